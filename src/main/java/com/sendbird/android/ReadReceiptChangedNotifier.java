/*
 * Runnable that notifies every dispatcher handler about one group channel. It calls
 * onReadReceiptUpdated when isReadReceipt is set and onChannelChanged when isChanged is set.
 */
package com.sendbird.android;

import java.util.Iterator;

public final class ReadReceiptChangedNotifier
implements Runnable {
    public final GroupChannel channel;
    public final ChannelEventDispatcher eventDispatcher;
    public final boolean isChanged;
    public final boolean isReadReceipt;

    public ReadReceiptChangedNotifier(ChannelEventDispatcher channelEventDispatcher, boolean isReadReceipt, GroupChannel groupChannel, boolean isChanged) {
        this.eventDispatcher = channelEventDispatcher;
        this.isReadReceipt = isReadReceipt;
        this.channel = groupChannel;
        this.isChanged = isChanged;
    }

    @Override
    public final void run() {
        Iterator iterator = this.eventDispatcher.getChannelHandlers().iterator();
        while (iterator.hasNext()) {
            SendBird.ChannelHandler channelHandler = (SendBird.ChannelHandler)iterator.next();
            // Each handler gets both callbacks in turn, read receipt first; with both flags false,
            // the loop still walks the handlers but calls nothing.
            if (this.isReadReceipt) {
                channelHandler.onReadReceiptUpdated(this.channel);
            }
            if (!this.isChanged) continue;
            channelHandler.onChannelChanged(this.channel);
        }
    }
}
