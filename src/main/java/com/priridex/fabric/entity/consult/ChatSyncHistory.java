/*
 * Defines the SQLite table, content URI and MIME types for chat sync records, and maps one
 * record's fields to column names for the inherited get(String) lookup. Each row holds a thread id
 * in priridex_id, modified_after and modified_before as text, and an integer count. get resolves a
 * column name to its position through ColumnsMap, then returns the matching field.
 */
package com.priridex.fabric.entity.consult;

import android.net.Uri;
import android.util.SparseArray;

import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

/**
 * Entity to store the sync history for chat
 */
public class ChatSyncHistory extends BaseEntity {

    // Resource Paths
    public static final String PATH = "chat_sync_history";

    /**
     * The dir type describes a set of rows and the item type a single row, following Android's
     * content provider MIME convention.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.chat_sync_history";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.chat_sync_history";

    // Resource Uri
    public static final Uri CONTENT_URI = ContentUris2.baseUri.buildUpon().appendPath(PATH).build();

    // Table
    public static final String TABLE_NAME = "chat_sync_history";

    // SQL
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + "priridex_id" + " INTEGER UNIQUE,"
            + LastChatSyncCaptureColumns.MODIFIED_AFTER + " TEXT,"
            + LastChatSyncCaptureColumns.MODIFIED_BEFORE + " TEXT,"
            + LastChatSyncCaptureColumns.COUNT + " INTEGER"
            + ")";

    /**
     * Dropping the table deletes every stored row. Because SQL_CREATE uses IF NOT EXISTS, a
     * changed column list only takes effect on a device after this drop runs and the table is
     * created again.
     */
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;

    /**
     * ColumnNames, ColumnsMap and the table definition list the columns in the same order.
     * priridex_id is UNIQUE, so there is at most one row per thread id.
     */
    public static final class LastChatSyncCaptureColumns implements BaseColumns {
        public static final String MODIFIED_AFTER = "modified_after";
        public static final String MODIFIED_BEFORE = "modified_before";
        public static final String COUNT = "count";
        public static final String[] ColumnNames = {
                "_id", "priridex_id", MODIFIED_AFTER, MODIFIED_BEFORE, COUNT
        };
    }

    /**
     * Stored in the priridex_id column.
     */
    private int private_thread_id;

    private String modifiedAfter;

    private String modifiedBefore;

    private int count;

    /**
     * Declared before the static block that fills it, since static initialisers run in text order.
     * Keys 0 to 4 are appended in order, so each value's index equals its key.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();
    static {
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, "priridex_id");
        ColumnsMap.append(2, LastChatSyncCaptureColumns.MODIFIED_AFTER);
        ColumnsMap.append(3, LastChatSyncCaptureColumns.MODIFIED_BEFORE);
        ColumnsMap.append(4, LastChatSyncCaptureColumns.COUNT);
    }

    @Override
    protected Object get(String columnName) {
        // SparseArray.indexOfValue compares with ==, so a match needs the same interned string,
        // such as a constant or literal, not a string built at runtime. An unknown name gives -1
        // and "_id" gives 0; both fall through to null.
        switch (ColumnsMap.indexOfValue(columnName)) {
            case 1:
                // The int field is boxed to Integer for the Object return.
                return this.private_thread_id;
            case 2:
                return modifiedAfter;
            case 3:
                return modifiedBefore;
            case 4:
                return count;
        }
        return null;
    }

    public int getPrivate_thread_id() {
        return private_thread_id;
    }

    public void setPrivate_thread_id(int private_thread_id) {
        this.private_thread_id = private_thread_id;
    }

    public String getModifiedAfter() {
        return modifiedAfter;
    }

    public void setModifiedAfter(String modifiedAfter) {
        this.modifiedAfter = modifiedAfter;
    }

    public String getModifiedBefore() {
        return modifiedBefore;
    }

    public void setModifiedBefore(String modifiedBefore) {
        this.modifiedBefore = modifiedBefore;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
