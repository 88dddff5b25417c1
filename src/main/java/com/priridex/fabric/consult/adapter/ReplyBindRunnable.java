/*
 * Runnable that hides a reply row's feedback container and then binds the reply's feedback summary
 * through the holder it was given.
 */
package com.priridex.fabric.consult.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.consult.model.ConsultQuestion;

public final class ReplyBindRunnable implements Runnable {
    @NonNull public final QuestionDetailRecyclerAdapter.ItemViewHolder holder;
    @NonNull public final ConsultQuestion.Reply reply;

    public ReplyBindRunnable(@NonNull final QuestionDetailRecyclerAdapter.ItemViewHolder holder,
                             @NonNull final ConsultQuestion.Reply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public final void run() {
        // Hiding comes first, so bindFeedbackSummary always starts from a hidden container.
        holder.mFeedbackContainer.setVisibility(View.GONE);
        holder.bindFeedbackSummary(holder, reply);
    }
}
