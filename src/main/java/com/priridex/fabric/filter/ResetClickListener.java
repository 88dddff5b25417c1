/*
 * Restarts the provider search from offset 0. It hides the empty and no-internet views, dismisses
 * the keyboard and shows progress before fetchProviders runs.
 */
package com.priridex.fabric.filter;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {

    public final SearchInsuranceFragment fragment;

    public ResetClickListener(SearchInsuranceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.offset = 0;
        fragment.emptyView.setVisibility(View.GONE);
        fragment.hideKeyboard();
        fragment.showInternetContainer(false);
        fragment.showProgress(true);
        fragment.fetchProviders();
    }
}
