/*
 * Models a paged search response of spa and salon listings, which Gson fills from the JSON keys
 * named in each @SerializedName and which can be handed between Android components as a Parcel.
 * The outer class holds the result list, a Filter and paging numbers. Each SpaSalonResult nests
 * Amenities, Service, PracticeType and CentreDetail objects, and each of these types carries its
 * own Parcelable CREATOR. A Parcel stores no field names, so every Parcel constructor must read
 * fields in exactly the order its matching writeToParcel writes them. WellnessParam is not
 * referenced by the other types in this file.
 */
package com.priridex.fabric.entity.wellness;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.Filter;
import com.priridex.fabric.entity.Gender;
import com.priridex.fabric.entity.Photo;

import java.util.ArrayList;

/**
 * Top-level response object. Its Parcel form is a presence byte and the results list, then the
 * filter, then four ints in declaration order, then the no_result byte.
 */
public class SpaSalon implements Parcelable {


    /**
     * After unparceling this can be null, because a null list is written as a 0x00 flag and read
     * back as null rather than as an empty list.
     */
    @SerializedName("results")
    public ArrayList<SpaSalonResult> results = new ArrayList<SpaSalonResult>();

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

    protected SpaSalon(Parcel in) {
        // A leading presence byte: 0x01 means a list follows, and any other value leaves results
        // null without reading further list data.
        if (in.readByte() == 0x01) {
            results = new ArrayList<SpaSalonResult>();
            // readList fills the list that was just created, using SpaSalonResult's class loader
            // to find its CREATOR for each element.
            in.readList(results, SpaSalonResult.class.getClassLoader());
        } else {
            results = null;
        }
        // readValue returns whatever typed value writeValue stored, so the cast fails if a
        // different type was written in this slot.
        filters = (Filter) in.readValue(Filter.class.getClassLoader());
        limit = in.readInt();
        offset = in.readInt();
        next_offset = in.readInt();
        resultsFound = in.readInt();
        // Any nonzero byte reads as true, which matches the 0x01/0x00 written by writeToParcel.
        no_result = in.readByte() != 0x00;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened object contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the presence byte the constructor checks first. Changing this branch without
        // changing the read side shifts every later field.
        if (results == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so SpaSalonResult items go in as
            // Parcelables tagged with their class.
            dest.writeList(results);
        }
        dest.writeValue(filters);
        dest.writeInt(limit);
        dest.writeInt(offset);
        dest.writeInt(next_offset);
        dest.writeInt(resultsFound);
        dest.writeByte((byte) (no_result ? 0x01 : 0x00));
    }

    /**
     * Android finds this static field by name when it rebuilds a SpaSalon from a Parcel.
     * createFromParcel only delegates to the protected constructor.
     */
    public static final Parcelable.Creator<SpaSalon> CREATOR = new Parcelable.Creator<SpaSalon>() {
        @Override
        public SpaSalon createFromParcel(Parcel in) {
            return new SpaSalon(in);
        }

        @Override
        public SpaSalon[] newArray(int size) {
            return new SpaSalon[size];
        }
    };

    /**
     * One listing in the results. Its Parcel layout follows the field order used in the
     * constructor and in writeToParcel, not the declaration order, and nested objects go through
     * writeValue/readValue.
     */
    public static class SpaSalonResult implements Parcelable {

        @SerializedName("timings")
        public String timings;

        @SerializedName("wellness_amenities")
        public Amenities wellness_amenities;

        @SerializedName("city")
        public String city;

        @SerializedName("currency")
        public String currency;

        @SerializedName("photos")
        public ArrayList<Photo> photos;

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("gender")
        public Gender gender;

        @SerializedName("locality")
        public String locality;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("slug")
        public String slug;

        @SerializedName("street_address")
        public String street_address;

        @SerializedName("wellness_service")
        public Service wellness_service;

        @SerializedName("salon_stylists_count")
        public int salon_stylists_count = 0;

        @SerializedName("spa_therapist_count")
        public int spa_therapist_count = 0;

        @SerializedName("distance")
        public float distance = 0;

        @SerializedName("status")
        public String status = "";

        @SerializedName("is_open_today")
        public boolean is_open_today = false;

        @SerializedName("practice_types")
        public PracticeType practice_types;

        @SerializedName("organisation_details")
        public CentreDetail organisation_details;

        /**
         * Starts photos as an empty list so that callers building a result by hand can add photos
         * without a null check.
         */
        public SpaSalonResult() {
            photos = new ArrayList<Photo>();
        }

