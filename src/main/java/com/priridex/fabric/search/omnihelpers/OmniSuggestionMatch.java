/*
 * Represents one omni-search suggestion. It is parsed from JSON through Gson field names, passed
 * between components as a Parcelable and stored as a row in a local search-history table reached
 * through a content provider. The SQL strings and the column list define that table and the
 * statements that extend it, and the index map ties each column to a position so get() can return
 * a field by column name. For history, getHistoryCursor finds rows with the same suggestion,
 * category and practice, updateHistory raises the rank of a row from such a cursor,
 * insertIntoHistory writes a new row, and getMatchFromCursor rebuilds a match from a row.
 */
package com.priridex.fabric.search.omnihelpers;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;
import java.util.List;

public class OmniSuggestionMatch extends BaseEntity implements Parcelable {
    // Table name
    public static final String TABLE_NAME = "omni_suggestions_history";
    // Content uri path
    public static final String PATH = TABLE_NAME;
    // Mime type
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric."
            + PATH;
    // Mime type for a single item
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
            + "/vnd.fabric." + PATH;
    // SQL statement to create the table.
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + OmniSuggestionsColumns.DISPLAY_NAME + " TEXT,"
            + OmniSuggestionsColumns.SLUG + " TEXT,"
            + OmniSuggestionsColumns.DISPLAY_PHOTO_PLACEHOLDER + " TEXT,"
            + OmniSuggestionsColumns.CATEGORY + " TEXT,"
            + OmniSuggestionsColumns.SUGGESTION + " TEXT,"
            + OmniSuggestionsColumns.ORIGINAL_KEYWORD + " TEXT,"
            + OmniSuggestionsColumns.DISPLAY_PHOTO_URL + " TEXT,"
            + OmniSuggestionsColumns.TYPE + " TEXT,"
            + OmniSuggestionsColumns.LOCALITY + " TEXT,"
            + OmniSuggestionsColumns.CITY + " TEXT,"
            + OmniSuggestionsColumns.DOCTOR_ID + " INTEGER,"
            + OmniSuggestionsColumns.SUB_SPECIALITY + " TEXT,"
            + OmniSuggestionsColumns.PRACTICE_ID + " INTEGER,"
            + OmniSuggestionsColumns.ITEM_TYPE + " TEXT,"
            + OmniSuggestionsColumns.OMNI_SEARCH_TYPE + " TEXT,"
            + OmniSuggestionsColumns.SUGGESTION_RANK + " TEXT,"
            + OmniSuggestionsColumns.SELECTED_LOCALE + " TEXT,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT,"
            + "deleted_at" + " TEXT,"
            + OmniSuggestionsColumns.COUNTRY + " TEXT,"
            + OmniSuggestionsColumns.DOCTOR_UUID + " TEXT,"
            + OmniSuggestionsColumns.PRACTICE_DOCTOR_ID + " TEXT,"
            + OmniSuggestionsColumns.FIRST_PROBLEM_AREA_ID + " TEXT)";

    /**
     * Holds the first 21 columns, _id through deleted_at, with the closing parenthesis left off,
     * so SQL_CREATE_ORIGINAL can close it. That gives a table without country, doctor_uuid,
     * practice_doctor_id and first_problem_area_id; the four ALTER statements below add those
     * columns, bringing it level with SQL_CREATE.
     */
    private static final String SQL_CREATE_COMMON = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + OmniSuggestionsColumns.DISPLAY_NAME + " TEXT,"
            + OmniSuggestionsColumns.SLUG + " TEXT,"
            + OmniSuggestionsColumns.DISPLAY_PHOTO_PLACEHOLDER + " TEXT,"
            + OmniSuggestionsColumns.CATEGORY + " TEXT,"
            + OmniSuggestionsColumns.SUGGESTION + " TEXT,"
            + OmniSuggestionsColumns.ORIGINAL_KEYWORD + " TEXT,"
            + OmniSuggestionsColumns.DISPLAY_PHOTO_URL + " TEXT,"
            + OmniSuggestionsColumns.TYPE + " TEXT,"
            + OmniSuggestionsColumns.LOCALITY + " TEXT,"
            + OmniSuggestionsColumns.CITY + " TEXT,"
            + OmniSuggestionsColumns.DOCTOR_ID + " INTEGER,"
            + OmniSuggestionsColumns.SUB_SPECIALITY + " TEXT,"
            + OmniSuggestionsColumns.PRACTICE_ID + " INTEGER,"
            + OmniSuggestionsColumns.ITEM_TYPE + " TEXT,"
            + OmniSuggestionsColumns.OMNI_SEARCH_TYPE + " TEXT,"
            + OmniSuggestionsColumns.SUGGESTION_RANK + " TEXT,"
            + OmniSuggestionsColumns.SELECTED_LOCALE + " TEXT,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT,"
            + "deleted_at" + " TEXT";

