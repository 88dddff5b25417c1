/*
 * Pairs any value with a weight and a type tag; create sets type to the class name of its type
 * argument T, which it can read at runtime because T is reified in an inline function.
 */
package com.priridex.fabric.patientdetails.models

class BookPaymentSummaryV4Section(
        var weight: Int = 0,
        var type: String? = null,
        var data: Any? = null) {

    companion object {
        inline fun <reified T> create(data: T, weight: Int): BookPaymentSummaryV4Section {
            return BookPaymentSummaryV4Section(weight = weight, type = T::class.java.name, data = data)
        }
    }
}
