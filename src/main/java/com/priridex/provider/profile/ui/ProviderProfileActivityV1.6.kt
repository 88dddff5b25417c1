package com.priridex.provider.profile.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.google.android.material.tabs.TabLayout
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject

@AndroidEntryPoint
@OptIn(SaralAbTest::class)
class ProviderProfileActivityV1 : AppBaseActivity(), AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions, TabLayout.OnTabSelectedListener {

    companion object {
        const val FORWARDED_TIME_SLOT_ERROR_MESSAGE = "intent_extra_time_slot_error_message"
    }

    @Inject
    lateinit var providerProfileViewModelFactory: ProviderProfileViewModelFactory

    /**
     * Created lazily on first access from the launching intent: the last path segment of the data
     * URI (null when there is no data), plus the clinic and doctor ids.
     */
    private val providerProfileViewModel: ProviderProfileViewModelV1 by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ProviderProfileViewModelFactory> { factory ->
                factory.create(
                    intent.data?.lastPathSegment,
                    intent.clinicId,
                    intent.doctorId
                )
            }
        }
    )

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private val registeredReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            showShareActionLoading(false)
        }
    }

    private lateinit var binding: ActivityProviderProfileV1Binding

    private var pendingFilter: String? = null
    private var isBookingInProgress: Boolean = false
    private var isConsultFlowActive = false

    private var lastRefreshTime = 0L
    /**
     * Refresh cooldown in milliseconds, 3000 = 3 seconds.
     */
    private val refreshCooldown = 3000L // 3 seconds cooldown

    private fun handleCtaInfo(ctaInfo: CtaInfo) {
        when (ctaInfo.ctaInfoNameType) {
            CtaInfoNameType.BOOK_USING_ADDRESS, CtaInfoNameType.EDIT_ADDRESS -> {
                bookDoctorAppointment(
                    shouldAddToBackStack = true
                )
            }

            CtaInfoNameType.SHOW_AVAILABILITY -> {
                showAvailability(bookTrackerRepositoryLazy.get(), true)
            }

            CtaInfoNameType.BOOK_WITH_DOCTOR -> {
                bookDoctorAppointment(
                    true,
                    doctorId = ctaInfo.relations!![0].toString(),
                    shouldAddToBackStack = true
                )
            }

            CtaInfoNameType.TAP_BOOK_FREE_CONSULTATION -> startAnytimeConsult(true)

            CtaInfoNameType.CONSULT_HOME -> {
                openConsultHome (true)
            }


            else -> {
                // Don't handle
            }
        }
    }

    /**
     * Disables the footer for whichever footer variant the AB test picks. Then passes false, so
     * the footer shows only if every CTA is hidden.
     */
    override fun onPreCheckUserInfoProviderProfile() {
        if (providerProfileAbTestUtils.get().shouldShowNewFooterView()) {
            binding.providerFooterCtaNew.disableAllView()
        } else {
            binding.providerFooterCta.disableAllView()
        }
        updateFooterVisibility(false)
    }

    /**
     * Re-enables the same footer variant. Visibility is still recomputed with show = false, so a
     * hidden CTA set is what keeps it on screen.
     */
    override fun onDoAfterCheckUserInfoProviderProfile(error: Boolean?) {
        if (providerProfileAbTestUtils.get().shouldShowNewFooterView()) {
            binding.providerFooterCtaNew.enableAllView()
        } else {
            binding.providerFooterCta.enableAllView()
        }
        updateFooterVisibility(false)
    }

    /**
     * Updates the visibility of the footer views based on various conditions.
     *
     * @param show A boolean indicating whether the footer should be shown.
     */
    private fun updateFooterVisibility(show: Boolean) {
        // Returns early while the footer data is not loaded yet, leaving the current visibility
        // untouched. Otherwise the footer is visible when (show or all CTAs hidden) and the
        // instant profile is off.
        if (providerProfileAbTestUtils.get().shouldShowNewFooterView()) {
            if (providerProfileViewModel.footerViewNew.value == null) {
                return
            }
            binding.providerFooterCtaNew.root.visibility =
                if ((show || isAllCtaHidden()) && providerProfileViewModel.showInstantProfile.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        } else {
            if (providerProfileViewModel.footerView.value == null) {
                return
            }
            binding.providerFooterCta.root.visibility =
                if ((show || isAllCtaHidden()) && providerProfileViewModel.showInstantProfile.not()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun isAllCtaHidden(): Boolean {
        // The new CTA view is never treated as hidden, so the footer then depends only on show.
        return if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
            false
        } else {
            val layoutProviderCtaOld = binding.layoutProviderCtaOld
            // True only when every old CTA section is GONE. INVISIBLE counts as shown.
            layoutProviderCtaOld.statusBarNotesLayout.isGone
                    && layoutProviderCtaOld.viewCallSection.isGone
                    && layoutProviderCtaOld.viewBookSection.llBookSection.isGone
                    && layoutProviderCtaOld.viewDummyBook.llDummyBook.isGone
                    && layoutProviderCtaOld.viewSearchNearBy.llSearchNearBy.isGone
                    && layoutProviderCtaOld.buttonCallNow.isGone
        }
    }

    /**
     * Only the slot index is tracked; day and carousel position are ignored.
     */
    override fun onGroupAppointmentBookButtonClicked(day: Int, slot: Int, isInCarousel: Boolean) {
        trackSlotSelected(position = slot)
    }

    override fun onTimeSlotsViewCreated() {
    }

    private fun hideInClinicTimeSlots() {
        sendViewedEvent(defaultReason = "Not Visible")
        // Clears the tracked slot selection, since no slot can be picked.
        trackSlotSelected(null, null, null, null)

        if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
            // The new view replaces the slots with a no-slots message while keeping the book
            // button.
            binding.layoutProviderBookCtaNew.setVisibility(
                statusMessage = resources.getString(R.string.no_clinic_slots_available),
                showStatusMessage = true,
                isLoading = false,
                showBookAppointment = true,
                hideTimeSlots = true
            )
        } else {
            binding.layoutProviderCtaOld.viewBookSection.timeSlotsCarouselRecyclerView.gone()
            binding.layoutProviderCtaOld.viewBookSection.dummyTimeSlotsCarousel.root.gone()
            binding.layoutProviderCtaOld.viewBookSection.groupBookingTitle.gone()
            binding.layoutProviderCtaOld.viewBookSection.buttonBookAppointment.visible()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((requestCode == 899)
            && resultCode == Activity.RESULT_OK
        ) {
            // Refreshes the selected subscription.
            plusRepository.get().refreshSelectedSubscription()

        } else if ((requestCode == 200)
            && (resultCode == Activity.RESULT_OK)
        ) {
            if (resultCode == 202) {
                startActivity(intent)
                finish()
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                return
            } else if (resultCode != 201 && resultCode != 215) {
                return
            }

            finish()
            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    override fun onBackPressed() {
        // With one fragment on the back stack, back closes that fragment and reveals the profile
        // scroll view again rather than leaving the activity.
        if (supportFragmentManager.backStackEntryCount == 1) {
            supportFragmentManager.popBackStack()
            binding.scrollViewProfile.visible()
            binding.providerFooterCtaNew.root.visibility =
                if (providerProfileViewModel.showInstantProfile) View.GONE else View.VISIBLE
        } else {
            super.onBackPressed()
            // When this activity is the task root, the home and search screens are started as
            // parents so back does not exit the app.
            if (isTaskRoot) {
                backstackHelper.get().startParentActivities(
                    this,
                    arrayOf(
                        internalLinkManager.get().generateInternalLink("/home"),
                        internalLinkManager.get().generateInternalLink("/search")
                    )
                )
            }
        }
    }

}
