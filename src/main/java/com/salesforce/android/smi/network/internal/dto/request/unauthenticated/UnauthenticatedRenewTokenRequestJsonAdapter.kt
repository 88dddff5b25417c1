/*
 * Converts UnauthenticatedRenewTokenRequest to and from a JSON object with four required string
 * keys. fromJson collects values into nullable locals and skips unknown keys. It checks for
 * missing keys only after the closing brace. toJson writes the keys in a fixed order, and both
 * directions share one string adapter.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedRenewTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnauthenticatedRenewTokenRequest>() {
    /**
     * selectName returns 0 to 3 by a key's position in this list, and the when branches in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "refreshToken",
            "deviceId", "capabilitiesVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessToken")

    /**
     * The capacity of 54 is the exact output length: 21 for the prefix, 32 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("UnauthenticatedRenewTokenRequest").append(')')
            }

    public override fun fromJson(reader: JsonReader): UnauthenticatedRenewTokenRequest {
        var accessToken: String? = null
        var refreshToken: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that matches nothing yields -1 without being consumed, so the -1 branch must
            // skip both the name and the value. A repeated key simply overwrites the earlier
            // value.
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here at once with unexpectedNull, which is a
                // different error from the key being absent.
                0 -> accessToken = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> refreshToken = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refreshToken", reader)
                2 -> deviceId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("deviceId", "deviceId", reader)
                3 -> capabilitiesVersion = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("capabilitiesVersion", "capabilitiesVersion", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, in argument order, so an empty object fails on accessToken
        // first through missingProperty.
        return UnauthenticatedRenewTokenRequest(
                accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                        reader),
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken",
                        "refreshToken", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                capabilitiesVersion = capabilitiesVersion ?: throw
                        Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: UnauthenticatedRenewTokenRequest?) {
        // The nullable parameter comes from JsonAdapter, but a null value throws instead of
        // writing JSON null, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        this.stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        this.stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("capabilitiesVersion")
        this.stringAdapter.toJson(writer, value_.capabilitiesVersion)
        writer.endObject()
    }
}
