/*
 * Holds one locality search result and keeps a local history of suggestions in a
 * suggestions_locality table. The outer object carries counts and a list of LocalityMatches,
 * travels as a Parcelable and implements SuggestionOmni so callers can read and add matches by
 * index. History goes through a content provider: insertIntoHistory adds a row, getHistoryCursor
 * finds a row by name and city, updateHistory raises that row's rank, and getNodeFromCursor turns
 * a row back into a LocalityMatches. Writes run on an AsyncQueryHandler, so these methods return
 * before the provider applies them.
 */
package com.priridex.fabric.entity;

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
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

public class SuggestionLocality implements Parcelable, SuggestionOmni {
    public static final String PATH = "suggestions_locality";
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    public static final String CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric.suggestions_locality";
    public static final String CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric.suggestions_locality";

    public static final String TYPE_LOCALITY = "locality";
    public static final String TYPE_CITY = "city";
    public static final String TYPE_LANDMARK = "landmark";
    public static final String TYPE_GEO_LOCATION = "geo location";


    public static final String TABLE_NAME = "suggestions_locality";
    /**
     * Left without its closing parenthesis so the statements below can end it either right away or
     * after a label column.
     */
    private static final String SQL_CREATE_COMMON = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            "_id" + " INTEGER PRIMARY KEY," +
            SuggestionColumns.NAME + " TEXT," +
            SuggestionColumns.LOCALITY + " TEXT," +
            SuggestionColumns.CITY + " TEXT," +
            SuggestionColumns.SUGGESTION_TYPE + " TEXT," +
            SuggestionColumns.SUGGESTION_RANK + " INTEGER," +
            "created_at" + " TEXT," +
            "modified_at" + " TEXT";
    /**
     * SQL_CREATE_ORG makes the table without label. SQL_ALTER_ADD_LABEL adds that column to such a
     * table, which leaves it with the same columns SQL_CREATE makes.
     */
    public static final String SQL_CREATE_ORG = SQL_CREATE_COMMON + ")";
    public static final String SQL_CREATE = SQL_CREATE_COMMON +
            "," + SuggestionColumns.LABEL + " TEXT" + ")";
    public static final String SQL_ALTER_ADD_LABEL = "ALTER TABLE " + TABLE_NAME +
            " ADD COLUMN " + SuggestionColumns.LABEL + " TEXT";

    public static final class SuggestionColumns implements BaseColumns {

        public static final String NAME = "name";
        public static final String LOCALITY = "locality";
        public static final String CITY = "city";
        public static final String SUGGESTION_TYPE = "suggestion_type";

        public static final String LABEL = "label";
        public static final String SUGGESTION_RANK = "suggestion_rank";
        /**
         * Holds all nine columns of SQL_CREATE, _id included, and is the list insertIntoHistory
         * passes to getContenValues.
         */
        public static final String[] ColumnNames = {"_id", LOCALITY, NAME, CITY, SUGGESTION_TYPE, SUGGESTION_RANK,
                "created_at", "modified_at", LABEL};
    }

    public SuggestionLocality() {
    }

    public static final Creator<SuggestionLocality> CREATOR = new Creator<SuggestionLocality>() {
        @Override
        public SuggestionLocality createFromParcel(Parcel in) {
            return new SuggestionLocality(in);
        }

        @Override
        public SuggestionLocality[] newArray(int size) {
            return new SuggestionLocality[size];
        }
    };

    /**
     * total and the three counts are kept as received and are not checked against matches.size().
     */
    @SerializedName(value = "total")
    public int total;
    @SerializedName(value = "localities_count")
    public int localities_count;
    @SerializedName(value = "landmarks_count")
    public int landmarks_count;
    @SerializedName(value = "cities_count")
    public int cities_count;
    /**
     * Starts empty so the list methods work before any data arrives, and writeToParcel also copes
     * with it being null.
     */
    @SerializedName(value = "matches")
    public ArrayList<LocalityMatches> matches = new ArrayList<>();

