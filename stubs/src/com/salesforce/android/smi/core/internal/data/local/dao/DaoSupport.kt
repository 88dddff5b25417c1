// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves. No Room annotation processor runs in this build, so the DAO implementations the
// tree lacks are written by hand on Room's runtime: this file holds what they share (statements,
// cursor reading and the relations Room would fill in).
package com.salesforce.android.smi.core.internal.data.local.dao

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus
import com.salesforce.android.smi.core.internal.data.local.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.core.internal.data.local.converters.FormatTypeConverter
import com.salesforce.android.smi.core.internal.data.local.converters.MapConverter
import com.salesforce.android.smi.core.internal.data.local.converters.UrlConverter
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** A table: its columns in binding order, its key columns and how an entity gives its values. */
internal class EntityTable<T>(
    val name: String,
    val columns: List<String>,
    val keys: List<String>,
    /** An AUTOINCREMENT key column; left out of an insert while the entity's value is 0. */
    val autoKey: String? = null,
    val values: (T) -> List<Any?>,
)

/** Binds a value the way Room's converters in this database store it. */
internal fun SupportSQLiteStatement.bindValue(index: Int, value: Any?) {
    when (value) {
        null -> bindNull(index)
        is Boolean -> bindLong(index, if (value) 1 else 0)
        is Int -> bindLong(index, value.toLong())
        is Long -> bindLong(index, value)
        is Double -> bindDouble(index, value)
        is ByteArray -> bindBlob(index, value)
        is UUID -> bindBlob(index, convertUUIDToByte(value))
        is Enum<*> -> bindString(index, value.name)
        else -> bindString(index, value.toString())
    }
}

/** Query arguments as SQLite takes them (UUIDs as blobs, enums by name). */
internal fun sqlArgs(vararg args: Any?): Array<Any?> = args.map {
    when (it) {
        is UUID -> convertUUIDToByte(it)
        is Boolean -> if (it) 1 else 0
        is Enum<*> -> it.name
        else -> it
    }
}.toTypedArray()

/** Insert, update and delete of a [BaseDao] on Room's query executor, each in a transaction as Room's generated DAOs run them (its end tells the invalidation tracker, so pages and flows over the table load again). */
internal class EntityWriter<T>(private val db: RoomDatabase, private val table: EntityTable<T>) {

    fun insertNow(item: T): Long {
        val values = table.values(item)
        val bound = table.columns.indices.filterNot { table.columns[it] == table.autoKey && values[it] == 0L }
        val sql = "INSERT OR IGNORE INTO `${table.name}` (${bound.joinToString(",") { "`${table.columns[it]}`" }}) " +
            "VALUES (${bound.joinToString(",") { "?" }})"
        val statement = db.compileStatement(sql)
        bound.forEachIndexed { position, column -> statement.bindValue(position + 1, values[column]) }
        return statement.executeInsert()
    }

    fun updateNow(item: T): Int {
        val values = table.values(item)
        val sql = "UPDATE OR ABORT `${table.name}` SET ${table.columns.joinToString(",") { "`$it` = ?" }} " +
            "WHERE ${table.keys.joinToString(" AND ") { "`$it` = ?" }}"
        val statement = db.compileStatement(sql)
        values.forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        table.keys.forEachIndexed { i, key -> statement.bindValue(values.size + i + 1, values[table.columns.indexOf(key)]) }
        return statement.executeUpdateDelete()
    }

    fun deleteNow(item: T): Int {
        val values = table.values(item)
        val statement = db.compileStatement("DELETE FROM `${table.name}` WHERE ${table.keys.joinToString(" AND ") { "`$it` = ?" }}")
        table.keys.forEachIndexed { i, key -> statement.bindValue(i + 1, values[table.columns.indexOf(key)]) }
        return statement.executeUpdateDelete()
    }

