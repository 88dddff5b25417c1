/*
 * Shows a doctor's bookable appointment slots, one pager page per day, and hands the chosen slot
 * to a checkout or appointment screen. Launch data comes from intent extras or saved state and is
 * kept in `bundle`. When a doctor is supplied, its header is bound and the slot API is called. A
 * deep link instead loads slots and profile through `TimeSlotsRepository`.
 * `handleTimeSlotsResponse` then shows either a procedure picker or the slots through
 * `showTimeSlots`. Child fragments report taps through `onFragmentInteraction`, which branches on
 * flags in their bundle. Every RxJava subscription goes into `disposables`, which `onDestroy`
 * disposes.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.zenvania.droid.plus.common.view.PlusBookingFlowView;
import com.zenvania.droid.plus.view.members.DispatchingClickListener;
import com.priridex.book.BookAppointmentUtils;
import com.priridex.book.DoctorCalendarAnalytics;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.book.data.model.SlotDayHolder;
import com.priridex.book.data.model.TimeSlots;
import com.priridex.book.data.network.BookApiService;
import com.priridex.book.ui.SlotsDayCarouselAdapter;
import com.priridex.fabric.ActionRunnable;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.marketing.data.model.FiltersTrackingAttributes;
import com.priridex.fabric.core.marketing.data.model.LocationSearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.utils.ApiErrorHandler;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.abtest.BookAbTestUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PriridexStringRequest;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryActivity;
import com.priridex.fabric.patientdetails.views.book_checkout.BookPaymentSummaryV4Activity;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.ui.ViewPagerCustom;
import com.priridex.fabric.ui.adapter.SingleSelectionAdapter;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.provider.profile.utils.AppointmentTrackingHelper;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Screen state lives in public fields shared across lifecycle callbacks. Helper listeners and
 * consumers are built with `this` (for example `BookingResponseConsumer`, `NudgeConsumer`,
 * `TatkalSuccessListener`), so they can reach that state.
 */
