/*
 * Behaves the same as ArticleLikeRatingPrompt: a false argument starts the app-rating flow on the
 * holder's outer adapter activity, tagged "articleLikedShared".
 */
package com.priridex.fabric.fit.adapters;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArticleLikeRatingPromptAlt implements Function1 {
    public final FitArticlesAdapter.ArticleViewHolder holder;

    public ArticleLikeRatingPromptAlt(FitArticlesAdapter.ArticleViewHolder articleViewHolder) {
        this.holder = articleViewHolder;
    }

    @Override
    public final Object invoke(Object value) {
        // The generic Kotlin entry point unboxes its argument and always returns Unit; null or
        // non-Boolean input throws.
        invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isDisLiked) {
        if (!isDisLiked) {
            AppRatingTask.startAppRating(this.holder.getOuterAdapter().activity, "articleLikedShared");
        }
    }
}
