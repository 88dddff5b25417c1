/*
 * Holds the contract constants for the pharma_area SQLite table: the content URI, its MIME types,
 * the create and drop statements, and the column names those statements are built from.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;

import com.priridex.fabric.core.utils.DBUtils;

public class PharmaArea {
    public static class Area {
        public static final String PATH = "pharma_area";
        /**
         * TABLE_NAME is the same string as PATH, so the URI's last segment equals the table name.
         */
        public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
        public static final String TABLE_NAME = PATH;

        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_area";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.pharma_area";

        /**
         * priridex_id is UNIQUE NOT NULL, so inserting a row with a repeated or missing priridex_id
         * violates the constraint. _id is the row key that cursor adapters expect.
         */
        public static final String SQL_CREATE = ("CREATE TABLE IF NOT EXISTS " + PATH + "("
                + PharmaAreaColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PharmaAreaColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + PharmaAreaColumns.NAME + " TEXT , "
                + PharmaAreaColumns.BLOCK + " TEXT , "
                + PharmaAreaColumns.DELETED_AT + " TEXT"
                + ");");

        /**
         * Has no IF EXISTS, so running it when the table is absent raises an SQL error.
         */
        public static final String SQL_DROP = "DROP TABLE " + PATH + " ;";

        /**
         * SQL_CREATE is built from these names, so renaming one changes the schema as well as
         * every query that uses it.
         */
        public static final class PharmaAreaColumns {
            public static final String ID = "_id";
            public static final String PRIRIDEX_ID = "priridex_id";
            public static final String NAME = "name";
            public static final String BLOCK = "block";
            public static final String DELETED_AT = "deleted_at";
        }
    }
}
