/*
 * Shows a server-driven banner image inside a card. BannerCell takes the banner content parsed
 * from the section item, or loads the section from the item's lazy load url when there is none,
 * then passes it to RenderBannerCell. RenderBannerCell shows a loading state until content exists.
 * After that it draws the photo in a Card whose modifier comes from ComponentWrapper, which adds
 * view tracking when interactions are present.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.priridex.pdp.PdpActivity
import com.priridex.pdp.model.BannerCellContent
import com.priridex.sdui.compose.components.loadComponent
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.MetaData
import com.priridex.sdui.compose.model.Photo
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

@Composable
fun BannerCell(item: SectionsItem?, sduiApi: SduiApi) {
    // Keeps the parsed content across recompositions and saved-state restores, so parsing runs
    // only once per item.
    val data = rememberSaveable {
        mutableStateOf(item?.let { PdpActivity.parseSectionsItem(it, BannerCellContent::class.java) })
    }
    // Without content on the item, load the section from its lazy load url and keep the result
    val content = data.value ?: loadComponent(item?.metaData?.lazyLoadUrl, sduiApi).value
        ?.let { PdpActivity.parseSectionsItem(it, BannerCellContent::class.java) }
        .also { data.value = it }
    // Storing the loaded result in data makes later recompositions take the first branch instead
    // of loading again.
    RenderBannerCell(id = item?.id, data = content, interactions = item?.section?.interactions)
}

@Composable
fun RenderBannerCell(id: String?, data: BannerCellContent?, interactions: Interactions?) {
    if (data == null) {
        ImageLoadingState()
    } else ComponentWrapper(id = id, interactions = interactions) { myModifier ->
        val photo = data.photo ?: return@ComponentWrapper
        // The fallback turns the view's pixel width into dp: 1080 px at density 2.75 gives 392.
        val imageWidth = photo.metaData?.imageWidth?.toInt()
            ?: (LocalView.current.width / LocalDensity.current.density).toInt()
        val imageHeight = photo.metaData?.imageHeight?.toInt()
            ?: (LocalView.current.height / LocalDensity.current.density).toInt()
        Card(modifier = myModifier) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // With imageWidth 300 and a 1080 px view, the image gets a fixed width of 300 dp
                // and is centred in the full-width Box.
                val modifier = if (imageWidth > LocalView.current.width)
                    Modifier.fillMaxWidth() else Modifier.width(imageWidth.dp)
                val heightModifier = Modifier.height(imageHeight.dp)
                // Without a url the Card stays empty.
                photo.url?.run {
                    Image(
                        painter = rememberImagePainter(data = this),
                        contentDescription = null,
                        modifier = modifier.then(heightModifier).align(Alignment.Center),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
fun PreviewBannerCell() {
    // The sample has no interactions, so ComponentWrapper passes a plain Modifier.
    RenderBannerCell(
        "123", BannerCellContent(
            Photo(
                "",
                metaData = MetaData(
                    imageWidth = 300.0,
                    imageHeight = 300.0
                )
            )
        ), null
    )
}
