/*
 * Gson-mapped declaration block: checkbox visibility and selection, plus the declaration and error
 * texts as SpanText.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class DeclarationDetails(
    @SerializedName("show_checkbox")
    val showCheckbox: Boolean? = null,
    @SerializedName("checkbox_selected")
    var checkboxSelected: Boolean? = null,
    @SerializedName("declaration_text")
    val declarationText: SpanText? = null,
    @SerializedName("declaration_error_text")
    val declarationErrorText: SpanText? = null,
)
