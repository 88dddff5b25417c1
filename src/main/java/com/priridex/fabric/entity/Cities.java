/*
 * Defines the city data that is parsed from server JSON with Gson, passed between Android
 * components as Parcelables, and stored in a local SQLite table behind a content provider. Cities
 * holds the parsed list. Each City nests a State, which nests a Country. City also carries the
 * table schema, the upgrade ALTER statements and the content URI. City.get() flattens that nested
 * tree into the flat column values of one table row, keyed by column name. The two static query
 * helpers read those rows back through the ContentResolver, returning only published rows whose
 * city or country name matches.
 */
package com.priridex.fabric.entity;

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

import java.util.ArrayList;

/**
 * Top-level wrapper for the server response: Gson fills cities and count from the matching JSON
 * keys, and the two static helpers query the stored rows.
 */
public class Cities {

    @SerializedName("cities")
    public ArrayList<City> cities = new ArrayList<City>();

    /**
     * Taken directly from the JSON "count" key and never computed from cities, so it can differ
     * from cities.size(); it stays 0 when the key is absent.
     */
    @SerializedName("count")
    public int count = 0;


    /**
     * Returns published rows whose name matches query under SQL LIKE, ignoring ASCII case. The
     * query string is bound as given, so the caller must add % or _ wildcards for a partial match.
     * For example, "del%" finds "Delhi", while "del" matches only a city named exactly "del". The
     * caller owns the returned cursor and must close it.
     */
    public static Cursor getLimitedCityCursor(Context context, String query){
        // Includes _id so the cursor can back Android's CursorAdapter, which needs that column.
        // state_name, ranking, promoted and last_updated are not fetched.
        String[] projection = new String[] {
                "_id",
                "priridex_id",
                City.CityColumns.NAME,
                City.CityColumns.COUNTRY_NAME,
                City.CityColumns.COUNTRY_CODE,
                City.CityColumns.CURRENCY,
                City.CityColumns.HELPLINE_NUMBER,
                City.CityColumns.TIMEZONE,
                City.CityColumns.TIMEZONE_OFFSET,
                City.CityColumns.LIVE,
                City.CityColumns.COVERAGE_LIVE,
                City.CityColumns.DIAGNOSTIC,
                City.CityColumns.SUPPORT_EMAIL,
        };
        // The bare published column acts as a boolean test: rows with 0 are excluded, and the NOT
        // NULL DEFAULT '0' in the schema makes rows inserted without it count as unpublished.
        String selection = City.CityColumns.NAME + " LIKE ?" + " COLLATE NOCASE" + " AND "
                + City.CityColumns.PUBLISHED;
        String[] selectionArgs = new String[]{
                query
        };

        // Sort order is null, so row order is whatever the provider and SQLite choose by default.
        Cursor c = context.getContentResolver().query(City.getContentUri(), projection, selection, selectionArgs, null);
        return c;

    }

    /**
     * Same projection and filtering as getLimitedCityCursor, but the pattern is matched against
     * country_name. A country with several cities yields one row per city.
     */
    public static Cursor getLimitedCountryCursor(Context context, String query){
        String[] projection = new String[] {
                "_id",
                "priridex_id",
                City.CityColumns.NAME,
                City.CityColumns.COUNTRY_NAME,
                City.CityColumns.COUNTRY_CODE,
                City.CityColumns.CURRENCY,
                City.CityColumns.HELPLINE_NUMBER,
                City.CityColumns.TIMEZONE,
                City.CityColumns.TIMEZONE_OFFSET,
                City.CityColumns.LIVE,
                City.CityColumns.COVERAGE_LIVE,
                City.CityColumns.DIAGNOSTIC,
                City.CityColumns.SUPPORT_EMAIL,
        };
        // COLLATE NOCASE gives case-insensitive matching only for ASCII letters; the pattern is
        // bound, not concatenated, so it cannot alter the SQL.
        String selection = City.CityColumns.COUNTRY_NAME + " LIKE ?" + " COLLATE NOCASE" + " AND "
                + City.CityColumns.PUBLISHED;
        String[] selectionArgs = new String[]{
                query
        };

        Cursor c = context.getContentResolver().query(City.getContentUri(), projection, selection, selectionArgs, null);
        return c;

    }

    /**
     * A single city as delivered by the server. The nested state and country supply most of the
     * stored columns: get() reads state.name, state.id and the country's fields when building a
     * row.
     */
    public static class City  extends BaseEntity implements Parcelable{
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("state")
        public State  state = new State();

        /**
         * Defaults to -1, so a city whose JSON omits "ranking" can be told apart from one ranked
         * 0.
         */
        @SerializedName("ranking")
        public int ranking = -1;

        @SerializedName("promoted")
        public boolean promoted = false;

