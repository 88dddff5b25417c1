/*
 * Shows a clinic excellence rating as a single row. The row holds a tinted rating icon fetched
 * from the rating's icon URL, a small gap, and then the score as a large number followed by a
 * smaller "/max" part. The rating is fixed when the object is built and is read when Content is
 * composed. The caller's modifier is reused on the row, the icon, the spacer and the text.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.R as ProfileR
import com.zenvania.droid.plus.R as FabricR

class ScoreRowContent(
    private val modifier: Modifier,
    private val rating: Card.ExcellenceRating
) {
    @Composable
    fun Content() {
        Row(
            modifier = modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is tinted azure whatever colours the loaded image carries.
            Icon(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current).apply {
                        data(rating.ratingIcon)
                        // This network policy still permits fetching the icon from the network.
                        networkCachePolicy(CachePolicy.READ_ONLY)
                        // The bundled clinic excellence drawable shows while the icon loads and
                        // replaces it if loading fails.
                        placeholder(ProfileR.drawable.clinic_excellence_icon)
                        error(ProfileR.drawable.clinic_excellence_icon)
                    }.build()
                ),
                contentDescription = "PCD Star",
                modifier = modifier.size(30.dp),
                tint = colorResource(id = FabricR.color.azure)
            )

            Spacer(modifier = modifier.width(5.dp))

            // The spans below set the size of each part. The text-level weight and font apply to
            // anything outside them, and the 32sp line height leaves room for the 26sp number.
            Text(
                modifier = modifier.testId(
                    "excellence_score"
                ),
                text = buildAnnotatedString {
                    // A score of 8 out of 10 renders as a 26sp "8" followed by a 16sp "/10".
                    withStyle(
                        style = SpanStyle(
                            fontSize = 26.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(FabricR.font.lato_bold))
                        )
                    ) {
                        append(rating.score?.rating)
                    }

                    withStyle(
                        style = SpanStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(Font(FabricR.font.lato_bold))
                        )
                    ) {
                        // If the score or its maximum is null, string concatenation produces
                        // "/null".
                        append("/" + rating.score?.maxScore)
                    }
                },
                lineHeight = 32.sp,
                fontWeight = FontWeight.W700,
                fontFamily = FontFamily(Font(FabricR.font.lato_bold))
            )
        }
    }
}
