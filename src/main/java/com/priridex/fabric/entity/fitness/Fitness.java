/*
 * Models a page of fitness search results from JSON and moves it between Android components as a
 * Parcel. The outer object holds the result list, a Filter, paging integers and a no-result flag.
 * Each FitnessResult nests CentreDetail, FitnessMembership and PracticeType objects plus types
 * from other packages. Every class writes its fields in a fixed order and its Parcel constructor
 * reads them back in that same order. Lists are preceded by a presence byte, and nested objects go
 * through writeValue/readValue so that null survives the trip.
 */
package com.priridex.fabric.entity.fitness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.Filter;
import com.priridex.fabric.entity.Gender;
import com.priridex.fabric.entity.Photo;
import com.priridex.fabric.entity.wellness.SpaSalon;

import java.util.ArrayList;

public class Fitness implements Parcelable {

    /**
     * Starts as an empty list, but the Parcel constructor replaces it with null when the sender's
     * list was null, so readers must check for null.
     */
    @SerializedName("results")
    public ArrayList<FitnessResult> results = new ArrayList<>();

    @SerializedName("filters")
    public Filter filters;

    @SerializedName("limit")
    public int limit;

    @SerializedName("offset")
    public int offset;

    @SerializedName("next_offset")
    public int next_offset;

    @SerializedName("resultsFound")
    public int resultsFound;

    @SerializedName("no_result")
    public boolean no_result;

    protected Fitness(Parcel in) {
        // The first byte is the presence marker written by writeToParcel: 0x01 means the list
        // follows and 0x00 means it was null.
        if (in.readByte() == 0x01) {
            results = new ArrayList<>();
            in.readList(results, FitnessResult.class.getClassLoader());
        } else {
            results = null;
        }
        // readValue reads the type tag written by writeValue, so a null Filter comes back as null.
        // The cast throws ClassCastException if the parcel holds a different type at this
        // position.
        filters = (Filter) in.readValue(Filter.class.getClassLoader());
        limit = in.readInt();
        offset = in.readInt();
        next_offset = in.readInt();
        resultsFound = in.readInt();
        // Any non-zero byte counts as true; writeToParcel only ever writes 0x01 or 0x00.
        no_result = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in this order: results flag and list, filters, limit, offset, next_offset,
        // resultsFound, no_result. The constructor above depends on this order. For example, an
        // empty but non-null list writes 0x01 followed by an empty list and comes back as an empty
        // list, not null.
        if (results == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(results);
        }
        dest.writeValue(filters);
        dest.writeInt(limit);
        dest.writeInt(offset);
        dest.writeInt(next_offset);
        dest.writeInt(resultsFound);
        dest.writeByte((byte) (no_result ? 0x01 : 0x00));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Fitness> CREATOR = new Parcelable.Creator<Fitness>() {
        @Override
        public Fitness createFromParcel(Parcel in) {
            return new Fitness(in);
        }

        @Override
        public Fitness[] newArray(int size) {
            return new Fitness[size];
        }
    };


    /**
     * Represents one search hit. Its Parcel layout puts fitness_amenities and organisation_details
     * first, ahead of the declared field order. The constructor and writeToParcel must therefore
     * be kept in step with each other, not with the field list.
     */
    public static class FitnessResult implements Parcelable {


        /**
         * The empty-string and zero defaults apply only to instances made with the no-argument
         * constructor. The Parcel constructor overwrites every field, including with null when a
         * null string was written.
         */
        @SerializedName("timings")
        public String timings = "";

        @SerializedName("country_code")
        public String country_code = "";

        @SerializedName("currency")
        public String currency;

        @SerializedName("photos")
        public ArrayList<Photo> photos = new ArrayList<>();

        @SerializedName("city")
        public String city;

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("locality")
        public String locality;

        @SerializedName("slug")
        public String slug;

        @SerializedName("practice_types")
        public PracticeType practice_types;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("street_address")
        public String street_address;

        @SerializedName("fitness_service")
        public SpaSalon.Service fitness_service;

        @SerializedName("fitness_trainer_count")
        public int fitness_trainer_count = 0;

        @SerializedName("status")
        public String status = "";

        @SerializedName("gender")
        public Gender gender;

        @SerializedName("is_open_today")
        public boolean is_open_today = false;

        @SerializedName("distance")
        public float distance = 0;

        @SerializedName("fitness_amenities")
        public SpaSalon.Amenities fitness_amenities;

        @SerializedName("organisation_details")
        public CentreDetail organisation_details;

        @SerializedName("fitness_price_min")
        public int fitness_price_min = 0;

        @SerializedName("fitness_default_class")
        public String fitness_default_class = "";

        @SerializedName("fitness_membership")
        public FitnessMembership fitness_membership;

        public FitnessResult() {
        }

        /**
         * Reads the exact sequence writeToParcel writes: two tagged objects, four strings, the
         * photo flag and list, then id and the remaining fields down to fitness_membership. A
         * mismatch in type or order shifts every later read.
         */
        public FitnessResult(Parcel in) {
            fitness_amenities = (SpaSalon.Amenities) in.readValue(SpaSalon.Amenities.class.getClassLoader());
            organisation_details = (CentreDetail) in.readValue(CentreDetail.class.getClassLoader());
            timings = in.readString();
            country_code = in.readString();
            currency = in.readString();
            city = in.readString();
            // Photos use the same presence byte as results: 0x00 restores null, and 0x01 restores
            // the list using Photo's class loader.
            if (in.readByte() == 0x01) {
                photos = new ArrayList<>();
                in.readList(photos, Photo.class.getClassLoader());
            } else {
                photos = null;
            }
            id = in.readInt();
            name = in.readString();
            locality = in.readString();
            slug = in.readString();
            practice_types = (PracticeType) in.readValue(PracticeType.class.getClassLoader());
            longitude = in.readString();
            latitude = in.readString();
            street_address = in.readString();
            fitness_service = (SpaSalon.Service) in.readValue(SpaSalon.Service.class.getClassLoader());
            fitness_trainer_count = in.readInt();
            status = in.readString();
            gender = (Gender) in.readValue(Gender.class.getClassLoader());
            // is_open_today travels as one byte, 0x01 for true and 0x00 for false.
            is_open_today = in.readByte() != 0x00;
            distance = in.readFloat();
            fitness_price_min = in.readInt();
            fitness_default_class = in.readString();
            fitness_membership = (FitnessMembership) in.readValue(FitnessMembership.class.getClassLoader());
        }


        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nested objects, from this file and from other packages, go through writeValue so
            // that each may be null. The plain strings may also be null, because writeString
            // records that case.
            dest.writeValue(fitness_amenities);
            dest.writeValue(organisation_details);
            dest.writeString(timings);
            dest.writeString(country_code);
            dest.writeString(currency);
            dest.writeString(city);
            if (photos == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(photos);
            }
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(locality);
            dest.writeString(slug);
            dest.writeValue(practice_types);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(street_address);
            dest.writeValue(fitness_service);
            dest.writeInt(fitness_trainer_count);
            dest.writeString(status);
            dest.writeValue(gender);
            // The flag is stored as a single byte: true becomes 0x01 and false 0x00, matching the
            // != 0x00 test on read.
            dest.writeByte((byte) (is_open_today ? 0x01 : 0x00));
            dest.writeFloat(distance);
            dest.writeInt(fitness_price_min);
            dest.writeString(fitness_default_class);
            dest.writeValue(fitness_membership);
        }

        public static final Parcelable.Creator<FitnessResult> CREATOR = new Parcelable.Creator<FitnessResult>() {
            @Override
            public FitnessResult createFromParcel(Parcel in) {
                return new FitnessResult(in);
            }

            @Override
            public FitnessResult[] newArray(int size) {
                return new FitnessResult[size];
            }
        };
    }

