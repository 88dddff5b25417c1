/*
 * Holds a consult chat's session details, parsed with Gson from a JSON object whose "meta" key
 * carries the channel data and the participants. It moves between screens as a Parcelable by
 * writing the whole object as one Serializable. Every getter goes through data(), which swaps in
 * an empty ChannelData when meta or its channel data is missing, so a partial response gives
 * defaults instead of a crash. Participants are found by matching an account id as a substring of
 * each user id. getMySendbirdUserId returns the user; getParticipantSendbirdUserId and
 * getDoctorInfo return the other party.
 */
package com.priridex.feature.chats.sendbird.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A consult chat's session details from the meta call: which chat SDK serves it, its channel, the
 * transaction and thread ids, what the patient may do in it, and its participants. The getters
 * read the channel data; a missing part gives null or false.
 */
public class MetaData implements Serializable, Parcelable {

    /** The chat screens read it as a Parcelable extra and argument ("meta"); it travels as its serialized form. */
    public static final Parcelable.Creator<MetaData> CREATOR = new Parcelable.Creator<MetaData>() {
        @Override
        public MetaData createFromParcel(Parcel in) {
            // Reads back exactly what writeToParcel wrote. Every nested type must stay
            // Serializable, or the write fails.
            return (MetaData) in.readSerializable();
        }

        @Override
        public MetaData[] newArray(int size) {
            return new MetaData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are stored, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Java serialization carries the whole graph in one blob: meta, its channel data, the
        // service information and the participants.
        dest.writeSerializable(this);
    }

    @SerializedName("meta")
    public Data meta;

    public static class Data implements Serializable {

        @SerializedName("channel_data")
        public ChannelData channelData;

        @SerializedName("participants")
        public List<Participant> participants;

        /**
         * role is kept as sent; none of the lookups below consult it.
         */
        public static class Participant implements Serializable {
            @SerializedName("user_id")
            public String userId;
            @SerializedName("name")
            public String name;
            @SerializedName("profile_url")
            public String profileUrl;
            @SerializedName("role")
            public String role;
        }
    }

    /** The chat SDK (type "sendbird" or "firebase") and its channel or thread id (value). */
    public static class Sdk implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("value")
        public String value;
    }

    public static class ServiceInformation implements Serializable {
        @SerializedName("name")
        public String name;
        @SerializedName("profile_pic")
        public String profilePic;
        @SerializedName("placeholder_text")
        public String placeholderText;
        @SerializedName("cta_text")
        public String ctaText;

        public ServiceInformation(String name, String profilePic, String placeholderText, String ctaText) {
            this.name = name;
            this.profilePic = profilePic;
            this.placeholderText = placeholderText;
            this.ctaText = ctaText;
        }
    }

    public static class ChannelData implements Serializable {
        @SerializedName("sdk")
        public Sdk sdk;
        /**
         * getChannelUrl prefers channel_url over sdk.value.
         */
        @SerializedName("channel_url")
        public String channelUrl;
        @SerializedName("transaction_id")
        public String transactionId;
        @SerializedName("private_thread_id")
        public String privateThreadId;
        @SerializedName("time_stamp")
        public String timeStamp;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("profile_url")
        public String profileUrl;
        @SerializedName("subscription_uhid")
        public String subscriptionUhid;
        /**
         * Boxed, so an absent key reads as null rather than 0.
         */
        @SerializedName("subscription_plan_id")
        public Integer subscriptionPlanId;
        @SerializedName("service_id")
        public Integer serviceId;
        @SerializedName("problem_area_id")
        public Integer problemAreaId;
        @SerializedName("service_information")
        public ServiceInformation serviceInformation;
        @SerializedName("follow_up_message_left")
        public String followUpMessageLeft;
        @SerializedName("allowed_message_types")
        public List<String> allowedMessageTypes;
        /**
         * Primitive flags: an absent key leaves them false, which cannot be told apart from an
         * explicit false.
         */
        @SerializedName("is_active")
        public boolean isActive;
        @SerializedName("is_queued_chat")
        public boolean isQueuedChat;
        @SerializedName("audio_call")
        public boolean audioCall;
        @SerializedName("video_call_enabled")
        public boolean videoCallEnabled;
        @SerializedName("video_call_hidden")
        public boolean videoCallHidden;
        @SerializedName("chat_box_hidden")
        public boolean chatBoxHidden;
        @SerializedName("chat_box_enabled")
        public boolean chatBoxEnabled;
        /**
         * These boxed flags have three states: true, false, or null when the server left the key
         * out. Callers must check for null before unboxing.
         */
        @SerializedName("show_nudge")
        public Boolean showNudge;
        @SerializedName("help")
        public Boolean help;
        @SerializedName("send_image")
        public Boolean sendImage;
        @SerializedName("send_pdf")
        public Boolean sendPdf;
        @SerializedName("prescription")
        public Boolean prescription;
        @SerializedName("quick_question")
        public Boolean quickQuestion;
        @SerializedName("reallocation")
        public Boolean reallocation;
        @SerializedName("cancel_consultation")
        public Boolean cancelConsultation;
        @SerializedName("complete_consultation")
        public Boolean completeConsultation;
        @SerializedName("delete_consultation")
        public Boolean deleteConsultation;
        @SerializedName("status")
        public String status;
    }

