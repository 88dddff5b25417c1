/*
 * Handles the secondary button. Mode 0 switches the container to the mobile login screen and
 * resets the view model. Any other mode opens the account recovery web page in an external viewer.
 */
package com.priridex.abdm.ui.login.abha.landing

import android.content.Intent
import android.net.Uri
import com.priridex.abdm.R
import com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class AbhaSwitchOrRecoverAction(
    private val selected: Int,
    private val fragment: AbhaLoginFragment,
) : Function0<Unit> {

    override fun invoke() {
        if (selected == 0) {
            // replace is used with no back stack entry, so Back does not return to this screen.
            fragment.parentFragmentManager.beginTransaction()
                .replace(R.id.container, MobileLandingFragment())
                .commit()
            fragment.viewModel.reset()
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://healthid.ndhm.gov.in/login/recovery")).apply {
                fragment.startActivity(this)
            }
        }
    }
}
