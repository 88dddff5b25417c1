/*
 * Chat record passed between Android components as a Parcelable and mapped from JSON by Gson field
 * names, with nested User, VideoCallDetails and ServiceInformation types that parcel themselves
 * the same way. Each type writes its fields in a fixed order and reads them back in that same
 * order in its Parcel constructor, and a static CREATOR rebuilds instances for the platform. Chats
 * order newest-first by modifiedAt, and equal ids count as the same chat.
 */
package com.priridex.fabric.module.consult.connect.library.chat.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.module.consult.connect.library.user.model.AuthenticatedUser;

import java.util.ArrayList;

public class Chat implements Parcelable, Comparable<Chat> {

    public Chat() { }

    /**
     * These strings equal the JSON names of modifiedAt, lastMessage and messageType, so renaming
     * one of those SerializedName values needs the matching constant changed too.
     */
    public static final String MODIFIED_AT = "modifiedAt";
    public static final String LAST_MESSAGE = "lastMessage";
    public static final String MESSAGE_TYPE = "messageType";

    /**
     * Without a SerializedName, Gson maps this under its own field name, id. compareTo needs it
     * non-null.
     */
    public String id;

    public AuthenticatedUser.Info userInfo;

    @SerializedName("cancellationReason")
    public int cancellationReason;

    @SerializedName("createdAt")
    public long createdAt;

    @SerializedName("lastMessage")
    public String lastMessage;

    @SerializedName("messageId")
    public String messageId;

    @SerializedName("messageType")
    public int messageType;

    @SerializedName("modifiedAt")
    public long modifiedAt;

    @SerializedName("softDeleted")
    public boolean softDeleted;

    @SerializedName("status")
    public String status;

    @SerializedName("vidCallDetails")
    public VideoCallDetails vidCallDetails;

    @SerializedName("subscriptionPlanId")
    public int subscriptionPlanId;

    @SerializedName("transactionId")
    public int transactionId;

    @SerializedName("validity")
    public int validity;

    @SerializedName("feedback")
    public int feedback;

    @SerializedName("feedbackOption")
    public String feedbackOption;

    @SerializedName("messagesLeft")
    public int messagesLeft;

    @SerializedName("serviceId")
    public int serviceId;

    /**
     * Starts empty for objects built with the no-arg constructor, which Gson also uses, so JSON
     * without this key leaves it empty. Unparcelling replaces it with whatever was written,
     * including null.
     */
    public ArrayList<User> usersList = new ArrayList<>();

    public User chattingPerson;

    public  ServiceInformation serviceInformation;

    @SerializedName("problemAreaId")
    public int problemAreaId;

    @SerializedName("startTime")
    public long startTime;

    public static class User implements Parcelable {
        /**
         * UNREAD equals the JSON name of unread, while USERS names no field in this class.
         */
        public static final String USERS = "users";

        public static final String UNREAD = "unread";

        public String id;

        @SerializedName("unread")
        public int unread;

        @SerializedName("deletedAt")
        public long deletedAt;

        @SerializedName("typing")
        public boolean typing;

        @SerializedName("nudgeType")
        public int nudgeType;

        public User() {
        }

        /**
         * Reads id, unread, deletedAt, the typing byte and nudgeType in writeToParcel's order;
         * changing one side alone shifts every later field.
         */
        public User(Parcel in) {
            id = in.readString();
            unread = in.readInt();
            deletedAt = in.readLong();
            // typing travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
            // back as true.
            typing = in.readByte() != 0;
            nudgeType = in.readInt();
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(unread);
            dest.writeLong(deletedAt);
            dest.writeByte((byte) (typing ? 1 : 0));
            dest.writeInt(nudgeType);
        }
    }

    public static class VideoCallDetails implements Parcelable {

        /**
         * All three strings may be null, and Parcel's writeString and readString carry null
         * through unchanged.
         */
        @SerializedName("callId")
        public @Nullable String callId;

        @SerializedName("channelId")
        public @Nullable String channelId;

        @SerializedName("timestamp")
        public @Nullable String timestamp;

        public VideoCallDetails() {
        }

        public VideoCallDetails(@Nullable String callId,@Nullable String channelId, @Nullable String timestamp) {
            this.callId = callId;
            this.channelId = channelId;
            this.timestamp = timestamp;
        }

        public VideoCallDetails(Parcel in) {
            callId = in.readString();
            channelId = in.readString();
            timestamp = in.readString();
        }