        /**
         * Reads timings, amenities, city, currency, the photo flag and list, id, the text fields,
         * service, two counts, distance, status, an open flag, practice types, organisation
         * details and one more open flag, in exactly that order.
         */
        public SpaSalonResult(Parcel in) {
            this.timings = in.readString();
            this.wellness_amenities = (Amenities) in.readValue(Amenities.class.getClassLoader());
            this.city = in.readString();
            this.currency = in.readString();
            // Same presence-byte scheme as the outer results list: 0x01 means photos follow, and
            // anything else sets photos to null.
            if (in.readByte() == 0x01) {
                photos = new ArrayList<Photo>();
                in.readList(photos, Photo.class.getClassLoader());
            } else {
                photos = null;
            }

            this.id = in.readInt();
            this.name = in.readString();
            // Gender must be a type that writeValue can handle, or the matching write at the other
            // end throws.
            this.gender = (Gender) in.readValue(Gender.class.getClassLoader());
            this.locality = in.readString();
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.slug = in.readString();
            this.street_address = in.readString();
            this.wellness_service = (Service) in.readValue(Service.class.getClassLoader());
            this.salon_stylists_count = in.readInt();
            this.spa_therapist_count = in.readInt();
            this.distance = in.readFloat();
            this.status = in.readString();
            this.is_open_today = in.readByte() != 0x00;
            this.practice_types = (PracticeType) in.readValue(PracticeType.class.getClassLoader());
            this.organisation_details = (CentreDetail) in.readValue(CentreDetail.class.getClassLoader());
            // Consumes the second open-flag byte that writeToParcel emits last. Both bytes come
            // from the same field, so the value stays the same, but each of the two reads must
            // stay paired with its write.
            this.is_open_today = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the read order of the Parcel constructor, including both
         * is_open_today bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(timings);
            dest.writeValue(wellness_amenities);
            dest.writeString(city);
            dest.writeString(currency);
            if (photos == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                // Each Photo goes through writeValue, so Photo must be Parcelable or another type
                // that Parcel supports.
                dest.writeList(photos);
            }
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeValue(gender);
            dest.writeString(locality);
            dest.writeString(longitude);
            dest.writeString(latitude);
            dest.writeString(slug);
            dest.writeString(street_address);
            dest.writeValue(wellness_service);
            dest.writeInt(salon_stylists_count);
            dest.writeInt(spa_therapist_count);
            dest.writeFloat(distance);
            dest.writeString(status);
            // First of two open-flag bytes, stored as 0x01 or 0x00 and placed between status and
            // practice_types.
            dest.writeByte((byte) (is_open_today ? 0x01 : 0x00));
            dest.writeValue(practice_types);
            dest.writeValue(organisation_details);
            // Second copy of the open flag, written after organisation_details to match the last
            // read in the constructor.
            dest.writeByte((byte) (is_open_today ? 0x01 : 0x00));
        }

        public static final Parcelable.Creator<SpaSalonResult> CREATOR = new Parcelable.Creator<SpaSalonResult>() {
            @Override
            public SpaSalonResult createFromParcel(Parcel in) {
                return new SpaSalonResult(in);
            }

            @Override
            public SpaSalonResult[] newArray(int size) {
                return new SpaSalonResult[size];
            }
        };
    }

    /**
     * Eleven amenity flags, parceled as one byte each in declaration order, from has_sauna through
     * home_service_available.
     */
    public static class Amenities implements Parcelable {

        @SerializedName("has_sauna")
        public boolean has_sauna = false;

        @SerializedName("has_physiotherapist")
        public boolean has_physiotherapist = false;

        @SerializedName("service_children")
        public boolean service_children = false;

        @SerializedName("has_shower")
        public boolean has_shower = false;

        @SerializedName("has_steam")
        public boolean has_steam = false;

        @SerializedName("has_toilet")
        public boolean has_toilet = false;

        @SerializedName("has_ac")
        public boolean has_ac = false;

        @SerializedName("has_wifi")
        public boolean has_wifi = false;

        @SerializedName("has_parking")
        public boolean has_parking = false;

        @SerializedName("has_loyalty_card")
        public boolean has_loyalty_card = false;

        @SerializedName("home_service_available")
        public boolean home_service_available = false;


