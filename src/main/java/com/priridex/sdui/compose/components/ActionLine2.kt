/*
 * Renders one server-driven section as a 74 dp tappable row: a small image on the left, a title
 * and subtitle in the middle, a small image on the right, and a thin divider along the bottom. The
 * section's untyped content is decoded into a SearchItem before anything is drawn. If decoding
 * fails, the row is skipped. A single callback receives both the section's onView event, sent when
 * the row is composed, and its onPress event, sent on tap. The preview builds a SectionsItem from
 * sample JSON and runs it through the same path.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.components.common.TextComponent
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

import com.google.gson.reflect.TypeToken

@Composable
fun ActionLine2(
    sectionsItem: SectionsItem,
    modifier: Modifier = Modifier,
    onActionClick: (Event?) -> Unit = {}
) {
    // Section content is untyped; round-trip it through Gson to read it as a SearchItem
    val item = try {
        // Writing the content back to JSON and parsing it with a TypeToken maps whatever Gson
        // produced for the untyped content onto SearchItem. A null content serialises to "null",
        // which parses back to a null item.
        gson.fromJson<SearchItem>(
            gson.toJson(sectionsItem.section?.content),
            object : TypeToken<SearchItem>() {}.type
        )
    } catch (e: Exception) {
        // Any parse failure is logged and swallowed, so a malformed section renders nothing
        // instead of throwing during composition.
        LogUtils.logException(e)
        null
    }
    // Returning before the LaunchedEffect means an unreadable section neither draws nor reports
    // its onView event.
    if (item == null) return
    // Runs when the section enters the composition or changes, so recomposition does not repeat
    // onView for the same section.
    LaunchedEffect(sectionsItem) {
        // The onView event may be null and is passed on unchanged, so the callback must accept a
        // null Event.
        onActionClick(sectionsItem.section?.interactions?.onView)
    }
    Surface(
        modifier = modifier
            .height(74.dp)
            .fillMaxWidth()
            .background(Color.White)
            .clickable {
                // The clickable covers the whole row, so taps on the images or the text also
                // report onPress.
                onActionClick(sectionsItem.section?.interactions?.onPress)
            }
    ) {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp
            ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both images are decorative, with no content description, and are 40 dp and 15 dp
                // wide. The weighted title column between them takes all the remaining width, so
                // long text is cut short rather than pushing the right image out of the row.
                Image(
                    painter = rememberAsyncImagePainter(
                        item.leftElement?.url
                    ),
                    modifier = modifier
                        .size(40.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(16.dp))
                TitleAndSubtitle(
                    item,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Image(
                    painter = rememberAsyncImagePainter(
                        item.rightElement?.url
                    ),
                    modifier = modifier
                        .size(15.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = null,
                )
            }
        }
        // Surface stacks its children, so this Box is drawn over the Column. The divider is set to
        // the bottom edge and inset 20 dp on each side to match the content padding.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Divider(
                color = colorResource(id = R.color.pale_grey),
                thickness = 1.dp,
                startIndent = 0.dp,
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(1.dp)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
            )
        }
    }
}

@Preview
@Composable
fun PreviewSearchItem() {
    // The sample JSON is parsed as a whole SectionsItem, so the preview exercises the same content
    // round trip as live data.
    val json = SearchItem.SAMPLE_JSON
    val item = gson.fromJson<SectionsItem>(
        json,
        object : TypeToken<SectionsItem>() {}.type
    )
    ActionLine2(item)
}

@Composable
private fun TitleAndSubtitle(item: SearchItem, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is skipped when it is null or fails isTextPresent. Otherwise it wraps to at
        // most two lines before ending in an ellipsis.
        item.title?.let { text ->
            if (text.isTextPresent()) {
                TextComponent(
                    model = text,
                    maxLines = 2,
                    textOverflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        color = PdpColors.lightBlack
                    )
                )
            }
        }
        // This 5 dp gap is added even when the title or subtitle is missing, so the text block
        // keeps the same spacing.
        Spacer(modifier = Modifier.height(5.dp))
        // The subtitle is limited to one line and set smaller and in a different colour than the
        // title.
        item.subtitle?.let { text ->
            if (text.isTextPresent()) {
                TextComponent(
                    model = text,
                    maxLines = 1,
                    textOverflow = TextOverflow.Ellipsis,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W400,
                        color = PdpColors.steel
                    )
                )
            }
        }
    }
}
