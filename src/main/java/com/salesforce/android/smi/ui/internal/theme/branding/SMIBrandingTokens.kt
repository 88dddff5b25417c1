/*
 * Groups the color tokens used by the messaging UI's navigation bar and form screens into one
 * immutable value, so composables can take a single object instead of looking up each color
 * themselves. The companion's factory builds that value inside composition by resolving each token
 * from an Android color resource. Because all 35 tokens come from resources, a host app can change
 * the look by overriding those color resources, and resource qualifiers such as night mode decide
 * which value is used. Nothing is cached here, so each call to the factory builds a fresh instance
 * from whatever resources are current.
 */
package com.salesforce.android.smi.ui.internal.theme.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.salesforce.android.smi.ui.R

/**
 * Every property is a non-null Compose Color, so an instance is always fully populated. Being a
 * data class, two instances built from the same resources compare equal. Callers can use copy to
 * replace single tokens, for example in previews or tests, without touching resources. The blank
 * lines split the properties into groups: navigation, form buttons and options, text inputs, the
 * leave and cancel confirmation buttons, the progress bar, and icons.
 */
internal data class SMIBrandingTokens(
    val navigationBackground: Color,
    val navigationText: Color,
    val formSubmitButton: Color,
    val formSubmitButtonText: Color,
    val formNextButton: Color,
    val formNextButtonText: Color,
    val formBackButton: Color,
    val formBackButtonText: Color,
    val formBackground: Color,
    val formTitleText: Color,
    val formSubTitleText: Color,
    val formOptionTitle: Color,
    val formOptionButtonBackground: Color,
    val formOptionButtonText: Color,
    val formOptionButtonBorder: Color,
    val formOptionButtonBorderSelected: Color,
    val formOptionButtonBorderRequired: Color,
    val formOptionTextError: Color,

    val formInputFooterLabel: Color,
    val formInputBorder: Color,
    val formInputBorderActive: Color,
    val formInputBorderError: Color,
    val formInputTitleText: Color,
    val formInputText: Color,
    val formInputBackground: Color,

    val formConfirmationButtonLeave: Color,
    val formConfirmationButtonLeaveText: Color,
    val formConfirmationButtonCancel: Color,
    val formConfirmationButtonCancelText: Color,
    val formConfirmationButtonCancelBorder: Color,

    val formProgressBarForeground: Color,

    val formCellIconBackgroundDisabled: Color,
    val formCellIconDisabled: Color,

    val formOptionButtonIcon: Color,

    val formDatePickerIcon: Color,
) {
    /**
     * Marked internal, so the factory can only be reached from inside this UI module and is not
     * part of its public API.
     */
    internal companion object {
        /**
         * This must be Composable because colorResource reads the Resources from the current
         * composition's LocalContext. As a result, fromResources can only be called from another
         * composable, never from plain code. It reads each of the 35 properties by resource id,
         * one to one. If the configuration changes, for example between light and dark mode,
         * recomposing the caller picks up the new values.
         */
        @Composable
        fun fromResources() = SMIBrandingTokens(
            navigationBackground = colorResource(id = R.color.smi_navigation_background),
            navigationText = colorResource(id = R.color.smi_navigation_text),
            formSubmitButton = colorResource(id = R.color.smi_form_submit_button),
            formSubmitButtonText = colorResource(id = R.color.smi_form_submit_button_text),
            formNextButton = colorResource(id = R.color.smi_form_next_button),
            formNextButtonText = colorResource(id = R.color.smi_form_next_button_text),
            formBackButton = colorResource(id = R.color.smi_form_back_button),
            formBackButtonText = colorResource(id = R.color.smi_form_back_button_text),
            formBackground = colorResource(id = R.color.smi_form_background),
            formTitleText = colorResource(id = R.color.smi_form_title_text),
            formSubTitleText = colorResource(id = R.color.smi_form_sub_title_text),
            formOptionTitle = colorResource(id = R.color.smi_form_option_title),
            formOptionButtonBackground = colorResource(id = R.color.smi_form_option_button_background),
            formOptionButtonText = colorResource(id = R.color.smi_form_option_button_text),
            formOptionButtonBorder = colorResource(id = R.color.smi_form_option_button_border),
            formOptionButtonBorderSelected = colorResource(id = R.color.smi_form_option_button_border_selected),
            formOptionButtonBorderRequired = colorResource(id = R.color.smi_form_option_button_border_required),
            formOptionTextError = colorResource(id = R.color.smi_form_option_text_error),
            formInputFooterLabel = colorResource(id = R.color.smi_form_input_footer_label),
            formInputBorder = colorResource(id = R.color.smi_form_input_border),
            formInputBorderActive = colorResource(id = R.color.smi_form_input_border_active),
            formInputBorderError = colorResource(id = R.color.smi_form_input_border_error),
            formInputTitleText = colorResource(id = R.color.smi_form_input_title_text),
            formInputText = colorResource(id = R.color.smi_form_input_text),
            formInputBackground = colorResource(id = R.color.smi_form_input_background),
            formConfirmationButtonLeave = colorResource(id = R.color.smi_form_confirmation_button_leave),
            formConfirmationButtonLeaveText = colorResource(id = R.color.smi_form_confirmation_button_leave_text),
            formConfirmationButtonCancel = colorResource(id = R.color.smi_form_confirmation_button_cancel),
            formConfirmationButtonCancelText = colorResource(id = R.color.smi_form_confirmation_button_cancel_text),
            formConfirmationButtonCancelBorder = colorResource(id = R.color.smi_form_confirmation_button_cancel_border),
            formProgressBarForeground = colorResource(id = R.color.smi_form_proress_bar_foreground),
            formCellIconBackgroundDisabled = colorResource(id = R.color.smi_form_cell_icon_background_disabled),
            formCellIconDisabled = colorResource(id = R.color.smi_form_cell_icon_disabled),
            formOptionButtonIcon = colorResource(id = R.color.smi_form_option_button_icon),
            formDatePickerIcon = colorResource(id = R.color.smi_form_date_picker_icon),
        )
    }
}
