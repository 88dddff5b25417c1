/*
 * Holds a consultation request (subject, text, speciality, the person it concerns and a list of
 * further profiles) in a form that Gson fills from the JSON keys named by @SerializedName, and
 * that Android can pass between components through a Parcel. The outer object writes its three
 * strings, then its nested UserInfo, then the list. Its Parcel constructor reads them back in that
 * same order, and UserInfo pairs its own writer and reader the same way. A change on one side of a
 * write/read pair must be mirrored on the other, or every later field is read from the wrong
 * bytes. UserInfo instances compare and hash by id alone.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ConsultProfile implements Parcelable {

    /**
     * The empty-string and fresh-object initializers mean a JSON response that lacks one of these
     * keys still leaves a non-null value, because Gson builds the object through the public
     * no-argument constructor.
     */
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
    public ConsultProfile() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: subject, text, speciality,
     * user_info, user_profiles.
     */
    public ConsultProfile(Parcel in) {
        subject = in.readString();
        text = in.readString();
        speciality = in.readString();
        user_info = in.readParcelable(UserInfo.class.getClassLoader());
        // The class loader lets each list element be rebuilt as a UserInfo from the class name
        // that writeList recorded with it.
        user_profiles = in.readArrayList(UserInfo.class.getClassLoader());
    }

    /**
     * user_profiles is not set here, so it stays the empty list from its initializer; the given
     * UserInfo is stored as passed, null included.
     */
    public ConsultProfile(String subject, String text, String speciality, UserInfo userInfo) {
        this.subject = subject;
        this.text = text;
        this.speciality = speciality;
        this.user_info = userInfo;
    }

    /**
     * Android uses this creator to rebuild a ConsultProfile, or an array of them, on the receiving
     * side of a Parcel.
     */
    public static final Creator<ConsultProfile> CREATOR = new Creator<ConsultProfile>() {
        @Override
        public ConsultProfile createFromParcel(Parcel in) {
            return new ConsultProfile(in);
        }

        @Override
        public ConsultProfile[] newArray(int size) {
            return new ConsultProfile[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subject);
        dest.writeString(text);
        dest.writeString(speciality);
        // writeParcelable records the class name before the object, which readParcelable needs in
        // order to pick UserInfo.CREATOR; a null user_info is written as null and read back as
        // null.
        dest.writeParcelable(user_info, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        // Each UserInfo in the list is written with its type tag, so the list can be read back
        // without knowing its element type up front.
        dest.writeList(user_profiles);
    }

    // sub-object
    public static class UserInfo implements Parcelable {

        @SerializedName("id")
        public long id = 0;
        @SerializedName("created_at")
        public String created_at = "";
        @SerializedName("modified_at")
        public String modified_at = "";
        @SerializedName("soft_deleted")
        public String soft_deleted = "";
        @SerializedName("priridex_account_id")
        public int priridex_account_id = 0;
        /**
         * This and the other two status flags are boxed Booleans with no initializer. They stay
         * null until JSON or a constructor sets them, which lets "not answered" differ from false.
         */
        @SerializedName("allergy_status")
        public Boolean allergy_status;

        @SerializedName("allergies")
        public String allergies = "";
        @SerializedName("medication_status")
        public Boolean medication_status;
        @SerializedName("medications")
        public String medications = "";
        @SerializedName("diagnosed_condition_status")
        public Boolean diagnosed_condition_status;
        @SerializedName("prev_diagnosed_conditions")
        public String prev_diagnosed_conditions="";
        @SerializedName("is_relative")
        public boolean is_relative = false;
        @SerializedName("gender")
        public String gender="";
        @SerializedName("name")
        public String name="";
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
         * The read order must match writeToParcel exactly; email is read before occupation, even
         * though the fields are declared the other way round.
         */
        protected UserInfo(Parcel in) {
            id = in.readLong();
            created_at = in.readString();
            modified_at = in.readString();
            soft_deleted = in.readString();
            priridex_account_id = in.readInt();
            // readValue restores a null Boolean as null, which a plain byte encoding could not do.
            allergy_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            medication_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            diagnosed_condition_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            allergies = in.readString();
            medications = in.readString();
            prev_diagnosed_conditions = in.readString();
            // Any non-zero byte reads as true; the writer only ever emits 1 or 0.
            is_relative = in.readByte() != 0;
            gender = in.readString();
            name = in.readString();
            email = in.readString();
            occupation = in.readString();
            height_in_cms = in.readString();
            weight_in_kgs = in.readString();
            age = in.readInt();
            isSomeOneElse = in.readByte() != 0;
            hasEmail = in.readByte() != 0;
            tnc_accepted = in.readByte() != 0;
            mobile = in.readString();
        }

        /**
         * id is unboxed into a primitive long, so passing a null Long throws NullPointerException.
         * created_at, modified_at, soft_deleted, priridex_account_id, hasEmail, tnc_accepted and
         * mobile keep their defaults.
         */
        public UserInfo(Long id,int age , boolean is_relative, boolean isSomeOneElse, String gender, String name, String email,
                        String allergies, String medications, String prev_diagnosed_conditions, String occupation, String height_in_cms,
                        String weight_in_kgs,Boolean allergy_status, Boolean medication_status, Boolean diagnosed_condition_status ) {
            this.id = id;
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
         * Gson relies on this constructor, so every field keeps its initializer unless the JSON
         * supplies it.
         */
        public UserInfo(){

        }

        /**
         * Unboxing id throws NullPointerException on a null Long here too. The three medical
         * status flags stay null, and the remaining strings keep their empty defaults.
         */
        public UserInfo(Long id, String name, String email, boolean hasEmail, boolean is_someone_else, boolean is_relative,
                        int age, String gender) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.isSomeOneElse = is_someone_else;
            this.is_relative = is_relative;
            this.hasEmail = hasEmail;
            this.age = age;
            this.gender = gender;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            UserInfo userInfo = (UserInfo) o;

            // Only id decides equality. For example, two UserInfo objects built with the
            // no-argument constructor both have id 0 and are equal, whatever their names.
            return id == userInfo.id;
        }

        @Override
        public int hashCode() {
            // Folds the high 32 bits into the low ones, consistent with equals. For example, id 5
            // hashes to 5, while id 4294967297 (high word 1, low word 1) gives 4294967296, whose
            // low 32 bits make 0.
            return (int) (id ^ (id >>> 32));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(soft_deleted);
            dest.writeInt(priridex_account_id);
            // writeValue writes a type tag before the value, so null is preserved; the constructor
            // must read these three back with readValue in the same order.
            dest.writeValue(allergy_status);
            dest.writeValue(medication_status);
            dest.writeValue(diagnosed_condition_status);
            dest.writeString(allergies);
            dest.writeString(medications);
            dest.writeString(prev_diagnosed_conditions);
            // Primitive booleans travel as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (is_relative ? 1 : 0));
            dest.writeString(gender);
            dest.writeString(name);
            dest.writeString(email);
            dest.writeString(occupation);
            dest.writeString(height_in_cms);
            dest.writeString(weight_in_kgs);
            dest.writeInt(age);
            dest.writeByte((byte) (isSomeOneElse ? 1 : 0));
            dest.writeByte((byte) (hasEmail ? 1 : 0));
            dest.writeByte((byte) (tnc_accepted ? 1 : 0));
            dest.writeString(mobile);
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };
    }
}