        @SerializedName("published")
        public boolean published = false;

        @SerializedName("live")
        public boolean live = false;

        @SerializedName("diagnostic")
        public boolean diagnostic = false;

        @SerializedName("spa")
        public boolean spa = false;

        @SerializedName("salon")
        public boolean salon = false;

        @SerializedName("gym")
        public boolean gym = false;

        @SerializedName("yoga")
        public boolean yoga = false;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("deleted_at")
        public String deleted_at = "";

        @SerializedName("doctor")
        public boolean doctor = false;

        @SerializedName("dentist")
        public boolean dentist = false;

        @SerializedName("alternative_medicine_ayush")
        public boolean alternative_medicine_ayush = false;

        @SerializedName("therapist")
        public boolean therapist = false;

        @SerializedName("coverage_live")
        public boolean coverage_live = false;


        /**
         * Column names for the cities table, shared by the schema strings, the query projections
         * and ColumnsMap.
         */
        public static final class CityColumns implements BaseColumns {

            public static final String NAME = "name";
            public static final String STATE_NAME = "state_name";
            public static final String COUNTRY_NAME = "country_name";
            public static final String CURRENCY = "currency";
            public static final String HELPLINE_NUMBER = "helpline_number";
            public static final String TIMEZONE = "timezone";
            public static final String TIMEZONE_OFFSET = "timezone_offset";
            public static final String RANKING = "ranking";
            public static final String PROMOTED = "promoted";
            public static final String LAST_UPDATED = "last_updated";
            public static final String PUBLISHED = "published";
            public static final String COUNTRY_CODE = "country_code";
            public static final String STATE_ID = "state_id";
            public static final String LIVE = "live";
            public static final String DIAGNOSTIC = "diagnostic";
            public static final String COVERAGE_LIVE = "coverage_live";
            public static final String SUPPORT_EMAIL = "support_email";

            /**
             * Lists every column in table order, including last_updated, which has no entry in
             * ColumnsMap, so get() returns null for it.
             */
            public static final String[] ColumnNames = new String[]{ "_id", "priridex_id", "created_at", "modified_at",
                    "deleted_at", NAME, STATE_NAME, COUNTRY_NAME, CURRENCY, HELPLINE_NUMBER, TIMEZONE, TIMEZONE_OFFSET,
                    RANKING, PROMOTED, LAST_UPDATED, PUBLISHED, COUNTRY_CODE, STATE_ID, LIVE, DIAGNOSTIC, COVERAGE_LIVE,SUPPORT_EMAIL};

        }

        public static final String PATH = "cities";
        /**
         * Same value as PATH: the URI segment and the SQLite table name are both "cities".
         */
        public static final String TABLE_NAME = "cities";

        /**
         * A vnd.android.cursor.dir MIME type, meaning the content URI names a set of rows rather
         * than a single row.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.city";
        /**
         * Maps positions 0 to 20 to column names. get() relies on these positions matching its
         * case labels.
         */
        private static final SparseArray<String> ColumnsMap;

        /**
         * Each ALTER adds one column to a table created by an older schema. SQLite rejects adding
         * a column that already exists, so each should run only when upgrading from a version that
         * lacks that column. SQLite also requires a non-null default when adding a NOT NULL
         * column, which is why published carries DEFAULT '0' here as well.
         */
        public static final String SQL_ALTER_ADD_LIMITED_CITY = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.PUBLISHED + " BOOLEAN" + " NOT NULL DEFAULT '0'";
        public static final String SQL_ALTER_ADD_COUNTRY_CODE = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.COUNTRY_CODE + " TEXT";

        public static final String SQL_ALTER_ADD_STATE_ID = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.STATE_ID+ " INTEGER";

        public static final String SQL_ALTER_ADD_LIVE = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.LIVE + " BOOLEAN";

        public static final String SQL_ALTER_ADD_DIAGNOSTIC = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.DIAGNOSTIC + " BOOLEAN";

        public static final String SQL_ALTER_ADD_SUPPORT_EMAIL = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.SUPPORT_EMAIL + " TEXT";

        public static final String SQL_ALTER_ADD_COVERAGE_LIVE = "ALTER TABLE " + TABLE_NAME
                + " ADD COLUMN " + CityColumns.COVERAGE_LIVE + " BOOLEAN";