    /**
     * Reads the four counts in write order, then the flag byte. matches is always a fresh list, so
     * a list written as null comes back empty rather than null.
     */
    protected SuggestionLocality(Parcel in) {
        total = in.readInt();
        localities_count = in.readInt();
        landmarks_count = in.readInt();
        cities_count = in.readInt();
        matches = new ArrayList<>();
        // A leading 1 byte marks that the list was written
        if (in.readByte() == 0x01) {
            // Each element written with writeList is rebuilt through LocalityMatches.CREATOR,
            // found with that class's loader.
            in.readList(matches, LocalityMatches.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(localities_count);
        dest.writeInt(landmarks_count);
        dest.writeInt(cities_count);
        // The flag byte tells the reader whether list data follows. 0x00 is written only for a
        // null list.
        if (matches == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(matches);
        }
    }

    public static class LocalityMatches extends BaseEntity implements Parcelable {

        public static final Creator<LocalityMatches> CREATOR = new Creator<LocalityMatches>() {
            @Override
            public LocalityMatches createFromParcel(Parcel in) {
                return new LocalityMatches(in);
            }

            @Override
            public LocalityMatches[] newArray(int size) {
                return new LocalityMatches[size];
            }
        };
        /**
         * Keys 0 to 8 are appended in order, so each key equals its index, the number get switches
         * on. The order here differs from SuggestionColumns.ColumnNames, but get depends only on
         * the names.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();

        @SerializedName(value = "name")
        public String name = "";
        @SerializedName(value = "city")
        public String city = "";
        @SerializedName(value = "locality")
        public String locality = "";
        /**
         * type is served under the suggestion_type column in get and getNodeFromCursor. ranking is
         * served under suggestion_rank only in get.
         */
        @SerializedName(value = "type")
        public String type = "";
        @SerializedName(value = "label")
        public String label = "";
        @SerializedName(value = "created_at")
        public String created_at = "";
        @SerializedName(value = "modified_at")
        public String modified_at = "";
        @SerializedName(value = "ranking")
        public int ranking = 0;

        static {
            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, SuggestionColumns.NAME);
            ColumnsMap.append(2, SuggestionColumns.LOCALITY);
            ColumnsMap.append(3, SuggestionColumns.CITY);
            ColumnsMap.append(4, SuggestionColumns.SUGGESTION_TYPE);
            ColumnsMap.append(5, SuggestionColumns.LABEL);
            ColumnsMap.append(6, SuggestionColumns.SUGGESTION_RANK);
            ColumnsMap.append(7, "created_at");
            ColumnsMap.append(8, "modified_at");
        }

        public LocalityMatches() {
        }

        /**
         * Fields are read in the order name, locality, city, type, label, the two timestamps, then
         * ranking. This is the writeToParcel order, not the declaration order, and the two methods
         * must change together.
         */
        protected LocalityMatches(Parcel in) {
            name = in.readString();
            locality = in.readString();
            city = in.readString();
            type = in.readString();
            label = in.readString();
            created_at = in.readString();
            modified_at = in.readString();
            ranking = in.readInt();
        }
        /**
         * Returns the locality field, not name.
         */
        public String getRelatedName(){
            return locality;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(locality);
            dest.writeString(city);
            dest.writeString(type);
            dest.writeString(label);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeInt(ranking);
        }

        // Maps a column name to the value of the matching field.
        @Override
        protected Object get(String value) {
            // indexOfValue compares by ==, so only SuggestionColumns constants or equal interned
            // literals match. Example: get(SuggestionColumns.SUGGESTION_RANK) finds index 6 and
            // returns ranking boxed as an Integer.
            switch (ColumnsMap.indexOfValue(value)) {
                case 1:
                    return name;
                case 2:
                    return locality;
                case 3:
                    return city;
                case 4:
                    return type;
                case 5:
                    return label;
                case 6:
                    return ranking;
                case 7:
                    return created_at;
                case 8:
                    return modified_at;
            }
            // Reached for _id, whose index 0 has no case, and for any name not found, which gives
            // -1.
            return null;
        }
    }

    @Override
    public void updateHistory(final Context context, Cursor cursor) {
        try {
            // The cursor must already sit on the row to change, such as a row from
            // getHistoryCursor after moving to it. A missing column makes getColumnIndex return -1
            // and the read throw, which the catch swallows.
            if (cursor != null) {
                int ranking = cursor.getInt(cursor.getColumnIndex(SuggestionColumns.SUGGESTION_RANK));
                int id = cursor.getInt(cursor.getColumnIndex("_id"));
                ContentValues contentValues = new ContentValues();
                // Each call raises the rank by one, so a stored 3 becomes 4. modified_at gets the
                // current epoch milliseconds, which the TEXT column stores as text.
                contentValues.put(SuggestionColumns.SUGGESTION_RANK, ranking + 1);
                contentValues.put("modified_at", System.currentTimeMillis());
                // A new handler is made for each call. The update runs on its worker thread with
                // token 0 and no cookie, so this method returns before the row changes.
                CallQueryHandler mQueryHandler = new CallQueryHandler(context.getContentResolver());
                // The row is addressed by appending its _id to CONTENT_URI, so no selection is
                // passed.
                Uri uri = ContentUris.withAppendedId(CONTENT_URI, (long) id);
                mQueryHandler.startUpdate(0,
                        null,
                        uri,
                        contentValues,
                        null,
                        null);
            }
        } catch (Exception e) {
            // Any failure is printed and dropped, so callers get no signal.
            e.printStackTrace();
        }
    }

    @Override
    public void insertIntoHistory(final Context context, BaseEntity locationMatches) {

        try {
            if (locationMatches != null) {
                // The values come from the entity for the listed column names. Both timestamps are
                // then set to the current time, replacing whatever the entity held.
                ContentValues contentValues = locationMatches.getContenValues(SuggestionColumns.ColumnNames);
                contentValues.put("created_at", System.currentTimeMillis());
                contentValues.put("modified_at", System.currentTimeMillis());
                CallQueryHandler mQueryHandler = new CallQueryHandler(context.getContentResolver());
                // Runs asynchronously like the update; nothing waits for the insert and its result
                // is not read.
                mQueryHandler.startInsert(0,
                        null,
                        CONTENT_URI,
                        contentValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public LocalityMatches getNodeFromCursor(Cursor cursor) {
        // Returns null for a null cursor; otherwise reads whatever row the cursor currently sits
        // on.
        if (cursor == null) {
            return null;
        }
        LocalityMatches localityMatch = null;
        try {
            localityMatch = new LocalityMatches();
            // Only name, locality, city, suggestion_type and label are copied, so ranking stays 0
            // and the timestamps stay empty. If a read throws, the catch keeps the partly filled
            // object and returns it.
            localityMatch.name = cursor.getString(cursor.getColumnIndex(SuggestionColumns.NAME));
            localityMatch.locality = cursor.getString(cursor.getColumnIndex(SuggestionColumns.LOCALITY));
            localityMatch.city = cursor.getString(cursor.getColumnIndex(SuggestionColumns.CITY));
            localityMatch.type = cursor.getString(cursor.getColumnIndex(SuggestionColumns.SUGGESTION_TYPE));
            localityMatch.label = cursor.getString(cursor.getColumnIndex(SuggestionColumns.LABEL));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return localityMatch;
    }

    @Override
    public LocalityMatches getNode(int position) {
        // Delegates to ArrayList.get, so a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return matches.get(position);
    }

    @Override
    public Cursor getHistoryCursor(Context context, BaseEntity locationMatches) {
        Cursor cursor = null;
        if (locationMatches != null) {
            // The cast needs a LocalityMatches and throws ClassCastException for any other
            // BaseEntity. The local named locality holds the match's name, which is compared with
            // the name column.
            String locality = ((LocalityMatches) locationMatches).name;
            String city = ((LocalityMatches) locationMatches).city;
            String Selection = SuggestionColumns.NAME + "= ?";
            String[] SelectionArgs = new String[]{locality};
            // With a city the selection becomes name= ? AND city= ? with arguments {name, city}.
            // With a null city only the name is compared, so rows with any city match.
            if (city != null) {
                Selection += " AND " + SuggestionColumns.CITY + "= ?";
                SelectionArgs = new String[]{locality, city};
            }
            // The null projection returns every column. The caller must close the returned cursor,
            // and gets null when the entity is null.
            cursor = context.getContentResolver().query(SuggestionLocality.CONTENT_URI, null, Selection, SelectionArgs, null);
        }
        return cursor;
    }

    @Override
    public void clearMatches() {
        matches.clear();
    }

    @Override
    public int getSize() {
        return matches.size();
    }

    @Override
    public void addRecord(BaseEntity node) {
        // The cast throws ClassCastException for anything but LocalityMatches.
        matches.add((LocalityMatches) node);
    }

    @Override
    public void addRecord(BaseEntity node, int index) {
        // An index equal to size appends at the end and a larger one is ignored without error,
        // while a negative index still throws from ArrayList.add. Example: with 3 matches, index 3
        // appends and index 4 does nothing.
        if (index <= matches.size()) {
            matches.add(index, (LocalityMatches) node);
        }
    }

    public static void deleteLoaclityFromHistory(Context context) {
        // Issues an asynchronous delete on CONTENT_URI with no selection or arguments, so the
        // provider gets no row filter.
        CallQueryHandler mQueryHandler = new CallQueryHandler(context.getContentResolver());
        mQueryHandler.startDelete(0, null, CONTENT_URI, null, null);
    }

}
