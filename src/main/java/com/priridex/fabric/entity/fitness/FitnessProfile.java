/*
 * Holds a fitness centre's profile as public fields that Gson fills from the JSON keys named in
 * each @SerializedName, and that round-trip through an Android Parcel. Nested static classes model
 * the sub-objects: grouped membership plans (Services holding FitnessMembership holding
 * Membership), organisation details, practice-type flags, specialities, equipment and
 * accreditations. Every Parcelable here writes its fields in a fixed sequence in writeToParcel,
 * its Parcel constructor reads that same sequence back, and its CREATOR calls that constructor.
 * Each list is preceded by a presence byte, 0x01 followed by the list or 0x00 alone, so a null
 * list comes back null and an empty list comes back empty.
 */
package com.priridex.fabric.entity.fitness;

import com.priridex.fabric.core.model.PracticePhoto;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.Gender;
import com.priridex.fabric.entity.Search;

import java.util.ArrayList;

/**
 * writeToParcel and the Parcel constructor below cover the fields declared in this class, in the
 * order those two methods list them, which differs in places from the declaration order.
 */
public class FitnessProfile extends com.priridex.fabric.entity.BaseProfile implements Parcelable {

    /**
     * The initializers give empty defaults: when Gson builds the profile through the no-arg
     * constructor, a key absent from the JSON leaves the default in place, while an explicit JSON
     * null replaces an object field with null.
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("published")
    public boolean published = false;

    @SerializedName("is_open_today")
    public boolean is_open_today = false;

    /**
     * Has no initializer, so it starts false like the flags beside it; like them it is parceled as
     * one byte, 1 for true and 0 for false.
     */
    @SerializedName("number_available")
    public boolean number_available;

    @SerializedName("status")
    public String status = "";

    /**
     * Parceled whole with writeParcelable and read back with readParcelable, so VisitTimings
     * supplies its own layout; if this field is set to null, that null is carried through the
     * Parcel.
     */
    @SerializedName("timings")
    public VisitTimings timings = new VisitTimings();

    @SerializedName("is_hospital")
    public boolean is_hospital = false;

    @SerializedName("currency")
    public String currency = "";

    @SerializedName("photos")
    public ArrayList<PracticePhoto> photos = new ArrayList<>();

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

    /**
     * Coordinates arrive and stay as strings; nothing in this class parses them.
     */
    @SerializedName("longitude")
    public String longitude = "";

    @SerializedName("latitude")
    public String latitude = "";

    @SerializedName("street_address")
    public String street_address = "";

    @SerializedName("city")
    public String city = "";

    /**
     * These four counts are stored and parceled separately from the lists below; nothing here
     * keeps a count equal to its list's size, so the two can differ.
     */
    @SerializedName("fitness_memberships_count")
    public int fitness_memberships_count = 0;

    @SerializedName("fitness_amenities_count")
    public int fitness_amenities_count = 0;

    @SerializedName("fitness_accreditations_count")
    public int fitness_accreditations_count = 0;

    @SerializedName("fitness_equipments_count")
    public int fitness_equipments_count = 0;

    @SerializedName("specialities")
    public ArrayList<Specialities> specialities = new ArrayList<>();

    @SerializedName("fitness_equipments")
    public ArrayList<Equipment> fitness_equipments = new ArrayList<>();

    @SerializedName("fitness_accreditations")
    public ArrayList<Accreditation> fitness_accreditations = new ArrayList<>();

    @SerializedName("fitness_amenities")
    public ArrayList<Amenity> fitness_amenities = new ArrayList<>();

    @SerializedName("fitness_memberships")
    public ArrayList<Services> fitness_memberships = new ArrayList<>();

    /**
     * No default: stays null until the JSON supplies a gender, and writeParcelable and
     * readParcelable carry that null through the Parcel.
     */
    @SerializedName("gender")
    public Gender gender;

    @SerializedName("organisation_details")
    public OrgDetails organisation_details = new OrgDetails();

    /**
     * One named group of membership plans, the element type of fitness_memberships; its parcel
     * layout is the int id, the name string, then a presence byte and the FitnessMembership list.
     */
    public static class Services implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("memberships")
        public ArrayList<FitnessMembership> memberships = new ArrayList<>();

        public Services() {}

        /**
         * Reads id, name and the presence byte in the order writeToParcel writes them; for example
         * a group written with two plans reads 0x01 and rebuilds a two-element list, while one
         * whose list was null reads 0x00 and keeps memberships null instead of the empty default.
         */
        protected Services(Parcel in) {
            id = in.readInt();
            name = in.readString();
            if (in.readByte() == 0x01) {
                memberships = new ArrayList<FitnessMembership>();
                in.readList(memberships, FitnessMembership.class.getClassLoader());
            } else {
                memberships = null;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            if (memberships == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                // writeList records each element's class alongside the element, which is why the
                // reader passes a class loader able to find FitnessMembership.
                dest.writeList(memberships);
            }
        }

        public static final Creator<Services> CREATOR = new Creator<Services>() {
            @Override
            public Services createFromParcel(Parcel in) {
                return new Services(in);
            }

            @Override
            public Services[] newArray(int size) {
                return new Services[size];
            }
        };
    }

