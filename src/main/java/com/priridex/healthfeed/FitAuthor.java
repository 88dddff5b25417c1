/*
 * Describes a post author both as a Gson-parsed, parcelable object and as a row in a local SQLite
 * table reached through a content URI. Static strings hold the create, alter and delete statements
 * for that table, and FitAuthorColumns names its columns. A position-to-name map lets the get
 * override return the field value behind a column name.
 */
package com.priridex.healthfeed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class FitAuthor extends BaseEntity implements Parcelable {
    public static final String TABLE_NAME = "fit_author";

    public static final String PATH = TABLE_NAME;

    /**
     * Resolves to the base content URI with fit_author appended as the last path segment.
     */
    public static final Uri CONTENT_URI = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex." + PATH;

    @SerializedName("name")
    public String name = "";

    @SerializedName("imageUrl")
    public String imageUrl = "";

    @SerializedName("specialization")
    public String specialization = "";

    @SerializedName("fabricId")
    public int fabricId = 0;

    @SerializedName("source")
    public String source = "";

    @SerializedName("uuid")
    public String uuid = "";

    /**
     * Schema without the curated source and doctor uuid columns; fabricId is the primary key, so a
     * second row with the same fabricId conflicts, while _ID is a plain integer column with no key
     * role.
     */
    public static final String SQL_CREATE_FIT_AUTHOR = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            FitAuthorColumns._ID + " INTEGER," +
            FitAuthorColumns.FIT_FABRIC_ID + " INTEGER PRIMARY KEY UNIQUE," +
            FitAuthorColumns.FIT_AUTHOR_NAME + " TEXT," +
            FitAuthorColumns.FIT_AUTHOR_SPECIALIZATION + " TEXT," +
            FitAuthorColumns.FIT_AUTHOR_IMAGE_URL + " TEXT" +
            ")";

    /**
     * Same table with curatedPostSource and doctor_uuid added, matching the column order the two
     * ALTER statements below produce on a table built from SQL_CREATE_FIT_AUTHOR.
     */
    public static final String SQL_CREATE_FIT_AUTHOR_NEW = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            FitAuthorColumns._ID + " INTEGER," +
            FitAuthorColumns.FIT_FABRIC_ID + " INTEGER PRIMARY KEY UNIQUE," +
            FitAuthorColumns.FIT_AUTHOR_NAME + " TEXT," +
            FitAuthorColumns.FIT_AUTHOR_SPECIALIZATION + " TEXT," +
            FitAuthorColumns.FIT_AUTHOR_IMAGE_URL + " TEXT," +
            FitAuthorColumns.FIT_CURATED_SOURCE + " TEXT," +
            FitAuthorColumns.FIT_DOCTOR_UUID + " TEXT" +
            ")";

    public final static String SQL_ADD_CURATED_SOURCE_COL = " ALTER TABLE " + TABLE_NAME + " ADD " + FitAuthorColumns.FIT_CURATED_SOURCE + " TEXT ;";

    public static final String SQL_DELETE_ALL = "DELETE FROM " + TABLE_NAME;

    public static final String SQL_ADD_DOCTOR_UUID_COLUMN = "ALTER TABLE " + TABLE_NAME + " ADD " + FitAuthorColumns.FIT_DOCTOR_UUID + " TEXT";
    /**
     * Elements are ordered so existing rows are deleted before the doctor uuid column is added.
     */
    public static final String MIGRATION_49[] = { SQL_DELETE_ALL, SQL_ADD_DOCTOR_UUID_COLUMN };

    /**
     * Reads the six Gson fields in the same order writeToParcel writes them.
     */
    public FitAuthor(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        specialization = in.readString();
        fabricId = in.readInt();
        source = in.readString();
        uuid = in.readString();
    }

    public FitAuthor() {}

    public static final Creator<FitAuthor> CREATOR = new Creator<FitAuthor>() {
        @Override
        public FitAuthor createFromParcel(Parcel in) {
            return new FitAuthor(in);
        }

        @Override
        public FitAuthor[] newArray(int size) {
            return new FitAuthor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeString(specialization);
        dest.writeInt(fabricId);
        dest.writeString(source);
        dest.writeString(uuid);
    }

    /**
     * ColumnNames lists the columns in the same positions that ColumnsMap assigns them, 0 through
     * 6.
     */
    public final static class FitAuthorColumns implements BaseColumns {
        public static final String FIT_FABRIC_ID = "fabricId";
        public static final String FIT_AUTHOR_NAME = "name";
        public static final String FIT_AUTHOR_IMAGE_URL = "imageUrl";
        public static final String FIT_AUTHOR_SPECIALIZATION = "specialization";
        public static final String FIT_CURATED_SOURCE = "curatedPostSource";
        public static final String FIT_DOCTOR_UUID = "doctor_uuid";

        public static final String []ColumnNames = new String[] {
                _ID, FIT_FABRIC_ID, FIT_AUTHOR_NAME,
                FIT_AUTHOR_SPECIALIZATION, FIT_AUTHOR_IMAGE_URL, FIT_CURATED_SOURCE, FIT_DOCTOR_UUID
        };
    }

    /**
     * Keys 0 to 6 are appended in ascending order, so each entry's index equals its key and get
     * can switch on the index that indexOfValue returns.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();
    static {
        ColumnsMap.append(0,FitAuthorColumns._ID);
        ColumnsMap.append(1,FitAuthorColumns.FIT_FABRIC_ID);
        ColumnsMap.append(2,FitAuthorColumns.FIT_AUTHOR_NAME);
        ColumnsMap.append(3,FitAuthorColumns.FIT_AUTHOR_SPECIALIZATION);
        ColumnsMap.append(4,FitAuthorColumns.FIT_AUTHOR_IMAGE_URL);
        ColumnsMap.append(5,FitAuthorColumns.FIT_CURATED_SOURCE);
        ColumnsMap.append(6,FitAuthorColumns.FIT_DOCTOR_UUID);
    }

    @Override
    public Object get(String column) {
        Object result;
        // A name not in the map gives -1 and falls to default. _ID sits at position 0 and has no
        // case, so it also returns null. Example: FIT_AUTHOR_NAME is at position 2 and returns
        // name.
        switch (ColumnsMap.indexOfValue(column)){
            case 1:
                result = fabricId;
                break;
            case 2:
                result = name;
                break;
            case 3:
                result = specialization;
                break;
            case 4:
                result = imageUrl;
                break;
            case 5:
                result = source;
                break;
            case 6:
                result = uuid;
                break;
            default:
                result = null;
        }
        return result;
    }
}
