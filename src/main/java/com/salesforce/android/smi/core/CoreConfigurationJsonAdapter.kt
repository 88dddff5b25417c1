/*
 * Converts a CoreConfiguration to and from a JSON object with the keys Url, OrganizationId and
 * DeveloperName. Reading matches each key against a fixed option list and hands its value to a URL
 * or String adapter, which the Moshi instance supplies once at construction. Writing emits the
 * same three keys in the same order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URL

/**
 * Codegen based JsonAdapter for CoreConfiguration
 */
class CoreConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<CoreConfiguration>() {
    @Volatile
    private var constructorRef: Constructor<CoreConfiguration>? = null
    /**
     * The order here sets the indices 0, 1 and 2 that selectName returns to the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId", "DeveloperName")
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "serviceAPI")
    /**
     * One String adapter serves both organizationId and developerName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "organizationId")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("CoreConfiguration").append(')')}

    override fun fromJson(reader: JsonReader): CoreConfiguration {
        var serviceAPI: URL? = null 
        var organizationId: String? = null 
        var developerName: String? = null 
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once rather than leaving the
                // field unset.
                0 -> serviceAPI = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceAPI", "Url", reader)
                1 -> organizationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("organizationId", "OrganizationId", reader)
                2 -> developerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("developerName", "DeveloperName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the three keys is required, and a missing one throws missingProperty. If a key
        // repeats, the later value overwrites the earlier one.
        return CoreConfiguration(
            serviceAPI = serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
            organizationId = organizationId ?: throw Util.missingProperty("organizationId", "OrganizationId", reader),
            developerName = developerName ?: throw Util.missingProperty("developerName", "DeveloperName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
        // Null values are rejected here, so writing a nullable value needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        urlAdapter.toJson(writer, value_.serviceAPI)
        writer.name("OrganizationId")
        stringAdapter.toJson(writer, value_.organizationId)
        writer.name("DeveloperName")
        stringAdapter.toJson(writer, value_.developerName)
        writer.endObject()
    }
}
