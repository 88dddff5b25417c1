/*
 * Renders a Card.AboutDoctor through DoctorInfoPcd; any other Card subtype makes the cast throw.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.DoctorInfoPcd

@Composable
fun AboutDoctorSection(card: Card) {
    DoctorInfoPcd(card = card as Card.AboutDoctor)

}
