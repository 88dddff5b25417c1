/*
 * Models the signed-in user's profile as one object. Gson can fill it from JSON through the
 * @SerializedName keys, it can pass between Android components as a Parcelable, and it maps onto a
 * row of the SQLite table "user". UserLoginColumns.ColumnNames, SQL_CREATE and ColumnsMap all list
 * the 24 columns in one order, and get resolves a column name to its field through that order, so
 * these lists must change together. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. That order includes status and description, which have no table
 * column.
 */
package com.priridex.fabric.entity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.misc.ContentUris2;

public class LoginData extends BaseEntity implements Parcelable {

    /**
     * TABLE_NAME feeds every SQL statement below and doubles as the URI path, so renaming it
     * changes both the table and the content URI.
     */
    public static final String TABLE_NAME = "user";
    public static final String PATH = TABLE_NAME;

    /**
     * CONTENT_TYPE names a cursor of many rows and CONTENT_ITEM_TYPE a single row. Both share the
     * subtype vnd.fabric.login, so only the dir or item base part tells them apart.
     */
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric.login";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric.login";
    /**
     * Appends PATH to the base content URI, so rows of this table are addressed at that base
     * followed by /user.
     */
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    /**
     * row_id travels first in the Parcel as an int. get never returns it, since position 0 (_ID)
     * has no case there.
     */
    @SerializedName("row_id")
    public int row_id = 0;

    @SerializedName("sso_token")
    public String sso_token = "";

    @SerializedName("mobile_verified")
    public String mobile_verified = "";

    /**
     * The JSON key is id, but the table column for the same value is user_id (USER_LOGIN_ID). get
     * returns this field when asked for user_id.
     */
    @SerializedName("id") //user_id
    public String id = "";

    @SerializedName("name")
    public String name = "";

    @SerializedName("dob")
    public String dob = "";

    @SerializedName("gender")
    public String gender = "";

    @SerializedName("mobile")
    public String mobile = "";

    @SerializedName("extra_phone_numbers")
    public String extra_phone_numbers = "";

    @SerializedName("email")
    public String email = "";

    @SerializedName("blood_group")
    public String blood_group = "";

    @SerializedName("street_address")
    public String street_address = "";

    @SerializedName("city")
    public String city = "";

    @SerializedName("locality")
    public String locality = "";

    @SerializedName("state")
    public String state = "";

    @SerializedName("country")
    public String country = "";

    @SerializedName("pincode")
    public String pincode = "";

    @SerializedName("timezone")
    public String timezone = "";

    @SerializedName("account_verified")
    public String account_verified = "";

    @SerializedName("account_blocked")
    public String account_blocked = "";

    @SerializedName("account_verification_practice_name")
    public String account_verification_practice_name = "";

    @SerializedName("account_verification_practice_specialty")
    public String account_verification_practice_specialty = "";

    /**
     * status and description are read from JSON and parceled, but no column constant or ColumnsMap
     * entry names them, so get cannot reach them.
     */
    @SerializedName("status")
    public String status = "";

    @SerializedName("description")
    public String description = "";

    @SerializedName("facebook_uid")
    public String facebook_uid = "";

    @SerializedName("has_picture_uploaded")
    public String has_picture_uploaded = "";


    /**
     * Column names for the user table. Most equal the JSON keys of the fields above; the exception
     * is USER_LOGIN_ID, which is user_id while its JSON key is id.
     */
    public static final class UserLoginColumns {

        public static final String _ID = "_id";

        public static final String SSO_TOKEN = "sso_token";
        public static final String USER_MOBILE_VERIFIED = "mobile_verified";
        public static final String USER_LOGIN_ID = "user_id";
        public static final String USER_NAME = "name";
        public static final String USER_DOB = "dob";
        public static final String USER_GENDER = "gender";
        public static final String USER_MOBILE_NO = "mobile";
        public static final String USER_EXTRA_PHONE_NUMBER = "extra_phone_numbers";
        public static final String USER_EMAIL = "email";
        public static final String USER_BLOOD_GROUP = "blood_group";
        public static final String USER_STREET_ADDRESS = "street_address";
        public static final String USER_CITY = "city";
        public static final String USER_LOCALITY = "locality";
        public static final String USER_STATE = "state";
        public static final String USER_COUNTRY = "country";
        public static final String USER_PINCODE = "pincode";
        public static final String USER_TIME_ZONE = "timezone";
        public static final String USER_ACCOUNT_VERIFIED = "account_verified";
        public static final String USER_ACCOUNT_BLOCKED = "account_blocked";
        public static final String ACCOUNT_VERIFICATION_PRACTICE_NAME = "account_verification_practice_name";
        public static final String ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY = "account_verification_practice_specialty";
        public static final String FACEBOOK_UID = "facebook_uid";
        public static final String HAS_PROFILE_PIC = "has_picture_uploaded";


