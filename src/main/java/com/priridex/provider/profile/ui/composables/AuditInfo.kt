/*
 * Renders a tappable white row that shows a section's title and description beside a bordered
 * badge with its score, as a rating followed by "/" and a maximum. Before drawing, the section's
 * content is turned into a typed content object by writing it to JSON and parsing it back. onView
 * runs once when the row enters composition, and onPress runs on any tap of the row. A preview
 * composable builds a sample section from a JSON string and renders it with no-op callbacks.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ProviderRelations

/**
 * The caller's modifier is the base for the Surface and for each nested Row, Column, Card, Image,
 * Spacer and score Text, so whatever the caller puts in it applies at every one of those levels.
 * Only the title and description Texts use a fresh Modifier.
 */
@Composable
fun AuditInfo(
    modifier: Modifier,
    sectionsItem: ProviderRelations.Relation.Establishment.SectionItem,
    onPress: () -> Unit,
    onView: () -> Unit
) {
    // Whatever object sectionsItem.content holds is written out as JSON, then read back against
    // the Content type. The result is a Content instance whose title, description and score can be
    // read directly.
    val auditData =
        Gson().toJson(sectionsItem.content)
    // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson knows which
    // class to build from the JSON.
    val type = object :
        TypeToken<ProviderRelations.Relation.Establishment.Content?>() {}.type
    val content =
        Gson().fromJson<ProviderRelations.Relation.Establishment.Content>(
            auditData,
            type
        )
    // With Unit as the key, the effect runs once each time the row enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit, block = {
        onView()
    })
    // The clickable is on the outer Surface, so a tap anywhere on the row, including the badge,
    // calls onPress.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp)
            .clickable {
                onPress()
            },
        color = Color.White
    ) {
        Row(
            modifier = modifier.fillMaxWidth().padding(start = 20.dp, end = 20.dp, top = 36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxWidth(0.7f) gives the text column 70% of the row's width, and the score card
            // takes space after it.
            Column(
                modifier = modifier.padding(end = 20.dp).fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title skips its Text, and nothing takes its place.
                if (content.title != null) {
                    Text(
                        text = content.title,
                        color = Color(45, 45, 50),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Start, modifier = Modifier
                    )
                }
                // This 8dp gap is drawn even when the title, the description or both are null.
                Spacer(modifier = modifier.height(8.dp))
                // A null description skips its Text, so the column can end with the spacer.
                if (content.description != null) {
                    Text(
                        text = content.description,
                        color = Color(120, 120, 135),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Start, modifier = Modifier
                    )
                }
            }
            // The badge has an 8dp rounded corner and a 1dp border. The card sizes itself to its
            // icon and score text.
            Card(
                modifier = modifier,
                shape = RoundedCornerShape(8.dp),
                border = BorderStroke(1.dp, Color(40, 50, 140))
            ) {
                Row(
                    modifier = modifier.padding(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is a fixed 20dp square, and the next Spacer leaves a 2dp gap before
                    // the score.
                    Image(
                        painter = painterResource(id = R.drawable.clinic_excellence_icon),
                        contentDescription = "Clinic Excellence Icon",
                        modifier = modifier.height(20.dp).width(20.dp)
                    )
                    Spacer(modifier = modifier.width(2.dp))
                    Row(
                        modifier = modifier.padding(0.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // If score is null, the rating text is left empty. With the preview data
                        // this shows "4.8".
                        Text(
                            text = content.score?.rating?.toString() ?: "",
                            modifier = modifier,
                            color = Color(45, 45, 50),
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Start
                        )
                        // The 5dp top padding lowers the smaller 14sp text to sit beside the 24sp
                        // rating. A null score leaves this text empty.
                        Text(
                            text = content.score?.maxScore?.let { "/$it" } ?: "",
                            modifier = modifier.padding(top = 5.dp),
                            color = Color(45, 45, 50),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun AuditInfoPrev() {
    // The sample section has id "1" and type "AuditInfo". Its content holds a title, two
    // descriptions and a score object with rating 4.8 and max_score 5.
    val item =
        "{\n  \"id\": \"1\",\n  \"type\": \"AuditInfo\",\n  \"content\": {\n    \"title\": \"Equipments & Processes\",\n    \"short_description\": \"Quality of equipments and process\",\n    \"description\": \"Rating for the quality of equipments and processes\",\n    \"score\": {\n      \"rating\": 4.8,\n      \"max_score\": 5\n    }\n  }\n}"

    // Only the outer SectionItem is parsed here. AuditInfo then re-parses the nested content into
    // its typed class.
    val prevItem: ProviderRelations.Relation.Establishment.SectionItem =
        Gson().fromJson(
            item,
            ProviderRelations.Relation.Establishment.SectionItem::class.java
        )
    // Both callbacks are empty, so the preview only draws the layout and reacts to nothing.
    AuditInfo(
        modifier = Modifier, sectionsItem = prevItem, onPress = {},
        onView = {}
    )
}
