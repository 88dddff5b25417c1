/*
 * Hosts the QR code scanner for sharing a profile: the companion builds the launch intent, and
 * onCreate sets the layout and puts a scanner fragment in its container.
 */
package com.priridex.abdm.ui.home.share

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.priridex.abdm.R
import com.priridex.abdm.ui.home.share.qrcode.QrCodeScannerFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShareAbhaProfileActivity : Hilt_ShareAbhaProfileActivity() {

    companion object {
        fun getIntentForResult(context: Context): Intent {
            return Intent(context, ShareAbhaProfileActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_abha_profile)
        val fragment: QrCodeScannerFragment = QrCodeScannerFragment()
        // Replace, not add, so after recreation the restored fragment is swapped for this new one
        // instead of stacking two.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}
