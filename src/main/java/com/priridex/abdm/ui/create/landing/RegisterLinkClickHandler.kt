/*
 * Runs the register callback when a tap lands on text annotated with the "Link" tag.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.ui.text.AnnotatedString

// Event handlers for clickable links

class RegisterLinkClickHandler(
    private val annotatedText: AnnotatedString,
    private val onRegisterClick: () -> Unit
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        // A tap outside any Link span yields an empty list, so nothing happens.
        annotatedText.getStringAnnotations("Link", offset, offset)
            .firstOrNull()
            ?.let {
                onRegisterClick()
            }
    }
}
