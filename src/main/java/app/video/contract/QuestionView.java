/*
 * Question list contract: NetLeader callbacks plus the loaded questions or an error message.
 */
package app.video.contract;

import com.peltaren.baselib.mvp.netComponet.NetLeader;
import com.peltaren.video.bean.response.Question;

import java.util.List;

public interface QuestionView extends NetLeader {
    void showQuestions(List<Question> questions);
    void showQuestionError(String message);
}