    public static final String SQL_CREATE_ORIGINAL = SQL_CREATE_COMMON + ")";

    /**
     * Adds country, index 21 in ColumnsMap, to a table built from SQL_CREATE_ORIGINAL; on a table
     * made from SQL_CREATE, which already has the column, SQLite rejects it as a duplicate column.
     */
    public static final String SQL_ADD_COUNTRY_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + OmniSuggestionsColumns.COUNTRY + " TEXT";

    /**
     * The two conditions are joined by OR, so a row whose type is diagnostic, or whose category is
     * diagnostic or test_unclean, is removed.
     */
    public static final String SQL_DELETE_DIAGNOSTIC = "DELETE FROM "
            + TABLE_NAME + " WHERE " + OmniSuggestionsColumns.TYPE + "=\"diagnostic\" OR "
            + OmniSuggestionsColumns.CATEGORY + " IN (\"diagnostic\" , \"test_unclean\")";

    public static final String SQL_DELETE_DOCTOR = "DELETE FROM " + TABLE_NAME +
            " WHERE " + OmniSuggestionsColumns.TYPE + "=\'doctor\'";

    public static final String SQL_ADD_DOCTOR_UUID_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + OmniSuggestionsColumns.DOCTOR_UUID + " TEXT";

    public static final String SQL_ADD_PRACTICE_ID_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + OmniSuggestionsColumns.PRACTICE_DOCTOR_ID + " TEXT";

    /**
     * Statements meant to run in array order: doctor rows are deleted first, then doctor_uuid and
     * practice_doctor_id are added, so no older doctor row remains with the new columns empty.
     */
    public static final String[] MIGRATION_49 = {
        SQL_DELETE_DOCTOR, SQL_ADD_DOCTOR_UUID_COLUMN, SQL_ADD_PRACTICE_ID_COLUMN
    };

    /**
     * Adds the last column, index 24; it is not in MIGRATION_49, so running that array alone
     * leaves the table without it.
     */
    public static final String SQL_ADD_PROBLEM_AREA_ID_COLUMN = "ALTER TABLE "
            + TABLE_NAME + " ADD COLUMN "
            + OmniSuggestionsColumns.FIRST_PROBLEM_AREA_ID + " TEXT";

    /**
     * Appends PATH to the shared base URI; every query, insert, update and delete here targets it,
     * and updateHistory appends a row id to it.
     */
    public static Uri getContentUri() {
        return Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    }

    /**
     * Maps keys 0 to 24 to column names in the same order as SQL_CREATE and ColumnNames; get()
     * relies on a name's position here matching its case label, so a new column must take the next
     * key and a matching case.
     */
    private static final SparseArray<String> ColumnsMap;

