/*
 * Renders a server-driven "no results" section as a centered column with an image, a title and a
 * subtitle. The section content is round-tripped through Gson into NoResultsFoundContent. If
 * parsing fails, the error is logged and nothing is drawn. Otherwise the section's onView
 * interaction is sent once through onPelEvent. A preview builds the section from sample JSON.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun NoResultsFound(
    modifier: Modifier = Modifier,
    sectionsItem: SectionsItem?,
    onPelEvent: (event: Event?) -> Unit = {},
) {
    // Nothing is shown when the section content cannot be parsed
    val content: NoResultsFoundContent = try {
        // The content is written back to JSON and parsed again, which turns whatever untyped form
        // the section content holds into the typed content class.
        gson.fromJson(
            gson.toJson(sectionsItem?.section?.content),
            object : TypeToken<NoResultsFoundContent>() {}.type,
        )
    } catch (e: Exception) {
        // The exception is logged and not rethrown, so a malformed payload only hides this section
        // and the rest of the screen still renders.
        LogUtils.logException(e)
        null
    } ?: return

    // This runs when the view enters composition or the item changes, so onView fires once per
    // appearance. It sits after the early return, so no view event is sent for unparsable content.
    LaunchedEffect(sectionsItem) {
        onPelEvent(sectionsItem?.section?.interactions?.onView)
    }

    Column(
        modifier = Modifier.padding(horizontal = 30.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The caller's modifier applies to this image, not to the column. Photo metadata sets
        // height and width in dp, and each falls back to 80 on its own: imageHeight 120 with no
        // imageWidth gives a 120.dp by 80.dp image.
        Image(
            painter = rememberAsyncImagePainter(content.photo?.url),
            contentDescription = null,
            modifier = modifier
                .height((content.photo?.metaData?.imageHeight?.toFloat() ?: 80f).dp)
                .width((content.photo?.metaData?.imageWidth?.toFloat() ?: 80f).dp),
        )
        Spacer(Modifier.height(10.dp))
        TextComponent(
            content.title,
            style = TextStyle(
                color = PdpColors.lightBlack,
                fontSize = 20.sp, fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
            ),
        )
        Spacer(Modifier.height(4.dp))
        TextComponent(
            content.subtitle,
            style = TextStyle(
                color = PdpColors.lightBlack,
                fontSize = 12.sp, fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Preview
@Composable
private fun PreviewNoResultsFound() {
    // No onPelEvent is passed, so the default no-op absorbs the view event in the preview.
    NoResultsFound(
        sectionsItem = gson.fromJson(
            NoResultsFoundContent.SAMPLE_JSON,
            object : TypeToken<SectionsItem?>() {}.type,
        ),
    )
}
