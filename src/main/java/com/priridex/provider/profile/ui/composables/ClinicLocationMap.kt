/*
 * Renders a clinic's location section: a header, then a bordered card showing a static map image
 * that calls onOpenMap when tapped. The image comes from the model's location image URL, loaded by
 * Coil through an OkHttp client. A map-marker drawable is shown while loading and on failure. An
 * optional caption is laid over the bottom of the map. The preview parses a sample JSON payload
 * with Gson into Card.ClinicLocationMap and renders it inside the app theme.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.zenvania.droid.plus.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.provider.profile.data.model.Card

import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * Sample payload used only by the preview below; lat and long are given as strings.
 */
const val clinicLocationMapJson = """{
  "component": "location_map",
  "header_text": "Location",
  "display_text": "Tap on the map for complete address",
  "location": {
    "lat": "12.9715987",
    "long": "77.5945627"
  }
}"""

@Composable
fun ClinicLocationMap(
    clinicLocationMap: Card.ClinicLocationMap,
    onOpenMap: () -> Unit,
) {
    // Read once per composition from the model and passed straight to Coil as the image data.
    val locationImageUrl = clinicLocationMap.getLocationImageUrl()

    Column(
        modifier = Modifier
            .testId("clinic_location_layout")
            .fillMaxWidth()
            .padding(top = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null header from the model falls back to the literal "Location".
        val headerText = clinicLocationMap.headerText ?: "Location"
        val latoRegularFont = FontFamily(Font(R.font.lato_regular))

        Text(
            text = headerText,
            modifier = Modifier
                .testId("clinic_location_header_text")
                .padding(start = 20.dp),
            style = TextStyle(
                textAlign = TextAlign.Left,
                fontFamily = latoRegularFont,
                fontWeight = FontWeight.ExtraBold,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            ),
        )

        // Padding comes after height, so the 232dp includes the 12dp top padding and the card
        // content is 220dp tall; the border also comes after padding, so it outlines that inner
        // area.
        Card(
            modifier = Modifier
                .testId("clinic_location_card_layout")
                .fillMaxWidth()
                .height(232.dp)
                .padding(top = 12.dp, start = 20.dp, end = 20.dp)
                .border(
                    width = 1.dp,
                    color = paleGray,
                    shape = RoundedCornerShape(10.dp),
                ),
            backgroundColor = Color.White,
            shape = RoundedCornerShape(10.dp),
            elevation = 0.dp,
        ) {
            val displayText = clinicLocationMap.displayText

            // The whole box is clickable, so a tap on the map image or on the caption both call
            // onOpenMap.
            Box(
                modifier = Modifier
                    .testId("clinic_location_box_layout")
                    .fillMaxWidth()
                    .clickable(onClick = onOpenMap),
            ) {
                val context = LocalContext.current

                // Static map image loaded over HTTP/1.1 only
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(locationImageUrl)
                        .error(com.priridex.provider.profile.R.drawable.ic_map_placeholder_with_marker)
                        .placeholder(com.priridex.provider.profile.R.drawable.ic_map_placeholder_with_marker)
                        .build(),
                    imageLoader = ImageLoader.Builder(context).callFactory {
                        // This lambda supplies Coil's network call factory. OkHttp requires
                        // HTTP_1_1 in this list, and with it as the only entry HTTP/2 is never
                        // negotiated.
                        OkHttpClient.Builder().protocols(listOf(Protocol.HTTP_1_1)).build()
                    }.build(),
                )

                // The same marker drawable is set as placeholder and error, so a slow, failed or
                // unusable URL shows the marker. Crop fills the box, and the 16dp bottom padding
                // leaves a strip below the image.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .testId("clinic_location_image_icon")
                        .fillMaxSize()
                        .padding(bottom = 16.dp),
                    contentScale = ContentScale.Crop,
                )

                // The caption is skipped only for null; an empty string still draws a white strip
                // with 12dp padding.
                if (displayText != null) {
                    // It is declared after the Image and aligned BottomStart, so it is drawn on
                    // top of the map's lower edge.
                    Text(
                        text = displayText,
                        modifier = Modifier
                            .testId("clinic_location_display_text")
                            .align(Alignment.BottomStart)
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(12.dp),
                        color = Color(0xFF787887),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ClinicLocationMapPreview() {
    // Gson maps the sample JSON onto the model class, so the preview shows whatever fields that
    // mapping fills in.
    val clinicLocationMap = Gson().fromJson(clinicLocationMapJson, Card.ClinicLocationMap::class.java)

    // The theme wrapper gives the preview the same theme context the screen uses.
    FabricDroidTheme {
        ClinicLocationMap(
            clinicLocationMap = clinicLocationMap,
            onOpenMap = {},
        )
    }
}