        /**
         * priridex_id is UNIQUE, so a second row with the same server id conflicts instead of
         * duplicating. New columns must also be added to ColumnNames, ColumnsMap, get() and a
         * matching ALTER constant.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + "_id"
                + " INTEGER PRIMARY KEY," + "priridex_id" + " INTEGER UNIQUE," + "created_at" + " TEXT," + "modified_at" + " TEXT,"
                + "deleted_at" + " TEXT," + CityColumns.NAME + " TEXT,"
                + CityColumns.STATE_NAME + " TEXT," + CityColumns.COUNTRY_NAME + " TEXT," + CityColumns.CURRENCY + " TEXT,"
                + CityColumns.HELPLINE_NUMBER + " TEXT," + CityColumns.TIMEZONE + " TEXT," + CityColumns.TIMEZONE_OFFSET + " INTEGER,"
                + CityColumns.RANKING + " INTEGER," + CityColumns.PROMOTED + " BOOLEAN,"  + CityColumns.LAST_UPDATED + " TEXT,"
                + CityColumns.PUBLISHED + " BOOLEAN" + " NOT NULL DEFAULT '0' ," + CityColumns.COUNTRY_CODE + " TEXT,"
                + CityColumns.STATE_ID + " INTEGER,"  + CityColumns.LIVE + " BOOLEAN,"  + CityColumns.DIAGNOSTIC + " BOOLEAN,"
                + CityColumns.COVERAGE_LIVE + " BOOLEAN,"  + CityColumns.SUPPORT_EMAIL + " TEXT" + ")";

        static {
            // Keys are appended in ascending order from 0, so a name's position in the array
            // equals its key. That is what lets get() switch on indexOfValue directly.
            ColumnsMap = new SparseArray<String>();

            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, "priridex_id");
            ColumnsMap.append(2, "created_at");
            ColumnsMap.append(3, "modified_at");
            ColumnsMap.append(4, "deleted_at");
            ColumnsMap.append(5, CityColumns.NAME);
            ColumnsMap.append(6, CityColumns.STATE_NAME);
            ColumnsMap.append(7, CityColumns.COUNTRY_NAME);
            ColumnsMap.append(8, CityColumns.CURRENCY);
            ColumnsMap.append(9, CityColumns.HELPLINE_NUMBER);
            ColumnsMap.append(10, CityColumns.TIMEZONE);
            ColumnsMap.append(11, CityColumns.TIMEZONE_OFFSET);
            ColumnsMap.append(12, CityColumns.RANKING);
            ColumnsMap.append(13, CityColumns.PROMOTED);
            ColumnsMap.append(14, CityColumns.PUBLISHED);
            ColumnsMap.append(15, CityColumns.COUNTRY_CODE);
            ColumnsMap.append(16, CityColumns.STATE_ID);
            ColumnsMap.append(17, CityColumns.LIVE);
            ColumnsMap.append(18, CityColumns.DIAGNOSTIC);
            ColumnsMap.append(19, CityColumns.COVERAGE_LIVE);
            ColumnsMap.append(20, CityColumns.SUPPORT_EMAIL);

        }



        /**
         * Returns 0 because none of the parceled fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must read values in exactly the order writeToParcel writes them, since a Parcel stores
         * no field names. If one read is moved or left out, every later field shifts onto the
         * wrong bytes.
         */
        public City(Parcel in) {
            id = in.readInt();
            name = in.readString();
            ranking = in.readInt();
            promoted = in.readByte() != 0;
            published = in.readByte() != 0;
            live = in.readByte() != 0;
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            // Reads the State written by writeParcelable, using State's class loader to find its
            // CREATOR. A null written on the other side comes back as null here.
            state = in.readParcelable(State.class.getClassLoader());
            diagnostic = in.readByte() != 0;
            gym = in.readByte() != 0;
            spa = in.readByte() != 0;
            salon = in.readByte() != 0;
            yoga = in.readByte() != 0;
            doctor = in.readByte() != 0;
            dentist = in.readByte() != 0;
            alternative_medicine_ayush = in.readByte() != 0;
            therapist = in.readByte() != 0;
            coverage_live = in.readByte() != 0;
        }


        /**
         * Order is id, name, ranking, three flags, the three timestamps, state, then ten more
         * flags. Booleans go out as one byte each, 1 or 0, and the constructor turns any nonzero
         * byte back into true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(ranking);
            dest.writeByte((byte) (promoted ? 1 : 0));
            dest.writeByte((byte) (published ? 1 : 0));
            dest.writeByte((byte) (live ? 1 : 0));
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeParcelable(state, flags);
            dest.writeByte((byte) (diagnostic ? 1 : 0));
            dest.writeByte((byte) (gym ? 1 : 0));
            dest.writeByte((byte) (spa ? 1 : 0));
            dest.writeByte((byte) (salon ? 1 : 0));
            dest.writeByte((byte) (yoga ? 1 : 0));
            dest.writeByte((byte) (doctor ? 1 : 0));
            dest.writeByte((byte) (dentist ? 1 : 0));
            dest.writeByte((byte) (alternative_medicine_ayush ? 1 : 0));
            dest.writeByte((byte) (therapist ? 1 : 0));
            dest.writeByte((byte) (coverage_live ? 1 : 0));

        }

        /**
         * The CREATOR field that Android's Parcelable mechanism looks up by reflection to rebuild
         * City objects and arrays.
         */
        public static final Creator<City> CREATOR = new Creator<City>() {
            @Override
            public City createFromParcel(Parcel in) {
                return new City(in);
            }

            @Override
            public City[] newArray(int size) {
                return new City[size];
            }
        };

