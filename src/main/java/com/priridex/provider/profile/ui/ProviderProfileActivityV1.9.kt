package com.priridex.provider.profile.ui

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.profile.feedback.view.all.AllFeedbackFragment
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.databinding.ActivityProviderProfileV1Binding
import com.priridex.provider.profile.ui.details.ProfileDetailsFragment
import com.priridex.provider.profile.ui.feedback.ProfileFeedbackAdapter
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderProfileActivityV1 : BaseActivity(), AllFeedbackFragment.AllFeedbackInteractionsListener,
    BookClinicVisitFragment.BookClinicVisitFragmentInteractions, TabLayout.OnTabSelectedListener {


    val providerProfileViewModel: ProviderProfileViewModelV1 by viewModels()
    lateinit var binding: ActivityProviderProfileV1Binding

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var preferenceUtils: com.priridex.provider.book.book.util.PreferenceUtils

    @Inject
    lateinit var providerProfileNavigator:Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    lateinit var relationSelectionAdapter: RelationSelectionAdapter

    var isBookingInProgress = false

    var favoriteMenuItem: MenuItem? = null
    var shareMenuItem: MenuItem? = null
    var bottomSheetDialog:BottomSheetDialog? =null
    var isFabricTokenChecked= false

    val feedbackAdapter = ProfileFeedbackAdapter()
    val visibleRect = Rect()

    /**
     * open patient details screen
     * @param useRelationIdFromSlot true to take the relation from the slots response; also turns off the plus benefit flow
     * @param providerBenefitId  provider subscription benefit id
     */
    fun openPatientDetails(
        slot: TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot,
        useRelationIdFromSlot: Boolean,
        providerBenefitId: Int?,
        slots: TimeSlots?
    ) {
        val ghid = plusRepository.get().selectedUhid
        providerProfileNavigator.get().showPatientDetails(
            patientPrefillFlow = this,
            patientPrefillType = "",
            patientPrefillPayload = slot,
            relationId = providerBenefitId,
            pelOptOut = slots?.appointmentPaymentDetails,
            requestSpecialisation = "",
            appointmentToken = slots?.appointment_token,
            mappedSpeciality = providerProfileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
            currency = slots?.currency,
            pelActionMedium = providerProfileViewModel.providerProfileQuery?.pelActionMedium ?: "",
            providerProfileJson = providerProfileViewModel.providerProfileJson!!,
            relationJson = if (!useRelationIdFromSlot) providerProfileViewModel.selectedRelationJson!! else providerProfileViewModel.getScheduleConsultRelationJson(
                slots?.relation?.id.toString()
            )!!,
            isProviderSubscriptionBenefitFlow = (!useRelationIdFromSlot
                    && (plusRepository.get().hasAppointmentBenefit() && !preferenceUtils.getBooleanPreference(
                "is_wallet_enabled"
            ))),
            isBpsV4Enabled =
            bookAbTestUtils.get().isBpsV4Enabled(slot.type, ghid.isNotNullAndEmpty()),
            benefitsSummaryUiModel = providerProfileViewModel.plusViewData.copy(
                plusUnlockViewData = providerProfileViewModel.plusUnlockViewData
            ),
            prepaid = slots?.prepaid,
            amount = slots?.amount,
            discount = slots?.discount,
            prepaidType = slots?.prepaid_type,
            isBookingInProgress = isBookingInProgress,
            subscriptionId = intent?.extras?.getString("subscription_id"),
            subscriptionUhid = intent?.extras?.getString("subscription_uhid"),
            serviceCategoryMappingName = intent?.extras?.getString(
            "service_category_mapping_name"
        )
        )
    }

    fun showProfileDetails(messageType: DetailType) {
        replaceFragmentWithFooter(
            ProfileDetailsFragment.getInstance(messageType),
            "ProfileDetailsFragment"
        )
    }

    fun scrollToFeedback() {
        binding.scrollViewProfile.isSmoothScrollingEnabled = true
        binding.scrollViewProfile.smoothScrollTo(0, binding.viewStubProfileFeedback.c.y.toInt())
        trackCtaClick(eventName = "Priridex recommendation score")
    }

    fun setBannerText(bannerText: View, banner: ProviderRelations.Relation.ContextualBanner) {
        var source = SpannableStringBuilder(banner.body ?: "")
        if (source.isEmpty() || banner.links == null) {
            bannerText.visibility = View.GONE
            return
        } else {
            bannerText.visibility = View.VISIBLE
        }

        banner.links.forEach { link ->
            if (link.identifier.isNullOrEmpty()) return@forEach

            val identifier = "$${link.identifier}$"
            // look for the index.
            val offset = source.indexOf(identifier)
            if (offset == -1) return@forEach

            val length = link.displayText?.length ?: 0
            source = source.replace(offset, offset + identifier.length, link.displayText ?: "")

            if (source.length < offset + length) return@forEach

            // create a span & set it.
            val span = getBannerSpan(link.url)
            source.setSpan(span, offset, offset + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        (bannerText as TextView).text = source
        bannerText.movementMethod = LinkMovementMethod.getInstance()
    }

    /** Clickable span that opens the banner link */
    private fun getBannerSpan(url: String?) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            if (url.isNullOrEmpty()) return
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /** Function to start new fragment
     * @param fragment
     * @param tag:  to add to backstack
     */
    fun replaceFragmentWithFooter(fragment: Fragment, tag: String) {
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        updateFooterVisibility(true)
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainerWithFooter.id, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }

    /** Function to start new fragment
     * @param fragment
     * @param tag : to add to backstack
     */
    fun replaceFragmentWithoutFooter(fragment: Fragment, tag: String) {
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        binding.scrollViewProfile.visibility = View.GONE
        binding.providerFooterCtaNew.root.visibility = View.GONE
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainerWithoutFooter.id, fragment)
            addToBackStack(tag)
            commit()
        }
    }

    fun openRelationSection(message: String, isPositiveType: Boolean, action: String?,duration: Int, onAddMembersBtnTest:()->Unit) {

        SnackbarBuilder(this).run {
            state = if(isPositiveType) 1 else 0
            this.duration = duration
            messageText = message
            if (action.isNullOrBlank().not()) {
                actionText = action
                actionListener = View.OnClickListener {
                    onAddMembersBtnTest()
                }
            }
            dismiss()
            show(binding.root)
        }
    }
}
