/*
 * Callback for a FeedFragment that takes a Boolean and returns Unit, as a Kotlin function must. It
 * starts the app rating flow with the tag consultQnaReadTag only when that value is false, and
 * does nothing when it is true.
 */
package com.priridex.fabric.consult.feeds;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedRatingHandler implements Function1 {
    public final FeedFragment fragment;

    public FeedRatingHandler(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean bool = (Boolean) value;
        FeedFragment feedFragment = this.fragment;
        // value must be a non-null Boolean, or the cast or the unboxing throws.
        if (!bool.booleanValue()) {
            AppRatingTask.startAppRating(feedFragment.getActivity(), "consultQnaReadTag");
        }
        return Unit.INSTANCE;
    }
}
