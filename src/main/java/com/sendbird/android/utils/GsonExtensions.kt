/*
 * Converts values between Kotlin types and the shadowed Gson JSON tree. Writes go through
 * addIfNonNull, which picks a Gson call by runtime type and recurses into maps and collections.
 * Reads go through getOrNull and toTypedValue, where the reified type parameter selects the Gson
 * accessor. Failed conversions become null, and getOrThrow and coerceToTypedValue turn that null
 * into a malformed-data exception.
 */
package com.sendbird.android.utils

import com.sendbird.android.Exceptions
import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonParser
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

private fun messageBuilder(typeName: String, key: String, obj: JsonObject): String =
    "Expected $typeName value with key=$key in $obj."

internal fun JsonObject.addIf(key: String, value: Any?, predicate: () -> Boolean) {
    if (predicate()) addIfNonNull(key, value)
}

/**
 * Null and values of unlisted types are dropped without a trace, so the key is left unset rather
 * than written as JsonNull.
 */
internal fun JsonObject.addIfNonNull(key: String, value: Any?) = when (value) {
    is Number -> addProperty(key, value)
    is String -> addProperty(key, value)
    is Boolean -> addProperty(key, value)
    is Char -> addProperty(key, value)
    is JsonElement -> add(key, value)
    is Collection<*> -> add(key, value.toJsonArray())
    is Map<*, *> -> add(key, value.toJsonObject())
    else -> Unit
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Collection<*>?) {
    if (value?.isNotEmpty() == true) addIfNonNull(key, value)
}

internal fun JsonObject.addIfNotEmpty(key: String, value: Map<*, *>?) {
    if (value?.isNotEmpty() == true) addIfNonNull(key, value)
}

/**
 * toTypedValue returns null both for an unsupported T and for a failed conversion, so either case
 * throws here.
 */
internal inline fun <reified T> JsonElement.coerceToTypedValue(): T {
    return toTypedValue()
        ?: throw Exceptions.malformedData("expected type ${T::class}, found $this")
}

internal inline fun <reified T, C: MutableCollection<T>> JsonObject.getAsCollectionOrNull(
    key: String,
    destination: C
): C? {
    // Returns null only when the key is absent or does not hold an array. Elements that fail
    // conversion are skipped, so the destination can grow by fewer items than the array holds.
    return getOrNull<JsonArray>(key)?.toCollection(destination)
}

internal inline fun <reified T> JsonObject.getAsList(
    key: String,
    default: List<T>
): List<T> {
    // The default is used only when no array is found. A present but empty array gives an empty
    // list.
    return getOrNull<JsonArray>(key)?.toCollection(mutableListOf()) ?: default
}

internal inline fun <reified T> JsonObject.getAsListOrNull(key: String): List<T>? {
    return getOrNull<JsonArray>(key)?.toCollection(mutableListOf())
}

internal inline fun <reified T> JsonObject.getOrDefault(key: String, default: T): T {
    // The default also replaces a JsonNull value or a failed conversion, not only a missing key.
    return getOrNull<T>(key) ?: default
}

// Primitives are converted to T; objects and arrays are cast to T; JsonNull gives null.
internal inline fun <reified T> JsonObject.getOrNull(key: String): T? {
    if (!has(key)) return null
    return try {
        // A JsonNull value falls to else. With a reified T, casting an object or array to the
        // wrong type throws ClassCastException, which is logged here and becomes null, e.g.
        // getOrNull<JsonArray>("a") on {"a":{}}.
        when (this[key]) {
            is JsonPrimitive -> this[key].toTypedValue<T>()
            is JsonObject -> this[key] as T
            is JsonArray -> this[key] as T
            else -> null
        }
    } catch (e: Exception) {
        Logger.e(e)
        null
    }
}

internal inline fun <reified T> JsonObject.getOrThrow(
    key: String,
    lazyMessage: () -> String =
        { messageBuilder(T::class.java.simpleName, key, this) }
): T {
    // Throws for a JsonNull value as well as for a missing key.
    return getOrNull<T>(key)
        ?: throw Exceptions.malformedData(lazyMessage())
}

internal fun String.parseAsJsonObject(): JsonObject? {
    return try {
        // Valid JSON that is not an object, such as "[1]", makes asJsonObject throw, which also
        // yields null.
        JsonParser().parse(this).asJsonObject
    } catch (e: Exception) {
        null
    }
}

internal inline fun <reified T, C : MutableCollection<T>> JsonArray.toCollection(
    destination: C
): C {
    for (element in this) {
        element.toTypedValue<T>()?.let { destination.add(it) }
    }
    return destination
}

internal fun Collection<*>.toJsonArray(): JsonArray {
    val array = JsonArray()
    for (value in this) {
        array.run {
            // Unlike addIfNonNull, this does not recurse. Nulls, nested collections and maps are
            // skipped, so the array can be shorter than the collection.
            when (value) {
                is String -> add(value)
                is Char -> add(value)
                is Number -> add(value)
                is Boolean -> add(value)
                is JsonElement -> add(value)
                else -> {}
            }
        }
    }
    return array
}

internal fun Map<*, *>.toJsonObject(): JsonObject {
    val obj = JsonObject()
    for ((key, value) in this) {
        // Keys are stringified, so a null key becomes "null".
        obj.addIfNonNull("$key", value)
    }
    return obj
}

@PublishedApi
internal inline fun <reified T> JsonElement.toTypedValue(): T? {
    return try {
        // A numeric string converts, e.g. "12" as Int gives 12, while "abc" throws inside Gson and
        // gives null.
        when (T::class) {
            Byte::class -> asByte as T
            Short::class -> asShort as T
            Int::class -> asInt as T
            Long::class -> asLong as T
            Float::class -> asFloat as T
            Double::class -> asDouble as T
            BigDecimal::class -> asBigDecimal as T
            BigInteger::class -> asBigInteger as T
            Char::class -> asCharacter as T
            String::class -> asString as T
            Boolean::class -> asBoolean as T
            JsonObject::class -> asJsonObject as T
            JsonPrimitive::class -> asJsonPrimitive as T
            JsonArray::class -> asJsonArray as T
            JsonNull::class -> asJsonNull as T
            else -> null
        }
    } catch (e: Exception) {
        null
    }
}
