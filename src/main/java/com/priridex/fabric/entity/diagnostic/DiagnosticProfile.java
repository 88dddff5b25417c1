/*
 * Holds a diagnostic lab's profile as read from JSON and lets it travel between Android components
 * as a Parcelable. Gson fills the public fields using the keys in @SerializedName. Each class's
 * writeToParcel and Parcel constructor copy the same fields out and back in a fixed order, and the
 * static CREATOR ties the two together. The top-level profile keeps flags and strings, a GroupData
 * and a DiagnosticPractice, plus lists of DiagnosticTest and ReportDelivery. DiagnosticPractice in
 * turn nests lists and records, some of them defined by the static classes below. Lists travel
 * behind a presence byte, and nested records go through writeParcelable and readParcelable.
 */
package com.priridex.fabric.entity.diagnostic;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

/**
 * Entity class to represent the Diagnostic profile.
 */
public class DiagnosticProfile extends BaseProfile implements Parcelable {

    /**
     * Each field starts at a default, so when Gson builds the object through the no-arg
     * constructor, a key absent from the JSON leaves a usable value. A key sent as JSON null still
     * sets an object field to null.
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("home_sample_collection_available")
    public boolean  home_sample_collection_available = false;

    @SerializedName("appointment_facility_available")
    public boolean  appointment_facility_available= false;

    @SerializedName("lab_visit_available")
    public boolean  lab_visit_available= false;

    @SerializedName("home_sample_collection_timings")
    public String  home_sample_collection_timings="";

    @SerializedName("published")
    public boolean  published= false;

    @SerializedName("is_open_today")
    public boolean  is_open_today = false;

    @SerializedName("status")
    public String  status="";

    /**
     * Defaults to an empty GroupData. After unparcelling it holds whatever readParcelable
     * returned, which is null if null was written.
     */
    @SerializedName("group_data")
    public GroupData group_data = new GroupData();

    /**
     * Has no initializer, so it is false until Gson or the parcel sets it.
     */
    @SerializedName("number_available")
    public boolean number_available;

    @SerializedName("practice")
    public DiagnosticPractice practice = new DiagnosticPractice();

    /**
     * Each DiagnosticTest is Parcelable, so writeList stores it with its class name and readList
     * can rebuild it.
     */
    @SerializedName("diagnostic_tests")
    public ArrayList<DiagnosticTest> diagnostic_tests = new ArrayList<DiagnosticTest>();

    /**
     * Travels in the parcel right after diagnostic_tests, with its own presence byte.
     */
    @SerializedName("diagnostic_online_report_deliveries")
    public ArrayList<ReportDelivery> diagnostic_online_report_deliveries = new ArrayList<ReportDelivery>();

    /**
     * Used by Gson and by callers building a profile by hand; every field initializer applies.
     */
    public DiagnosticProfile() {}

