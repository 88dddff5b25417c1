/*
 * Defines the record_group table and its content URIs, and gathers records that have not yet
 * reached the server. getUnSyncedClientIdMap queries a join of this table with the newrecord table
 * and selects rows whose record id starts with LOCAL. For each row it parses the record's detail
 * JSON. Files whose URL is not an http link are indexed by client id, and every row is also
 * indexed by a patient, date, source and priridex_id key; both indexes point back to the row's
 * group and record ids. Two create statements and four ALTER statements describe the table with
 * and without the practice, slug and shared_by columns.
 */
package com.priridex.phr.model.newtimeline;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.phr.model.newtimeline.NewRecord.NewRecordColumn;

import java.util.HashMap;

public class RecordGroup {

    public static final String TABLE_NAME = "record_group";

    public static final String PATH = "record_group";

    /**
     * Path segment for the join URI used by getUnSyncedClientIdMap, whose rows are read for both
     * record and group columns.
     */
    public static final String GROUP_RECORD_JOIN_PATH = "group_record_join";

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.files";

    public static final String CONTENT_TYPE_JOIN = "vnd.android.cursor.dir/"
            + "vnd.priridex.group_record_join";

    public static final Uri CONTENT_URI = Uri.withAppendedPath(
            DBUtils.BASE_CONTENT_URI, PATH);

    public static final Uri CONTENT_GROUP_RECORD_JOIN_URI = Uri.
            withAppendedPath(DBUtils.BASE_CONTENT_URI, GROUP_RECORD_JOIN_PATH);

    /**
     * Column names for record_group. priridex_id has no constant here and is spelled out as a
     * literal in the create statements and in the query.
     */
    public static final class RecordGroupColumn implements BaseColumns {
        public static String GROUP_ID = "group_id";

        public static String SOURCE = "source";

        public static String DOCTOR_SPECIALITY = "doctor_speciality";

        public static String DOCTOR_NAME = "doctor_name";

        public static String CLINIC_NAME = "clinic_name";

        public static String GROUP_NAME = "group_name";

        public static String HOSPITAL_NAME = "hospital_name";

        public static String HOSPITAL_ID = "hospital_id";

        public static String HOSPITAL_LOGO_URL = "hospital_logo_url";

        public static String REFERRAL_DOCTOR_NAME = "referral_doctor_name";

        public static String DATA_STATE = "data_state";

        public static String DATE = "date";

        public static String DOCTOR_SLUG = "doctor_slug";

        public static String GROUP_CREATED_AT = "group_created_at";

        public static String PATIENT_NAME = "patient_name";

        public static String PRACTICE_ID = "practice_id";

        public static String PRACTICE_SLUG = "practice_slug";

        public static String SHARED_BY = "shared_by";
    }

    /**
     * Result of getUnSyncedClientIdMap. clientIdMap is keyed by a file's client_id, and uniqueMap
     * by "patientName,date,source,priridexId". Both point to the local group and record ids of the
     * row the entry came from.
     */
    public static class UnSyncedData {
        public HashMap<String, GroupRecordIdPair> clientIdMap = new HashMap<String,
                GroupRecordIdPair>();

        public HashMap<String, GroupRecordIdPair> uniqueMap = new HashMap<String,
                GroupRecordIdPair>();
    }

    /**
     * Ties a record to its group. The constructor fills only the local ids; the server ids start
     * null, and nothing in this class sets them.
     */
    public static final class GroupRecordIdPair {
        public GroupRecordIdPair(String localGroupId, String localRecordId) {
            mLocalGroupId = localGroupId;
            mLocalRecordId = localRecordId;
        }

        public String mLocalGroupId = null;
        public String mLocalRecordId = null;

        public String mServerGroupId = null;
        public String mServerRecordId = null;
    }

