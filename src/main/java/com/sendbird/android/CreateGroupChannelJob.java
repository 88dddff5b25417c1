/*
 * Background job that creates a group channel over the API and reports the outcome to the caller's
 * callback on the UI thread. call picks the URL or file request from source and turns the reply
 * into a GroupChannel through the channel data source. It then posts GroupChannelCreatedNotifier,
 * or GroupChannelCreateErrorNotifier on an exception; both read callback back from this job.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonElement;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CreateGroupChannelJob extends JobTask {
    /**
     * Typed as Object because the notifiers accept two handler shapes, GroupChannelCreateHandler
     * and GroupChannelCreateDistinctChannelIfNotExistHandler; any other type gets no call.
     */
    public final Object callback;
    public final List<String> userIds;
    /**
     * A String or null sends the URL request; anything else is cast to File, so a non-File object
     * throws ClassCastException inside call and reaches the error notifier.
     */
    public final Object source;
    public final List<String> memberIds;
    public final Boolean isDistinct;
    public final Boolean isSuper;
    public final Boolean isBroadcast;
    public final Boolean isEphemeral;
    public final Boolean isPublic;
    public final String name;
    public final String coverUrl;
    public final String data;
    public final String customType;
    public final String customUrl;
    public final Boolean isDiscoverable;
    public final Boolean isFrozen;
    public final Integer memberCount;

    public CreateGroupChannelJob(Boolean isDistinct,
                                 Boolean isSuper,
                                 Boolean isBroadcast,
                                 Boolean isEphemeral,
                                 Boolean isPublic,
                                 Boolean isDiscoverable,
                                 Boolean isFrozen,
                                 Integer memberCount,
                                 Object source,
                                 Object callback,
                                 String name,
                                 String coverUrl, String data,
                                 String customType,
                                 String customUrl,
                                 ArrayList<String> userIds,
                                 List<String> memberIds) {
        this.userIds = userIds;
        this.source = source;
        this.memberIds = memberIds;
        this.isDistinct = isDistinct;
        this.isSuper = isSuper;
        this.isBroadcast = isBroadcast;
        this.isEphemeral = isEphemeral;
        this.isPublic = isPublic;
        this.name = name;
        this.coverUrl = coverUrl;
        this.data = data;
        this.customType = customType;
        this.customUrl = customUrl;
        this.isDiscoverable = isDiscoverable;
        this.isFrozen = isFrozen;
        this.memberCount = memberCount;
        this.callback = callback;
    }

    @Override
    public final Object call() throws Exception {
        List<String> userIds = this.userIds;
        try {
            // remove duplicates.
            if (userIds != null && userIds.size() > 0) {
                // LinkedHashSet keeps the first copy of each id in its original order, e.g. [a, b,
                // a, c] becomes [a, b, c]; only the local copy changes, not the field.
                LinkedHashSet<String> userIdsSet = new LinkedHashSet<>(userIds);
                userIds = new ArrayList<>(userIdsSet);
            }

            JsonElement result;
            if (source instanceof String || source == null) {
                result = APIClient.getInstance().createGroupChannelWithUrl(
                        this.memberIds,
                        userIds, isDistinct, isSuper, isBroadcast, isEphemeral,
                        isPublic, name, coverUrl, (String) source, data, customType, customUrl, isDiscoverable, isFrozen, memberCount);
            } else {
                result = APIClient.getInstance().createGroupChannelWithFile(
                        this.memberIds,
                        userIds,
                        isDistinct, isSuper, isBroadcast, isEphemeral, isPublic, name, coverUrl, (File) source, data, customType, customUrl, isDiscoverable, isFrozen, memberCount);
            }
            GroupChannel channel = (GroupChannel) ChannelDataSource.Holder.INSTANCE.getOrCreateChannel(
                    BaseChannel.ChannelType.GROUP,
                    result);

            // A missing is_created counts as false.
            boolean created = result.getAsJsonObject().has("is_created")
                    && result.getAsJsonObject().get("is_created").getAsBoolean();

            // With a null callback the success notice is skipped, while the error path still posts
            // a notifier, which then returns at once.
            if (callback != null) {
                SendBird.runOnUIThread(new GroupChannelCreatedNotifier(this, channel, created));
            }
        } catch (Exception e) {
            SendBird.runOnUIThread(new GroupChannelCreateErrorNotifier(this, e));
        }
        // Returns true even after a failure, because the catch reports errors through the
        // UI-thread notifier instead of rethrowing them.
        return true;
    }
}
