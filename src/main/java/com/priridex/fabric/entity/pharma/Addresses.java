/*
 * Describes a user's saved delivery addresses in three ways at once: as a Gson target for the
 * server's address list, as rows of a local SQLite table reached through a content URI, and as a
 * Parcelable passed between components. Address carries the table name, URI, MIME types, create
 * statement and column names, so storage code can use one class as the table's contract. The get
 * override maps a column name to the matching field value through a position table built once in a
 * static block. Fields id and isSelected are transient, so Gson skips them, but they are still
 * parcelled.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

/**
 * Top-level wrapper; count comes from the server apart from the list and is not checked against
 * its size.
 */
public class Addresses {

    @SerializedName("count")
    public int count;

    /**
     * Starts empty so a response missing the addresses key still yields a usable list.
     */
    @SerializedName("addresses")
    public ArrayList<Address> addressList = new ArrayList<>();


    public static class Address extends BaseEntity implements Parcelable {
        public static final String TABLE_NAME = "master_address";
        /**
         * Appends the table name as one path segment to the shared base URI, giving the collection
         * URI for this table.
         */
        public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(TABLE_NAME).build();
        /**
         * Directory and single-item MIME types follow Android's cursor type convention and end in
         * the table name.
         */
        public static final String CONTENT_TYPE ="vnd.android.cursor.dir/vnd.priridex." + Address.TABLE_NAME;
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex." + Address.TABLE_NAME;

        public static final String PATH = "master_address";
        /**
         * Every column but _id and address_id is NOT NULL, so inserting a row whose label,
         * building or other string field is null fails; address_id is UNIQUE, so storing the same
         * server id twice conflicts.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " +
                TABLE_NAME + "(" +
                "_id INTEGER PRIMARY KEY " +
                ", address_id INTEGER UNIQUE " +
                ", sub_area_id INTEGER NOT NULL" +
                ", label TEXT NOT NULL" +
                ", geo_lat DOUBLE PRECISION NOT NULL" +
                ", geo_long DOUBLE PRECISION NOT NULL " +
                ", building TEXT NOT NULL" +
                ", land_mark TEXT NOT NULL" +
                ", geo_string TEXT NOT NULL" +
                ", addressee_name TEXT NOT NULL" +
                ", addressee_phone_no TEXT NOT NULL" +
                " );";

        public static final class AddressColumns {

            public static final String ID = "_id";
            public static final String ADDRESS_ID = "address_id";
            public static final String SUB_AREA_ID = "sub_area_id";
            public static final String LABEL = "label";
            public static final String GEO_LAT = "geo_lat";
            public static final String GEO_LONG = "geo_long";
            public static final String BUILDING = "building";
            public static final String LAND_MARK = "land_mark";
            public static final String GEO_STRING = "geo_string";
            public static final String ADDRESSEE_NAME = "addressee_name";
            public static final String ADDRESSEE_PHONE_NUMBER = "addressee_phone_no";

            /**
             * Projection in table order, which differs from the position order used in
             * addressColumnsMap.
             */
            public static final String[] AddressColumnsNames = {
                    ID,
                    ADDRESS_ID,
                    SUB_AREA_ID,
                    LABEL,
                    GEO_LAT,
                    GEO_LONG,
                    BUILDING,
                    LAND_MARK,
                    GEO_STRING,
                    ADDRESSEE_NAME,
                    ADDRESSEE_PHONE_NUMBER
            };
        }

        @Override
        public String toString() {
            return "Address{" +
                    "id=" + id +
                    ", addressId=" + addressId +
                    ", subAreaId=" + subAreaId +
                    ", label='" + label + '\'' +
                    ", geoLat=" + geoLat +
                    ", geoLong=" + geoLong +
                    ", building='" + building + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", geoString='" + geoString + '\'' +
                    ", addresseeName='" + addresseeName + '\'' +
                    ", addresseePhoneNumber='" + addresseePhoneNumber + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }

        /**
         * Maps positions 0 to 10 to column names; get depends on these positions, not on the
         * table's column order.
         */
        private static final SparseArray<String> addressColumnsMap = new SparseArray<>();

