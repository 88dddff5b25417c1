/*
 * Holds one set of search suggestions, with per-category totals and a list of SpecialityMatches
 * filled from JSON through Gson field names, and keeps a history of chosen suggestions in the
 * suggestions_speciality table behind CONTENT_URI. getHistoryCursor finds the stored rows for a
 * match, updateHistory raises the rank of the row a cursor points at, insertIntoHistory stores a
 * new row, and getNodeFromCursor turns a row back into a match. The matches list is shared state
 * that the list methods change in place. Both classes write themselves to a Parcel field by field,
 * and each constructor must read back in the same order.
 */
package com.priridex.fabric.entity;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.misc.ContentUris2;

import java.util.ArrayList;

public class SuggestionSpeciality implements Parcelable, SuggestionOmni {
    /**
     * The same string serves as the URI path and as TABLE_NAME.
     */
    public static final String PATH = "suggestions_speciality";
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH)
            .build();
    /**
     * MIME types: the dir form covers a set of history rows and the item form covers one row
     * addressed by id.
     */
    public static final String CONTENT_TYPE =
            "vnd.android.cursor.dir" + "/" + "vnd.fabric.suggestions_speciality";
    public static final String CONTENT_ITEM_TYPE =
            "vnd.android.cursor.item" + "/" + "vnd.fabric.suggestions_speciality";

    public static final String TABLE_NAME = "suggestions_speciality";
    /**
     * Type values are compared case-insensitively in getHistoryCursor, so "Speciality" and
     * "speciality" pick the same lookup.
     */
    public static final String TYPE_SPECIALITY = "speciality";
    public static final String TYPE_CLINIC_SPECIALITY = "clinic speciality";
    public static final String TYPE_LOCALITY = "locality";
    public static final String TYPE_DOCTOR = "doctor";
    public static final String TYPE_CLINIC = "clinic";
    public static final String TYPE_COMMON_NAME = "common_name";
    public static final String TYPE_DIAGNOSTIC_TEST = "test";
    public static final String TYPE_DIAGNOSTIC_LAB = "lab";

    public static final String TYPE_MCE_LAB = "mce_lab";
    public static final String TYPE_MCE_DIAGNOSTIC = "mce_diagnostic";
    public static final String TYPE_MCE_WELLNESS = "mce_wellness";
    public static final String TYPE_MCE_FITNESS = "mce_fitness";
    public static final String TYPE_MCE_CLINIC = "mce_clinic";

    public static final String TYPE_GYM_SERVICE = "gym service";
    public static final String TYPE_SPA_SERVICE = "spa service";
    public static final String TYPE_SALON_SERVICE = "salon service";
    public static final String TYPE_SPA_SALON_SERVICE = "spa/salon service";
    public static final String TYPE_YOGA_SERVICE = "yoga service";
    public static final String TYPE_FITNESS = "fitness";
    public static final String TYPE_WELLNESS = "wellness";
    public static final String TYPE_GYM_YOGA = "gym/yoga";
    public static final String TYPE_SPA_SALON = "spa/salon";
    public static final String TYPE_GYM = "gym";
    public static final String TYPE_SALON = "salon";
    public static final String TYPE_YOGA = "yoga";
    public static final String TYPE_SPA = "spa";
    /**
     * Each ALTER adds one column to a table created before that column existed. Together with
     * SQL_ALTER_ADD_SLUG, they bring a table made from the common columns up to SQL_CREATE_SLUG.
     */
    public static final String SQL_ALTER_ADD_LABEL = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.LABEL + " TEXT";
    public static final String SQL_ALTER_ADD_CITY = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.CITY + " TEXT";
    public static final String SQL_ALTER_ADD_MCE_CLINIC_COUNT = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.MCE_CLINIC_COUNT + " INTEGER";
    public static final String SQL_ALTER_ADD_LOCALITY = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.LOCALITY + " TEXT";
    /**
     * Leaves the column list open, with no closing parenthesis, so that each variant below can
     * append columns and close it; on its own this string is not valid SQL.
     */
    private static final String SQL_CREATE_COMMON = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + "priridex_id" + " INTEGER,"
            + SuggestionColumns.NAME + " TEXT,"
            + SuggestionColumns.SUGGESTION_TYPE + " TEXT,"
            + SuggestionColumns.SUGGESTION_RELATED_NAME + " TEXT,"
            + SuggestionColumns.SUGGESTION_RANK + " INTEGER,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT,"
            + SuggestionColumns.COUNTRY + " TEXT";

    /**
     * Common columns plus city, label, clinic count and locality; this is SQL_CREATE_SLUG without
     * slug.
     */
    public static final String SQL_CREATE_MCE = SQL_CREATE_COMMON + ","
            + SuggestionColumns.CITY + " TEXT,"
            + SuggestionColumns.LABEL + " TEXT,"
            + SuggestionColumns.MCE_CLINIC_COUNT + " INTEGER,"
            + SuggestionColumns.LOCALITY + " TEXT" + ")";

    /**
     * Closes the list with only the common columns, so label, city, clinic count, locality and
     * slug are absent until the ALTER statements add them.
     */
    public static final String SQL_CREATE_ORG = SQL_CREATE_COMMON + ")";
    public static final String SQL_CREATE_SLUG = SQL_CREATE_COMMON + ","
            + SuggestionColumns.CITY + " TEXT,"
            + SuggestionColumns.LABEL + " TEXT,"
            + SuggestionColumns.MCE_CLINIC_COUNT + " INTEGER,"
            + SuggestionColumns.LOCALITY + " TEXT,"
            + SuggestionColumns.SLUG + " TEXT" + ")";
    public static final String SQL_ALTER_ADD_SLUG = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + SuggestionColumns.SLUG + " TEXT";
    /**
     * Removes only history rows typed "lab", "test", "mce_diagnostic" or "mce_lab". These values
     * are written out here, so renaming the matching TYPE_ constants does not change this
     * statement.
     */
    public static final String SQL_DELETE_DIAGNOSTIC_HISTORY = "DELETE FROM " + TABLE_NAME + " WHERE " + SuggestionColumns.SUGGESTION_TYPE + " IN (" + "\"lab\" , \"test\" , \"mce_diagnostic\" , \"mce_lab\")";
    public static final Creator<SuggestionSpeciality> CREATOR = new Creator<SuggestionSpeciality>() {
        @Override
        public SuggestionSpeciality createFromParcel(Parcel in) {
            return new SuggestionSpeciality(in);
        }

        @Override
        public SuggestionSpeciality[] newArray(int size) {
            return new SuggestionSpeciality[size];
        }
    };
    /**
     * Gson builds this class through the no-argument constructor, so any count missing from the
     * JSON keeps its default of 0.
     */
    @SerializedName("total")
    public int total = 0;
    @SerializedName("specialities_count")
    public int specialities_count = 0;
    @SerializedName("doctors_count")
    public int doctors_count = 0;
    @SerializedName("clinics_count")
    public int clinics_count = 0;
    @SerializedName("matches")
    public ArrayList<SpecialityMatches> matches = new ArrayList<SpecialityMatches>();
    @SerializedName("symptoms_count")
    public int symptoms_count = 0;
    @SerializedName("common_names_count")
    public int common_names_count = 0;
    @SerializedName("diagnostic_test_count")
    public int diagnostic_test_count = 0;
    @SerializedName("diagnostic_lab_count")
    public int diagnostic_lab_count = 0;

    @SerializedName("fitness_center_count")
    public int fitness_center_count = 0;
    @SerializedName("wellness_center_count")
    public int wellness_center_count = 0;
    @SerializedName("mce_diagnostic_count")
    public int mce_diagnostic_count = 0;
    @SerializedName("mce_wellness_center_count")
    public int mce_wellness_center_count = 0;
    @SerializedName("mce_fitness_center_count")
    public int mce_fitness_center_count = 0;


    public SuggestionSpeciality() {

    }

    /**
     * Reads the eight ints in the order writeToParcel writes them. The fitness, wellness and mce
     * counts are not in the parcel, so they stay 0 in the copy.
     */
    protected SuggestionSpeciality(Parcel in) {
        total = in.readInt();
        specialities_count = in.readInt();
        doctors_count = in.readInt();
        clinics_count = in.readInt();
        symptoms_count = in.readInt();
        common_names_count = in.readInt();
        diagnostic_test_count = in.readInt();
        diagnostic_lab_count = in.readInt();
        matches = new ArrayList<SpecialityMatches>();

        // A flag byte of 1 means a list follows; 0 leaves matches as the empty list created just
        // above.
        byte tmpMatches = in.readByte();
        if (tmpMatches == 1) {
            in.readList(matches, SpecialityMatches.class.getClassLoader());
        }
    }

    @Override
    public void updateHistory(Context context, Cursor c) {
        // The cursor must already sit on a history row. For example, a row with _id 17 and rank 3
        // gets an update of CONTENT_URI/17 setting rank to 4. A missing column makes
        // getColumnIndex return -1, the getInt call then fails, and the exception is printed with
        // no update sent.
        try {

            if (c != null) {
                int rank = c.getInt(c.getColumnIndex(SuggestionColumns.SUGGESTION_RANK));
                int id = c.getInt(c.getColumnIndex("_id"));


                ContentValues values = new ContentValues();
                values.put(SuggestionColumns.SUGGESTION_RANK, rank + 1);
                // The timestamp goes in as a number of milliseconds, although the schema declares
                // modified_at as TEXT.
                values.put("modified_at", System.currentTimeMillis());

                CallQueryHandler handler = new CallQueryHandler(context.getContentResolver());
                // The row id is carried in the URI, so the selection and its arguments are null.
                handler.startUpdate(0, null, ContentUris.withAppendedId(
                        CONTENT_URI, id), values, null, null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void insertIntoHistory(Context context, BaseEntity node) {
        try {
            if (node != null) {
                // The node supplies values for each name in ColumnNames. The two timestamps set
                // next overwrite whatever the node held for created_at and modified_at.
                ContentValues contenValues = node.getContenValues(SuggestionColumns.ColumnNames);
                contenValues.put("created_at", System.currentTimeMillis());
                // A second call to currentTimeMillis can differ from the created_at value by a
                // millisecond or so.
                contenValues.put("modified_at", System.currentTimeMillis());
                CallQueryHandler handler = new CallQueryHandler(
                        context.getContentResolver());
                handler.startInsert(0, null,
                        SuggestionSpeciality.CONTENT_URI, contenValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SpecialityMatches getNodeFromCursor(Cursor cursor) {
        // The match is created before any column is read, so an exception partway through returns
        // a partly filled match, not null.
        SpecialityMatches match = null;
        try {
            if (cursor != null) {
                match = new SpecialityMatches();

                // The server id comes from priridex_id; the table's own _id is not copied into the
                // match.
                match.id = cursor.getInt(cursor.getColumnIndex("priridex_id"));
                match.name = cursor.getString(cursor.getColumnIndex(SuggestionColumns.NAME));
                match.related_name = cursor.getString(cursor.getColumnIndex(SuggestionColumns.SUGGESTION_RELATED_NAME));
                match.type = cursor.getString(cursor.getColumnIndex(SuggestionColumns.SUGGESTION_TYPE));
                match.label = cursor.getString(cursor.getColumnIndex(SuggestionColumns.LABEL));

                match.city = cursor.getString(cursor.getColumnIndex(SuggestionColumns.CITY));
                match.country = cursor.getString(cursor.getColumnIndex(SuggestionColumns.COUNTRY));
                // The match count is filled from the mce_clinic_count column.
                match.count = cursor.getInt(cursor.getColumnIndex(SuggestionColumns.MCE_CLINIC_COUNT));
                match.locality = cursor.getString(cursor.getColumnIndex(SuggestionColumns.LOCALITY));
                match.slug = cursor.getString(cursor.getColumnIndex(SuggestionColumns.SLUG));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return match;
    }

    @Override
    public SpecialityMatches getNode(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException.
        return matches.get(position);
    }

    @Override
    public Cursor getHistoryCursor(Context context, BaseEntity node) {
        // Lists every column that getNodeFromCursor reads, plus _id and rank, which updateHistory
        // reads from the same cursor.
        String[] FILL_PROJECTION = new String[]{
                "_id",
                "priridex_id",
                SuggestionColumns.NAME,
                SuggestionColumns.SUGGESTION_TYPE,
                SuggestionColumns.LABEL,
                SuggestionColumns.SUGGESTION_RELATED_NAME,
                SuggestionColumns.SUGGESTION_RANK,
                SuggestionColumns.CITY,
                SuggestionColumns.COUNTRY,
                SuggestionColumns.MCE_CLINIC_COUNT,
                SuggestionColumns.LOCALITY,
                SuggestionColumns.SLUG
        };
        String selection = null;
        String[] selectionArgs = null;
        Cursor historyCursor = null;
        // A null node returns null without running a query.
        if (node != null) {
            int id = ((SpecialityMatches) node).id;
            String name = ((SpecialityMatches) node).name;
            // Speciality, test, fitness and wellness suggestions are matched by name alone,
            // whatever their id.
            if (!TextUtils.isEmpty(((SpecialityMatches) node).type)
                    && (((SpecialityMatches) node).type.equalsIgnoreCase(TYPE_SPECIALITY)
                    || ((SpecialityMatches) node).type.equalsIgnoreCase(TYPE_DIAGNOSTIC_TEST)
                    || ((SpecialityMatches) node).type.equalsIgnoreCase(TYPE_FITNESS)
                    || ((SpecialityMatches) node).type.equalsIgnoreCase(TYPE_WELLNESS))) {
                selection = SuggestionColumns.NAME + " = ?";
                selectionArgs =
                        new String[]{
                                name
                        };
            } else if (id == 0) {
                selection = SuggestionColumns.NAME + " = ?";
                selectionArgs =
                        new String[]{
                                name
                        };
            } else {
                // Any other match is found by server id. For example, type "doctor" with id 42
                // gives "priridex_id = ?" with the argument "42".
                selection = "priridex_id" + " = ?";
                selectionArgs =
                        new String[]{
                                id + ""
                        };
            }
            // ContentResolver.query runs on the calling thread, and the caller owns the returned
            // cursor and must close it.
            historyCursor = context.getContentResolver().query(SuggestionSpeciality.CONTENT_URI,
                    FILL_PROJECTION, selection, selectionArgs, null);
        }
        return historyCursor;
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
        matches.add((SpecialityMatches) node);
    }

    @Override
    public void addRecord(BaseEntity node, int position) {
        // A position equal to size appends. A larger position is ignored without any error, and a
        // negative one throws IndexOutOfBoundsException.
        if (position <= matches.size())
            matches.add(position, (SpecialityMatches) node);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; adding a field means adding
        // it in the same place on both sides.
        dest.writeInt(total);
        dest.writeInt(specialities_count);
        dest.writeInt(doctors_count);
        dest.writeInt(clinics_count);
        dest.writeInt(symptoms_count);
        dest.writeInt(common_names_count);
        dest.writeInt(diagnostic_test_count);
        dest.writeInt(diagnostic_lab_count);
        // A null list is written as flag 0, and the reader then rebuilds it as an empty list.
        if (matches == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(matches);
        }
    }

    public static void deleteSpecialityFromHistory(Context context) {
        CallQueryHandler mQueryHandler =
                new CallQueryHandler(context
                        .getContentResolver());
        // A null selection deletes every history row of every type, not just the diagnostic ones
        // that SQL_DELETE_DIAGNOSTIC_HISTORY targets.
        mQueryHandler.startDelete(0, null, CONTENT_URI, null, null);
    }

    public static final class SuggestionColumns implements BaseColumns {
        public static final String NAME = "name";
        public static final String SUGGESTION_TYPE = "suggestion_type";
        public static final String SUGGESTION_RELATED_NAME = "suggestion_related_name";
        public static final String CITY = "suggestion_city";
        public static final String COUNTRY = "suggestion_country";
        public static final String SUGGESTION_RANK = "suggestion_rank";
        public static final String LABEL = "label";
        public static final String MCE_CLINIC_COUNT = "mce_clinic_count";
        public static final String LOCALITY = "locality";
        public static final String SLUG = "slug";
        /**
         * These are the column names used to build insert values. The order here differs from the
         * ColumnsMap positions, for example label is 4th here and 11th there.
         */
        public static final String[] ColumnNames = new String[]{"_id", "priridex_id", NAME,
                SUGGESTION_TYPE, LABEL, SUGGESTION_RELATED_NAME, SUGGESTION_RANK,
                "created_at", "modified_at", COUNTRY, CITY
                , MCE_CLINIC_COUNT, LOCALITY, SLUG};

    }


    /**
     * One suggestion. BaseEntity reads its column values through get(key), and the Parcel
     * constructor and writeToParcel must keep the same field order.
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
        /**
         * Unlike the other string fields, slug has no default, so it is null unless the JSON or a
         * parcel supplies it.
         */
        @SerializedName("slug")
        public String slug;

        public static final Creator<SpecialityMatches> CREATOR = new Creator<SpecialityMatches>() {
            @Override
            public SpecialityMatches createFromParcel(Parcel in) {
                return new SpecialityMatches(in);
            }

            @Override
            public SpecialityMatches[] newArray(int size) {
                return new SpecialityMatches[size];
            }
        };

        /**
         * Gives each column name the position that get switches on, so the positions must stay in
         * step with the cases in get.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

        static {
            ColumnsMap
                    .append(0, "_id");
            ColumnsMap
                    .append(1, "priridex_id");
            ColumnsMap
                    .append(2, SuggestionColumns.NAME);
            ColumnsMap
                    .append(3, SuggestionColumns.SUGGESTION_TYPE);
            ColumnsMap
                    .append(4, SuggestionColumns.SUGGESTION_RELATED_NAME);
            ColumnsMap
                    .append(5, SuggestionColumns.SUGGESTION_RANK);
            ColumnsMap
                    .append(6, "created_at");
            ColumnsMap
                    .append(7, "modified_at");
            ColumnsMap
                    .append(8, SuggestionColumns.COUNTRY);
            ColumnsMap
                    .append(9, SuggestionColumns.CITY);
            ColumnsMap
                    .append(10, SuggestionColumns.MCE_CLINIC_COUNT);
            ColumnsMap
                    .append(11, SuggestionColumns.LABEL);
            ColumnsMap
                    .append(12, SuggestionColumns.LOCALITY);
            ColumnsMap
                    .append(13, SuggestionColumns.SLUG);

        }

        public SpecialityMatches() {
        }

        /**
         * Reads in writeToParcel's order, where ranking comes after country and locality after
         * ranking. count is not in the parcel, so it comes back as 0.
         */
        protected SpecialityMatches(Parcel in) {
            id = in.readInt();
            name = in.readString();
            type = in.readString();
            label = in.readString();
            related_name = in.readString();
            created_at = in.readString();
            modified_at = in.readString();
            city = in.readString();
            country = in.readString();
            ranking = in.readInt();
            locality = in.readString();
            practice_id = in.readInt();
            fuzzy_search = in.readInt();
            slug = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeString(type);
            dest.writeString(label);
            dest.writeString(related_name);
            dest.writeString(created_at);
            dest.writeString(modified_at);
            dest.writeString(city);
            dest.writeString(country);
            dest.writeInt(ranking);
            dest.writeString(locality);
            dest.writeInt(practice_id);
            dest.writeInt(fuzzy_search);
            dest.writeString(slug);

        }

        /**
         * A fuzzy result takes its type from fuzzy_search, ignoring the stored type. For example,
         * fuzzy_search 3 returns "lab" even when type is "doctor". Any other value returns type as
         * stored.
         */
        public String getType() {
            if (isFuzzy()) {
                switch (fuzzy_search) {
                    case 1:
                        return SuggestionSpeciality.TYPE_DOCTOR;
                    case 2:
                        return SuggestionSpeciality.TYPE_CLINIC_SPECIALITY;
                    case 3:
                        return SuggestionSpeciality.TYPE_DIAGNOSTIC_LAB;
                    case 4:
                        return TYPE_WELLNESS;
                    case 5:
                        return TYPE_GYM_YOGA;

                }
            }
            return type;
        }

        @Override
        protected Object get(String key) {
            Object value = null;
            // indexOfValue gives the column's position in ColumnsMap, or -1 for an unknown key,
            // which matches no case and returns null. "_id" sits at position 0, which has no case,
            // so it also returns null.
            switch (ColumnsMap.indexOfValue(key)) {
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
                // The rank column reads the ranking field.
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
                    // The mce_clinic_count column reads the count field.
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

        public boolean isFuzzy() {
            // Exactly the values 1 to 5 count as fuzzy, the same set the switch in getType
            // handles.
            return fuzzy_search == 1 || fuzzy_search == 2 || fuzzy_search == 3 || fuzzy_search == 4 || fuzzy_search == 5;
        }


    }

}
