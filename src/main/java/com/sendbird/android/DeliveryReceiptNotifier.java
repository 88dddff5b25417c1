/*
 * Runnable that calls onDeliveryReceiptUpdated with one group channel on every handler the
 * dispatcher returns at run time. The channel is passed exactly as stored.
 */
package com.sendbird.android;

import java.util.Iterator;

public final class DeliveryReceiptNotifier
implements Runnable {
    public final GroupChannel channel;
    public final ChannelEventDispatcher eventDispatcher;

    public DeliveryReceiptNotifier(ChannelEventDispatcher channelEventDispatcher, GroupChannel groupChannel) {
        this.eventDispatcher = channelEventDispatcher;
        this.channel = groupChannel;
    }

    @Override
    public final void run() {
        Iterator iterator = this.eventDispatcher.getChannelHandlers().iterator();
        while (iterator.hasNext()) {
            ((SendBird.ChannelHandler)iterator.next()).onDeliveryReceiptUpdated(this.channel);
        }
    }
}
