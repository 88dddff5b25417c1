/*
 * Serializes FileMessageParams into a Gson JsonObject. The shared base-message fields are written
 * first by serializeBaseMessageParams. The file source is then serialized with
 * FileMessageParams.FileUrlOrFileAdapter. File name, MIME type, size and thumbnail sizes follow
 * through the Gson serialization context. Each result is handed to addIfNonNull under its own key
 * in the same object.
 */
package com.sendbird.android

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonSerializationContext
import com.sendbird.android.shadow.com.google.gson.JsonSerializer
import com.sendbird.android.utils.addIfNonNull
import java.lang.reflect.Type

internal class FileMessageParamsAdapter :
    JsonSerializer<FileMessageParams> {
    override fun serialize(
        fileMessageParams: FileMessageParams,
        type: Type,
        jsonSerializationContext: JsonSerializationContext
    ): JsonElement {
        val `object` = JsonObject()
        // Base fields go into the same object before the file keys below, so the result is one
        // flat JSON object rather than a nested one.
        serializeBaseMessageParams(`object`, jsonSerializationContext, fileMessageParams)
        // The nested adapter is called directly, not through the context, so this key gets that
        // adapter's own form of the URL-or-file value.
        `object`.addIfNonNull(
            "fileUrlOrFile",
            FileMessageParams.FileUrlOrFileAdapter().serialize(
                fileMessageParams.fileUrlOrFile,
                Any::class.java,
                jsonSerializationContext
            )
        )
        `object`.addIfNonNull("fileName", jsonSerializationContext.serialize(fileMessageParams.fileName))
        `object`.addIfNonNull("mimeType", jsonSerializationContext.serialize(fileMessageParams.mimeType))
        `object`.addIfNonNull("fileSize", jsonSerializationContext.serialize(fileMessageParams.fileSize))
        `object`.addIfNonNull(
            "thumbnailSizes",
            jsonSerializationContext.serialize(fileMessageParams.thumbnailSizes)
        )
        return `object`
    }
}
