/*
 * Context-available callback that injects a QuestionGalleryActivity through its Hilt component on
 * the first call only. The injected flag is set before injection, and the cast requires the
 * activity to actually be a QuestionGalleryActivity.
 */
package com.priridex.fabric.phr.profile.questions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class QuestionGalleryContextListener implements OnContextAvailableListener {
    public final HiltQuestionGalleryActivity activity;

    public QuestionGalleryContextListener(HiltQuestionGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltQuestionGalleryActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((QuestionGalleryActivity_GeneratedInjector) activity.generatedComponent())
                    .injectQuestionGalleryActivity((QuestionGalleryActivity) activity);
        }
    }
}
