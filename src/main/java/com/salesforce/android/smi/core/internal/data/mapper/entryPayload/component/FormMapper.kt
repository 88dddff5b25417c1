/*
 * Converts form data for conversation entries between the network domain models and the local
 * database entities, in both directions. Going to entities flattens the models: TitleItem labels
 * become plain strings, typed Values become strings tagged with a ValueType, and each row is tied
 * to its owner by parentEntryId or parentSectionId. Going back to models rebuilds them: parseValue
 * turns a stored string and its type back into a Value, a section takes the first of its related
 * inputs that is present, and rows that cannot be rebuilt are dropped. The asInputValue functions
 * turn a filled-in input into the InputValue sent as a form response.
 */
package com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValueWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult
import com.salesforce.android.smi.core.internal.data.mapper.mapList
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.RecordResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.internal.util.safeToURI

/**
 * Convert from the Model layer [Input] to Entity layer [DatabaseInput]
 */
internal fun Input.asEntity(parentSectionId: Long): DatabaseInput = when (this) {
    is Input.DatePickerInput -> DatabaseInput.DatabaseDatePickerInput(
            parentSectionId = parentSectionId,
            id = id,
            label = label.title,
            hintText = hintText,
            required = required,
            dateFormat = dateFormat,
            startDate = startDate,
            minimumDate = minimumDate,
            maximumDate = maximumDate,
    )
    is Input.SelectInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = id,
            label = label.title,
            hintText = hintText,
            required = required,
            multipleSelection = multipleSelection,
    )
    is Input.TextInput -> DatabaseInput.DatabaseTextInput(
            parentSectionId = parentSectionId,
            id = id,
            label = label.title,
            hintText = hintText,
            required = required,
            textInputType = textInputType,
            placeholder = placeholder,
            prefixText = prefixText,
            maximumCharacterCount = maximumCharacterCount,
            textContentType = textContentType,
            keyboardType = keyboardType,
    )
    is Input.OptionPickerInput -> DatabaseInput.DatabaseSelectInput(
            parentSectionId = parentSectionId,
            id = id,
            label = label.title,
            hintText = hintText,
            required = required,
            multipleSelection = false,
            selectedOptionIndex = selectedOptionIndex,
            inputType = Input.InputType.OptionPickerInput
    )
}

/**
 * Convert from the Model layer [FormFormat] to Entity layer [DatabaseFormInputs]
 */
internal fun FormFormat.asEntity(parentEntryId: String): DatabaseFormInputs = when (this) {
    is FormFormat.InputsFormat -> {
        // Only the title text of formTitle and message is kept; the format's sections are not part
        // of this row.
        DatabaseFormInputs(
                parentEntryId = parentEntryId,
                formTitle = formTitle.title,
                message = message.title,
        )
    }
}

/**
 * Convert from the Model layer [InputSection] to Entity layer [DatabaseSingleInputSection]
 */
internal fun InputSection.asEntity(parentEntryId: String): DatabaseSingleInputSection = when (this) {
    is InputSection.SingleInputSection -> {
        // Arguments are positional, so their order must match the DatabaseSingleInputSection
        // constructor. The section's input is not stored in this row; Input.asEntity takes its own
        // parentSectionId for that.
        DatabaseSingleInputSection(
                parentEntryId,
                nextSectionInputId,
                submitForm,
        )
    }
}

/**
 * Both this function and the next erase to the same JVM signature, a nullable List receiver
 * returning List. The same holds for the input-value asModel below, so distinct JvmNames are
 * needed to avoid a platform declaration clash.
 */
@JvmName("databaseFormErrorAsModel")
internal fun List<DatabaseFormError>?.asModel(): List<FormError> {
    // A null list gives an empty list, never null, so callers need no null check.
    return this?.mapList { FormError(it.errorType, it.errorMessage, it.errorCode) }
        ?: listOf()
}

/**
 * A null list gives an empty list. Each record row becomes a RecordResult built from the reference
 * id, created flag and message, in that order.
 */
@JvmName("databaseRecordResultAsModel")
internal fun List<DatabaseRecordResult>?.asModel(): List<RecordResult> {
    return this?.mapList { RecordResult(it.recordReferenceId, it.isCreated, it.resultMessage) }
        ?: listOf()
}

/**
 * Convert from the Model layer [InputValue] to Entity layer [DatabaseInputValue]
 */
