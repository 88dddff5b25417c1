/*
 * Converts a SurveyParameterValue to and from a JSON object with the keys valueType and textValue,
 * and both keys are required and non-null. Each field goes through an adapter taken from the Moshi
 * instance passed to the constructor. fromJson gathers both fields into locals while walking the
 * object and builds the value only after the closing brace. toJson writes the two keys in a fixed
 * order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class SurveyParameterValueJsonAdapter(moshi: com.squareup.moshi.Moshi): JsonAdapter<SurveyParameterValue>() {
  /**
   * The key order here sets the indices that selectName returns: 0 for valueType, 1 for textValue
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valueType", "textValue")

  private val valueTypeAdapter: JsonAdapter<ValueType> =
      moshi.adapter(ValueType::class.java, emptySet(), "valueType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "textValue")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SurveyParameterValue").append(')') }

  public override fun fromJson(reader: JsonReader): SurveyParameterValue {
    var valueType1: ValueType? = null
    var textValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(this.options)) {
        0 -> {
            valueType1 = this.valueTypeAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("valueType", "valueType", reader)
        }
        1 -> {
            textValue = this.stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("textValue", "textValue", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value lets unknown keys, even nested objects or
            // arrays, pass without breaking the read.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an empty object fails on valueType before
    // textValue.
    return SurveyParameterValue(
        valueType = valueType1 ?: throw
            com.squareup.moshi.internal.Util.missingProperty("valueType", "valueType", reader),
        textValue = textValue ?: throw
            com.squareup.moshi.internal.Util.missingProperty("textValue", "textValue", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SurveyParameterValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valueType")
    this.valueTypeAdapter.toJson(writer, value_.valueType)
    writer.name("textValue")
    this.stringAdapter.toJson(writer, value_.textValue)
    writer.endObject()
  }
}