    static {
        ColumnsMap = new SparseArray<String>();
        ColumnsMap.append((int) 0, "_id");
        ColumnsMap.append((int) 1, OmniSuggestionsColumns.DISPLAY_NAME);
        ColumnsMap.append((int) 2, OmniSuggestionsColumns.SLUG);
        ColumnsMap.append((int) 3, OmniSuggestionsColumns.DISPLAY_PHOTO_PLACEHOLDER);
        ColumnsMap.append((int) 4, OmniSuggestionsColumns.CATEGORY);
        ColumnsMap.append((int) 5, OmniSuggestionsColumns.SUGGESTION);
        ColumnsMap.append((int) 6, OmniSuggestionsColumns.ORIGINAL_KEYWORD);
        ColumnsMap.append((int) 7, OmniSuggestionsColumns.DISPLAY_PHOTO_URL);
        ColumnsMap.append((int) 8, OmniSuggestionsColumns.TYPE);
        ColumnsMap.append((int) 9, OmniSuggestionsColumns.LOCALITY);
        ColumnsMap.append((int) 10, OmniSuggestionsColumns.CITY);
        ColumnsMap.append((int) 11, OmniSuggestionsColumns.DOCTOR_ID);
        ColumnsMap.append((int) 12, OmniSuggestionsColumns.SUB_SPECIALITY);
        ColumnsMap.append((int) 13, OmniSuggestionsColumns.PRACTICE_ID);
        ColumnsMap.append((int) 14, OmniSuggestionsColumns.ITEM_TYPE);
        ColumnsMap.append((int) 15, OmniSuggestionsColumns.OMNI_SEARCH_TYPE);
        ColumnsMap.append((int) 16, OmniSuggestionsColumns.SUGGESTION_RANK);
        ColumnsMap.append((int) 17, OmniSuggestionsColumns.SELECTED_LOCALE);
        ColumnsMap.append((int) 18, "created_at");
        ColumnsMap.append((int) 19, "modified_at");
        ColumnsMap.append((int) 20, "deleted_at");
        ColumnsMap.append((int) 21, OmniSuggestionsColumns.COUNTRY);
        ColumnsMap.append((int) 22, OmniSuggestionsColumns.DOCTOR_UUID);
        ColumnsMap.append((int) 23, OmniSuggestionsColumns.PRACTICE_DOCTOR_ID);
        ColumnsMap.append((int) 24, OmniSuggestionsColumns.FIRST_PROBLEM_AREA_ID);
    }

    /**
     * ColumnNames lists all 25 columns in table order and is the list insertIntoHistory passes to
     * getContentValues.
     */
    public static final class OmniSuggestionsColumns implements BaseColumns {
        public static final String DISPLAY_NAME = "display_name";
        public static final String SLUG = "slug";
        public static final String DISPLAY_PHOTO_PLACEHOLDER = "display_photo_placeholder";
        public static final String CATEGORY = "category";
        public static final String SUGGESTION = "suggestion";
        public static final String ORIGINAL_KEYWORD = "original_keyword";
        public static final String DISPLAY_PHOTO_URL = "display_photo_url";
        public static final String TYPE = "type";
        public static final String LOCALITY = "locality";
        public static final String CITY = "city";
        public static final String DOCTOR_ID = "doctor_id";
        public static final String SUB_SPECIALITY = "subspeciality";
        public static final String PRACTICE_ID = "practice_id";
        public static final String ITEM_TYPE = "item_type";
        public static final String OMNI_SEARCH_TYPE = "omni_search_type";
        public static final String SUGGESTION_RANK = "suggestion_rank";
        public static final String SELECTED_LOCALE = "selected_locale";
        public static final String COUNTRY = "country";
        public static final String DOCTOR_UUID = "doctor_uuid";
        public static final String PRACTICE_DOCTOR_ID = "practice_doctor_id";
        public static final String FIRST_PROBLEM_AREA_ID = "first_problem_area_id";
        public static final String[] ColumnNames = {"_id", DISPLAY_NAME, SLUG,
                DISPLAY_PHOTO_PLACEHOLDER, CATEGORY, SUGGESTION, ORIGINAL_KEYWORD,
                DISPLAY_PHOTO_URL, TYPE, LOCALITY, CITY, DOCTOR_ID,
                SUB_SPECIALITY, PRACTICE_ID, ITEM_TYPE, OMNI_SEARCH_TYPE,
                SUGGESTION_RANK, SELECTED_LOCALE, "created_at", "modified_at",
                "deleted_at", COUNTRY, DOCTOR_UUID, PRACTICE_DOCTOR_ID, FIRST_PROBLEM_AREA_ID};
    }

