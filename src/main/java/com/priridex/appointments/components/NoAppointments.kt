/*
 * Shows the empty state for an appointments list: a white card with a calendar image, two centered
 * messages and a full-width "Book Now" button, then a support prompt below the card with a
 * clickable "Live Chat Support" link. Both actions work the same way. Each one wraps a deeplink
 * string in a Data, puts that in an Action of type "redirect", and hands an Event carrying it to
 * the caller's onPress callback, so the caller decides how to act on it. The only state kept here
 * is the two remembered click lambdas.
 */
package com.priridex.appointments.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.priridex.appointments.R
import com.priridex.fabric.compose.core.theme.blue
import com.priridex.fabric.compose.core.theme.white
import com.priridex.sdui.compose.model.Action
import com.priridex.sdui.compose.model.Data
import com.priridex.sdui.compose.model.Event

/**
 * Stateless composable: its output depends only on its parameters and the fixed strings and
 * resources below.
 */
@Composable
fun NoAppointments(modifier: Modifier, onPress: (Event) -> Unit, onView: (Event) -> Unit) {
    // Outer column stacks the card and the support section from the top, aligned to the start
    // edge.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the booking block sits on the white surface; the support section below is outside
        // it and keeps whatever background the parent draws.
        Surface(modifier = modifier, color = white) {
            // Inner content is inset 24dp at the sides and 32dp at top and bottom, with every
            // child centered horizontally.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,

            ) {
                // The calendar drawable is drawn in a 180dp square, and its content description is
                // read by accessibility services.
                Image(
                    painter = painterResource(R.drawable.vc_calendar),
                    contentDescription = "Book Appointment", modifier = modifier.size(180.dp)
                )
                // Vertical gaps through the card are 20dp after the image, 5dp between the two
                // messages, and 20dp before the button.
                Spacer(modifier = modifier.height(20.dp))
                Text(
                    text = "You haven’t booked any appointments yet",
                    modifier = modifier,
                    style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold ,textAlign = TextAlign.Center)

                )
                Spacer(modifier = modifier.height(5.dp))
                Text(
                    text = "Start by looking for doctors near you, read patient stories and book appointments",
                    modifier = modifier,
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
                )
                Spacer(modifier = modifier.height(20.dp))
                // Blue fill with white text and ripple for the booking button.
                val buttonColors =
                    ButtonDefaults.buttonColors(backgroundColor = blue, contentColor = white)
                // The click lambda is keyed on onPress, so it is rebuilt only when the caller
                // passes a new callback, not on every recomposition.
                val openLink = remember(onPress){
                    {
                        val data =
                            Data(
                                deeplink = "priridex://consumer/search"
                            )
                        val action = Action(
                            actionData = data,
                            type = "redirect",
                        )
                        // The screen does no navigation itself; it only reports the redirect Event
                        // to onPress.
                        onPress(Event(action = action))
                    }
                }
                // The button spans the full card width, and its label adds 10dp of vertical
                // padding inside it.
                Button(
                    onClick = openLink,
                    modifier = modifier.fillMaxWidth(),
                    colors = buttonColors,


                    ) {
                    Text(
                        text = "Book Now",
                        modifier = modifier.padding(vertical = 10.dp),
                        style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold , textAlign = TextAlign.Center)
                    )
                }
            }
        }
        // Support section, padded 16dp on every side, left-aligned under the card.
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Can’t find your appointments here?",
                modifier = modifier,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
            )
            // Same pattern as the booking action, also keyed on onPress, but the deeplink carries
            // a query string that is passed on unchanged.
            val openLink = remember(onPress){
                {
                    val data =
                        Data(
                            deeplink = "priridex://consumer/freshchat?tags=book&show_faq=false&show_chat=true"
                        )
                    val action = Action(
                        actionData = data,
                        type = "redirect",
                    )
                    onPress(Event(action = action))
                }
            }
            // Clicks come from the clickable modifier; the underline only styles the text to look
            // like a link.
            Text(
                text = "Live Chat Support",
                modifier = modifier.clickable(onClick = openLink),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
