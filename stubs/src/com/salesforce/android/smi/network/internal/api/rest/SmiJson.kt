// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: how its service's JSON is read. Classes with a generated adapter in the tree use
// it; the sealed families are told apart by a type field; the rest is read by Kotlin reflection.
package com.salesforce.android.smi.network.internal.api.rest

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import java.net.URI
import java.net.URL
import java.util.UUID
import okio.Buffer

/** Reads and writes a sealed family by the value of [label], one subtype per value. */
internal class SealedJsonAdapterFactory<T : Any>(
    private val base: Class<T>,
    private val label: String,
    private val subtypes: Map<String, Class<out T>>,
    private val fallback: String? = null,
    /** Whether the subtype itself has the label as a property (then it is handed on). */
    private val keepLabel: Boolean = false,
) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != base) return null
        val adapters = subtypes.mapValues { moshi.adapter<Any>(it.value) }
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: com.squareup.moshi.JsonReader): Any? {
                @Suppress("UNCHECKED_CAST")
                val value = reader.readJsonValue() as? Map<String, Any?> ?: return null
                val name = value[label] as? String ?: fallback
                val adapter = adapters[name] ?: adapters[fallback] ?: throw com.squareup.moshi.JsonDataException("Unknown $label $name of ${base.simpleName}")
                return adapter.fromJsonValue(if (keepLabel) value else value - label)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                // The most specific subtype wins (e.g. a rich-link image over an image).
                val name = subtypes.entries.filter { it.value.isInstance(value) }
                    .minByOrNull { entry -> subtypes.values.count { entry.value.isAssignableFrom(it) } }?.key
                    ?: throw IllegalArgumentException("No $label for ${value.javaClass}")
                @Suppress("UNCHECKED_CAST")
                val fields = adapters.getValue(name).toJsonValue(value) as Map<String, Any?>
                writer.jsonValue(mapOf(label to name) + fields)
            }
        }.nullSafe()
    }
}

internal object SmiJson {
    private object ValueAdapters {
        @ToJson fun uuidToJson(value: UUID): String = value.toString()
        @FromJson fun uuidFromJson(value: String): UUID = UUID.fromString(value)
        @ToJson fun urlToJson(value: URL): String = value.toString()
        @FromJson fun urlFromJson(value: String): URL = URL(value)
        @ToJson fun uriToJson(value: URI): String = value.toString()
        @FromJson fun uriFromJson(value: String): URI = URI(value)
    }

    private inline fun <reified T : Any> sealed(
        label: String,
        vararg subtypes: Pair<String, Class<out T>>,
        fallback: String? = null,
        keepLabel: Boolean = false,
    ) = SealedJsonAdapterFactory(T::class.java, label, subtypes.toMap(), fallback, keepLabel)

    val moshi: Moshi = Moshi.Builder()
        .add(ValueAdapters)
        .add(sealed<Message>("messageType",
            "StaticContentMessage" to Message.StaticContentMessage::class.java,
            "ChoicesMessage" to Message.ChoicesMessage::class.java,
            "ChoicesResponseMessage" to Message.ChoicesResponseMessage::class.java,
            "FormMessage" to Message.FormMessage::class.java,
            "FormResponseMessage" to Message.FormResponseMessage::class.java))
        .add(sealed<StaticContentFormat>("formatType",
            "Text" to StaticContentFormat.TextFormat::class.java,
            "Attachments" to StaticContentFormat.AttachmentsFormat::class.java,
            "RichLink" to StaticContentFormat.RichLinkFormat::class.java))
        .add(sealed<ChoicesFormat>("formatType",
            "QuickReplies" to ChoicesFormat.QuickRepliesFormat::class.java,
            "Buttons" to ChoicesFormat.DisplayableOptionsFormat::class.java))
        .add(sealed<ChoicesResponseFormat>("formatType", "Selections" to ChoicesResponseFormat.ChoicesResponseSelectionsFormat::class.java))
        .add(sealed<FormFormat>("formatType", "Inputs" to FormFormat.InputsFormat::class.java))
        .add(sealed<FormResponseFormat>("formatType",
            "Inputs" to FormResponseFormat.InputsFormResponseFormat::class.java,
            "Result" to FormResponseFormat.ResultFormResponseFormat::class.java))
        .add(sealed<FileAsset>("assetType",
            "Image" to FileAsset.ImageAsset::class.java,
            "RichLinkImage" to FileAsset.ImageAsset.RichLinkImage::class.java,
            "Pdf" to FileAsset.PdfAsset::class.java,
            "Unknown" to FileAsset.UnknownAsset::class.java, fallback = "Unknown"))
        .add(sealed<TitleItem>("titleItemType",
            "DefaultTitleItem" to TitleItem.DefaultTitleItem::class.java,
            "TitleLinkItem" to TitleItem.TitleLinkItem::class.java, fallback = "DefaultTitleItem"))
        .add(sealed<OptionItem.TypedOptionItem>("optionType",
            "TitleOptionItem" to OptionItem.TypedOptionItem.TitleOptionItem::class.java,
            "ParticipantClientMenuOptionItem" to OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem::class.java,
            fallback = "TitleOptionItem"))
        .add(sealed<Input>("inputType",
            "TextInput" to Input.TextInput::class.java,
            "DatePickerInput" to Input.DatePickerInput::class.java,
            "SelectInput" to Input.SelectInput::class.java,
            "OptionPickerInput" to Input.OptionPickerInput::class.java))
        .add(sealed<InputSection>("sectionType", "SingleInputSection" to InputSection.SingleInputSection::class.java))
        .add(sealed<InputValue>("inputValueType",
            "SingleInputValue" to InputValue.SingleInputValue::class.java,
            "SelectedOptionsInputValue" to InputValue.SelectedOptionsInputValue::class.java))
        .add(sealed<Value>("valueType",
            "TextValue" to Value.TextValue::class.java, "IntegerValue" to Value.IntegerValue::class.java,
            "DoubleValue" to Value.DoubleValue::class.java, "UrlValue" to Value.UrlValue::class.java,
            "DateValue" to Value.DateValue::class.java, "DateTimeValue" to Value.DateTimeValue::class.java))
        .add(sealed<FormResult>("resultType",
            "FormRecordsResult" to FormResult.FormRecordsResult::class.java,
            "FormErrorResult" to FormResult.FormErrorResult::class.java))
        .add(sealed<NetworkPreChatField>("type",
            "ChoiceList" to NetworkPreChatField.ChoiceList::class.java,
            "Text" to NetworkPreChatField.Default::class.java, "Email" to NetworkPreChatField.Default::class.java,
            "Phone" to NetworkPreChatField.Default::class.java, "Number" to NetworkPreChatField.Default::class.java,
            "Checkbox" to NetworkPreChatField.Default::class.java, keepLabel = true))
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /** The text as a JSON string literal. */
    fun quote(text: String): String = Buffer().also { JsonWriter.of(it).value(text).close() }.readUtf8()
}
