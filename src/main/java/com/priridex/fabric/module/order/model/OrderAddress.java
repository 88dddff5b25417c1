/*
 * Defines the stored and transferred form of an order's delivery address. One class serves four
 * roles: a Room entity, a Gson model whose fields map to JSON keys, a Parcelable for passing
 * between Android components, and a BaseEntity whose get returns a field by database column name.
 * The SQL constants trace the table's schema from a layout keyed by order_id, through one keyed by
 * order_uuid, to the current one with street details. The MIGRATION arrays hold the statements
 * that move an older table forward. AddressColumns supplies the column names shared by the SQL,
 * get and the column list.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

@Entity
public class OrderAddress extends BaseEntity implements Parcelable {
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.order_address";
    public static final String PATH = "order_address";
    public static final String TABLE_NAME = PATH;
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    /**
     * First schema, where rows tie to an order by integer order_id. The UNIQUE pair (address_id,
     * order_id) makes a second insert of the same address for the same order conflict rather than
     * add a row.
     */
    public static final String SQL_CREATE_ORIGINAL =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + AddressColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "order_id INTEGER , "
            + AddressColumns.ADDRESS_ID + " INTEGER , "
            + AddressColumns.SUB_AREA_ID + " INTEGER , "
            + AddressColumns.LABEL + " TEXT , "
            + AddressColumns.GEO_LAT + " DOUBLE PRECISION , "
            + AddressColumns.GEO_LONG + " DOUBLE PRECISION , "
            + AddressColumns.BUILDING + " TEXT , "
            + AddressColumns.LAND_MARK + " TEXT , "
            + AddressColumns.GEO_STRING + " TEXT , "
            + AddressColumns.ADDRESSEE_NAME + " TEXT , "
            + AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT , "
            + " UNIQUE ( "
            + AddressColumns.ADDRESS_ID + " , order_id"
            + " ) );";
    // Alter command to add a new column(s) in Address table.
    public static final String ALTER_TABLE_ADD_PINCODE =
        "ALTER TABLE " + TABLE_NAME + " ADD COLUMN pincode TEXT";
    /**
     * Adds addressee_email to a table built from the first schema. The name matches
     * AddressColumns.ADDRESSEE_EMAIL, while the JSON key for the same value is
     * addressee_email_address.
     */
    public static final String ALTER_TABLE_ADD_EMAIL =
        "ALTER TABLE " + TABLE_NAME + " ADD COLUMN addressee_email TEXT";
    public static final String DROP_ADDRESS_TABLE =
        "DROP TABLE IF EXISTS " + TABLE_NAME;
    public static final Creator<OrderAddress> CREATOR = new Creator<OrderAddress>() {
        @Override
        public OrderAddress createFromParcel(Parcel in) {
            return new OrderAddress(in);
        }

        @Override
        public OrderAddress[] newArray(int size) {
            return new OrderAddress[size];
        }
    };
    /**
     * Schema reached by MIGRATION_43. order_id is gone, rows tie to an order by the text
     * order_uuid, and uniqueness is on (address_id, order_uuid); pincode and email are built in
     * rather than added by ALTER.
     */
    public static final String SQL_CREATE_1 =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + AddressColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + AddressColumns.ADDRESS_ID + " INTEGER , "
            + AddressColumns.SUB_AREA_ID + " INTEGER , "
            + AddressColumns.LABEL + " TEXT , "
            + AddressColumns.GEO_LAT + " DOUBLE PRECISION , "
            + AddressColumns.GEO_LONG + " DOUBLE PRECISION , "
            + AddressColumns.BUILDING + " TEXT , "
            + AddressColumns.LAND_MARK + " TEXT , "
            + AddressColumns.GEO_STRING + " TEXT , "
            + AddressColumns.ADDRESSEE_NAME + " TEXT , "
            + AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT , "
            + AddressColumns.PINCODE + " TEXT , "
            + AddressColumns.ADDRESSEE_EMAIL + " TEXT , "
            + AddressColumns.ORDER_UUID + " TEXT , "
            + " UNIQUE ( "
            + AddressColumns.ADDRESS_ID + " , " + AddressColumns.ORDER_UUID
            + " ) );";
    /**
     * Current schema, equal to SQL_CREATE_1 plus street_details, so a fresh install and a table
     * upgraded by MIGRATION_43 then MIGRATION_50 end with the same columns.
     */
    public static final String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + AddressColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + AddressColumns.ADDRESS_ID + " INTEGER , "
            + AddressColumns.SUB_AREA_ID + " INTEGER , "
            + AddressColumns.LABEL + " TEXT , "
            + AddressColumns.GEO_LAT + " DOUBLE PRECISION , "
            + AddressColumns.GEO_LONG + " DOUBLE PRECISION , "
            + AddressColumns.BUILDING + " TEXT , "
            + AddressColumns.LAND_MARK + " TEXT , "
            + AddressColumns.GEO_STRING + " TEXT , "
            + AddressColumns.ADDRESSEE_NAME + " TEXT , "
            + AddressColumns.ADDRESSEE_PHONE_NUMBER + " TEXT , "
            + AddressColumns.PINCODE + " TEXT , "
            + AddressColumns.ADDRESSEE_EMAIL + " TEXT , "
            + AddressColumns.ORDER_UUID + " TEXT , "
            + AddressColumns.STREET_DETAILS + " TEXT , "
            + " UNIQUE ( "
            + AddressColumns.ADDRESS_ID + " , " + AddressColumns.ORDER_UUID
            + " ) );";
    /**
     * Adds street_details in place; existing rows keep their data and read the new column as NULL.
     */
    public static final String[] MIGRATION_50 = {"ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
        + AddressColumns.STREET_DETAILS + " TEXT"};
    /**
     * Drops the table and recreates it from SQL_CREATE_1, so every stored address is lost and must
     * be written again. The order matters, since CREATE TABLE IF NOT EXISTS does nothing while the
     * old table remains.
     */
    public static final String[] MIGRATION_43 = {DROP_ADDRESS_TABLE, SQL_CREATE_1};
    /**
     * Server address id, returned by get for the address_id column. As a boxed Integer it can be
     * null, which the parcel format encodes with a flag byte.
     */
    @SerializedName("address_id")
    @PrimaryKey
    public Integer id;
    @SerializedName("sub_area_id")
    public int subAreaId;
    @SerializedName("label")
    public String label;
    @SerializedName("latitude")
    public double geoLat;
    @SerializedName("longitude")
    public double geoLong;
    @SerializedName("building")
    public String building;
    @SerializedName("land_mark")
    public String landmark;
    /**
     * Starts as an empty string, so an address built without this JSON key returns "" from get
     * rather than null.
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
     * Marked transient, so Gson neither reads nor writes it and the caller must set it; get and
     * the parcel still carry it.
     */
    public transient String orderUuid;

    public OrderAddress() {
    }

    @Ignore
    public OrderAddress(Parcel in) {
        // Flag byte 0 means the id was null and no int follows. E.g. id 57 is read as byte 1 then
        // 57, while a null id consumes only the 0 byte, so the next readInt lands on subAreaId.
        id = in.readByte() == 0 ? null : in.readInt();
        subAreaId = in.readInt();
        label = in.readString();
        geoLat = in.readDouble();
        geoLong = in.readDouble();
        building = in.readString();
        landmark = in.readString();
        geoString = in.readString();
        addresseeName = in.readString();
        addresseePhoneNumber = in.readString();
        pincode = in.readString();
        addresseeEmail = in.readString();
        // orderUuid comes before streetDetails, matching writeToParcel; reordering one side alone
        // shifts every later string.
        orderUuid = in.readString();
        streetDetails = in.readString();
    }

    @Override
    public Object get(String columnName) {
        switch (columnName) {
            case AddressColumns.ADDRESS_ID:
                return id;
            case AddressColumns.SUB_AREA_ID:
                return subAreaId;
            case AddressColumns.LABEL:
                return label;
            case AddressColumns.GEO_LAT:
                return geoLat;
            case AddressColumns.GEO_LONG:
                return geoLong;
            case AddressColumns.BUILDING:
                return building;
            case AddressColumns.LAND_MARK:
                return landmark;
            case AddressColumns.GEO_STRING:
                return geoString;
            case AddressColumns.ADDRESSEE_NAME:
                return addresseeName;
            case AddressColumns.ADDRESSEE_PHONE_NUMBER:
                return addresseePhoneNumber;
            case AddressColumns.PINCODE:
                return pincode;
            case AddressColumns.ADDRESSEE_EMAIL:
                return addresseeEmail;
            case AddressColumns.ORDER_UUID:
                return orderUuid;
            case AddressColumns.STREET_DETAILS:
                return streetDetails;
            default:
                return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeInt(subAreaId);
        dest.writeString(label);
        dest.writeDouble(geoLat);
        dest.writeDouble(geoLong);
        dest.writeString(building);
        dest.writeString(landmark);
        dest.writeString(geoString);
        dest.writeString(addresseeName);
        dest.writeString(addresseePhoneNumber);
        dest.writeString(pincode);
        dest.writeString(addresseeEmail);
        dest.writeString(orderUuid);
        dest.writeString(streetDetails);
    }

    /**
     * Database column names, several of which differ from the JSON keys on the matching fields,
     * e.g. geo_lat against latitude and addressee_phone_no against addressee_phone_number.
     */
    public static final class AddressColumns {
        public static final String ID = "_id";
        public static final String ORDER_UUID = "order_uuid";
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
        public static final String PINCODE = "pincode";
        public static final String ADDRESSEE_EMAIL = "addressee_email";
        public static final String STREET_DETAILS = "street_details";
        /**
         * Same fifteen columns as SQL_CREATE, with order_uuid placed second rather than after
         * addressee_email.
         */
        public static final String[] ADDRESS_COLUMNS_NAMES = {ID, ORDER_UUID, ADDRESS_ID, SUB_AREA_ID, LABEL,
            GEO_LAT, GEO_LONG, BUILDING, LAND_MARK, GEO_STRING, ADDRESSEE_NAME,
            ADDRESSEE_PHONE_NUMBER, PINCODE, ADDRESSEE_EMAIL, STREET_DETAILS};
    }
}
