/*
 * Holds a consult chat thread model filled from a JSON object under the "thread" key, plus groups
 * of named int and string codes. MessageThread carries the thread id, its conversations, the
 * patient and doctor, payment and follow-up fields and an optional appointment. MessageThread and
 * RayAppointment implement Parcelable, so they can be written to and rebuilt from an Android
 * Parcel. Each Parcel constructor reads fields in exactly the order its writeToParcel writes them.
 * Nested conversations, patient, doctor and appointment objects go through their own creators or
 * class loaders.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Top-level wrapper; its implicit no-arg constructor lets Gson keep the empty MessageThread below
 * when the JSON has no "thread" key.
 */
public class Messages {

    /**
     * Starts as an empty thread, so getMessageThread returns a usable object before any parse or
     * set; passing null to setMessageThread replaces it with null.
     */
    @SerializedName("thread")
    private MessageThread messageThread = new MessageThread();

    public MessageThread getMessageThread() {
        return messageThread;
    }

    public void setMessageThread(MessageThread messageThread) {
        this.messageThread = messageThread;
    }

    /**
     * One chat thread with its payment and follow-up details; Gson fills it from JSON, and the
     * Parcelable methods copy it between components.
     */
    public static class MessageThread implements Parcelable {

        /**
         * Android looks up this static CREATOR to rebuild threads; createFromParcel delegates to
         * the Parcel constructor, and newArray only allocates an empty array of the requested
         * size.
         */
        public static final Parcelable.Creator<MessageThread> CREATOR = new Parcelable.Creator<MessageThread>() {
            @Override
            public MessageThread createFromParcel(Parcel source) {
                return new MessageThread(source);
            }

            @Override
            public MessageThread[] newArray(int size) {
                return new MessageThread[size];
            }
        };
        @SerializedName("id")
        private int id;
        @SerializedName("created_at")
        private String createdAt = "";
        @SerializedName("conversation")
        public ArrayList<FollowUpThreads.Conversation> conversations = new ArrayList<>();
        @SerializedName("patient")
        private ConsultQuestion.Patient paientDetails;
        @SerializedName("doctor")
        private ConsultQuestion.Doctor doctorDetails;
        @SerializedName("conversation_count")
        private int count = 0;
        @SerializedName("transaction_status")
        private String transactionStatus = "";
        @SerializedName("feedback")
        private int feedback = 0;
        @SerializedName("cancellation_rule_id")
        private int cancellationRuleId = 0;
        @SerializedName("validity")
        private int conversationValidity = 0;
        @SerializedName("transaction_type")
        public String type;
        @SerializedName("follow_ups_left")
        public int followUpLeft;
        @SerializedName("appointment")
        public RayAppointment rayAppointment;
        @SerializedName("transaction_id")
        private int transactionId;

        /**
         * Lets Gson and callers build a thread with the field defaults above.
         */
        public MessageThread() {

        }

        /**
         * Reads id, createdAt, conversations, patient, doctor, feedback, type, followUpLeft,
         * appointment and transactionId in that order, which is the write order in writeToParcel;
         * reordering either side shifts every later read.
         */
        public MessageThread(Parcel source) {
            this.id = source.readInt();
            this.createdAt = source.readString();
            // createTypedArrayList with Conversation.CREATOR is the counterpart of writeTypedList;
            // a list written as null comes back as null.
            this.conversations = source.createTypedArrayList(FollowUpThreads.Conversation.CREATOR);
            // The nested type's class loader is passed so the Parcel can find that type's CREATOR
            // while unparceling.
            this.paientDetails = source.readParcelable(ConsultQuestion.Patient.class.getClassLoader());
            this.doctorDetails = source.readParcelable(ConsultQuestion.Doctor.class.getClassLoader());
            this.feedback = source.readInt();
            this.type = source.readString();
            this.followUpLeft = source.readInt();
            this.rayAppointment = source.readParcelable(RayAppointment.class.getClassLoader());
            this.transactionId = source.readInt();
        }

        public int getCancellationRuleId() {
            return cancellationRuleId;
        }

        public int getConversationValidity() {
            return conversationValidity;
        }

        public ArrayList<FollowUpThreads.Conversation> getConversations() {
            return conversations;
        }

