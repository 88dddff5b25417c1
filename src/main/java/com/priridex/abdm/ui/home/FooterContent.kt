/*
 * Composes the home footer with a token-expired flag taken from the details state and the view
 * model, and routes switch-profile and scan clicks to their handlers.
 */
package com.priridex.abdm.ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.home.components.BottomSheetPhase
import com.priridex.abdm.ui.home.components.Footer

internal class FooterContent(
    private val fragment: AbhaHomeFragment,
    private val abhaDetails: State<GetAbhaDetailsResponse?>,
    private val showBottomSheet: () -> Unit,
    private val contentPhase: MutableState<BottomSheetPhase>,
) {

    /**
     * Reading abhaDetails.value here makes the footer recompose when the details change.
     */
    @Composable
    operator fun invoke() {
        // True if the details report an expired token or hasActiveToken returns true for the
        // address. A missing address is passed as null.
        Footer(
            isSelectedProfileTokenExpired = abhaDetails.value?.accessTokenExpired == true
                    || fragment.intermediateViewModel
                .hasActiveToken(abhaDetails.value?.abhaAddress),
            modifier = Modifier.fillMaxWidth(),
            onSwitchProfileClick = SwitchProfileClick(fragment, showBottomSheet, contentPhase),
            onScanClick = ShareProfileClick(fragment)
        )
    }
}