        /**
         * The order here matches SQL_CREATE and ColumnsMap, so position n in this array is the
         * column that get resolves at index n.
         */
        public static final String[] ColumnNames = new String[]{
                _ID,
                USER_LOGIN_ID,
                SSO_TOKEN,
                USER_MOBILE_VERIFIED,
                USER_NAME,
                USER_DOB,
                USER_GENDER,
                USER_MOBILE_NO,
                USER_EXTRA_PHONE_NUMBER,
                USER_EMAIL,
                USER_BLOOD_GROUP,
                USER_STREET_ADDRESS,
                USER_CITY,
                USER_LOCALITY,
                USER_STATE,
                USER_COUNTRY,
                USER_PINCODE,
                USER_TIME_ZONE,
                USER_ACCOUNT_VERIFIED,
                USER_ACCOUNT_BLOCKED,
                ACCOUNT_VERIFICATION_PRACTICE_NAME,
                ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY,
                FACEBOOK_UID,
                HAS_PROFILE_PIC
        };

        protected UserLoginColumns(Parcel parcel) {
        }

    }

    /**
     * Lists the first 22 columns, without facebook_uid and has_picture_uploaded, and leaves the
     * parenthesis open, so on its own it is not a complete statement.
     */
    private static final String SQL_CREATE_COMMON =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + UserLoginColumns._ID + " INTEGER PRIMARY KEY,"
                    + UserLoginColumns.USER_LOGIN_ID + " TEXT,"
                    + UserLoginColumns.SSO_TOKEN + " TEXT,"
                    + UserLoginColumns.USER_MOBILE_VERIFIED + " TEXT,"
                    + UserLoginColumns.USER_NAME + " TEXT,"
                    + UserLoginColumns.USER_DOB + " TEXT,"
                    + UserLoginColumns.USER_GENDER + " TEXT,"
                    + UserLoginColumns.USER_MOBILE_NO + " TEXT,"
                    + UserLoginColumns.USER_EXTRA_PHONE_NUMBER + " TEXT,"
                    + UserLoginColumns.USER_EMAIL + " TEXT,"
                    + UserLoginColumns.USER_BLOOD_GROUP + " TEXT,"
                    + UserLoginColumns.USER_STREET_ADDRESS + " TEXT,"
                    + UserLoginColumns.USER_CITY + " TEXT,"
                    + UserLoginColumns.USER_LOCALITY + " TEXT,"
                    + UserLoginColumns.USER_STATE + " TEXT,"
                    + UserLoginColumns.USER_COUNTRY + " TEXT,"
                    + UserLoginColumns.USER_PINCODE + " TEXT,"
                    + UserLoginColumns.USER_TIME_ZONE + " TEXT,"
                    + UserLoginColumns.USER_ACCOUNT_VERIFIED + " TEXT,"
                    + UserLoginColumns.USER_ACCOUNT_BLOCKED + " TEXT,"
                    + UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_NAME + " TEXT,"
                    + UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY + " TEXT";

    /**
     * Closing the list gives a 22-column table. Running SQL_ALTER_ADD_FACEBOOK_UID and then
     * SQL_ALTER_HAS_PROFILE_PIC on it yields the same 24 columns, in the same order, as
     * SQL_CREATE.
     */
    public static final String SQL_CREATE_ORG = SQL_CREATE_COMMON + ")";

    /**
     * SQLite rejects ADD COLUMN for a column the table already has. Each alter can therefore
     * succeed only once, and never on a table made by SQL_CREATE.
     */
    public static final String SQL_ALTER_ADD_FACEBOOK_UID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + UserLoginColumns.FACEBOOK_UID + " TEXT";

