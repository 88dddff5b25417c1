/*
 * Defines the consult_notification SQLite table, its content URI and MIME types, and an entity
 * holding one row's thread id, text and creation time. SQL_CREATE, ColumnsMap and ColumnNames list
 * the same four columns in the same order, and get(columnName) depends on that order to map a
 * column name to its field.
 */
package com.priridex.fabric.module.consult.model;

import android.net.Uri;
import android.util.SparseArray;


import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.core.utils.DBUtils;

public class ConsultNotificationContract extends BaseEntity {
    public static final String TABLE_NAME = "consult_notification";

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.consult_notificationcontract";

    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.consult_notificationcontract";

    /**
     * Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so inserts without it get an
     * id assigned; IF NOT EXISTS lets the statement run again on an existing table.
     */
    public static final String SQL_CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " "
                    + "(" + "_id" + " INTEGER PRIMARY KEY,"
                    + ConsultNotificationColumns.THREAD_ID + " INTEGER,"
                    + "created_at" + " TEXT,"
                    + ConsultNotificationColumns.TEXT + " TEXT"
                    + ")";

    public static final String PATH = "consult_notification";

    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);

    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    private static final SparseArray<String> ColumnsMap = new SparseArray<String>();

    static {
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, ConsultNotificationColumns.THREAD_ID);
        ColumnsMap.append(2, "created_at");
        ColumnsMap.append(3, ConsultNotificationColumns.TEXT);
    }

    private int threadId;
    private String text;
    private String createdAt;

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(final int threadId) {
        this.threadId = threadId;
    }

    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * SparseArray.indexOfValue compares with ==, so a name must be the same String object as the
     * stored constant, and an equal string built at runtime yields -1 and null. For example,
     * get(ConsultNotificationColumns.TEXT) finds index 3 and returns text, while "_id" finds index
     * 0, which has no case, and also returns null.
     */
    @Override
    public Object get(String columnName) {
        // indices follow the order of ColumnsMap
        switch (ColumnsMap.indexOfValue(columnName)) {
            case 1:
                return threadId;
            case 2:
                return createdAt;
            case 3:
                return text;
        }
        return null;
    }

    public static final class ConsultNotificationColumns implements BaseColumns {
        public static final String THREAD_ID = "thread_id";
        public static final String TEXT = "text";

        public static final String[] ColumnNames = {"_id", THREAD_ID, "created_at", TEXT};
    }
}
