/*
 * Converts a routing result payload between JSON objects and EntryPayload.RoutingResultPayload for
 * Moshi. The constructor resolves one delegate adapter per field type from the Moshi instance
 * once, and fromJson and toJson reuse them. fromJson matches each key against a fixed name table
 * and collects the values into nullable locals. It then builds the payload, requiring six
 * properties and treating entryType and isEwtAvailable as optional overrides of the payload's own
 * defaults. toJson writes all eight properties in the table's order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EntryPayload_RoutingResultPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EntryPayload.RoutingResultPayload>() {
    /**
     * Each name's position here is the index selectName returns, so the numbered branches in
     * fromJson depend on this order; adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recordId", "failureType", "routingType",
        "failureReason", "estimatedWaitTime", "entryType", "isEwtAvailable"
    )

    /**
     * A single String adapter serves id, recordId and failureReason alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")
    private val routingFailureTypeAdapter: JsonAdapter<RoutingFailureType> = moshi.adapter(RoutingFailureType::class.java, setOf(), "failureType")
    private val routingTypeAdapter: JsonAdapter<RoutingType> = moshi.adapter(RoutingType::class.java, setOf(), "routingType")
    private val estimatedWaitTimeAdapter: JsonAdapter<EstimatedWaitTime> = moshi.adapter(EstimatedWaitTime::class.java, setOf(), "estimatedWaitTime")
    private val conversationEntryTypeAdapter: JsonAdapter<ConversationEntryType> = moshi.adapter(ConversationEntryType::class.java, setOf(), "entryType")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, setOf(), "isEwtAvailable")

    override fun toString(): String = "GeneratedJsonAdapter(EntryPayload.RoutingResultPayload)"

    /**
     * A key that is present with a null value fails at once through unexpectedNull. A required key
     * that never appears fails only after the whole object is read, through missingProperty.
     */
    override fun fromJson(reader: JsonReader): EntryPayload.RoutingResultPayload {
        var idValue_: String? = null
        var recordIdValue_: String? = null
        var failureTypeValue_: RoutingFailureType? = null
        var routingTypeValue_: RoutingType? = null
        var failureReasonValue_: String? = null
        var estimatedWaitTimeValue_: EstimatedWaitTime? = null
        var entryTypeValue_: ConversationEntryType? = null
        var isEwtAvailableValue_: Boolean? = null

        reader.beginObject()

        // If a key appears twice, the later value wins, since each branch just reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name outside the table without consuming it, so
                    // both the name and its value must be skipped to keep the reader aligned; for
                    // example an extra "priority": 3 member is dropped silently.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    idValue_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    recordIdValue_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordId", "recordId", reader)
                }
                2 -> {
                    failureTypeValue_ = routingFailureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureType", "failureType", reader)
                }
                3 -> {
                    routingTypeValue_ = routingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("routingType", "routingType", reader)
                }
                4 -> {
                    failureReasonValue_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("failureReason", "failureReason", reader)
                }
                5 -> {
                    estimatedWaitTimeValue_ = estimatedWaitTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedWaitTime", "estimatedWaitTime", reader)
                }
                6 -> {
                    entryTypeValue_ = conversationEntryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                }
                7 -> {
                    isEwtAvailableValue_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEwtAvailable", "isEwtAvailable", reader)
                }
            }
        }
        reader.endObject()

        // The elvis checks run in argument order, so when both id and recordId are absent the
        // error names id.
        return EntryPayload.RoutingResultPayload(
            id = idValue_ ?: throw Util.missingProperty("id", "id", reader),
            recordId = recordIdValue_ ?: throw Util.missingProperty("recordId", "recordId", reader),
            failureType = failureTypeValue_ ?: throw Util.missingProperty("failureType", "failureType", reader),
            routingType = routingTypeValue_ ?: throw Util.missingProperty("routingType", "routingType", reader),
            failureReason = failureReasonValue_ ?: throw Util.missingProperty("failureReason", "failureReason", reader),
            estimatedWaitTime = estimatedWaitTimeValue_ ?: throw Util.missingProperty("estimatedWaitTime", "estimatedWaitTime", reader)
        ).apply {
            // These two properties are set after construction rather than passed in. When a key
            // was absent its local is still null and the property keeps the value the payload
            // already holds; for example, JSON without isEwtAvailable leaves that default
            // untouched.
            entryType = entryTypeValue_ ?: entryType
            isEwtAvailable = isEwtAvailableValue_ ?: isEwtAvailable
        }
    }

    /**
     * A null payload throws instead of being written as JSON null; wrapping this adapter with
     * nullSafe() handles that case before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: EntryPayload.RoutingResultPayload?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("recordId")
        stringAdapter.toJson(writer, value_.recordId)
        writer.name("failureType")
        routingFailureTypeAdapter.toJson(writer, value_.failureType)
        writer.name("routingType")
        routingTypeAdapter.toJson(writer, value_.routingType)
        writer.name("failureReason")
        stringAdapter.toJson(writer, value_.failureReason)
        writer.name("estimatedWaitTime")
        estimatedWaitTimeAdapter.toJson(writer, value_.estimatedWaitTime)
        // Properties that are optional on read are still always written, so a payload read and
        // written back gains entryType and isEwtAvailable keys even if the input lacked them.
        writer.name("entryType")
        conversationEntryTypeAdapter.toJson(writer, value_.entryType)
        writer.name("isEwtAvailable")
        booleanAdapter.toJson(writer, value_.isEwtAvailable)
        writer.endObject()
    }
}
