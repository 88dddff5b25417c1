/*
 * Models per-city feature switches that arrive as JSON and travel between Android components as
 * Parcelables, and copies the stored copy of them into SharedPreferences flags.
 * CityFeatureGatingList wraps CityFeatureGating entries. Each entry holds a city, its
 * CountryFeature and its Features list. Every class writes and reads its parcel fields in one
 * fixed order that both sides must keep. CityFeatureGating also defines the city_features table
 * and its content URIs. Its static helpers query that table by city and country name, copy the
 * matching flags into the feature_gating_list_pref file and broadcast a sync action, or ask
 * FabricService to fetch the data when no row matches.
 */
package com.priridex.fabric.entity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.service.FabricService;

import java.util.ArrayList;

/**
 * Top-level response holding the city entries and a count; count is parceled on its own and is not
 * derived from the list size here.
 */
public class CityFeatureGatingList implements Parcelable {

    public static final Creator<CityFeatureGatingList> CREATOR = new Creator<CityFeatureGatingList>() {
        @Override
        public CityFeatureGatingList createFromParcel(Parcel in) {
            return new CityFeatureGatingList(in);
        }

        @Override
        public CityFeatureGatingList[] newArray(int size) {
            return new CityFeatureGatingList[size];
        }
    };

    @SerializedName("city_features")
    public ArrayList<CityFeatureGating> cityFeatures = new ArrayList<>();
    @SerializedName("count")
    public int count;

    /**
     * Reads fields in the order writeToParcel wrote them: presence flag, list, count. The list
     * starts empty, so a null list written with flag 0 comes back as an empty list, not null.
     */
    public CityFeatureGatingList(Parcel in) {
        cityFeatures = new ArrayList<>();
        if (in.readByte() == 1) {
            in.readList(this.cityFeatures, CityFeatureGating.class.getClassLoader());
        }
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A one-byte flag comes before the list so the reader knows whether a list follows; with
        // flag 0 the next value in the parcel is count.
        if (this.cityFeatures == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeList(this.cityFeatures);
        }
        dest.writeInt(this.count);
    }

    /**
     * Parcelable wrapper for a flat list of Features; it has only the parcel constructor, and
     * after unparceling its list is never null.
     */
    public static class FeatureGatingLive implements Parcelable {
        @SerializedName("feature_gating_list")
        public ArrayList<Features> featureGatingList = null;

        /**
         * Both branches leave a list behind, so a null written with flag 0 reads back as an empty
         * list.
         */
        public FeatureGatingLive(Parcel in) {
            if (in.readByte() == 1) {
                featureGatingList = new ArrayList<>();
                in.readList(this.featureGatingList, Features.class.getClassLoader());
            } else {
                featureGatingList = new ArrayList<Features>();
            }
        }

        public static final Creator<FeatureGatingLive> CREATOR = new Creator<FeatureGatingLive>() {
            @Override
            public FeatureGatingLive createFromParcel(Parcel in) {
                return new FeatureGatingLive(in);
            }

            @Override
            public FeatureGatingLive[] newArray(int size) {
                return new FeatureGatingLive[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.featureGatingList == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeList(this.featureGatingList);
            }
        }
    }

    /**
     * One feature switch with its name, numeric id and on/off flag; get maps table column names to
     * these fields for BaseEntity.
     */
    public static class Features extends BaseEntity implements Parcelable {

        /**
         * The position in this array is the switch case in get: 0 feature_name, 1 feature_id, 2
         * is_enabled. Keys 0..2 are appended in order, so the index that indexOfValue returns
         * equals the key.
         */
        private static final SparseArray<String> ColumnsMap = new SparseArray<>();

        static {
            ColumnsMap.append(0, CityFeatureGating.CityFeatureColumns.FEATURE_NAME);
            ColumnsMap.append(1, CityFeatureGating.CityFeatureColumns.FEATURE_ID);
            ColumnsMap.append(2, CityFeatureGating.CityFeatureColumns.IS_ENABLED);
        }

        @SerializedName("feature_name")
        public String featureName = "";
        @SerializedName("feature_id")
        public int featureId;
        @SerializedName("is_enabled")
        public boolean isEnabled = false;