    public static final String SQL_ALTER_HAS_PROFILE_PIC = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + UserLoginColumns.HAS_PROFILE_PIC + " TEXT";

    /**
     * Full 24-column definition. _id INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so
     * an insert without _id gets one assigned. IF NOT EXISTS leaves an existing table untouched
     * even when its columns differ.
     */
    public static final String SQL_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + UserLoginColumns._ID + " INTEGER PRIMARY KEY,"
                    + UserLoginColumns.USER_LOGIN_ID + " TEXT,"
                    + UserLoginColumns.SSO_TOKEN + " TEXT,"
                    + UserLoginColumns.USER_MOBILE_VERIFIED + " TEXT,"
                    + UserLoginColumns.USER_NAME + " TEXT,"
                    + UserLoginColumns.USER_DOB + " TEXT,"
                    + UserLoginColumns.USER_GENDER + " TEXT,"
                    + UserLoginColumns.USER_MOBILE_NO + " TEXT,"
                    + UserLoginColumns.USER_EXTRA_PHONE_NUMBER + " TEXT,"
                    + UserLoginColumns.USER_EMAIL + " TEXT,"
                    + UserLoginColumns.USER_BLOOD_GROUP + " TEXT,"
                    + UserLoginColumns.USER_STREET_ADDRESS + " TEXT,"
                    + UserLoginColumns.USER_CITY + " TEXT,"
                    + UserLoginColumns.USER_LOCALITY + " TEXT,"
                    + UserLoginColumns.USER_STATE + " TEXT,"
                    + UserLoginColumns.USER_COUNTRY + " TEXT,"
                    + UserLoginColumns.USER_PINCODE + " TEXT,"
                    + UserLoginColumns.USER_TIME_ZONE + " TEXT,"
                    + UserLoginColumns.USER_ACCOUNT_VERIFIED + " TEXT,"
                    + UserLoginColumns.USER_ACCOUNT_BLOCKED + " TEXT,"
                    + UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_NAME + " TEXT,"
                    + UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY + " TEXT,"
                    + UserLoginColumns.FACEBOOK_UID + " TEXT,"
                    + UserLoginColumns.HAS_PROFILE_PIC + " TEXT)";



    /**
     * Removes the table with all its rows; IF EXISTS turns it into a no-op when the table is
     * absent.
     */
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Position-to-name table that get searches by value. Keys run from 0 to 23 in the same order
     * as ColumnNames.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<String>();


    static {
        // Each append uses i and then increments it, so every name's key equals its position.
        // Because the keys arrive sorted, the index that indexOfValue reports for a name equals
        // that key.
        int i = 0;
        ColumnsMap.append(i++, UserLoginColumns._ID);
        ColumnsMap.append(i++, UserLoginColumns.USER_LOGIN_ID);
        ColumnsMap.append(i++, UserLoginColumns.SSO_TOKEN);
        ColumnsMap.append(i++, UserLoginColumns.USER_MOBILE_VERIFIED);
        ColumnsMap.append(i++, UserLoginColumns.USER_NAME);
        ColumnsMap.append(i++, UserLoginColumns.USER_DOB);
        ColumnsMap.append(i++, UserLoginColumns.USER_GENDER);
        ColumnsMap.append(i++, UserLoginColumns.USER_MOBILE_NO);
        ColumnsMap.append(i++, UserLoginColumns.USER_EXTRA_PHONE_NUMBER);
        ColumnsMap.append(i++, UserLoginColumns.USER_EMAIL);
        ColumnsMap.append(i++, UserLoginColumns.USER_BLOOD_GROUP);
        ColumnsMap.append(i++, UserLoginColumns.USER_STREET_ADDRESS);
        ColumnsMap.append(i++, UserLoginColumns.USER_CITY);
        ColumnsMap.append(i++, UserLoginColumns.USER_LOCALITY);
        ColumnsMap.append(i++, UserLoginColumns.USER_STATE);
        ColumnsMap.append(i++, UserLoginColumns.USER_COUNTRY);
        ColumnsMap.append(i++, UserLoginColumns.USER_PINCODE);
        ColumnsMap.append(i++, UserLoginColumns.USER_TIME_ZONE);
        ColumnsMap.append(i++, UserLoginColumns.USER_ACCOUNT_VERIFIED);
        ColumnsMap.append(i++, UserLoginColumns.USER_ACCOUNT_BLOCKED);
        ColumnsMap.append(i++, UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_NAME);
        ColumnsMap.append(i++, UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY);
        ColumnsMap.append(i++, UserLoginColumns.FACEBOOK_UID);
        ColumnsMap.append(i++, UserLoginColumns.HAS_PROFILE_PIC);
    }

