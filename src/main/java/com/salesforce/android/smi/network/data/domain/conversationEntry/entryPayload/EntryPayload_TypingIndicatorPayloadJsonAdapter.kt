/*
 * Converts a typing indicator payload between JSON objects and EntryPayload.TypingIndicatorPayload
 * for Moshi. fromJson collects id, startedTimestamp and entryType into nullable locals and
 * requires the first two once the object is closed. It applies entryType after construction, and
 * only when that key is present. toJson always writes all three keys.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EntryPayload_TypingIndicatorPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.TypingIndicatorPayload>() {
    /**
     * Branch indices in fromJson follow this order: 0 is id, 1 is startedTimestamp, 2 is
     * entryType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "startedTimestamp", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    /**
     * The adapter is looked up with the primitive long type; the local in fromJson is Long? only
     * so that null can mark a key not yet seen.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, setOf(), "startedTimestamp")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(ConversationEntryType::class.java, setOf(), "entryType")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.TypingIndicatorPayload)"

    override fun fromJson(reader: JsonReader): EntryPayload.TypingIndicatorPayload {
        var idValue_: String? = null
        var startedTimestampValue_: Long? = null
        var entryTypeValue_: ConversationEntryType? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName and skipValue
                    // together drop it; for example {"id":"t1","startedTimestamp":5,"foo":{}}
                    // parses with foo ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue_ =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // A startedTimestamp given as null throws here, naming the field and the
                    // reader's path.
                    startedTimestampValue_ =
                            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                                "startedTimestamp",
                                "startedTimestamp",
                                reader
                            )
                }
                2 -> {
                    entryTypeValue_ =
                            conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }
            }
        }
        reader.endObject()

        // If startedTimestamp never appeared, as in {"id":"t1"}, its local is still null, and
        // missingProperty throws after the object has been fully read.
        return EntryPayload.TypingIndicatorPayload(
                id = idValue_ ?: throw Util.missingProperty("id", "id", reader),
                startedTimestamp = startedTimestampValue_ ?: throw Util.missingProperty("startedTimestamp", "startedTimestamp", reader),
            ).apply {
            // An absent entryType keeps whatever value the constructed payload already has.
            entryType = entryTypeValue_ ?: entryType
        }
    }

    /**
     * Keys are written in the same order as the options table; a null payload throws rather than
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: EntryPayload.TypingIndicatorPayload?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("startedTimestamp")
        longAdapter.toJson(writer, value_.startedTimestamp)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
