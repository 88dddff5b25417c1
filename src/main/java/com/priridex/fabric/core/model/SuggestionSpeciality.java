/*
 * Holds speciality search suggestions parsed from JSON by Gson, and keeps a local history of
 * chosen suggestions in an SQLite table that is reached through a content provider URI. The outer
 * object carries server counts and a list of SpecialityMatches, which is filled, read and cleared
 * through the SuggestionOmni methods. For history, getHistoryCursor looks up an existing row for a
 * chosen match. The caller then either raises that row's rank with updateHistory or adds a new row
 * with insertIntoHistory, and getNodeFromCursor turns a history row back into a match. The SQL
 * strings create and migrate the table, and both classes move through Parcels field by field in
 * matching order.
 */
package com.priridex.fabric.core.model;

import com.priridex.fabric.entity.BaseEntity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;

public class SuggestionSpeciality implements SuggestionOmni, Parcelable {


    /*
    * Below are the constants that are used to define, create and manage
    * the Suggestion Specialities Table in
    * the backend Sqlite Database.
    * */
    public static final String PATH = "suggestions_speciality";
    /**
     * Resolves to the provider base URI with "/suggestions_speciality" appended. updateHistory
     * appends a row _ID to it to target one row; for example, id 7 gives
     * ".../suggestions_speciality/7".
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    /**
     * MIME types in the Android cursor dir/item form, one for a set of rows of this table and one
     * for a single row.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.suggestions_speciality";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.suggestions_speciality";
    public static final String TABLE_NAME = "suggestions_speciality";

    /**
     * Returns null when record is null; otherwise it returns a cursor over the matching history
     * rows, which the caller owns and must close. record is cast to SpecialityMatches.
     */
    @Override
    public Cursor getHistoryCursor(Context context, BaseEntity record) {
        // The projection reads twelve columns and leaves out created_at and modified_at. It keeps
        // suggestion_rank and _id, which updateHistory reads from the returned row.
        String[] projection = {
                SuggestionColumns._ID, SuggestionColumns.PRIRIDEX_ID, SuggestionColumns.NAME, SuggestionColumns.SUGGESTION_TYPE,
                SuggestionColumns.LABEL, SuggestionColumns.SUGGESTION_RELATED_NAME, SuggestionColumns.SUGGESTION_RANK, SuggestionColumns.CITY,
                SuggestionColumns.COUNTRY, SuggestionColumns.MCE_CLINIC_COUNT, SuggestionColumns.LOCALITY, SuggestionColumns.SLUG
        };
        String selection = "";
        String selectionArgs[] = {};
        if (record == null)
            return null;

        SpecialityMatches match = (SpecialityMatches) record;
        int priridex_id = match.id;
        String name = match.name;
        // Speciality and test suggestions are matched by name only. Other types are matched by
        // priridex_id, falling back to name when the id is 0. The type check ignores case, and
        // record must be a SpecialityMatches or the cast throws.
        if (!TextUtils.isEmpty(match.type) && (match.type.equalsIgnoreCase(TYPE_SPECIALITY) || match.type.equalsIgnoreCase(TYPE_DIAGNOSTIC_TEST))) {
            selection = SuggestionColumns.NAME + " = ?";
            selectionArgs = new String[]{name};
        } else {
            if (priridex_id != 0) {
                selection = SuggestionColumns.PRIRIDEX_ID + " = ?";
                // Selection arguments are strings, so the int id is sent as its decimal text; for
                // example, 42 becomes "42".
                selectionArgs = new String[]{"" + priridex_id};

            } else {
                selection = SuggestionColumns.NAME + " = ?";
                selectionArgs = new String[]{name};
            }
        }
        // The sort order is null, so when several rows share a name, their order is left to the
        // provider.
        return context.getContentResolver().query(this.CONTENT_URI, projection, selection, selectionArgs, null);
    }

    public static final class SuggestionColumns implements BaseColumns {

        /**
         * Id of the Suggestion Node returned from the server
         */
        public static final String PRIRIDEX_ID = "priridex_id";