    suspend fun insert(item: T): Long = write { insertNow(item) }
    suspend fun insert(items: List<T>): List<Long> = write { items.map { insertNow(it) } }
    suspend fun update(item: T): Int = write { updateNow(item) }
    suspend fun delete(item: T): Int = write { deleteNow(item) }

    private suspend fun <R> write(block: () -> R): R = CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Callable { block() }) })
}

/** Runs one statement with arguments and returns the number of rows it changed. */
internal suspend fun RoomDatabase.execute(sql: String, vararg args: Any?): Int =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Callable {
        val statement = compileStatement(sql)
        sqlArgs(*args).forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        statement.executeUpdateDelete()
    }) })

/** Reads all rows of a query. */
internal fun <R> RoomDatabase.queryList(sql: String, vararg args: Any?, row: (Cursor) -> R): List<R> =
    query(SimpleSQLiteQuery(sql, sqlArgs(*args))).use { cursor ->
        buildList { while (cursor.moveToNext()) add(row(cursor)) }
    }

internal suspend fun <R> RoomDatabase.read(block: () -> R): R = CoroutinesRoom.execute(this, false, Callable { block() })

/** A flow that runs [block] again whenever one of [tables] changes. */
internal fun <R> RoomDatabase.observe(tables: Array<String>, block: () -> R): Flow<R> =
    CoroutinesRoom.createFlow(this, false, tables, Callable { block() })

// Cursor columns by name
internal fun Cursor.str(column: String): String = getString(getColumnIndexOrThrow(column))
internal fun Cursor.strOrNull(column: String): String? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.long(column: String): Long = getLong(getColumnIndexOrThrow(column))
internal fun Cursor.longOrNull(column: String): Long? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
internal fun Cursor.int(column: String): Int = getInt(getColumnIndexOrThrow(column))
internal fun Cursor.intOrNull(column: String): Int? = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getInt(it) }
internal fun Cursor.bool(column: String): Boolean = getInt(getColumnIndexOrThrow(column)) != 0
internal fun Cursor.boolOrNull(column: String): Boolean? = intOrNull(column)?.let { it != 0 }
internal fun Cursor.uuid(column: String): UUID = convertByteToUUID(getBlob(getColumnIndexOrThrow(column)))
internal inline fun <reified E : Enum<E>> Cursor.enum(column: String): E = enumValueOf(str(column))
internal inline fun <reified E : Enum<E>> Cursor.enumOrNull(column: String): E? = strOrNull(column)?.let { enumValueOf<E>(it) }

internal fun Cursor.formatType(column: String) = FormatTypeConverter.stringToType(str(column))!!
internal fun Cursor.entryStatus(column: String) = ConversationEntryStatusConverter.intToStatus(int(column))!!
internal fun Cursor.stringMap(column: String) = MapConverter.stringToMap(str(column)).orEmpty()
internal fun Cursor.url(column: String) = UrlConverter.stringToUrl(strOrNull(column))
internal fun Cursor.registrationStatus(column: String) = enum<DeviceRegistrationStatus>(column)

/**
 * Pages of a query by limit and offset, like Room's own paging source: it is invalidated (and the
 * pager loads again) whenever one of [tables] changes.
 */
internal class QueryPagingSource<V : Any>(
    private val db: RoomDatabase,
    tables: Array<String>,
    private val page: (limit: Int, offset: Int) -> List<V>,
) : PagingSource<Int, V>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addWeakObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> {
        val key = params.key ?: 0
        val (offset, limit) = when (params) {
            is LoadParams.Prepend -> maxOf(0, key - params.loadSize) to minOf(params.loadSize, key)
            else -> key to params.loadSize
        }
        val items = db.read { page(limit, offset) }
        if (invalid) return LoadResult.Invalid()
        return LoadResult.Page(
            data = items,
            prevKey = if (offset > 0) offset else null,
            nextKey = if (items.size < limit) null else offset + items.size,
            itemsBefore = offset,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, V>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
