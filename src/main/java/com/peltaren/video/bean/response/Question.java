/*
 * Models one question record, with a list of the same type in questions so one response can also
 * carry many. Only getCreate_time does work: it drops everything from the first dot on in the
 * stored time.
 */
package com.peltaren.video.bean.response;

import android.text.TextUtils;

import com.peltaren.baselib.mvp.netComponet.ResMsg;

import java.util.List;

public class Question extends ResMsg{


    /**
     * id : 1
     * uid : 1
     * content : LaTG0-iCxB4
     * is_commit : 1
     * create_time : 2018-10-22 09:14:37
     * group_id : 1
     */

    public int id;
    public long uid;
    public String content;
    public int is_commit;
    public String create_time;
    public long group_id;
    /**
     * Nested list of Question, null unless set.
     */
    public List<Question> questions;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        // split takes a regex, so the dot is escaped; a value like "09:14:37.0" gives "09:14:37".
        // Null or empty text is returned as is.
        if (!TextUtils.isEmpty(create_time) && create_time.contains(".")){
            return create_time.split("\\.")[0];
        }
        return create_time;
    }

    public long getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getIs_commit() {
        return is_commit;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public long getUid() {
        return uid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the raw text; trimming happens only when reading.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_commit(int is_commit) {
        this.is_commit = is_commit;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
