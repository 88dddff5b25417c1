/*
 * Models a multi-clinic search response. Gson fills the classes from the JSON keys named in
 * SerializedName, and each class can be flattened into an Android Parcel and rebuilt from one. The
 * top level carries result clinics, a sort filter, paging offsets, a result count, filter data and
 * a Reach holder of ad results. Each result in turn holds photos, an ad, centers and a VnNumber.
 * Every writeToParcel writes fields in a fixed order that the matching Parcel constructor reads
 * back in the same order, and most optional lists are preceded by a presence byte: 0x01 when a
 * list follows, 0x00 for null.
 */
package com.priridex.fabric.entity.multiclinic;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.FilterData;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.vncall.VnNumber;

import java.util.ArrayList;

public class MultiClinic implements Parcelable {

    @SerializedName("results")
    public ArrayList<MultiClinicResult> results = new ArrayList<>();

    @SerializedName("filters")
    public MultiClinicFilter filters;

    @SerializedName("offset")
    public int offset;

    @SerializedName("next_offset")
    public int next_offset;

    @SerializedName("resultsFound")
    public int resultsFound;

    @SerializedName("filters_data")
    public ArrayList<Filter> filtersData;

    @SerializedName("reach")
    public Reach reach = new Reach();

    /**
     * Mirrors writeToParcel step by step. A leading byte of 0x01 means a list follows and is read
     * with readList; any other value leaves the field null.
     */
    public MultiClinic(Parcel in) {
        if (in.readByte() == 0x01) {
            results = new ArrayList<MultiClinicResult>();
            in.readList(results, MultiClinicResult.class.getClassLoader());
        } else {
            results = null;
        }

        filters = (MultiClinicFilter) in.readValue(MultiClinicFilter.class.getClassLoader());
        offset = in.readInt();
        next_offset = in.readInt();
        resultsFound = in.readInt();
        // Must stay between resultsFound and the filtersData marker to match the writer's order.
        reach = in.readParcelable(Reach.class.getClassLoader());

        if (in.readByte() == 0x01) {
            filtersData = new ArrayList<Filter>();
            in.readList(filtersData, FilterData.class.getClassLoader());
        } else {
            filtersData = null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte lets the reader tell a null list from an empty one. Null writes only
        // 0x00, while an empty list writes 0x01 plus a zero-length list and comes back as an empty
        // list.
        if (results == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(results);
        }

        // writeValue adds its own type tag and a null marker, so readValue in the constructor
        // needs no separate presence byte for filters.
        dest.writeValue(filters);
        dest.writeInt(offset);
        dest.writeInt(next_offset);
        dest.writeInt(resultsFound);
        dest.writeParcelable(reach, flags);
        if (filtersData == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(filtersData);
        }
    }

    /**
     * Wraps the ad results. The no-argument constructor keeps the initialised empty list, so a
     * response without an ads key still yields an empty list when Gson builds the object.
     */
    public static class Reach implements Parcelable {

        @SerializedName("ads")
        public ArrayList<MultiClinicResult> ads = new ArrayList<>();

        public Reach() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel p, int i) {
            // Writes ads with writeTypedList and no presence byte, unlike the lists in
            // MultiClinic, so the reader must use readTypedList with MultiClinicResult.CREATOR.
            p.writeTypedList(ads);
        }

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

        /**
         * A fresh list is needed for readTypedList to fill.
         */
        public Reach(Parcel in) {
            ads = new ArrayList<>();
            in.readTypedList(ads, MultiClinicResult.CREATOR);
        }
    }

    /**
     * One clinic entry, used both in results and in Reach ads. The no-argument constructor lets
     * Gson keep defaults such as distance -1 and empty photos and centers lists whenever the JSON
     * leaves those keys out.
     */
    public static class MultiClinicResult implements Parcelable {

        public MultiClinicResult() {

        }

        @SerializedName("photos")
        public ArrayList<MultiClinicPhoto> photos = new ArrayList<>();

        @SerializedName("appointment_experience_score")
        public String appointment_experience_score = "";

        @SerializedName("establishment_votes")
        public int establishmentVotes;

        @SerializedName("is_hospital")
        public boolean is_hospital;

        @SerializedName("city")
        public String city;

        @SerializedName("id")
        public int id;

        @SerializedName("min_price")
        public int min_price;

        @SerializedName("name")
        public String name;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("status")
        public String status;

        @SerializedName("rating_count")
        public int rating_count;

        @SerializedName("locality")
        public String locality;

        /**
         * -1 stays in place when the JSON has no distance key.
         */
        @SerializedName("distance")
        public float distance = -1;

        @SerializedName("ad")
        public Search.Ad ad = new Search.Ad();

        @SerializedName("group_id")
        public int group_id;

        @SerializedName("centers")
        public ArrayList<Search.Centers> centers = new ArrayList<>();

        @SerializedName("vn_numbers")
        public VnNumber vnNumber = new VnNumber();

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * True only for a non-empty status equal to VN, ignoring case. So "vn" and "VN" enable
         * calling, while null, "" and "NONE" do not.
         */
        public boolean isCallEnabled() {
            return !TextUtils.isEmpty(status) && status.equalsIgnoreCase("VN");
        }

        /**
         * Same check against NONE. Both methods return false for a null status, so a missing
         * status is neither callable nor marked none.
         */
        public boolean isStatusNone() {
            return !TextUtils.isEmpty(status) && status.equalsIgnoreCase("NONE");
        }

