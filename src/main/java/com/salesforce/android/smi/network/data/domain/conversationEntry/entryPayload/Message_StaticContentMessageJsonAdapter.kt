/*
 * Converts Message.StaticContentMessage to and from a JSON object using Moshi, passing each field
 * to a delegate adapter built once in the constructor. fromJson reads the keys in any order into
 * local variables. It records which optional keys appeared in a bit mask. It then calls the
 * constructor directly when all of them appeared, and otherwise calls a cached default-arguments
 * constructor through reflection. toJson writes the same six keys back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Message_StaticContentMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message.StaticContentMessage>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering this
     * list without renumbering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "inReplyToMessageId",
        "staticContent",
        "channelAddressIdentifier",
        "routingAttributes",
        "isNewMessagingSession"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "inReplyToMessageId"
    )

    private val staticContentFormatAdapter: JsonAdapter<StaticContentFormat> = moshi.adapter(
        StaticContentFormat::class.java,
        emptySet(),
        "content"
    )

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(),
        "routingAttributes"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isNewMessagingSession"
    )

    /**
     * Looked up at most once per adapter in the usual case; two threads deserializing at the same
     * moment may both look it up, and either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<Message.StaticContentMessage>? = null

    @Suppress("UseReturn")
    override fun fromJson(reader: JsonReader): Message.StaticContentMessage {
        return reader.run {
            var id: String? = null
            var inReplyToMessageId: String? = null
            var content: StaticContentFormat? = null
            var channelAddressIdentifier: String? = null
            var routingAttributes: Map<String, Any>? = null
            var isNewMessagingSession: Boolean? = null

            // mask0 starts with every bit set, and a bit is cleared when its optional key is read:
            // 2 for inReplyToMessageId, 16 for channelAddressIdentifier and 32 for
            // routingAttributes; mask1 only records whether isNewMessagingSession was seen.
            var mask0 = -1
            var mask1 = 0

            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown keys are consumed together with their whole value, so extra
                        // fields in the payload are ignored.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        // An explicit JSON null for id fails here; an absent id fails only after
                        // the whole object is read.
                        id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader
                            )
                    }
                    1 -> {
                        inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                        // The bit is cleared even when the value is JSON null, so an explicit null
                        // replaces the constructor default, while an absent key keeps it.
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        content = staticContentFormatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "content",
                                "staticContent",
                                reader
                            )
                    }
                    3 -> {
                        channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                        mask0 = mask0 and 16.inv()
                    }
                    4 -> {
                        routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                        mask0 = mask0 and 32.inv()
                    }
                    5 -> {
                        isNewMessagingSession = nullableBooleanAdapter.fromJson(reader)
                        // isNewMessagingSession is not a constructor argument, so it is assigned
                        // to the built object afterwards.
                        mask1 = 1
                    }
                }
            }
            endObject()
            // -1 with bits 2, 16 and 32 cleared is -51, which means all three optional keys were
            // present, so no default is needed; a payload with only id and staticContent leaves
            // mask0 at -1 and takes the reflective branch.
            if (mask0 == -51) {
                @Suppress("UNCHECKED_CAST")
                Message.StaticContentMessage(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    inReplyToMessageId = inReplyToMessageId,
                    content = content
                        ?: throw Util.missingProperty(
                            "content",
                            "staticContent",
                            reader
                        ),
                    channelAddressIdentifier = channelAddressIdentifier,
                    routingAttributes = routingAttributes
                )
            } else {
                // The parameter list must match the declared constructor exactly, including the
                // trailing int mask and the marker, or getDeclaredConstructor throws
                // NoSuchMethodException.
                @Suppress("DEPRECATION")
                val constructor = constructorRef ?: Message.StaticContentMessage::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    StaticContentFormat::class.java,
                    Message::class.java,
                    String::class.java,
                    Map::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        constructorRef = it
                    }
                val args = arrayOfNulls<Any>(8)
                args[0] = id ?: throw Util.missingProperty("id", "id", reader)
                args[1] = inReplyToMessageId
                args[2] = content ?: throw Util.missingProperty(
                    "content",
                    "staticContent",
                    reader
                )
                // No value is read for this Message parameter, and its mask bit (8) is never
                // cleared, so the constructor's default is used.
                args[3] = null
                args[4] = channelAddressIdentifier
                args[5] = routingAttributes
                // Every bit still set tells the constructor to use the default for that parameter
                // instead of the value in args.
                args[6] = mask0
                args[7] = null
                @Suppress("UNCHECKED_CAST")
                constructor.newInstance(*args) as Message.StaticContentMessage
            }.also {
                // When the key is absent, the property keeps whatever value the constructor gave
                // it.
                if (mask1 != 0) {
                    it.isNewMessagingSession = isNewMessagingSession
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Message.StaticContentMessage?) {
        // Only non-null values are written; nullSafe() handles null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All six keys are always named, in fixed order; nullable fields go through nullable
            // adapters, so a null field is handed to the writer as a null value.
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value_.id)
            name("inReplyToMessageId")
            nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
            name("staticContent")
            staticContentFormatAdapter.toJson(writer, value_.content)
            name("channelAddressIdentifier")
            nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
            name("routingAttributes")
            nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)
            name("isNewMessagingSession")
            nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)
            endObject()
        }
    }

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")
            append("Message.StaticContentMessage)")
        }
    }
}
