// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** One input of a form message; [value] holds what the user entered or picked. */
sealed class Input {
    abstract val id: String
    abstract val label: TitleItem
    abstract val hintText: String?
    abstract val required: Boolean?
    abstract val inputType: InputType

    enum class InputType { TextInput, DatePickerInput, SelectInput, OptionPickerInput }

    /** Why an input's value is not accepted. */
    enum class ValidationError { Required }

    /** Checks the current value: null when it is accepted. */
    abstract fun validate(): ValidationError?

    class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
        val responseValueType: Value.ValueType? = Value.ValueType.TextValue,
    ) : Input() {
        override val inputType = InputType.TextInput
        var value: String? = null

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle,
            OrganizationName, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2, AddressCity,
            AddressState, AddressCityAndState, Sublocality, CountryName, PostalCode, TelephoneNumber,
            EmailAddress, URL, CreditCardNumber, Username, Password, NewPassword, OneTimeCode,
        }

        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch,
        }

        override fun validate(): ValidationError? =
            if (required == true && value.isNullOrBlank()) ValidationError.Required else null
    }

    class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val dateFormat: String? = null,
        val startDate: String? = null,
        val minimumDate: String? = null,
        val maximumDate: String? = null,
        val responseValueType: Value.ValueType? = Value.ValueType.DateValue,
    ) : Input() {
        override val inputType = InputType.DatePickerInput
        var value: String? = null

        /** Whether the answer holds a time of day too. */
        val isDateTimeValue: Boolean
            get() = responseValueType == Value.ValueType.DateTimeValue

        /** The pattern dates of this input are written in. */
        val dateOrTimeFormat: String
            get() = dateFormat ?: if (isDateTimeValue) "yyyy-MM-dd'T'HH:mm:ss'Z'" else "yyyy-MM-dd"

        override fun validate(): ValidationError? =
            if (required == true && value.isNullOrBlank()) ValidationError.Required else null
    }

    class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val multipleSelection: Boolean = false,
    ) : Input() {
        override val inputType = InputType.SelectInput
        var value: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList()

        override fun validate(): ValidationError? =
            if (required == true && value.isEmpty()) ValidationError.Required else null
    }

    class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val hintText: String? = null,
        override val required: Boolean? = false,
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem> = emptyList(),
        val selectedOptionIndex: Int? = null,
    ) : Input() {
        override val inputType = InputType.OptionPickerInput
        var value: OptionItem.TypedOptionItem.TitleOptionItem? = selectedOptionIndex?.let { optionItems.getOrNull(it) }

        override fun validate(): ValidationError? =
            if (required == true && value == null) ValidationError.Required else null
    }
}

/** A step of a form; [nextSectionInputId] names the input of the step that follows, if not the next. */
sealed class InputSection {
    abstract val sectionType: SectionType

    enum class SectionType { SingleInputSection }

    /** Checks the section's input: null when it is accepted. */
    abstract fun validate(): Input.ValidationError?

    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null,
    ) : InputSection() {
        override val sectionType = SectionType.SingleInputSection
        override fun validate(): Input.ValidationError? = input.validate()
    }
}

/** What the user answered to one input of a form. */
sealed class InputValue {
    abstract val inputId: String
    abstract val inputLabel: TitleItem?
    abstract val inputValueType: InputValueType

    enum class InputValueType { SingleInputValue, SelectedOptionsInputValue }

    data class SingleInputValue(
        override val inputId: String,
        override val inputLabel: TitleItem? = null,
        val value: Value,
    ) : InputValue() {
        override val inputValueType = InputValueType.SingleInputValue
    }

    data class SelectedOptionsInputValue(
        override val inputId: String,
        override val inputLabel: TitleItem? = null,
        val value: List<OptionItem.SelectionsOptionItem>,
    ) : InputValue() {
        override val inputValueType = InputValueType.SelectedOptionsInputValue
    }
}