internal fun InputValue.asEntity(
        parentEntryId: String,
): DatabaseInputValue {
    // The label is optional; a missing label is stored as a null inputValueLabel.
    val inputlabel = this.inputLabel
    return when (this) {
        is InputValue.SelectedOptionsInputValue -> {
            // A selected-options value has no scalar value of its own, so valueType and value are
            // left null. The chosen options are not written by this function; when read back they
            // come from the related selectedOptions of the row.
            DatabaseInputValue(
                    parentEntryId = parentEntryId,
                    inputValueType = inputValueType,
                    inputValueId = inputId,
                    inputValueLabel = inputlabel?.title,
                    valueType = null,
                    value = null
            )
        }
        is InputValue.SingleInputValue -> {
            // The value is stored as a string together with its type so that parseValue can
            // rebuild it. For example, IntegerValue(42) is stored as "42" with type IntegerValue.
            DatabaseInputValue(
                    parentEntryId = parentEntryId,
                    inputValueType = inputValueType,
                    inputValueId = inputId,
                    inputValueLabel = inputlabel?.title,
                    valueType = value.valueType,
                    value = value.toStringValue()
            )
        }
    }
}

/**
 * Rebuilds a Value from a stored string and its type. For every type except UrlValue, a null
 * string gives null. Numbers that fail to parse give null: "4.5" with type IntegerValue yields
 * null. A null or unlisted type falls back to TextValue. Date strings are wrapped as they are,
 * with no format check.
 */
private fun parseValue(valueStr: String?, type: Value.ValueType?): Value? {
    return when (type) {
        Value.ValueType.IntegerValue -> valueStr?.toIntOrNull()?.let { Value.IntegerValue(it) }
        Value.ValueType.DoubleValue -> valueStr?.toDoubleOrNull()?.let { Value.DoubleValue(it) }
        // The string is passed on even when null. Whatever safeToURI returns for it decides the
        // result, and a null URI gives a null Value.
        Value.ValueType.UrlValue -> valueStr.safeToURI()?.let { Value.UrlValue(it) }
        Value.ValueType.DateValue -> valueStr?.let { Value.DateValue(it) }
        Value.ValueType.DateTimeValue -> valueStr?.let { Value.DateTimeValue(it) }
        else -> valueStr?.let { Value.TextValue(it) }
    }
}

/**
 * Convert from the Entity layer [DatabaseInputValue] to Model layer [InputValue]
 */
internal fun List<DatabaseInputValueWithRelated>?.asModel(): List<InputValue> {
    // A null list gives an empty list.
    if (this == null) return emptyList()
    val dbInputValues = this
    return buildList {
        for (dbInput in dbInputValues) {
            val dbInputValue = dbInput.base
            add(
                    when (dbInputValue.inputValueType) {
                        InputValue.InputValueType.SingleInputValue -> {
                            // If the stored value cannot be parsed, continue skips the whole row.
                            // The result can therefore be shorter than the input list, and a
                            // single-value input with a bad or missing value is silently left out.
                            val value = dbInputValue.toResponseValue() ?: continue
                            InputValue.SingleInputValue(
                                    inputId = dbInputValue.inputValueId,
                                    inputLabel = dbInputValue.inputValueLabel?.let { TitleItem.DefaultTitleItem(it) },
                                    value = value
                            )
                        }
                        // Options are rebuilt from the related option rows in their given order.
                        // An option with a null title gets a null titleItem.
                        InputValue.InputValueType.SelectedOptionsInputValue -> InputValue.SelectedOptionsInputValue(
                                inputId = dbInputValue.inputValueId,
                                inputLabel = dbInputValue.inputValueLabel?.let { TitleItem.DefaultTitleItem(it) },
                                value = dbInput.selectedOptions.map { option ->
                                    OptionItem.SelectionsOptionItem(
                                            optionId = option.optionId,
                                            titleItem = option.title?.let { TitleItem.DefaultTitleItem(it) }
                                    )
                                }
                        )
                    }
            )
        }
    }
}

internal fun Value.toStringValue(): String = when (this) {
    is Value.DateTimeValue -> dateTimeValue
    is Value.DateValue -> dateValue
    is Value.DoubleValue -> doubleValue.toString()
    is Value.IntegerValue -> integerValue.toString()
    is Value.TextValue -> textValue
    is Value.UrlValue -> urlValue.toString()
}

