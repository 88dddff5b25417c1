/*
 * Models a user that carries restriction details, built from a user JSON object plus a restriction
 * type. The restriction info is read from that same JSON object at construction, and toJson writes
 * it back on top of the base user JSON. Byte serialization goes through one shared serializer.
 * serialize turns the instance into JSON via toJson, and buildFromSerializedData rebuilds it
 * through fromJson, which recovers the type from the "restriction_type" key and falls back to
 * MUTED.
 */
package com.sendbird.android

import com.sendbird.android.log.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * Represents a user with restriction info.
 *
 * @see User
 */
public class RestrictedUser internal constructor(
    el: JsonElement,
    restrictionType: RestrictionType
) : User(el) {
    /**
     * Read from the same JSON that User is built from. asJsonObject throws if the element is not a
     * JSON object, so callers must pass an object.
     */
    public val restrictionInfo: RestrictionInfo =
        RestrictionInfo.newInstance(el.asJsonObject, restrictionType)

    override fun serialize(): ByteArray {
        return serializer.serialize(this)
    }

    internal override fun toJson(): JsonObject {
        // Restriction fields are written onto the base user JSON so that a serialize and
        // deserialize round trip keeps them.
        return super.toJson().asJsonObject.also { restrictionInfo.applyJson(it) }
    }

    public override fun toString(): String {
        return "RestrictedUser(restrictionInfo=$restrictionInfo) ${super.toString()}"
    }

    public companion object {

        @JvmStatic
        @Suppress("unused")
        public fun buildFromSerializedData(data: ByteArray?): RestrictedUser? {
            return serializer.deserialize(data)
        }

        fun newInstance(obj: JsonObject, restrictionType: RestrictionType): RestrictedUser {
            return RestrictedUser(obj, restrictionType)
        }

        /**
         * Shared by serialize and buildFromSerializedData, so its toJson and fromJson define the
         * byte format in both directions.
         */
        private val serializer = object : ByteSerializer<RestrictedUser>() {
            override fun fromJson(jsonObject: JsonObject): RestrictedUser {
                var restrictionType: RestrictionType? = null
                if (jsonObject.has("restriction_type")) {
                    try {
                        val element = jsonObject.get("restriction_type")
                        if (element is JsonPrimitive) {
                            try {
                                val type: KClass<*> = RestrictionType::class
                                restrictionType = when (type) {
                                    Byte::class -> element.asByte as RestrictionType
                                    Short::class -> element.asShort as RestrictionType
                                    Int::class -> element.asInt as RestrictionType
                                    Long::class -> element.asLong as RestrictionType
                                    Float::class -> element.asFloat as RestrictionType
                                    Double::class -> element.asDouble as RestrictionType
                                    BigDecimal::class -> element.asBigDecimal as RestrictionType
                                    BigInteger::class -> element.asBigInteger as RestrictionType
                                    Char::class -> element.asCharacter as RestrictionType
                                    String::class -> element.asString as RestrictionType
                                    Boolean::class -> element.asBoolean as RestrictionType
                                    JsonObject::class -> element.asJsonObject as RestrictionType
                                    JsonPrimitive::class -> element.asJsonPrimitive as RestrictionType
                                    JsonArray::class -> element.asJsonArray as RestrictionType
                                    JsonNull::class -> element.asJsonNull as RestrictionType
                                    else -> RestrictionType.values().firstOrNull {
                                        it.name.equals(element.asString, ignoreCase = true)
                                    }
                                }
                            } catch (e: Exception) {
                                // a value that cannot be converted leaves the default in place
                            }
                        } else if (element is JsonObject || element is JsonArray) {
                            restrictionType = element as RestrictionType
                        }
                    } catch (e: Exception) {
                        // Failures outside the conversion are only logged, leaving the type null.
                        Logger.e(e)
                    }
                }
                // A missing key, a failed conversion or an unknown name all end here with MUTED.
                return newInstance(jsonObject, restrictionType ?: RestrictionType.MUTED)
            }

            override fun toJson(instance: RestrictedUser): JsonObject {
                return instance.toJson().asJsonObject
            }
        }
    }
}
