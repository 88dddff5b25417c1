/*
 * Completion callback for an open-channel enter command. An error is posted to the enter handler
 * on the UI thread. On success the channel is cached by URL in OpenChannel.cachedChannels and
 * refreshed, and then success is reported. The refresh error is ignored, so the enter handler
 * receives null even when the refresh fails.
 */
package com.sendbird.android;

import java.util.concurrent.ConcurrentHashMap;

public final class OpenChannelEnterCommandHandler
implements Command.SendCommandHandler {
    public final OpenChannel.OpenChannelEnterHandler handler;
    public final OpenChannel openChannel;

    public OpenChannelEnterCommandHandler(OpenChannel openChannel, OpenChannel.OpenChannelEnterHandler openChannelEnterHandler) {
        this.openChannel = openChannel;
        this.handler = openChannelEnterHandler;
    }

    @Override
    public final void onResult(Command command, boolean bl, SendBirdException sendBirdException) {
        if (sendBirdException != null) {
            if (this.handler != null) {
                SendBird.runOnUIThread(new Runnable(){

                    @Override
                    public final void run() {
                        OpenChannelEnterCommandHandler.this.handler.onResult(sendBirdException);
                    }
                });
            }
        } else {
            ConcurrentHashMap<String, OpenChannel> concurrentHashMap = OpenChannel.cachedChannels;
            OpenChannel openChannel = this.openChannel;
            // The channel is cached before the refresh starts, so the entry stays even if the
            // refresh fails.
            concurrentHashMap.put(openChannel.url, openChannel);
            this.openChannel.refresh(new OpenChannel.OpenChannelRefreshHandler(){

                @Override
                public final void onResult(SendBirdException sendBirdException) {
                    if (OpenChannelEnterCommandHandler.this.handler != null) {
                        // This is called from inside the refresh callback, not through
                        // runOnUIThread as in the error branch.
                        OpenChannelEnterCommandHandler.this.handler.onResult(null);
                    }
                }
            });
        }
    }

}
