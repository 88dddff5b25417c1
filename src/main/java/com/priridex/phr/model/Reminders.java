/*
 * Holds a page of reminders that Gson parses from a JSON object with "metadata" and "data" keys,
 * and lets the page travel between Android components as a Parcelable. Each Reminder also serves
 * as a row of a local reminders table: get(column) maps a ReminderColumns name to a field value
 * through the ColumnsMap keys, and SQL_CREATE defines the matching table behind CONTENT_URI. On
 * their way out of get(), start and end dates go through formatForTimezone, which rewrites a UTC
 * timestamp into the reminder's own zone. Every Parcelable here writes and reads its fields in one
 * fixed order, so each writer and its Parcel constructor must change together.
 */
package com.priridex.phr.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Top-level wrapper whose two fields stay null until Gson or the Parcel constructor fills them.
 */
public class Reminders implements Parcelable {
    @SerializedName("metadata")
    public Metadata metadata = null;

    @SerializedName("data")
    public ArrayList<Reminder> reminders = null;

    /**
     * The no-arg constructor leaves metadata and reminders null, for Gson to populate from the
     * JSON keys.
     */
    public Reminders() {
    }

    /**
     * Parses time as "yyyy-MM-dd HH:mm:ss" in UTC and formats the same instant in the named zone.
     * For example, 10:00:00 UTC with "Asia/Kolkata" (UTC+5:30) becomes 15:30:00 on the same day. A
     * null or empty time or timezone returns time as given. TimeZone.getTimeZone falls back to GMT
     * for an unknown ID, so such input comes back with the same clock time.
     */
    private static String UTCToTimezone(String timezone, String time){
        if ((TextUtils.isEmpty(time))
                || (TextUtils.isEmpty(timezone))) {
            return time;
        }
        // Created per call: SimpleDateFormat is not thread-safe, and this instance has its zone
        // changed between parse and format, so it must not be shared.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        TimeZone userTimezone = TimeZone.getDefault();
        TimeZone utcTimezone = TimeZone.getTimeZone("UTC");
        if(!TextUtils.isEmpty(timezone)){
            userTimezone = TimeZone.getTimeZone(timezone);
        }
        Date date = null;
        // Parsing in UTC fixes the instant that the string denotes, before the zone is switched
        // for output.
        dateFormat.setTimeZone(utcTimezone);

        try {
            date = dateFormat.parse(time);
        } catch (ParseException e) {
            // A parse failure is only logged and not rethrown, so execution continues with date
            // still null.
            LogUtils.logException(e);
        }
        // Unparseable input is returned unchanged
        if (date == null) {
            return time;
        }
        // The output uses the same pattern, so it keeps the input's layout but shows the
        // wall-clock time in userTimezone.
        dateFormat.setTimeZone(userTimezone);
        return dateFormat.format(date);
    }

    /**
     * Public entry point that Reminder.get uses for the start_date and end_date columns;
     * UTCToTimezone holds the empty-input and parse-failure rules.
     */
    public static String formatForTimezone(String timezone, String timeUTC) {
        return UTCToTimezone(timezone, timeUTC);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before metadata, and Reminders(Parcel) reads them in the same order.
        // writeTypedList records a null list, so createTypedArrayList returns null for it.
        dest.writeTypedList(this.reminders);
        dest.writeParcelable(this.metadata, flags);
    }

    /**
     * Reads the list, then metadata, mirroring writeToParcel; metadata is resolved with Metadata's
     * class loader.
     */
    public Reminders(Parcel in) {
        this.reminders = in.createTypedArrayList(Reminder.CREATOR);
        this.metadata = in.readParcelable(Metadata.class.getClassLoader());
    }

    /**
     * Parcelable unmarshalling hook; it delegates to the Parcel constructor.
     */
    public static final Creator<Reminders> CREATOR = new Creator<Reminders>() {
        @Override
        public Reminders createFromParcel(Parcel source) {
            return new Reminders(source);
        }

        @Override
        public Reminders[] newArray(int size) {
            return new Reminders[size];
        }
    };