    /**
     * Reads values in exactly the order writeToParcel writes them. Parcel has no field names, so
     * reading one value out of turn shifts every later read onto the wrong bytes.
     */
    protected DiagnosticProfile(Parcel in) {
        this.id = in.readInt();
        // Booleans come back from single bytes, and any non-zero byte counts as true.
        this.home_sample_collection_available = in.readByte() != 0;
        this.appointment_facility_available = in.readByte() != 0;
        this.lab_visit_available = in.readByte() != 0;
        // published is read before home_sample_collection_timings, matching the write order rather
        // than the declaration order.
        this.published = in.readByte() != 0;
        this.home_sample_collection_timings = in.readString();
        this.is_open_today = in.readByte() != 0;
        this.status = in.readString();
        this.number_available = in.readByte() != 0;

        // The list is replaced before the presence byte is checked, so a list that was null when
        // written comes back empty rather than null.
        this.diagnostic_tests = new ArrayList<DiagnosticTest>();
        if (in.readByte() == 0x01) {
            in.readList(this.diagnostic_tests, Search.DoctorPhoto.class.getClassLoader());
        }

        this.diagnostic_online_report_deliveries = new ArrayList<ReportDelivery>();
        if (in.readByte() == 0x01) {
            in.readList(this.diagnostic_online_report_deliveries, BaseProfile.Phone.class.getClassLoader());
        }

        // Nested records come last, practice before group_data. readParcelable returns null when
        // null was written, so either may be null after unparcelling even though the field
        // defaults are non-null.
        this.practice = in.readParcelable(DiagnosticPractice.class.getClassLoader());
        this.group_data = in.readParcelable(GroupData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (home_sample_collection_available ? 1 : 0));

        dest.writeByte((byte) (appointment_facility_available ? 1 : 0));
        dest.writeByte((byte) (lab_visit_available ? 1 : 0));
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeString(home_sample_collection_timings);
        dest.writeByte((byte) (is_open_today ? 1 : 0));
        dest.writeString(status);
        dest.writeByte((byte) (number_available ? 1 : 0));

        // A presence byte precedes each list so the reader can tell null from present. For
        // example, null writes just 0x00, while an empty list writes 0x01 followed by a
        // zero-length list, and both read back as an empty list.
        if (diagnostic_tests == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(diagnostic_tests);
        }

        if (diagnostic_online_report_deliveries == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(diagnostic_online_report_deliveries);
        }
        // flags is handed on so nested records see the same write context, such as
        // PARCELABLE_WRITE_RETURN_VALUE.
        dest.writeParcelable(practice, flags);
        dest.writeParcelable(group_data, flags);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild profiles from a parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DiagnosticProfile> CREATOR = new Parcelable.Creator<DiagnosticProfile>() {
        @Override
        public DiagnosticProfile createFromParcel(Parcel in) {
            return new DiagnosticProfile(in);
        }

        @Override
        public DiagnosticProfile[] newArray(int size) {
            // Returns an array of nulls that Parcel fills when reading typed arrays.
            return new DiagnosticProfile[size];
        }
    };

    /**
     * Record filled by Gson from the group_data object and parcelled as id, name, count.
     */
    public static class GroupData implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("count")
        public int count = 0;


        public GroupData() {}


        /**
         * Reads in the same order writeToParcel writes: int, string, int.
         */
        protected GroupData(Parcel in) {
            id = in.readInt();
            name = in.readString();
            count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(count);
        }

        public static final Parcelable.Creator<GroupData> CREATOR = new Parcelable.Creator<GroupData>() {
            @Override
            public GroupData createFromParcel(Parcel in) {
                return new GroupData(in);
            }

            @Override
            public GroupData[] newArray(int size) {
                return new GroupData[size];
            }
        };
    }

    /**
     * Record with id, name, an int diagnostic field and slug, parcelled in that order as int,
     * string, int, string.
     */
    public static class OrgDetails implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("diagnostic")
        public int diagnostic = 0;

        @SerializedName("slug")
        public String slug = "";


        public OrgDetails() {}

        /**
         * The two ints and two strings alternate, so a swap here against writeToParcel would read
         * bytes as the wrong type.
         */
        protected OrgDetails(Parcel in) {
            id = in.readInt();
            name = in.readString();
            diagnostic = in.readInt();
            slug = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(diagnostic);
            dest.writeString(slug);
        }

