@file:JvmName("ParcelableJsonBuilderKt")

package com.priridex.fabric.core.model

import com.priridex.pel.android.helper.JsonBuilder

/**
 * Only String, Boolean, Int, Float (parsed Double as Float), JsonBuilder and String-list values
 * are copied.
 */
fun ParcelableJsonBuilder.toJSONBuilder(): JsonBuilder {
    val jsonBuilder = JsonBuilder()
    jsonObject.keys().forEach { key ->
        val value = jsonObject.get(key)
        when (value) {
            is String -> jsonBuilder.put(key, value)
            is Boolean -> jsonBuilder.put(key, value)
            is Int -> jsonBuilder.put(key, value)
            is Float -> jsonBuilder.put(key, value)
            is Double -> jsonBuilder.put(key, value.toFloat())
            is JsonBuilder -> jsonBuilder.put(value)
            is ArrayList<*> -> {
                // An empty list passes this check and is copied.
                if (value.all { it is String }) {
                    jsonBuilder.put(key, value as ArrayList<String>)
                }
            }
        }
    }
    return jsonBuilder
}
