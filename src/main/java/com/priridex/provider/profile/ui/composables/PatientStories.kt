/*
 * Renders the patient-stories section of a provider profile as a Compose column. It always shows a
 * header, a subheader and a call-to-action row. When the feedback holds reviews, it also shows a
 * recommendation block, context-chip filters, a sort row and up to three story items. Two pieces
 * of remembered state, the sort key and the last forwarded query, drive two LaunchedEffects that
 * report sort changes and new queries through callbacks. The caller does the fetching and passes
 * the results back in as feedback and reviewContext. A preview builds the same composable from the
 * embedded JSON samples parsed with Gson.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blueGrey500
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.profile.feedback.data.model.ReviewContextsData
import com.priridex.profile.feedback.data.model.isSameQueryForFeedbackSnippet
import com.priridex.profile.feedback.data.model.toContextChip
import com.priridex.profile.feedback.view.toFeedbackItemView
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.SortingKey

/**
 * Draws a 1dp horizontal divider. Padding comes before background in the modifier chain, so the
 * gray fill is inset 20dp from each side rather than spanning the full width.
 */
@Composable
internal fun GrayLine() {
    Spacer(
        modifier =
            Modifier
                .padding(start = 20.dp, end = 20.dp)
                .background(paleGray)
                .height(1.dp)
                .fillMaxWidth()
    )
}

/**
 * Stateless apart from the sort key and the last query, so every piece of data and every click is
 * routed through the parameters. A null or empty feedback hides the whole middle block.
 * shouldShowShareYourStory is nullable, and only true counts as showing the left button.
 */
