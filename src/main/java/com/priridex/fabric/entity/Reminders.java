/*
 * Describes a stored reminder row: the content URIs and MIME types a provider serves it under, the
 * SQLite schema of its table, a projection for a query that joins reminder columns with
 * prescription columns, and the Reminder object itself. A Reminder is filled from JSON through
 * Gson field names and moves between components as a Parcelable. It also exposes its fields by
 * column name through get, which looks the name up in a position table built once in a static
 * block.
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

/**
 * Acts only as a namespace for the nested Reminder type and holds no state of its own.
 */
public class Reminders {

    public static class Reminder extends BaseEntity implements Parcelable {
        public static final String PATH = "reminders";
        public static final String SEARCH_PATH = "reminders_search";
        public static final String JOIN_PATH = "rx_reminder";
        /**
         * Each URI appends one path segment to the shared base URI, so plain reads, searches and
         * the joined view are told apart by that segment.
         */
        public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
        public static final Uri SEARCH_CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(SEARCH_PATH).build();
        public static final Uri CONTENT_JOIN_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(JOIN_PATH).build();
        public static final String CONTENT_TYPE_JOIN = "vnd.android.cursor.dir/vnd.priridex.rx_reminder_join";
        /**
         * CURSOR_DIR_BASE_TYPE and CURSOR_ITEM_BASE_TYPE are the platform prefixes
         * vnd.android.cursor.dir and vnd.android.cursor.item, giving the list and single-row MIME
         * types for the same subtype.
         */
        public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric.reminder";
        public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric.reminder";
        /**
         * Keys 0 to 16 are appended in ascending order, so each value's storage index equals its
         * key, which get relies on when it switches on indexOfValue. local_reminder_id and
         * is_image_modified are not in the table, so get returns null for those names.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();

        public static final String TABLE_NAME = "reminders";
        /**
         * The three id columns are UNIQUE, so inserting a non-null reminder_id, local_reminder_id
         * or medicine_id that an existing row already holds fails the constraint, while SQLite
         * still allows several rows with NULL there. is_image_modified is the only column with a
         * default, 0.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                "_id" + " INTEGER PRIMARY KEY," +
                "created_at" + " TEXT," +
                "modified_at" + " TEXT," +
                "deleted_at" + " TEXT," +
                ReminderColumns.REMINDER_ID + " TEXT UNIQUE," +
                ReminderColumns.LOCAL_REMINDER_ID + " TEXT UNIQUE," +
                ReminderColumns.MEDICINE_ID + " TEXT UNIQUE," +
                ReminderColumns.REMINDER_NAME + " TEXT," +
                ReminderColumns.START_DATE + " TEXT," +
                ReminderColumns.END_DATE + " TEXT," +
                ReminderColumns.TIME_ZONE + " TEXT," +
                ReminderColumns.RRULE + " TEXT," +
                ReminderColumns.TIMINGS + " TEXT," +
                ReminderColumns.IS_IMAGE_MODIFIED + " INTEGER default 0 ," +
                ReminderColumns.IMAGE_URI + " TEXT," +
                ReminderColumns.REMINDER_TYPE + " TEXT," +
                ReminderColumns.IS_ENABLED + " INTEGER," +
                ReminderColumns.IS_SYNCED + " INTEGER," +
                ReminderColumns.SOFT_DELETED + " INTEGER)";

        public static final class ReminderColumns implements BaseColumns {
            public static final String REMINDER_ID = "reminder_id";
            public static final String LOCAL_REMINDER_ID = "local_reminder_id";
            public static final String MEDICINE_ID = "medicine_id";
            public static final String REMINDER_NAME = "reminder_name";
            public static final String START_DATE = "start_date";
            public static final String END_DATE = "end_date";
            public static final String TIME_ZONE = "time_zone";
            public static final String RRULE = "rrule";
            public static final String TIMINGS = "timings";
            public static final String IMAGE_URI = "image_uri";
            public static final String IS_ENABLED = "is_enabled";
            public static final String IS_SYNCED = "is_synced";
            public static final String IS_IMAGE_MODIFIED = "is_image_modified";
            public static final String SOFT_DELETED = "soft_deleted";
            public static final String REMINDER_TYPE = "reminder_type";

            /**
             * The order here differs from SQL_CREATE: image_uri follows timings, and reminder_type
             * comes last.
             */
            public static final String[] ColumnNames = {"_id", "created_at", "modified_at", "deleted_at", REMINDER_ID,
                    LOCAL_REMINDER_ID, MEDICINE_ID, REMINDER_NAME, START_DATE, END_DATE, TIME_ZONE, RRULE, TIMINGS, IMAGE_URI,
                    IS_ENABLED, IS_SYNCED, SOFT_DELETED, REMINDER_TYPE};
        }

