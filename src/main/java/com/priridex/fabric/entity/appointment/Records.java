/*
 * Models appointment records that arrive as JSON, through Gson's SerializedName keys, and travel
 * between Android components as Parcelables. A Records object holds a list of Record entries, and
 * each Record groups files, prescriptions and reminders with practice, appointment and group ids.
 * File and Rx also describe local database tables: they carry content URIs, CREATE and ALTER
 * statements, column name lists, and a get(key) override of BaseEntity that maps a column name to
 * a field value through a SparseArray. A static timezone offset, read from the default shared
 * preferences each time a Records is built with its no-arg constructor, is applied to the created
 * and modified dates that get returns. Every Parcelable here writes and reads its fields in one
 * fixed order, so a type's writer and its Parcel constructor must always change together.
 */
package com.priridex.fabric.entity.appointment;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ContentUris2;
import com.priridex.phr.misc.PhrUtils;

import java.util.ArrayList;

/**
 * Top-level container for a list of Record entries. Only the list is parcelled; the timezone
 * offset is static and is not part of the parcel.
 */
public class Records implements Parcelable {

    /**
     * Starts as an empty list, so a Records built with the no-arg constructor never has a null
     * list. The Parcel constructor replaces it, and that can yield null if a null list was
     * written.
     */
    @SerializedName("data")
    public ArrayList<Record> data = new ArrayList<Record>();
    /**
     * One value is shared by every Records, File and Rx in the process. It stays 0 until a Records
     * is built with the no-arg constructor, and each such construction overwrites it with the
     * current preference. A preference change therefore reaches File.get and Rx.get only after the
     * next no-arg construction, and unparcelling never refreshes it.
     */
    private static int mTimezoneOffset = 0;

    /**
     * Gson calls a no-arg constructor when one exists, so building a Records by Gson also
     * refreshes the shared offset before any File or Rx date is read through get.
     */
    public Records() {
        // The offset is read here on every construction rather than once in a static block, so a
        // newly built Records picks up a changed preference. Because mTimezoneOffset is static,
        // this write affects all existing File and Rx objects too.
        mTimezoneOffset = getTimezoneOffset(PreferenceManager.getDefaultSharedPreferences(FabricApplication.getInstance()));
    }

    /**
     * Rebuilds only the list, using Record.CREATOR for each element. It must mirror writeToParcel;
     * the offset field is left untouched.
     */
    protected Records(Parcel in) {
        data = in.createTypedArrayList(Record.CREATOR);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the parcelled contents hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element's own writeToParcel output, without
        // any class name, so the reader must know the element type; the Parcel constructor
        // supplies Record.CREATOR. A null list is written as size -1 and is read back as null.
        dest.writeTypedList(data);
    }

    /**
     * Android finds this public static CREATOR field by name when it unmarshals a Records.
     * newArray lets the framework build typed arrays of this class.
     */
    public static final Parcelable.Creator<Records> CREATOR = new Parcelable.Creator<Records>() {
        @Override
        public Records createFromParcel(Parcel in) {
            return new Records(in);
        }

        @Override
        public Records[] newArray(int size) {
            return new Records[size];
        }
    };

    /**
     * One appointment's bundle: its files, prescriptions and reminders plus the practice,
     * appointment and group ids, all carried as strings.
     */
    public static class Record implements Parcelable {
        @SerializedName("files")
        public ArrayList<File> files = new ArrayList<File>();
        @SerializedName("prescriptions")
        public ArrayList<Rx> prescriptions = new ArrayList<Rx>();
        @SerializedName("reminders")
        public ArrayList<Reminder> reminders = new ArrayList<Reminder>();

        /**
         * The ids start as empty strings. Gson replaces them with the JSON values under the
         * annotated keys when those keys are present.
         */
        @SerializedName("practice_id")
        public String practice_id = "";

        @SerializedName("appointment_id")
        public String appointment_id = "";

        @SerializedName("group_id")
        public String group_id = "";

        /**
         * Keeps every field initializer: three empty lists and empty id strings. Gson can use this
         * no-arg constructor when it parses a Record.
         */
        public Record() {
        }

        /**
         * Reads the three typed lists first and then the three strings. This is exactly the order
         * of writeToParcel below; changing one side without the other shifts every later value
         * into the wrong field.
         */
        protected Record(Parcel in) {
            files = in.createTypedArrayList(File.CREATOR);
            prescriptions = in.createTypedArrayList(Rx.CREATOR);
            reminders = in.createTypedArrayList(Reminder.CREATOR);
            practice_id = in.readString();
            appointment_id = in.readString();
            group_id = in.readString();
        }

