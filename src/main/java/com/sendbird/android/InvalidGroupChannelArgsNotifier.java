/*
 * Runnable that fails a group channel lookup: the handler gets a null channel and an
 * ERR_INVALID_PARAMETER exception created when run executes.
 */
package com.sendbird.android;

public final class InvalidGroupChannelArgsNotifier implements Runnable {
    public final GroupChannel.GroupChannelGetHandler handler;

    public InvalidGroupChannelArgsNotifier(GroupChannel.GroupChannelGetHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        SendBirdException e = new SendBirdException("Invalid arguments.", SendBirdException.ERR_INVALID_PARAMETER);
        handler.onResult(null, e);
    }
}
