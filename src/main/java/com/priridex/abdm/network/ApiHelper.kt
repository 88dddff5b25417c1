/*
 * Groups string constants used in ABHA requests and responses, plus a gender enum that converts
 * between display labels, short codes and list positions.
 */
package com.priridex.abdm.network

object ApiHelper {

    object OtpContextValues {
        const val CREATE = "CREATE"
        const val LOGIN = "LOGIN"
    }

    object AuthMode {
        const val AADHAAR_OTP = "AADHAAR_OTP"
        const val MOBILE_OTP = "MOBILE_OTP"
    }

    object OtpType {
        const val MOBILE = "MOBILE"
        const val ABHA = "ABHA"
    }

    object ResponseStatus {
        const val Success = "Success"
        const val Error = "error"
    }

    enum class GenderValues(val label: String, val value: String) {
        MALE("Male", "M"),
        FEMALE("Female", "F"),
        OTHER("Other", "O");

        companion object {
            /**
             * Matches the code ignoring case and returns its ordinal, falling back to 0 (MALE)
             * when nothing matches; for example "f" gives 1 and null gives 0.
             */
            fun getIndex(value: String?): Int {
                return values().firstOrNull { it.value.equals(value, true) }?.ordinal ?: 0
            }

            fun getLabel(value: String?): String {
                return values().firstOrNull { it.value.equals(value, true) }?.label ?: ""
            }

            fun getValue(label: String): String {
                return values().firstOrNull { it.label.equals(label, true) }?.value ?: ""
            }
        }

    }

}
