/*
 * Models a consultation request: its subject, text and speciality, a main user record and a list
 * of further user records. Gson reads it from JSON using the @SerializedName keys, and it moves
 * between Android components as a Parcelable. Each class writes its fields in a fixed order in
 * writeToParcel and reads them back in the same order in its Parcel constructor. ConsultProfile
 * hands its user_info and each user_profiles entry to the nested UserInfo for that work. UserInfo
 * counts two records as equal when their ids match, even if their other details differ.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fields start non-null, and Gson runs the no-argument constructor when one exists, so keys
 * missing from the JSON keep these defaults instead of becoming null.
 */
public class ConsultProfile implements Parcelable {

    @SerializedName("subject")
    public String subject = "";

    @SerializedName("text")
    public String text = "";

    @SerializedName("speciality")
    public String speciality = "";

    @SerializedName("user_info")
    public UserInfo user_info = new UserInfo();

    @SerializedName("user_profiles")
    public ArrayList<UserInfo> user_profiles = new ArrayList<>();

    /**
     * Android calls this when it rebuilds a ConsultProfile from a Parcel; newArray only allocates
     * an empty typed array of the given size.
     */
    public static final Creator<ConsultProfile> CREATOR = new Creator<ConsultProfile>() {
        @Override
        public ConsultProfile createFromParcel(Parcel source) {
            return new ConsultProfile(source);
        }

        @Override
        public ConsultProfile[] newArray(int size) {
            return new ConsultProfile[size];
        }
    };

    public ConsultProfile() {
    }

    /**
     * Arguments are stored as given, so null values pass straight through, and user_profiles stays
     * the empty list from its initializer.
     */
    public ConsultProfile(String subject, String text, String speciality, UserInfo user_info) {
        this.subject = subject;
        this.text = text;
        this.speciality = speciality;
        this.user_info = user_info;
    }

