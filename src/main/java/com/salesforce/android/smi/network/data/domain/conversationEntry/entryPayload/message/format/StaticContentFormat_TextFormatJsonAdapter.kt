/*
 * Reads and writes StaticContentFormat.TextFormat as a JSON object with a single required string
 * key, text, using Moshi's String adapter. fromJson scans every key, keeps the text value and
 * skips all others, then builds the object after endObject. toJson writes that one key back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StaticContentFormat_TextFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.TextFormat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.TextFormat").append(')') }

  public override fun fromJson(reader: JsonReader): StaticContentFormat.TextFormat {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the rich link's optional text, this text rejects JSON null with an error that
        // names the field and the reader path.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "text" appears several times, the loop keeps the last value; if it never appears,
    // missingProperty throws.
    return StaticContentFormat.TextFormat(
        text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StaticContentFormat.TextFormat?): Unit {
    // Callers that need null output must wrap this adapter with nullSafe, which writes null itself
    // and never calls this method with null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
