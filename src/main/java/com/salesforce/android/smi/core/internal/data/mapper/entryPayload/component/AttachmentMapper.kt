/*
 * Converts message attachments and rich-link images between network-domain FileAsset models and
 * their database rows, in both directions. On write, each FileAsset is flattened into a
 * DatabaseAttachment that carries the owning entry id and no subtype. On read, mapToAttachment
 * rebuilds the subtype by classifying the stored mime type through mapToAttachmentType. Rich links
 * work the same way: a RichLinkImage and a LinkItem are merged into one DatabaseRichLink, and
 * mapToRichLink splits it back apart. It always rebuilds the title as a TitleLinkItem and takes
 * the message text from the caller, because the row does not hold that text.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Map Message Entry [FileAsset] to its [DatabaseAttachment] representation
 */
internal fun mapToDatabaseAttachment(entryId: String, input: FileAsset) =
    DatabaseAttachment(
        id = input.id,
        name = input.name,
        mimeType = input.mimeType,
        url = input.url,
        parentEntryId = entryId
    )

/**
 * Map list of Message Entry [FileAsset] to list of [DatabaseAttachment]
 */
internal fun mapToDatabaseAttachmentList(entryId: String, input: List<FileAsset>): List<DatabaseAttachment> {
    // The same entryId is stamped as parentEntryId on every row in the list, so all attachments of
    // one message share a parent. On read, mapToAttachment copies parentEntryId back from the row
    // instead of taking an id argument.
    return input.mapList { mapToDatabaseAttachment(entryId, it) }
}

/**
 * Map [DatabaseAttachment] to its Message Entry [FileAsset] representation
 */
internal fun mapToAttachment(input: DatabaseAttachment): FileAsset {
    // The row keeps no subtype, so the FileAsset subclass is derived again from mimeType on every
    // read. This when has no else branch, so adding an AttachmentType value stops compilation
    // until a matching branch is written here.
    return when (mapToAttachmentType(input.mimeType)) {
        // All three branches copy the same five fields; only the FileAsset subclass differs.
        AttachmentType.Image -> FileAsset.ImageAsset(
            id = input.id,
            name = input.name,
            mimeType = input.mimeType,
            url = input.url,
            parentEntryId = input.parentEntryId
        )
        AttachmentType.Pdf -> FileAsset.PdfAsset(
            id = input.id,
            name = input.name,
            mimeType = input.mimeType,
            url = input.url,
            parentEntryId = input.parentEntryId
        )
        // Any mime type that is neither a listed image type nor the PDF type lands here, including
        // one the server sends in a different letter case.
        AttachmentType.Unknown -> FileAsset.UnknownAsset(
            id = input.id,
            name = input.name,
            mimeType = input.mimeType,
            url = input.url,
            parentEntryId = input.parentEntryId
        )
    }
}

/**
 * Map MimeTypes to [AttachmentType]
 */
internal fun mapToAttachmentType(mimeType: String): AttachmentType {
    // Each check is exact, case-sensitive String equality against one ImageMimeType value. A type
    // that differs only in case, or has parameters appended after a semicolon, matches none of
    // them and is not treated as an image.
    val isImageType = (mimeType == FileAsset.ImageAsset.ImageMimeType.PNG.value ||
            mimeType == FileAsset.ImageAsset.ImageMimeType.GIF.value ||
            mimeType == FileAsset.ImageAsset.ImageMimeType.BMP.value ||
            mimeType == FileAsset.ImageAsset.ImageMimeType.JPG.value ||
            mimeType == FileAsset.ImageAsset.ImageMimeType.TIFF.value ||
            mimeType == FileAsset.ImageAsset.ImageMimeType.JPEG.value)
    // Image types are tested before PDF, though a mime type can match only one of them under exact
    // equality.
    return when {
        isImageType -> AttachmentType.Image
        // PDF is the only non-image type that gets its own AttachmentType; everything else falls
        // through to Unknown.
        mimeType == FileAsset.PdfAsset.PdfMimeType.PDF.value -> AttachmentType.Pdf
        else -> AttachmentType.Unknown
    }
}

/**
 * Map Message Entry [FileAsset.ImageAsset.RichLinkImage] to Database [DatabaseRichLink] representation
 */
internal fun mapToDatabaseRichLink(
    entryId: String,
    image: FileAsset.ImageAsset.RichLinkImage,
    linkItem: LinkItem
) =
    DatabaseRichLink(
        imageId = image.id,
        assetUrl = image.url.orEmpty(),
        title = linkItem.titleItem.title,
        url = linkItem.url,
        mimeType = image.mimeType,
        description = image.description,
        name = image.name,
        parentEntryId = entryId
    )

/**
 * Map Message Entry [DatabaseRichLink] to Message Entry [StaticContentFormat.RichLinkFormat] representation
 */
internal fun mapToRichLink(input: DatabaseRichLink, text: String) =
    StaticContentFormat.RichLinkFormat(
        image = FileAsset.ImageAsset.RichLinkImage(
            id = input.imageId,
            url = input.assetUrl,
            name = input.name,
            mimeType = input.mimeType,
            description = input.description,
            parentEntryId = input.parentEntryId
        ),
        linkItem = LinkItem(
            url = input.url,
            titleItem = TitleItem.TitleLinkItem(
                title = input.title
            )
        ),
        text = text
    )