        /**
         * Reads id, name and flag in the same order writeToParcel writes them; any nonzero flag
         * byte reads as true.
         */
        public Features(Parcel in) {
            this.featureId = in.readInt();
            this.featureName = in.readString();
            this.isEnabled = in.readByte() != 0;
        }

        public static final Creator<Features> CREATOR = new Creator<Features>() {
            @Override
            public Features createFromParcel(Parcel in) {
                return new Features(in);
            }

            @Override
            public Features[] newArray(int size) {
                return new Features[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public Object get(String key) {
            switch (ColumnsMap.indexOfValue(key)) {
                case 0:
                    return this.featureName;
                case 1:
                    return this.featureId;
                case 2:
                    return this.isEnabled;
            }
            return null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.featureId);
            dest.writeString(this.featureName);
            dest.writeByte((byte) (this.isEnabled ? 1 : 0));
        }
    }

    /**
     * Country id and name nested in a city entry; the empty constructor lets CityFeatureGating
     * start with a non-null country.
     */
    public static class CountryFeature implements Parcelable {
        @SerializedName("country_name")
        public String countryName = "";
        @SerializedName("country_id")
        public int countryId;

        public CountryFeature() {

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Id is written before name, and the parcel constructor reads them back in that order.
            dest.writeInt(this.countryId);
            dest.writeString(this.countryName);
        }

        public CountryFeature(Parcel in) {
            this.countryId = in.readInt();
            this.countryName = in.readString();
        }

        public static final Creator<CountryFeature> CREATOR = new Creator<CountryFeature>() {
            @Override
            public CountryFeature createFromParcel(Parcel source) {
                return new CountryFeature(source);
            }

            @Override
            public CountryFeature[] newArray(int size) {
                return new CountryFeature[size];
            }
        };
    }

    /**
     * One city's feature list, plus the schema, URIs and preference helpers for the city_features
     * table.
     */
    public static class CityFeatureGating extends BaseEntity implements Parcelable {

        /**
         * The index in this array selects the case in get. Only the city and country columns and
         * modified_at are mapped, so feature_id, feature_name and is_enabled return null from get.
         */
        private static final SparseArray<String> COLUMNS_MAP = new SparseArray<>();

        static {
            COLUMNS_MAP.append(0, CityFeatureColumns.CITY_ID);
            COLUMNS_MAP.append(1, CityFeatureColumns.CITY_NAME);
            COLUMNS_MAP.append(2, CityFeatureColumns.COUNTRY_ID);
            COLUMNS_MAP.append(3, CityFeatureColumns.COUNTRY_NAME);
            COLUMNS_MAP.append(4, "modified_at");
        }
        public static final String PATH = "city_features";
        /**
         * Formed by appending the table path to the base URI; SEARCH_CONTENT_URI below does the
         * same with the search path.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

        public static final String SEARCH_PATH = "city_features_search";
        public static final Uri SEARCH_CONTENT_URI =
                Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, SEARCH_PATH);

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.city_features";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.city_features";

        public static final String TABLE_NAME = "city_features";
        /**
         * The composite primary key on feature_id and city_id allows one row per feature per city.
         * SQL_CREATE_ORG builds the same statement text.
         */
        public static final String SQL_CREATE =
                "CREATE TABLE IF NOT EXISTS city_features (" +
                        CityFeatureColumns.CITY_ID + " INTEGER," +
                        CityFeatureColumns.CITY_NAME + " TEXT," +
                        CityFeatureColumns.FEATURE_ID + " INTEGER," +
                        CityFeatureColumns.FEATURE_NAME + " TEXT," +
                        CityFeatureColumns.COUNTRY_ID + " INTEGER," +
                        CityFeatureColumns.COUNTRY_NAME + " TEXT," +
                        CityFeatureColumns.IS_ENABLED + " BOOLEAN," +
                        "modified_at TEXT," +
                        "PRIMARY KEY (" + CityFeatureColumns.FEATURE_ID + ',' + CityFeatureColumns.CITY_ID + ')' +
                        ')';


        public static final String SQL_CREATE_ORG =
                "CREATE TABLE IF NOT EXISTS city_features (" +
                        CityFeatureColumns.CITY_ID + " INTEGER," +
                        CityFeatureColumns.CITY_NAME + " TEXT," +
                        CityFeatureColumns.FEATURE_ID + " INTEGER," +
                        CityFeatureColumns.FEATURE_NAME + " TEXT," +
                        CityFeatureColumns.COUNTRY_ID + " INTEGER," +
                        CityFeatureColumns.COUNTRY_NAME + " TEXT," +
                        CityFeatureColumns.IS_ENABLED + " BOOLEAN," +
                        "modified_at TEXT," +
                        "PRIMARY KEY (" + CityFeatureColumns.FEATURE_ID + ',' + CityFeatureColumns.CITY_ID + ')' +
                        ')';

        @SerializedName("city_id")
        public String cityId = "";
        @SerializedName("city_name")
        public String cityName = "";
        /**
         * Initialized so that get and writeToParcel have a country object when none was set; the
         * parcel constructor replaces it with what readParcelable returns.
         */
        @SerializedName("country")
        public CountryFeature country = new CountryFeature();
        @SerializedName("modified_at")
        public String modifiedAt = "";
        @SerializedName("features")
        public ArrayList<Features> features = new ArrayList<>();

        /**
         * Field order here must match writeToParcel: cityId, cityName, modifiedAt, country,
         * features. readTypedList fills the list that the field initializer already created,
         * because initializers run before this body.
         */
        public CityFeatureGating(Parcel in) {
            this.cityId = in.readString();
            this.cityName = in.readString();
            this.modifiedAt = in.readString();
            this.country = in.readParcelable(CountryFeature.class.getClassLoader());
            in.readTypedList(this.features, Features.CREATOR);
        }

        public static final Creator<CityFeatureGating> CREATOR = new Creator<CityFeatureGating>() {
            @Override
            public CityFeatureGating createFromParcel(Parcel in) {
                return new CityFeatureGating(in);
            }

            @Override
            public CityFeatureGating[] newArray(int size) {
                return new CityFeatureGating[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public Object get(String key) {
            // The same reference comparison as in Features.get applies. Cases 2 and 3 read from
            // the nested country; for example, get(CityFeatureColumns.COUNTRY_NAME) finds index 3
            // and returns country.countryName.
            switch (COLUMNS_MAP.indexOfValue(key)) {
                case 0:
                    return this.cityId;
                case 1:
                    return this.cityName;
                case 2:
                    return this.country.countryId;
                case 3:
                    return this.country.countryName;
                case 4:
                    return this.modifiedAt;
            }
            return null;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cityId);
            dest.writeString(this.cityName);
            dest.writeString(this.modifiedAt);
            dest.writeParcelable(this.country, flags);
            dest.writeTypedList(this.features);
        }

        /**
         * Returns feature_name and is_enabled for rows whose city and country names match without
         * regard to case. The arguments go through LIKE, so a % or _ inside a name acts as a
         * wildcard. ContentResolver.query may return null, and the caller must close the cursor.
         */
        private static Cursor getCityFeaturesCursor(Context context, String countryName, String city) {
            String SELECTION = CityFeatureGating.CityFeatureColumns.CITY_NAME + " LIKE ? COLLATE NOCASE AND " +
                    CityFeatureGating.CityFeatureColumns.COUNTRY_NAME + " LIKE ? COLLATE NOCASE";

            String[] selectionArgs = new String[]{city, countryName};

            String[] projection = new String[]{
                    CityFeatureGating.CityFeatureColumns.FEATURE_NAME,
                    CityFeatureGating.CityFeatureColumns.IS_ENABLED};

            return context.getContentResolver().query(
                    CityFeatureGating.CONTENT_URI, projection,
                    SELECTION,
                    selectionArgs,
                    null);
        }

        /**
         * Builds a city's preference flags from the defaults below, overridden by matching table
         * rows, and returns whether any row was found. With no row, a null cursor, or a
         * RuntimeException before the first row, it returns false and leaves preferences and
         * listeners untouched.
         */
        public static boolean updateHeimdalConfig(Context context, String countryName, String city) {
            Cursor cursor = null;
            // The editor is opened before the query, but its changes are applied only when rows
            // exist.
            SharedPreferences.Editor editor = context.getSharedPreferences("feature_gating_list_pref",
                    Context.MODE_PRIVATE).edit();

            // Feature name and its default value
            Object[][] listTypes =
                    {{"login", false},
                            {"is_doctor", false},
                            {"records", false},
                            {"review_listing", false},
                            {"review_doctor", false},
                            {"is_consult_available", true},
                            {"instant_booking", false},
                            {"order_available", false},
                            {"todo_cards", false},
                            {"is_consult_feed_available", false},
                            {"is_consult_free_available", false},
                            {"is_consult_paid_available", true}};

            // Set as soon as the first row is read, so a failure midway still writes the flags
            // gathered so far together with the defaults.
            boolean isUpdated = false;
            try {
                // Enable features if already present in DB
                cursor = getCityFeaturesCursor(context, countryName, city);
                if (cursor != null && cursor.moveToFirst()) {
                    isUpdated = true;
                    do {
                        String fileName = cursor.getString(cursor
                                .getColumnIndex(CityFeatureColumns.FEATURE_NAME));
                        // Only a stored 1 counts as enabled; any other stored value gives false.
                        boolean isEnabled = cursor.getInt(cursor
                                .getColumnIndex(CityFeatureColumns.IS_ENABLED)) == 1;

                        // A linear scan overwrites the matching default in place; names not in
                        // listTypes are skipped. Example: rows login=1 and is_consult_available=0
                        // leave login true, is_consult_available false, and every other entry at
                        // its default, such as is_consult_paid_available true.
                        for (int i = 0; i < listTypes.length; i++) {
                            if (listTypes[i][0].equals(fileName)) {
                                listTypes[i][1] = isEnabled;
                                break;
                            }
                        }
                    }
                    while (cursor.moveToNext());
                }
            } catch (RuntimeException ex) {
                LogUtils.logException(ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            if (isUpdated) {
                // Update shared preferences
                for (Object[] a : listTypes) {
                    // Every entry is written, not only those found in rows, so keys missing from
                    // the table are reset to their defaults. a[1] holds a Boolean, which toString
                    // followed by parseBoolean turns back into the same value.
                    editor.putBoolean(a[0].toString(), Boolean.parseBoolean(a[1].toString()));
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so receivers of the broadcast below already see the new values.
                editor.apply();

                // inform the UI with boardcast manager about the latest updates.
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                        new Intent("com.priridex.fabric.action.FEATURES.SYNC"));
            }

            return isUpdated;
        }

        /**
         * Uses the stored rows when they exist. Otherwise it puts the names under
         * selected_country_name and selected_city_name and hands them to FabricService:
         * fromService true calls handleFetchCityHeimdal directly on a new FabricService object,
         * while false goes through startFetchCityHeimdal.
         */
        public static void updateSharedPref(Context context, String countryName, String city, boolean fromService) {
            // Check if HeimDalConfig is present
            if (!updateHeimdalConfig(context, countryName, city)) {
                // Fetch from the server
                Bundle extras = new Bundle();
                extras.putString("selected_country_name", countryName);
                extras.putString("selected_city_name", city);
                if (fromService) {
                    new FabricService().handleFetchCityHeimdal(context, extras);
                } else {
                    FabricService.startFetchCityHeimdal(context, extras);
                }
            }
        }

        /**
         * Column name constants shared by the table definition, the queries and both get maps;
         * COLUMN_NAMES lists all eight columns in table order.
         */
        public static final class CityFeatureColumns implements BaseColumns {

            public static final String CITY_ID = "city_id";
            public static final String CITY_NAME = "city_name";
            public static final String FEATURE_ID = "feature_id";
            public static final String FEATURE_NAME = "feature_name";
            public static final String COUNTRY_ID = "country_id";
            public static final String COUNTRY_NAME = "country_name";
            public static final String IS_ENABLED = "is_enabled";

            public static final String[] COLUMN_NAMES = {
                    CITY_ID
                    , CITY_NAME
                    , FEATURE_ID
                    , FEATURE_NAME
                    , COUNTRY_ID
                    , COUNTRY_NAME
                    , IS_ENABLED
                    , "modified_at"
            };
        }
    }
}
