/*
 * Holds the contract constants for the pharma_sub_area SQLite table: the content URI, its MIME
 * types, the create and drop statements, and the column names. The layout matches the area table,
 * plus area_id and pincode.
 */
package com.priridex.fabric.module.order.model;

import android.net.Uri;

import com.priridex.fabric.core.utils.DBUtils;

public class PharmaSubArea {
    public static final String PATH = "pharma_sub_area";
    public static final Uri CONTENT_URI = Uri.withAppendedPath(DBUtils.BASE_CONTENT_URI, PATH);
    public static final String TABLE_NAME = PATH;

    /**
     * The dir type describes a set of rows and the item type a single row, following Android's
     * cursor MIME convention.
     */
    public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.priridex.pharma_sub_area";
    public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.priridex.pharma_sub_area";

    /**
     * priridex_id is UNIQUE NOT NULL. area_id is a plain integer without a foreign-key constraint,
     * and pincode is stored as TEXT.
     */
    public static final String SQL_CREATE = ("CREATE TABLE IF NOT EXISTS " + PATH + "("
            + PharmaSubAreaColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + PharmaSubAreaColumns.PRIRIDEX_ID + " INTEGER UNIQUE NOT NULL, "
            + PharmaSubAreaColumns.NAME + " TEXT , "
            + PharmaSubAreaColumns.DELETED_AT + " TEXT , "
            + PharmaSubAreaColumns.AREA_ID + " INTEGER , "
            + PharmaSubAreaColumns.PINCODE + " TEXT"
            + ");");

    /**
     * Without IF EXISTS, this fails when the table is missing.
     */
    public static final String SQL_DROP = "DROP TABLE " + PATH + " ;";

    /**
     * SQL_CREATE is built from these names, so renaming one changes the stored schema.
     */
    public static final class PharmaSubAreaColumns {

        public static final String ID = "_id";
        public static final String PRIRIDEX_ID = "priridex_id";
        public static final String NAME = "name";
        public static final String DELETED_AT = "deleted_at";
        public static final String AREA_ID = "area_id";
        public static final String PINCODE = "pincode";
    }
}