    /**
     * The schema without practice_id, doctor_slug, practice_slug and shared_by. Applying the four
     * ALTER statements below to a table made from it yields the same columns as SQL_CREATE.
     */
    public static final String SQL_CREATE_ORIGINAL = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " "
            + "("
            + "_id INTEGER PRIMARY KEY,"
            + RecordGroupColumn.GROUP_ID + " "
            + "TEXT UNIQUE,"
            + "priridex_id "
            + "TEXT,"
            + RecordGroupColumn.GROUP_CREATED_AT
            + " TEXT,"
            + RecordGroupColumn.DOCTOR_SPECIALITY + " TEXT,"
            + RecordGroupColumn.DATE + " TEXT,"
            + RecordGroupColumn.DOCTOR_NAME + " TEXT,"
            + RecordGroupColumn.GROUP_NAME + " TEXT,"
            + RecordGroupColumn.HOSPITAL_NAME + " TEXT,"
            + RecordGroupColumn.HOSPITAL_ID + " TEXT,"
            + RecordGroupColumn.HOSPITAL_LOGO_URL + " TEXT,"
            + RecordGroupColumn.REFERRAL_DOCTOR_NAME + " TEXT,"
            + RecordGroupColumn.PATIENT_NAME + " TEXT,"
            + RecordGroupColumn.CLINIC_NAME + " TEXT,"
            + RecordGroupColumn.SOURCE + " TEXT,"
            + RecordGroupColumn.DATA_STATE + " INTEGER default "
            + NewRecord.STATE_DEFAULT
            + ")"
            ;

    /**
     * Full schema. CREATE TABLE IF NOT EXISTS leaves an existing table untouched, so a table built
     * from SQL_CREATE_ORIGINAL gains the four extra columns only through the ALTER statements.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + " "
            + "("
            + "_id INTEGER PRIMARY KEY,"
            + RecordGroupColumn.GROUP_ID + " "
            + "TEXT UNIQUE,"
            + "priridex_id "
            + "TEXT,"
            + RecordGroupColumn.GROUP_CREATED_AT
            + " TEXT,"
            + RecordGroupColumn.DOCTOR_SPECIALITY + " TEXT,"
            + RecordGroupColumn.DATE + " TEXT,"
            + RecordGroupColumn.DOCTOR_NAME + " TEXT,"
            + RecordGroupColumn.GROUP_NAME + " TEXT,"
            + RecordGroupColumn.HOSPITAL_NAME + " TEXT,"
            + RecordGroupColumn.HOSPITAL_ID + " TEXT,"
            + RecordGroupColumn.HOSPITAL_LOGO_URL + " TEXT,"
            + RecordGroupColumn.REFERRAL_DOCTOR_NAME + " TEXT,"
            + RecordGroupColumn.PATIENT_NAME + " TEXT,"
            + RecordGroupColumn.CLINIC_NAME + " TEXT,"
            + RecordGroupColumn.SOURCE + " TEXT,"
            + RecordGroupColumn.DATA_STATE + " INTEGER default "
            + NewRecord.STATE_DEFAULT + ","
            + RecordGroupColumn.PRACTICE_ID + " TEXT,"
            + RecordGroupColumn.DOCTOR_SLUG + " TEXT,"
            + RecordGroupColumn.PRACTICE_SLUG + " TEXT,"
            + RecordGroupColumn.SHARED_BY + " TEXT"
            + ")";

    /**
     * SQLite rejects ADD COLUMN for a column that already exists, so each of these statements
     * fails on a table created by SQL_CREATE.
     */
    public static final String SQL_ALTER_ADD_PRACTICE_ID = "ALTER TABLE " + TABLE_NAME
            + " ADD COLUMN " + RecordGroupColumn.PRACTICE_ID + " TEXT";

    public static final String SQL_ALTER_ADD_DOCTOR_SLUG = "ALTER TABLE " + TABLE_NAME
            + " ADD COLUMN " + RecordGroupColumn.DOCTOR_SLUG + " TEXT";

    public static final String SQL_ALTER_ADD_PRACTICE_SLUG = "ALTER TABLE " + TABLE_NAME
            + " ADD COLUMN " + RecordGroupColumn.PRACTICE_SLUG + " TEXT";

    public static final String SQL_ALTER_ADD_SHARED_BY = "ALTER TABLE " + TABLE_NAME
            + " ADD COLUMN " + RecordGroupColumn.SHARED_BY + " TEXT";

    /**
     * Each column is qualified with record_group and aliased back to its bare name. group_id
     * exists in both record_group and newrecord, so an unqualified name would be ambiguous in a
     * join, and the alias lets callers look the column up as plain group_id.
     */
    public static final String[] RECORDS_ISREAD_COLUMNS = new String[]{
            TABLE_NAME + "." + RecordGroupColumn.SOURCE
                    + " AS " + RecordGroupColumn.SOURCE,
            TABLE_NAME + "." + RecordGroupColumn.DOCTOR_NAME
                    + " AS " + RecordGroupColumn.DOCTOR_NAME,
            TABLE_NAME + "." + RecordGroupColumn.CLINIC_NAME
                    + " AS " + RecordGroupColumn.CLINIC_NAME,
            TABLE_NAME + "." + RecordGroupColumn.HOSPITAL_NAME
                    + " AS " + RecordGroupColumn.HOSPITAL_NAME,
            TABLE_NAME + "." + RecordGroupColumn.GROUP_ID
                    + " AS " + RecordGroupColumn.GROUP_ID};

