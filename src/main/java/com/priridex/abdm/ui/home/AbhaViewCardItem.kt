/*
 * Renders the "view your ABHA card" text button with a following spacer as a lazy list item. It
 * reads the observed details State to decide whether the button is enabled and to find the address
 * to open.
 */
package com.priridex.abdm.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.home.view_abha.ViewAbhaActivity
import com.priridex.abdm.utils.defaultSpacerHeight
import androidx.compose.foundation.layout.Spacer
import kotlin.collections.mapOf

@Composable
fun LazyItemScope.AbhaViewCardItem(
    abhaDetails: State<GetAbhaDetailsResponse?>,
    fragment: AbhaHomeFragment
) {
    // Enabled only when accessTokenExpired is exactly false: null details or a null flag disables
    // the button. On click, the tracking event is sent before ViewAbhaActivity starts, and the
    // address passed may still be null.
    AbhaTextButton(
        text = stringResource(R.string.view_your_abha_card),
        contentPadding = ButtonDefaults.TextButtonContentPadding,
        enabled = abhaDetails.value?.accessTokenExpired == false,
        onClick = {
            fragment.trackingHelper.sendInteractedEvent(
                mapOf(
                    "Page Name" to "ABHA Home",
                    "Interaction Type" to "View ABHA Card"
                )
            )
            ViewAbhaActivity.start(fragment.requireContext(), abhaDetails.value?.abhaAddress)
        },
    )
    Spacer(defaultSpacerHeight)
}
