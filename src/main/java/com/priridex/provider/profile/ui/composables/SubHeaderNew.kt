/*
 * Draws a full-width white strip that holds an optional bold section heading taken from an
 * ExcellenceSections sub-header, plus a preview that builds sample content from a JSON string.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvania.droid.plus.R
import com.google.gson.Gson
import com.priridex.provider.profile.data.model.ExcellenceSections

@Composable
fun SubHeaderNew(
    modifier: Modifier,
    content: ExcellenceSections.SubHeader.SubHeaderContent
) {
    Surface(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp), color = Color.White) {
        // The heading is drawn only when headerText is non-null. When it is null, the white
        // Surface has nothing inside it.
        content.headerText?.let {
            Text(
                text = it,
                modifier.padding(start = 20.dp, end = 20.dp, top = 28.dp),
                color = Color(45, 45, 50),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.lato_bold)),
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Start,
            )
        }
    }
}

@Preview
@Composable
fun SubHeaderNewPrev() {
    // Gson fills the model from a JSON string with one key, so the preview shows that heading
    // text.
    val subheader =
        Gson().fromJson(
            "{\n  \"header_text\": \"Diagnostic Benefit\"\n}",
            ExcellenceSections.SubHeader.SubHeaderContent::class.java
        )
    SubHeaderNew(Modifier, subheader)
}
