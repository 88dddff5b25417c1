/*
 * Converts CreateConversationRequest to and from JSON through Moshi, handing each field to a child
 * adapter that is built once in the constructor. fromJson matches each name by its position in
 * options. It records in a bit mask which optional fields appeared. It then uses either the plain
 * constructor or a reflective defaults constructor, which it caches. toJson writes the three
 * fields in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.UUID

/**
 * ``` kotlin
 * @JsonClass(generateAdapter = true)
 * internal data class CreateConversationRequest(
 *     val conversationId: UUID,
 *     val channelAddressIdentifier: String? = null,
 *     val routingAttributes: Map<String, Any>? = null,
 * )
 * ```
 */
internal class CreateConversationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateConversationRequest>() {
    /**
     * The index of each name here is the value selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationId", "channelAddressIdentifier", "routingAttributes")

    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "conversationId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "channelAddressIdentifier")

    /**
     * Map values are typed as Object so Moshi supplies its general adapter for routing values of
     * any JSON type.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Object::class.java),
        emptySet(),
        "routingAttributes",
    )

    /**
     * Volatile lets a constructor looked up on one thread be seen by others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CreateConversationRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateConversationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateConversationRequest {
        reader.beginObject()
        var conversationId: UUID? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        // Starts with all bits set; clearing bit 2 or bit 4 records that channelAddressIdentifier
        // or routingAttributes appeared in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for conversationId fails here, while an absent
                // conversationId is caught after the loop.
                0 ->
                    conversationId = uUIDAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)

                1 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With both optional fields present the mask is -1 and ~2 and ~4, which is -7, so no
        // defaults are needed and the plain constructor is used.
        if (mask0 == -7) {
            return CreateConversationRequest(
                conversationId = conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes,
            )
        } else {
            // Otherwise the synthetic defaults constructor receives the mask, so each absent field
            // takes its declared default of null.
            val localConstructor: Constructor<CreateConversationRequest> = this.constructorRef
                ?: CreateConversationRequest::class.java.getDeclaredConstructor(
                    UUID::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                conversationId ?: throw Util.missingProperty("conversationId", "conversationId", reader),
                channelAddressIdentifier,
                routingAttributes,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CreateConversationRequest?) {
        if (value_ == null) {
            // Null values must go through a nullSafe wrapper instead of this method.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationId")
        uUIDAdapter.toJson(writer, value_.conversationId)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.endObject()
    }
}
