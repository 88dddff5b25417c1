/*
 * Parcelable set of inputs that the session-timeout screen needs to send and verify an OTP again,
 * passed as a fragment argument. data picks the first identifier that is not null, and invalidate
 * checks that both data and authMode can be resolved.
 */
package com.priridex.abdm.ui.session_timeout

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionTimeOutObject(
        val mobile: String? = null,
        val abhaNumber: String? = null,
        val abhaAddress: String? = null,
        val context: String,
        val authMode: String? = null,
        val persistentData: Bundle? = null
) : Parcelable {
    /**
     * Checked in order mobile, ABHA number, ABHA address. For example, a null mobile with an ABHA
     * number of "X" yields "X". If all three are null, it throws a NullPointerException.
     */
    val data: String
        get() =
            mobile
                    ?: (abhaNumber
                            ?: (abhaAddress
                                    ?: throwException(
                                            "Mobile/Abha Number/Abha Address, one of them must not be null"
                                    )))

    /**
     * Returns true when both data and authMode resolve, and false when either one throws a
     * NullPointerException.
     */
    fun invalidate(): Boolean {
        return try {
            data
            authMode ?: throwException("Type/Auth Mode, one of them must not be null")
            true
        } catch (e: NullPointerException) {
            false
        }
    }

    /**
     * The Nothing return type lets this call stand on the right of an elvis operator.
     */
    fun throwException(message: String): Nothing {
        throw NullPointerException(message)
    }
}
