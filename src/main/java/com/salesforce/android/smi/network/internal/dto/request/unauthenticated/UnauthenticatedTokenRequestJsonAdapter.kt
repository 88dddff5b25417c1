/*
 * Reads and writes UnauthenticatedTokenRequest as a flat JSON object keyed orgId, developerName,
 * deviceId and capabilitiesVersion. Parsing fills four nullable locals as keys arrive in any order
 * and builds the object only once the object ends. Serialization emits the same key order every
 * time.
 */
package com.salesforce.android.smi.network.internal.dto.request.unauthenticated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UnauthenticatedTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnauthenticatedTokenRequest>() {
    /**
     * selectName returns a key's position in this list, so a deviceId key lands in branch 2;
     * reordering the list without changing the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orgId", "developerName",
            "deviceId", "capabilitiesVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "orgId")

    /**
     * The capacity of 49 is the exact output length: 21 for the prefix, 27 for the class name and
     * 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UnauthenticatedTokenRequest").append(')') }

    public override fun fromJson(reader: JsonReader): UnauthenticatedTokenRequest {
        var orgId: String? = null
        var developerName: String? = null
        var deviceId: String? = null
        var capabilitiesVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A present key holding JSON null throws unexpectedNull immediately, before any
                // later key is read.
                0 -> orgId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orgId",
                        "orgId", reader)
                1 -> developerName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("developerName", "developerName", reader)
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
        // For input that lacks developerName, orgId passes and missingProperty is thrown for
        // developerName, because the first absent field in argument order is the one reported.
        return UnauthenticatedTokenRequest(
                orgId = orgId ?: throw Util.missingProperty("orgId", "orgId", reader),
                developerName = developerName ?: throw Util.missingProperty("developerName",
                        "developerName", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId",
                        reader),
                capabilitiesVersion = capabilitiesVersion ?: throw
                        Util.missingProperty("capabilitiesVersion", "capabilitiesVersion", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: UnauthenticatedTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Because null was rejected above, this always writes an object with all four string keys.
        writer.beginObject()
        writer.name("orgId")
        this.stringAdapter.toJson(writer, value_.orgId)
        writer.name("developerName")
        this.stringAdapter.toJson(writer, value_.developerName)
        writer.name("deviceId")
        this.stringAdapter.toJson(writer, value_.deviceId)
        writer.name("capabilitiesVersion")
        this.stringAdapter.toJson(writer, value_.capabilitiesVersion)
        writer.endObject()
    }
}
