/*
 * Renders a footer bar for a provider profile: an availability summary or booking button on the
 * left, and a call or booking button on the right, sliding in and out with a visibility flag. When
 * the flag changes, it also rewires a View-based ConstraintLayout so the profile list ends either
 * at the footer view or at the parent's bottom. Each button composable parses server-sent hex
 * colors with hard-coded fallbacks and forwards taps to callbacks from the caller. A sample JSON
 * payload is parsed with Gson to drive the preview.
 */
package com.priridex.provider.profile.ui.composables

import com.google.gson.Gson
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.zenvania.droid.plus.R
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.provider.profile.R as ProfileR
import com.priridex.provider.profile.data.model.AvailabilityDetails
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Cta

/**
 * Sample payload in the shape Gson reads into Card.ProfileCta; its right_cta component is "call",
 * so the preview would route it to CallCta and the left button to BookCta only if
 * availability_details were absent.
 */
const val profileCtaJson = """{
  "component": "profile_cta",
  "availability_details": {
    "header_text": "NEXT AVAILABLE AT",
    "sub_text": "09:00 AM, Today",
    "color": "#02a401"
  },
  "left_cta": {
    "component": "book_appointment",
    "label": "Book Clinic Visit",
    "bg_color": "#199FD9",
    "color": "#FFFFFF",
    "interactions": {
      "on_press": {
        "action": {
          "type": "redirect",
          "data": {
            "deeplink": "clinic.example/book-appointment"
          }
        },
        "pel_event": {
          "doctor_id": 123
        }
      }
    }
  },
  "right_cta": {
    "component": "call",
    "label": "Call Clinic",
    "icon": "",
    "bg_color": "#FFFFFF",
    "color": "#199FD9",
    "interactions": {
      "on_press": {
        "action": {
          "type": "call",
          "data": {
            "phone_number": "5550100100",
            "extension": "971"
          }
        },
        "pel_event": {
          "doctor_id": 123
        }
      }
    }
  }
}
"""

/**
 * Hosts the animated footer and keeps the surrounding ConstraintLayout in step with it; the left
 * slot is chosen from profileCta.availabilityDetails and leftCta, the right slot from
 * rightCta.component.
 */
