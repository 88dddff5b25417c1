/*
 * Declares the SQLite table, content URI and column names for locally stored records. Each record
 * is tied to a group by group_id and carries detail text plus sync and data state numbers.
 */
package com.priridex.phr.model.newtimeline;

import android.net.Uri;


import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.core.utils.DBUtils;

public final class NewRecord {

    public static final String TABLE_NAME = "newrecord";

    public static final String PATH = "newrecord";

    public static final String CONTENT_TYPE =
            "vnd.android.cursor.dir/vnd.fabric.files";

    /**
     * Resolves to the base content URI with the path segment newrecord appended.
     */
    public static final Uri CONTENT_URI = Uri.withAppendedPath(
            DBUtils.BASE_CONTENT_URI, PATH);

    /**
     * record_id is UNIQUE, so a second row with the same id conflicts. data_state starts at
     * STATE_DEFAULT. Because STATE_DEFAULT is a compile-time constant, using it above its
     * declaration still yields the text "INTEGER default -1" rather than 0.
     */
    public static final String SQL_CREATE =
            "CREATE TABLE IF NOT EXISTS "
                    + TABLE_NAME + " "
                    + "("
                    + "_id INTEGER PRIMARY KEY,"
                    + NewRecordColumn.RECORD_ID + " " + "TEXT UNIQUE,"
                    + NewRecordColumn.GROUP_ID + " " + "TEXT,"
                    + NewRecordColumn.READ_STATUS + " " + "TEXT,"
                    + NewRecordColumn.RECORD_TYPE + " " + "TEXT,"
                    + NewRecordColumn.DETAIL + " " + "TEXT,"
                    + NewRecordColumn.SYNC_STATE + " " + "INTEGER,"
                    + NewRecordColumn.DATA_STATE + " " + "INTEGER default " + NewRecord.STATE_DEFAULT
                    + ")";

    public static final int STATE_DEFAULT = -1;

    public static final int STATE_ORDER = 1;

    public static final class NewRecordColumn implements BaseColumns {

        public static final String RECORD_ID = "record_id";

        public static final String GROUP_ID = "group_id";

        public static final String READ_STATUS = "read_status";

        public static final String RECORD_TYPE = "record_type";

        public static final String DETAIL = "detail";

        public static final String SYNC_STATE = "sync_state";

        public static final String DATA_STATE = "data_state";
    }

    public static final String CLIENT_ID = "client_id";
}