    /**
     * One reminder as delivered in JSON, also readable as a reminders table row through get(). The
     * nested DrugDetail, ReminderDetail and Attachments objects hold the grouped JSON sub-objects.
     */
    public static class Reminder extends BaseEntity implements Parcelable {

        @SerializedName("name")
        public String name;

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

        @SerializedName("drug_details")
        public DrugDetail drug_details;

        @SerializedName("reminder_details")
        public ReminderDetail reminder_details;

        @SerializedName("is_enabled")
        public String is_enabled;

        /**
         * Zone ID that get() uses to render start_date and end_date; a null or empty value leaves
         * them in UTC.
         */
        @SerializedName("timezone")
        public String timezone;

        @SerializedName("soft_deleted")
        public String soft_deleted;

        @SerializedName("prescription_detail_id")
        public String prescription_detail_id = null;

        @SerializedName("prescription_object_identifier")
        public String prescription_object_identifier;

        @SerializedName("attachments")
        public Attachments attachments;

        @SerializedName("reminder_name")
        public String reminder_name;

        @SerializedName("client_id")
        public String client_id;

        /**
         * Looks up column in ColumnsMap with SparseArray.indexOfValue, which compares with ==
         * rather than equals, so callers must pass the ReminderColumns constants themselves; an
         * equal string built at run time finds nothing. Keys 0 to 22 were appended in order, so
         * the index found equals the key, and these case numbers follow those keys, not positions
         * in ColumnNames. For example, TIMINGS gives index 11 and returns
         * reminder_details.timings. An unknown column gives -1 and falls through to null, as do
         * _ID (0) and DELETED_AT (3), which have no case.
         */
        @Override
        public Object get(String column) {
            switch (ColumnsMap.indexOfValue(column)) {
                case 1:
                    return created_on;
                case 2:
                    return modified_at;
                case 4:
                    return reminder_id;
                case 5:
                    return prescription_object_identifier;
                case 6:
                    return reminder_name;
                case 7:
                    // Cases 7, 8, 10, 11 and 19 dereference reminder_details, and cases 18 and 20
                    // dereference drug_details, so those objects must be non-null whenever such
                    // columns are requested.
                    return formatForTimezone(timezone, reminder_details.start_date);
                case 8:
                    return formatForTimezone(timezone, reminder_details.end_date);
                case 9:
                    return timezone;
                case 10:
                    return reminder_details.recurrence_rule;
                case 11:
                    return reminder_details.timings;
                case 12:
                    // attachments may be null; image_uri is then null.
                    return attachments != null ? attachments.file_url : null;
                case 13:
                    return is_enabled;
                case 14:
                    // IS_SYNCED yields the constant "1" whatever the fields hold.
                    return "1";
                case 15:
                    return soft_deleted;
                case 16:
                    return reminder_type;
                case 17:
                    // LOCAL_REMINDER_ID (key 17) is filled from client_id; no field carries that
                    // column's name.
                    return client_id;
                case 18:
                    return drug_details.drug_type;
                case 19:
                    return reminder_details.displayFrequency;
                case 20:
                    return drug_details.quantity;
                case 21:
                    return reminder_source;
                case 22:
                    return prescription_detail_id;
            }
            return null;
        }

        @Override
        public String toString() {
            return "Reminder{" +
                    "name='" + name + '\'' +
                    ", modified_at='" + modified_at + '\'' +
                    ", reminder_type='" + reminder_type + '\'' +
                    ", created_on='" + created_on + '\'' +
                    ", reminder_source='" + reminder_source + '\'' +
                    ", reminder_id='" + reminder_id + '\'' +
                    ", drug_details=" + drug_details +
                    ", reminder_details=" + reminder_details +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Sixteen fields in a fixed order that Reminder(Parcel) mirrors line for line, so a
            // new field needs its write and read at the same position. Nested objects go through
            // writeParcelable, which records null, so readParcelable returns null for them.
            dest.writeString(this.prescription_detail_id);
            dest.writeString(this.prescription_object_identifier);
            dest.writeString(this.name);
            dest.writeString(this.modified_at);
            dest.writeString(this.reminder_type);
            dest.writeString(this.created_on);
            dest.writeString(this.reminder_source);
            dest.writeString(this.reminder_id);
            dest.writeString(this.soft_deleted);
            dest.writeString(this.timezone);
            dest.writeString(this.is_enabled);
            dest.writeParcelable(this.drug_details, flags);
            dest.writeParcelable(this.reminder_details, flags);
            dest.writeParcelable(this.attachments, flags);
            dest.writeString(this.reminder_name);
            dest.writeString(this.client_id);
        }

