/*
 * Turns the five boolean specialty flags of a Cities.City into rows of the features table, and
 * reads those rows back into preferences. getFeatureList expands one city into five ContentValues,
 * one per FEATURES entry. Each row is built by getContentValues over the city column names, plus a
 * feature_name and is_enabled pair. setUpFeatureSetting goes the other way: it queries rows by
 * city name and copies each feature flag into the application SharedPreferences and a returned
 * Bundle.
 */
package com.priridex.fabric.entity;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;


import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;

/**
 * Entity wrapping one city; when mCity is null, getFeatureList returns an empty list and get
 * returns null.
 */
public class CityFeatures extends BaseEntity {
    public static final String PATH = "features";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.city";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.city";

    public static final String FEATURE_DOCTOR = "doctor";
    public static final String FEATURE_DENTIST = "dentist";
    public static final String FEATURE_AYUSH = "ayush";
    public static final String FEATURE_THERAPIST = "therapist";
    public static final String FEATURE_DIAGNOSTIC = "diagnostic";

    public static final String TABLE_NAME = "features";

    /**
     * unique(city_id, feature_name) allows one row per feature per city, and _id is the SQLite
     * integer primary key.
     */
    public static final String SQL_CREATE_ORIGINAL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    "_id INTEGER PRIMARY KEY," +
                    FeatureColumns.CITY_NAME +" TEXT,"+
                    FeatureColumns.CITY_ID + " INTEGER," +
                    FeatureColumns.FEATURE_NAME + " TEXT," +
                    FeatureColumns.IS_ENABLED + " BOOLEAN," +
                    "created_at TEXT," +
                    "modified_at TEXT," +
                    "deleted_at TEXT, unique(" + FeatureColumns.CITY_ID + "," + FeatureColumns.FEATURE_NAME + ")" +
                    ')';

    /**
     * Sets the order of the rows getFeatureList produces; a name here without a case in that
     * switch would be stored as disabled.
     */
    private String[] FEATURES = {FEATURE_DOCTOR, FEATURE_DENTIST, FEATURE_AYUSH, FEATURE_THERAPIST, FEATURE_DIAGNOSTIC};
    private Cities.City mCity = null;

    /**
     * The index here is the case in get, and keys 0..7 are appended in order, so index equals key.
     * Cases 0, 3 and 4 have no branch in get and return null.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    static {
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, FeatureColumns.CITY_NAME);
        ColumnsMap.append(2, FeatureColumns.CITY_ID);
        ColumnsMap.append(3, FeatureColumns.FEATURE_NAME);
        ColumnsMap.append(4, FeatureColumns.IS_ENABLED);
        ColumnsMap.append(5, "created_at");
        ColumnsMap.append(6, "modified_at");
        ColumnsMap.append(7, "deleted_at");
    }

    public static final class FeatureColumns implements BaseColumns {
        public static final String CITY_NAME = "city_name";
        public static final String CITY_ID = "city_id";
        public static final String FEATURE_NAME = "feature_name";
        public static final String IS_ENABLED = "is_enabled";

        /**
         * Column names handed to getContentValues for each row; the feature pair is added per row
         * in getFeatureList.
         */
        static final String[] ColumnNamesNoFeature = {
                "_id"
                , CITY_NAME
                , CITY_ID
                , "created_at"
                , "modified_at"
                , "deleted_at"
        };