    /**
     * Gson uses this no-arg constructor, so any field absent from the JSON keeps its declared
     * default: "" for strings and 0 for row_id.
     */
    public LoginData() {

    }

    /**
     * Reads one int and then 25 strings, in the exact sequence writeToParcel writes them. A field
     * added to only one side shifts every later value into the wrong field. A null written by
     * writeString comes back as null, not as the "" default.
     */
    protected LoginData(Parcel in) {
        this.row_id = in.readInt();
        this.sso_token = in.readString();
        this.mobile_verified = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.dob = in.readString();
        this.gender = in.readString();
        this.mobile = in.readString();
        this.extra_phone_numbers = in.readString();
        this.email = in.readString();
        this.blood_group = in.readString();
        this.street_address = in.readString();
        this.city = in.readString();
        this.locality = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.pincode = in.readString();
        this.timezone = in.readString();
        this.account_verified = in.readString();
        this.account_blocked = in.readString();
        this.account_verification_practice_name = in.readString();
        this.account_verification_practice_specialty = in.readString();
        this.status = in.readString();
        this.description = in.readString();
        this.facebook_uid = in.readString();
        this.has_picture_uploaded = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays of LoginData from a Parcel, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        @Override
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        @Override
        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: row_id as an int, then every string field in
        // declaration order, status and description included. The Parcel constructor must mirror
        // it.
        dest.writeInt(this.row_id);
        dest.writeString(this.sso_token);
        dest.writeString(this.mobile_verified);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.dob);
        dest.writeString(this.gender);
        dest.writeString(this.mobile);
        dest.writeString(this.extra_phone_numbers);
        dest.writeString(this.email);
        dest.writeString(this.blood_group);
        dest.writeString(this.street_address);
        dest.writeString(this.city);
        dest.writeString(this.locality);
        dest.writeString(this.state);
        dest.writeString(this.country);
        dest.writeString(this.pincode);
        dest.writeString(this.timezone);
        dest.writeString(this.account_verified);
        dest.writeString(this.account_blocked);
        dest.writeString(this.account_verification_practice_name);
        dest.writeString(this.account_verification_practice_specialty);
        dest.writeString(this.status);
        dest.writeString(this.description);
        dest.writeString(this.facebook_uid);
        dest.writeString(this.has_picture_uploaded);
    }


    /**
     * Maps a column name to its field. indexOfValue gives the name's position in ColumnsMap, and
     * the cases follow that position; for example, "email" sits at position 9 and returns email.
     * indexOfValue compares with == rather than equals, so the argument should be the same String
     * instance, such as a UserLoginColumns constant. Position 0 (_ID) has no case, and an
     * unmatched name gives -1; both fall to default and return null.
     */
    @Override
    protected Object get(String column) {
        switch (ColumnsMap.indexOfValue(column)) {
            case 1:
                return id;
            case 2:
                return sso_token;
            case 3:
                return mobile_verified;
            case 4:
                return name;
            case 5:
                return dob;
            case 6:
                return gender;
            case 7:
                return mobile;
            case 8:
                return extra_phone_numbers;
            case 9:
                return email;
            case 10:
                return blood_group;
            case 11:
                return street_address;
            case 12:
                return city;
            case 13:
                return locality;
            case 14:
                return state;
            case 15:
                return country;
            case 16:
                return pincode;
            case 17:
                return timezone;
            case 18:
                return account_verified;
            case 19:
                return account_blocked;
            case 20:
                return account_verification_practice_name;
            case 21:
                return account_verification_practice_specialty;
            case 22:
                return facebook_uid;
            case 23:
                return has_picture_uploaded;

            default:
                return null;
        }
    }

}
