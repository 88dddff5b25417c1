/*
 * Reads and writes ConversationEntryEventResponse as a JSON object through Moshi, delegating each
 * property to an adapter resolved once in the constructor. The String adapter serves both
 * channelPlatformKey and channelType. Decoding collects the four keys in any order and skips
 * unrecognized ones. It fails on an explicit null or on any absent key, and encoding writes all
 * four keys in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class ConversationEntryEventResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConversationEntryEventResponse>() {
    /**
     * The JSON names of the properties, in selection order.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("channelPlatformKey", "conversationId", "channelType", "conversationEntry")

    /**
     * Adapters for the properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java,
            emptySet(), "channelPlatformKey")
    /**
     * Because this lookup runs in the constructor, the given Moshi must be able to supply a UUID
     * adapter, or building this adapter fails before any decode.
     */
    private val uUIDAdapter: JsonAdapter<UUID> = moshi.adapter<UUID>(UUID::class.java,
        emptySet(), "conversationId")
    private val conversationEntrySerializedPayloadResponseAdapter:
        JsonAdapter<ConversationEntrySerializedPayloadResponse>
            = moshi.adapter<ConversationEntrySerializedPayloadResponse>(
        ConversationEntrySerializedPayloadResponse::class.java,
        emptySet(), "conversationEntry")

    /**
     * Output formatter.
     */
    override fun toString(): String = buildString(52) {
        // Capacity 52 matches the result: 21 characters of prefix, 30 of the class name and 1
        // closing parenthesis.
        append("GeneratedJsonAdapter(").append("ConversationEntryEventResponse").append(')') }

    /**
     * Function for converting the data stream into the class ConversationEntryEventResponse.
     */
    override fun fromJson(reader: JsonReader): ConversationEntryEventResponse {
        reader.beginObject()
        // Each local stays null until its key is seen, so a null at the end means the key was
        // absent.
        var channelPlatformKey: String? = null
        var conversationId: UUID? = null
        var channelType: String? = null
        var conversationEntry: ConversationEntrySerializedPayloadResponse? = null

        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for any name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> channelPlatformKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelPlatformKey", "channelPlatformKey",
                        reader)
                // Which strings count as a valid UUID is decided entirely by the UUID adapter.
                1 -> conversationId = uUIDAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("conversationId", "conversationId", reader)
                2 -> channelType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelType", "channelType", reader)
                3 -> conversationEntry = conversationEntrySerializedPayloadResponseAdapter.fromJson(
                    reader)
                    ?: throw Util.unexpectedNull("conversationEntry", "conversationEntry", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with only channelPlatformKey and conversationId throws on
        // channelType, the first absent property checked in argument order.
        return ConversationEntryEventResponse(
            channelPlatformKey = channelPlatformKey ?: throw Util.missingProperty(
                "channelPlatformKey", "channelPlatformKey", reader),
            conversationId = conversationId ?: throw Util.missingProperty("conversationId",
                "conversationId", reader),
            channelType = channelType ?: throw Util.missingProperty("channelType",
                "channelType", reader),
            conversationEntry = conversationEntry ?: throw Util.missingProperty(
                "conversationEntry", "conversationEntry", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ConversationEntryEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        // Keys are written in declaration order, whatever order they were read in.
        writer.beginObject()
        writer.name("channelPlatformKey")
        stringAdapter.toJson(writer, value_.channelPlatformKey)
        writer.name("conversationId")
        uUIDAdapter.toJson(writer, value_.conversationId)
        writer.name("channelType")
        stringAdapter.toJson(writer, value_.channelType)
        writer.name("conversationEntry")
        conversationEntrySerializedPayloadResponseAdapter.toJson(writer, value_.conversationEntry)
        writer.endObject()
    }
}
