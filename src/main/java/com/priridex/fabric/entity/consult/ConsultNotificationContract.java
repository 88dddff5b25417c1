/*
 * Defines the SQLite table, content URI and MIME types for stored notification text, and maps one
 * row's fields to column names through get. A row holds an _id, a thread id, a created_at string
 * and the text. ColumnNames, SQL_CREATE and ColumnsMap list these four columns in the same order.
 */
package com.priridex.fabric.entity.consult;

import android.net.Uri;
import android.util.SparseArray;

import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

/**
 * Entity to store consult notification content
 */
public class ConsultNotificationContract extends BaseEntity {

    // Resource Paths
    public static final String PATH = "consult_notification";

    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.consult_notificationcontract";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.consult_notificationcontract";

    // Resource Uri
    public static final Uri CONTENT_URI = ContentUris2.baseUri.buildUpon().appendPath(PATH).build();


    // Columns
    public static final class ConsultNotificationColumns implements BaseColumns {
        public static final String THREAD_ID = "thread_id";
        public static final String TEXT = "text";
        /**
         * created_at has no constant, so it appears as a literal here, in SQL_CREATE and in
         * ColumnsMap. All three spellings must stay identical.
         */
        public static final String[] ColumnNames = {
                "_id", THREAD_ID, "created_at", TEXT
        };
    }

    ////
    // Columns
    ////

    // thread_id
    private int threadId;

    // created_at
    private String createdAt;

    // text
    private String text;

    ////
    // Table
    ////
    public static final String TABLE_NAME = "consult_notification";

    ////
    // SQL
    ////

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            +"_id" + " INTEGER PRIMARY KEY,"
            +ConsultNotificationColumns.THREAD_ID + " INTEGER,"
            +"created_at" + " TEXT,"
            +ConsultNotificationColumns.TEXT + " TEXT"
            +")";

    /**
     * No column in this table is UNIQUE, so many rows can share one thread id. Because SQL_CREATE
     * uses IF NOT EXISTS, schema changes need this drop first, and that removes every stored row.
     */
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;


    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String created_at) {
        this.createdAt = created_at;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    protected Object get(String columnName) {
        // Keys 0 to 3 are appended in order, so index equals key. indexOfValue compares with ==,
        // so pass the column constants or identical literals. "_id" at index 0 and unknown names,
        // which give -1, both return null.
        switch (ColumnsMap.indexOfValue(columnName)) {
            case 1:
                return this.threadId;
            case 2:
                return createdAt;
            case 3:
                return text;
        }

        return null;
    }

    /**
     * Declared above the static block that fills it; static initialisers run in text order.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    static {
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, ConsultNotificationColumns.THREAD_ID);
        ColumnsMap.append(2, "created_at");
        ColumnsMap.append(3, ConsultNotificationColumns.TEXT);
    }
}