/**
 * Reads the stored string back using the stored valueType, so a row with a null valueType comes
 * back as TextValue.
 */
internal fun DatabaseInputValue.toResponseValue(): Value? {
    return parseValue(value, valueType)
}

/**
 * Only TitleOptionItem entries are stored; every other option type maps to null and is dropped.
 * sortId is the index in the original list, counting dropped items, so the ids can have gaps:
 * [title, other, title] gives sortIds 0 and 2. The type is always Inputs.
 */
internal fun List<OptionItem>.asEntity(): List<DatabaseOptionItem> {
    return mapIndexedNotNull { index, optionItem ->
        if (optionItem is OptionItem.TypedOptionItem.TitleOptionItem) {
            DatabaseOptionItem(
                    optionId = optionItem.optionId,
                    title = optionItem.titleItem.title,
                    type = FormFormat.FormFormatType.Inputs,
                    sortId = index,
            )
        } else {
            null
        }
    }
}

/**
 * Returns null when the input's value cannot be turned into a Value, so no response entry is
 * produced for it. The label TitleItem is passed through unchanged.
 */
internal fun Input.TextInput.asInputValue(): InputValue.SingleInputValue? {
    val value = toResponseValue()
    return if (value == null) {
        null
    } else {
        InputValue.SingleInputValue(
            inputId = id,
            inputLabel = label,
            value = value,
        )
    }
}

/**
 * Like the TextInput version, this gives null when toResponseValue gives null.
 */
internal fun Input.DatePickerInput.asInputValue(): InputValue.SingleInputValue? {
    val value = toResponseValue()
    return if (value == null) {
        null
    } else {
        InputValue.SingleInputValue(
            inputId = id,
            inputLabel = label,
            value = value,
        )
    }
}

/**
 * Unlike the text and date versions, this never returns null. A picker holds at most one choice,
 * so the result has one option or, when nothing is picked, an empty list.
 */
internal fun Input.OptionPickerInput.asInputValue(): InputValue.SelectedOptionsInputValue {
    val value = this.value
    val selectedOptions = if (value != null) {
        listOf(
            OptionItem.SelectionsOptionItem(
                optionId = value.optionId,
                titleItem = value.titleItem
            )
        )
    } else {
        emptyList()
    }
    return InputValue.SelectedOptionsInputValue(
        inputId = id,
        inputLabel = label,
        value = selectedOptions,
    )
}

/**
 * Every selected item is kept in its original order, and only its optionId and titleItem are
 * copied.
 */
internal fun Input.SelectInput.asInputValue(): InputValue.SelectedOptionsInputValue {
    val selectedOptions = value.map {
        OptionItem.SelectionsOptionItem(
            optionId = it.optionId,
            titleItem = it.titleItem
        )
    }
    return InputValue.SelectedOptionsInputValue(
        inputId = id,
        inputLabel = label,
        value = selectedOptions,
    )
}

/**
 * Parses the entered value using the input's responseValueType; see parseValue for the null and
 * fallback cases.
 */
internal fun Input.TextInput.toResponseValue(): Value? {
    return parseValue(value, responseValueType)
}

/**
 * Parses the chosen date the same way as TextInput, using the input's responseValueType.
 */
internal fun Input.DatePickerInput.toResponseValue(): Value? {
    return parseValue(value, responseValueType)
}

/**
 * Sections that cannot be rebuilt, because their asModel returns null, are removed by
 * filterNotNull, so the form may have fewer sections than stored rows.
 */
internal fun DatabaseFormInputsWithRelated.asModel(): FormFormat.InputsFormat {
    return FormFormat.InputsFormat(
            sections = sections.mapList { section -> section.asModel() }.filterNotNull(),
            message = TitleItem.DefaultTitleItem(base.message),
            formTitle = TitleItem.DefaultTitleItem(base.formTitle),
    )
}

/**
 * Convert from the Entity layer [DatabaseSingleInputSectionWithRelated] to Model layer [InputSection.SingleInputSection]
 */
internal fun DatabaseSingleInputSectionWithRelated.asModel(): InputSection.SingleInputSection? {
    // The when covers the only SectionType branch shown, so it returns the rebuilt section or
    // null.
    return when (base.sectionType) {
        InputSection.SectionType.SingleInputSection -> {
            // The first related input present wins, checked as select, then date picker, then
            // text. If none is present, the section maps to null and is dropped by the caller.
            val sectionInput = selectInput?.asModel()
                    ?: datePickerInput?.asModel()
                    ?: textInput?.asModel()
            sectionInput?.let { input ->
                InputSection.SingleInputSection(
                        input = input,
                        nextSectionInputId = base.nextSectionInputId,
                        submitForm = base.submitForm,
                )
            }
        }
    }
}

