package com.priridex.payments.credpay.utils

object CredpayUtils {

    // Returns the last 10 characters of the number, or an empty string if it is shorter
    fun getCredCompatiblePhoneNumber(mobileNumberWithCode: String?): String {
        val length = mobileNumberWithCode?.length ?: 0
        if (mobileNumberWithCode == null || length < 10) return ""
        // A length of 13 gives indices 3 to 13, dropping a three-character prefix.
        return mobileNumberWithCode.substring(
            length - 10,
            length
        )
    }
}
