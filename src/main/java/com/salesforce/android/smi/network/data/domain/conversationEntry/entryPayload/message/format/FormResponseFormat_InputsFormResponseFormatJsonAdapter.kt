/*
 * Converts FormResponseFormat.InputsFormResponseFormat to and from a JSON object with two required
 * keys, formTitle and inputValues. Each value goes through its own adapter, and both adapters are
 * resolved once from the Moshi given to the constructor. fromJson collects the values in locals
 * while it walks the keys and builds the instance only after the object is closed. toJson writes
 * both keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FormResponseFormat_InputsFormResponseFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
    /**
     * The position of each name is the number selectName returns in fromJson: 0 is formTitle and 1
     * is inputValues. Reordering this list without changing the when branches would send values to
     * the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

    private val titleItemAdapter: JsonAdapter<TitleItem> =
            moshi.adapter(TitleItem::class.java, emptySet(),
            "formTitle")

    /**
     * Types.newParameterizedType is needed because List::class.java alone erases the InputValue
     * element type.
     */
    private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InputValue::class.java),
            emptySet(), "inputValues")

    /**
     * The capacity of 65 is the exact length of the result: 20 + 1 + 43 + 1 characters.
     */
    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter").append('(').append("FormResponseFormat.InputsFormResponseFormat").append(')') }

    override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
        // Both locals start as null, so a null after the loop means the key never appeared.
        var formTitle: TitleItem? = null
        var inputValues: List<InputValue>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds JSON null fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty. If a key repeats, the later
                // value wins.
                0 -> formTitle = titleItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("formTitle", "formTitle", reader)
                1 -> inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("inputValues", "inputValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the reader stays at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"formTitle":{…}} with no inputValues key gets through the loop and then
        // throws missingProperty for inputValues.
        return FormResponseFormat.InputsFormResponseFormat(
                formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
                inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and with the same spelling as options, so the output
        // reads back through fromJson.
        writer.beginObject()
        writer.name("formTitle")
        titleItemAdapter.toJson(writer, value_.formTitle)
        writer.name("inputValues")
        listOfInputValueAdapter.toJson(writer, value_.inputValues)
        writer.endObject()
    }
}
