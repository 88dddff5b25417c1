/*
 * Renders one product entry of a provider profile as a white, bordered, rounded card, with an
 * image on the left and the title and subtitle stacked beside it. The section item's content is
 * converted through Gson into a typed Content object before anything is drawn. The image comes
 * from the content's URL when one is set, or from a local drawable otherwise. A preview builds a
 * sample section item from inline JSON and renders it.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import com.google.gson.reflect.TypeToken
import com.priridex.provider.profile.data.model.ProviderRelations

@Composable
fun ProductCard(
    modifier: Modifier,
    sectionsItem: ProviderRelations.Relation.Establishment.SectionItem
) {
    // Serialising the content and parsing it back with Gson turns whatever object the content
    // field holds into the typed Content class that the rest of the card reads.
    val json = Gson().toJson(sectionsItem.content)
    // The anonymous TypeToken subclass keeps the full type at runtime, so Gson knows which class
    // to build.
    val contentType = object : TypeToken<ProviderRelations.Relation.Establishment.Content>() {}.type
    val content: ProviderRelations.Relation.Establishment.Content =
        Gson().fromJson(json, contentType)
    // The caller's modifier is chained onto every child below as well, so any size or padding
    // passed in is applied again at each level, not only on this Surface.
    Surface(modifier = modifier.fillMaxWidth(), color = Color.White) {
        Card(
            modifier = modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, Color(240, 240, 245))
        ) {
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // Falls back to the placeholder drawable when no image URL is set
                val imageUrl: Any? =
                    if (content.imageUrl.isNullOrEmpty()) R.drawable.ic_doctor_placeholder else content.imageUrl
                // rememberAsyncImagePainter accepts either the URL string or the drawable resource
                // id. Crop scales the image to fill the 100dp square and clips whatever overflows.
                Image(
                    painter = rememberAsyncImagePainter(imageUrl),
                    contentDescription = "Equipment Image",
                    modifier = modifier.size(100.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = modifier.width(8.dp))
                Column(modifier = modifier.padding(12.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Title and subtitle are each optional, and a null value simply skips its
                    // Text.
                    content.title?.let {
                        Text(
                            text = it, color = Color(45, 45, 50),

                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.lato_bold)),
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                    // This 4dp gap is drawn even when the title or subtitle is missing, so the
                    // column keeps a little space at the top or bottom.
                    Spacer(modifier = modifier.height(4.dp))
                    content.subtitle?.let {
                        Text(
                            text = it,
                            color = Color(120, 120, 135),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.lato_regular)),
                            textAlign = TextAlign.Start,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
        }
    }

}

@Preview
@Composable
fun ProductCardPrev() {
    // The sample JSON has an empty image_url, so the card takes the placeholder drawable branch.
    val sectionItem =
        Gson().fromJson(
            "{\n  \"id\": \"3\",\n  \"type\": \"ProductCard\",\n  \"content\": {\n    \"title\": \"Xray\",\n    \"image_url\": \"\",\n    \"subtitle\": \"High degree of precision while taking a Xray of your teeth High degree of precision while taking a Xray of your \"\n  }\n}",
            ProviderRelations.Relation.Establishment.SectionItem::class.java
        )
    // The bare Modifier companion is passed here, so none of the chained modifiers add anything
    // beyond their own settings.
    ProductCard(Modifier, sectionItem)
}
