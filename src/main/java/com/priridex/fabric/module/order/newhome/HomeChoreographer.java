/*
 * Callbacks the order home screen exposes for snackbars, scrolling, card visibility and a location
 * activity-result launcher.
 */
package com.priridex.fabric.module.order.newhome;

import androidx.activity.result.ActivityResultLauncher;

public interface HomeChoreographer {
    void showSnackbar(String message);

    void scrollToTop();

    void showCards(boolean show, boolean animate);

    <I> ActivityResultLauncher<I> getLocationLauncher();
}
