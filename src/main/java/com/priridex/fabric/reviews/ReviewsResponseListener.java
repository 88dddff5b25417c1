/*
 * The success callback for the reviews request. It stores the response on the fragment as Reviews
 * and then passes it to handleReviewsResponse.
 */
package com.priridex.fabric.reviews;

import com.android.volley.plus.Response;
import com.priridex.fabric.entity.Reviews;

public final class ReviewsResponseListener implements Response.Listener {

    public final CommonReviewsFragment fragment;

    public ReviewsResponseListener(CommonReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The listener type is raw, so this cast throws ClassCastException if the request yields
        // anything other than Reviews.
        Reviews reviews = (Reviews) response;
        fragment.reviews = reviews;
        fragment.handleReviewsResponse(reviews);
    }
}
