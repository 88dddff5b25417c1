/*
 * Wraps a list of localities with a count for Gson and Parcel transport, and defines a Locality
 * entity that also maps onto a local SQLite table reached through content provider URIs. Locality
 * keeps the table schema, the query column list and an index-to-name map in the same ten-column
 * order. get looks up a column name in that map to return the matching field value.
 * fromLocalityCursor turns a query row back into a Locality, and getLocalityFrom runs a
 * case-insensitive name search through the ContentResolver.
 */
package com.priridex.fabric.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

public class Localities implements Parcelable {


    @SerializedName("localities")
    public ArrayList<Locality> localities = new ArrayList<>();

    @SerializedName("count")
    public int count = 0;

    public Localities() {
    }

    protected Localities(Parcel in) {
        localities = new ArrayList<>();
        // The presence byte lets a null list be written; on reading it becomes an empty list,
        // never null.
        if (in.readByte() == 0x01)
            in.readList(localities, Locality.class.getClassLoader());
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (localities == null)
            dest.writeByte((byte) 0x00);
        else {
            dest.writeByte((byte) 0x01);
            dest.writeList(localities);
        }
        dest.writeInt(count);
    }

    @SuppressWarnings("unused")
    public static final Creator<Localities> CREATOR = new Creator<Localities>() {
        @Override
        public Localities createFromParcel(Parcel in) {
            return new Localities(in);
        }

        @Override
        public Localities[] newArray(int size) {
            return new Localities[size];
        }
    };

    public static class Locality extends BaseEntity implements Parcelable {
        /**
         * TABLE_NAME reuses PATH, so the table and the content URI segment share the name
         * localities.
         */
        public static final String PATH = "localities", SEARCH_PATH = "localities_search",
                TABLE_NAME = PATH;

