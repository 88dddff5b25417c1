/*
 * Builds the styled pay now button text for a discounted fee. Reading order is: discounted fee,
 * space, original fee shrunk to strikeTextSize, grey and struck through, space, discount label in
 * white on purple at the same size, line break, prefix text, then suffix text at suffixTextSize in
 * grey. Each piece becomes its own SpannableString before joining, so every style applies only to
 * its own piece. Colours are resolved through the view model's application context.
 */
package com.priridex.fabric.patientdetails

import android.text.SpannableString
import androidx.core.content.ContextCompat
import com.priridex.fabric.R
import com.priridex.fabric.core.extensions.backgroundColorSpan
import com.priridex.fabric.core.extensions.foregroundColorSpan
import com.priridex.fabric.core.extensions.plus
import com.priridex.fabric.core.extensions.sizeSpan
import com.priridex.fabric.core.extensions.spannableString
import com.priridex.fabric.core.extensions.strikeSpan

internal class PayNowButtonTextBuilder(
        private val viewModel: PatientDetailsViewModel,
        private val discountedFees: String,
        private val space: String,
        private val consultationFees: String,
        private val strikeTextSize: Int,
        private val discountOff: String,
        private val lineBreak: String,
        private val prefixText: String,
        private val suffixText: String,
        private val suffixTextSize: Int
) : Function0<SpannableString> {
    override fun invoke(): SpannableString {
        // Payment details text appended on pay now btn
        val discountedFeesSpan = discountedFees.spannableString()
        val discountedFeesWithSpace = discountedFeesSpan + space

        val originalFeesSpan = consultationFees.spannableString()
        // The original fee and the discount label share strikeTextSize, so both render smaller
        // than the discounted fee.
        val originalFeesStrikeText = originalFeesSpan.sizeSpan(strikeTextSize)
        val originalFeesStrikeThroughText = originalFeesStrikeText.foregroundColorSpan(ContextCompat.getColor(viewModel.applicationContext, R.color.label_neutral)).strikeSpan()

        val discountLabelSpan = discountOff.sizeSpan(strikeTextSize)
                .backgroundColorSpan(ContextCompat.getColor(viewModel.applicationContext, R.color.purple))
                .foregroundColorSpan(ContextCompat.getColor(viewModel.applicationContext, R.color.white))

        // This order is exactly what appears on the button; moving a term moves that text, while
        // its styling stays attached to the piece.
        return discountedFeesWithSpace + originalFeesStrikeThroughText + space + discountLabelSpan + lineBreak + prefixText +
                suffixText.sizeSpan(suffixTextSize)
                        .foregroundColorSpan(ContextCompat.getColor(viewModel.applicationContext, R.color.label_neutral))
    }
}
