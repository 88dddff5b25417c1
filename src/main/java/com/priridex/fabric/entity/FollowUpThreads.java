/*
 * Models a page of private follow-up threads as Gson-mapped fields that can also travel through a
 * Parcel. FollowUpThreads holds a typed list of Thread objects and a count. Each Thread carries
 * its messages as a typed list of Conversation plus nested patient and doctor Parcelables, so
 * parcelling the root writes the whole tree recursively. Every class reads its Parcel fields in
 * the same order it writes them. serverTime is never parcelled, so it is reset to the device clock
 * whenever an object is created, including when it is rebuilt from a Parcel.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FollowUpThreads implements Parcelable {

    /**
     * Field initializers run in every constructor, so this holds the creation time in milliseconds
     * unless the JSON supplies serverTime.
     */
    @SerializedName("serverTime")
    public long serverTime = System.currentTimeMillis();

    @SerializedName("private_threads")
    public ArrayList<Thread> private_threads;

    @SerializedName("count")
    public int count;

    public FollowUpThreads() {
    }

    protected FollowUpThreads(Parcel in) {
        // createTypedArrayList builds Thread items through Thread.CREATOR without class names in
        // the stream, and a list written as null comes back as null.
        private_threads = in.createTypedArrayList(Thread.CREATOR);
        count = in.readInt();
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

    @SuppressWarnings("unused")
    public static final Creator<FollowUpThreads> CREATOR = new Creator<FollowUpThreads>() {
        @Override
        public FollowUpThreads createFromParcel(Parcel in) {
            return new FollowUpThreads(in);
        }

        @Override
        public FollowUpThreads[] newArray(int size) {
            return new FollowUpThreads[size];
        }
    };

    /**
     * One thread entry whose Parcel layout runs from id through doctor; has_additional_details is
     * packed as a byte that reads back true for any nonzero value.
     */
    public static class Thread implements Parcelable {

        @SerializedName("serverTime")
        public long serverTime = System.currentTimeMillis();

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

        public Thread() {
        }

        protected Thread(Parcel in) {
            id = in.readInt();
            doctor_name = in.readString();
            profile_picture = in.readString();
            followups_remaining = in.readString();
            subject = in.readString();
            latest_question_text = in.readString();
            last_modified_time = in.readString();
            has_additional_details = in.readByte() != 0x00;
            base_question_id = in.readString();
            conversation = in.createTypedArrayList(Conversation.CREATOR);
            // patient and doctor are written with writeParcelable, which stores their class name
            // so readParcelable can pick the right creator through the supplied class loader.
            patient = in.readParcelable(ConsultProfile.UserInfo.class.getClassLoader());
            doctor = in.readParcelable(ConsultQuestion.Doctor.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(doctor_name);
            dest.writeString(profile_picture);
            dest.writeString(followups_remaining);
            dest.writeString(subject);
            dest.writeString(latest_question_text);
            dest.writeString(last_modified_time);
            dest.writeByte((byte) (has_additional_details ? 0x01 : 0x00));
            dest.writeString(base_question_id);
            dest.writeTypedList(conversation);
            dest.writeParcelable(patient, 0);
            dest.writeParcelable(doctor, 0);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<Thread> CREATOR = new Parcelable.Creator<Thread>() {
            @Override
            public Thread createFromParcel(Parcel in) {
                return new Thread(in);
            }

            @Override
            public Thread[] newArray(int size) {
                return new Thread[size];
            }
        };
    }

    /**
     * One message in a thread; rowId has no SerializedName, so Gson uses its Java name rowId as
     * the JSON key.
     */
    public static class Conversation implements Parcelable {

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

        @SerializedName("private_thread_id")
        public int privateThreadId;

        public int rowId;

        @SerializedName("sentStatus")
        public int sentStatus;

        public Conversation() {
        }

        protected Conversation(Parcel in) {
            text = in.readString();
            is_doc_reply = in.readByte() != 0x00;
            images = in.createTypedArrayList(ConsultQuestion.File.CREATOR);
            created_at = in.readString();
            messageType = in.readInt();
            conversationId = in.readInt();
            // sentStatus is read before privateThreadId, unlike the field declaration order,
            // because that is the order writeToParcel uses; modifiedAt comes last.
            sentStatus = in.readInt();
            privateThreadId = in.readInt();
            rowId = in.readInt();
            modifiedAt = in.readString();
        }

        public static final Creator<Conversation> CREATOR = new Creator<Conversation>() {
            @Override
            public Conversation createFromParcel(Parcel in) {
                return new Conversation(in);
            }

            @Override
            public Conversation[] newArray(int size) {
                return new Conversation[size];
            }
        };

        /**
         * Everything counts as inbox except a doctor reply of messageType 3; for example a patient
         * message of type 3 is still inbox, while a doctor reply of type 3 is not.
         */
        public boolean isInboxType() {
            return !(is_doc_reply && messageType == 3);
        }

        public boolean isOutboxType() {
            // Always false, whatever the message fields hold.
            return false;
        }


        /**
         * Returns 3 only for a non-doctor message of type 3 and -1 otherwise, so messageType 3
         * with is_doc_reply true yields -1.
         */
        public int isCustomType() {
            if (messageType == 3 && !is_doc_reply)
                return 3;
            else
                return -1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeByte((byte) (is_doc_reply ? 0x01 : 0x00));
            dest.writeTypedList(images);
            dest.writeString(created_at);
            dest.writeInt(messageType);
            dest.writeInt(conversationId);
            dest.writeInt(sentStatus);
            dest.writeInt(privateThreadId);
            dest.writeInt(rowId);
            dest.writeString(modifiedAt);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Conversation that = (Conversation) o;

            // Equality rests on messageType, privateThreadId and rowId only, so two messages with
            // equal values there are equal even when their text, id or timestamps differ.
            return messageType == that.messageType &&
                    privateThreadId == that.privateThreadId &&
                    !(rowId != that.rowId);

        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals with the usual multiply-by-31 steps, so
            // equal messages hash alike; for example type 1, thread 2, row 3 gives (1*31+2)*31+3 =
            // 1026.
            int result = messageType;
            result = 31 * result + privateThreadId;
            result = 31 * result + rowId;
            return result;
        }

        @SerializedName("modified_at")
        public String modifiedAt;
    }
}
