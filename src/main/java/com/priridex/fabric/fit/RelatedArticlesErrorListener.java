/*
 * Hides DetailActivity's related-articles section when loading related articles fails, provided
 * the activity is still alive.
 */
package com.priridex.fabric.fit;

import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.core.utils.CentralUtils;

public final class RelatedArticlesErrorListener implements Response.ErrorListener {
    public final DetailActivity activity;

    public RelatedArticlesErrorListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // The response can arrive after the activity is gone, so views are touched only while it
        // is alive.
        if (CentralUtils.isActivityAlive(activity)) {
            activity.relatedArticlesLayout.setVisibility(View.GONE);
        }
    }
}
