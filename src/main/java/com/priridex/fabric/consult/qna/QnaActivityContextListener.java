/*
 * Listener that performs Hilt field injection for the Q&A activity as soon as its context becomes
 * available.
 */
package com.priridex.fabric.consult.qna;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QnaActivityContextListener implements OnContextAvailableListener {

    public final QnaActivityBase activity;

    public QnaActivityContextListener(
            QnaActivityBase activity
    ) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag limits injection to one run. The cast assumes the base object really
        // is a QnaActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((QnaActivity_GeneratedInjector) activity.generatedComponent()).injectQnaActivity(((QnaActivity) activity));
        }
    }
}
