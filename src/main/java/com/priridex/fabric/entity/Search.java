/*
 * Models a doctor search as Gson-mapped fields: filters, a search term, paging values, the list of
 * matching doctors, two ad blocks, filter data, locality counts and a mapped speciality. Every
 * class here also implements Parcelable, so a whole result can move between Android components in
 * one Parcel. Each writeToParcel writes its fields in a fixed order. The matching Parcel
 * constructor must read them back in exactly that order, and nested objects are handed to their
 * own CREATOR. Doctor can also turn itself into a BookDoctor, and it can be built from a database
 * Cursor row or from a Result.
 */
package com.priridex.fabric.entity;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.book.data.model.BookDoctor;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.search.resulthelpers.Result;
import com.priridex.fabric.search.vncall.VnNumber;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Field initializers give most objects and lists a non-null default. They run before the body of
 * either constructor, so the Parcel constructor starts from those defaults and then overwrites
 * each field it reads.
 */
public class Search implements Parcelable {


    /**
     * Parcelled with writeValue and readValue rather than writeParcelable, so the stream carries a
     * type tag before the Filters contents.
     */
    @SerializedName("filters")
    public Filters filters = new Filters();

    @SerializedName("searchfor")
    public String searchfor = "";

    /**
     * limit and offset are kept as strings while next_offset is an int; all three travel through
     * the parcel as they are, with no conversion.
     */
    @SerializedName("limit")
    public String limit = "";

    @SerializedName("offset")
    public String offset = "";
    @SerializedName("next_offset")
    public int next_offset;
    @SerializedName("doctorsFound")
    public int doctorsFound;
    @SerializedName("no_result")
    public boolean no_result;
    /**
     * The JSON key "doctors" fills this list. The Parcel constructor reuses the list object
     * created here, because readTypedList fills an existing list instead of returning a new one.
     */
    @SerializedName("doctors")
    public ArrayList<Doctor> results = new ArrayList<Doctor>();

    @SerializedName("reach")
    public Reach reach = new Reach();

    @SerializedName("reach_plus")
    public ReachPlus reach_plus = new ReachPlus();

    /**
     * Has no initializer, so it stays null unless the JSON carries "filters_data". The parcel
     * keeps null and empty apart with a flag byte.
     */
    @SerializedName("filters_data")
    public ArrayList<FilterData> filtersData;

    @SerializedName("zero_results_in_locality")
    public boolean zeroResultsInLocality;

    @SerializedName("results_in_locality")
    public int resultsInLocality;

    @SerializedName("form")
    public Form form = new Form();

    /**
     * Gson can build instances through this no-argument constructor, in which case the field
     * initializers above supply the defaults for keys the JSON omits.
     */
    public Search() {
    }

    /**
     * Reads in the same sequence writeToParcel writes. If one position is skipped or swapped,
     * every later value is read from the wrong bytes.
     */
    public Search(Parcel in) {
        // readValue needs a class loader that can resolve the tagged Parcelable written by
        // writeValue, hence the Filters class loader.
        filters = (Filters) in.readValue(com.priridex.fabric.entity.Search.Filters.class.getClassLoader());
        searchfor = in.readString();
        limit = in.readString();
        offset = in.readString();
        next_offset = in.readInt();
        doctorsFound = in.readInt();
        no_result = in.readByte() != 0;
        // Fills the results list from the initializer using Doctor.CREATOR. The stream must hold a
        // list written by writeTypedList, which stores a count and then each element without a
        // class name.
        in.readTypedList(results, Doctor.CREATOR);
        reach = in.readParcelable(Reach.class.getClassLoader());
        reach_plus = in.readParcelable(ReachPlus.class.getClassLoader());
        // A flag byte of 0x01 means a list follows. Any other value means null was written, and
        // the field is set to null without reading further.
        if (in.readByte() == 0x01) {
            filtersData = new ArrayList<FilterData>();
            in.readList(filtersData, FilterData.class.getClassLoader());
        } else {
            filtersData = null;
        }
        // Booleans take one byte each, and any non-zero byte counts as true.
        zeroResultsInLocality = in.readByte() != 0;
        form = in.readParcelable(Form.class.getClassLoader());
        // Read last because it is written last, even though it is declared before form; parcel
        // order, not declaration order, decides the position.
        resultsInLocality = in.readInt();
    }


