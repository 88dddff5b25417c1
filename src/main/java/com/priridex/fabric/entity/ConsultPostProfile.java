/*
 * Gson request body with subject, text, speciality, two numeric ids and a nested UserInfo, all
 * mapped through SerializedName keys. The outer class is not Parcelable. Only UserInfo is
 * Parcelable, so it can travel between Android components and also serves as ConsultFollowUp's
 * user_info type. UserInfo's writeToParcel and its Parcel constructor share a field order that
 * differs from the declaration order, and the two must stay in step.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ConsultPostProfile {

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

    @SerializedName("doctor_type_id")
    public int doctor_type_id = 0;

    public ConsultPostProfile() {
    }

    public ConsultPostProfile(String subject, String text, String speciality, UserInfo user_info, int problem_area_id, int doctor_type_id) {
        this.subject = subject;
        this.text = text;
        this.speciality = speciality;
        this.user_info = user_info;
        this.problem_area_id = problem_area_id;
        this.doctor_type_id = doctor_type_id;
    }

    /**
     * Personal and medical details. The three status flags are boxed Booleans, so each can be
     * true, false or unset (null). Most strings have no default and may be null, and under Gson's
     * default settings null fields are left out of the JSON.
     */
    public static class UserInfo implements Parcelable {

        @SerializedName("allergies")
        public String allergies;

        @SerializedName("allergy_status")
        public Boolean allergy_status;

        @SerializedName("email")
        public String email = "";

        @SerializedName("medications")
        public String medications;

        @SerializedName("prev_diagnosed_conditions")
        public String prev_diagnosed_conditions;

        /**
         * Unlike the status flags, is_relative is a primitive and so is always either true or
         * false.
         */
        @SerializedName("is_relative")
        public boolean is_relative = false;

        @SerializedName("medication_status")
        public Boolean medication_status;

        @SerializedName("diagnosed_condition_status")
        public Boolean diagnosed_condition_status;

        /**
         * Primitive long, so an unset id reads as 0 rather than null.
         */
        @SerializedName("id")
        public long id;

        @SerializedName("gender")
        public String gender;

        @SerializedName("name")
        public String name;

        @SerializedName("occupation")
        public String occupation;

        @SerializedName("height_in_cms")
        public String height_in_cms;

        @SerializedName("weight_in_kgs")
        public String weight_in_kgs;

        @SerializedName("age")
        public int age;

        @SerializedName("location")
        public String location;

        public UserInfo() {}

        /**
         * Reads in writeToParcel's order, which starts with id and ends with the three Booleans
         * rather than following declaration order. Reordering either method on its own misaligns
         * every later field.
         */
        protected UserInfo(Parcel in) {
            id = in.readLong();
            allergies = in.readString();
            email = in.readString();
            medications = in.readString();
            prev_diagnosed_conditions = in.readString();
            // is_relative travels as one byte: it is written as 1 or 0, and any nonzero byte reads
            // back as true.
            is_relative = in.readByte() != 0;
            gender = in.readString();
            name = in.readString();
            occupation = in.readString();
            height_in_cms = in.readString();
            weight_in_kgs = in.readString();
            age = in.readInt();
            location = in.readString();
            // readValue restores the null that writeValue wrote for an unset flag. The cast relies
            // on writeValue having recorded a Boolean or null.
            allergy_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            medication_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
            diagnosed_condition_status = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(allergies);
            dest.writeString(email);
            dest.writeString(medications);
            dest.writeString(prev_diagnosed_conditions);
            dest.writeByte((byte) (is_relative ? 1 : 0));
            dest.writeString(gender);
            dest.writeString(name);
            dest.writeString(occupation);
            dest.writeString(height_in_cms);
            dest.writeString(weight_in_kgs);
            dest.writeInt(age);
            dest.writeString(location);
            // writeValue tags each value with its type before the data, so null, true and false
            // all survive the round trip.
            dest.writeValue(allergy_status);
            dest.writeValue(medication_status);
            dest.writeValue(diagnosed_condition_status);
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
