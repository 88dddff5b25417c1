/*
 * Shows one product entry as a card: a full-width white Surface holds a rounded, bordered Card
 * with a 100dp image on the left and a text column on the right. The image comes from the
 * content's URL through Coil, or from a local drawable when the URL is null or empty. The title
 * and subtitle are each drawn only when non-null, with fixed colours, sizes and Lato fonts. The
 * preview builds its content by parsing a JSON literal with Gson.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.zenvania.droid.plus.R
import com.google.gson.Gson
import com.priridex.provider.profile.data.model.ExcellenceSections

/**
 * Reads only imageUrl, title and subtitle from content and sets no click handling, so the card is
 * display-only.
 */
@Composable
fun ProductCardNew(
    modifier: Modifier,
    content: ExcellenceSections.ProductCard.ProductCardContent,
) {
    Surface(
        color = Color.White,
        modifier = modifier.fillMaxWidth(),
    ) {
        // The caller's modifier is applied only to the Surface; nested elements start from an
        // empty modifier chain. The Card has no
        // bottom padding, so stacked cards are separated only by their 20dp top padding.
        Card(
            modifier = Modifier.then(
                Modifier.padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp,
                ),
            ),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(
                width = 1.dp,
                color = Color(240, 240, 245),
            ),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                var rid = R.drawable.ic_doctor_placeholder

                // Falls back to the placeholder drawable when no image URL is given
                val imageUrl = if (content.imageUrl.isNullOrEmpty()) {
                    rid
                } else {
                    content.imageUrl
                }

                // The painter's model is either an Int drawable id or a String URL, and Coil
                // accepts both. It is remembered across recompositions and loads in the
                // background, so the image area may be empty until the load finishes.
                val customAsyncImagePainter = rememberAsyncImagePainter(
                    imageUrl
                )

                // Crop scales the image to fill the 100dp square and trims the overflow; for
                // example, a 400x200 source becomes 200x100 and its sides are cut to 100x100.
                Image(
                    painter = customAsyncImagePainter,
                    contentDescription = "Equipment Image",
                    modifier = Modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )

                // This 8dp gap plus the column's 12dp start padding puts 20dp between the image
                // and the text.
                Spacer(modifier = Modifier.width(8.dp))

                Column(
                    modifier = Modifier
                        .padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title draws nothing here, but an empty string still produces an empty
                    // Text line.
                    content.title?.let {
                        Text(
                            it,
                            color = Color(45, 45, 50),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W700,
                            fontFamily = FontFamily(
                                Font(R.font.lato_bold)
                            ),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                    // Always drawn, even when title or subtitle is missing. With both null, the
                    // column is still 28dp tall: 12dp top padding, 4dp spacer and 12dp bottom
                    // padding.
                    Spacer(
                        modifier = Modifier.height(4.dp),
                    )
                    // Like the title, the subtitle is skipped only when null.
                    content.subtitle?.let {
                        Text(
                            it,
                            color = Color(120, 120, 135),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            fontFamily = FontFamily(
                                Font(R.font.lato_regular)
                            ),
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Rendered only by Compose preview tooling, with fixed sample data.
 */
@Composable
@Preview
fun ProductCardNewPrev() {
    // The sample uses snake_case keys, as the JSON that feeds this model presumably does.
    val json = """{
  "title": "OPG - with lateral cephalography",
  "image_url": "https://cdn.example/reviews-assets/PCD-Images/OPG_with_lateral_ceph1.jpg",
  "subtitle": "The OPG machine at this clinic enables your dentist to take high-accuracy, panoramic X-rays of your entire mouth for a precise diagnosis."
}"""
    // Passes a bare Modifier. If Gson cannot parse the JSON it throws, and the preview fails to
    // render.
    ProductCardNew(Modifier,
        Gson().fromJson(
            json,
            ExcellenceSections.ProductCard.ProductCardContent::class.java
        )
    )
}