        /**
         * The CREATOR that Records and Parcel.createTypedArrayList use to rebuild each Record.
         */
        public static final Parcelable.Creator<Record> CREATOR = new Parcelable.Creator<Record>() {
            @Override
            public Record createFromParcel(Parcel in) {
                return new Record(in);
            }

            @Override
            public Record[] newArray(int size) {
                return new Record[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here, files, prescriptions, reminders, then practice_id, appointment_id
            // and group_id, is the contract with the Parcel constructor. Each list uses its
            // element type's own writeToParcel.
            dest.writeTypedList(files);
            dest.writeTypedList(prescriptions);
            dest.writeTypedList(reminders);
            dest.writeString(practice_id);
            dest.writeString(appointment_id);
            dest.writeString(group_id);
        }

        /**
         * A stored file attached to a record, also used as a row of the local files table. JSON
         * names and column names differ for several fields, and get() is where each column name is
         * mapped to its field.
         */
        public static class File extends BaseEntity implements Parcelable {
            public static final String PATH = "files";
            /**
             * The dir and item MIME types follow the Android content provider convention for a
             * list of rows and for a single row of the files path.
             */
            public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.files";
            public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.files";
            /**
             * Built once, when the class is loaded, by appending the files path segment to
             * ContentUris2.BASE_CONTENT_URI.
             */
            public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

            /**
             * The table name equals the URI path, so the path segment and the SQL table are both
             * named files.
             */
            public static final String TABLE_NAME = PATH;
            /**
             * Maps column position to column name. get() searches this map by value to turn a
             * column name into a switch case number.
             */
            private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

            static {
                // Keys are appended as 0 to 25 in ascending order, so each entry's index equals
                // its key, and the index that indexOfValue returns can be used directly as the
                // case number. For example "file_id" sits at index 5, and get returns file_id
                // under case 5.
                ColumnsMap.append(0, "_id");
                ColumnsMap.append(1, "priridex_id");
                ColumnsMap.append(2, "created_at");
                ColumnsMap.append(3, FileColumns.MODIFIED_AT);
                ColumnsMap.append(4, "deleted_at");
                ColumnsMap.append(5, FileColumns.FILE_ID);
                ColumnsMap.append(6, FileColumns.FILE_TYPE);
                ColumnsMap.append(7, FileColumns.CLINIC_NAME);
                ColumnsMap.append(8, FileColumns.PRACTICE_ID);
                ColumnsMap.append(9, FileColumns.GROUP_ID);
                ColumnsMap.append(10, FileColumns.SOFT_DELETED);
                ColumnsMap.append(11, FileColumns.RECORD_ID);
                ColumnsMap.append(12, FileColumns.LOCAL_RECORD_ID);
                ColumnsMap.append(13, FileColumns.PATIENT_NAME);
                ColumnsMap.append(14, FileColumns.IMAGEPATH);
                ColumnsMap.append(15, FileColumns.IS_SYNCED);
                ColumnsMap.append(16, FileColumns.DOCTOR_NAME);
                ColumnsMap.append(17, FileColumns.SOURCE);
                ColumnsMap.append(18, FileColumns.PAGE_NO);
                ColumnsMap.append(19, FileColumns.CAPTURE_TIME);
                ColumnsMap.append(20, FileColumns.READ_STATUS);
                ColumnsMap.append(21, FileColumns.MIME_TYPE);
                ColumnsMap.append(22, FileColumns.DOWNLOAD_MANAGER_ID);
                ColumnsMap.append(23, FileColumns.FILE_NAME);
                ColumnsMap.append(24, FileColumns.ESTABLISHMENT_NAME);
                ColumnsMap.append(25, FileColumns.ESTABLISHMENT_LOGO_URL);
            }

            /**
             * The full current schema, 26 columns. Its column order differs from ColumnsMap and
             * ColumnNames: the two establishment columns come right after clinic_name. A cursor
             * position in a table made from it therefore does not match a ColumnNames position.
             * file_id is UNIQUE, so a second insert with the same file_id fails unless a conflict
             * algorithm is chosen; SQLite still allows several NULL file_id rows. _id has no
             * AUTOINCREMENT, so SQLite may reuse the rowid of a deleted last row.
             */
            public static final String SQL_CREATE =
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                            + " (" + "_id" + " INTEGER PRIMARY KEY,"
                            + "priridex_id" + " INTEGER default 0 ,"
                            + "created_at" + " TEXT,"
                            + FileColumns.MODIFIED_AT + " TEXT,"
                            + "deleted_at" + " TEXT,"
                            + FileColumns.FILE_ID + " INTEGER UNIQUE,"
                            + FileColumns.FILE_TYPE + " TEXT,"
                            + FileColumns.CLINIC_NAME + " TEXT,"
                            + FileColumns.ESTABLISHMENT_NAME + " TEXT,"
                            + FileColumns.ESTABLISHMENT_LOGO_URL + " TEXT,"
                            + FileColumns.PRACTICE_ID + " INTEGER,"
                            + FileColumns.GROUP_ID + " TEXT,"
                            + FileColumns.SOFT_DELETED + " INTEGER,"
                            + FileColumns.RECORD_ID + " INTEGER,"
                            + FileColumns.LOCAL_RECORD_ID + " INTEGER,"
                            + FileColumns.PATIENT_NAME + " TEXT,"
                            + FileColumns.IMAGEPATH + " TEXT,"
                            + FileColumns.IS_SYNCED + " INTEGER,"
                            + FileColumns.DOCTOR_NAME + " TEXT,"
                            + FileColumns.PAGE_NO + " INTEGER,"
                            + FileColumns.SOURCE + " TEXT,"
                            + FileColumns.CAPTURE_TIME + " TEXT,"
                            + FileColumns.READ_STATUS + " INTEGER default 1,"
                            + FileColumns.FILE_NAME + " TEXT default '' ,"
                            + FileColumns.DOWNLOAD_MANAGER_ID + " INTEGER default 0 ,"
                            + FileColumns.MIME_TYPE + " TEXT default '' "
                            + ")";

            /**
             * An older, narrower schema of 11 columns. Applying all fifteen SQL_ALTER_ADD_*
             * statements below to it yields the same 26 column names and defaults as SQL_CREATE,
             * though in a different column order.
             */
            public static final String SQL_CREATE_ORG =
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                            + " (" + "_id" + " INTEGER PRIMARY KEY,"
                            + "priridex_id" + " INTEGER default 0 ,"
                            + "created_at" + " TEXT,"
                            + FileColumns.MODIFIED_AT + " TEXT,"
                            + "deleted_at" + " TEXT,"
                            + FileColumns.FILE_ID + " INTEGER UNIQUE,"
                            + FileColumns.FILE_TYPE + " TEXT,"
                            + FileColumns.CLINIC_NAME + " TEXT,"
                            + FileColumns.PRACTICE_ID + " INTEGER,"
                            + FileColumns.GROUP_ID + " TEXT,"
                            + FileColumns.SOFT_DELETED + " INTEGER"
                            + ")";

            /**
             * Each ALTER adds one column. SQLite rejects ADD COLUMN for a column that already
             * exists, so these statements suit only a table built from SQL_CREATE_ORG, and each
             * must run once.
             */
            public static final String SQL_ALTER_ADD_RECORD_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.RECORD_ID + " INTEGER";
            public static final String SQL_ALTER_ADD_LOCAL_RECORD_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.LOCAL_RECORD_ID + " INTEGER";
            public static final String SQL_ALTER_ADD_PATIENT_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.PATIENT_NAME + " TEXT";
            public static final String SQL_ALTER_ADD_IMAGE_PATH = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.IMAGEPATH + " TEXT";
            public static final String SQL_ALTER_ADD_IS_SYNCED = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.IS_SYNCED + " INTEGER";
            public static final String SQL_ALTER_ADD_DOCTOR_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.DOCTOR_NAME + " TEXT";
            public static final String SQL_ALTER_ADD_SOURCE_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.SOURCE + " TEXT";
            public static final String SQL_ALTER_ADD_PAGE_NO = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.PAGE_NO + " INTEGER";
            public static final String SQL_ALTER_ADD_CAPTURE_TIME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.CAPTURE_TIME + " TEXT";
            /**
             * When SQLite adds a column with a default, existing rows report that default. Old
             * rows therefore read read_status as 1 after this runs, the same as new rows that omit
             * the value.
             */
            public static final String SQL_ALTER_ADD_READ_STATUS = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.READ_STATUS + " INTEGER default 1";
            /**
             * Existing rows get an empty string, not NULL, for mime_type, matching the default in
             * SQL_CREATE.
             */
            public static final String SQL_ALTER_ADD_MIME_TYPE = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.MIME_TYPE + " TEXT default '' ";
            public static final String SQL_ALTER_ADD_DOWNLOAD_MANAGER_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.DOWNLOAD_MANAGER_ID + " INTEGER default 0 ";
            public static final String SQL_ALTER_ADD_FILE_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.FILE_NAME + " TEXT default '' ";
            public static final String SQL_ALTER_ADD_ESTABLISHMENT_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.ESTABLISHMENT_NAME + " TEXT";
            public static final String SQL_ALTER_ADD_ESTABLISHMENT_LOGO_URL = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + FileColumns.ESTABLISHMENT_LOGO_URL + " TEXT";
            /**
             * Rebuilds a File with the Parcel constructor. Record uses it through
             * createTypedArrayList.
             */
            public static final Parcelable.Creator<File> CREATOR = new Parcelable.Creator<File>() {
                @Override
                public File createFromParcel(Parcel in) {
                    return new File(in);
                }

                @Override
                public File[] newArray(int size) {
                    return new File[size];
                }
            };
            /**
             * Holds the JSON "created_on" value. get exposes it under the column name "created_at"
             * after the timezone offset is applied.
             */
            @SerializedName("created_on")
            public String created_on = "";
            @SerializedName("modified_at")
            public String modified_at = "";
            @SerializedName("file_id")
            public int file_id = 0;
            /**
             * Defaults to "none". get returns it for the column "file_type", not under its own
             * name.
             */
            @SerializedName("record_type")
            public String record_type = "none";
            @SerializedName("clinic_name")
            public String clinic_name = "";
            @SerializedName("soft_deleted")
            public int soft_deleted = 0;
            @SerializedName("record_id")
            public long record_id = 0;
            @SerializedName("local_record_id")
            public long local_record_id = 0;
            /**
             * Parsed from the JSON key "name" and returned by get for the column "patient_name".
             */
            @SerializedName("name")
            public String patient_name = "";
            /**
             * Parsed from the JSON key "local_image_path" and returned by get for the column
             * "imagepath".
             */
            @SerializedName("local_image_path")
            public String local_image_path = "";
            /**
             * Defaults to 1, whereas the is_synced column in SQL_CREATE has no default.
             */
            @SerializedName("is_synced")
            public int is_synced = 1;
            @SerializedName("doctor_name")
            public String doctor_name = "";
            @SerializedName("source")
            public String source = "";
            @SerializedName("page_no")
            public int page_no = 0;
            /**
             * Parsed from the JSON key "capture_at" and returned by get for the column
             * "capture_time" unchanged; unlike created_on, it gets no offset.
             */
            @SerializedName("capture_at")
            public String capture_time = "";
            @SerializedName("read_status")
            public int read_status = 1;
            @SerializedName("mime_type")
            public String mime_type = "";
            /**
             * A long, so get returns it boxed as a Long. The int fields box to Integer.
             */
            @SerializedName("download_manager_id")
            public long download_manager_id = 0;
            @SerializedName("file_name")
            public String file_name = "";
            /**
             * Unlike most fields here, the two establishment fields have no initializer, so they
             * stay null unless JSON or a parcel sets them.
             */
            @SerializedName("establishment_name")
            public String establishment_name;
            @SerializedName("establishment_logo_url")
            public String establishment_logo_url;

            /**
             * This is File's only constructor, and it overwrites every field, so the field
             * initializers above are replaced by parcel values. The read order must match
             * writeToParcel exactly, and each int, long and string must be read with the matching
             * type.
             */
            protected File(Parcel in) {
                created_on = in.readString();
                modified_at = in.readString();
                file_id = in.readInt();
                record_type = in.readString();
                clinic_name = in.readString();
                soft_deleted = in.readInt();
                record_id = in.readLong();
                local_record_id = in.readLong();
                patient_name = in.readString();
                local_image_path = in.readString();
                is_synced = in.readInt();
                doctor_name = in.readString();
                source = in.readString();
                page_no = in.readInt();
                capture_time = in.readString();
                read_status = in.readInt();
                mime_type = in.readString();
                download_manager_id = in.readLong();
                file_name = in.readString();
                establishment_name = in.readString();
                establishment_logo_url = in.readString();
            }

            /**
             * Looks up a column's value by name. created_at and modified_at pass through the
             * shared timezone offset. _id, priridex_id, deleted_at, practice_id and group_id have no
             * case and return null, as does any name not in ColumnsMap.
             */
            @Override
            protected Object get(String key) {
                // SparseArray.indexOfValue compares values with ==, not equals, so the key must be
                // the same String object that was put in the map. Literals and the FileColumns
                // constants qualify because Java interns string literals. A name built at runtime,
                // for example concatenated or read from a Cursor, gives -1, which falls to the
                // default and returns null.
                int index = ColumnsMap.indexOfValue(key);
                switch (index) {
                    // The stored date is passed through getDateWithOffset, so the returned string
                    // depends on the shared offset at the time of the call, not the offset when
                    // the File was created.
                    case 2:
                        return getDateWithOffset(created_on);
                    case 3:
                        return getDateWithOffset(modified_at);
                    case 5:
                        return file_id;
                    // The column named file_type yields the record_type field.
                    case 6:
                        return record_type;
                    case 7:
                        return clinic_name;
                    case 10:
                        return soft_deleted;
                    // record_id and local_record_id are returned as boxed Longs, while file_id,
                    // soft_deleted, is_synced, page_no and read_status are returned as boxed
                    // Integers.
                    case 11:
                        return record_id;
                    case 12:
                        return local_record_id;
                    case 13:
                        return patient_name;
                    case 14:
                        return local_image_path;
                    case 15:
                        return is_synced;
                    case 16:
                        return doctor_name;
                    case 17:
                        return source;
                    case 18:
                        return page_no;
                    // capture_time is returned as stored, with no timezone offset.
                    case 19:
                        return capture_time;
                    case 20:
                        return read_status;
                    case 21:
                        return mime_type;
                    case 22:
                        return download_manager_id;
                    case 23:
                        return file_name;
                    case 24:
                        return establishment_name;
                    case 25:
                        return establishment_logo_url;
                }
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes the fields in the same sequence the Parcel constructor reads them. A new
                // field must be added to both methods at the same position.
                dest.writeString(created_on);
                dest.writeString(modified_at);
                dest.writeInt(file_id);
                dest.writeString(record_type);
                dest.writeString(clinic_name);
                dest.writeInt(soft_deleted);
                dest.writeLong(record_id);
                dest.writeLong(local_record_id);
                dest.writeString(patient_name);
                dest.writeString(local_image_path);
                dest.writeInt(is_synced);
                dest.writeString(doctor_name);
                dest.writeString(source);
                dest.writeInt(page_no);
                dest.writeString(capture_time);
                dest.writeInt(read_status);
                dest.writeString(mime_type);
                dest.writeLong(download_manager_id);
                dest.writeString(file_name);
                dest.writeString(establishment_name);
                dest.writeString(establishment_logo_url);
            }

            /**
             * Delegates to AppUtils.applyTimezoneOffset with the static offset. With no no-arg
             * Records built yet, the offset passed is 0.
             */
            public String getDateWithOffset(String dateStr) {
                return AppUtils.applyTimezoneOffset(dateStr, mTimezoneOffset);
            }

            /**
             * Column name constants for the files table. These same strings feed ColumnsMap,
             * SQL_CREATE and the ALTER statements, so renaming one changes the schema, the ALTERs
             * and the get lookup together.
             */
            public static final class FileColumns implements BaseColumns {

                public static final String FILE_ID = "file_id";

                public static final String FILE_TYPE = "file_type";

                public static final String CLINIC_NAME = "clinic_name";

                /**
                 * These fields hold string literals, so each is the interned object that
                 * ColumnsMap also holds, which the reference comparison in get relies on.
                 */
                public static String PRACTICE_ID = "practice_id";
                public static String MODIFIED_AT = "modified_at";
                public static String GROUP_ID = "group_id";
                public static String SOFT_DELETED = "soft_deleted";
                public static String RECORD_ID = "record_id";
                public static String LOCAL_RECORD_ID = "local_record_id";
                public static String PATIENT_NAME = "patient_name";
                /**
                 * The column is named "imagepath", while the field and the JSON key are
                 * local_image_path.
                 */
                public static String IMAGEPATH = "imagepath";
                public static String IS_SYNCED = "is_synced";
                public static String DOCTOR_NAME = "doctor_name";
                public static String SOURCE = "source";
                public static String PAGE_NO = "page_no";
                public static String CAPTURE_TIME = "capture_time";
                public static String READ_STATUS = "read_status";
                public static String MIME_TYPE = "mime_type";
                public static String DOWNLOAD_MANAGER_ID = "download_manager_id";
                public static String FILE_NAME = "file_name";
                public static String ESTABLISHMENT_NAME = "establishment_name";
                public static String ESTABLISHMENT_LOGO_URL = "establishment_logo_url";

                /**
                 * Lists the 26 columns in the same order as ColumnsMap, so a position here is the
                 * get case number; for example position 13, PATIENT_NAME, is case 13. This order
                 * differs from the column order in SQL_CREATE.
                 */
                public static final String[] ColumnNames = {
                        "_id",
                        "priridex_id",
                        "created_at",
                        MODIFIED_AT,
                        "deleted_at",
                        FILE_ID,
                        FILE_TYPE,
                        CLINIC_NAME,
                        PRACTICE_ID,
                        GROUP_ID,
                        SOFT_DELETED,
                        RECORD_ID,
                        LOCAL_RECORD_ID,
                        PATIENT_NAME,
                        IMAGEPATH,
                        IS_SYNCED,
                        DOCTOR_NAME,
                        SOURCE,
                        PAGE_NO,
                        CAPTURE_TIME,
                        READ_STATUS,
                        MIME_TYPE,
                        DOWNLOAD_MANAGER_ID,
                        FILE_NAME,
                        ESTABLISHMENT_NAME,
                        ESTABLISHMENT_LOGO_URL,
                };
            }
        }

        /**
         * A prescribed drug, also used as a row of the local rx table. Its get() returns column
         * values, and the three dose unit columns fall back to "0.00" when empty.
         */
        public static class Rx extends BaseEntity implements Parcelable {
            public static final String PATH = "rx";
            public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.rx";
            public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.rx";
            /**
             * Built at class load from ContentUris2.BASE_CONTENT_URI plus the rx path segment,
             * which is also the table name.
             */
            public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

            public static final String TABLE_NAME = PATH;
            /**
             * Has no IF EXISTS, so SQLite reports an error when the rx table does not exist.
             */
            public static final String DROP_TABLE = "DROP TABLE rx ;";

            /**
             * An older rx schema. prescription_detail_id is INTEGER UNIQUE here, and the
             * reminder_status and is_active columns exist only in this version.
             */
            public static final String SQL_CREATE_ORG =
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                            + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + "priridex_id" + " INTEGER default 0 ,"
                            + RxColumns.DRUG_TYPE + " TEXT,"
                            + RxColumns.CREATED_ON + " TEXT,"
                            + RxColumns.MODIFIED_AT + " TEXT,"
                            + "deleted_at" + " TEXT,"
                            + RxColumns.PRESCRIPTION_DETAIL_ID + " INTEGER UNIQUE,"
                            + RxColumns.PRESCRIPTION_ID + " TEXT,"
                            + RxColumns.DOCTOR_ID + " TEXT,"
                            + RxColumns.DOCTOR_NAME + " TEXT,"
                            + RxColumns.CLINIC_NAME + " TEXT,"
                            + RxColumns.BEFORE_FOOD + " TEXT,"
                            + RxColumns.AFTER_FOOD + " TEXT,"
                            + RxColumns.DOSAGE + " TEXT,"
                            + RxColumns.DURATION + " TEXT,"
                            + RxColumns.DURATION_UNIT + " TEXT,"
                            + RxColumns.DRUG_NAME + " TEXT,"
                            + RxColumns.MORNING_UNITS + " TEXT,"
                            + RxColumns.AFTERNOON_UNITS + " TEXT,"
                            + RxColumns.NIGHT_UNITS + " TEXT,"
                            + RxColumns.DOSAGE_UNIT + " TEXT,"
                            + RxColumns.REMINDER_STATUS + " BOOLEAN  default 1 ,"
                            + RxColumns.IS_ACTIVE + " BOOLEAN default 0 ,"
                            + RxColumns.PRACTICE_ID + " INTEGER,"
                            + RxColumns.GROUP_ID + " TEXT,"
                            + RxColumns.SOFT_DELETED + " INTEGER"
                            + ")";

            /**
             * The current rx schema. prescription_detail_id is TEXT UNIQUE here, and columns such
             * as reminder_type, local_prescription_detail_id, is_synced and image_uri are absent.
             * SQL_UPDATE_GROUP_ID and SQL_UPDATE_REMINER_TYPE_SELF_CREATED need reminder_type, so
             * they only work on a table that also received SQL_ALTER_ADD_REMINDER_TYPE.
             * AUTOINCREMENT stops SQLite from reusing ids of deleted rows.
             */
            public static final String SQL_CREATE =
                    "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                            + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                            + "priridex_id" + " INTEGER default 0 ,"
                            + RxColumns.DRUG_TYPE + " TEXT,"
                            + RxColumns.CREATED_ON + " TEXT,"
                            + RxColumns.MODIFIED_AT + " TEXT,"
                            + "deleted_at" + " TEXT,"
                            + RxColumns.PRESCRIPTION_DETAIL_ID + " TEXT UNIQUE,"
                            + RxColumns.PRESCRIPTION_ID + " TEXT,"
                            + RxColumns.DOCTOR_ID + " TEXT,"
                            + RxColumns.DOCTOR_NAME + " TEXT,"
                            + RxColumns.CLINIC_NAME + " TEXT,"
                            + RxColumns.BEFORE_FOOD + " TEXT,"
                            + RxColumns.AFTER_FOOD + " TEXT,"
                            + RxColumns.DOSAGE + " TEXT,"
                            + RxColumns.DURATION + " TEXT,"
                            + RxColumns.DURATION_UNIT + " TEXT,"
                            + RxColumns.DRUG_NAME + " TEXT,"
                            + RxColumns.MORNING_UNITS + " TEXT,"
                            + RxColumns.AFTERNOON_UNITS + " TEXT,"
                            + RxColumns.NIGHT_UNITS + " TEXT,"
                            + RxColumns.DOSAGE_UNIT + " TEXT,"
                            + RxColumns.PRACTICE_ID + " INTEGER,"
                            + RxColumns.GROUP_ID + " TEXT,"
                            + RxColumns.SOFT_DELETED + " INTEGER,"
                            + RxColumns.DISPLAY_FREQUENCY + " TEXT,"
                            + RxColumns.INSTRUCTION + " TEXT,"
                            + RxColumns.SOURCE + " TEXT default '' ,"
                            + RxColumns.PATIENT_NAME + " TEXT default '' ,"
                            + RxColumns.READ_STATUS + " INTEGER default 1,"
                            + RxColumns.QUANTITY + " TEXT"
                            + ")";

            /**
             * Each ALTER adds one column and fails if that column already exists, so each must run
             * once, on a table that lacks it.
             */
            public static final String SQL_ALTER_ADD_DISPLAY_FREQUENCY = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.DISPLAY_FREQUENCY + " TEXT";
            public static final String SQL_ALTER_ADD_INSTRUCTION = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.INSTRUCTION + " TEXT";
            /**
             * The default is taken from the toString of a PhrUtils.REMINDER_SOURCE constant and is
             * appended to the SQL with no surrounding quotes. Existing rows take this default when
             * the column is added.
             */
            public static final String SQL_ALTER_ADD_REMINDER_TYPE = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.REMINDER_TYPE + " TEXT default " +
                    PhrUtils.REMINDER_SOURCE.RAY.toString() + "";
            public static final String SQL_ALTER_ADD_LOCAL_PRESCRIPTION_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.LOCAL_PRESCRIPTION_ID + " INTEGER";
            public static final String SQL_ALTER_ADD_LOCAL_PRESCRIPTION_DETAIL_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.LOCAL_PRESCRIPTION_DETAIL_ID + " INTEGER";
            public static final String SQL_ALTER_ADD_IS_SYNC = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.IS_SYNCED + " INTEGER";
            public static final String SQL_ALTER_ADD_IMAGE_URI = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.IMAGE_URI + " TEXT";
            public static final String SQL_ALTER_ADD_LOCAL_RECORD_ID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.LOCAL_RECORD_ID + " INTEGER";
            /**
             * Existing rows get an empty string, matching the default in SQL_CREATE.
             */
            public static final String SQL_ALTER_ADD_SOURCE = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.SOURCE + " TEXT default ''";
            public static final String SQL_ALTER_ADD_IMAGEID = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.IMAGE_ID + " INTEGER";
            /**
             * Adds the column "name", which RxColumns.PATIENT_NAME holds, with an empty-string
             * default for existing rows.
             */
            public static final String SQL_ALTER_ADD_PATIENT_NAME = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.PATIENT_NAME + " TEXT default ''";
            public static final String SQL_ALTER_ADD_READ_STATUS = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + RxColumns.READ_STATUS + " INTEGER default 1";

            /**
             * Rows whose reminder_type is 'Self_Created' are rewritten to the CLIENT value; rows
             * already holding CLIENT keep the same value. Running this before SQL_UPDATE_GROUP_ID
             * lets the group update also reach rows that used to say 'Self_Created'.
             */
            public static final String SQL_UPDATE_REMINER_TYPE_SELF_CREATED = "UPDATE " + TABLE_NAME + " SET " + RxColumns.REMINDER_TYPE +
                    " = '" + PhrUtils.REMINDER_SOURCE.CLIENT.toString() + "' " + "WHERE " + RxColumns.REMINDER_TYPE + " = " +
                    "'" + PhrUtils.REMINDER_SOURCE.CLIENT.toString() + "' OR " + RxColumns.REMINDER_TYPE + " = " +
                    "'Self_Created'";
            /**
             * Copies each row's local_prescription_detail_id into group_id, but only for rows
             * whose reminder_type equals the CLIENT value. Rows with any other type keep their
             * group_id.
             */
            public static final String SQL_UPDATE_GROUP_ID = "UPDATE " + TABLE_NAME + " SET " + RxColumns.GROUP_ID +
                    " = " + RxColumns.LOCAL_PRESCRIPTION_DETAIL_ID + " WHERE " + RxColumns.REMINDER_TYPE + " = " +
                    "'" + PhrUtils.REMINDER_SOURCE.CLIENT.toString() + "'";

            /**
             * Maps the positions 0 to 23 to rx column names for get. "_id", priridex_id,
             * practice_id and group_id have no entry.
             */
            private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

            static {
                // Keys start at 0 and are appended in order, so each entry's index equals its key.
                // For example PRESCRIPTION_DETAIL_ID is at 14, and get returns
                // prescription_detail_id under case 14.
                ColumnsMap.append(0, RxColumns.DRUG_TYPE);
                ColumnsMap.append(1, RxColumns.PRESCRIPTION_ID);
                ColumnsMap.append(2, RxColumns.DOCTOR_ID);
                ColumnsMap.append(3, RxColumns.DOCTOR_NAME);
                ColumnsMap.append(4, RxColumns.CLINIC_NAME);
                ColumnsMap.append(5, RxColumns.BEFORE_FOOD);
                ColumnsMap.append(6, RxColumns.AFTER_FOOD);
                ColumnsMap.append(7, RxColumns.DOSAGE);
                ColumnsMap.append(8, RxColumns.DURATION);
                ColumnsMap.append(9, RxColumns.DURATION_UNIT);
                ColumnsMap.append(10, RxColumns.DRUG_NAME);
                ColumnsMap.append(11, RxColumns.MORNING_UNITS);
                ColumnsMap.append(12, RxColumns.AFTERNOON_UNITS);
                ColumnsMap.append(13, RxColumns.NIGHT_UNITS);
                ColumnsMap.append(14, RxColumns.PRESCRIPTION_DETAIL_ID);
                ColumnsMap.append(15, RxColumns.DOSAGE_UNIT);
                ColumnsMap.append(16, RxColumns.MODIFIED_AT);
                ColumnsMap.append(17, RxColumns.CREATED_ON);
                ColumnsMap.append(18, RxColumns.SOFT_DELETED);
                ColumnsMap.append(19, RxColumns.DISPLAY_FREQUENCY);
                ColumnsMap.append(20, RxColumns.INSTRUCTION);
                ColumnsMap.append(21, RxColumns.SOURCE);
                ColumnsMap.append(22, RxColumns.PATIENT_NAME);
                ColumnsMap.append(23, RxColumns.QUANTITY);
            }

            /**
             * Rebuilds an Rx with the Parcel constructor. Record uses it through
             * createTypedArrayList.
             */
            public static final Parcelable.Creator<Rx> CREATOR = new Parcelable.Creator<Rx>() {
                @Override
                public Rx createFromParcel(Parcel in) {
                    return new Rx(in);
                }

                @Override
                public Rx[] newArray(int size) {
                    return new Rx[size];
                }
            };

            /**
             * Most string fields start as empty strings. Rx's only constructor reads a parcel and
             * overwrites them all.
             */
            @SerializedName("drug_type")
            public String drug_type = "";
            @SerializedName("prescription_id")
            public String prescription_id = "";
            @SerializedName("doctor_id")
            public String doctor_id = "";
            @SerializedName("doctor_name")
            public String doctor_name = "";
            @SerializedName("clinic_name")
            public String clinic_name = "";
            @SerializedName("before_food")
            public String before_food = "";
            @SerializedName("after_food")
            public String after_food = "";
            @SerializedName("dosage")
            public String dosage = "";
            @SerializedName("duration")
            public String duration = "";
            @SerializedName("duration_unit")
            public String duration_unit = "";
            @SerializedName("drug_name")
            public String drug_name = "";
            @SerializedName("morning_units")
            public String morning_units = "";
            @SerializedName("afternoon_units")
            public String afternoon_units = "";
            @SerializedName("night_units")
            public String night_units = "";
            /**
             * Kept as a String even in the older schema, where the column was INTEGER UNIQUE.
             */
            @SerializedName("prescription_detail_id")
            public String prescription_detail_id = "";
            @SerializedName("dosage_unit")
            public String dosage_unit = "";
            @SerializedName("modified_at")
            public String modified_at = "";
            @SerializedName("created_on")
            public String created_on = "";
            @SerializedName("display_frequency")
            public String display_frequency = "";
            @SerializedName("instruction")
            public String instruction = "";
            /**
             * The last four fields have no initializer: soft_deleted starts at 0 and source, name
             * and quantity start as null until JSON or a parcel sets them.
             */
            @SerializedName("soft_deleted")
            public int soft_deleted;
            @SerializedName("source")
            public String source;
            /**
             * Parsed from the JSON key "name", stored in the column "name" and returned by get
             * under case 22.
             */
            @SerializedName("name")
            public String name;
            @SerializedName("quantity")
            public String quantity;


            /**
             * Reads 24 values, 23 strings and one int for soft_deleted at position 19. The order
             * and types must match writeToParcel exactly.
             */
            protected Rx(Parcel in) {
                drug_type = in.readString();
                prescription_id = in.readString();
                doctor_id = in.readString();
                doctor_name = in.readString();
                clinic_name = in.readString();
                before_food = in.readString();
                after_food = in.readString();
                dosage = in.readString();
                duration = in.readString();
                duration_unit = in.readString();
                drug_name = in.readString();
                morning_units = in.readString();
                afternoon_units = in.readString();
                night_units = in.readString();
                prescription_detail_id = in.readString();
                dosage_unit = in.readString();
                modified_at = in.readString();
                created_on = in.readString();
                soft_deleted = in.readInt();
                display_frequency = in.readString();
                instruction = in.readString();
                source = in.readString();
                name = in.readString();
                quantity = in.readString();
            }

            /**
             * Uses the same positional switch as File.get, so keys 0 to 23 in ColumnsMap must stay
             * contiguous and ascending. _id, priridex_id, practice_id, group_id and any unknown name
             * return null. modified_at and created_on go through the shared timezone offset.
             */
            @Override
            protected Object get(String key) {
                // Same reference-equality lookup as File.get. A key that is not the identical
                // String object, or that names a column absent from ColumnsMap, gives -1 and then
                // null.
                int index = ColumnsMap.indexOfValue(key);
                switch (index) {
                    case 0:
                        return drug_type;
                    case 1:
                        return prescription_id;
                    case 2:
                        return doctor_id;
                    case 3:
                        return doctor_name;
                    case 4:
                        return clinic_name;
                    case 5:
                        return before_food;
                    case 6:
                        return after_food;
                    case 7:
                        return dosage;
                    case 8:
                        return duration;
                    case 9:
                        return duration_unit;
                    case 10:
                        return drug_name;
                    case 11:
                        // TextUtils.isEmpty is true for both null and "", so either becomes
                        // "0.00". For example, a drug taken only at night with morning_units ""
                        // returns "0.00" for morning_units, while a value such as "1" is returned
                        // as is.
                        return TextUtils.isEmpty(morning_units) ? "0.00" : morning_units;
                    case 12:
                        return TextUtils.isEmpty(afternoon_units) ? "0.00" : afternoon_units;
                    case 13:
                        return TextUtils.isEmpty(night_units) ? "0.00" : night_units;
                    case 14:
                        return prescription_detail_id;
                    case 15:
                        return dosage_unit;
                    case 16:
                        // Both dates go through getDateWithOffset, so the returned text depends on
                        // the shared static offset at the time of the call.
                        return getDateWithOffset(modified_at);
                    case 17:
                        return getDateWithOffset(created_on);
                    case 18:
                        // The only non-string value get returns for Rx; soft_deleted is boxed as
                        // an Integer.
                        return soft_deleted;
                    case 19:
                        return display_frequency;
                    case 20:
                        return instruction;
                    case 21:
                        return source;
                    case 22:
                        return name;
                    case 23:
                        return quantity;
                }
                return null;
            }

            /**
             * Same conversion as File.getDateWithOffset, and it reads the same static offset.
             */
            public String getDateWithOffset(String dateStr) {
                return AppUtils.applyTimezoneOffset(dateStr, mTimezoneOffset);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order must mirror the Rx Parcel constructor, including soft_deleted written
                // as an int between created_on and display_frequency.
                dest.writeString(drug_type);
                dest.writeString(prescription_id);
                dest.writeString(doctor_id);
                dest.writeString(doctor_name);
                dest.writeString(clinic_name);
                dest.writeString(before_food);
                dest.writeString(after_food);
                dest.writeString(dosage);
                dest.writeString(duration);
                dest.writeString(duration_unit);
                dest.writeString(drug_name);
                dest.writeString(morning_units);
                dest.writeString(afternoon_units);
                dest.writeString(night_units);
                dest.writeString(prescription_detail_id);
                dest.writeString(dosage_unit);
                dest.writeString(modified_at);
                dest.writeString(created_on);
                dest.writeInt(soft_deleted);
                dest.writeString(display_frequency);
                dest.writeString(instruction);
                dest.writeString(source);
                dest.writeString(name);
                dest.writeString(quantity);
            }

            /**
             * Column name constants for the rx table. Several names, such as REMINDER_TYPE,
             * IMAGE_URI and LOCAL_PRESCRIPTION_ID, are used only by the ALTER and UPDATE
             * statements, not by ColumnsMap or get.
             */
            public static final class RxColumns implements BaseColumns {
                public static String DRUG_TYPE = "drug_type";
                public static String PRESCRIPTION_DETAIL_ID = "prescription_detail_id";
                public static String DOSAGE = "dosage";
                public static String AFTERNOON_UNITS = "afternoon_units";
                public static String PRESCRIPTION_ID = "prescription_id";
                public static String DOCTOR_NAME = "doctor_name";
                public static String CLINIC_NAME = "clinic_name";
                public static String DOCTOR_ID = "doctor_id";
                public static String BEFORE_FOOD = "before_food";
                public static String AFTER_FOOD = "after_food";
                public static String DURATION = "duration";
                public static String DURATION_UNIT = "duration_unit";
                public static String DRUG_NAME = "drug_name";
                public static String MORNING_UNITS = "morning_units";
                public static String NIGHT_UNITS = "night_units";
                public static String DOSAGE_UNIT = "dosage_unit";
                public static String MODIFIED_AT = "modified_at";
                public static String CREATED_ON = "created_on";
                public static String PRACTICE_ID = "practice_id";
                public static String SOFT_DELETED = "soft_deleted";
                public static String GROUP_ID = "group_id";
                /**
                 * REMINDER_STATUS and IS_ACTIVE appear only in SQL_CREATE_ORG.
                 */
                public static String REMINDER_STATUS = "reminder_status";
                public static String IS_ACTIVE = "is_active";
                public static String DISPLAY_FREQUENCY = "display_frequency";
                public static String INSTRUCTION = "instruction";
                public static String REMINDER_TYPE = "reminder_type";
                public static String LOCAL_PRESCRIPTION_ID = "local_prescription_id";
                public static String LOCAL_PRESCRIPTION_DETAIL_ID = "local_prescription_detail_id";
                public static String IS_SYNCED = "is_synced";
                public static String IMAGE_URI = "image_uri";
                public static String LOCAL_RECORD_ID = "local_record_id";
                public static String SOURCE = "source";
                public static String IMAGE_ID = "image_id";
                public static String PATIENT_NAME = "name";
                public static String READ_STATUS = "read_status";
                public static String QUANTITY = "quantity";
                /**
                 * The order here differs from ColumnsMap. "_id" sits at position 0, and priridex_id,
                 * practice_id and group_id are included, so a position in ColumnNames is not a
                 * case number in get. PATIENT_NAME is the column "name", not "patient_name".
                 */
                public static final String[] ColumnNames = {
                        "_id",
                        DRUG_TYPE,
                        PRESCRIPTION_ID,
                        DOCTOR_ID,
                        DOCTOR_NAME,
                        CLINIC_NAME,
                        BEFORE_FOOD,
                        AFTER_FOOD,
                        DOSAGE,
                        DURATION,
                        DURATION_UNIT,
                        DRUG_NAME,
                        MORNING_UNITS,
                        AFTERNOON_UNITS,
                        NIGHT_UNITS,
                        PRESCRIPTION_DETAIL_ID,
                        DOSAGE_UNIT,
                        MODIFIED_AT,
                        CREATED_ON,
                        "priridex_id",
                        PRACTICE_ID,
                        GROUP_ID,
                        SOFT_DELETED,
                        DISPLAY_FREQUENCY,
                        INSTRUCTION,
                        SOURCE,
                        PATIENT_NAME,
                        READ_STATUS,
                        QUANTITY,
                };
            }
        }

        /**
         * A reminder parsed from JSON and carried inside a Record. Unlike File and Rx, it has no
         * table, content URI or get method. All scalar fields are strings, and three nested
         * objects hold the drug, schedule and attachment details.
         */
        public static class Reminder implements Parcelable {
            public static final Parcelable.Creator<Reminder> CREATOR = new Parcelable.Creator<Reminder>() {
                @Override
                public Reminder createFromParcel(Parcel in) {
                    return new Reminder(in);
                }

                @Override
                public Reminder[] newArray(int size) {
                    return new Reminder[size];
                }
            };
            @SerializedName("parent_id")
            public String parent_id;
            @SerializedName("name")
            public String name;
            @SerializedName("source")
            public String source;
            @SerializedName("modified_at")
            public String modified_at;
            @SerializedName("reminder_type")
            public String reminder_type;
            @SerializedName("created_on")
            public String created_on;
            @SerializedName("reminder_source")
            public String reminder_source;
            @SerializedName("reminder_id")
            public String reminder_id;
            /**
             * Each of the three nested objects may be null. writeParcelable and readParcelable
             * carry null through a parcel unchanged.
             */
            @SerializedName("drug_details")
            public DrugDetail drug_details;
            @SerializedName("reminder_details")
            public ReminderDetail reminder_details;
            @SerializedName("attachments")
            public Attachments attachments;
            /**
             * A String here, while File and Rx store soft_deleted as an int; is_enabled is a
             * String as well.
             */
            @SerializedName("soft_deleted")
            public String soft_deleted;
            @SerializedName("reminder_name")
            public String reminder_name;
            @SerializedName("client_id")
            public String client_id;
            @SerializedName("is_enabled")
            public String is_enabled;
            @SerializedName("timezone")
            public String timezone;

            /**
             * Reads eight strings, then the three nested objects, then five more strings. The
             * order must match writeToParcel.
             */
            protected Reminder(Parcel in) {
                parent_id = in.readString();
                name = in.readString();
                source = in.readString();
                modified_at = in.readString();
                reminder_type = in.readString();
                created_on = in.readString();
                reminder_source = in.readString();
                reminder_id = in.readString();
                // readParcelable reads the class name that writeParcelable stored and then uses
                // that class's CREATOR, so the class loader passed here must be able to load the
                // nested class.
                drug_details = in.readParcelable(DrugDetail.class.getClassLoader());
                reminder_details = in.readParcelable(ReminderDetail.class.getClassLoader());
                attachments = in.readParcelable(Attachments.class.getClassLoader());
                soft_deleted = in.readString();
                reminder_name = in.readString();
                client_id = in.readString();
                is_enabled = in.readString();
                timezone = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(parent_id);
                dest.writeString(name);
                dest.writeString(source);
                dest.writeString(modified_at);
                dest.writeString(reminder_type);
                dest.writeString(created_on);
                dest.writeString(reminder_source);
                dest.writeString(reminder_id);
                // writeParcelable stores the object's class name before its contents, and writes
                // only a null marker when the field is null.
                dest.writeParcelable(drug_details, flags);
                dest.writeParcelable(reminder_details, flags);
                dest.writeParcelable(attachments, flags);
                dest.writeString(soft_deleted);
                dest.writeString(reminder_name);
                dest.writeString(client_id);
                dest.writeString(is_enabled);
                dest.writeString(timezone);
            }

            @Override
            public String toString() {
                // Includes only some fields; parent_id, attachments, soft_deleted, reminder_name,
                // client_id, is_enabled and timezone are left out of the text. The nested objects
                // print through their own toString.
                return "Reminder{" +
                        "name='" + name + '\'' +
                        ", source='" + source + '\'' +
                        ", modified_at='" + modified_at + '\'' +
                        ", reminder_type='" + reminder_type + '\'' +
                        ", created_on='" + created_on + '\'' +
                        ", reminder_source='" + reminder_source + '\'' +
                        ", reminder_id='" + reminder_id + '\'' +
                        ", drug_details=" + drug_details +
                        ", reminder_details=" + reminder_details +
                        '}';
            }


            /**
             * The drug named by a reminder, kept as three strings and parcelled in the order
             * drug_type, drug_name, quantity.
             */
            public static class DrugDetail implements Parcelable {
                public static final Parcelable.Creator<DrugDetail> CREATOR = new Parcelable.Creator<DrugDetail>() {
                    @Override
                    public DrugDetail createFromParcel(Parcel in) {
                        return new DrugDetail(in);
                    }

                    @Override
                    public DrugDetail[] newArray(int size) {
                        return new DrugDetail[size];
                    }
                };
                @SerializedName("drug_type")
                public String drug_type;
                @SerializedName("drug_name")
                public String drug_name;
                @SerializedName("quantity")
                public String quantity;

                /**
                 * Must read in the same order that writeToParcel writes.
                 */
                protected DrugDetail(Parcel in) {
                    drug_type = in.readString();
                    drug_name = in.readString();
                    quantity = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(drug_type);
                    dest.writeString(drug_name);
                    dest.writeString(quantity);
                }

                @Override
                public String toString() {
                    return "DrugDetail{" +
                            "drug_type='" + drug_type + '\'' +
                            ", drug_name='" + drug_name + '\'' +
                            ", quantity='" + quantity + '\'' +
                            '}';
                }
            }

            /**
             * A reminder's schedule. The recurrence rule, dates, times and timings are kept as the
             * raw strings from JSON; nothing here parses or checks them.
             */
            public static class ReminderDetail implements Parcelable {
                public static final Parcelable.Creator<ReminderDetail> CREATOR = new Parcelable.Creator<ReminderDetail>() {
                    @Override
                    public ReminderDetail createFromParcel(Parcel in) {
                        return new ReminderDetail(in);
                    }

                    @Override
                    public ReminderDetail[] newArray(int size) {
                        return new ReminderDetail[size];
                    }
                };
                @SerializedName("recurrence_rule")
                public String recurrence_rule;
                @SerializedName("end_date")
                public String end_date;
                @SerializedName("start_time")
                public String start_time;
                @SerializedName("timings")
                public String timings;
                @SerializedName("end_time")
                public String end_time;
                @SerializedName("start_date")
                public String start_date;

                /**
                 * Reads the six strings in the order recurrence_rule, end_date, start_time,
                 * timings, end_time, start_date, matching writeToParcel.
                 */
                protected ReminderDetail(Parcel in) {
                    recurrence_rule = in.readString();
                    end_date = in.readString();
                    start_time = in.readString();
                    timings = in.readString();
                    end_time = in.readString();
                    start_date = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(recurrence_rule);
                    dest.writeString(end_date);
                    dest.writeString(start_time);
                    dest.writeString(timings);
                    dest.writeString(end_time);
                    dest.writeString(start_date);
                }

                @Override
                public String toString() {
                    return "ReminderDetail{" +
                            "recurrence_rule='" + recurrence_rule + '\'' +
                            ", end_date='" + end_date + '\'' +
                            ", start_time='" + start_time + '\'' +
                            ", timings='" + timings + '\'' +
                            ", end_time='" + end_time + '\'' +
                            ", start_date='" + start_date + '\'' +
                            '}';
                }
            }

            /**
             * A file attached to a reminder: its name, URL and available MIME types, all kept as
             * single strings.
             */
            public static class Attachments implements Parcelable {
                public static final Parcelable.Creator<Attachments> CREATOR = new Parcelable.Creator<Attachments>() {
                    @Override
                    public Attachments createFromParcel(Parcel in) {
                        return new Attachments(in);
                    }

                    @Override
                    public Attachments[] newArray(int size) {
                        return new Attachments[size];
                    }
                };
                @SerializedName("file_name")
                public String file_name;
                @SerializedName("file_url")
                public String file_url;
                @SerializedName("available_mime_types")
                public String available_mime_types;

                /**
                 * Reads file_name, file_url and available_mime_types in the order writeToParcel
                 * writes them.
                 */
                protected Attachments(Parcel in) {
                    file_name = in.readString();
                    file_url = in.readString();
                    available_mime_types = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(file_name);
                    dest.writeString(file_url);
                    dest.writeString(available_mime_types);
                }
            }
        }
    }

    /**
     * Returns the stored offset as an int, or 0 when preferences is null, the key is missing or
     * empty, or the text is not a whole number. For example "330" gives 330, while "5.5" or "abc"
     * gives 0.
     */
    private static int getTimezoneOffset(SharedPreferences preferences) {
        int timezone_offset = 0;
        if (preferences != null) {
            // Defaults to "" so a missing key takes the same path as an empty value and skips
            // parsing.
            String stringOffset = preferences.getString("selected_timezone_offset", "");
            if (!TextUtils.isEmpty(stringOffset)) {
                try {
                    // Integer.parseInt accepts an optional sign and decimal digits only; anything
                    // else throws NumberFormatException.
                    timezone_offset = Integer.parseInt(stringOffset);
                } catch (NumberFormatException e) {
                    // The failure is printed and not rethrown, so timezone_offset keeps its
                    // initial 0 and the method returns normally.
                    e.printStackTrace();
                }
            }
        }
        return timezone_offset;
    }
}
