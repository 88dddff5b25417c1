/*
 * Serves both as a Gson and Parcelable model of an image record and as the schema of the local
 * pharma_prescription table. The id, created_at, url and type fields come from JSON. The transient
 * localPath, isUploaded, isPatched and orderUuid are skipped by Gson but still parceled, and each
 * has a matching column. The SQL constants create, rename, copy into, extend and drop the table.
 * get() returns a field for a column-name constant through the SparseArray in the nested columns
 * class.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class PrescriptionImageId extends BaseEntity implements Parcelable {
    public static final String TABLE_NAME = "pharma_prescription";
    public static final String PATH = "pharma_prescription";
    /**
     * Rows are unique per (priridex_id, order_uuid) pair, so the same image id may appear under
     * several orders.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS pharma_prescription(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            PrescriptionImageIdColumns.PRIRIDEX_ID +  " INTEGER , " +
            PrescriptionImageIdColumns.TYPE + " TEXT , " +
            PrescriptionImageIdColumns.URL + " TEXT , " +
            PrescriptionImageIdColumns.CREATED_AT + " TEXT , " +
            PrescriptionImageIdColumns.LOCAL_PATH + " TEXT , " +
            PrescriptionImageIdColumns.IS_UPLOADED + " INTEGER default 0, " +
            PrescriptionImageIdColumns.IS_PATCHED + " INTEGER default 0, " +
            PrescriptionImageIdColumns.ORDER_UUID + " TEXT , " +
            " UNIQUE ( " + PrescriptionImageIdColumns.PRIRIDEX_ID + " , " +
            PrescriptionImageIdColumns.ORDER_UUID + " ));";
    /**
     * Builds the table with an order_id column in place of order_uuid and without local_path,
     * is_uploaded or is_patched. Because both create statements use IF NOT EXISTS, whichever runs
     * first fixes the layout and the other becomes a no-op.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS pharma_prescription(" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            PrescriptionImageIdColumns.PRIRIDEX_ID +  " INTEGER , " +
            "order_id TEXT , " +
            PrescriptionImageIdColumns.TYPE + " TEXT , " +
            PrescriptionImageIdColumns.URL + " TEXT , " +
            PrescriptionImageIdColumns.CREATED_AT + " TEXT , " +
            " UNIQUE ( " + PrescriptionImageIdColumns.PRIRIDEX_ID + " , " +
            "order_id ) );";
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME + " ;";
    /**
     * Renames the table to temppharma_prescription so that a fresh table can be created under the
     * old name. It fails if that temp name is already taken.
     */
    public static final String SQL_ALTER_TABLE = " ALTER TABLE " + TABLE_NAME + " RENAME TO temp" + TABLE_NAME +" ;";
    /**
     * SELECT * fills the six listed columns by position. The temp table must therefore have
     * exactly _id, priridex_id, order_id, type, url and created_at in that order, and the target
     * table needs an order_id column.
     */
    public static final String SQL_INSERT = "INSERT INTO " + TABLE_NAME +
            " ( _id , " + PrescriptionImageIdColumns.PRIRIDEX_ID + " , " +
            "order_id , " + PrescriptionImageIdColumns.TYPE
            + " , " + PrescriptionImageIdColumns.URL + " , " + PrescriptionImageIdColumns.CREATED_AT + " ) "
            + "SELECT * from temp" + TABLE_NAME + " ;";

    /**
     * SQLite rejects ADD COLUMN for a column that already exists, and SQL_CREATE already defines
     * these three, so these statements apply only to a table built without them. Existing rows get
     * 0 in the two flag columns and null in local_path.
     */
    public static final String SQL_ALTER_ADD_LOCAL_PATH_COLUMN =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PrescriptionImageIdColumns.LOCAL_PATH +
            " TEXT";
    public static final String SQL_ALTER_ADD_PATCHED_COLUMN =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PrescriptionImageIdColumns.IS_PATCHED +
            " INTEGER default 0";
    public static final String SQL_ALTER_ADD_UPLOADED_COLUMN =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PrescriptionImageIdColumns.IS_UPLOADED +
            " INTEGER default 0";

    /**
     * Has no IF EXISTS, so it must run after SQL_ALTER_TABLE has produced the temp table.
     */
    public static final String SQL_DELETE_TEMP = "DROP TABLE temp" + TABLE_NAME + " ;";

    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_prescription";

    @SerializedName("id")
    public int id = 0;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("url")
    public String url;

    @SerializedName("type")
    public String type;

    /**
     * Gson skips transient fields by default, so these four never enter or leave JSON. They are
     * reached only through the parcel and get().
     */
    private transient String localPath;

    public transient boolean isUploaded;

    public transient boolean isPatched;

    public transient String orderUuid;

    public PrescriptionImageId() {
    }

    /**
     * Reads in the order writeToParcel writes: id, three strings, localPath, two flag bytes where
     * any nonzero byte is true, then orderUuid.
     */
    public PrescriptionImageId(Parcel in) {
        id = in.readInt();
        createdAt = in.readString();
        url = in.readString();
        type = in.readString();
        localPath = in.readString();
        isUploaded = in.readByte() != 0;
        isPatched = in.readByte() != 0;
        orderUuid = in.readString();
    }

    /**
     * SparseArray.indexOfValue compares with ==, so name must be the same String instance as the
     * column constant. An equal string built at runtime returns null. _id sits at index 0 and also
     * returns null, while priridex_id returns the id field.
     */
    @Override
    public Object get(String name) {
        // indexOfValue gives a position, not a key. Since keys 0 to 8 were appended in ascending
        // order, each position equals its key. Example: the URL constant sits at position 3, so
        // case 3 returns url. The id and the flags come back boxed as Integer and Boolean.
        switch (PrescriptionImageIdColumns.PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.indexOfValue(name)) {
            case 1:
                return id;

            case 2:
                return createdAt;

            case 3:
                return url;

            case 4:
                return type;

            case 5:
                return localPath;

            case 6:
                return isUploaded;

            case 7:
                return isPatched;

            case 8:
                return orderUuid;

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
        dest.writeInt(id);
        dest.writeString(createdAt);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(localPath);
        dest.writeByte((byte) (isUploaded ? 1 : 0));
        dest.writeByte((byte) (isPatched ? 1 : 0));
        dest.writeString(orderUuid);
    }

    public static final Creator<PrescriptionImageId> CREATOR = new Creator<PrescriptionImageId>() {
        @Override
        public PrescriptionImageId createFromParcel(Parcel in) {
            return new PrescriptionImageId(in);
        }

        @Override
        public PrescriptionImageId[] newArray(int size) {
            return new PrescriptionImageId[size];
        }
    };


    public static final class PrescriptionImageIdColumns {
        public static final String ID = "_id";
        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String CREATED_AT = "created_at";
        public static final String URL = "url";
        public static final String TYPE = "type";
        public static final String LOCAL_PATH = "local_path";
        public static final String IS_UPLOADED = "is_uploaded";
        public static final String IS_PATCHED = "is_patched";
        public static final String ORDER_UUID = "order_uuid";

        /**
         * Listed in the same order as the map keys 0 to 8. This differs from SQL_CREATE, where
         * type and url come before created_at. A query projected with this array returns cursor
         * columns in this array's order.
         */
        public static final String[] PRESCRIPTION_IMAGE_ID_COLUMNS_NAMES = {
                PrescriptionImageIdColumns.ID,
                PrescriptionImageIdColumns.PRIRIDEX_ID,
                PrescriptionImageIdColumns.CREATED_AT,
                PrescriptionImageIdColumns.URL,
                PrescriptionImageIdColumns.TYPE,
                PrescriptionImageIdColumns.LOCAL_PATH,
                PrescriptionImageIdColumns.IS_UPLOADED,
                PrescriptionImageIdColumns.IS_PATCHED,
                PrescriptionImageIdColumns.ORDER_UUID
        };

        public static final String[] PRESCRIPTION_IMAGE_ID_COLUMNS_FOR_ORDER_SUMMARY = {
                PrescriptionImageIdColumns.PRIRIDEX_ID,
                PrescriptionImageIdColumns.IS_UPLOADED,
                PrescriptionImageIdColumns.LOCAL_PATH,
                PrescriptionImageIdColumns.IS_PATCHED
        };

        private static final SparseArray<String> PRESCRIPTION_IMAGE_ID_COLUMNS_MAP = new SparseArray<>();
        static {
            // A new column needs the next key appended here and a matching case in get();
            // otherwise get() returns null for it.
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(0, ID);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(1, PRIRIDEX_ID);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(2, CREATED_AT);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(3, URL);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(4, TYPE);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(5, LOCAL_PATH);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(6, IS_UPLOADED);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(7, IS_PATCHED);
            PRESCRIPTION_IMAGE_ID_COLUMNS_MAP.append(8, ORDER_UUID);
        }
    }

    /**
     * Drops the table, discarding every stored row, and then recreates it in the SQL_CREATE
     * layout. In the reverse order, the create would be a no-op on the old table and the drop
     * would leave no table at all.
     */
    public static final String[] MIGRATION_43 = {
            SQL_DELETE,
            SQL_CREATE,
    };
}
