/*
 * Converts a participant-changed payload, an id plus a list of participant change entries, to and
 * from a JSON object with Moshi. fromJson matches names by index against one option table and
 * gathers values in locals. It builds the payload from id and entries, then overrides entryType
 * only if the input carried one. toJson writes id, entries and entryType in that order, and
 * element conversion of the list is left to the adapter Moshi resolves for
 * List<ParticipantChangedEntry>.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntryPayload_ParticipantChangedPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.ParticipantChangedPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "entries", "entryType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built from a parameterized type so Moshi resolves an adapter that knows the element type,
     * not a raw List.
     */
    private val listOfParticipantChangedEntryAdapter: JsonAdapter<List<ParticipantChangedEntry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ParticipantChangedEntry::class.java),
                emptySet(), "entries")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> =
            moshi.adapter(ConversationEntryType::class.java, emptySet(), "entryType")

    /**
     * Capacity 60 is the exact length of the result: 21 for the prefix, 38 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EntryPayload.ParticipantChangedPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): EntryPayload.ParticipantChangedPayload {
        var id: String? = null
        var entries: List<ParticipantChangedEntry>? = null
        var entryType: ConversationEntryType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An empty JSON array is accepted as an empty list; only an explicit null here, or
                // a missing name later, is rejected.
                1 -> entries = listOfParticipantChangedEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
                2 -> entryType = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                -1 -> {
                    // Unknown names are skipped together with their values so that later known
                    // names still match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or entries throws a missing-property error, and only after the whole object
        // has been consumed.
        val result = EntryPayload.ParticipantChangedPayload(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
        return result.apply {
            // Keeps the constructor's entryType unless the input supplied one.
            this.entryType = entryType ?: this.entryType
        }
    }

    override fun toJson(writer: JsonWriter, value_: EntryPayload.ParticipantChangedPayload?) {
        // Null is rejected rather than written; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("entries")
        listOfParticipantChangedEntryAdapter.toJson(writer, value_.entries)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