        /**
         * This order fixes the constructor's read order. photos and centers each get a presence
         * byte before their list, and the boolean goes out as 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.establishmentVotes);
            dest.writeByte((byte)(this.is_hospital ? 1 : 0));
            dest.writeString(this.city);
            dest.writeInt(this.id);
            dest.writeInt(this.min_price);
            dest.writeString(this.name);
            dest.writeString(this.longitude);
            dest.writeString(this.latitude);
            dest.writeString(this.status);
            if (photos == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(photos);
            }

            dest.writeInt(rating_count);
            dest.writeString(locality);
            dest.writeFloat(distance);
            dest.writeParcelable(ad, flags);
            dest.writeInt(group_id);
            if (centers == null) {
                dest.writeByte((byte) (0x00));
            } else {
                dest.writeByte((byte) (0x01));
                dest.writeList(centers);
            }
            dest.writeParcelable(vnNumber, flags);
        }

        public MultiClinicResult(Parcel in) {
            this.establishmentVotes = in.readInt();
            this.is_hospital = in.readByte() != 0;
            this.city = in.readString();
            this.id = in.readInt();
            this.min_price = in.readInt();
            this.name = in.readString();
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.status = in.readString();
            if (in.readByte() == 0x01) {
                photos = new ArrayList<>();
                in.readList(photos, MultiClinicPhoto.class.getClassLoader());
            } else {
                photos = null;
            }
            rating_count = in.readInt();
            locality = in.readString();
            distance = in.readFloat();
            // The class loader of Search.Ad lets readParcelable find the Parcelable class that was
            // recorded when it was written.
            ad = in.readParcelable(Search.Ad.class.getClassLoader());
            group_id = in.readInt();

            // centers is always a list after rebuilding: a 0x00 marker leaves it empty rather than
            // null, whereas photos above comes back null for the same marker.
            centers = new ArrayList<>();
            if (in.readByte() == 0x01) {
                in.readList(centers,Search.Centers.class.getClassLoader());
            }

            vnNumber = in.readParcelable(VnNumber.class.getClassLoader());
        }

        public static final Creator<MultiClinicResult> CREATOR = new Creator<MultiClinicResult>() {
            @Override
            public MultiClinicResult createFromParcel(Parcel in) {
                return new MultiClinicResult(in);
            }

            @Override
            public MultiClinicResult[] newArray(int size) {
                return new MultiClinicResult[size];
            }
        };
    }

    /**
     * Parcelled as two ints followed by two strings, and the constructor reads them back in that
     * same order.
     */
    public static class MultiClinicDetail implements Parcelable {

        @SerializedName("id")
        public int id;

        @SerializedName("clinic")
        public int clinic;

        @SerializedName("name")
        public String name;

        @SerializedName("slug")
        public String slug;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.clinic);
            dest.writeString(this.name);
            dest.writeString(this.slug);
        }

        public MultiClinicDetail(Parcel in) {
            this.id = in.readInt();
            this.clinic = in.readInt();
            this.name = in.readString();
            this.slug = in.readString();
        }

        public static final Creator<MultiClinicDetail> CREATOR = new Creator<MultiClinicDetail>() {
            @Override
            public MultiClinicDetail createFromParcel(Parcel in) {
                return new MultiClinicDetail(in);
            }

            @Override
            public MultiClinicDetail[] newArray(int size) {
                return new MultiClinicDetail[size];
            }
        };
    }

    /**
     * The logo flag is parcelled as one byte and read back as true for any non-zero value.
     */
    public static class MultiClinicPhoto implements Parcelable {

        @SerializedName("url")
        public String url;

        @SerializedName("logo")
        public boolean logo;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeByte((byte) (this.logo ? 1 : 0));
        }

        public MultiClinicPhoto(Parcel in) {
            this.url = in.readString();
            this.logo = in.readByte() != 0;
        }

        public static final Creator<MultiClinicPhoto> CREATOR = new Creator<MultiClinicPhoto>() {
            @Override
            public MultiClinicPhoto createFromParcel(Parcel in) {
                return new MultiClinicPhoto(in);
            }

            @Override
            public MultiClinicPhoto[] newArray(int size) {
                return new MultiClinicPhoto[size];
            }
        };
    }

    /**
     * Holds a single boolean, parcelled as one byte.
     */
    public static class MultiClinicPracticeType implements Parcelable {

        @SerializedName("clinic")
        public boolean clinic;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (this.clinic ? 1 : 0));
        }

        public MultiClinicPracticeType(Parcel in) {
            this.clinic = in.readByte() != 0;
        }

        public static final Creator<MultiClinicPracticeType> CREATOR = new Creator<MultiClinicPracticeType>() {
            @Override
            public MultiClinicPracticeType createFromParcel(Parcel in) {
                return new MultiClinicPracticeType(in);
            }

            @Override
            public MultiClinicPracticeType[] newArray(int size) {
                return new MultiClinicPracticeType[size];
            }
        };
    }

    /**
     * MultiClinic parcels this through writeValue, which puts its own type tag ahead of this
     * writeToParcel output.
     */
    public static class MultiClinicFilter implements Parcelable {

        @SerializedName("sort_by")
        public String sort_by = "";

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sort_by);
        }

        public MultiClinicFilter(Parcel in) {
            // A sort_by written as null comes back as null, not as the empty-string initial value.
            this.sort_by = in.readString();
        }

        public static final Creator<MultiClinicFilter> CREATOR = new Creator<MultiClinicFilter>() {
            @Override
            public MultiClinicFilter createFromParcel(Parcel in) {
                return new MultiClinicFilter(in);
            }

            @Override
            public MultiClinicFilter[] newArray(int size) {
                return new MultiClinicFilter[size];
            }
        };
    }
}
