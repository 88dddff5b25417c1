/*
 * Column-name constants shared by entities; BaseEntity gives _ID special handling when it builds
 * ContentValues.
 */
package com.priridex.fabric.entity;

public interface BaseColumns {
    String _ID = "_id";
    String PRIRIDEX_ID = "priridex_id";
    String CREATED_AT = "created_at";
    String MODIFIED_AT = "modified_at";
    String DELETED_AT = "deleted_at";
}
