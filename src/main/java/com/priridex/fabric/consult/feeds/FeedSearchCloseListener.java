/*
 * Ends an active feed search when clicked. It clears the search box, reloads the feed only if a
 * query had been applied, and restores the search icon on the toolbar. It then marks search
 * inactive and hides the keyboard.
 */
package com.priridex.fabric.consult.feeds;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.KeyboardUtils;

public final class FeedSearchCloseListener implements View.OnClickListener {
    public final Toolbar toolbar;
    public final FeedFragment fragment;

    public FeedSearchCloseListener(FeedFragment feedFragment, Toolbar toolbar) {
        this.fragment = feedFragment;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment feedFragment = this.fragment;
        boolean searchActive = feedFragment.searchActive;
        Toolbar toolbar = this.toolbar;
        // A click while search is inactive does nothing.
        if (searchActive) {
            feedFragment.searchEditText.setText("");
            // Clearing the text alone does not reload; loadData(true) runs only when a nonempty
            // query was in effect, so closing a search that was never submitted skips the reload.
            if (!TextUtils.isEmpty(feedFragment.searchQuery)) {
                feedFragment.searchQuery = "";
                feedFragment.loadData(true);
            }
            toolbar.setNavigationIcon(ContextCompat.getDrawable(feedFragment.getActivity(), R.drawable.ic_search_system_blue));
            feedFragment.searchActive = false;
            KeyboardUtils.hideSoftKeyboard(feedFragment.getActivity());
        }
    }
}
