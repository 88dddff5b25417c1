/*
 * Turns one ConfigurableForm into the display values for a patient row in the list. It reads the
 * form's map, uses empty text for missing fields, and sets each visibility flag from whether its
 * text is present.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.extensions.isEmptyOrUser

data class BpsV4PatientListItemView(
    val initial: String,
    val name: String = "",
    val isNameVisible: Boolean = false,
    val relationAndAge: String = "",
    val isRelationAndAgeVisible: Boolean = false,
    val phoneNumber: String = "",
    val isPhoneNumberVisible: Boolean = false,
    val email: String = "",
    val isEmailVisible: Boolean = false,
    val isEditCtaVisible: Boolean = true,
) {
    companion object {
        fun fromConfigForm(context: Context, configurableForm: ConfigurableForm): BpsV4PatientListItemView {
            val formData = configurableForm.toMap()
            // A missing key becomes an empty string, and any non-string value is rendered through
            // toString().
            val patientName = (formData["name"] ?: "").toString()
            // Only forms owned by "accounts" get the "myself" label; all others get an empty
            // relation.
            val relation = if (configurableForm.owner == "accounts") context.getString(R.string.myself) else ""
            val phoneNumber = (formData["mobile"] ?: "").toString()
            val email = (formData["email"] ?: "").toString()
            return BpsV4PatientListItemView(
                initial = if (patientName.isEmptyOrUser()) {
                    context.getString(R.string.myself)[0].uppercaseChar().toString()
                } else {
                    patientName[0].uppercaseChar().toString()
                },
                name = patientName,
                isNameVisible = !patientName.isEmptyOrUser(),
                relationAndAge = relation,
                isRelationAndAgeVisible = configurableForm.owner == "accounts",
                phoneNumber = phoneNumber,
                isPhoneNumberVisible = phoneNumber.isNotEmpty(),
                email = email,
                isEmailVisible = email.isNotEmpty(),
                isEditCtaVisible = configurableForm.uhidBy.isNullOrEmpty() && configurableForm.uhidFor.isNullOrEmpty(),
            )
        }
    }
}
