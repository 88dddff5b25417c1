/*
 * Rebuilds a JsonBuilder from a ParcelableJsonBuilder by walking each top-level key and copying
 * values of supported types. Scalar values go through typed put calls, while nested objects and
 * arrays are put directly on the JSONObject returned by build().
 */
@file:JvmName("ParcelableJsonBuilderKt")

package com.priridex.fabric.core.model

import com.priridex.pel.android.helper.JsonBuilder
import org.json.JSONArray
import org.json.JSONObject

/**
 * Only String, Boolean, Int, Float (parsed Double as Float), nested object and String-list values
 * are copied.
 */
fun ParcelableJsonBuilder.toJSONBuilder(): JsonBuilder {
    val jsonBuilder = JsonBuilder()
    jsonObject.keys().forEach { key ->
        val value = jsonObject.get(key)
        // Values matching no branch, such as Long or JSONObject.NULL, are skipped without error.
        when (value) {
            is String -> jsonBuilder.put(key, value)
            is Boolean -> jsonBuilder.put(key, value)
            is Int -> jsonBuilder.put(key, value)
            is Float -> jsonBuilder.put(key, value)
            is Double -> jsonBuilder.put(key, value.toFloat())
            is JSONObject -> jsonBuilder.build().put(key, value)
            is JSONArray -> {
                // An empty array passes this check and is copied. An array with any non-String
                // element, such as ["a", 1], is dropped entirely.
                if ((0 until value.length()).all { value.get(it) is String }) {
                    jsonBuilder.build().put(key, value)
                }
            }
        }
    }
    return jsonBuilder
}
