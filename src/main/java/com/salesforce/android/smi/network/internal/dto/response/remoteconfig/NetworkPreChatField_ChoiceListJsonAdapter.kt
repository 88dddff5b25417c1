/*
 * Converts JSON objects to and from ChoiceList pre-chat field values using Moshi. fromJson reads
 * the object's keys in one pass, matches each against the options table and parses it with a
 * per-type child adapter into a nullable local. After the object closes, it builds the ChoiceList
 * and fails if a required key was absent. toJson writes all six keys in a fixed order through the
 * same child adapters, which are resolved from the Moshi instance once at construction and reused
 * on every call.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField.ChoiceList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPreChatField_ChoiceListJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChoiceList>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order; adding or reordering a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels",
      "required", "maxLength", "choiceListId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Serves both order and maxLength, since both are Int.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "order")

  private val nullableNetworkPreChatLabelsAdapter:
      JsonAdapter<NetworkPreChatLabels?> = moshi.adapter(NetworkPreChatLabels::class.java,
      emptySet(), "labels")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  /**
   * The capacity 52 is the exact length of the built text: 21 + 30 + 1 characters.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.ChoiceList").append(')') }

  public override fun fromJson(reader: JsonReader): ChoiceList {
    // Each local stays null until its key is seen; a repeated key overwrites the earlier value.
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    var choiceListId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null field fails here, during the scan, as an
        // unexpected-null error rather than a missing-property one.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        // labels is the only optional field; an explicit null and an absent key both leave it
        // null.
        2 -> labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        3 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
            "required", reader)
        4 -> maxLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxLength",
            "maxLength", reader)
        5 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "choiceListId", "choiceListId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks for absent keys run only after endObject. For example, an object with name, order,
    // required and maxLength but no choiceListId fails with a missing-property error naming
    // choiceListId.
    return ChoiceList(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChoiceList?) {
    // Non-null input is required; callers that may pass null must use the nullSafe wrapper, as the
    // message says.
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
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.endObject()
  }
}
