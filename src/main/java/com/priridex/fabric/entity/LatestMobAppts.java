/*
 * Describes the SQLite table for the latest mobile appointments and how a content provider
 * addresses it. It supplies the table name, a content URI, directory and item MIME types, and the
 * CREATE statement. The nested column class supplies the names, which are statically imported so
 * SQL_CREATE and ColumnMap use the same strings. ColumnMap and ColumnNames both list the seven
 * columns in CREATE order, so index i means the same column everywhere. The get override holds no
 * values and returns null.
 */
package com.priridex.fabric.entity;

import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.APPT_FEEDBACK_STATUS;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.APPT_FROM;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.LAUNCH_ITRN_COUNT;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.PRIRIDEX_ID;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.RESPONDEE_LOCK_STATUS;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns.STATUS;
import static com.priridex.fabric.entity.LatestMobAppts.LatestMobApptsColumns._ID;

import android.net.Uri;
import android.util.SparseArray;

import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class LatestMobAppts extends BaseEntity {
    public static final String TABLE_NAME = "latest_mobile_appointments";
    public static final String PATH = "latestMobileAppts";
    /**
     * Built once at class load by appending "latestMobileAppts" as a path segment to
     * DBUtils.BASE_CONTENT_URI.
     */
    public static final Uri CONTENT_URI = DBUtils.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();
    /**
     * Following the Android convention, the dir type describes a cursor of many rows and the item
     * type describes a single row.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.latestMobileAppts";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.latestMobileAppts";

    /**
     * PRIRIDEX_ID is UNIQUE, so inserting a duplicate priridex_id fails under SQLite's default
     * conflict handling. SQLite has no real boolean type, so BOOLEAN columns take numeric affinity
     * and the default '0' is stored as 0.
     */
    public static final String SQL_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
                    _ID + " INTEGER PRIMARY KEY," +
                    PRIRIDEX_ID + " INTEGER UNIQUE," +
                    APPT_FROM + " TEXT," +
                    LAUNCH_ITRN_COUNT + " INTEGER INTEGER DEFAULT 0 ," +
                    APPT_FEEDBACK_STATUS + " BOOLEAN NOT NULL DEFAULT '0' ," +
                    RESPONDEE_LOCK_STATUS + " BOOLEAN NOT NULL DEFAULT '0' ," +
                    STATUS + " TEXT)";


    /**
     * Maps a cursor column index to its name; indices 0 to 6 follow the column order of
     * SQL_CREATE.
     */
    private static final SparseArray<String> ColumnMap = new SparseArray<>();

    // Column index to column name
    static {
        // Keys are appended in ascending order, which is the case where SparseArray.append can add
        // at the end.
        ColumnMap.append(0, _ID);
        ColumnMap.append(1, PRIRIDEX_ID);
        ColumnMap.append(2, APPT_FROM);
        ColumnMap.append(3, LAUNCH_ITRN_COUNT);
        ColumnMap.append(4, APPT_FEEDBACK_STATUS);
        ColumnMap.append(5, RESPONDEE_LOCK_STATUS);
        ColumnMap.append(6, STATUS);
    }

    /**
     * Returns null for every key, because this entity keeps no row values of its own.
     */
    @Override
    public Object get(String key) {
        return null;
    }

    /**
     * "_id" is the key column name Android cursor adapters expect; the rest match the columns
     * created in SQL_CREATE.
     */
    public static final class LatestMobApptsColumns {

        public static final String _ID = "_id";

        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String APPT_FROM = "appt_from";
        public static final String LAUNCH_ITRN_COUNT = "launch_itrn_count";
        public static final String APPT_FEEDBACK_STATUS = "appt_feedback_status";
        public static final String RESPONDEE_LOCK_STATUS = "respondee_lock_status";
        public static final String STATUS = "status";

        /**
         * Position in this array equals the ColumnMap index, so a projection built from it reads
         * columns 0 to 6 in table order.
         */
        public static final String[] ColumnNames = {
                _ID, PRIRIDEX_ID, APPT_FROM, LAUNCH_ITRN_COUNT, APPT_FEEDBACK_STATUS, RESPONDEE_LOCK_STATUS, STATUS
        };


    }
}
