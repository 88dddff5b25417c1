/*
 * Maps a consultation message thread from JSON with Gson and gathers int and string constants for
 * message kinds, delivery states, transaction states, database actions, and list and sync modes.
 * The outer Messages object holds a single MessageThread taken from the "thread" key. That thread
 * carries its conversation list, patient and doctor objects, counters and an optional
 * RayAppointment. MessageThread and RayAppointment are also Parcelable, and in each one the Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, or every later
 * value is read from the wrong bytes.
 */
package com.priridex.fabric.entity.consult;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.ConsultQuestion;
import com.priridex.fabric.entity.FollowUpThreads;

import java.util.ArrayList;

public class Messages {
    public Messages() {
    }

    /**
     * Starts as an empty MessageThread, so a Messages built by the no-arg constructor returns a
     * non-null thread from getMessageThread until something replaces it. This includes a Messages
     * built by Gson when the JSON has no "thread" key.
     */
    @SerializedName("thread")
    private MessageThread messageThread = new MessageThread();

    public MessageThread getMessageThread() {
        return messageThread;
    }

    public void setMessageThread(MessageThread messageThread) {
        this.messageThread = messageThread;
    }

    public static class MessageThread implements Parcelable {

        @SerializedName("created_at")
        private String createdAt = "";

        @SerializedName("id")
        private int id;

        /**
         * Public and also reachable through getConversations and setConversations. It starts
         * empty, and each element is parcelled with its own CREATOR through writeTypedList and
         * createTypedArrayList.
         */
        @SerializedName("conversation")
        public ArrayList<FollowUpThreads.Conversation> conversations = new ArrayList<>();

        @SerializedName("patient")
        private ConsultQuestion.Patient paientDetails;

        @SerializedName("doctor")
        private ConsultQuestion.Doctor doctorDetails;

        /**
         * A separate number from the JSON; it is not recomputed from conversations.size().
         */
        @SerializedName("conversation_count")
        private int count = 0;

        @SerializedName("transaction_status")
        private String transactionStatus = "";

        @SerializedName("feedback")
        private int feedback = 0;

        @SerializedName("transaction_type")
        public String type;

        @SerializedName("appointment")
        public RayAppointment rayAppointment;

        @SerializedName("follow_ups_left")
        public int followUpLeft;

        @SerializedName("cancellation_rule_id")
        private int cancellationRuleId = 0;

        @SerializedName("validity")
        private int conversationValidity = 0;

        public MessageThread() {
        }

        /**
         * Reads id, createdAt, conversations, patient, doctor, feedback, type, followUpLeft and
         * the appointment in the same order writeToParcel writes them. Each nested Parcelable is
         * loaded with its own class's loader, and a null written by writeParcelable reads back as
         * null.
         */
        protected MessageThread(Parcel in) {
            id = in.readInt();
            createdAt = in.readString();
            conversations = in.createTypedArrayList(FollowUpThreads.Conversation.CREATOR);
            paientDetails = in.readParcelable(ConsultQuestion.Patient.class.getClassLoader());
            doctorDetails = in.readParcelable(ConsultQuestion.Doctor.class.getClassLoader());
            feedback = in.readInt();
            type = in.readString();
            followUpLeft = in.readInt();
            rayAppointment = in.readParcelable(RayAppointment.class.getClassLoader());
        }

        /**
         * Android rebuilds Parcelable objects through this public static CREATOR field, which
         * hands the Parcel to the protected constructor; newArray only allocates an empty array of
         * the given size.
         */
        public static final Creator<MessageThread> CREATOR = new Creator<MessageThread>() {
            @Override
            public MessageThread createFromParcel(Parcel in) {
                return new MessageThread(in);
            }

            @Override
            public MessageThread[] newArray(int size) {
                return new MessageThread[size];
            }
        };