    /**
     * Builds both maps in a single pass over the joined cursor. A null resolver, a null cursor or
     * an empty result gives an UnSyncedData with two empty maps; the method never returns null.
     */
    public static UnSyncedData getUnSyncedClientIdMap(ContentResolver resolver) {
        UnSyncedData data = new UnSyncedData();
        if (resolver != null) {
            // records with a local id have not been synced yet
            String selection = NewRecord.TABLE_NAME + "."
                    + NewRecordColumn.RECORD_ID
                    + " like 'LOCAL%'"
                    ;

            // Queried through the join URI so that record columns (detail) and group columns
            // (priridex_id, patient_name) arrive in one cursor row. SQLite's LIKE ignores ASCII
            // case, so ids starting with "local" also match.
            Cursor cursor = resolver.query(
                    RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI,
                    null, selection, null, null
            );

            // The finally block closes the cursor even when JSON parsing or a missing member
            // throws partway through.
            try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String group_id = cursor.getString(
                            cursor.getColumnIndex(NewRecordColumn.GROUP_ID));

                    String record_id = cursor.getString(
                            cursor.getColumnIndex(NewRecordColumn.RECORD_ID));

                    String detail = cursor.getString(
                            cursor.getColumnIndex(NewRecordColumn.DETAIL));

                    String priridexId = cursor.getString(
                            cursor.getColumnIndex("priridex_id"));

                    String patientName = cursor.getString(
                            cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PATIENT_NAME));

                    String date = cursor.getString(
                            cursor.getColumnIndex(RecordGroup.RecordGroupColumn.DATE));

                    String source = cursor.getString(
                            cursor.getColumnIndex(RecordGroup.RecordGroupColumn.SOURCE));

                    // A null priridex_id becomes "" so the key does not end in the text "null".
                    // Other null parts still appear as "null".
                    if (TextUtils.isEmpty(priridexId)) {
                        priridexId = "";
                    }

                    JsonParser parser = new JsonParser();
                    // detail must hold a JSON object. An array or primitive makes getAsJsonObject
                    // throw IllegalStateException, which ends the method after the cursor is
                    // closed.
                    JsonObject convertedObject = parser.parseString(detail).getAsJsonObject();
                    if (convertedObject != null) {
                        // A record without a files array adds nothing to clientIdMap, but it still
                        // gets a uniqueMap entry below.
                        if (convertedObject.has("files")) {
                            JsonArray fileArray =
                                    convertedObject.getAsJsonArray("files");
                            for (int i = 0; i < fileArray.size(); ++i) {
                                JsonObject fileObj = fileArray.get(i).getAsJsonObject();
                                // Each file object is expected to have string file_url and
                                // client_id members. get returns null for an absent member, and
                                // calling getAsString on that null throws.
                                String url = fileObj.get(
                                        "file_url").getAsString();
                                String clientId = fileObj.get(
                                        "client_id").getAsString();

                                //check if the urls does not starts with http
                                if (!url.toLowerCase()
                                        .startsWith("http")) {
                                    GroupRecordIdPair
                                            value = new
                                            GroupRecordIdPair(group_id, record_id);

                                    // A client id seen again, in the same row or a later one,
                                    // replaces the earlier pair.
                                    data.clientIdMap.put(clientId, value);
                                }
                            }
                        }
                    }

                    // Example: patient "P", date "D", source "S" and null priridex_id give the key
                    // "P,D,S,". Rows with equal keys overwrite, so the last row read wins.
                    String key = patientName + "," + date + "," + source + "," + priridexId;
                    data.uniqueMap.put(key,
                            new GroupRecordIdPair(group_id, record_id));
                } while (cursor.moveToNext());
            }
            } finally {
            if (cursor != null) {
                cursor.close();
            }
            }
        }
        return data;
    }

    /**
     * Column names for the join cursor. READ_STATUS differs from newrecord's read_status only in
     * case, and SQLite matches column names without regard to case.
     */
    public static final class RecordGroupJoinColumn {
        public static String RECORD_TYPE = NewRecordColumn.RECORD_TYPE;

        public static String READ_STATUS = "READ_status";

        public static String SYNC_STATUS = "sync_status";
    }
}
