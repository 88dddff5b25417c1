/*
 * Holds one locality search result from JSON, a matches list plus per-type counts, and keeps a
 * local history of suggestions in the suggestions_locality table through a content provider at
 * CONTENT_URI. The SuggestionOmni list methods fill and read matches. getHistoryCursor looks a
 * match up in history, updateHistory raises the rank of a row a cursor is positioned on, and
 * insertIntoHistory adds a row. Writes go through CallQueryHandler, so they complete later off the
 * calling thread and report nothing back. LocalityMatches is the per-row entity, convertible to
 * table values and parcels.
 */
package com.priridex.fabric.core.model;

import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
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
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;

public class SuggestionLocality implements SuggestionOmni, Parcelable {

    /**
     * Type strings. The landmark value is the same text that SQL_DELETE_LANDMARK_LOCATIONS_HISTORY
     * matches in suggestion_type.
     */
    public static final String TYPE_LOCALITY = "locality";
    public static final String TYPE_LANDMARK = "landmark";
    public static final String TYPE_GEO_LOCATION = "geo location";
    public static final String TYPE_CITY = "city";

    @SerializedName("matches")
    public ArrayList<LocalityMatches> matches = new ArrayList<LocalityMatches>();

    /**
     * Counts are set only by JSON parsing or the parcel. clearMatches and addRecord leave them
     * unchanged, so they can differ from getSize().
     */
    @SerializedName("landmarks_count")
    public int landmarks_count;
    @SerializedName("localities_count")
    public int localities_count;
    @SerializedName("cities_count")
    public int cities_count;
    @SerializedName("total")
    public int total;

    public static final String TABLE_NAME = "suggestions_locality";
    public static final String PATH = TABLE_NAME;

    public static final String CONTENT_TYPE =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric.suggestions_locality";
    public static final String CONTENT_ITEM_TYPE =
            ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric.suggestions_locality";

    public final static Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    // history of locality suggestions
    public final static String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + SuggestionColumns.NAME + " TEXT,"
            + SuggestionColumns.LOCALITY + " TEXT,"
            + SuggestionColumns.CITY + " TEXT,"
            + SuggestionColumns.SUGGESTION_TYPE + " TEXT,"
            + SuggestionColumns.SUGGESTION_RANK + " INTEGER,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT,"
            + SuggestionColumns.LABEL + " TEXT"
            + ")";

    /**
     * The same table without label. SQL_ALTER_ADD_LABEL adds that column last, after which both
     * statements give the same columns in the same order.
     */
    public final static String SQL_CREATE_ORG =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + SuggestionColumns.NAME + " TEXT,"
            + SuggestionColumns.LOCALITY + " TEXT,"
            + SuggestionColumns.CITY + " TEXT,"
            + SuggestionColumns.SUGGESTION_TYPE + " TEXT,"
            + SuggestionColumns.SUGGESTION_RANK + " INTEGER,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT"
            + ")";


    public static final String SQL_ALTER_ADD_LABEL =
            "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                    + SuggestionColumns.LABEL + " TEXT";

    /**
     * Removes only history rows whose suggestion_type is landmark and leaves other types in place,
     * whereas deleteLocalityFromHistory removes every row.
     */
    public static final String SQL_DELETE_LANDMARK_LOCATIONS_HISTORY =
            "DELETE FROM " + TABLE_NAME + " WHERE " + SuggestionColumns.SUGGESTION_TYPE + "=\"landmark\"";

    @Override
    public void clearMatches() {
        matches.clear();
    }

    /**
     * Casts without checking, so any BaseEntity that is not a LocalityMatches throws
     * ClassCastException.
     */
    @Override
    public void addRecord(BaseEntity entity) {
        matches.add((LocalityMatches) entity);
    }

