/*
 * Holds profile data that Gson fills from JSON through the @SerializedName keys and that Android
 * passes between components as a Parcelable. Most fields start with non-null defaults, which
 * survive Gson parsing when a key is absent because the public no-arg constructor runs the field
 * initializers. writeToParcel and the Parcel constructor move the same fields in one fixed order,
 * which differs from the declaration order, so the two must be edited together. The nested
 * Relations, ClinicScore, DoctorList and Specializations follow the same writer and reader
 * pairing, and the status and program-code checks compare whole strings ignoring case.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.search.vncall.VnNumber;

import java.util.ArrayList;

public class PracticeProfile extends BaseProfile {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name = "";

    @SerializedName("subscription_id")
    public String subscription_id = "";

    @SerializedName("new_slug")
    public String new_slug = "";

    @SerializedName("street_address")
    public String street_address = "";

    @SerializedName("timings")
    public VisitTimings timings = new VisitTimings();

    @SerializedName("created_at")
    public String created_at = "";

    @SerializedName("published")
    public boolean published;

    @SerializedName("is_open_today")
    public boolean is_open_today;

    @SerializedName("latitude")
    public String latitude = "";

    @SerializedName("longitude")
    public String longitude = "";

    @SerializedName("locality")
    public Locality locality = new Locality();

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();

    @SerializedName("clinic_score")
    public ClinicScore clinic_score = new ClinicScore();

    @SerializedName("phones")
    public ArrayList<Phone> phones = new ArrayList<>();

    @SerializedName("facilities")
    public ArrayList<Facilities> facilities = new ArrayList<>();

    @SerializedName("specialities")
    public ArrayList<Specialization> specialities = new ArrayList<>();

    @SerializedName("relations")
    public ArrayList<Relations> relations = new ArrayList<>();

    @SerializedName("reviews")
    public Reviews reviews = new Reviews();

    @SerializedName("blitz_id")
    public int blitz_id;

    @SerializedName("group_data")
    public GroupData group_data = new GroupData();

    @SerializedName("facilities_count")
    public int facilities_count;

    @SerializedName("status")
    public String status = "";

    @SerializedName("request_appointment_active")
    public boolean requestAppointmentActive;

    @SerializedName("vn_numbers")
    public VnNumber vnNumber = new VnNumber();

    @SerializedName("public_profile_url")
    public String publicProfileUrl = "";

    /**
     * Gson uses this no-arg constructor, so keys missing from the JSON keep the defaults set
     * above, while a key present with an explicit JSON null still overwrites its field with null.
     */
    public PracticeProfile() {
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * True only when status equals "VN" in any case, such as "vn"; a null or empty status returns
     * false because TextUtils.isEmpty checks for null before equalsIgnoreCase is reached.
     */
    public boolean isCallEnabled() {
        return !TextUtils.isEmpty(status) && status.equalsIgnoreCase("VN");
    }

    /**
     * Same test as isCallEnabled but against "NONE"; a null or empty status is not treated as
     * NONE, so both checks return false for it.
     */
    public boolean isStatusNone() {
        return !TextUtils.isEmpty(status) && status.equalsIgnoreCase("NONE");
    }

    /**
     * One entry of the relations list: a DoctorProfile with its own status, timings, fee, payment
     * details, wait time and program, built by Gson through the no-arg constructor and parcelled
     * through its own writer and reader pair.
     */
    public static class Relations implements Parcelable {

        /**
         * Codes are matched as whole strings, so a code of PRIMEBASIC satisfies only the
         * PRIME_BASIC check and not the PRIME one.
         */
        private static final String PRIME = "PRIME";
        private static final String PRIME_BASIC = "PRIMEBASIC";

        @SerializedName("doctor")
        public DoctorProfile doctor = new DoctorProfile();

        @SerializedName("id")
        public int id;

        @SerializedName("status")
        public String status = "";

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("visit_timings")
        public VisitTimings visit_timings = new VisitTimings();

        /**
         * Unlike the other strings here it has no initializer, so it stays null when the JSON has
         * no consultation_fee key.
         */
        @SerializedName("consultation_fee")
        public String consultation_fee;

        @SerializedName("consultation_free")
        public boolean consultation_free;

        @SerializedName("appointment_payment_details")
        public AppointmentPaymentDetails appointmentPaymentDetails = new
                AppointmentPaymentDetails();


        /**
         * Stays -1 when the JSON has no wait_time key, so readers see -1 rather than 0 in that
         * case; the value is parcelled as is.
         */
        @SerializedName("wait_time")
        public int waitTime = -1;

        @SerializedName("program")
        public Program program = new Program();

        @SerializedName("request_status_type")
        public String requestStatusType = "";

        public Relations() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each program check is null-safe on both program and program.code and compares the whole
         * code ignoring case; for example "pluscashback" matches here, but "PLUS" does not.
         */
        public boolean isPlusCashBackProgramCode() {
            return program != null && !TextUtils.isEmpty(program.code)
                    && program.code.equalsIgnoreCase("PLUSCASHBACK");
        }

        /**
         * True when the code is PRIME or PRIMEBASIC in any case; PLUS and PLUSCASHBACK do not
         * count.
         */
        public boolean isPrimeEnabled() {
            return isProgramPrime() || isProgramPrimeBasic();
        }

        /**
         * Matches only the exact code PLUS, so a code of PLUSCASHBACK returns false here and is
         * picked up by isPlusCashBackProgramCode instead.
         */
        public boolean isProgramCodePlus() {
            return program != null && !TextUtils.isEmpty(program.code)
                    && program.code.equalsIgnoreCase("PLUS");
        }

        public boolean isProgramPrime() {
            return program != null && !TextUtils.isEmpty(program.code)
                    && program.code.equalsIgnoreCase(PRIME);
        }

        public boolean isProgramPrimeBasic() {
            return program != null && !TextUtils.isEmpty(program.code)
                    && program.code.equalsIgnoreCase(PRIME_BASIC);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the parcel format. Relations(Parcel) reads the same twelve
            // values in the same sequence, so adding or moving one write without the matching read
            // shifts every later value.
            dest.writeInt(this.id);
            dest.writeString(this.status);
            dest.writeString(this.created_at);
            dest.writeString(this.modified_at);
            dest.writeString(this.consultation_fee);
            // The flag is stored as one byte, 1 for true and 0 for false, and the reader treats
            // any non-zero byte as true.
            dest.writeByte(this.consultation_free ? (byte) 1 : (byte) 0);
            // writeParcelable records the object's class name before its data, so null is allowed,
            // and the matching readParcelable needs a class loader that can find that class.
            dest.writeParcelable(this.doctor, flags);
            dest.writeParcelable(this.visit_timings, flags);
            dest.writeParcelable(this.appointmentPaymentDetails, flags);
            dest.writeInt(this.waitTime);
            dest.writeParcelable(this.program, flags);
            dest.writeString(this.requestStatusType);
        }

        public Relations(Parcel in) {
            this.id = in.readInt();
            this.status = in.readString();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.consultation_fee = in.readString();
            this.consultation_free = in.readByte() != 0;
            // readParcelable returns null for an object written as null, so doctor, visit_timings,
            // appointmentPaymentDetails and program can be null after unparcelling even though
            // their initializers are non-null.
            this.doctor = in.readParcelable(DoctorProfile.class.getClassLoader());
            this.visit_timings = in.readParcelable(VisitTimings.class.getClassLoader());
            this.appointmentPaymentDetails = in.readParcelable(AppointmentPaymentDetails.class
                    .getClassLoader());
            this.waitTime = in.readInt();
            this.program = in.readParcelable(Program.class.getClassLoader());
            this.requestStatusType = in.readString();
        }

        /**
         * Android finds this static CREATOR by name to rebuild a Relations from a parcel,
         * including inside readList and readParcelable; newArray supplies typed arrays.
         */
        public static final Parcelable.Creator<Relations> CREATOR = new Parcelable
                .Creator<Relations>() {
            @Override
            public Relations createFromParcel(Parcel source) {
                return new Relations(source);
            }

            @Override
            public Relations[] newArray(int size) {
                return new Relations[size];
            }
        };

    }

    /**
     * Wraps a single string under the key clinic_score, so in the JSON the outer clinic_score
     * field is an object holding an inner clinic_score value.
     */
    public static class ClinicScore implements Parcelable {

        @SerializedName("clinic_score")
        public String clinic_score = "";

        public ClinicScore() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.clinic_score);
        }

        public ClinicScore(Parcel in) {
            this.clinic_score = in.readString();
        }

        public static final Parcelable.Creator<ClinicScore> CREATOR = new Parcelable
                .Creator<ClinicScore>() {
            @Override
            public ClinicScore createFromParcel(Parcel source) {
                return new ClinicScore(source);
            }

            @Override
            public ClinicScore[] newArray(int size) {
                return new ClinicScore[size];
            }
        };
    }

    /**
     * There is no no-arg constructor, so Gson builds this class without running field
     * initializers, and relations or specializations stay null when their keys are absent; the
     * parcel code below tolerates null lists.
     */
    public static class DoctorList implements Parcelable {
        @SerializedName("count")
        public int count;

        @SerializedName("relations")
        public ArrayList<Relations> relations = new ArrayList<>();

        @SerializedName("specializations")
        public ArrayList<Specializations> specializations = new ArrayList<>();

        @Override
        public int describeContents() {
            return 0;
        }

        public DoctorList(Parcel in) {
            this.count = in.readInt();
            // A byte of 1 means a list follows. On 0 the list keeps its empty initializer, so a
            // list written as null comes back empty rather than null.
            if (in.readByte() == 1) {
                in.readList(this.relations, Relations.class.getClassLoader());
            }
            if (in.readByte() == 1) {
                in.readList(this.specializations, Specializations.class.getClassLoader());
            }
        }

        public final static Creator<DoctorList> CREATOR = new Creator<DoctorList>() {
            @Override
            public DoctorList createFromParcel(Parcel source) {
                return new DoctorList(source);
            }

            @Override
            public DoctorList[] newArray(int requiredSize) {
                return new DoctorList[requiredSize];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(count);
            // Each list is preceded by a presence byte: 0 for null, or 1 followed by writeList.
            // The Parcel constructor has to consume this byte before it reads the list.
            if (this.relations == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.relations);
            }
            if (this.specializations == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeList(this.specializations);
            }
        }
    }

    /**
     * Has only the parcel constructor, so Gson creates it without one and speciality is null when
     * the key is absent.
     */
    public static class Specializations implements Parcelable {
        @SerializedName("speciality")
        public String speciality;

        public Specializations(Parcel in) {
            this.speciality = in.readString();
        }

        public final static Creator<Specializations> CREATOR = new Creator<Specializations>() {
            @Override
            public Specializations createFromParcel(Parcel source) {
                return new Specializations(source);
            }

            @Override
            public Specializations[] newArray(int requiredSize) {
                return new Specializations[requiredSize];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.speciality);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 26 values in a fixed order that PracticeProfile(Parcel) reads back one for one.
        // is_open_today comes before created_at and published after it, unlike the field
        // declarations, so any change must go into both methods at the same position.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.subscription_id);
        dest.writeString(this.new_slug);
        dest.writeString(this.street_address);
        dest.writeByte(this.is_open_today ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeByte(this.published ? (byte) 1 : (byte) 0);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.blitz_id);
        // Each list is written as a presence byte: 0 for null, or 1 followed by writeList.
        // writeList sends every element through writeValue, so each element must be a type Parcel
        // can write, such as a Parcelable or Serializable object.
        if (this.photos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.photos);
        }
        if (this.phones == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.phones);
        }
        if (this.facilities == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.facilities);
        }
        if (this.specialities == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.specialities);
        }
        if (this.relations == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.relations);
        }
        // These nested objects go through writeParcelable, which accepts null, and the constructor
        // reads them back in the same order: reviews, timings, locality, group_data, then vnNumber
        // and clinic_score after the count and status.
        dest.writeParcelable(this.reviews, flags);
        dest.writeParcelable(this.timings, flags);
        dest.writeParcelable(this.locality, flags);
        dest.writeParcelable(this.group_data, flags);
        dest.writeInt(this.facilities_count);
        dest.writeString(this.status);
        dest.writeParcelable(vnNumber, flags);
        dest.writeParcelable(this.clinic_score, flags);
        dest.writeByte(this.requestAppointmentActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.publicProfileUrl);
    }

    public PracticeProfile(Parcel in) {
        // Reads values in exactly the order writeToParcel writes them; each boolean comes back
        // from a single byte as non-zero.
        this.id = in.readInt();
        this.name = in.readString();
        this.subscription_id = in.readString();
        this.new_slug = in.readString();
        this.street_address = in.readString();
        this.is_open_today = in.readByte() != 0;
        this.created_at = in.readString();
        this.published = in.readByte() != 0;
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.blitz_id = in.readInt();
        // Each list is replaced with an empty ArrayList before its presence byte is read, so a
        // list written as null arrives empty, and readList appends into a fresh list.
        this.photos = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.photos, Search.DoctorPhoto.class.getClassLoader());
        }
        this.phones = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.phones, Phone.class.getClassLoader());
        }
        this.facilities = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.facilities, Facilities.class.getClassLoader());
        }
        this.specialities = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.specialities, Specialization.class.getClassLoader());
        }
        this.relations = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.relations, Relations.class.getClassLoader());
        }
        this.reviews = new Reviews();
        this.reviews = in.readParcelable(Reviews.Review.class.getClassLoader());
        // Nested objects come back null if they were written as null, which replaces the non-null
        // defaults.
        this.timings = in.readParcelable(VisitTimings.class.getClassLoader());
        this.locality = in.readParcelable(Locality.class.getClassLoader());
        this.group_data = in.readParcelable(GroupData.class.getClassLoader());
        this.facilities_count = in.readInt();
        this.status = in.readString();
        this.vnNumber = in.readParcelable(VnNumber.class.getClassLoader());
        this.clinic_score = in.readParcelable(ClinicScore.class.getClassLoader());
        this.requestAppointmentActive = in.readByte() != 0;
        this.publicProfileUrl = in.readString();
    }

    /**
     * The Parcelable framework finds this static CREATOR by name; createFromParcel delegates to
     * the Parcel constructor and newArray makes typed arrays.
     */
    public static final Parcelable.Creator<PracticeProfile> CREATOR = new Parcelable
            .Creator<PracticeProfile>() {
        @Override
        public PracticeProfile createFromParcel(Parcel source) {
            return new PracticeProfile(source);
        }

        @Override
        public PracticeProfile[] newArray(int size) {
            return new PracticeProfile[size];
        }
    };
}
