/*
 * Maps one signed-in user's profile between three forms: JSON fields bound by Gson names, rows of
 * the user table reached through CONTENT_URI, and Android parcels. The SQL strings define that
 * table and UserLoginColumns names its columns. The static ColumnsMap ties each column to a
 * position so get can return the matching field for a column name. writeToParcel and the Parcel
 * constructor handle the same fixed sequence of fields, and CREATOR rebuilds instances from a
 * parcel. The user identifier's JSON key is "id" while its column is user_id, so the two naming
 * schemes differ for that field.
 */
package com.priridex.fabric.core.model;

import com.priridex.fabric.entity.BaseEntity;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;


import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.DBUtils;

public class LoginData extends BaseEntity implements Parcelable {

    /**
     * Table name and content path are both "user"; CONTENT_URI below appends PATH to the shared
     * base URI from DBUtils.
     */
    public static final String TABLE_NAME = "user";
    public static final String PATH = "user";
    /**
     * MIME types for a set of rows and for a single row; their prefixes are the standard
     * ContentResolver cursor dir and item base types.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.login";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.login";

    public final static Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    // Facebook uid addition to Account
    public final static String SQL_ALTER_ADD_FACEBOOK_UID =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + UserLoginColumns.FACEBOOK_UID + " TEXT";

    // Has profile pic added
    public final static String SQL_ALTER_HAS_PROFILE_PIC =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + UserLoginColumns.HAS_PROFILE_PIC + " TEXT";

    /**
     * Full schema: the columns of UserLoginColumns.ColumnNames in the same order, all TEXT except
     * the integer primary key _id. IF NOT EXISTS makes this a no-op when any user table already
     * exists, even one with fewer columns.
     */
    public final static String SQL_CREATE =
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
            + UserLoginColumns.HAS_PROFILE_PIC + " TEXT"
            + ")";

    /**
     * The same table without facebook_uid and has_picture_uploaded. A table made from this
     * statement has the columns of SQL_CREATE only after both ALTER statements above have run,
     * each adding one TEXT column at the end.
     */
    public final static String SQL_CREATE_ORG =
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
                    + UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY + " TEXT"
                    + ")";


    // drop table
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * Local row key. It is parcelled but get never returns it, because the _id column yields null
     * there.
     */
    @SerializedName("row_id")
    public int row_id = 0;

    /**
     * String fields default to "", so a new instance, or one Gson fills through the no-arg
     * constructor from JSON lacking a key, reports "" rather than null.
     */
    @SerializedName("sso_token")
    public String sso_token = "";

    @SerializedName("mobile_verified")
    public String mobile_verified = "";
    
    /**
     * Server user identifier. Its JSON key is "id" but its column is user_id (USER_LOGIN_ID),
     * which get maps back to this field.
     */
    @SerializedName("id")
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
     * status and description are read from JSON and parcelled but have no table column, so get
     * never returns them.
     */
    @SerializedName("status")
    public String status = "";

    @SerializedName("description")
    public String description = "";

    @SerializedName("facebook_uid")
    public String facebook_uid = "";
    
    /**
     * Stored in the has_picture_uploaded column that SQL_ALTER_HAS_PROFILE_PIC adds. Like every
     * column here it is TEXT, so the flag travels as a string.
     */
    @SerializedName("has_picture_uploaded")
    public String has_picture_uploaded = "";

    /**
     * SQL column names of the user table. For most columns the name equals the JSON key of the
     * matching field, user_id being the exception.
     */
    public static final class UserLoginColumns {
        public static final String _ID = "_id";
        
        public static final String USER_LOGIN_ID = "user_id";
        
        public static final String SSO_TOKEN = "sso_token";

        public static final String USER_MOBILE_VERIFIED = "mobile_verified";
        
        public static final String USER_NAME = "name";
        
        public static final String USER_DOB = "dob";
        
        public static final String USER_GENDER = "gender";
        
        public static final String USER_MOBILE_NO = "mobile";
        
        public static final String USER_EXTRA_PHONE_NUMBER= "extra_phone_numbers";
        
        public static final String USER_EMAIL = "email";
        
        public static final String USER_BLOOD_GROUP = "blood_group";
        
        public static final String USER_STREET_ADDRESS = "street_address";
        
        public static final String USER_CITY = "city";
        
        public static final String USER_LOCALITY = "locality";
        
        public static final String USER_STATE = "state";

        public static final String USER_COUNTRY = "country";
        
        public static final String USER_PINCODE= "pincode";
        
        public static final String USER_TIME_ZONE = "timezone";
        
        public static final String USER_ACCOUNT_VERIFIED = "account_verified";
        
        public static final String USER_ACCOUNT_BLOCKED = "account_blocked";
        
        public static final String ACCOUNT_VERIFICATION_PRACTICE_NAME = "account_verification_practice_name";
        
        public static final String ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY = "account_verification_practice_specialty";

        public static final String FACEBOOK_UID = "facebook_uid";

        // Profile Picture
        public static final String HAS_PROFILE_PIC = "has_picture_uploaded";

        // add all columns here
        public static final String[] ColumnNames = {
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

        /**
         * A subset holding only the dob and gender columns, both of which also appear in
         * ColumnNames.
         */
        public static final String[] CompletionColumnNames = {
            USER_DOB,
            USER_GENDER
        };
    }

