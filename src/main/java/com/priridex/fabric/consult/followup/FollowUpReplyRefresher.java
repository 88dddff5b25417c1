/*
 * Wraps a call to the fragment's finishReply in a Runnable so it can be handed to code that runs
 * Runnables later.
 */
package com.priridex.fabric.consult.followup;

public final class FollowUpReplyRefresher implements Runnable {
    public final FollowUpReplyFragment replyFragment;

    public FollowUpReplyRefresher(FollowUpReplyFragment followUpReplyFragment) {
        this.replyFragment = followUpReplyFragment;
    }

    @Override
    public final void run() {
        this.replyFragment.finishReply();
    }
}
