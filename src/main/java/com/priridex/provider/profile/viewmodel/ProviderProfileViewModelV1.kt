/*
 * Holds the state of the older profile screen. fetchProviderProfile loads the profile for
 * providerProfileQuery. A success fills the view LiveData in onProfileLoaded, then
 * providerProfileOutput is set, which drives selectedRelation and the mapped LiveData, and then
 * the in-clinic CTA is posted. Most other values follow selectedRelation: the mapped LiveData, the
 * favourite check behind isMyDoctor, the fit feed, and the plus and event properties.
 * selectRelation swaps the relation and recomputes its views and slots. The relations picker,
 * media pages, feedback status and favourite add or remove each start from a trigger LiveData,
 * factory or flow set by their own call. providerProfileQuery must be set before fetching.
 */
package com.priridex.provider.profile.viewmodel

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import com.priridex.book.data.model.CtaVisibility
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.controller.navigator.MyDoctorsHelper
import com.priridex.fabric.controller.network.ProviderProfileNetworkDelegate
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.core.utils.map
import com.priridex.fabric.core.utils.toOutput
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.DoctorInfoImage
import com.priridex.provider.profile.data.model.Extension
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.data.source.RelationPagingDataSource
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.DetailsSnippetObject
import com.priridex.provider.profile.ui.InstantConsultFooterView
import com.priridex.provider.profile.ui.ProfileFooterView
import com.priridex.provider.profile.ui.ProfileFooterViewNew
import com.priridex.provider.profile.ui.ProviderBookingView
import com.priridex.provider.profile.ui.ProviderConsultView
import com.priridex.provider.profile.ui.ProviderProfileView
import com.priridex.provider.profile.ui.ProviderRelationView
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.priridex.provider.profile.ui.feedback.toFeedbackRelationView
import com.priridex.provider.profile.ui.getConsultView
import com.priridex.provider.profile.ui.getInClinicCtaView
import com.priridex.provider.profile.ui.getInstantConsultView
import com.priridex.provider.profile.ui.getOnlineCtaView
import com.priridex.provider.profile.ui.toView
import com.zenvania.droid.plus.common.data.PlusRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.launch

/**
 * State of the older doctor profile screen (ProviderProfileActivityV1 and its fragments): the
 * profile response, the selected clinic relation and everything derived from them.
 */
