/*
 * Holds adherence records and a count, both parsed by Gson from the adherences and count keys. It
 * also defines how each Adherence record maps onto the SQLite table reminder_adherence and its
 * content URIs. Adherence can travel as a Parcelable. Its get looks a column name up in ColumnsMap
 * and returns the matching field, so ColumnsMap, ColumnNames and SQL_CREATE must keep the order
 * that get's cases assume. ADHERENCE_JOIN_COLUMNS is a projection for reading adherence rows
 * together with reminder and Rx columns.
 */
package com.priridex.fabric.entity;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.appointment.Records;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

public class ReminderAdherence {

    /**
     * Gson fills this list from the JSON array under adherences. count comes from its own key and
     * is not derived from the list size.
     */
    @SerializedName("adherences")
    public ArrayList<Adherence> adherenceList = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;

    public static class Adherence extends BaseEntity implements Parcelable {

        @SerializedName("id")
        public int id = 0;

        /**
         * The JSON key created_on fills created_at, which is the table column's name. Other fields
         * differ from their JSON keys the same way: client_id fills local_reminder_id, state fills
         * status and time fills adherence_time.
         */
        @SerializedName("created_on")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("deleted_at")
        public String deleted_at = "";

        @SerializedName("reminder_id")
        public String reminder_id = "";

        @SerializedName("client_id")
        public String local_reminder_id = "";

        /**
         * The object defaults status to 0, while the table column defaults to -1, so a row
         * inserted without status reads back as -1.
         */
        @SerializedName("state")
        public int status = 0;

        @SerializedName("time")
        public int adherence_time = 0;

        @SerializedName("is_sync")
        public int is_sync = 0;

        @SerializedName("date")
        public String date = "";

        public static final String TABLE_NAME = "reminder_adherence";
        public static final String PATH = TABLE_NAME;
        /**
         * Each path is appended to the base content URI to form one of the URIs below; for
         * example, CONTENT_JOIN_RX_URI ends in /adherence_rx.
         */
        public static final String SEARCH_PATH = PATH + "_search";
        public static final String JOIN_PATH = "adherence_reminder_rx";
        public static final String JOIN_PATH_RX = "adherence_rx";
        public static final String JOIN_PATH_REMINDER = "adherence_reminder";

        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric.reminder_adherence";
        /**
         * Each of the three join types names a cursor of many rows, and each has its own subtype
         * so that joined results can be told apart from plain CONTENT_TYPE rows.
         */
        public static final String CONTENT_TYPE_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex.adherence_reminder_rx_join";
        public static final String CONTENT_TYPE_JOIN_RX = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex.adherence_rx_join";
        public static final String CONTENT_TYPE_JOIN_REMINDER = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex.adherence_reminder_join";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric.reminder_adherence";
        public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
        public static final Uri SEARCH_CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(SEARCH_PATH).build();
        public static final Uri CONTENT_JOIN_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(JOIN_PATH).build();
        public static final Uri CONTENT_JOIN_RX_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(JOIN_PATH_RX).build();
        public static final Uri CONTENT_JOIN_REMINDER_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(JOIN_PATH_REMINDER).build();


        public static final class AdherenceColumns implements BaseColumns {
            public static final String _ID = "_id";
            public static final String REMINDER_ID = "reminder_id";
            public static final String LOCAL_REMINDER_ID = "local_reminder_id";
            public static final String STATUS = "status";
            public static final String ADHERENCE_TIME = "time";
            public static final String IS_SYNC = "is_sync";
            public static final String DATE = "date";


            /**
             * The order matches ColumnsMap and SQL_CREATE, so position n is the column that get
             * resolves at index n. created_at, modified_at and deleted_at appear as literals
             * because AdherenceColumns has no constant for them.
             */
            public static final String[] ColumnNames = new String[]{
                    _ID, "created_at", "modified_at", "deleted_at",
                    REMINDER_ID, LOCAL_REMINDER_ID, STATUS, ADHERENCE_TIME, IS_SYNC, DATE
            };

        }

