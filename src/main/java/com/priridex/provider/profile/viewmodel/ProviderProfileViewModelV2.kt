/*
 * Holds the state of a card-based doctor profile screen and loads it over the network.
 * fetchProviderProfile reads providerProfileQuery, checks connectivity, calls the repository, and
 * parses the body into a Meta and a list of Card objects, which it publishes through LiveData.
 * Most of the ids, JSON strings, event properties and clinic data exposed here are derived on each
 * read from the current Meta and its relationData, so they all turn null together when the meta is
 * cleared. The query has to be set, through getCards or directly, before any fetch can run;
 * selectRelation edits that query in place and fetches again. Adding and removing "my doctor",
 * feedback status and the paged relations list all follow one pattern: a trigger LiveData is
 * switch-mapped onto a fresh source each time it is set.
 */
package com.priridex.provider.profile.viewmodel

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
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
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.profile.feedback.data.model.ProfileFeedbackSearchQuery
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.ProviderProfileCardGson
import com.priridex.provider.profile.data.model.ProviderProfileQuery
import com.priridex.provider.profile.data.model.ProviderProfileResponse
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.data.model.SortingKey
import com.priridex.provider.profile.data.source.RelationPagingDataSource
import com.priridex.provider.profile.ui.InstantConsultFooterView
import com.priridex.provider.profile.ui.feedback.FeedbackRelationView
import com.zenvania.droid.plus.common.data.PlusRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the card-based doctor profile (ProviderProfileActivityV2): the server-driven cards, the
 * profile metadata with its current relation, and the screen's view and tracking flags.
 */
