/*
 * Declares the SQLite table, column names and content URI for sub-areas, each tied to an area
 * through area_id and carrying a pincode. Unlike PharmaArea, the constants sit directly on this
 * class rather than on a nested type.
 */
package com.priridex.fabric.entity.pharma;

import android.net.Uri;

import com.priridex.fabric.misc.ContentUris2;

public class PharmaSubArea {

    public static final String TABLE_NAME = "pharma_sub_area";
    public static final String PATH = TABLE_NAME;
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_sub_area";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.pharma_sub_area";
    /**
     * Resolves to the shared base URI with the table name appended as its last path segment.
     */
    public static final Uri CONTENT_URI = ContentUris2.BASE_CONTENT_URI.buildUpon().appendPath(PATH).build();

    /**
     * priridex_id is UNIQUE NOT NULL. area_id is a plain INTEGER with no foreign key, so a sub-area
     * can point to an area row that is not stored.
     */
    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NAME + "("
            + PharmaSubAreaColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PharmaSubAreaColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
            + PharmaSubAreaColumns.NAME + " TEXT , "
            + PharmaSubAreaColumns.DELETED_AT + " TEXT , "
            + PharmaSubAreaColumns.AREA_ID + " INTEGER , "
            + PharmaSubAreaColumns.PINCODE + " TEXT"
            + ");";

    /**
     * Without IF EXISTS this statement fails if the table has not been created.
     */
    public static final String SQL_DROP = "DROP TABLE " + TABLE_NAME + " ;";

    public static final class PharmaSubAreaColumns {
        public static final String ID = "_id";
        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String NAME = "name";
        public static final String AREA_ID = "area_id";
        public static final String DELETED_AT = "deleted_at";
        /**
         * Pincode is TEXT in SQL_CREATE, so leading zeros are kept.
         */
        public static final String PINCODE = "pincode";
    }

}
