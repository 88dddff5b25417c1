package com.priridex.fabric.core.ui;

import androidx.fragment.app.ListFragment;

/**
 * A ListFragment that lets subclasses switch between the list and the progress indicator with or
 * without the fade.
 */
public class ListFragmentPlus extends ListFragment {

    /**
     * Shows the list when shown is true and the progress indicator otherwise; animate fades between
     * them.
     */
    public void updateListShown(boolean shown, boolean animate) {
        if (animate) {
            setListShown(shown);
        } else {
            setListShownNoAnimation(shown);
        }
    }
}
