/*
 * Draws a white, tappable summary card with a centered title and description on the left and a
 * bordered score badge on the right. The badge shows an icon, the rating and a "/max" suffix.
 * Tapping anywhere on the surface calls onPress. onView is called once when the card first enters
 * composition. A preview builds sample content by parsing a JSON string with Gson and renders the
 * card with no-op callbacks.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.ExcellenceSections

/**
 * Every text part is optional: a null title or description removes that Text, and a null score
 * leaves both badge texts empty while the icon still shows.
 */
@Composable
fun AuditInfoNew(
    modifier: Modifier,
    content: ExcellenceSections.AuditInfo.AuditInfoContent,
    onPress: () -> Unit,
    onView: () -> Unit
) {
    // Because the key is the constant Unit, this effect runs once when the composable enters
    // composition and not on later recompositions. It runs again only if the card leaves
    // composition and comes back, for example after being scrolled out of and back into a lazy
    // list.
    LaunchedEffect(Unit) {
        onView()
    }
    // The caller's modifier is applied first, and clickable is chained onto it. As a result, taps
    // on the text column and on the badge both reach onPress. The zero horizontal padding adds no
    // space.
    Surface(modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp)
        .clickable { onPress.invoke() },
        color = Color.White) {
        // Only the top gets 36.dp of padding and the bottom gets none, so vertical spacing below
        // the card comes from whatever follows it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp, top = 36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // fillMaxWidth(.7f) takes 70% of the width left after the Row's 20.dp side paddings,
            // and the 20.dp end padding is carved out of that share. The badge Card gets what
            // remains. A wide score could therefore be squeezed on narrow screens.
            Column(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .fillMaxWidth(.7f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content.title?.let {
                    Text(
                        text = it,
                        color = Color(45, 45, 50),
                        fontSize = 20.sp,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                        fontWeight = FontWeight(700),
                        textAlign = TextAlign.Center,
                    )
                }


                // This spacer is added even when the title is null, so the description keeps an
                // 8.dp gap above it.
                Spacer(modifier = Modifier.height(8.dp))

                content.description?.let {
                    Text(
                        text = it,
                        color = Color(120, 120, 135),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular)),
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            // The Card has no size modifier, so it wraps its content: the 10.dp inner padding
            // around the icon, the spacer and the two score texts.
            Card(
                modifier = Modifier,
                border = BorderStroke(1.dp, Color(40, 50, 140)),
                shape = RoundedCornerShape(8.dp)
            ) {
                Row(
                    modifier = Modifier.padding(10.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is fixed at 20 by 20 dp, whatever the size of the rating text
                    // beside it.
                    Image(
                        painter = painterResource(id = R.drawable.clinic_excellence_icon),
                        contentDescription = "Clinic Excellence Icon",
                        modifier = Modifier
                            .height(20.dp)
                            .width(20.dp)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    Row(
                        modifier = Modifier.padding(0.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // When score is null, the rating text is left empty.
                        Text(
                            text = content.score?.rating?.toString() ?: "",
                            modifier = Modifier,
                            color = Color(45, 45, 50),
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                        )
                        // The top padding lowers the 14.sp "/max" text next to the larger 24.sp
                        // rating. A null score or maxScore leaves this text empty.
                        Text(
                            text = content.score?.maxScore?.let { "/$it" } ?: "",
                            modifier = Modifier.padding(top = 5.dp),
                            color = Color(45, 45, 50),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold)),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }

    }
}

@Preview
@Composable
fun AuditInfoNewPrev(){
    // Gson fills the content object by reflection from this JSON. How the "max_score" key maps
    // onto the model depends on the model class's field names or annotations.
    val content = Gson().fromJson("{\n" +
            "  \"title\": \"Dental Excellence\",\n" +
            "  \"description\": \"This rating assesses the quality of a facility's dental equipment and processes, indicating the level of excellence in these areas\",\n" +
            "  \"score\": {\n" +
            "    \"rating\": \"4.6\",\n" +
            "    \"max_score\": 5\n" +
            "  }\n" +
            "}", ExcellenceSections.AuditInfo.AuditInfoContent::class.java)
    // The trailing empty lambda is passed as onView, the last parameter, so the preview triggers
    // nothing when it renders.
    AuditInfoNew(modifier = Modifier, content = content, onPress = {}) {

    }
}
