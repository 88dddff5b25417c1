// Stand-in for the Salesforce Messaging In-App SDK's UI (com.salesforce.android.smi.ui), which no
// Maven registry serves: the text the tree's form inputs show for a validation error.
package com.salesforce.android.smi.ui.internal.form.util

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

/** The message shown under an input whose value is not accepted; null when there is no error. */
internal fun mapToString(validationError: Input.ValidationError?, context: Context): String? = when (validationError) {
    Input.ValidationError.Required -> context.getString(R.string.smi_pre_chat_error_field_required)
    null -> null
}

@JvmName("mapValidationErrorToString")
internal fun Input.ValidationError.mapToString(context: Context): String? = mapToString(this, context)
