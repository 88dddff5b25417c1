/*
 * Converts a routing work result payload between JSON objects and
 * EntryPayload.RoutingWorkResultPayload for Moshi. It uses delegate adapters for the id string,
 * the RoutingWorkType and the ConversationEntryType, each resolved once at construction. fromJson
 * requires id and workType and treats entryType as an optional override of the payload's default;
 * toJson writes all three keys in table order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EntryPayload_RoutingWorkResultPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.RoutingWorkResultPayload>() {
    /**
     * Indices 0, 1 and 2 in fromJson's branches refer to these names in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "workType", "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val routingWorkTypeAdapter: JsonAdapter<RoutingWorkType> = moshi.adapter(RoutingWorkType::class.java, setOf(), "workType")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(ConversationEntryType::class.java, setOf(), "entryType")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.RoutingWorkResultPayload)"

    override fun fromJson(reader: JsonReader): EntryPayload.RoutingWorkResultPayload {
        var idValue_: String? = null
        var workTypeValue_: RoutingWorkType? = null
        var entryTypeValue_: ConversationEntryType? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key such as "extra" yields -1 and is skipped together with its
                    // value, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for id throws right away instead of falling through to the
                    // missing-property check.
                    idValue_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    workTypeValue_ = routingWorkTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workType", "workType", reader)
                }
                2 -> {
                    entryTypeValue_ = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }
            }
        }
        reader.endObject()

        // Because id is checked before workType, an object carrying only entryType fails on id
        // first.
        return EntryPayload.RoutingWorkResultPayload(
            id = idValue_ ?: throw Util.missingProperty("id", "id", reader),
            workType = workTypeValue_ ?: throw Util.missingProperty("workType", "workType", reader),
            ).apply {
            // A null local means entryType was absent, so the constructor's value is kept.
            entryType = entryTypeValue_ ?: entryType
        }
    }

    /**
     * Null payloads throw; wrap the adapter with nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingWorkResultPayload?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("workType")
        routingWorkTypeAdapter.toJson(writer, value_.workType)
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.endObject()
    }
}
