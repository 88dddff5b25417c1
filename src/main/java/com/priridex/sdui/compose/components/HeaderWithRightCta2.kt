/*
 * Renders a server-driven header row from a SectionsItem. The section content is turned into a
 * HeaderWithRightCta2Content by a Gson round trip, and the row is drawn on a tinted Surface. The
 * title sits on the left with up to two lines, and a one-line clickable CTA label sits on the
 * right only when a label is present. Tapping the label hands the CTA's onPress event to the
 * caller through onActionClick. If parsing fails, the error is logged and content stays null, so
 * the header still draws with default styling.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.fromHex
import com.priridex.sdui.compose.utils.gson

@OptIn(ExperimentalUnitApi::class)
@Preview
@Composable
fun PreviewHeaderWithRightCta() {
    // The preview builds its SectionsItem from the sample JSON with the same gson instance the
    // composable uses.
    val sectionsItem = gson.fromJson<SectionsItem>(
        HeaderWithRightCta2Content.SAMPLE_JSON,
        object : TypeToken<SectionsItem>() {}.type
    )
    HeaderWithRightCta2(sectionsItem = sectionsItem, modifier = Modifier)
}

@ExperimentalUnitApi
@Composable
fun HeaderWithRightCta2(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onActionClick: (Event?) -> Unit = {}
) {
    // Content stays null if serialization or parsing throws, and every later read uses safe calls,
    // so a null falls back to defaults instead of crashing.
    var content: HeaderWithRightCta2Content? = null
    try {
        // Serializing the untyped section content and parsing it back maps whatever shape it holds
        // onto the typed content class.
        val contentJson = gson.toJson(sectionsItem.section?.content)
        content = gson.fromJson(
            contentJson,
            object : TypeToken<HeaderWithRightCta2Content>() {}.type
        )
    } catch (e: Exception) {
        LogUtils.logException(e)
    }
    // The background uses paleGray when the content gives no header color.
    Surface(
        modifier = modifier.testId("header_with_right_cta_2_surface"),
        color = content?.headerBackgroundColor?.let { Color.fromHex(it) } ?: paleGray
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .testId("cta2_surface_row")
        ) {
            // weight(1f) gives the title all the width the CTA leaves free, and long titles end in
            // an ellipsis after two lines.
            TextComponent(
                type = content?.title,
                modifier = Modifier
                    .weight(1f)
                    .testId("header_with_right_cta_2_tc"),
                maxLines = 2,
                textOverflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W700
                )
            )
            if (content?.cta?.label.isNotNullAndEmpty()) {
                val annotatedText = buildAnnotatedString {
                    withStyle(style = SpanStyle()) {
                        // The elvis operator only keeps append non-null, since the label was
                        // already checked above.
                        append(content?.cta?.label ?: "")
                    }
                }
                // The click offset is ignored, so the whole label acts as one button and forwards
                // onPress, which may be null.
                ClickableText(
                    maxLines = 1,
                    text = annotatedText,
                    style = TextStyle(
                        color = blue,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W700
                    ),
                    onClick = {
                        onActionClick(content?.cta?.interactions?.onPress)
                    }
                )
            }
        }
    }
}
