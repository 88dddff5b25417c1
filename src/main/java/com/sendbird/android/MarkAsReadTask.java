/*
 * Background job that marks group channels as read for the current user, then clears unread
 * message and mention counts in the local cache and reports each changed channel. With a null URL
 * list the request has no channel_urls and every cached group channel is checked; otherwise only
 * the listed channels found in the cache are checked. On the UI thread, each updated channel goes
 * to every channel handler's onChannelChanged, and then the optional completion handler receives
 * the error.
 */
package com.sendbird.android;

import androidx.annotation.Nullable;

import com.sendbird.android.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkAsReadTask extends JobResultTask {
    public final List channelUrls;
    public final SendBird.MarkAsReadHandler handler;

    public MarkAsReadTask(List channelUrls, SendBird.MarkAsReadHandler markAsReadHandler) {
        this.channelUrls = channelUrls;
        this.handler = markAsReadHandler;
    }

    @Override
    public final Object call() throws Exception {
        // A call less than 1000 ms after the last accepted one fails with code 800160; for
        // example, a call at 1500 after one at 1000 is rejected. The timestamp is stored before
        // the user check, so a call that then fails for lack of a user still starts a new window.
        if (System.currentTimeMillis() - GroupChannel.lastMarkAsReadAllTs < 1000L) {
            throw new SendBirdException("MarkAsRead rate limit exceeded.", 800160);
        }
        GroupChannel.lastMarkAsReadAllTs = System.currentTimeMillis();
        APIClient apiClient = APIClient.getInstance();
        apiClient.getClass();
        if (SendBird.getCurrentUser() == null) {
            throw SocketManager.connectionRequiredException();
        }
        String url = String.format(API.USERS_USERID_MARKASREADALL.publicUrl(), androidx.compose.foundation.text.e_2.c());
        JsonObject jsonObject = new JsonObject();
        if (this.channelUrls != null) {
            JsonArray jsonArray = new JsonArray();
            for (String channelUrl : (List<String>) this.channelUrls) {
                jsonArray.add(channelUrl);
            }
            jsonObject.add("channel_urls", jsonArray);
        }
        apiClient.sendJsonRequest(url, jsonObject, null);
        ArrayList updatedChannels = new ArrayList();
        if (this.channelUrls == null) {
            List list = ChannelDataSource.Holder.INSTANCE.getGroupChannels();
            Logger.d("groupChannels size: %s", list.size());
            for (GroupChannel groupChannel : (List<GroupChannel>) list) {
                // Channels with nothing unread are skipped, so only channels whose counts actually
                // change are saved and returned.
                if (groupChannel.unreadMessageCount <= 0 && groupChannel.unreadMentionCount <= 0) continue;
                groupChannel.setUnreadMessageCount(0);
                groupChannel.setUnreadMentionCount(0);
                ChannelDataSource.Holder.INSTANCE.upsertChannelInternal(groupChannel);
                updatedChannels.add(groupChannel);
            }
        } else {
            GroupChannel groupChannel;
            for (String channelUrl : (List<String>) this.channelUrls) {
                groupChannel = (GroupChannel)ChannelDataSource.Holder.INSTANCE.getChannel(channelUrl);
                // URLs that are not in the local cache are ignored.
                if (groupChannel == null) continue;
                if (groupChannel.unreadMessageCount <= 0 && groupChannel.unreadMentionCount <= 0) continue;
                groupChannel.setUnreadMessageCount(0);
                groupChannel.setUnreadMentionCount(0);
                ChannelDataSource.Holder.INSTANCE.upsertChannelInternal(groupChannel);
                updatedChannels.add(groupChannel);
            }
        }
        return updatedChannels;
    }

    @Override
    public final void onResultForUiThread(@Nullable Object result, @Nullable SendBirdException sendBirdException) {
        List list = (List)result;
        // With a null result no channel events are sent, but the completion handler still runs.
        if (list != null) {
            for (GroupChannel groupChannel : (List<GroupChannel>) list) {
                Iterator iterator = ChannelEventDispatcher.Holder.INSTANCE.getChannelHandlers().iterator();
                while (iterator.hasNext()) {
                    ((SendBird.ChannelHandler)iterator.next()).onChannelChanged(groupChannel);
                }
            }
        }
        SendBird.MarkAsReadHandler markAsReadHandler = this.handler;
        if (markAsReadHandler != null) {
            this.handler.onResult(sendBirdException);
        }
    }
}