        /**
         * Timestamp, type, soft-delete and image columns are prefixed with the reminders table
         * name and aliased back to their bare names. The cursor keeps plain column names, and
         * those values come from the reminders table whatever else the join brings in. The
         * remaining reminder columns stay unqualified, and the prescription entries take their
         * names from Records.Record.Rx.RxColumns.
         */
        public static final String[] RX_REMINDER_JOIN_PROJECTION = {
                TABLE_NAME + "." + "created_at" + " AS created_at",
                TABLE_NAME + "." + "modified_at" + " AS modified_at",
                Reminder.ReminderColumns.IS_ENABLED,
                Reminder.ReminderColumns.REMINDER_ID,
                Reminder.ReminderColumns.LOCAL_REMINDER_ID,
                Reminder.ReminderColumns.MEDICINE_ID,
                Reminder.ReminderColumns.REMINDER_NAME,
                Reminder.ReminderColumns.TIME_ZONE,
                Reminder.ReminderColumns.START_DATE,
                Reminder.ReminderColumns.END_DATE,
                Reminder.ReminderColumns.IS_IMAGE_MODIFIED,
                Reminder.ReminderColumns.RRULE,
                Reminder.ReminderColumns.TIMINGS,
                Reminder.ReminderColumns.IS_ENABLED,
                TABLE_NAME + "." + Reminder.ReminderColumns.REMINDER_TYPE + " AS reminder_type",
                TABLE_NAME + "." + Reminder.ReminderColumns.SOFT_DELETED + " AS soft_deleted",
                TABLE_NAME + "." + Reminder.ReminderColumns.IMAGE_URI + " AS image_uri",
                Records.Record.Rx.RxColumns.PRESCRIPTION_ID,
                Records.Record.Rx.RxColumns.QUANTITY,
                Records.Record.Rx.RxColumns.DOSAGE,
                Records.Record.Rx.RxColumns.DRUG_NAME,
                Records.Record.Rx.RxColumns.DRUG_TYPE,
                Records.Record.Rx.RxColumns.DOSAGE_UNIT,
                Records.Record.Rx.RxColumns.SOURCE,
                Records.Record.Rx.RxColumns.INSTRUCTION,
                Records.Record.Rx.RxColumns.CLINIC_NAME,
                Records.Record.Rx.RxColumns.DOCTOR_NAME,
                Records.Record.Rx.RxColumns.DISPLAY_FREQUENCY};

