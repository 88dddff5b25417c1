/*
 * Reads and writes ChoicesFormat.DisplayableOptionsFormat as a JSON object with a list of
 * TypedOptionItem under optionItems and a string under text. The list adapter is built from a
 * parameterized List type, so each element is parsed by whatever adapter Moshi resolves for
 * OptionItem.TypedOptionItem. fromJson collects both fields while walking the object and
 * constructs the value only after endObject. It throws if either field is null or absent. toJson
 * writes optionItems first, then text.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class ChoicesFormat_DisplayableOptionsFormatJsonAdapter(moshi: com.squareup.moshi.Moshi):
    JsonAdapter<ChoicesFormat.DisplayableOptionsFormat>() {
  /**
   * The indices follow this order: 0 maps to optionItems, 1 maps to text, and unlisted names give
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionItems", "text")

  private val listOfTypedOptionItemAdapter: JsonAdapter<List<OptionItem.TypedOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.TypedOptionItem::class.java), emptySet(), "optionItems")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ChoicesFormat.DisplayableOptionsFormat").append(')') }

  public override fun fromJson(reader: JsonReader): ChoicesFormat.DisplayableOptionsFormat {
    var optionItems: List<OptionItem.TypedOptionItem>? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // An explicit JSON null for optionItems throws here, even if a valid list appeared
            // earlier under the same key. An empty array [] is accepted as an empty list.
            optionItems = this.listOfTypedOptionItemAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("optionItems", "optionItems",
                reader)
        }
        1 -> {
            text = this.stringAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("text", "text", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Unknown keys are consumed whole so the loop stays aligned on the next name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given only {"text":"Pick one"}, text is set but construction throws a missing-property error
    // for optionItems.
    return ChoicesFormat.DisplayableOptionsFormat(
        optionItems = optionItems ?: throw
            com.squareup.moshi.internal.Util.missingProperty("optionItems", "optionItems", reader),
        text = text ?: throw
            com.squareup.moshi.internal.Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoicesFormat.DisplayableOptionsFormat?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as JSON null. Callers that need null
      // output wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionItems")
    this.listOfTypedOptionItemAdapter.toJson(writer, value_.optionItems)
    writer.name("text")
    this.stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