    /**
     * Overrides no callbacks, so the inserts and updates started through it run off the calling
     * thread and their results are not observed. AsyncQueryHandler is a Handler, so it must be
     * created on a thread that has a Looper.
     */
    public static class GetQueryHandler extends AsyncQueryHandler {
        public GetQueryHandler(ContentResolver cr) {
            super(cr);
        }
    }

    /**
     * Returns the field held in the named column; positions 0 and 16 to 20 (_id, rank, locale and
     * the three timestamps) fall to default and give null.
     */
    @Override
    public Object get(String mColumnName) {
        // The position equals the key because keys 0 to 24 were appended in order. SparseArray
        // compares values with == rather than equals, so the argument must be the same String
        // instance as the constant, such as an OmniSuggestionsColumns field; an equal string built
        // at run time gives -1 and so null. Example: CITY gives 10 and returns city.
        int what = ColumnsMap.indexOfValue(mColumnName);
        switch (what) {
            case 1:
                return display_name;
            case 2:
                return slug;
            case 3:
                return display_photo_placeholder;
            case 4:
                return category;
            case 5:
                return suggestion;
            case 6:
                return original_keyword;
            case 7:
                return display_photo_url;
            case 8:
                return type;
            case 9:
                return locality;
            case 10:
                return city;
            case 11:
                return doctor_id;
            case 12:
                return subspeciality;
            case 13:
                return practice_id;
            case 14:
                return item_type;
            case 15:
                return omni_search_type;
            case 21:
                return country;
            case 22:
                return doctorUuid;
            case 23:
                return practiceDoctorId;
            case 24:
                // The table keeps only the first problem area id; an empty list gives an empty
                // string rather than null.
                return problem_area_ids.isEmpty() ? "" : problem_area_ids.get(0);
            default:
                return null;
        }
    }

    /**
     * Gson fills these by their serialized names; since the no-argument constructor runs, a key
     * missing from the JSON keeps its initializer default, while an explicit JSON null overwrites
     * it. weight, key, profile_indentifier, autocorrected, autoc_return_type, locality_rank,
     * category_type, is_recent_search and establishmentUuid have no column and live only in JSON
     * and parcels.
     */
    @SerializedName("weight")
    public int weight = -1;
    @SerializedName("display_name")
    public String display_name = "";
    @SerializedName("slug")
    public String slug = "";
    @SerializedName("key")
    public String key = "";
    @SerializedName("display_photo_placeholder")
    public String display_photo_placeholder = "";
    @SerializedName("profile_indentifier")
    public String profile_indentifier = "";
    @SerializedName("autocorrected")
    public boolean autocorrected;

    @SerializedName("category")
    public String category = "";
    @SerializedName("suggestion")
    public String suggestion = "";
    /**
     * The JSON key original maps to original_keyword, which is also the column name.
     */
    @SerializedName("original")
    public String original_keyword = "";
    @SerializedName("display_photo_url")
    public String display_photo_url = "";

    @SerializedName("type")
    public String type = "";
    @SerializedName("autoc_return_type")
    public String autoc_return_type = "";
    @SerializedName("locality")
    public String locality = "";
    @SerializedName("locality_rank")
    public String locality_rank = "";
    @SerializedName("city")
    public String city = "";
    @SerializedName("category_type")
    public String category_type = "";

    @SerializedName("doctor_id")
    public int doctor_id = -1;  // Default value set to -1
    @SerializedName("subspeciality")
    public String subspeciality = "";

    @SerializedName("practice_id")
    public int practice_id = -1; // Default value set to -1

    @SerializedName("item_type")
    public String item_type = "";

    @SerializedName("omni_search_type")
    public String omni_search_type = "";

    @SerializedName("is_recent_search")
    public boolean is_recent_search;

    @SerializedName("country")
    public String country = "";

