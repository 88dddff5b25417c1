/*
 * Draws a clinic photos card: a header, the first two photos as rounded thumbnails and, when the
 * list has more than two entries, a tile counting the rest. Each photo is loaded asynchronously
 * with Coil from its image_url. Taps report a list index through onOpenImage, and the caller
 * decides what to open. A JSON sample below is parsed with Gson to feed the preview.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.google.gson.Gson
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card

/**
 * Sample card whose keys match the Card.ClinicPhotos property names read below; with six entries
 * the preview shows two photos and a "+ 4 more Photos" tile.
 */
const val clinicPhotosJson = """{
  "component": "clinic_photos",
  "header_text": "Clinic Photos",
  "photo_list": [
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    },
    {
      "image_url": "https://image1.priridex.com/image_url",
      "thumbnail_url": "https://image1.priridex.com/image_url/thumbnail",
      "text": "About Clinic Photo"
    }
  ]
}
"""

/**
 * onOpenImage gets 0 or 1 for a tapped photo and 2 for the more tile; an empty photo_list leaves
 * only the padded, empty Column.
 */
@Composable
fun ClinicPhotos(
    clinicPhotos: Card.ClinicPhotos,
    onOpenImage: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .testId("clinic_photos_layout")
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Column is inline, so this return leaves ClinicPhotos itself, skipping the header, the
        // row and the bottom spacer.
        if (clinicPhotos.photo_list.isEmpty()) return
        // A null header falls back to the default title.
        val headerText = clinicPhotos.header_text ?: "Clinic Photos"
        Text(
            text = headerText,
            modifier = Modifier.testId("clinic_photos_header_text"),
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
            ),
        )

        Row(
            modifier = Modifier
                .testId("clinic_photos_image_layout")
                .padding(top = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val context = LocalContext.current
            // Only the first two photos are drawn, and index is their position in photo_list.
            // READ_ONLY lets Coil read its disk cache but not write fetched images to it; the
            // placeholder shows while loading and the error drawable on failure.
            clinicPhotos.photo_list.take(2).forEachIndexed { index, photo ->
                val painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(photo.image_url)
                        .diskCachePolicy(CachePolicy.READ_ONLY)
                        .placeholder(R.drawable.ic_clinics_placeholder)
                        .error(R.drawable.ic_error_500)
                        .build(),
                )
                // The border is drawn before the clip, and clickable comes after it, so the tap
                // ripple stays inside the 6dp rounded corners. Crop fills the 108x88 box and trims
                // the overflow.
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier
                        .testId("clinic_photos_image")
                        .width(108.dp)
                        .height(88.dp)
                        .border(
                            1.dp,
                            paleGray,
                            shape = RoundedCornerShape(6.dp),
                        ).clip(RoundedCornerShape(6.dp))
                        .clickable {
                            onOpenImage.invoke(index)
                        },
                    contentScale = ContentScale.Crop,
                )
                // Added after every photo, including the second, so the more tile also sits 8dp
                // away.
                Spacer(Modifier.width(8.dp))
            }
            if (clinicPhotos.photo_list.size > 2) {
                // Counts the photos not shown, for example 6 photos give 4 and 3 photos give 1.
                val viewCount = clinicPhotos.photo_list.size - 2
                // Picks singular or plural: a count of 1 gives "+ 1 more Photo" and 4 gives "+ 4
                // more Photos".
                val text = if (viewCount > 1) "+ $viewCount more Photos" else "+ $viewCount more Photo"
                // The border spans the full 108x88 tile. wrapContentSize then centres the text, so
                // the padding and clickable that follow apply only to the text's own area, not the
                // whole tile.
                Text(
                    text = text,
                    modifier = Modifier
                        .testId("clinic_photos_view_more")
                        .width(108.dp)
                        .height(88.dp)
                        .border(
                            1.dp,
                            paleGray,
                            shape = RoundedCornerShape(6.dp),
                        )
                        .wrapContentSize(Alignment.Center)
                        .padding(16.dp)
                        .clickable {
                            // Passes 2, the index of the first photo left out of the row.
                            onOpenImage.invoke(2)
                        },
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
        // Adds a 24dp gap below the card before any following content.
        if (clinicPhotos.photo_list.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ClinicPhotosPreview() {
    // Gson fills Card.ClinicPhotos by matching the JSON keys to its property names.
    val data =
        Gson().fromJson(
            clinicPhotosJson,
            Card.ClinicPhotos::class.java,
        )

    FabricDroidTheme {
        // The empty lambda ignores taps in the preview.
        ClinicPhotos(data, {})
    }
}
