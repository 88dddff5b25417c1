/*
 * Holds one summary section payload with its weight and a type name.
 */
package com.priridex.fabric.patientdetails.models

class BookPaymentSummarySection(
    var weight: Int = 0,
    var type: String? = null,
    var data: Any? = null
) {
    companion object {

        /**
         * Reified T makes type the static class name of data.
         */
        inline fun <reified T> create(data: T, weight: Int) = BookPaymentSummarySection(weight, T::class.java.name, data)
    }
}
