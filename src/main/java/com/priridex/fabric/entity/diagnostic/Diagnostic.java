/*
 * Models a diagnostic-centre search response that Gson fills from the JSON keys named in each
 * @SerializedName, and that Android can pass between components as a Parcelable. Diagnostic holds
 * paging counters, the query, a Form, a DiagnosticFilter and a list of DiagnosticResult. Each
 * result nests tests, accreditations, report modes, photos, discounts, a PracticeType, an
 * Availability and organisation details. Each Parcelable here writes its fields in writeToParcel
 * and reads them back in a Parcel constructor reached through its CREATOR, so the two sequences
 * must match field for field and type for type. Every list is preceded by a presence byte, so a
 * null list comes back as an empty one.
 */
package com.priridex.fabric.entity.diagnostic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.Photo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level search response; its only constructor is the Parcel one, which the CREATOR calls.
 */
public class Diagnostic implements Parcelable {


    /**
     * Can be replaced with null by whoever sets it, which is why writeToParcel checks for null
     * before writing the list.
     */
    @SerializedName(value = "results")
    public ArrayList<DiagnosticResult> results = new ArrayList<>();
    @SerializedName(value = "resultsFound")
    public int resultsFound;
    @SerializedName(value = "limit")
    public int limit;
    @SerializedName(value = "searchfor")
    public String searchfor;
    @SerializedName(value = "from")
    public Form from;
    @SerializedName(value = "filters")
    public DiagnosticFilter filters;
    @SerializedName(value = "listingType")
    public String listingType;
    /**
     * next_offset and offset are carried unchanged through the parcel; nothing in this class
     * computes either one.
     */
    @SerializedName(value = "next_offset")
    public int next_offset;
    @SerializedName(value = "offset")
    public int offset;
    @SerializedName(value = "no_result")
    public boolean no_result;


    /**
     * Reads in exactly the order writeToParcel writes: listingType, searchfor, limit, offset,
     * next_offset, resultsFound, no_result, the results flag and list, from, filters. Swapping any
     * two reads of different types shifts every later read and yields garbage or an exception.
     */
    protected Diagnostic(Parcel in) {
        listingType = in.readString();
        searchfor = in.readString();
        limit = in.readInt();
        offset = in.readInt();
        next_offset = in.readInt();
        resultsFound = in.readInt();
        // Any nonzero byte counts as true; writeToParcel only ever writes 1 or 0.
        no_result = in.readByte() != 0;
        // A fresh list is made before the flag is checked, so the result is never null. If the
        // writer had results == null, it wrote 0x00 and the reader ends with an empty list of size
        // 0.
        results = new ArrayList<DiagnosticResult>();
        if (in.readByte() == 0x01) {
            // The DiagnosticResult class loader lets the framework resolve each element's CREATOR
            // while unparcelling the list.
            in.readList(results, DiagnosticResult.class.getClassLoader());
        }
        // readParcelable returns null when the writer passed null to writeParcelable, so from and
        // filters can be null after a round trip.
        from = in.readParcelable(Form.class.getClassLoader());
        filters = in.readParcelable(DiagnosticFilter.class.getClassLoader());

    }