@Composable
fun ProfileCta(isProfileCtaVisible: Boolean, profileCta: Card.ProfileCta, constraintLayout: ConstraintLayout?, onContactClinic: () -> Unit, onBookAppointment: (String?) -> Unit) {
    // Keyed on the visibility flag, so the layout is rewired on first composition and again only
    // when the flag flips, not on every recomposition.
    LaunchedEffect(key1 = isProfileCtaVisible) {
        // With no layout, as in the preview, the constraint step is skipped and only the animated
        // Compose content reacts to the flag.
        if (constraintLayout == null) return@LaunchedEffect
        val constraintSet = ConstraintSet()
        // Cloning first copies every view's current constraints, so applyTo below changes only the
        // list's bottom anchor instead of wiping the rest of the layout.
        constraintSet.clone(constraintLayout)
        if(isProfileCtaVisible) {
            // While the bar is shown, the list's bottom is tied to footer_cta's top, so its last
            // items end where that view begins.
            constraintSet.connect(
                ProfileR.id.profile_lazy_column, ConstraintSet.BOTTOM,
                ProfileR.id.footer_cta, ConstraintSet.TOP
            )
        } else {
            // When hidden, the list stretches back down to the parent's bottom edge.
            constraintSet.connect(
                ProfileR.id.profile_lazy_column, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(constraintLayout)
    }

    // An initial offset equal to the content's full height starts it exactly one bar-height below
    // its resting place, so it rises from the bottom while fading in; the exit below mirrors this
    // downward.
    val enter: EnterTransition = slideInVertically(
        initialOffsetY = { fullHeight -> fullHeight },
    ) + fadeIn()
    val exit: ExitTransition = slideOutVertically(
        targetOffsetY = { fullHeight -> fullHeight },
    ) + fadeOut()
    // After the exit animation finishes, the content leaves composition, so nothing below runs
    // while hidden.
    AnimatedVisibility(visible = isProfileCtaVisible, modifier = Modifier.background(Color.Transparent),
        enter = enter, exit = exit) {

        // The box is 81dp, one more than the card's 80dp, leaving room for the card's 1dp top
        // padding.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(81.dp)
            .testId("profile_cta_box_layout")) {
            // The shadow rectangle starts 1dp above the card's top (y = -1dp) and is 8dp tall, so
            // it covers that 1dp gap plus 7dp of the card, in black at alpha 0x0F.
            androidx.compose.material.Card(modifier = Modifier
                .testId("profile_cta_card_layout")
                .fillMaxWidth()
                .padding(top = 1.dp)
                .height(80.dp)
                .drawBehind {
                    // draw a shadow strip along the top edge.
                    drawRect(
                        color = Color(0x0F000000),
                        topLeft = Offset(
                            0f,
                            -1.dp
                                .toPx()
                        ),
                        size = Size(size.width, 8.dp.toPx())
                    )

                }
                .background(Color.Transparent)){
                // Every child button or text gets weight 1f, so with a left item, the 8dp spacer
                // and a right item, the two items split the remaining width equally; a single item
                // takes the full width.
                Row(
                    modifier = Modifier
                        .testId("profile_cta_row_layout")
                        .fillMaxWidth()
                        .height(80.dp)
                        .padding(start = 20.dp, end = 20.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    val availabilityDetails = profileCta.availabilityDetails
                    // Availability details take precedence: when they are present, leftCta is
                    // never drawn in this slot, even if it is set.
                    if(availabilityDetails != null) {
                        AvailabilityText(availabilityDetails, modifier = Modifier.weight(1f))
                    } else {
                        // Book Cta..
                        BookCta(
                            profileCta.leftCta, Modifier.weight(1f), onBookAppointment
                        )
                    }
                    // The spacer is added only when something can appear on the left and a right
                    // CTA exists. For example, with no availability, no leftCta and a rightCta
                    // present, there is no spacer and the right button fills the row.
                    if(profileCta.leftCta != null || availabilityDetails != null) {
                        profileCta.rightCta?.let {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                    }

                    // Only the exact component "call" gets the call button; any other right CTA is
                    // drawn as a booking button, and a null rightCta reaches BookCta, which draws
                    // nothing.
                    if(profileCta.rightCta?.component == "call") {
                        // call clinic..
                        CallCta(
                            profileCta.rightCta, onContactClinic, Modifier.weight(1f)
                        )
                    } else {
                        BookCta(
                            profileCta.rightCta, Modifier.weight(1f), onBookAppointment
                        )
                    }
                }
            }

        }
    }

}

/**
 * Stacks an optional header over an optional one-line subtext; the color field only tints the
 * subtext.
 */
@Composable
fun AvailabilityText(availabilityDetails: AvailabilityDetails, modifier: Modifier = Modifier)
{
    Column(
        modifier = modifier
            .testId("availability_details_layout")
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top
    )
    {
        availabilityDetails.headerText?.let {
            Text(
                modifier = Modifier.testId("availability_details_header_text"),
                text = it,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.lato_regular)),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 14.sp
                )
            )
        }
        availabilityDetails.subText?.let {
            // Catching RuntimeException, the parent of IllegalArgumentException, covers any parse
            // failure; Color.Unspecified then lets Text fall back to its default color.
            val subTextColor = try {
                Color(android.graphics.Color.parseColor(availabilityDetails.color))
            } catch (ex: RuntimeException) {
                Color.Unspecified
            }
            // maxLines = 1 keeps the subtext on one line, so it fits the bar's fixed 80dp height.
            Text(
                modifier = Modifier.testId("availability_details_sub_text"), text = it,
                color = subTextColor,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.sp
                )
            )
        }
    }
}

/**
 * Draws a filled booking button; a null cta renders nothing. A tap passes the CTA's component
 * string, not its deeplink, to onBookAppointment.
 */