        public static final Creator<VideoCallDetails> CREATOR = new Creator<VideoCallDetails>() {
            @Override
            public VideoCallDetails createFromParcel(Parcel in) {
                return new VideoCallDetails(in);
            }

            @Override
            public VideoCallDetails[] newArray(int size) {
                return new VideoCallDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(callId);
            dest.writeString(channelId);
            dest.writeString(timestamp);
        }
    }

    public static class ServiceInformation implements Parcelable {

        public ServiceInformation() {
        }

        public ServiceInformation(String name, String profilePic, String placeholderText, String ctaText) {
            this.name = name;
            this.profilePic = profilePic;
            this.placeholderText = placeholderText;
            this.ctaText = ctaText;
        }

        public String name;
        public String profilePic;
        public String placeholderText;
        public String ctaText;

        /**
         * Reads name, profilePic, placeholderText and ctaText in writeToParcel's order; each comes
         * back null if null was written.
         */
        public ServiceInformation(Parcel in) {
            name = in.readString();
            profilePic = in.readString();
            placeholderText = in.readString();
            ctaText = in.readString();
        }

        public static final Creator<ServiceInformation> CREATOR = new Creator<ServiceInformation>() {
            @Override
            public ServiceInformation createFromParcel(Parcel in) {
                return new ServiceInformation(in);
            }

            @Override
            public ServiceInformation[] newArray(int size) {
                return new ServiceInformation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(profilePic);
            dest.writeString(placeholderText);
            dest.writeString(ctaText);
        }
    }

    /**
     * Reads strictly in writeToParcel's order: scalars and strings first, then the typed user
     * list, then the three nested parcelables by class loader, then problemAreaId and startTime. A
     * field added to one method must go in at the same position in the other.
     */
    public Chat(Parcel in) {
        id = in.readString();
        cancellationReason = in.readInt();
        createdAt = in.readLong();
        lastMessage = in.readString();
        messageId = in.readString();
        messageType = in.readInt();
        modifiedAt = in.readLong();
        // softDeleted travels as a byte, and any non-zero value reads back as true.
        softDeleted = in.readByte() != 0;
        status = in.readString();
        subscriptionPlanId = in.readInt();
        transactionId = in.readInt();
        validity = in.readInt();
        feedback = in.readInt();
        feedbackOption = in.readString();
        messagesLeft = in.readInt();
        serviceId = in.readInt();
        // writeTypedList stores no class names, so the element type is fixed here by passing
        // User.CREATOR.
        usersList = in.createTypedArrayList(User.CREATOR);
        // readParcelable needs a class loader that can load the written class, and a null written
        // by writeParcelable reads back as null, so these three fields may be null afterwards.
        userInfo = in.readParcelable(AuthenticatedUser.Info.class.getClassLoader());
        chattingPerson = in.readParcelable(User.class.getClassLoader());
        serviceInformation = in.readParcelable(ServiceInformation.class.getClassLoader());
        problemAreaId = in.readInt();
        startTime = in.readLong();
    }

    /**
     * The platform looks up this public static field named CREATOR to rebuild Chat objects and
     * arrays from a Parcel.
     */
    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(cancellationReason);
        dest.writeLong(createdAt);
        dest.writeString(lastMessage);
        dest.writeString(messageId);
        dest.writeInt(messageType);
        dest.writeLong(modifiedAt);
        dest.writeByte((byte) (softDeleted ? 1 : 0));
        dest.writeString(status);
        dest.writeInt(subscriptionPlanId);
        dest.writeInt(transactionId);
        dest.writeInt(validity);
        dest.writeInt(feedback);
        dest.writeString(feedbackOption);
        dest.writeInt(messagesLeft);
        dest.writeInt(serviceId);
        // Writes the list size and then each User's fields without class names, which is what
        // createTypedArrayList expects.
        dest.writeTypedList(usersList);
        // Each nested object is written with its class name so that readParcelable can find its
        // CREATOR, and the flags are passed through unchanged.
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(chattingPerson, flags);
        dest.writeParcelable(serviceInformation, flags);
        dest.writeInt(problemAreaId);
        dest.writeLong(startTime);
    }

    @Override
    public int compareTo(@NonNull Chat chat) {
        // Equal ids return 0 before timestamps are looked at, so two copies of one chat with
        // different modifiedAt values still compare equal. Different ids with the same modifiedAt
        // also give 0.
        if (this.id.equals(chat.id)) {
            return 0;
        }
        // Sorts by descending modifiedAt. With this=100 and chat=250 the result is positive, so this
        // sorts after the newer chat.
        return Long.compare(chat.modifiedAt, this.modifiedAt);
    }
}
