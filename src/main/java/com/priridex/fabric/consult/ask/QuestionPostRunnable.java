/*
 * Deferred task that opens the Q&A screen for a posted question, but only if, when it runs, the
 * fragment's activity is still alive and the fragment is visible. Otherwise the question is
 * dropped silently.
 */
package com.priridex.fabric.consult.ask;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

public final class QuestionPostRunnable implements Runnable {
    public final PostQueryFragment fragment;
    public final ConsultQuestion question;

    public QuestionPostRunnable(PostQueryFragment fragment, ConsultQuestion question) {
        this.fragment = fragment;
        this.question = question;
    }

    @Override
    public void run() {
        if (CentralUtils.isActivityAlive(fragment.getActivity()) && fragment.isVisible()) {
            fragment.navigateToQna(question);
        }
    }
}