    /**
     * Keys 0 to 23 map to column names in the same order as ColumnNames and SQL_CREATE. Keys are
     * appended in ascending order from 0, so the index that indexOfValue returns equals the key,
     * and the case labels in get rely on that. A new column needs the next key here and a matching
     * case in get.
     */
    private final static SparseArray<String> ColumnsMap = new SparseArray<String>();
    static {
        ColumnsMap.append(0, UserLoginColumns._ID);
        ColumnsMap.append(1, UserLoginColumns.USER_LOGIN_ID);
        ColumnsMap.append(2, UserLoginColumns.SSO_TOKEN);
        ColumnsMap.append(3, UserLoginColumns.USER_MOBILE_VERIFIED);
        ColumnsMap.append(4, UserLoginColumns.USER_NAME);
        ColumnsMap.append(5, UserLoginColumns.USER_DOB);
        ColumnsMap.append(6, UserLoginColumns.USER_GENDER);
        ColumnsMap.append(7, UserLoginColumns.USER_MOBILE_NO);
        ColumnsMap.append(8, UserLoginColumns.USER_EXTRA_PHONE_NUMBER);
        ColumnsMap.append(9, UserLoginColumns.USER_EMAIL);
        ColumnsMap.append(10, UserLoginColumns.USER_BLOOD_GROUP);
        ColumnsMap.append(11, UserLoginColumns.USER_STREET_ADDRESS);
        ColumnsMap.append(12, UserLoginColumns.USER_CITY);
        ColumnsMap.append(13, UserLoginColumns.USER_LOCALITY);
        ColumnsMap.append(14, UserLoginColumns.USER_STATE);
        ColumnsMap.append(15, UserLoginColumns.USER_COUNTRY);
        ColumnsMap.append(16, UserLoginColumns.USER_PINCODE);
        ColumnsMap.append(17, UserLoginColumns.USER_TIME_ZONE);
        ColumnsMap.append(18, UserLoginColumns.USER_ACCOUNT_VERIFIED);
        ColumnsMap.append(19, UserLoginColumns.USER_ACCOUNT_BLOCKED);
        ColumnsMap.append(20, UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_NAME);
        ColumnsMap.append(21, UserLoginColumns.ACCOUNT_VERIFICATION_PRACTICE_SPECIALITY);
        ColumnsMap.append(22, UserLoginColumns.FACEBOOK_UID);
        ColumnsMap.append(23, UserLoginColumns.HAS_PROFILE_PIC);
    }

    /**
     * Returns the field held in the given column, or null. SparseArray.indexOfValue compares with
     * == rather than equals, so the argument must be the same String instance as the
     * UserLoginColumns constant. Compile-time constants and equal literals are interned and match,
     * but a string built at runtime gives -1 and falls to default. Example:
     * get(UserLoginColumns.USER_EMAIL) finds index 9 and returns email.
     */
    @Override
    public Object get(String columnName) {

        switch (ColumnsMap.indexOfValue(columnName)) {
            // _id has no field here. The break leads to the final null, the same result as an
            // unknown column.
            case 0: {
                break;
            }
            case 1: {
                return this.id;
            }
            case 2: {
                return this.sso_token;
            }
            case 3: {
                return this.mobile_verified;
            }
            case 4: {
                return this.name;
            }
            case 5: {
                return this.dob;
            }
            case 6: {
                return this.gender;
            }
            case 7: {
                return this.mobile;
            }
            case 8: {
                return this.extra_phone_numbers;
            }
            case 9: {
                return this.email;
            }
            case 10: {
                return this.blood_group;
            }
            case 11: {
                return this.street_address;
            }
            case 12: {
                return this.city;
            }
            case 13: {
                return this.locality;
            }
            case 14: {
                return this.state;
            }
            case 15: {
                return this.country;
            }
            case 16: {
                return this.pincode;
            }
            case 17: {
                return this.timezone;
            }
            case 18: {
                return this.account_verified;
            }
            case 19: {
                return this.account_blocked;
            }
            case 20: {
                return this.account_verification_practice_name;
            }
            case 21: {
                return this.account_verification_practice_specialty;
            }
            case 22: {
                return this.facebook_uid;
            }
            case 23: {
                return this.has_picture_uploaded;
            }
            default: {
                return null;
            }
        }
        // Reached only through the break in case 0.
        return null;
    }

    /**
     *  Parcelable methods and constructor
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes one int and then 25 strings in a fixed order. The Parcel constructor must read
        // them back in exactly this order and type: a parcel carries no field names, so any
        // mismatch shifts every later value into the wrong field.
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
        // status and description sit between the practice fields and facebook_uid here and in the
        // constructor. A new field must go at the same position in both.
        dest.writeString(this.status);
        dest.writeString(this.description);
        dest.writeString(this.facebook_uid);
        dest.writeString(this.has_picture_uploaded);
    }

    /**
     * Required by Parcelable for unmarshalling. createFromParcel delegates to the Parcel
     * constructor, and newArray allocates a typed array whose entries are null.
     */
    public static final Creator<LoginData> CREATOR = new Creator<LoginData>() {
        public LoginData createFromParcel(Parcel in) {
            return new LoginData(in);
        }

        public LoginData[] newArray(int size) {
            return new LoginData[size];
        }
    };
    

    /**
     * Reads fields in the order writeToParcel wrote them. readString returns null where a null was
     * written, so restored fields can be null instead of the empty-string defaults.
     */
    public LoginData(Parcel in) {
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
     * Leaves every field at its declared default: 0 for row_id and empty strings for the rest.
     */
    public LoginData() {}


    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }
}