@Composable
fun BookCta(cta: Cta?, modifier: Modifier = Modifier, onBookAppointment: (String?) -> Unit) {
    if(cta == null) return
    // Zero elevation in both the default and pressed states keeps the button flat and leaves the
    // card's drawn strip as the only shadow.
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp
    )

    // A missing bgColor is replaced by a fixed hex before parsing; only a malformed value reaches
    // the Color.Blue fallback.
    val color = try {
        Color(android.graphics.Color.parseColor(cta.bgColor ?: "#199FD9"))
    } catch (ex: IllegalArgumentException) {
        Color.Blue
    }
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = color
    )
    // Zero content padding lets the label row use the button's full 48dp height and weighted
    // width.
    Button(
        modifier = modifier
            .testId("profile_book_cta")
            .height(48.dp),
        onClick = { onBookAppointment(cta.component) },
        elevation = buttonElevation,
        shape = RoundedCornerShape(8.dp),
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            modifier = modifier.testId("book_cta_text_layout"),
            horizontalArrangement = Arrangement.Start
        ) {
            cta.label?.let { text ->
                val textColor = try {
                    // The label defaults to white text when the color is absent, and also falls
                    // back to white when the color fails to parse.
                    Color(android.graphics.Color.parseColor(cta.color ?: "#FFFFFF"))
                } catch (ex: IllegalArgumentException) {
                    Color.White
                }
                Text(
                    modifier = modifier.testId("profile_book_cta_text"),
                    text = text,
                    color = textColor,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * A booking-style button whose tap forwards the CTA's deeplink rather than its component, and
 * whose label includes the cost.
 */
@Composable
fun InstantCta(cta: Cta?, modifier: Modifier = Modifier, onInstantConsult: (String?) -> Unit) {
    if(cta == null) return
    // The safe-call chain yields null if any level of interactions, onPress, action or data is
    // missing; the callback then receives null.
    val deeplink= cta.interactions?.onPress?.action?.data?.deeplink
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp
    )

    val color = try {
        Color(android.graphics.Color.parseColor(cta.bgColor ?: "#199FD9"))
    } catch (ex: IllegalArgumentException) {
        Color.Blue
    }
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = color
    )
    // Remembering the lambda against both the callback and the deeplink reuses one onClick
    // instance across recompositions until either key changes.
    val onclick = remember(onInstantConsult, deeplink) {
        { onInstantConsult(deeplink) }
    }
    Button(
        modifier = modifier
            .height(48.dp),
        onClick = onclick,
        elevation = buttonElevation,
        shape = RoundedCornerShape(8.dp),
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            cta.label?.let { text ->
                val textColor = try {
                    Color(android.graphics.Color.parseColor(cta.color ?: "#FFFFFF"))
                } catch (ex: IllegalArgumentException) {
                    Color.White
                }
                // Joins the label and cost. For example, the label "Consult" with a cost of 500
                // shows as "Consult @ 500".
                val printableText = "$text @ ${cta.cost}"
                Text(
                    text = printableText,
                    color = textColor,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Draws an outlined button with a white default background and blue default text, and an optional
 * remote icon before the label; a tap calls onContactClinic without arguments.
 */
@Composable
fun CallCta(cta: Cta?, onContactClinic: () -> Unit, modifier: Modifier = Modifier) {
    if(cta == null) return
    val buttonElevation = ButtonDefaults.elevation(
        defaultElevation = 0.dp,
        pressedElevation = 0.dp
    )

    val color = try {
        Color(android.graphics.Color.parseColor(cta.bgColor ?: "#FFFFFF"))
    } catch (ex: IllegalArgumentException) {
        Color.White
    }
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = color
    )
    // Read during composition because the Coil ImageRequest builder below needs a Context, and
    // CompositionLocals cannot be read inside the icon block's builder chain later.
    val context = LocalContext.current
    Button(
        modifier = modifier
            .testId("profile_call_cta")
            .border(width = 1.dp, color = blue, shape = RoundedCornerShape(size = 12.dp))
            .height(48.dp),
        onClick = onContactClinic,
        elevation = buttonElevation,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp)
    ) {
        Row(
            modifier = Modifier
                .testId("call_cta_text_layout")
                .padding(0.dp),
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon and its 8dp spacer appear only when an icon URL is set. Coil shows
            // ic_call_blue while loading and on failure, and READ_ONLY uses existing disk-cache
            // entries without writing new ones.
            cta.icon?.let { url ->
                Image(
                    painter = rememberAsyncImagePainter(
                        ImageRequest
                            .Builder(context)
                            .data(url)
                            .diskCachePolicy(CachePolicy.READ_ONLY)
                            .error(ProfileR.drawable.ic_call_blue)
                            .placeholder(ProfileR.drawable.ic_call_blue)
                            .build()
                    ),
                    contentDescription = "call_icon",
                    modifier = Modifier
                        .testId("profile_call_cta_icon")
                        .size(18.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            cta.label?.let { text ->
                val textColor = try {
                    // The call label defaults to blue text to match the white default background
                    // set above.
                    Color(android.graphics.Color.parseColor(cta.color ?: "#199FD9"))
                } catch (ex: IllegalArgumentException) {
                    Color.Blue
                }
                Text(
                    modifier = Modifier.testId("profile_call_cta_text"), text = text, style = TextStyle(
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.lato_regular)),
                        lineHeight = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}

/**
 * Passes false for visibility, so AnimatedVisibility renders no bar, and a null layout skips the
 * constraint rewiring.
 */
@Preview(showBackground = true)
@Composable
fun ProfileCtaPreview() {
    // Builds the preview model from the sample JSON above instead of constructing Card.ProfileCta
    // by hand.
    val data = Gson().fromJson(profileCtaJson, Card.ProfileCta::class.java)
    ProfileCta(isProfileCtaVisible = false, profileCta = data, constraintLayout = null,
        onContactClinic = {
        }, onBookAppointment = {
        })
}
