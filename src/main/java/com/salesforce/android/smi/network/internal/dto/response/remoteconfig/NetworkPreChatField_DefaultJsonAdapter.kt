/*
 * Converts JSON objects to and from Default pre-chat field values using Moshi. fromJson reads keys
 * in a single pass, dispatching each by its index in the options table to a child adapter, and
 * collects values into nullable locals. Once the object is closed, it builds a Default, which
 * fails if any key other than labels never appeared. toJson emits the same six keys in a fixed
 * order, and every child adapter is resolved once at construction and shared across calls.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField.Default
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPreChatField_DefaultJsonAdapter(moshi: Moshi) :
    JsonAdapter<Default>() {
  /**
   * selectName returns a name's position in this list, and the numbered branches below rely on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
      "required", "maxLength")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Reused for both order and maxLength.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  private val nullableNetworkPreChatLabelsAdapter:
      JsonAdapter<NetworkPreChatLabels?> = moshi.adapter(NetworkPreChatLabels::class.java,
      emptySet(), "labels")

  /**
   * The type value is parsed by whatever adapter Moshi supplies for NetworkPreChatFieldType, so
   * accepted spellings are decided there.
   */
  private val networkPreChatFieldTypeAdapter:
      JsonAdapter<NetworkPreChatFieldType> = moshi.adapter(NetworkPreChatFieldType::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  /**
   * The capacity 49 matches the text length: 21 + 27 + 1 characters.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.Default").append(')') }

  public override fun fromJson(reader: JsonReader): Default {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var type: NetworkPreChatFieldType? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched keys return -1 and are skipped whole, so unknown fields in the payload are
      // ignored.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        // A JSON null for type is rejected at once; only labels tolerates null.
        3 -> type = networkPreChatFieldTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        4 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        5 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is missing surfaces only here, after the whole object is read; for example, an
    // object lacking type fails with a missing-property error for type.
    return Default(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
    )
  }

  /**
   * Writes labels under its key even when the value is null, delegating the null to the nullable
   * child adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: Default?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("labels")
    nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
    writer.name("type")
    networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }
}
