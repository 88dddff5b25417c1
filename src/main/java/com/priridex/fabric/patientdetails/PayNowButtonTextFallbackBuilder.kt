/*
 * Builds the plain pay now button text when no discount styling applies: the consultation fee, a
 * line break and the prefix text, joined into one SpannableString.
 */
package com.priridex.fabric.patientdetails

import android.text.SpannableString
import com.priridex.fabric.core.extensions.makeSpannableString
import com.priridex.fabric.core.extensions.plus

internal class PayNowButtonTextFallbackBuilder(
        private val consultationFees: String,
        private val lineBreak: String,
        private val prefixText: String
) : Function0<SpannableString> {
    override fun invoke(): SpannableString {
        return consultationFees.makeSpannableString() + lineBreak + prefixText
    }
}
