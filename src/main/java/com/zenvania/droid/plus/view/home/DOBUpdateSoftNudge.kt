/*
 * Draws a full-width banner that shows a nudge's subtitle next to an outlined call-to-action
 * button. When the button is tapped, it hands the CTA deeplink to the caller's callback. The
 * composable keeps no state of its own, so each recomposition redraws the banner from the
 * NudgeDetails it is given. A preview function renders it with sample details.
 */
package com.zenvania.droid.plus.view.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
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

@Composable
fun DOBUpdateSoftNudge(nudgeDetails: NudgeDetails? = null, nudgeCtaClick: ((String) -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.Yellow)
    ) {
        // The outer Box sizes to this full-width child, which has no padding, so this colour
        // covers the yellow underneath.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.soft_light_red))
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    nudgeDetails?.let {
                        // The subtitle is shown only when it is neither null nor empty. The
                        // orEmpty below only satisfies the String parameter type.
                        if (nudgeDetails.subtitle.isNullOrEmpty().not()) {
                            val latoFontFamily = FontFamily(
                                Font(R.font.lato_regular)
                            )
                            // The 6f weight here and the button's 2f weight split the row 3:1 when
                            // both are present. If only one of them is present, that one takes the
                            // row's whole width.
                            Text(
                                text = nudgeDetails.subtitle.orEmpty(),
                                modifier = Modifier.weight(6f),
                                style = TextStyle(
                                    color = colorResource(id = R.color.label_red),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = latoFontFamily
                                )
                            )
                        }

                        // Whether the button appears depends only on the CTA text, while the tap
                        // handler checks the deeplink separately. A CTA with text but no deeplink
                        // therefore shows a button that ignores taps.
                        if (nudgeDetails.cta?.text.isNullOrEmpty().not()) {
                            OutlinedButton(
                                onClick = {
                                    if (nudgeDetails.cta?.deeplink.isNullOrEmpty().not()) {
                                        // The check above has already ruled out null and empty, so
                                        // the "" fallback is never passed and only satisfies the
                                        // non-null type.
                                        nudgeCtaClick?.invoke(nudgeDetails.cta?.deeplink ?: "")
                                    }
                                },
                                modifier = Modifier.weight(2f),
                                border = BorderStroke(1.dp, Color.Black),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    backgroundColor = Color.Transparent
                                )
                            ) {
                                val latoFontFamily = FontFamily(
                                    Font(R.font.lato_regular)
                                )
                                Text(
                                    text = nudgeDetails.cta?.text.orEmpty(),
                                    modifier = Modifier.background(colorResource(id = R.color.soft_light_red)),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.black),
                                        fontSize = 14.sp,
                                        fontFamily = latoFontFamily
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * This preview passes no click callback, so tapping does nothing here. The sample sets both
 * subtitle and CTA text, which shows the 3:1 row split.
 */
@Preview
@Composable
fun showSoftNudge() {
    DOBUpdateSoftNudge(
        nudgeDetails = NudgeDetails(
            cta = Cta(
                "exampleapp://consumer.example/plus/membersHome",
                "Update"
            ),
            subtitle = "DOB is missing, please ask Jane Doe to update your profile",
            nudgeType = "SOFT"
        )
    )
}
