package com.priridex.fabric.core.ui;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.priridex.fabric.core.R;

/**
 * A ListFragment over its own layout: the list and its empty view (internalEmpty) sit in
 * listContainer beside progressContainer, so the empty text and the list/progress switch work on
 * those views (ListFragment's own versions work only on the layout it creates itself).
 */
public class ListFragmentPlus extends ListFragment {

    /** The text goes to internalEmpty, which the list shows while it has no rows. */
    @Override
    public void setEmptyText(CharSequence text) {
        TextView empty = requireView().findViewById(R.id.internalEmpty);
        empty.setText(text);
        getListView().setEmptyView(empty);
    }

    @Override
    public void setListShown(boolean shown) {
        updateListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        updateListShown(shown, false);
    }

    /**
     * Shows the list when shown is true and the progress indicator otherwise; animate fades between
     * them.
     */
    public void updateListShown(boolean shown, boolean animate) {
        View progress = requireView().findViewById(R.id.progressContainer);
        View list = requireView().findViewById(R.id.listContainer);
        if (animate) {
            progress.startAnimation(AnimationUtils.loadAnimation(getContext(), shown ? android.R.anim.fade_out : android.R.anim.fade_in));
            list.startAnimation(AnimationUtils.loadAnimation(getContext(), shown ? android.R.anim.fade_in : android.R.anim.fade_out));
        }
        progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        list.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
