/*
 * Models a spa, salon or similar wellness practice that Gson parses from JSON keys and that can be
 * flattened into an Android Parcel. The nested PracticeType, OrgDetails and SpaServices classes
 * each parcel their own fields and are written inside the profile through writeParcelable or
 * writeList. The protected Parcel constructor must read exactly what writeToParcel writes, in the
 * same order. That order is not declaration order, because blitz_id comes after city and before
 * the lists. Each list is preceded by a presence byte so that a null list reads back as null.
 */
package com.priridex.fabric.entity.wellness;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Gender;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

public class SpaProfile extends BaseProfile implements Parcelable {

    /**
     * Field initializers supply empty strings, lists and nested objects, so an object from the
     * no-arg constructor has no nulls except gender; values read from a Parcel can still be null
     * wherever null was written.
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("published")
    public boolean published = false;

    @SerializedName("is_open_today")
    public boolean is_open_today = false;

    @SerializedName("status")
    public String status = "";

    @SerializedName("timings")
    public VisitTimings timings = new VisitTimings();

    @SerializedName("is_hospital")
    public boolean is_hospital = false;

    @SerializedName("currency")
    public String currency = "";

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();

    @SerializedName("salon_stylists_count")
    public int salon_stylists_count = 0;

    @SerializedName("spa_therapist_count")
    public int spa_therapist_count = 0;

    @SerializedName("slug")
    public String slug = "";

    @SerializedName("new_slug")
    public String new_slug = "";

    @SerializedName("practice_types")
    public PracticeType practice_types = new PracticeType();

    @SerializedName("name")
    public String name = "";

    @SerializedName("locality")
    public String locality = "";

    @SerializedName("longitude")
    public String longitude = "";

    @SerializedName("latitude")
    public String latitude = "";

    @SerializedName("street_address")
    public String street_address = "";

    @SerializedName("city")
    public String city = "";

    @SerializedName("gender")
    public Gender gender;

    @SerializedName("wellness_services")
    public ArrayList<SpaServices> wellness_services = new ArrayList<>();

    @SerializedName("products")
    public ArrayList<String> products = new ArrayList<>();

    @SerializedName("wellness_amenities")
    public ArrayList<Amenity> wellness_amenities = new ArrayList<>();

    @SerializedName("organisation_details")
    public OrgDetails organisation_details = new OrgDetails();

    @SerializedName("blitz_id")
    public int blitz_id;

    /**
     * Three independent flags for the kinds of practice; each is parcelled as one byte, 0x01 for
     * true, and any nonzero byte reads back as true.
     */
    public static class PracticeType implements Parcelable {
        @SerializedName("clinic")
        public boolean clinic = false;

        @SerializedName("spa")
        public boolean spa = false;

        @SerializedName("salon")
        public boolean salon = false;

        protected PracticeType(Parcel in) {
            clinic = in.readByte() != 0;
            spa = in.readByte() != 0;
            salon = in.readByte() != 0;
        }

