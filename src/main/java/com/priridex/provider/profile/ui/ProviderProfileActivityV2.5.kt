package com.priridex.provider.profile.ui

import android.animation.LayoutTransition
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.utils.ConnectionUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.profile.feedback.view.all.AllFeedbackFragmentV2
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.Navbar
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.utils.CouponCodeHandler
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Many dependencies are dagger.Lazy, so each is created only on its first get() call, not on
 * injection.
 */
@AndroidEntryPoint
class ProviderProfileActivityV2 : Hilt_ProviderProfileActivityV2(),
    AllFeedbackFragmentV2.AllFeedbackInteractionsListener {

    @Inject
    lateinit var accountsRepository: Lazy<AccountsRepository>

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    @Inject
    lateinit var couponCodeHandler: Lazy<CouponCodeHandler>

    @Inject
    internal lateinit var fabricValidator: IFabricTokenValidator

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var backstackHelper: Lazy<BackstackHelper>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>

    val featureCode = 0
    private var endTimeMillis: Long = 0

    companion object {

        fun trackProfileViewed(
            activity: ProviderProfileActivityV2,
            fromComponent: String? = null,
            cardsData: Map<String?, Card>? = null,
            profileVideoCardComponent: String? = null,
            type: Int? = null
        ) {
            activity.apply {
                // A null map leaves the view model's card data unchanged. Otherwise every card
                // field is overwritten, and keys absent from the map set that field to null.
                cardsData?.let {
                    providerProfileViewModel.apply {
                        slotsCardData.value = it[CARD_SLOTS]
                        doctorAboutCardData.value = it[CARD_PREVIEW]
                        newSlotsCardData.value = it[CARD_NEW_SLOTS]
                        premiumListingCardData.value = it[CARD_PREMIUM_LISTING]
                        verifiedDoctorCardData.value = it[CARD_VERIFIED]
                        investedClinicCardData.value = it[CARD_INVESTED_CLINIC]
                        doctorServicesCardData.value = it[CARD_PROVIDER_SERVICE]
                        reviewsCardData.value = it[CARD_REVIEW]
                        alternateCardData.value = it[CARD_ALTERNATE_SLOT]
                    }
                }
                Bundle().apply {
                    putString(ProfileEventParams.FROM, fromComponent)
                    putString(ProfileEventParams.PROVIDER_UUID, providerProfileViewModel.doctorUuid)
                    if (profileVideoCardComponent != null) {
                        putString(
                            ProfileVideoEventParams.VIEWED_VIDEO_CARD,
                            profileVideoCardComponent
                        )
                        // Only sent when a video card component is given, after VIEWED_VIDEO_CARD
                        // is already in the bundle.
                        ProfileVideoEvents.trackViewed(
                            this,
                            ProfileVideoEventValues.FROM_PROFILE_VIDEO,
                            ProfileVideoEventValues.NEW_PROFILE
                        )
                    }
                    ProfileEvents.trackProfileViewed(
                        this,
                        profileType = if (getScreenViewType() == ScreenViews.VIEW_PROFILE)
                            ProfileValues.SLOTS else ProfileValues.SUMMARY,
                        source = source,
                        dcUserId = dcUserId ?: 0L,
                        accountType = accountType,
                        utmCampaign = utmCampaign,
                        utmMedium = utmMedium,
                        utmSource = utmSource,
                        routineId = journeyIntentId,
                        docprimeId = docprimeDoctorUUID,
                        doctorBookingAllowed = false,
                        isIdentifyUser = userProvider.getUserProvider().isIdentifyUser,
                        isSlotsPresent = isSlotsPresent(),
                    )
                    if (type != null) {
                        putString(ProfileEventParams.TYPE, type.toString())
                    }

                    if (profileType != null) {
                        putString(
                            ProfileEventParams.PROFILE_TYPE,
                            profileType
                        )
                    }
                    // A non-null errorString is also logged to Crashlytics as a non-fatal
                    // RuntimeException. Nothing is thrown here.
                    if (errorString != null) {
                        putString(ProfileEventParams.ERROR_MESSAGE, errorString)
                        Firebase.crashlytics.recordException(RuntimeException(errorString))
                    }
                }
            }
        }

        /**
         * city and profileType fall back to DOCTOR_CITY and DOCTOR_PROFILETYPE when null. Every
         * other argument is put as given, nulls included, so the receiving side must handle
         * missing values.
         */
        fun getProviderProfileIntent(context: Context, profileV2Arguments: ProfileInputParams) =
            Intent(context, ProviderProfileActivityV2::class.java).apply {
                putExtra(AnalyticsConstants.KEY_SOURCE, profileV2Arguments.source)
                putExtra(
                    AnalyticsConstants.KEY_CITY,
                    profileV2Arguments.city ?: AnalyticsConstants.DOCTOR_CITY
                )
                putExtra(
                    AnalyticsConstants.KEY_PROFILE_TYPE,
                    profileV2Arguments.profileType ?: AnalyticsConstants.DOCTOR_PROFILETYPE
                )
                putExtra(AnalyticsConstants.KEY_FROM, profileV2Arguments.fromComponent)
                putExtra(
                    AnalyticsConstants.KEY_DOCPRIME_DOCTOR_UUID,
                    profileV2Arguments.docprimeDoctorUUID
                )
                putExtra(AnalyticsConstants.KEY_MONOLITH_ID, profileV2Arguments.monolithId)
                putExtra(
                    AnalyticsConstants.KEY_OPENED_FROM_APP_COLDSTART,
                    profileV2Arguments.opensFromColdStart
                )
                putExtra(AnalyticsConstants.KEY_IS_CREATE_PIN, profileV2Arguments.isCreatePin)
                putExtra(
                    AnalyticsConstants.IS_CREATE_PIN_FROM_FILTERS,
                    profileV2Arguments.isCreatePinFromFilter
                )
                putExtra(AnalyticsConstants.NO_SNAP_DEAL, profileV2Arguments.noSnapDeal)
                putExtra(AnalyticsConstants.UTM_CAMPAIGN, profileV2Arguments.utmCampaign)
                putExtra(AnalyticsConstants.UTM_SOURCE, profileV2Arguments.utmSource)
                putExtra(AnalyticsConstants.UTM_MEDIUM, profileV2Arguments.utmMedium)
                putExtra(AnalyticsConstants.ROUTINE_ID, profileV2Arguments.journeyIntentId)
                putExtra(AnalyticsConstants.Events.VIEWING_SCREEN, profileV2Arguments.viewingScreen)
                putExtra(AnalyticsConstants.KEY_DC_USER_ID, profileV2Arguments.dcUserId)
                putExtra(AnalyticsConstants.ACCOUNT_TYPE, profileV2Arguments.accountType)
                putExtra(AnalyticsConstants.KEY_UUID, profileV2Arguments.uuid)
                // This key is a literal rather than a constant, so readers must use the same
                // string.
                putExtra("intent_args", profileV2Arguments.intentArgs)
                putExtra(DoctorBookingHelper.DOCTOR_SLUG, profileV2Arguments.doctorSlug)
                putExtra(DoctorBookingHelper.IS_PREMIUM_LISTING, profileV2Arguments.isPremiumDoctor)
            }

    }

    @Composable
    fun ProviderProfileScreen1(
        cardListResponse: List<Card>,
        instantProfile: Boolean
    ) {
        val context = LocalContext.current
        val state = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val profileCtaCard = cardListResponse.firstOrNull { it is Card.ProfileCta } as? Card.ProfileCta
        // A missing CTA card or a missing left or right CTA compares as null, so the flag is
        // false. It is true if either side's component is "rfa".
        val profileCtaVisible = profileCtaCard?.leftCta?.component == "rfa" ||
                profileCtaCard?.rightCta?.component == "rfa"

        // Only the first card matching both component "navbar" and isProfileVideo == true is used.
        // The Navbar overlay below is shown only when one exists.
        val profileVideoNavbarCard: Card.NavBar? = cardListResponse.firstOrNull {
            it is Card.NavBar && it.component == "navbar" && it.isProfileVideo == true
        } as? Card.NavBar

        val profileInstantBooking: Card.NavBar? = cardListResponse.firstOrNull {
            it is Card.NavBar && it.component == "profile_navbar"
        } as? Card.NavBar

        val profileInstantBookingUrl: String? = profileInstantBooking?.imageUrl
        val ratingCard = cardListResponse.firstOrNull {
            it is Card.ExcellenceRating
        } as? Card.ExcellenceRating

        // -1 means there is no slots card, which the visibility logic above treats as "always take
        // the first visible item".
        val indexOfSlotsComponent = getIndexOfSlotsComponent(cardListResponse)

        // Keyed on state only, so the collector starts once per list state. Sorting the keys makes
        // the emitted list depend only on which cards are on screen, not on their order, so
        // snapshotFlow emits only when that set changes rather than on every scroll pixel.
        LaunchedEffect(state) {
            // Shows the slots overlays depending on which cards are on screen.
            snapshotFlow { state.layoutInfo.visibleItemsInfo.map { it.key.toString() }.sorted() }
                .collect { visibleItemKeys ->
                    var firstVisibleItem: LazyListItemInfo? = null
                    // firstVisibleItem stays null unless there is no slots card (-1), the slots
                    // card is on screen, or the list has scrolled past it. With nothing visible
                    // the index falls back to 0, which is never greater than a found slots index.
                    val indexOfSlotsCard = indexOfSlotsComponent
                    if (indexOfSlotsCard == -1) {
                        firstVisibleItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
                    } else if (visibleItemKeys.contains(CARD_SLOTS)
                        || (state.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                            ?: 0) > indexOfSlotsCard
                    ) {
                        firstVisibleItem = state.layoutInfo.visibleItemsInfo.firstOrNull()
                    }

                    if (visibleItemKeys.contains(CARD_SLOTS)) {
                        // A new LayoutTransition is set before each overlay change so the change
                        // is animated.
                        binding.slotsLayout.slotsParentFL.layoutTransition = LayoutTransition()
                        // Failures are recorded in Crashlytics with the current slots-card state
                        // instead of being rethrown, so the collector keeps running for later
                        // visibility changes.
                        try {
                            showSlotsGlassMorph(true, false)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(IllegalStateException(e.message + " key-action should run slots card:" + composeHandresExtension.isSlotsCardShowing.value?.peekContent()))
                        }
                    }

                    // Either the alternate-slot card or the new-slots card being visible shows the
                    // last-accessed slots overlay.
                    if (visibleItemKeys.any { it in listOf(CARD_ALTERNATE_SLOT, CARD_NEW_SLOTS) }) {
                        binding.slotsLayout.slotsParentFL.layoutTransition = LayoutTransition()
                        try {
                            showLastAccessedSlotsGlassMorph(true, false)
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance()
                                .recordException(IllegalStateException(e.message + " key-action should run lastslots card:" + composeHandresExtension.isLastAccessSlotsCardShowing.value?.peekContent()))
                        }
                    }

                    firstVisibleItem?.let {
                        // With no slots card the index is -1, and every item index is at least 0,
                        // so this never holds. When scrolled past the slots card it is also false,
                        // so it only holds while the slots card is on screen.
                        if (it.index <= indexOfSlotsCard) {
                            binding.slotsLayout.slotsParentFL.layoutTransition = LayoutTransition()
                        }
                    }
                }


        }

        val selectedRelation = providerProfileViewModel.selectedRelation.value

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxSize()) {

                val isNavBarVisible by providerProfileViewModel.isNavBarVisible.collectAsState()

                LazyColumn(state = state) {
                    providerProfileLazyContent(
                        cardListResponse = cardListResponse,
                        profileInstantBooking =  profileInstantBooking,
                        activity = this@ProviderProfileActivityV2,
                        selectedRelation = selectedRelation != null,
                        profileVideoNavbarCard = profileVideoNavbarCard,
                        isNavBarVisible = isNavBarVisible,
                        instantProfile,
                        context,
                        calledFrom = "Profile",
                        profileProvider = profileCtaVisible,
                        profileInstantBookingUrl,
                        coroutineScope,
                        state = state,
                        ratingCard = ratingCard
                    )
                }

                val isMyDoctor by providerProfileViewModel.MyDoctor().collectAsState()
                // Reads false until the LiveData emits, so the navbar starts in the not-processing
                // state.
                val isProcessing by providerProfileViewModel.isProcessing.observeAsState(false)

                profileVideoNavbarCard?.let {
                    val isNavbarShowing by providerProfileViewModel.isNavBarVisible.collectAsState(true)
                    Navbar(
                        profileVideoNavbarCard,
                        featureCode,
                        isMyDoctor,
                        isProcessing,
                        onBackClick = {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        onFavoriteUpdate = {
                            toggleDoctorFavorite()
                        },
                        onShareClick = { providerProfileUrl ->
                            shareProviderProfile(providerProfileUrl)
                        },
                        isMuleGold = true,
                        false,
                        isNavbarShowing,
                        selectedRelation = selectedRelation != null
                    )

                    /** we will track it only once
                     * if profile-video card is not viewed
                     */
                    LaunchedEffect(key1 = Unit) {
                        // The flag lives in the view model, so the event fires at most once even
                        // if the navbar card leaves and re-enters composition and this
                        // LaunchedEffect runs again.
                        if (!providerProfileViewModel.hasVideoNavbarCardViewed.value) {
                            // The component reported is the one from the "profile_navbar" card,
                            // not from profileVideoNavbarCard, and is null when no such card
                            // exists.
                            trackProfileViewed(
                                this@ProviderProfileActivityV2,
                                profileVideoCardComponent = profileInstantBooking?.component,
                                type = 3
                            )
                            providerProfileViewModel.hasVideoNavbarCardViewed.value = true
                        }
                    }
                }

            }

        }

    }
}