        public static final Parcelable.Creator<OrgDetails> CREATOR = new Parcelable.Creator<OrgDetails>() {
            @Override
            public OrgDetails createFromParcel(Parcel in) {
                return new OrgDetails(in);
            }

            @Override
            public OrgDetails[] newArray(int size) {
                return new OrgDetails[size];
            }
        };
    }

    /**
     * Wraps a single Type record whose JSON sits under a types key; the parcel holds only that
     * nested record.
     */
    public static class PracticeType implements Parcelable {

        @SerializedName("types")
        public Type types = new Type();


        public PracticeType() {}

        public PracticeType(Parcel in) {
            // Yields null if the writer passed a null types.
            types = in.readParcelable(Type.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(types, flags);
        }

        public static final Parcelable.Creator<PracticeType> CREATOR = new Parcelable.Creator<PracticeType>() {
            @Override
            public PracticeType createFromParcel(Parcel in) {
                return new PracticeType(in);
            }

            @Override
            public PracticeType[] newArray(int size) {
                return new PracticeType[size];
            }
        };

        /**
         * Id and name pair, parcelled as int then string.
         */
        public static class Type implements Parcelable {

            @SerializedName("id")
            public int id = 0;

            @SerializedName("name")
            public String name = "";


            public Type() {
            }

            public Type(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }

            public static final Creator<Type> CREATOR = new Creator<Type>() {
                @Override
                public Type createFromParcel(Parcel in) {
                    return new Type(in);
                }

                @Override
                public Type[] newArray(int size) {
                    return new Type[size];
                }
            };
        }
    }

    /**
     * Entry with its own id, then a nested Mode carrying its own id and name.
     */
    public static class PaymentMode implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("payment_mode")
        public Mode payment_mode = new Mode();


        public PaymentMode() {}

        public PaymentMode(Parcel in) {
            id = in.readInt();
            // Read after the id, the same place writeToParcel puts it; may be null if null was
            // written.
            payment_mode = in.readParcelable(Mode.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeParcelable(payment_mode, flags);
        }

        /**
         * Id and name pair nested in a payment mode entry, parcelled as int then string.
         */
        public static class Mode implements Parcelable {

            @SerializedName("id")
            public int id = 0;

            @SerializedName("name")
            public String name = "";


            public Mode() {
            }

            public Mode(Parcel in) {
                id = in.readInt();
                name = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
            }

            public static final Creator<Mode> CREATOR = new Creator<Mode>() {
                @Override
                public Mode createFromParcel(Parcel in) {
                    return new Mode(in);
                }

                @Override
                public Mode[] newArray(int size) {
                    return new Mode[size];
                }
            };
        }

        public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
            @Override
            public PaymentMode createFromParcel(Parcel in) {
                return new PaymentMode(in);
            }

            @Override
            public PaymentMode[] newArray(int size) {
                return new PaymentMode[size];
            }
        };
    }

    /**
     * valid_upto_year is kept as a string and not parsed. The entry is parcelled as id, year, then
     * the nested body.
     */
    public static class Accreditation implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("valid_upto_year")
        public String valid_upto_year = "";

        @SerializedName("accreditation_body")
        public AccreditationBody accreditation_body = new AccreditationBody();


        public Accreditation() {
        }

        protected Accreditation(Parcel in) {
            id = in.readInt();
            valid_upto_year = in.readString();
            // The nested body comes back null if it was written as null.
            accreditation_body = in.readParcelable(AccreditationBody.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            dest.writeInt(id);
            dest.writeString(valid_upto_year);
            dest.writeParcelable(accreditation_body, flags);
        }

        public static final Creator<Accreditation> CREATOR = new Creator<Accreditation>() {
            @Override
            public Accreditation createFromParcel(Parcel in) {
                return new Accreditation(in);
            }

            @Override
            public Accreditation[] newArray(int size) {
                return new Accreditation[size];
            }
        };

        /**
         * Id and title pair, parcelled as int then string.
         */
        public static class AccreditationBody implements Parcelable {

            @SerializedName("id")
            public int id = 0;

            @SerializedName("title")
            public String title = "";

            public AccreditationBody() {
            }

            protected AccreditationBody(Parcel in) {
                id = in.readInt();
                title = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
            }

            public static final Creator<AccreditationBody> CREATOR = new Creator<AccreditationBody>() {
                @Override
                public AccreditationBody createFromParcel(Parcel in) {
                    return new AccreditationBody(in);
                }

                @Override
                public AccreditationBody[] newArray(int size) {
                    return new AccreditationBody[size];
                }
            };
        }
    }

    /**
     * An id plus a mode string, parcelled in that order and carried in the profile's
     * diagnostic_online_report_deliveries list.
     */
    public static class ReportDelivery implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("mode")
        public String mode = "";


        public ReportDelivery() {
        }

        protected ReportDelivery(Parcel in) {
            id = in.readInt();
            mode = in.readString();

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(mode);
        }

        public static final Parcelable.Creator<ReportDelivery> CREATOR = new Parcelable.Creator<ReportDelivery>() {
            @Override
            public ReportDelivery createFromParcel(Parcel in) {
                return new ReportDelivery(in);
            }

            @Override
            public ReportDelivery[] newArray(int size) {
                return new ReportDelivery[size];
            }
        };
    }

    /**
     * Parcels its scalar fields first, then seven lists each preceded by a presence byte, then three
     * nested objects.
     */
    public static class DiagnosticPractice implements Parcelable {

        /**
         * Scalar fields are written in declaration order up to is_hospital. Any new scalar must be
         * added to both writeToParcel and the Parcel constructor at matching positions.
         */
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("street_address")
        public String street_address = "";

        /**
         * Coordinates are stored as strings and are not parsed anywhere in this class.
         */
        @SerializedName("latitude")
        public String latitude = "";

        @SerializedName("longitude")
        public String longitude = "";

        @SerializedName("slug")
        public String slug = "";

        @SerializedName("new_slug")
        public String new_slug = "";

        @SerializedName("feedback_enable")
        public boolean feedback_enable = false;

        @SerializedName("tab_feedback_enable")
        public boolean tab_feedback_enable = false;

        @SerializedName("has_active_ray_subscription")
        public boolean has_active_ray_subscription = false;

        @SerializedName("website")
        public String website = "";

        @SerializedName("primary_email_address")
        public String primary_email_address = "";

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("tagline")
        public String tagline = "";

        @SerializedName("summary")
        public String summary = "";

        @SerializedName("notes")
        public String notes = "";

        @SerializedName("is_hospital")
        public boolean is_hospital = false;

        /**
         * Declared before the lists but parcelled last, after locality and timings.
         */
        @SerializedName("modified_by")
        public ModifiedBy modified_by = new ModifiedBy();

        @SerializedName("locality")
        public Locality locality = new Locality();

        @SerializedName("timings")
        public VisitTimings timings = new VisitTimings();

        /**
         * Declared first among the lists but written and read last of the seven.
         */
        @SerializedName("emails")
        public ArrayList<Email> emails = new ArrayList<Email>();

        @SerializedName("photos")
        public ArrayList<PracticePhoto> photos = new ArrayList<PracticePhoto>();

        @SerializedName("facilities")
        public ArrayList<Facilities> facilities = new ArrayList<Facilities>();

        @SerializedName("accreditations")
        public ArrayList<Accreditation> accreditations = new ArrayList<Accreditation>();

        @SerializedName("practice_payment_modes")
        public ArrayList<PaymentMode> practice_payment_modes = new ArrayList<PaymentMode>();

        @SerializedName("practice_types")
        public ArrayList<PracticeType> practice_types = new ArrayList<PracticeType>();

        @SerializedName("practice_discounts")
        public ArrayList<Discount> practice_discounts = new ArrayList<Discount>();

        public DiagnosticPractice() {}

        /**
         * Reads in write order: the scalars follow declaration order, then come the seven
         * presence-flagged lists and the three nested records.
         */
        protected DiagnosticPractice(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.street_address = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.slug = in.readString();
            this.new_slug = in.readString();
            // Three consecutive flag bytes; any non-zero byte reads as true.
            this.feedback_enable = in.readByte() != 0;
            this.tab_feedback_enable = in.readByte() != 0;
            this.has_active_ray_subscription = in.readByte() != 0;
            this.website = in.readString();
            this.primary_email_address = in.readString();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.tagline = in.readString();
            this.summary = in.readString();
            this.notes = in.readString();
            this.is_hospital = in.readByte() != 0;

            // Lists are read in the order photos, facilities, accreditations, payment modes,
            // discounts, types, emails. This differs from the declaration order, where types comes before
            // discounts. Each list is reset first, so a list written as null comes back empty.
            this.photos = new ArrayList<PracticePhoto>();
            // Only exactly 0x01 loads the list; 0x00 leaves the freshly created list empty.
            if (in.readByte() == 0x01) {
                in.readList(this.photos, PracticePhoto.class.getClassLoader());
            }

            this.facilities = new ArrayList<Facilities>();
            if (in.readByte() == 0x01) {
                in.readList(this.facilities, Facilities.class.getClassLoader());
            }

            this.accreditations = new ArrayList<Accreditation>();
            if (in.readByte() == 0x01) {
                in.readList(this.accreditations, Accreditation.class.getClassLoader());
            }

            this.practice_payment_modes = new ArrayList<PaymentMode>();
            if (in.readByte() == 0x01) {
                in.readList(this.practice_payment_modes, PaymentMode.class.getClassLoader());
            }

            this.practice_discounts = new ArrayList<Discount>();
            if (in.readByte() == 0x01) {
                in.readList(this.practice_discounts, Discount.class.getClassLoader());
            }

            this.practice_types = new ArrayList<PracticeType>();
            if (in.readByte() == 0x01) {
                in.readList(this.practice_types, PracticeType.class.getClassLoader());
            }

            this.emails = new ArrayList<Email>();
            if (in.readByte() == 0x01) {
                in.readList(this.emails, Email.class.getClassLoader());
            }

            // readParcelable yields null for any record written as null, so these three may end up
            // null despite their non-null defaults.
            this.locality = in.readParcelable(Locality.class.getClassLoader());
            this.timings = in.readParcelable(VisitTimings.class.getClassLoader());
            this.modified_by = in.readParcelable(ModifiedBy.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // Must stay in lockstep with the Parcel constructor: every write here has a matching
            // read at the same position there.
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(street_address);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(slug);
            dest.writeString(new_slug);
            dest.writeByte((byte) (feedback_enable ? 1 : 0));
            dest.writeByte((byte) (tab_feedback_enable ? 1 : 0));
            dest.writeByte((byte) (has_active_ray_subscription ? 1 : 0));
            dest.writeString(website);
            dest.writeString(primary_email_address);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(tagline);
            dest.writeString(summary);
            dest.writeString(notes);
            dest.writeByte((byte) (is_hospital ? 1 : 0));

            // For each list, 0x00 marks null, and 0x01 is followed by writeList's length and
            // elements. For example, an empty photos list writes 0x01 and then a length of 0.
            if (photos == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(photos);
            }

            if (facilities == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(facilities);
            }

            if (accreditations == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(accreditations);
            }

            if (practice_payment_modes == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(practice_payment_modes);
            }

            if (practice_discounts == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(practice_discounts);
            }

            // practice_types is written after practice_discounts, which is the order the reader
            // expects.
            if (practice_types == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(practice_types);
            }

            if (emails == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(emails);
            }
            // Nested records trail the lists in the order locality, timings, modified_by.
            dest.writeParcelable(locality, flags);
            dest.writeParcelable(timings, flags);
            dest.writeParcelable(modified_by, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by name when rebuilding a DiagnosticPractice, including when
         * the profile reads its practice field.
         */
        public static final Parcelable.Creator<DiagnosticPractice> CREATOR = new Parcelable.Creator<DiagnosticPractice>() {
            @Override
            public DiagnosticPractice createFromParcel(Parcel in) {
                return new DiagnosticPractice(in);
            }

            @Override
            public DiagnosticPractice[] newArray(int size) {
                return new DiagnosticPractice[size];
            }
        };
    }


}
