/*
 * Doctor details for a payment summary; text defaults to empty strings, and the image URL defaults
 * to null.
 */
package com.priridex.fabric.module.consult.model

data class PaymentSummaryDoctorDto(
    val imageUrl: String? = null,
    val name: String? = "",
    val qualifications: String? = "",
    val speciality: String? = "",
    val experience: String? = ""
)
