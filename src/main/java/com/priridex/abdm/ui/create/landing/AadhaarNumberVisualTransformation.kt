/*
 * Display-only formatting for Aadhaar number input: the Compose field shows the text as reshaped
 * by aadhaarNumberFilter, while the edited value stays unchanged.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.priridex.abdm.utils.aadhaarNumberFilter

object AadhaarNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return aadhaarNumberFilter(text)
    }
}
