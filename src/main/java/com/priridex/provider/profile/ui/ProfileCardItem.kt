/*
 * Renders one entry of the provider profile's lazy list by choosing a composable from the runtime
 * subtype of the card at the given index. The constructor holds the screen-wide inputs: the
 * activity (and through it the view models and actions), the list state, a coroutine scope and
 * shared values such as the profile image reference. With these, each call needs only the item
 * scope and an index. Most branches either wrap content in FabricDroidTheme or build a bordered,
 * shadowed modifier, then start a LaunchedEffect keyed on card.component that reports an
 * impression to the provider profile view model. The slot cards collect the clinic and video slot
 * flows as state, format them into day lists and hand them to the slot composables with action
 * objects bound to that same state.
 */
package com.priridex.provider.profile.ui

import android.content.Context
import com.priridex.pel.android.helper.JsonBuilder
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.compose.core.theme.paleGray
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.pel.android.Event
import com.priridex.provider.profile.data.model.Card
import com.priridex.profile.feedback.data.model.ContextChip
import com.priridex.provider.profile.ui.composables.BookSlots
import com.priridex.provider.profile.ui.composables.BookVideoSlots
import com.priridex.provider.profile.ui.composables.CallOnly
import com.priridex.provider.profile.ui.composables.ClinicExcellenceRatingNew
import com.priridex.provider.profile.ui.composables.PatientStories
import com.priridex.provider.profile.ui.composables.PcdProfileDetails
import com.priridex.provider.profile.ui.composables.ProfileCard
import com.priridex.provider.profile.ui.composables.RatingSection
import com.priridex.provider.profile.ui.composables.SlotType
import com.priridex.provider.profile.ui.composables.VideoPlayerCard
import com.priridex.provider.profile.ui.composables.showAsBottomSheet
import com.priridex.provider.profile.ui.composables.VideoSlots
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Renders the provider profile card found at a given index of the lazy list.
 */
