/*
 * Renders one clinic-excellence row for an Entity, with its name and a score group on one line and
 * the subtext below. A tap anywhere in the column calls onPress. The score group shows a bar
 * filled by rating over maxScore, an icon that Coil loads from rating_icon with a bundled
 * fallback, and the rating text. A preview composable feeds it sample data.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Entity
import com.priridex.provider.profile.data.model.Score

/**
 * Each child builds on the caller's modifier rather than a fresh Modifier, so whatever the caller
 * passes is applied again inside each child as well as to the outer column.
 */
@Composable
fun ClinicExcellenceEntity(
    modifier: Modifier,
    entity: Entity,
    onPress: () -> Unit
) {

    // The click handler is on the column, so the name, the score group and the subtext all form
    // one tap target.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onPress() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = entity.text,
                modifier = modifier.testId("entity_name"),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                fontWeight = FontWeight.W700,
                lineHeight = 20.sp
            )

            // A weight of 1f lets this spacer take all the leftover width, which pushes the score
            // group to the right edge while the name keeps its natural width.
            Spacer(modifier = modifier.weight(1f))
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Progress is the rating string parsed to a float and divided by maxScore, so a
                // rating of "4.3" with maxScore 5 gives 0.86. A missing maxScore divides by 1, and
                // a missing score or rating gives 0f, an empty bar.
                CustomLinearProgressIndicator(
                    modifier = modifier
                        .width(80.dp)
                        .height(4.dp)
                        .testId("entity_score_progress"),
                    progress = entity.score?.rating?.toFloat()?.div(entity.score?.maxScore ?: 1)
                        ?: 0f,
                    progressColor = colorResource(com.zenvania.droid.plus.R.color.dusk_blue)
                )
                Spacer(modifier.width(8.dp))

                // Coil loads rating_icon, and READ_ONLY lets the request reuse an image already in
                // the memory cache without storing new ones there. The bundled clinic icon shows
                // while the image loads and whenever loading fails.
                val painter = rememberAsyncImagePainter(
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(entity.rating_icon)
                        .memoryCachePolicy(CachePolicy.READ_ONLY)
                        .placeholder(R.drawable.clinic_excellence_icon)
                        .error(R.drawable.clinic_excellence_icon)
                        .build()
                )

                // The azure tint recolors whatever image the painter supplies, so a loaded icon's
                // own colors are not shown.
                Icon(
                    painter = painter,
                    contentDescription = "PCD Star",
                    modifier = modifier.size(18.dp),
                    tint = colorResource(
                        R.color.azure
                    )
                )
                Spacer(modifier = modifier.width(4.dp))
                // The numeric label appears only when a rating is present, while the bar above
                // still renders at 0f.
                entity.score?.rating?.let {
                    Text(
                        text = it,
                        modifier = modifier.testId("entity_score"),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                        fontWeight = FontWeight.W700,
                        lineHeight = 22.sp
                    )
                }
            }
        }

        // The subtext sits outside the Row, so it spans the full width beneath both the name and
        // the score group.
        Text(
            text = entity.subtext,
            modifier = modifier.testId("entity_subtext"),
            color = colorResource(com.zenvania.droid.plus.R.color.grey_600),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular)),
            fontWeight = FontWeight.W400,
            lineHeight = 16.sp,
        )
    }
}

/**
 * Sample data of 4.3 out of 5 fills the bar to 86 percent.
 */
@Composable
@Preview
fun ClinicExcellenceEntityPreview() {
    ClinicExcellenceEntity(
        modifier = Modifier,
        entity = Entity(
            text = "Dental Excellence",
            subtext = "This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas",
            rating_icon = "",
            score = Score(
                rating = "4.3",
                maxScore = 5
            )
        ),
        onPress = {},
    )
}