    /**
     * The reads must run in exactly the order writeToParcel writes; reading one field early would
     * shift every later value into the wrong field. The UserInfo class loader lets the nested
     * records be rebuilt as UserInfo objects.
     */
    public ConsultProfile(Parcel in) {
        this.subject = in.readString();
        this.text = in.readString();
        this.speciality = in.readString();
        this.user_info = in.readParcelable(UserInfo.class.getClassLoader());
        this.user_profiles = in.readArrayList(UserInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.subject);
        dest.writeString(this.text);
        dest.writeString(this.speciality);
        // writeParcelable records the class name before the object, so a null user_info is written
        // as null and read back as null instead of failing.
        dest.writeParcelable(this.user_info, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // writeList tags each element with its type, and readArrayList in the Parcel constructor
        // depends on those tags.
        dest.writeList(this.user_profiles);
    }

    /**
     * Holds one person's account and health details, and it is used both for the main user and for
     * each entry in user_profiles.
     */
    public static class UserInfo implements Parcelable {
        @SerializedName("priridex_account_id")
        public int priridex_account_id = 0;

        @SerializedName("id")
        public long id = 0;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("soft_deleted")
        public String soft_deleted = "";

        @SerializedName("allergies")
        public String allergies = "";

        @SerializedName("medications")
        public String medications = "";

        @SerializedName("prev_diagnosed_conditions")
        public String prev_diagnosed_conditions = "";

        @SerializedName("is_relative")
        public boolean is_relative = false;

        @SerializedName("gender")
        public String gender = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("occupation")
        public String occupation = "";

        @SerializedName("email")
        public String email = "";

        @SerializedName("height_in_cms")
        public String height_in_cms = "";

        @SerializedName("weight_in_kgs")
        public String weight_in_kgs = "";

        @SerializedName("age")
        public int age = 0;

        @SerializedName("isSomeOneElse")
        public boolean isSomeOneElse = false;

        @SerializedName("hasEmail")
        public boolean hasEmail = false;

        @SerializedName("tnc_accepted")
        public boolean tnc_accepted = false;

        @SerializedName("mobile")
        public String mobile = "";

        /**
         * These three status fields are nullable Boolean objects, so null can mean "not answered"
         * as distinct from false. They go through writeValue and readValue, so a null survives the
         * parcel round trip.
         */
        @SerializedName("allergy_status")
        public Boolean allergy_status;

        @SerializedName("medication_status")
        public Boolean medication_status;

        @SerializedName("diagnosed_condition_status")
        public Boolean diagnosed_condition_status;

        /**
         * isTestAccount has no initializer, so it defaults to false. The two count strings default
         * to null, unlike the other strings, which start as "".
         */
        @SerializedName("is_test_account")
        public boolean isTestAccount;

        @SerializedName("free_question_count")
        public String freeQuestionCount;

        @SerializedName("direct_consultation_count")
        public String directConsultationCount;

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel source) {
                return new UserInfo(source);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };

        public UserInfo() {
        }

        /**
         * userId is unboxed when it is assigned to the long id, so passing a null Long throws
         * NullPointerException.
         */
        public UserInfo(Long userId, String name, String email, boolean hasEmail, boolean isSomeOneElse, boolean is_relative, int age, String gender) {
            this.id = userId;
            this.name = name;
            this.email = email;
            this.isSomeOneElse = isSomeOneElse;
            this.is_relative = is_relative;
            this.hasEmail = hasEmail;
            this.age = age;
            this.gender = gender;
        }

        /**
         * Fields not listed keep their initial values. created_at, mobile and priridex_account_id
         * stay "", "" and 0, and the two count strings stay null.
         */
        public UserInfo(Long userId, int age, boolean is_relative, boolean isSomeOneElse, String gender, String name, String email, String allergies, String medications, String prev_diagnosed_conditions, String occupation, String height_in_cms, String weight_in_kgs, Boolean allergy_status, Boolean medication_status, Boolean diagnosed_condition_status) {
            // userId is unboxed here as well, so a null Long throws NullPointerException before
            // any field is set.
            this.id = userId;
            this.age = age;
            this.is_relative = is_relative;
            this.gender = gender;
            this.isSomeOneElse = isSomeOneElse;
            this.diagnosed_condition_status = diagnosed_condition_status;
            this.medication_status = medication_status;
            this.allergy_status = allergy_status;
            this.name = name;
            this.email = email;
            this.allergies = allergies;
            this.medications = medications;
            this.prev_diagnosed_conditions = prev_diagnosed_conditions;
            this.occupation = occupation;
            this.height_in_cms = height_in_cms;
            this.weight_in_kgs = weight_in_kgs;
        }

        /**
         * Mirrors writeToParcel field by field. A new field must be added to both methods at the
         * same position, or every later read returns the wrong data.
         */
        public UserInfo(Parcel in) {
            this.id = in.readLong();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.soft_deleted = in.readString();
            this.priridex_account_id = in.readInt();
            // readValue reads a type tag first and returns either null or a Boolean, so the cast
            // keeps the three-state meaning of these fields.
            this.allergy_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.medication_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.diagnosed_condition_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.allergies = in.readString();
            this.medications = in.readString();
            this.prev_diagnosed_conditions = in.readString();
            // Each boolean is stored as one byte, and any nonzero byte reads back as true.
            this.is_relative = in.readByte() != 0;
            this.gender = in.readString();
            this.name = in.readString();
            this.email = in.readString();
            this.occupation = in.readString();
            this.height_in_cms = in.readString();
            this.weight_in_kgs = in.readString();
            this.age = in.readInt();
            this.isSomeOneElse = in.readByte() != 0;
            this.hasEmail = in.readByte() != 0;
            this.tnc_accepted = in.readByte() != 0;
            this.mobile = in.readString();
            this.isTestAccount = in.readByte() != 0;
            this.freeQuestionCount = in.readString();
            this.directConsultationCount = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserInfo userInfo = (UserInfo) o;
            // Only id is compared. For example, two records with id 5 but different names are
            // equal, so list lookups such as user_profiles.contains match on id alone.
            return id == userInfo.id;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit id into an int by XOR-ing its high half into its low half and
            // keeping the low 32 bits. For example, id 0x100000002 gives 0x100000002 ^ 0x1 =
            // 0x100000003, which becomes 3. Equal ids always give equal hashes, which keeps this
            // consistent with equals.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here is the contract with the Parcel constructor. The Boolean status
            // fields use writeValue because writeByte cannot hold null.
            dest.writeLong(this.id);
            dest.writeString(this.created_at);
            dest.writeString(this.modified_at);
            dest.writeString(this.soft_deleted);
            dest.writeInt(this.priridex_account_id);
            dest.writeValue(this.allergy_status);
            dest.writeValue(this.medication_status);
            dest.writeValue(this.diagnosed_condition_status);
            dest.writeString(this.allergies);
            dest.writeString(this.medications);
            dest.writeString(this.prev_diagnosed_conditions);
            dest.writeByte(this.is_relative ? (byte) 1 : (byte) 0);
            dest.writeString(this.gender);
            dest.writeString(this.name);
            dest.writeString(this.email);
            dest.writeString(this.occupation);
            dest.writeString(this.height_in_cms);
            dest.writeString(this.weight_in_kgs);
            dest.writeInt(this.age);
            dest.writeByte(this.isSomeOneElse ? (byte) 1 : (byte) 0);
            dest.writeByte(this.hasEmail ? (byte) 1 : (byte) 0);
            dest.writeByte(this.tnc_accepted ? (byte) 1 : (byte) 0);
            dest.writeString(this.mobile);
            dest.writeByte(this.isTestAccount ? (byte) 1 : (byte) 0);
            dest.writeString(this.freeQuestionCount);
            dest.writeString(this.directConsultationCount);
        }
    }
}
