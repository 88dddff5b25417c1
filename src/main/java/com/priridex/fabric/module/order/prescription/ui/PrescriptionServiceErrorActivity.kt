/*
 * Shows a full-screen page for a failed prescription upload. The companion builds the launching
 * Intent with the optional error stored as a Parcelable extra under "error". onCreate reads that
 * extra back and passes it to PrescriptionServiceErrorFragment, which displays it. Each creation
 * records a viewed event, and a back press records a "Dismiss" interaction.
 */
package com.priridex.fabric.module.order.prescription.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.network.PrescriptionUploadError
import com.priridex.fabric.module.order.utils.OrderPelManager
import com.priridex.order.R

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PrescriptionServiceErrorActivity : Hilt_PrescriptionServiceErrorActivity() {

    @Inject
    lateinit var orderPelManager: OrderPelManager

    companion object {
        fun newInstance(context: Context, error: PrescriptionUploadError?): Intent {
            val intent = Intent(context, PrescriptionServiceErrorActivity::class.java)
            intent.putExtra("error", error)
            return intent
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        PrescriptionUploadHelper.trackErrorInteracted(orderPelManager, "Dismiss")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescription_service_error)
        val error = intent.getParcelableExtra<PrescriptionUploadError>("error")
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    PrescriptionServiceErrorFragment.newInstance(error),
                )
                .commit()
        }
        // This runs on every onCreate, including recreation after a configuration change, so one
        // visible error can be counted more than once.
        PrescriptionUploadHelper.trackErrorViewed(orderPelManager)
    }
}