        /**
         * Empty constructor for Gson or manual building; every field starts null.
         */
        public Reminder() {
        }

        /**
         * Reads back in exactly the writeToParcel order, passing each nested type's own class
         * loader to readParcelable.
         */
        public Reminder(Parcel in) {
            this.prescription_detail_id = in.readString();
            this.prescription_object_identifier = in.readString();
            this.name = in.readString();
            this.modified_at = in.readString();
            this.reminder_type = in.readString();
            this.created_on = in.readString();
            this.reminder_source = in.readString();
            this.reminder_id = in.readString();
            this.soft_deleted = in.readString();
            this.timezone = in.readString();
            this.is_enabled = in.readString();
            this.drug_details = in.readParcelable(DrugDetail.class.getClassLoader());
            this.reminder_details = in.readParcelable(ReminderDetail.class.getClassLoader());
            this.attachments = in.readParcelable(Attachments.class.getClassLoader());
            this.reminder_name = in.readString();
            this.client_id = in.readString();
        }


        public static final String TABLE_NAME = "reminders";

        /**
         * The table name doubles as the URI path segment, so CONTENT_URI is BASE_CONTENT_URI
         * followed by "/reminders".
         */
        public static final String PATH = TABLE_NAME;

        public static final Uri CONTENT_URI = DBUtils.BASE_CONTENT_URI.buildUpon()
                .appendPath(PATH).build();

        /**
         * MIME types in the Android cursor convention: "dir" for a set of reminders, "item" for a
         * single one.
         */
        public static final String CONTENT_TYPE =
                "vnd.android.cursor.dir/vnd.fabric.reminder";
        public static final String CONTENT_ITEM_TYPE =
                "vnd.android.cursor.item/vnd.fabric.reminder";

