/*
 * Defines, as constants on the nested Area class, the local SQLite table and content provider
 * names for pharmacy areas. CONTENT_URI appends the table name as a path segment to the shared
 * base URI. The two MIME strings follow the Android cursor dir and item forms, for lists and for
 * single rows.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;

import com.priridex.fabric.misc.ContentUris2;

public class PharmaArea {

    public static class Area {

        public static final String TABLE_NAME = "pharma_area";
        public static final String PATH = TABLE_NAME;
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_area";
        public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.pharma_area";
        public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

        /**
         * _id is the local row key. priridex_id is UNIQUE NOT NULL, so inserting a second row with
         * the same priridex_id breaks the constraint.
         */
        public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS "
                + TABLE_NAME + "("
                + PharmaAreaColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + PharmaAreaColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
                + PharmaAreaColumns.NAME + " TEXT , "
                + PharmaAreaColumns.BLOCK + " TEXT , "
                + PharmaAreaColumns.DELETED_AT + " TEXT"
                + ");";

        /**
         * There is no IF EXISTS, so running this when the table is absent raises an SQL error
         * instead of doing nothing.
         */
        public static final String SQL_DROP = "DROP TABLE " + TABLE_NAME + " ;";

        public static final class PharmaAreaColumns {
            /**
             * _id is the key column name that Android cursor adapters expect.
             */
            public static final String ID = "_id";
            public static final String PRIRIDEX_ID = "priridex_id";
            public static final String NAME = "name";
            public static final String BLOCK = "block";
            public static final String DELETED_AT = "deleted_at";
        }

    }

}
