/*
 * Builds the display model for one patient row from a ConfigurableForm. It reads name, mobile and
 * email from the form's map, marks forms whose owner is "accounts" with the "myself" text, and
 * turns each text's emptiness into a visibility flag.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.content.Context
import com.priridex.fabric.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.extensions.isEmptyOrUser

/**
 * Each text field has a matching visibility flag. Everything defaults to empty and hidden except
 * initial, which must always be given.
 */
data class PatientListItemView(
    val initial: String,
    val name: String = "",
    val isNameVisible: Boolean = false,
    val relationAndAge: String = "",
    val isRelationAndAgeVisible: Boolean = false,
    val phoneNumber: String = "",
    val isPhoneNumberVisible: Boolean = false,
    val email: String = "",
    val isEmailVisible: Boolean = false
) {
    companion object {
        fun fromConfigForm(
            context: Context,
            configurableForm: ConfigurableForm
        ): PatientListItemView {
            val formMap = configurableForm.toMap()
            // A missing key gives an empty string, and any other value is turned into text with
            // toString.
            val name = formMap["name"]?.toString() ?: ""
            val relationAndAge = if (configurableForm.owner == "accounts") {
                context.getString(R.string.myself)
            } else ""
            val phoneNumber = formMap["mobile"]?.toString() ?: ""
            val email = formMap["email"]?.toString() ?: ""
            // A name such as "ravi" gives "R". When isEmptyOrUser holds for the name, the first
            // letter of the "myself" string is upper-cased instead.
            val initial = (if (name.isEmptyOrUser()) context.getString(R.string.myself)[0] else name[0]).uppercaseChar().toString()
            return PatientListItemView(
                initial = initial,
                name = name,
                isNameVisible = !name.isEmptyOrUser(),
                relationAndAge = relationAndAge,
                isRelationAndAgeVisible = configurableForm.owner == "accounts",
                phoneNumber = phoneNumber,
                isPhoneNumberVisible = phoneNumber.isNotEmpty(),
                email = email,
                isEmailVisible = email.isNotEmpty(),
            )
        }
    }
}
