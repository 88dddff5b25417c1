/*
 * Fetches one page of the user's group channel change logs, applies it to the local channel cache
 * and reports the outcome to the handler on the UI thread. call checks the timestamp, removes
 * duplicate URLs and requests the change logs. It then upserts updated channels and deletes
 * removed ones before posting a GroupChannelResultNotifier. Any exception along the way is posted
 * through a ChangeLogsErrorNotifier instead.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class GroupChannelChangeLogsCall extends JobTask {
    public final List<String> channelUrls;
    public final boolean includeMetaData;
    public final boolean includeEmptyChannels;
    public final Long sinceTs;
    public final String token;
    public final SendBird.GetMyGroupChannelChangeLogsHandler handler;

    public GroupChannelChangeLogsCall(
            SendBird.GetMyGroupChannelChangeLogsHandler handler,
            Long sinceTs,
            String token,
            List<String> channelUrls,
            boolean includeMetaData,
            boolean includeEmptyChannels) {
        super();
        this.sinceTs = sinceTs;
        this.channelUrls = channelUrls;
        this.includeMetaData = includeMetaData;
        this.includeEmptyChannels = includeEmptyChannels;
        this.token = token;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        final SendBird.GetMyGroupChannelChangeLogsHandler handler = this.handler;
        final Long ts = this.sinceTs;
        Exception exception = null;
        JsonObject response;
        try {
            // A negative timestamp is rejected. A null timestamp passes the check and goes into
            // the request unchanged, together with the token.
            if (ts != null && ts < 0) {
                throw new SendBirdException("Invalid Arguments.", SendBirdException.ERR_INVALID_PARAMETER);
            }

            // Duplicates are dropped while first-seen order is kept; for example [a, b, a] becomes
            // [a, b]. A null list stays null.
            List<String> uniqueChannelUrls = channelUrls != null ?
                new ArrayList<>(new LinkedHashSet<>(channelUrls)) : null;
            GroupChannelChangeLogsParams params = new GroupChannelChangeLogsParams(
                uniqueChannelUrls, this.includeMetaData, this.includeEmptyChannels);

            response = APIClient.getInstance().getMyGroupChannelChangeLogs(
                token,
                ts,
                params).getAsJsonObject();

            final JsonArray updatedGroupChannelJsonArray = response.get("updated").getAsJsonArray();
            final ArrayList<GroupChannel> updatedChannels = new ArrayList<>();
            for (int i = 0; i < updatedGroupChannelJsonArray.size(); i++) {
                // Each updated entry is applied through the channel data source. The result is
                // cast to GroupChannel, so any other channel type would throw and end up in the
                // error path.
                final GroupChannel channel = (GroupChannel) ChannelDataSource.Holder.instance.applyChannel(
                    BaseChannel.ChannelType.GROUP,
                    updatedGroupChannelJsonArray.get(i),
                    false);

                updatedChannels.add(channel);
            }
            // Cache writes are skipped for empty lists. The cache is changed before the handler is
            // notified, and it is changed even when no handler is set.
            if (!updatedChannels.isEmpty()) {
                ChannelDataSource.Holder.instance.upsertAllChannels(updatedChannels);
            }

            final JsonArray deletedGroupChannelJsonArray = response.get("deleted").getAsJsonArray();
            final ArrayList<String> deletedChannelUrls = new ArrayList<>();
            for (int i = 0; i < deletedGroupChannelJsonArray.size(); i++) {
                deletedChannelUrls.add(deletedGroupChannelJsonArray.get(i).getAsString());
            }
            if (!deletedChannelUrls.isEmpty()) {
                ChannelDataSource.Holder.instance.deleteAllChannels(deletedChannelUrls);
            }

            // has_more and next must be present. A missing field throws and is reported as an
            // error, but the cache updates above have already been made.
            final boolean hasMore = response.get("has_more").getAsBoolean();
            final String nextToken = response.get("next").getAsString();

            if (handler != null) {
                SendBird.runOnUIThread(new GroupChannelResultNotifier(
                    this,
                    updatedChannels,
                    deletedChannelUrls,
                    hasMore,
                    nextToken));
            }
        } catch (Exception e) {
            // Errors from validation, the request, parsing or cache writes all land here; with no
            // handler they are dropped.
            exception = e;
        }
        if (exception != null) {
            if (handler != null) {
                SendBird.runOnUIThread(new ChangeLogsErrorNotifier(this, exception));
                return true;
            }
        }
        // The job returns true on every path, so its result does not show success or failure.
        return true;
    }
}
