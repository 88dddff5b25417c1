/*
 * Gives small null-tolerant helpers for collections.
 */
package com.sendbird.android

internal object CollectionUtils {
    @JvmStatic
    fun <T> toCSV(collection: Collection<T>): String = collection.filterNotNull().joinToString(",")

    @JvmStatic
    fun <T> newListOrNull(element: T?): List<T>? = element?.let { arrayListOf(it) }

    @JvmStatic
    fun <T> copiedListOrNull(collection: Collection<T>?): List<T>? = collection?.let { ArrayList(it) }

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection?.isEmpty() ?: true

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = collection != null && !collection.isEmpty()
}
