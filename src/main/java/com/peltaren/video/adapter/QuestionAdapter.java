/*
 * Feeds a vlayout DelegateAdapter as one linear section. onCreateViewHolder inflates a row, and
 * its ViewHolder looks up the three text views once. onBindViewHolder then fills those views from
 * the question at that position and folds its nested reply list into a single multi-line text.
 */
package com.peltaren.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.peltaren.today.video.R;
import com.peltaren.video.bean.response.Question;

import java.util.List;

/**
 * The feedback threads of the question screen: each row shows the question with its time and,
 * below it, the replies of its thread (hidden while there are none). The list given to the
 * constructor is used as is.
 */
public class QuestionAdapter extends DelegateAdapter.Adapter<QuestionAdapter.ViewHolder> {

    /**
     * Read on every bind and every item count, so the list is shared with the caller and changes
     * show only after the adapter is notified.
     */
    public List<Question> questions;

    public QuestionAdapter(List<Question> questions) {
        this.questions = questions;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Question question = questions.get(position);
        holder.tvContent.setText(question.getContent());
        holder.tvTime.setText(question.getCreate_time());
        // Built fresh on each bind and always written back below, so a recycled row never keeps
        // the replies of the question it showed before.
        StringBuilder replies = new StringBuilder();
        if (question.getQuestions() != null) {
            for (Question reply : question.getQuestions()) {
                // The newline goes only between entries, e.g. replies "a" at time t and "b"
                // without a time give "回复：a  t\n回复：b".
                if (replies.length() > 0) replies.append('\n');
                replies.append("回复：").append(reply.getContent());
                if (reply.getCreate_time() != null) replies.append("  ").append(reply.getCreate_time());
            }
        }
        holder.tvReply.setText(replies);
        // A null or empty reply list leaves the builder empty, so the reply view is removed from
        // the layout instead of showing blank space.
        holder.tvReply.setVisibility(replies.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports this same fixed type, so all rows are created by the one
        // onCreateViewHolder layout.
        return 30010;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvContent;
        public TextView tvTime;
        public TextView tvReply;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_question_content);
            tvTime = itemView.findViewById(R.id.tv_question_time);
            tvReply = itemView.findViewById(R.id.tv_question_reply);
        }
    }
}