    /**
     * The Parcelable framework finds this static field by reflection; it must keep this exact name
     * and type.
     */
    public static final Parcelable.Creator<Diagnostic> CREATOR =
            new Parcelable.Creator<Diagnostic>() {


                // Delegates to the Parcel constructor, which consumes this object's fields from
                // the parcel's current position.
                @Override
                public Diagnostic createFromParcel(Parcel in) {
                    return new Diagnostic(in);
                }

                // Returns an array of nulls of the requested size for the framework to fill.
                @Override
                public Diagnostic[] newArray(int size) {
                    return new Diagnostic[size];
                }
            };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same sequence the Parcel constructor reads; any field added here must be read at
     * the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(listingType);
        dest.writeString(searchfor);
        dest.writeInt(limit);
        dest.writeInt(offset);
        dest.writeInt(next_offset);
        dest.writeInt(resultsFound);
        // Booleans have no direct Parcel write here, so each is stored as one byte of 1 or 0.
        dest.writeByte((byte) (no_result ? 0x01 : 0x00));
        // The presence byte lets the reader tell a null list from an empty one without reading a
        // list that was never written.
        if (results == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(results);
        }
        // flags are passed on so the nested objects see the same write context.
        dest.writeParcelable(from, flags);
        dest.writeParcelable(filters, flags);

    }

    /**
     * Echoes the query's city, q and locality; its fields are package-private and it has no
     * constructor but the Parcel one.
     */
    public static class Form implements Parcelable {
        @SerializedName(value = "city")
        String city;
        @SerializedName(value = "q")
        String q;
        @SerializedName(value = "locality")
        String locality;

        /**
         * Three strings in the order city, q, locality, matching writeToParcel; a null string
         * written comes back as null.
         */
        protected Form(Parcel in) {
            city = in.readString();
            q = in.readString();
            locality = in.readString();
        }

        public static final Creator<Form> CREATOR = new Creator<Form>() {
            @Override
            public Form createFromParcel(Parcel in) {
                return new Form(in);
            }

            @Override
            public Form[] newArray(int size) {
                return new Form[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(city);
            dest.writeString(q);
            dest.writeString(locality);
        }
    }

    /**
     * Filter settings of a search; the public no-arg constructor keeps the field defaults below,
     * and Gson leaves a default in place when its key is absent from the JSON.
     */
    public static class DiagnosticFilter implements Parcelable {
        @SerializedName(value = "min_fee")
        public int min_fee = -1;
        @SerializedName(value = "max_fee")
        public int max_fee = -1;
        @SerializedName(value = "max_fee_range")
        public int max_fee_range = 0;
        @SerializedName(value = "min_time")
        public int min_time;
        @SerializedName(value = "sort_by")
        public String sort_by = "";
        /**
         * Starts as an empty nested filter so callers of the no-arg constructor can read it
         * without a null check.
         */
        @SerializedName(value = "enabled_filters")
        public DiagnosticEnabledFilter enabled_filters = new DiagnosticEnabledFilter();
        @SerializedName(value = "max_time")
        public int max_time;

        public DiagnosticFilter() {
        }

        /**
         * Reads min_time and max_time first, then min_fee, max_fee, max_fee_range, sort_by and
         * enabled_filters. This differs from the declaration order but matches writeToParcel,
         * which is what counts.
         */
        protected DiagnosticFilter(Parcel in) {
            min_time = in.readInt();
            max_time = in.readInt();
            min_fee = in.readInt();
            max_fee = in.readInt();
            max_fee_range = in.readInt();
            sort_by = in.readString();
            // Replaces the default instance; it is null if the writer's enabled_filters was null.
            enabled_filters = in.readParcelable(DiagnosticEnabledFilter.class.getClassLoader());
        }

        public static final Parcelable.Creator<DiagnosticFilter> CREATOR =
                new Parcelable.Creator<DiagnosticFilter>() {


                    @Override
                    public DiagnosticFilter createFromParcel(Parcel in) {
                        return new DiagnosticFilter(in);
                    }

                    @Override
                    public DiagnosticFilter[] newArray(int size) {
                        return new DiagnosticFilter[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same order as the Parcel constructor: time pair, fee pair, range, sort string, nested
         * filter.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(min_time);
            dest.writeInt(max_time);
            dest.writeInt(min_fee);
            dest.writeInt(max_fee);
            dest.writeInt(max_fee_range);
            dest.writeString(sort_by);
            dest.writeParcelable(enabled_filters, flags);
        }
    }

    /**
     * Fee bounds, defaulting to -1, plus a list of facility strings.
     */
    public static class DiagnosticEnabledFilter implements Parcelable{
        @SerializedName(value = "min_fee")
        public int min_fee = -1;
        @SerializedName(value = "max_fee")
        public int max_fee = -1;

        @SerializedName(value = "facilities")
        public ArrayList<String> facilities = new ArrayList<>();

        public DiagnosticEnabledFilter() {

        }


        /**
         * Reads min_fee, max_fee, then the facilities flag and list, in the order writeToParcel
         * writes them.
         */
        protected DiagnosticEnabledFilter(Parcel in) {
            min_fee = in.readInt();
            max_fee = in.readInt();
            // Created before the flag check, so a flag of 0x00 leaves an empty list instead of
            // null.
            facilities = new ArrayList<String>();
            if (in.readByte() == 0x01) {
                // Elements come back as String values written by writeList.
                in.readList(facilities, String.class.getClassLoader());
            }
        }

        public static final Parcelable.Creator<DiagnosticEnabledFilter> CREATOR =
                new Parcelable.Creator<DiagnosticEnabledFilter>() {

                    @Override
                    public DiagnosticEnabledFilter createFromParcel(Parcel in) {
                        return new DiagnosticEnabledFilter(in);
                    }

                    @Override
                    public DiagnosticEnabledFilter[] newArray(int size) {
                        return new DiagnosticEnabledFilter[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two fees, then a presence byte, then the list only when it is not null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(min_fee);
            dest.writeInt(max_fee);
            if (facilities == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(facilities);
            }
        }


    }

    /**
     * Uses Java serialization rather than a Parcel layout, so it has no hand-kept field order; its
     * three fields are strings.
     */
    public static class DiagnosticFilterFacility implements Serializable {
        @SerializedName(value = "nabl_accredited")
        public String nabl_accredited;
        @SerializedName(value = "home_sample_collection")
        public String home_sample_collection;
        @SerializedName(value = "online_report_delivery")
        public String online_report_delivery;

        public DiagnosticFilterFacility(){

        }
    }

    /**
     * One diagnostic centre in the results: identity and address strings, flags, six lists and
     * three nested objects.
     */
    public static class DiagnosticResult implements Parcelable {


        /**
         * Reads id, then 15 strings from name to created_at, then number_available, status, the
         * three remaining booleans, six flagged lists, and finally practice_types, availibility
         * and organisation_details. The same order is used in writeToParcel.
         */
        public DiagnosticResult(Parcel in) {
            id = in.readInt();
            name = in.readString();
            city = in.readString();
            slug = in.readString();
            new_slug = in.readString();
            street_address = in.readString();
            locality_location = in.readString();
            locality_latitude = in.readString();
            locality_longitude = in.readString();
            locality = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            place_location = in.readString();
            website = in.readString();
            timings = in.readString();
            created_at = in.readString();
            // The status string sits between the number_available byte and the other three
            // booleans, so these reads cannot be regrouped.
            number_available = in.readByte() != 0;
            status = in.readString();
            home_sample_collection_available = in.readByte() != 0;
            appointment_facility_available = in.readByte() != 0;
            is_open_today = in.readByte() != 0;
            // The field initializers already ran, but the lists are created again here so that
            // each list is non-empty only when its flag is 0x01.
            photos = new ArrayList<>();
            accreditations = new ArrayList<>();
            diagnostic_tests = new ArrayList<>();
            diagnostic_online_report_deliveries = new ArrayList<>();
            diagnostic_tests = new ArrayList<>();
            practice_discounts = new ArrayList<>();
            // The flags are read in the order photos, accreditations, diagnostic_tests, online
            // report deliveries, the second tests block, then discounts, matching the writes in
            // writeToParcel.
            if (in.readByte() == 0x01) {
                in.readList(photos, Photo.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(accreditations, Accreditation.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(diagnostic_tests, DiagnosticTest.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(diagnostic_online_report_deliveries, OnlineReport.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                // The second diagnostic_tests block repeats the first, so it is read and discarded.
                in.readList(new ArrayList<DiagnosticTest>(), DiagnosticTest.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(practice_discounts, Discount.class.getClassLoader());
            }

            // Each nested object is null if the writer held null; organisation_details loses its
            // initializer value and takes whatever the parcel holds.
            practice_types = in.readParcelable(PracticeType.class.getClassLoader());
            availibility = in.readParcelable(Availability.class.getClassLoader());
            organisation_details = in.readParcelable(DiagnosticProfile.OrgDetails.class.getClassLoader());
        }

        /**
         * Public static CREATOR so that readList in Diagnostic can rebuild each element.
         */
        public static final Creator<DiagnosticResult> CREATOR = new Creator<DiagnosticResult>() {
            @Override
            public DiagnosticResult createFromParcel(Parcel in) {
                return new DiagnosticResult(in);
            }

            @Override
            public DiagnosticResult[] newArray(int size) {
                return new DiagnosticResult[size];
            }
        };

        /**
         * The no-arg constructor keeps the initializers, so a result built this way starts with
         * empty lists and a new OrgDetails.
         */
        public DiagnosticResult() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor step for step; i is the flags value, which is passed on
         * to the nested writeParcelable calls.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeInt(id);
            parcel.writeString(name);
            parcel.writeString(city);
            parcel.writeString(slug);
            parcel.writeString(new_slug);
            parcel.writeString(street_address);
            parcel.writeString(locality_location);
            parcel.writeString(locality_latitude);
            parcel.writeString(locality_longitude);
            parcel.writeString(locality);
            parcel.writeString(latitude);
            parcel.writeString(longitude);
            parcel.writeString(place_location);
            parcel.writeString(website);
            parcel.writeString(timings);
            parcel.writeString(created_at);
            // number_available, then status, then the other three booleans; keep this interleaving
            // in step with the reader.
            parcel.writeByte((byte) (number_available?1:0));
            parcel.writeString(status);
            parcel.writeByte((byte) (home_sample_collection_available?1:0));
            parcel.writeByte((byte) (appointment_facility_available?1:0));
            parcel.writeByte((byte) (is_open_today?1:0));
            // Each list writes 0x00 when null, or 0x01 followed by its elements, so the reader
            // knows whether to call readList.
            if (photos == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(photos);
            }
            if (accreditations == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(accreditations);
            }
            if (diagnostic_tests == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(diagnostic_tests);
            }
            if (diagnostic_online_report_deliveries == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(diagnostic_online_report_deliveries);
            }
            if (diagnostic_tests == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(diagnostic_tests);
            }
            if (practice_discounts == null) {
                parcel.writeByte((byte) (0x00));
            } else {
                parcel.writeByte((byte) (0x01));
                parcel.writeList(practice_discounts);
            }

            // The three nested objects go last, in the same order the constructor reads them.
            parcel.writeParcelable(practice_types, i);
            parcel.writeParcelable(availibility, i);
            parcel.writeParcelable(organisation_details, i);

        }

        /**
         * Fields are declared after the methods; Gson maps them by annotation, and only the method
         * bodies fix the parcel order.
         */
        @SerializedName(value = "id")
        public int id;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "city")
        public String city;
        @SerializedName(value = "slug")
        public String slug;
        @SerializedName(value = "new_slug")
        public String new_slug;
        @SerializedName(value = "street_address")
        public String street_address;
        @SerializedName(value = "locality_location")
        public String locality_location;
        @SerializedName(value = "locality_latitude")
        public String locality_latitude;
        @SerializedName(value = "locality_longitude")
        public String locality_longitude;
        @SerializedName(value = "locality")
        public String locality;
        /**
         * Coordinates are kept as strings, exactly as carried in the JSON and in the parcel.
         */
        @SerializedName(value = "latitude")
        public String latitude;
        @SerializedName(value = "longitude")
        public String longitude;
        @SerializedName(value = "place_location")
        public String place_location;
        @SerializedName(value = "website")
        public String website;
        @SerializedName(value = "timings")
        public String timings;
        @SerializedName(value = "created_at")
        public String created_at;
        @SerializedName(value = "number_available")
        public boolean number_available;
        @SerializedName(value = "status")
        public String status;
        @SerializedName(value = "home_sample_collection_available")
        public boolean home_sample_collection_available;
        @SerializedName(value = "appointment_facility_available")
        public boolean appointment_facility_available;
        @SerializedName(value = "is_open_today")
        public boolean is_open_today;
        @SerializedName(value = "photos")
        public ArrayList<Photo> photos = new ArrayList<>();
        @SerializedName(value = "diagnostic_tests")
        public ArrayList<DiagnosticTest> diagnostic_tests = new ArrayList<>();
        @SerializedName(value = "practice_types")
        public PracticeType practice_types;
        @SerializedName(value = "accreditations")
        public ArrayList<Accreditation> accreditations = new ArrayList<>();
        @SerializedName(value = "diagnostic_online_report_deliveries")
        public ArrayList<OnlineReport> diagnostic_online_report_deliveries = new ArrayList<>();
        @SerializedName(value = "availibility")
        public Availability availibility;
        @SerializedName(value = "practice_discounts")
        public ArrayList<Discount> practice_discounts = new ArrayList<>();
        /**
         * Starts as a new instance for Gson and no-arg use; the Parcel constructor overwrites it.
         */
        @SerializedName(value = "organisation_details")
        public DiagnosticProfile.OrgDetails organisation_details = new DiagnosticProfile.OrgDetails();
    }

    /**
     * A test definition with a string id and three flags; its only constructor is the Parcel one.
     */
    public static class Test implements Parcelable {

        /**
         * Reads id and name, then three bytes in the order home_sample_collection_possible,
         * published, is_ignored.
         */
        protected Test(Parcel in) {
            id = in.readString();
            name = in.readString();
            home_sample_collection_possible = in.readByte() != 0;
            published = in.readByte() != 0;
            is_ignored = in.readByte() != 0;
        }

        public static final Creator<Test> CREATOR = new Creator<Test>() {
            @Override
            public Test createFromParcel(Parcel in) {
                return new Test(in);
            }

            @Override
            public Test[] newArray(int size) {
                return new Test[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the two strings, then each flag as 1 or 0, in the order the constructor reads
         * them.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeByte((byte) (home_sample_collection_possible?1:0));
            parcel.writeByte((byte) (published?1:0));
            parcel.writeByte((byte) (is_ignored?1:0));

        }

        @SerializedName(value = "id")
        public String id;
        @SerializedName(value = "name")
        public String name;
        @SerializedName(value = "home_sample_collection_possible")
        public boolean home_sample_collection_possible;
        @SerializedName(value = "published")
        public boolean published;
        @SerializedName(value = "is_ignored")
        public boolean is_ignored;
    }

    /**
     * A centre's offer of a test: its own id, a price range, a display name and the nested Test.
     */
    public static class DiagnosticTest implements Parcelable {

        /**
         * Declared before the constructors; where it sits in the class does not matter to the
         * framework.
         */
        public static final Parcelable.Creator<DiagnosticTest> CREATOR =
                new Parcelable.Creator<DiagnosticTest>() {

                    @Override
                    public DiagnosticTest createFromParcel(Parcel in) {
                        return new DiagnosticTest(in);
                    }

                    @Override
                    public DiagnosticTest[] newArray(int size) {
                        return new DiagnosticTest[size];
                    }
                };

        /**
         * Used when a DiagnosticTest is built without a parcel; all fields start at null or 0.
         */
        public DiagnosticTest() {

        }

        /**
         * Reads id, price_min, price_max, test_name, then the nested Test through its CREATOR. The
         * order matches writeToParcel.
         */
        protected DiagnosticTest(Parcel in) {
            id = in.readString();
            price_min = in.readInt();
            price_max = in.readInt();
            test_name = in.readString();
            test = in.readParcelable(Test.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same five fields in the same order; a null test is written as null and read
         * back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {

            parcel.writeString(id);
            parcel.writeInt(price_min);
            parcel.writeInt(price_max);
            parcel.writeString(test_name);
            parcel.writeParcelable(test, i);
        }

        @SerializedName(value = "id")
        public String id;
        @SerializedName(value = "price_min")
        public int price_min;
        @SerializedName(value = "price_max")
        public int price_max;
        @SerializedName(value = "test_name")
        public String test_name;
        @SerializedName(value = "test")
        public Test test;
    }

    /**
     * A report delivery mode, with an int id and a mode string, both package-private.
     */
    public static class OnlineReport implements Parcelable {

        /**
         * Reads the int then the string, matching writeToParcel.
         */
        protected OnlineReport(Parcel in) {
            id = in.readInt();
            mode = in.readString();
        }

        public static final Creator<OnlineReport> CREATOR = new Creator<OnlineReport>() {
            @Override
            public OnlineReport createFromParcel(Parcel in) {
                return new OnlineReport(in);
            }

            @Override
            public OnlineReport[] newArray(int size) {
                return new OnlineReport[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(mode);

        }

        @SerializedName(value = "id")
        int id;
        @SerializedName(value = "mode")
        String mode;
    }

    /**
     * An accreditation: its id, the year it is valid up to, and the issuing body.
     */
    public static class Accreditation implements Parcelable {

        /**
         * Reads both ints before the nested body; writeToParcel uses the same order.
         */
        protected Accreditation(Parcel in) {
            id = in.readInt();
            valid_upto_year = in.readInt();
            accreditation_body = in.readParcelable(AccreditationBody.class.getClassLoader());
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The body is written last through writeParcelable, so the reader can rebuild it with the
         * AccreditationBody loader.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeInt(valid_upto_year);
            parcel.writeParcelable(accreditation_body, i);


        }

        @SerializedName(value = "id")
        int id;
        @SerializedName(value = "valid_upto_year")
        int valid_upto_year;
        @SerializedName(value = "accreditation_body")
        AccreditationBody accreditation_body;
    }

    /**
     * An accreditation body with an int id and a title string.
     */
    public static class AccreditationBody implements Parcelable {

        /**
         * Reads the int then the string, as written below.
         */
        protected AccreditationBody(Parcel in) {
            id = in.readInt();
            title = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(title);

        }

        @SerializedName(value = "id")
        int id;
        @SerializedName(value = "title")
        String title;
    }


    /**
     * Holds a single flag that is stored in the parcel as one byte.
     */
    public static class PracticeType implements Parcelable {
        @SerializedName(value = "diagnostic")
        boolean diagnostic;

        protected PracticeType(Parcel in) {
            // Any nonzero byte reads as true.
            diagnostic = in.readByte() != 0x00;
        }

        public static final Creator<PracticeType> CREATOR = new Creator<PracticeType>() {
            @Override
            public PracticeType createFromParcel(Parcel in) {
                return new PracticeType(in);
            }

            @Override
            public PracticeType[] newArray(int size) {
                return new PracticeType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 0x01 for true and 0x00 for false, which is the only value the reader checks
         * against.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (diagnostic ? 0x01 : 0x00));
        }
    }

    /**
     * Seven day flags, each stored as one byte from Monday to Sunday.
     */
    public static class Availability implements Parcelable {


        /**
         * Reads the days in Monday-to-Sunday order; reordering the reads without reordering the
         * writes would move each day's value to another day.
         */
        protected Availability(Parcel in) {
            monday = in.readByte() != 0x00;
            tuesday = in.readByte() != 0x00;
            wednesday = in.readByte() != 0x00;
            thursday = in.readByte() != 0x00;
            friday = in.readByte() != 0x00;
            saturday = in.readByte() != 0x00;
            sunday = in.readByte() != 0x00;
        }

        public static final Creator<Availability> CREATOR = new Creator<Availability>() {
            @Override
            public Availability createFromParcel(Parcel in) {
                return new Availability(in);
            }

            @Override
            public Availability[] newArray(int size) {
                return new Availability[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes one byte per day in the same Monday-to-Sunday order the constructor reads.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeByte((byte) (monday ? 0x01 : 0x00));
            parcel.writeByte((byte) (tuesday ? 0x01 : 0x00));
            parcel.writeByte((byte) (wednesday ? 0x01 : 0x00));
            parcel.writeByte((byte) (thursday ? 0x01 : 0x00));
            parcel.writeByte((byte) (friday ? 0x01 : 0x00));
            parcel.writeByte((byte) (saturday ? 0x01 : 0x00));
            parcel.writeByte((byte) (sunday ? 0x01 : 0x00));
        }

        /**
         * The day fields are package-private and come only from the JSON keys or a parcel.
         */
        @SerializedName(value = "monday")
        boolean monday;
        @SerializedName(value = "tuesday")
        boolean tuesday;
        @SerializedName(value = "wednesday")
        boolean wednesday;
        @SerializedName(value = "thursday")
        boolean thursday;
        @SerializedName(value = "friday")
        boolean friday;
        @SerializedName(value = "saturday")
        boolean saturday;
        @SerializedName(value = "sunday")
        boolean sunday;


    }

}
