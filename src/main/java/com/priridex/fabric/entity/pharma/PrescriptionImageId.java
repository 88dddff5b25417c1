/*
 * Represents one prescription image in three forms: a row of the local pharma_prescription table,
 * a Gson object and a Parcelable. Gson fills id, url, type and created_at from JSON. orderId,
 * localPath and the two flags are transient and exist only in the table and in parcels. get
 * overrides a BaseEntity method: it looks up a column name in the static map and returns the
 * matching field. The other SQL strings rename, recreate, copy and drop the table, and add the
 * three newer columns.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class PrescriptionImageId extends BaseEntity implements Parcelable {

    public static final String TABLE_NAME = "pharma_prescription";
    public static final String PATH = TABLE_NAME;
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_prescription";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.pharma_prescription";
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    /**
     * The unique pair (priridex_id, order_id) lets one image id appear under several orders, but
     * only once per order.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "("
            + PrescriptionImageIdColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PrescriptionImageIdColumns.PRIRIDEX_ID + " INTEGER , "
            + PrescriptionImageIdColumns.ORDER_ID + " TEXT , "
            + PrescriptionImageIdColumns.TYPE + " TEXT , "
            + PrescriptionImageIdColumns.URL + " TEXT , "
            + PrescriptionImageIdColumns.CREATED_AT + " TEXT , "
            + PrescriptionImageIdColumns.LOCAL_PATH + " TEXT , "
            + PrescriptionImageIdColumns.IS_UPLOADED + " INTEGER default 0, "
            + PrescriptionImageIdColumns.IS_PATCHED + " INTEGER default 0, "
            + " UNIQUE ( " + PrescriptionImageIdColumns.PRIRIDEX_ID + " , "
            + PrescriptionImageIdColumns.ORDER_ID + " ) );";
    /**
     * Renaming frees the table name; SQL_CREATE_ORIGINAL must run after this, since CREATE TABLE
     * IF NOT EXISTS does nothing while a table of that name still exists.
     */
    public static final String SQL_ALTER_TABLE = " ALTER TABLE "
            + TABLE_NAME + " RENAME TO temp" + TABLE_NAME + " ;";
    /**
     * SELECT * fills the six named columns by position, so the temp table must have exactly these
     * six columns in this order, or SQLite reports a column count mismatch. Copying _id keeps each
     * row's local key.
     */
    public static final String SQL_INSERT = "INSERT INTO "
            + TABLE_NAME + " ( "
            + PrescriptionImageIdColumns.ID + " , "
            + PrescriptionImageIdColumns.PRIRIDEX_ID + " , "
            + PrescriptionImageIdColumns.ORDER_ID + " , "
            + PrescriptionImageIdColumns.TYPE + " , "
            + PrescriptionImageIdColumns.URL + " , "
            + PrescriptionImageIdColumns.CREATED_AT + " ) "
            + "SELECT * from temp" + TABLE_NAME + " ;";
    /**
     * These three statements bring a six-column table up to SQL_CREATE's shape; both flag columns
     * default to 0, so existing rows read as not uploaded and not patched.
     */
    public static final String SQL_ALTER_ADD_LOCAL_PATH_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + PrescriptionImageIdColumns.LOCAL_PATH + " TEXT";
    public static final String SQL_ALTER_ADD_UPLOADED_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + PrescriptionImageIdColumns.IS_UPLOADED + " INTEGER default 0";
    /**
     * SQL_DELETE, on this same line, drops the temp table; running it before SQL_INSERT would lose
     * the rows still to be copied.
     */
    public static final String SQL_ALTER_ADD_PATCHED_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + PrescriptionImageIdColumns.IS_PATCHED + " INTEGER default 0";    public static final String SQL_DELETE = "DROP TABLE temp" + TABLE_NAME + " ;";
    /**
     * Same as SQL_CREATE minus local_path, is_uploaded and is_patched, keeping the unique
     * (priridex_id, order_id) pair.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "("
            + PrescriptionImageIdColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PrescriptionImageIdColumns.PRIRIDEX_ID + " INTEGER , "
            + PrescriptionImageIdColumns.ORDER_ID + " TEXT , "
            + PrescriptionImageIdColumns.TYPE + " TEXT , "
            + PrescriptionImageIdColumns.URL + " TEXT , "
            + PrescriptionImageIdColumns.CREATED_AT + " TEXT , "
            + " UNIQUE ( " + PrescriptionImageIdColumns.PRIRIDEX_ID + " , "
            + PrescriptionImageIdColumns.ORDER_ID + " ) );";
    /**
     * Keys 0 to 8 are appended in order, so each value's index equals its key and matches a case
     * in get.
     */
    private static final SparseArray<String> PrescriptionImageIdColumnsMap = new SparseArray<String>();
    public static final Parcelable.Creator<PrescriptionImageId> CREATOR = new Parcelable.Creator<PrescriptionImageId>() {
        @Override
        public PrescriptionImageId createFromParcel(Parcel in) {
            return new PrescriptionImageId(in);
        }

        @Override
        public PrescriptionImageId[] newArray(int size) {
            return new PrescriptionImageId[size];
        }
    };
    public static final String[] PRESCRIPTION_PROJECTION = {PrescriptionImageIdColumns.PRIRIDEX_ID};
    static {
        // The order here matches PrescriptionImageIdColumnsNames, so position n in both names the
        // same column.
        PrescriptionImageIdColumnsMap.append(0, PrescriptionImageIdColumns.ID);
        PrescriptionImageIdColumnsMap.append(1, PrescriptionImageIdColumns.PRIRIDEX_ID);
        PrescriptionImageIdColumnsMap.append(2, PrescriptionImageIdColumns.ORDER_ID);
        PrescriptionImageIdColumnsMap.append(3, PrescriptionImageIdColumns.CREATED_AT);
        PrescriptionImageIdColumnsMap.append(4, PrescriptionImageIdColumns.URL);
        PrescriptionImageIdColumnsMap.append(5, PrescriptionImageIdColumns.TYPE);
        PrescriptionImageIdColumnsMap.append(6, PrescriptionImageIdColumns.LOCAL_PATH);
        PrescriptionImageIdColumnsMap.append(7, PrescriptionImageIdColumns.IS_UPLOADED);
        PrescriptionImageIdColumnsMap.append(8, PrescriptionImageIdColumns.IS_PATCHED);
    }

    /**
     * Stored in the priridex_id column, not in _id. The default of 0 stays in place when JSON has no
     * "id".
     */
    @SerializedName(value = "id")
    public int id = 0;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "created_at")
    public String createdAt;
    /**
     * Gson skips transient fields, so these never come from or go to JSON, but they are still
     * parcelled and returned by get.
     */
    public transient String orderId;
    private transient String localPath;
    public transient boolean isUploaded;
    public transient boolean isPatched;

    public PrescriptionImageId() {

    }

    /**
     * Builds an entry that carries only the server id, leaving the other fields null or false.
     */
    public PrescriptionImageId(int id) {
        this.id = id;
    }

    protected PrescriptionImageId(Parcel in) {
        // Reads in the order writeToParcel writes: id, orderId, createdAt, url, type, localPath,
        // then the two flag bytes; a change on either side must be mirrored on the other.
        id = in.readInt();
        orderId = in.readString();
        createdAt = in.readString();
        url = in.readString();
        type = in.readString();
        localPath = in.readString();
        isUploaded = in.readByte() != 0;
        isPatched = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(orderId);
        dest.writeString(createdAt);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(localPath);
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeByte((byte) (isPatched ? 1 : 0));
    }

    @Override
    protected Object get(String column) {
        Object value = null;
        // SparseArray.indexOfValue compares with == rather than equals, so a name matches only
        // when it is the same String instance as a PrescriptionImageIdColumns constant; any other
        // name reaches default and yields null.
        switch (PrescriptionImageIdColumnsMap.indexOfValue(column)) {
            // The object has no field for the local key, which the table's AUTOINCREMENT assigns.
            case 0:
                // ID field, return null
                break;
            case 1:
                value = this.id;
                break;
            case 2:
                value = this.orderId;
                break;
            case 3:
                value = this.createdAt;
                break;
            case 4:
                value = this.url;
                break;
            case 5:
                value = this.type;
                break;
            case 6:
                value = this.localPath;
                break;
            case 7:
                // The flags come back as Boolean objects; the matching columns are INTEGER with
                // default 0.
                value = this.isUploaded;
                break;
            case 8:
                value = this.isPatched;
                break;
            default:
                break;
        }
        return value;
    }

    public static final class PrescriptionImageIdColumns {

        public static final String ID = "_id";
        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String ORDER_ID = "order_id";
        public static final String CREATED_AT = "created_at";
        public static final String URL = "url";
        public static final String TYPE = "type";
        public static final String LOCAL_PATH = "local_path";
        public static final String IS_UPLOADED = "is_uploaded";
        public static final String IS_PATCHED = "is_patched";

        public static final String[] PrescriptionImageIdColumnsNames = {
                ID, PRIRIDEX_ID, ORDER_ID, CREATED_AT, URL, TYPE, LOCAL_PATH, IS_UPLOADED, IS_PATCHED
        };

        /**
         * Columns for the order summary: server id, upload flag, local file path and patch flag.
         */
        public static final String[] PrescriptionImageIdColumnsForOrderSummary = {
                PRIRIDEX_ID, IS_UPLOADED, LOCAL_PATH, IS_PATCHED
        };

    }

}
