/*
 * Backs a provider profile screen. fetchProviderProfile loads one profile for searchQuery into
 * profileResource, and most other LiveData here derive from it through map or switchMap.
 * selectedRelation picks one relation from that profile. relationCard turns that relation into
 * CTA, details, summary, action-card and header state, writing the private MutableLiveData fields
 * as a side effect. The save, unsave, survey, doctor-info and status requests run as RxJava
 * Singles on the io scheduler and deliver on the main thread; the profile, the relation paging and
 * the time slots use viewModelScope. The getters read current LiveData values to build tracking
 * events, deep links, bundles and JSON, so they return nulls or defaults until a profile has
 * loaded and the derived values are observed.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import analytics.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import booking.BookTrackerRepository
import com.google.gson.Gson
import com.priridex.book.ResultUtils
import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.appointment.AppointmentUtils
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import com.priridex.fabric.core.utils.ConnectivityChecker
import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.fabric.core.utils.NetworkState
import com.priridex.fabric.core.utils.PagedSourceResult
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.ResultState
import com.priridex.fabric.navigator.NavigatorImpl
import com.priridex.fabric.network.ProfileNetworkDelegateImpl
import com.priridex.pel.android.helper.TrackingEvent
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.ProviderProfileRepository
import com.priridex.provider.profile.data.model.Banner
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.DoctorProfileModel
import com.priridex.provider.profile.data.model.ProviderProfileResponse
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.data.model.SearchQuery
import com.priridex.provider.profile.data.model.getProfileCtas
import com.priridex.provider.profile.data.source.RelationPagingDataSource
import com.priridex.provider.profile.ui.ActionCardState
import com.priridex.provider.profile.ui.CtaState
import com.priridex.provider.profile.ui.DetailType
import com.priridex.provider.profile.ui.DetailsState
import com.priridex.provider.profile.ui.DetailsStateMapper
import com.priridex.provider.profile.ui.HeaderState
import com.priridex.provider.profile.ui.PreviewListState
import com.priridex.provider.profile.ui.ProviderHeaderMapper
import com.priridex.provider.profile.ui.ProviderHeaderState
import com.priridex.provider.profile.ui.RelationCardState
import config.FeatureToggles
import cta.CtaType
import feedback.ContextualFeedback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import listing.RelationItem
import location.LocationProvider
import navigation.Navigator
import network.NetworkDelegate
import network.UserDoctorInfo
import plus.PlusRepository
import source.DoctorStatusSource
import tracking.TrackingHelper
import tracking.TrackingUtils
import ui.ViewUtils
import unnamed.DataSources.DoctorStatusObserver
import unnamed.DataSources.ProfileRequestSource
import unnamed.DataSources.SaveDoctorObserver
import unnamed.DataSources.SaveDoctorSource
import unnamed.DataSources.SavedDoctorSource
import unnamed.DataSources.SavedStatusObserver
import unnamed.DataSources.SurveyObserver
import unnamed.DataSources.UnsaveDoctorObserver
import unnamed.DataSources.UserDoctorInfoObserver

/**
 * Several derived properties cast navigator to NavigatorImpl and networkDelegate to
 * ProfileNetworkDelegateImpl, so any other implementation of those interfaces throws
 * ClassCastException once those paths run; view receives the errors, and init sets its
 * retryAction.
 */