class ProviderProfileViewModelV1 @Inject internal constructor(
    @ApplicationContext val context: Context,
    val plusRepository: PlusRepository,
    val repository: ProviderProfileRepository,
    val myDoctorsHelper: MyDoctorsHelper,
    val providerProfileNetworkDelegate: ProviderProfileNetworkDelegate,
    val connectionUtils: ConnectionUtils,
    val abTestUtils: ProviderProfileAbTestUtils,
    val errorViewModel: ErrorViewModel,
    val homeAttributionRepository: HomeAttributionRepository,
    private val searchTrackingRepository: SearchTrackingRepository
) : ViewModel() {

    /**
     * Injected after the constructor runs, so init must not use it; it is read only when
     * getInClinicCta builds a CTA view.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Must be set before fetchProviderProfile; a query with neither id nor slug loads nothing.
     */
    var providerProfileQuery: ProviderProfileQuery? = null

    /**
     * Every fetch result, success or failure, is published here, and the profile, feedback, banner
     * and selected relation values follow it.
     */
    private val providerProfileOutput = MutableLiveData<Output<ProviderProfileResponseOld>>()

    /**
     * The last successful profile response, or null before the first one arrives.
     */
    var providerProfileResponse: ProviderProfileResponseOld? = null
        /**
         * Only onProfileLoaded writes it, so a later failed fetch keeps the previous response.
         */
        private set

    val providerProfile: LiveData<Output<ProviderProfile>> = providerProfileOutput.map(ProviderProfileMapper)

    val providerContextualFeedback: LiveData<Output<ProfileFeedback?>> =
        providerProfileOutput.map(ProviderContextualFeedbackMapper)

    val extensions: Extension?
        get() = providerProfileResponse?.extensions

    val currentProviderProfile: ProviderProfile?
        get() = providerProfileResponse?.data?.providerProfile

    val profileFeedback: ProfileFeedback?
        get() = providerProfileResponse?.data?.profileFeedback

    val applicableCoupons: ArrayList<ApplicableCouponsPayload>?
        get() = providerProfileResponse?.data?.bannerList

    val bannerList: LiveData<Output<ArrayList<ApplicableCouponsPayload>?>> =
        providerProfileOutput.map { output -> output.map { it.data.bannerList } }

    /**
     * The clinic relation the profile shows; the first relation of the response until the user
     * picks another one.
     */
    val selectedRelation = MediatorLiveData<ProviderRelations.Relation>()

    val currentSelectedRelation: ProviderRelations.Relation?
        get() = selectedRelation.value

    /**
     * Holds the fabric id passed to selectRelation and is set only there; the relation picked
     * automatically from a response never sets it.
     */
    val selectedRelationIndex = MutableLiveData<String?>()

    /**
     * Each mapped value recomputes when selectedRelation changes, and only while something
     * observes it.
     */
    val hasDiabeticChronicCare: LiveData<Boolean?> = selectedRelation.map(DiabeticChronicCareCheck)
    val providerDoctorInfo: LiveData<List<DoctorInfoImage>?> = selectedRelation.map(ProviderDoctorInfoGetter)
    val media: LiveData<MediaContent?> = selectedRelation.map(RelationMediaGetter)
    val profileBranding: LiveData<String?> = selectedRelation.map(ProfileBrandingLogoUrl)
    val showPcdProfile: LiveData<Boolean> = selectedRelation.map(ShowPcdProfileCheck)
    val campaignDetails: LiveData<ProviderRelations.Relation.CampaignData?> =
        selectedRelation.map { it?.campaignData }
    val auditPreview: LiveData<ProviderRelations.Relation.Establishment.AuditPreview?> =
        selectedRelation.map { it?.establishment?.auditPreview }
    val auditPreviewDetail: LiveData<ProviderRelations.Relation.Establishment.DetailedAuditPreview?> =
        selectedRelation.map(ProviderProfileViewModelV1AuditPreviewDetail)
    private val pcdV1: LiveData<Boolean> = selectedRelation.map(IsPcdV1Check)
    private val videoProfile: LiveData<Boolean> = selectedRelation.map(IsVideoProfileCheck)

    fun isPcdV1(): LiveData<Boolean> = pcdV1

    fun isVideoProfile(): LiveData<Boolean> = videoProfile

    val otherDetailsVisibility: MutableLiveData<Boolean> = OtherDetailsVisibilityFactory()

    val providerView = MutableLiveData<ProviderProfileView>()
    val relationView = MutableLiveData<ProviderRelationView>()
    val providerInClinicCtaView = MutableLiveData<ProviderBookingView>()
    val providerInClinicAndConsultCtaView = MutableLiveData<ProviderBookingView>()
    val providerConsultView = MutableLiveData<ProviderBookingView>()
    val consultTopView = MutableLiveData<ProviderConsultView>()
    val consultBottomView = MutableLiveData<ProviderConsultView>()
    val oldCtaVisibilityData = MutableLiveData<CtaVisibility>()
    val footerView = MutableLiveData<ProfileFooterView>()
    val footerViewNew = MutableLiveData<ProfileFooterViewNew>()
    val footerInstantCTA = MutableLiveData<InstantConsultFooterView>()
    val bookAppointmentButtonText = MutableLiveData<String>()
    val specialization = MutableLiveData<DetailsSnippetObject?>()
    val servicesSnippetObject = MutableLiveData<DetailsSnippetObject?>()
    val insuranceSnippetObject = MutableLiveData<DetailsSnippetObject?>()
    val services = MutableLiveData<List<String>>()
    /**
     * Starts as an empty set.
     */
    val shouldShowNewUI: MutableLiveData<Set<String>> = MutableLiveData(emptySet())
    val bottomBannerVisibility = MutableLiveData(true)

    val _timeSlotsResponse = MutableLiveData<TimeSlots?>()
    val timeSlotsResponse: LiveData<TimeSlots?> = _timeSlotsResponse
    val _timeSlotsResponseOnline = MutableLiveData<TimeSlots?>()
    val timeSlotsResponseOnline: LiveData<TimeSlots?> = _timeSlotsResponseOnline

    /**
     * Instant (walk-in) consult profiles hide the regular CTAs; set from the launching extras.
     */
    var showInstantProfile = false
        private set
    /**
     * Set from the relation chosen in onProfileLoaded; selectRelation does not update it.
     */
    var isPrimeProfileV2 = false
        private set
    val showFrontDeskCta = MutableLiveData(false)

    private val favoriteTrigger = MutableLiveData<Boolean?>()
    private val unFavoriteTrigger = MutableLiveData<Boolean?>()

    /**
     * True while the doctor is in the user's saved doctors.
     */
    val isMyDoctor = MediatorLiveData<Boolean>()

    /**
     * The favourite-check LiveData currently attached to isMyDoctor, kept so it can be detached
     * when the relation changes.
     */
    private var favoriteSource: LiveData<*>? = null

    /**
     * Result of adding the doctor to My doctors, then null again once handled.
     */
    val favoriteResponse: LiveData<Boolean?> = favoriteTrigger.switchMap { add ->
        val relationJson = selectedRelationJson
        // The relation JSON and uuid are read when the trigger fires, not when it was set.
        val uuid = getProviderUUID()
        // A false or null trigger, or a missing relation or uuid, emits null, so isMyDoctor stays
        // as it is.
        if (add == true && relationJson != null && uuid != null) {
            // The map only widens Boolean to Boolean? so both branches share one type.
            myDoctorsHelper.addMyDoctor(uuid, relationJson).map<Boolean, Boolean?> { it }
        } else {
            MutableLiveData<Boolean?>(null)
        }
    }

    val unFavoriteResponse: LiveData<Boolean?> = unFavoriteTrigger.switchMap { remove ->
        val relationId = relationFabricId
        if (remove == true && relationId != null) {
            myDoctorsHelper.removeMyDoctor(relationId).map<Boolean, Boolean?> { it }
        } else {
            MutableLiveData<Boolean?>(null)
        }
    }

    private val feedbackStatusTrigger = MutableLiveData<String>()
    /**
     * Each new id starts a fresh request; checkFeedbackStatus and editFeedback both feed this
     * trigger.
     */
    val feedbackStatus: LiveData<Output<Int>> = feedbackStatusTrigger.switchMap {
        providerProfileNetworkDelegate.getFeedbackStatus(it)
    }

    /**
     * The relation value is unused: every relation change refetches using the doctor's fabric id,
     * which is empty before the profile loads.
     */
    val hasFitFeed: LiveData<Boolean> = selectedRelation.switchMap {
        providerProfileNetworkDelegate.getFitFeed(getProviderFabricIdOrEmpty())
    }

    private val relationsResponse = MutableLiveData<RelationPagingDataSource.RelationPagingDataSourceFactory>()

    /**
     * Each new factory builds a new paged list with pages of 10 and no placeholders.
     */
    val relationsList: LiveData<PagedList<FeedbackRelationView>> = relationsResponse.switchMap { factory ->
        LivePagedListBuilder(
            factory,
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(RELATIONS_PAGE_SIZE).build()
        ).build()
    }

    /**
     * Follows whichever data source the factory currently exposes, so the state keeps tracking
     * after a refresh creates a new source.
     */
    val relationsListNetworkState: LiveData<NetworkState> = relationsResponse.switchMap { factory ->
        factory.sourceLiveData.switchMap(RelationPagingDataSourceNetworkState)
    }

    /**
     * Reloads the relations list of the picker; null until fetchProviderRelations has run.
     */
    var refresh: (() -> Unit)? = null
        private set

    /**
     * Starts as false and changes only through isConnected(Boolean).
     */
    val isConnected: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val relationFabricId: String?
        get() = selectedRelation.value?.fabricId

    val relationEstablishmentFabricId: String?
        get() = selectedRelation.value?.establishment?.fabricID

    /**
     * Serialised again on every read, so each read reflects the current selection.
     */
    val selectedRelationJson: String?
        get() = selectedRelation.value?.let { Gson().toJson(it) }

    val providerProfileJson: String?
        get() = currentProviderProfile?.let { Gson().toJson(it) }

    val consultDetailsJson: String?
        get() = providerProfileResponse?.data?.anytimeConsultDetails?.let { Gson().toJson(it) }

    val doctorName: String?
        get() = currentProviderProfile?.fullName

    val providerFabricId: String?
        get() = currentProviderProfile?.fabricID

    val feedbackRelationFabricId: String?
        get() = relationFabricId

    val registrationNumber: String?
        get() = currentProviderProfile?.registrations?.firstOrNull()?.number

    val providerSpeciality: String?
        get() = currentProviderProfile?.specializations?.firstOrNull()?.subSpeciality?.subSpecialityName

    val doctorProfileUrl: String?
        get() = providerView.value?.profileUrl

    /**
     * Always returns the share string resource.
     */
    val doctorActionTitle: String?
        get() = context.getString(R.string.share)

    val photosList: ArrayList<String>?
        get() = selectedRelation.value?.establishment?.getPhotoUrlsList()

    val bundleForProviderImagePreview: Bundle?
        get() = currentProviderProfile?.imageURL?.let {
            bundleOf("image_url" to it, "title" to doctorName)
        }

    val doctorRecommendationsList: List<ProviderProfile.DoctorRecommendationsItemData>?
        get() = currentProviderProfile?.doctorRecommendationsData?.recommendations

    val pelActionMedium: String?
        get() = providerProfileQuery?.pelActionMedium

    val profileDeeplink: String
        get() = "priridex://consumer/provider?slug=" + (currentProviderProfile?.slug ?: providerProfileQuery?.slug.orEmpty())

    /**
     * The JvmName avoids a clash with getPlusViewData(), which would otherwise have the same JVM
     * getter name; the same holds for the three properties below.
     */
    @get:JvmName("plusViewDataValue")
    val plusViewData: PlusViewData
        get() = getPlusViewData()

    @get:JvmName("plusUnlockViewDataValue")
    val plusUnlockViewData: PlusViewData.PlusUnlockViewData
        get() = getPlusUnlockViewData()

    @get:JvmName("genericEventPropertiesValue")
    val genericEventProperties: JsonBuilder
        get() = getGenericEventProperties()

    @get:JvmName("commonPropertiesValue")
    val commonProperties: JsonBuilder
        get() = getCommonProperties()

    val allPracticeActivityBundle: Bundle?
        get() = getProviderUUID()?.let { bundleOf("provider_id" to it, "doctor_name" to doctorName) }

    val bookAppointmentActivityBundle: Bundle?
        get() = selectedRelationJson?.let {
            // The profile JSON may be null inside the bundle; only the relation JSON is required.
            bundleOf("provider_profile_json" to providerProfileJson, "relation_json" to it)
        }

    /**
     * The clinic's week timings as (day, slots text) rows, with the line count of the longest
     * slots text first, so every day column of the timings strip is as tall as the tallest one.
     */
    val clinicTimingsData: Pair<Int, List<Pair<String, String>>>
        get() {
            // Timings come from the selected relation; with no relation the list is empty.
            val timings = getWeekTimings().orEmpty().toList()
            // For example, Mon "9 AM - 1 PM\n5 PM - 9 PM" and Tue "10 AM - 2 PM" give 2. An empty
            // list gives 1.
            return Pair(timings.maxOfOrNull { it.second.lines().size } ?: 1, timings)
        }

    init {
        // Makes selectedRelation follow each profile output; SelectedRelationUpdater also receives
        // this view model.
        selectedRelation.addSource(providerProfileOutput, SelectedRelationUpdater(selectedRelation, this))
        isMyDoctor.addSource(selectedRelation) { relation ->
            favoriteSource?.let { isMyDoctor.removeSource(it) }
            favoriteSource = null
            relation?.fabricId?.let { relationId ->
                val source = myDoctorsHelper.isFavoriteDoctor(relationId)
                favoriteSource = source
                isMyDoctor.addSource(source) { isMyDoctor.value = it }
            }
        }
        // Only a true result changes the flag; false or null results from add and remove are
        // ignored.
        isMyDoctor.addSource(favoriteResponse) { if (it == true) isMyDoctor.value = true }
        isMyDoctor.addSource(unFavoriteResponse) { if (it == true) isMyDoctor.value = false }
        // Retry in the error panel reruns the fetch with whatever query is current.
        errorViewModel.retryFunction = { fetchProviderProfile() }
    }

    fun setupIfInstantProfile(extras: Bundle?) {
        // Missing extras read as false: the instant footer is hidden and its deeplink and text are
        // null.
        showInstantProfile = extras?.getBoolean(SHOW_INSTANT_CONSULT_PROFILE) == true
        footerInstantCTA.value = InstantConsultFooterView(
            ctaDeeplink = extras?.getString(CTA_DEEPLINK_FOR_INSTANT_PROFILE),
            ctaText = extras?.getString(CTA_TEXT_FOR_INSTANT_PROFILE),
            ctaVisibility = if (showInstantProfile) View.VISIBLE else View.GONE
        )
    }

    fun fetchProviderProfile() {
        // A missing or invalid query returns silently without showing an error.
        val query = providerProfileQuery ?: return
        if (query.isInvalid()) return
        // When offline, the no-internet panel is shown and no request is made.
        if (!connectionUtils.isNetConnected) {
            errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
            return
        }
        viewModelScope.launch {
            // Thrown errors are logged through ApiErrorHandler and turned into a failed Output
            // rather than escaping the coroutine.
            val output: Output<ProviderProfileResponseOld> = try {
                repository.getProviderProfile(query).toOutput()
            } catch (e: Throwable) {
                ApiErrorHandler.handleException(e, TAG)
                e.toOutput()
            }
            // onProfileLoaded runs before the output is published, so anything derived from the
            // output already sees providerProfileResponse set.
            if (output is Output.Success) {
                onProfileLoaded(output.value)
            } else {
                // On failure the server error panel is shown and the previous response stays in
                // place.
                errorViewModel.setError(ErrorTypes.ERROR_SERVER)
            }
            // viewModelScope runs on the main thread, so setting the value directly is allowed
            // here.
            providerProfileOutput.value = output
            // Posted once the selected relation follows the output: the section's booking fetches that relation's slots.
            (output as? Output.Success)?.value?.let { response ->
                providerInClinicCtaView.value = getInClinicCta(getProviderRelation(output), response)
            }
        }
    }

    private fun onProfileLoaded(response: ProviderProfileResponseOld) {
        providerProfileResponse = response
        errorViewModel.setError(ErrorTypes.ERROR_NONE)
        // Uses the same rule as getProviderRelation: the queried relation, otherwise the first
        // one.
        val relation = getProviderRelation(Output.Success(response))
        isPrimeProfileV2 = relation?.isPrimeEnabled() == true
        providerView.value = response.toView(context, abTestUtils)
        val heimdallConfig = response.data.heimdallConfig
        relation?.let {
            relationView.value = it.toView(context, heimdallConfig, abTestUtils)
            oldCtaVisibilityData.value = CtaVisibility(
                book = it.cardFeatures?.allowedCta?.book == true,
                call = it.cardFeatures?.allowedCta?.call == true
            )
        }
        // Always null, so both consult views are built without CTA text.
        val consultCtaText: String? = null
        // With no relation, or a relation without a consult CTA, an empty ProviderBookingView is
        // posted so the old consult view is cleared.
        providerConsultView.value = relation?.let { getOnlineCta(it, response) } ?: ProviderBookingView()
        consultTopView.value = response.getInstantConsultView(context, consultCtaText)
        consultBottomView.value = response.data.anytimeConsultDetails.getConsultView(context, consultCtaText)
        val profile = response.data.providerProfile
        specialization.value = buildSnippet(
            context.getString(R.string.doctor_specializations), profile.specializations.map { it.subSpeciality.subSpecialityName }
        )
        servicesSnippetObject.value = buildSnippet(
            context.getString(R.string.services), visibleServices(profile)
        )
        insuranceSnippetObject.value = buildSnippet(
            context.getString(R.string.insurance_affiliations), relation?.insuranceProviders.orEmpty().map { it.name }
        )
        services.value = visibleServices(profile)
        // Starts the in-clinic slot fetch for the chosen relation; a relation without a fabric id
        // fetches nothing.
        relation?.fabricId?.let { fetchTimeSlotsData(it) }
    }

    /**
     * The online consult CTA of a relation (its anytime or scheduled consult cta_info), with the
     * matching fee.
     */
    private fun getOnlineCta(relation: ProviderRelations.Relation, response: ProviderProfileResponseOld): ProviderBookingView? =
        relation.ctaInfo?.firstOrNull { it.isConsultCta() }?.let {
            // The online view receives both the anytime and the scheduled consult fee; either is
            // null when that consult is absent.
            relation.getOnlineCtaView(
                context,
                it,
                response.data.anytimeConsultDetails?.doctorFee,
                response.data.scheduledConsultDetails?.doctorFee,
                response.data.heimdallConfig
            )
        }

    /**
     * The in-clinic CTA section of a relation (its book or RFA cta_info, clinic, fee and "+N more clinics"). The new
     * CTA sections show only under their A/B flag; with it off the old CTA layout books, and this view hides them.
     */
    private fun getInClinicCta(relation: ProviderRelations.Relation?, response: ProviderProfileResponseOld): ProviderBookingView =
        if (relation == null || !abTestUtils.shouldShowNewCtaView()) ProviderBookingView() else relation.getInClinicCtaView(
            context,
            relation.ctaInfo?.firstOrNull { it.isBookOrRfa() },
            plusRepository.hasAppointmentBenefit(),
            response.data.providerRelations?.establishmentCount,
            response.data.heimdallConfig,
            preferenceUtils.getBooleanPreference("is_wallet_enabled")
        )

    /**
     * Service names in response order; a null services list gives an empty list.
     */
    private fun visibleServices(profile: ProviderProfile): List<String> =
        profile.services.orEmpty().map { it.service.name }

    /**
     * For example, 5 names give the first 3 with "view all" visible, 3 names give all 3 without
     * it, and 0 names give null so the snippet is hidden.
     */
    private fun buildSnippet(title: String, list: List<String>): DetailsSnippetObject? =
        if (list.isEmpty()) null else DetailsSnippetObject(
            title = title,
            list = list.take(SNIPPET_SIZE),
            isShowAllVisible = list.size > SNIPPET_SIZE,
            showAllText = context.getString(R.string.view_all)
        )

    /**
     * The relation to show for a response: the one the query asked for when present, else the
     * first one.
     */
    fun getProviderRelation(output: Output<ProviderProfileResponseOld>): ProviderRelations.Relation? {
        val relations = (output as? Output.Success)?.value?.data?.providerRelations?.relations
        val wanted = providerProfileQuery?.relationFabricId
        // A blank or unmatched wanted id falls back to the first relation; a response with no
        // relations gives null.
        return relations?.firstOrNull { !wanted.isNullOrBlank() && it.fabricId == wanted } ?: relations?.firstOrNull()
    }

    fun getSelectedRelation(): ProviderRelations.Relation? = selectedRelation.value

    fun selectRelation(relationFabricId: String) {
        // An id not found in the loaded response changes nothing, not even the index.
        providerProfileResponse?.data?.providerRelations?.relations
            ?.firstOrNull { it.fabricId == relationFabricId }
            ?.let {
                selectedRelationIndex.value = relationFabricId
                selectedRelation.value = it
                relationView.value = it.toView(context, providerProfileResponse?.data?.heimdallConfig, abTestUtils)
                // The CTA views are recomputed against the stored response, so they match the
                // newly selected clinic.
                providerProfileResponse?.let { response ->
                    providerConsultView.value = getOnlineCta(it, response) ?: ProviderBookingView()
                    providerInClinicCtaView.value = getInClinicCta(it, response)
                }
                // Slots are fetched again for the new clinic.
                fetchTimeSlotsData(it.fabricId)
            }
    }

    /**
     * The relation offering scheduled video consults: the given one when it exists, else the
     * selected relation.
     */
    fun getScheduleConsultRelation(relationId: String?): ProviderRelations.Relation? {
        val relations = providerProfileResponse?.data?.providerRelations?.relations
        // Matches either the id or the fabric id. With no match it falls back to the selected
        // relation, which may itself be null.
        return relations?.firstOrNull { it.id == relationId || it.fabricId == relationId } ?: selectedRelation.value
    }

    fun getScheduleConsultRelationJson(relationId: String?): String? =
        getScheduleConsultRelation(relationId)?.let { Gson().toJson(it) }

    /**
     * The query's provider id comes first, so it is available before the profile loads.
     */
    fun getProviderUUID(): String? = providerProfileQuery?.providerId ?: currentProviderProfile?.id

    private fun getProviderFabricIdOrEmpty(): String = providerFabricId.orEmpty()

    /**
     * The pages of media (images or videos) of fetchMediaContent; empty until it is called.
     */
    var mediaContent: Flow<PagingData<MediaContent.Media>> = emptyFlow()
        private set

    /**
     * Loads a relation's media of the given type and sections, totalPage items a page.
     */
    fun fetchMediaContent(
        totalPage: Int,
        fabricId: String,
        sections: List<String>?,
        contextType: String?,
        contextId: Int?,
        type: String
    ) {
        // Each call replaces the flow, so mediaContent must be read after this call. cachedIn
        // keeps loaded pages for the view model's life. The city is null when no location is
        // stored.
        mediaContent = repository.getPagerForMedia(
            totalPage,
            fabricId,
            searchTrackingRepository.getLocationAttributes()?.city,
            sections,
            contextType,
            contextId,
            type
        ).flow.cachedIn(viewModelScope)
    }

    fun fetchTimeSlotsData(selectedRelationId: String, isOnline: Boolean = false) {
        viewModelScope.launch {
            // The fetcher receives this view model and the online flag, which is false for
            // in-clinic slots.
            ProviderProfileViewModelV1FetchTimeSlotsData(isOnline, this@ProviderProfileViewModelV1, selectedRelationId).fetch()
        }
    }

    /**
     * Starts the paged relations list used by the clinic picker.
     */
    fun fetchProviderRelations(owner: LifecycleOwner, providerUuid: String) {
        // A blank uuid is ignored and leaves both refresh and the current list unchanged.
        if (providerUuid.isBlank()) return
        val factory = RelationPagingDataSource.RelationPagingDataSourceFactory(context, repository, providerUuid)
        // refresh is set before the factory is published, so it already targets that factory when
        // the list starts.
        refresh = ProviderProfileViewModelV1RefreshRelations(factory)
        // Publishing the factory restarts both relationsList and relationsListNetworkState.
        relationsResponse.value = factory
    }

    fun getFeedbackRelationViews(): List<FeedbackRelationView>? =
        providerProfileResponse?.data?.providerRelations?.relations?.map { it.toFeedbackRelationView() }

    fun checkFeedbackStatus(relationFabricId: String) {
        feedbackStatusTrigger.value = relationFabricId
    }

    fun editFeedback(feedbackId: String) {
        feedbackStatusTrigger.value = feedbackId
    }

    fun setFavorite(value: Boolean?) {
        favoriteTrigger.value = value
    }

    fun setUnFavorite(value: Boolean?) {
        unFavoriteTrigger.value = value
    }

    fun isConnected(connected: Boolean) {
        isConnected.value = connected
    }

    /**
     * Plus is on only when the selected relation is in the plus program; with no relation it is
     * off.
     */
    fun getPlusViewData(): PlusViewData = PlusViewData(
        isDoctorPlusEnabled = selectedRelation.value?.isPlusProgram() == true,
        plusCashBackData = null,
        plusUnlockViewData = getPlusUnlockViewData(),
        upSellData = null
    )

    fun getPlusUnlockViewData(): PlusViewData.PlusUnlockViewData {
        val relation = selectedRelation.value
        // The ids come from the selected relation and the profile; any of them is null before the
        // profile loads.
        return PlusViewData.PlusUnlockViewData(
            doctorId = providerFabricId,
            clinicId = relation?.establishment?.fabricID,
            doctorName = doctorName,
            clinicName = relation?.establishment?.name,
            providerTitanId = getProviderUUID(),
            establishmentTitanId = relation?.establishment?.id
        )
    }

    fun getGenericEventProperties(): JsonBuilder {
        val relation = selectedRelation.value
        // Values from a missing relation or query are put as null.
        return JsonBuilder().apply {
            put("Doctor ID", providerFabricId)
            put("Doctor Name", doctorName)
            put("Relation ID", relation?.fabricId)
            put("Practice ID", relation?.establishment?.fabricID)
            put("Speciality", providerSpeciality)
            put("pel action medium", providerProfileQuery?.pelActionMedium)
            put("Search Query Type", providerProfileQuery?.searchQueryType)
            put("Search Query Value", providerProfileQuery?.searchQueryValue)
        }
    }

    fun getCommonProperties(): JsonBuilder = getGenericEventProperties().apply {
        // Adds the response's cid to the generic properties.
        put("cid", extensions?.cid)
    }

    /**
     * Maps the referring app or page to the attribution value the profile events carry; empty when
     * there is none.
     */
    fun getReferrerAttribute(referrer: String): String = when {
        referrer.isBlank() -> ""
        referrer.contains("google", ignoreCase = true) -> "Google"
        referrer.startsWith("android-app://") -> referrer.removePrefix("android-app://")
        else -> referrer
    }

    fun getPelEventForDoctorNumberCalled(contextText: String, navigatedFrom: BookTrackerRepository): Event =
        Event().setObject("Doctor Number").setAction("Called").setObjectContext(
            getGenericEventProperties().apply {
                put("Context", contextText)
                put("Tracker", navigatedFrom.getTracker())
            }
        )

    fun getPatientStoriesDisclaimer(hasFeedback: Boolean): Int =
        if (hasFeedback) R.string.stories_disclaimer else R.string.recommendation_disclaimer

    fun getWeekTimings(): Map<String, String>? =
        selectedRelation.value?.formattedWeekTimingsMap()

    fun getModalFor(detailType: DetailType): DetailsSnippetObject? {
        // With no profile loaded every type gives null. Insurances come from the selected
        // relation; all other types come from the profile.
        val profile = currentProviderProfile ?: return null
        val name = doctorName.orEmpty()
        return when (detailType) {
            DetailType.INSURANCES -> DetailsSnippetObject(
                context.getString(R.string.insurance_affiliations),
                selectedRelation.value?.insuranceProviders.orEmpty().map { it.name })
            DetailType.SERVICES -> DetailsSnippetObject(
                context.getString(R.string.services_by_provider, name), visibleServices(profile))
            DetailType.SPECIALIZATIONS -> DetailsSnippetObject(
                context.getString(R.string.specializations_of_provider, name),
                profile.specializations.map { it.subSpeciality.subSpecialityName })
            DetailType.EDUCATION -> DetailsSnippetObject(
                context.getString(R.string.education_of_provider, name),
                profile.qualifications.map { "${it.masterQualification.name} - ${it.masterCollege.name}, ${it.completionYear}" })
            DetailType.EXPERIENCE -> DetailsSnippetObject(
                context.getString(R.string.experience_of_provider, name), profile.experiences.map { "${it.role}, ${it.organizationName}" })
            DetailType.AWARDS -> DetailsSnippetObject(
                context.getString(R.string.awards_of_provider, name), buildAwards(profile))
            DetailType.MEMBERSHIPS -> DetailsSnippetObject(
                context.getString(R.string.memberships_of_provider, name), buildMembershipNames(profile))
            DetailType.REGISTRATIONS -> DetailsSnippetObject(
                context.getString(R.string.registrations_of_provider, name),
                profile.registrations.orEmpty().map { "${it.number.orEmpty()} ${it.council?.name.orEmpty()}".trim() })
        }
    }

    private fun buildAwards(profile: ProviderProfile): List<String> = profile.awards.orEmpty().map { it.title }

    private fun buildMembershipNames(profile: ProviderProfile): List<String> = profile.memberships.orEmpty().map { it.council.name }

    /**
     * The fragment listing every clinic of the doctor, opened from "more clinics".
     */
    fun getMoreClinicsAppointmentsFragment(extraBundle: String?): Fragment =
        AllRelationsFragment().apply {
            // The flag makes AllRelationsFragment use this view model instead of the V2 one.
            arguments = bundleOf("is_old_profile" to true, "EXTRA_BUNDLE" to extraBundle)
        }

    fun resetListingTracker(isFromListing: Boolean) {
        // The search tracking data is cleared unless the profile was opened from a listing.
        if (!isFromListing) {
            searchTrackingRepository.clear()
        }
    }

    fun showBottomBanner(): Boolean = !providerProfileResponse?.data?.bannerList.isNullOrEmpty()

    fun layoutContextualHeaderVisibility(output: Output<ProfileFeedback?>): Boolean =
        output is Output.Success && output.value != null

    /**
     * True only when a relation is selected and the doctor is not known to be saved; an unknown
     * saved state counts as not saved.
     */
    fun getRelationHeaderNew(): Boolean = selectedRelation.value != null && isMyDoctor.value != true

    companion object {
        private const val TAG = "ProviderProfileViewModel"
        /**
         * Page size of the paged relations list.
         */
        private const val RELATIONS_PAGE_SIZE = 10
        /**
         * The number of names a details snippet shows before "view all".
         */
        private const val SNIPPET_SIZE = 3
        /**
         * Extras keys read by setupIfInstantProfile.
         */
        const val SHOW_INSTANT_CONSULT_PROFILE = "instant_consult_doctor"
        const val CTA_DEEPLINK_FOR_INSTANT_PROFILE = "cta_deeplink_for_instant_profile"
        const val CTA_TEXT_FOR_INSTANT_PROFILE = "cta_text_for_instant_profile"
    }
}