/**
 * A select row stores both kinds of select input, and inputType decides which model comes back.
 * Option items carry the row's parentSectionId as their second argument.
 */
internal fun DatabaseInput.DatabaseSelectInput.DatabaseSelectInputWithRelated.asModel(): Input {
    val select = base
    val titleItem = TitleItem.DefaultTitleItem(select.label)
    return when (select.inputType) {
        // Input.asEntity stores an OptionPickerInput as a select row with multipleSelection false
        // and this inputType, so this branch restores it together with selectedOptionIndex.
        Input.InputType.OptionPickerInput -> {
            Input.OptionPickerInput(
                id = select.id,
                label = titleItem,
                hintText = select.hintText,
                required = select.required,
                optionItems = optionItems.mapList { option -> option.asModel(base.parentSectionId) },
                selectedOptionIndex = select.selectedOptionIndex,
            )
        }
        else -> {
            Input.SelectInput(
                id = select.id,
                label = titleItem,
                hintText = select.hintText,
                required = select.required,
                optionItems = optionItems.mapList { option -> option.asModel(base.parentSectionId) },
                multipleSelection = select.multipleSelection,
            )
        }
    }
}

/**
 * Wraps the stored label string in a DefaultTitleItem and copies the same fields that
 * Input.asEntity stores for a TextInput.
 */
internal fun DatabaseInput.DatabaseTextInput.asModel(): Input.TextInput {
    return Input.TextInput(
            id = id,
            label = TitleItem.DefaultTitleItem(label),
            hintText = hintText,
            required = required,
            textInputType = textInputType,
            placeholder = placeholder,
            prefixText = prefixText,
            maximumCharacterCount = maximumCharacterCount,
            textContentType = textContentType,
            keyboardType = keyboardType,
    )
}

/**
 * Wraps the stored label string in a DefaultTitleItem and copies the date fields that
 * Input.asEntity stores for a DatePickerInput.
 */
internal fun DatabaseInput.DatabaseDatePickerInput.asModel(): Input.DatePickerInput {
    return Input.DatePickerInput(
            id = id,
            label = TitleItem.DefaultTitleItem(label),
            hintText = hintText,
            required = required,
            dateFormat = dateFormat,
            startDate = startDate,
            minimumDate = minimumDate,
            maximumDate = maximumDate,
    )
}

/**
 * The section id is passed as a string for the second constructor argument. A null stored title
 * becomes an empty title text rather than null.
 */
internal fun DatabaseOptionItem.asModel(parentSectionId: Long): OptionItem.TypedOptionItem.TitleOptionItem {
    return OptionItem.TypedOptionItem.TitleOptionItem(
        optionId,
        parentSectionId.toString(),
        titleItem = TitleItem.DefaultTitleItem(title ?: "")
    )
}

/**
 * The result type is always FormInputsResponse; only the form title text and parent entry id are
 * stored.
 */
internal fun FormResponseFormat.InputsFormResponseFormat.asEntity(parentEntryId: String): DatabaseFormResponse {
    return DatabaseFormResponse(
        parentEntryId = parentEntryId,
        formTitle = formTitle.title,
        resultType = FormResult.FormResultType.FormInputsResponse,
    )
}

/**
 * Copies the record fields one-for-one and tags the row with its parent entry id;
 * List<DatabaseRecordResult>?.asModel does the reverse.
 */
internal fun RecordResult.asEntity(parentEntryId: String): DatabaseRecordResult {
    return DatabaseRecordResult(
        parentEntryId = parentEntryId,
        recordReferenceId = recordReferenceId,
        isCreated = isCreated,
        resultMessage = resultMessage,
    )
}

/**
 * Copies the error fields one-for-one and tags the row with its parent entry id;
 * List<DatabaseFormError>?.asModel does the reverse.
 */
internal fun FormError.asEntity(parentEntryId: String): DatabaseFormError {
    return DatabaseFormError(
        parentEntryId = parentEntryId,
        errorType = errorType,
        errorMessage = errorMessage,
        errorCode = errorCode,
    )
}
