/*
 * Highlights a chat menu button while it is pressed and clears the highlight when the touch ends
 * or is cancelled.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

public final class ChatButtonMenuTouchListener implements View.OnTouchListener {
    public final ChatButtonMenuViewHolder viewHolder;
    public final Button button;

    public ChatButtonMenuTouchListener(ChatButtonMenuViewHolder viewHolder, Button button) {
        this.viewHolder = viewHolder;
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChatButtonMenuViewHolder.setButtonHighlighted(viewHolder, button, true);
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL clears the highlight too, so a gesture taken from the button by a parent view
            // does not leave it lit.
            case MotionEvent.ACTION_CANCEL:
                ChatButtonMenuViewHolder.setButtonHighlighted(viewHolder, button, false);
                break;
        }
        // False leaves the event unconsumed, so the view's own touch handling and click listener
        // still run.
        return false;
    }
}