        /**
         * Returning 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getCancellationRuleId() {
            return cancellationRuleId;
        }

        public void setCancellationRuleId(int cancellationRuleId) {
            this.cancellationRuleId = cancellationRuleId;
        }

        /**
         * Writes nine fields in the order the Parcel constructor reads them. Reordering a line or
         * adding a field here needs the same change there.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(createdAt);
            dest.writeTypedList(conversations);
            dest.writeParcelable(paientDetails, flags);
            dest.writeParcelable(doctorDetails, flags);
            dest.writeInt(feedback);
            dest.writeString(type);
            dest.writeInt(followUpLeft);
            dest.writeParcelable(rayAppointment, flags);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public ArrayList<FollowUpThreads.Conversation> getConversations() {
            return conversations;
        }

        public void setConversations(ArrayList<FollowUpThreads.Conversation> conversations) {
            this.conversations = conversations;
        }

        public ConsultQuestion.Patient getPaientDetails() {
            return paientDetails;
        }

        public void setPaientDetails(ConsultQuestion.Patient paientDetails) {
            this.paientDetails = paientDetails;
        }

        public ConsultQuestion.Doctor getDoctorDetails() {
            return doctorDetails;
        }

        public void setDoctorDetails(ConsultQuestion.Doctor doctorDetails) {
            this.doctorDetails = doctorDetails;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public int getFeedback() {
            return feedback;
        }

        public void setFeedback(int feedback) {
            this.feedback = feedback;
        }

        public int getConversationValidity() {
            return conversationValidity;
        }

        public void setConversationValidity(int conversationValidity) {
            this.conversationValidity = conversationValidity;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getFollowUpLeft() {
            return followUpLeft;
        }

        public void setFollowUpLeft(int followUpLeft) {
            this.followUpLeft = followUpLeft;
        }

    }

    /**
     * Appointment attached to a thread. Its only field comes from the "end_time" key, and its only
     * constructor reads from a Parcel.
     */
    public static class RayAppointment implements Parcelable {

        @SerializedName("end_time")
        public String appointmentDate="";

        protected RayAppointment(Parcel in) {
            appointmentDate = in.readString();
        }

        public static final Creator<RayAppointment> CREATOR = new Creator<RayAppointment>() {
            @Override
            public RayAppointment createFromParcel(Parcel in) {
                return new RayAppointment(in);
            }

            @Override
            public RayAppointment[] newArray(int size) {
                return new RayAppointment[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
// This one string is the whole parcel, matching the single readString in the constructor.
dest.writeString(appointmentDate);
        }

    }

    public static class DbQueryType {
        public static final int INSERT = 0, UPDATE = 1;

    }

    /**
     * Content type codes 1 to 5 are all positive, while MT_INBOX and MT_OUTBOX are negative, so
     * neither direction marker equals any content type code.
     */
    public static class MessageType {
        public static final int TEXT = 1, IMG = 2, TYPE_4 = 4, TYPE_5 = 5, MT_CUSTOM = 3;
        public static final int MT_INBOX = -1, MT_OUTBOX = -2;

    }

    /**
     * Seven distinct codes from 0 to 6. The numbers do not follow the declaration order (READ is 1
     * and PENDING is 2), so compare them by constant rather than by relative size.
     */
    public static class Status {
        public static final int PENDING = 2, READ = 1, UNREAD = 0, SENT = 3,
                DELIVERED = 4, DELIVERED_AND_READ = 5, FAILED = 6;
    }

    /**
     * FAILED holds "failure", not "failed", so incoming strings must be matched against these
     * constant values and not against the constant names.
     */
    public static class TransactionType {
        public static final String ACTIVE = "active", CANCELLED = "cancelled",
                EXPIRED = "expired", INITIATED = "initiated",
                FAILED = "failure", COMPLETED = "completed";
    }

    public static class CancellationType {
        public static final int ABUSIVE = 3;
    }

    public static class ChatListType {
        public static final int DO_NOT_REFRESH = 0, REFRESH = 1,
                GET_TOTAL_ITEM = 2, DO_API_CALL = 3;
    }

    public static class SyncType {
        public static final int LOAD_NEXT = 0, LOAD_PREVIOUS = 1;
    }

}
