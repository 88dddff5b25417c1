/*
 * Declares one callback, onBackPressed, that returns a boolean to its caller.
 */
package com.priridex.phr.reminder;

public interface OnBackPressedListener {
    public boolean onBackPressed();
}
