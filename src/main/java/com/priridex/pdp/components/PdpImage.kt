/*
 * Shows a product image that Coil loads from a URL, centred in a box, and lays a caption-style
 * text over it while the image has not loaded.
 */
package com.priridex.pdp.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * A product image from [imageUrl]. Until it has loaded, or when it fails, [placeHolderText] shows
 * in its place.
 */
@Composable
fun PdpImage(imageUrl: String?, placeHolderText: String?, modifier: Modifier = Modifier) {
    val painter = rememberAsyncImagePainter(model = imageUrl)
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(
            painter = painter,
            contentDescription = placeHolderText,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit
        )
        // Any state other than Success shows the text, so Empty, Loading and Error are treated
        // alike; a null, empty or blank placeholder shows nothing at all, and once loading
        // succeeds the text goes away on the next recomposition.
        if (painter.state !is AsyncImagePainter.State.Success && !placeHolderText.isNullOrBlank()) {
            Text(text = placeHolderText, style = MaterialTheme.typography.caption)
        }
    }
}
