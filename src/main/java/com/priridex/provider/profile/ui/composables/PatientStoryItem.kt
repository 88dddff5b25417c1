/*
 * Compose UI for one patient feedback entry on a provider profile: a header with the patient's
 * avatar, name, time and recommendation icon, an optional "visited for" line, the review body and
 * an optional doctor reply below it. PatientStoryItem lays out the story and hands any reply to
 * DoctorReply. Both use UserNameCard for the avatar, name and relative time, and
 * PatientStoryExpandableText for long text with a "Read More" label. The showDisclaimerText
 * callback is passed unchanged from PatientStoryItem through DoctorReply down to each
 * PatientStoryExpandableText. The previews render sample data; one parses embedded JSON with Gson
 * and maps it through toFeedbackItemView.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.google.gson.Gson
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.fontFamily
import com.priridex.fabric.compose.core.theme.lightBlack
import com.priridex.fabric.core.utils.TimeUtils
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.profile.feedback.view.FeedbackItemView
import com.priridex.profile.feedback.view.toFeedbackItemView
import com.priridex.provider.profile.R

/**
 * Renders a doctor's reply as a reply icon beside a column holding the replier's name card and,
 * when replyText is non-null, the reply body. Every parameter except the callback may be null, and
 * UserNameCard handles the null name, icon and time cases.
 */
@Composable
fun DoctorReply(doctorName: String?, doctorIcon: String?, replyTimeStamp: Long?, replyText: String?, showDisclaimerText: () -> Unit) {
    // IntrinsicSize.Max sizes the row to the tallest intrinsic height of its children, so the icon
    // and the column share one measured height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .background(Color.White)
            .testId("doctor_reply"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 8dp top padding drops the reply icon below the top edge, while the name card beside
        // it stays top-aligned.
        Image(
            painter = painterResource(id = R.drawable.ic_reply),
            contentDescription = "Reply Icon",
            modifier = Modifier.padding(top = 8.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UserNameCard(name = doctorName, profileIcon = doctorIcon, timeStamp = replyTimeStamp)
            // With no reply text, only the reply icon and name card are drawn.
            replyText?.let {
                val textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = fontFamily,
                    lineHeight = 24.sp
                )
                val readToggleStyle = SpanStyle(
                    color = lightBlack,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontFamily,
                    textDecoration = TextDecoration.Underline
                )
                // The 42dp start padding indents the reply body from the column's start edge,
                // where the avatar sits, instead of starting under it.
                PatientStoryExpandableText(
                    text = replyText,
                    style = textStyle,
                    showMoreText = "Read More",
                    showMoreStyle = readToggleStyle,
                    modifier = Modifier
                        .padding(start = 42.dp)
                        .testId("doctor_reply_text"),
                    showDisclaimerText = showDisclaimerText
                )
            }
        }
    }
}

/**
 * Preview with a fixed doctor, remote icon URL, timestamp and long text, so the expandable text
 * has enough content; the disclaimer callback is a no-op.
 */
@Preview
@Composable
fun DoctorReplyPreview() {
    DoctorReply(
        doctorName = "Dr. Jane Doe",
        doctorIcon = "https://images.example/providers/dr-jane-doe.jpg",
        replyTimeStamp = 1720677637L,
        replyText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nullam et arcu at dui mollis posuere. Phasellus non libero ac sapien dapibus lacinia. Donec malesuada dolor id metus sollicitudin finibus. Aliquam erat ligula, facilisis varius turpis ac, posuere hendrerit diam. Donec posuere sem a nunc cursus, ut facilisis enim scelerisque.",
        {}
    )
}

/**
 * Lays out one story as a header row, an optional visited-for line, the optional review body and
 * the optional doctor reply. profileImageUrl, when non-null, replaces story.reviewReplierLogo as
 * the reply avatar.
 */
