/*
 * Moshi adapter that reads and writes a FileAsset.UnknownAsset as a JSON object with the keys id,
 * url, name, mimeType and rawMimeType. In fromJson, the reader fills local variables and records
 * which fields were read in a bitmask. If every field with a default was read, the constructor is
 * called directly. Otherwise the adapter calls a cached reflective constructor and passes it the
 * mask, so that missing fields take their defaults. In toJson, all five keys are written in a
 * fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.File
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [FileAsset.UnknownAsset].
 */
class FileAsset_UnknownAssetJsonAdapter(moshi: Moshi) : JsonAdapter<FileAsset.UnknownAsset>() {
    /**
     * The index of each name here is the branch number that selectName returns in fromJson, so the
     * order must match the when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "name", "mimeType", "rawMimeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The lookup is cached after first use. Volatile makes a stored constructor visible across
     * threads; concurrent first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FileAsset.UnknownAsset>? = null

    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(").append("FileAsset.UnknownAsset").append(')') }
    }

    override fun fromJson(reader: JsonReader): FileAsset.UnknownAsset {
        reader.beginObject()

        var id: String? = null
        var url: String? = null
        var name: String? = null
        var mimeType: String? = null
        var rawMimeType: String? = null

        // Each bit stays set until its field is read. Bits 0, 2, 4 and 6 track id, url, mimeType
        // and rawMimeType; name clears no bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                // Name is required. A JSON null throws here, and an absent key throws
                // missingProperty when the object is built.
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> {
                    mimeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mimeType", "mimeType", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                4 -> {
                    rawMimeType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawMimeType", "rawMimeType", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffaa is -1 with bits 0, 2, 4 and 6 cleared, meaning all four defaultable fields
        // appeared. If url is absent, the mask is 0xffffffae and the reflective path below is
        // taken instead.
        @Suppress("USELESS_CAST")
        if (mask == 0xffffffaa.toInt()) {
            // All parameters are present
            return FileAsset.UnknownAsset(
                id = id!!,
                url = url,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mimeType = mimeType!!,
                rawMimeType = rawMimeType!!
            )
        }
        // The parameter list ends with an int mask and the marker type. This matches the synthetic
        // constructor that Kotlin generates for default arguments.
        val localConstructor: Constructor<FileAsset.UnknownAsset> =
            this.constructorRef
                ?: FileAsset.UnknownAsset::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    File::class.java,
                    java.lang.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Null is passed in the slots whose mask bits are set, so the constructor uses their
        // default values.
        return localConstructor.newInstance(
            id,
            null,
            url,
            name
                ?: throw Util.missingProperty("name", "name", reader),
            mimeType,
            null,
            rawMimeType,
            mask,
            null
        )
    }

    /**
     * A null value is rejected rather than written. Callers that need null support must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: FileAsset.UnknownAsset?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("url")
        // The url field is the only one written through the nullable adapter, so a null url is
        // handed to the writer instead of failing.
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("mimeType")
        stringAdapter.toJson(writer, value.mimeType)
        writer.name("rawMimeType")
        stringAdapter.toJson(writer, value.rawMimeType)
        writer.endObject()
    }
}
