/*
 * Holds the active-consultation list read from JSON by Gson under the @SerializedName keys, and
 * moves it between Android components as a Parcelable. The outer object carries a list of
 * PrivateThreads plus a count, and each PrivateThreads flattens one consultation thread into
 * primitive and string fields. Parcelling writes the list first and the count second, and each
 * Parcel constructor must read its fields in exactly the order the matching writeToParcel wrote
 * them. PrivateThreads also defines field-by-field equality for comparing threads.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ActiveConsultationsEntity implements Parcelable {

    /**
     * The initializer runs before the constructor body, and the Parcel constructor then replaces
     * this list with the one it reads.
     */
    @SerializedName("private_threads")
    public ArrayList<PrivateThreads> privateThreads = new ArrayList<>();

    /**
     * Stored and parcelled on its own; nothing here ties it to privateThreads.size().
     */
    @SerializedName("count")
    public int count = 0;

    public ActiveConsultationsEntity(Parcel in) {
        // Reads the list that writeTypedList produced, rebuilding each element through
        // PrivateThreads.CREATOR; the count follows it in the stream, so this read must come
        // first.
        privateThreads = in.createTypedArrayList(PrivateThreads.CREATOR);
        count = in.readInt();
    }

    public static final Creator<ActiveConsultationsEntity> CREATOR = new Creator<ActiveConsultationsEntity>() {
        @Override
        public ActiveConsultationsEntity createFromParcel(Parcel in) {
            return new ActiveConsultationsEntity(in);
        }

        @Override
        public ActiveConsultationsEntity[] newArray(int size) {
            return new ActiveConsultationsEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order fixes the read order in the Parcel constructor: list first, then count.
        dest.writeTypedList(privateThreads);
        dest.writeInt(count);
    }

    /**
     * One consultation thread. Its strings start empty and its numbers at 0 or false, with one
     * exception: type has no initializer and stays null until it is set.
     */
    public static class PrivateThreads implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("doctor_name")
        public String doctorName = "";

        @SerializedName("profile_picture")
        public String profilePicture = "";

        @SerializedName("update_available_for_user")
        public boolean updateAvailable = false;

        @SerializedName("last_modified_time")
        public String lastModifiedTime = "";

        @SerializedName("paid")
        public boolean isPaid = false;

        @SerializedName("doctor_account_id")
        public int doctorId = 0;

        @SerializedName("created_at")
        public String createdAt = "";

        @SerializedName("conversation_text")
        public String conservationText = "";

        @SerializedName("conversation_time")
        public String conversationTime = "";

        @SerializedName("conversation_count")
        public int conversationCount = 0;

        @SerializedName("message_type")
        public int messageType = 0;

        @SerializedName("transaction_status")
        public String trasactionStatus = "";

        @SerializedName("unread_count")
        public int unreadCount = 0;

        @SerializedName("validity")
        public int validity = 0;

        @SerializedName("speciality")
        public String speciality = "";

        @SerializedName("appointment_date")
        public String appointmentDate = "";

        @SerializedName("transaction_type")
        public String type;

        @SerializedName("follow_ups_left")
        public int followUpLeft;

        @SerializedName("is_paid_enabled")
        public boolean isPaidEnabled;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(doctorName);
            dest.writeString(profilePicture);
            // Booleans travel as a single byte, 1 for true and 0 for false; the reader treats any
            // nonzero byte as true.
            dest.writeByte((byte) (updateAvailable ? 1 : 0));
            dest.writeString(lastModifiedTime);
            dest.writeByte((byte) (isPaid ? 1 : 0));
            dest.writeInt(doctorId);
            dest.writeString(createdAt);
            dest.writeString(conservationText);
            dest.writeString(conversationTime);
            dest.writeInt(conversationCount);
            dest.writeInt(messageType);
            dest.writeString(trasactionStatus);
            dest.writeInt(unreadCount);
            dest.writeInt(validity);
            // type, followUpLeft and isPaidEnabled are written before speciality and
            // appointmentDate, not in declaration order. The Parcel constructor repeats this exact
            // order, so any change here must be matched there, or every later field reads the
            // wrong bytes.
            dest.writeString(type);
            dest.writeInt(followUpLeft);
            dest.writeByte((byte) (isPaidEnabled ? 1 : 0));
            dest.writeString(speciality);
            dest.writeString(appointmentDate);
        }

        /**
         * Needed because declaring the Parcel constructor removes the implicit no-arg one; the
         * field initializers supply the defaults.
         */
        public PrivateThreads() {
        }

        public PrivateThreads(Parcel in) {
            id = in.readInt();
            doctorName = in.readString();
            profilePicture = in.readString();
            updateAvailable = in.readByte() != 0;
            lastModifiedTime = in.readString();
            isPaid = in.readByte() != 0;
            doctorId = in.readInt();
            createdAt = in.readString();
            conservationText = in.readString();
            conversationTime = in.readString();
            conversationCount = in.readInt();
            messageType = in.readInt();
            trasactionStatus = in.readString();
            unreadCount = in.readInt();
            validity = in.readInt();
            // writeString accepts null, so a null type written out comes back as null here.
            type = in.readString();
            followUpLeft = in.readInt();
            isPaidEnabled = in.readByte() != 0;
            speciality = in.readString();
            appointmentDate = in.readString();
        }

        public static final Creator<PrivateThreads> CREATOR = new Creator<PrivateThreads>() {
            @Override
            public PrivateThreads createFromParcel(Parcel in) {
                return new PrivateThreads(in);
            }

            @Override
            public PrivateThreads[] newArray(int size) {
                return new PrivateThreads[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o == null || o instanceof PrivateThreads == false) {
                return false;
            }
            PrivateThreads p = (ActiveConsultationsEntity.PrivateThreads) o;

            if (p.id != id) {
                return false;
            } else if (p.doctorName.equals(doctorName) == false) {
                return false;
            } else if (p.profilePicture.equals(profilePicture) == false) {
                return false;
            } else if (p.updateAvailable != updateAvailable) {
                return false;
            } else if (p.lastModifiedTime.equals(lastModifiedTime) == false) {
                return false;
            } else if (p.isPaid != isPaid) {
                return false;
            } else if (p.doctorId != doctorId) {
                return false;
            } else if (p.createdAt.equals(createdAt) == false) {
                return false;
            } else if (p.messageType != messageType) {
                return false;
            } else if (p.conservationText.equals(conservationText) == false) {
                return false;
            } else if (p.conversationTime.equals(conversationTime) == false) {
                return false;
            } else if (p.conversationCount != conversationCount) {
                return false;
            } else if (p.trasactionStatus.equals(trasactionStatus) == false) {
                return false;
            } else if (p.unreadCount != unreadCount) {
                return false;
            } else if (p.validity != validity) {
                return false;
            } else if (p.type == null ? type != null : p.type.equals(type) == false) {
                return false;
            } else if (p.followUpLeft != followUpLeft
                    || p.isPaidEnabled != isPaidEnabled
                    || p.speciality.equals(speciality) == false
                    || p.appointmentDate.equals(appointmentDate) == false) {
                return false;
            } else {
                return true;
            }
        }
    }
}
