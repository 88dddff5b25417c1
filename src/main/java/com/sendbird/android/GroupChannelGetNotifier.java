/*
 * Runnable that hands a group channel to the handler with a null exception; handler must be
 * non-null, since run calls it without a check.
 */
package com.sendbird.android;

public final class GroupChannelGetNotifier implements Runnable {
    public final GroupChannel.GroupChannelGetHandler handler;
    public final GroupChannel channel;

    public GroupChannelGetNotifier(GroupChannel.GroupChannelGetHandler handler, GroupChannel channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public final void run() {
        handler.onResult(channel, null);
    }
}
