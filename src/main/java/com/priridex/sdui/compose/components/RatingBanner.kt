/*
 * Renders a server-driven rating card: it binds the section content to RatingBannerContent,
 * reports a view event once, and shows a title, a star bar and a colored bottom strip. A star tap
 * and a positive csatRating from the caller take the same path: the rating is written under
 * "answers" into the onPress action's request payload, then that event goes to the onPress
 * callback.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.gson.reflect.TypeToken
import com.priridex.fabric.compose.core.theme.bayOfMay
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.utils.gson

@Composable
fun RatingBanner(
    modifier: Modifier,
    sectionsItem: SectionsItem,
    onPress: (Event?) -> Unit,
    onView: (Event?) -> Unit,
    csatRating: Float? = null
) {
    // Round-trips the untyped section content through JSON so gson can bind it to the
    // RatingBannerContent fields.
    val content: RatingBannerContent = gson.fromJson(
        gson.toJson(sectionsItem.section?.content),
        object : TypeToken<RatingBannerContent>() {}.type
    )
    // LaunchedEffect runs once per section item, so onView fires once rather than on every recomposition.
    LaunchedEffect(sectionsItem) {
        onView(sectionsItem.section?.interactions?.onView)
    }
    Card(
        modifier = modifier
            .fillMaxWidth()
            .onShown(0) {
                // Only a caller-supplied rating above zero submits anything. Inside the let,
                // onPress names the event and shadows the callback; the call after the let is the
                // callback, and it runs even when the event is null.
                if (csatRating != null && csatRating > 0) {
                    sectionsItem.section?.interactions?.onPress?.let { onPress ->
                        val answers = mapOf(
                            "528" to csatRating
                        )
                        // Changes the payload held by the event, so the answer travels with the
                        // event passed next; the key "528" is fixed.
                        onPress.action?.actionData?.requestPayload?.put(
                            "answers",
                            answers
                        )
                    }
                    onPress(sectionsItem.section?.interactions?.onPress)
                }
            }
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With spacedBy(16.dp), this zero-height spacer still adds a 16 dp gap above the
            // title.
            Spacer(modifier = Modifier.height(0.dp))
            TextComponent(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        horizontal = 16.dp
                    ),
                type = content.title,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.W400,
                )
            )
            // Prefers the server's star count, then the caller's rating truncated to Int, then 0;
            // with no starsCount and csatRating 3.7 the bar gets 3.
            val starsCount = content.ratingStars?.data?.starsCount ?: (csatRating?.toInt() ?: 0)
            // A tap writes the tapped value under the same "answers" key, replacing any earlier
            // entry.
            RatingBar(
                modifier = Modifier,
                rating = starsCount,
                onClick = { rating ->
                    sectionsItem.section?.interactions?.onPress?.let { onPress ->
                        val answers = mapOf(
                            "528" to rating
                        )
                        onPress.action?.actionData?.requestPayload?.put(
                            "answers",
                            answers
                        )
                    }
                    onPress(sectionsItem.section?.interactions?.onPress)
                }
            )
            // A 7 dp strip closes the card, sitting 16 dp below the stars because of the column
            // spacing.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(7.dp),
                color = bayOfMay,
                content = {}
            )
        }
    }
}

@Preview
@Composable
fun RatingBannerPreview() {
    // No csatRating is passed, so in the preview only the star bar can trigger onPress.
    val rating = gson.fromJson(
        getRatingBannerJson(),
        SectionsItem::class.java
    )
    RatingBanner(Modifier, sectionsItem = rating, onPress = {}, onView = {})
}

fun getRatingBannerJson(): String {
    // Sample section with a title, a five-star input and a PATCH submit action; most keys are
    // unquoted.
    return """  {
  "id": "csat_banner",
  type: "rating_banner",
  section:{
    version: 1,
    content:{
      title: {
        label: "'$'TITLE'$'",
        type: "text",
        modifiers: [
          {
            type: "bold",
            display_text: "How was your consultation experience?",
            identifier: "$'{'$'}'TITLE'$'"
          }
        ]
      },
      rating_stars: {
        type: "input_stars",
        icon: "https://star_icon.png",
        data: {
          stars_count: 5,
          star_1_icon:"",
          star_2_icon:"",
          star_3_icon:"",
          star_4_icon:"",
          star_5_icon:""
        }
      }
    },
    interactions:{
      on_press: {
        action: {
          type: "submit_rating",
          data: {
            api: "",
            method: "PATCH"
          }
        }
      }
    }
  }

}"""
}
