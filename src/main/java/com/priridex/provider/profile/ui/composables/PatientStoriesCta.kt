/*
 * Draws a row of up to two outlined buttons for patient stories, each labelled from a nullable
 * SecondaryButton, plus a preview that builds them from JSON samples. A null value hides that
 * button, and if both are null nothing is drawn. When the row is shown, a launched effect calls
 * onCtasLoad once, and the buttons send their clicks to the share-story and read-all-stories
 * callbacks. The composable reads only the label from each SecondaryButton.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.provider.profile.data.model.SecondaryButton

@Composable
fun PatientStoriesCta(
    leftCta: SecondaryButton?,
    rightCta: SecondaryButton?,
    onCtasLoad: () -> Unit,
    onShareStoryClick: () -> Unit,
    onReadAllStoriesClick: () -> Unit,
) {
    // Returning before any state is remembered means that when both CTAs are null nothing is drawn
    // and onCtasLoad is never called.
    if (leftCta == null && rightCta == null) return
    // The flag lives in remember, so it keeps its value across recompositions. It starts as false
    // again if this composable leaves composition and comes back, which lets onCtasLoad fire a
    // second time.
    val areRelationsLoaded = remember { mutableStateOf(false) }
    // Report the CTAs as loaded only once per composition
    LaunchedEffect(Unit) {
        if (areRelationsLoaded.value.not()) {
            onCtasLoad()
            areRelationsLoaded.value = true
        }
    }
    // Padding comes before fillMaxWidth and background, so the white fill covers only the area
    // inside the 18dp side margins.
    Row(
        modifier = Modifier
            .padding(start = 18.dp, end = 18.dp)
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        if (leftCta != null) {
            // Each button has weight(1f). With both shown on a 360dp-wide row, the inner 324dp
            // less the 8dp gap splits into two 158dp buttons; with only one shown, it takes all
            // 324dp.
            OutlinedButton(
                onClick = onShareStoryClick,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .testId("share_story_cta"),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.5.dp, lightBlack)
            ) {
                // The label is the only data taken from the CTA, and the styling here is fixed to
                // match the right-hand button.
                Text(
                    text = leftCta.label,
                    color = lightBlack,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }
        }
        // The right button is placed independently of the left one, so it still appears, at full
        // width, when leftCta is null.
        if (rightCta != null) {
            OutlinedButton(
                onClick = onReadAllStoriesClick,
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .testId("read_all_story_cta"),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.5.dp, lightBlack)
            ) {
                Text(
                    text = rightCta.label,
                    color = lightBlack,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

@Composable
@Preview
fun PatientStoriesCtaPreview() {
    // Gson parses the JSON sample into a SecondaryButton, so the preview gets realistic labels
    // without building the model by hand.
    val leftCta = Gson().fromJson(
        leftCta, SecondaryButton::class.java
    ) as SecondaryButton
    val rightCta = Gson().fromJson(
        rightCta, SecondaryButton::class.java
    ) as SecondaryButton
    // The three rows preview both buttons together, then only the right one, then only the left
    // one.
    Column {
        PatientStoriesCta(leftCta, rightCta, {}, {
        }, {})
        PatientStoriesCta(null, rightCta, {}, {
        }, {})
        PatientStoriesCta(leftCta, null, {}, {}, {})
    }
}

/**
 * This sample JSON is parsed in the preview. Apart from label, none of its fields are read by
 * PatientStoriesCta.
 */
val leftCta =
    "{\n  \"component\": \"secondary_button\",\n  \"label\": \"Share your Story\",\n  \"interactions\": {\n    \"on_load\": {\n      \"action\": {\n        \"type\": \"fetch_api\",\n        \"data\": {\n          \"api\": \"/mobile/provider/relations\",\n          \"method\": \"GET\",\n          \"param_data\": {\n            \"provider_id\": \"bcf93749-7679-4162-a079-5c7083afa730\",\n            \"page\": \"1\",\n            \"size\": \"20\"\n          }\n        }\n      },\n      \"pel_event\": {}\n    }\n  }\n}"

/**
 * This is the right-hand sample in the same shape as leftCta, differing in its label and load
 * request.
 */
val rightCta =
    "{\n  \"component\": \"secondary_button\",\n  \"label\": \"Read All Stories\",\n  \"interactions\": {\n    \"on_load\": {\n      \"action\": {\n        \"type\": \"fetch_api\",\n        \"data\": {\n          \"api\": \"/mobile/provider/feedback\",\n          \"method\": \"GET\",\n          \"param_data\": {\n            \"provider_id\": \"bcf93749-7679-4162-a079-5c7083afa730\",\n            \"show_recommended_reviews\": \"true\",\n            \"page\": \"1\"\n          }\n        }\n      },\n      \"pel_event\": {}\n    }\n  }\n}"
