/*
 * ReminderAdherence is a Gson response that holds a list of Adherence entries and a count, which
 * stay empty and zero when their keys are absent. Each Adherence is both a JSON object and a row
 * of the SQLite table reminder_adherence. It is reached through content URIs for the table, for a
 * search path and for a join with the reminders table. Several JSON keys differ from the column
 * names: client_id fills local_reminder_id, created_on fills created_at, state fills status and
 * time fills adherence_time. ColumnsMap, ColumnNames and SQL_CREATE list the columns in one order,
 * which get relies on.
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

import java.util.ArrayList;

public class ReminderAdherence {
  /**
   * Filled from the adherences key. It starts as an empty list, so an absent key leaves it empty
   * rather than null.
   */
  @SerializedName("adherences")
  public ArrayList<Adherence> adherenceList = new ArrayList<>();

  @SerializedName("count")
  public int count = 0;

  public static class Adherence extends BaseEntity implements Parcelable {

    public static final class AdherenceColumns implements BaseColumns {

      public static final String _ID = "_id";
      public static final String REMINDER_ID = "reminder_id";
      public static final String LOCAL_REMINDER_ID = "local_reminder_id";
      public static final String STATUS = "status";
      public static final String ADHERENCE_TIME = "time";
      public static final String IS_SYNC = "is_sync";
      public static final String DATE = "date";

      public static final String[] ColumnNames = {
        _ID,
        "created_at",
        "modified_at",
        "deleted_at",
        REMINDER_ID,
        LOCAL_REMINDER_ID,
        STATUS,
        ADHERENCE_TIME,
        IS_SYNC,
        DATE
      };
    }

    /**
     * Stays an empty string when the JSON omits the key, since Gson keeps field initializers when
     * the class has a no-argument constructor.
     */
    @SerializedName("reminder_id")
    public String reminder_id = "";

    /**
     * Filled from the JSON key client_id and stored in the local_reminder_id column.
     */
    @SerializedName("client_id")
    public String local_reminder_id = "";

    @SerializedName("id")
    public int id = 0;

    @SerializedName("created_on")
    public String created_at = "";

    @SerializedName("modified_at")
    public String modified_at = "";

    @SerializedName("deleted_at")
    public String deleted_at = "";

    @SerializedName("date")
    public String date = "";

    /**
     * Filled from the JSON key state; the table gives the status column a default of -1 when an
     * insert leaves it out.
     */
    @SerializedName("state")
    public int status;

    @SerializedName("time")
    public int adherence_time;

    @SerializedName("is_sync")
    public int is_sync;

    public static final String TABLE_NAME = "reminder_adherence";
    public static final String PATH = TABLE_NAME;
    /**
     * Path for a separate search URI, reminder_adherence_search.
     */
    public static final String SEARCH_PATH = PATH + "_search";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    public static final Uri SEARCH_CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, SEARCH_PATH);

    public static final String JOIN_PATH_REMINDER = "adherence_reminder";

    public static final Uri CONTENT_JOIN_REMINDER_URI =
        Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, JOIN_PATH_REMINDER);

    /**
     * Projection for the join with the reminders table. Columns that need a table are qualified
     * and aliased back to their plain names, so the cursor reads them as created_at, is_enabled
     * and so on. Unqualified names are left for SQLite to resolve from whichever table has them.
     */
    public static final String[] ADHERENCE_JOIN_COLUMNS = {
      PATH + ".created_at AS created_at",
      PATH + ".modified_at AS modified_at",
      PATH + ".reminder_id AS reminder_id",
      PATH + ".local_reminder_id AS local_reminder_id",
      "image_uri",
      "reminders.is_enabled AS is_enabled",
      "reminders.soft_deleted AS soft_deleted",
      Adherence.AdherenceColumns.STATUS,
      Adherence.AdherenceColumns.ADHERENCE_TIME,
      Adherence.AdherenceColumns.IS_SYNC,
      Adherence.AdherenceColumns.DATE,
      "reminder_name",
      "timings",
      "reminder_type",
      Reminders.Reminder.ReminderColumns.QUANTITY,
      Reminders.Reminder.ReminderColumns.DRUG_TYPE
    };

    public static final String CONTENT_TYPE =
        ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.fabric." + PATH;
    /**
     * This type uses the vnd.priridex. prefix while the others use vnd.fabric.; anything matching it
     * must use this exact string.
     */
    public static final String CONTENT_TYPE_JOIN_REMINDER =
        ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.priridex." + JOIN_PATH_REMINDER;
    public static final String CONTENT_ITEM_TYPE =
        ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.fabric." + PATH;

    private static final SparseArray<String> ColumnsMap = new SparseArray<>();
    /**
     * The composite primary key on date, time and reminder_id allows one row per reminder per date
     * and time slot; _id is an ordinary INTEGER column.
     */
    public static final String SQL_CREATE =
        "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME
            + " ("
            + AdherenceColumns._ID
            + " INTEGER,"
            + "created_at"
            + " TEXT,"
            + "modified_at"
            + " TEXT,"
            + "deleted_at"
            + " TEXT,"
            + AdherenceColumns.REMINDER_ID
            + " TEXT,"
            + AdherenceColumns.LOCAL_REMINDER_ID
            + " INTEGER,"
            + AdherenceColumns.STATUS
            + " INTEGER DEFAULT -1,"
            + AdherenceColumns.ADHERENCE_TIME
            + " INTEGER,"
            + AdherenceColumns.IS_SYNC
            + " TEXT DEFAULT 0,"
            + AdherenceColumns.DATE
            + " TEXT,"
            + " PRIMARY KEY ("
            + AdherenceColumns.DATE
            + ","
            + AdherenceColumns.ADHERENCE_TIME
            + ","
            + AdherenceColumns.REMINDER_ID
            + " ))";

    static {
      // Keys are appended from 0 upward in the ColumnNames order, so each key equals the index
      // that get switches on.
      int i = 0;
      ColumnsMap.append(i++, AdherenceColumns._ID);
      ColumnsMap.append(i++, "created_at");
      ColumnsMap.append(i++, "modified_at");
      ColumnsMap.append(i++, "deleted_at");
      ColumnsMap.append(i++, AdherenceColumns.REMINDER_ID);
      ColumnsMap.append(i++, AdherenceColumns.LOCAL_REMINDER_ID);
      ColumnsMap.append(i++, AdherenceColumns.STATUS);
      ColumnsMap.append(i++, AdherenceColumns.ADHERENCE_TIME);
      ColumnsMap.append(i++, AdherenceColumns.IS_SYNC);
      ColumnsMap.append(i++, AdherenceColumns.DATE);
    }

    public Adherence() {}

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * indexOfValue matches by ==, so column must be the same String instance as a stored name, as
     * the constants and literals here are. For example, get(AdherenceColumns.DATE) finds index 9
     * and returns date, while an unknown or runtime-built name gives -1 and null.
     */
    @Override
    public Object get(String column) {
      switch (ColumnsMap.indexOfValue(column)) {
        case 1:
          return created_at;
        case 2:
          return modified_at;
        case 3:
          return deleted_at;
        case 4:
          return reminder_id;
        case 5:
          return local_reminder_id;
        case 6:
          return status;
        case 7:
          return adherence_time;
        case 8:
          return is_sync;
        case 9:
          return date;
        default:
          return null;
      }
    }

    /**
     * Writes ten values; the Parcel constructor reads them back in exactly this order and with
     * these types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(created_at);
      dest.writeString(modified_at);
      dest.writeString(deleted_at);
      dest.writeString(reminder_id);
      dest.writeString(local_reminder_id);
      dest.writeInt(status);
      dest.writeInt(adherence_time);
      dest.writeInt(is_sync);
      dest.writeString(date);
    }

    public Adherence(Parcel in) {
      id = in.readInt();
      created_at = in.readString();
      modified_at = in.readString();
      deleted_at = in.readString();
      reminder_id = in.readString();
      local_reminder_id = in.readString();
      status = in.readInt();
      adherence_time = in.readInt();
      is_sync = in.readInt();
      date = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild Adherence objects from parcels.
     */
    public static final Creator<Adherence> CREATOR =
        new Creator<Adherence>() {
          @Override
          public Adherence createFromParcel(Parcel in) {
            return new Adherence(in);
          }

          @Override
          public Adherence[] newArray(int size) {
            return new Adherence[size];
          }
        };
  }
}