        /**
         * Name of the Suggestion Node returned from the Server
         */
        public static final String NAME = "name";

        /**
         * Type of the Suggestion Node returned from the Server
         */
        public static final String SUGGESTION_TYPE = "suggestion_type";

        /**
         * Label associated with the Suggestion node
         */
        public static final String LABEL = "label";

        /**
         * Related Name .. useful for display purposes.
         */
        public static final String SUGGESTION_RELATED_NAME = "suggestion_related_name";

        /**
         * Ranking associated with the - attribute of the
         * Suggestion returned from the server
         */
        public static final String SUGGESTION_RANK = "suggestion_rank";

        /**
         * Time of Creation of the Node in Sqlite Database ms
         */
        public static final String CREATED_AT = "created_at";

        /**
         * Modified Time of the Node in Sqlite Database in ms
         */
        public static final String MODIFIED_AT = "modified_at";

        /**
         * Details of the Country of the Suggestion
         */
        public static final String COUNTRY = "suggestion_country";

        /**
         * Details of the City of the Suggestion
         */
        public static final String CITY = "suggestion_city";

        /**
         * Details of the clinic_count of the Suggestion
         */
        public static final String MCE_CLINIC_COUNT = "mce_clinic_count";

        /**
         * Details of the Locality of the Suggestion
         */
        public static final String LOCALITY = "locality";

        /**
         * Details of the SLUG of the Suggestion
         */
        public static final String SLUG = "slug";

        /**
         * Lists all fourteen columns and is passed to getContentValues in insertIntoHistory to
         * choose which values go into a new row. LABEL sits fifth here but has key 11 in
         * ColumnsMap, so the two orders are independent of each other.
         */
        public static final String[] ColumnNames = {
                _ID, PRIRIDEX_ID, NAME, SUGGESTION_TYPE, LABEL, SUGGESTION_RELATED_NAME, SUGGESTION_RANK,
                CREATED_AT, MODIFIED_AT, COUNTRY, CITY, MCE_CLINIC_COUNT, LOCALITY, SLUG
        };
    }

    /*
    * SQL statements to create, alter and clean up the Sqlite table.
    * */
    public static final String SQL_CREATE_ORG =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + SuggestionColumns._ID + " INTEGER PRIMARY KEY"
                    + "," + SuggestionColumns.PRIRIDEX_ID + " INTEGER"
                    + "," + SuggestionColumns.NAME + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_TYPE + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_RELATED_NAME + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_RANK + " INTEGER"
                    + "," + SuggestionColumns.CREATED_AT + " TEXT"
                    + "," + SuggestionColumns.MODIFIED_AT + " TEXT"
                    + "," + SuggestionColumns.COUNTRY + " TEXT"
                    + ")";

    /**
     * Creates the table with all fourteen columns at once. Because of IF NOT EXISTS, it does
     * nothing when a table with that name already exists, even an older one with fewer columns.
     */
    public static final String SQL_CREATE_SLUG =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + SuggestionColumns._ID + " INTEGER PRIMARY KEY"
                    + "," + SuggestionColumns.PRIRIDEX_ID + " INTEGER"
                    + "," + SuggestionColumns.NAME + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_TYPE + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_RELATED_NAME + " TEXT"
                    + "," + SuggestionColumns.SUGGESTION_RANK + " INTEGER"
                    + "," + SuggestionColumns.CREATED_AT + " TEXT"
                    + "," + SuggestionColumns.MODIFIED_AT + " TEXT"
                    + "," + SuggestionColumns.COUNTRY + " TEXT"
                    + "," + SuggestionColumns.CITY + " TEXT"
                    + "," + SuggestionColumns.LABEL + " TEXT"
                    + "," + SuggestionColumns.MCE_CLINIC_COUNT + " INTEGER"
                    + "," + SuggestionColumns.LOCALITY + " TEXT"
                    + "," + SuggestionColumns.SLUG + " TEXT"
                    + ")";
    /**
     * SQLite rejects ADD COLUMN when the column already exists. Each of these statements must
     * therefore run only against a table that lacks that column, such as one made by
     * SQL_CREATE_ORG, and never against one made by SQL_CREATE_SLUG.
     */
    public static final String SQL_ALTER_ADD_MCE_CLINIC_COUNT =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.MCE_CLINIC_COUNT
                    + " INTEGER";
    public static final String SQL_ALTER_ADD_CITY =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.CITY
                    + " TEXT";
    public static final String SQL_ALTER_ADD_LABEL =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.LABEL
                    + " TEXT";
    public static final String SQL_ALTER_ADD_LOCALITY =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.LOCALITY
                    + " TEXT";
    public static final String SQL_ALTER_ADD_SLUG =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.SLUG
                    + " TEXT";

