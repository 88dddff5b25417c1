/*
 * The error callback for the reviews request. It hides the progress view and, when the device has
 * no network connection, also shows the no-internet container.
 */
package com.priridex.fabric.reviews;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;

public final class ReviewsErrorListener implements Response.ErrorListener {

    public final CommonReviewsFragment fragment;

    public ReviewsErrorListener(CommonReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // All UI work is skipped once the activity is gone, because the error can arrive after the
        // activity is destroyed. With the network up, only the progress view is hidden.
        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            fragment.showProgressView(false);
            if (!DeviceUtils.isNetConnected(fragment.getActivity())) {
                fragment.showInternetContainer(true);
            }
        }
    }
}
