/*
 * Converts a ReadAcknowledgeEntriesRequest to and from a one-field JSON object keyed
 * conversationEntryId, using Moshi's String adapter for the value. Parsing consumes the whole
 * object, keeps the last non-null value for that key, skips unrecognised keys and fails if the key
 * is absent. Writing emits only that key.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReadAcknowledgeEntriesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReadAcknowledgeEntriesRequest>() {
    /**
     * A single-entry name table, so selectName can only return 0 for conversationEntryId or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "conversationEntryId")

    @Volatile
    private var constructorRef: Constructor<ReadAcknowledgeEntriesRequest>? = null

    /**
     * 51 characters: 21 for the prefix, 29 for "ReadAcknowledgeEntriesRequest", 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ReadAcknowledgeEntriesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReadAcknowledgeEntriesRequest {
        var conversationEntryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the id throws here. A duplicate key replaces the earlier id.
                0 -> conversationEntryId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conversationEntryId",
                        "conversationEntryId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is called only after every name has been read, so the reader is left just past
        // the closing brace.
        reader.endObject()
        // The id is still null only if the key was absent, and missingProperty then throws.
        return ReadAcknowledgeEntriesRequest(
            conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId",
                "conversationEntryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReadAcknowledgeEntriesRequest?) {
        // A null request cannot be written. The caller must wrap the adapter with nullSafe() to
        // write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        stringAdapter.toJson(writer, value.conversationEntryId)
        writer.endObject()
    }
}
