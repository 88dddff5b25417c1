/*
 * Hosts the login flow, opened either through start or through the intent from getIntentForResult.
 * On first creation it adds the mobile landing fragment to its container.
 */
package com.priridex.abdm.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priridex.abdm.R
import com.priridex.abdm.ui.login.mobile.landing.MobileLandingFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity() {

    companion object {

        /**
         * Builds an explicit intent with no extras; start launches this same intent.
         */
        fun getIntentForResult(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        fun start(
            context: Context
        ) {
            context.startActivity(getIntentForResult(context = context))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, MobileLandingFragment.newInstance())
            }.commit()
        }
    }
}
