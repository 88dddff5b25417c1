package com.priridex.fabric.core.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Utils to show/hide soft keyboard
 */
public final class KeyboardUtils {

    /**
     * Hides the keyboard (if open) from the user's screen in the Activity
     * passed in as a parameter. To do this, this method uses
     * the {@link InputMethodManager} to get the currently focused
     * view and the window manager token.
     *
     * @param activity To use {@link InputMethodManager} service
     */
    @Deprecated
    public static void hideSoftKeyboard(final Activity activity) {
        // Does nothing unless CentralUtils.isActivityAlive accepts the activity.
        if (CentralUtils.isActivityAlive(activity)) {
            View v = activity.getCurrentFocus();
            final InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                if (v != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } else {
                    // With no focused view, the activity window's decor view supplies
                    // the token.
                    inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        }
    }


    /**
     * Shows the keyboard for the given view in the Activity
     * passed in as a parameter. To do this, this method uses object of
     * the {@link InputMethodManager}.
     *
     * @param activity      To use {@link InputMethodManager} service
     * @param viewRequestor View that requests for Keyboard Open
     */
    @Deprecated
    public static void showSoftKeyboard(final Activity activity, final EditText viewRequestor) {
        if (CentralUtils.isActivityAlive(activity) && viewRequestor != null) {
            final InputMethodManager keyboard =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                // Focus comes first, because showSoftInput acts on the view holding input focus.
                viewRequestor.requestFocus();
                keyboard.showSoftInput(viewRequestor, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
