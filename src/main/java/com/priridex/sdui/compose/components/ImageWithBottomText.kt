/*
 * Shows a circular avatar loaded from a Photo's URL, with an optional small badge over its
 * bottom-right corner and an optional caption beneath it. A Column stacks the avatar Box and the
 * caption. Coil's AsyncImage loads the avatar and shows the default avatar drawable when the URL
 * is missing, while the image loads and when loading fails. Tapping either the avatar or the
 * caption passes the photo's onPress interaction event to the onPress callback.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.compose.core.theme.white
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.sdui.compose.R
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Photo

@Composable
fun ImageWithBottomText(
    modifier: Modifier,
    photo: Photo?,
    size: Dp = 16.dp,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit,
) {
    // The caller's modifier is applied only to this outer Column. The avatar and the caption are
    // centred horizontally, 4dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // The Box has the same size as the avatar, so BottomEnd alignment places the badge on the
        // avatar's own corner.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.size(size)
        ) {
            // The placeholder and error images are the same drawable as the no-URL fallback. The
            // circle crop applies to whichever image ends up shown.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        // Falls back to the default avatar when no photo URL is available
                        if (photo?.url.isNullOrEmpty()) {
                            R.drawable.ic_doc_avatar
                        } else {
                            photo?.url
                        }
                    )
                    .placeholder(R.drawable.ic_doc_avatar)
                    .error(R.drawable.ic_doc_avatar)
                    .transformations(CircleCropTransformation())
                    .crossfade(true)
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .size(size)
                    .clickable {
                        // The event is null when either photo or its interactions is null. The
                        // callback is still invoked with that null.
                        onPress.invoke(photo?.interactions?.onPress)
                    }
            )
            // When shown, the badge sits on top of the avatar. The clip and white background come
            // before the padding, so it appears as a 20dp icon inside a 3dp white circular ring,
            // 26dp across whatever the size parameter is.
            if (photo?.rightIcon.isNotNullAndEmpty()) {
                Image(
                    painter = rememberAsyncImagePainter(model = photo?.rightIcon),
                    contentDescription = "",
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(white)
                        .padding(3.dp)
                        .size(20.dp)
                        .align(Alignment.BottomEnd)
                )
            }
        }
        // The caption appears only when bottomText is non-empty. Its click sends the same event as
        // tapping the avatar.
        if (!photo?.bottomText.isNullOrEmpty())
            TextButton(onClick = {
                onPress.invoke(photo?.interactions?.onPress)
            }) {
                // Inside this branch bottomText is non-null, so toString() yields its text rather
                // than "null".
                Text(
                    text = photo?.bottomText.toString(),
                    style = TextStyle(
                        color = blueGrey500,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
    }
}
