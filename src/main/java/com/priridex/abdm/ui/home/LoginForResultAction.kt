/*
 * Starts the login screen for a result through the host AbhaIntermediateActivity's abhaLauncher;
 * with another host or a null launcher, nothing happens.
 */
package com.priridex.abdm.ui.home

import com.priridex.abdm.AbhaIntermediateActivity
import com.priridex.abdm.ui.login.LoginActivity

class LoginForResultAction(
    private val fragment: AbhaHomeFragment
) : () -> Unit {
    override fun invoke() {
        val intent = LoginActivity.getIntentForResult(fragment.requireContext())
        (fragment.activity as? AbhaIntermediateActivity)?.abhaLauncher?.launch(intent)
    }
}
