/*
 * Volley error callback for a med search request. It hides the progress view, swaps the adapter's
 * rows for a fresh empty list and shows the empty view, then prints the error's stack trace.
 */
package com.priridex.fabric.phr.profile.questions;

import android.view.View;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;

import java.util.ArrayList;

public final class MedSearchErrorListener implements Response.ErrorListener {
    public final MedSearchFragment fragment;

    public MedSearchErrorListener(MedSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        MedSearchFragment fragment = this.fragment;
        fragment.progressView.setVisibility(View.GONE);
        fragment.adapter.setList(new ArrayList<>());
        fragment.emptyView.setVisibility(View.VISIBLE);
        error.printStackTrace();
    }
}
