/*
 * Gson model for a counted list of saved delivery addresses, where each Address is also Parcelable
 * and defines the master_address SQLite table. Address maps JSON keys to fields, round-trips
 * through a Parcel in a fixed field order, and answers get(columnName) through
 * ADDRESS_COLUMNS_MAP. The nested AddressColumns names the table's columns, and the static SQL
 * strings create the table in successive shapes, add later columns to existing tables, or drop it.
 * The transient id and isSelected are local state that Gson ignores but the Parcel keeps.
 */
package com.priridex.fabric.module.order.model;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.util.SparseArray;


import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class Addresses {

    @SerializedName("count")
    public int count;

    @SerializedName("addresses")
    public ArrayList<Address> addressList;

    public Addresses() {
        // Starts empty, so the list is never null after construction; Gson replaces it when the
        // JSON has an addresses key.
        addressList = new ArrayList<>();
    }

    public static class Address extends BaseEntity implements Parcelable{

        /**
         * Nullable, so an absent id can be held as null; writeToParcel turns that null into 0.
         */
        @SerializedName("id") @Nullable
        public Integer addressId;

        @SerializedName("sub_area_id")
        public int subAreaId;

        @SerializedName("label")
        public String label;

        @SerializedName("latitude")
        public double geoLat;

        @SerializedName("longitude")
        public double geoLong;

        @SerializedName("building")
        public String  building;

        /**
         * Starts empty, which satisfies the NOT NULL land_mark column when the JSON omits the key.
         */
        @SerializedName("land_mark")
        public String  landmark = "";

        /**
         * Same empty default, matching the NOT NULL geo_string column.
         */
        @SerializedName("geo_string")
        public String geoString = "";

        @SerializedName("addressee_name")
        public String addresseeName;

        @SerializedName("addressee_phone_number")
        public String addresseePhoneNumber;

        @SerializedName("pincode")
        public String pincode;

        @SerializedName("addressee_email_address")
        public String addresseeEmail;

        @SerializedName("street_details")
        public String streetDetails;

        /**
         * Maps an index to a column name for get. Keys 0 to 13 are appended in order, so each key
         * equals its index and the switch cases in get line up with these entries.
         */
        private static final SparseArray<String> ADDRESS_COLUMNS_MAP = new SparseArray<>();
        static {
            // Index 0 is the local _id; get has no case for it, so it returns null.
            ADDRESS_COLUMNS_MAP.append(0,  AddressColumns.ID);
            ADDRESS_COLUMNS_MAP.append(1,  AddressColumns.SUB_AREA_ID);
            ADDRESS_COLUMNS_MAP.append(2,  AddressColumns.LABEL);
            ADDRESS_COLUMNS_MAP.append(3,  AddressColumns.GEO_LAT);
            ADDRESS_COLUMNS_MAP.append(4,  AddressColumns.GEO_LONG);
            ADDRESS_COLUMNS_MAP.append(5,  AddressColumns.BUILDING);
            ADDRESS_COLUMNS_MAP.append(6,  AddressColumns.LAND_MARK);
            ADDRESS_COLUMNS_MAP.append(7,  AddressColumns.GEO_STRING);
            ADDRESS_COLUMNS_MAP.append(8,  AddressColumns.ADDRESSEE_NAME);
            ADDRESS_COLUMNS_MAP.append(9,  AddressColumns.ADDRESSEE_PHONE_NUMBER);
            ADDRESS_COLUMNS_MAP.append(10, AddressColumns.ADDRESS_ID);
            ADDRESS_COLUMNS_MAP.append(11, AddressColumns.PINCODE);
            ADDRESS_COLUMNS_MAP.append(12, AddressColumns.ADDRESSEE_EMAIL);
            ADDRESS_COLUMNS_MAP.append(13, AddressColumns.STREET_DETAILS);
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


        /**
         * Local row id, kept out of JSON by transient; it travels only through the Parcel.
         */
        public transient int id;
        /**
         * Selection flag, excluded from JSON; it is false on construction and restored from the
         * Parcel.
         */
        public transient boolean isSelected;

        public Address(){
            this.isSelected = false;
        }

        @Override
        public Object get(String propertyName) {
            // SparseArray.indexOfValue compares with ==, so pass the AddressColumns constants
            // (equal string literals are interned and also match). An unknown name returns -1 and
            // falls to default. Example: get(AddressColumns.LABEL) finds index 2 and returns
            // label.
            switch (ADDRESS_COLUMNS_MAP.indexOfValue(propertyName)){
                case 1    : return subAreaId;
                case 2    : return label;
                case 3    : return geoLat;
                case 4    : return geoLong;
                case 5    : return building;
                case 6    : return landmark;
                case 7    : return geoString;
                case 8    : return addresseeName;
                case 9    : return addresseePhoneNumber;
                // The address_id column yields the nullable id taken from JSON, so this can return
                // null.
                case 10   : return addressId;
                case 11   : return pincode;
                case 12   : return addresseeEmail;
                case 13   : return streetDetails;
                default   : return null;
            }
        }

        public static final class AddressColumns {
            /**
             * The local primary key column, named by BaseColumns._ID.
             */
            public static final String ID = BaseColumns._ID;
            public static final String ADDRESS_ID = "address_id";
            public static final String SUB_AREA_ID = "sub_area_id";
            public static final String LABEL = "label";
            public static final String GEO_LAT = "geo_lat";
            public static final String GEO_LONG = "geo_long";
            public static final String BUILDING = "building";
            public static final String LAND_MARK = "land_mark";
            public static final String GEO_STRING = "geo_string";
            public static final String ADDRESSEE_NAME = "addressee_name";
            /**
             * This column name differs from the JSON key addressee_phone_number, so keep the two
             * separate.
             */
            public static final String ADDRESSEE_PHONE_NUMBER = "addressee_phone_no";
            public static final String PINCODE = "pincode";
            public static final String ADDRESSEE_EMAIL = "addressee_email";
            public static final String STREET_DETAILS = "street_details";

            /**
             * Table column order, starting with _id and then address_id; it differs from the index
             * order in ADDRESS_COLUMNS_MAP, so neither can stand in for the other.
             */
            public static final String[] ADDRESS_COLUMNS_NAMES = new String[]{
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
                    ADDRESSEE_PHONE_NUMBER,
                    PINCODE,
                    ADDRESSEE_EMAIL,
                    STREET_DETAILS
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the Parcel constructor exactly: id, addressId,
            // subAreaId, label, the coordinates, five strings, the selection byte, then pincode,
            // email and street details.
            dest.writeInt(id);

            // writeInt cannot take null, so a missing addressId is set to 0 on this object itself
            // before writing, and it reads back as 0, not null.
            if (addressId == null) {
                addressId = 0;
            }
            dest.writeInt(addressId);
            dest.writeInt(subAreaId);
            dest.writeString(label);
            dest.writeDouble(geoLat);
            dest.writeDouble(geoLong);
            dest.writeString(building);
            dest.writeString(landmark);
            dest.writeString(geoString);
            dest.writeString(addresseeName);
            dest.writeString(addresseePhoneNumber);
            // The boolean goes as a single byte, 1 for true and 0 for false.
            dest.writeByte((byte) (isSelected ? 1 : 0));
            dest.writeString(pincode);
            dest.writeString(addresseeEmail);
            dest.writeString(streetDetails);
        }

        /**
         * Reads in the same order writeToParcel writes; adding a field to one method without the
         * other shifts every later value.
         */
        public Address(Parcel in) {
            this.isSelected = false;
            id = in.readInt();
            // Autoboxes the int, so an address written with a null id comes back with 0.
            addressId = in.readInt();
            subAreaId = in.readInt();
            label = in.readString();
            geoLat = in.readDouble();
            geoLong = in.readDouble();
            building = in.readString();
            landmark = in.readString();
            geoString = in.readString();
            addresseeName = in.readString();
            addresseePhoneNumber = in.readString();
            // Any nonzero byte reads as selected.
            isSelected = in.readByte() != 0;
            pincode = in.readString();
            addresseeEmail = in.readString();
            streetDetails = in.readString();
        }

        /**
         * Used both as the content-URI path segment and as the table name.
         */
        public static final String PATH = "master_address";
        public static final String TABLE_NAME = PATH;

        /**
         * Vendor MIME types for a set of rows and for a single row, built on ContentResolver's
         * cursor base types.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex.master_address";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.priridex.master_address";

        /**
         * Appends the table path to DBUtils.BASE_CONTENT_URI.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

        /**
         * Schema with no pincode, email or street_details column, with the column names written as
         * literals.
         */
        public static final String SQL_ORIGINAL_CREATE_1 =  "CREATE TABLE IF NOT EXISTS master_address(" +
                "_id INTEGER PRIMARY KEY , " +
                "address_id INTEGER UNIQUE , " +
                "sub_area_id INTEGER NOT NULL, " +
                "label TEXT NOT NULL, " +
                "geo_lat DOUBLE PRECISION NOT NULL, " +
                "geo_long DOUBLE PRECISION NOT NULL , " +
                "building TEXT NOT NULL, " +
                "land_mark TEXT NOT NULL, " +
                "geo_string TEXT NOT NULL, " +
                "addressee_name TEXT NOT NULL, " +
                "addressee_phone_no TEXT NOT NULL );" ;

        /**
         * The same schema plus a pincode column, built from the AddressColumns constants.
         */
        public static final String SQL_ORIGINAL_CREATE_2 =  "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                BaseColumns._ID + " INTEGER PRIMARY KEY , " +
                AddressColumns.ADDRESS_ID + " INTEGER UNIQUE , " +
                AddressColumns.SUB_AREA_ID + " INTEGER NOT NULL, " +
                AddressColumns.LABEL + " TEXT NOT NULL, " +
                AddressColumns.GEO_LAT + " DOUBLE PRECISION NOT NULL, " +
                AddressColumns.GEO_LONG + " DOUBLE PRECISION NOT NULL , " +
                AddressColumns.BUILDING + " TEXT NOT NULL, " +
                AddressColumns.LAND_MARK + " TEXT NOT NULL, " +
                AddressColumns.GEO_STRING + " TEXT NOT NULL, " +
                AddressColumns.ADDRESSEE_NAME + " TEXT NOT NULL, " +
                AddressColumns.PINCODE + " TEXT" + "NOT NULL, " +
                AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT NOT NULL );" ;

        /**
         * CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so such a table gains the
         * email column only through this ALTER; the column is nullable, so existing rows get NULL.
         */
        public static final String ALTER_TABLE_ADD_EMAIL = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AddressColumns.ADDRESSEE_EMAIL + " TEXT";

        /**
         * Adds a nullable addressee_email column to the previous schema.
         */
        public static final String SQL_CREATE_3 =  "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                BaseColumns._ID + " INTEGER PRIMARY KEY , " +
                AddressColumns.ADDRESS_ID + " INTEGER UNIQUE , " +
                AddressColumns.SUB_AREA_ID + " INTEGER NOT NULL, " +
                AddressColumns.LABEL + " TEXT NOT NULL, " +
                AddressColumns.GEO_LAT + " DOUBLE PRECISION NOT NULL, " +
                AddressColumns.GEO_LONG + " DOUBLE PRECISION NOT NULL , " +
                AddressColumns.BUILDING + " TEXT NOT NULL, " +
                AddressColumns.LAND_MARK + " TEXT NOT NULL, " +
                AddressColumns.GEO_STRING + " TEXT NOT NULL, " +
                AddressColumns.ADDRESSEE_NAME + " TEXT NOT NULL, " +
                AddressColumns.PINCODE + " TEXT" + "NOT NULL, " +
                AddressColumns.ADDRESSEE_EMAIL + " TEXT , " +
                AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT NOT NULL );" ;

        /**
         * Current shape: the previous schema plus a nullable street_details column. Keep it in
         * step with AddressColumns, the index map and the Parcel code when adding columns.
         */
        public static final String SQL_CREATE =  "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
                BaseColumns._ID + " INTEGER PRIMARY KEY , " +
                AddressColumns.ADDRESS_ID + " INTEGER UNIQUE , " +
                AddressColumns.SUB_AREA_ID + " INTEGER NOT NULL, " +
                AddressColumns.LABEL + " TEXT NOT NULL, " +
                AddressColumns.GEO_LAT + " DOUBLE PRECISION NOT NULL, " +
                AddressColumns.GEO_LONG + " DOUBLE PRECISION NOT NULL , " +
                AddressColumns.BUILDING + " TEXT NOT NULL, " +
                AddressColumns.LAND_MARK + " TEXT NOT NULL, " +
                AddressColumns.GEO_STRING + " TEXT NOT NULL, " +
                AddressColumns.ADDRESSEE_NAME + " TEXT NOT NULL, " +
                AddressColumns.PINCODE + " TEXT" + "NOT NULL, " +
                AddressColumns.ADDRESSEE_EMAIL + " TEXT , " +
                AddressColumns.STREET_DETAILS + " TEXT , " +
                AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT NOT NULL );" ;

        /**
         * Adds street_details to an existing table, which the IF NOT EXISTS in SQL_CREATE would
         * leave untouched; existing rows get NULL there.
         */
        public static final String[] MIGRATION_50 = new String[] {
                "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + AddressColumns.STREET_DETAILS + " TEXT"
        };

        /**
         * Has no IF EXISTS, so running it when the table is missing raises an SQLite error.
         */
        public static final String DROP_TABLE = "DROP TABLE " + TABLE_NAME + " ;";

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

    }
}