        /**
         * Reads the eleven bytes in the same sequence writeToParcel writes them, so a new flag
         * must be added at the same position on both sides.
         */
        protected Amenities(Parcel in) {
            has_sauna = in.readByte() != 0x00;
            has_physiotherapist = in.readByte() != 0x00;
            service_children = in.readByte() != 0x00;
            has_shower = in.readByte() != 0x00;
            has_steam = in.readByte() != 0x00;
            has_toilet = in.readByte() != 0x00;
            has_ac = in.readByte() != 0x00;
            has_wifi = in.readByte() != 0x00;
            has_parking = in.readByte() != 0x00;
            has_loyalty_card = in.readByte() != 0x00;
            home_service_available = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (has_sauna ? 0x01 : 0x00));
            dest.writeByte((byte) (has_physiotherapist ? 0x01 : 0x00));
            dest.writeByte((byte) (service_children ? 0x01 : 0x00));
            dest.writeByte((byte) (has_shower ? 0x01 : 0x00));
            dest.writeByte((byte) (has_steam ? 0x01 : 0x00));
            dest.writeByte((byte) (has_toilet ? 0x01 : 0x00));
            dest.writeByte((byte) (has_ac ? 0x01 : 0x00));
            dest.writeByte((byte) (has_wifi ? 0x01 : 0x00));
            dest.writeByte((byte) (has_parking ? 0x01 : 0x00));
            dest.writeByte((byte) (has_loyalty_card ? 0x01 : 0x00));
            dest.writeByte((byte) (home_service_available ? 0x01 : 0x00));
        }

        public static final Parcelable.Creator<Amenities> CREATOR = new Parcelable.Creator<Amenities>() {
            @Override
            public Amenities createFromParcel(Parcel in) {
                return new Amenities(in);
            }

            @Override
            public Amenities[] newArray(int size) {
                return new Amenities[size];
            }
        };
    }

    /**
     * A service entry inside a listing, parceled as two strings, an int minimum price and a slug.
     */
    public static class Service implements Parcelable {

        @SerializedName("master_name")
        public String master_name;

        @SerializedName("name")
        public String name;

        @SerializedName("price_min")
        public int price_min;

        @SerializedName("slug")
        public String slug;

        /**
         * Order is master_name, name, price_min, slug, matching writeToParcel exactly.
         */
        protected Service(Parcel in) {
            master_name = in.readString();
            name = in.readString();
            price_min = in.readInt();
            slug = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(master_name);
            dest.writeString(name);
            dest.writeInt(price_min);
            dest.writeString(slug);
        }

        public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
            @Override
            public Service createFromParcel(Parcel in) {
                return new Service(in);
            }

            @Override
            public Service[] newArray(int size) {
                return new Service[size];
            }
        };
    }

    /**
     * Three practice flags, each parceled as a single byte in the order salon, spa, clinic.
     */
    public static class PracticeType implements Parcelable {

        @SerializedName("salon")
        public boolean salon = false;

        @SerializedName("spa")
        public boolean spa = false;

        @SerializedName("clinic")
        public boolean clinic = false;

        /**
         * A nonzero byte means true. Three bytes are consumed, one per flag.
         */
        protected PracticeType(Parcel in) {
            salon = in.readByte() != 0x00;
            spa = in.readByte() != 0x00;
            clinic = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (salon ? 0x01 : 0x00));
            dest.writeByte((byte) (spa ? 0x01 : 0x00));
            dest.writeByte((byte) (clinic ? 0x01 : 0x00));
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
    }

    /**
     * Organisation details attached to a listing, parceled as an int id, a string name and the
     * wellness_center int.
     */
    public static class CentreDetail implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("wellness_center")
        public int wellness_center = 0;

        /**
         * Reads id, name, wellness_center, the same order in which writeToParcel writes them.
         */
        protected CentreDetail(Parcel in) {
            id = in.readInt();
            name = in.readString();
            wellness_center = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(wellness_center);
        }

        public static final Parcelable.Creator<CentreDetail> CREATOR = new Parcelable.Creator<CentreDetail>() {
            @Override
            public CentreDetail createFromParcel(Parcel in) {
                return new CentreDetail(in);
            }

            @Override
            public CentreDetail[] newArray(int size) {
                return new CentreDetail[size];
            }
        };
    }


    // Wellness Params
    public static class WellnessParam implements Parcelable {

        @SerializedName("name")
        public String name;

        @SerializedName("key")
        public String key;

        @SerializedName("url")
        public String url;

        @SerializedName("enabled_filter")
        public boolean enabled_filter;

        /**
         * Reads the three strings, then the enabled_filter byte, where nonzero means true,
         * mirroring writeToParcel.
         */
        protected WellnessParam(Parcel in) {
            name = in.readString();
            key = in.readString();
            url = in.readString();
            enabled_filter = in.readByte() != 0x00;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(key);
            dest.writeString(url);
            dest.writeByte((byte) (enabled_filter ? 0x01 : 0x00));
        }

        public static final Parcelable.Creator<WellnessParam> CREATOR = new Parcelable.Creator<WellnessParam>() {
            @Override
            public WellnessParam createFromParcel(Parcel in) {
                return new WellnessParam(in);
            }

            @Override
            public WellnessParam[] newArray(int size) {
                return new WellnessParam[size];
            }
        };
    }
}