    /**
     * JSON practice_ref lands here; it is parcelled but never stored in the table.
     */
    @SerializedName("practice_ref")
    public String establishmentUuid = "";

    /**
     * JSON doctor_ref is the value stored in the doctor_uuid column.
     */
    @SerializedName("doctor_ref")
    public String doctorUuid = "";

    /**
     * Defaults to 0, not -1 like the other ids; it is stored in a TEXT column and read back with
     * getInt by getMatchFromCursor.
     */
    @SerializedName("practice_doctor_id")
    public int practiceDoctorId = 0;

    /**
     * Only the first element reaches the table, through get() and first_problem_area_id; reading a
     * row back yields a one-element list.
     */
    @SerializedName("problem_area_ids")
    public List<String> problem_area_ids = new ArrayList<>();

    /**
     * writeToParcel sets this from the list just before writing it, so a parcelled copy holds the
     * list's first element whenever the list is non-empty.
     */
    @SerializedName("first_problem_area_id")
    public String first_problem_area_id = "";

    /**
     * Deletes every row whose omni_search_type is speciality_search, through the content provider,
     * on the calling thread.
     */
    public void deleteSpecialitySearchHistory(Context context) {
        String[] selectionArgs = {"speciality_search"};
        context.getContentResolver().delete(getContentUri(),
                OmniSuggestionsColumns.OMNI_SEARCH_TYPE + " = ? ",
                selectionArgs);
    }

    /**
     * Same as the speciality delete, but for rows whose omni_search_type is location_search.
     */
    public void deleteLocationSearchHistory(Context context) {
        String[] selectionArgs = {"location_search"};
        context.getContentResolver().delete(getContentUri(),
                OmniSuggestionsColumns.OMNI_SEARCH_TYPE + " = ? ",
                selectionArgs);
    }

    /**
     * Matches on suggestion text alone, so rows with that suggestion in any category, type or
     * practice are all removed.
     */
    public void deleteSpecialitySearchHistoryItem(Context context,
                                                  String keyword) {
        String[] selectionArgs = {keyword};
        context.getContentResolver().delete(getContentUri(),
                OmniSuggestionsColumns.SUGGESTION + " = ? ", selectionArgs);
    }

    /**
     * The id is passed as a string argument and compared with practice_id; every row for that
     * practice, e.g. 42, is deleted whatever its suggestion.
     */
    public void deleteSegmentSearchHistoryItem(Context context,
                                               int connectedEntityId) {// practice
        String[] selectionArgs = {String.valueOf(connectedEntityId)};
        context.getContentResolver().delete(getContentUri(),
                OmniSuggestionsColumns.PRACTICE_ID + " = ? ", selectionArgs);
    }

    /**
     * Returns rows equal to the item on suggestion, category and practice_id; the caller owns the
     * cursor and must close it. A null item gives null instead of a cursor.
     */
    public Cursor getHistoryCursor(Context context, BaseEntity item) {
        if (item == null) {
            return null;
        }
        // Any BaseEntity other than OmniSuggestionMatch throws ClassCastException here.
        OmniSuggestionMatch match = (OmniSuggestionMatch) item;
        // add existing fields for update here
        String[] args = {match.suggestion, match.category,
                String.valueOf(match.practice_id)};
        // practice_id is sent as text, so a match with no practice searches for the string -1.
        return context.getContentResolver().query(getContentUri(), null,
                OmniSuggestionsColumns.SUGGESTION + " = ? AND " + OmniSuggestionsColumns.CATEGORY
                        + " = ? AND " + OmniSuggestionsColumns.PRACTICE_ID + " = ?", args, null);
    }

