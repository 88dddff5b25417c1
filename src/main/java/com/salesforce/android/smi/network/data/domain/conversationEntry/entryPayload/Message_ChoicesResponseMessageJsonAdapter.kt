/*
 * Converts Message.ChoicesResponseMessage to and from a JSON object whose payload key is
 * choicesResponse, alongside id, inReplyToMessageId, channelAddressIdentifier, routingAttributes
 * and isNewMessagingSession. fromJson reads the keys in any order, skips unknown keys, and tracks
 * in an Int mask which of the three optional constructor arguments were present. A full mask leads
 * to a direct constructor call; any gap leads to a reflective call to the default-argument
 * constructor, cached in constructorRef. isNewMessagingSession is applied after construction, and
 * toJson emits all six keys in the order of options.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Message_ChoicesResponseMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Message.ChoicesResponseMessage>() {
    /**
     * Each name's position here is the index returned by selectName, so reordering this list
     * requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
        "choicesResponse", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inReplyToMessageId")

    /**
     * Reads the choicesResponse key into the property content; the error calls below pass both
     * names for that reason.
     */
    private val choicesResponseFormatAdapter: JsonAdapter<ChoicesResponseFormat> =
        moshi.adapter(ChoicesResponseFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    /**
     * The boxed Boolean type lets a JSON null be kept as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesResponseMessage>? = null

    /**
     * 52 is the exact length of the result: 21 for the prefix, 30 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesResponseMessage").append(')') }

    override fun fromJson(reader: JsonReader): Message.ChoicesResponseMessage {
        reader.beginObject()
        // A set bit means the constructor parameter takes its default value
        var mask: Int = -1
        // id and choicesResponse are required, but they start as null so that missing keys can be
        // reported once the loop ends.
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choicesResponse: ChoicesResponseFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null

        // The flag distinguishes an absent isNewMessagingSession key from one given as null, since
        // both leave nullableBoolean null.
        var nullableBooleanSet: Boolean = false
        var nullableBoolean: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null id fails here with unexpectedNull; a missing id fails later
                    // with missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (0x2) once the key is seen, whatever its value.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    choicesResponse = choicesResponseFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "content", "choicesResponse", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (0x10); bits 0, 2 and 3 are never cleared in this method.
                    mask = mask and 0xffffffef.toInt()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    // Clears bit 5 (0x20), the last of the three bits that the direct-call check
                    // expects to be cleared.
                    mask = mask and 0xffffffdf.toInt()
                }
                5 -> {
                    nullableBoolean = nullableBooleanAdapter.fromJson(reader)
                    nullableBooleanSet = true
                }
            }
        }
        reader.endObject()
        // Equal to 0xffffffcd only when bits 1, 4 and 5 were all cleared. For example, a payload
        // without inReplyToMessageId leaves the mask at 0xffffffcf, so it takes the reflective
        // branch and that parameter uses its default.
        return if (mask == 0xffffffcd.toInt()) {
            // Named arguments are used here because every optional key was present, so no defaults
            // are needed.
            Message.ChoicesResponseMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = choicesResponse ?: throw Util.missingProperty("content",
                        "choicesResponse", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            ).apply { if (nullableBooleanSet) { isNewMessagingSession = nullableBoolean } }
        } else {
            // Copying the volatile field to a local keeps the check and the later call on one
            // reference.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The constructor's own parameter types come first, then the primitive Int mask
                // and the default-constructor marker type.
                localConstructorRef = Message.ChoicesResponseMessage::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, ChoicesResponseFormat::class.java,
                        Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // The null in fourth position, with bit 3 still set, gives the Message parameter its
            // default; the trailing null is the marker argument.
            localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                choicesResponse ?: throw Util.missingProperty("content", "choicesResponse", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask,
                null
            ).apply { if (nullableBooleanSet) { isNewMessagingSession = nullableBoolean } }
        }
    }

    /**
     * Always writes all six names; a null message is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: Message.ChoicesResponseMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choicesResponse")
        choicesResponseFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)

        // Emitted alongside the constructor fields even though fromJson sets it only after
        // construction.
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)

        writer.endObject()
    }
}
