/*
 * Profile only groups the nested UserProfile, a profile attribute that is both a Gson-mapped JSON
 * object and a row of the SQLite table user_profile, reached through a content URI. Column names
 * appear in three places that must stay aligned: UserProfileColumns.ColumnNames, the SQL_CREATE
 * statement and the ColumnsMap built in the static block. The get method turns a column name into
 * its ColumnsMap index and returns the matching field, so each index in its switch must name the
 * same column as the append order. Parcel reading and writing share one fixed field order.
 */
package com.priridex.phr.model;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;


import com.google.gson.annotations.SerializedName;
import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class Profile {

  public static class UserProfile extends BaseEntity implements Parcelable {

    public static final class UserProfileColumns implements BaseColumns {
      public static final String WEIGHT = "weight";
      public static final String IS_ANSWERED = "is_answered";
      public static final String ATTRIBUTE_NAME = "attribute_name";
      public static final String DISPLAY_NAME = "display_name";
      public static final String DISPLAY_VALUE = "display_value";
      public static final String DISPLAY_HINT = "display_hint";
      public static final String JSON = "json";
      public static final String CATEGORY = "category";
      public static final String ISSYNC = "is_sync";

      /**
       * Lists the columns in the same order as the ColumnsMap appends, so position 9 is weight and
       * position 11 is is_sync in both.
       */
      public static final String[] ColumnNames = {
        "_id",
        "created_at",
        "modified_at",
        ATTRIBUTE_NAME,
        DISPLAY_NAME,
        DISPLAY_VALUE,
        DISPLAY_HINT,
        JSON,
        CATEGORY,
        WEIGHT,
        IS_ANSWERED,
        ISSYNC
      };
    }

    @SerializedName("_id")
    public int id = 0;

    @SerializedName("created_at")
    public String created_at = "";

    @SerializedName("modified_at")
    public String modified_at = "";

    @SerializedName("attribute_name")
    public String attribute_name = "";

    @SerializedName("display_name")
    public String display_name = "";

    @SerializedName("display_value")
    public String display_value = "";

    @SerializedName("display_hint")
    public String display_hint = "";

    @SerializedName("json")
    public String json = "";

    @SerializedName("category")
    public String category = "";

    @SerializedName("is_sync")
    public int is_sync = 0;

    /**
     * Without a SerializedName annotation, Gson still maps this field by its own name. It is also
     * absent from the parcel, so an unparcelled copy has weight 0 even though the table default is
     * 1.
     */
    public int weight = 0;

    public int is_answered = 0;

    public static final String TABLE_NAME = "user_profile";

    public static final String PATH = TABLE_NAME;

    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    /**
     * MIME type for a single row; CONTENT_TYPE below is the type for a set of rows.
     */
    public static final String CONTENT_ITEM_TYPE =
        ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric." + PATH;

    public static final String CONTENT_TYPE =
        ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric." + PATH;

    /**
     * Maps each index from 0 to 11 to a column name. It is filled once in the static block and
     * read only by get.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    /**
     * attribute_name is the primary key, so the table holds at most one row per attribute, while
     * _id is a plain INTEGER column.
     */
    public static final String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + " ("
            + "_id"
            + " INTEGER,"
            + "created_at"
            + " TEXT,"
            + "modified_at"
            + " TEXT,"
            + UserProfileColumns.ATTRIBUTE_NAME
            + " TEXT PRIMARY KEY,"
            + UserProfileColumns.DISPLAY_NAME
            + " TEXT,"
            + UserProfileColumns.DISPLAY_VALUE
            + " TEXT,"
            + UserProfileColumns.DISPLAY_HINT
            + " TEXT,"
            + UserProfileColumns.JSON
            + " TEXT,"
            + UserProfileColumns.CATEGORY
            + " TEXT,"
            + UserProfileColumns.WEIGHT
            + " INTEGER DEFAULT 1,"
            + UserProfileColumns.IS_ANSWERED
            + " BOOLEAN,"
            + UserProfileColumns.ISSYNC
            + " INTEGER"
            + ")";

    static {
      // Keys are appended in increasing order starting at 0, so each key equals its index and get
      // can switch on the value returned by indexOfValue.
      int i = 0;
      ColumnsMap.append(i++, "_id");
      ColumnsMap.append(i++, "created_at");
      ColumnsMap.append(i++, "modified_at");
      ColumnsMap.append(i++, UserProfileColumns.ATTRIBUTE_NAME);
      ColumnsMap.append(i++, UserProfileColumns.DISPLAY_NAME);
      ColumnsMap.append(i++, UserProfileColumns.DISPLAY_VALUE);
      ColumnsMap.append(i++, UserProfileColumns.DISPLAY_HINT);
      ColumnsMap.append(i++, UserProfileColumns.JSON);
      ColumnsMap.append(i++, UserProfileColumns.CATEGORY);
      ColumnsMap.append(i++, UserProfileColumns.WEIGHT);
      ColumnsMap.append(i++, UserProfileColumns.IS_ANSWERED);
      ColumnsMap.append(i++, UserProfileColumns.ISSYNC);
    }

    /**
     * Reads ten values in writeToParcel's order. weight and is_answered are not in the parcel and
     * keep their initial 0.
     */
    public UserProfile(Parcel in) {
      id = in.readInt();
      created_at = in.readString();
      modified_at = in.readString();
      attribute_name = in.readString();
      display_name = in.readString();
      display_value = in.readString();
      display_hint = in.readString();
      json = in.readString();
      category = in.readString();
      is_sync = in.readInt();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * SparseArray.indexOfValue compares with ==, not equals, so column must be the same String
     * instance as the stored name. The constants and literals here qualify, while a string built
     * at runtime gives -1 and a null result. For example, get(UserProfileColumns.JSON) finds index
     * 7 and returns json.
     */
    @Override
    public Object get(String column) {
      switch (ColumnsMap.indexOfValue(column)) {
        case 0:
          return id;
        case 1:
          return created_at;
        case 2:
          return modified_at;
        case 3:
          return attribute_name;
        case 4:
          return display_name;
        case 5:
          return display_value;
        case 6:
          return display_hint;
        case 7:
          return json;
        case 8:
          return category;
        case 9:
          return weight;
        case 10:
          return is_answered;
        case 11:
          return is_sync;
      }
      return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(created_at);
      dest.writeString(modified_at);
      dest.writeString(attribute_name);
      dest.writeString(display_name);
      dest.writeString(display_value);
      dest.writeString(display_hint);
      dest.writeString(json);
      dest.writeString(category);
      dest.writeInt(is_sync);
    }

    /**
     * Android uses this CREATOR to rebuild UserProfile objects from parcels.
     */
    public static final Creator<UserProfile> CREATOR =
        new Creator<UserProfile>() {
          @Override
          public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
          }

          @Override
          public UserProfile[] newArray(int size) {
            return new UserProfile[size];
          }
        };
  }
}
