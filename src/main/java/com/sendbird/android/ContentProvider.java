/*
 * Wraps two Android SQLite handles, sending reads to readDb and writes to writeDb, so subclasses
 * for a row type T can work with their own table names. toSqlList builds the text of a value list
 * for an IN selection.
 */
package com.sendbird.android;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class ContentProvider<T> {
    public final SQLiteDatabase writeDb;
    public final SQLiteDatabase readDb;

    public ContentProvider(@NonNull SQLiteDatabase writeDb, @NonNull SQLiteDatabase readDb) {
        this.writeDb = writeDb;
        this.readDb = readDb;
    }

    public final Cursor query(@NonNull String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        // Passes null for group-by and having, so the shorter overloads cover plain filtered or
        // limited selects.
        return readDb.query(tableName, columns, selection, selectionArgs, null, null, orderBy);
    }

    public final Cursor query(@NonNull String tableName, String[] columns, String selection, String[] selectionArgs, String orderBy, String limit) {
        return readDb.query(tableName, columns, selection, selectionArgs, null, null, orderBy, limit);
    }

    public final Cursor query(@NonNull String tableName, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {
        return readDb.query(tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    public final int delete(@NonNull String tableName, String whereClause, String[] whereArgs) {
        // Returns the number of rows removed; a null whereClause removes every row in the table.
        return writeDb.delete(tableName, whereClause, whereArgs);
    }

    public final long insert(@NonNull String tableName, ContentValues contentValues) {
        // Returns the new row id, or -1 on failure instead of throwing; insertOrThrow below throws
        // SQLException instead.
        return writeDb.insert(tableName, null, contentValues);
    }

    public final long insertOrThrow(@NonNull String tableName, ContentValues contentValues) {
        return writeDb.insertOrThrow(tableName, null, contentValues);
    }

    public final long upsert(@NonNull String tableName, @NonNull ContentValues contentValues) {
        // On a key conflict, REPLACE deletes the old row and inserts this one, so columns missing
        // from contentValues get their defaults rather than the old values.
        return writeDb.insertWithOnConflict(tableName, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final int update(@NonNull String tableName, @NonNull ContentValues contentValues, String whereClause, String[] whereArgs) {
        // IGNORE skips a change that would break a constraint instead of aborting; the return
        // value is the number of rows changed.
        return writeDb.updateWithOnConflict(tableName, contentValues, whereClause, whereArgs, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Builds a parenthesized, comma-separated list of double-quoted values for SQL IN clauses.
     */
    public static String toSqlList(@NonNull List<?> objectList) {
        // Example: the list 7, a"b gives ("7","a""b"). An empty list gives (), and a null element
        // becomes "null" inside quotes.
        StringBuilder listBuilder = new StringBuilder();
        listBuilder.append("(");

        int size = objectList.size();
        for (int index = 0; index < size; index++) {
            // Double embedded quotes so a value cannot close the quoted literal
            listBuilder.append("\"").append(String.valueOf(objectList.get(index)).replace("\"", "\"\"")).append("\"");
            if (index < size - 1) {
                listBuilder.append(",");
            }
        }

        listBuilder.append(")");

        return listBuilder.toString();
    }
}
