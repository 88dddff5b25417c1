/*
 * Sets a tapped menu item as the selected item of the given menu message.
 */
package com.salesforce.android.chat.ui.internal.chatfeed.viewholder;

import android.view.View;

import com.salesforce.android.chat.core.model.ChatWindowMenu;
import com.salesforce.android.chat.ui.internal.chatfeed.model.ChatMenuMessage;

public final class ChatMenuItemClickListener implements View.OnClickListener {
    public final ChatMenuMessage message;
    public final ChatWindowMenu.MenuItem item;

    public ChatMenuItemClickListener(
            ChatMenuMessage message,
            ChatWindowMenu.MenuItem item) {
        this.message = message;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Unlike the button menu listener, no flag guards this call, so every tap calls
        // setSelectedMenuItem again.
        message.setSelectedMenuItem(item);
    }
}
