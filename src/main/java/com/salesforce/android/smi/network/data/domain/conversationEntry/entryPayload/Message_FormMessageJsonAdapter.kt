/*
 * Converts Message.FormMessage to and from a JSON object of six keys, with the key "form" carrying
 * the content property. fromJson reads keys in any order into locals and tracks in mask0 which of
 * three defaultable constructor arguments appeared. If all three did, it calls the constructor
 * directly; otherwise it uses a defaults constructor found by reflection and cached in
 * constructorRef. isNewMessagingSession is assigned after construction, and toJson writes the same
 * keys through the same per-type adapters.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class Message_FormMessageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Message.FormMessage>() {
    /**
     * Positions here are the indexes selectName returns and the branches in fromJson match on, so
     * adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "inReplyToMessageId", "form", "channelAddressIdentifier", "routingAttributes",
            "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "inReplyToMessageId")

    private val formFormatAdapter: JsonAdapter<FormFormat> =
            moshi.adapter(FormFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                Any::class.java), emptySet(), "routingAttributes")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    /**
     * Set on the first read that needs the defaults constructor and reused after that; two threads
     * may both look it up before either stores it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Message.FormMessage>? = null

    /**
     * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Message.FormMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): Message.FormMessage {
        var id: String? = null
        var inReplyToMessageId: String? = null
        var content: FormFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any?>? = null
        var isNewMessagingSession: Boolean? = null
        var isNewMessagingSession_set = false
        // All bits start set, and a seen key clears its bit (0x02 inReplyToMessageId, 0x10
        // channelAddressIdentifier, 0x20 routingAttributes); a bit left set asks the constructor
        // for that argument's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit null fails at once with unexpectedNull, naming the property
                        // and the JSON key; an absent key is caught only after endObject.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Cleared even for a null value, so an explicit null reaches the constructor
                    // instead of the default.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    content = formFormatAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "form", reader)
                    }
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                5 -> {
                    isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                    // Presence is tracked by the flag, not the value, since a JSON null must still
                    // overwrite what the constructor set.
                    isNewMessagingSession_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -51 is -1 minus 0x32, the three cleared bits, so only a body with all three defaultable
        // keys takes this branch; a body lacking just routingAttributes leaves mask0 at -19 and
        // goes the reflective way.
        if (mask0 == -51) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (content == null) {
                throw Util.missingProperty("content", "form", reader)
            }
            return Message.FormMessage(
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
            val localConstructor: Constructor<Message.FormMessage>? = constructorRef
            val result = if (localConstructor == null) {
                // The six constructor argument types, followed by the int mask and the marker
                // type, pick out Kotlin's synthetic defaults constructor; they must match its
                // parameter list or getDeclaredConstructor throws.
                val constructor =
                        Message.FormMessage::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, FormFormat::class.java, Message::class.java,
                                String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                constructor
            } else localConstructor
            // The first null is the Message argument, whose bit 0x08 is never cleared, so it takes
            // its default; the trailing null fills the marker slot.
            val message = result.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                content ?: throw Util.missingProperty("content", "form", reader),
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
     * Every key is written each time in options order; whether null-valued ones appear depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Message.FormMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("form")
        formFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
        // Written even though it is not a constructor argument, so reading the output back
        // restores the flag.
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
        writer.endObject()
    }
}