class ProviderProfileViewModelV2 @Inject internal constructor(
    @ApplicationContext val context: Context,
    val plusRepository: PlusRepository,
    val myDoctorsHelper: MyDoctorsHelper,
    val repository: ProviderProfileRepository,
    val errorViewModel: ErrorViewModel,
    val connectionUtils: ConnectionUtils,
    val homeAttributionRepository: HomeAttributionRepository,
    private val searchTrackingRepository: SearchTrackingRepository,
    val providerProfileNetworkDelegate: ProviderProfileNetworkDelegate,
    val providerProfileAbTestUtils: ProviderProfileAbTestUtils
) : ViewModel() {

    /**
     * Field-injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPreferenceUtils: PreferenceUtils

    /**
     * While this is null, fetchProviderProfile and selectRelation return without doing anything;
     * getCards replaces it with a copy, while selectRelation mutates its relationId in place.
     */
    var providerProfileQuery: ProviderProfileQuery? = null

    private val _providerProfileNew = MutableLiveData<List<Card>>()

    /**
     * The profile cards in server order; empty until the first response.
     */
    val providerProfileNew: LiveData<List<Card>> = _providerProfileNew

    /**
     * Every relation and id getter below reads this value directly, so setting it to null blanks
     * them all, except doctorUuid, which falls back to the query's providerId.
     */
    val _metaData = MutableLiveData<Meta?>()
    val metadata: LiveData<Meta?> = _metaData

    val selectedRelation: LiveData<ProviderRelations.Relation?> = _metaData.map { it?.relationData }

    /**
     * Reads the meta synchronously, so it stays current even when nothing observes
     * selectedRelation, which as a mapped LiveData only refreshes its value while it has an active
     * observer.
     */
    val selectedRelationValue: ProviderRelations.Relation?
        get() = _metaData.value?.relationData

    /**
     * Recomputed on every change of the selected relation, including a change to null after the
     * profile is cleared.
     */
    val isPcdV1: LiveData<Boolean> = selectedRelation.map(IsPcdV1Check)

    private val _isProfileCtaVisible = MutableStateFlow(false)
    val isProfileCtaVisible: StateFlow<Boolean> = _isProfileCtaVisible.asStateFlow()

    private val _showInstantProfile = MutableStateFlow(false)
    val showInstantProfile: StateFlow<Boolean> = _showInstantProfile.asStateFlow()

    val footerInstantCTA = MutableLiveData<InstantConsultFooterView>()

    private val _isNavBarVisible = MutableStateFlow(true)
    val isNavBarVisible: StateFlow<Boolean> = _isNavBarVisible.asStateFlow()

    /**
     * Starts false, and favoriteStatusObserver maps a null status to false, so an unknown status
     * reads as "not my doctor".
     */
    private val isMyDoctor = MutableStateFlow(false)

    /**
     * Observed with observeForever, so the observer has to be removed explicitly;
     * fetchProviderProfile swaps the source and onCleared drops it.
     */
    private var favoriteStatusSource: LiveData<Boolean>? = null
    private val favoriteStatusObserver = Observer<Boolean?> { isMyDoctor.value = it == true }

    val isProcessing = MutableLiveData(false)

    /**
     * Starts true, so the header shimmers before the first fetch; each fetch sets it back to true
     * and clears it when the request finishes, whatever the outcome.
     */
    val showHeaderProfileDetailsShimmer = MutableStateFlow(true)

    /**
     * With replay 0 and one buffer slot, tryEmit succeeds without suspending, but a value sent
     * while no collector is subscribed is dropped.
     */
    val clinicExcellenceRatingCardSpecialiseEvent = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Set when the player should start over, e.g. after the relation changed.
     */
    /**
     * Emits when the profile's inline video should start over (the full-screen playlist ended).
     */
    val resetVideoState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Each assignment of true emits on resetVideoState, even if the flag was already true;
     * assigning false emits nothing.
     */
    var shouldResetVideoState = false
        set(value) {
            field = value
            if (value) resetVideoState.tryEmit(Unit)
        }

    /**
     * Renaming the setter on the JVM avoids a clash with setShouldRedirectToAllFeedback(Boolean)
     * below, which would otherwise have the same JVM signature.
     */
    @set:JvmName("assignShouldRedirectToAllFeedback")
    var shouldRedirectToAllFeedback = false

    /**
     * One flag per profile section, each starting false; nothing in this class sets them.
     */
    val hasAboutDoctorViewed = MutableStateFlow(false)
    val hasBookOnlyViewed = MutableStateFlow(false)
    val hasBookVideoViewed = MutableStateFlow(false)
    val hasCallOnlyViewed = MutableStateFlow(false)
    val hasClinicDetailsViewed = MutableStateFlow(false)
    val hasClinicLocationViewed = MutableStateFlow(false)
    val hasClinicPhotosViewed = MutableStateFlow(false)
    val hasClinicTimingsViewed = MutableStateFlow(false)
    val hasDoctorsAtOtherCentresViewed = MutableStateFlow(false)
    val hasMediaContentViewed = MutableStateFlow(false)
    val hasNavbarCardViewed = MutableStateFlow(false)
    val hasPriridexOneDoctorBasicDetailViewed = MutableStateFlow(false)
    val hasProfileCtaViewed = MutableStateFlow(false)
    val hasProfileNavbarCardViewed = MutableStateFlow(false)
    val hasProfileVideoPlayerViewed = MutableStateFlow(false)
    val hasRecommendationRatingViewed = MutableStateFlow(false)
    val hasServicesAndProceduresDataViewed = MutableStateFlow(false)
    val hasVideoDoctorBasicDetailViewed = MutableStateFlow(false)
    val hasVideoNavbarCardViewed = MutableStateFlow(false)
    val hasVideoOnlyViewed = MutableStateFlow(false)

    /**
     * Both slot flows start at null, meaning no slots are loaded for that consult type.
     */
    val _bookTimeSlotResponse = MutableStateFlow<TimeSlots?>(null)
    val bookTimeSlotResponse: StateFlow<TimeSlots?> = _bookTimeSlotResponse.asStateFlow()
    val _videoTimeSlotResponse = MutableStateFlow<TimeSlots?>(null)
    val videoTimeSlotResponse: StateFlow<TimeSlots?> = _videoTimeSlotResponse.asStateFlow()

    /**
     * updateSelectedFilterChip copies the current value, so while this is still null a chip change
     * emits null again; updateFeedbackSearchQuery must seed it first.
     */
    val _feedbackSearchQuery = MutableStateFlow<ProfileFeedbackSearchQuery?>(null)
    val feedbackSearchQuery: StateFlow<ProfileFeedbackSearchQuery?> = _feedbackSearchQuery.asStateFlow()

    var currentFilterChips: List<ContextChip>? = null
        private set

    var patientStoriesCountText: String? = null
        private set

    /**
     * setValue dispatches even when the value is unchanged, so assigning favorite or unFavorite
     * again re-runs the matching switchMap block while it is observed.
     */
    private val favoriteTrigger = MutableLiveData<Boolean?>()
    private val unFavoriteTrigger = MutableLiveData<Boolean?>()

    /**
     * Setting true adds the doctor to My doctors; the result arrives on favoriteResponse.
     */
    var favorite: Boolean?
        get() = favoriteTrigger.value
        set(value) {
            favoriteTrigger.value = value
        }

    var unFavorite: Boolean?
        get() = unFavoriteTrigger.value
        set(value) {
            unFavoriteTrigger.value = value
        }

    /**
     * Relation JSON and uuid are captured when the trigger fires. If add is not true, or either
     * value is missing, a fresh LiveData holding null is returned; for example, favorite = true
     * before the meta loads yields null rather than a call. A true result marks isMyDoctor.
     */
    val favoriteResponse: LiveData<Boolean?> = favoriteTrigger.switchMap { add ->
        val relationJson = selectedRelationJson
        val uuid = doctorUuid
        if (add == true && relationJson != null && uuid != null) {
            myDoctorsHelper.addMyDoctor(uuid, relationJson).map<Boolean, Boolean?> {
                if (it) isMyDoctor.value = true
                it
            }
        } else {
            MutableLiveData<Boolean?>(null)
        }
    }

    /**
     * Needs only the selected relation's fabricId; without one, or when remove is not true, the
     * response is null, and a true result clears isMyDoctor.
     */
    val unFavoriteResponse: LiveData<Boolean?> = unFavoriteTrigger.switchMap { remove ->
        val relationId = relationFabricId
        if (remove == true && relationId != null) {
            myDoctorsHelper.removeMyDoctor(relationId).map<Boolean, Boolean?> {
                if (it) isMyDoctor.value = false
                it
            }
        } else {
            MutableLiveData<Boolean?>(null)
        }
    }

    private val feedbackStatusTrigger = MutableLiveData<String>()
    /**
     * Each checkFeedbackStatus call swaps the source to a new delegate call for that relation id,
     * and the result is delivered only while this LiveData is observed.
     */
    val feedbackStatus: LiveData<Output<Int>> = feedbackStatusTrigger.switchMap {
        providerProfileNetworkDelegate.getFeedbackStatus(it)
    }

    /**
     * Each factory published here starts a new paged list, so calling fetchProviderRelations again
     * discards the old list instead of appending to it.
     */
    private val relationsResponse = MutableLiveData<RelationPagingDataSource.RelationPagingDataSourceFactory>()

    /**
     * Pages hold RELATIONS_PAGE_SIZE (10) items, and placeholders are off, so the list size grows
     * only as pages arrive.
     */
    val relationsList: LiveData<PagedList<FeedbackRelationView>> = relationsResponse.switchMap { factory ->
        LivePagedListBuilder(
            factory,
            PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(RELATIONS_PAGE_SIZE).build()
        ).build()
    }

    /**
     * Follows the factory's sourceLiveData, so after the data source is replaced the state comes
     * from the new source.
     */
    val relationsListNetworkState: LiveData<NetworkState> = relationsResponse.switchMap { factory ->
        factory.sourceLiveData.switchMap(RelationPagingDataSourceNetworkState)
    }

    /**
     * Stays null until fetchProviderRelations runs with a non-blank uuid.
     */
    var refresh: (() -> Unit)? = null
        private set

    /**
     * Before the first response, this falls back to the providerId from the query.
     */
    val doctorUuid: String?
        get() = _metaData.value?.providerUUID ?: providerProfileQuery?.providerId

    val doctorName: String?
        get() = _metaData.value?.fullName

    val providerFabricId: String?
        get() = _metaData.value?.doctorId

    val relationFabricId: String?
        get() = selectedRelationValue?.fabricId

    val relationEstablishmentFabricId: String?
        get() = selectedRelationValue?.establishment?.fabricID

    val feedbackRelationFabricId: String?
        get() = relationFabricId

    /**
     * A list of at most one view for the selected relation; a missing locality gives an empty
     * locality string, and with no relation the result is null.
     */
    val feedbackRelationViews: List<FeedbackRelationView>?
        get() = selectedRelationValue?.let { listOf(FeedbackRelationView(it.fabricId, it.establishment.name, it.establishment.address.locality?.name.orEmpty())) }

    /**
     * Serialized anew on each read, so it reflects the relation at that moment.
     */
    val selectedRelationJson: String?
        get() = selectedRelationValue?.let { Gson().toJson(it) }

    val providerProfileMetaJson: String?
        get() = _metaData.value?.let { Gson().toJson(it) }

    val providerProfileMetaFromJson: String?
        get() = providerProfileMetaJson

    /**
     * The selected clinic's distance from the user's last known location, e.g. "2.4 km"; null
     * without a location.
     */
    val selectedRelationDistance: String?
        get() {
            // With no relation this returns null; null coordinates on the address are passed on,
            // and getDistance returns null for them.
            val address = selectedRelationValue?.establishment?.address ?: return null
            return getDistance(address.latitude, address.longitude)
        }

    /**
     * Rebuilt on every read; isDoctorPlusEnabled is false when no relation is loaded.
     */
    val plusViewData: PlusViewData
        get() = PlusViewData(
            isDoctorPlusEnabled = selectedRelationValue?.isPlusProgram() == true,
            plusCashBackData = null,
            plusUnlockViewData = plusUnlockViewData,
            upSellData = null
        )

    val plusUnlockViewData: PlusViewData.PlusUnlockViewData
        get() {
            val relation = selectedRelationValue
            return PlusViewData.PlusUnlockViewData(
                doctorId = providerFabricId,
                clinicId = relation?.establishment?.fabricID,
                doctorName = doctorName,
                clinicName = relation?.establishment?.name,
                providerTitanId = doctorUuid,
                establishmentTitanId = relation?.establishment?.id
            )
        }

    /**
     * The JVM getter name is changed because the default one would clash with the
     * getGenericEventProperties() function below.
     */
    @get:JvmName("genericEventPropertiesValue")
    val genericEventProperties: JsonBuilder
        get() = getGenericEventProperties()

    /**
     * Adds "cid", which carries the same doctorId value as "Doctor ID".
     */
    val commonProperties: JsonBuilder
        get() = getGenericEventProperties().apply { put("cid", _metaData.value?.doctorId) }

    /**
     * Sent when a video of the "more videos" section starts playing.
     */
    val moreVideoSectionPlayEvent: Event
        get() = Event().setObject("Doctor Profile Video").setAction("Played")
            .setActionContext(getGenericEventProperties())

    init {
        // A retry from the error screen re-runs the fetch with whatever query is current at that
        // moment.
        errorViewModel.retryFunction = { fetchProviderProfile() }
    }

    override fun onCleared() {
        // Removing the forever observer here keeps the helper's LiveData from holding on to this
        // view model after it is cleared.
        favoriteStatusSource?.removeObserver(favoriteStatusObserver)
        favoriteStatusSource = null
        super.onCleared()
    }

    fun MyDoctor(): StateFlow<Boolean> = isMyDoctor.asStateFlow()

    fun getProviderProfileMeta(): Meta? = _metaData.value

    /**
     * Drops the loaded profile (its meta and cards), so the screen shows its loading state until
     * the next fetch answers, e.g. for another relation.
     */
    fun clearProviderProfileResponse() {
        _metaData.value = null
        _providerProfileNew.value = emptyList()
    }

    fun getSelectedRelationId(): String? = relationFabricId

    fun doctorHasRelations(): Boolean = selectedRelationValue != null

    /**
     * Returns early with no query, with an invalid query, or when offline; only the offline case
     * sets an error (no internet), and none of them touch the shimmer.
     */
    fun fetchProviderProfile() {
        val query = providerProfileQuery ?: return
        if (query.isInvalid()) return
        if (!connectionUtils.isNetConnected) {
            errorViewModel.setError(ErrorTypes.ERROR_NO_INTERNET)
            return
        }
        showHeaderProfileDetailsShimmer.value = true
        // Launched in viewModelScope, so the LiveData value assignments inside run on the main
        // thread.
        viewModelScope.launch {
            try {
                val response = repository.getProviderProfileNew(query)
                val body = response.body()
                // Success needs both a 2xx status and a non-null body; anything else is shown as a
                // server error, and the previous meta and cards stay in place.
                if (response.isSuccessful && body != null) {
                    val profile = ProviderProfileCardGson.create().fromJson(body, ProviderProfileResponse::class.java)
                    _metaData.value = profile.meta
                    _providerProfileNew.value = profile.cards
                    errorViewModel.setError(ErrorTypes.ERROR_NONE)
                    // Favorite status is re-subscribed for the new relation, with the old observer
                    // removed first, so one source is observed at a time; a meta without a
                    // relation id leaves the previous subscription in place.
                    profile.meta?.relationData?.fabricId?.let { relationId ->
                        favoriteStatusSource?.removeObserver(favoriteStatusObserver)
                        favoriteStatusSource = myDoctorsHelper.isFavoriteDoctor(relationId).also { it.observeForever(favoriteStatusObserver) }
                    }
                } else {
                    errorViewModel.setError(ErrorTypes.ERROR_SERVER)
                }
            } catch (e: Throwable) {
                // Any throwable, parse failures included, is logged through the handler and shown
                // as a server error.
                ApiErrorHandler.handleException(e, TAG)
                errorViewModel.setError(ErrorTypes.ERROR_SERVER)
            }
            // Runs after both the success and the failure paths, so the shimmer ends once the
            // request completes either way.
            showHeaderProfileDetailsShimmer.value = false
        }
    }

    /**
     * Reloads the profile for another clinic of the doctor.
     */
    fun selectRelation(relationFabricId: String) {
        val query = providerProfileQuery ?: return
        // Mutates the existing query instead of copying it, so later retries and fetches also use
        // this relation; the video reset is emitted before the fetch starts.
        query.relationId = relationFabricId
        shouldResetVideoState = true
        fetchProviderProfile()
    }

    fun getCards(query: ProviderProfileQuery, providerId: String?, relationId: String?, date: String?) {
        // Null ids keep the query's own values; for example, providerId "a" and relationId null on
        // a query holding relation "r" give a query for provider "a" and relation "r".
        providerProfileQuery = query.copy(providerId = providerId ?: query.providerId, relationId = relationId ?: query.relationId)
        fetchProviderProfile()
    }

    fun fetchTimeSlotsData(selectedRelationId: String, isOnline: Boolean) {
        // Each call starts its own coroutine, and earlier calls still in flight are not cancelled.
        viewModelScope.launch { TimeSlotsFetcher(this@ProviderProfileViewModelV2, selectedRelationId, isOnline).fetch() }
    }

    fun fetchVideoTimeSlots() {
        // Does nothing until a relation is loaded; otherwise it asks for online slots of the
        // selected relation.
        relationFabricId?.let { fetchTimeSlotsData(it, true) }
    }

    fun fetchProviderRelations(owner: LifecycleOwner, providerUuid: String) {
        // A blank uuid is ignored, leaving the previous list and refresh action in place.
        if (providerUuid.isBlank()) return
        val factory = RelationPagingDataSource.RelationPagingDataSourceFactory(context, repository, providerUuid)
        // The refresh action is bound to the same factory before the factory is published.
        refresh = RelationsRefreshAction(factory)
        relationsResponse.value = factory
    }

    fun checkFeedbackStatus(relationFabricId: String) {
        feedbackStatusTrigger.value = relationFabricId
    }

    fun updateProfileCtaVisibility(visible: Boolean) {
        _isProfileCtaVisible.value = visible
    }

    fun updateShowInstantProfile(show: Boolean) {
        _showInstantProfile.value = show
    }

    fun updateNavBarVisibility(visible: Boolean) {
        _isNavBarVisible.value = visible
    }

    fun setShouldRedirectToAllFeedback(redirect: Boolean) {
        shouldRedirectToAllFeedback = redirect
    }

    fun setupIfInstantProfile(extras: Bundle?) {
        // Missing extras read as not instant; a footer is still posted, with visibility GONE and
        // null deeplink and text.
        val isInstant = extras?.getBoolean(ProviderProfileViewModelV1.SHOW_INSTANT_CONSULT_PROFILE) == true
        _showInstantProfile.value = isInstant
        footerInstantCTA.value = InstantConsultFooterView(
            ctaDeeplink = extras?.getString(ProviderProfileViewModelV1.CTA_DEEPLINK_FOR_INSTANT_PROFILE),
            ctaText = extras?.getString(ProviderProfileViewModelV1.CTA_TEXT_FOR_INSTANT_PROFILE),
            ctaVisibility = if (isInstant) View.VISIBLE else View.GONE
        )
    }

    fun setCurrentFilterChips(chips: List<ContextChip>?) {
        currentFilterChips = chips
    }

    fun updateSelectedFilterChip(selectedChip: ContextChip) {
        // Marks only the chip whose id matches as selected and deselects the rest; a null chip
        // list stays null.
        currentFilterChips = currentFilterChips?.map { it.copy(isSelected = it.id == selectedChip.id) }
        viewModelScope.launch {
            _feedbackSearchQuery.emit(
                _feedbackSearchQuery.value?.copy(
                    contextId = selectedChip.id.takeUnless { it == ContextChip.ALL_REVIEWS_ID },
                    contextType = selectedChip.type
                )
            )
        }
    }

    fun updateSortingKey(key: SortingKey) {
        viewModelScope.launch { SortingKeyUpdate(key, this@ProviderProfileViewModelV2).update() }
    }

    fun updateFeedbackSearchQuery(query: ProfileFeedbackSearchQuery) {
        _feedbackSearchQuery.value = query
    }

    fun setPatientStoriesCountText(text: String?) {
        patientStoriesCountText = text
    }

    /**
     * The user's coordinates are stored as strings; an unparsable value returns null, just like
     * missing clinic coordinates.
     */
    fun getDistance(latitude: Double?, longitude: Double?): String? {
        if (latitude == null || longitude == null) return null
        val userLatitude = LocationUtils.getLatitude(context).toDoubleOrNull() ?: return null
        val userLongitude = LocationUtils.getLongitude(context).toDoubleOrNull() ?: return null
        val result = FloatArray(1)
        // distanceBetween writes the distance in metres into result[0]; for example, 2437 m
        // divided by 1000 formats as "2.4 km".
        Location.distanceBetween(userLatitude, userLongitude, latitude, longitude, result)
        // The number is formatted with the device's default locale, so the decimal separator can
        // differ between devices.
        return String.format("%.1f km", result[0] / METERS_PER_KM)
    }

    /**
     * Built from the current meta and query on each call; values that are not loaded yet are put
     * as null.
     */
    fun getGenericEventProperties(): JsonBuilder {
        val relation = selectedRelationValue
        return JsonBuilder().apply {
            put("Doctor ID", providerFabricId)
            put("Doctor Name", doctorName)
            put("Relation ID", relation?.fabricId)
            put("Practice ID", relation?.establishment?.fabricID)
            put("pel action medium", providerProfileQuery?.pelActionMedium)
            put("Search Query Type", providerProfileQuery?.searchQueryType)
            put("Search Query Value", providerProfileQuery?.searchQueryValue)
        }
    }

    fun getReferrerAttribute(referrer: String): String = when {
        referrer.isBlank() -> ""
        referrer.contains("google", ignoreCase = true) -> "Google"
        referrer.startsWith("android-app://") -> referrer.removePrefix("android-app://")
        else -> referrer
    }

    /**
     * A missing query or slug gives an empty slug parameter, not a null one.
     */
    fun getProfileDeeplink(): String =
        "priridex://consumer/provider?slug=" + providerProfileQuery?.slug.orEmpty()

    /**
     * Adds the context text and the tracker to the generic properties as the event's object
     * context.
     */
    fun getPelEventForDoctorNumberCalled(contextText: String, navigatedFrom: BookTrackerRepository): Event =
        Event().setObject("Doctor Number").setAction("Called").setObjectContext(
            getGenericEventProperties().apply {
                put("Context", contextText)
                put("Tracker", navigatedFrom.getTracker())
            }
        )

    /**
     * Sends a card's "viewed" event once per card component.
     */
    fun handleImpression(card: Card) {
        // Keyed by the card's runtime class, so two cards of the same class count as one
        // component.
        val component = card.javaClass.simpleName
        // HashSet.add returns false for a component already seen, so the event fires once per
        // component for the life of the view model, across relation changes and cleared profiles.
        if (trackedImpressions.add(component)) {
            com.priridex.fabric.core.analytics.PelManager.sharedInstance.trackEvent(
                "Doctor Profile Card", "Viewed", getGenericEventProperties().apply { put("Card", component) }, null, null
            )
        }
    }

    private val trackedImpressions = HashSet<String>()

    companion object {
        private const val TAG = "ProviderProfileViewModelV2"
        private const val RELATIONS_PAGE_SIZE = 10
        private const val METERS_PER_KM = 1000f
    }
}