@Composable
internal fun PatientStories(
    modifier: Modifier = Modifier,
    card: Card.PatientStories,
    profileImageUrl: String?,
    onChipClick: (ContextChip) -> Unit,
    onPatientStoriesLoad: (ProfileFeedbackSearchQuery) -> Unit,
    onSortingKeyChange: (SortingKey) -> Unit,
    onShareStoryClick: () -> Unit,
    onReadAllStoriesClick: () -> Unit,
    onCtasLoad: () -> Unit,
    showDisclaimerText: () -> Unit,
    feedback: ProfileFeedback?,
    feedbackQuery: ProfileFeedbackSearchQuery?,
    reviewContext: List<ContextChip>?,
    shouldShowShareYourStory: Boolean?,
    shouldShowReadAllStories: Boolean,
    bottomSheetOpen: () -> Unit,
) {
    // Starts at MOST_HELPFUL on each entry into composition and survives recomposition. Only the
    // sort row's callback below changes it.
    var currentSortKey by remember { mutableStateOf(SortingKey.MOST_HELPFUL) }
    // Holds the last query that was acted on. A new feedbackQuery instance that
    // isSameQueryForFeedbackSnippet judges equivalent does not trigger another load.
    var lastQuery by remember { mutableStateOf<ProfileFeedbackSearchQuery?>(null) }
    // Also runs on the first composition, so onSortingKeyChange receives MOST_HELPFUL once on
    // entry. It runs again each time the key changes; a relaunch cancels the previous run, but the
    // callback is a plain function that returns at once.
    LaunchedEffect(key1 = currentSortKey) { onSortingKeyChange(currentSortKey) }
    // Restarts only when feedbackQuery differs from the previous value by equals. The inner check
    // then applies the snippet-specific comparison against lastQuery.
    LaunchedEffect(key1 = feedbackQuery) {
        if (!lastQuery.isSameQueryForFeedbackSnippet(feedbackQuery)) {
            // A null query never reaches onPatientStoriesLoad. lastQuery is still overwritten on
            // the next line, so the stored reference tracks every query that passed the
            // comparison, null included.
            feedbackQuery?.let { onPatientStoriesLoad(feedbackQuery) }
            lastQuery = feedbackQuery
        }
    }
    // The caller's modifier comes first and the white background is appended to it, so any size or
    // padding the caller sets is applied before the fill.
    Column(
        modifier =
            modifier.background(Color.White)
    ) {
        // testId tags the header and subheader so UI tests can find them. The texts come straight
        // from the card with no null handling here.
        Text(
            modifier =
                Modifier.padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 12.dp).testId("PS_header_text"), // header spacing
            text = card.headerText,
            color = lightBlack,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            lineHeight = 32.sp
        )
        Text(
            modifier =
                Modifier.padding(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 8.dp).testId("PS_subheader_text"), // header spacing
            text = card.headerSubtext,
            color = blueGrey500,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        )
        // The safe-call chain yields a Boolean?, so == true is needed. Null feedback or null
        // reviews fall through as false and skip everything up to the CTA row.
        if (feedback?.reviews?.isNotNullAndEmpty() == true) {
            GrayLine()
            // All three values come from the card rather than from feedback. The percentage shown
            // does not depend on the reviews that were loaded.
            PatientStoriesRecommendation(
                icon = card.recommendationIcon,
                recommendationPercentage = card.recommendationPercent,
                recommendationText = card.recommendationText
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With no chips, a divider takes the filter row's place, so the separation between
            // recommendation and sort row keeps the same shape.
            if (reviewContext.isNullOrEmpty()) {
                GrayLine()
            } else {
                // isNullOrEmpty carries a Kotlin contract, so reviewContext is smart-cast to a
                // non-null list in this branch. Chip clicks go straight to the caller.
                PatientStoriesFilters(card.filterHeaderText, reviewContext, onChipClick)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The lambda writes currentSortKey. The resulting recomposition changes the key of the
            // first LaunchedEffect, which then reports the new key to onSortingKeyChange.
            // bottomSheetOpen is forwarded untouched.
            PatientStoriesSortItem(
                card.totalCount,
                currentSortKey,
                {
                    currentSortKey = it
                },
                bottomSheetOpen
            )
            Spacer(modifier = Modifier.height(16.dp))
            GrayLine()
            // A Spacer sized only by padding(8.dp) gets 8dp on each side, so it adds 8 + 8 = 16dp
            // of vertical gap, matching the height(16.dp) spacers above.
            Spacer(modifier = Modifier.padding(8.dp))

            Column {
                // only the first three stories are shown here
                feedback?.reviews?.take(3)?.forEach {
                    // Each review is converted with toFeedbackItemView on every recomposition. All
                    // items share the same profileImageUrl and disclaimer callback.
                    PatientStoryItem(
                        profileImageUrl,
                        it.toFeedbackItemView(),
                        showDisclaimerText
                    )
                    // The divider and gap follow every item, including the last, so the CTA row
                    // always sits below a divider when stories are shown.
                    GrayLine()
                    Spacer(modifier = Modifier.padding(8.dp))
                }
            }
        }
        // Rendered whether or not there are reviews. takeIf turns a hidden button into null before
        // PatientStoriesCta receives it; for example, shouldShowShareYourStory = null passes null
        // for the left side while the right side still depends on shouldShowReadAllStories.
        PatientStoriesCta(
            card.cta.left.takeIf { shouldShowShareYourStory == true },
            card.cta.right.takeIf { shouldShowReadAllStories },
            onCtasLoad,
            onShareStoryClick,
            onReadAllStoriesClick,
        )
        // Bottom padding of the section, present in every state.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Parses the three sample strings with Gson on each preview composition. feedbackQuery is null, so
 * the load effect forwards nothing, and all callbacks are no-ops.
 */
@Preview
@Composable
fun PatientStoriesPreview() {
    PatientStories(
        card = Gson().fromJson(dummyJson, Card.PatientStories::class.java),
        profileImageUrl = null,
        onChipClick = {},
        onPatientStoriesLoad = {},
        onSortingKeyChange = {},
        onShareStoryClick = {},
        onReadAllStoriesClick = {},
        onCtasLoad = {},
        showDisclaimerText = {},
        feedback = Gson().fromJson(feedbackJson, ProfileFeedback::class.java),
        feedbackQuery = null,
        reviewContext = Gson().fromJson(filtersJson, ReviewContextsData::class.java).contextData?.reviewContexts?.map { it.toContextChip() },
        shouldShowShareYourStory = true,
        shouldShowReadAllStories = true,
        bottomSheetOpen = {},
    )
}

/**
 * Sample card consumed by the preview. trimIndent strips the shared leading whitespace of the raw
 * string, which Gson does not need but which keeps the literal readable. The value is top-level
 * and not private, so it is visible outside this file.
 */
val dummyJson = """
{
  "component": "patient_stories",
  "header_text": "Patient Stories",
  "header_subtext": "These stories represent patient opinions and experiences. They do not reflect the doctor's medical capabilities.",
  "recommendation_icon": "https://assets.example/marketplace-api/doctor-profile/like_icon_filled.png",
  "recommendation_percent": 96,
  "recommendation_text": "Out of all patients who were surveyed, 96% of them",
  "total_count": "34 STORIES",
  "filter_header_text": "SHOWING STORIES FOR",
  "interactions_filter": {
    "on_load": {
      "action": {
        "type": "fetch_api",
        "data": {
          "api": "/mobile/provider/review/contexts/slug",
          "method": "GET",
          "param_data": {
            "slug": "dr-a-b-kiran"
          }
        }
      },
      "pel_event": {}
    }
  },
  "cta": {
    "component": "review_cta",
    "left": {
      "component": "secondary_button",
      "label": "Share your Story",
      "interactions": {
        "on_load": {
          "action": {
            "type": "fetch_api",
            "data": {
              "api": "/mobile/provider/relations",
              "method": "GET",
              "param_data": {
                "provider_id": "bcf93749-7679-4162-a079-5c7083afa730",
                "page": "1",
                "size": "20"
              }
            }
          },
          "pel_event": {}
        }
      }
    },
    "right": {
      "component": "secondary_button",
      "label": "Read All Stories",
      "interactions": {
        "on_load": {
          "action": {
            "type": "fetch_api",
            "data": {
              "api": "/mobile/provider/feedback",
              "method": "GET",
              "param_data": {
                "provider_id": "bcf93749-7679-4162-a079-5c7083afa730",
                "show_recommended_reviews": "true",
                "page": "1"
              }
            }
          },
          "pel_event": {}
        }
      }
    }
  }
}
""".trimIndent()

/**
 * Sample feedback page with four reviews, so the preview exercises the take(3) cut-off. One review
 * has null summary tags, which toFeedbackItemView must tolerate.
 */
val feedbackJson = """
{
  "page": 1,
  "page_count": 4,
  "reviews_count": 34,
  "total_count": 34,
  "reviews": [
    {
      "feedback_summary_tags": [
        {
          "tag": "Doctor friendliness"
        },
        {
          "tag": "Explanation of the health issue"
        },
        {
          "tag": "Treatment satisfaction"
        },
        {
          "tag": "Value for money"
        },
        {
          "tag": "Wait time"
        }
      ],
      "contexts": [
        {
          "id": 192256,
          "text": "Dental Treatment"
        }
      ],
      "found_helpful_data": {
        "review_yes_count": 0,
        "review_total_count": 0
      },
      "review": {
        "id": 2411612,
        "status": "PUBLISHED",
        "note": "2024-07-11 05:26:36",
        "unread": true,
        "review_for": "DOCTOR",
        "doctor_id": 258986,
        "practice_id": 1138332,
        "practice_name": "Sample Dental Clinic",
        "recommendation": "YES",
        "publish_time_duration": "1 days",
        "status_modified_at": "2024-07-11T06:00:37+0000",
        "cron_frequency": "60",
        "review_reply": null,
        "survey_response": {
          "id": 46834602,
          "review_text": "This is my 1st visit to Dr.Kiran & Dr. Ravi for tooth extraction. As an individual I had a lot of anxiety, apprehensions etc about the process, treatment, recovery etc.\nI must say with 100 % assurance that the overall experience was excellent.  Both Uncle Dr .Kiran and Dr.Ravi explained the situation very well, most importantly made me feel extremely relaxed and completed the procedure as per planned timelines.\nThis is a place I would highly recommend!  5/5 to me",
          "review_alterations": [],
          "reviewed_on": "2024-07-09 13:46:03",
          "channel": "web",
          "source": "RAY",
          "anonymous": false,
          "is_online_consult": false
        }
      },
      "patient": {
        "recommends": true,
        "name": "Rahul Verma"
      },
      "entity_id": 568418,
      "entity": "PRACTICE_DOCTOR",
      "is_contested": false
    },
    {
      "feedback_summary_tags": [
        {
          "tag": "Doctor friendliness"
        },
        {
          "tag": "Explanation of the health issue"
        },
        {
          "tag": "Value for money"
        }
      ],
      "contexts": [
        {
          "id": 12848,
          "text": "Dental Cleaning"
        },
        {
          "id": 65,
          "text": "Mucogingival Surgery"
        }
      ],
      "found_helpful_data": {
        "review_yes_count": 0,
        "review_total_count": 0
      },
      "review": {
        "id": 2379351,
        "status": "PUBLISHED",
        "note": "2024-05-05 11:00:37",
        "unread": true,
        "review_for": "DOCTOR",
        "doctor_id": 258986,
        "practice_id": 1138332,
        "practice_name": "Sample Dental Clinic",
        "recommendation": "YES",
        "publish_time_duration": "1 days",
        "status_modified_at": "2024-05-05T12:00:36+0000",
        "cron_frequency": "60",
        "review_reply": null,
        "survey_response": {
          "id": 46649658,
          "review_text": "Very Nice Doctor, Very Bice treatment, Very Nice Clinic, Very Nice equipments, Very Nice Ambience also",
          "review_alterations": [],
          "reviewed_on": "2024-05-04 06:23:15",
          "channel": "web",
          "source": "DoctorOpenFeedbackV2",
          "anonymous": true,
          "is_online_consult": false
        }
      },
      "patient": {
        "recommends": true,
        "name": "Verified Patient"
      },
      "entity_id": 568418,
      "entity": "PRACTICE_DOCTOR",
      "is_contested": false
    },
    {
      "feedback_summary_tags": null,
      "contexts": [
        {
          "id": 3765,
          "text": "Wisdom Tooth Extraction"
        }
      ],
      "found_helpful_data": {
        "review_yes_count": 0,
        "review_total_count": 0
      },
      "review": {
        "id": 2253215,
        "status": "PUBLISHED",
        "note": "2023-08-26 07:30:28",
        "unread": true,
        "review_for": "DOCTOR",
        "doctor_id": 258986,
        "practice_id": 1138332,
        "practice_name": "Sample Dental Clinic",
        "recommendation": "YES",
        "publish_time_duration": "1 days",
        "status_modified_at": "2023-08-26T08:00:37+0000",
        "cron_frequency": "60",
        "review_reply": null,
        "survey_response": {
          "id": 45917748,
          "review_text": "I visited the dentist with tooth discomfort and received a quick diagnosis of a wisdom tooth that needed extraction. The procedure took less than 10 minutes the next day, and I was given clear instructions for post-extraction care. Despite my initial apprehension, I experienced no pain throughout the process or afterwards* *** ******** ********** efficient procedure, and effective medication made the experience much better than expected. I'll definitely return for future concerns.",
          "review_alterations": [
            {
              "start_index": 323,
              "end_index": 347,
              "reason": "MEDICAL_ABILITY",
              "id": 466488
            }
          ],
          "reviewed_on": "2023-08-25 03:28:27",
          "channel": "mweb",
          "source": "FABRIC",
          "anonymous": false,
          "is_online_consult": false
        }
      },
      "patient": {
        "recommends": true,
        "name": "Neha Gupta"
      },
      "entity_id": 568418,
      "entity": "PRACTICE_DOCTOR",
      "is_contested": false
    },
    {
      "feedback_summary_tags": [
        {
          "tag": "Doctor friendliness"
        },
        {
          "tag": "Explanation of the health issue"
        },
        {
          "tag": "Treatment satisfaction"
        },
        {
          "tag": "Value for money"
        },
        {
          "tag": "Wait time"
        }
      ],
      "contexts": [
        {
          "id": 109,
          "text": "Invisible/Clear Braces"
        }
      ],
      "found_helpful_data": {
        "review_yes_count": 0,
        "review_total_count": 0
      },
      "review": {
        "id": 2052335,
        "status": "PUBLISHED",
        "note": "2022-08-23 06:15:48",
        "unread": true,
        "review_for": "DOCTOR",
        "doctor_id": 258986,
        "practice_id": 1138332,
        "practice_name": "Sample Dental Clinic",
        "recommendation": "YES",
        "publish_time_duration": "1 days",
        "status_modified_at": "2022-08-23T07:01:16+0000",
        "cron_frequency": "60",
        "review_reply": null,
        "survey_response": {
          "id": 44737212,
          "review_text": "Good clarity in explaining the problem and the pros and cons. Further left his brief and dwelt into the importance and care a child needs to give to dental care to have a better adulthood from dental point of view.\nAt time I thought am I interacting with a Dental Dr or a Professor who is addressing his students. \n\nIn a nutshell was a pleasant and pleasurable experience. ",
          "review_alterations": [],
          "reviewed_on": "2022-08-20 22:29:28",
          "channel": "web",
          "source": "RAY",
          "anonymous": false,
          "is_online_consult": false
        }
      },
      "patient": {
        "recommends": true,
        "name": "Suresh Iyer"
      },
      "entity_id": 568418,
      "entity": "PRACTICE_DOCTOR",
      "is_contested": false
    }
  ]
}
""".trimIndent()

/**
 * Sample chip source. The preview reads only data.reviewContexts; the extensions block is parsed
 * but never used here.
 */
val filtersJson = """
{
  "data": {
    "reviewContexts": [
      {
        "id": 98,
        "type": "SERVICE",
        "text": "Dental Fillings",
        "total_count": 5
      },
      {
        "id": 12848,
        "type": "SERVICE",
        "text": "Dental Cleaning",
        "total_count": 3
      },
      {
        "id": 3765,
        "type": "SERVICE",
        "text": "Wisdom Tooth Extraction",
        "total_count": 2
      },
      {
        "id": 3844,
        "type": "SERVICE",
        "text": "Dental Checkup (General)",
        "total_count": 1
      },
      {
        "id": 135,
        "type": "SERVICE",
        "text": "Teeth Whitening",
        "total_count": 1
      },
      {
        "id": 192256,
        "type": "SERVICE",
        "text": "Dental Treatment",
        "total_count": 1
      },
      {
        "id": 82,
        "type": "SERVICE",
        "text": "Artificial Teeth",
        "total_count": 1
      },
      {
        "id": 2205,
        "type": "SERVICE",
        "text": "GIC Tooth Fillings",
        "total_count": 1
      },
      {
        "id": 81,
        "type": "SERVICE",
        "text": "Aesthetic Dentistry",
        "total_count": 1
      }
    ]
  },
  "extensions": {
    "queryRunTime": 43,
    "cid": "a697e884-a4b9-47bb-a336-ce6ccd45251f"
  }
}
""".trimIndent()
