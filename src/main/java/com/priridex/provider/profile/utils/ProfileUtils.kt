/*
 * Static helpers for the provider profile screen, callable from Java through @JvmStatic where
 * marked. Most map values or flags to View.VISIBLE or View.GONE, so a view hides when its data is
 * absent or disallowed. Two others build text: a message with a clickable upload link, and a
 * bulleted distance label computed from the location saved in preferences.
 */
package com.priridex.provider.profile.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.HeimdallConfig
import com.priridex.provider.profile.data.model.ProviderRelations
import kotlin.jvm.JvmStatic

object ProfileUtils {

    const val REFERRER_GOOGLE_WEB_URI = "https://www.google.com"
    const val REFERRER_GOOGLE_APP_URI = "android-app://com.google.android.googlequicksearchbox/https/www.google.com"
    const val REFERRER_GOOGLE_WEB = "Google Web"
    const val REFERRER_GOOGLE_APP = "Google App"

    private const val MEDICAL_REG_UPLOAD_URL = "https://www.provider.example/login?redirectToPath=%2Fpartners%2Fonboarding%2F"

    @JvmStatic
    fun getVisibility(anyObject: Any?): Int {
        // A String is judged by blankness, so whitespace-only text hides the view, while a Boolean
        // goes through toVisibility.
        val visibility = when (anyObject) {
            is String -> {
                if (anyObject.isNullOrBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            is Boolean -> anyObject.toVisibility()
            // NOTE: This clause of is to be checked as the last pattern as it can match with any. So just for notNull
            //  hence should be at last.
            else -> {
                if (anyObject != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

        return visibility
    }

    /**
     * Shown only when calling is not allowed (false and null both count) and ctaText passes
     * isNotNullAndEmpty.
     */
    @JvmStatic
    fun getBookVideoCallCtaVisibility(ctaText: String?, callAllowed: Boolean? = false) =
        if (callAllowed != true && ctaText.isNotNullAndEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Int overload: the CTA shows only for the value 0 with callAllowed not true; null or any
     * other number hides it.
     */
    @JvmStatic
    fun getBookVideoCallCtaVisibility(ctaText: Int?, callAllowed: Boolean? = false) =
        if (callAllowed != true && ctaText == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * The reverse of the video-call rule: callAllowed must be exactly true.
     */
    @JvmStatic
    fun getBookInClinicCallCtaVisibility(ctaText: String?, callAllowed: Boolean? = false) =
        if (callAllowed == true && ctaText.isNotNullAndEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * The config can hide the fee even when one is available; a null config leaves the choice to
     * feeIsAvailable alone.
     */
    fun getFeeVisibility(heimdallConfig: HeimdallConfig?, feeIsAvailable: Boolean) =
        if (heimdallConfig?.hideConsultationFee == true || !feeIsAvailable) {
            View.GONE
        } else {
            View.VISIBLE
        }

    /**
     * Appends the upload text, after a space, to the unverified message and makes only that tail
     * clickable; a tap runs onClick first, then opens the upload page in WebViewActivity with the
     * claim-profile title.
     */
    fun getMedicalRegistrationUnverifiedMessage(context: Context, onClick: () -> Unit): SpannableString {
        val uploadHereText = context.getString(R.string.upload_here)
        val message: SpannableString = SpannableString("${context.getString(R.string.profile_medical_registration_unverified_message)} $uploadHereText")
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick()
                WebViewActivity.start(
                    context,
                    context.getString(R.string.upload_docs_for_claim_profile_title),
                    MEDICAL_REG_UPLOAD_URL
                )
            }
        }
        // The span start is counted back from the end so it always covers just the appended text;
        // a 40-character message, a space and an 11-character link give length 52 and start 41.
        val context_link_length = message.length - uploadHereText.length
        message.setSpan(
            clickableSpan, context_link_length, message.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return message
    }

    fun getPracticeDistance(context: Context, establishment: ProviderRelations.Relation.Establishment): String? {
        var distanceText:String ?= null
        val preferenceUtils = PreferenceUtils(context)
        // A location is used only when the saved location type equals "geo location" and both
        // saved coordinates are non-blank; otherwise the method returns null.
        val latLng: LatLng? = if (preferenceUtils.getStringPreference("selected_location_type", "") == "geo location") {
            val latString = preferenceUtils.getStringPreference("location_latitude", "")
            val lngString = preferenceUtils.getStringPreference("location_longitude", "")
            if (latString.isNotBlank() && lngString.isNotBlank()) {
                LatLng(latString.toDouble(), lngString.toDouble())
            } else {
                null
            }
        } else {
            null
        }
        latLng?.let {
            val distance = establishment.address.getDistanceFrom(it)
            distance?.let { dis ->
                if (dis < 50) {
                    distanceText = "\u2022 ${context.getString(R.string.clinic_distance, dis)}"
                }
            }
        }
        return distanceText
    }
}