        /**
         * reminder_id and local_reminder_id are each UNIQUE, which in SQLite still allows several
         * rows with NULL there. is_image_modified defaults to 0 and is absent from ColumnNames and
         * ColumnsMap, so get() never supplies it. IF NOT EXISTS makes this statement a no-op on an
         * existing table, so columns added here do not reach a table that already exists.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
                + " (" + ReminderColumns._ID + " INTEGER PRIMARY KEY,"
                + ReminderColumns.CREATED_AT + " TEXT,"
                + ReminderColumns.MODIFIED_AT + " TEXT,"
                + ReminderColumns.DELETED_AT + " TEXT,"
                + ReminderColumns.REMINDER_ID + " TEXT UNIQUE,"
                + ReminderColumns.LOCAL_REMINDER_ID + " TEXT UNIQUE,"
                + ReminderColumns.PRESCRIPTION_OBJECT_IDENTIFIER + " TEXT,"
                + ReminderColumns.PRESCRIPTION_DETAIL_ID + " TEXT,"
                + ReminderColumns.REMINDER_NAME + " TEXT,"
                + ReminderColumns.START_DATE + " TEXT,"
                + ReminderColumns.END_DATE + " TEXT,"
                + ReminderColumns.TIME_ZONE + " TEXT,"
                + ReminderColumns.RRULE + " TEXT,"
                + ReminderColumns.TIMINGS + " TEXT,"
                + ReminderColumns.IS_IMAGE_MODIFIED + " INTEGER default 0 ,"
                + ReminderColumns.IMAGE_URI + " TEXT,"
                + ReminderColumns.REMINDER_TYPE + " TEXT,"
                + ReminderColumns.IS_ENABLED + " INTEGER,"
                + ReminderColumns.IS_SYNCED + " INTEGER,"
                + ReminderColumns.SOFT_DELETED + " INTEGER,"
                + ReminderColumns.DRUG_TYPE + " TEXT,"
                + ReminderColumns.DISPLAY_FREQUENCY + " TEXT,"
                + ReminderColumns.QUANTITY + " TEXT,"
                + ReminderColumns.SOURCE + " TEXT)";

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


        /**
         * Integer keys for get(): twenty-three entries, keys 0 to 22, one per column except
         * is_image_modified.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();

        static {
            // Entries are appended in ascending key order, so each index equals its key, which
            // get() relies on when it switches on indexOfValue. Changing a key here requires
            // changing the matching case in get().
            ColumnsMap.append(0, ReminderColumns._ID);
            ColumnsMap.append(1, ReminderColumns.CREATED_AT);
            ColumnsMap.append(2, ReminderColumns.MODIFIED_AT);
            ColumnsMap.append(3, ReminderColumns.DELETED_AT);
            ColumnsMap.append(4, ReminderColumns.REMINDER_ID);
            ColumnsMap.append(5, ReminderColumns.PRESCRIPTION_OBJECT_IDENTIFIER);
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
            ColumnsMap.append(17, ReminderColumns.LOCAL_REMINDER_ID);
            ColumnsMap.append(18, ReminderColumns.DRUG_TYPE);
            ColumnsMap.append(19, ReminderColumns.DISPLAY_FREQUENCY);
            ColumnsMap.append(20, ReminderColumns.QUANTITY);
            ColumnsMap.append(21, ReminderColumns.SOURCE);
            ColumnsMap.append(22, ReminderColumns.PRESCRIPTION_DETAIL_ID);
        }

        /**
         * Column name constants; _ID, CREATED_AT, MODIFIED_AT and DELETED_AT are inherited through
         * BaseColumns.
         */
        public static final class ReminderColumns implements BaseColumns {

            public static final String REMINDER_ID = "reminder_id";

            public static final String PRESCRIPTION_OBJECT_IDENTIFIER = "prescription_object_identifier";

            public static final String PRESCRIPTION_DETAIL_ID = "prescription_detail_id";

            public static final String REMINDER_NAME = "reminder_name";

            public static final String START_DATE = "start_date";

            public static final String END_DATE = "end_date";

            public static final String TIME_ZONE = "time_zone";

            public static final String RRULE = "rrule";

            public static final String TIMINGS = "timings";

            public static final String IMAGE_URI = "image_uri";

            public static final String IS_IMAGE_MODIFIED = "is_image_modified";

            public static final String REMINDER_TYPE = "reminder_type";

            public static final String LOCAL_REMINDER_ID = "local_reminder_id";

            public static final String IS_ENABLED = "is_enabled";


            public static final String IS_SYNCED = "is_synced";

            public static final String SOFT_DELETED = "soft_deleted";

            public static String DRUG_TYPE = "drug_type";

            public static String DISPLAY_FREQUENCY = "display_frequency";

            public static String SOURCE = "source";

            public static String QUANTITY = "quantity";

            /**
             * Twenty-three names: every table column except is_image_modified. The order differs
             * from SQL_CREATE (reminder_type sits elsewhere) and from the ColumnsMap keys.
             */
            public static final String[] ColumnNames = {
                    _ID,
                    CREATED_AT,
                    MODIFIED_AT,
                    DELETED_AT,
                    REMINDER_ID,
                    LOCAL_REMINDER_ID,
                    PRESCRIPTION_OBJECT_IDENTIFIER,
                    PRESCRIPTION_DETAIL_ID,
                    REMINDER_NAME,
                    START_DATE,
                    END_DATE,
                    TIME_ZONE,
                    RRULE,
                    TIMINGS,
                    IMAGE_URI,
                    IS_ENABLED,
                    IS_SYNCED,
                    SOFT_DELETED,
                    REMINDER_TYPE,
                    DRUG_TYPE,
                    DISPLAY_FREQUENCY,
                    QUANTITY,
                    SOURCE
            };
        }

