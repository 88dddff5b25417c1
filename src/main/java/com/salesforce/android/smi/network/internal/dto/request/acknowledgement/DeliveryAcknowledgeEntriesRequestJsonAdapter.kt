/*
 * Converts a DeliveryAcknowledgeEntriesRequest to and from a JSON object whose only key is acks.
 * The array is handled by an adapter that Moshi resolves for List<AcknowledgementEntry>, and that
 * adapter converts each element. conversationId is marked @Transient, so toJson never writes it
 * and fromJson never reads it.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeliveryAcknowledgeEntriesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryAcknowledgeEntriesRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("acks")

    /**
     * The parameterized type List<AcknowledgementEntry> lets Moshi pick a list adapter that
     * converts each element with the AcknowledgementEntry adapter.
     */
    private val listOfAcknowledgementEntryAdapter: JsonAdapter<List<AcknowledgementEntry>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AcknowledgementEntry::class.java),
            emptySet(), "acks")

    @Volatile
    private var constructorRef: Constructor<DeliveryAcknowledgeEntriesRequest>? = null

    /**
     * 55 = 21 characters for "GeneratedJsonAdapter(" + 33 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("DeliveryAcknowledgeEntriesRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryAcknowledgeEntriesRequest {
        var acks: List<AcknowledgementEntry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list. A JSON null throws at once. If acks appears
                // twice, the last array replaces the first.
                0 -> acks = listOfAcknowledgementEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acks",
                    "acks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only acks is passed, so conversationId takes its default of null on every parsed
        // request.
        return DeliveryAcknowledgeEntriesRequest(
            acks = acks ?: throw Util.missingProperty("acks", "acks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryAcknowledgeEntriesRequest?) {
        // A null request fails fast. Wrapping the adapter in nullSafe() lets it write a JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("acks")
        listOfAcknowledgementEntryAdapter.toJson(writer, value.acks)
        writer.endObject()
    }
}
