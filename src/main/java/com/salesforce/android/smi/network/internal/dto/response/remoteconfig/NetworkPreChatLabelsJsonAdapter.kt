/*
 * Converts between a JSON object holding a display string and NetworkPreChatLabels. fromJson reads
 * keys until the object ends, keeping only display and skipping all others, then requires that
 * display appeared. toJson writes the single display key. The string adapter is obtained from
 * Moshi once and reused.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPreChatLabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatLabels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "display")

  /**
   * The capacity 42 equals the text length: 21 + 20 + 1 characters.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatLabels").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null display is rejected immediately, and a later duplicate display key replaces an
        // earlier value.
        0 -> display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
            "display", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If display never appeared, for example with an empty object, this throws a missing-property
    // error.
    return NetworkPreChatLabels(
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?) {
    // Null input throws; wrap with nullSafe to allow null values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
