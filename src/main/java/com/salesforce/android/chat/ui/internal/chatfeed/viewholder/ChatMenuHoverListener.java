/*
 * Forwards hover changes on a menu view to the holder's updateHover, passing true on enter and
 * false on exit or cancel, with the message's hover text each time.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.MotionEvent;
import android.view.View;

import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;

public final class ChatMenuHoverListener implements View.OnHoverListener {
    public final ChatMenuViewHolder viewHolder;
    public final ChatMenuMessage message;

    public ChatMenuHoverListener(ChatMenuViewHolder viewHolder, ChatMenuMessage message) {
        this.viewHolder = viewHolder;
        this.message = message;
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER:
                viewHolder.updateHover(view, true, message.hoverText);
                break;
            // CANCEL is treated like an exit so an interrupted hover still reports false to the
            // holder.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_HOVER_EXIT:
                viewHolder.updateHover(view, false, message.hoverText);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's other hover handling still
        // runs.
        return false;
    }
}
