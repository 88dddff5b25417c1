/*
 * Reads and writes NetworkChoiceListValues as a JSON object through Moshi. Three inner adapters,
 * one per property type, are resolved once from the Moshi instance, and the String one is shared
 * by choiceListValueName, choiceListValueId and label. fromJson collects the five properties into
 * nullable locals in whatever order the keys arrive and skips unknown keys. It constructs the
 * object only after endObject, and it fails on any null or absent property. toJson writes all five
 * keys in declaration order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListValuesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceListValues>() {
    /**
     * The index of each name here (order is 0 through label at 4) is what selectName returns, and
     * it must match the when branches in fromJson. Reordering one without the other would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "order",
            "choiceListValueName",
            "choiceListValueId",
            "isDefaultValue",
            "label",
        )

    /**
     * Int::class.javaPrimitiveType asks Moshi for the adapter of the primitive int type. A null
     * result is still rejected in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "choiceListValueName")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isDefaultValue")

    /**
     * The capacity 45 is exactly the length of "GeneratedJsonAdapter(NetworkChoiceListValues)",
     * which is 21 + 23 + 1 characters.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("NetworkChoiceListValues")
            append(')')
        }

    /**
     * Every property is required, and a duplicated key keeps its last value. For
     * {"order":1,"choiceListValueName":"n","choiceListValueId":"i","isDefaultValue":false,"label":"L"}
     * the result is NetworkChoiceListValues(1, "n", "i", false, "L").
     */
    override fun fromJson(reader: JsonReader): NetworkChoiceListValues {
        var order: Int? = null
        var choiceListValueName: String? = null
        var choiceListValueId: String? = null
        var isDefaultValue: Boolean? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    order =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "order",
                                "order",
                                reader,
                            )

                1 ->
                    choiceListValueName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "choiceListValueName",
                                "choiceListValueName",
                                reader,
                            )

                2 ->
                    choiceListValueId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "choiceListValueId",
                                "choiceListValueId",
                                reader,
                            )

                // A JSON null for isDefaultValue throws here instead of falling back to false.
                3 ->
                    isDefaultValue =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "isDefaultValue",
                                "isDefaultValue",
                                reader,
                            )

                4 ->
                    label =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "label",
                                "label",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value, so the reader moves past the whole
                    // unknown entry, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in constructor-argument order, so when several properties are missing,
        // the error names order first, then choiceListValueName, and so on.
        return NetworkChoiceListValues(
            order =
                order
                    ?: throw Util.missingProperty(
                        "order",
                        "order",
                        reader,
                    ),
            choiceListValueName =
                choiceListValueName
                    ?: throw Util.missingProperty(
                        "choiceListValueName",
                        "choiceListValueName",
                        reader,
                    ),
            choiceListValueId =
                choiceListValueId
                    ?: throw Util.missingProperty(
                        "choiceListValueId",
                        "choiceListValueId",
                        reader,
                    ),
            isDefaultValue =
                isDefaultValue
                    ?: throw Util.missingProperty(
                        "isDefaultValue",
                        "isDefaultValue",
                        reader,
                    ),
            label =
                label
                    ?: throw Util.missingProperty(
                        "label",
                        "label",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkChoiceListValues?,
    ) {
        // Writing null is refused rather than emitted as JSON null. A nullSafe wrapper is needed
        // for nullable values.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // The output key order is fixed, whatever order the object was read in.
        writer.beginObject()
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("choiceListValueName")
        stringAdapter.toJson(writer, value_.choiceListValueName)
        writer.name("choiceListValueId")
        stringAdapter.toJson(writer, value_.choiceListValueId)
        writer.name("isDefaultValue")
        booleanAdapter.toJson(writer, value_.isDefaultValue)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