    /**
     * Inserts only when pos is at most the current size, so pos == size appends and a larger pos
     * is silently ignored. With 3 matches, pos 3 appends and pos 5 does nothing. A negative pos
     * passes the check, and ArrayList.add then throws IndexOutOfBoundsException.
     */
    @Override
    public void addRecord(BaseEntity entity, int pos) {
        if (pos <= matches.size())
            matches.add(pos, (LocalityMatches) entity);
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for any pos outside 0 to getSize()-1.
     */
    @Override
    public LocalityMatches getNode(int pos) {
        return matches.get(pos);
    }

    @Override
    public int getSize() {
        return matches.size();
    }
    
    /**
     * Queries history synchronously for rows matching the entity's name, plus its city when that
     * is not null, and returns all columns unsorted. The caller owns the cursor and must close it.
     * A null entity gives null, and a non-LocalityMatches entity throws ClassCastException.
     */
    @Override
    public Cursor getHistoryCursor(Context context, BaseEntity entity) {
        String selection = "";
        String selectionArgs[] = null;

        if (entity == null)
            return null;

        LocalityMatches tentity = (LocalityMatches) entity;

        String locality_name = tentity.name;
        String metro_name = tentity.city;

        // city defaults to "" rather than null, so an entity whose city was never set still takes
        // this branch and matches only rows whose city is empty. Example: name N and city C give
        // "name= ? AND city= ?" with arguments N and C.
        if (metro_name != null) {
            selection = SuggestionColumns.NAME + "= ?" + " AND " + SuggestionColumns.CITY + "= ?";
            selectionArgs = new String[] {
                    locality_name,
                    metro_name
            };

        } else {
            selection = SuggestionColumns.NAME + "= ?";
            selectionArgs = new String[] { locality_name };
        }

        Cursor c = context.getContentResolver().query(CONTENT_URI, null, selection,
                selectionArgs, null);

        return c;
    }

    /**
     * Adds the entity to history asynchronously. Any exception is logged and swallowed, including
     * one from building the values or from creating the handler on a thread without a Looper, so
     * the caller cannot tell whether the insert was queued.
     */
    @Override
    public void insertIntoHistory(Context context, BaseEntity entity) {

        if (entity == null)
            return;

        try {
            // Values come from BaseEntity.getContentValues over SuggestionColumns.ColumnNames. The
            // two puts after this line set both timestamps to the current time in milliseconds and
            // replace anything the entity supplied for those keys.
            ContentValues values = entity.getContentValues(SuggestionColumns.ColumnNames);

            values.put("created_at", System.currentTimeMillis());
            values.put("modified_at", System.currentTimeMillis());

            CallQueryHandler asyncQuery = new CallQueryHandler(context.getContentResolver());
            // Token 0 and a null cookie. CallQueryHandler does not override onInsertComplete, so
            // the insert result is never observed.
            asyncQuery.startInsert(0, null, CONTENT_URI, values);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Works on the history row at the cursor's current position, so the cursor must already be on
     * a row. Otherwise the reads throw and the exception is only logged.
     */
    @Override
    public void updateHistory(Context context, Cursor cursor) {

        if (cursor == null)
            return;

        try {
            // bump suggestion_rank when location is seen again
            int item_rank = cursor.getInt(cursor.getColumnIndex(SuggestionColumns.SUGGESTION_RANK));
            int id = cursor.getInt(cursor.getColumnIndex("_id"));

            ContentValues values = new ContentValues();
            // Example: a row with rank 2 is written back as 3. The new value comes from the
            // cursor's snapshot, so two updates from the same stale cursor both write 3.
            values.put(SuggestionColumns.SUGGESTION_RANK, item_rank + 1);
            values.put("modified_at", System.currentTimeMillis());

            CallQueryHandler asyncQuery = new CallQueryHandler(context.getContentResolver());
            // Targets one row by appending its _id to CONTENT_URI (id 7 becomes CONTENT_URI/7), so
            // no selection is passed.
            asyncQuery.startUpdate(0, null, ContentUris.withAppendedId(CONTENT_URI, id), values, null, null);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Deletes every history row of any type, asynchronously. Unlike the instance methods it has no
     * try/catch, so a failure to create the handler reaches the caller.
     */
    public static void deleteLocalityFromHistory(Context context) {

        CallQueryHandler asyncQuery = new CallQueryHandler(context.getContentResolver());
        asyncQuery.startDelete(0, null, CONTENT_URI, null, null);
    }

    /**
     * Builds a LocalityMatches from the cursor's current row, reading only name, locality, city,
     * suggestion_type and label; ranking and both timestamps keep their defaults. If a read
     * throws, the exception is logged and the partly filled object is returned with later fields
     * left at "". Only a null cursor gives null.
     */
    public static LocalityMatches getNodeFromCursor(Cursor c) {

        if (c == null)
            return null;

        LocalityMatches matches = null;

        try {
            matches = new LocalityMatches();

            matches.name = c.getString(c.getColumnIndex(SuggestionColumns.NAME));
            matches.locality = c.getString(c.getColumnIndex(SuggestionColumns.LOCALITY));
            matches.city = c.getString(c.getColumnIndex(SuggestionColumns.CITY));
            matches.type = c.getString(c.getColumnIndex(SuggestionColumns.SUGGESTION_TYPE));
            matches.label = c.getString(c.getColumnIndex(SuggestionColumns.LABEL));
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        return matches;
    }

    /**
     * Column names of the history table. ColumnNames follows table order except that locality
     * comes before name. LocalityMatches.get looks up by value, so this order does not change
     * which field a column gets.
     */
    public static final class SuggestionColumns implements BaseColumns {

        public static final String NAME = "name";

        public static final String LOCALITY = "locality";

        public static final String CITY = "city";

        public static final String SUGGESTION_TYPE = "suggestion_type";

        public static final String SUGGESTION_RANK = "suggestion_rank";

        public static final String LABEL = "label";

        public static final String[] ColumnNames = {
                "_id",
                LOCALITY,
                NAME,
                CITY,
                SUGGESTION_TYPE,
                SUGGESTION_RANK,
                "created_at",
                "modified_at",
                LABEL
        };
    }

    /**
     * One suggestion row. get maps each history column name to its field, and the parcel methods
     * carry every field, including item_type, which has no column.
     */
    public static class LocalityMatches extends BaseEntity implements Parcelable {

        @SerializedName("name")
        public String name = "";
        
        @SerializedName("locality")
        public String locality = "";
        
        @SerializedName("city")
        public String city = "";

        @SerializedName("type")
        public String type = "";

        @SerializedName("label")
        public String label = "";

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("ranking")
        public int ranking = 0;

        @SerializedName("item_type")
        public String item_type = "";

        /**
         * Keys 0 to 8 are appended in ascending order, so indexOfValue returns the key. Lookups
         * compare with ==, so callers must pass the SuggestionColumns constants or the same
         * interned literals.
         */
        private final static SparseArray<String> ColumnsMap = new SparseArray<String>();
        static {
            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, SuggestionColumns.NAME);
            ColumnsMap.append(2, SuggestionColumns.LOCALITY);
            ColumnsMap.append(3, SuggestionColumns.CITY );
            ColumnsMap.append(4, SuggestionColumns.SUGGESTION_TYPE);
            ColumnsMap.append(5, SuggestionColumns.LABEL);
            ColumnsMap.append(6, SuggestionColumns.SUGGESTION_RANK);
            ColumnsMap.append(7, "created_at");
            ColumnsMap.append(8, "modified_at");
        }

        @Override
        public Object get(String propertyName) {

            switch (ColumnsMap.indexOfValue(propertyName)) {
                // _id has no field, so it gives null like an unknown name.
                case 0: {
                    break;
                }
                case 1: {
                    return this.name;
                }
                case 2: {
                    return this.locality;
                }
                case 3: {
                    return this.city;
                }
                case 4: {
                    return this.type;
                }
                case 5: {
                    return this.label;
                }
                // Returns ranking boxed as an Integer, the only non-String value get yields.
                case 6: {
                    return this.ranking;
                }
                case 7: {
                    return this.created_at;
                }
                case 8: {
                    return this.modified_at;
                }
                default: {
                    return null;
                }
            }

            return null;
        }

        /**
         *  Parcelable methods and constructor
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LocalityMatches> CREATOR = new Creator<LocalityMatches>() {
            public LocalityMatches createFromParcel(Parcel in) {
                return new LocalityMatches(in);
            }

            public LocalityMatches[] newArray(int size) {
                return new LocalityMatches[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is seven strings, ranking as an int, then item_type. The Parcel
            // constructor reads the same sequence, so both must change together.
            dest.writeString(this.name);
            dest.writeString(this.locality);
            dest.writeString(this.city);
            dest.writeString(this.type);
            dest.writeString(this.label);
            dest.writeString(this.created_at);
            dest.writeString(this.modified_at);
            dest.writeInt(this.ranking);
            dest.writeString(this.item_type);
        }

        public LocalityMatches(Parcel in) {
            this.name = in.readString();
            this.locality = in.readString();
            this.city = in.readString();
            this.type = in.readString();
            this.label = in.readString();
            this.created_at = in.readString();
            this.modified_at = in.readString();
            this.ranking = in.readInt();
            this.item_type = in.readString();
        }

        /**
         * Returns the locality field, not name.
         */
        public String getRelatedName() {
            return locality;
        }

        public LocalityMatches() {}
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Counts are written as total, localities, landmarks, cities, which is not their
        // declaration order; the constructor reads them in this same order.
        dest.writeInt(this.total);
        dest.writeInt(this.localities_count);
        dest.writeInt(this.landmarks_count);
        dest.writeInt(this.cities_count);

        // A presence byte comes before the list: 0 for null, or 1 followed by writeList, which
        // writes each element with its class so readList can rebuild it.
        if (this.matches == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(this.matches);
        }
    }

    public SuggestionLocality(Parcel in) {
        this.total = in.readInt();
        this.localities_count = in.readInt();
        this.landmarks_count = in.readInt();
        this.cities_count = in.readInt();

        // The list is always created, so a null matches comes back as an empty list. readList
        // needs the LocalityMatches class loader to find its CREATOR.
        this.matches = new ArrayList<LocalityMatches>();
        if (in.readByte() == 1) {
            in.readList(this.matches, LocalityMatches.class.getClassLoader());
        }
    }

    public static final Creator<SuggestionLocality> CREATOR = new Creator<SuggestionLocality>() {
        @Override
        public SuggestionLocality createFromParcel(Parcel source) {
            return new SuggestionLocality(source);
        }

        @Override
        public SuggestionLocality[] newArray(int size) {
            return new SuggestionLocality[size];
        }
    };

    /**
     * Leaves matches as an empty list and all counts at 0.
     */
    public SuggestionLocality() {}
}
