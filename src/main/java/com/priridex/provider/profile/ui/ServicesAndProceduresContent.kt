/*
 * Renders a services-and-procedures card as a composable function object, casting the stored card
 * when invoked.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ServicesAndProceduresNew

internal class ServicesAndProceduresContent(private val card: Card) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes the bare Modifier; the cast throws for other Card subtypes.
        ServicesAndProceduresNew(
            Modifier,
            card = card as Card.ServicesAndProceduresData,
        )
    }
}
