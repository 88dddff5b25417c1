/*
 * Draws a full-width banner inside 10dp of padding by stacking two layers in one Box: a Canvas
 * that strokes a dashed pink outline, and a second full-width Box filled with a lighter pink on
 * 10dp rounded corners. The inner Box has no content yet.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.fabric.module.consult.model.fromHex
import com.priridex.fabric.patientdetails.models.Consent

@Composable
@Preview
fun PlusInfinityLeadBanner(content: Consent) {
    // The outline is 2px wide and dashed, with 10px drawn and 10px skipped, and the pattern starts
    // at offset 0.
    val stroke = Stroke(
        width = 2f,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f), 0f
        )
    )
    // A Box draws its children in order, so the background Box is painted over the Canvas outline.
    Box(modifier = Modifier
        .padding(10.dp)
        .fillMaxWidth()) {
        Canvas(modifier = Modifier.fillMaxWidth()) {
            // With no size given, the rectangle fills the whole Canvas draw area, so the outline
            // follows the Canvas bounds.
            drawRoundRect(
                color = Color.fromHex("#D182BD"),
                style = stroke
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.fromHex("#FAE1F4"),
                    shape = RoundedCornerShape(10.dp)
                )
        ) {

        }
    }

}