class ProviderProfileViewModel(
    val context: Context,
    val plusRepository: PlusRepository,
    val providerProfileRepository: ProviderProfileRepository,
    val navigator: Navigator,
    val networkDelegate: NetworkDelegate,
    val connectivityChecker: ConnectivityChecker,
    val featureToggles: FeatureToggles,
    val view: ProviderProfileView,
    val trackingHelper: TrackingHelper,
    val locationProvider: LocationProvider
) : ViewModel() {

    /**
     * Null until loadProviderRelations runs; after that it invalidates the current relations data
     * source so the paged list reloads from a new one.
     */
    var invalidateRelationsCallback: (() -> Unit)? = null

    /**
     * Must be set before fetchProviderProfile, which returns without doing anything while it is
     * null; getProfileTrackingEvent also reads its query, campaign and promotion fields.
     */
    var searchQuery: SearchQuery? = null

    /**
     * The central source of the loaded profile: only fetchProviderProfile sets it, and only when
     * ResultUtils.getDataOrNull yields a profile with a doctor, so the derived values here keep
     * the last good profile after a failed load.
     */
    val profileResource = MutableLiveData<ResultState<ProviderProfileResponse>>()

    /**
     * Written by fetchTimeSlots; each call replaces the previous slots.
     */
    val _timeSlots = MutableLiveData<TimeSlots>()
    val timeSlotsLiveData: LiveData<TimeSlots> = _timeSlots

    val _dateSlots = MutableLiveData<TimeSlots>()
    val dateSlotsLiveData: LiveData<TimeSlots> = _dateSlots

    /**
     * Starts as an empty DetailsState so observers get a value before relationCard runs;
     * relationCard replaces it for each selected relation, falling back to DetailsState() instead
     * of null.
     */
    val _relationDetails = MutableLiveData<DetailsState>().apply { value = DetailsState() }
    val relationDetailsLiveData: LiveData<DetailsState> = _relationDetails

    /**
     * Summary counterpart of _relationDetails; the reset block in relationCard can also give it a
     * null value when no relation is selected but the profile reports relations.
     */
    val _relationSummary = MutableLiveData<DetailsState>().apply { value = DetailsState() }
    val relationSummaryLiveData: LiveData<DetailsState> = _relationSummary

    /**
     * Primary and secondary CTA states are written only while the CTA card toggle is off; while it
     * is on they keep their last value.
     */
    val _ctaPrimary = MutableLiveData<CtaState>().apply { value = CtaState() }
    val ctaPrimaryLiveData: LiveData<CtaState> = _ctaPrimary

    val _ctaSecondary = MutableLiveData<CtaState>().apply { value = CtaState() }
    val ctaSecondaryLiveData: LiveData<CtaState> = _ctaSecondary

    /**
     * Exposed as bookingInfoLiveData. relationCard fills it when the action card toggle is off and
     * the relation has ctas, and blanks it when the relation has no ctas.
     */
    val _headerInfo = MutableLiveData<HeaderState>()
    val bookingInfoLiveData: LiveData<HeaderState> = _headerInfo

    /**
     * Written when isActionCardEnabled is true, or set to a hidden card when the relation has no
     * ctas.
     */
    val _actionCard = MutableLiveData<ActionCardState>()
    val actionCardLiveData: LiveData<ActionCardState> = _actionCard

    /**
     * Set only when the profile CTAs resolve to an instant consult; otherwise it keeps its
     * previous or initial empty state.
     */
    val _consultCta = MutableLiveData<CtaState>().apply { value = CtaState() }
    val consultCtaLiveData: LiveData<CtaState> = _consultCta

    /**
     * ctaText and ctaType are written only on the non-card path of relationCard;
     * getProfileTrackingEvent reads ctaType to name the default transaction.
     */
    val _ctaText = MutableLiveData<String>()
    val ctaTextLiveData: LiveData<String> = _ctaText

    val _ctaType = MutableLiveData<CtaType>()
    val ctaTypeLiveData: LiveData<CtaType> = _ctaType

    /**
     * Each loadProviderRelations call posts a new PagedSourceResult, and the two switchMap calls
     * below then drop the previous request's paged list and state and follow the new ones.
     */
    val _relationsPageRequest = MutableLiveData<PagedSourceResult<Int, RelationItem>>()
    val relationsPagedList: LiveData<PagedList<RelationItem>> =
        _relationsPageRequest.switchMap { it.source }
    val relationsLoadState: LiveData<NetworkState> =
        _relationsPageRequest.switchMap { it.state }

    /**
     * Shared Gson instance for the JSON getters and for serializing the relation in
     * saveDoctorResult.
     */
    val gson = Gson()

    /**
     * Setting true starts a save for the selected relation. Any other value, a missing doctor uuid
     * or a missing selected relation yields a LiveData that never receives a value.
     */
    val saveDoctorTrigger = MutableLiveData<Boolean>()
    /**
     * Each trigger value creates a fresh result LiveData, so a later trigger replaces the observed
     * result rather than reusing the earlier one.
     */
    val saveDoctorResult: LiveData<Boolean> = saveDoctorTrigger.switchMap { shouldSave ->
        val doctorUuid = getDoctorUuid()
        val relation = selectedRelation.value
        val relationJson = gson.toJson(relation)
        var isPrepaid = false
        val result: MutableLiveData<Boolean>
        if (shouldSave != true) {
            result = MutableLiveData()
        } else if (doctorUuid == null) {
            result = MutableLiveData()
        } else if (relation == null) {
            result = MutableLiveData()
        } else {
            val navigatorImpl = navigator as NavigatorImpl
            // The selected relation is serialized and parsed back with a new Gson, giving a
            // separate Relation object; the save request reads its fabric id, prepaid option and
            // payment details from that object.
            val selected = Gson().fromJson(relationJson, ProviderRelations.Relation::class.java)
            val repository = navigatorImpl.savedDoctorRepository
            val relationFabricId = selected.fabricId
            // isPrepaid stays false unless bookingConfig, options and isPrepaid are all non-null:
            // options.isPrepaid = true gives true, while a missing bookingConfig gives false.
            val prepaid = selected.bookingConfig?.options?.isPrepaid
            if (prepaid != null) {
                isPrepaid = prepaid
            }
            val paymentDetails = selected.paymentDetails
            result = MutableLiveData()
            // The save runs on the io scheduler and reports on the main thread. result is passed
            // to SaveDoctorObserver together with the repository, and nothing else in this branch
            // writes to it.
            Single.create(SaveDoctorSource(relationFabricId, paymentDetails, repository, doctorUuid, isPrepaid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SaveDoctorObserver(result, repository))
        }
        result
    }

    /**
     * Same pattern as saveDoctorTrigger: only true, with a selected relation id present, starts a
     * request.
     */
    val unsaveDoctorTrigger = MutableLiveData<Boolean>()
    val unsaveDoctorResult: LiveData<Boolean> = unsaveDoctorTrigger.switchMap { shouldRemove ->
        val relationId = getSelectedRelationId()
        val result: MutableLiveData<Boolean>
        if (shouldRemove != true) {
            result = MutableLiveData()
        } else if (relationId == null) {
            result = MutableLiveData()
        } else {
            val repository = (navigator as NavigatorImpl).savedDoctorRepository
            result = MutableLiveData()
            // SavedDoctorSource gets 1 as its last argument here and 0 in isDoctorSaved, so the
            // same source type serves both calls.
            Single.create(SavedDoctorSource(repository, relationId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UnsaveDoctorObserver(result, repository))
        }
        result
    }

    /**
     * Each posted relation fabric id starts a new survey request, passing the id on to
     * ProfileRequestSource along with the stored token and the session's mobile number.
     */
    val surveyTrigger = MutableLiveData<String>()
    val surveyState: LiveData<ResultState<Int>> = surveyTrigger.switchMap { relationFabricId ->
        val delegateImpl = networkDelegate as ProfileNetworkDelegateImpl
        val fabricToken = delegateImpl.preferenceUtils.sharedPreferences.getString("fabric_token", "")
        val mobileNumber = delegateImpl.sessionManager.getMobileNumber()
        val dataSource = delegateImpl.dataSource
        // surveyInfo on the shared data source is replaced before the request starts and before
        // getSurveyInfo is mapped below.
        dataSource.surveyInfo = MutableLiveData()
        Single.create(ProfileRequestSource(dataSource, fabricToken, mobileNumber, relationFabricId, 0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SurveyObserver(dataSource))
        // Every emitted survey info becomes ResultState.Success holding its survey id; this
        // mapping itself produces no loading or error states.
        dataSource.getSurveyInfo().map { surveyInfo -> ResultState.Success(surveyInfo.surveyId) }
    }

    /**
     * Runs after the properties declared above it are initialized. The retry action checks
     * connectivity first, so a retry while offline shows the no-internet error instead of starting
     * a request.
     */
    init {
        view.apply {
            retryAction = {
                if (connectivityChecker.isConnected()) {
                    fetchProviderProfile()
                } else {
                    showError(ErrorTypes.ERROR_NO_INTERNET)
                }
            }
        }
    }

    /**
     * doctorProfile, bannerList and contextualFeedback each pass every profileResource value
     * through ResultState.map, picking the doctor, the banners or the contextual feedback.
     */
    val doctorProfile: LiveData<ResultState<DoctorProfileModel>> =
        profileResource.map { result -> result.map { it.profile.doctor } }

    val bannerList: LiveData<ResultState<ArrayList<Banner>>> =
        profileResource.map { result -> result.map { it.profile.banners } }

    val contextualFeedback: LiveData<ResultState<ContextualFeedback>> =
        profileResource.map { result -> result.map { it.profile.contextualFeedback } }

    /**
     * Each new profile result restarts the lookup. A blank or missing doctor fabric id gives an
     * empty LiveData; otherwise a request runs with the profile token, the fabric id and the
     * stored login user id.
     */
    val userDoctorInfo: LiveData<UserDoctorInfo> = profileResource.switchMap { result ->
        val fabricId = ResultUtils.getDataOrNull(result)?.profile?.doctor?.fabricId
        if (fabricId.isNullOrBlank()) {
            MutableLiveData<UserDoctorInfo>()
        } else {
            val delegateImpl = networkDelegate as ProfileNetworkDelegateImpl
            // Precondition: sessionManager.preferences must be a PreferenceUtils, or this cast
            // throws.
            val userId = (delegateImpl.sessionManager.preferences as PreferenceUtils).sharedPreferences
                .getString("login_user_id", "")
            val profileToken = delegateImpl.sessionManager.getProfileToken()
            val dataSource = delegateImpl.dataSource
            Single.create(ProfileRequestSource(dataSource, profileToken, fabricId, userId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserDoctorInfoObserver(dataSource))
            // The value comes from dataSource.userDoctorInfoResponse, converted through
            // toUserDoctorInfo, not from the Single itself.
            dataSource.userDoctorInfoResponse.map { response ->
                delegateImpl.toUserDoctorInfo(response)
            }
        }
    }

    /**
     * Same blank fabric id rule as userDoctorInfo.
     */
    val doctorStatus: LiveData<Boolean> = profileResource.switchMap { result ->
        val fabricId = ResultUtils.getDataOrNull(result)?.profile?.doctor?.fabricId
        if (fabricId.isNullOrBlank()) {
            MutableLiveData<Boolean>()
        } else {
            val dataSource = (networkDelegate as ProfileNetworkDelegateImpl).dataSource
            Single.create(DoctorStatusSource(dataSource, fabricId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DoctorStatusObserver(dataSource))
            // A null status maps to false, so observers receive only true or false.
            dataSource.doctorStatus.map { status -> status == true }
        }
    }

    /**
     * Null for any result without data; otherwise the header is built from the whole response, the
     * context and the toggles.
     */
    val providerHeader: LiveData<ProviderHeaderState?> = profileResource.map { result ->
        val response = ResultUtils.getDataOrNull(result)
        if (response == null) {
            null
        } else {
            ProviderHeaderMapper.create(response, context, featureToggles)
        }
    }

    /**
     * Recomputed on each profile value by getRelationById(null), which reads
     * profileResource.value; LiveData stores the new value before notifying the mediator, so the
     * choice uses the fresh profile. As a MediatorLiveData it follows profileResource only while
     * observed, and the getters that read selectedRelation.value see null until then.
     */
    val selectedRelation: MediatorLiveData<ProviderRelations.Relation> =
        MediatorLiveData<ProviderRelations.Relation>().apply {
            addSource(profileResource) { value = getRelationById(null) }
        }

    /**
     * Besides returning the card state, this map writes most of the CTA LiveData as side effects,
     * so those fields update only while relationCard has an active observer. The CTA card toggle
     * chooses between details plus summary state and cta type, text and button state; the action
     * card toggle chooses between the action card and the header.
     */
    val relationCard: LiveData<RelationCardState?> = selectedRelation.map { relation ->
        var cardState: RelationCardState? = null
        if (relation != null) {
            val ctaList = relation.ctas
            if (ctaList != null) {
                val hasOnlineConsult =
                    profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.onlineConsult != null
                val hasAnytimeConsult =
                    profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.anytimeConsult != null
                // The last argument comes from the remote config flag
                // profile_instant_consult_enabled; the two booleans tell getProfileCtas whether
                // the profile offers online and anytime consults.
                val profileCtas = getProfileCtas(
                    ctaList,
                    hasOnlineConsult,
                    hasAnytimeConsult,
                    featureToggles.remoteConfig.getBoolean("profile_instant_consult_enabled")
                )
                if (profileCtas.ctaType.isInstantConsult()) {
                    val response = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                    var instantText = profileCtas.ctaTexts.instantText
                    // With no profile data the instant CTA is reset to an empty state. Otherwise a
                    // missing instant text falls back to a string built from the specialization,
                    // which itself falls back to Doctor.
                    _consultCta.value = if (response == null) {
                        CtaState()
                    } else {
                        val title = context.getString(
                            R.string.instant_consult_title,
                            response.profile.doctor.specialization ?: "Doctor"
                        )
                        val subTitle = context.getString(
                            R.string.instant_consult_sub_title,
                            response.profile.doctor.name
                        )
                        if (instantText == null) {
                            instantText = context.getString(
                                R.string.instant_consult_cta_text,
                                response.profile.doctor.specialization ?: "Doctor"
                            )
                        }
                        CtaState(0, title, subTitle, instantText, CtaInfoNameType.CONSULT_INSTANT)
                    }
                }
                if (featureToggles.isCtaCardEnabled()) {
                    val scheduleCta = profileCtas.scheduleCta
                    // Anytime schedule CTAs describe the selected relation; other schedule CTAs
                    // describe the relation named by the first entry of relationIds. When that
                    // lookup finds nothing, or there is no schedule CTA, the details become an
                    // empty DetailsState.
                    val details: DetailsState? = if (scheduleCta != null) {
                        if (scheduleCta.isAnytimeConsult) {
                            val anytimeFee = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                ?.profile?.anytimeConsult?.fee
                            val onlineFee = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                ?.profile?.onlineConsult?.fee
                            // The online consult fee takes precedence: an onlineFee of 500 with a
                            // CTA fee of 300 passes 500, and a null onlineFee passes 300.
                            val fee = onlineFee ?: scheduleCta.fee
                            val metadata = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                ?.profile?.metadata
                            DetailsStateMapper.createDetails(relation, context, scheduleCta, anytimeFee, fee, metadata)
                        } else {
                            val relationId = scheduleCta.relationIds?.get(0)?.toString()
                            val otherRelation = getRelationById(relationId)
                            if (otherRelation != null) {
                                val anytimeFee = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                    ?.profile?.anytimeConsult?.fee
                                val onlineFee = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                    ?.profile?.onlineConsult?.fee
                                val fee = onlineFee ?: scheduleCta.fee
                                val metadata = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                                    ?.profile?.metadata
                                DetailsStateMapper.createDetails(
                                    otherRelation, context, scheduleCta, anytimeFee, fee, metadata
                                )
                            } else {
                                null
                            }
                        }
                    } else {
                        null
                    }
                    _relationDetails.value = details ?: DetailsState()
                    val summaryCta = profileCtas.summaryCta
                    val summary: DetailsState? = if (summaryCta == null) {
                        null
                    } else {
                        // Plus applies only when the feature is enabled and the user is a Plus
                        // user; the relation total count and the metadata go to createSummary with
                        // the summary CTA.
                        val isPlus = plusRepository.isPlusEnabled() && plusRepository.isPlusUser()
                        val relationsCount = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                            ?.profile?.relations?.totalCount
                        val metadata = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                            ?.profile?.metadata
                        DetailsStateMapper.createSummary(relation, context, summaryCta, isPlus, relationsCount, metadata)
                    }
                    _relationSummary.value = summary ?: DetailsState()
                } else {
                    _ctaType.value = profileCtas.ctaType
                    val ctaTexts = profileCtas.ctaTexts
                    // Text precedence is the book text, then the default text, then the
                    // book_appointment string.
                    _ctaText.value = ctaTexts.bookText
                        ?: ctaTexts.defaultText
                        ?: context.getString(R.string.book_appointment)
                    // _ctaPrimary changes only for online consult types, so for every other type
                    // it keeps its earlier state.
                    if (profileCtas.ctaType.isOnlineConsult()) {
                        val onlineConsult = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                            ?.profile?.onlineConsult
                        _ctaPrimary.value = com.google.android.material.internal.b_2.e(
                            onlineConsult, context, profileCtas.ctaTexts.onlineText
                        )
                    }
                    // The secondary CTA is always overwritten: schedule consult and anytime
                    // consult each build a state, and every other type resets it.
                    _ctaSecondary.value = if (profileCtas.ctaType.isScheduleConsult()) {
                        val onlineConsult = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                            ?.profile?.onlineConsult
                        com.google.android.material.internal.b_2.e(
                            onlineConsult, context, profileCtas.ctaTexts.scheduleText
                        )
                    } else if (profileCtas.ctaType.isAnytimeConsult()) {
                        val anytimeConsult = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                            ?.profile?.anytimeConsult
                        var anytimeText = profileCtas.ctaTexts.anytimeText
                        if (anytimeConsult == null) {
                            CtaState()
                        } else {
                            val title = context.getString(R.string.anytime_consult_title)
                            // The subtitle is formatted from the anytime consult duration and fee,
                            // in that order.
                            val subTitle = context.getString(
                                R.string.schedule_consult_subtitle,
                                anytimeConsult.duration,
                                anytimeConsult.fee
                            )
                            if (anytimeText == null) {
                                anytimeText = context.getString(R.string.anytime_consult_cta_text)
                            }
                            CtaState(0, title, subTitle, anytimeText, CtaInfoNameType.CONSULT_ANYTIME)
                        }
                    } else {
                        CtaState()
                    }
                }
                if (featureToggles.isActionCardEnabled()) {
                    // The card is only shown when there is a primary action and no secondary one
                    val cardVisibility =
                        if (profileCtas.secondaryCta == null && profileCtas.primaryCta != null) View.VISIBLE else View.GONE
                    val description = relation.description
                    val primaryCta = profileCtas.primaryCta
                    val primarySubText = primaryCta?.subText
                    // Highlighted relations use the success text style for the description.
                    val descriptionStyle = if (relation.isHighlighted) {
                        R.style.AppTheme_Text_Small_Success
                    } else {
                        R.style.AppTheme_Text_Small
                    }
                    val primaryText = primaryCta?.text
                    // Each button gets the prime background only when its CTA exists and isPrime
                    // is true.
                    val primaryBackground = if (primaryCta != null && primaryCta.isPrime) {
                        R.drawable.background_button_prime
                    } else {
                        R.drawable.background_button_solid
                    }
                    val secondaryCta = profileCtas.secondaryCta
                    val secondaryText = secondaryCta?.text
                    val secondaryBackground = if (secondaryCta != null && secondaryCta.isPrime) {
                        R.drawable.background_button_prime
                    } else {
                        R.drawable.background_button_solid
                    }
                    val secondaryVisibility = if (profileCtas.ctaType.isSecondaryVisible()) View.VISIBLE else View.GONE
                    _actionCard.value = ActionCardState(
                        cardVisibility,
                        description,
                        primarySubText,
                        descriptionStyle,
                        secondaryText,
                        secondaryBackground,
                        secondaryCta,
                        primaryText,
                        primaryBackground,
                        primaryCta,
                        secondaryVisibility
                    )
                } else {
                    // The header is written only when profile data exists. Its call visibility
                    // needs a header CTA with isCall, and the last visibility is the inverse of
                    // having a header CTA.
                    val response = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                    if (response != null) {
                        val headerCta = profileCtas.headerCta
                        _headerInfo.value = HeaderState(
                            response.profile.doctor.name,
                            relation.practice.address.locality.name,
                            response.profile.doctor.photoUrl,
                            ViewUtils.toVisibility(profileCtas.headerCta != null),
                            headerCta?.text,
                            headerCta,
                            ViewUtils.toVisibility(headerCta != null && headerCta.isCall),
                            ViewUtils.toVisibility(profileCtas.headerCta == null)
                        )
                    }
                }
            }
        }
        // Reset block for a null relation or a relation without ctas; the branch above does
        // nothing in both cases.
        if (relation?.ctas == null) {
            // A missing total count counts as 0, so only a positive count produces a summary. With
            // 3 relations and a selected relation the summary is built without a CTA; with 3
            // relations and no relation it becomes null; with 0 it is an empty DetailsState.
            val relationsCount = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                ?.profile?.relations?.totalCount ?: 0
            _relationSummary.value = if (relationsCount > 0) {
                if (relation == null) {
                    null
                } else {
                    val isPlus = plusRepository.isPlusEnabled() && plusRepository.isPlusUser()
                    val count = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                        ?.profile?.relations?.totalCount
                    val metadata = profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                        ?.profile?.metadata
                    DetailsStateMapper.createSummary(relation, context, null, isPlus, count, metadata)
                }
            } else {
                DetailsState()
            }
            _relationDetails.value = DetailsState()
            // Details, header and action card are cleared to empty text and GONE visibilities, so
            // the screen hides them.
            _headerInfo.value = HeaderState("", "", null, View.GONE, null, null, View.GONE, View.GONE)
            _actionCard.value = ActionCardState(
                View.GONE, null, null, null, null, null, null, null, null, null, View.GONE
            )
        }
        // The card state is built for any non-null relation, whether or not it has ctas; a null
        // relation gives a null card.
        if (relation != null) {
            val metadata = profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.metadata
            cardState = AppointmentUtils.createRelationCardState(relation, context, metadata, featureToggles)
        }
        cardState
    }

    /**
     * Each selected relation starts a saved-status request and then follows repository.isSaved; no
     * relation gives an empty LiveData.
     */
    val isDoctorSaved: LiveData<Boolean> = selectedRelation.switchMap { relation ->
        if (relation != null) {
            val repository = (navigator as NavigatorImpl).savedDoctorRepository
            Single.create(SavedDoctorSource(repository, relation.fabricId, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SavedStatusObserver(repository))
            repository.isSaved
        } else {
            MutableLiveData<Boolean>()
        }
    }

    /**
     * VISIBLE only while fetchProviderProfile waits for the repository.
     */
    val loadingVisibility = MutableLiveData<Int>().apply { value = View.GONE }

    /**
     * Shows up to five service names, with a flag for more: 7 services give 5 names and true,
     * while exactly 5 give 5 names and false.
     */
    val servicesPreview: LiveData<PreviewListState?> = profileResource.map { output ->
        val response = ResultUtils.getDataOrNull(output)
        val services = response?.profile?.doctor?.services
        if (response != null && !services.isNullOrEmpty()) {
            val names = services.take(5).map { it.service.name }
            PreviewListState(
                getDetailTitle(DetailType.SERVICES),
                names,
                services.size > 5,
                context.getString(R.string.show_all_services)
            )
        } else {
            null
        }
    }

    /**
     * Same five-item preview, built from the selected relation's insurances.
     */
    val insurancePreview: LiveData<PreviewListState?> = selectedRelation.map { relation ->
        val insurances = relation?.insurances
        if (relation != null && !insurances.isNullOrEmpty()) {
            val names = insurances.take(5).map { it.name }
            if (names.isNotEmpty()) {
                PreviewListState(
                    getDetailTitle(DetailType.INSURANCES),
                    names,
                    insurances.size > 5,
                    context.getString(R.string.show_all_insurance_affiliations)
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The when is exhaustive over DetailType, so every new enum constant needs a branch here;
     * every title except the insurance one includes the doctor name.
     */
    fun getDetailTitle(type: DetailType): String = when (type) {
        DetailType.INSURANCES -> context.getString(R.string.insurance_affiliations)
        DetailType.SERVICES -> context.getString(R.string.services_by_provider, getDoctorName())
        DetailType.SPECIALIZATIONS -> context.getString(R.string.specializations_of_provider, getDoctorName())
        DetailType.EDUCATION -> context.getString(R.string.education_of_provider, getDoctorName())
        DetailType.EXPERIENCE -> context.getString(R.string.experience_of_provider, getDoctorName())
        DetailType.AWARDS -> context.getString(R.string.awards_of_provider, getDoctorName())
        DetailType.MEMBERSHIPS -> context.getString(R.string.memberships_of_provider, getDoctorName())
        DetailType.REGISTRATIONS -> context.getString(R.string.registrations_of_provider, getDoctorName())
    }

    fun getDoctorName(): String? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.doctor?.name

    /**
     * Reads doctorProfile, a mapped LiveData whose value is current only while it has an observer;
     * it is null unless the last profile result holds data.
     */
    fun getRecommendations(): List<DoctorProfileModel.Recommendation>? =
        doctorProfile.value?.let { ResultUtils.getDataOrNull(it) }?.recommendationInfo?.recommendations

    /**
     * Takes the market type of the first relation in the profile list, not the one in
     * selectedRelation.
     */
    fun getEstablishmentMarketType(): String? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }
            ?.profile?.relations?.items?.get(0)?.practice?.marketType?.name

    /**
     * Starts from getBaseTrackingEvent. The doctor, CTA and relation properties are added only
     * when doctorProfile holds ResultState.Success, while the search query part is added either
     * way.
     */
    fun getProfileTrackingEvent(): TrackingEvent {
        val event = getBaseTrackingEvent()
        val doctorResult = doctorProfile.value
        if (doctorResult is ResultState.Success) {
            event.putInt("Rating", doctorResult.data.ratings?.summary?.rating)
            event.putInt("Rating Count", doctorResult.data.ratings?.summary?.ratingCount)
            event.putString("Doctor Id", doctorResult.data.uuid)
            event.putString("Practice Doctor Id", getDoctorFabricId())
            event.putBoolean("Verification Status", providerHeader.value?.isVerified ?: false)
            val ctaType = ctaTypeLiveData.value
            // The first matching check wins, so a type that is both book and request is reported
            // as Book; a null cta type is reported as None.
            val transactionType = if (ctaType != null) {
                when {
                    ctaType.isBook() -> "Book"
                    ctaType.isRequest() -> "Request"
                    ctaType.isCall() -> "Call"
                    ctaType.isOnlineConsult() || ctaType.isScheduleConsult() -> "Schedule Consult"
                    ctaType.isAnytimeConsult() -> "Anytime Consult"
                    else -> "None"
                }
            } else {
                "None"
            }
            event.putString("Default Transaction Type", transactionType)
            event.putInt("Mrn Unverified", providerHeader.value?.mrnUnverifiedCount)
            event.putString("dl", getDeepLink())
            selectedRelation.value?.practice?.id?.let { event.putString("Establishment Id", it) }
            event.putBoolean("Is Prime", selectedRelation.value?.isPrime ?: false)
            event.putString("Wait Time", selectedRelation.value?.waitTime?.info?.text)
            event.putBoolean("Is Plus", selectedRelation.value?.isPlus)
            // Each Has flag checks both the cta type, which relationCard sets while the CTA card
            // toggle is off, and the summary or details CTA, which it sets while the toggle is on.
            event.putBoolean(
                "Has Book",
                ctaTypeLiveData.value?.isBook() == true ||
                    (relationSummaryLiveData.value?.cta?.isBook ?: false)
            )
            event.putBoolean(
                "Has Request Appointment",
                ctaTypeLiveData.value?.isRequest() == true ||
                    (relationSummaryLiveData.value?.cta?.isRequest ?: false)
            )
            event.putBoolean(
                "Has Call",
                ctaTypeLiveData.value?.isCall() == true ||
                    (relationSummaryLiveData.value?.cta?.isCall ?: false)
            )
            event.putBoolean(
                "Has Schedule Consult",
                ctaTypeLiveData.value?.isOnlineConsult() == true ||
                    ctaTypeLiveData.value?.isScheduleConsult() == true ||
                    relationDetailsLiveData.value?.cta?.isScheduleConsult == true
            )
            event.putInt(
                "Doctor Online Fees",
                profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.onlineConsult?.fee
            )
            event.putString("Doctor Online Status", selectedRelation.value?.onlineStatus)
            event.putBoolean(
                "Has Anytime Consult",
                ctaTypeLiveData.value?.isAnytimeConsult() == true ||
                    (relationDetailsLiveData.value?.cta?.isAnytimeConsult ?: false)
            )
            event.putInt(
                "Doctor Anytime Fees",
                profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.anytimeConsult?.fee
            )
            event.putBoolean(
                "Has Instant Consult",
                ctaTypeLiveData.value?.isInstantConsult() == true ||
                    relationDetailsLiveData.value?.cta?.nameType == CtaInfoNameType.CONSULT_INSTANT
            )
            event.putInt("Doctor Recommendations Count", getRecommendations()?.size ?: 0)
            event.putString("Prime Program", getSelectedRelation()?.primeProgram)
        }
        // With both query type and value present, those two are reported; otherwise the
        // specialization is reported as Speciality. Campaign fields need non-blank values, and a
        // promotion id must be above 0, so a null id counts as 0 and is skipped.
        val query = searchQuery
        if (query != null) {
            if (!query.queryType.isNullOrBlank() && !query.queryValue.isNullOrBlank()) {
                event.putString("Query Value", query.queryValue)
                event.putString("Query Type", query.queryType)
            } else {
                event.putString(
                    "Speciality",
                    doctorProfile.value?.let { ResultUtils.getDataOrNull(it) }?.specialization
                )
            }
            if (!query.campaignId.isNullOrBlank()) {
                event.putString("Campaign Id", query.campaignId)
            }
            if (!query.campaignSource.isNullOrBlank()) {
                event.putString("Campaign Source", query.campaignSource)
            }
            if ((query.promotionId ?: 0) > 0) {
                event.putInt("Promotion Id", query.promotionId)
            }
        }
        return event
    }

    /**
     * Without feedback the message names the doctor, or uses the Doctor when no name is loaded.
     */
    fun getDisclaimerText(hasFeedback: Boolean): String {
        return if (hasFeedback) {
            context.getString(R.string.stories_disclaimer)
        } else {
            context.getString(R.string.no_stories_for_doctor, getDoctorName() ?: "the Doctor")
        }
    }

    /**
     * Describes a call to the relation number. The establishment fields come from the selected
     * relation, and the tracking data from trackingHelper is added to the same properties.
     */
    fun getCallEvent(pageSource: String?, bookTrackerRepository: BookTrackerRepository): AnalyticsEvent {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.objectName = "Number"
        analyticsEvent.action = "Called"
        val properties = TrackingEvent()
        // The market type is added only when non-null; it comes from the first relation in the
        // profile.
        if (getEstablishmentMarketType() != null) {
            properties.putString("Establishment Market Type", getEstablishmentMarketType())
        }
        properties.putString("Page Source", pageSource)
        properties.putString("Number Type", "Relation Number")
        properties.putString("Establishment Id", getSelectedRelationId())
        properties.putBoolean("Establishment Open", selectedRelation.value?.establishment?.isOpen ?: false)
        properties.putString("tracker_v2", bookTrackerRepository.getTrackerId())
        properties.putString("Doctor Id", getDoctorFabricId())
        properties.putBoolean("Is Prime", selectedRelation.value?.isPrime ?: false)
        properties.putString("Wait Time", selectedRelation.value?.waitTime?.info?.text)
        TrackingUtils.addTrackingData(properties, trackingHelper.getTrackingData())
        analyticsEvent.properties = properties
        return analyticsEvent
    }

    /**
     * Arguments are positional: doctor fabric id, practice id, doctor name, practice name, doctor
     * uuid and city name, each null when the profile or the selection is missing.
     */
    fun getPlusUnlockViewData(): PlusViewData.PlusUnlockViewData = PlusViewData.PlusUnlockViewData(
        getDoctorFabricId(),
        selectedRelation.value?.practice?.id,
        getDoctorName(),
        selectedRelation.value?.practice?.name,
        doctorProfile.value?.let { ResultUtils.getDataOrNull(it) }?.uuid,
        selectedRelation.value?.practice?.cityName
    )

    /**
     * The Plus and cashback flags default to false when no relation is selected.
     */
    fun getPlusViewData(): PlusViewData = PlusViewData(
        selectedRelation.value?.isPlus ?: false,
        PlusViewData.PlusCashBackData(
            selectedRelation.value?.hasPlusCashback ?: false,
            selectedRelation.value?.plusCashback
        ),
        null,
        null
    )

    fun getDeepLink(): String =
        context.getString(R.string.app_link_scheme) + "://" +
            context.getString(R.string.app_link_host) + "/provider?titan_id=" + getDoctorUuid()

    fun getDoctorFabricId(): String? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.doctor?.fabricId

    /**
     * Serializes only the doctor part of the profile; null when no profile data is loaded.
     */
    fun getDoctorJson(): String? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.doctor?.let { gson.toJson(it) }

    fun getProfileResponse(): ProviderProfileResponse? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }

    fun getDoctorUuid(): String? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.doctor?.uuid

    /**
     * The fabric id, not the id, of the selected relation; unsaveDoctorResult and getCallEvent use
     * it.
     */
    fun getSelectedRelationId(): String? = selectedRelation.value?.fabricId

    /** Without an id, the relation of the online consultation is picked. */
    fun getRelationById(id: String?): ProviderRelations.Relation? =
        profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.relations?.items?.firstOrNull { relation ->
            relation.id == id || relation.fabricId == (
                id ?: profileResource.value?.let { ResultUtils.getDataOrNull(it) }
                    ?.profile?.onlineConsult?.relationId
                )
        }

    /**
     * Unlike getRelationById, this matches on fabric id only and uses first, which throws
     * NoSuchElementException when no relation matches; it returns null only when the profile data
     * or its relation list is missing.
     */
    fun getRelationJson(id: String?): String? {
        val relation = profileResource.value?.let { ResultUtils.getDataOrNull(it) }?.profile?.relations?.items?.first {
            it.fabricId == (
                id ?: profileResource.value?.let { result -> ResultUtils.getDataOrNull(result) }
                    ?.profile?.onlineConsult?.relationId
                )
        }
        return relation?.let { gson.toJson(it) }
    }

    /**
     * Null while selectedRelation holds no value, for example before it is observed.
     */
    fun getSelectedRelation(): ProviderRelations.Relation? = selectedRelation.value

    fun getSelectedRelationJson(): String? = selectedRelation.value?.let { gson.toJson(it) }

    /**
     * The checks run in order: connectivity, then a non-null searchQuery, then a slug or an id.
     * The loading indicator is shown only after all three pass.
     */
    fun fetchProviderProfile() {
        if (!connectivityChecker.isConnected()) {
            view.showError(ErrorTypes.ERROR_NO_INTERNET)
            return
        }

        // A null searchQuery returns silently, without showing an error.
        val query = searchQuery ?: return
        // A profile can only be requested by its slug or its id
        if (query.providerSlug.isNullOrBlank() && query.providerId.isNullOrBlank()) {
            view.showError(ErrorTypes.ERROR_SERVER)
            return
        }

        loadingVisibility.value = View.VISIBLE

        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so the setValue calls below run on the main thread.
        viewModelScope.launch {
            // Any throwable from the repository becomes a ResultState.Error after the server error
            // is shown and logged.
            val profileData = try {
                ResultUtils.toResultState(providerProfileRepository.getProviderProfile(query))
            } catch (e: Throwable) {
                view.showError(ErrorTypes.ERROR_SERVER)
                ErrorLogger.log(e)
                ResultState.Error(e)
            }

            // The loading indicator is hidden after both success and failure, before the result is
            // checked.
            loadingVisibility.value = View.GONE

            // Only results with a doctor reach profileResource; any other result shows the server
            // error and leaves the earlier profile in place.
            val doctor = ResultUtils.getDataOrNull(profileData)?.profile?.doctor
            if (doctor != null) {
                profileResource.value = profileData
            } else {
                view.showError(ErrorTypes.ERROR_SERVER)
            }
        }
    }

    /**
     * The context parameter shadows the class's context and is the one the data source factory
     * receives.
     */
    fun loadProviderRelations(context: Context, id: String) {
        val factory = RelationPagingDataSource.Factory(
            context,
            providerProfileRepository,
            id
        )

        // Pages of 10 with a prefetch distance of 10 and placeholders enabled, so the list can
        // hold positions that are not loaded yet.
        val config = PagedList.Config
            .Builder()
            .setPageSize(10)
            .setPrefetchDistance(10)
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(10)
            .build()

        val relationsList = LivePagedListBuilder(factory, config).build()
        // Captures this call's factory. Invalidating the current source makes LivePagedListBuilder
        // create a new one from the factory, which is how the list reloads.
        invalidateRelationsCallback = {
            factory.sourceLiveData.value?.invalidate()
        }
        // Follows networkState of whichever data source the factory emitted last.
        val state = factory.sourceLiveData.switchMap { it.networkState }
        val request = PagedSourceResult(
            source = relationsList,
            state = state,
            retry = {}
        )
        // postValue lets this run off the main thread; observers receive the value on the main
        // thread.
        _relationsPageRequest.postValue(request)
    }

    /**
     * Each call launches a new coroutine; if calls overlap, whichever finishes last sets the
     * slots.
     */
    fun fetchTimeSlots(selectedRelationId: String, isReschedule: Boolean) {
        viewModelScope.launch {
            _timeSlots.value = providerProfileRepository.getTimeSlots(selectedRelationId, isReschedule)
        }
    }

    /**
     * bannerList is a mapped LiveData, so its value is current only while it has an observer;
     * otherwise this returns null.
     */
    fun getBanners(): ArrayList<Banner>? = bannerList.value?.let { ResultUtils.getDataOrNull(it) }

    /**
     * Returns null unless the header exists and has an image URL; the title falls back to an empty
     * string.
     */
    fun getImageBundle(): Bundle? {
        val header = providerHeader.value
        var bundle: Bundle? = null
        if (header != null) {
            val imageUrl = header.imageUrl
            if (imageUrl != null) {
                bundle = amazonpay.silentpay.m_2.a("image_url", imageUrl)
                bundle.putString("title_text", providerHeader.value?.title ?: "")
            }
        }
        return bundle
    }

    /**
     * Latitude and longitude are added only as a pair, as are location type and value; city and
     * country are added on their own when non-null.
     */
    fun getBaseTrackingEvent(): TrackingEvent {
        val location = locationProvider.getLocation()
        val latitude = location?.latitude
        val locationValue = location?.locationValue
        val locationType = location?.locationType
        val longitude = location?.longitude
        val country = location?.country
        val city = location?.city

        val event = TrackingEvent()
        if (latitude != null && longitude != null) {
            event.putString("Latitude", latitude)
            event.putString("Longitude", longitude)
        }
        if (locationType != null && locationValue != null) {
            event.putString("Location Type", locationType)
            event.putString("Location Value", locationValue)
        }
        if (latitude != null && longitude != null) {
            event.putString("Latitude", latitude)
            event.putString("Longitude", longitude)
        }
        if (city != null) {
            event.putString("City", city)
        }
        if (country != null) {
            event.putString("Country", country)
        }

        // Query type and value are added only when both are non-null; listing type and page uid
        // are added individually.
        val query = locationProvider.getQuery()
        val queryType = query?.queryType
        val queryValue = query?.queryValue
        val listingType = query?.listingType
        val uuid = query?.uuid
        if (queryType != null && queryValue != null) {
            event.putString("Query Type", queryType)
            event.putString("Query Value", queryValue)
        }
        if (listingType != null) {
            event.putString("Listing Type", listingType)
        }
        if (uuid != null) {
            event.putString("Page UID", uuid)
        }

        // Each filter string is added only when present; a null filters object adds nothing.
        val filters = locationProvider.getFilters()
        if (filters != null) {
            if (filters.allAvailableFilters != null) {
                event.putString("All Available Filters", filters.allAvailableFilters)
            }
            if (filters.appliedFilterKeys != null) {
                event.putString("Applied Filter Keys", filters.appliedFilterKeys)
            }
            if (filters.appliedFilterOptions != null) {
                event.putString("Applied Filter Options", filters.appliedFilterOptions)
            }
        }
        return event
    }
}
