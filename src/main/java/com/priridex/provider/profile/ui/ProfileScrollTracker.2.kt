package com.priridex.provider.profile.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import com.priridex.fabric.core.analytics.PelManager
import reporting.EventReporter
import reporting.ReportCallback
import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.Ref

/**
 * The flags are typed Any and cast in each callback; onScrollChange needs each one to be a
 * Ref.BooleanRef so its once-only state is shared with the holder.
 */
class ProfileScrollTracker(
    private val activity: Any,
    private val hasTrackedDoctorScoringVisibility: Any,
    private val hasTrackedPriridexExcellenceVisibility: Any,
    private val hasTrackedPriridexExcellenceViewed: Any
) : NestedScrollView.OnScrollChangeListener, EventReporter.PropertiesListener {

    /**
     * Casts activity to EventReporter and the flags to String and ReportCallback; any other type
     * throws ClassCastException. The last argument is always false.
     */
    override fun onPropertiesReady(properties: MutableMap<Any?, Any?>?) {
        val profileActivity = activity as EventReporter
        val doctorScoringVisibilityString = hasTrackedDoctorScoringVisibility as String
        val priridexExcellenceVisibilityString = hasTrackedPriridexExcellenceVisibility as String
        val priridexExcellenceViewedStatus = hasTrackedPriridexExcellenceViewed as ReportCallback

        val hasTrackedVisibility = false
        profileActivity.client.report(
            doctorScoringVisibilityString,
            properties,
            priridexExcellenceVisibilityString,
            priridexExcellenceViewedStatus,
            hasTrackedVisibility
        )
    }

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val profileActivity = activity as ProviderProfileActivityV1
        val hasDoctorScoringBeenViewed = hasTrackedDoctorScoringVisibility as Ref.BooleanRef
        val hasPriridexExcellenceBeenViewed = hasTrackedPriridexExcellenceVisibility  as Ref.BooleanRef
        val hasExcellenceScoreBeenViewed = hasTrackedPriridexExcellenceViewed as Ref.BooleanRef

        // No visibility work and no events until the profile has loaded.
        if (!profileActivity.providerProfileViewModel.isProfileLoadedSuccessfully()) return

        val textView = profileActivity.binding.viewProviderInfoSection.textViewDoctorName
        // rect belongs to the activity and is overwritten by every hit-rect and visible-rect call
        // below.
        val rect = profileActivity.visibleRect

        textView.getHitRect(rect)
        profileActivity.binding.scrollViewProfile.getHitRect(rect)

        // The toolbar shows the doctor's name once the name in the info section has scrolled out of view
        profileActivity.binding.toolbarDoctorDetails.visibility =
            if (profileActivity.providerProfileAbTestUtils.get().shouldShowNewFooterView() &&
                !profileActivity.binding.viewProviderInfoSection.textViewDoctorName.getLocalVisibleRect(
                    rect
                )
            ) View.VISIBLE else View.GONE

        // Each section sends its Viewed event at most once: the flag latches true only when the
        // view is actually on screen.
        if (profileActivity.providerProfileViewModel.isPcdV1.value == true
            && !hasDoctorScoringBeenViewed.element
        ) {
            profileActivity.binding.scrollViewProfile.getHitRect(rect)

            val isClinicExcellenceScorePageViewed =
                profileActivity.binding.clinicExcellenceRating.getLocalVisibleRect(rect)
            if (isClinicExcellenceScorePageViewed)
                profileActivity.sendViewedEvent(
                    properties = mapOf("Section" to "Priridex Excellence Score")
                )

            hasDoctorScoringBeenViewed.element = isClinicExcellenceScorePageViewed
        }

        if (profileActivity.providerProfileViewModel.isPcdV1.value == true
            && !hasPriridexExcellenceBeenViewed.element
        ) {
            profileActivity.binding.scrollViewProfile.getHitRect(rect)

            val isClinicExcellenceScorePageViewed =
                profileActivity.binding.viewProviderInfoSectionPcd.textViewClinicExcellenceScore
                    .getLocalVisibleRect(rect)
            if (isClinicExcellenceScorePageViewed)
                profileActivity.sendViewedEvent(
                    properties = mapOf("Section" to "Doctor scoring")
                )
            hasPriridexExcellenceBeenViewed.element = isClinicExcellenceScorePageViewed
        }

        if (profileActivity.providerProfileViewModel.isPcdV1.value == true
            && !hasExcellenceScoreBeenViewed.element
        ) {
            // Set before tracking, so this event fires on the first scroll after load whatever is
            // visible.
            hasExcellenceScoreBeenViewed.element = true
            val pageProperties = mapOf(
                "Prime program" to "PriridexOne",
                "page source" to "doctor profile"
            )
            val properties = profileActivity.providerProfileViewModel.genericEventProperties
            // A null referrer becomes an empty string, and an empty attribute is not added.
            val intentDataUri = ActivityCompat.getReferrer(profileActivity)?.toString().orEmpty()
            val screenReferrer = profileActivity.providerProfileViewModel.getReferrerAttribute(intentDataUri)
            if (screenReferrer.isNotEmpty())
                properties.put("Referrer", screenReferrer)

            // Added after Referrer, so on a key clash these values win.
            pageProperties.forEach {
                properties.put(it.key, it.value)
            }
            PelManager.getSharedInstance().trackEvent(
                "Priridex Excellence Score",
                "Viewed", properties, null, null
            )
        }
    }
}
