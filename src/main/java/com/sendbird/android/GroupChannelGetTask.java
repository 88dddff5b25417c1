/*
 * Background job that fetches a group channel by URL through the blocking getter, using the cache
 * when asked. It then gives the channel and any error to the handler on the UI thread.
 */
package com.sendbird.android;

public final class GroupChannelGetTask extends com.sendbird.android.JobResultTask {
    public final String channelUrl;
    public final boolean useCache;
    public final GroupChannel.GroupChannelGetHandler handler;

    public GroupChannelGetTask(GroupChannel.GroupChannelGetHandler handler, String channelUrl, boolean useCache) {
        this.channelUrl = channelUrl;
        this.useCache = useCache;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        return GroupChannel.getChannelBlocking(channelUrl, useCache);
    }

    @Override
    public final void onResultForUiThread(Object result, SendBirdException e) {
        // A null result casts to null, so the handler can receive a null channel next to the
        // exception.
        GroupChannel channel = (GroupChannel) result;
        if (handler != null) {
            handler.onResult(channel, e);
        }
    }
}