        static {
            // Keys must match the case labels in get. A new column needs the next key appended
            // here and a case with that same number there.
            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, "created_at");
            ColumnsMap.append(2, "modified_at");
            ColumnsMap.append(3, "deleted_at");
            ColumnsMap.append(4, ReminderColumns.REMINDER_ID);
            ColumnsMap.append(5, ReminderColumns.MEDICINE_ID);
            ColumnsMap.append(6, ReminderColumns.REMINDER_NAME);
            ColumnsMap.append(7, ReminderColumns.START_DATE);
            ColumnsMap.append(8, ReminderColumns.END_DATE);
            ColumnsMap.append(9, ReminderColumns.TIME_ZONE);
            ColumnsMap.append(10, ReminderColumns.RRULE);
            ColumnsMap.append(11, ReminderColumns.TIMINGS);
            ColumnsMap.append(12, ReminderColumns.IMAGE_URI);
            ColumnsMap.append(13, ReminderColumns.IS_ENABLED);
            ColumnsMap.append(14, ReminderColumns.IS_SYNCED);
            ColumnsMap.append(15, ReminderColumns.SOFT_DELETED);
            ColumnsMap.append(16, ReminderColumns.REMINDER_TYPE);
        }

        /**
         * Strings start empty, the three int flags start at 0, and reminder_type starts null, so a
         * null string reaches get or writeToParcel only through reminder_type or through Gson or a
         * caller assigning null.
         */
        @SerializedName(value = "reminder_id")
        public long reminder_id = 0;
        @SerializedName(value = "medicine_id")
        public long medicine_id = 0;
        @SerializedName(value = "name")
        public String name = "";
        @SerializedName(value = "created_at")
        public String created_at = "";
        @SerializedName(value = "modified_at")
        public String modified_at = "";
        @SerializedName(value = "deleted_at")
        public String deleted_at = "";
        @SerializedName(value = "start_date")
        public String start_date = "";
        @SerializedName(value = "end_date")
        public String end_date = "";
        /**
         * Gson fills time_zone from the JSON key start_time, yet get and the parcel treat it as
         * the time_zone column.
         */
        @SerializedName(value = "start_time")
        public String time_zone = "";
        @SerializedName(value = "rrule")
        public String rrule = "";
        @SerializedName(value = "timings")
        public String timings = "";
        /**
         * The JSON key is imageuri, while get serves this field under the image_uri column.
         */
        @SerializedName(value = "imageuri")
        public String imageuri = "";
        @SerializedName(value = "is_enabled")
        public int is_enabled;
        @SerializedName(value = "is_synced")
        public int is_synced;
        @SerializedName(value = "soft_deleted")
        public int soft_deleted;
        @SerializedName(value = "reminder_type")
        public String reminder_type;

        public Reminder() {
        }

        /**
         * The platform calls createFromParcel to rebuild a Reminder through the Parcel
         * constructor. newArray only allocates a null-filled array of the requested size.
         */
        public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
            @Override
            public Reminder createFromParcel(Parcel in) {
                return new Reminder(in);
            }

            @Override
            public Reminder[] newArray(int size) {
                return new Reminder[size];
            }
        };

        // Maps a column name to the value of the matching field.
        @Override
        protected Object get(String value) {
            // SparseArray.indexOfValue compares with ==, not equals, so the argument must be the
            // same String instance as the stored constant. ReminderColumns constants and equal
            // literals are interned and match, while a string built at runtime gives -1. Example:
            // get(ReminderColumns.RRULE) finds index 10 and returns rrule.
            switch (ColumnsMap.indexOfValue(value)) {
                case 1:
                    return created_at;
                case 2:
                    return modified_at;
                case 3:
                    return deleted_at;
                case 4:
                    // Numeric fields come back boxed, as Long for the two ids and Integer for the
                    // three flags.
                    return reminder_id;
                case 5:
                    return medicine_id;
                case 6:
                    return name;
                case 7:
                    return start_date;
                case 8:
                    return end_date;
                case 9:
                    return time_zone;
                case 10:
                    return rrule;
                case 11:
                    return timings;
                case 12:
                    return imageuri;
                case 13:
                    return is_enabled;
                case 14:
                    return is_synced;
                case 15:
                    return soft_deleted;
                case 16:
                    return reminder_type;
            }
            // Reached for -1, meaning an unknown or non-identical name, and for _id, whose index 0
            // has no case.
            return null;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: two longs, ten strings,
         * three ints, then reminder_type. Changing one side without the other makes every later
         * field read the wrong bytes.
         */
        protected Reminder(Parcel in) {
            reminder_id = in.readLong();
            medicine_id = in.readLong();
            name = in.readString();
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            start_date = in.readString();
            end_date = in.readString();
            time_zone = in.readString();
            rrule = in.readString();
            timings = in.readString();
            imageuri = in.readString();
            is_enabled = in.readInt();
            is_synced = in.readInt();
            soft_deleted = in.readInt();
            reminder_type = in.readString();
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null passed to writeString comes back as null from readString, so an unset
            // reminder_type survives the round trip.
            dest.writeLong(reminder_id);
            dest.writeLong(medicine_id);
            dest.writeString(name);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeString(start_date);
            dest.writeString(end_date);
            dest.writeString(time_zone);
            dest.writeString(rrule);
            dest.writeString(timings);
            dest.writeString(imageuri);
            dest.writeInt(is_enabled);
            dest.writeInt(is_synced);
            dest.writeInt(soft_deleted);
            dest.writeString(reminder_type);
        }
    }
}