        static {
            // Keys are appended in rising order, so each entry's index in the SparseArray equals
            // its key, which lets the switch in get use indexOfValue results as case labels.
            addressColumnsMap.append(0, AddressColumns.ID);
            addressColumnsMap.append(1, AddressColumns.SUB_AREA_ID);
            addressColumnsMap.append(2, AddressColumns.LABEL);
            addressColumnsMap.append(3, AddressColumns.GEO_LAT);
            addressColumnsMap.append(4, AddressColumns.GEO_LONG);
            addressColumnsMap.append(5, AddressColumns.BUILDING);
            addressColumnsMap.append(6, AddressColumns.LAND_MARK);
            addressColumnsMap.append(7, AddressColumns.GEO_STRING);
            addressColumnsMap.append(8, AddressColumns.ADDRESSEE_NAME);
            addressColumnsMap.append(9, AddressColumns.ADDRESSEE_PHONE_NUMBER);
            addressColumnsMap.append(10, AddressColumns.ADDRESS_ID);

        }

        @Override
        protected Object get(String columnName) {
            // Finds where columnName sits among the map's values: LABEL was appended at key 2,
            // index 2, so case 2 returns label. A name the map does not hold gives -1 and falls to
            // default, returning null.
            switch (addressColumnsMap.indexOfValue(columnName)) {
                case 1:
                    return subAreaId;
                case 2:
                    return label;
                case 3:
                    return geoLat;
                case 4:
                    return geoLong;
                case 5:
                    return building;
                case 6:
                    return landmark;
                case 7:
                    return geoString;
                case 8:
                    return addresseeName;
                case 9:
                    return addresseePhoneNumber;
                case 10:
                    return addressId;
                default:
                    return null;
            }
        }

        /**
         * Server id kept as Integer so it can be null; the Parcel code carries it with writeValue
         * for that reason.
         */
        @SerializedName("id")
        public Integer addressId;

        @SerializedName("sub_area_id")
        public int subAreaId;

        @SerializedName("label")
        public String label;

        /**
         * JSON keys differ from column names here and below, such as latitude for geo_lat and
         * addressee_phone_number for addressee_phone_no, so the JSON and SQL mappings must be
         * changed separately.
         */
        @SerializedName("latitude")
        public double geoLat;

        @SerializedName("longitude")
        public double geoLong;

        @SerializedName("building")
        public String building;

        @SerializedName("land_mark")
        public String landmark;

        @SerializedName("geo_string")
        public String geoString;

        @SerializedName("addressee_name")
        public String addresseeName;

        @SerializedName("addressee_phone_number")
        public String addresseePhoneNumber;
        /**
         * Local row id and selection state; transient keeps both out of Gson, but writeToParcel
         * still carries them.
         */
        public transient int id;
        public transient boolean isSelected;

        public Address() {
            isSelected = false;
        }

        // *********************** Parcelable implementation ****************************
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            // writeValue writes a type tag before the value, so a null addressId survives the
            // round trip instead of being forced into an int.
            dest.writeValue(addressId);
            dest.writeInt(subAreaId);
            dest.writeString(label);
            dest.writeDouble(geoLat);
            dest.writeDouble(geoLong);
            dest.writeString(building);
            dest.writeString(landmark);
            dest.writeString(geoString);
            dest.writeString(addresseeName);
            dest.writeString(addresseePhoneNumber);
            // Selection is sent as one byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }

        protected Address(Parcel in) {
            isSelected = false;
            id = in.readInt();
            // Field order here must match writeToParcel exactly; the cast matches what was stored
            // there, an Integer or null.
            addressId = (Integer) in.readValue(Integer.class.getClassLoader());
            subAreaId = in.readInt();
            label = in.readString();
            geoLat = in.readDouble();
            geoLong = in.readDouble();
            building = in.readString();
            landmark = in.readString();
            geoString = in.readString();
            addresseeName = in.readString();
            addresseePhoneNumber = in.readString();
            isSelected = in.readByte() != 0;
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }
}