        /**
         * Columns whose names occur in more than one joined table are qualified with their table
         * and aliased back to the bare name, so the cursor exposes plain names such as
         * reminder_id. Unqualified entries must exist in exactly one joined table, or SQLite
         * reports them as ambiguous. Any query using this projection must include a table named
         * reminders.
         */
        public static final String[] ADHERENCE_JOIN_COLUMNS = {
                ReminderAdherence.Adherence.TABLE_NAME + ".created_at AS created_at",
                ReminderAdherence.Adherence.TABLE_NAME + ".modified_at AS modified_at",
                ReminderAdherence.Adherence.TABLE_NAME + "." + AdherenceColumns.REMINDER_ID + " AS " + AdherenceColumns.REMINDER_ID,
                ReminderAdherence.Adherence.TABLE_NAME + "." + AdherenceColumns.LOCAL_REMINDER_ID + " AS " + AdherenceColumns.LOCAL_REMINDER_ID,
                //Below columns will be fetched from Reminders table
                "image_uri",
                "reminders.is_enabled AS is_enabled",
                "reminders.soft_deleted AS soft_deleted",

                AdherenceColumns.STATUS,
                AdherenceColumns.ADHERENCE_TIME,
                AdherenceColumns.IS_SYNC,
                AdherenceColumns.DATE,
                "reminder_name",
                "timings",

                Records.Record.Rx.RxColumns.QUANTITY,
                Records.Record.Rx.RxColumns.DRUG_TYPE,

        };

        /**
         * _id is a plain INTEGER outside the key, so it is no rowid alias and stays empty unless
         * supplied. The composite key allows one row per reminder_id, date and time; inserting the
         * same three values again violates it unless the insert names a conflict rule.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + "_id INTEGER,"
                + "created_at TEXT,"
                + "modified_at TEXT,"
                + "deleted_at TEXT,"
                + "reminder_id TEXT,"
                + "local_reminder_id INTEGER,"
                + "status INTEGER DEFAULT -1,"
                + "time INTEGER,"
                + "is_sync TEXT DEFAULT 0,"
                + "date TEXT,"
                + " PRIMARY KEY (date,time,reminder_id )"
                + ")";

        /**
         * Position-to-name table that get searches by value. Keys 0 to 9 follow the order of
         * ColumnNames.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

        static {
            // Each append uses i and then increments it, so every name's key equals its position,
            // and indexOfValue returns that same number.
            int i = 0;
            ColumnsMap.append(i++, "_id");
            ColumnsMap.append(i++, "created_at");
            ColumnsMap.append(i++, "modified_at");
            ColumnsMap.append(i++, "deleted_at");
            ColumnsMap.append(i++, "reminder_id");
            ColumnsMap.append(i++, "local_reminder_id");
            ColumnsMap.append(i++, "status");
            ColumnsMap.append(i++, "time");
            ColumnsMap.append(i++, "is_sync");
            ColumnsMap.append(i++, "date");
        }

        /**
         * Gson uses this no-arg constructor, so fields missing from the JSON keep their declared
         * defaults.
         */
        public Adherence() {

        }


        /**
         * Reads the int id, five strings, three ints and date, in the sequence writeToParcel
         * writes them. A null written as a string comes back as null, not as "".
         */
        protected Adherence(Parcel in) {
            id = in.readInt();
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            reminder_id = in.readString();
            local_reminder_id = in.readString();
            status = in.readInt();
            adherence_time = in.readInt();
            is_sync = in.readInt();
            date = in.readString();
        }

        /**
         * Android uses CREATOR to rebuild single instances and arrays of Adherence from a Parcel.
         */
        public static final Creator<Adherence> CREATOR = new Creator<Adherence>() {
            @Override
            public Adherence createFromParcel(Parcel in) {
                return new Adherence(in);
            }

            @Override
            public Adherence[] newArray(int size) {
                return new Adherence[size];
            }
        };

        /**
         * indexOfValue compares with ==, so the name should be the same String instance, such as a
         * literal. For example, "time" sits at position 7 and returns adherence_time boxed as an
         * Integer. "_id" at position 0 has no case, and an unmatched name gives -1; both return
         * null.
         */
        @Override
        protected Object get(String column) {
            switch (ColumnsMap.indexOfValue(column)) {
                case 1:
                    return created_at;
                case 2:
                    return modified_at;
                case 3:
                    return deleted_at;
                case 4:
                    return reminder_id;
                case 5:
                    return local_reminder_id;
                case 6:
                    return status;
                case 7:
                    return adherence_time;
                case 8:
                    return is_sync;
                case 9:
                    return date;
                default:
                    return null;
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This is the wire format the Parcel constructor mirrors: id, three timestamps, two
            // reminder ids, status, adherence_time, is_sync, then date.
            dest.writeInt(id);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeString(reminder_id);
            dest.writeString(local_reminder_id);
            dest.writeInt(status);
            dest.writeInt(adherence_time);
            dest.writeInt(is_sync);
            dest.writeString(date);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }
    }
}
