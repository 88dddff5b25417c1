/*
 * Click handler that logs an address-copy interaction, then passes the current ABHA address to the
 * fragment's copyText.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.State
import com.priridex.abdm.model.response.GetAbhaDetailsResponse

internal class CopyAddressClick(
    private val fragment: AbhaHomeFragment,
    private val abhaDetails: State<GetAbhaDetailsResponse?>
) : () -> Unit {

    override fun invoke() {
        fragment.trackingHelper.sendInteractedEvent(
            mapOf(
                "Page Name" to "ABHA Home",
                "Interaction Type" to "Address Copied"
            )
        )
        // Read at click time; null details or a null address copy an empty string.
        fragment.copyText(abhaDetails.value?.abhaAddress.orEmpty())
    }
}
