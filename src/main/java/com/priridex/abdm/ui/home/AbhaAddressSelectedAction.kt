/*
 * Handles picking an ABHA address at a given index from the bottom sheet: it first closes the
 * sheet, then branches on whether the address's access token has expired. An expired token opens a
 * session-timeout screen over the container and sets the details from the cached address. A live
 * token is saved to preferences before the view model fetches details. Both paths then ask for an
 * active token and record the selected index.
 */
package com.priridex.abdm.ui.home

import androidx.core.os.bundleOf
import com.priridex.abdm.R
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.mapToAbhaDetails
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.utils.saveDataToPrefs

class AbhaAddressSelectedAction(
    private val closeBottomSheet: () -> Unit,
    private val fragment: AbhaHomeFragment
) : (Int, AbhaAddress) -> Unit {
    override fun invoke(index: Int, abhaAddress: AbhaAddress) {
        closeBottomSheet()
        if (abhaAddress.accessTokenExpired) {
            // The payload keeps the selected index and address as persistent data for the timeout
            // screen.
            val payload = bundleOf(
                "_result" to index,
                "_abha_request" to abhaAddress.abhaAddress
            )
            val sessionTimeOutObject = SessionTimeOutObject(
                context = "LOGIN",
                authMode = "MOBILE_OTP",
                persistentData = payload,
                abhaNumber = abhaAddress.abhaAddress
            )
            sessionTimeOutObject.toString()
            fragment.parentFragmentManager.beginTransaction().add(
                R.id.container,
                SessionTimeoutFragment.newInstance(sessionTimeOutObject)
            ).addToBackStack(null).commit()
            fragment.viewModel.setAbhaDetails(abhaAddress.mapToAbhaDetails())
        } else {
            fragment.preferenceUtils.saveDataToPrefs(
                accessToken = abhaAddress.accessToken
            )
            fragment.viewModel.getAbhaDetails(abhaAddress.abhaAddress)
        }
        fragment.intermediateViewModel.getActiveTokenIfPresent(abhaAddress.abhaAddress)
        fragment.viewModel.setSelectedIndex(index)
    }
}
