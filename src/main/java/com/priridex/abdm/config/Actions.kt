/*
 * Sealed hierarchy of user actions, nested so that a `when` over the Otp or Success subtypes can
 * be exhaustive; only AccountSelect and VerifyOtp carry data.
 */
package com.priridex.abdm.config

sealed class Actions {

    object CreateNew : Actions()

    data class AccountSelect(val abhaAddress: String) : Actions()

    sealed class Otp : Actions() {
        data class VerifyOtp(val data: String) : Otp()

        object ResendOtp : Otp()

        object GetOtpOnCall : Otp()
    }

    sealed class Success : Actions() {
        object Share : Success()

        object CreateForFamily : Success()

        object GotoAbhaHome : Success()
    }
}