    /**
     * A single plan within a group: a name, a price range kept as the strings received, and its
     * priced validity options as Membership entries.
     */
    public static class FitnessMembership implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("max_price")
        public String max_price = "";

        @SerializedName("min_price")
        public String min_price = "";

        @SerializedName("memberships")
        public ArrayList<Membership> memberships = new ArrayList<>();

        public FitnessMembership() {}

        /**
         * Reads name, max price and min price, then a presence byte and the list, matching
         * writeToParcel. A memberships list written as null comes back null.
         */
        protected FitnessMembership(Parcel in) {
            name = in.readString();
            max_price = in.readString();
            min_price = in.readString();
            if (in.readByte() == 0x01) {
                memberships = new ArrayList<Membership>();
                in.readList(memberships, Membership.class.getClassLoader());
            } else {
                memberships = null;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(max_price);
            dest.writeString(min_price);
            if (memberships == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(memberships);
            }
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
    }

    /**
     * Leaf of the membership tree: two strings, price then validity, with no presence byte since
     * neither value is a list.
     */
    public static class Membership implements Parcelable {

        @SerializedName("price")
        public String price = "";

        @SerializedName("validity")
        public String validity = "";

        public Membership() {}

        protected Membership(Parcel in) {
            price = in.readString();
            validity = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(price);
            dest.writeString(validity);
        }

        public static final Creator<Membership> CREATOR = new Creator<Membership>() {
            @Override
            public Membership createFromParcel(Parcel in) {
                return new Membership(in);
            }

            @Override
            public Membership[] newArray(int size) {
                return new Membership[size];
            }
        };
    }

    /**
     * Parceled as int id, name, int fitness_center, slug; the constructor must keep that
     * alternation of ints and strings or every later value shifts.
     */
    public static class OrgDetails implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("fitness_center")
        public int fitness_center = 0;

        @SerializedName("slug")
        public String slug = "";

        public OrgDetails() {}

        protected OrgDetails(Parcel in) {
            id = in.readInt();
            name = in.readString();
            fitness_center = in.readInt();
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
            dest.writeInt(fitness_center);
            dest.writeString(slug);
        }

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
     * Practice kinds as flags; each is parceled as one byte, 1 or 0, and on reading any nonzero
     * byte counts as true.
     */
    public static class PracticeType implements Parcelable {

        @SerializedName("gym")
        public boolean gym = false;

        @SerializedName("yoga")
        public boolean yoga = false;

        public PracticeType() {}

        protected PracticeType(Parcel in) {
            // gym is read before yoga because writeToParcel writes it first; changing the order on
            // one side only would swap the two flags.
            gym = in.readByte() != 0;
            yoga = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (gym ? 1 : 0));
            dest.writeByte((byte) (yoga ? 1 : 0));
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
    }

    /**
     * A speciality carrying only a name, parceled as that one string.
     */
    public static class Specialities implements Parcelable {

        @SerializedName("name")
        public String name = "";

        protected Specialities(Parcel in) {
            name = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
        }

        public static final Creator<Specialities> CREATOR = new Creator<Specialities>() {
            @Override
            public Specialities createFromParcel(Parcel in) {
                return new Specialities(in);
            }

            @Override
            public Specialities[] newArray(int size) {
                return new Specialities[size];
            }
        };
    }

    /**
     * Equipment entry for this profile; quantity is a String here, so all three fields go through
     * writeString, unlike the int quantity in MoreEquipments.Equipment.
     */
    public static class Equipment implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("quantity")
        public String quantity = "";

        @SerializedName("url")
        public String url = "";

        public Equipment() {}

        protected Equipment(Parcel in) {
            name = in.readString();
            quantity = in.readString();
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(quantity);
            dest.writeString(url);
        }

        public static final Creator<Equipment> CREATOR = new Creator<Equipment>() {
            @Override
            public Equipment createFromParcel(Parcel in) {
                return new Equipment(in);
            }

            @Override
            public Equipment[] newArray(int size) {
                return new Equipment[size];
            }
        };
    }

    /**
     * Accreditation with a name and a url, parceled as two strings in that order.
     */
    public static class Accreditation implements Parcelable {

        @SerializedName("name")
        public String name = "";

        @SerializedName("url")
        public String url = "";

        public Accreditation() {}

        protected Accreditation(Parcel in) {
            name = in.readString();
            url = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(url);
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
    }

    /**
     * Used by Gson and by direct callers; every field starts at its initializer default.
     */
    public FitnessProfile() {}

