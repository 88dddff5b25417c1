/*
 * Converts AuthenticatedTokenResponse to and from a JSON object with Moshi, using one String
 * adapter for both properties. fromJson reads keys in any order into nullable locals and skips
 * unknown keys. It then builds the object, failing if either key is absent. toJson always writes
 * accessToken and then lastEventId.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthenticatedTokenResponseJsonAdapter(moshi: Moshi) : 
    JsonAdapter<AuthenticatedTokenResponse>() {
    /**
     * The indexes returned by selectName follow this order, so 0 is accessToken and 1 is
     * lastEventId; the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "lastEventId")

    // Adapters for properties (required)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "accessToken")

    /**
     * Capacity 48 is the exact result length: 21 characters of prefix, 26 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AuthenticatedTokenResponse").append(')') }

    override fun fromJson(reader: JsonReader): AuthenticatedTokenResponse {
        reader.beginObject()
        // Variable keys required to build class
        var accessToken: String? = null
        var lastEventId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, and a repeated key simply overwrites
                // the value read earlier.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> lastEventId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastEventId", "lastEventId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key never seen leaves its local null, which the checks below turn into a
        // missing-property error naming that key.
        reader.endObject()
        // Build decoded object
        return AuthenticatedTokenResponse(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken",
                "accessToken", reader),
            lastEventId = lastEventId ?: throw Util.missingProperty("lastEventId",
                "lastEventId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthenticatedTokenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output depends only on the object, not on the key order of any JSON it was read from.
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("lastEventId")
        stringAdapter.toJson(writer, value_.lastEventId)
        writer.endObject()
    }
}
