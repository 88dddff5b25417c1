/*
 * Decides from the agreement state whether to push the consent screen over the home screen,
 * handing it the current details and selected profile.
 */
package com.priridex.abdm.ui.home

import androidx.compose.runtime.State
import com.priridex.abdm.R
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.ui.home.consent.ConsentFragment

// Opens the consent screen once the user is known not to have agreed yet.
internal fun checkConsent(
    isAgreed: State<Boolean?>,
    fragment: AbhaHomeFragment,
    abhaDetails: State<GetAbhaDetailsResponse?>,
    selectedProfileIndex: State<Int>,
) {
    // Comparing with false means a null, still-unknown agreement state does nothing.
    if (isAgreed.value == false) {
        fragment.parentFragmentManager.beginTransaction().apply {
            add(
                R.id.container,
                ConsentFragment.newInstance(
                    abhaDetails.value,
                    selectedProfileIndex.value,
                ),
            )
            // The back-stack entry lets the back button remove the consent screen and return to
            // home.
            addToBackStack(null)
            commit()
        }
    }
}
