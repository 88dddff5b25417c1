/*
 * Reads and writes BusinessHours as a JSON object with two required long fields, startTime and
 * endTime. fromJson matches each key to an index in the options table and stores values in
 * nullable locals. It builds the object only after the whole JSON object is consumed. toJson
 * always writes both fields in a fixed order.
 */
package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BusinessHoursJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessHours>() {
    /**
     * Key order here sets the indices 0 and 1 used by fromJson, so reordering would mismatch the
     * when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startTime", "endTime")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startTime")

    override fun toString(): String = "GeneratedJsonAdapter(BusinessHours)"

    override fun fromJson(reader: JsonReader): BusinessHours {
        var startTime: Long? = null
        var endTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val res = longAdapter.fromJson(reader)
                    // An explicit JSON null is rejected with an error rather than treated as a
                    // missing field.
                    if (res == null) {
                        throw Util.unexpectedNull("startTime", "startTime", reader)
                    }
                    startTime = res
                }
                1 -> {
                    val res = longAdapter.fromJson(reader)
                    if (res == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                    endTime = res
                }
            }
        }
        reader.endObject()

        // A missing startTime is reported first, and endTime is checked only once startTime is
        // present.
        startTime?.let { tmp_startTime ->
            endTime?.let { tmp_endTime ->
                return BusinessHours(
                    startTime = tmp_startTime,
                    endTime = tmp_endTime
                )
            }
            throw Util.missingProperty("endTime", "endTime", reader)
        } ?: throw Util.missingProperty("startTime", "startTime", reader)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessHours?) {
        // A null value throws instead of writing JSON null, so nullable values need a nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
