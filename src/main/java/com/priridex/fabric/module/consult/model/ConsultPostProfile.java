/*
 * Groups a subject, text, speciality and problem area id with a nested UserInfo holding the
 * patient's health details, all mapped to JSON keys through @SerializedName. Only the nested
 * UserInfo is Parcelable, so it can be carried between Android components on its own while the
 * outer object cannot. The field initializers give empty strings, a fresh UserInfo and zero, so an
 * object built with the no-argument constructor has no null fields at the outer level.
 */
package com.priridex.fabric.module.consult.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsultPostProfile {

    public static class UserInfo implements Parcelable {

        @SerializedName("id")
        public long id;

        @SerializedName("allergies")
        public String allergies;

        @SerializedName("email")
        public String email = "";

        @SerializedName("medications")
        public String medications;

        @SerializedName("prev_diagnosed_conditions")
        public String prev_diagnosed_conditions;

        /**
         * A boxed Boolean rather than a boolean, so a key absent from the JSON leaves null, which
         * is distinct from an explicit false.
         */
        @SerializedName("allergy_status")
        public Boolean allergy_status;

        @SerializedName("medication_status")
        public Boolean medication_status;

        @SerializedName("diagnosed_condition_status")
        public Boolean diagnosed_condition_status;

        /**
         * A primitive with a default of false, unlike the three boxed status flags above, so it is
         * never null.
         */
        @SerializedName("is_relative")
        public boolean is_relative = false;

        @SerializedName("gender")
        public String gender;

        @SerializedName("name")
        public String name;

        @SerializedName("occupation")
        public String occupation;

        /**
         * Height and weight are kept as strings, so no unit conversion or numeric check happens
         * here.
         */
        @SerializedName("height_in_cms")
        public String height_in_cms;

        @SerializedName("weight_in_kgs")
        public String weight_in_kgs;

        @SerializedName("age")
        public int age;

        @SerializedName("location")
        public String location;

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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order must match the Parcel constructor exactly. is_relative is written as one
         * byte, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.allergies);
            dest.writeString(this.email);
            dest.writeString(this.medications);
            dest.writeString(this.prev_diagnosed_conditions);
            dest.writeByte(this.is_relative ? (byte) 1 : (byte) 0);
            dest.writeString(this.gender);
            dest.writeString(this.name);
            dest.writeString(this.occupation);
            dest.writeString(this.height_in_cms);
            dest.writeString(this.weight_in_kgs);
            dest.writeInt(this.age);
            dest.writeString(this.location);
        }

        /**
         * Keeps email as an empty string and is_relative as false from their initializers. Every
         * other reference field starts null and the numbers start at zero.
         */
        public UserInfo() {
        }

        public UserInfo(Parcel in) {
            this.id = in.readLong();
            this.allergies = in.readString();
            this.email = in.readString();
            this.medications = in.readString();
            this.prev_diagnosed_conditions = in.readString();
            this.is_relative = in.readByte() != 0;
            this.gender = in.readString();
            this.name = in.readString();
            this.occupation = in.readString();
            this.height_in_cms = in.readString();
            this.weight_in_kgs = in.readString();
            this.age = in.readInt();
            this.location = in.readString();
        }
    }

    @SerializedName("subject")
    public String subject = "";

    @SerializedName("text")
    public String text = "";

    @SerializedName("speciality")
    public String speciality = "";

    @SerializedName("user_info")
    public UserInfo user_info = new UserInfo();

    @SerializedName("problem_area_id")
    public int problem_area_id = 0;

    public ConsultPostProfile() {
    }

    /**
     * Stores the given user info as is, so a null argument replaces the default UserInfo and
     * leaves user_info null.
     */
    public ConsultPostProfile(String subject, String text, String speciality, UserInfo user_info, int problemAreaId) {
        this.subject = subject;
        this.text = text;
        this.speciality = speciality;
        this.user_info = user_info;
        this.problem_area_id = problemAreaId;

    }
}
