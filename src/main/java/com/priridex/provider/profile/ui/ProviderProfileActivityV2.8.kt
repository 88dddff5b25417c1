package com.priridex.provider.profile.ui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.CoreUtils
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.ui.widgets.BottomSheetDialog
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.R
import com.priridex.provider.profile.databinding.ActivityProviderProfileV2Binding
import com.priridex.provider.profile.ui.feedback.RelationSelectionAdapter
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {
    private var isListingRoutedProfile: Boolean = false

    private val journeyDataSource by lazy { ProfileJourneyDataSource() }

    private var startTimeMillis = 0L

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>

    private var isDataLoaded = false

    private lateinit var binding: ActivityProviderProfileV2Binding

    private var isFromDoctorListing: Boolean = false
    private lateinit var relationSelectionAdapter: RelationSelectionAdapter
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var isInstantProfile = false

    private val providerProfileViewModel: ProviderProfileViewModelV2 by lazy {
        ViewModelProvider(this, viewModelFactory.get())[ProviderProfileViewModelV2::class.java]
    }

    fun setUpObservers() {
        providerProfileViewModel.favoriteResponse.observe(this) {
            it?.let { response ->
                providerProfileViewModel.favorite = null
                providerProfileViewModel.isProcessing.value = false
                if (response) {
                    showSnackBar(
                        message = getString(R.string.added_to_my_doctors),
                        actionText = getString(R.string.my_doctors_view_all),
                        onAction = {
                            providerProfileNavigator.get().openMyDoctorsWF(this)
                        }
                    )
                } else {
                    showSnackBar(
                        message = getString(R.string.failure_to_add_my_doctors),
                        isError = true
                    )
                }
            }
        }
        providerProfileViewModel.unFavoriteResponse.observe(this) {
            it?.let { response ->
                providerProfileViewModel.unFavorite = null
                providerProfileViewModel.isProcessing.value = false
                if (response) {
                    showSnackBar(
                        message = getString(R.string.delete_from_my_docotrs)
                    )
                } else {
                    showSnackBar(
                        message = getString(R.string.failure_from_delete_my_docotrs),
                        isError = true
                    )
                }
            }
        }
    }

    fun shareProviderProfile(profileURL: String?) {
        providerProfileViewModel.metadata.value?.let {
            val fullName = it.fullName ?: return
            profileURL ?: return
            // Only the first sub-specialization goes into the share text. Nothing is shared if the
            // full name, the URL or that entry is null.
            providerProfileViewModel.metadata.value?.subSpecializationsNames?.get(0)?.let { subSpecialization ->
                val shareMessage = String.format(
                    getString(R.string.share_doctor_profile_default),
                    fullName,
                    subSpecialization,
                    profileURL
                )
                // A plain-text ACTION_SEND lets the user pick any app that accepts shared text.
                val sendIntent: Intent = Intent().apply {
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                }

                startActivity(sendIntent)
            }
        }
    }

    fun showRelationPicker() {
        // The dialog and its adapter are built once and reused on later calls. Every call still
        // refreshes the data, scrolls back to the first row and shows the dialog.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(this).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                setTitle(R.string.select_clinic)
                if (!this@ProviderProfileActivityV2::relationSelectionAdapter.isInitialized) {
                    // The lambda reads bottomSheetDialog when a relation is picked. By then the
                    // field holds this dialog, because the assignment finishes once apply returns.
                    relationSelectionAdapter = RelationSelectionAdapter { bottomSheetDialog?.dismiss() }
                }
                setAdapter(relationSelectionAdapter)
            }
        }
        providerProfileViewModel.refresh?.invoke()
        bottomSheetDialog?.recyclerView?.scrollToPosition(0)
        bottomSheetDialog?.show()
    }

    fun toggleDoctorFavorite() {
        fabricValidator.checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
            override fun onStatus(status: Boolean) {
                // Reads the current favorite state to decide between adding and removing.
                // Processing is flagged before the request so that the observers can clear it when
                // a response arrives.
                val isDoctorFavorite = providerProfileViewModel.MyDoctor().value as Boolean
                providerProfileViewModel.isProcessing.value = true
                if (!isDoctorFavorite) {
                    providerProfileViewModel.favorite = true
                } else {
                    providerProfileViewModel.unFavorite = true
                }
            }
        })
    }

    /**
     * Adding the event tracking separately for prime doctor
     */
    fun trackPhoneCall(practiceId: String) {
        // Prime doctors are tracked under their own event name so their calls can be counted
        // apart.
        val eventName = if (providerProfileViewModel.selectedRelation?.isPrimeEnabled() == true) {
            "Prime Doctor Number Called"
        } else {
            "Doctor Number Called"
        }
        val eventProperty = mapOf(
            "af_content_id" to practiceId
        )
        AppsFlyerUtils.trackEvent(this, eventName, eventProperty)
        firebaseAnalyticsManager.get().trackEvent(eventName, "Called", null)
        // Plus-program doctors get this AppsFlyer event as well as the general call event, not
        // instead of it.
        if(providerProfileViewModel.selectedRelation?.isPlusProgram() == true){
            AppsFlyerUtils.trackEvent(this, "Plus Doctor Number Called", eventProperty)
        }
    }

    /**
     * Track Events on the doctor Profile
     */
    fun trackDoctorProfileInteraction(interaction: String? = null,
                                      section: String? = null,
                                      interactionSource: String? = null,
                                      contentId: String? = null,
                                      contentType: String? = null,
                                      queryType: String? = null,
                                      queryValue: String? = null,
                                      redirectedScreenName: Map<String, String>? = null) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.getProfileDeeplink())

        redirectedScreenName?.forEach {
            genericEventProperties.put(it.key, it.value)
        }
        // Unlike the other optional fields, an empty section is still written; only null is
        // skipped.
        if (section != null) {
            genericEventProperties.put("Section", section)
        }

        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }

        if (!contentId.isNullOrBlank()) {
            genericEventProperties.put("Content ID", contentId)
        }

        if (!contentType.isNullOrBlank()) {
            genericEventProperties.put("Content Type", contentType)
        }

        // Query Type and Query Value are written only as a pair, and only when both are non-blank.
        if (!queryType.isNullOrBlank() && !queryValue.isNullOrBlank()) {
            genericEventProperties.put("Query Type", queryType)
            genericEventProperties.put("Query Value", queryValue)
        }
        if(!redirectedScreenName.isNullOrEmpty()){
            CoreUtils.addValuesFromAnyMap(genericEventProperties, redirectedScreenName as Map<String, Any?>?)
        }

        // This key is added only when isPcdV1 is true. When it is false or null the key is not
        // set.
        if(providerProfileViewModel.isPcdV1.value == true) {
            genericEventProperties.put("Prime program", "PriridexOne")
        }
        PelManager.getSharedInstance().trackEvent(
            "Doctor Profile",
            "Interacted",
            genericEventProperties, null, null)
    }

    fun viewEstablishmentProfile(
        practice_id: String?,
        clinic_name: String?,
        location: String?,
        section: String?,
        type: String
    ) {
        providerProfileNavigator.get().showEstablishmentProfileNew(this, practice_id, clinic_name, location)
        trackDoctorProfileInteraction(
            interaction = if (type == "clinic_name") "Clinic Name" else "Clinic Logo",
            section = section
        )
    }

    private fun trackECommerceCall() {
        // Missing extras are passed on as empty strings rather than null.
        val queryValueParam = intent.getStringExtra("Query Value") ?: ""
        val queryTypeParam = intent.getStringExtra("Query Type") ?: ""
        // Requires a selected relation; the !! throws if none has been chosen yet.
        profileECommerceTracker.get().trackECommerceCallForDoctorProfile(providerProfileViewModel.getProviderProfileMeta(), providerProfileViewModel.selectedRelation!!, queryTypeParam, queryValueParam)
    }

    fun trackExcellenceScoreInteraction(interaction: String? = null,
                                        interactionSource: String? = null) {
        val genericEventProperties = providerProfileViewModel.genericEventProperties
        genericEventProperties.put("Interaction", interaction)
        genericEventProperties.put("dl", providerProfileViewModel.getProfileDeeplink())

        if (!interactionSource.isNullOrBlank()) {
            genericEventProperties.put("Interaction Source", interactionSource)
        }
        // The raw LiveData value is stored, so this property can be null when isPcdV1 has not been
        // set.
        genericEventProperties.put("is priridex one", providerProfileViewModel.isPcdV1.value)

        PelManager.getSharedInstance().trackEvent(
            "Priridex Excellence Score",
            "Interacted",
            genericEventProperties, null, null)
    }
}
