/*
 * Models a response that carries metadata and a list of record groups, each group holding doctor,
 * hospital, patient and linked file fields. Gson fills the fields from JSON. Only the group list
 * is parceled, so metadata is null after a Groups is rebuilt from a parcel. Each Group flattens
 * its two JSON tree fields to text when written and parses them back when read.
 */
package com.priridex.phr.model.newtimeline;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.priridex.phr.model.Metadata;

import java.util.List;

public class Groups implements Parcelable {

    @SerializedName("metadata")
    public Metadata metadata;

    @SerializedName("data")
    public List<Group> data = null;

    public Groups(Parcel in) {
        // A null data list comes back as null, and an empty one comes back as an empty ArrayList.
        data = in.createTypedArrayList(Group.CREATOR);
    }

    public static final Parcelable.Creator<Groups> CREATOR = new Parcelable.Creator<Groups>(){

        @Override
        public Groups createFromParcel(Parcel parcel) {
            return new Groups(parcel);
        }

        @Override
        public Groups [] newArray(int i) {
            return new Groups[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(data);
    }

    /**
     * One group entry. Its strings and two JSON trees are parceled in a fixed order that the
     * constructor must mirror exactly. In that order hospitalId follows hospitalName, unlike in
     * the field declarations.
     */
    public static class Group implements Parcelable {

        @SerializedName("group_created_at")
        public String groupCreatedAt;

        @SerializedName("date")
        public String date;

        @SerializedName("doctor_speciality")
        public String doctorSpeciality;

        @SerializedName("doctor_name")
        public String doctorName;

        @SerializedName("group_name")
        public String groupName;

        @SerializedName("hospital_name")
        public String hospitalName;

        @SerializedName("hospital_logo_url")
        public String hospitalLogoUrl;

        @SerializedName("group_id")
        public String groupId;

        @SerializedName("referral_doctor_name")
        public String referralDoctorName;

        @SerializedName("patient_name")
        public String patientName;

        @SerializedName("source")
        public String source;

        @SerializedName("hospital_id")
        public String hospitalId;

        @SerializedName("clinic_name")
        public String clinicName;

        @SerializedName("raw_data")
        public JsonObject rawData;

        @SerializedName("file_data")
         public JsonArray fileDataJsonArray;

        @SerializedName("appointment_id")
        public String appointment_id;

        @SerializedName("fabric_doctor_url")
        public String fabric_doctor_url;

        @SerializedName("fabric_practice_url")
        public String fabric_practice_url;

        @SerializedName("fabric_practice_id")
        public String fabric_practice_id;

        @SerializedName("shared_by")
        public String shared_by;

        /**
         * Reads twelve strings, then the two JSON texts, then five more strings, matching the
         * write sequence one for one.
         */
        public Group(Parcel in) {
            groupCreatedAt = in.readString();
            date = in.readString();
            doctorSpeciality = in.readString();
            doctorName = in.readString();
            groupName = in.readString();
            hospitalName = in.readString();
            hospitalId = in.readString();
            hospitalLogoUrl = in.readString();
            referralDoctorName = in.readString();
            patientName = in.readString();
            source = in.readString();
            clinicName = in.readString();

            // Gson JSON trees are not Parcelable, so they travel as their JSON text and are parsed
            // again here. The text must be an object for rawData and an array for
            // fileDataJsonArray, because getAsJsonObject and getAsJsonArray throw
            // IllegalStateException on other element types.
            JsonParser parser = new JsonParser();
            rawData = parser.parseString(in.readString()).getAsJsonObject();
            parser = new JsonParser();
            fileDataJsonArray = parser.parseString(in.readString()).getAsJsonArray();
            appointment_id = in.readString();
            fabric_doctor_url = in.readString();
            fabric_practice_url = in.readString();
            fabric_practice_id = in.readString();
            shared_by = in.readString();
        }

        public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
            @Override
            public Group createFromParcel(Parcel in) {
                return new Group(in);
            }

            @Override
            public Group[] newArray(int size) {
                return new Group[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupCreatedAt);
            dest.writeString(date);
            dest.writeString(doctorSpeciality);
            dest.writeString(doctorName);
            dest.writeString(groupName);
            dest.writeString(hospitalName);
            dest.writeString(hospitalId);
            dest.writeString(hospitalLogoUrl);
            dest.writeString(referralDoctorName);
            dest.writeString(patientName);
            dest.writeString(source);
            dest.writeString(clinicName);

            // Both JSON fields must be non-null here because toString is called on them. For
            // example, an empty object writes the text {} and an empty array writes [].
            dest.writeString(rawData.toString());
            dest.writeString(fileDataJsonArray.toString());
            dest.writeString(appointment_id);
            dest.writeString(fabric_doctor_url);
            dest.writeString(fabric_practice_url);
            dest.writeString(fabric_practice_id);
            dest.writeString(shared_by);
        }
    }

}
