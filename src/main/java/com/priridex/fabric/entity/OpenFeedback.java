/*
 * Holds the data used to open a feedback form, as Gson maps it from JSON: a list of practices, one
 * doctor with recommendation figures, and a user. The object and each nested class flatten
 * themselves into an Android Parcel, and each Parcel constructor must read values in exactly the
 * order its writeToParcel wrote them. Lists here are created before reading, so a list written as
 * null comes back empty rather than null.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fields start as non-null empty objects, but readParcelable can still set doctor or user to null
 * when null was written.
 */
public class OpenFeedback implements Parcelable {

    @SerializedName("practices")
    public ArrayList<Practice> practices = new ArrayList<>();

    @SerializedName("doctor")
    public Doctor doctor = new Doctor();

    @SerializedName("user")
    public User user = new User();


    public OpenFeedback(Parcel in) {
        // The list is created before the presence byte is checked, so practices written as null
        // reads back as an empty list; for example a 0x00 byte yields practices.size() == 0.
        practices = new ArrayList<Practice>();
        if (in.readByte() == 0x01) {
            // Practice's class loader lets readList find Practice.CREATOR for each element.
            in.readList(practices, Practice.class.getClassLoader());
        }
        doctor = in.readParcelable(Doctor.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<OpenFeedback> CREATOR = new Creator<OpenFeedback>() {
        @Override
        public OpenFeedback createFromParcel(Parcel in) {
            return new OpenFeedback(in);
        }

        @Override
        public OpenFeedback[] newArray(int size) {
            return new OpenFeedback[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte comes first so the reader knows whether list data follows.
        if (practices == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(practices);
        }
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(user, flags);
    }

    /**
     * One selectable practice, parcelled as requested_practice_doctor_id and then clinic_name.
     */
    static public class Practice implements Parcelable{
        @SerializedName("requested_practice_doctor_id")
        public int requested_practice_doctor_id = 0;

        @SerializedName("clinic_name")
        public String clinic_name = "";

        public Practice(Parcel in) {
            requested_practice_doctor_id = in.readInt();
            clinic_name = in.readString();
        }

        public static final Creator<Practice> CREATOR = new Creator<Practice>() {
            @Override
            public Practice createFromParcel(Parcel in) {
                return new Practice(in);
            }

            @Override
            public Practice[] newArray(int size) {
                return new Practice[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(requested_practice_doctor_id);
            dest.writeString(clinic_name);
        }
    }

    static public class Doctor implements Parcelable{
        @SerializedName("name")
        public String name = "";

        @SerializedName("photo")
        public String photo = "";

        /**
         * Declared before years_of_experience but parcelled last, after the specialization block,
         * so field order here does not set the Parcel layout.
         */
        @SerializedName("recommendations")
        public DoctorRecommendations recommendations = new DoctorRecommendations();

        @SerializedName("years_of_experience")
        public int years_of_experience = 0;

        @SerializedName("specialization")
        public ArrayList<String> specialization = new ArrayList<>();

        /**
         * Lets the enclosing class's field initializer create a Doctor with its field defaults
         * outside of parcelling.
         */
        public Doctor() {}

        public Doctor(Parcel in) {
            name = in.readString();
            photo = in.readString();
            years_of_experience = in.readInt();
            // As with practices, the list exists before the presence byte is read, so a null
            // specialization written out comes back as an empty list.
            specialization = new ArrayList<String>();
            if (in.readByte() == 0x01) {
                in.readList(specialization, String.class.getClassLoader());
            }
            recommendations = in.readParcelable(DoctorRecommendations.class.getClassLoader());
        }

        public static final Creator<Doctor> CREATOR = new Creator<Doctor>() {
            @Override
            public Doctor createFromParcel(Parcel in) {
                return new Doctor(in);
            }

            @Override
            public Doctor[] newArray(int size) {
                return new Doctor[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(photo);
            dest.writeInt(years_of_experience);
            if (specialization == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(specialization);
            }
            dest.writeParcelable(recommendations, flags);
        }
    }

    /**
     * recommendationPercent is stored as mapped, not derived here from recommendationCount and
     * responseCount; the three values are parcelled as int, int, float.
     */
    static public class DoctorRecommendations implements Parcelable {

        @SerializedName("recommendationCount")
        public int recommendationCount = 0;

        @SerializedName("responseCount")
        public int responseCount = 0;

        @SerializedName("recommendationPercent")
        public float recommendationPercent = 0.0f;

        public DoctorRecommendations() {}

        public DoctorRecommendations(Parcel in) {
            recommendationCount = in.readInt();
            responseCount = in.readInt();
            recommendationPercent = in.readFloat();
        }

        public static final Creator<DoctorRecommendations> CREATOR = new Creator<DoctorRecommendations>() {
            @Override
            public DoctorRecommendations createFromParcel(Parcel in) {
                return new DoctorRecommendations(in);
            }

            @Override
            public DoctorRecommendations[] newArray(int size) {
                return new DoctorRecommendations[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(recommendationCount);
            dest.writeInt(responseCount);
            dest.writeFloat(recommendationPercent);
        }
    }

    /**
     * The user is parcelled as mobile and then name, both strings.
     */
    static public class User implements Parcelable{
        @SerializedName("mobile")
        public String mobile = "";

        @SerializedName("name")
        public String name = "";

        public User() {}

        public User(Parcel in) {
            mobile = in.readString();
            name = in.readString();
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mobile);
            dest.writeString(name);
        }
    }
}
