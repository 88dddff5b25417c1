/*
 * Data-binding adapters that move pre-chat field state onto Material views: error types become
 * error text or a shown error label, field types become keyboard input types, required flags
 * become hint and accessibility text, and a choice-list field gets a dropdown with an added "none"
 * entry. Each method is static through JvmStatic so layout XML can call it by its BindingAdapter
 * attribute name. The choice-list adapter also writes back to the field, storing the default
 * value's name in userInput when nothing was entered and no error is set.
 */
package com.salesforce.android.smi.ui.internal.prechat

import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import android.text.method.LinkMovementMethod
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import java.util.logging.Logger

/**
 * Custom [BindingAdapter]s for the pre-chat form
 */
internal object PreChatBindingAdapters {

    private val log = Logger.getLogger(this::class.java.simpleName)

    @JvmStatic
    @BindingAdapter("setError")
    fun setError(textInputLayout: TextInputLayout, errorType: PreChatErrorType?) {
        // Only these three types produce text; null, None and any other type, such as
        // RequiresTermsAccepted, clear the error.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                textInputLayout.error = textInputLayout.context.getString(R.string.smi_pre_chat_error_field_required)
            }
            PreChatErrorType.EmailFormat -> {
                textInputLayout.error = textInputLayout.context.getString(R.string.smi_pre_chat_error_valid_email_format)
            }
            PreChatErrorType.NumberFormat -> {
                textInputLayout.error = textInputLayout.context.getString(R.string.smi_pre_chat_error_valid_number_format)
            }
            else -> {
                textInputLayout.error = null
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxError")
    fun setError(textView: TextView, errorType: PreChatErrorType?) {
        // Other types, including null, hide the label without clearing its text; the text is
        // rewritten before it is next shown.
        when (errorType) {
            PreChatErrorType.RequiredField -> {
                textView.text = textView.context.getString(R.string.smi_pre_chat_error_field_required)
                textView.visibility = View.VISIBLE
            }
            PreChatErrorType.RequiresTermsAccepted -> {
                textView.text = textView.context.getString(R.string.smi_terms_and_conditions_error)
                textView.visibility = View.VISIBLE
            }
            else -> {
                textView.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setInputType")
    fun setInputType(editText: TextInputEditText, preChatFieldType: PreChatFieldType) {
        // ChoiceList and Checkbox fall to the plain text class.
        when (preChatFieldType) {
            // The decimal and signed flags allow entries such as -12.5.
            PreChatFieldType.Number -> editText.inputType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            PreChatFieldType.Email -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            PreChatFieldType.Text -> editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            PreChatFieldType.Phone -> editText.inputType = InputType.TYPE_CLASS_PHONE
            else -> editText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    @JvmStatic
    @BindingAdapter("setAdapter")
    fun setAdapter(inputLayout: TextInputLayout, field: PreChatField) {
        val autoCompleteTextView: MaterialAutoCompleteTextView = inputLayout.findViewById(R.id.pre_chat_text_auto_complete)
        // A disabled layout gets no adapter and only shows the stored userInput.
        if (inputLayout.isEnabled) {
            val choiceListField = field as? ChoiceListField
            val choiceListValues = choiceListField?.choiceList?.choiceListValues
            if (choiceListValues != null) {
                val none = inputLayout.context.getString(R.string.smi_pre_chat_choice_list_none)
                // Entry carrying the localized "none" label, added to the real values before
                // sorting.
                val noneChoiceListValue = ChoiceListValue(
                    -1,
                    "",
                    "",
                    true,
                    none
                )
                // List plus an element builds a new list, so the field's own choiceListValues stay
                // unchanged; sortedBy is stable, so equal orders keep their relative position.
                val choiceListDisplayValues =
                    (choiceListValues + noneChoiceListValue)
                        .sortedBy { it.order }

                val choiceListAdapter = ChoiceListAdapter(
                    autoCompleteTextView.context,
                    R.layout.smi_prechat_choice_list_item,
                    choiceListDisplayValues
                )
                autoCompleteTextView.setAdapter(choiceListAdapter)
                // Initialize the default value for the field
                choiceListDisplayValues
                    .findLast { it.isDefaultValue }
                    ?.run {
                        // findLast takes the last default after sorting, and if no entry is a
                        // default the text stays as it was. Existing input is shown as entered;
                        // with no input and no error the default's label is shown; with no input
                        // and an error the "none" text is shown and userInput stays empty.
                        if (field.userInput.isNotEmpty()) {
                            // The false argument sets the text without filtering the dropdown.
                            autoCompleteTextView.setText(field.userInput, false)
                        } else if (field.errorType == PreChatErrorType.None) {
                            autoCompleteTextView.setText(label, false)

                            // userInput keeps the value's name while the view shows its label.
                            field.userInput = choiceListValueName
                        } else {
                            autoCompleteTextView.setText(
                                autoCompleteTextView.context.getString(R.string.smi_pre_chat_choice_list_none),
                                false
                            )
                        }
                    }
            }
        } else {
            autoCompleteTextView.setText(field.userInput, false)
        }
    }

    @JvmStatic
    @BindingAdapter("setIcon")
    fun setIcon(textInputLayout: TextInputLayout, isEnabled: Boolean) {
        // The dropdown arrow appears only on editable fields.
        if (isEnabled) {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_DROPDOWN_MENU
        } else {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
        }
    }

    @JvmStatic
    @BindingAdapter("setEnabled")
    fun setEnabled(textInputLayout: TextInputLayout, isEnabled: Boolean) {
        textInputLayout.isEnabled = isEnabled
        // Focusability follows the enabled state, so a disabled field also cannot take focus.
        textInputLayout.isFocusable = isEnabled
    }

    @JvmStatic
    @BindingAdapter("setTermsAndConditions")
    fun setTermsAndConditions(textView: TextView, termsAndConditions: TermsAndConditions?) {
        // With no terms or no spannable string the view keeps its earlier text.
        termsAndConditions?.spannableString?.let { spannableString ->
            textView.text = spannableString
            textView.setLinksClickable(true)
            // LinkMovementMethod lets taps on the link spans reach their click handlers.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    @JvmStatic
    @BindingAdapter("setChecked")
    fun CheckBox.setChecked(formField: FormField?): CheckBox {
        return apply {
            // Only the exact string "true" checks the box; a null field, null input or any other
            // text leaves it unchecked.
            isChecked = formField?.userInput == "true"
        }
    }

    @JvmStatic
    @BindingAdapter("setHintText")
    fun setHintText(textInputLayout: TextInputLayout, preChatField: PreChatField) {
        // Required fields format the display label into smi_pre_chat_required for the hint and
        // into its accessibility variant for the content description.
        if (preChatField.required) {
            textInputLayout.hint = textInputLayout.context.getString(
                R.string.smi_pre_chat_required,
                preChatField.labels.display
            )
            textInputLayout.contentDescription = textInputLayout.context.getString(
                R.string.smi_pre_chat_required_accessibility,
                preChatField.labels.display
            )
        } else {
            textInputLayout.hint = preChatField.labels.display
            textInputLayout.contentDescription = preChatField.labels.display
        }
    }

    @JvmStatic
    @BindingAdapter("setCheckBoxText")
    fun setHintText(checkBox: CheckBox, preChatField: PreChatField) {
        if (preChatField.required) {
            checkBox.text = checkBox.context.getString(
                R.string.smi_pre_chat_required,
                preChatField.labels.display
            )
            checkBox.contentDescription = checkBox.context.getString(
                R.string.smi_pre_chat_required_accessibility,
                preChatField.labels.display
            )
        } else {
            checkBox.text = preChatField.labels.display
            checkBox.contentDescription = preChatField.labels.display
        }
    }
}