    /**
     * This statement has no IF EXISTS, so it raises an error when the table is absent; run it only
     * when the table is present.
     */
    public static final String SQL_DROP_TABLE = "DROP TABLE " + TABLE_NAME + " ;";

    /**
     * Removes the history rows of the four diagnostic types (lab, test, mce_diagnostic, mce_lab)
     * and leaves rows of doctor, speciality, clinic and the other types in place. The listed
     * values come from the TYPE_ constants, so changing a constant changes which rows this
     * deletes.
     */
    public static final String SQL_DELETE_DIAGNOSTIC_HISTORY =
            "DELETE FROM " + TABLE_NAME + " WHERE " + SuggestionColumns.SUGGESTION_TYPE
                    + " IN (\"" + SuggestionSpeciality.TYPE_DIAGNOSTIC_LAB + "\" , "
                    + "\"" + SuggestionSpeciality.TYPE_DIAGNOSTIC_TEST + "\" , " +
                    "\"" + SuggestionSpeciality.TYPE_MCE_DIAGNOSTIC + "\" , " +
                    "\"" + SuggestionSpeciality.TYPE_MCE_LAB + "\")";

    /**
     * Values of the type field. getHistoryCursor compares them ignoring case, while the delete
     * statement above matches the exact text.
     */
    public static final String TYPE_DOCTOR = "doctor";
    public static final String TYPE_LOCALITY = "locality";
    public static final String TYPE_SPECIALITY = "speciality";
    public static final String TYPE_CLINIC = "clinic";
    public static final String TYPE_DIAGNOSTIC_TEST = "test";
    public static final String TYPE_DIAGNOSTIC_LAB = "lab";
    public static final String TYPE_CLINIC_SPECIALITY = "clinic speciality";
    public static final String TYPE_MCE_DIAGNOSTIC = "mce_diagnostic";
    public static final String TYPE_MCE_LAB = "mce_lab";
    public static final String TYPE_MCE_CLINIC = "mce_clinic";
    /**
     * Counts from the server response. They are written to and read from the Parcel, and no other
     * code in this class reads them.
     */
    @SerializedName("total")
    public int total;
    @SerializedName("specialities_count")
    private int specialities_count;
    @SerializedName("doctors_count")
    public int doctors_count;
    @SerializedName("clinics_count")
    public int clinics_count;
    @SerializedName("symptoms_count")
    private int symptoms_count;
    @SerializedName("common_names_count")
    private int common_names_count;
    @SerializedName("diagnostic_test_count")
    private int diagnostic_test_count;
    @SerializedName("diagnostic_lab_count")
    public int diagnostic_lab_count;
    /*Matches is the main attribute
    * that we need to use.. */
    @SerializedName("matches")
    public ArrayList<SpecialityMatches> matches = new ArrayList<SpecialityMatches>();
    /**
     * Rebuilds an object through the Parcel constructor, which reads the fields in the same order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<SuggestionSpeciality> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new SuggestionSpeciality(source);

        }

        @Override
        public Object[] newArray(int size) {
            return new SuggestionSpeciality[size];

        }
    };

    /**
     * existingNode must already sit on a row, such as the one returned by getHistoryCursor. The
     * stored rank goes up by one (3 becomes 4), and modified_at is set to the current time in ms.
     * The update is addressed to the row's _ID URI, so no selection is passed. A missing column or
     * an unpositioned cursor throws inside the try, and that exception is only logged.
     */
    @Override
    public void updateHistory(Context context, Cursor existingNode) {
        if (existingNode == null)
            return;
        try {
            int currentRank = existingNode.getInt(existingNode.getColumnIndex(SuggestionColumns.SUGGESTION_RANK));
            int id_ = existingNode.getInt(existingNode.getColumnIndex(SuggestionColumns._ID));
            ContentValues updateValues = new ContentValues();
            updateValues.put(SuggestionColumns.SUGGESTION_RANK, currentRank + 1);
            updateValues.put(SuggestionColumns.MODIFIED_AT, System.currentTimeMillis());
            int UPDATE_TOKEN = 0;
            new SuggestionSpeciality.CallQueryHandler(context.getContentResolver()).startUpdate(UPDATE_TOKEN, null, ContentUris.withAppendedId(CONTENT_URI, id_), updateValues, null, null);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The new row takes the node's values for the columns in ColumnNames. created_at and
     * modified_at are then both set to the current time in ms, which replaces any value the node
     * supplied for them. Errors are logged, not thrown.
     */
    @Override
    public void insertIntoHistory(Context context, BaseEntity currentNode) {
        if (currentNode == null)
            return;
        try {
            ContentValues insertNode = currentNode.getContentValues(SuggestionColumns.ColumnNames);
            insertNode.put(SuggestionColumns.CREATED_AT, System.currentTimeMillis());
            insertNode.put(SuggestionColumns.MODIFIED_AT, System.currentTimeMillis());
            int INSERT_TOKEN = 0;
            new SuggestionSpeciality.CallQueryHandler(context.getContentResolver()).startInsert(INSERT_TOKEN, null, CONTENT_URI, insertNode);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * No selection or arguments are passed, so the delete is addressed to the whole CONTENT_URI
     * and not only to the diagnostic rows that SQL_DELETE_DIAGNOSTIC_HISTORY targets.
     */
    public static void deleteSpecialityFromHistory(Context context) {
        int DELETE_TOKEN = 0;
        new SuggestionSpeciality.CallQueryHandler(context.getContentResolver()).startDelete(DELETE_TOKEN, null, SuggestionSpeciality.CONTENT_URI, null, null);
    }

    public SuggestionSpeciality() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight counts first, then a byte flag: 0 when matches is null, or 1 followed by
     * the list. The Parcel constructor reads the values in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeInt(this.specialities_count);
        dest.writeInt(this.doctors_count);
        dest.writeInt(this.clinics_count);
        dest.writeInt(this.symptoms_count);
        dest.writeInt(this.common_names_count);
        dest.writeInt(this.diagnostic_test_count);
        dest.writeInt(this.diagnostic_lab_count);
        if (matches == null)
            dest.writeByte((byte) 0x00);
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(matches);
        }
    }

    /**
     * Empties the existing list in place, so any holder of the same list object sees it empty too.
     */
    @Override
    public void clearMatches() {
        matches.clear();
    }

    @Override
    public void addRecord(BaseEntity sMatch) {
        // The cast throws ClassCastException when the record is any BaseEntity other than
        // SpecialityMatches.
        matches.add((SpecialityMatches) sMatch);
    }

    /**
     * A position past the end is ignored without notice, and a position equal to the size appends;
     * for example, size 3 with position 3 adds at the end. A negative position reaches
     * ArrayList.add and throws IndexOutOfBoundsException.
     */
    @Override
    public void addRecord(BaseEntity sMatch, int position) {
        if (position <= matches.size()) {
            matches.add(position, (SpecialityMatches) sMatch);
        }

    }

    @Override
    public SpecialityMatches getNode(int position) {
        // Throws IndexOutOfBoundsException for any position outside the range 0 to size minus one.
        return matches.get(position);
    }

    /**
     * The cursor must sit on a row that has these columns, such as a row from getHistoryCursor. If
     * a read fails, the exception is logged and the partly filled node is returned instead of
     * null. suggestion_rank is never read, so ranking stays 0, and mce_clinic_count goes into
     * count.
     */
    public static SpecialityMatches getNodeFromCursor(Cursor c) {
        SpecialityMatches node = null;
        if (c == null)
            return null;
        try {
            node = new SuggestionSpeciality.SpecialityMatches();
            node.id = c.getInt(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.PRIRIDEX_ID));
            node.name = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.NAME));
            node.related_name = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.SUGGESTION_RELATED_NAME));
            node.type = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.SUGGESTION_TYPE));
            node.label = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.LABEL));
            node.city = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.CITY));
            node.country = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.COUNTRY));
            node.count = c.getInt(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.MCE_CLINIC_COUNT));
            node.locality = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.LOCALITY));
            node.slug = c.getString(c.getColumnIndex
                    (SuggestionSpeciality.SuggestionColumns.SLUG));
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return node;
    }

    @Override
    public int getSize() {
        return matches.size();
    }


    /**
     * Reads the fields in the same order writeToParcel wrote them. matches is always a new list,
     * so a parcel written with a null list comes back with an empty list instead of null.
     */
    public SuggestionSpeciality(Parcel in) {
        this.total = in.readInt();
        this.specialities_count = in.readInt();
        this.doctors_count = in.readInt();
        this.clinics_count = in.readInt();
        this.symptoms_count = in.readInt();
        this.common_names_count = in.readInt();
        this.diagnostic_test_count = in.readInt();
        this.diagnostic_lab_count = in.readInt();
        matches = new ArrayList<SpecialityMatches>();
        // Any flag value other than 1 leaves matches empty.
        byte mIsSeatHasFreeDoubles = in.readByte();
        if (mIsSeatHasFreeDoubles == 1) {
            in.readList(matches, SuggestionSpeciality.SpecialityMatches.class.getClassLoader());
        }

    }

    /**
     * One suggestion entry. Each field maps to a JSON key through SerializedName, and the strings
     * default to empty except slug, which defaults to null.
     */
    public static class SpecialityMatches extends BaseEntity implements Parcelable {

        @SerializedName("id")
        public int id = 0;
        @SerializedName("name")
        public String name = "";
        @SerializedName("type")
        public String type = "";
        @SerializedName("label")
        public String label = "";
        @SerializedName("related_name")
        public String related_name = "";
        @SerializedName("locality")
        public String locality = "";
        @SerializedName("created_at")
        public String created_at = "";
        @SerializedName("modified_at")
        public String modified_at = "";
        @SerializedName("city")
        public String city = "";
        @SerializedName("country")
        public String country = "";
        @SerializedName("ranking")
        public int ranking = 0;
        @SerializedName("practice_id")
        public int practice_id = 0;
        @SerializedName("fuzzy_search")
        public int fuzzy_search = 0;
        @SerializedName("count")
        public int count = 0;
        @SerializedName("item_type")
        public String item_type = "";

        @SerializedName("display_photo_url")
        public String display_photo_url = "";

        @SerializedName("slug")
        public String slug;

        public SpecialityMatches() {

        }

        public static final Parcelable.Creator<SpecialityMatches> CREATOR = new Parcelable.Creator() {

            @Override
            public Object createFromParcel(Parcel source) {
                return new SpecialityMatches(source);
            }

            @Override
            public Object[] newArray(int size) {
                return new SpecialityMatches[size];
            }
        };

        /**
         * Maps keys 0 to 13 to column names for use by get. The keys are appended in increasing
         * order, so each key equals its array index, and get can switch on the index that
         * indexOfValue returns.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

        static {
            ColumnsMap.append(0, BaseColumns._ID);
            ColumnsMap.append(1, SuggestionColumns.PRIRIDEX_ID);
            ColumnsMap.append(2, SuggestionColumns.NAME);
            ColumnsMap.append(3, SuggestionColumns.SUGGESTION_TYPE);
            ColumnsMap.append(4, SuggestionColumns.SUGGESTION_RELATED_NAME);
            ColumnsMap.append(5, SuggestionColumns.SUGGESTION_RANK);
            ColumnsMap.append(6, SuggestionColumns.CREATED_AT);
            ColumnsMap.append(7, SuggestionColumns.MODIFIED_AT);
            ColumnsMap.append(8, SuggestionColumns.COUNTRY);
            ColumnsMap.append(9, SuggestionColumns.CITY);
            ColumnsMap.append(10, SuggestionColumns.MCE_CLINIC_COUNT);
            ColumnsMap.append(11, SuggestionColumns.LABEL);
            ColumnsMap.append(12, SuggestionColumns.LOCALITY);
            ColumnsMap.append(13, SuggestionColumns.SLUG);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns type unchanged unless fuzzy_search is 1, 2 or 3, which replace it with doctor,
         * clinic speciality or lab. For example, type "speciality" with fuzzy_search 2 yields
         * "clinic speciality".
         */
        public String getType() {
            String resolvedType = type;
            if (isFuzzy()) {
                switch (fuzzy_search) {
                    case 1:
                        resolvedType = SuggestionSpeciality.TYPE_DOCTOR;
                        break;
                    case 2:
                        resolvedType = SuggestionSpeciality.TYPE_CLINIC_SPECIALITY;
                        break;
                    case 3:
                        resolvedType = SuggestionSpeciality.TYPE_DIAGNOSTIC_LAB;
                        break;
                }
            }
            return resolvedType;
        }

        /**
         * These values must stay the same as the cases in getType; otherwise a fuzzy entry would
         * keep its raw type.
         */
        public boolean isFuzzy() {
            return fuzzy_search == 1 || fuzzy_search == 2 || fuzzy_search == 3;
        }

        /**
         * SparseArray.indexOfValue compares with == rather than equals, so key must be the same
         * String instance as the column constant. Compile-time constants are interned, so the
         * SuggestionColumns fields match, but a string built at run time does not. An unknown key
         * gives -1 and _ID gives 0, and both fall through the switch to return null.
         * suggestion_rank yields ranking, and mce_clinic_count yields count.
         */
        @Override
        public Object get(String key) {
            Object value = null;
            int ind = ColumnsMap.indexOfValue(key);
            switch (ind) {
                case 1:
                    value = id;
                    break;
                case 2:
                    value = name;
                    break;
                case 3:
                    value = type;
                    break;
                case 4:
                    value = related_name;
                    break;
                case 5:
                    value = ranking;
                    break;
                case 6:
                    value = created_at;
                    break;
                case 7:
                    value = modified_at;
                    break;
                case 8:
                    value = country;
                    break;
                case 9:
                    value = city;
                    break;
                case 10:
                    value = count;
                    break;
                case 11:
                    value = label;
                    break;
                case 12:
                    value = locality;
                    break;
                case 13:
                    value = slug;
                    break;
            }
            return value;
        }

        /**
         * Writes sixteen fields. The Parcel constructor below must read them in exactly this
         * order, with the same int or string calls, or every later field shifts.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.type);
            dest.writeString(this.label);
            dest.writeString(this.related_name);
            dest.writeString(this.created_at);
            dest.writeString(this.modified_at);
            dest.writeString(this.city);
            dest.writeString(this.country);
            dest.writeInt(this.ranking);
            dest.writeString(this.locality);
            dest.writeInt(this.practice_id);
            dest.writeInt(this.fuzzy_search);
            dest.writeString(this.slug);
            dest.writeString(this.item_type);
            dest.writeString(this.display_photo_url);
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them. A string written as null
         * reads back as null, so these fields can be null here despite their empty-string
         * defaults.
         */
        public SpecialityMatches(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.type = in.readString();
            this.label = in.readString();
            this.related_name = in.readString();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.city = in.readString();
            this.country = in.readString();
            this.ranking = in.readInt();
            this.locality = in.readString();
            this.practice_id = in.readInt();
            this.fuzzy_search = in.readInt();
            this.slug = in.readString();
            this.item_type = in.readString();
            this.display_photo_url = in.readString();
        }
    }
}
