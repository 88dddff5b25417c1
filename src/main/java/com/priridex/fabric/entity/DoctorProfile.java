/*
 * Holds one doctor's profile as read from JSON by Gson, whose @SerializedName keys map to the
 * public fields, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and the Parcel constructor work as a pair and must handle the same values in the
 * same order, because a Parcel carries no field names. Each list is written after a presence byte.
 * The nested types Recommendation, Relations, User and Program each have their own matching pair
 * of parcel methods. Relations also sorts practice links by practice_position and tests whether a
 * link's program code is PRIME.
 */
package com.priridex.fabric.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.fabric.search.vncall.VnNumber;

import java.util.ArrayList;

/**
 * Every field starts non-null: strings are empty, lists are empty and nested objects are freshly
 * built. A Gson-built profile whose JSON omits a key keeps these defaults, because Gson creates
 * the object through the no-argument constructor.
 */
public class DoctorProfile extends BaseProfile {
    @SerializedName("id")
    public int id = 0;
    @SerializedName("name")
    public String name = "";
    @SerializedName("gender")
    public String gender = "";
    @SerializedName("primary_contact_number")
    public String primary_contact_number = "";
    @SerializedName("primary_email_address")
    public String primary_email_address = "";
    @SerializedName("new_slug")
    public String new_slug = "";
    @SerializedName("street_address")
    public String street_address = "";
    @SerializedName("source")
    public String source = "";
    @SerializedName("source_description")
    public String source_description = "";
    @SerializedName("notes")
    public String notes = "";
    @SerializedName("created_at")
    public String created_at = "";
    @SerializedName("experience_years")
    public int experience_years = 0;
    @SerializedName("published")
    public boolean published = false;
    @SerializedName("photos")
    public ArrayList<Search.DoctorPhoto> photos = new ArrayList<>();
    @SerializedName("services")
    public ArrayList<Services> services = new ArrayList<>();
    @SerializedName("awards")
    public ArrayList<Awards> awards = new ArrayList<>();
    @SerializedName("qualifications")
    public ArrayList<Qualifications> qualifications = new ArrayList<>();
    @SerializedName("memberships")
    public ArrayList<Memberships> memberships = new ArrayList<>();
    @SerializedName("registrations")
    public ArrayList<Registrations> registrations = new ArrayList<>();
    @SerializedName("specializations")
    public ArrayList<Specialization> specializations = new ArrayList<>();
    @SerializedName("relations")
    public ArrayList<Relations> relations = new ArrayList<>();
    /**
     * This object and the other nested objects below are written with writeParcelable, so each of
     * their types must implement Parcelable.
     */
    @SerializedName("verification")
    public Verification verification = new Verification();
    @SerializedName("recommendation")
    public Recommendation recommendation = new Recommendation();
    @SerializedName("user")
    public User user = new User();
    @SerializedName("unverified_banner_message")
    public String unverified_banner_message = "";
    /**
     * The JSON key is plural, but it maps to a single VnNumber object rather than a list.
     */
    @SerializedName("vn_numbers")
    public VnNumber vnNumber = new VnNumber();
    /**
     * The JSON uuid goes into doctorUuid, which is a separate string from the integer id above.
     */
    @SerializedName("uuid")
    public String doctorUuid = "";
    @SerializedName("speciality_stream")
    public String specialityStream = "";

