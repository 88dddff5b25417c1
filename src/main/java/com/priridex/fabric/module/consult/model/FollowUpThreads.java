/*
 * Models a list of follow-up threads from JSON, each thread carrying doctor and patient details
 * and a conversation of messages, all Parcelable so the tree can move through a Parcel. Each
 * writeToParcel and Parcel constructor pair walks the same fields in the same order, recursing
 * into messages, image files, patient and doctor through their creators or class loaders. The
 * serverTime fields are never written to a parcel, so an unparceled object holds the time at which
 * it was rebuilt. Conversation defines equality on message type, thread id and row id, and derives
 * its inbox and custom-type answers from its reply flag and message type.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowUpThreads implements Parcelable {

    @SerializedName("private_threads")
    public ArrayList<Thread> private_threads;
    @SerializedName("count")
    public int count;
    /**
     * Field initializers run before either constructor body, so even the Parcel constructor sets
     * this to the current clock time; only Gson can replace it, from the serverTime key.
     */
    @SerializedName("serverTime")
    public long serverTime = System.currentTimeMillis();

    public FollowUpThreads(Parcel in) {
        // The count is read after the list, matching writeToParcel, and is taken from the parcel
        // rather than recomputed from the list size.
        private_threads = in.createTypedArrayList(Thread.CREATOR);
        count = in.readInt();
    }

    public FollowUpThreads() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(private_threads);
        dest.writeInt(count);
    }

    public static final Parcelable.Creator<FollowUpThreads> CREATOR = new Parcelable.Creator<FollowUpThreads>() {
        @Override
        public FollowUpThreads createFromParcel(Parcel in) {
            return new FollowUpThreads(in);
        }

        @Override
        public FollowUpThreads[] newArray(int size) {
            return new FollowUpThreads[size];
        }
    };

    public static class Thread implements Parcelable {


        @SerializedName("id")
        public int id;
        @SerializedName("doctor_name")
        public String doctor_name;
        @SerializedName("profile_picture")
        public String profile_picture;
        @SerializedName("followups_remaining")
        public String followups_remaining;
        @SerializedName("subject")
        public String subject;
        @SerializedName("latest_question_text")
        public String latest_question_text;
        @SerializedName("last_modified_time")
        public String last_modified_time;
        @SerializedName("has_additional_details")
        public boolean has_additional_details;
        @SerializedName("base_question_id")
        public String base_question_id;
        @SerializedName("conversation")
        public ArrayList<Conversation> conversation;
        @SerializedName("patient")
        public ConsultProfile.UserInfo patient;
        @SerializedName("doctor")
        public ConsultQuestion.Doctor doctor;
        @SerializedName("serverTime")
        public long serverTime = System.currentTimeMillis();


        public Thread() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.doctor_name);
            dest.writeString(this.profile_picture);
            dest.writeString(this.followups_remaining);
            dest.writeString(this.subject);
            dest.writeString(this.latest_question_text);
            dest.writeString(this.last_modified_time);
            // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as
            // true.
            dest.writeByte(this.has_additional_details ? (byte) 1 : (byte) 0);
            dest.writeString(this.base_question_id);
            dest.writeTypedList(this.conversation);
            // Patient and doctor are written last, each preceded by its class name, so the
            // constructor must read them last and in this order, each through its own class
            // loader.
            dest.writeParcelable(this.patient, 0);
            dest.writeParcelable(this.doctor, 0);
        }

        public Thread(Parcel in) {
            this.id = in.readInt();
            this.doctor_name = in.readString();
            this.profile_picture = in.readString();
            this.followups_remaining = in.readString();
            this.subject = in.readString();
            this.latest_question_text = in.readString();
            this.last_modified_time = in.readString();
            this.has_additional_details = in.readByte() != 0;
            this.base_question_id = in.readString();
            // Each message is rebuilt through Conversation.CREATOR, which in turn rebuilds its
            // images; a list written as null stays null.
            this.conversation = in.createTypedArrayList(Conversation.CREATOR);
            this.patient = in.readParcelable(ConsultProfile.UserInfo.class.getClassLoader());
            this.doctor = in.readParcelable(ConsultQuestion.Doctor.class.getClassLoader());
        }

        public static final Parcelable.Creator<Thread> CREATOR = new Parcelable.Creator<Thread>() {
            @Override
            public Thread createFromParcel(Parcel source) {
                return new Thread(source);
            }

            @Override
            public Thread[] newArray(int size) {
                return new Thread[size];
            }
        };


    }

    public static class Conversation implements Parcelable {

        @SerializedName("modified_at")
        public String modifiedAt;

        public static final Parcelable.Creator<Conversation> CREATOR = new Parcelable.Creator<Conversation>() {
            @Override
            public Conversation createFromParcel(Parcel in) {
                return new Conversation(in);
            }

            @Override
            public Conversation[] newArray(int size) {
                return new Conversation[size];
            }
        };
        @SerializedName("text")
        public String text;
        @SerializedName("is_doc_reply")
        public boolean is_doc_reply;
        @SerializedName("images")
        public ArrayList<ConsultQuestion.File> images = new ArrayList<>();
        @SerializedName("created_at")
        public String created_at = "";
        @SerializedName("message_type")
        public int messageType;
        @SerializedName("id")
        public int conversationId;
        @SerializedName("sentStatus")
        public int sentStatus;
        @SerializedName("private_thread_id")
        public int privateThreadId;
        /**
         * Has no JSON key annotation; it is parceled and forms part of equality and the hash.
         */
        public int rowId;

        public Conversation() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * modifiedAt is declared first but written last, and the Parcel constructor reads it last
         * to match, so the declaration order does not show the parcel layout.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.text);
            dest.writeByte(this.is_doc_reply ? (byte) 1 : (byte) 0);
            dest.writeTypedList(this.images);
            dest.writeString(this.created_at);
            dest.writeInt(this.messageType);
            dest.writeInt(this.conversationId);
            dest.writeInt(this.sentStatus);
            dest.writeInt(this.privateThreadId);
            dest.writeInt(this.rowId);
            dest.writeString(this.modifiedAt);
        }

        public Conversation(Parcel in) {
            this.text = in.readString();
            this.is_doc_reply = in.readByte() != 0;
            this.images = in.createTypedArrayList(ConsultQuestion.File.CREATOR);
            this.created_at = in.readString();
            this.messageType = in.readInt();
            this.conversationId = in.readInt();
            this.sentStatus = in.readInt();
            this.privateThreadId = in.readInt();
            this.rowId = in.readInt();
            this.modifiedAt = in.readString();
        }

        /**
         * Two messages are equal when message type, private thread id and row id all match; text,
         * images, timestamps and conversationId are ignored, so collections treat messages sharing
         * those three values as duplicates.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Conversation that = (Conversation) o;

            if (messageType != that.messageType) return false;
            if (privateThreadId != that.privateThreadId) return false;
            return rowId == that.rowId;

        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares, so equal messages hash alike;
            // for example type 3, thread 10 and row 2 give 31 * (31 * 3 + 10) + 2 = 3195, and
            // large values wrap around in int arithmetic.
            int result = messageType;
            result = 31 * result + privateThreadId;
            result = 31 * result + rowId;
            return result;
        }

        public boolean isInboxType() {
            // False only for a doctor reply of type 3; a doctor reply of type 1 gives true through
            // the type test, and a non-doctor message of type 3 gives true through the reply test.
            return !is_doc_reply || messageType != 3;
        }

        public boolean isOutboxType() {
            // Returns false for every message, whatever its fields.
            return false;
        }

        public int isCustomType() {

            // Returns 3 only for a type-3 message that is not a doctor reply, and -1 otherwise;
            // such a message is also inbox type, since isInboxType is true whenever is_doc_reply
            // is false.
            if (this.messageType == 3 && !this.is_doc_reply) {
                return 3;
            }

            return -1;
        }

    }
}
