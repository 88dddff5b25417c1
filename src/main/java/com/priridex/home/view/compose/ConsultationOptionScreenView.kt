/*
 * Builds a consultation-choice screen in Jetpack Compose that offers two cards, one for an
 * in-clinic booking and one for a video consult. ConsultationOptionScreenView creates both cards
 * from its arguments, and each card holds a click callback that passes one of the two deeplinks to
 * onCardClick. For each card the screen builds one JsonBuilder context and gives it to both the
 * "Viewed" event and ConsultationCardView, which sends an "Interacted" event with it on click.
 */
package com.priridex.home.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.home.R
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.pel.android.helper.JsonBuilder

/**
 * Draws one rounded, coloured card with a circular icon badge, a title and a description, and
 * records the click before running the card's own callback.
 */
@Composable
fun ConsultationCardView(card: ConsultationCardModel, objectContext: JsonBuilder){
    // Modifier order sets the layout: the 28dp outer padding comes before clip and background, so
    // the coloured area is inset from the screen edges. The 36dp/34dp padding comes after
    // clickable, so it spaces the content inside the card and the whole coloured area responds to
    // taps.
    Column(
        modifier = Modifier
            .then(
                Modifier.semantics(mergeDescendants = false, properties = {
                    contentDescription = card.cardTitle +". "+ card.cardDescription
                }),

            )
            .then(Modifier.fillMaxWidth().padding(horizontal = 28.dp).wrapContentHeight())
            .clip(RoundedCornerShape(20.dp))
            .background(card.cardColor)
            .clickable {
                // The tracking call comes before card.onCardClicked(), so the "Interacted" event
                // is sent before the deeplink callback runs.
                PelManager.sharedInstance.trackEvent(
                    "Landing Page Card",
                    "Interacted", objectContext
                )
                card.onCardClicked()
            }
            .padding(horizontal = 36.dp, vertical = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which turns the 72dp square into a
        // white circle around the 32dp centred icon.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .size(72.dp)
                .background(Color.White),

            ) {
            // The icon's null description keeps screen readers from announcing it. The card's own
            // description already combines the title and the description text.
            Image(
                painter = painterResource(id = card.cardIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center)
            )
        }

        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = card.cardTitle,
            modifier = Modifier,
            color = lightBlack,
            style = typography.h6
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = card.cardDescription,
            modifier = Modifier,
            color = veryLightBlack,
            style = typography.caption
        )
        
    }
}


/**
 * Shows the back arrow, a question heading and the two consultation cards in a vertically
 * scrolling column.
 */
@Composable
fun ConsultationOptionScreenView(
    queryText: String,
    queryType: String,
    consultPaymentSummaryDeeplink: String,
    doctorListingDeeplink: String,
    onBackPressed: () -> Unit,
    onCardClick: (deeplink: String) -> Unit
) {
    val context = LocalContext.current
    // Built again on every recomposition. With queryType "Dermatologist", the first description
    // reads "Book an appointment with a top dermatologist in " followed by the selected location
    // text from LocationUtils.
    val consultationCards = listOf(
        ConsultationCardModel(
            cardType = "Book Clinic",
            cardTitle = "Book In-clinic Appointment",
            cardDescription = "Book an appointment with a top ${queryType.lowercase()} in ${
                LocationUtils.getSelectedLocationAsText(
                    context
                )
            }",
            cardColor = lightSkyBlue,
            cardIcon = R.drawable.home_option,
            onCardClicked = {
                onCardClick(doctorListingDeeplink)
            }),
        ConsultationCardModel(
            cardType = "Video Consult",
            cardTitle = "Book Video Consultation",
            cardDescription = "Consult with a ${queryType.lowercase()} online now!",
            cardColor = lightPurple,
            cardIcon = R.drawable.video_option,
            onCardClicked = {
                onCardClick(consultPaymentSummaryDeeplink)
            })
    )

    // verticalScroll is applied before fillMaxSize, so the column scrolls once its content grows
    // taller than the screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .background(white),
        Arrangement.Top,
        Alignment.Start

    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // padding comes before clickable, so only the icon itself, and not its 16dp margin,
        // responds to taps.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.padding(16.dp).clickable {
                onBackPressed()

            },
            tint = lightBlack
        )

        // capitalize only changes the first character. "dermatologist" becomes "Dermatologist",
        // and a value that already starts with a capital letter stays the same.
        Text(
            text = "How would you like to consult your ${queryType.capitalize()}?",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 42.dp),
            color = lightBlack,
            style = typography.h4
        )


        consultationCards.forEach{ item ->
            Spacer(Modifier.height(32.dp))
            // The same context is used for the card's "Viewed" and "Interacted" events. It carries
            // the card type, a fixed page type and the pair returned by
            // mergedListingExperimentPair.
            val objectContext = JsonBuilder().apply {
                put("Card Type", item.cardType)
                put("Page Type", "Consultation Options")
                put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
            }
            // This runs in an effect keyed by the card type, so a "Viewed" event is sent once when
            // the card enters the composition, not on every recomposition.
            LaunchedEffect(item.cardType) {
                PelManager.sharedInstance.trackEvent(
                    "Landing Page Card",
                    "Viewed", objectContext
                )
            }
            ConsultationCardView(item, objectContext)
        }
        // Adds 136dp of scrollable empty space below the last card.
        Spacer(modifier = Modifier.height(136.dp))

    }
}


/**
 * Renders the screen in the IDE preview with sample strings and empty callbacks, so taps in the
 * preview do nothing.
 */
@Composable
@Preview
fun ConsultationOptionScreenViewPreview() = ConsultationOptionScreenView(
    queryText = "SKin and hair",
    queryType = "Dermatologist", consultPaymentSummaryDeeplink = "consultPaymentSummaryDeeplink",
    doctorListingDeeplink = "doctorListingDeeplink",
    onBackPressed = {},
    onCardClick = {})