    /**
     * Reads the row the cursor is on, so the caller must move it to a row first; fields with no
     * column keep their defaults.
     */
    public OmniSuggestionMatch getMatchFromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        OmniSuggestionMatch match = null;
        // load all existing fields here
        try {
            // If a column is absent, getColumnIndex gives -1 and the getter throws; the catch then
            // logs and returns the match filled only up to that column.
            match = new OmniSuggestionMatch();
            match.display_name = cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.DISPLAY_NAME));
            match.slug = cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.SLUG));
            match.display_photo_placeholder = cursor
                    .getString(cursor
                            .getColumnIndex(OmniSuggestionsColumns.DISPLAY_PHOTO_PLACEHOLDER));
            match.category = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.CATEGORY));
            match.suggestion = cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.SUGGESTION));
            match.original_keyword = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.ORIGINAL_KEYWORD));
            match.display_photo_url = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.DISPLAY_PHOTO_URL));
            match.type = cursor.getString(cursor.getColumnIndex(OmniSuggestionsColumns.TYPE));
            match.locality = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.LOCALITY));
            match.city = cursor.getString(cursor.getColumnIndex(OmniSuggestionsColumns.CITY));
            match.doctor_id = cursor.getInt(cursor
                    .getColumnIndex(OmniSuggestionsColumns.DOCTOR_ID));
            match.subspeciality = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.SUB_SPECIALITY));
            match.practice_id = cursor.getInt(cursor
                    .getColumnIndex(OmniSuggestionsColumns.PRACTICE_ID));
            match.item_type = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.ITEM_TYPE));
            match.omni_search_type = cursor
                    .getString(cursor.getColumnIndex(OmniSuggestionsColumns.OMNI_SEARCH_TYPE));
            match.country = cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.COUNTRY));
            match.doctorUuid = cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.DOCTOR_UUID));
            match.practiceDoctorId = cursor.getInt(cursor
                    .getColumnIndex(OmniSuggestionsColumns.PRACTICE_DOCTOR_ID));
            // Appends to the fresh empty list, leaving exactly one element, which may be null when
            // the column holds null.
            match.problem_area_ids.add(cursor.getString(cursor
                    .getColumnIndex(OmniSuggestionsColumns.FIRST_PROBLEM_AREA_ID)));
        } catch (Exception e) {
            LogUtils.logException(e);
            return match;
        }
        return match;
    }

    /**
     * Expects a cursor positioned on a row, such as one from getHistoryCursor, and raises that
     * row's rank by one; e.g. a stored rank of 3 is written back as 4.
     */
    public void updateHistory(Context context, Cursor match) {
        if (match == null) {
            return;
        }
        try {
            int suggestion_frequency = match.getInt(match
                    .getColumnIndex(OmniSuggestionsColumns.SUGGESTION_RANK));
            // _id picks the single row to update by being appended to the table URI.
            int id = match
                    .getInt(match.getColumnIndex("_id"));

            ContentValues values = new ContentValues();
            values.put(OmniSuggestionsColumns.SUGGESTION_RANK, suggestion_frequency + 1);
            values.put(OmniSuggestionsColumns.SELECTED_LOCALE, Utils.getLocaleString());
            // modified_at is refreshed with epoch milliseconds, while created_at is left as it
            // was.
            values.put("modified_at", System.currentTimeMillis());

            GetQueryHandler asyncQuery = new GetQueryHandler(context.getContentResolver());
            // Runs off the calling thread, so the update may not have landed when this method
            // returns; the count it produces is dropped because the handler has no callbacks.
            asyncQuery.startUpdate(0, null, ContentUris.withAppendedId(getContentUri(), id), values, null, null);
        } catch (RuntimeException e) {
            // Failures are logged and the row's rank stays unchanged.
            LogUtils.logException(e);
        }
    }

    /**
     * Writes the item as a new row built from ColumnNames; isSync true inserts on the calling
     * thread before returning, false hands the insert to a GetQueryHandler and returns at once.
     */
    public void insertIntoHistory(Context context, BaseEntity item, boolean isSync) {
        if (item == null) {
            return;
        }

        try {
            ContentValues values = item.getContentValues(OmniSuggestionsColumns.ColumnNames);
            // Put after getContentValues, so these three values replace whatever the item supplied
            // for locale and timestamps.
            values.put(OmniSuggestionsColumns.SELECTED_LOCALE, Utils.getLocaleString());
            values.put("created_at", System.currentTimeMillis());
            // A separate clock read from created_at, so modified_at can be a millisecond later.
            values.put("modified_at", System.currentTimeMillis());

            if (isSync) {
                context.getContentResolver().insert(getContentUri(), values);
            } else {
                GetQueryHandler asyncQuery = new GetQueryHandler(context.getContentResolver());
                asyncQuery.startInsert(0, null, getContentUri(), values);
            }
        } catch (RuntimeException e) {
            // Failures are only logged; the caller is not told whether the row was written.
            LogUtils.logException(e);
        }
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The order of writes here is the parcel format; the Parcel constructor must read the same
     * fields with the same types in the same order, or every later field gets a wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.weight);
        dest.writeString(this.display_name);
        dest.writeString(this.slug);
        dest.writeString(this.key);
        dest.writeString(this.display_photo_placeholder);
        dest.writeString(this.profile_indentifier);
        dest.writeByte((byte) (this.autocorrected ? 1 : 0));
        dest.writeString(this.category);
        dest.writeString(this.suggestion);
        dest.writeString(this.original_keyword);
        dest.writeString(this.display_photo_url);
        dest.writeString(this.type);
        dest.writeString(this.autoc_return_type);
        dest.writeString(this.locality);
        dest.writeString(this.city);
        dest.writeString(this.category_type);
        dest.writeInt(this.doctor_id);
        dest.writeString(this.subspeciality);
        dest.writeInt(this.practice_id);
        dest.writeString(this.item_type);
        dest.writeString(this.omni_search_type);
        dest.writeByte((byte) (this.is_recent_search ? 1 : 0));
        dest.writeString(this.country);
        dest.writeString(this.establishmentUuid);
        dest.writeString(this.doctorUuid);
        dest.writeInt(this.practiceDoctorId);
        dest.writeStringList(this.problem_area_ids);
        // Side effect: copies the list's first element into first_problem_area_id before it is
        // written; with an empty or null list the field keeps its current value.
        if (this.problem_area_ids != null && this.problem_area_ids.size() > 0) {
            this.first_problem_area_id = this.problem_area_ids.get(0);
        }
        dest.writeString(this.first_problem_area_id);
    }

    public OmniSuggestionMatch() {
    }

    /**
     * Field initializers run before this body, so problem_area_ids is already an empty ArrayList
     * that readStringList fills with the parcelled entries.
     */
    public OmniSuggestionMatch(Parcel in) {
        this.weight = in.readInt();
        this.display_name = in.readString();
        this.slug = in.readString();
        this.key = in.readString();
        this.display_photo_placeholder = in.readString();
        this.profile_indentifier = in.readString();
        this.autocorrected = in.readByte() != 0;
        this.category = in.readString();
        this.suggestion = in.readString();
        this.original_keyword = in.readString();
        this.display_photo_url = in.readString();
        this.type = in.readString();
        this.autoc_return_type = in.readString();
        this.locality = in.readString();
        this.city = in.readString();
        this.category_type = in.readString();
        this.doctor_id = in.readInt();
        this.subspeciality = in.readString();
        this.practice_id = in.readInt();
        this.item_type = in.readString();
        this.omni_search_type = in.readString();
        this.is_recent_search = in.readByte() != 0;
        this.country = in.readString();
        this.establishmentUuid = in.readString();
        this.doctorUuid = in.readString();
        this.practiceDoctorId = in.readInt();
        in.readStringList(this.problem_area_ids);
        this.first_problem_area_id = in.readString();
    }

    /**
     * Required by Parcelable; Android calls it to rebuild single matches and arrays of them from a
     * parcel.
     */
    public static final Parcelable.Creator<OmniSuggestionMatch> CREATOR = new Parcelable.Creator<OmniSuggestionMatch>() {
        @Override
        public OmniSuggestionMatch createFromParcel(Parcel source) {
            return new OmniSuggestionMatch(source);
        }

        @Override
        public OmniSuggestionMatch[] newArray(int size) {
            return new OmniSuggestionMatch[size];
        }
    };
}
