/*
 * Dims a button's background while it is pressed and restores it on release or cancel, as press
 * feedback.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.service.common.ui.views.SalesforceButton;

public final class SalesforceButtonTouchListener implements View.OnTouchListener {
    public final SalesforceButton button;

    public SalesforceButtonTouchListener(SalesforceButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // MOVE re-applies the dim alpha so it stays set through the whole press.
            case MotionEvent.ACTION_MOVE:
                // lower the alpha to indicate the user is pressing
                button.getBackground().setAlpha(77); // about 30% opacity
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // put the alpha back up
                button.getBackground().setAlpha(255);
                break;
        }
        // False leaves the event unconsumed, so the button's normal press and click handling still
        // runs.
        return false;
    }
}