        public PracticeType() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (clinic ? 0x01 : 0x00));
            dest.writeByte((byte) (spa ? 0x01 : 0x00));
            dest.writeByte((byte) (salon ? 0x01 : 0x00));
        }

        @SuppressWarnings("unused")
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
    }

    /**
     * The Parcel layout is int id, string name, int wellness_center, string slug, and the
     * constructor reads them in that order; a null name or slug that is written out reads back as
     * null.
     */
    public static class OrgDetails implements Parcelable {
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("wellness_center")
        public int wellness_center = 0;

        @SerializedName("slug")
        public String slug = "";

        public OrgDetails() {
        }

        protected OrgDetails(Parcel in) {
            id = in.readInt();
            name = in.readString();
            wellness_center = in.readInt();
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
            dest.writeInt(wellness_center);
            dest.writeString(slug);
        }

        @SuppressWarnings("unused")
        public static final Creator<OrgDetails> CREATOR = new Creator<OrgDetails>() {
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
     * Here price_min is an int, unlike the String price_min in ServiceData; the Parcel layout is
     * master_name, name, price_min, slug, and the constructor mirrors it.
     */
    public static class SpaServices implements Parcelable {
        @SerializedName("master_name")
        public String master_name = "";

        @SerializedName("name")
        public String name = "";

        @SerializedName("price_min")
        public int price_min = 0;

        @SerializedName("slug")
        public String slug = "";

        public SpaServices() {
        }

        protected SpaServices(Parcel in) {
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

        @SuppressWarnings("unused")
        public static final Creator<SpaServices> CREATOR = new Creator<SpaServices>() {
            @Override
            public SpaServices createFromParcel(Parcel in) {
                return new SpaServices(in);
            }

            @Override
            public SpaServices[] newArray(int size) {
                return new SpaServices[size];
            }
        };
    }

    /**
     * Reverses writeToParcel field by field; adding, removing or reordering a read without the
     * matching write shifts every later value and corrupts the object.
     */
    protected SpaProfile(Parcel in) {
        id = in.readInt();
        published = in.readByte() != 0;
        is_open_today = in.readByte() != 0;
        status = in.readString();
        // readParcelable uses the given class loader to load the stored class and its CREATOR; a
        // null written by writeParcelable comes back as null here.
        timings = in.readParcelable(VisitTimings.class.getClassLoader());
        is_hospital = in.readByte() != 0;
        currency = in.readString();
        // Presence flag: if photos was written as null, only 0x00 was written, so this branch sets
        // photos to null and the next read is salon_stylists_count; with 0x01, the list elements
        // follow.
        if (in.readByte() == 0x01) {
            photos = new ArrayList<PracticePhoto>();
            in.readList(photos, PracticePhoto.class.getClassLoader());
        } else {
            photos = null;
        }
        salon_stylists_count = in.readInt();
        spa_therapist_count = in.readInt();
        slug = in.readString();
        new_slug = in.readString();
        practice_types = in.readParcelable(PracticeType.class.getClassLoader());
        name = in.readString();
        locality = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        street_address = in.readString();
        city = in.readString();
        // blitz_id is read here, between city and the lists, to match its position in
        // writeToParcel rather than its position in the declarations.
        blitz_id = in.readInt();
        if (in.readByte() == 0x01) {
            wellness_services = new ArrayList<>();
            in.readList(wellness_services, SpaServices.class.getClassLoader());
        } else {
            wellness_services = null;
        }

        if (in.readByte() == 0x01) {
            products = new ArrayList<>();
            // products holds strings, so it uses the string-list reader instead of readList with a
            // class loader.
            in.readStringList(products);
        } else {
            products = null;
        }

        if (in.readByte() == 0x01) {
            wellness_amenities = new ArrayList<>();
            in.readList(wellness_amenities, Amenity.class.getClassLoader());
        } else {
            wellness_amenities = null;
        }

        organisation_details = in.readParcelable(OrgDetails.class.getClassLoader());
    }

    /**
     * Writes each scalar directly and booleans as 0x01 or 0x00, writes nested parcelables with
     * writeParcelable, passing the same flags through, and writes each list behind a presence
     * byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (published ? 0x01 : 0x00));
        dest.writeByte((byte) (is_open_today ? 0x01 : 0x00));
        dest.writeString(status);
        dest.writeParcelable(timings, flags);
        dest.writeByte((byte) (is_hospital ? 0x01 : 0x00));
        dest.writeString(currency);
        if (photos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList encodes each element by its runtime type and throws for a type Parcel
            // cannot marshal, so elements put in these lists must be values Parcel can write.
            dest.writeList(photos);
        }
        dest.writeInt(salon_stylists_count);
        dest.writeInt(spa_therapist_count);
        dest.writeString(slug);
        dest.writeString(new_slug);
        dest.writeParcelable(practice_types, flags);
        dest.writeString(name);
        dest.writeString(locality);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(street_address);
        dest.writeString(city);
        // Written after city to match the reader; moving it breaks every later read.
        dest.writeInt(blitz_id);
        if (wellness_services == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(wellness_services);
        }

        if (products == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeStringList pairs with readStringList in the constructor; switching only one
            // side to writeList or readList would change the encoding.
            dest.writeStringList(products);
        }

        if (wellness_amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(wellness_amenities);
        }
        // This is the last value in the layout, so anything appended to writeToParcel must also be
        // read after this point in the constructor.
        dest.writeParcelable(organisation_details, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android's Parcel code looks up this public static CREATOR to rebuild a SpaProfile;
     * createFromParcel delegates to the protected constructor.
     */
    @SuppressWarnings("unused")
    public static final Creator<SpaProfile> CREATOR = new Creator<SpaProfile>() {
        @Override
        public SpaProfile createFromParcel(Parcel in) {
            return new SpaProfile(in);
        }

        @Override
        public SpaProfile[] newArray(int size) {
            return new SpaProfile[size];
        }
    };

    /**
     * A no-arg constructor for building a profile directly, which leaves every field at its
     * initializer value.
     */
    public SpaProfile() {
    }
}
