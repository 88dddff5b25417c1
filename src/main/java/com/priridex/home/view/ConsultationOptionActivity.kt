/*
 * Shows a Compose screen built from search details in the launching intent. onCreate reads the
 * extras and builds a doctor-listing deeplink plus a second deeplink chosen by A/B test flags. It
 * hands both deeplinks to ConsultationOptionScreenView along with back and navigation callbacks.
 * Navigation turns a deeplink into an intent through InternalLinkManager, then plays a slide
 * transition.
 */
package com.priridex.home.view

import android.net.Uri
import android.os.Bundle
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.home.R
import com.priridex.home.databinding.ConsultationOptionLayoutBinding
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.home.view.compose.ConsultationOptionScreenView
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConsultationOptionActivity : Hilt_ConsultationOptionActivity() {

    /**
     * Intent extra keys; SHOW_VIDEO_CONSULT_LISTING and PROBLEM_AREA_ID are also reused as query
     * parameter names in the built deeplinks.
     */
    companion object {
        const val QUERY_TYPE: String = "query_type"
        const val QUERY_TEXT: String = "query_text"
        const val SYMPTOM_ID: String = "symptom_id"
        const val CATEGORY: String = "category"
        const val SHOW_VIDEO_CONSULT_LISTING: String = "show_video_consult_listing"
        const val PROBLEM_AREA_ID: String = "problem_area_id"
    }

    /**
     * Hilt injects this during super.onCreate; the Lazy defers creating the manager until
     * startDeeplink first calls get().
     */
    @Inject
    lateinit var internalLinkManager: dagger.Lazy<InternalLinkManager>

    private var binding: ConsultationOptionLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConsultationOptionLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Missing extras become empty strings, so the deeplinks never hold the text "null".
        val queryType = intent.getStringExtra(QUERY_TYPE) ?: ""
        val queryText = intent.getStringExtra(QUERY_TEXT) ?: ""
        val category = intent.getStringExtra(CATEGORY) ?: ""
        val problemAreaId = intent.getStringExtra(PROBLEM_AREA_ID) ?: ""
        intent.getStringExtra(SYMPTOM_ID)

        // The category value is the parameter name, e.g. category "speciality", type "Skin care",
        // text "rash" gives "?speciality=Skin%20care&search_text=rash".
        val doctorListingDeeplink =
            "priridex://consumer/search/listing?$category=${Uri.encode(queryType)}&search_text=${Uri.encode(queryText)}"

        // With the intermediate-screen flag on, the listing link gains
        // "&show_video_consult_listing=true"; otherwise a payment link carries the problem area
        // id.
        val consultPaymentSummaryDeeplink =
            if (DoctorSearchAbTestUtils.mergeListingWithIntermediateScreen()) {
                "$doctorListingDeeplink&$SHOW_VIDEO_CONSULT_LISTING=true"
            } else {
                if (DoctorSearchAbTestUtils.mergeListingWithConsultPayment()) {
                    "priridex://consumer/consult/payment?is_instant=true&$PROBLEM_AREA_ID=$problemAreaId"
                } else {
                    "priridex://consumer/consult/payment?is_instant=true&$PROBLEM_AREA_ID=$problemAreaId"
                }
            }

        binding!!.composeContainer.setContent {
            ConsultationOptionScreenView(
                queryText,
                queryType,
                consultPaymentSummaryDeeplink,
                doctorListingDeeplink,
                { onBackPressedDispatcher.onBackPressed() },
                { deeplink: String ->
                    startDeeplink(deeplink)
                    // overrideActivityTransition exists only from API 34, so older releases fall
                    // back to the deprecated call.
                    if (DeviceUtils.hasU()) {
                        overrideActivityTransition(
                            OVERRIDE_TRANSITION_OPEN,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    }
                },
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding here stops the activity from holding the view tree after
        // destruction.
        binding = null
    }

    fun startDeeplink(deeplink: String) {
        startActivity(internalLinkManager.get().getIntentByUrl(deeplink))
    }
}
