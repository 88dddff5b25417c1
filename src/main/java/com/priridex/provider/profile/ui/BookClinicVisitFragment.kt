/*
 * Renders the in-clinic booking section of a provider profile and routes taps on it to booking,
 * calling and patient-details flows. All data comes from the activity-scoped
 * ProviderProfileViewModelV1. onViewCreated observes providerInClinicCtaView, and a BOOK or RFA
 * CTA triggers fetchTimeSlotsData, whose result arrives through the timeSlotsResponse observer.
 * handleInClinicTimeSlotsResponse then builds the day carousel, a day tap fills the time-slot
 * carousel through handleInClinicSlotsDaySelection, and a slot tap opens patient details. The day
 * tap stores its date in selectedTimeSlot, which the "view all slots" handler later reads. Nearly
 * every step also sends analytics events through PelManager, DoctorCalendarAnalytics,
 * AppsFlyerUtils or the Firebase manager.
 */
package com.priridex.provider.profile.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.priridex.book.DoctorCalendarAnalytics
import com.priridex.book.data.model.BookDoctor
import com.priridex.book.data.model.SlotDayHolder
import com.priridex.book.data.model.TimeSlots
import com.priridex.book.ui.SlotsDayCarouselAdapter
import com.priridex.book.ui.SlotsDayCarouselType
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository
import com.priridex.fabric.core.ui.GenericListAdapter
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import com.priridex.fabric.search.omni.PrimeSplashDialogFragment
import com.zenvania.droid.plus.view.WebViewBottomSheetFragment
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.data.model.toBookDoctor
import com.priridex.provider.profile.databinding.ItemProfileCtaSectionViewBinding
import com.priridex.provider.profile.navigator.ProfileECommerceTracker
import com.priridex.provider.profile.utils.AppointmentTrackingHelper
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BookClinicVisitFragment : Hilt_BookClinicVisitFragment() {

    companion object {
        /**
         * The bundle becomes the fragment's arguments, which later supply "subscription_id",
         * "subscription_uhid", "service_category_mapping_name", "EXTRA_BUNDLE", "Query Value" and
         * "Query Type". With a null bundle every one of those reads yields null, or the ""
         * fallback where one is given.
         */
        fun getInstance(bundle: Bundle?): BookClinicVisitFragment {
            val bookClinicVisitFragment = BookClinicVisitFragment()
            bookClinicVisitFragment.arguments = bundle
            return bookClinicVisitFragment
        }
    }

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Each Lazy wrapper resolves its dependency on the first get(); the plus repository is
     * resolved only when a time slot is tapped.
     */
    @Inject
    lateinit var plusRepository: Lazy<IPlusRepository>

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through binding!!, so
     * callers must run while the view exists. Observers bound to viewLifecycleOwner keep the
     * LiveData callbacks inside that window.
     */
    private var binding: ItemProfileCtaSectionViewBinding? = null
    /**
     * Non-null only while attached to a ProviderProfileActivityV1 host. With any other host it
     * stays null, and the "more clinics" and prime-sheet taps silently do nothing because they use
     * safe calls.
     */
    private var interactionsListener: BookClinicVisitFragmentInteractions? = null
    /**
     * Date of the day last tapped in the day carousel, passed as selectedTimeSlotDate when all
     * slots are opened. It stays null until the first day tap, so the booking page then opens with
     * no preselected day.
     */
    private var selectedTimeSlot: String? = null
    /**
     * Holds the scroll listener currently attached to the time-slot carousel, so the next day
     * selection can remove it before adding a new one. This keeps exactly one such listener
     * instead of one per day tap.
     */
    private var timeSlotsScrollListener: RecyclerView.OnScrollListener? = null

    @Inject
    lateinit var providerProfileNavigator: Lazy<ProviderProfileNavigator>

    @Inject
    lateinit var firebaseAnalyticsManager: Lazy<FirebaseAnalyticsManager>

    @Inject
    lateinit var profileECommerceTracker: Lazy<ProfileECommerceTracker>

    @Inject
    lateinit var bookTrackerRepositoryLazy: Lazy<BookTrackerRepository>

    @Inject
    lateinit var bookAbTestUtils: Lazy<BookAbTestUtils>

    @Inject
    lateinit var providerProfileAbTestUtils: Lazy<ProviderProfileAbTestUtils>

    @Inject
    lateinit var appointmentTrackingHelper: Lazy<AppointmentTrackingHelper>
    /**
     * Scoped to the activity, so this fragment shares one instance with the host and its other
     * fragments. The lazy initialiser calls requireActivity, so the first access must come after
     * attach.
     */
    private val profileViewModel: ProviderProfileViewModelV1 by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ProviderProfileViewModelV1::class.java]
    }

    /**
     * "View all slots" and the right-hand contact button open the clinic's booking page, on the
     * day picked in the carousel when there is one.
     */
    private val hyperlinkTextViewAllSlots = View.OnClickListener {
        // Both JSON values must already be loaded in the view model, because the !! throws
        // otherwise. Each query field falls back to "" when there is no providerProfileQuery.
        providerProfileNavigator.get().handleDoctorBook(
            requireActivity(),
            profileViewModel.providerProfileJson!!,
            profileViewModel.selectedRelationJson!!,
            profileViewModel.plusViewData,
            profileViewModel.providerProfileQuery?.mappedSpeciality ?: "",
            profileViewModel.providerProfileQuery?.extraSpeciality ?: "",
            profileViewModel.providerProfileQuery?.pelActionMedium ?: "",
            profileViewModel.providerProfileQuery?.trackSource ?: "",
            profileViewModel.providerProfileQuery?.searchQueryValue ?: "",
            profileViewModel.providerProfileQuery?.searchQueryType ?: "",
            selectedTimeSlotDate = selectedTimeSlot,
            isScheduleConsult = false,
            pageSource = "Doctor Book Appointment Page",
            subscriptionId = arguments?.getString("subscription_id"),
            subscriptionUhid = arguments?.getString("subscription_uhid"),
            serviceCategoryMappingName = arguments?.getString("service_category_mapping_name")
        )
        // Tracked after the navigation call with the same interaction source used by every other
        // tap in this fragment.
        trackDoctorProfileInteracted("View All Slots", "In Clinic Appointment View")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast relies on ProviderProfileActivityV1 implementing
        // BookClinicVisitFragmentInteractions; the type check only limits which hosts get a
        // listener.
        if (context is ProviderProfileActivityV1) {
            interactionsListener = context as BookClinicVisitFragmentInteractions
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_profile_cta_section_view,
            container, false
        )

        return binding?.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself lives on, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        interactionsListener = null
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Forces a fresh measure and layout pass of the section each time the fragment resumes.
        binding!!.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All listeners and observers are registered per view; the observers use
        // viewLifecycleOwner, so they stop at onDestroyView and are registered again when the view
        // is recreated.
        binding!!.apply {

            textViewMoreClinics.setOnClickListener {
                // The view model builds the more-clinics fragment from the "EXTRA_BUNDLE" argument
                // string, and the host shows it with an empty tag.
                interactionsListener?.showFragmentWithoutFooterCallback(
                    profileViewModel.getMoreClinicsAppointmentsFragment(
                        arguments?.getString(
                            "EXTRA_BUNDLE"
                        )
                    ), ""
                )
            }

            // This button and buttonContactClinicRight share one handler, so both honour the day
            // picked in the carousel.
            textViewAllSlots.setOnClickListener {
                hyperlinkTextViewAllSlots.onClick(it)
            }

            buttonContactClinicRight.setOnClickListener {
                hyperlinkTextViewAllSlots.onClick(it)
            }

            // Passes the injected tracker explicitly because callDoctorNumber is public and takes
            // the repository as a parameter.
            buttonContactClinicCall.setOnClickListener {
                callDoctorNumber(bookTrackerRepositoryLazy.get())
            }

            buttonContactClinicHoliday.setOnClickListener {
                // Prime profiles open the claim URL in a web bottom sheet with no extra
                // parameters. Other profiles get the slots-not-available confirmation dialog
                // instead.
                if (profileViewModel.isPrimeProfileV2) {
                    interactionsListener?.showFragmentWithoutFooterCallback(
                        WebViewBottomSheetFragment.newInstance(
                            PrimeSplashDialogFragment.PRIRIDEX_PRIME_CLAIM_URL, hashMapOf()
                        ), "clinic_prime_slot_banner_dialog"
                    )
                } else {
                    val dialog = MessageConfirmDialog.newInstance(
                        3,
                        resources.getString(R.string.slots_not_available_confirm_dialog_title),
                        resources.getString(R.string.slots_not_available_confirm_dialog_detail),
                        resources.getString(R.string.slots_not_available_confirm_dialog_button_label),
                        null
                    )
                    // newInstance returns a nullable dialog; when it is null, nothing is shown.
                    dialog?.show(
                        childFragmentManager,
                        MessageConfirmDialog.TAG_CLINIC_SLOT_NOT_AVAILABLE_CONFIRMATION_DIALOG
                    )
                }
            }

            imageViewCtaBanner.setOnClickListener {
                // TextUtils.isEmpty treats null as empty. The cart event is therefore sent only
                // when the medium is non-empty, listed in
                // BookConstants.GCLID_GOOGLE_PELACTION_SOURCES, and the profile response is
                // loaded; otherwise the tap does nothing.
                if (!TextUtils.isEmpty(profileViewModel.pelActionMedium)) {
                    if (BookConstants.GCLID_GOOGLE_PELACTION_SOURCES.contains(profileViewModel.pelActionMedium)) {
                        profileViewModel.providerProfileResponse?.let {
                            sendCart(
                                it,
                                profileViewModel.currentSelectedRelation
                            )
                        }
                    }
                }
            }

            val timeSlotsResponse = profileViewModel.timeSlotsResponse
            // Every emission, including null, is handled anew; a null response hides the slots
            // rather than leaving the previous ones.
            timeSlotsResponse.observe(viewLifecycleOwner) { timeSlots ->
                handleInClinicTimeSlotsResponse(timeSlots)
            }

            val providerInClinicCtaView = profileViewModel.providerInClinicCtaView
            // bookingView is stored on the binding for the layout's expressions before the
            // visibility is worked out from its CTA.
            providerInClinicCtaView.observe(viewLifecycleOwner) { bookingView ->
                binding!!.bookingView = bookingView
                val ctaInfo = bookingView?.ctaInfo
                if (ctaInfo != null) {
                    setInClinicAppointmentView(ctaInfo)
                } else {
                    // With no CTA, both text arguments are null and every flag is false.
                    binding!!.setVisibility(
                        null, false, false,
                        false, false, false,
                        false, null, false,
                        false, false, false, false
                    )
                }
            }
        }

    }

    /**
     * Only BOOK and RFA CTAs start a slot fetch, so a CALL CTA never reaches
     * handleInClinicTimeSlotsResponse through this path. Types matched by the else branch leave
     * the current visibility untouched.
     */
    private fun setInClinicAppointmentView(ctaInfo: CtaInfo) {
        binding!!.apply {
            when (ctaInfo.ctaInfoNameType) {
                CtaInfoNameType.BOOK, CtaInfoNameType.RFA -> {
                    setVisibility(
                        null, false, false,
                        true, true, false,
                        false, null, false,
                        false, false, false, false
                    )
                    // relationFabricId must be set before a BOOK or RFA CTA arrives, because the
                    // !! throws otherwise. The fetched result comes back through the
                    // timeSlotsResponse observer.
                    profileViewModel.fetchTimeSlotsData(profileViewModel.relationFabricId!!)
                }
                CtaInfoNameType.CALL -> {
                    setVisibility(
                        null, false, false,
                        false, false, false,
                        false, null, false,
                        false, true, false, false
                    )
                }
                else -> {}
            }
        }
    }

    private fun handleInClinicTimeSlotsResponse(timeSlots: TimeSlots?) {
        // Computed before the null check, so the helper also receives a null response; the value
        // is only used on the branch that has day slots.
        val numberOfDays = appointmentTrackingHelper.get().getNumberOfSlotDays(timeSlots)
        // A null response, a doctor matching both isQikWellDoctor and hasMoreThanOneProcedures, or
        // a formatted list with no days all end in hideTimeSlots. Only a non-empty day list
        // reaches the carousel and viewed tracking.
        when {
            timeSlots == null -> {
                hideTimeSlots()
            }
            timeSlots.isQikWellDoctor() && timeSlots.hasMoreThanOneProcedures() -> {
                hideTimeSlots()
            }
            else -> {
                val timeSlotsPerDays = timeSlots.getFormattedTimeSlots(context, null)
                if (timeSlotsPerDays.isNotEmpty()) {
                    // The carousels are built only under the new CTA view. The slots-viewed and
                    // calendar-initiated events below are still sent whenever there are days.
                    if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
                        binding!!.apply {
                            binding!!.setVisibility(
                                null,
                                false,
                                false,
                                true,
                                false,
                                false,
                                false,
                                null,
                                false,
                                false,
                                false,
                                false,
                                false
                            )
                            // Day 0 starts highlighted, but this method does not call
                            // handleInClinicSlotsDaySelection for it; the time-slot carousel and
                            // selectedTimeSlot change only from onCarouselItemClicked.
                            val adapter = SlotsDayCarouselAdapter(
                                timeSlotsPerDays,
                                selectedPosition = 0,
                                carouselType = SlotsDayCarouselType.PROFILE
                            )
                            // A tap first moves the highlight and remembers the day's date, then
                            // fills the time-slot carousel for that day. Only after that does it
                            // send the "Slot Day" interaction and the "Day Select" calendar event;
                            // the boolean argument is ignored.
                            adapter.onCarouselItemClicked = { position: Int, _: Boolean ->
                                adapter.updateSelectedItem(position)
                                selectedTimeSlot = timeSlotsPerDays[position].date
                                val availableSlots = timeSlotsPerDays[position].availableSlots
                                val bannerText = timeSlotsPerDays[position].bannerText
                                val slotHolder = timeSlotsPerDays[position]
                                handleInClinicSlotsDaySelection(
                                    availableSlots,
                                    bannerText,
                                    timeSlots,
                                    slotHolder
                                )

                                trackDoctorProfileInteracted("Slot Day", "In Clinic Appointment View")
                                val appointmentType = timeSlots.formSubtype
                                val trackAppointmentType = getAppointmentType(appointmentType)
                                profileViewModel.providerProfileResponse?.let { response ->
                                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                                        interaction = "Day Select",
                                        doctor = response.toBookDoctor(profileViewModel.currentSelectedRelation),
                                        isOnlineConsult = false,
                                        formType = "APPOINTMENT",
                                        formSubType = appointmentType,
                                        appointmentType = trackAppointmentType,
                                        pageSource = "Doctor Profile",
                                        objContext = profileViewModel.commonProperties
                                    )
                                }
                            }
                            daySlotsCarouselRecyclerView.adapter = adapter

                            // Set when the user starts dragging, so only user swipes are tracked
                            var userScroll = false
                            // This listener is added each time a non-empty response is handled
                            // under the new CTA view. Example: a fling goes DRAGGING, SETTLING,
                            // IDLE and yields one "Slot Day Swipe" plus one "Day Swipe" event. A
                            // programmatic scroll goes SETTLING, IDLE with no DRAGGING, so it
                            // sends nothing.
                            daySlotsCarouselRecyclerView.addOnScrollListener(object :
                                RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(
                                    recyclerView: RecyclerView,
                                    newState: Int
                                ) {
                                    super.onScrollStateChanged(recyclerView, newState)

                                    when (newState) {
                                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                                            userScroll = true
                                        }
                                    }

                                    when (newState) {
                                        RecyclerView.SCROLL_STATE_IDLE -> {
                                            if (userScroll) {
                                                trackDoctorProfileInteracted(
                                                    "Slot Day Swipe",
                                                    "In Clinic Appointment View"
                                                )
                                                val appointmentType =
                                                    timeSlots.formSubtype
                                                val trackAppointmentType =
                                                    getAppointmentType(appointmentType)
                                                profileViewModel.providerProfileResponse?.let { response ->
                                                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                                                        interaction = "Day Swipe",
                                                        doctor = response.toBookDoctor(profileViewModel.currentSelectedRelation),
                                                        isOnlineConsult = false,
                                                        formType = "APPOINTMENT",
                                                        formSubType = appointmentType,
                                                        appointmentType = trackAppointmentType,
                                                        pageSource = "Doctor Profile",
                                                        objContext = profileViewModel.commonProperties
                                                    )
                                                }
                                            }
                                            // Reset on every idle so that each separate drag is
                                            // counted once.
                                            userScroll = false
                                        }
                                    }
                                }
                            })
                        }
                    }

                    val appointmentType = timeSlots.formSubtype
                    val trackAppointmentType = getAppointmentType(appointmentType)
                    // Viewed tracking always describes the first day of the list, whatever the
                    // user later picks.
                    val slotHolder: SlotDayHolder? = timeSlotsPerDays[0]
                    val hoursToNextSlot: Double? = timeSlots.hoursToNextSlot
                    val profileResponse = profileViewModel.providerProfileResponse
                    // Falls back to an empty BookDoctor when the profile response has not loaded,
                    // so the event is still sent.
                    var doctor = BookDoctor()
                    if (profileResponse != null) {
                        val selectedRelation = profileViewModel.currentSelectedRelation
                        doctor = profileResponse.toBookDoctor(selectedRelation)
                    }

                    // Day offsets of the first slot date and of mNoSlotEndDate are worked out by
                    // the helper; a null holder date is passed through as is.
                    val daysFromAppointment =
                        appointmentTrackingHelper.get().calculateDayIndex(slotHolder?.mSlotDate)
                    val daysFromLastAppointment =
                        appointmentTrackingHelper.get().calculateDayIndex(
                            slotHolder?.mNoSlotEndDate
                        )
                    DoctorCalendarAnalytics.trackAppointmentSlotsViewed(
                        slotHolder, doctor, hoursToNextSlot,
                        false, null, null,
                        daysFromAppointment, daysFromLastAppointment,
                        "Doctor Profile"
                    )
                    // Paired with the "Not Visible" value sent from hideTimeSlots, so each
                    // response handled here produces exactly one of the two.
                    trackTimeSlotsViewed("Visible")
                    // The "APPOINTMENT" value fills tabDisplayName, and getAvailableDayIndex
                    // replaces the default of -1.
                    trackDoctorCalendarInitiated(
                        timeSlotsPerDays[0],
                        timeSlots.hoursToNextSlot,
                        timeSlots.hoursToLastSlot,
                        numberOfDays,
                        "APPOINTMENT",
                        appointmentType,
                        trackAppointmentType,
                        timeSlots.getAvailableDayIndex()
                    )
                } else {
                    hideTimeSlots()
                }
            }
        }
    }

    /**
     * Matches case-insensitively and returns a canonical value. Examples: "practice_rfa" gives
     * "RFA", "abs" gives "ABS", and null or an unlisted value such as "WALKIN" gives null, since
     * equals on a null argument is false.
     */
    private fun getAppointmentType(appointmentType: String?): String? {
        return when {
            "ABS".equals(appointmentType, true) -> "ABS"
            "ONLINE_CONSULT".equals(appointmentType, true) -> "ONLINE_CONSULT"
            "REQUEST_APPOINTMENT".equals(appointmentType, true) ||
                    "OBH".equals(appointmentType, true) ||
                    "PRACTICE_RFA".equals(appointmentType, true) ||
                    "RFA".equals(appointmentType, true) -> "RFA"
            else -> null
        }
    }

    /**
     * Shows the slots of one picked day, wires slot taps to patient details, and replaces the
     * swipe listener on the time-slot carousel.
     */
    private fun handleInClinicSlotsDaySelection(
        availableSlots: ArrayList<TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot>,
        bannerText: String?,
        timeSlots: TimeSlots,
        slotHolder: SlotDayHolder,
    ) {
        binding!!.apply {
            // With no slots, the no-slots text and the day's banner are shown. The method returns
            // before the time-slot adapter or its scroll listener is touched.
            if (availableSlots.isEmpty()) {
                binding!!.setVisibility(
                    resources.getString(R.string.no_clinic_slots_available), false,
                    true, true, false, false,
                    true, bannerText, false,
                    true, false, false, false
                )
                return
            }
            val inClinicBookingView = profileViewModel.providerInClinicCtaView.value
            // False when the CTA LiveData has no value or no ctaInfo; the result is passed as the
            // twelfth visibility flag.
            val isRfa = inClinicBookingView?.ctaInfo?.isRfa() ?: false
            binding!!.setVisibility(
                null, false, false,
                true, false, true, true,
                bannerText, false, false,
                false, isRfa, false
            )
            // The click lambda ignores null slots. The second lambda creates a
            // ProfileSlotsTimeViewHolder for each row.
            timeSlotsCarouselRecyclerView.adapter =
                GenericListAdapter(
                    availableSlots,
                    { _, slot ->
                        if (slot != null) {
                            // Number of slots on the picked day, sent along so the next screen
                            // knows how many were offered.
                            val slotsNo = availableSlots.size
                            // Used only to decide the BPS v4 flag, together with the slot type and
                            // whether the UHID is non-empty.
                            val selectedUhid = plusRepository.get().getSelectedUhid()
                            // Both profile JSON values are required through !!. The plus view data
                            // is copied with the current unlock data so the next screen gets both
                            // together.
                            providerProfileNavigator.get().showPatientDetails(
                                requireActivity(),
                                "",
                                slot,
                                slotsNo,
                                timeSlots.appointmentPaymentDetails,
                                "",
                                timeSlots.appointment_token,
                                profileViewModel.providerProfileQuery?.mappedSpeciality
                                    ?: "",
                                timeSlots.currency,
                                profileViewModel.providerProfileQuery?.pelActionMedium
                                    ?: "",
                                profileViewModel.providerProfileJson!!,
                                profileViewModel.selectedRelationJson!!,
                                shouldShowOldPatientDetails = plusRepository.get()
                                    .hasAppointmentBenefit(),
                                shouldShowBpsV4Flow = bookAbTestUtils.get()
                                    .isBpsV4Enabled(slot.type, selectedUhid.isNotNullAndEmpty()),
                                profileViewModel.getPlusViewData().copy(
                                    plusUnlockViewData = profileViewModel.getPlusUnlockViewData()
                                ),
                                timeSlots.prepaid,
                                timeSlots.amount,
                                timeSlots.discount,
                                timeSlots.prepaid_type,
                                false,
                                arguments?.getString("subscription_id"),
                                arguments?.getString("subscription_uhid"),
                                arguments?.getString(
                                    "service_category_mapping_name"
                                )
                            )

                            // Tracking runs after navigation; hours before the appointment are
                            // derived by the helper from the slot's ts value.
                            trackDoctorProfileInteracted("Slot Time", "In Clinic Appointment View")
                            profileViewModel.providerProfileResponse?.let { response ->
                                val doctor = response.toBookDoctor(profileViewModel.currentSelectedRelation)
                                val hoursToAppointment =
                                    appointmentTrackingHelper.get().calculateHoursBeforeAppointment(
                                        slot.ts
                                    )
                                DoctorCalendarAnalytics.trackDoctorCalendarSelected(
                                    timeSlots, slot, slotHolder, doctor, false,
                                    hoursLeftBeforeAppointment = hoursToAppointment,
                                    pageSource = "Doctor Profile",
                                    objContext = profileViewModel.commonProperties,
                                )
                            }
                        }
                    },
                    { parent, _ ->
                        ProfileSlotsTimeViewHolder(
                            parent
                        )
                    }, null
                )

            // Set when the user starts dragging, so only user swipes are tracked
            var userScroll = false
            // Removes the previous day's swipe listener, if any, before a new one is created, so a
            // second day tap does not double the swipe events.
            timeSlotsScrollListener?.let { timeSlotsCarouselRecyclerView.removeOnScrollListener(it) }
            val scrollListener = object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            userScroll = true
                        }
                    }

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (userScroll) {
                                trackDoctorProfileInteracted(
                                    "Slot Time Swipe",
                                    "In Clinic Appointment View"
                                )
                                val appointmentType =
                                    timeSlots.formSubtype
                                val trackAppointmentType = getAppointmentType(appointmentType)
                                profileViewModel.providerProfileResponse?.let { response ->
                                    DoctorCalendarAnalytics.trackDoctorCalendarInteracted(
                                        interaction = "Slot Swipe",
                                        doctor = response.toBookDoctor(
                                            profileViewModel.currentSelectedRelation
                                        ),
                                        isOnlineConsult = false,
                                        formType = "APPOINTMENT",
                                        formSubType = appointmentType,
                                        appointmentType = trackAppointmentType,
                                        pageSource = "Doctor Profile",
                                        objContext = profileViewModel.commonProperties,
                                    )
                                }
                            }
                            // Cleared on each idle, as in the day carousel, so one drag yields one
                            // event.
                            userScroll = false
                        }
                    }
                }
            }
            // Remembered so the next call to this method can detach it.
            timeSlotsScrollListener = scrollListener
            timeSlotsCarouselRecyclerView.addOnScrollListener(scrollListener)
        }
    }



    /**
     * Always sends the "Not Visible" and calendar-initiated events, but changes the views only
     * under the new CTA view. Under the old view the current visibility stays as it is.
     */
    private fun hideTimeSlots() {
        trackTimeSlotsViewed("Not Visible")
        // Only four arguments are given, so the tab name and both appointment types are null and
        // availableDaysIndex is -1.
        trackDoctorCalendarInitiated(null,
            null,
            null,
            null)
        if (providerProfileAbTestUtils.get().shouldShowNewCtaView()) {
            binding!!.setVisibility(resources.getString(R.string.no_clinic_slots_available), false,
                true, false, false, false,
                true, null, false,
                true, false, false, false)
        }
    }

    /**
     * Does nothing when relationFabricId is null. A value that is not an integer, such as "12a",
     * throws NumberFormatException inside the try, so the exception is logged and all three
     * tracking calls after handleVnCall are skipped.
     */
    fun callDoctorNumber(bookTracker: BookTrackerRepository) {
        val relationFabricId = profileViewModel.relationFabricId
        if (relationFabricId != null) {
            try {
                providerProfileNavigator.get().handleVnCall(
                    requireActivity(),
                    relationFabricId.toInt(), profileViewModel
                        .getPelEventForDoctorNumberCalled("Profile - Top Fold",
                            bookTracker),
                    profileViewModel.providerProfileQuery?.extraSpeciality
                        ?: ""
                )
                // Requires currentProviderProfile and currentSelectedRelation to be set, because
                // trackECommerceCall unwraps both with !!.
                trackECommerceCall()
                trackDoctorProfileInteracted("Call", "In Clinic Appointment View")
                trackDoctorNumberCalled(relationFabricId)
            } catch (e: NumberFormatException) {
                LogUtils.logException(e)
            }
        }
    }

    private fun trackTimeSlotsViewed(timeSlots: String) {
        // Adds keys to the object the view model returns for genericEventProperties before sending
        // it as the "Viewed" event.
        val commonProperties = profileViewModel.genericEventProperties
        commonProperties.put("Time Slots", timeSlots)
        // A null activity referrer is turned into "" before the view model maps it. The "Referrer"
        // key is added only when the mapped result is non-empty.
        val referrer = profileViewModel.getReferrerAttribute(
            ActivityCompat.getReferrer(requireActivity())?.toString() ?: ""
        )
        if (referrer.isNotEmpty()) {
            commonProperties.put("Referrer", referrer)
        }
        PelManager.sharedInstance.trackEvent("Doctor Profile", "Viewed", commonProperties, null, null)
    }

    private fun trackDoctorCalendarInitiated(
        slotHolder: SlotDayHolder?,
        hoursToNextSlot: Double?,
        hoursToLastSlot: Double?,
        numOfDayswithSlots: Int? = null,
        tabDisplayName: String? = null,
        appointmentType: String? = null,
        trackAppointmentType: String? = null,
        availableDaysIndex: Int = -1
    ) {
        // An unloaded profile yields an empty BookDoctor, and missing query values become "", so
        // the initiated event is sent even before the profile arrives.
        val doctor = profileViewModel.providerProfileResponse?.toBookDoctor(
            profileViewModel.currentSelectedRelation
        ) ?: BookDoctor()
        val actionMedium = profileViewModel.providerProfileQuery?.pelActionMedium
            ?: ""
        val mappedSpeciality = profileViewModel.providerProfileQuery?.mappedSpeciality
            ?: ""
        val searchQueryType = profileViewModel.providerProfileQuery?.searchQueryType
            ?: ""
        // The city comes from LocationUtils, not from the clinic relation used by sendCart.
        val city = LocationUtils.getSelectedCityName(context)
        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(
            slotHolder, doctor, hoursToNextSlot,
            hoursToLastSlot, numOfDayswithSlots,
            tabDisplayName, appointmentType, trackAppointmentType,
            actionMedium, mappedSpeciality, searchQueryType,
            city, false, false, "Doctor Profile",
            availableDaysIndex, profileViewModel.commonProperties
        )
    }

    /**
     * Each call sends one "Interacted" event carrying the interaction name and the profile
     * deeplink under "dl". "Interaction Source" is added only when it is non-null and not blank;
     * every caller here passes "In Clinic Appointment View".
     */
    private fun trackDoctorProfileInteracted(interaction: String, interactionSource: String?) {
        val commonProperties = profileViewModel.genericEventProperties
        commonProperties.put("Interaction", interaction)
        commonProperties.put("dl", profileViewModel.profileDeeplink)
        if (interactionSource != null && interactionSource.isNotBlank()) {
            commonProperties.put("Interaction Source", interactionSource)
        }
        PelManager.sharedInstance.trackEvent(
            "Doctor Profile",
            "Interacted",
            commonProperties,
            null,
            null
        )
    }

    private fun trackDoctorNumberCalled(fabricId: String) {
        // Example: a relation that is both prime-enabled and in the plus programme gives "Prime
        // Doctor Number Called" to AppsFlyerUtils and Firebase, then "Plus Doctor Number Called"
        // to AppsFlyerUtils, so three events in all.
        val eventName =
            if (profileViewModel.currentSelectedRelation?.isPrimeEnabled() == true)
                "Prime Doctor Number Called"
            else
                "Doctor Number Called"

        AppsFlyerUtils.trackEvent(
            context,
            eventName, mapOf("af_content_id" to fabricId)
        )
        firebaseAnalyticsManager.get()
            .trackEvent(eventName, "Called", null)

        val relation = profileViewModel.currentSelectedRelation
        if (relation != null && relation.isPlusProgram()) {
            AppsFlyerUtils.trackEvent(
                context,
                "Plus Doctor Number Called",
                mapOf("af_content_id" to fabricId)
            )
        }
    }

    /**
     * The city key falls back to "" when the relation or any part of its address chain is missing.
     * The event is sent only while a context is available, and the content id is taken from the
     * profile's fabricID.
     */
    private fun sendCart(profileResponse: ProviderProfileResponseOld, relation: ProviderRelations.Relation?) {
        val properties: HashMap<String, String> = HashMap()
        properties[AppsFlyerUtils.CUSTOM_CITY] = relation?.establishment?.address?.city?.cityName ?: ""

        context?.let { context ->
            properties[AppsFlyerUtils.PROP_CONTENT_ID] = profileResponse.data.providerProfile.fabricID

            AppsFlyerUtils.trackEvent(
                context,
                AppsFlyerUtils.EVENT_NAME_PRIRIDEX_PROFILE_CONTINUE_CART_CLICK,
                properties
            )
        }
    }

    private fun trackECommerceCall() {
        // The value read from "Query Type" is passed as queryType and the one from "Query Value"
        // as queryValue; either becomes "" when the argument is missing.
        val cityName = arguments?.getString("Query Value") ?: ""
        val speciality = arguments?.getString("Query Type") ?: ""
        // Both currentProviderProfile and currentSelectedRelation are unwrapped with !!, so this
        // must only run once the profile and a relation are selected.
        profileECommerceTracker.get().trackECommerceCallForDoctorProfile(
            profileViewModel.currentProviderProfile!!,
            profileViewModel.profileFeedback,
            profileViewModel.currentSelectedRelation!!,
            queryType = speciality,
            queryValue = cityName
        )
    }

    /**
     * Implemented by the host to show a fragment. The tags used here are "" for more clinics and
     * "clinic_prime_slot_banner_dialog" for the prime web sheet.
     */
    interface BookClinicVisitFragmentInteractions {
        fun showFragmentWithoutFooterCallback(fragment: Fragment, tag: String)
    }
}