    /**
     * Gson uses this constructor, as does any caller that fills fields by hand; the field
     * initializers supply every default.
     */
    public DoctorProfile() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order is the wire format. The Parcel constructor reads these exact values in this
        // exact order, so adding, removing or moving one write without the matching read shifts
        // every later field.
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(gender);
        parcel.writeString(primary_contact_number);
        parcel.writeString(primary_email_address);
        parcel.writeString(new_slug);
        parcel.writeString(street_address);
        parcel.writeString(source);
        parcel.writeString(source_description);
        parcel.writeString(notes);
        parcel.writeString(created_at);
        parcel.writeInt(experience_years);
        // Booleans go out as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (published ? 1 : 0));
        // Each list is preceded by a flag byte: 0x00 alone for null, or 0x01 followed by the list.
        // The reader always starts from an empty list, so a null list comes back as an empty one.
        if (photos == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            // Parcel.writeList passes each element through writeValue, which throws for element
            // types it cannot write.
            parcel.writeList(photos);
        }
        if (services == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(services);
        }
        if (awards == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(awards);
        }
        if (qualifications == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(qualifications);
        }
        if (memberships == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(memberships);
        }
        if (registrations == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(registrations);
        }
        if (specializations == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(specializations);
        }
        if (relations == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeList(relations);
        }
        // Nested objects follow the lists. Each is written with its class name so that
        // readParcelable can rebuild it using the matching class loader.
        parcel.writeParcelable(verification, flags);
        parcel.writeParcelable(recommendation, flags);
        parcel.writeParcelable(user, flags);
        // The banner message sits between user and vnNumber here, and the constructor reads it at
        // the same point.
        parcel.writeString(unverified_banner_message);
        parcel.writeParcelable(vnNumber, flags);
        parcel.writeString(doctorUuid);
        parcel.writeString(specialityStream);
    }

    /**
     * Android looks up this static CREATOR field to rebuild a DoctorProfile from a parcel;
     * newArray creates typed arrays.
     */
    public static final Creator<DoctorProfile> CREATOR = new Creator<DoctorProfile>() {
        @Override
        public DoctorProfile createFromParcel(Parcel in) {
            return new DoctorProfile(in);
        }

        @Override
        public DoctorProfile[] newArray(int size) {
            return new DoctorProfile[size];
        }
    };

    /**
     * Mirrors writeToParcel: each read consumes exactly what the matching write produced, in the
     * same order.
     */
    public DoctorProfile(Parcel in) {
        id = in.readInt();
        name = in.readString();
        gender = in.readString();
        primary_contact_number = in.readString();
        primary_email_address = in.readString();
        new_slug = in.readString();
        street_address = in.readString();
        source = in.readString();
        source_description = in.readString();
        notes = in.readString();
        created_at = in.readString();
        experience_years = in.readInt();
        published = in.readByte() != 0;
        // The list is replaced before its flag is read, so a 0x00 flag leaves it empty rather than
        // null.
        photos = new ArrayList<>();
        if (in.readByte() == 0x01) {
            // Passing the element class's loader lets readList resolve the element types recorded
            // in the parcel.
            in.readList(photos, Search.DoctorPhoto.class.getClassLoader());
        }
        services = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(services, Services.class.getClassLoader());
        }
        awards = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(awards, Awards.class.getClassLoader());
        }
        qualifications = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(qualifications, Qualifications.class.getClassLoader());
        }
        memberships = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(memberships, Memberships.class.getClassLoader());
        }
        registrations = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(registrations, Registrations.class.getClassLoader());
        }
        specializations = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(specializations, Specialization.class.getClassLoader());
        }
        relations = new ArrayList<>();
        if (in.readByte() == 0x01) {
            in.readList(relations, Relations.class.getClassLoader());
        }
        // readParcelable returns whatever was written, including null. These fields can therefore
        // be null after unparceling, even though their declarations start non-null.
        verification = in.readParcelable(Verification.class.getClassLoader());
        recommendation = in.readParcelable(Recommendation.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        unverified_banner_message = in.readString();
        vnNumber = in.readParcelable(VnNumber.class.getClassLoader());
        doctorUuid = in.readString();
        specialityStream = in.readString();
    }

    /**
     * Holds two integer fields and two string fields, parcelled in declaration order, with
     * writeToParcel and the Parcel constructor kept in step.
     */
    public static class Recommendation implements Parcelable {
        @SerializedName("id")
        public int id = 0;
        @SerializedName("recommendation")
        public int recommendation = 0;
        @SerializedName("response_count")
        public String response_count = "";
        @SerializedName("patient_experience_score")
        public String patient_experience_score = "";

        public Recommendation() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, recommendation, response_count, then patient_experience_score; the
         * constructor below reads the same sequence.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeInt(recommendation);
            out.writeString(response_count);
            out.writeString(patient_experience_score);
        }

        public static final Creator<Recommendation> CREATOR = new Creator<Recommendation>() {
            public Recommendation createFromParcel(Parcel in) {
                return new Recommendation(in);
            }

            public Recommendation[] newArray(int size) {
                return new Recommendation[size];
            }
        };

        public Recommendation(Parcel in) {
            id = in.readInt();
            recommendation = in.readInt();
            response_count = in.readString();
            patient_experience_score = in.readString();
        }
    }

    /**
     * Represents one doctor-to-practice link with its practice, timings, payment details and
     * program; compareTo sorts links by practice_position.
     */
    public static class Relations implements Parcelable, Comparable<Relations> {
        /**
         * isProgramCodePrime compares program.code against this value, ignoring case.
         */
        private static final String PRIME = "PRIME";

        @SerializedName("id")
        public int id = 0;

        @SerializedName("pdp_id")
        public int pdp_id = 0;

        @SerializedName("profile_published")
        public boolean profile_published = false;

        @SerializedName("status")
        public String status = "";

        @SerializedName("resident_doctor")
        public boolean resident_doctor = false;

        @SerializedName("published")
        public boolean published = false;

        @SerializedName("doctor_position")
        public int doctor_position = 0;

        @SerializedName("practice_position")
        public int practice_position = 0;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        /**
         * Unlike the other strings, this one starts as null, so callers must treat a missing fee
         * as null rather than an empty string.
         */
        @SerializedName("consultation_fee")
        public String consultation_fee = null;

        @SerializedName("is_available_today")
        public boolean is_available_today = false;

        @SerializedName("is_open_today")
        public boolean is_open_today = false;

        @SerializedName("practice")
        public PracticeProfile practice = new PracticeProfile();

        @SerializedName("visit_timings")
        public VisitTimings visit_timings = new VisitTimings();

        @SerializedName("appointment_payment_details")
        public AppointmentPaymentDetails appointmentPaymentDetails = new AppointmentPaymentDetails();

        @SerializedName("doctor_availability_text")
        public String doctorAvailabilityText = "";

        /**
         * Starts at -1 rather than 0 when the JSON has no wait_time.
         */
        @SerializedName("wait_time")
        public int waitTime = -1;

        @SerializedName("program")
        public Program program = new Program();

        /**
         * Has no initializer, so it starts false, as does isDoctorAvailableToday.
         */
        @SerializedName("on_call")
        public boolean onCall;

        @SerializedName("doctor_available_today")
        public boolean isDoctorAvailableToday;

        public Relations() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Returns true only when program is non-null and its code equals PRIME ignoring case. Code
         * "prime" gives true, while an empty or null code gives false, and a null program gives
         * false without code being read.
         */
        public boolean isProgramCodePrime() {
            return program != null
                    && !TextUtils.isEmpty(program.code)
                    && program.code.equalsIgnoreCase(PRIME);
        }

        /**
         * Write order differs from declaration order: waitTime comes before program, and
         * doctorAvailabilityText comes after it. The Parcel constructor copies this order, so
         * change both together.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(id);
            out.writeInt(pdp_id);
            out.writeByte((byte) (profile_published ? 1 : 0));
            out.writeString(status);
            out.writeByte((byte) (resident_doctor ? 1 : 0));
            out.writeByte((byte) (published ? 1 : 0));
            out.writeInt(doctor_position);
            out.writeInt(practice_position);
            out.writeString(created_at);
            out.writeString(modified_at);
            out.writeString(consultation_fee);
            out.writeByte((byte) (is_available_today ? 1 : 0));
            out.writeByte((byte) (is_open_today ? 1 : 0));
            // practice, visit_timings and appointmentPaymentDetails must be Parcelable, as
            // writeParcelable requires, and each is read back with its own class loader.
            out.writeParcelable(practice, flags);
            out.writeParcelable(visit_timings, flags);
            out.writeParcelable(appointmentPaymentDetails, flags);
            out.writeInt(waitTime);
            out.writeParcelable(program, flags);
            out.writeString(doctorAvailabilityText);
            out.writeByte((byte) (onCall ? 1 : 0));
            out.writeByte((byte) (isDoctorAvailableToday ? 1 : 0));
        }

        public static final Creator<Relations> CREATOR = new Creator<Relations>() {
            public Relations createFromParcel(Parcel in) {
                return new Relations(in);
            }

            public Relations[] newArray(int size) {
                return new Relations[size];
            }
        };

        /**
         * Reads exactly the sequence writeToParcel wrote; a nested object comes back null if null
         * was written.
         */
        public Relations(Parcel in) {
            id = in.readInt();
            pdp_id = in.readInt();
            profile_published = in.readByte() != 0;
            status = in.readString();
            resident_doctor = in.readByte() != 0;
            published = in.readByte() != 0;
            doctor_position = in.readInt();
            practice_position = in.readInt();
            created_at = in.readString();
            modified_at = in.readString();
            consultation_fee = in.readString();
            is_available_today = in.readByte() != 0;
            is_open_today = in.readByte() != 0;
            practice = in.readParcelable(PracticeProfile.class.getClassLoader());
            visit_timings = in.readParcelable(VisitTimings.class.getClassLoader());
            appointmentPaymentDetails = in.readParcelable(AppointmentPaymentDetails.class.getClassLoader());
            waitTime = in.readInt();
            program = in.readParcelable(Program.class.getClassLoader());
            doctorAvailabilityText = in.readString();
            onCall = in.readByte() != 0;
            isDoctorAvailableToday = in.readByte() != 0;
        }

        /**
         * Sorts ascending by practice_position and returns -1, 0 or 1 rather than a difference.
         * For example, positions 2 and 5 give -1, so the first link sorts earlier. Equal
         * positions, or a null target, give 0.
         */
        public int compareTo(@NonNull Relations target) {
            if (target == null)
                return 0;
            else if (practice_position > target.practice_position)
                return 1;
            else if (practice_position < target.practice_position)
                return -1;
            else
                return 0;
        }
    }

    /**
     * Carries only the account id, written and read as a single int.
     */
    public static class User implements Parcelable {
        @SerializedName("account_id")
        public int account_id = 0;

        public User() {
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(account_id);
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            public User[] newArray(int size) {
                return new User[size];
            }
        };

        public User(Parcel in) {
            account_id = in.readInt();
        }
    }

    /**
     * Holds a code, a voucher amount and a currency for a Relations link, parcelled in declaration
     * order.
     */
    public static class Program implements Parcelable{

        private static final String PRIME = "PRIME";
        @SerializedName("code")
        public String code = "";

        /**
         * Package-private, unlike its neighbours, so code outside this package cannot read it
         * directly; it starts at -1 when absent from the JSON.
         */
        @SerializedName("voucherAmount")
        int voucherAmount = -1;

        @SerializedName("voucherCurrency")
        public String voucherCurrency = "";

        public Program() {
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes code, voucherAmount, then voucherCurrency, and the Parcel constructor reads them
         * in that order.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(code);
            out.writeInt(voucherAmount);
            out.writeString(voucherCurrency);
        }

        public static final Creator<Program> CREATOR = new Creator<Program>() {
            public Program createFromParcel(Parcel in) {
                return new Program(in);
            }

            public Program[] newArray(int size) {
                return new Program[size];
            }
        };

        public Program(Parcel in) {
            code = in.readString();
            voucherAmount = in.readInt();
            voucherCurrency = in.readString();
        }
    }
}
