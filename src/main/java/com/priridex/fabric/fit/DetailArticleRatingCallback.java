/*
 * Rating follow-up for a liked or shared article. It starts the app rating prompt, tagged
 * "articleLikedShared", only when the user has not rated recently.
 */
package com.priridex.fabric.fit;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailArticleRatingCallback implements Function1<Boolean, Unit> {
    public final DetailActivity activity;

    public DetailArticleRatingCallback(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(final Boolean isRatedRecently) {
        if (!isRatedRecently) {
            AppRatingTask.startAppRating(activity, "articleLikedShared");
        }
        return Unit.INSTANCE;
    }
}
