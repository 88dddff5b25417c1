/*
 * Renders an error banner as a full-width red row holding a white outline error icon, a 12dp gap
 * and the caller's text in white, all vertically centered.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.PdpColors

/**
 * Full-width row showing an error icon followed by the given text.
 */
@Composable
fun ErrorComponent(text: String) {
    // Background comes before padding, so the red fill also covers the 16dp inset; swapping the
    // two would leave the padded border unpainted.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(PdpColors.errorRed)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The vector painter is remembered across recompositions, and its content description
        // stays the same whatever text is passed.
        Icon(
            painter = rememberVectorPainter(Icons.Outlined.ErrorOutline),
            contentDescription = "Warning Icon",
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(12.dp))
        // The text is shown as given, with the default wrapping.
        Text(
            text = text,
            color = Color.White
        )
    }
}
