package com.priridex.provider.profile.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.view.ProfileFeedbackViewModelV2
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.profile.feedback.view.contexts.AllContextsActivity
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Photo
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2Binding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(), AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    private lateinit var binding: ActivityProviderProfileV2Binding

    @Inject
    lateinit var searchTrackingRepositoryLazy: Lazy<SearchTrackingRepository>

    /**
     * The factory is fetched only on first access to the view model, after injection has filled
     * viewModelFactory.
     */
    private val profileViewModel: kotlin.Lazy<ProviderProfileViewModelV2> = viewModels {
        viewModelFactory.get()
    }

    private val feedbackViewModel: kotlin.Lazy<ProfileFeedbackViewModelV2> = viewModels {
        viewModelFactory.get()
    }

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    @Inject
    lateinit var plusViewManager: Lazy<IPlusViewManager>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var internalLinkManager: Lazy<InternalLinkManager>

    private var lastEventTime: Long = 0L

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    private var isDataLoaded = false

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    val onProfileImageClickListener: (String, String) -> Unit = { imageUrl: String, text: String ->
        providerProfileNavigator.get().showFeedbackImagesFragment(
            this@ProviderProfileActivityV2,
            imageUrl,
            text
        )
    }

    private val profileFeedbackViewModel: ProfileFeedbackViewModelV2
        get() = feedbackViewModel.value

    private val providerProfileViewModel: ProviderProfileViewModelV2
        get() = profileViewModel.value

    val navBarHeight: Int
        get() {
            val attrs = intArrayOf(android.R.attr.actionBarSize)
            val ta = obtainStyledAttributes(attrs)
            // This yields -1 when the theme defines no actionBarSize. The TypedArray is recycled
            // before returning.
            val navBarHeight = ta.getDimensionPixelSize(0, -1)
            ta.recycle()
            return navBarHeight
        }

    /**
     * This function takes a list of cards to fetch the component value and returns the index of the
     * first matched component in the list.
     *
     * @param componentValue the value to match
     * @return index of the component, -1 if not found
     */
    fun getIndexOfComponent(cardList: List<Card>, componentValue: String): Int {
        // The index counts every card, including cards with no component, so the returned value is
        // the position in cardList.
        var index = -1
        cardList.forEach { sectionData ->
            index++
            val component = when (sectionData) {
                is Card.VideoDoctorBasicDetail -> sectionData.component
                is Card.ProfileVideoPlayer -> sectionData.component
                is Card.CallOnly -> sectionData.component
                is Card.BookVideo -> sectionData.component
                is Card.VideoOnly -> sectionData.component
                is Card.BookOnly -> sectionData.component
                is Card.ExcellenceRating -> sectionData.component
                is Card.PatientStories -> sectionData.component
                is Card.PriridexOneDoctorBasicDetail -> sectionData.component
                else -> null
            }

            if (component == componentValue) return index
        }
        return -1
    }

    /**
     * Accepts the cards and returns the index of the first slots component found
     * @param cardList cards of - List<Card>
     * @return the index when the slots component is found, else -2
     */
    fun getIndexOfSlotsComponent(cardList: List<Card>): Int {
        // The slot components are tried in this order and the first match wins. A miss returns -2,
        // which is kept apart from the -1 that getIndexOfComponent returns.
        with(cardList) {
            var index = getIndexOfComponent(this, "book_slot_only")
            if (index != -1) return index
            index = getIndexOfComponent(this, "call_slot_only")
            if (index != -1) return index
            index = getIndexOfComponent(this, "inclinic_video_slot")
            if (index != -1) return index
            index = getIndexOfComponent(this, "video_slot_only")
            if (index != -1) return index
            return -2
        }
    }

    /**
     *  Accepts the button CTA type in String and returns the Appointment Category for it.
     *
     *  @return the converted category, or null for an unknown type
     */
    private fun String.toAppointmentCategory(): String? {
        // Matching ignores case. Several CTA types collapse into "RFA".
        return when {
            "ABS".equals(this, true) -> "ABS"
            "ONLINE_CONSULT".equals(this, true) -> "ONLINE_CONSULT"
            "REQUEST_APPOINTMENT".equals(this, true) -> "RFA"
            "OBH".equals(this, true) -> "RFA"
            "PRACTICE_RFA".equals(this, true) -> "RFA"
            "RFA".equals(this, true) -> "RFA"
            else -> null
        }
    }

    override fun handleShareExperience() {
        // Back handling runs first, so a shown AllFeedbackFragmentV2 handles it before the
        // feedback flow opens.
        onBackPressed()
        openFeedback(isDirect = true)
    }

    private fun updateContextChips(
        selectedChip: ContextChip,
        chips: List<ContextChip>?,
        showAllFiltersActivity: Activity,
    ) {
        // The "SHOW_ALL_FILTERS_ID" chip opens the full list of contexts for picking instead of
        // applying a filter. The pick comes back through onActivityResult under request code 101.
        if (selectedChip.id == "SHOW_ALL_FILTERS_ID") {
            // With no chips loaded, nothing is tracked and no screen opens.
            val allChips = profileFeedbackViewModel.allChips ?: return
            val evaluationContexts = ArrayList<ContextChip>()
            evaluationContexts.addAll(allChips)
            trackProfileViewed(pageType = "See All Filters")
            val intent = Intent(showAllFiltersActivity, AllContextsActivity::class.java)
            intent.putExtra("bundle_context_chips", evaluationContexts)
            showAllFiltersActivity.startActivityForResult(
                intent,
                101
            )
        } else {
            providerProfileViewModel.updateSelectedFilterChip(selectedChip)
            // Nothing is reordered when there are no chips, but the selected filter has already
            // been sent to the view model.
            if (chips.isNullOrEmpty()) return
            val updatedChips = chips.toMutableList()
            // The chips list must contain the "ALL_REVIEWS_ID" chip because both branches below
            // dereference it with !!.
            val defaultContext = updatedChips.find {
                it.id == "ALL_REVIEWS_ID"
            }
            updatedChips.remove(defaultContext)
            var activeChipLastSeperator: ContextChip? = null


            // With more than five chips, the last one is held aside and re-added at the very end,
            // unselected, so it always stays in the trailing position.
            if (chips.size > 5) {
                activeChipLastSeperator = updatedChips.removeLast()
            }
            updatedChips.remove(selectedChip)
            // A chip that was already selected (other than the default) is moved to the end. For
            // example, with [ALL, A, B(selected), C, D, E, X] and D tapped, the result is [ALL,
            // D(selected), A, C, E, B, X].
            chips.firstOrNull { it.isSelected && it.id != "ALL_REVIEWS_ID" }
                ?.let {
                    updatedChips.remove(it)
                    updatedChips.add(it)
                }
            val updatedActiveChips = updatedChips.map {
                it.copy(isSelected = it.id == selectedChip.id)
            }
            val finalList = updatedActiveChips.toMutableList()
            // The default chip always sits at index 0. Any other selection is placed at index 1,
            // right after it.
            if (selectedChip.id == "ALL_REVIEWS_ID") {
                finalList.add(0, defaultContext!!.copy(isSelected = true))
            } else {
                finalList.add(0, defaultContext!!.copy(isSelected = false))
                finalList.add(1, selectedChip.copy(isSelected = true))
            }
            activeChipLastSeperator?.let {
                finalList.add(it.copy(isSelected = false))
            }
            profileFeedbackViewModel.reviewContexts.value = finalList
        }
    }

    private fun startFeedbackFlow2(source: Int?) {
        // The flow starts only when the doctor name and both fabric ids are known. The appointment
        // id is optional.
        val providerName = providerProfileViewModel.doctorName ?: return
        val providerFabricId = providerProfileViewModel.providerFabricId ?: return
        val feedbackRelationFabricId = providerProfileViewModel.feedbackRelationFabricId ?: return
        val appointmentId: String? = intent.extras?.getString("appointment_id_for_feedback")
        providerProfileNavigator.get().startFeedbackFlow(
            this,
            providerName,
            providerFabricId,
            feedbackRelationFabricId,
            source,
            appointmentId
        )
    }

    private fun showPhotoGallery(
        photoObjects: List<Photo?>?, value: String?,
        pageType: String?, currentPosition: Int = 0
    ) {
        // A null or empty list returns before the container becomes visible.
        if (photoObjects.isNullOrEmpty()) {
            return
        }
        binding.fragmentContainerWithFooter.visibility = View.VISIBLE
        // Null photos and photos without an image url are dropped.
        val photos = ArrayList(photoObjects.mapNotNull { it?.image_url })
        providerProfileNavigator.get()
            .showGalleryFragment(
                supportFragmentManager,
                binding.fragmentContainerWithFooter.id,
                photos,
                currentPosition
            )
        trackProfileEvent(
            category = value,
            location = pageType
        )
    }

    fun removeToolbar() {
        // The toolbar is removed from the layout, not just hidden, so the space it used is freed.
        binding.constraintLayout.removeView(binding.toolbarProviderProfile)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is used only when it is RESULT_OK, carries the chosen chip and the current
        // filter chips are known. Each chip is cleared before the selection is applied.
        if (requestCode == 101 && resultCode == RESULT_OK
        ) {
            if (data == null) return
            val selectedAllFiltersChip =
                data.getParcelableExtra<ContextChip>("bundle_filter_result")
                    ?: return
            val activeChips =
                providerProfileViewModel.currentFilterChips?.toMutableList() ?: return
            val updatedActiveChips = activeChips.map { it.copy(isSelected = false) }
            val finalList = updatedActiveChips.toMutableList()
            finalList.add(
                finalList.size - 2,
                selectedAllFiltersChip.copy(isSelected = false)
            )
            updateContextChips(selectedAllFiltersChip, updatedActiveChips, this)
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainerWithFooter.id)
        // While AllFeedbackFragmentV2 fills the footer container, back presses go to that fragment
        // instead of closing the activity.
        if (fragment is AllFeedbackFragmentV2) {
            fragment.handleBackPress()
        } else {
            super.onBackPressed()
        }
    }
}
