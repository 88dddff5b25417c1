/*
 * Lays out a horizontal profile card with a 72 dp circular picture, then a column holding a title,
 * a subtitle and an optional second subtitle, then an optional options button. Coil loads the
 * picture asynchronously. The loading placeholder is a plain fill in a theme color, and a drawable
 * resource is shown if the request fails. The caller's modifier applies only to the outer row.
 */
package com.priridex.abdm.components

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.abdm.R
import com.priridex.abdm.ui.theme.FabricDroidTheme

@Preview(showBackground = true)
@Composable
fun Preview_ProfileCard() {
    FabricDroidTheme {

    }
}

@Composable
fun ProfileCard(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    title: String,
    subtitle: String,
    secondarySubtitle: String? = "",
    onCardOptionsClick: (() -> Unit)? = null
) {

    // The row sizes to its tallest child, which is 72 dp when the text fits. SpaceBetween pushes
    // any spare width between the children, and every child is centered vertically.
    Row(modifier.wrapContentHeight(), Arrangement.SpaceBetween,Alignment.CenterVertically) {

        val context = LocalContext.current
        // A ColorDrawable is created from the profileBackgroundColor resource on each
        // recomposition and passed to the request as its loading placeholder.
        val imageDrawable = ColorDrawable(
            ContextCompat.getColor(context, R.color.profileBackgroundColor)
        )

        // READ_ONLY lets the request reuse a bitmap already in Coil's memory cache without writing
        // newly loaded results back to it.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(imageDrawable)
                .error(R.drawable.ic_profile_pic_placeholder)
                .memoryCachePolicy(CachePolicy.READ_ONLY)
                .build()
        )
        // The null contentDescription keeps accessibility services from announcing the picture.
        // Fit scales the whole picture inside the 72 dp square before the circle clip.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .size(72.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(20.dp))
        // The column takes the same 72 dp height as the picture, so the stacked text lines are
        // centered against it.
        Column(Modifier.height(72.dp), Arrangement.Center,Alignment.CenterHorizontally) {
            Text(text = title, style = MaterialTheme.typography.h5)
            Text(text = subtitle, style = MaterialTheme.typography.body1)
            // A null value or the empty-string default both skip the third line entirely.
            if (!secondarySubtitle.isNullOrEmpty()) {
                Text(text = secondarySubtitle, style = MaterialTheme.typography.body1)
            }
        }
        // Card Options
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {

            // The Box still fills the remaining width when no callback is given, so the button
            // slot only disappears visually.
            if (onCardOptionsClick != null) {
                // The offset moves the button 12 dp right and 10 dp up from its centered-start
                // position.
                IconButton(
                    onClick = onCardOptionsClick, modifier = Modifier.offset(12.dp, (-10).dp)
                ) {
                }
            }
        }
    }
}