        public static final String[] ColumnNames = {
                "_id"
                , CITY_NAME
                , CITY_ID
                , FEATURE_NAME
                , IS_ENABLED
                , "created_at"
                , "modified_at"
                , "deleted_at"
        };
    }

    public CityFeatures(Cities.City city) {
        mCity = city;
    }

    /**
     * Returns five rows for a non-null city. Example: a city with doctor true and everything else
     * false yields doctor=true, then dentist, ayush, therapist and diagnostic false, each paired
     * with the city columns.
     */
    public ArrayList<ContentValues> getFeatureList() {
        ArrayList<ContentValues> cvList = new ArrayList<>();
        if (mCity != null) {
            for (int i = 0; i < FEATURES.length; i++) {
                ContentValues cv = getContentValues(FeatureColumns.ColumnNamesNoFeature);
                String feature = FEATURES[i];
                boolean isFeature = false;
                switch (feature) {
                    case FEATURE_DOCTOR:
                        isFeature = mCity.doctor;
                        break;
                    case FEATURE_DENTIST:
                        isFeature = mCity.dentist;
                        break;
                    case FEATURE_AYUSH:
                        isFeature = mCity.alternative_medicine_ayush;
                        break;
                    case FEATURE_THERAPIST:
                        isFeature = mCity.therapist;
                        break;
                    case FEATURE_DIAGNOSTIC:
                        isFeature = mCity.diagnostic;
                        break;
                }
                cv.put(FeatureColumns.FEATURE_NAME, feature);
                cv.put(FeatureColumns.IS_ENABLED, isFeature);
                cvList.add(cv);
            }
        }
        return cvList;
    }

    @Override
    public Object get(String column) {
        if(mCity == null){
            return null;
        }
        switch (ColumnsMap.indexOfValue(column)) {
            case 1:
                return mCity.name;
            case 2:
                return mCity.id;
            case 5:
                return mCity.created_at;
            case 6:
                return mCity.modified_at;
            case 7:
                return mCity.deleted_at;
        }
        return null;
    }

    /**
     * Reads every row whose city_name matches city without regard to case, through LIKE, so % and
     * _ act as wildcards. The returned Bundle holds only features found in rows, while the
     * preferences end with all five reset and then overridden.
     */
    public static Bundle setUpFeatureSetting(Context context,String city){
        Bundle bundle = new Bundle();
        String selection = CityFeatures.FeatureColumns.CITY_NAME + " LIKE ? COLLATE NOCASE";
        String[] selectionArgs = new String[]{city};

        String[] projection = new String[]{
                CityFeatures.FeatureColumns.FEATURE_NAME,
                CityFeatures.FeatureColumns.IS_ENABLED,
                CityFeatures.FeatureColumns.CITY_NAME,
                CityFeatures.FeatureColumns.CITY_ID,
        };

        Cursor cursor = context.getContentResolver().query(CityFeatures.CONTENT_URI, projection,
                selection
                , selectionArgs, null);
        SharedPreferences settings = FabricApplication.getSharedPreference(context);
        SharedPreferences.Editor mEditor = settings.edit();
        String feature;
        boolean isEnabled;
        try{
            // The five flags are reset to false and applied first. A city with no rows, or an
            // exception while reading rows, therefore leaves them all false, since the second
            // apply is then skipped.
            mEditor.putBoolean(FEATURE_DOCTOR,false);
            mEditor.putBoolean(FEATURE_DENTIST,false);
            mEditor.putBoolean(FEATURE_AYUSH,false);
            mEditor.putBoolean(FEATURE_THERAPIST,false);
            mEditor.putBoolean(FEATURE_DIAGNOSTIC,false);
            mEditor.apply();
            if(!CursorUtils.isCursorEmpty(cursor) && cursor.moveToFirst()) {
                do {
                    feature = cursor.getString(cursor
                            .getColumnIndex(CityFeatures.FeatureColumns.FEATURE_NAME));

                    isEnabled = cursor.getInt(cursor
                            .getColumnIndex(CityFeatures.FeatureColumns.IS_ENABLED)) == 1;

                    // Any feature name stored in the table becomes a preference key, not only the
                    // five constants. Example: rows doctor=1 and dentist=0 give preferences doctor
                    // true and the other four false, and a Bundle with just doctor true and
                    // dentist false.
                    mEditor.putBoolean(feature, isEnabled);
                    bundle.putBoolean(feature, isEnabled);
                }
                while (cursor.moveToNext());
                mEditor.apply();
            }
        }catch (Exception ex){
            LogUtils.logException(ex);
        }finally {
            CursorUtils.closeCursor(cursor);
        }
        return bundle;
    }



}
