/*
 * Renders provider tags as branding images stacked in one centered, full-width box. Each tag's
 * direction sets its width fraction and its alignment, its image size strings set its dimensions,
 * and a tap passes the tag's action to the caller. The previews build tags by parsing JSON with
 * Gson.
 */
package com.priridex.fabric.search.resulthelpers.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.google.gson.Gson
import com.priridex.fabric.search.resulthelpers.ProviderTag

/**
 * The same modifier is applied to the outer box and is also used as the base for each image's
 * modifier.
 */
@Composable
fun BrandingCard(
    modifier: Modifier,
    providerTags: List<ProviderTag>,
    onClick: (ProviderTag.Action?) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // All tags are children of the same box, so a "left" tag and a "right" tag share its space
        // and sit at opposite edges.
        providerTags.forEach {
            // A side tag takes half the width so that a left and a right tag fit together; any
            // other direction, including null, spans the full width.
            val fraction = when (it.direction) {
                "left", "right" -> 0.5f
                else -> 1f
            }
            // Image sizes arrive as strings such as "20px"; only the digits are used.
            var baseModifier = modifier
                .fillMaxWidth(fraction = fraction)
                .padding(vertical = 8.dp)
                .height(it.image?.height?.filter { c -> c.isDigit() }?.toInt()?.dp ?: 50.dp)
            // Only non-"full" layouts get a fixed width. For example, "104px" becomes 104.dp, and
            // a missing width falls back to 10.dp.
            if (it.layoutType != "full") {
                baseModifier = baseModifier.width(it.image?.width?.filter { c -> c.isDigit() }?.toInt()?.dp ?: 10.dp)
            }
            // Alignment is applied through the box scope, which places the image inside the shared
            // box.
            baseModifier = baseModifier
                .align(it.alignmentForDirection())
                .clickable {
                    // The action can be null, and it is forwarded unchanged so the caller decides
                    // what a tap without an action does.
                    onClick(it.action)
                }
            // The image's own content alignment follows the same direction rule as its placement
            // in the box.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .data(it.image?.url)
                        .build()
                ),
                contentDescription = "Image",
                modifier = baseModifier,
                alignment = it.alignmentForDirection()
            )
        }
    }
}

/**
 * Shows a left and a right half-width tag side by side.
 */
@Preview
@Composable
fun BrandingCard_Preview_Both() {
    BrandingCard(
        Modifier, listOf<String>(
            """{
          "layout_type": "half",
          "direction": "left",
          "image": {
            "url": "https://cdn.example/marketplace-api/doctor-listing/assured_logo.png",
            "width": "104px",
            "height": "20px"
          }
        }""".trimIndent(),
            """{
           "layout_type": "half",
           "direction": "right",
           "image": {
             "url": "https://cdn.example/marketplace-api/doctor-listing/assured_logo.png",
             "width": "104px",
             "height": "20px"
           }
         }""".trimIndent()
        ).map { Gson().fromJson(it, ProviderTag::class.java) }.toList()
    ) {}
}


/**
 * With layout "full" and direction "left", the tag gets a 0.5 fraction and CenterStart alignment,
 * and no fixed width.
 */
@Preview
@Composable
fun BrandingCard_Preview_Center() {
    BrandingCard(
        Modifier, listOf<String>(
            """{
          "layout_type": "full",
          "direction": "left",
          "image": {
            "url": "https://cdn.example/marketplace-api/doctor-listing/assured_logo.png",
            "width": "104px",
            "height": "20px"
          }
        }""".trimIndent()
        )
            .map { Gson().fromJson(it, ProviderTag::class.java) }.toList(),
    ) {}
}

@Preview
@Composable
fun BrandingCard_Preview_Left() {
    BrandingCard(
        Modifier, listOf<String>(
            """{
          "layout_type": "half",
          "direction": "left",
          "image": {
            "url": "https://cdn.example/marketplace-api/doctor-listing/assured_logo.png",
            "width": "104px",
            "height": "20px"
          }
        }""".trimIndent()
        )
            .map { Gson().fromJson(it, ProviderTag::class.java) }.toList()
    ) {}
}

/**
 * Mirrors the left preview, so the tag aligns to CenterEnd.
 */
@Preview
@Composable
fun BrandingCard_Preview_Right() {
    BrandingCard(
        Modifier, listOf<String>(
            """{
           "layout_type": "half",
           "direction": "right",
           "image": {
             "url": "https://cdn.example/marketplace-api/doctor-listing/assured_logo.png",
             "width": "104px",
             "height": "20px"
           }
         }""".trimIndent()
        )
            .map { Gson().fromJson(it, ProviderTag::class.java) }.toList()
    ) {}
}


/**
 * Maps only "left" and "right" to the edges; every other value, and null, centers the tag.
 */
private fun ProviderTag.alignmentForDirection() = when (direction) {
    "left" -> Alignment.CenterStart
    "right" -> Alignment.CenterEnd
    else -> Alignment.Center
}
