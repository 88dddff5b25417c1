/*
 * Converts NetworkChoiceListValueDependency to and from a JSON object with Moshi. fromJson matches
 * each key against options and reads both ids through one shared String adapter. It skips any
 * other key, and builds the object only after the closing brace, once both ids are present. toJson
 * writes the two keys back in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkChoiceListValueDependencyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkChoiceListValueDependency>() {
    /**
     * The position of each name here is the index that selectName returns, so it must stay in step
     * with the 0 and 1 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("parentChoiceListValueId", "childChoiceListValueId")

    /**
     * One adapter serves both string properties, since neither is requested with qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "parentChoiceListValueId")

    /**
     * The capacity 54 is exactly the length of
     * "GeneratedJsonAdapter(NetworkChoiceListValueDependency)", which is 21 + 32 + 1 characters.
     */
    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("NetworkChoiceListValueDependency")
            append(')')
        }

    /**
     * Keys may arrive in any order, and if a key repeats, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader): NetworkChoiceListValueDependency {
        var parentChoiceListValueId: String? = null
        var childChoiceListValueId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options. For example,
            // {"parentChoiceListValueId":"a","extra":1,"childChoiceListValueId":"b"} skips "extra"
            // and yields a dependency from a to b.
            when (reader.selectName(options)) {
                0 ->
                    parentChoiceListValueId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "parentChoiceListValueId",
                                "parentChoiceListValueId",
                                reader,
                            )

                1 ->
                    childChoiceListValueId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "childChoiceListValueId",
                                "childChoiceListValueId",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, and that is reported here as a
        // missing property rather than as an unexpected null.
        return NetworkChoiceListValueDependency(
            parentChoiceListValueId =
                parentChoiceListValueId
                    ?: throw Util.missingProperty(
                        "parentChoiceListValueId",
                        "parentChoiceListValueId",
                        reader,
                    ),
            childChoiceListValueId =
                childChoiceListValueId
                    ?: throw Util.missingProperty(
                        "childChoiceListValueId",
                        "childChoiceListValueId",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NetworkChoiceListValueDependency?,
    ) {
        // This adapter refuses null instead of writing JSON null, so nullable values must go
        // through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("parentChoiceListValueId")
        stringAdapter.toJson(writer, value_.parentChoiceListValueId)
        writer.name("childChoiceListValueId")
        stringAdapter.toJson(writer, value_.childChoiceListValueId)
        writer.endObject()
    }
}
