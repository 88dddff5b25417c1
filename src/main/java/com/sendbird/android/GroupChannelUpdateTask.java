/*
 * Background job that sends a group channel update to the channel's API URL and stores the
 * returned channel locally. A String or null cover source takes the JSON path, where a string is
 * sent as cover_url. Any other cover source is cast to File and sent as a multipart upload under
 * the part name cover_file. In both paths each field is added only when its value is non-null. The
 * channel that upsertChannel returns becomes the job's result and is passed, with any error, to
 * the optional update handler on the UI thread.
 */
package com.sendbird.android;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class GroupChannelUpdateTask extends JobResultTask {
    public final Boolean isDiscoverable;
    public final Boolean isDistinct;
    public final Boolean isEphemeral;
    /**
     * Holds a cover URL String, a File to upload, or null; its type decides which kind of request
     * is sent.
     */
    public final Object coverSource;
    public final GroupChannel.GroupChannelUpdateHandler handler;
    public final Boolean isPublic;
    public final GroupChannel channel;
    public final String name;
    public final String data;
    public final String customType;
    public final String accessCode;
    public final Boolean strict;
    public final Integer messageSurvivalSeconds;
    /**
     * Operator user IDs, read as Strings; null leaves operator_ids out, while an empty list sends
     * an empty array on the JSON path.
     */
    public final List operatorIds;

    public GroupChannelUpdateTask(GroupChannel channel, Object coverSource, Boolean isPublic, Boolean isDistinct, Boolean isDiscoverable, String name, String data, String customType, String accessCode, Boolean strict, Integer messageSurvivalSeconds, ArrayList operatorIds, GroupChannel.GroupChannelUpdateHandler handler) {
        this.channel = channel;
        this.coverSource = coverSource;
        this.isPublic = isPublic;
        this.isEphemeral = null;
        this.isDistinct = isDistinct;
        this.isDiscoverable = isDiscoverable;
        this.name = name;
        this.data = data;
        this.customType = customType;
        this.accessCode = accessCode;
        this.strict = strict;
        this.messageSurvivalSeconds = messageSurvivalSeconds;
        this.operatorIds = operatorIds;
        this.handler = handler;
    }

    @Override
    public final Object call() throws Exception {
        JsonElement jsonElement;
        // A null cover source takes the JSON path, where the cast to String gives null and
        // cover_url is simply omitted.
        if (this.coverSource instanceof String || this.coverSource == null) {
            APIClient apiClient = APIClient.getInstance();
            String channelUrl = this.channel.url;
            String coverUrl = (String)this.coverSource;
            apiClient.getClass();
            // The channel URL is URL-encoded as UTF-8 before it is formatted into the endpoint
            // template; the multipart path builds the same URL.
            String url = String.format(API.GROUPCHANNELS_CHANNELURL.publicUrl(), API.urlEncodeUTF8(channelUrl));
            JsonObject jsonObject = new JsonObject();
            // On the JSON path, Booleans and the survival seconds are sent as typed JSON values,
            // not as strings.
            if (this.isPublic != null) {
                jsonObject.addProperty("is_public", this.isPublic);
            }
            if (this.isEphemeral != null) {
                jsonObject.addProperty("is_ephemeral", this.isEphemeral);
            }
            if (this.isDistinct != null) {
                jsonObject.addProperty("is_distinct", this.isDistinct);
            }
            if (this.isDiscoverable != null) {
                jsonObject.addProperty("is_discoverable", this.isDiscoverable);
            }
            if (this.name != null) {
                jsonObject.addProperty("name", this.name);
            }
            if (coverUrl != null) {
                jsonObject.addProperty("cover_url", coverUrl);
            }
            if (this.data != null) {
                jsonObject.addProperty("data", this.data);
            }
            if (this.customType != null) {
                jsonObject.addProperty("custom_type", this.customType);
            }
            if (this.accessCode != null) {
                jsonObject.addProperty("access_code", this.accessCode);
            }
            if (this.strict != null) {
                jsonObject.addProperty("strict", this.strict);
            }
            if (this.messageSurvivalSeconds != null) {
                jsonObject.addProperty("message_survival_seconds", this.messageSurvivalSeconds);
            }
            if (this.operatorIds != null) {
                JsonArray jsonArray = new JsonArray();
                // Each operator ID becomes one array element, in list order.
                for (String operatorId : (List<String>) this.operatorIds) {
                    jsonArray.add(operatorId);
                }
                jsonObject.add("operator_ids", jsonArray);
            }
            jsonElement = apiClient.sendJsonRequest(url, jsonObject, null);
        } else {
            APIClient apiClient = APIClient.getInstance();
            String channelUrl = this.channel.url;
            File file = (File)this.coverSource;
            apiClient.getClass();
            String url = String.format(API.GROUPCHANNELS_CHANNELURL.publicUrl(), API.urlEncodeUTF8(channelUrl));
            HashMap fields = new HashMap();
            if (this.isPublic != null) {
                // Multipart fields are strings, so each Boolean becomes the literal true or false;
                // for example, isPublic = FALSE sends is_public=false.
                fields.put("is_public", this.isPublic != false ? "true" : "false");
            }
            if (this.isEphemeral != null) {
                fields.put("is_ephemeral", this.isEphemeral != false ? "true" : "false");
            }
            if (this.isDistinct != null) {
                fields.put("is_distinct", this.isDistinct != false ? "true" : "false");
            }
            if (this.isDiscoverable != null) {
                fields.put("is_discoverable", this.isDiscoverable != false ? "true" : "false");
            }
            if (this.name != null) {
                fields.put("name", this.name);
            }
            if (this.data != null) {
                fields.put("data", this.data);
            }
            if (this.customType != null) {
                fields.put("custom_type", this.customType);
            }
            if (this.accessCode != null) {
                fields.put("access_code", this.accessCode);
            }
            if (this.strict != null) {
                fields.put("strict", this.strict != false ? "true" : "false");
            }
            if (this.messageSurvivalSeconds != null) {
                // The Integer becomes its decimal string; for example, 3600 is sent as "3600".
                fields.put("message_survival_seconds", this.messageSurvivalSeconds.toString());
            }
            if (this.operatorIds != null) {
                // Unlike the JSON array, the whole operator list goes through API.urlEncodeUTF8
                // and is sent as one field value.
                fields.put("operator_ids", API.urlEncodeUTF8(this.operatorIds));
            }
            // This path has no cover_url field; the file goes out as the cover_file part alongside
            // the string fields.
            jsonElement = apiClient.sendMultipartRequest(url, fields, "cover_file", file);
        }
        // Both responses are upserted as a GROUP channel, and the stored channel is what the job
        // returns.
        return ChannelDataSource.Holder.INSTANCE.upsertChannel(BaseChannel.ChannelType.GROUP, jsonElement);
    }

    @Override
    public final void onResultForUiThread(Object result, SendBirdException sendBirdException) {
        GroupChannel groupChannel = (GroupChannel)result;
        GroupChannel.GroupChannelUpdateHandler groupChannelUpdateHandler = this.handler;
        // The handler is optional; with none, the result and any error are dropped.
        if (groupChannelUpdateHandler != null) {
            this.handler.onResult(groupChannel, sendBirdException);
        }
    }
}
