/*
 * Converts between a JSON object holding one required "selectedOptions" array and a
 * ChoicesResponseSelectionsFormat. fromJson walks the object's keys, keeps the parsed list and
 * then builds the value. toJson writes the same single key back. Both directions hand the list's
 * elements to the same list adapter, which is created once in the constructor.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * The position of each name here is the index that selectName returns, so "selectedOptions" maps
   * to branch 0 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  /**
   * Element conversion is delegated to whatever adapter the Moshi instance supplies for
   * SelectionsOptionItem.
   */
  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      OptionItem.SelectionsOptionItem::class.java), emptySet(), "selectedOptions")

  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')')
    }

  public override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "selectedOptions" key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, so it is never confused with an absent key.
        0 -> selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("selectedOptions", "selectedOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is only detected after the whole object has been consumed, and it fails with
    // missingProperty.
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptions ?: throw Util.missingProperty("selectedOptions",
        "selectedOptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    // A null cannot be written by this adapter directly; callers must wrap it with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
