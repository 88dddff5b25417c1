/*
 * Runnable that sends a channel-deleted event to every handler the dispatcher returns. It passes
 * the event's channel URL and maps the event's open-channel flag to the OPEN or GROUP channel
 * type.
 */
package com.sendbird.android;

import java.util.Iterator;

public final class ChannelDeletedNotifier
implements Runnable {
    public final ChannelEvent event;
    public final ChannelEventDispatcher eventDispatcher;

    public ChannelDeletedNotifier(ChannelEventDispatcher channelEventDispatcher, ChannelEvent channelEvent) {
        this.eventDispatcher = channelEventDispatcher;
        this.event = channelEvent;
    }

    @Override
    public final void run() {
        // The handler list is fetched when run executes, not when the notifier is built.
        Iterator iterator = this.eventDispatcher.getChannelHandlers().iterator();
        while (iterator.hasNext()) {
            ((SendBird.ChannelHandler)iterator.next()).onChannelDeleted(this.event.channelUrl, this.event.isOpenChannel ? BaseChannel.ChannelType.OPEN : BaseChannel.ChannelType.GROUP);
        }
    }
}