    private ChannelData data() {
        // The empty ChannelData is built on every call and never stored. Each getter therefore
        // sees defaults (null and false), and anything written to the returned object is lost.
        return meta != null && meta.channelData != null ? meta.channelData : new ChannelData();
    }

    private List<Data.Participant> participants() {
        // Returning an empty list lets the lookup loops run without a null check on the list.
        return meta != null && meta.participants != null
                ? meta.participants : Collections.<Data.Participant>emptyList();
    }

    public String getChannelUrl() {
        ChannelData data = data();
        if (data.channelUrl != null) {
            return data.channelUrl;
        }
        // Example: channel_url is null and sdk is {type "firebase", value "abc"}, so the result is
        // "abc". If sdk is also missing, the result is null.
        return data.sdk != null ? data.sdk.value : null;
    }

    public String getTransactionId() {
        // Like every getter below, this is a single lookup through data() with no caching, so a
        // changed meta is seen on the next call.
        return data().transactionId;
    }

    public String getPrivateThreadId() {
        return data().privateThreadId;
    }

    public String getStatus() {
        return data().status;
    }

    public String getTimeStamp() {
        return data().timeStamp;
    }

    public String getName() {
        return data().name;
    }

    public String getDescription() {
        return data().description;
    }

    public String getProfileUrl() {
        return data().profileUrl;
    }

    public Integer getSubscriptionPlanId() {
        return data().subscriptionPlanId;
    }

    public Integer getServiceId() {
        return data().serviceId;
    }

    public Integer getProblemAreaId() {
        return data().problemAreaId;
    }

    public ServiceInformation getServiceInformation() {
        return data().serviceInformation;
    }

    public String getFollowUpMessageLeft() {
        return data().followUpMessageLeft;
    }

    public List<String> getAllowedMessageTypes() {
        return data().allowedMessageTypes;
    }

    /**
     * False both when the chat is inactive and when no channel data arrived.
     */
    public boolean isActive() {
        return data().isActive;
    }

    public boolean isQueuedChat() {
        return data().isQueuedChat;
    }

    public boolean isAudioCallAvailable() {
        return data().audioCall;
    }

    public boolean isVideoCallEnabled() {
        return data().videoCallEnabled;
    }

    public boolean isVideoCallHidden() {
        return data().videoCallHidden;
    }

    public boolean isChatBoxHidden() {
        return data().chatBoxHidden;
    }

    public boolean isChatBoxEnabled() {
        return data().chatBoxEnabled;
    }

    /**
     * Returns the boxed value as is, so auto-unboxing a missing flag throws a
     * NullPointerException.
     */
    public Boolean getShowNudge() {
        return data().showNudge;
    }

    public Boolean getHelp() {
        return data().help;
    }

    public Boolean getSendImage() {
        return data().sendImage;
    }

    public Boolean getSendPdf() {
        return data().sendPdf;
    }

    public Boolean getPrescription() {
        return data().prescription;
    }

    public Boolean getQuickQuestion() {
        return data().quickQuestion;
    }

    public Boolean getReallocation() {
        return data().reallocation;
    }

    public Boolean getCancelConsultation() {
        return data().cancelConsultation;
    }

    public Boolean getCompleteConsultation() {
        return data().completeConsultation;
    }

    public Boolean getDeleteConsultation() {
        return data().deleteConsultation;
    }

    /** The participant whose Sendbird user id carries the given account id: the user. */
    public Data.Participant getMySendbirdUserId(String accountId) {
        // Returns the first match in server order. A null or empty accountId matches nobody, so
        // the result is null.
        for (Data.Participant participant : participants()) {
            // The match is by substring, not equality: accountId "42" picks a participant whose
            // userId is "sb_42".
            if (participant != null && participant.userId != null && accountId != null
                    && !accountId.isEmpty() && participant.userId.contains(accountId)) {
                return participant;
            }
        }
        return null;
    }

    /** The other party of the chat: the first participant whose user id does not carry accountId. */
    public Data.Participant getParticipantSendbirdUserId(String accountId) {
        for (Data.Participant participant : participants()) {
            // With a null or empty accountId, the first participant that has a user id is
            // returned. Otherwise it returns the first one whose id does not contain accountId.
            // Null entries and null ids are skipped either way.
            if (participant != null && participant.userId != null
                    && (accountId == null || accountId.isEmpty() || !participant.userId.contains(accountId))) {
                return participant;
            }
        }
        return null;
    }

    /** The doctor of the chat, seen from the given account. */
    public Data.Participant getDoctorInfo(String accountId) {
        // Uses the same rule as getParticipantSendbirdUserId and does not check role. With more
        // than two participants, it returns whichever non-matching one comes first.
        return getParticipantSendbirdUserId(accountId);
    }
}
