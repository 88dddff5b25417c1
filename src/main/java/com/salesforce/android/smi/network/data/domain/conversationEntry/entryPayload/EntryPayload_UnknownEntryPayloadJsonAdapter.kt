/*
 * Maps an UnknownEntryPayload to and from a JSON object with just id and entryType. Its structure
 * follows the other entry payload adapters. fromJson gathers matched values in locals, skips
 * unknown keys, and after the object closes builds the payload from id. An entryType that was read
 * then replaces the constructor's value. toJson writes both keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// This is generated code for use with Moshi.
internal class EntryPayload_UnknownEntryPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EntryPayload.UnknownEntryPayload>() {
    /**
     * Only two names are matched, so any other key, a timestamp included, falls to the -1 branch
     * and is discarded.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * The enum's own JSON conversion comes from the adapter Moshi returns for
     * ConversationEntryType, not from this class.
     */
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * The capacity of 54 is only an initial buffer size hint. The result does not depend on it.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("EntryPayload.UnknownEntryPayload").append(')')
            }

    override fun fromJson(reader: JsonReader): EntryPayload.UnknownEntryPayload {
        var id: String? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws immediately. A missing id throws only once the whole
                // object has been read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is the only constructor argument, so {"id":"z"} alone is enough to build the payload.
        return EntryPayload.UnknownEntryPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        ).apply {
            // If entryType is absent, the constructor-assigned type remains.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.UnknownEntryPayload?) {
        if (value_ == null) {
            // The value must be non-null. Wrap with nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