class ProfileCardItem(
    val cards: List<Card>,
    val activity: ProviderProfileActivityV2,
    val instantProfile: Boolean,
    val context: Context,
    val isRFA: Boolean,
    val profileImageUrl: Ref.ObjectRef<String>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val cardListResponse: List<Card>,
    val hasClinicExcellenceRating: Card.ExcellenceRating?,
    ) {
    /**
     * Called once per lazy item. The index addresses cards, while cardListResponse is only handed
     * to the scroll trackers, so the item count the caller gives the list must fit cards.
     */
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {


        // Indexing throws if index is negative or not below cards.size.
        val card = cards[index]
        // Branches on the card's runtime subtype. Any subtype without its own branch reaches else,
        // which draws nothing and sends no impression.
        when (card) {
            is Card.DoctorsAtOtherCentres -> {
                // Drawn only when there is a view-more action or clinicList passes
                // isNotNullAndEmpty; otherwise the item is empty and no impression is sent.
                if (card.viewMoreCta != null || card.clinicList.isNotNullAndEmpty()) {
                    FabricDroidTheme {
                        // The content object is built and then invoked at once by the trailing
                        // parentheses, so it composes inside the theme.
                        DoctorOtherClinicsContent(activity, card)()
                    }
                    // Keyed on card.component, the impression runs when the item enters
                    // composition and again only if component changes. An item that leaves
                    // composition and comes back runs it again.
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.BookOnly -> {
                // For an instant profile the clinic slot carousel is skipped entirely, impression
                // included.
                if (!instantProfile) {
                    // collectAsState subscribes to the view model's clinic slot flow, so a new
                    // slot response recomposes this item.
                    val bookTimeSlotResponse =
                        activity.providerProfileViewModel.bookTimeSlotResponse.collectAsState()
                    // Formatting runs on every recomposition. A null response leaves the day list
                    // null, and BookSlots receives that null as is.
                    val formattedBookSlots : java.util.ArrayList<SlotDayHolder>? =
                        bookTimeSlotResponse.value?.getFormattedTimeSlots(
                            context, null
                        )
                    val relationDetailsForSlots = activity.providerProfileViewModel.selectedRelationDistance
                    // The same padding, 0.5dp pale gray border and 4dp shadow with 20dp corners
                    // are rebuilt in each slot and call card below.
                    val modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp)
                        .border(0.5.dp, paleGray, RoundedCornerShape(20.dp))
                        .shadow(4.dp, RoundedCornerShape(20.dp))
                    // Arguments are positional in the order BookSlots declares. Each clinic action
                    // is bound to the same bookTimeSlotResponse state this item displays, and the
                    // slot-select action also gets the formatted days computed above.
                    BookSlots(
                        card,
                        relationDetailsForSlots,
                        SelectDaySlotInClinicAction(activity, bookTimeSlotResponse),
                        DaySlotScrollClinicAction(activity, bookTimeSlotResponse),
                        TimeSlotScrollClinicAction(activity, bookTimeSlotResponse),
                        ClinicTimeSlotSelectAction(activity, formattedBookSlots, bookTimeSlotResponse),
                        { activity.openBooking(isInClinic = true, section = "In Clinic Appointment View") },
                        AllRelationsOpener(activity),
                        formattedBookSlots,
                        { activity.callDoctorNumber(activity.bookTrackerRepositoryLazy.get(), isSlotCarousel = true) },
                        modifier,
                        activity.isFromDoctorListing,
                        isRFA
                    )
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.VideoOnly -> {
                // Mirrors the clinic branch for video slots and is likewise skipped for instant
                // profiles.
                if (!instantProfile) {
                    val videoTimeSlotResponse =
                        activity.providerProfileViewModel.videoTimeSlotResponse.collectAsState()
                    // A null video response leaves formattedVideoSlots null.
                    val formattedVideoSlots: java.util.ArrayList<SlotDayHolder>? =
                        videoTimeSlotResponse.value?.getFormattedTimeSlots(
                            context, null
                        )

                    val modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp)
                        .border(0.5.dp, paleGray, RoundedCornerShape(20.dp))
                        .shadow(4.dp, RoundedCornerShape(20.dp))
                    // Unlike BookSlots, no relation distance or all-relations opener is passed.
                    // The day and scroll actions take only the activity, while slot selection also
                    // gets the formatted days and the state.
                    VideoSlots(
                        card,
                        SelectDaySlotOnlineAction(activity),
                        DaySlotScrollOnlineAction(activity),
                        TimeSlotScrollOnlineAction(activity),
                        OnlineTimeSlotSelectAction(activity, formattedVideoSlots, videoTimeSlotResponse),
                        { activity.openBooking(isConsult = true, isVideo = true, section = "Video Appointment") },
                        formattedVideoSlots,
                        { activity.callDoctorNumber(activity.bookTrackerRepositoryLazy.get(), isSlotCarousel = true) },
                        modifier,
                        activity.isFromDoctorListing,
                        isRFA
                    )
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }

            }

            is Card.BookVideo -> {
                // Shows clinic and video slots together. Both flows are collected, so an update to
                // either recomposes the card.
                if (!instantProfile) {
                    val bookTimeSlotResponse =
                        activity.providerProfileViewModel.bookTimeSlotResponse.collectAsState()
                    val videoTimeSlotResponse =
                        activity.providerProfileViewModel.videoTimeSlotResponse.collectAsState()
                    // bookDays and videoDays are formatted separately and passed to BookVideoSlots
                    // after the action callbacks.
                    val bookDays : java.util.ArrayList<SlotDayHolder>? =
                        bookTimeSlotResponse.value?.getFormattedTimeSlots(
                            context, null
                        )
                    val videoDays =
                        videoTimeSlotResponse.value?.getFormattedTimeSlots(context, null)
                    // Remembered per composition of this item and reset to false when the item is
                    // recreated. Only the slot-type callback below writes it.
                    val showClinicSlots =
                        remember {
                            mutableStateOf(
                                false
                            )
                        }

                    val showVideoSlots =
                        remember { mutableStateOf(false) }
                    // Keyed on Unit, the video slot fetch runs once each time this item enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) { activity.providerProfileViewModel.fetchVideoTimeSlots() }
                    val clinicRelationAvailable =
                        activity.providerProfileViewModel.selectedRelationDistance
                    val modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp)
                        .border(0.5.dp, paleGray, RoundedCornerShape(20.dp))
                        .shadow(4.dp, RoundedCornerShape(20.dp))
                    // Arguments are positional; the slot-type callback sets both toggles, and
                    // the clinic and video slot callbacks follow in the order BookVideoSlots declares.
                    BookVideoSlots(
                        card,
                        clinicRelationAvailable,
                        SlotType.CLINIC_VISIT,
                        { shown ->
                            showClinicSlots.value = shown == SlotType.CLINIC_VISIT
                            // Exactly one toggle ends true for CLINIC_VISIT or VIDEO_CONSULT; a
                            // SlotType other than these two sets both to false.
                            showVideoSlots.value = shown == SlotType.VIDEO_CONSULT
                        },
                        SelectDaySlotInClinicAction(activity, bookTimeSlotResponse),
                        DaySlotScrollClinicAction(activity, bookTimeSlotResponse),
                        TimeSlotScrollClinicAction(activity, bookTimeSlotResponse),
                        ClinicTimeSlotSelectAction(activity, bookDays, bookTimeSlotResponse),
                        { activity.openBooking(isInClinic = true, section = "In Clinic Appointment View") },
                        { activity.openBooking(isConsult = true, isVideo = true, section = "Video Appointment") },
                        AllRelationsOpener(activity),
                        OnlineTimeSlotSelectAction(activity, videoDays, videoTimeSlotResponse),
                        SelectDaySlotOnlineAction(activity),
                        DaySlotScrollOnlineAction(activity),
                        TimeSlotScrollOnlineAction(activity),
                        bookDays,
                        videoDays,
                        { activity.callDoctorNumber(activity.bookTrackerRepositoryLazy.get(), isSlotCarousel = true) },
                        modifier,
                        activity.isFromDoctorListing,
                        isRFA
                    )
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.CallOnly -> {
                // The call-only card is also hidden for instant profiles. Its call action leaves
                // out isSlotCarousel, which the slot cards' call fallbacks set to true.
                if (!instantProfile) {
                    val relationDetailsForSlots =
                        activity.providerProfileViewModel.selectedRelationDistance
                    val modifier = Modifier
                        .padding(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 24.dp)
                        .border(0.5.dp, paleGray, RoundedCornerShape(20.dp))
                        .shadow(4.dp, RoundedCornerShape(20.dp))
                    CallOnly(
                        card,
                        { activity.callDoctorNumber(activity.bookTrackerRepositoryLazy.get()) },
                        AllRelationsOpener(activity),
                        relationDetailsForSlots,
                        modifier
                    )
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.VideoDoctorBasicDetail -> {
                // Drawn only when component is non-null, and the impression effect below is keyed
                // on that same component.
                if (card.component != null) {
                    // The scroll tracker receives the full cardListResponse, the class's scope and
                    // the shared list state rather than just this card.
                    ProfileCard(
                        card,
                        ProviderProfileActivityV2.Companion.onSpecialInterestClickListener,
                        activity.onProfileImageClickListener,
                        ProfileScrollTracker(activity, cardListResponse, scope, listState))
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.PriridexOneDoctorBasicDetail -> {
                if (card.component != null) {
                    // Named arguments are used here. The info icon reuses the companion's
                    // special-interest listener, as ProfileCard does above.
                    PcdProfileDetails(
                        card = card,
                        onVideoClick = OpenIntroductionVideo(activity),
                        infoIcon = ProviderProfileActivityV2.Companion.onSpecialInterestClickListener,
                        onProfileImageClick = activity.onProfileImageClickListener
                    )
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.ProfileVideoPlayer -> {
                // The analytics event is rebuilt on every recomposition, with a fixed category and
                // action and a JSON context naming the interaction.
                val analyticsEvent = Event().apply {
                    category = "Doctor Profile"
                    action = "Interacted"
                    objectContext = JsonBuilder().put(
                        "Interaction", "Doctor treatment videos"
                    ).apply {
                        // doctor_id falls back to an empty string while the metadata has no value,
                        // so the key is present in every event.
                        put(
                            "doctor_id",
                            activity.providerProfileViewModel.metadata.value?.doctorId
                                ?: ""
                        )
                    }
                }

                // The generic properties are fetched on each recomposition, and Source is then put
                // into the returned object.
                val eventProperties = activity.providerProfileViewModel.getGenericEventProperties().apply {
                    put("Source", "Profile")
                }

                // The activity is passed as the player's context, and the view model's
                // resetVideoState is handed through unchanged.
                VideoPlayerCard(
                    context = activity,
                    card = card,
                    videoInteractionEvent = analyticsEvent,
                    trackingData = eventProperties,
                    resetVideoState = activity.providerProfileViewModel.resetVideoState,
                    onFirstFrameRendered = {
                        scope.launch {
                            // Each time the player reports its first rendered frame, the list
                            // scrolls a further 250 pixels with animation. It is launched in the
                            // class scope because the callback is not a suspend context.
                            listState.animateScrollBy(250f)
                        }
                    },
                    onMoreVideoClick = ProfileVideoPlayerAction(card, activity)
                )

                // The impression for the video card is sent regardless of whether the player has
                // rendered a frame.
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.Separator -> {
                // An 8dp full-width pale gray strip tagged "separator" for tests. No impression is
                // sent for separators.
                Spacer(
                    modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                        .background(paleGray)
                        .testId("separator")
                )
            }
            is Card.RecommendationRating -> {
                // As with ProfileCard, the tracker gets the full card list, the scope and the list
                // state.
                RatingSection(card, ProfileScrollTracker(activity, cardListResponse, scope, listState))
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.PatientStories -> {
                // LiveData values are observed and StateFlows collected as state, so an update
                // from either view model recomposes the stories card.
                val reviewContexts = activity.profileFeedbackViewModel.reviewContexts.observeAsState()
                val feedbackSnippet = activity.profileFeedbackViewModel.feedbackSnippet.observeAsState()
                val shouldShowReadAllStories = activity.profileFeedbackViewModel.shouldShowReadAllStories.collectAsState()
                val reviewSearchQueryState = activity.providerProfileViewModel.feedbackSearchQuery.collectAsState()
                // The chip picked in the filter row; it starts with none picked.
                val selectedChip = remember { mutableStateOf<ContextChip?>(null) }
                // Keyed on Unit, so feedback loads once per entry into composition. A null query,
                // or a null slug or providerId, is passed as an empty string.
                LaunchedEffect(Unit) {
                    val query = activity.providerProfileViewModel.providerProfileQuery
                    loadFeedbackForPatientStories(activity, card, query?.slug.orEmpty(), query?.providerId.orEmpty())
                }
                // animateItemPlacement is only available inside LazyItemScope, which is why invoke
                // takes itemScope, and it needs the foundation opt-in above.
                PatientStories(
                    modifier = with(itemScope) { Modifier.animateItemPlacement() },
                    card = card,
                    profileImageUrl = profileImageUrl.element,
                    onChipClick = ContextChipSelected(activity, selectedChip, reviewContexts),
                    onPatientStoriesLoad = FeedbackQueryChanged(activity),
                    onSortingKeyChange = SortingKeySelected(activity),
                    onShareStoryClick = { activity.showRelationPicker() },
                    onReadAllStoriesClick = { activity.showAllFeedbackFragment() },
                    onCtasLoad = {},
                    showDisclaimerText = ShowDisclaimerTextFunction(activity),
                    feedback = feedbackSnippet.value?.getOutputValue(),
                    feedbackQuery = reviewSearchQueryState.value,
                    reviewContext = reviewContexts.value,
                    shouldShowShareYourStory = activity.providerProfileViewModel.doctorHasRelations() && activity.isReviewDoctorEnabled(),
                    shouldShowReadAllStories = shouldShowReadAllStories.value,
                    bottomSheetOpen = TrackPatientStoriesSortOpen(activity)
                )
            }
            is Card.ProfileTimings -> {
                // hasClinicExcellenceRating comes from the constructor and may be null. It is
                // passed through as given.
                FabricDroidTheme {
                    ClinicTimingsContent(hasClinicExcellenceRating, card, activity)()
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.ClinicPhotos -> {
                // Like the other content objects, it is built and invoked inside the theme.
                FabricDroidTheme {
                    ClinicPhotosContent(card, activity)()
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.ClinicLocationMap -> {
                FabricDroidTheme {
                    ClinicLocationMapContent(card, activity)()
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.ServicesAndProceduresData -> {
                // Drawn, and its impression sent, only when serviceList passes isNotNullAndEmpty.
                if (card.serviceList.isNotNullAndEmpty()) {
                    FabricDroidTheme {
                        ServicesAndProceduresContent(card)()
                    }
                    LaunchedEffect(card.component) {
                        activity.providerProfileViewModel.handleImpression(card)
                    }
                }
            }
            is Card.MediaContent -> {
                // Unlike its neighbouring branches, the media section starts no impression effect.
                FabricDroidTheme {
                    MediaContentSection(card, activity)
                }
            }
            is Card.AboutDoctor -> {
                FabricDroidTheme {
                    AboutDoctorSection(card)
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.ClinicDetails -> {
                // The distance is computed on every recomposition from the card's latitude and
                // longitude.
                val distance = activity.providerProfileViewModel.getDistance(
                    card.latitude, card.longitude
                )

                FabricDroidTheme {
                    ClinicDetailsSection(hasClinicExcellenceRating, card, distance, activity)
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.Report -> {
                // The report section receives the activity so its actions can run there.
                FabricDroidTheme {
                    ReportIssueSection(card, activity)
                }
                LaunchedEffect(card.component) {
                    activity.providerProfileViewModel.handleImpression(card)
                }
            }
            is Card.ExcellenceRating -> {
                // The sheet starts hidden. The rating press and the view-details action share
                // this state and the scope below.
                val modalSheetBottomState =
                    rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Hidden
                    )
                // This scope is tied to this item's composition and is used to hide the sheet. It
                // is separate from the class-level scope used for list scrolling.
                val coroutineScope = rememberCoroutineScope()
                // Set to true the first time the shimmer flow emits false, and never set back to
                // false in this branch.
                val isLoadComplete = remember {
                    mutableStateOf(false)
                }

                // Set to true on the first specialise event and never reset here.
                val isSpecialityLoadEvent =
                    remember {
                        mutableStateOf(false)
                    }
                // The two collections run in sequence inside one coroutine: the specialise event
                // flow is collected only after the shimmer flow completes.
                LaunchedEffect(key1 = Unit , block = {
                    activity.providerProfileViewModel.showHeaderProfileDetailsShimmer.collectLatest {
                        if(!it) isLoadComplete.value = true
                    }
                    activity.providerProfileViewModel.clinicExcellenceRatingCardSpecialiseEvent.collect {
                        isSpecialityLoadEvent.value = true
                    }
                })
                // Arguments are positional: modifier, card, rating press, photo press,
                // view-details action.
                ClinicExcellenceRatingNew(
                    Modifier,
                    card,
                    { index, name ->
                        activity.trackExcellenceScoreInteraction(name, null)
                        // The press first tracks the interaction by name, then shows the sheet
                        // using the shared sheet state.
                        activity.showAsBottomSheet(modalSheetBottomState) {
                            // The close callback passed to the sheet hides it from the remembered
                            // scope, because hide() suspends.
                            ExcellenceRatingSheet(index, card, coroutineScope, modalSheetBottomState).invoke {
                                coroutineScope.launch { modalSheetBottomState.hide() }
                            }
                        }
                    },
                    { index ->
                        activity.showPhotoGallery(
                            card.photoList,
                            if (index < 2) "Clinic Image" else "Clinic Image View More",
                            card.component,
                            index
                        )
                    },
                    ViewDetailsAction(activity, modalSheetBottomState, card, coroutineScope)
                )
            }
            else -> {}
        }
    }
}
