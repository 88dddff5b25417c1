/*
 * Reports the first tap among buttons that share one flag as the menu's selected button.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import com.salesforce.android.chat.core.model.ChatWindowButtonMenu;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ChatButtonMenuClickListener implements View.OnClickListener {
    public final ChatButtonMenuViewHolder viewHolder;
    public final AtomicBoolean clicked;
    public final ChatWindowButtonMenu.Button button;

    public ChatButtonMenuClickListener(
            ChatButtonMenuViewHolder viewHolder,
            AtomicBoolean clicked,
            ChatWindowButtonMenu.Button button) {
        this.viewHolder = viewHolder;
        this.clicked = clicked;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        // getAndSet reads and sets the flag in one atomic step, so only the first click on any
        // listener holding this same flag selects a button, and every later click is ignored.
        if (!clicked.getAndSet(true)) {
            viewHolder.buttonMenu.setSelectedButton(button);
        }
    }
}