        /**
         * The entity id is stored in the unique priridex_id column, separate from the local _id
         * primary key; the order of the ten columns here matches ColumnsMap, ColumnNames and the
         * query projection.
         */
        public static final String
                SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + Locality.TABLE_NAME + " (" +
                "_id INTEGER PRIMARY KEY," +
                "priridex_id INTEGER UNIQUE," +
                "created_at TEXT," +
                "modified_at TEXT," +
                "deleted_at TEXT," +
                LocalityColumns.NAME + " TEXT," +
                LocalityColumns.CITY_ID + " INTEGER," +
                LocalityColumns.RANKING + " INTEGER," +
                LocalityColumns.RANKING_LOCAL + " INTEGER," +
                LocalityColumns.PROMOTED + " BOOLEAN)",
                SQL_DELETE = "DROP TABLE IF EXISTS " + Locality.TABLE_NAME;
        /**
         * Maps each column position to its name; positions 0 to 9 are appended in order, so an
         * index found in the map equals the column position.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();
        /**
         * Both URIs append one path segment to ContentUris2.BASE_URI, localities for the first and
         * localities_search for the second.
         */
        public static final Uri CONTENT_URI = ContentUris2.BASE_URI.buildUpon().appendPath(PATH).build(),
                SEARCH_CONTENT_URI = ContentUris2.BASE_URI.buildUpon().appendPath(SEARCH_PATH).build();
        /**
         * Standard Android cursor MIME type forms: dir for a set of rows and item for a single
         * row.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.locality";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.locality";

        static {
            ColumnsMap.append(0, "_id");
            ColumnsMap.append(1, "priridex_id");
            ColumnsMap.append(2, "created_at");
            ColumnsMap.append(3, "modified_at");
            ColumnsMap.append(4, "deleted_at");
            ColumnsMap.append(5, "name");
            ColumnsMap.append(6, "city_id");
            ColumnsMap.append(7, "ranking");
            ColumnsMap.append(8, "ranking_local");
            ColumnsMap.append(9, "promoted");
        }

        public Locality() {
        }

        protected Locality(Parcel in) {
            id = in.readInt();
            name = in.readString();
            ranking = in.readInt();
            promoted = in.readByte() != 0x00;
            created_at = in.readString();
            modified_at = in.readString();
            deleted_at = in.readString();
            ranking_local = in.readInt();
            // locality, city and type travel through the Parcel but have no table column.
            locality = in.readString();
            city = in.readString();
            type = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(ranking);
            dest.writeByte((byte) (promoted ? 0x01 : 0x00));
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(deleted_at);
            dest.writeInt(ranking_local);
            dest.writeString(locality);
            dest.writeString(city);
            dest.writeString(type);
        }

        @SuppressWarnings("unused")
        public static final Parcelable.Creator<Locality> CREATOR = new Parcelable.Creator<Locality>() {
            @Override
            public Locality createFromParcel(Parcel in) {
                return new Locality(in);
            }

            @Override
            public Locality[] newArray(int size) {
                return new Locality[size];
            }
        };

        @Override
        protected Object get(String key) {
            Object val = null;
            // SparseArray.indexOfValue compares with ==, so key must be the very String instance
            // held in the map, such as the literal column names or the LocalityColumns constants,
            // which are interned; an equal but separately built string gives -1 and a null result.
            switch (ColumnsMap.indexOfValue(key)) {

                case 1: {
                    // The entity id is exposed under priridex_id.
                    val = id;
                }
                break;
                case 2: {
                    val = created_at;
                }
                break;
                case 3: {
                    val = modified_at;
                }
                break;
                case 4: {
                    val = deleted_at;
                }
                break;
                case 5: {
                    val = name;
                }
                break;
                case 6: {
                    // no city id is kept on the entity
                    val = 0;
                }
                break;
                case 7: {
                    val = ranking;
                }
                break;
                case 8: {
                    val = ranking_local;
                }
                break;
                case 9: {
                    // promoted is returned as a Boolean object, not as an integer.
                    val = promoted;
                }
                break;
            }
            // Returns null for _id, which has no case, and for any key not found.
            return val;
        }

        public static Locality fromLocalityCursor(Cursor cursor) {
            // Fields are read from whatever row the cursor currently points at; the cursor is not
            // moved, so the caller must position it first.
            Locality locality = new Locality();

            // For an empty cursor the defaults stay: id 0, name empty, both rankings 0.
            if (cursor.getCount() != 0) {

                locality.name = BaseEntity.getCursorString(cursor, LocalityColumns.NAME);
                // The entity id is filled from priridex_id, not from the local _id; created_at,
                // promoted and the other columns keep their defaults.
                locality.id = BaseEntity.getCursorInt(cursor, "priridex_id");
                locality.ranking = BaseEntity.getCursorInt(cursor, LocalityColumns.RANKING);
                locality.ranking_local = BaseEntity.getCursorInt(cursor, LocalityColumns.RANKING_LOCAL);
            }
            return locality;
        }

        public static Cursor getLocalityFrom(Context context, String query, int nCityId) {

            // The city id becomes decimal text, for example 12 becomes "12", and the arguments go
            // to the provider in the order empty string, city id, query.
            String[] selectionArgs = new String[]{"", nCityId + "", query};

            String[] projections = new String[]{
                    "_id",
                    "priridex_id",
                    "created_at",
                    "modified_at",
                    "deleted_at",
                    LocalityColumns.NAME,
                    LocalityColumns.CITY_ID,
                    LocalityColumns.RANKING,
                    LocalityColumns.RANKING_LOCAL,
                    LocalityColumns.PROMOTED
            };

            // COLLATE NOCASE makes the LIKE match ignore letter case.
            String selection = LocalityColumns.NAME + " LIKE ?" + " COLLATE NOCASE";
            // A null sort order leaves row order to the provider; ContentResolver.query can return
            // null, and the caller owns the returned cursor and must close it.
            Cursor cursor = context.getContentResolver().query(SEARCH_CONTENT_URI,
                    projections,
                    selection,
                    selectionArgs,
                    null
            );
            return cursor;
        }

        /**
         * Column names shared by the schema, the projection and fromLocalityCursor; ColumnNames
         * repeats the ten columns in table order.
         */
        public static final class LocalityColumns implements BaseColumns {

            public static final String CITY_ID = "city_id";
            public static final String NAME = "name";
            public static final String RANKING_LOCAL = "ranking_local";
            public static final String RANKING = "ranking";
            public static final String PROMOTED = "promoted";
            public static final String[] ColumnNames = new String[]{
                    "_id", "priridex_id", "created_at", "modified_at", "deleted_at", NAME,
                    CITY_ID, RANKING, RANKING_LOCAL, PROMOTED
            };
        }

        /**
         * Holds the id that get and fromLocalityCursor map to priridex_id.
         */
        @SerializedName("id")
        public int id = 0;

        @SerializedName("name")
        public String name = "";

        @SerializedName("ranking")
        public int ranking = 0; // by default 0

        @SerializedName("promoted")
        public boolean promoted = false;

        @SerializedName("created_at")
        public String created_at = "";

        @SerializedName("modified_at")
        public String modified_at = "";

        @SerializedName("deleted_at")
        public String deleted_at = "";

        @SerializedName("ranking_local")
        public int ranking_local = 0;

        @SerializedName("locality")
        public String locality = "";

        @SerializedName("city")
        public String city = "";

        @SerializedName("type")
        public String type = "";

    }
}
