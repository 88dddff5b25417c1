/*
 * Single-method callback that is invoked when a page is selected.
 */
package com.priridex.fabric;

public interface OnPagerInteractionListener {
    void onPageSelected();
}
