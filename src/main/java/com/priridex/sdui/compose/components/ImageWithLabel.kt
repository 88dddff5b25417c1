/*
 * Draws a photo cropped to a circle and loaded through Coil, with a bold red label on a white
 * strip laid over it inside one square box. Tapping the image passes the photo's press event up to
 * the caller.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.theme.red
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Photo

/**
 * The outer Box and the image are both sized to size (16.dp by default), so the two layers share
 * one square, and the label strip stretches to that square's width.
 */
@Composable
fun ImageWithLabel(
    modifier: Modifier,
    photo: Photo?,
    size: Dp = 16.dp,
    onPress: (Event?) -> Unit,
    onView: (Event) -> Unit
) {
    // Center alignment places the label strip across the middle of the image rather than at its
    // top edge.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        // This one drawable serves as the request data, the loading placeholder and the error
        // image, so a missing URL, a pending load and a failed load all show the avatar.
        val placeHolder = R.drawable.ic_doc_avatar

        AsyncImage(
            // Falls back to the avatar drawable when the photo has no URL
            model = ImageRequest.Builder(LocalContext.current).data(
                if (photo?.url.isNullOrEmpty()) placeHolder else photo?.url
            ).placeholder(placeHolder)
                .error(placeHolder).transformations(CircleCropTransformation()).build(),
            contentDescription = "Doctor Profile Picture",
            modifier = Modifier
                .size(size)
                .clickable {
                    // The handler gets null when the photo or its interactions are absent, so
                    // onPress must accept a missing event.
                    onPress(photo?.interactions?.onPress)
                }
        )

        // Box stacks this on top of the image; a null photo or label renders as empty text.
        Text(
            text = photo?.label?.toString().orEmpty(),
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .padding(4.dp),
            style = TextStyle(
                color = red,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )

    }
}
