/*
 * Converts an AcknowledgementEntry to and from a JSON object whose only key is
 * conversationEntryId, with Moshi's String adapter handling the value. fromJson reads names until
 * the object closes, keeps the value for that key and skips all others, then builds the entry.
 * toJson writes the same single field.
 */
package com.salesforce.android.smi.network.internal.dto.request.acknowledgement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AcknowledgementEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AcknowledgementEntry>() {
    /**
     * selectName returns 0 for conversationEntryId, the only name in this table, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("conversationEntryId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "conversationEntryId")

    @Volatile
    private var constructorRef: Constructor<AcknowledgementEntry>? = null

    /**
     * The capacity of 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AcknowledgementEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): AcknowledgementEntry {
        var conversationEntryId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one. An
                // explicit JSON null throws here, so a null is reported as an unexpected null and
                // not as a missing key.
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
        reader.endObject()
        // A null still present at this point means the key never appeared, and missingProperty
        // reports that.
        return AcknowledgementEntry(
            conversationEntryId = conversationEntryId ?: throw Util.missingProperty("conversationEntryId",
                "conversationEntryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcknowledgementEntry?) {
        // A top-level null cannot be written here. Callers that need null must go through
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("conversationEntryId")
        stringAdapter.toJson(writer, value.conversationEntryId)
        writer.endObject()
    }
}
