/*
 * Drives the articles search box. Each edit shows the progress view, cancels any pending request
 * tagged "search_request", and updates the clear icon. Once the text is final, it searches or
 * shows the empty or offline state. TextWatcher calls run in order before, on, after.
 */
package com.priridex.fabric.fit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.utils.DeviceUtils;

public final class ArticlesSearchTextWatcher implements TextWatcher {
    public final FitArticlesListFragment fragment;

    public ArticlesSearchTextWatcher(final FitArticlesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (!s.toString().isEmpty()) {
            fragment.searchCloseIcon.setVisibility(View.VISIBLE);
        } else {
            fragment.searchCloseIcon.setVisibility(View.INVISIBLE);
        }
        if (DeviceUtils.isNetConnected(fragment.getContext())) {
            // Queries of at most two characters do not search: "ab" shows the empty state. "abc"
            // resets searchPage to 1 and starts a fresh search.
            if (!(s.length() > 2)) {
                fragment.updateEmptyState(false, true);
            } else {
                fragment.searchPage = 1;
                fragment.searchArticles(s.toString(), false);
            }
        } else {
            // Offline, the content is hidden instead of searching.
            fragment.setContentVisible(false);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Hides the offline and list views and shows the progress view before the change lands;
        // afterTextChanged then decides what replaces it.
        fragment.internetContainer.setVisibility(View.GONE);
        fragment.swipeRefresh.setVisibility(View.GONE);
        fragment.contentProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        if (!s.toString().trim().isEmpty()) {
            fragment.searchCloseIcon.setVisibility(View.VISIBLE);
        } else {
            fragment.searchCloseIcon.setVisibility(View.INVISIBLE);
        }
        // Drops the in-flight search so that an older response cannot arrive after the new query
        // is sent.
        FabricApplication.getInstance().cancelPendingRequests("search_request");
    }
}
