package com.sendbird.android

/**
 *
 * sendbird_poll_table
 * (poll_id INTEGER PRIMARY KEY,
 * title TEXT,
 * created_at INTEGER DEFAULT 0,
 * updated_at INTEGER DEFAULT 0,
 * deleted INTEGER DEFAULT 0,
 * serialized_data BLOB
 * )
 *
 */
internal object PollDaoImpl {
    /**
     * IF NOT EXISTS makes repeated execution a no-op when the table is already present. The
     * columns match the schema in the class comment.
     */
    const val POLL_TABLE_CREATE =
        "CREATE TABLE IF NOT EXISTS sendbird_poll_table (poll_id INTEGER PRIMARY KEY, title TEXT, created_at INTEGER DEFAULT 0, updated_at INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0, serialized_data BLOB)"

    /**
     * IF EXISTS lets this run even when the table was never created.
     */
    const val POLL_TABLE_DROP = "DROP TABLE IF EXISTS sendbird_poll_table;"
}
