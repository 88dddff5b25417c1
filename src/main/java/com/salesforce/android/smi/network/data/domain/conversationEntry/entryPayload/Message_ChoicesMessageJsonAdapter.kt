/*
 * Converts Message.ChoicesMessage to and from a JSON object with the keys id, inReplyToMessageId,
 * choices, channelAddressIdentifier, routingAttributes and isNewMessagingSession. fromJson matches
 * each key by its index in options and hands the value to one of the delegate adapters built in
 * the constructor. It records in a bitmask which optional constructor arguments it saw. If all
 * three optional keys appeared, it calls the constructor directly; otherwise it calls a
 * default-argument constructor found by reflection and cached in constructorRef.
 * isNewMessagingSession is set on the built object afterwards, and toJson writes the six keys back
 * in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Message_ChoicesMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<Message.ChoicesMessage>() {
    /**
     * The order of keys here fixes the index that selectName returns, so the when branches in
     * fromJson (0 for id through 5 for isNewMessagingSession) must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "inReplyToMessageId",
        "choices", "channelAddressIdentifier", "routingAttributes", "isNewMessagingSession")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "inReplyToMessageId")

    /**
     * Reads the JSON key choices into the Kotlin property content, which is why the errors below
     * name both.
     */
    private val choicesFormatAdapter: JsonAdapter<ChoicesFormat> =
        moshi.adapter(ChoicesFormat::class.java, emptySet(), "content")

    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "routingAttributes")

    /**
     * Uses the boxed Boolean type so that a JSON null can be held as null instead of failing on a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNewMessagingSession")

    @Volatile
    private var constructorRef: Constructor<Message.ChoicesMessage>? = null

    /**
     * A capacity of 44 is the exact length: 21 characters for the prefix, 22 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("Message.ChoicesMessage").append(')') }

    override fun fromJson(reader: JsonReader): Message.ChoicesMessage {
        reader.beginObject()
        // A set bit means the constructor parameter takes its default value
        var mask: Int = -1
        // Required fields are nullable locals so that their absence can be detected after the loop
        // and reported with missingProperty.
        var id: String? = null
        var inReplyToMessageId: String? = null
        var choices: ChoicesFormat? = null
        var channelAddressIdentifier: String? = null
        var routingAttributes: Map<String, Any>? = null

        // isNewMessagingSession is not a constructor argument, so this flag records whether the
        // key appeared at all, which is distinct from the key appearing with null.
        var nullableBooleanSet: Boolean = false
        var nullableBoolean: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id throws unexpectedNull here, while an absent id is
                    // caught after the loop by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    inReplyToMessageId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (0x2) to mark the second constructor parameter as supplied,
                    // even when the JSON value is null.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    choices = choicesFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content", "choices", reader)
                }
                3 -> {
                    channelAddressIdentifier = nullableStringAdapter.fromJson(reader)
                    // Clears bit 4 (0x10); fromJson never clears bit 2 (content) or bit 3 (the
                    // Message parameter).
                    mask = mask and 0xffffffef.toInt()
                }
                4 -> {
                    routingAttributes = nullableMapOfStringAnyAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                5 -> {
                    nullableBoolean = nullableBooleanAdapter.fromJson(reader)
                    nullableBooleanSet = true
                }
            }
        }
        reader.endObject()
        // 0xffffffcd is -1 with bits 1, 4 and 5 cleared, and the mask reaches it only when all
        // three optional keys appeared. For example, with routingAttributes missing, the mask ends
        // as 0xffffffed, so the reflective path runs and that parameter gets its default instead
        // of null.
        return if (mask == 0xffffffcd.toInt()) {
            // isNewMessagingSession is assigned only when its key was seen, so otherwise the
            // object keeps its own initial value.
            Message.ChoicesMessage(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId = inReplyToMessageId,
                content = choices ?: throw Util.missingProperty("content", "choices", reader),
                channelAddressIdentifier = channelAddressIdentifier,
                routingAttributes = routingAttributes
            ).apply { if (nullableBooleanSet) { isNewMessagingSession = nullableBoolean } }
        } else {
            // The volatile field is read once into a local so that the null check and the use see
            // the same reference.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // The declared parameter types are followed by the Int mask and the marker type
                // that Kotlin adds to default-argument constructors.
                localConstructorRef = Message.ChoicesMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, ChoicesFormat::class.java,
                    Message::class.java, String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructorRef
            }
            // The fourth argument is always null and bit 3 stays set, so that Message parameter
            // takes its default; the final null fills the marker slot.
            localConstructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                inReplyToMessageId,
                choices ?: throw Util.missingProperty("content", "choices", reader),
                null,
                channelAddressIdentifier,
                routingAttributes,
                mask,
                null
            ).apply { if (nullableBooleanSet) { isNewMessagingSession = nullableBoolean } }
        }
    }

    /**
     * Writes every key in the same order as options, passing null values on to the delegates.
     */
    override fun toJson(writer: JsonWriter, value_: Message.ChoicesMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("inReplyToMessageId")
        nullableStringAdapter.toJson(writer, value_.inReplyToMessageId)
        writer.name("choices")
        choicesFormatAdapter.toJson(writer, value_.content)
        writer.name("channelAddressIdentifier")
        nullableStringAdapter.toJson(writer, value_.channelAddressIdentifier)
        writer.name("routingAttributes")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.routingAttributes)

        // Written like the other keys, even though fromJson reads it outside the constructor.
        writer.name("isNewMessagingSession")
        nullableBooleanAdapter.toJson(writer, value_.isNewMessagingSession)

        writer.endObject()
    }
}
