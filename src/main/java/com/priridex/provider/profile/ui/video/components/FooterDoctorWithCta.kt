/*
 * Draws a black footer row for a video item. The row holds a circle-cropped doctor image loaded
 * from the item's footer image URL, the item's footer title in white, and an optional
 * call-to-action button on the trailing side. The image and title come from the Media3Item.
 * Whether the button appears depends on ctaInfo alone, and its label comes from ctaText. Button
 * clicks are forwarded to onCtaClick, and the composable keeps no state of its own.
 */
package com.priridex.provider.profile.ui.video.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.video.Media3Item

/**
 * ListItem is an experimental Material API, so the opt-in is required. ctaInfo is only checked for
 * null and none of its fields are read here, so a non-null ctaInfo with a null ctaText gives a
 * button with an empty label.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FooterDoctorWithCta(
    modifier: Modifier,
    media3Item: Media3Item,
    contentDescription: String? = null,
    ctaInfo: MediaContent.CtaInfo?,
    ctaText: String?,
    onCtaClick: () -> Unit,
) {
    // The image request is rebuilt on every recomposition of the icon slot. Under READ_ONLY, coil
    // reads the disk cache but never writes to it. The same placeholder drawable serves while
    // loading and on error, so a null or failing URL still shows the round placeholder. A null
    // contentDescription or footerTitle becomes an empty string.
    ListItem(
        modifier = modifier.background(Color.Black),
        icon = {
            val context = LocalContext.current
            val exerciseIcon = ImageRequest.Builder(context)
                .transformations(CircleCropTransformation())
                .data(media3Item.footerImageUrl)
                .diskCachePolicy(CachePolicy.READ_ONLY)
                .placeholder(R.drawable.ic_doctor_placeholder)
                .error(R.drawable.ic_doctor_placeholder)
                .build()
            val iconPainter = rememberAsyncImagePainter(exerciseIcon)
            Image(
                painter = iconPainter,
                contentDescription = contentDescription ?: "",
                modifier = modifier
                    .size(28.dp)
                    .testId("doctor_icon")
            )
        },
        text = {
            val text = media3Item.footerTitle ?: ""
            Text(
                text = text,
                modifier = Modifier
                    .testId("doctor_name"),
                color = Color.White,
                fontWeight = FontWeight.W400,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        },
        trailing = {
            ctaInfo?.let {
                val shape = RoundedCornerShape(8.dp)
                // Only the background color is overridden, so the other button colors keep the
                // Material defaults.
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color(0xFF199FD9),
                )

                Button(
                    modifier = modifier
                        .testId("cta_btn"),
                    onClick = { onCtaClick() },
                    shape = shape,
                    colors = colors
                ) {
                    Text(
                        modifier = Modifier
                            .testId("cta_text"),
                        text = ctaText ?: "",
                        color = Color.White,
                        fontWeight = FontWeight.W700,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun PreviewFooterDoctorWithCta() {
    // ctaInfo is null here, so the preview shows the image and title but no button, even though
    // ctaText is set.
    FooterDoctorWithCta(
        modifier = Modifier,
        media3Item = Media3Item(
            "",
            null,
            null,
            null,
            null,
            null,
            null,
            "View Profile",
            null,
            "Doctor Name",
            "https://static.vecteezy.com/system/resources/previews/005/544/718/original/profile-icon-design-free-vector.jpg",
            null,
            null
        ),
        contentDescription = null,
        ctaInfo = null, // To avoid showing CTA in preview
        ctaText = "View Profile",
        onCtaClick = {}
    )
}
