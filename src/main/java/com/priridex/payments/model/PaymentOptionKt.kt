@file:JvmName("PaymentOptionKt")

package com.priridex.payments.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.phonepe.intent.sdk.api.PhonePe
import com.priridex.payments.phonepe.utils.PhonePeUtils

fun PaymentOptionType.isEnabled(context: Context): Boolean {
    return when (this) {
        PaymentOptionType.PHONEPE -> {
            // Short-circuits in order, so the package query runs only when config and install
            // checks succeed.
            return PhonePeUtils.isPhonePeConfigEnabled() && PhonePe.isAppInstalled()
                    && isUpiAppRegistered(context, option = PaymentOptionType.PHONEPE)
        }

        else -> true
    }
}

fun isGooglePayEnabled(context: Context): Boolean {
    return isUpiAppRegistered(context = context, option = PaymentOptionType.GOOGLE_PAY)
}

fun PaymentOptionType.isInstalled(context: Context) = when (this) {
    PaymentOptionType.GOOGLE_PAY -> isGooglePayEnabled(context)
    else -> true
}

fun isUpiAppRegistered(context: Context, option: PaymentOptionType): Boolean {
    val uri = Uri.Builder()
        .scheme("upi")
        .authority("pay")
        .build()
    val baseUpiIntent = Intent(Intent.ACTION_VIEW).apply {
        data = uri
        setPackage(option.packageName)
    }
    return baseUpiIntent.resolveActivity(context.packageManager) != null
}
