package com.priridex.fabric.fit;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

/**
 * Shows a snackbar when loading the social data fails.
 */
public final class SocialDataErrorListener implements Response.ErrorListener {
    public final DetailActivity activity;

    public SocialDataErrorListener(final DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // Skipped when the activity is no longer alive, so nothing is shown on it.
        if (CentralUtils.isActivityAlive(activity)) {
            activity.showSnackBar(R.string.problem_loading_social, 1);
        }
    }
}
