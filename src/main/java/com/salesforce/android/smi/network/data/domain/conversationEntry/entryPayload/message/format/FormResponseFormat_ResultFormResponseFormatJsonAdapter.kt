/*
 * Reads and writes FormResponseFormat.ResultFormResponseFormat as a JSON object whose only
 * required key, result, is handled by a FormResult adapter. That adapter is resolved from the
 * Moshi given at construction. Unknown keys are skipped, and the instance is built only once the
 * object is closed.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FormResponseFormat_ResultFormResponseFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * There is only index 0, so every other key makes selectName return -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> =
            moshi.adapter(FormResult::class.java, emptySet(),
            "result")

    /**
     * 65 is the exact length: 20 + 1 + 43 + 1 characters.
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter").append('(').append("FormResponseFormat.ResultFormResponseFormat").append(')') }

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
        var result: FormResult? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"result":null} fails here with unexpectedNull, while {} reaches
                // the constructor call below and fails with missingProperty.
                0 -> result = formResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the entire value, even when it is nested, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FormResponseFormat.ResultFormResponseFormat(
                result = result ?: throw Util.missingProperty("result", "result", reader))
    }

    /**
     * A null instance is rejected up front, before any part of an object is written.
     */
    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The result key is always written, which matches the one key that fromJson requires.
        writer.beginObject()
        writer.name("result")
        formResultAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