    /**
     * readParcelable and readTypedList use this static CREATOR to rebuild a Search. Each nested
     * class below carries its own CREATOR for the same purpose.
     */
    public static final Creator<Search> CREATOR = new Creator<Search>() {
        @Override
        public Search createFromParcel(Parcel in) {
            return new Search(in);
        }

        @Override
        public Search[] newArray(int size) {
            return new Search[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or moving a write here needs the same change at the same position in
        // the Parcel constructor.
        dest.writeValue(filters);
        dest.writeString(searchfor);
        dest.writeString(limit);
        dest.writeString(offset);
        dest.writeInt(next_offset);
        dest.writeInt(doctorsFound);
        dest.writeByte((byte) (no_result ? 0x01 : 0x00));
        // Pairs with readTypedList(results, Doctor.CREATOR); each doctor is written by
        // Doctor.writeToParcel.
        dest.writeTypedList(results);
        dest.writeParcelable(reach, flags);
        dest.writeParcelable(reach_plus, flags);
        // For example, a null list writes only 0x00, and the reader sets filtersData to null. An
        // empty list writes 0x01 and a size of zero, so it comes back as an empty list, not null.
        if (filtersData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(filtersData);
        }
        dest.writeByte((byte) (zeroResultsInLocality ? 0x01 : 0x00));
        dest.writeParcelable(form, flags);
        dest.writeInt(resultsInLocality);
    }

    /**
     * The filter set of a search, as time bounds, fee bounds, boolean flags and several string
     * lists plus insurance providers. It is parcelled inside Search through writeValue.
     */
    public static class Filters implements Parcelable {

        @SerializedName("min_time")
        public String min_time = "";

        @SerializedName("max_time")
        public String max_time = "";
        @SerializedName("abs")
        public boolean abs;
        @SerializedName("vn")
        public boolean vn;
        @SerializedName("gender")
        public ArrayList<String> gender = new ArrayList<String>();
        @SerializedName("locations")
        public ArrayList<String> locations = new ArrayList<String>();
        @SerializedName("day")
        public ArrayList<String> day = new ArrayList<String>();
        @SerializedName("min_fee")
        public int min_fee;
        @SerializedName("max_fee")
        public int max_fee;
        @SerializedName("max_fee_range")
        public int max_fee_range;
        @SerializedName("is_available_today")
        public boolean is_available_today;
        @SerializedName("locality_list")
        public ArrayList<String> locality_list = new ArrayList<String>();
        @SerializedName("consultation_fee_range")
        public ArrayList<String> consultation_fee_range = new ArrayList<String>();
        @SerializedName("insurance_providers")
        public ArrayList<InsuranceProviders> insurance_providers = new ArrayList<InsuranceProviders>();
        @SerializedName("flag_namesearch")
        public boolean flag_namesearch;

        public Filters() {
        }

        /**
         * Creates fresh empty lists first. A list whose flag byte is 0x00 therefore comes back
         * empty, so a list written as null is read back as an empty list, not null.
         */
        public Filters(Parcel in) {
            gender = new ArrayList<String>();
            locations = new ArrayList<String>();
            day = new ArrayList<String>();
            locality_list = new ArrayList<String>();
            consultation_fee_range = new ArrayList<String>();
            insurance_providers = new ArrayList<InsuranceProviders>();
            // Parcel order is two flag bytes, two time strings, three fee ints, the availability
            // flag, six flagged lists and flag_namesearch. This differs from declaration order,
            // and writeToParcel follows the same sequence.
            abs = in.readByte() != 0x00;
            vn = in.readByte() != 0x00;
            min_time = in.readString();
            max_time = in.readString();
            min_fee = in.readInt();
            max_fee = in.readInt();
            max_fee_range = in.readInt();
            is_available_today = in.readByte() != 0x00;
            // The six lists are read in the order gender, day, locations, locality_list,
            // consultation_fee_range, insurance_providers. day comes before locations, and
            // writeToParcel must keep that same order.
            if (in.readByte() == 0x01) {
                // readList appends the values that writeList stored, here strings, into the list
                // created above.
                in.readList(gender, String.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(day, String.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(locations, String.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(locality_list, String.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                in.readList(consultation_fee_range, String.class.getClassLoader());
            }
            if (in.readByte() == 0x01) {
                // writeList stores each provider as a Parcelable value with its class name, so
                // reading it needs a class loader that can find InsuranceProviders.
                in.readList(insurance_providers, com.priridex.fabric.entity.Search.InsuranceProviders.class.getClassLoader());
            }

            // Written last in writeToParcel, so it must stay the final read.
            flag_namesearch = in.readByte() != 0;

        }

        public static final Creator<Filters> CREATOR = new Creator<Filters>() {
            @Override
            public Filters createFromParcel(Parcel in) {
                return new Filters(in);
            }

            @Override
            public Filters[] newArray(int size) {
                return new Filters[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Same order as the Parcel constructor, starting with abs and vn.
            dest.writeByte((byte) (abs ? 0x01 : 0x00));
            dest.writeByte((byte) (vn ? 0x01 : 0x00));
            dest.writeString(min_time);
            dest.writeString(max_time);
            dest.writeInt(min_fee);
            dest.writeInt(max_fee);
            dest.writeInt(max_fee_range);
            dest.writeByte((byte) (is_available_today ? 0x01 : 0x00));
            // The same null-or-flag pattern repeats for each list: 0x00 alone for null, or 0x01
            // followed by writeList.
            if (gender == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(gender);
            }
            if (day == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(day);
            }
            if (locations == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(locations);
            }
            if (locality_list == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(locality_list);
            }
            if (consultation_fee_range == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(consultation_fee_range);
            }
            if (insurance_providers == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(insurance_providers);
            }
            // This final byte matches the last read in the Filters Parcel constructor.
            dest.writeByte((byte) (flag_namesearch ? 0x01 : 0x00));
        }
    }

    /**
     * An ad block holding a type string, a carousel position and a list of Doctor entries. Search
     * carries one under "reach".
     */
    public static class Reach implements Parcelable {
        @SerializedName("ad_type")
        public String ad_type = "";
        @SerializedName("carousel_position")
        public int carousel_position;
        @SerializedName("ads")
        public ArrayList<Doctor> ads = new ArrayList<Doctor>();

        /**
         * ads already holds the empty list from its initializer, and readTypedList fills it with
         * Doctor.CREATOR.
         */
        public Reach(Parcel in) {
            ad_type = in.readString();
            carousel_position = in.readInt();
            in.readTypedList(ads, Doctor.CREATOR);
        }

        /**
         * Search's Parcel constructor uses this CREATOR through readParcelable.
         */
        public static final Creator<Reach> CREATOR = new Creator<Reach>() {
            @Override
            public Reach createFromParcel(Parcel in) {
                return new Reach(in);
            }

            @Override
            public Reach[] newArray(int size) {
                return new Reach[size];
            }
        };

        public Reach() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ad_type, carousel_position and ads in the order the Parcel constructor reads
            // them.
            dest.writeString(ad_type);
            dest.writeInt(carousel_position);
            dest.writeTypedList(ads);
        }
    }

    /**
     * Holds the same fields as Reach plus plan_type. Its parcel order puts plan_type between
     * ad_type and carousel_position.
     */
    public static class ReachPlus implements Parcelable {
        @SerializedName("ad_type")
        public String ad_type = "";
        @SerializedName("carousel_position")
        public int carousel_position;
        @SerializedName("plan_type")
        public String plan_type = "";
        @SerializedName("ads")
        public ArrayList<Doctor> ads = new ArrayList<Doctor>();

        /**
         * Reads ad_type, plan_type, carousel_position and ads, in the order that writeToParcel
         * below uses.
         */
        public ReachPlus(Parcel in) {
            ad_type = in.readString();
            plan_type = in.readString();
            carousel_position = in.readInt();
            in.readTypedList(ads, Doctor.CREATOR);
        }

        public ReachPlus() {

        }

        public static final Creator<ReachPlus> CREATOR = new Creator<ReachPlus>() {
            @Override
            public ReachPlus createFromParcel(Parcel in) {
                return new ReachPlus(in);
            }

            @Override
            public ReachPlus[] newArray(int size) {
                return new ReachPlus[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // plan_type goes second here to match the Parcel constructor, not in its declared
            // place.
            dest.writeString(ad_type);
            dest.writeString(plan_type);
            dest.writeInt(carousel_position);
            dest.writeTypedList(ads);
        }
    }

    /**
     * One doctor at one practice as the search returns it. Gson skips its transient fields, but
     * doctorUuid, program and waitTime are still written to the parcel, while several other fields
     * are not.
     */
    public static class Doctor implements Parcelable {

        /**
         * Transient, so Gson neither reads nor writes it, but writeToParcel carries it near the
         * end of the stream.
         */
        public transient String doctorUuid;

        @SerializedName("id")
        public int id;
        @SerializedName("doctor_id")
        public int doctor_id;
        @SerializedName("doctor_name")
        public String doctor_name = "";
        @SerializedName("status")
        public String status = "";
        @SerializedName("patients_count")
        public String patients_count = "";
        @SerializedName("response_count")
        public String response_count = "";
        @SerializedName("summary")
        public String summary = "";
        @SerializedName("special_interest")
        public String specialInterest = "";
        /**
         * Being boxed, the fee may be null as well as a number. writeValue and readValue carry
         * either, and -1 stays as the default when the key is absent.
         */
        @SerializedName("consultation_fees")
        public Integer consultation_fees = -1;
        @SerializedName("is_resident_doctor")
        public boolean is_resident_doctor;
        @SerializedName("consultation_free")
        public boolean consultation_free;
        @SerializedName("practice_id")
        public int practice_id;
        @SerializedName("clinic_name")
        public String clinic_name = "";
        @SerializedName("locality")
        public String locality = "";
        @SerializedName("specialties")
        public ArrayList<Specialties.Specialty> specialties = new ArrayList<Specialties.Specialty>();
        @SerializedName("photos")
        public ArrayList<DoctorPhoto> photos = new ArrayList<DoctorPhoto>();
        @SerializedName("practice_photos")
        public ArrayList<PracticePhoto> practice_photos = new ArrayList<PracticePhoto>();
        @SerializedName("qualifications")
        public ArrayList<Qualification> qualifications = new ArrayList<Qualification>();
        @SerializedName("registrations")
        public ArrayList<BaseProfile.Registrations> registrations = new ArrayList<BaseProfile.Registrations>();
        /**
         * The JSON key is spelled "availibility" and must match the server's spelling exactly.
         */
        @SerializedName("availibility")
        public Availibility availibility = new Availibility();
        @SerializedName("form_of_medicines")
        public FormOfMedicine form_of_medicines = new FormOfMedicine();
        @SerializedName("recommendation")
        public int recommendation;
        @SerializedName("experience_years")
        public int experience_years;
        @SerializedName("patient_experience_score")
        public String patient_experience_score = "";
        @SerializedName("latitude")
        public String latitude = "";
        @SerializedName("longitude")
        public String longitude = "";

        @SerializedName("locality_longitude")
        public String locality_longitude = "";
        @SerializedName("locality_latitude")
        public String locality_latitude = "";

        @SerializedName("reviews_count")
        public int reviews_count = 0;

        /**
         * -1f remains when the JSON gives no distance; it is parcelled as a float.
         */
        @SerializedName("distance")
        public float distance = -1f;

        /**
         * Boxed like consultation_fees, so it travels through writeValue and readValue and may be
         * null.
         */
        @SerializedName("recommendation_percent")
        public Integer recommendation_percent = 0;

        @SerializedName("is_available_today")
        public boolean is_available_today;

        @SerializedName("gender")
        public String gender = "";
        @SerializedName("slug")
        public String slug = "";

        @SerializedName("group_id")
        public int group_id;

        @SerializedName("ad")
        public Ad ad = new Ad();

        @SerializedName("centers")
        public ArrayList<Centers> centers = new ArrayList<Centers>();

        /**
         * Has no SerializedName, so Gson uses the field name "city" as the key.
         * convertToDoctorForBook also sets it from the establishment's address.
         */
        public String city = "";

        @SerializedName("doctors_count")
        public int doctors_count;

        /**
         * Neither doctorAvailabilityText nor isDoctorAvailableToday is written to the parcel, so
         * an unparcelled Doctor holds "" and false here.
         */
        @SerializedName("doctor_availability_text")
        public String doctorAvailabilityText = "";

        @SerializedName("doctor_available_today")
        public boolean isDoctorAvailableToday;

        /**
         * The parcel constructor replaces this default with the result of readParcelable, which is
         * null if null was written.
         */
        @SerializedName("vn_numbers")
        public VnNumber vnNumber = new VnNumber();

        /**
         * program and waitTime are transient and start null. Both are still parcelled, and program
         * drives getProgramCode, hasPrimeProgram and hasPrime.
         */
        public transient MyDoctors.Program program;
        public transient String waitTime;
        /**
         * Has no SerializedName, so Gson uses the key "marketType". It is the last value in the
         * parcel.
         */
        public String marketType = "";

        /**
         * Returns the name of the first specialty, or null for an empty list. It calls isEmpty
         * directly, so specialties must not be null, which can happen after unparcelling a list
         * written as null.
         */
        @Nullable
        public String getFirstSpeciality() {
            if (!specialties.isEmpty()) {
                return specialties.get(0).name;
            }

            return null;
        }

        /**
         * Collects each specialty name and uses ArrayList.toString. For example, names Dentist and
         * Orthodontist give "[Dentist, Orthodontist]", and a null or empty list gives "".
         */
        private String getSpecialitiesAsString() {
            if (this.specialties != null && !this.specialties.isEmpty()) {
                ArrayList<String> list = new ArrayList<>();

                for (Specialties.Specialty item : this.specialties) {
                    list.add(item.name);
                }

                return list.toString();
            }

            return "";
        }

        /**
         * TextUtils.isEmpty treats both null and "" as empty, so the result is either a non-empty
         * code or null.
         */
        private String getProgramCode() {
            if (this.program != null && !TextUtils.isEmpty(this.program.code)) {
                return this.program.code;
            }

            return null;
        }


        /**
         * Copies ids, status, practice id, the bracketed specialty string, special interest, the
         * ad's subscription id and the program code into a BookDoctor. ad must be non-null here
         * because its subscription_id is read directly.
         */
        public BookDoctor toBookDoctor() {
            return new BookDoctor(id, doctor_id, status, practice_id, getSpecialitiesAsString(), specialInterest, ad.subscription_id, getProgramCode());
        }

        public Doctor() {

        }


        /**
         * hasPlus, hasCashBack and appointmentPaymentDetails are transient and absent from the
         * parcel. An unparcelled Doctor gets Boolean.FALSE twice and a new
         * AppointmentPaymentDetails.
         */
        public transient Boolean hasPlus = Boolean.FALSE;
        public transient Boolean hasCashBack = Boolean.FALSE;

        public transient AppointmentPaymentDetails appointmentPaymentDetails = new AppointmentPaymentDetails();


        /**
         * Reads in the exact order of writeToParcel below. Any field added there must be read at
         * the same position here.
         */
        public Doctor(Parcel in) {
            id = in.readInt();
            doctor_id = in.readInt();
            doctor_name = in.readString();
            status = in.readString();
            patients_count = in.readString();
            response_count = in.readString();
            summary = in.readString();
            specialInterest = in.readString();
            // readValue returns the boxed Integer or null, matching writeValue on the writing
            // side.
            consultation_fees = (Integer) in.readValue(Integer.class.getClassLoader());
            is_resident_doctor = in.readByte() != 0x00;
            consultation_free = in.readByte() != 0x00;
            practice_id = in.readInt();
            clinic_name = in.readString();
            locality = in.readString();
            // createTypedArrayList builds a new list that replaces the initializer's list. It
            // yields null when null was written, so these lists are not guaranteed non-null after
            // unparcelling.
            specialties = in.createTypedArrayList(Specialties.Specialty.CREATOR);
            photos = in.createTypedArrayList(DoctorPhoto.CREATOR);
            practice_photos = in.createTypedArrayList(PracticePhoto.CREATOR);
            qualifications = in.createTypedArrayList(Qualification.CREATOR);
            registrations = in.createTypedArrayList(BaseProfile.Registrations.CREATOR);
            // readParcelable yields null if null was written, so availibility and
            // form_of_medicines can be null after a round trip.
            availibility = in.readParcelable(Availibility.class.getClassLoader());
            form_of_medicines = in.readParcelable(FormOfMedicine.class.getClassLoader());
            recommendation = in.readInt();
            // patient_experience_score is read before experience_years, mirroring writeToParcel
            // rather than declaration order.
            patient_experience_score = in.readString();
            experience_years = in.readInt();
            latitude = in.readString();
            longitude = in.readString();
            locality_longitude = in.readString();
            locality_latitude = in.readString();
            reviews_count = in.readInt();
            distance = in.readFloat();
            recommendation_percent = (Integer) in.readValue(Integer.class.getClassLoader());
            is_available_today = in.readByte() != 0x00;
            gender = in.readString();
            slug = in.readString();
            ad = in.readParcelable(Ad.class.getClassLoader());
            group_id = in.readInt();
            centers = in.createTypedArrayList(Centers.CREATOR);
            city = in.readString();
            doctors_count = in.readInt();
            vnNumber = in.readParcelable(VnNumber.class.getClassLoader());
            // The transient doctorUuid, program and waitTime follow vnNumber, then marketType
            // closes the stream.
            doctorUuid = in.readString();
            program = in.readParcelable(MyDoctors.Program.class.getClassLoader());
            waitTime = in.readString();
            marketType = in.readString();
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

        /**
         * Every write here has a counterpart at the same position in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(doctor_id);
            dest.writeString(doctor_name);
            dest.writeString(status);
            dest.writeString(patients_count);
            dest.writeString(response_count);
            dest.writeString(summary);
            dest.writeString(specialInterest);
            // writeValue writes a type tag, so a null fee survives the round trip as null instead
            // of failing.
            dest.writeValue(consultation_fees);
            dest.writeByte((byte) (is_resident_doctor ? 0x01 : 0x00));
            dest.writeByte((byte) (consultation_free ? 0x01 : 0x00));
            dest.writeInt(practice_id);
            dest.writeString(clinic_name);
            dest.writeString(locality);
            // writeTypedList writes a count and each element's own writeToParcel, matching
            // createTypedArrayList with the same CREATOR on reading.
            dest.writeTypedList(specialties);
            dest.writeTypedList(photos);
            dest.writeTypedList(practice_photos);
            dest.writeTypedList(qualifications);
            dest.writeTypedList(registrations);
            dest.writeParcelable(availibility, flags);
            dest.writeParcelable(form_of_medicines, flags);
            dest.writeInt(recommendation);
            dest.writeString(patient_experience_score);
            dest.writeInt(experience_years);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(locality_longitude);
            dest.writeString(locality_latitude);
            dest.writeInt(reviews_count);
            dest.writeFloat(distance);
            dest.writeValue(recommendation_percent);
            dest.writeByte((byte) (is_available_today ? 0x01 : 0x00));
            dest.writeString(gender);
            dest.writeString(slug);
            dest.writeParcelable(ad, flags);
            dest.writeInt(group_id);
            dest.writeTypedList(centers);
            dest.writeString(city);
            dest.writeInt(doctors_count);
            dest.writeParcelable(vnNumber, flags);
            // Transient fields are still parcelled here, so the Gson-only exclusion does not apply
            // to the parcel.
            dest.writeString(doctorUuid);
            dest.writeParcelable(program, flags);
            dest.writeString(waitTime);
            dest.writeString(marketType);
        }

        /**
         * True exactly when getProgramCode would return a non-null code.
         */
        public boolean hasPrimeProgram() {
            if (this.program != null && !TextUtils.isEmpty(this.program.code)) {
                return true;
            }

            return false;
        }

        /**
         * Matches "prime" anywhere in the code, ignoring case. For example, "prime_plus" and
         * "Gold-PRIME" both return true, while "gold" and a null program return false.
         */
        public boolean hasPrime() {
            if (this.program != null && !TextUtils.isEmpty(this.program.code)
                    && this.program.code.toLowerCase().contains("PRIME".toLowerCase())) {
                return true;
            }

            return false;
        }

        /**
         * Builds a Doctor from the first row of the cursor. It returns null when the cursor is
         * null or has no rows, and it never closes the cursor, which stays with the caller.
         */
        public static Doctor getDoctorObjectFromCursor(Cursor favouriteCursor) {
            if (favouriteCursor != null && favouriteCursor.getCount() > 0) {
                // Only this first row is read; any further rows are ignored.
                favouriteCursor.moveToFirst();
                Doctor doctor = new Doctor();
                // getColumnIndex returns -1 for an absent column, so each column named below must
                // be in the cursor's projection.
                doctor.id = favouriteCursor.getInt(favouriteCursor.getColumnIndex("practice_doctor_id"));
                doctor.doctor_id = favouriteCursor.getInt(favouriteCursor.getColumnIndex("doctor_id"));
                doctor.practice_id = favouriteCursor.getInt(favouriteCursor.getColumnIndex("practice_id"));
                doctor.latitude = (favouriteCursor.getString(favouriteCursor.getColumnIndex("latitude")));
                doctor.longitude = (favouriteCursor.getString(favouriteCursor.getColumnIndex("longitude")));

                doctor.clinic_name = (favouriteCursor.getString(favouriteCursor.getColumnIndex("clinic_name")));
                doctor.doctor_name = (favouriteCursor.getString(favouriteCursor.getColumnIndex("doctor_name")));
                doctor.locality = (favouriteCursor.getString(favouriteCursor.getColumnIndex("locality")));
                doctor.status = (favouriteCursor.getString(favouriteCursor.getColumnIndex("status")));
                // The column "new_slug" feeds slug.
                doctor.slug = (favouriteCursor.getString(favouriteCursor.getColumnIndex("new_slug")));

                // One specialty is always added, even if the specialization column holds null.
                Specialties.Specialty specialty = new Specialties.Specialty();
                specialty.name = (favouriteCursor.getString(favouriteCursor.getColumnIndex("specialization")));
                doctor.specialties.add(specialty);
                // A photo is added only when the column is non-empty, and it is marked as the
                // default photo.
                String image = favouriteCursor.getString(favouriteCursor.getColumnIndex("photo"));
                if (!TextUtils.isEmpty(image)) {
                    DoctorPhoto doctorPhoto = new DoctorPhoto();
                    doctorPhoto.url = image;
                    doctorPhoto.is_default = true;
                    doctor.photos.add(doctorPhoto);
                }
                return doctor;
            } else {
                return null;
            }
        }

        /**
         * Builds a bookable Doctor from a Result. Every object along the result.relation paths
         * used below must be non-null, and each fabricId read must parse as an int.
         */
        public static Doctor convertToDoctorForBook(Result result, boolean isRequestAppointmentFlow, boolean HAS_DOCTOR_ID, Integer DOCTOR_ID) {
            Result.Relation res = result.relation;
            Doctor searchForBookDoctor = new Doctor();
            // The conditional unboxes DOCTOR_ID, so it must be non-null whenever HAS_DOCTOR_ID is
            // true. Otherwise res.fabricId is parsed, and a non-numeric value throws
            // NumberFormatException.
            searchForBookDoctor.id = HAS_DOCTOR_ID ? DOCTOR_ID : Integer.parseInt(res.fabricId);
            searchForBookDoctor.doctor_name = res.provider.fullName;
            searchForBookDoctor.clinic_name = res.establishment.name;
            searchForBookDoctor.doctor_id = Integer.parseInt(res.provider.fabricId);
            searchForBookDoctor.practice_id = Integer.parseInt(res.establishment.fabricId);
            searchForBookDoctor.locality = result.locality;
            // city comes from the establishment's address rather than from result.locality.
            searchForBookDoctor.city = result.relation.establishment.address.city.name;
            searchForBookDoctor.reviews_count = res.provider.feedback.reviewsCount;
            // String.valueOf turns the score into text, so the field holds its text form whatever
            // its numeric type.
            searchForBookDoctor.patient_experience_score = String.valueOf(result.relation.provider.external_data.recommendation.patientExperienceScore);
            // The flag chooses between the two status strings "request_appointment" and "abs".
            searchForBookDoctor.status = isRequestAppointmentFlow ? "request_appointment" : "abs";
            // The list is replaced by one default photo taken from the provider's image URL, which
            // may itself be null.
            searchForBookDoctor.photos = new ArrayList<DoctorPhoto>();
            DoctorPhoto doctorPhoto = new DoctorPhoto();
            doctorPhoto.url = res.provider.imageUrl;
            doctorPhoto.is_default = true;
            searchForBookDoctor.photos.add(doctorPhoto);
            searchForBookDoctor.vnNumber = res.vnPhoneNumber;
            // program starts null on a new Doctor, so a Program is created before the codes from
            // programsAsAString are stored in it.
            if (searchForBookDoctor.program == null) {
                searchForBookDoctor.program = new MyDoctors.Program();
            }
            searchForBookDoctor.program.code = res.programsAsAString();
            // Falls back to "" when the attributes or their market type are missing, so marketType
            // is never null here.
            if (res.establishment.attributes != null && res.establishment.attributes.getMarketType() != null) {
                searchForBookDoctor.marketType = res.establishment.attributes.getMarketType();
            } else {
                searchForBookDoctor.marketType = "";
            }

            return searchForBookDoctor;
        }
    }

    /**
     * Seven day flags, parcelled as seven bytes from monday to sunday in declaration order.
     */
    public static class Availibility implements Parcelable {
        @SerializedName("monday")
        public boolean monday;
        @SerializedName("tuesday")
        public boolean tuesday;
        @SerializedName("wednesday")
        public boolean wednesday;
        @SerializedName("thursday")
        public boolean thursday;
        @SerializedName("friday")
        public boolean friday;
        @SerializedName("saturday")
        public boolean saturday;
        @SerializedName("sunday")
        public boolean sunday;

        /**
         * Any non-zero byte reads as true, in the same monday-to-sunday order as writeToParcel.
         */
        public Availibility(Parcel in) {
            monday = in.readByte() != 0;
            tuesday = in.readByte() != 0;
            wednesday = in.readByte() != 0;
            thursday = in.readByte() != 0;
            friday = in.readByte() != 0;
            saturday = in.readByte() != 0;
            sunday = in.readByte() != 0;
        }

        public Availibility() {

        }

        public static final Creator<Availibility> CREATOR = new Creator<Availibility>() {
            @Override
            public Availibility createFromParcel(Parcel in) {
                return new Availibility(in);
            }

            @Override
            public Availibility[] newArray(int size) {
                return new Availibility[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (monday ? 0x01 : 0x00));
            dest.writeByte((byte) (tuesday ? 0x01 : 0x00));
            dest.writeByte((byte) (wednesday ? 0x01 : 0x00));
            dest.writeByte((byte) (thursday ? 0x01 : 0x00));
            dest.writeByte((byte) (friday ? 0x01 : 0x00));
            dest.writeByte((byte) (saturday ? 0x01 : 0x00));
            dest.writeByte((byte) (sunday ? 0x01 : 0x00));
        }
    }

    /**
     * A photo record with ids, two URL fields and two default flags.
     */
    public static class DoctorPhoto implements Parcelable {
        @SerializedName("id")
        public int id;
        @SerializedName("core_doctor_id")
        public int core_doctor_id;
        @SerializedName("url")
        public String url = "";
        @SerializedName("photo_url")
        public String photo_url = "";
        @SerializedName("is_default")
        public boolean is_default;
        @SerializedName("photo_default")
        public boolean photo_default;

        /**
         * Parcel order is id, core_doctor_id, is_default, url, photo_url, photo_default, which
         * differs from declaration order.
         */
        public DoctorPhoto(Parcel in) {
            id = in.readInt();
            core_doctor_id = in.readInt();
            is_default = in.readByte() != 0;
            url = in.readString();
            photo_url = in.readString();
            photo_default = in.readByte() != 0;
        }

        public DoctorPhoto() {

        }

        public static final Creator<DoctorPhoto> CREATOR = new Creator<DoctorPhoto>() {
            @Override
            public DoctorPhoto createFromParcel(Parcel in) {
                return new DoctorPhoto(in);
            }

            @Override
            public DoctorPhoto[] newArray(int size) {
                return new DoctorPhoto[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(core_doctor_id);
            dest.writeByte((byte) (is_default ? 0x01 : 0x00));
            dest.writeString(url);
            dest.writeString(photo_url);
            dest.writeByte((byte) (photo_default ? 0x01 : 0x00));
        }
    }

    /**
     * A practice with ids, names, location strings, a flag and photos. Its photo list is framed by
     * a presence byte.
     */
    public static class Practice implements Parcelable {
        @SerializedName("practice_id")
        public int practice_id;
        @SerializedName("core_practice_id")
        public int core_practice_id;
        @SerializedName("clinic_name")
        public String clinic_name = "";
        @SerializedName("city")
        public String city = "";
        @SerializedName("locality")
        public String locality = "";
        @SerializedName("bs_enabled")
        public boolean bs_enabled;
        @SerializedName("photos")
        public ArrayList<PracticePhoto> photos = new ArrayList<PracticePhoto>();

        /**
         * photos gets a fresh list before the flag is read, so a list written as null comes back
         * empty.
         */
        public Practice(Parcel in) {
            practice_id = in.readInt();
            core_practice_id = in.readInt();
            clinic_name = in.readString();
            city = in.readString();
            locality = in.readString();
            bs_enabled = in.readByte() != 0;
            photos = new ArrayList<PracticePhoto>();
            if (in.readByte() == 0x01) {
                in.readList(photos, PracticePhoto.class.getClassLoader());
            }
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
            dest.writeInt(practice_id);
            dest.writeInt(core_practice_id);
            dest.writeString(clinic_name);
            dest.writeString(city);
            dest.writeString(locality);
            dest.writeByte((byte) (bs_enabled ? 0x01 : 0x00));
            // 0x00 alone for null, or 0x01 followed by writeList, as in Filters.
            if (photos == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(photos);
            }
        }
    }

    /**
     * Ad display and plan data attached to a Doctor. Its parcel order differs from declaration
     * order, and writeToParcel and the Parcel constructor share that order.
     */
    public static class Ad implements Parcelable {

        @SerializedName("id")
        public int id;
        @SerializedName("ad_detail_id")
        public int ad_detail_id;
        @SerializedName("city_plan")
        public int city_plan;
        @SerializedName("speciality")
        public String speciality = "";
        @SerializedName("plan_name")
        public String plan_name = "";
        @SerializedName("location_type")
        public String location_type = "";
        @SerializedName("promotional_line")
        public String promotional_line = "";
        @SerializedName("show_city_name")
        public boolean show_city_name;
        @SerializedName("banner")
        public String banner = "";
        @SerializedName("title_line")
        public String title_line = "";
        @SerializedName("position")
        public int position;
        @SerializedName("subscription_id")
        public int subscription_id;
        /**
         * Held as a single byte and parcelled with writeByte and readByte, with no boolean
         * conversion.
         */
        @SerializedName("ad_type")
        public byte ad_type;
        /**
         * These colour strings stay as defaults when Gson builds through the no-argument
         * constructor and the JSON omits the keys.
         */
        @SerializedName("background_color_v1")
        public String background_color_v1 = "#FFFFFF";
        @SerializedName("text_color_v1")
        public String text_color_v1 = "#2D2D32";
        @SerializedName("ad_format")
        public String ad_format = "";
        @SerializedName("multi_book_support")
        public boolean multi_book_support;
        @SerializedName("enabled_offer")
        public int enabled_offer;
        @SerializedName("offer_line")
        public String offer_line = "";
        @SerializedName("offer_end")
        public String offer_end = "";


        /**
         * subscription_id is read right after plan_name, and ad_type sits between location_type
         * and position. This matches writeToParcel, not the field declarations.
         */
        public Ad(Parcel in) {
            id = in.readInt();
            ad_detail_id = in.readInt();
            city_plan = in.readInt();
            speciality = in.readString();
            plan_name = in.readString();
            subscription_id = in.readInt();
            location_type = in.readString();
            // Read back as the raw byte, keeping any value from -128 to 127.
            ad_type = in.readByte();
            position = in.readInt();
            promotional_line = in.readString();
            banner = in.readString();
            title_line = in.readString();
            show_city_name = in.readByte() != 0;
            background_color_v1 = in.readString();
            text_color_v1 = in.readString();
            ad_format = in.readString();
            multi_book_support = in.readByte() != 0;
            enabled_offer = in.readInt();
            offer_line = in.readString();
            offer_end = in.readString();
        }

        public Ad() {

        }

        public static final Creator<Ad> CREATOR = new Creator<Ad>() {
            @Override
            public Ad createFromParcel(Parcel in) {
                return new Ad(in);
            }

            @Override
            public Ad[] newArray(int size) {
                return new Ad[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same sequence as the Parcel constructor; any change must be made in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(ad_detail_id);
            dest.writeInt(city_plan);
            dest.writeString(speciality);
            dest.writeString(plan_name);
            dest.writeInt(subscription_id);
            dest.writeString(location_type);
            dest.writeByte(ad_type);
            dest.writeInt(position);
            dest.writeString(promotional_line);
            dest.writeString(banner);
            dest.writeString(title_line);
            dest.writeByte((byte) (show_city_name ? 0x01 : 0x00));
            dest.writeString(background_color_v1);
            dest.writeString(text_color_v1);
            dest.writeString(ad_format);
            dest.writeByte((byte) (multi_book_support ? 0x01 : 0x00));
            dest.writeInt(enabled_offer);
            dest.writeString(offer_line);
            dest.writeString(offer_end);
        }
    }

    /**
     * Wraps one qualification string, parcelled as a single string.
     */
    public static class Qualification implements Parcelable {
        @SerializedName("qualification")
        public String qualification = "";

        public Qualification(Parcel in) {
            qualification = in.readString();
        }

        public Qualification() {

        }

        public static final Creator<Qualification> CREATOR = new Creator<Qualification>() {
            @Override
            public Qualification createFromParcel(Parcel in) {
                return new Qualification(in);
            }

            @Override
            public Qualification[] newArray(int size) {
                return new Qualification[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(qualification);
        }

        /**
         * Returns the raw string, so a list of qualifications prints as those strings, for example
         * "[A, B]". It may return null if the field was set to null.
         */
        @Override
        public String toString() {
            return qualification;
        }
    }

    /**
     * Holds one FormOfMedicineLabels object and parcels it with writeParcelable.
     */
    public static class FormOfMedicine implements Parcelable {
        @SerializedName("labels")
        public FormOfMedicineLabels labels = new FormOfMedicineLabels();

        public FormOfMedicine(Parcel in) {
            // readParcelable yields null if labels was null when written.
            labels = in.readParcelable(FormOfMedicineLabels.class.getClassLoader());
        }

        public FormOfMedicine() {

        }

        public static final Creator<FormOfMedicine> CREATOR = new Creator<FormOfMedicine>() {
            @Override
            public FormOfMedicine createFromParcel(Parcel in) {
                return new FormOfMedicine(in);
            }

            @Override
            public FormOfMedicine[] newArray(int size) {
                return new FormOfMedicine[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(labels, flags);
        }
    }

    /**
     * Two label strings, parcelled speciality_label first and doctor_label second.
     */
    public static class FormOfMedicineLabels implements Parcelable {
        @SerializedName("speciality_label")
        public String speciality_label = "";
        @SerializedName("doctor_label")
        public String doctor_label = "";

        public FormOfMedicineLabels(Parcel in) {
            speciality_label = in.readString();
            doctor_label = in.readString();
        }

        public FormOfMedicineLabels() {

        }

        public static final Creator<FormOfMedicineLabels> CREATOR = new Creator<FormOfMedicineLabels>() {
            @Override
            public FormOfMedicineLabels createFromParcel(Parcel in) {
                return new FormOfMedicineLabels(in);
            }

            @Override
            public FormOfMedicineLabels[] newArray(int size) {
                return new FormOfMedicineLabels[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(speciality_label);
            dest.writeString(doctor_label);
        }
    }

    /**
     * Parcels one string. Its JSON key is "q" even though the field is named mapped_speciality.
     */
    public static class Form implements Parcelable {

        @SerializedName("q")
        public String mapped_speciality = "";

        public Form() {

        }

        public Form(Parcel in) {
            mapped_speciality = in.readString();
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
            dest.writeString(mapped_speciality);
        }
    }

    /**
     * A center with a practice id, distance, name, contact strings, coordinates, a booking flag
     * and a VnNumber.
     */
    public static class Centers implements Parcelable {
        @SerializedName("fabric_practice_id")
        public int fabric_practice_id;

        @SerializedName("distance")
        public float distance = -1f;

        @SerializedName("name")
        public String name = "";

        /**
         * The key is spelled "locatily" and must match the JSON exactly.
         */
        @SerializedName("locatily")
        public String locatily = "";

        @SerializedName("number")
        public String number = "";

        @SerializedName("country_code")
        public String country_code = "";

        @SerializedName("extension")
        public String extension = "";

        @SerializedName("vn_practice_number")
        public String vn_practice_number = "";

        @SerializedName("id")
        public int id;

        @SerializedName("latitude")
        public String latitude = "";

        @SerializedName("longitude")
        public String longitude = "";

        @SerializedName("book_enabled")
        public boolean book_enabled;

        /**
         * Has no initializer, so it is null unless the JSON supplies it. writeParcelable and
         * readParcelable carry that null through.
         */
        @SerializedName("vn_numbers")
        public VnNumber vnNumber;

        public Centers() {
        }

        /**
         * distance is read after id here, matching writeToParcel rather than its declared
         * position.
         */
        public Centers(Parcel in) {
            fabric_practice_id = in.readInt();
            name = in.readString();
            locatily = in.readString();
            number = in.readString();
            country_code = in.readString();
            extension = in.readString();
            vn_practice_number = in.readString();
            id = in.readInt();
            distance = in.readFloat();
            latitude = in.readString();
            longitude = in.readString();
            book_enabled = in.readByte() != 0;
            vnNumber = in.readParcelable(VnNumber.class.getClassLoader());
        }

        public static final Creator<Centers> CREATOR = new Creator<Centers>() {
            @Override
            public Centers createFromParcel(Parcel in) {
                return new Centers(in);
            }

            @Override
            public Centers[] newArray(int size) {
                return new Centers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(fabric_practice_id);
            dest.writeString(name);
            dest.writeString(locatily);
            dest.writeString(number);
            dest.writeString(country_code);
            dest.writeString(extension);
            dest.writeString(vn_practice_number);
            dest.writeInt(id);
            dest.writeFloat(distance);
            dest.writeString(latitude);
            dest.writeString(longitude);
            // Written as byte 1 or 0, and read back as true for any non-zero byte.
            dest.writeByte(book_enabled ? (byte)1 : (byte)0);
            dest.writeParcelable(vnNumber, flags);
        }
    }

    /**
     * An insurance provider name with a flag. The flag also sets its sort order through compareTo.
     */
    public static class InsuranceProviders implements Parcelable, Comparable<InsuranceProviders> {
        @SerializedName("name")
        public String name = "";
        @SerializedName("enabled_filter")
        public boolean enabled_filter;

        /**
         * Reads name then the flag byte, in the order writeToParcel writes them.
         */
        public InsuranceProviders(Parcel in) {
            name = in.readString();
            enabled_filter = in.readByte() != 0;
        }

        public InsuranceProviders() {

        }

        public static final Creator<InsuranceProviders> CREATOR = new Creator<InsuranceProviders>() {
            @Override
            public InsuranceProviders createFromParcel(Parcel in) {
                return new InsuranceProviders(in);
            }

            @Override
            public InsuranceProviders[] newArray(int size) {
                return new InsuranceProviders[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeByte((byte) (enabled_filter ? 0x01 : 0x00));
        }

        // Providers with an enabled filter sort first
        @Override
        public int compareTo(InsuranceProviders another) {
            // Equal flags return 0, so a stable sort such as Collections.sort keeps their incoming
            // order. For example, [A off, B on, C off, D on] sorts to [B, D, A, C].
            if (this.enabled_filter && !another.enabled_filter) {
                return -1;
            } else if (!this.enabled_filter && another.enabled_filter) {
                return 1;
            } else {
                return 0;
            }
        }
    }
}
