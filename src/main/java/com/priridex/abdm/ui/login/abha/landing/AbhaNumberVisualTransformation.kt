/*
 * Compose visual transformation for the ABHA number field: filter hands the raw text to
 * abhaNumberFilter, whose TransformedText sets the displayed text and its offsets.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.priridex.abdm.utils.abhaNumberFilter

object AbhaNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return abhaNumberFilter(text)
    }
}
