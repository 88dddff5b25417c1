/*
 * Renders a server-driven grid section. Grid converts the section's untyped content into
 * GridContent by passing it through gson, reads the column count and image size from the section
 * metadata, and reports the section's onView event. It then lays the items out either lazily in a
 * LazyVerticalGrid capped at screen height, or through GridInternal with fixed spacing. Each cell
 * is drawn by RenderGridItem as an image above a title, and a tap forwards the item's onPress
 * event.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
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
fun Grid(
    modifier: Modifier = Modifier,
    sectionsItem: SectionsItem?,
    isLazyImpl: Boolean,
    onActionClick: (Event?) -> Unit = {},
    onPelEvent: (Event?) -> Unit = {}
) {

    // The content arrives untyped, so it is serialized to JSON and parsed back as GridContent. A
    // parse failure is logged, and a null section or content serializes to "null" and parses back
    // to null; both end the function with nothing drawn.
    val content = try {
        val contentJson = gson.toJson(sectionsItem?.section?.content)
        val contentType = object : TypeToken<GridContent>() {}.type
        gson.fromJson<GridContent>(contentJson, contentType)
    } catch (e: Exception) {
        LogUtils.logException(e)
        null
    } ?: return
    val gridMetaData = sectionsItem?.section?.metaData
    // Missing metadata or a missing column count falls back to two columns.
    val columnCount = gridMetaData?.columnCount ?: 2
    // A null list also draws nothing, while an empty list still composes an empty grid.
    val gridItems = content.list ?: return

    // LaunchedEffect runs when the grid enters composition or the item changes, so onView fires
    // once per appearance, not again on each recomposition.
    LaunchedEffect(sectionsItem) {
        onPelEvent(sectionsItem?.section?.interactions?.onView)
    }

    if (isLazyImpl) {
        // Capping the maximum height keeps the lazy grid measurable even when its parent offers
        // unbounded height.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = modifier.sizeIn(maxHeight = screenHeight),
            contentPadding = PaddingValues(5.dp)
        ) {
            // Cells are built by index, so only visible cells are composed.
            items(gridItems.size) { index ->
                RenderGridItem(sectionsItem, gridItems[index], onActionClick)
            }
        }
    } else {
        // This path composes every item at once, inset 20dp horizontally.
        GridInternal(
            modifier = modifier.padding(horizontal = 20.dp),
            items = gridItems,
            columnCount = columnCount,
            itemContent = { gridItem ->
                RenderGridItem(sectionsItem, gridItem, onActionClick)
            },
            itemVerticalPadding = 32,
            itemHorizontalPadding = 16
        )
    }
}

@Composable
private fun RenderGridItem(
    sectionsItem: SectionsItem?,
    item: GridItem,
    onActionClick: (Event?) -> Unit
) {
    val width = sectionsItem?.section?.metaData?.width
    val height = sectionsItem?.section?.metaData?.height
    // All cells share the section's size ratio. For example, width 300 and height 200 give 1.5, so
    // each image is 1.5 times as wide as tall. If either value is missing, the image is square.
    val aspectRatio = if (width != null && height != null) {
        width.toDouble() / height
    } else {
        1.0
    }
    val onPress = item.interactions?.onPress
    Column(
        modifier = Modifier
            .clickable(enabled = onPress != null) {
                onActionClick(onPress)
            }
    ) {
        // Crop fills the fixed-ratio box and trims any overflow. The null content description
        // leaves the image out of accessibility output.
        Image(
            painter = rememberAsyncImagePainter(item.url),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio.toFloat())
                .clip(RoundedCornerShape(8.dp)),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(12.dp))
        TextComponent(
            item.title, style = TextStyle(
                color = PdpColors.defaultTextColorDark, fontSize = 16.sp, fontWeight = FontWeight.Medium
            )
        )
    }
}
