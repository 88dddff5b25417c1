/*
 * Background job that fetches one open channel and passes it to the handler on the UI thread. call
 * URL-encodes channelUrl into the open-channel endpoint format, requests it, and resolves the JSON
 * through the channel data source's getOrCreateChannel.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;

import java.util.concurrent.ConcurrentHashMap;

public final class GetOpenChannelJob extends JobResultTask {
    public final String channelUrl;
    public final boolean secureUrl;
    public final OpenChannel.OpenChannelGetHandler handler;

    public GetOpenChannelJob(OpenChannel.OpenChannelGetHandler handler, String urlOrName) {
        this.channelUrl = urlOrName;
        this.secureUrl = false;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        ConcurrentHashMap<String, OpenChannel> cachedChannels = OpenChannel.cachedChannels;
        JsonElement channelJson = APIClient.getInstance().get(String.format(API.OPENCHANNELS_CHANNELURL.url(secureUrl), API.urlEncodeUTF8(channelUrl)), null, null);
        return ChannelDataSource.Holder.INSTANCE.getOrCreateChannel(BaseChannel.ChannelType.OPEN, channelJson);
    }

    @Override
    public final void onResultForUiThread(Object object, SendBirdException e) {
        // object and e are forwarded as they arrive, so a null object reaches the handler as a
        // null channel; a null handler drops the result.
        OpenChannel channel = (OpenChannel) object;
        if (handler != null) {
            handler.onResult(channel, e);
        }
    }
}
