/*
 * Converts StaticContentFormat.RichLinkFormat to and from a JSON object with the keys image,
 * linkItem and text, using adapters taken from the given Moshi instance. When reading, each key is
 * matched by its position in options and its value is passed to that field's adapter. The object
 * is built only after the closing brace is read. When writing, the three keys are always emitted
 * in the same order. Image and linkItem must be present and non-null, while text may be absent or
 * null.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StaticContentFormat_RichLinkFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StaticContentFormat.RichLinkFormat>() {
  /**
   * Each name's index here is the case number used in fromJson's when, so reordering these names
   * means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "linkItem", "text")

  private val richLinkImageAdapter: JsonAdapter<FileAsset.ImageAsset.RichLinkImage> =
      moshi.adapter(FileAsset.ImageAsset.RichLinkImage::class.java, emptySet(), "image")

  private val linkItemAdapter: JsonAdapter<LinkItem> = moshi.adapter(LinkItem::class.java,
      emptySet(), "linkItem")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.RichLinkFormat").append(')') }

  public override fun fromJson(reader: JsonReader): StaticContentFormat.RichLinkFormat {
    var image: FileAsset.ImageAsset.RichLinkImage? = null
    var linkItem: LinkItem? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not listed, so an extra key such as "title" is skipped
      // together with its whole value, including any nested object.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, which is a separate error from the missingProperty
        // thrown when the key is absent.
        0 -> image = richLinkImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        1 -> linkItem = linkItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkItem",
            "linkItem", reader)
        // A null value and an absent key both leave text null.
        2 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only after the whole object is consumed, and image is checked
    // first, so an object lacking both reports image.
    return StaticContentFormat.RichLinkFormat(
        image = image ?: throw Util.missingProperty("image", "image", reader),
        linkItem = linkItem ?: throw Util.missingProperty("linkItem", "linkItem", reader),
        text = text,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StaticContentFormat.RichLinkFormat?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    richLinkImageAdapter.toJson(writer, value_.image)
    writer.name("linkItem")
    linkItemAdapter.toJson(writer, value_.linkItem)
    writer.name("text")
    // A null text still reaches the nullable adapter; with the writer's default settings Moshi
    // then drops the pending "text" key.
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
