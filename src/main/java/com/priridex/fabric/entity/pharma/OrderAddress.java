/*
 * Describes one address attached to an order in three forms: a row of the order_address table, a
 * Gson-mapped JSON object, and a Parcel. The static strings supply the content URI, the MIME
 * types, the table DDL and the column names. get maps each column name to its field's value. The
 * Parcel constructor and writeToParcel must keep one shared field order. JSON never fills orderId,
 * so it stays null until code sets it.
 */
package com.priridex.fabric.entity.pharma;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class OrderAddress extends BaseEntity implements Parcelable {
    public static final String PATH = "order_address";
    public static final String TABLE_NAME = PATH;
    /**
     * Appends "order_address" to the shared base URI, giving that base followed by /order_address.
     */
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI
            .buildUpon().appendPath(PATH).build();
    /**
     * Directory MIME type for a set of rows, vnd.android.cursor.dir/vnd.priridex.order_address;
     * CONTENT_ITEM_TYPE is the single-row form with the cursor.item prefix.
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/vnd.priridex." + TABLE_NAME;
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE +
            "/vnd.priridex." + TABLE_NAME;

    /**
     * _id is the local autoincrement key. The UNIQUE pair allows each address id only once per
     * order id: address 5 with order 9 twice is rejected, while address 5 with order 10 is
     * accepted. SQLite treats NULLs as distinct in UNIQUE, so rows with a null order_id never
     * clash.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "("
            + AddressColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + AddressColumns.ORDER_ID + " INTEGER , "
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
            + " UNIQUE ( " + AddressColumns.ADDRESS_ID + " , " + AddressColumns.ORDER_ID + " )"
            + " );";
    /**
     * Selects only the coordinates and the sub-area id, leaving out the text fields.
     */
    public static final String[] SLOT_PROJECTION = {AddressColumns.GEO_LAT,
            AddressColumns.GEO_LONG,
            AddressColumns.SUB_AREA_ID,
    };

    public static final class AddressColumns {
        public static final String ORDER_ID = "order_id";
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
         * Lists every column in table order, including _id, which get does not map.
         */
        public static final String[] AddressColumnsNames = {ID, ORDER_ID, ADDRESS_ID,
                SUB_AREA_ID, LABEL, GEO_LAT, GEO_LONG, BUILDING, LAND_MARK, GEO_STRING, ADDRESSEE_NAME,
                ADDRESSEE_PHONE_NUMBER};
    }

    /**
     * The JSON key address_id fills id, and get reports it under the address_id column, not _id.
     */
    @SerializedName("address_id")
    public Integer id;

    /**
     * transient makes Gson skip this field both ways.
     */
    public transient Integer orderId;

    @SerializedName("sub_area_id")
    public int subAreaId;

    @SerializedName("label")
    public String label;

    /**
     * Primitive doubles, so JSON without latitude or longitude leaves 0.0 rather than null.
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
     * Picks the field by a string switch and returns null for any other name, including _id. A
     * null name throws NullPointerException from the switch. Primitives come back boxed, e.g.
     * subAreaId 12 as Integer 12.
     */
    @Override
    protected Object get(String name) {
        Object value;

        switch (name) {
            case AddressColumns.ORDER_ID:
                value = orderId;
                break;
            case AddressColumns.ADDRESS_ID:
                value = id;
                break;
            case AddressColumns.SUB_AREA_ID:
                value = subAreaId;
                break;
            case AddressColumns.GEO_LAT:
                value = geoLat;
                break;
            case AddressColumns.GEO_LONG:
                value = geoLong;
                break;
            case AddressColumns.LABEL:
                value = label;
                break;
            case AddressColumns.BUILDING:
                value = building;
                break;
            case AddressColumns.LAND_MARK:
                value = landmark;
                break;
            case AddressColumns.GEO_STRING:
                value = geoString;
                break;
            case AddressColumns.ADDRESSEE_NAME:
                value = addresseeName;
                break;
            case AddressColumns.ADDRESSEE_PHONE_NUMBER:
                value = addresseePhoneNumber;
                break;
            default:
                value = null;
        }

        return value;
    }

    public OrderAddress() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each nullable Integer follows a presence
     * byte: 0 means null, and any other value means an int follows.
     */
    protected OrderAddress(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            orderId = null;
        } else {
            orderId = in.readInt();
        }
        subAreaId = in.readInt();
        label = in.readString();
        geoLat = in.readDouble();
        geoLong = in.readDouble();
        building = in.readString();
        landmark = in.readString();
        geoString = in.readString();
        addresseeName = in.readString();
        addresseePhoneNumber = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For id 42 and a null orderId, this writes byte 1, int 42, then byte 0 with no int. The
        // Parcel constructor reads that back as 42 and null.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (orderId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderId);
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
    }

    public static final Parcelable.Creator<OrderAddress> CREATOR = new Parcelable.Creator<OrderAddress>() {
        @Override
        public OrderAddress createFromParcel(Parcel in) {
            return new OrderAddress(in);
        }

        @Override
        public OrderAddress[] newArray(int size) {
            return new OrderAddress[size];
        }
    };
}
