/*
 * Carries two optional ids; isValid is true when either one is non-null.
 */
package com.priridex.search.data.model

data class VnCallQueryParam(
    val practiceDoctorId: Int?,
    val practiceId: Int?,
) {
    val isValid: Boolean
        get() {
            return practiceDoctorId != null || practiceId != null
        }
}
