/*
 * Click listener that forwards every click on its view to the fragment's onBackPressed, so a click
 * acts like pressing back.
 */
package com.priridex.fabric.phr.reminder;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final AddReminderFragment fragment;

    public BackClickListener(AddReminderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onBackPressed();
    }
}
