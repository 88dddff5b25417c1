/*
 * Defines the SQLite table, content URI and MIME types for conversation messages, and maps one
 * message's fields to column names through get. Each row holds priridex_id, created_at and
 * modified_at text, the message text, is_inbox_type, a url, a message type, a thread id and a
 * status. ColumnNames, SQL_CREATE and ColumnsMap list the ten columns in the same order. get
 * resolves nine of them, all except _id, to fields.
 */
package com.priridex.fabric.entity.consult;

import android.net.Uri;
import android.util.SparseArray;

import com.priridex.fabric.entity.BaseColumns;
import com.priridex.fabric.entity.BaseEntity;
import com.priridex.fabric.misc.ContentUris2;

public class ConversationContract extends BaseEntity {

    // Resource Paths
    public static final String PATH = "conversations";

    /**
     * The dir type describes a set of rows and the item type a single row, following Android's
     * content provider MIME convention.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.fabric.conversationcontract";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.fabric.conversationcontract";

    // Resource Uri
    public static final Uri CONTENT_URI = ContentUris2.baseUri.buildUpon().appendPath(PATH).build();


    // Columns
    public static final class ConversationColumns implements BaseColumns {
        /**
         * The table is unique on (priridex_id, is_inbox_type, thread_id), so one priridex_id may
         * appear once for each thread and inbox type.
         */
        public static final String TEXT = "text";
        /**
         * A second row with the same priridex_id, is_inbox_type and thread_id breaks the UNIQUE
         * constraint. Under SQLite's default ABORT handling the insert fails, unless the caller
         * picks another conflict rule such as REPLACE.
         */
        public static final String IS_INBOX_TYPE = "is_inbox_type";
        public static final String URL = "url";
        public static final String MESSAGE_TYPE = "message_type";
        public static final String THREAD_ID = "thread_id";
        public static final String STATUS = "status";
        /**
         * Lists the ten column names in table order. priridex_id, created_at and modified_at
         * appear as literals because no constants exist for them.
         */
        public static final String[] ColumnNames = {
                "_id", "priridex_id", "created_at", "modified_at", TEXT, IS_INBOX_TYPE, URL, MESSAGE_TYPE, THREAD_ID, STATUS
        };
    }

    ////
    // Columns
    ////

    // conversation_id
    private int conversationId;

    private String created_at;

    private String modified_at;

    /**
     * The only field with an initial value: message text starts as an empty string, while url and
     * both time strings start as null.
     */
    private String message_txt = "";

    /**
     * Supplies the is_inbox_type column value, one part of the unique key.
     */
    private int is_doc_reply;

    private String url;

    private int message_type;

    /**
     * Forms the unique key together with priridex_id and is_inbox_type.
     */
    private int threadId;

    private int status;

    ////
    // Table
    ////
    public static final String TABLE_NAME = "conversations";

    ////
    // SQL
    ////

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + "_id" + " INTEGER PRIMARY KEY,"
            + "priridex_id" + " INTEGER,"
            + "created_at" + " TEXT,"
            + "modified_at" + " TEXT,"
            + ConversationColumns.TEXT + " TEXT,"
            + ConversationColumns.IS_INBOX_TYPE + " INTEGER,"
            + ConversationColumns.URL + " TEXT,"
            + ConversationColumns.MESSAGE_TYPE + " INTEGER,"
            + ConversationColumns.THREAD_ID + " INTEGER,"
            + ConversationColumns.STATUS + " INTEGER,"
            + " UNIQUE ( " + "priridex_id" + ","
            + ConversationColumns.IS_INBOX_TYPE + ","
            + ConversationColumns.THREAD_ID + " )"
            + " )";

    /**
     * Since SQL_CREATE uses IF NOT EXISTS, a changed schema only applies after this drop, and
     * every stored message is lost.
     */
    public static final String SQL_DELETE = "DROP TABLE IF EXISTS " + TABLE_NAME;


    @Override
    protected Object get(String columnName) {
        // Keys 0 to 9 are appended in order, so the index equals the key. Lookup uses ==, so
        // callers must pass the column-name constants; any other string, and "_id", yields null.
        // conversationId is what goes into priridex_id.
        switch (ColumnsMap.indexOfValue(columnName)) {
            case 1:
                return conversationId;
            case 2:
                return created_at;
            case 3:
                return modified_at;
            case 4:
                return message_txt;
            case 5:
                // The is_doc_reply field answers for the is_inbox_type column name.
                return is_doc_reply;
            case 6:
                return url;
            case 7:
                return message_type;
            case 8:
                return threadId;
            case 9:
                return status;
        }

        return null;
    }

    /**
     * Filled by the static block below, which runs after this declaration; its keys are 0 to 9.
     */
    private static final SparseArray<String> ColumnsMap = new SparseArray<>();

    static {
        ColumnsMap.append(0, "_id");
        ColumnsMap.append(1, "priridex_id");
        ColumnsMap.append(2, "created_at");
        ColumnsMap.append(3, "modified_at");
        ColumnsMap.append(4, ConversationColumns.TEXT);
        ColumnsMap.append(5, ConversationColumns.IS_INBOX_TYPE);
        ColumnsMap.append(6, ConversationColumns.URL);
        ColumnsMap.append(7, ConversationColumns.MESSAGE_TYPE);
        ColumnsMap.append(8, ConversationColumns.THREAD_ID);
        ColumnsMap.append(9, ConversationColumns.STATUS);
    }

    public int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessage_txt() {
        return message_txt;
    }

    public void setMessage_txt(String msg_txt) {
        this.message_txt = msg_txt;
    }

    /**
     * Unlike the other getters, it has no get prefix; it returns the value written to
     * is_inbox_type.
     */
    public int is_doc_reply() {
        return is_doc_reply;
    }

    public void setIs_doc_reply(int is_doc_reply) {
        this.is_doc_reply = is_doc_reply;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public int getThreadId() {
        return threadId;
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