        /**
         * Appends "cities" to DBUtils.BASE_CONTENT_URI; the query helpers above use this URI for
         * the ContentResolver.
         */
        public static Uri getContentUri() {
            return Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
        }

        /**
         * No-argument constructor that keeps the field initializers. Gson uses it, so a JSON key
         * that is missing leaves its default, such as "" or a fresh State.
         */
        public City() {

        }

        /**
         * Turns a column name into the value to store for this city. Flags and numbers come back
         * boxed as Boolean or Integer. Seven columns are read from the nested country and two from
         * the state, so those objects must be non-null when this is called.
         */
        @Override
        public Object get(String name) {
            // "_id" (index 0) is not mapped and falls through to null
            switch (ColumnsMap.indexOfValue(name)) {
                // The server id is exposed under priridex_id. The local _id row key is never taken
                // from the entity.
                case 1 :
                    return id;
                case 2 :
                    return created_at;
                case 3 :
                    return modified_at;
                case 4 :
                    return deleted_at;
                case 5 :
                    return this.name;
                case 6 :
                    return state.name;
                case 7 :
                    // Resolves two levels deep, from state to country, so one city row stores its
                    // country's name alongside the city.
                    return state.country.name;
                case 8:
                    return state.country.currency;
                case 9:
                    return state.country.helpline_number;
                case 10:
                    // The timezone column holds the country's tzdata identifier string, while
                    // timezone_offset below holds the numeric tz_offset.
                    return state.country.tzdata_identifier;
                case 11:
                    return state.country.tz_offset;
                case 12:
                    return ranking;
                case 13:
                    return promoted;
                case 14:
                    return published;
                case 15:
                    return state.country.country_code;
                case 16:
                    return state.id;
                case 17:
                    return live;
                case 18:
                    return diagnostic;
                case 19:
                    return coverage_live;
                case 20:
                    return state.country.support_email;

                // Reached for any name not found in ColumnsMap, including last_updated and any
                // unknown column.
                default :
                    return null;
            }
        }

    }

    /**
     * The state a city belongs to. It nests the Country and is parceled inside City.
     */
    public static class State implements Parcelable{
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("country")
        public Country country = new Country();

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("deleted_at")
        public String deleted_at = "";

        public State(){

        }
        /**
         * Reads values in the same order as writeToParcel below, with country last.
         */
        public State(Parcel in) {
            id = in.readInt();
            name = in.readString();
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            // Country comes back through its own CREATOR, found via Country's class loader.
            country = in.readParcelable(Country.class.getClassLoader());
        }

        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeParcelable(country, flags);
        }
    }

    /**
     * Country-level values copied into every row for a city in that country: currency, helpline,
     * timezone, code and support email.
     */
    public static class Country implements Parcelable {
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("currency")
        public String currency = "";

        @SerializedName("helpline_number")
        public String helpline_number = "";

        @SerializedName("tzdata_identifier")
        public String tzdata_identifier = "";

        /**
         * An integer offset kept apart from tzdata_identifier; it is stored in the INTEGER
         * timezone_offset column.
         */
        @SerializedName("tz_offset")
        public int tz_offset = 0;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("deleted_at")
        public String deleted_at = "";

        @SerializedName("country_code")
        public String country_code = "";

        @SerializedName("support_email")
        public String support_email = "";

        /**
         * Field order must stay identical to writeToParcel: id, name, currency, helpline, tzdata
         * id, offset, the three timestamps, code, email.
         */
        public Country(Parcel in) {
            id = in.readInt();
            name = in.readString();
            currency = in.readString();
            helpline_number = in.readString();
            tzdata_identifier = in.readString();
            tz_offset = in.readInt();
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            country_code = in.readString();
            support_email = in.readString();
        }

        public static final Creator<Country> CREATOR = new Creator<Country>() {
            @Override
            public Country createFromParcel(Parcel in) {
                return new Country(in);
            }

            @Override
            public Country[] newArray(int size) {
                return new Country[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(currency);
            dest.writeString(helpline_number);
            dest.writeString(tzdata_identifier);
            dest.writeInt(tz_offset);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeString(country_code);
            dest.writeString(support_email);
        }

        /**
         * No-argument constructor used when State creates its default country and when Gson builds
         * Country from JSON; fields keep their initial values.
         */
        public Country(){

        }


    }

}