        /**
         * get() reads only file_url, for the image_uri column; the three strings are parceled in
         * declaration order.
         */
        public static class Attachments implements Parcelable {
            @SerializedName("file_name")
            public String file_name;

            @SerializedName("file_url")
            public String file_url;


            @SerializedName("available_mime_types")
            public String available_mime_types;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.file_name);
                dest.writeString(this.file_url);
                dest.writeString(this.available_mime_types);
            }

            /**
             * Reads file_name, file_url and available_mime_types in the order writeToParcel wrote
             * them.
             */
            public Attachments(Parcel in) {
                this.file_name = in.readString();
                this.file_url = in.readString();
                this.available_mime_types = in.readString();
            }

            public static final Creator<Attachments> CREATOR = new Creator<Attachments>() {
                @Override
                public Attachments createFromParcel(Parcel source) {
                    return new Attachments(source);
                }

                @Override
                public Attachments[] newArray(int size) {
                    return new Attachments[size];
                }
            };
        }

        /**
         * drug_type and quantity feed the matching columns in get(); drug_name appears only in
         * toString and the parcel.
         */
        public static class DrugDetail implements Parcelable {
            @SerializedName("drug_type")
            public String drug_type;

            @SerializedName("drug_name")
            public String drug_name;

            @SerializedName("quantity")
            public String quantity;

            @Override
            public String toString() {
                return "DrugDetail{" +
                        "drug_type='" + drug_type + '\'' +
                        ", drug_name='" + drug_name + '\'' +
                        ", quantity='" + quantity + '\'' +
                        '}';
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order drug_type, drug_name, quantity must match DrugDetail(Parcel).
                dest.writeString(this.drug_type);
                dest.writeString(this.drug_name);
                dest.writeString(this.quantity);
            }

            public DrugDetail(Parcel in) {
                this.drug_type = in.readString();
                this.drug_name = in.readString();
                this.quantity = in.readString();
            }

            public static final Creator<DrugDetail> CREATOR = new Creator<DrugDetail>() {
                @Override
                public DrugDetail createFromParcel(Parcel source) {
                    return new DrugDetail(source);
                }

                @Override
                public DrugDetail[] newArray(int size) {
                    return new DrugDetail[size];
                }
            };
        }

        /**
         * get() treats start_date and end_date as UTC "yyyy-MM-dd HH:mm:ss" strings and converts
         * them, passing any other form through unchanged. recurrence_rule, timings and
         * displayFrequency go to the rrule, timings and display_frequency columns as they are.
         * start_time and end_time are only parceled and printed.
         */
        public static class ReminderDetail implements Parcelable {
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

            @SerializedName("display_frequency")
            public String displayFrequency;

            @Override
            public int describeContents() {
                return 0;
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

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Seven strings, with displayFrequency last; ReminderDetail(Parcel) reads them in
                // the same sequence, so both must change together.
                dest.writeString(this.recurrence_rule);
                dest.writeString(this.end_date);
                dest.writeString(this.start_time);
                dest.writeString(this.timings);
                dest.writeString(this.end_time);
                dest.writeString(this.start_date);
                dest.writeString(this.displayFrequency);
            }

            public ReminderDetail(Parcel in) {
                this.recurrence_rule = in.readString();
                this.end_date = in.readString();
                this.start_time = in.readString();
                this.timings = in.readString();
                this.end_time = in.readString();
                this.start_date = in.readString();
                this.displayFrequency = in.readString();
            }

            /**
             * Parcelable unmarshalling hook; it delegates to the Parcel constructor.
             */
            public static final Creator<ReminderDetail> CREATOR = new Creator<ReminderDetail>() {
                @Override
                public ReminderDetail createFromParcel(Parcel source) {
                    return new ReminderDetail(source);
                }

                @Override
                public ReminderDetail[] newArray(int size) {
                    return new ReminderDetail[size];
                }
            };
        }
    }
}
