/*
 * Converts StaticContentFormat.AttachmentsFormat to and from a JSON object with the keys text,
 * attachments and attachmentType. text may be null, and attachments is required. fromJson records
 * in a bit mask whether attachmentType was read. When it was read, the ordinary constructor is
 * called. Otherwise a reflective constructor that takes the mask is used, so the class supplies
 * its own default. That reflective constructor is looked up once and cached in a volatile field
 * that is shared by all calls.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StaticContentFormat_AttachmentsFormatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
    @Volatile
    private var constructorRef: Constructor<StaticContentFormat.AttachmentsFormat>? = null

    /**
     * Indices 0, 1 and 2 select text, attachments and attachmentType in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments", "attachmentType")

    /**
     * Because the adapter is nullable, a JSON null for text is stored as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
            emptySet(), "attachments")

    private val attachmentTypeAdapter: JsonAdapter<AttachmentType> =
            moshi.adapter(AttachmentType::class.java, emptySet(), "attachmentType")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter").append('(').append("StaticContentFormat.AttachmentsFormat").append(')') }

    override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
        var text: String? = null
        var attachments: List<FileAsset>? = null
        var attachmentType: AttachmentType? = null
        // Cleared bits mark parameters that were read; set bits fall back to their defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other two keys, text has no null check and no mask bit.
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> attachments = listOfFileAssetAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attachments", "attachments", reader)
                2 -> {
                    attachmentType = attachmentTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attachmentType", "attachmentType", reader)
                    // Starting from -1 (all bits set), clearing bit 2 gives -1 and -5 = -5. Only
                    // this branch changes the mask.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -5 only when attachmentType was read with a non-null value, so the cast
        // below always holds.
        if (mask0 == (1 shl 2).inv()) {
            return StaticContentFormat.AttachmentsFormat(
                    text = text,
                    attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                    attachmentType = attachmentType as AttachmentType
                    )
        }
        // attachmentType was absent, so the synthetic defaults constructor supplies it.
        val localConstructor: Constructor<StaticContentFormat.AttachmentsFormat> = this.constructorRef
                ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java,
                List::class.java, AttachmentType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here the mask is still -1, so bit 2 tells the constructor to use attachmentType's
        // default and to ignore the null passed for it. The final null fills the marker parameter.
        // A missing attachments key still throws before the constructor runs.
        return localConstructor.newInstance(
                text,
                attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
                attachmentType,
                mask0,
                null
                )
    }

    /**
     * A null instance throws immediately, while a null text inside the instance is handled by the
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StaticContentFormat.AttachmentsFormat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written in options order, including attachmentType, whose value may
        // have come from the default.
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("attachments")
        listOfFileAssetAdapter.toJson(writer, value_.attachments)
        writer.name("attachmentType")
        attachmentTypeAdapter.toJson(writer, value_.attachmentType)
        writer.endObject()
    }
}
