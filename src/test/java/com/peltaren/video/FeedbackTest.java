/*
 * Drives the feedback flow through the real screens: each test starts from MineAndStartHelper's
 * fresh process, launches MainActivity and checks the reply badge, the question screen, toasts and
 * the server's request counts. The first test follows the badge from the main screen to the Mine
 * tab and into QuestionActivity, then sends a question. The second sends blank text. The third
 * stores a last-visit time before launch so the existing reply no longer counts as new.
 */
package com.peltaren.video;

import static org.junit.Assert.assertEquals;
import static com.peltaren.video.MineAndStartHelper.settle;
import static com.peltaren.video.MineAndStartHelper.tap;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.peltaren.baselib.util.DateUtils;
import com.peltaren.today.video.R;
import com.peltaren.video.activity.MainActivity;
import com.peltaren.video.activity.mine.QuestionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The feedback threads, sending a question, and the badge for an unread reply. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Runs before every launch, so each test begins with the process state the helper sets up;
     * endProcess below pairs with it after the test.
     */
    @Before
    public void freshProcess() throws Exception {
        MineAndStartHelper.freshProcess();
    }

    @After
    public void endProcess() {
        MineAndStartHelper.endProcess();
    }

    @Test
    public void replyBadgeLeadsToTheThreadsAndAQuestionIsSent() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        // The badge appears only after the question list has come back from the server, so the
        // test waits up to 10 s before tapping the Mine tab.
        AppHost.waitUntil("the badge for the unread reply", 10000, () -> main.ivMsg.getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.ly_mine));
        View mine = main.findViewById(R.id.frameLayout);
        // The null check comes first because the Mine fragment's views may not be inflated yet
        // right after the tap.
        AppHost.waitUntil("the mine tab's badge", 10000, () -> mine.findViewById(R.id.iv_mine_question) != null
                && mine.findViewById(R.id.iv_mine_question).getVisibility() == View.VISIBLE);

        tap(mine.findViewById(R.id.ll_question));
        QuestionActivity screen = (QuestionActivity) MineAndStartHelper.startNext();
        View root = screen.getWindow().getDecorView();
        AppHost.waitUntil("the thread and its reply", 10000,
                () -> AppHost.texts(root).contains("回复：已为您优化线路，请切换线路重试。  2024-05-01 12:00:00"));
        // Listing the thread has already cleared the main screen's badge, so reading it here needs
        // no further wait.
        assertEquals(View.GONE, main.ivMsg.getVisibility());

        EditText content = screen.findViewById(R.id.edt_content);
        content.setText("第2集 ");
        // The preset phrase is appended to the field's text: "第2集 " gives "第2集无法播放", so the
        // trailing space is not kept.
        tap(screen.findViewById(R.id.tv_tab_3));
        assertEquals("第2集无法播放", content.getText().toString());
        tap(screen.findViewById(R.id.tv_act_commit));
        // The question is sent when the field is emptied and its text is listed; exactly one
        // commit request must have reached the server.
        AppHost.waitUntil("the sent question in the list", 10000,
                () -> content.length() == 0 && AppHost.texts(root).contains("第2集无法播放"));
        assertEquals(1, AppHost.server.count("index/commitQuestion"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        MainActivity main = MineAndStartHelper.launch();
        tap(main.findViewById(R.id.ly_mine));
        View mine = main.findViewById(R.id.frameLayout);
        AppHost.waitUntil("the mine tab", 10000, () -> mine.findViewById(R.id.ll_question) != null);
        tap(mine.findViewById(R.id.ll_question));
        QuestionActivity screen = (QuestionActivity) MineAndStartHelper.startNext();
        ((EditText) screen.findViewById(R.id.edt_content)).setText("   ");
        // Whitespace-only text is refused with the toast and no request.
        tap(screen.findViewById(R.id.tv_act_commit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Gives a late request 300 ms to arrive, so the zero count below means none was sent.
        settle(300);
        assertEquals(0, AppHost.server.count("index/commitQuestion"));
    }

    @Test
    public void replyOlderThanTheLastVisitShowsNoBadge() throws Exception {
        // The last visit is stored one second after the reply's 12:00:00 time, so that reply is
        // older and must not raise the badge.
        RuntimeEnvironment.getApplication().getSharedPreferences("qiangwei_user_cache", Context.MODE_PRIVATE).edit()
                .putLong("commitquestiontime", Long.parseLong(DateUtils.dateToStamp("2024-05-01 12:00:01"))).commit();
        MainActivity main = MineAndStartHelper.launch();
        AppHost.waitUntil("the questions", 10000, () -> AppHost.server.count("index/getQuestion") == 1);
        // The question list has been fetched once, and the extra 500 ms lets the badge decision
        // that follows it run.
        settle(500);
        assertEquals(View.GONE, main.ivMsg.getVisibility());
    }
}
