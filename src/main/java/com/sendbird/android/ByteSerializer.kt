/*
 * Converts objects to Base64-encoded JSON bytes and back. Subclasses supply the JSON mapping
 * through toJson and fromJson. serialize stamps a version property onto the JSON, and deserialize
 * turns Base64 or JSON syntax failures into a logged null.
 */
package com.sendbird.android

import android.util.Base64
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import com.sendbird.android.shadow.com.google.gson.JsonSyntaxException

/**
 * Serializes/Deserializes SendBird Object into/from byte array.
 */
internal abstract class ByteSerializer<T> {
    abstract fun toJson(instance: T): JsonObject
    abstract fun fromJson(jsonObject: JsonObject): T?

    fun serialize(instance: T): ByteArray {
        val json = toJson(instance)
        // Added after toJson, so it replaces any "version" key the subclass wrote.
        json.addProperty("version", "3.1.24")
        val bytes = json.toString().toByteArray()
        return Base64.encode(bytes, Base64.DEFAULT)
    }

    /**
     * Returns null for null input, for failed Base64 decoding or JSON parsing, or when fromJson
     * returns null.
     */
    fun deserialize(byteArray: ByteArray?): T? {
        val jsonObject = try {
            byteArray?.copyOf(byteArray.size)?.let {
                val decodedString = String(Base64.decode(it, Base64.DEFAULT))
                JsonParser().parse(decodedString).asJsonObject
            }
        } catch (e: IllegalArgumentException) {
            Logger.e(e)
            null
        } catch (e: JsonSyntaxException) {
            Logger.e(e)
            null
        }

        jsonObject?.let {
            return fromJson(it)
        }

        return null
    }
}
