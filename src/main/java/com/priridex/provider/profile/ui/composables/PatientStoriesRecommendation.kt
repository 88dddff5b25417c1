/*
 * Renders one horizontal recommendation strip: a left group holding a remotely loaded icon and a
 * bold percentage, a light gray vertical divider, then a gray explanatory sentence. Each nullable
 * input simply drops its own element when null, while the 6 dp spacer and the divider are drawn in
 * every case. A preview function supplies sample values so the layout can be inspected in the IDE.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.provider.profile.R

@Composable
fun PatientStoriesRecommendation(
    icon: String?,
    recommendationPercentage: Int?,
    recommendationText: String?
) {
    // Bottom padding is zero and the height is only a minimum, so a long wrapped sentence can make
    // the strip taller than 60 dp.
    Row(
        modifier = Modifier
            .heightIn(min = 60.dp)
            .background(Color.White)
            .padding(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 28 dp height matches the percentage's 28 sp line height, and the 16 dp end padding
        // sets the gap before the divider.
        Row(
            modifier = Modifier
                .height(28.dp)
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            icon?.let {
                // Coil keeps the decoded image in its memory cache across recompositions. The
                // thumbs-up drawable shows while the image loads and when loading fails. Tint
                // Unspecified keeps the image's own colors instead of the default content color.
                Icon(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(icon)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .placeholder(R.drawable.ic_thumps_up_green)
                            .error(R.drawable.ic_thumps_up_green).build()
                    ),
                    contentDescription = "Like icon",
                    modifier = Modifier
                        .background(Color.Transparent)
                        .testId("recommendation_icon"),
                    tint = Color.Unspecified
                )
            }
            // This spacer is unconditional, so the 6 dp gap remains even when the icon or the
            // percentage is absent.
            Spacer(modifier = Modifier.width(6.dp))
            recommendationPercentage?.let {
                // A value of 100 renders as "100%".
                Text(
                    text = "$it%",
                    modifier = Modifier
                        .testId("recommendation_percentage")
                    ,
                    color = lightBlack,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W700,
                    lineHeight = 28.sp
                )
            }
        }
        // The divider is 60 dp tall, equal to the outer row's minimum height.
        Spacer(modifier = Modifier
            .height(60.dp)
            .width(2.5.dp)
            .background(
                Color(0xFFEFEFEF)
            ))
        recommendationText?.let {
            // The 16 dp start padding matches the left group's 16 dp end padding, which centers
            // the divider between them.
            Text(
                text = it,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testId("recommendation_text"),
                color = Color(0xFF787887),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}

@Preview()
@Composable
fun PatientStoriesRecommendationPreview() {
    PatientStoriesRecommendation(
        icon = "https://cdn.example/marketplace-api/doctor-profile/like_icon_filled.png",
        recommendationPercentage = 100,
        recommendationText = "Out of all patients who were surveyed, 100% of them recommend visiting this doctor"
    )
}
