/*
 * Display-only formatting for ABHA number input, handing the reshaping and offset mapping of each
 * text value to abhaNumberFilter.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.priridex.abdm.utils.abhaNumberFilter

object AbhaNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        return abhaNumberFilter(text)
    }
}
