/*
 * Draws a card with a light red fill, a red border and rounded corners. It can show a title with
 * an alert icon, a subtitle and an action button, and each one is drawn only when its text in the
 * NudgeDetails is non-null and non-empty. Pressing the button passes the CTA deeplink to the
 * caller's callback, so the host decides what the click does. A preview function runs sample data
 * through the same rendering path.
 */
package com.zenvania.droid.plus.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.common.data.models.Cta
import com.zenvania.droid.plus.common.data.models.NudgeDetails

/**
 * Both parameters default to null. With null details the card still draws its padding and both
 * spacers, so it is an empty box about 68 dp tall (24 + 4 + 16 + 24).
 */
@Composable
fun DOBUpdateHardNudge(
    details: NudgeDetails? = null,
    nudgeCtaClick: ((String) -> Unit)? = null,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The fill and the outline share one 10 dp corner shape so their edges match. The border
        // modifier comes after the background, so the outline is drawn on top of the fill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.soft_light_red), RoundedCornerShape(10.dp))
                .border(
                    BorderStroke(1.dp, colorResource(id = R.color.soft_red)),
                    RoundedCornerShape(10.dp)
                )
        ) {
            // This padding sits inside the bordered box, so the content never touches the outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null or empty title hides the whole row, icon included. The 4 dp spacer below
                // is still drawn.
                details?.title?.let { title ->
                    if (title.isNotEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val latoBold =
                                FontFamily(Font(com.zenvania.droid.plus.R.font.lato_bold))
                            // The weights 8 and 2 split the row 80/20. For example, a 300 dp row
                            // gives the title 240 dp and the icon slot 60 dp.
                            Text(
                                text = title,
                                modifier = Modifier
                                    .weight(8f),
                                style = TextStyle(
                                    color = colorResource(id = R.color.label_red),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = latoBold
                                )
                            )
                            // Because contentDescription is null, accessibility services skip the
                            // icon.
                            Image(
                                painter = painterResource(id = com.zenvania.droid.plus.R.drawable.vc_alert),
                                contentDescription = null,
                                modifier = Modifier.weight(2f)
                            )

                        }
                    }
                }
                // Both spacers are drawn whatever the content, so the gaps remain even when a
                // section is hidden.
                Spacer(modifier = Modifier.height(4.dp).fillMaxWidth())

                details?.subtitle?.let { subtitle ->
                    if (subtitle.isNotEmpty()) {
                        val latoRegular = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular))

                        // The 20 dp end padding keeps the subtitle away from the right edge. The
                        // Column still centers it horizontally.
                        Text(
                            text = subtitle,
                            modifier = Modifier
                                .padding(end = 20.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.neutral_dark),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = latoRegular
                            )
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp).fillMaxWidth())

                // Whether the button appears depends only on cta.text. The deeplink is checked
                // later, at click time.
                details?.cta?.text?.let {
                    if (it.isNotEmpty()) {
                        // If the deeplink is null or empty, or no callback was given, the button
                        // still shows but a click does nothing.
                        Button(
                            onClick = {
                                details?.cta?.deeplink?.let { deeplink ->
                                    if(deeplink.isNotEmpty()) {
                                        // The raw deeplink string goes to the caller unchanged.
                                        nudgeCtaClick?.invoke(deeplink)
                                    }
                                }
                            },
                            colors = ButtonDefaults.buttonColors(contentColor = Color.Unspecified,
                                backgroundColor = colorResource(id = R.color.azure)),
                        ) {
                            val latoRegular = FontFamily(Font(com.zenvania.droid.plus.R.font.lato_regular))

                            Text(
                                text = it,
                                style = TextStyle(
                                    color = colorResource(id = R.color.white),
                                    fontSize = 14.sp,
                                    fontFamily = latoRegular
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun previewNudge() {
    // The sample fills all three sections. Its nudgeType value is not read anywhere in
    // DOBUpdateHardNudge.
    DOBUpdateHardNudge(
        details = NudgeDetails(
            cta = Cta(
                deeplink = "exampleapp://consumer/plus/membersHome",
                text = "Update date of birth"
            ),
            subtitle = "Date of birth is mandatory to use the membership. Update your profile and enjoy the benefits.",
            nudgeType = "HARD",
            title = "Date of birth is missing"
        ))
}
