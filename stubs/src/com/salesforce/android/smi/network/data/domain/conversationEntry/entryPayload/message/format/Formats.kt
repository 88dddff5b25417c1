// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.core.internal.data.domain.webview.InternalTemplatedWebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.squareup.moshi.JsonClass

/** The format of a message's content; [formatType] names it. */
interface MessageFormat {
    val formatType: FormatType

    /** Implemented by the format-type enum of each format family. */
    sealed interface FormatType {
        val name: String
    }
}

sealed class StaticContentFormat(override val formatType: StaticContentFormatType) : MessageFormat {
    enum class StaticContentFormatType : MessageFormat.FormatType { Text, Attachments, RichLink, WebView }

    @JsonClass(generateAdapter = true)
    data class TextFormat(val text: String) : StaticContentFormat(StaticContentFormatType.Text)

    @JsonClass(generateAdapter = true)
    data class AttachmentsFormat(
        val text: String? = null,
        val attachments: List<FileAsset>,
        val attachmentType: AttachmentType = AttachmentType.Unknown,
    ) : StaticContentFormat(StaticContentFormatType.Attachments)

    @JsonClass(generateAdapter = true)
    data class RichLinkFormat(
        val image: FileAsset.ImageAsset.RichLinkImage,
        val linkItem: LinkItem,
        val text: String? = null,
    ) : StaticContentFormat(StaticContentFormatType.RichLink)

    data class WebViewFormat(
        val url: String,
        val title: TitleItem,
        val parameters: List<SurveyParameter>? = null,
        val templatedWebView: InternalTemplatedWebView? = null,
    ) : StaticContentFormat(StaticContentFormatType.WebView)
}

sealed class ChoicesFormat(override val formatType: ChoicesFormatType) : MessageFormat {
    enum class ChoicesFormatType : MessageFormat.FormatType { QuickReplies, Buttons }

    abstract val optionItems: List<OptionItem.TypedOptionItem>
    abstract val text: String

    @JsonClass(generateAdapter = true)
    data class QuickRepliesFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String,
    ) : ChoicesFormat(ChoicesFormatType.QuickReplies)

    @JsonClass(generateAdapter = true)
    data class DisplayableOptionsFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String,
    ) : ChoicesFormat(ChoicesFormatType.Buttons)
}

sealed class ChoicesResponseFormat(override val formatType: ChoicesResponseFormatType) : MessageFormat {
    enum class ChoicesResponseFormatType : MessageFormat.FormatType { Selections }

    @JsonClass(generateAdapter = true)
    data class ChoicesResponseSelectionsFormat(
        val selectedOptions: List<OptionItem.SelectionsOptionItem>,
    ) : ChoicesResponseFormat(ChoicesResponseFormatType.Selections)
}

sealed class FormFormat(override val formatType: FormFormatType) : MessageFormat {
    enum class FormFormatType : MessageFormat.FormatType { Inputs }

    @JsonClass(generateAdapter = true)
    data class InputsFormat(
        val formTitle: TitleItem.DefaultTitleItem,
        val message: TitleItem.DefaultTitleItem,
        val sections: List<InputSection>,
        val images: List<String>? = null,
    ) : FormFormat(FormFormatType.Inputs)
}

sealed class FormResponseFormat(override val formatType: FormResponseFormatType) : MessageFormat {
    enum class FormResponseFormatType : MessageFormat.FormatType { Inputs, Result }

    @JsonClass(generateAdapter = true)
    data class InputsFormResponseFormat(
        val formTitle: TitleItem,
        val inputValues: List<InputValue>,
    ) : FormResponseFormat(FormResponseFormatType.Inputs)

    @JsonClass(generateAdapter = true)
    data class ResultFormResponseFormat(
        val result: FormResult,
    ) : FormResponseFormat(FormResponseFormatType.Result)
}
