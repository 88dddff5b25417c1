/*
 * Maps Message.FormResponseMessage onto a JSON object whose "formResponse" key holds the content
 * property, alongside id, reply and channel identifiers, routing attributes and the new-session
 * flag. Reading fills locals, with mask0 recording which of three defaultable arguments arrived. A
 * full set goes straight to the constructor; anything less goes through a reflectively located
 * defaults constructor kept in constructorRef. The session flag is never a constructor argument
 * and is set on the built object, and writing mirrors reading key for key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class Message_FormResponseMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message.FormResponseMessage>() {
    /**
     * selectName yields the position of a matched name here, or -1, and the branches in fromJson
     * are keyed on those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "inReplyToMessageId", "formResponse", "channelAddressIdentifier", "routingAttributes",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    /**
     * The name passed is the property, content, while the JSON key it serves is "formResponse".
     */
    private val formResponseFormatAdapter: JsonAdapter<FormResponseFormat> =
            moshi.adapter(FormResponseFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                Any::class.java), emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.FormResponseMessage>? = null

    /**
     * 49 matches the string built: 21 for the prefix, 27 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("Message.FormResponseMessage").append(')')
    }

    /**
     * Fails when id or formResponse is absent or null; other keys may be missing, null, repeated
     * (the last one wins) or unknown.
     */
    override fun fromJson(reader: JsonReader): Message.FormResponseMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: FormResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSession_set = false
        // Bits 0x02, 0x10 and 0x20 stand for inReplyToMessageId, channelAddressIdentifier and
        // routingAttributes; each is cleared once its key is read, leaving set bits for the
        // arguments the constructor must default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    content = formResponseFormatAdapter.fromJson(reader)
                    // An explicit null is rejected here, while a missing key is reported later by
                    // missingProperty.
                    if (content == null) {
                        throw Util.unexpectedNull("content", "formResponse", reader)
                    }
                }
                3 -> {
                    // The bit is cleared whatever the value, so an explicit null overrides the
                    // default.
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    // Set on any occurrence, null included, so a null in the JSON is applied after
                    // construction.
                    isNewMessagingSession_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unrecognised names and their values, including nested ones, are consumed so
                    // parsing carries on.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -51 only when all three bits were cleared (-1 - 0x02 - 0x10 - 0x20); an object
        // with just id and formResponse keeps -1 and uses the reflective path.
        if (mask0 == -51) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (content == null) {
                throw Util.missingProperty("content", "formResponse", reader)
            }
            // The Message-typed argument has no key and is omitted here, so it takes its default.
            return Message.FormResponseMessage(
                id = id,
                inReplyToMessageId = inReplyToMessageId,
                content = content,
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            ).also {
                if (isNewMessagingSession_set) {
                    it.isNewMessagingSession = isNewMessagingSession
                }
            }
        } else {
            val localConstructor: Constructor<Message.FormResponseMessage>? = constructorRef
            val result = if (localConstructor == null) {
                // Looked up by the exact parameter list Kotlin gives the synthetic defaults
                // constructor: the six arguments, then the int mask and the marker.
                val constructor =
                        Message.FormResponseMessage::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, FormResponseFormat::class.java, Message::class.java,
                                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else localConstructor
            // The fourth argument is passed as null with its bit 0x08 still set, so the
            // constructor substitutes its default; the last null fills the marker parameter.
            val message = result.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                content ?: throw Util.missingProperty("content", "formResponse", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask0,
                null
            )
            if (isNewMessagingSession_set) {
                message.isNewMessagingSession = isNewMessagingSession
            }
            return message
        }
    }

    /**
     * Throws for a null object instead of writing JSON null; every key is then emitted, with nulls
     * subject to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message.FormResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("formResponse")
        formResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
