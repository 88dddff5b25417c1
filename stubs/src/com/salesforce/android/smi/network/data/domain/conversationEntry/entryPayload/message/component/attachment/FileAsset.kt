// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.io.File
import kotlinx.parcelize.Parcelize

/** The kind of file an attachment message carries. */
enum class AttachmentType {
    Image,
    Pdf,
    Unknown,
}

/**
 * A file sent or received in a conversation. [url] is where it can be fetched; [file] is the local
 * copy once it is downloaded or, for files the user sends, the file picked.
 */
sealed class FileAsset : Parcelable, java.io.Serializable {
    abstract val id: String
    abstract val parentEntryId: String?
    abstract val url: String?
    abstract val name: String
    abstract val mimeType: String
    abstract var file: File?

    @Parcelize
    open class ImageAsset(
        override val id: String,
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String,
        @Transient override var file: File? = null,
    ) : FileAsset() {
        val isGif: Boolean get() = mimeType == ImageMimeType.GIF.value

        enum class ImageMimeType(val value: String) {
            PNG("image/png"),
            GIF("image/gif"),
            BMP("image/bmp"),
            JPG("image/jpg"),
            TIFF("image/tiff"),
            JPEG("image/jpeg"),
        }

        /** The preview image of a rich link. */
        @Parcelize
        class RichLinkImage(
            override val id: String,
            override val parentEntryId: String? = null,
            override val url: String? = null,
            override val name: String,
            override val mimeType: String,
            val description: String? = null,
            @Transient override var file: File? = null,
        ) : ImageAsset(id, parentEntryId, url, name, mimeType, file)
    }

    @Parcelize
    class PdfAsset(
        override val id: String,
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String = PdfMimeType.PDF.value,
        @Transient override var file: File? = null,
    ) : FileAsset() {
        enum class PdfMimeType(val value: String) {
            PDF("application/pdf"),
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    class UnknownAsset(
        override val id: String = "",
        override val parentEntryId: String? = null,
        override val url: String? = null,
        override val name: String,
        override val mimeType: String = "",
        override var file: File? = null,
        val rawMimeType: String = mimeType,
    ) : FileAsset()
}
