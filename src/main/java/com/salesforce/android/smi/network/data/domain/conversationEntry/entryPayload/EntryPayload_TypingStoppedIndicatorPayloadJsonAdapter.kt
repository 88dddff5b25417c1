/*
 * Reads and writes a TypingStoppedIndicatorPayload as a JSON object with the keys id, timestamp
 * and entryType, through Moshi. Each value goes through a child adapter resolved once from Moshi
 * at construction. fromJson gathers values in locals keyed by their position in the options table,
 * then constructs the payload. id and timestamp are required, and entryType overrides the
 * constructor's value only when the key appeared. toJson emits every key, entryType included.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// This is generated code for use with Moshi.
internal class EntryPayload_TypingStoppedIndicatorPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.TypingStoppedIndicatorPayload>() {
    /**
     * The position of each name is the number that selectName returns, which picks the branch in
     * fromJson. Add or reorder names only together with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp",
        "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "timestamp")

    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    override fun toString(): String = buildString(64) {
            append("GeneratedJsonAdapter(").append("EntryPayload.TypingStoppedIndicatorPayload").append(')') }

    override fun fromJson(reader: JsonReader): EntryPayload.TypingStoppedIndicatorPayload {
        var id: String? = null
        var timestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull right here. A key that never appears
                // leaves the local null and throws missingProperty after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then the value must both be skipped. Skipping only the name
                    // would leave the reader positioned on the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EntryPayload.TypingStoppedIndicatorPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp",
                        reader)
        ).apply {
            // If the input had no entryType, for example {"id":"x","timestamp":0}, the payload
            // keeps whatever the constructor assigned.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingStoppedIndicatorPayload?) {
        if (value_ == null) {
            // A null value is not written as JSON null. nullSafe() must be used for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