@Composable
fun PatientStoryItem(profileImageUrl: String?, story: FeedbackItemView, showDisclaimerText: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(start = 18.dp, end = 18.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 40dp height matches UserNameCard's row, and SpaceBetween pushes the
        // recommendation image to the far end.
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // profileIcon is null here, so the patient always gets the letter avatar rather than a
            // loaded image.
            UserNameCard(name = story.patientName, profileIcon = null, timeStamp = story.timestamp)
            // Both the drawable and its content description come from resource ids carried on the
            // story, so the icon and its accessible label vary together.
            Image(
                painter = painterResource(id = story.recommendationImageResId),
                contentDescription = stringResource(id = story.recommendationTextResId)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The !! on visitedFor requires visitedFor to be non-null whenever visitedForVisibility is
        // true; otherwise it throws during composition.
        if (story.visitedForVisibility) {
            Text(
                text = stringResource(id = R.string.visited_for, story.visitedFor!!),
                modifier = Modifier.testId("visited_for_text"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
            // This 6dp gap is only added together with the visited-for line.
            Spacer(modifier = Modifier.height(6.dp))
        }
        // A null review skips the body, but the 16dp spacer after this block is still added.
        story.review?.let { review ->
            val textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                lineHeight = 24.sp
            )
            val readToggleStyle = SpanStyle(
                color = lightBlack,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontFamily,
                textDecoration = TextDecoration.Underline
            )
            PatientStoryExpandableText(
                text = review,
                style = textStyle,
                showMoreText = "Read More",
                showMoreStyle = readToggleStyle,
                modifier = Modifier.testId("review_text"),
                showDisclaimerText = showDisclaimerText
            )
        }
        // Added unconditionally, so a story with neither review nor reply still ends with 16dp
        // below the header section.
        Spacer(modifier = Modifier.height(16.dp))
        // The reply block and its trailing 16dp spacer appear only when reviewReply is non-null.
        story.reviewReply?.let {
            // doctorIcon resolves as profileImageUrl ?: reviewReplierLogo; if both are null,
            // UserNameCard falls back to the initial of reviewReplyFrom.
            DoctorReply(
                doctorName = story.reviewReplyFrom,
                doctorIcon = profileImageUrl ?: story.reviewReplierLogo,
                replyTimeStamp = story.reviewRepliedAtTimeStamp,
                replyText = it,
                showDisclaimerText = showDisclaimerText
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Preview
@Composable
fun PatientStoryItemPreview() {
    // The preview builds its story from the embedded JSON string rather than constructing
    // FeedbackItemView by hand.
    val responseText = getPatientStoryItemJson()
    // Gson maps the JSON onto ProfileFeedback.ReviewItem, and toFeedbackItemView then converts it
    // into the view model PatientStoryItem expects.
    val responseBody = Gson().fromJson(responseText, ProfileFeedback.ReviewItem::class.java)
    PatientStoryItem(profileImageUrl = null, story = responseBody.toFeedbackItemView(), {})
}

/**
 * Shows a 40dp circular avatar, then a vertically centred column with the name and relative time,
 * each drawn only when non-null. The avatar is a letter circle when profileIcon is null and a
 * Coil-loaded image otherwise.
 */
@Composable
fun UserNameCard(name: String?, profileIcon: String?, timeStamp: Long?) {
    Row(
        modifier = Modifier.height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (profileIcon == null) {
            // Without a profile icon, show the first letter of the name instead
            val initial = (name?.firstOrNull() ?: 'A').toString()
            // The name "Sam Taylor" gives "S", while a null or empty name makes firstOrNull return
            // null, so 'A' is shown.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(lightBlack, CircleShape)
                    .testId("user_icon"),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = initial,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 24.sp
                )
            }
        } else {
            // Coil loads profileIcon with disk cache READ_ONLY, so it can read cached entries but
            // does not write new ones. The placeholder drawable shows while loading and on error,
            // and Crop plus a circle clip fill the 40dp circle.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(LocalContext.current)
                        .diskCachePolicy(CachePolicy.READ_ONLY)
                        .data(profileIcon)
                        .placeholder(R.drawable.ic_doctor_placeholder)
                        .error(R.drawable.ic_doctor_placeholder)
                        .build()
                ),
                contentDescription = "Doctor Icon",
                modifier = Modifier
                    .testId("doctor_icon")
                    .size(40.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // fillMaxHeight takes the row's 40dp, so Center arrangement stacks the name and time in
        // the middle of the avatar's height; IntrinsicSize.Max sets the column's width from its
        // widest text.
        Column(
            modifier = Modifier.fillMaxHeight().width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            name?.let {
                Text(
                    text = it,
                    modifier = Modifier.testId("user_name"),
                    color = lightBlack,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.sp
                )
            }
            // The raw Long is turned into relative text by TimeUtils.getRelativeAppTime with the
            // current context, so it must be in whatever unit that function expects.
            timeStamp?.let {
                Text(
                    text = TimeUtils.getRelativeAppTime(LocalContext.current, it),
                    modifier = Modifier.testId("story_timestamp"),
                    color = Color(0xFF787887),
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

/**
 * Renders both avatar branches, one with a null icon and one with a URL, with the same timestamp.
 */
@Preview
@Composable
fun UserNameCardPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UserNameCard(name = "Sam Taylor", profileIcon = null, timeStamp = 1720677637L)
        UserNameCard(
            name = "Dr. Jane Doe",
            profileIcon = "https://images.example/providers/dr-jane-doe.jpg",
            timeStamp = 1720677637L
        )
    }
}

/**
 * Sample ReviewItem JSON used only by PatientStoryItemPreview; review_reply is null, and the
 * review text contains escaped newlines, so the preview exercises multi-line review content.
 */
fun getPatientStoryItemJson() = "{\n" +
        "  \"feedback_summary_tags\": [\n" +
        "    {\n" +
        "      \"tag\": \"Doctor friendliness\"\n" +
        "    },\n" +
        "    {\n" +
        "      \"tag\": \"Explanation of the health issue\"\n" +
        "    },\n" +
        "    {\n" +
        "      \"tag\": \"Treatment satisfaction\"\n" +
        "    },\n" +
        "    {\n" +
        "      \"tag\": \"Value for money\"\n" +
        "    },\n" +
        "    {\n" +
        "      \"tag\": \"Wait time\"\n" +
        "    }\n" +
        "  ],\n" +
        "  \"contexts\": [\n" +
        "    {\n" +
        "      \"id\": 192256,\n" +
        "      \"text\": \"Dental Treatment\"\n" +
        "    }\n" +
        "  ],\n" +
        "  \"found_helpful_data\": {\n" +
        "    \"review_yes_count\": 0,\n" +
        "    \"review_total_count\": 0\n" +
        "  },\n" +
        "  \"review\": {\n" +
        "    \"id\": 2411612,\n" +
        "    \"status\": \"PUBLISHED\",\n" +
        "    \"note\": \"2024-07-11 05:26:36\",\n" +
        "    \"unread\": true,\n" +
        "    \"review_for\": \"DOCTOR\",\n" +
        "    \"doctor_id\": 258986,\n" +
        "    \"practice_id\": 1138332,\n" +
        "    \"practice_name\": \"Sample Dental Clinic\",\n" +
        "    \"recommendation\": \"YES\",\n" +
        "    \"publish_time_duration\": \"1 days\",\n" +
        "    \"status_modified_at\": \"2024-07-11T06:00:37+0000\",\n" +
        "    \"cron_frequency\": \"60\",\n" +
        "    \"review_reply\": null,\n" +
        "    \"survey_response\": {\n" +
        "      \"id\": 46834602,\n" +
        "      \"review_text\": \"This is my 1st visit to Dr.Doe & Dr. Roe for tooth extraction. As an individual I had a lot of anxiety, apprehensions etc about the process, treatment, recovery etc.\\nI must say with 100 % assurance that the overall experience was excellent.  Both Uncle Dr .Doe and Dr.Roe explained the situation very well, most importantly made me feel extremely relaxed and completed the procedure as per planned timelines.\\nThis is a place I would highly recommend!  5/5 to me\",\n" +
        "      \"review_alterations\": [],\n" +
        "      \"reviewed_on\": \"2024-07-09 13:46:03\",\n" +
        "      \"channel\": \"web\",\n" +
        "      \"source\": \"RAY\",\n" +
        "      \"anonymous\": false,\n" +
        "      \"is_online_consult\": false\n" +
        "    }\n" +
        "  },\n" +
        "  \"patient\": {\n" +
        "    \"recommends\": false,\n" +
        "    \"name\": \"Alex Rivera\"\n" +
        "  },\n" +
        "  \"entity_id\": 568418,\n" +
        "  \"entity\": \"PRACTICE_DOCTOR\",\n" +
        "  \"is_contested\": false\n" +
        "}"
