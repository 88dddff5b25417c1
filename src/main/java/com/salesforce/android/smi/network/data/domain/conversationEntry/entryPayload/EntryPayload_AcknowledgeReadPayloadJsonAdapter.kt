/*
 * Converts an acknowledge-read payload to and from a JSON object with Moshi. fromJson walks the
 * object's names against one shared option table and keeps each recognised value in a local. It
 * then builds the payload from the three required values and applies entryType afterwards. toJson
 * writes all four names back in a fixed order. The delegate adapters are looked up once from the
 * Moshi instance at construction, and the String adapter serves both identifier fields.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntryPayload_AcknowledgeReadPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.AcknowledgeReadPayload>() {
    /**
     * Order matters: selectName returns the position of the name in this list, so the indexes in
     * fromJson's when branches must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "acknowledgedConversationEntryIdentifier",
            "acknowledgementTimestamp", "entryType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "acknowledgementTimestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * Capacity 57 is the exact length of the result: 21 for the prefix, 35 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("EntryPayload.AcknowledgeReadPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.AcknowledgeReadPayload {
        var id: String? = null
        var acknowledgedConversationEntryIdentifier: String? = null
        var acknowledgementTimestamp: Long? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name repeated in the input is read again, and the later value overwrites the
            // earlier one. An explicit JSON null for any known name fails at once rather than
            // being treated as absent.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> acknowledgedConversationEntryIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader)
                2 -> acknowledgementTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
                3 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Names not in the option table give -1. Both the name and its whole value,
                    // nested or not, are dropped so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The three constructor values are required: a name never seen leaves its local null, and
        // construction fails with a missing-property error naming that field.
        val result = EntryPayload.AcknowledgeReadPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                acknowledgedConversationEntryIdentifier = acknowledgedConversationEntryIdentifier ?: throw Util.missingProperty("acknowledgedConversationEntryIdentifier", "acknowledgedConversationEntryIdentifier", reader),
                acknowledgementTimestamp = acknowledgementTimestamp ?: throw Util.missingProperty("acknowledgementTimestamp", "acknowledgementTimestamp", reader)
        )
        return result.apply {
            // entryType is not a constructor argument, so it is assigned after construction. When
            // the input omitted it, the value the constructor set is kept.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.AcknowledgeReadPayload?) {
        // Null is rejected instead of being written as JSON null; a caller that needs null output
        // wraps this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("acknowledgedConversationEntryIdentifier")
        stringAdapter.toJson(writer, value_.acknowledgedConversationEntryIdentifier)
        writer.name("acknowledgementTimestamp")
        longAdapter.toJson(writer, value_.acknowledgementTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