    /**
     * Organisation reference carried inside a result. Its Parcel form is id, name, then
     * fitness_center as an int, and the protected constructor reads them back in that order.
     */
    public static class CentreDetail implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("fitness_center")
        public int fitness_center = 0;

        protected CentreDetail(Parcel in) {
            id = in.readInt();
            name = in.readString();
            fitness_center = in.readInt();
        }

        public static final Creator<CentreDetail> CREATOR = new Creator<CentreDetail>() {
            @Override
            public CentreDetail createFromParcel(Parcel in) {
                return new CentreDetail(in);
            }

            @Override
            public CentreDetail[] newArray(int size) {
                return new CentreDetail[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(fitness_center);
        }
    }

    /**
     * Membership summary, parcelled as master_name then min_price; the protected constructor
     * restores both in that order.
     */
    public static class FitnessMembership implements Parcelable {


        @SerializedName("master_name")
        public String master_name = "";

        @SerializedName("min_price")
        public int min_price = 0;

        protected FitnessMembership(Parcel in) {
            master_name = in.readString();
            min_price = in.readInt();
        }

        public static final Creator<FitnessMembership> CREATOR = new Creator<FitnessMembership>() {
            @Override
            public FitnessMembership createFromParcel(Parcel in) {
                return new FitnessMembership(in);
            }

            @Override
            public FitnessMembership[] newArray(int size) {
                return new FitnessMembership[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(master_name);
            parcel.writeInt(min_price);
        }
    }

    /**
     * Holds three practice flags, each stored as one byte. For gym true, yoga false and clinic
     * true, the parcel holds 0x01, 0x00, 0x01 and reads back the same three values in that order.
     */
    public static class PracticeType implements Parcelable {

        @SerializedName("gym")
        public boolean gym = false;

        @SerializedName("yoga")
        public boolean yoga = false;

        @SerializedName("clinic")
        public boolean clinic = false;

        protected PracticeType(Parcel in) {
            gym = in.readByte() != 0x00;
            yoga = in.readByte() != 0x00;
            clinic = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (gym ? 0x01 : 0x00));
            dest.writeByte((byte) (yoga ? 0x01 : 0x00));
            dest.writeByte((byte) (clinic ? 0x01 : 0x00));
        }

        @SuppressWarnings("unused")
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
    }
}
