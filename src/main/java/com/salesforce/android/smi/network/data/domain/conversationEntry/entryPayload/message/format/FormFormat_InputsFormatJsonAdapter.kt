/*
 * Converts between a JSON form description and a FormFormat.InputsFormat. The three keys
 * formTitle, message and sections are required and non-null, while images may be null or absent.
 * fromJson collects each key into a local, tracks in a bitmask whether images appeared, and then
 * chooses a construction path. If images was read, it calls the constructor directly. Otherwise it
 * reflectively calls the defaults constructor and passes the mask, so the class's default for
 * images applies. toJson always writes all four keys in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FormFormat_InputsFormatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FormFormat.InputsFormat>() {
  /**
   * Index order matters: formTitle is 0, message is 1, sections is 2 and images is 3, matching the
   * when branches and mask bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "message", "sections",
      "images")

  /**
   * A single adapter instance serves both formTitle and message, since they share the
   * DefaultTitleItem type.
   */
  private val defaultTitleItemAdapter: JsonAdapter<TitleItem.DefaultTitleItem> =
      moshi.adapter(TitleItem.DefaultTitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputSectionAdapter: JsonAdapter<List<InputSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputSection::class.java),
      emptySet(), "sections")

  /**
   * Because this adapter is nullable, an explicit JSON null for images is accepted and stored as
   * null.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  @Volatile
  private var constructorRef: Constructor<FormFormat.InputsFormat>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FormFormat.InputsFormat").append(')')
    }

  public override fun fromJson(reader: JsonReader): FormFormat.InputsFormat {
    var formTitle: TitleItem.DefaultTitleItem? = null
    var message: TitleItem.DefaultTitleItem? = null
    var sections: List<InputSection>? = null
    var images: List<String>? = null
    // Bit 3 is cleared once "images" has been read; a set bit means its default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> formTitle = defaultTitleItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("formTitle", "formTitle", reader)
        1 -> message = defaultTitleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        2 -> sections = listOfInputSectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sections", "sections", reader)
        3 -> {
          // A present key clears the bit even when its value is null, so an explicit null
          // overrides the default.
          images = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked example: if images is read, the mask goes from -1 to -1 and ~8, which is -9. That
    // equals (1 shl 3).inv(), so the direct path runs. If images is missing, the mask stays -1 and
    // the reflective path runs.
    if (mask0 == (1 shl 3).inv()) {
      // Every parameter with a default was present, so the constructor is called directly.
      return FormFormat.InputsFormat(
          formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
          message = message ?: throw Util.missingProperty("message", "message", reader),
          sections = sections ?: throw Util.missingProperty("sections", "sections", reader),
          images = images
      )
    }
    // Otherwise the synthetic defaults constructor is called reflectively with the mask.
    val localConstructor: Constructor<FormFormat.InputsFormat> = this.constructorRef ?:
        FormFormat.InputsFormat::class.java.getDeclaredConstructor(TitleItem.DefaultTitleItem::class.java,
        TitleItem.DefaultTitleItem::class.java, List::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The argument order must match the parameter types passed to getDeclaredConstructor, with the
    // mask followed by a null marker. Required fields are still checked for presence before the
    // call.
    return localConstructor.newInstance(
        formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        sections ?: throw Util.missingProperty("sections", "sections", reader),
        images,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FormFormat.InputsFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    defaultTitleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("message")
    defaultTitleItemAdapter.toJson(writer, value_.message)
    writer.name("sections")
    listOfInputSectionAdapter.toJson(writer, value_.sections)
    // A null images is written through the nullable adapter, so whether the key appears depends on
    // the writer's serializeNulls setting.
    writer.name("images")
    nullableListOfStringAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
