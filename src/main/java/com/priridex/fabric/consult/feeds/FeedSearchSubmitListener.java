/*
 * Applies the text in the feed search box as the FeedFragment's query when the keyboard's search
 * action is pressed. A new query is tracked, the feed is reloaded and the keyboard is hidden.
 */
package com.priridex.fabric.consult.feeds;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;

public final class FeedSearchSubmitListener implements TextView.OnEditorActionListener {
    public final FeedFragment fragment;

    public FeedSearchSubmitListener(FeedFragment feedFragment) {
        this.fragment = feedFragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = view.getText().toString().trim();
            FeedFragment feedFragment = this.fragment;
            // The text is trimmed first, so a blank entry is ignored, and " tea " typed after the
            // query "tea" is treated as the same query and causes no reload.
            if (!TextUtils.isEmpty(query) && !query.equals(feedFragment.searchQuery)) {
                ConsultPelManager.trackConsultFeedViewed("Search", query);
                feedFragment.searchQuery = query;
                feedFragment.loadData(true);
                KeyboardUtils.hideSoftKeyboard(feedFragment.getActivity());
            }
            // The search action counts as handled even when it is ignored; any other action
            // returns false and is left to the default handling.
            return true;
        }
        return false;
    }
}
