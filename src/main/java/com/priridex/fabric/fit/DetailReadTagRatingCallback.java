/*
 * Rating follow-up for the article read tag. It opens the app rating prompt, tagged
 * "articleReadTag", only when the user has not rated recently.
 */
package com.priridex.fabric.fit;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailReadTagRatingCallback implements Function1<Boolean, Unit> {
    public final DetailActivity activity;

    public DetailReadTagRatingCallback(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(final Boolean isRatedRecently) {
        if (!isRatedRecently) {
            AppRatingTask.startAppRating(activity, "articleReadTag");
        }
        return Unit.INSTANCE;
    }
}
