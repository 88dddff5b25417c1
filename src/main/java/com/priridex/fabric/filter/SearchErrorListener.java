/*
 * Handles a failed insurance search from Volley. It hides the activity's progress bar and shows a
 * long toast with no_result_found; the error itself is not inspected.
 */
package com.priridex.fabric.filter;

import android.view.View;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.R;

public final class SearchErrorListener implements Response.ErrorListener {
    public final SearchInsuranceActivity activity;

    public SearchErrorListener(SearchInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        String autocompleteArrayKey = SearchInsuranceActivity.BUNDLE_AUTOCOMPLETE_API;
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity.getApplicationContext(), R.string.no_result_found, Toast.LENGTH_LONG).show();
    }
}