    /**
     * Rebuilds a profile from exactly the sequence writeToParcel produced: any field added,
     * removed or reordered there has to change here in the same place, or each later read takes
     * bytes meant for another field.
     */
    protected FitnessProfile(Parcel in) {
        id = in.readInt();
        published = in.readByte() != 0;
        is_open_today = in.readByte() != 0;
        number_available = in.readByte() != 0;
        status = in.readString();
        timings = in.readParcelable(VisitTimings.class.getClassLoader());
        is_hospital = in.readByte() != 0;
        currency = in.readString();
        // Presence byte for photos: 0x01 means a list follows, any other value leaves photos null
        // rather than empty.
        if (in.readByte() == 0x01) {
            photos = new ArrayList<PracticePhoto>();
            in.readList(photos, PracticePhoto.class.getClassLoader());
        } else {
            photos = null;
        }
        slug = in.readString();
        new_slug = in.readString();
        // Nested objects come back through readParcelable, which uses the given class loader to
        // locate the class and its CREATOR.
        practice_types = in.readParcelable(PracticeType.class.getClassLoader());
        name = in.readString();
        locality = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        street_address = in.readString();
        city = in.readString();
        fitness_memberships_count = in.readInt();
        fitness_amenities_count = in.readInt();
        fitness_accreditations_count = in.readInt();
        fitness_equipments_count = in.readInt();
        // The five lists follow in the order specialities, equipments, amenities, accreditations,
        // memberships; amenities comes before accreditations here, unlike the field declarations,
        // so both methods must keep this order.
        if (in.readByte() == 0x01) {
            specialities = new ArrayList<Specialities>();
            in.readList(specialities, Specialities.class.getClassLoader());
        } else {
            specialities = null;
        }
        if (in.readByte() == 0x01) {
            fitness_equipments = new ArrayList<Equipment>();
            in.readList(fitness_equipments, Equipment.class.getClassLoader());
        } else {
            fitness_equipments = null;
        }
        if (in.readByte() == 0x01) {
            fitness_amenities = new ArrayList<Amenity>();
            in.readList(fitness_amenities, Amenity.class.getClassLoader());
        } else {
            fitness_amenities = null;
        }
        if (in.readByte() == 0x01) {
            fitness_accreditations = new ArrayList<Accreditation>();
            in.readList(fitness_accreditations, Accreditation.class.getClassLoader());
        } else {
            fitness_accreditations = null;
        }
        if (in.readByte() == 0x01) {
            fitness_memberships = new ArrayList<Services>();
            in.readList(fitness_memberships, Services.class.getClassLoader());
        } else {
            fitness_memberships = null;
        }
        // gender and organisation_details close the layout; either may have been written as null
        // and then reads back as null.
        gender = in.readParcelable(Gender.class.getClassLoader());
        organisation_details = in.readParcelable(OrgDetails.class.getClassLoader());
    }

    /**
     * Writes the layout the Parcel constructor reads; the flags are handed on to each nested
     * writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeByte((byte) (is_open_today ? 1 : 0));
        dest.writeByte((byte) (number_available ? 1 : 0));
        dest.writeString(status);
        dest.writeParcelable(timings, flags);
        dest.writeByte((byte) (is_hospital ? 1 : 0));
        dest.writeString(currency);
        // A null list writes only 0x00; an empty list writes 0x01 and then an empty list, which
        // reads back as an empty ArrayList.
        if (photos == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(photos);
        }
        dest.writeString(slug);
        dest.writeString(new_slug);
        dest.writeParcelable(practice_types, flags);
        dest.writeString(name);
        dest.writeString(locality);
        dest.writeString(longitude);
        dest.writeString(latitude);
        dest.writeString(street_address);
        dest.writeString(city);
        dest.writeInt(fitness_memberships_count);
        dest.writeInt(fitness_amenities_count);
        dest.writeInt(fitness_accreditations_count);
        dest.writeInt(fitness_equipments_count);
        if (specialities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(specialities);
        }
        if (fitness_equipments == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_equipments);
        }
        if (fitness_amenities == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_amenities);
        }
        if (fitness_accreditations == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_accreditations);
        }
        if (fitness_memberships == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(fitness_memberships);
        }
        // Written last, after all five lists, matching where the constructor reads them.
        dest.writeParcelable(gender, flags);
        dest.writeParcelable(organisation_details, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a profile from a Parcel and newArray to size
     * arrays of profiles.
     */
    public static final Creator<FitnessProfile> CREATOR = new Creator<FitnessProfile>() {
        @Override
        public FitnessProfile createFromParcel(Parcel in) {
            return new FitnessProfile(in);
        }

        @Override
        public FitnessProfile[] newArray(int size) {
            return new FitnessProfile[size];
        }
    };
}