@AndroidEntryPoint
public class BookAppointmentActivity extends HiltBookAppointmentActivity implements
        View.OnClickListener, Utils.OnFragmentInteractionListener {

    /**
     * Written by `startWithSelectedTimeSlotDay` only when non-empty. It is copied into the booking
     * bundle in `onFragmentInteraction` only when the stored value is non-empty.
     */
    public static final String BUNDLE_TRACKER_SOURCE = "bundle_tracker_source";
    public static final String EXTRA_HAS_PRIME_DOCTOR = "extra_has_prime_doctor";
    public static final String EXTRA_PRIME_WAIT_TIME = "extra_prime_wait_time";
    public static final String EXTRA_PRIME_PROGRAMS = "extra_prime_programs";
    /**
     * Holds a date string that `findSelectedDayIndex` compares, ignoring case, with each
     * `SlotDayHolder.date` to pick the day the pager opens on.
     */
    public static final String EXTRA_SELECTED_TIME_SLOT_DATE = "extra_selected_time_slot_date";
    public static final String EXTRA_PAGE_SOURCE = "extra_page_source";
    public static final String EXTRA_SPECIALITY = "extra_speciality";
    /**
     * Also written back in `onSaveInstanceState`, so the clinic-versus-video mode survives
     * activity recreation.
     */
    public static final String EXTRA_ONLINE_CONSULT = "online_consult";
    /**
     * When this flag is false or absent, `onCreate` clears the search tracking repository before
     * any analytics read it.
     */
    public static final String EXTRA_IS_FROM_LISTING = "is_from_listing";
    /**
     * Within this class, `fetchTimeSlots` is the only user; it creates `BookApiService` from this
     * instance.
     */
    @Inject
    @Named("client_base_health_api")
    public Retrofit retrofit;

    @Inject
    public VnCallHelper vnCallHelper;

    @Inject
    public FirebaseAnalyticsManager firebaseAnalyticsManager;

    public String pageSource;
    /**
     * Chooses the header icon and text, skips the plus booking view, and sets the online flag on
     * the slot request. It is also passed to every `TimeSlotFragment` and to the analytics calls.
     */
    public boolean isOnlineConsult;
    @Inject
    public IPlusViewManager plusViewManager;
    /**
     * Holds the intent extras on first launch or the saved state after recreation. In
     * `onFragmentInteraction` a parameter of the same name shadows it, so that method uses
     * `this.bundle` for this field.
     */
    public Bundle bundle;
    public ViewPagerCustom bookingPager;
    /**
     * Pages outside the current position plus or minus one are destroyed in `onSaveInstanceState`
     * before state is written.
     */
    public TimeSlotAdapter timeSlotPagerAdapter;
    public SlotsDayCarouselAdapter slotsDayCarouselAdapter;
    /**
     * Built by `showTimeSlots` from `mTimeSlots`. The pager adapter, `updateDateBar` and
     * `findSelectedDayIndex` index into it, so it must be filled before any of them run.
     */
    public ArrayList<SlotDayHolder> slotDays;
    public TextView dateText;
    public RecyclerView slotsCarouselRecyclerView;
    public RecyclerView procedureRecyclerView;
    public boolean isProcedureSelected;
    public boolean isPagerScrolled;
    /**
     * Starts at -1, a value no pager position can have.
     */
    public int selectedPagePosition = -1;
    public View procedureLayout;
    public View selectedProcedureLayout;
    public View rescheduleOldSlotLayout;
    public View editProcedureView;
    public TextView selectedProcedureText;
    public View progressContainer;
    public View noDataContainer;
    public TextView noDataText;
    public View contentLayout;
    public View internetContainer;
    public TextView headerLeftText;
    public ImageView headerIcon;
    public View doctorView;
    public TextView doctorName;
    public TextView doctorNameNew;
    public TextView clinicName;
    public TextView clinicNameNew;
    public ImageView doctorImage;
    public ImageView doctorImageNew;
    public TextView errorMessageText;
    public ImageView errorIcon;
    public List<String> mProcedureNameList;
    public Search.Doctor doctor;
    public String relationId;
    /**
     * Holds the latest slot response, including QikWell responses that first need a procedure
     * choice. `onFragmentInteraction` reads its prepaid and payment fields.
     */
    public TimeSlots timeSlotsResponse;
    /**
     * Set only once slots are ready to display. While it is non-null, `fetchTimeSlots` sends no
     * new slot request.
     */
    public TimeSlots mTimeSlots;
    /**
     * Taken from the `bundle_slot` parcelable each time a fragment reports a booking tap.
     */
    public TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot selectedTimeSlot;
    public String mappedSpeciality;
    public boolean isReschedule;
    public boolean hasPrimeDoctor;
    /**
     * Default is empty, but `onCreate` overwrites this and the next two fields with the bundle
     * value, which may be null.
     */
    public String primeWaitTime = "";
    public String primePrograms = "";
    public String actionMedium = "";
    /**
     * Passed to `getFormattedTimeSlots` and to the calendar analytics calls.
     */
    public String formattedSource = "";
    public boolean isInitialPageLoad = true;
    /**
     * Filled from the result of request code 136 and passed to `BookPaymentSummaryActivity` when
     * that screen is started.
     */
    public String draftConfigJson;

    @Inject
    public PreferenceUtils preferenceUtils;

    @Inject
    public IPlusRepository plusRepository;

    /**
     * Each `Lazy` dependency is created on its first `get()`, so repositories not used on a given
     * path are never built.
     */
    @Inject
    public Lazy<TimeSlotsRepository> timeSlotsRepository;

    @Inject
    public Lazy<TimeSlotDeepLinkHelper> deepLinkHelper;

    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepository;

    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;

    @Inject
    public Lazy<SearchTrackingRepository> searchTrackingRepository;

    @Inject
    public Lazy<AppointmentTrackingHelper> appointmentTrackingHelper;
    @Inject
    public Lazy<BookAbTestUtils> bookAbTestUtils;
    /**
     * May be null. In that case `findSelectedDayIndex` returns 0 and the first day is shown.
     */
    public String selectedSlotDate;
    /**
     * Once true, `fetchTimeSlots` (for example from the retry button) goes back through
     * `handleDeepLink` instead of calling the slot API by relation id.
     */
    public boolean isDeepLinkHandled;
    /**
     * Collects the subscriptions for the nudge, the slot request and the deep-link load, so
     * `onDestroy` can cancel them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Flattens the three search tracking groups (location, query and filters) into one analytics
     * property set. Each key is added only when its value is non-null. Location and query values
     * are added only as complete pairs. For example, latitude "12.9" with longitude null adds
     * neither key, while city "Pune" with country null still adds "City". The result may be an
     * empty builder.
     */
    public static JsonBuilder buildSearchTrackingProperties(SearchTrackingRepository searchTrackingRepository) {
        /* prepare search tracking attributes */
        String latitude = null, longitude = null, locationType = null, locationValue = null,
                city = null, country = null,
                queryType = null, queryValue = null,
                uuid = null;

        // A null attribute group leaves every derived local null, so all of that group's keys are
        // skipped.
        LocationSearchTrackingAttributes searchTrackingAttributes =
                searchTrackingRepository.getLocationAttributes();

        if (searchTrackingAttributes != null) {
            latitude = searchTrackingAttributes.getLatitude();
            longitude = searchTrackingAttributes.getLongitude();
            locationType = searchTrackingAttributes.getLocationType();
            locationValue = searchTrackingAttributes.getLocationValue();

            city = searchTrackingAttributes.getCity();
            country = searchTrackingAttributes.getCountry();
        }

        JsonBuilder properties = new JsonBuilder();
        // Latitude and longitude are written together or not at all. The same rule applies to
        // location type and value.
        if (latitude != null && longitude != null) {
            properties.put("Latitude", latitude);
            properties.put("Longitude", longitude);
        }

        if (locationType != null && locationValue != null) {
            properties.put("Location Type", locationType);
            properties.put("Location Value", locationValue);
        }

        if (latitude != null && longitude != null) {
            properties.put("Latitude", latitude);
            properties.put("Longitude", longitude);
        }

        // City and country are independent; either can appear without the other.
        if (city != null) {
            properties.put("City", city);
        }

        if (country != null) {
            properties.put("Country", country);
        }

        // Query attributes are read separately. A missing group leaves queryType, queryValue and
        // uuid null.
        QuerySearchTrackingAttributes queryTrackingAttributes =
                searchTrackingRepository.getQueryAttributes();
        if (queryTrackingAttributes != null) {
            queryType = queryTrackingAttributes.getQueryType();
            queryValue = queryTrackingAttributes.getQueryValue();
            uuid = queryTrackingAttributes.getUuid();
        }

        // Query type and value are recorded only as a pair. The page UID is added on its own
        // whenever it is non-null.
        if (queryType != null && queryValue != null) {
            properties.put("Query Type", queryType);
            properties.put("Query Value", queryValue);
        }

        if (uuid != null) {
            properties.put("Page UID", uuid);
        }

        FiltersTrackingAttributes filtersTrackingAttributes =
                searchTrackingRepository.getFilterAttributes();
        // All available filters are checked only for null. Applied keys and options are also
        // skipped when they are empty strings.
        if (filtersTrackingAttributes != null) {
            if (filtersTrackingAttributes.getAllAvailableFilters() != null) {
                properties.put("All Available Filters",
                        filtersTrackingAttributes.getAllAvailableFilters());
            }

            if (filtersTrackingAttributes.getAppliedFilterKeys() != null &&
                    !TextUtils.isEmpty(filtersTrackingAttributes.getAppliedFilterKeys())) {
                properties.put("Applied Filter Keys",
                        filtersTrackingAttributes.getAppliedFilterKeys());
            }

            if (filtersTrackingAttributes.getAppliedFilterOptions() != null &&
                    !TextUtils.isEmpty(filtersTrackingAttributes.getAppliedFilterOptions())) {
                properties.put("Applied Filter Options",
                        filtersTrackingAttributes.getAppliedFilterOptions());
            }
        }
        return properties;
    }

    /**
     * Convenience entry that passes a null selected date, so the screen opens on the first slot
     * day.
     */
    public static void start(Context context, Search.Doctor doctor,
                             String mappedSpeciality,
                             String speciality,
                             String trackerSource,
                             String actionMedium,
                             boolean hasPrimeDoctor,
                             String primeWaitTime,
                             String primePrograms,
                             PlusViewData plusViewData,
                             String queryValue,
                             String queryType,
                             String pageSource,
                             boolean isOnlineConsult,
                             boolean isFromListing,
                             String subscriptionId,
                             String subscriptionUhid,
                             String serviceCategoryMappingName) {
        startWithSelectedTimeSlotDay(context, doctor,
                mappedSpeciality,
                speciality,
                trackerSource,
                actionMedium,
                hasPrimeDoctor,
                primeWaitTime,
                primePrograms,
                plusViewData,
                queryValue,
                queryType,
                null,
                pageSource,
                isOnlineConsult,
                isFromListing,
                subscriptionId,
                subscriptionUhid,
                serviceCategoryMappingName
        );
    }

    /**
     * Packs every launch argument into one extras bundle and starts this activity with a
     * right-to-left slide. The key names written here are the ones `onCreate`, `bindDoctorInfo`,
     * `showTimeSlots` and `onFragmentInteraction` read back.
     */
    public static void startWithSelectedTimeSlotDay(Context context, Search.Doctor doctor,
                                                    String mappedSpeciality,
                                                    String speciality,
                                                    String trackerSource,
                                                    String actionMedium,
                                                    boolean hasPrimeDoctor,
                                                    String primeWaitTime,
                                                    String primePrograms,
                                                    PlusViewData plusViewData,
                                                    String queryValue,
                                                    String queryType,
                                                    @Nullable String selectedTimeSlotDate,
                                                    String pageSource,
                                                    boolean isOnlineConsult,
                                                    boolean isFromListing,
                                                    String subscriptionId,
                                                    String subscriptionUhid,
                                                    String serviceCategoryMappingName) {
        Intent intent = new Intent(context, BookAppointmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_doctor", doctor);
        // Empty strings are left out. `onCreate` checks `containsKey` for the mapped speciality,
        // so an absent key keeps `mappedSpeciality` null.
        if (!TextUtils.isEmpty(mappedSpeciality)) {
            bundle.putString("search_mapped_speciality", mappedSpeciality);
        }
        if (!TextUtils.isEmpty(speciality)) {
            bundle.putString(BookAppointmentActivity.EXTRA_SPECIALITY, speciality);
        }
        if (!TextUtils.isEmpty(trackerSource)) {
            bundle.putString(BUNDLE_TRACKER_SOURCE, trackerSource);
        }
        // Unlike the specialities, the action medium, prime values, query pair and page source are
        // stored even when null.
        bundle.putString("bundle_pel_book_action_medium", actionMedium);
        bundle.putBoolean(BookAppointmentActivity.EXTRA_HAS_PRIME_DOCTOR, hasPrimeDoctor);
        bundle.putString(BookAppointmentActivity.EXTRA_PRIME_WAIT_TIME, primeWaitTime);
        bundle.putString(BookAppointmentActivity.EXTRA_PRIME_PROGRAMS, primePrograms);
        // These keys contain spaces. `bindDoctorInfo` reads them back through
        // `getIntent().getStringExtra`, and `showTimeSlots` reads them through `bundle`.
        bundle.putString("Query Value", queryValue);
        bundle.putString("Query Type", queryType);
        bundle.putParcelable("bundle_plus_data", plusViewData);
        // A null date is stored as a null value, which later reads back as null and selects day
        // index 0.
        bundle.putString(BookAppointmentActivity.EXTRA_SELECTED_TIME_SLOT_DATE, selectedTimeSlotDate);
        bundle.putString(BookAppointmentActivity.EXTRA_PAGE_SOURCE, pageSource);
        bundle.putBoolean(BookAppointmentActivity.EXTRA_ONLINE_CONSULT, isOnlineConsult);
        bundle.putBoolean(BookAppointmentActivity.EXTRA_IS_FROM_LISTING, isFromListing);
        bundle.putString("subscription_id", subscriptionId);
        bundle.putString("subscription_uhid", subscriptionUhid);
        bundle.putString("service_category_mapping_name", serviceCategoryMappingName);
        intent.putExtras(bundle);
        // The cast on the next line requires `context` to be an `Activity`. Any other `Context`
        // throws `ClassCastException` after the launch has already been requested.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Order matters here. `bundle` must be chosen before any field is read from it. Views must be
     * looked up before `bindDoctorInfo`, `fetchTimeSlots` or the error handlers touch them. The
     * toolbar is configured after the data path has started.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_appointment);

        Toolbar toolbar = findViewById(R.id.toolbar_provider_profile);

        // After recreation only the keys written in `onSaveInstanceState` are present. The other
        // reads below then fall back to their defaults: false for the reschedule, prime and
        // listing flags, and null for the strings.
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }

        if (bundle.containsKey("search_mapped_speciality")) {
            mappedSpeciality = bundle.getString("search_mapped_speciality");
        }

        hasPrimeDoctor = bundle.getBoolean(EXTRA_HAS_PRIME_DOCTOR, false);
        primeWaitTime = bundle.getString(EXTRA_PRIME_WAIT_TIME, null);
        primePrograms = bundle.getString(EXTRA_PRIME_PROGRAMS, null);
        actionMedium = bundle.getString("bundle_pel_book_action_medium", null);
        isReschedule = bundle.getBoolean("is_appointment_reschedule");
        selectedSlotDate = bundle.getString(BookAppointmentActivity.EXTRA_SELECTED_TIME_SLOT_DATE);
        pageSource = bundle.getString(EXTRA_PAGE_SOURCE);
        isOnlineConsult = bundle.getBoolean(EXTRA_ONLINE_CONSULT, false);

        // Unless the launch came from a listing, stale search context is dropped, so
        // `buildSearchTrackingProperties` reports nothing from an unrelated earlier search.
        if (!bundle.getBoolean(EXTRA_IS_FROM_LISTING, false)) {
            searchTrackingRepository.get().clear();
        }

        progressContainer = findViewById(R.id.progressContainer);
        noDataContainer = findViewById(R.id.noDataContainer);
        noDataText = findViewById(R.id.tv_no_data);
        /* doctor text view */
        doctorView = findViewById(R.id.doctor);

        doctorName = findViewById(R.id.doctor_name);
        doctorNameNew = findViewById(R.id.doctor_name_new);
        doctorImage = findViewById(R.id.doctor_image);
        doctorImageNew = findViewById(R.id.doctor_image_new);
        clinicName = findViewById(R.id.clinic_name);
        clinicNameNew = findViewById(R.id.clinic_name_new);
        headerIcon = findViewById(R.id.image_icon_header);
        headerLeftText = findViewById(R.id.text_view_header_left);

        /* Qik Well */
        procedureLayout = findViewById(R.id.bookapmnt_llay_procedure);
        procedureRecyclerView = findViewById(R.id.recycler_view_procedures);
        selectedProcedureLayout = findViewById(R.id.selected_procedure_layout);
        rescheduleOldSlotLayout = findViewById(R.id.layout_reschedule_old_slot);
        selectedProcedureText = findViewById(R.id.text_view_selected_procedure);
        editProcedureView = findViewById(R.id.image_view_edit_procedure);
        editProcedureView.setOnClickListener(new DispatchingClickListener(this, 1));
        bookingPager = findViewById(R.id.bookapmnt_pager);
        dateText = findViewById(R.id.bookapmnt_txt_date);
        contentLayout = findViewById(R.id.bookapmnt_llay_content);
        // An offscreen limit of 1 keeps one page on each side alive. This matches the
        // current-plus-or-minus-one window that `onSaveInstanceState` keeps.
        bookingPager.addOnPageChangeListener(new BookAppointmentPageChangeListener(this));
        bookingPager.setOffscreenPageLimit(1);

        internetContainer = findViewById(R.id.internet_container);
        errorMessageText = findViewById(R.id.tv_err_msg);
        errorIcon = findViewById(R.id.iv_err_icon);
        // Retry goes through `fetchTimeSlots`, which rechecks connectivity and, after a handled
        // deep link, reloads through `handleDeepLink`.
        findViewById(R.id.btn_retry).setOnClickListener(v -> fetchTimeSlots());

        // The plus booking view is driven only for clinic visits. The observer is tied to this
        // activity's lifecycle, so it stops receiving updates when the activity is destroyed.
        if (!isOnlineConsult) {
            PlusBookingFlowView plusBookingFlowView = findViewById(R.id.layout_plus_view);
            plusRepository.refreshSelectedSubscription()
                    .observe(this, new BookingFlowObserver(this, plusBookingFlowView));
        }
        slotsCarouselRecyclerView = findViewById(R.id.recycler_view_slots_carousel);

        /* Handle data from deep links */
        doctor = bundle.getParcelable("bundle_doctor");
        boolean isDataAvailable = false;
        if (doctor != null) {
            isDataAvailable = true;
            bindDoctorInfo();
            // `mTimeSlots` has no initializer, so on a fresh instance this normally falls through
            // to `fetchTimeSlots`.
            if (mTimeSlots != null) {
                handleTimeSlotsResponse(mTimeSlots);
            } else {
                fetchTimeSlots();
            }
        } else if (InternalLinkManager.fromDeeplink(getIntent().getExtras())) {
            // `handleDeepLink` returns true for any valid link, even when offline. The reschedule
            // banner below can therefore still be set up.
            isDataAvailable = handleDeepLink();
        } else {
            // A null throwable shows the error view without reporting or logging anything.
            handleTimeSlotsError(null);
        }

        if (isDataAvailable) {
            // The reschedule banner reads the `bundle_appointment` parcelable. The reschedule flag
            // therefore requires that appointment to be present in the bundle.
            if (isReschedule) {
                rescheduleOldSlotLayout.setVisibility(View.VISIBLE);
                AppointmentObject.Appointment appointment = bundle.getParcelable("bundle_appointment");
                TextView textViewOldSlot = rescheduleOldSlotLayout.findViewById(R.id.text_view_old_time);
                String _slotDate = Utils.formatHumanFriendlyShortDate(this, appointment.getAppointmentDate());
                textViewOldSlot.setText(_slotDate);
            } else {
                rescheduleOldSlotLayout.setVisibility(View.GONE);
            }
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_back_system_white, null));
        // Header icon and label both follow `isOnlineConsult`: video-consult assets when true,
        // clinic-visit assets otherwise.
        headerIcon.setImageDrawable(ContextCompat.getDrawable(this, isOnlineConsult ? R.drawable.ic_prime_video_round : R.drawable.ic_clinic_round_azure));
        headerLeftText.setText(getString(isOnlineConsult ? R.string.video_consult_slots : R.string.clinic_visit_slots));
        //fetch Prime data
        PlusViewData plusViewData = bundle.getParcelable("bundle_plus_data");
        // The nudge is requested only when all three hold: the passed plus data says plus is
        // available, the user has an appointment benefit, and the booking quota is not used up.
        // The call reads `doctor.doctor_id` and `doctor.practice_id`.
        if (plusViewData != null && plusViewData.isPlusAvailable() &&
                plusRepository.hasAppointmentBenefit() &&
                !plusRepository.isBookQuotaComplete()) {
            // The request runs on the IO scheduler and delivers on the main thread. Its disposable
            // joins `disposables` so it is cancelled with the activity.
            Disposable disposable =
                    plusRepository.
                            getNudgeResponse(
                                    plusRepository.getSelectedUhid(),
                                    "book",
                                    LocationUtils.getSelectedCityName(getApplicationContext()),
                                    doctor.doctor_id,
                                    doctor.practice_id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new NudgeConsumer(this), new ErrorLogConsumer());
            disposables.add(disposable);
        }
    }

    /**
     * Disposing before `super.onDestroy()` stops queued results from reaching consumers that
     * update views of a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        // cancel all pending API callbacks when activity is destroyed
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * Shows the progress view and loads slots, but only when the network check passes; otherwise
     * `checkNetworkConnected` has already shown the no-internet view. After a deep link it reloads
     * through `handleDeepLink`. Otherwise it calls the slot API only while `mTimeSlots` is still
     * null.
     */
    public final void fetchTimeSlots() {
        if (checkNetworkConnected()) {
            internetContainer.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
            if (isDeepLinkHandled) {
                handleDeepLink();
            } else {
                if (mTimeSlots == null) {
                    BookApiService bookApiService = retrofit.create(BookApiService.class);
                    String authToken = GCMUtils.getAuthToken(this);
                    String fabricToken = preferenceUtils.getStringPreference("fabric_token");
                    // `relationId` is set by `bindDoctorInfo`. The online flag is sent as true or
                    // null, never false, so clinic-visit requests pass null for that parameter.
                    // Success goes to `BookingResponseConsumer` with code 0 and failure to
                    // `TimeSlotsErrorConsumer`.
                    Disposable disposable = bookApiService.
                            getSlotsObservable(String.valueOf(relationId), authToken, fabricToken, true,
                                    true,
                                    true, isOnlineConsult ? true : null)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BookingResponseConsumer(this, 0), new TimeSlotsErrorConsumer(this));
                    disposables.add(disposable);
                }
            }
        }
    }

    /**
     * Hides progress and no-data views and shows the shared error container with the generic
     * message and icon. Only a non-null throwable is passed to `ApiErrorHandler` and logged.
     */
    public final void handleTimeSlotsError(Throwable throwable) {
        progressContainer.setVisibility(View.GONE);
        noDataContainer.setVisibility(View.GONE);
        internetContainer.setVisibility(View.VISIBLE);
        errorMessageText.setText(R.string.something_went_wrong);
        errorIcon.setImageDrawable(VectorDrawableCompat.create(getResources(),
                R.drawable.ic_error_500, null));
        if (throwable != null) {
            ApiErrorHandler.handleException(throwable, BookAppointmentActivity.class.getSimpleName());
            LogUtils.logException(throwable);
        }
    }

    /**
     * Routes a slot response to one of three outcomes: refetch, procedure picker, or slot pager.
     * It does nothing when the activity is no longer alive or the device is offline.
     */
    public final void handleTimeSlotsResponse(@Nullable TimeSlots timeSlots) {
        if (!CentralUtils.isActivityAlive(this) || !DeviceUtils.isNetConnected(this)) {
            return;
        }
        timeSlotsResponse = timeSlots;
        // Routing: null means refetch. A non-QikWell response is shown directly. A QikWell
        // response with procedures opens the procedure picker. A QikWell response with a null or
        // empty procedure list is shown directly.
        if (timeSlotsResponse == null || !timeSlotsResponse.isQikWellDoctor()) {
            if (timeSlotsResponse == null) {
                fetchTimeSlots();
            } else {
                mTimeSlots = timeSlotsResponse;
                showTimeSlots();
            }
        } else {
            mProcedureNameList = timeSlotsResponse.getProcedureNamesList();
            if (mProcedureNameList != null && !mProcedureNameList.isEmpty()) {
                procedureLayout.setVisibility(View.VISIBLE);
                noDataContainer.setVisibility(View.GONE);
                contentLayout.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                // The picker replaces the slot content. The slot pager is hidden until a procedure
                // is chosen through `BookAppointmentProcedureCallback`.
                SingleSelectionAdapter selectionAdapter = new SingleSelectionAdapter(new TrackerSourceIdentity());
                procedureRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                procedureRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                selectionAdapter.setItems(mProcedureNameList);
                selectionAdapter.setOnSelected(new BookAppointmentProcedureCallback(this));
                procedureRecyclerView.setAdapter(selectionAdapter);
                // With exactly one procedure it is selected at once and the edit control is
                // hidden, since there is nothing else to switch to.
                if (mProcedureNameList.size() == 1) {
                    selectionAdapter.selectProcedure(0);
                    editProcedureView.setVisibility(View.GONE);
                }
                // When rescheduling, the previous appointment's procedure name is preselected.
                // This requires `bundle_appointment` to be present.
                if (isReschedule) {
                    AppointmentObject.Appointment appointment = bundle.getParcelable("bundle_appointment");
                    ArrayList<String> defaultSelections = new ArrayList<>(1);
                    defaultSelections.add(appointment.procedure_name);
                    selectionAdapter.setDefaultSelection(defaultSelections);
                }
            } else {
                mTimeSlots = timeSlotsResponse;
                showTimeSlots();
            }
        }
    }

    /**
     * Returns the index of the first day whose date equals `selectedSlotDate`, ignoring case, or 0
     * when no date was requested or none matches. For example, dates ["Mon 5", "Tue 6"] with
     * selection "tue 6" return 1.
     */
    public final int findSelectedDayIndex(ArrayList<SlotDayHolder> slotDayHolders) {
        int selectedIndex = 0;
        if (selectedSlotDate == null) {
            return selectedIndex;
        }
        for (int i = 0; i < slotDayHolders.size(); i++) {
            if (slotDayHolders.get(i).date.equalsIgnoreCase(selectedSlotDate)) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * Validates the intent's data string with `TimeSlotDeepLinkHelper`. For a valid link it
     * extracts provider UUID, relation id and practice id and loads slots and profile together. An
     * invalid link shows the generic error view and returns false.
     */
    public final boolean handleDeepLink() {
        if (deepLinkHelper.get().isValidDeepLink(getIntent().getDataString())) {
            // The flag is set before the network check, so a retry after an offline failure comes
            // back through this method.
            isDeepLinkHandled = true;
            if (checkNetworkConnected()) {
                String deepLinkData = getIntent().getDataString();
                String uuid = deepLinkHelper.get().getProviderUuid(deepLinkData);
                String relationFabricId = deepLinkHelper.get().getRelationFabricId(deepLinkData);
                Integer practiceFabricId = deepLinkHelper.get().getPracticeFabricId(deepLinkData);
                // No schedulers are applied here, unlike in `fetchTimeSlots`, so threading depends
                // on what the repository returns. The profile consumer receives the practice id;
                // failures go to `CallbackConsumer2` with code 5.
                Disposable disposable = timeSlotsRepository.get()
                        .getSlotsAndProfile(uuid, practiceFabricId, relationFabricId, isOnlineConsult)
                        .subscribe(new BookAppointmentProfileConsumer(this, practiceFabricId),
                                new CallbackConsumer2(this, 5));
                disposables.add(disposable);
            }
            // Returns true for a valid link even when offline. In that case the no-internet view
            // is already showing and no request was made.
            return true;
        } else {
            handleTimeSlotsError(null);
            return false;
        }
    }

    /**
     * Fills the doctor header, derives `relationId` for the slot request, and sends the "Doctor
     * Appointment Initiated" events to the event tracker and Firebase. It must run before
     * `fetchTimeSlots`, which reads `relationId`.
     */
    public final void bindDoctorInfo() {
        doctorView.setVisibility(View.VISIBLE);

        relationId = String.valueOf(doctor.id);
        // The older name, clinic and image views are hidden; only the `New` variants are filled.
        doctorName.setVisibility(View.GONE);
        clinicName.setVisibility(View.GONE);
        doctorNameNew.setText(doctor.doctor_name);

        clinicNameNew.setText(doctor.clinic_name + ", " + doctor.locality);

        // Image choice: the default photo URL, then the other photo URL if the default is empty.
        // With no photos an exception is logged and the URL stays null, so Glide's fallback shows
        // the placeholder.
        String defaultImageUrl = null;
        if (doctor.photos != null && !doctor.photos.isEmpty()) {
            defaultImageUrl = Utils.getDefaultDoctorImageUrl(doctor.photos);
            if (TextUtils.isEmpty(defaultImageUrl)) {
                defaultImageUrl = Utils.getDefaultDoctorImageOtherUrl(doctor.photos);
            }
        } else {
            LogUtils.logException(new Exception(String.format("Photos keys missing in response. id: %s, doctor id: %s",
                    doctor.id, doctor.doctor_id)));
        }

        Search.Doctor doctor = this.doctor;
        String actionMedium = bundle.getString("bundle_pel_book_action_medium", null);
        JsonBuilder properties = null;
        // The "Action Medium" property set is created only for a non-empty medium. Otherwise null
        // is passed to `trackEvent`.
        if (!TextUtils.isEmpty(actionMedium)) {
            properties = new JsonBuilder().put("Action Medium", actionMedium);
        }
        JSONObject bookFlowProps = BookAppointmentUtils.getBookPelObjectContext(doctor.toBookDoctor(),
                bundle.getBoolean("is_appointment_reschedule", false),
                preferenceUtils.getStringPreference("selected_city_name", ""));
        try {
            // The book-flow context first takes the speciality extra as its query value. The block
            // below can override it in the common properties when a full query pair was passed.
            bookFlowProps.put("Query Value", getIntent().getStringExtra(BookAppointmentActivity.EXTRA_SPECIALITY));
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        JsonBuilder commonProperties = FindAndBookPelAnalytics.getBookFlowPelProperties(bookFlowProps);
        String queryValue = getIntent().getStringExtra("Query Value");
        String queryType = getIntent().getStringExtra("Query Type");

        /*
           Prefer query type and value over speciality.
        */
        if (!TextUtils.isEmpty(queryType) && !TextUtils.isEmpty(queryValue)) {
            commonProperties.put("Query Value", queryValue);
            commonProperties.put("Query Type", queryType);
        } else {
            String speciality = doctor.getFirstSpeciality();
            if (!TextUtils.isEmpty(speciality)) {
                commonProperties.put("Speciality", speciality);
            }
        }
        // "Schedule Consult" marks video consults and "Offline" marks clinic visits.
        commonProperties.put("Mode", isOnlineConsult ? "Schedule Consult" : "Offline");
        PelManager.Instance.getInstance().trackEvent("Doctor Appointment", "Initiated", commonProperties, null, properties);
        firebaseAnalyticsManager.trackEvent("Doctor Appointment",
                "Initiated", null);

        // The same doctor and relation ids go to the data log and, copied into a `Bundle`, to a
        // Firebase event named after this class.
        HashMap<String, String> data = new HashMap<>();
        data.put("doctor_id", String.valueOf(doctor.doctor_id));
        data.put("relation_id", relationId);

        LogUtils.logData(data, BookAppointmentActivity.class.getSimpleName());

        Bundle mFirebasePropsBundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            mFirebasePropsBundle.putString(entry.getKey(), entry.getValue());
        }

        // Track data
        firebaseAnalyticsManager.trackEvent(BookAppointmentActivity.class.getSimpleName(),
                mFirebasePropsBundle, true);

        doctorImage.setVisibility(View.GONE);
        GlideApp
                .with(this)
                .load(defaultImageUrl)
                .placeholder(R.drawable.ic_doctor_placeholder)
                .fallback(R.drawable.ic_doctor_placeholder)
                .into(doctorImageNew);
    }

    /**
     * Returns whether the device is online. When it is offline, it also hides progress and no-data
     * views and shows the no-internet message. Callers therefore just return on false.
     */
    public final boolean checkNetworkConnected() {
        if (DeviceUtils.isNetConnected(this)) {
            return true;
        } else {
            noDataContainer.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            internetContainer.setVisibility(View.VISIBLE);
            errorMessageText.setText(R.string.no_internet_cap);
            errorIcon.setImageDrawable(VectorDrawableCompat.create(getResources(),
                    R.drawable.ic_no_internet, null));
            return false;
        }
    }

    /**
     * Formats the loaded time slots, posts the UI update and tracks the calendar initiated event.
     */
    public final void showTimeSlots() {

        // A null `mTimeSlots` leaves the previous `slotDays` in place. The tracking below
        // dereferences both, so this method relies on slots having been loaded.
        if (mTimeSlots != null) {
            slotDays = mTimeSlots.getFormattedTimeSlots(this, formattedSource);
        }
        // `runOnUiThread` runs the action at once when already on the main thread, and otherwise
        // posts it there.
        runOnUiThread(new ActionRunnable(this, 1));

        String typeString = null;
        String contextString = null;
        // Form subtype mapping: "ABS" gives context and type "ABS". "ONLINE_CONSULT" gives
        // "ONLINE_CONSULT" for both. Any other subtype gives context "REQUEST_APPOINTMENT" and
        // type "RFA". A null subtype leaves both null. `onFragmentInteraction` repeats this
        // mapping for its interaction events.
        if (mTimeSlots != null && mTimeSlots.getFormSubtype() != null) {
            if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {
                typeString = "ABS";
                contextString = "ABS";
            } else if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ONLINE_CONSULT")) {
                contextString = "ONLINE_CONSULT";
                typeString = "ONLINE_CONSULT";
            } else {
                contextString = "REQUEST_APPOINTMENT";
                typeString = "RFA";
            }
        }

        int numberOfSlotDays = appointmentTrackingHelper.get().getNumberOfSlotDays(mTimeSlots);
        // The tracked day is the one `findSelectedDayIndex` picks, which requires `slotDays` to be
        // non-empty.
        SlotDayHolder selectedDay = slotDays.get(findSelectedDayIndex(slotDays));
        // The query argument is the speciality extra when non-empty, otherwise "Query Value".
        // `Bundle.getString` with a default also returns "" when the key holds null, so `isEmpty`
        // is not called on null here.
        DoctorCalendarAnalytics.trackDoctorCalendarInitiatedEvent(selectedDay,
                doctor.toBookDoctor(),
                mTimeSlots.hoursToNextSlot,
                mTimeSlots.hoursToLastSlot,
                numberOfSlotDays, "APPOINTMENT", contextString, typeString,
                bundle.getString("bundle_pel_book_action_medium", null),
                bundle.getString(BookAppointmentActivity.EXTRA_SPECIALITY, "").isEmpty() ? bundle.getString("Query Value", "") : bundle.getString(BookAppointmentActivity.EXTRA_SPECIALITY, ""),
                bundle.getString("Query Type", ""),
                preferenceUtils.getStringPreference("selected_city_name", ""), isOnlineConsult, isReschedule, pageSource, mTimeSlots.getAvailableDayIndex(), buildSearchTrackingProperties(searchTrackingRepository.get()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            default:
                break;
        }
    }

    /**
     * Saves only the mapped speciality, online flag, doctor, action medium and current pager
     * position. On recreation `onCreate` rebuilds everything else from these or from defaults.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(mappedSpeciality)) {
            outState.putString("search_mapped_speciality", mappedSpeciality);
        }

        outState.putBoolean(BookAppointmentActivity.EXTRA_ONLINE_CONSULT, isOnlineConsult);
        outState.putParcelable("bundle_doctor", doctor);
        // The action medium is copied only when the current bundle has the key. This keeps an
        // absent key absent instead of writing null.
        if (bundle != null && bundle.containsKey("bundle_pel_book_action_medium")) {
            outState.putString("bundle_pel_book_action_medium", bundle.getString("bundle_pel_book_action_medium"));
        }

        if (bookingPager != null) {
            int currentItem = bookingPager.getCurrentItem();

            if (currentItem > -1) {
                outState.putInt("last_opened_position", currentItem);
            }

            if (timeSlotPagerAdapter != null) {
                int i = bookingPager.getCurrentItem();

                // Fragments more than one position from the current page are instantiated and then
                // destroyed, so the adapter saves state only for the live window. For example,
                // with current item 3 and 7 days, pages 0, 1, 5 and 6 are destroyed and 2 to 4 are
                // kept.
                for (int j = 0; j < timeSlotPagerAdapter.getCount(); j++) {

                    if (j != i + 1 && j != i && j != i - 1) {
                        FragmentStatePagerAdapter pagerAdapter = timeSlotPagerAdapter;
                        ViewPagerCustom viewPager = bookingPager;
                        pagerAdapter.destroyItem(viewPager, j, pagerAdapter.instantiateItem(viewPager, j));
                    }
                }
            }
        }
    }

    /**
     * The toolbar up arrow finishes the screen with a left-to-right slide, the reverse of the
     * launch animation.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Dispatches a fragment's request bundle on the first flag that is true, checked in order:
     * booking flow, Tatkal notify-me, next availability, call now. A bundle with none of them set
     * does nothing.
     */
    @Override
    public final void onFragmentInteraction(Bundle bundle) {
        // In the booking branch the fragment's bundle is enriched with response, doctor,
        // reschedule and tracking data before the next screen is started.
        if (bundle.getBoolean("bundle_booking_flow", false)) {
            if (timeSlotsResponse != null) {
                // "Has Prepaid" is added only when a response has been received.
                bundle.putBoolean("Has Prepaid", timeSlotsResponse.prepaid);
            }
            if (!TextUtils.isEmpty(mappedSpeciality)) {
                bundle.putString("search_mapped_speciality", mappedSpeciality);
            }
            selectedTimeSlot = bundle.getParcelable("bundle_slot");
            SlotDayHolder slotDayHolder = bundle.getParcelable("bundle_slot_holder");
            // Nothing further happens without a slot parcelable. This branch also reads
            // `timeSlotsResponse` and `mTimeSlots`, so slots must have been loaded.
            if (selectedTimeSlot != null) {
                // The mapped service is forwarded only for QikWell responses, compared ignoring
                // case.
                if (timeSlotsResponse.mapped_service.equalsIgnoreCase("qikwell")) {
                    bundle.putString("bundle_mapped_service", timeSlotsResponse.mapped_service);
                }
                bundle.putParcelable("bundle_doctor", doctor);
                // The appointment token is derived from the relation id of the loaded slots. The
                // same token is passed to each of the three possible next screens.
                bundle.putString("bundle_appointment_token", Utils.getAppointmentToken(mTimeSlots.relation.getId()));
                // Reschedule details come from the screen's own bundle, so the next screen can
                // update the existing appointment. The id defaults to "" when missing.
                if (this.bundle.getBoolean("is_appointment_reschedule", false)) {
                    bundle.putBoolean("is_appointment_reschedule", true);
                    bundle.putString("reschedule_appointment_id", this.bundle.getString("reschedule_appointment_id", ""));
                }

                if (this.bundle != null) {
                    String trackerSource = this.bundle.getString(BUNDLE_TRACKER_SOURCE, "");
                    if (!TextUtils.isEmpty(trackerSource)) {
                        bundle.putString(BUNDLE_TRACKER_SOURCE, trackerSource);
                    }
                }

                DoctorCalendarAnalytics.trackDoctorCalendarSelected(this.timeSlotsResponse, this.selectedTimeSlot, slotDayHolder, doctor.toBookDoctor(), isReschedule, this.formattedSource, this.bundle.getString("bundle_pel_book_action_medium", null), appointmentTrackingHelper.get().calculateHoursBeforeAppointment(this.selectedTimeSlot.ts), pageSource, buildSearchTrackingProperties(searchTrackingRepository.get()));
                bundle.putString("appointment_currency", mTimeSlots.currency);
                bundle.putString("bundle_pel_book_object_context", String.valueOf(BookAppointmentUtils.getBookPelObjectContext(timeSlotsResponse, selectedTimeSlot, bundle.getInt("bundle_slot_period_available_count", 0), doctor.toBookDoctor(), false)));
                PlusViewData plusViewData = this.bundle.getParcelable("bundle_plus_data");
                bundle.putParcelable("bundle_plus_data", plusViewData);
                //BPS Variables
                bundle.putBoolean("appointment_doctor_is_prepaid", timeSlotsResponse.prepaid);
                bundle.putFloat("appointment_amount", timeSlotsResponse.amount);
                bundle.putFloat("appointment_discount", timeSlotsResponse.discount);
                bundle.putString("prepaid_type", timeSlotsResponse.prepaid_type);
                bundle.putParcelable("bundle_appointment_payment_details", timeSlotsResponse.appointmentPaymentDetails);
                // Checkout V4 is chosen by the A/B test utility from the slot type and whether a
                // subscription UHID is selected. When it is enabled, the other two routes are
                // skipped.
                boolean isV4Enabled = bookAbTestUtils.get().isBpsV4Enabled(selectedTimeSlot.type, !TextUtils.isEmpty(plusRepository.getSelectedUhid()));
                if (isV4Enabled) {
                    String procedureId = "";
                    // Only the first procedure's id is sent; a slot with no procedures sends "".
                    if (selectedTimeSlot.procedures != null && !selectedTimeSlot.procedures.isEmpty()) {
                        procedureId = selectedTimeSlot.procedures.get(0).id;
                    }
                    String practiceId;
                    // A doctor practice id of 0 or less falls back to the bundle's "practice_id"
                    // string. For example, practice_id 0 uses the extra and 42 sends "42".
                    if (doctor.practice_id > 0) {
                        practiceId = String.valueOf(doctor.practice_id);
                    } else {
                        practiceId = this.bundle.getString("practice_id");
                    }
                    BookPaymentSummaryV4Activity.start(this,
                            String.valueOf(doctor.doctor_id),
                            practiceId,
                            String.valueOf(doctor.id),
                            null,
                            selectedTimeSlot.type,
                            selectedTimeSlot.ts,
                            procedureId,
                            Utils.getAppointmentToken(mTimeSlots.relation.getId()),
                            null,
                            this.bundle.getString("subscription_id"),
                            this.bundle.getString("subscription_uhid"),
                            this.bundle.getString("service_category_mapping_name"),
                            null,
                            null,
                            null,
                            String.valueOf(BookAppointmentUtils.getBookPelObjectContext(mTimeSlots, selectedTimeSlot, bundle.getInt("bundle_slot_period_available_count", 0), doctor.toBookDoctor(), false)),
                            actionMedium,
                            null
                    );
                } else {
                    // The appointment screen is used only for clinic visits, when rescheduling or
                    // the user has a benefit, and only while the booking quota is not complete.
                    // For example, a video consult always goes to the payment summary.
                    boolean isHealthPlusEnabled = (!isOnlineConsult) && (isReschedule || plusRepository.hasAppointmentBenefit()) && !plusRepository.isBookQuotaComplete();
                    if (isHealthPlusEnabled) {
                        if (isReschedule) {
                            bundle.putParcelable("bundle_appointment", this.bundle.getParcelable("bundle_appointment"));
                        }
                        Intent appointmentIntent = new Intent(this, AppointmentActivity.class);
                        appointmentIntent.putExtras(bundle);
                        // Request code 200 is handled in `onActivityResult`, which can restart or
                        // close this screen depending on the result.
                        startActivityForResult(appointmentIntent, 200);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    } else {
                        // Plus data is read again from this screen's bundle only to decide whether
                        // cashback is enabled; missing data means false.
                        PlusViewData plusViewData1 = null;
                        if (this.bundle != null && this.bundle.getParcelable("bundle_plus_data") != null) {
                            plusViewData1 = this.bundle.getParcelable("bundle_plus_data");
                        }
                        BookPaymentSummaryActivity.start(
                                this,
                                draftConfigJson,
                                doctor,
                                bundle.getParcelable("bundle_slot"),
                                timeSlotsResponse.appointmentPaymentDetails,
                                mappedSpeciality,
                                Utils.getAppointmentToken(mTimeSlots.relation.getId()),
                                timeSlotsResponse.mapped_service,
                                mTimeSlots.currency,
                                String.valueOf(BookAppointmentUtils.getBookPelObjectContext(mTimeSlots, selectedTimeSlot, bundle.getInt("bundle_slot_period_available_count", 0), doctor.toBookDoctor(), false)),
                                actionMedium,
                                true,
                                null,
                                null,
                                null,
                                null,
                                plusViewData1 != null && plusViewData1.hasCashBackEnabled(),
                                plusRepository.getSelectedUhid()
                        );
                    }
                }
            }
        } else if (bundle.getBoolean("bundle_tatkal_notify_me", false)) {
            // Reminder requests are sent only for logged-in users; otherwise the tap is silently
            // dropped.
            if (preferenceUtils.getBooleanPreference("logged_in")) {
                TimeSlots.TimeSlot.Tatkal tatkal = bundle.getParcelable("bundle_tatkal");
                // The day position defaults to -1 when the fragment did not supply it. It is
                // passed through unchanged to `TatkalSuccessListener`.
                int slotDayHolderTatkalPosition = bundle.getInt("bundle_slot_day_holder_tatkal_position", -1);
                if (tatkal != null) {
                    progressContainer.setVisibility(View.VISIBLE);
                    Map<String, String> params = new ArrayMap<>();
                    params.put("practice_doctor_id", String.valueOf(mTimeSlots.relation.getId()));
                    params.put("tatkal_opening_time", tatkal.opening_time);
                    // POSTs the relation id and Tatkal opening time to the locale-specific health
                    // API reminder endpoint. The request goes onto the application's Volley queue,
                    // not into `disposables`.
                    PriridexStringRequest priridexStringRequest = new PriridexStringRequest(Request.Method.POST, Utils.getHealthApiUrlWithLocale() + "/patient/tatkal/reminder", GCMUtils.getAuthToken(this), params, preferenceUtils.getStringPreference("fabric_token"), new TatkalSuccessListener(this, slotDayHolderTatkalPosition), new TatkalErrorListener(this));
                    FabricApplication.getInstance().addToRequestQueue(priridexStringRequest);
                }
            }
        } else if (bundle.getBoolean("bundle_next_availability", false)) {
            int nextAvailabilityPosition = bundle.getInt("bundle_next_availability_position", -1);
            // A negative position, including the default -1, skips both the jump and its tracking
            // event.
            if (nextAvailabilityPosition >= 0) {
                // The pager and the date bar are moved together, so the bar shows the newly
                // selected day.
                bookingPager.setCurrentItem(nextAvailabilityPosition);
                updateDateBar(nextAvailabilityPosition);

                String contextString = null;
                String formSubType = null;

                if (mTimeSlots != null && mTimeSlots.getFormSubtype() != null) {
                    if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {
                        contextString = "ABS";
                        formSubType = "ABS";
                    } else if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ONLINE_CONSULT")) {
                        contextString = "ONLINE_CONSULT";
                        formSubType = "ONLINE_CONSULT";
                    } else {
                        contextString = "REQUEST_APPOINTMENT";
                        formSubType = "RFA";
                    }
                }
                DoctorCalendarAnalytics.trackDoctorCalendarInteracted("Next Availability", doctor.toBookDoctor(), isOnlineConsult, "APPOINTMENT", contextString, formSubType, isReschedule, actionMedium, pageSource, buildSearchTrackingProperties(searchTrackingRepository.get()));
            }
        } else if (bundle.getBoolean("bundle_call_now", false)) {
            // The subscription id defaults to "0" and is replaced only when the doctor carries ad
            // data.
            String subscriptionId = String.valueOf(0);
            if (doctor.ad != null) {
                subscriptionId = String.valueOf(doctor.ad.subscription_id);
            }

            Event event = SearchResultUtils.getPelEventObjectForNumberCalled(1,
                    doctor.id,
                    subscriptionId,
                    doctor.isDoctorAvailableToday,
                    doctor.practice_id,
                    hasPrimeDoctor,
                    primeWaitTime,
                    primePrograms,
                    homeAttributionRepository.get(),
                    bookTrackerRepository.get(),
                    "Booking Funnel");

            // The call is placed only when `VnCallHelper` reports no prior call for this doctor's
            // number and event.
            if (!vnCallHelper.isVnCallDone(this, doctor.vnNumber, event)) {
                vnCallHelper.handleDoctorVnCall(this, doctor.id, event);
            }

            String contextString = null;
            String formType = null;
            if (mTimeSlots != null && mTimeSlots.getFormSubtype() != null) {
                if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ABS")) {
                    contextString = "ABS";
                    formType = "ABS";
                } else if (mTimeSlots.getFormSubtype().equalsIgnoreCase("ONLINE_CONSULT")) {
                    contextString = "ONLINE_CONSULT";
                    formType = "ONLINE_CONSULT";
                } else {
                    contextString = "REQUEST_APPOINTMENT";
                    formType = "RFA";
                }
            }
            DoctorCalendarAnalytics.trackDoctorCalendarInteracted("Call", doctor.toBookDoctor(), isOnlineConsult, "APPOINTMENT", contextString, formType, isReschedule, actionMedium, pageSource, buildSearchTrackingProperties(searchTrackingRepository.get()));
        }
    }

    /**
     * Shows a range when the day holder covers a run of days without slots ending on a different
     * date, for example "Mon 5 to Thu 8". Otherwise it shows the today or tomorrow wording for
     * those days, or the day and date for any other day.
     */
    public final void updateDateBar(int position) {
        SlotDayHolder slotDayHolder = slotDays.get(position);
        if (!TextUtils.isEmpty(slotDayHolder.mNoSlotEndDate) && !slotDayHolder.date.equalsIgnoreCase(slotDayHolder.mNoSlotEndDate)) {
            dateText.setText(getString(R.string.from_to_to, slotDayHolder.date, slotDayHolder.mNoSlotEndDate));
        } else {
            dateText.setText(slotDayHolder.isToday() ? getString(R.string.date_string_today, slotDayHolder.getDate()) : slotDayHolder.isTomorrow() ? getString(R.string.date_string_tom, slotDayHolder.getDate()) : slotDayHolder.getDayAndDate());
        }
    }

    /**
     * For request 200, result 202 relaunches this screen with its original intent and then falls
     * through to the finish below, because the case has no break. Results 215 and 201 only finish.
     * Other codes leave the screen open. For request 136 with OK, `data` is read without a null
     * check to keep the draft form JSON.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            switch (resultCode) {
                case 202:
                    startActivity(getIntent());
                case 215:
                case 201:
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } else if (136 == requestCode && Activity.RESULT_OK == resultCode) {
            draftConfigJson = data.getStringExtra("extra_patient_details_draft_config_form_json");
        }
    }

    /**
     * Builds one `TimeSlotFragment` per entry in the outer `slotDays`, so the count and pages
     * always follow that list.
     */
    public final class TimeSlotAdapter extends FragmentStatePagerAdapter {
        public TimeSlotAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            // `slotDays` must be set before this adapter is attached to the pager; a null list
            // throws here.
            return slotDays.size();
        }

        @Override
        public final Fragment getItem(int position) {
            // Each page gets its day holder, the fixed argument 4 and the online-consult flag.
            return TimeSlotFragment.newInstance(slotDays.get(position), 4, isOnlineConsult);
        }

        @Override
        public final int getItemPosition(@NonNull Object object) {
            // Reporting `POSITION_NONE` for every page makes `notifyDataSetChanged` rebuild all
            // fragments, so reloaded slot data replaces old pages.
            return POSITION_NONE;
        }

        @Override
        public final Parcelable saveState() {
            // Clearing the "states" entry keeps saved fragment states out of the bundle, so
            // restored pages start fresh from `slotDays`.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }
    }

    public final class Url {
    }
}
