/*
 * Renders a doctor "about" profile card in Jetpack Compose from a Card.AboutDoctor. DoctorInfoPcd
 * stacks the header, name, join text and circular photo, then hands the qualification rows to
 * DetailsWithIcon, then shows a quoted description that folds past 270 characters behind a
 * tappable link, a claim row, an education block and an expandable details list drawn by
 * TitleAndListNew. Two rememberSaveable flags in DoctorInfoPcd hold the expand state of the
 * description and of the details list, so both survive configuration changes. DetailsWithIcon
 * keeps its own saveable flag per row for an info dialog, and isDetailsVisible only reads the
 * details flag.
 */
package com.priridex.provider.profile.ui.composables

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.Card

/**
 * Emits one Row plus an 8dp gap for each qualification entry; a null qualifications list emits
 * nothing, and each entry may show an icon, its text and, when it has a cta, an info icon that
 * opens a dialog.
 */
@Composable
fun DetailsWithIcon(card: Card.AboutDoctor) {
    card.qualifications?.forEach { qualificationDetails ->
        Row(
            modifier = Modifier.testId("Details_with_icon_row"),
            horizontalArrangement = Arrangement.Center
        ) {
            // A null entry leaves its Row empty, but the 8dp spacer after the Row is still
            // emitted.
            qualificationDetails?.let { qualification ->
                Image(
                    painter = rememberAsyncImagePainter(model = qualification.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .testId("qualifications_icon")
                )
                Spacer(modifier = Modifier.width(8.dp))

                qualification.text?.let {
                    Text(
                        text = it,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.testId("qualifications_text_detail")
                    )
                }
                Spacer(modifier = Modifier.width(4.dp))

                // Safe-call chain: a null at any link gives a null description, and the dialog
                // then shows no body text.
                val description = qualification.cta?.interactions?.onPress?.action?.data?.description

                // Without a cta there is no info icon, so the dialog can't be opened for that row.
                if (qualification.cta != null) {
                    // Each loop iteration keeps its own flag, identified by its position in the
                    // loop, so one row's dialog doesn't open another's.
                    var showDialog by rememberSaveable { mutableStateOf(false) }

                    if (showDialog) {
                        // The body text collapses every whitespace run to one space and trims it,
                        // e.g. "Board\n   certified " becomes "Board certified".
                        AlertDialog(
                            onDismissRequest = { showDialog = false },
                            title = { qualification.text?.let { Text(it) } },
                            text = { description?.let { Text(it.replace("\\s+".toRegex(), " ").trim(), modifier = Modifier.testId("alert_dialog_text")) } },
                            confirmButton = {
                                TextButton(
                                    onClick = { showDialog = false },
                                    modifier = Modifier.testId("alert_dialog_button")
                                ) {
                                    // The !! relies on the cta null check that guards this branch;
                                    // a null ctaText leaves the button with no label, though it
                                    // still closes the dialog.
                                    qualification.cta!!.interactions
                                        ?.onPress?.action?.data?.ctaText?.let {
                                            Text(
                                                it,
                                                color = Color(0xFF14BEF0),
                                                modifier = Modifier.testId("alert_dialog_confirm_button")
                                            )
                                        }
                                }
                            },
                            modifier = Modifier.testId("Alert_Dialog")
                        )
                    }
                    // Tapping the icon sets the flag; dismissing or pressing the confirm button
                    // clears it.
                    Image(
                        painter = rememberAsyncImagePainter(qualification.infoIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { showDialog = true }
                            .testId("Details_Info_Icon_pcd")
                    )
                }
            }
        }
        // Sits outside the Row, so it follows every entry, including null ones.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
/**
 * The passed modifier applies only to the outer Column; every inner element builds its own
 * Modifier.
 */
@Composable
fun DoctorInfoPcd(
    modifier: Modifier = Modifier,
    card: Card.AboutDoctor
) {
    // Controls the details list and the expander label near the end; saveable so the expansion
    // survives recreation.
    val detailsVisible = rememberSaveable {
        mutableStateOf(false)
    }
    Column(
        modifier = modifier
            .testId("Doctor_Info_Pcd")
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 36.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        card.headerText?.let { Text(text = it, fontSize = 24.sp, fontWeight = FontWeight.Bold, modifier = Modifier.testId("header_text")) }
        Row(
            modifier = Modifier
                .padding(top = 9.dp)
                .fillMaxWidth()
                .testId("Pcd_Row"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.testId("pcd_col"),
                verticalArrangement = Arrangement.Top
            ) {
                card.doctorName?.let { Text(text = it, modifier = Modifier.testId("doctor_Name"), fontSize = 20.sp, fontWeight = FontWeight.Bold) }
                Spacer(modifier = Modifier.height(5.dp))
                Text(text = "${card.joinedPriridex}", modifier = Modifier.testId("On_Priridex_Since"), fontSize = 14.sp, fontWeight = FontWeight.W400)
            }
            // Resolves the theme color to an int for the ColorDrawable shown while the photo
            // loads; the error drawable replaces it if loading fails.
            val placeHolderColor = ContextCompat.getColor(LocalContext.current, R.color.profileBackgroundColor)
            // With CachePolicy.READ_ONLY, Coil may read this image from the disk cache but won't
            // write newly fetched bytes into it.
            val doctorImage = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = card.doctorImage)
                    .diskCachePolicy(CachePolicy.READ_ONLY)
                    .placeholder(ColorDrawable(placeHolderColor))
                    .error(R.drawable.ic_doctor_placeholder)
                    .build()
            )
            // Crop scale and a circle clip keep any aspect ratio filling the 80dp round avatar.
            Image(
                painter = doctorImage,
                contentDescription = stringResource(id = R.string.doctor_image),
                modifier = Modifier
                    .size(80.dp).clip(CircleShape).testId("Doctor_Image"),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.height(6.dp))

        Column(
            modifier = Modifier.testId("Details_With_Icon"),
            verticalArrangement = Arrangement.Top
        ) {
            // The enclosing Column stacks the Rows that DetailsWithIcon emits one under another.
            DetailsWithIcon(card)
        }
        Spacer(modifier = Modifier.height(23.dp))
        card.label?.let { Text(text = it, modifier = Modifier.testId("card_label"), fontSize = 20.sp, fontWeight = FontWeight.Bold) }
        Spacer(modifier = Modifier.height(5.dp))
        // Draws a gray opening quote glyph as decoration above the description, limited to 40dp
        // high.
        Text(
            text = "\u201c",
            fontSize = 40.sp,
            fontWeight = FontWeight.W400,
            modifier = Modifier
                .padding(bottom = 0.dp)
                .height(40.dp)
                .testId("quote_image"),
            color = Color.Gray
        )

        // Turns literal backslash-n pairs into real newlines, collapses runs of spaces (not
        // newlines) to one, trims, and maps a null text to "". Example: "Hi\\nI   treat " becomes
        // "Hi\nI treat".
        val descriptionText = card.text?.replace("\\n", "\n")?.replace(" +".toRegex(), " ")?.trim().orEmpty()
        // Separate from detailsVisible: true means the full description is shown with a "View
        // Less" link.
        val textContainer = rememberSaveable {
            mutableStateOf(false)
        }
        // Only text longer than 270 characters gets the toggle; text of exactly 270 or fewer takes
        // the plain branch.
        if (descriptionText.length > 270) {
            // Collapsed, this is the first 270 characters plus "...", 273 in all; expanded, it is
            // replaced by the whole text.
            var shortDescription = descriptionText.take(270)

            if (textContainer.value) {
                shortDescription = descriptionText
            } else {
                shortDescription += "..."
            }

            // The body goes in unstyled and the link goes in under a pushed style, so only the
            // link is blue and underlined.
            val wordBuilder = AnnotatedString.Builder()
            wordBuilder.append(shortDescription)

            if (textContainer.value) {
                wordBuilder.pushStyle(
                    SpanStyle(
                        color = Color(0xFF199FD9),
                        textDecoration = TextDecoration.Underline
                    )
                )
                // Appended right after the full text with no separating space.
                wordBuilder.append("View Less")
                wordBuilder.pop()
            } else {
                wordBuilder.pushStyle(
                    SpanStyle(
                        color = Color(0xFF199FD9),
                        textDecoration = TextDecoration.Underline
                    )
                )
                // Follows the "..." directly, so the collapsed string is 273 characters of body,
                // then the link.
                wordBuilder.append("Read More")
                wordBuilder.pop()
            }

            val read = wordBuilder.toAnnotatedString()

            ClickableText(
                text = read,
                onClick = { offset ->
                    // Toggle only when the tap lands near the trailing "Read More" / "View Less" link
                    if (offset >= shortDescription.length - 9) {
                        textContainer.value = !textContainer.value
                    }
                },
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            com.zenvania.droid.plus.R.font.lato_regular
                        )
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                ),
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(start = 1.dp)
                    .testId("Clickable_text")
            )
        } else {
            // Short descriptions are plain Text with no toggle, but they use the same font, size
            // and line height as the clickable version.
            Text(
                text = descriptionText,
                style = TextStyle(
                    fontFamily = FontFamily(
                        Font(
                            com.zenvania.droid.plus.R.font.lato_regular
                        )
                    ),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 24.sp
                ),
                modifier = Modifier
                    .padding(start = 1.dp)
                    .testId("Doctor_Description")
            )
        }

        Spacer(modifier = Modifier.height(11.dp))
        Row(
            modifier = Modifier
                .border(
                    width = 1.dp, color = Color.Gray, shape = RoundedCornerShape(5.dp)
                )
                .fillMaxWidth()
                .height(50.dp)
                .testId("Claim_section_row"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // The claim text is optional, but the bordered row and its icon are drawn regardless.
            val claimText = card.claimSection?.text
            claimText?.let {
                Text(
                    text = it, modifier = Modifier
                        .padding(start = 16.dp, top = 13.dp, bottom = 17.dp)
                        .testId("claim_section_text"), color = Color.Gray, fontSize = 14.sp, fontWeight = FontWeight.W400, textDecoration = TextDecoration.Underline
                )
            }
            // Uses the same placeholder and cache policy as the doctor photo but sets no error
            // drawable.
            val claimImage = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(data = card.claimSection?.img)
                    .diskCachePolicy(CachePolicy.READ_ONLY)
                    .placeholder(ColorDrawable(ContextCompat.getColor(LocalContext.current, R.color.profileBackgroundColor)))
                    .build()
            )
            // The content description reuses the doctor image string resource.
            Image(
                painter = claimImage,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .width(13.8.dp)
                    .height(13.8.dp)
                    .testId("claim_section_icon"),
                contentDescription = stringResource(id = R.string.doctor_image)
            )
        }
        Spacer(modifier = Modifier.height(23.dp))
        // Each education line appears only when both educationSection and that field are non-null;
        // the spacers around them are always emitted.
        card.educationSection?.text?.let { Text(text = it, modifier = Modifier.testId("education_section_text"), fontSize = 20.sp, fontWeight = FontWeight.Bold) }

        Spacer(modifier = Modifier.height(5.dp))
        card.educationSection?.subText?.let {
            Text(
                text = it,
                modifier = Modifier.testId("education_section_subtext")
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        // The divider and extra details appear only while the flag is set; the label and padding
        // below read the same flag.
        if (isDetailsVisible(detailsVisible)) {
            Divider()
            TitleAndListNew(Modifier, card)
        }

        // Expanded shows a fixed "View less details"; collapsed prefers the card's cta label and
        // falls back to "View more details" when cta or its label is null.
        val textButton = when {
            isDetailsVisible(detailsVisible) -> "View less details"
            else -> card.cta?.label ?: "View more details"
        }

        // Tapping flips the flag; the 16dp top padding is applied only while expanded, to separate
        // the link from the list above it.
        Text(
            text = textButton,
            color = Color(0xFF14BEF0),
            modifier = Modifier
                .padding(top = if (isDetailsVisible(detailsVisible)) 16.dp else 0.dp)
                .clickable { detailsVisible.value = !isDetailsVisible(detailsVisible) }
                .testId("details_expander")
        )
    }
}

/**
 * Reading value during composition subscribes the calling composable, so flipping the flag
 * recomposes every place that calls this.
 */
fun isDetailsVisible(detailsVisible: MutableState<Boolean>): Boolean {
    return detailsVisible.value
}