        public int getCount() {
            return count;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public ConsultQuestion.Doctor getDoctorDetails() {
            return doctorDetails;
        }

        public int getFeedback() {
            return feedback;
        }

        public int getFollowUpLeft() {
            return followUpLeft;
        }

        public int getId() {
            return id;
        }

        public ConsultQuestion.Patient getPaientDetails() {
            return paientDetails;
        }

        public int getTransactionId() {
            return transactionId;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public String getType() {
            return type;
        }

        public void setCancellationRuleId(int cancellationRuleId) {
            this.cancellationRuleId = cancellationRuleId;
        }

        public void setConversationValidity(int conversationValidity) {
            this.conversationValidity = conversationValidity;
        }

        public void setConversations(ArrayList<FollowUpThreads.Conversation> conversations) {
            this.conversations = conversations;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDoctorDetails(ConsultQuestion.Doctor doctorDetails) {
            this.doctorDetails = doctorDetails;
        }

        public void setFeedback(int feedback) {
            this.feedback = feedback;
        }

        public void setFollowUpLeft(int followUpLeft) {
            this.followUpLeft = followUpLeft;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaientDetails(ConsultQuestion.Patient paientDetails) {
            this.paientDetails = paientDetails;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.createdAt);
            dest.writeTypedList(this.conversations);
            dest.writeParcelable(this.paientDetails, flags);
            dest.writeParcelable(this.doctorDetails, flags);
            dest.writeInt(this.feedback);
            dest.writeString(this.type);
            dest.writeInt(this.followUpLeft);
            dest.writeParcelable(this.rayAppointment, flags);
            dest.writeInt(this.transactionId);
        }
    }

    /**
     * FAILED holds "failure" rather than "failed", so compare against the constant and not against
     * a spelling of its name.
     */
    public static class TransactionType {
        public static final String COMPLETED = "completed";
        public static final String EXPIRED = "expired";
        public static final String FAILED = "failure";
        public static final String CANCELLED = "cancelled";
        public static final String INITIATED = "initiated";
        public static final String ACTIVE = "active";
    }

    public static class CancellationType {
        public static final int ABUSIVE = 3;
    }

    public static class ChatListType {
        public static final int DO_NOT_REFRESH = 0;
        public static final int REFRESH = 1;
        public static final int GET_TOTAL_ITEM = 2;
        public static final int DO_API_CALL = 3;
    }

    public static class SyncType {
        public static final int LOAD_NEXT = 0;
        public static final int LOAD_PREVIOUS = 1;
    }

    /**
     * Content codes run from 1 to 5, with 3 named MT_CUSTOM; MT_INBOX and MT_OUTBOX are negative,
     * so they never equal any of the positive codes.
     */
    public static class MessageType {
        public static final int TEXT = 1;
        public static final int IMG = 2;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int MT_CUSTOM = 3;
        public static final int MT_INBOX = -1;
        public static final int MT_OUTBOX = -2;
    }

    public static class DbQueryType {
        public static final int INSERT = 0;
        public static final int UPDATE = 1;
    }

    /**
     * Seven consecutive codes from 0 to 6, so each status has a distinct int.
     */
    public static class Status {
        public static final int UNREAD = 0;
        public static final int READ = 1;
        public static final int PENDING = 2;
        public static final int SENT = 3;
        public static final int DELIVERED = 4;
        public static final int DELIVERED_AND_READ = 5;
        public static final int FAILED = 6;
    }

    /**
     * Appointment data carried inside a thread; only the JSON "end_time" value is kept, in
     * appointmentDate.
     */
    public static class RayAppointment implements Parcelable {

        public static final Parcelable.Creator<RayAppointment> CREATOR = new Parcelable.Creator<RayAppointment>() {
            @Override
            public RayAppointment createFromParcel(Parcel source) {
                return new RayAppointment(source);
            }

            @Override
            public RayAppointment[] newArray(int size) {
                return new RayAppointment[size];
            }
        };

        @SerializedName("end_time")
        public String appointmentDate = "";

        /**
         * Reads the single string that writeToParcel writes; adding a field means adding the read
         * and the write in the same position.
         */
        public RayAppointment(Parcel sourcce) {
            this.appointmentDate = sourcce.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.appointmentDate);
        }
    }


}
