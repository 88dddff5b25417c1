/*
 * Converts between JSON strings and Kotlin objects with Moshi's reflective Kotlin adapters,
 * building a fresh Moshi on each call. The parsing helpers log any exception and return null, so
 * null can mean bad JSON, a failed adapter or a JSON null. toJson lets exceptions propagate.
 */
package com.priridex.fabric.core.extensions

import com.priridex.fabric.core.utils.LogUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/* for string to Class object*/

inline fun <reified T : Any> moshiAdapter(): JsonAdapter<T> =
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(T::class.java)

inline fun <reified T : Any> String.fromJson(adapter: JsonAdapter<T> = moshiAdapter()): T? = try {
    adapter.fromJson(this)
} catch (e: Exception) {
    LogUtils.logException(e)
    null
}

inline fun <reified T : Any> String.fromListJson(): List<T>? {
    return try {
        // Builds the type List<T> so Moshi reads a JSON array of T; the outer catch covers
        // failures while creating the adapter.
        val type = Types.newParameterizedType(List::class.java, T::class.java)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val adapter = moshi.adapter<List<T>>(type)
        try {
            adapter.fromJson(this)
        } catch (e: Exception) {
            LogUtils.logException(e)
            null
        }
    } catch (e: Exception) {
        LogUtils.logException(e)
        null
    }
}

inline fun <reified T : Any> T.toJson(): String = moshiAdapter<T>().toJson(this)
