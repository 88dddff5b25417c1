/*
 * Shows the doctors linked to one practice, fetched 20 at a time from a relations endpoint, with a
 * specialty text filter, and sends taps on a row's button to a call or booking flow. onCreate
 * reads the arguments. onCreateView then runs initControl, initToolBar and initData in that order,
 * because the later two use views found by initControl. onActivityCreated builds the adapter and
 * either shows a doctor list passed in the arguments or calls refresh. fetchDoctors sends the
 * request with this fragment as both listeners. onResponse and onErrorResponse update the adapter,
 * offset, allLoaded and the footer, progress and empty views. onScroll asks for the next page near
 * the end of the list, and the text watcher starts again from the first page when the filter is
 * cleared.
 */
package com.priridex.fabric.establishment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.zenvania.droid.plus.common.view.PlusLabelView;
import com.zenvania.droid.plus.view.init.PlusInitActionClickListener;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.book.data.model.AppointmentPaymentDetails;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.entity.multiclinic.MultiClinic;
import com.priridex.fabric.misc.BackstackPrepopHolder;
import com.priridex.fabric.misc.FragmentTransitionManager;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.resulthelpers.SparseArrayViewHolder;
import com.priridex.fabric.ui.ClearableAutoCompleteText;
import com.priridex.pel.android.Event;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The fragment is its own Volley success and error listener, scroll listener and back-stack
 * pre-pop holder, so all paging state lives in the fields below.
 */
@AndroidEntryPoint
public class PracticeDoctorFragment extends PracticeDoctorFragmentBase implements Response.Listener<PracticeProfile.DoctorList>, Response.ErrorListener, AbsListView.OnScrollListener, BackstackPrepopHolder {
    /**
     * Compared with the trimmed length of the search text, so the watcher resets the list only
     * when the field is empty or holds only whitespace.
     */
    public static final int TEST_LENGTH_MIN = 0;
    /**
     * One watcher instance, registered on the search field in initData.
     */
    public final SearchTextWatcher2 textWatcher = new SearchTextWatcher2();
    public ListView doctorList;
    public View progressContainer;
    public View internetContainer;
    public View footerView;
    public View searchContainer;
    public ClearableAutoCompleteText searchEditText;
    /**
     * Last state reported by onScrollStateChanged; onScroll returns early while this is idle, so
     * layout-time scroll callbacks do not start a page request.
     */
    public int scrollState;
    /**
     * Set in onResponse when the adapter holds as many rows as the server count; while true,
     * onScroll requests no more pages.
     */
    public Boolean allLoaded = false;
    /**
     * Guards against a second page request while one is in flight; set in onScroll, cleared by
     * both response callbacks.
     */
    public Boolean loading = false;
    public Toolbar toolbar2;
    /**
     * Offset sent with the next request; onResponse adds 20 to it, and the retry button and an
     * emptied search field set it back to 0. While it is 0, a response replaces the list instead
     * of appending to it.
     */
    public int offset;
    public DoctorAdapter adapter;
    /**
     * True when the last list row, footer included, is fully in view; onErrorResponse reads it to
     * decide on the toast for a failed later page.
     */
    public boolean reachedEnd;
    /**
     * When true, clearing the search field reloads the list even if the adapter still has rows;
     * afterTextChanged reads it and clears it.
     */
    public boolean resetOnEmpty;
    public FragmentTransitionManager.OnBackStackPrePopListener backStackPrePopListener;
    /**
     * Doctor list passed in the arguments; if it has rows, the first page is shown from it without
     * a network request.
     */
    public PracticeProfile.DoctorList initialDoctorList;
    /**
     * Only the first successful response fills the specialty suggestions and may reveal the search
     * container.
     */
    public boolean firstLoad = true;
    public InputMethodManager inputMethodManager;
    public Bundle arguments;
    public String speciality;
    public PracticeProfile practice;
    /**
     * Read from the arguments, then replaced by the practice's own flag in onCreateView when a
     * practice is present; it affects getDoctor's status and each row's button text.
     */
    public boolean requestAppointmentEnabled;
    public boolean listingRoutedProfile = false;
    public MultiClinic.MultiClinicResult multiClinicProfile;
    public Button bookAppointmentButton2;
    public SimpleImageLoader imageLoader;
    public View rootView;
    public TextView emptyView;
    /**
     * Total doctor count reported by the server, used in the title and in the allLoaded check.
     */
    public int mDoctorsCount;
    /**
     * Country name from preferences, defaulting to empty; rows hide the experience score when it
     * is Singapore.
     */
    public String country;
    /**
     * Currency symbol from the arguments, or from the saved currency preference if that is empty;
     * rows show a numeric fee only when this is non-empty.
     */
    public String currency;
    @Inject
    public ProviderProfileAbTestUtils abTestUtils;
    @Inject
    public IPlusViewManager plusViewManager;

    /**
     * Replaces whatever is in the container with a new instance. The transaction goes on the back
     * stack only when a bundle is given and is not flagged as coming from a listing, so a null
     * bundle is never stacked. commitAllowingStateLoss lets the commit happen after state is
     * saved, at the price of the transaction being lost if the activity is restored.
     */
    public static PracticeDoctorFragment show(FragmentManager manager, Bundle bundle, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        PracticeDoctorFragment practiceDoctorFragment = new PracticeDoctorFragment();
        practiceDoctorFragment.setArguments(bundle);
        transaction.replace(containerId, practiceDoctorFragment);
        if (bundle != null && !bundle.getBoolean("bundle_is_from_listing", false)) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
        return practiceDoctorFragment;
    }

    @Override
    public final FragmentTransitionManager.OnBackStackPrePopListener getBackStackPrePopListener() {
        return backStackPrePopListener;
    }

    /**
     * Converts one relation row into the Search.Doctor shape used by booking, analytics and the
     * rows' score text. Location and practice data come from practice when it is set; otherwise
     * they come from the base class's practiceId or from the doctor passed in the arguments.
     */
    public final Search.Doctor getDoctor(PracticeProfile.Relations relations) {
        Search.Doctor doctor = new Search.Doctor();
        doctor.id = relations.id;
        doctor.doctor_id = relations.doctor.id;
        doctor.doctor_name = relations.doctor.name;
        final Search.Doctor selectedDoctor = this.doctor;

        // The selected doctor's ad data is copied only when its subscription id is positive, so an
        // ad with id 0 is not carried onto other doctors.
        if (selectedDoctor != null && selectedDoctor.ad != null && selectedDoctor.ad.subscription_id > 0) {
            doctor.ad = selectedDoctor.ad;
        }

        if (null != relations.doctor.recommendation) {
            doctor.patient_experience_score = relations.doctor.recommendation.patient_experience_score;
            doctor.recommendation = relations.doctor.recommendation.recommendation;
        }

        // Stays empty unless a practice profile is known; it is passed to Utils.slotCount for the
        // availability checks below.
        String city = "";
        if (practice != null) {
            doctor.practice_id = practice.id;
            doctor.clinic_name = practice.name;
            doctor.locality = practice.locality.name;
            doctor.locality_latitude = practice.latitude;
            doctor.locality_longitude = practice.longitude;
            doctor.practice_photos = practice.photos;
            city = practice.locality.city.state.country.name;
        } else {
            // A positive practiceId wins; otherwise practice is null on this branch, so the chain
            // falls through to the multi-clinic id, then the selected doctor's practice id, then
            // -1.
            if (practiceId > 0) {
                doctor.practice_id = practiceId;
            } else {
                doctor.practice_id = practice != null ? practice.id
                        : multiClinicProfile != null ? multiClinicProfile.id
                        : this.doctor != null ? this.doctor.practice_id : -1;
                if (selectedDoctor != null) {
                    doctor.clinic_name = selectedDoctor.clinic_name;
                    doctor.locality = selectedDoctor.locality;
                }
            }
        }

        // Status rule: a relation whose status is "abs" (any case) keeps it. Any other status is
        // replaced by requestStatusType only when request appointments are enabled and that type
        // equals "request_appointment". For example, status "X" with type "request_appointment"
        // and the flag on gives "request_appointment"; with the flag off it stays "X".
        if (!relations.status.equalsIgnoreCase("abs")) {
            if (requestAppointmentEnabled && !TextUtils.isEmpty(relations.requestStatusType) && relations.requestStatusType.equalsIgnoreCase("request_appointment")) {
                doctor.status = relations.requestStatusType;
            } else {
                doctor.status = relations.status;
            }
        } else {
            doctor.status = relations.status;
        }

        doctor.gender = relations.doctor.gender;
        doctor.consultation_free = relations.consultation_free;

        // Keeps at most the first photo flagged as default, copying its URL and flag onto that
        // same photo object; if none is flagged, the list stays empty.
        ArrayList<Search.DoctorPhoto> photos = new ArrayList<>();
        for (Search.DoctorPhoto photo : relations.doctor.photos) {
            if (photo.photo_default) {
                photo.url = photo.photo_url;
                photo.is_default = photo.photo_default;
                photos.add(photo);
                break;
            }
        }
        doctor.photos = photos;


        // Every qualification is copied in server order, by its name only.
        if (!relations.doctor.qualifications.isEmpty()) {
            for (BaseProfile.Qualifications qualif : relations.doctor.qualifications) {
                Search.Qualification qualification = new Search.Qualification();
                qualification.qualification = qualif.qualification.name;
                doctor.qualifications.add(qualification);
            }
        }

        // Only the first specialization's subspecialization is copied, whether or not it is
        // approved; the row text in getView filters on approved instead.
        if (!relations.doctor.specializations.isEmpty()) {
            Specialties.Specialty specialty = new Specialties.Specialty();
            specialty.specialty = !relations.doctor.specializations.isEmpty() ?
                    relations.doctor.specializations.get(0).subspecialization.subspecialization : "";
            doctor.specialties.add(specialty);
        }

        // Each weekday's availability is computed from that day's visit timings with the same slot
        // count, which is derived from the city.
        Search.Availibility availibility = new Search.Availibility();
        int slotCount = Utils.slotCount(city);

        availibility.monday = relations.visit_timings.monday.checkAvailability(slotCount);
        availibility.tuesday = relations.visit_timings.tuesday.checkAvailability(slotCount);
        availibility.wednesday = relations.visit_timings.wednesday.checkAvailability(slotCount);
        availibility.thursday = relations.visit_timings.thursday.checkAvailability(slotCount);
        availibility.friday = relations.visit_timings.friday.checkAvailability(slotCount);
        availibility.saturday = relations.visit_timings.saturday.checkAvailability(slotCount);
        availibility.sunday = relations.visit_timings.sunday.checkAvailability(slotCount);

        doctor.availibility = availibility;
        if (relations.doctor.recommendation != null) {
            doctor.recommendation = relations.doctor.recommendation.recommendation;
        }
        doctor.experience_years = relations.doctor.experience_years;
        return doctor;
    }

    /**
     * Uses the same id fallback as getDoctor: practice, then multi-clinic, then the selected
     * doctor's practice. An id of -1 returns silently without touching the loading views. The
     * full-screen progress is shown only for the first page, since later pages show the list
     * footer instead.
     */
    public final void fetchDoctors() {
        int id = practice != null ? practice.id : multiClinicProfile != null ? multiClinicProfile.id : doctor != null ? doctor.practice_id : -1;

        if (id == -1) {
            return;
        }

        if (offset == 0) {
            setLoading(true);
        }
        // For example, an id of 42 gives the locale-aware health API base followed by
        // /practices/42/relations.
        String url = String.format(Utils.getHealthApiUrlWithLocale() + "/practices/%1$d/relations", id);

        ArrayMap<String, String> params = new ArrayMap<String, String>();
        // The limit of 20 must match the step onResponse adds to offset, or pages would overlap or
        // skip rows.
        params.put("limit", String.valueOf(20));
        params.put("offset", String.valueOf(offset));
        // The trimmed search text is always sent, even when empty, as the specialization filter.
        params.put("specialization", searchEditText.getText().toString().trim());
        params.put("with_payment_details", "true");

        PriridexGsonRequest<PracticeProfile.DoctorList> req = new PriridexGsonRequest<PracticeProfile.DoctorList>(Request.Method.GET, url,
                PracticeProfile.DoctorList.class, GCMUtils.getAuthToken(getActivity()), params, this, this);

        // The "Practice Doctor" tag lets afterTextChanged cancel this request when the filter is
        // cleared.
        FabricApplication.getInstance().addToRequestQueue(req, "Practice Doctor");
    }

    /**
     * Opens the booking or call flow for a doctor built by getDoctor. A null doctor is ignored.
     */
    public final void handleBooking(final Search.Doctor doctor, boolean isPrime, String primeWaitTime, AppointmentPaymentDetails appointmentPaymentDetails) {
        if (doctor == null) {
            return;
        }

        // The ad subscription id is taken from the selected doctor's ad first, then from the
        // practice's subscription id, and otherwise stays "0".
        String adSubscriptionId = String.valueOf(0); // default value

        if (this.doctor != null && this.doctor.ad != null) {
            adSubscriptionId = String.valueOf(this.doctor.ad.subscription_id);
        } else if (practice != null && !TextUtils.isEmpty(practice.subscription_id)) {
            adSubscriptionId = practice.subscription_id;
        }

        Event numberCalledEventObj = SearchResultUtils.getPelEventObjectForNumberCalled(
                2, doctor.id, adSubscriptionId,
                doctor.isDoctorAvailableToday, 0,
                isPrime, primeWaitTime, null, homeAttributionRepository.get(),
                bookTrackerRepository.get(), "Clinic Profile");

        // A "VN" doctor goes to the call helper unless the helper reports the call as already
        // done; every other case, including a finished VN call, opens BookAppointmentActivity with
        // the doctor parcel, the action medium, the prime flag and the wait time.
        if (doctor.status.equalsIgnoreCase("VN") &&
                !vnCallHelper.isVnCallDone(getActivity(), doctor.vnNumber, numberCalledEventObj)) {
            vnCallHelper.handleDoctorVnCall(getActivity(), doctor.id, numberCalledEventObj);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_doctor", doctor);
            Intent intent;
            intent = new Intent(getActivity(), BookAppointmentActivity.class);
            bundle.putString("bundle_pel_book_action_medium", FindAndBookPelAnalytics.getPelActionMedium(arguments, "Clinic Profile"));
            bundle.putBoolean("extra_has_prime_doctor", isPrime);
            bundle.putString("extra_prime_wait_time", primeWaitTime);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * With no network, the retry container is shown and the footer hidden, and no request is sent;
     * otherwise the container is hidden and the current offset is fetched.
     */
    public final void refresh() {
        if (DeviceUtils.isNetConnected(getActivity())) {
            showInternetContainer(false);
            fetchDoctors();
        } else {
            showInternetContainer(true);
            footerView.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after rootView is inflated. It binds the views and adds the footer once, as a
     * non-selectable list footer.
     */
    public final void initControl() {
        doctorList = (ListView) rootView.findViewById(R.id.doctor_list);
        progressContainer = rootView.findViewById(R.id.allDoctorprogressContainer);
        searchContainer = rootView.findViewById(R.id.search_container);
        searchEditText = (ClearableAutoCompleteText) rootView.findViewById(R.id.etDoctorSearch);
        emptyView = (TextView) rootView.findViewById(R.id.internalEmpty);
        footerView = View.inflate(getActivity(), R.layout.item_footer, null);
        footerView.setBackgroundColor(getResources().getColor(R.color.transparent));
        doctorList.addFooterView(footerView, null, false);
        internetContainer = rootView.findViewById(R.id.internet_container);
        View btn_retry = rootView.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new View.OnClickListener() {

            // Retry starts again from the first page, so the next response replaces the list
            // rather than appending to it.
            @Override
            public void onClick(View v) {
                offset = 0;
                emptyView.setVisibility(View.GONE);
                hideKeyboard();
                showInternetContainer(false);
                setLoading(true);
                refresh();
            }
        });

        // Kept for hideKeyboard and for onScrollStateChanged, which calls it unguarded, so this
        // must run before the list can scroll.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Relies on searchEditText and doctorList from initControl, and on currency, which onCreate
     * may have filled from the arguments.
     */
    public final void initData() {
        PreferenceUtils preferenceUtils = new PreferenceUtils(getActivity());
        country = preferenceUtils.getStringPreference("selected_country_name", "");
        if (TextUtils.isEmpty(currency)) {
            String currencyCode = preferenceUtils.getStringPreference("selected_currency", "");
            currency = Utils.getCurrencySymbol(getResources(), getActivity().getPackageName(), currencyCode);
        }

        bookAppointmentButton2 = (Button) rootView.findViewById(R.id.btnBookAppointment);
        searchEditText.setOnItemClickListener(new PracticeDoctorResetClickListener(this));
        searchEditText.setOnTouchListener(new PracticeDoctorTouchListener(this));
        searchEditText.addTextChangedListener(textWatcher);
        doctorList.setOnScrollListener(this);
        doctorList.setOnItemClickListener(new PracticeDoctorProfileClickListener(this));
    }

    /**
     * Finds the toolbar and sets its navigation listener; setTitle and the subtitle code later
     * depend on toolbar2 being set here.
     */
    public final void initToolBar() {
        toolbar2 = (Toolbar) rootView.findViewById(R.id.fragment_sliding_toolbar);
        toolbar2.setNavigationOnClickListener(
                new PlusInitActionClickListener(this, 5));
    }

    /**
     * Does nothing once the activity is gone or before initControl has set the manager; it uses
     * the fragment view's window token.
     */
    public final void hideKeyboard() {
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Turns the response's specializations, in order, into the suggestion list of the search
     * field; the parameter shadows the ListView field of the same name.
     */
    public final void setSpecialityAdapter(PracticeProfile.DoctorList doctorList) {
        final ArrayList<PracticeProfile.Specializations> specializations = doctorList.specializations;
        final String[] specialities = new String[specializations.size()];

        for (int i = 0; i < specializations.size(); i++) {
            specialities[i] = specializations.get(i).speciality;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, specialities);
        searchEditText.setAdapter(adapter);
    }

    /**
     * The footer and the full-screen progress are shown in turn, never together: true shows the
     * progress and hides the footer, false does the reverse.
     */
    public final void setLoading(boolean status) {
        if (status) {
            footerView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.VISIBLE);
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Row images are loaded only when the host is an EstablishmentActivity, since otherwise
     * imageLoader stays null and rows keep the placeholder. The subtitle comes from the practice,
     * then the multi-clinic, then, for a featured selected doctor only, that doctor's clinic name.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (CentralUtils.isActivityAlive(getActivity()) && EstablishmentActivity.class.isInstance(getActivity())) {
            imageLoader = FabricApplication.getInstance().getImageLoader();
        }

        if (CentralUtils.isActivityAlive(getActivity())) {
            adapter = new DoctorAdapter(getActivity(), plusViewManager);
        }

        if (practice != null) {
            setTitle(false);
            toolbar2.setSubtitle(practice.name);
        } else if (multiClinicProfile != null) {
            setTitle(false);
            toolbar2.setSubtitle(multiClinicProfile.name);
        } else {
            final Search.Doctor selectedDoctor = doctor;
            boolean isDoctorFeatured = (selectedDoctor != null && selectedDoctor.ad != null && selectedDoctor.ad.subscription_id > 0);

            if (isDoctorFeatured && selectedDoctor != null) {
                setTitle(false);
                toolbar2.setSubtitle(doctor.clinic_name);
            }
        }

        doctorList.setAdapter(adapter);

        // A passed-in list with rows is shown directly: its count goes into the title, its
        // specialties into the suggestions, and the argument specialty into the search field.
        // offset keeps its argument value, so the next page continues from there.
        if (initialDoctorList != null && !initialDoctorList.relations.isEmpty()) {
            mDoctorsCount = initialDoctorList.count;
            setTitle(true);
            setSpecialityAdapter(initialDoctorList);
            searchEditText.setText(speciality);
            adapter.addRelations(initialDoctorList.relations, false);
            adapter.notifyDataSetChanged();
        } else {
            refresh();
        }
    }

    /**
     * Back is consumed only when the back stack is non-empty and a pre-pop listener is set;
     * otherwise false lets the caller handle it.
     */
    public final boolean onBackKeyPressed() {
        int backStackEntryCount = getFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            if (backStackPrePopListener != null) {
                backStackPrePopListener.onBackStackPrePop();
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the practice-level book button, which onCreateView wires only when a practice is
     * present. It builds the event from the practice id and its open-today flag. If the helper
     * reports the clinic call as already done, nothing further happens.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btnBookAppointment) {
            String adSubscriptionId = String.valueOf(0); // default value

            if (doctor != null && doctor.ad != null) {
                adSubscriptionId = String.valueOf(doctor.ad.subscription_id);
            } else if (!TextUtils.isEmpty(practice.subscription_id)) {
                adSubscriptionId = practice.subscription_id;
            }

            Event numberCalledEventObj = SearchResultUtils.getPelEventObjectForNumberCalled(
                    2, practice.id, adSubscriptionId,
                    practice.is_open_today, 0,
                    false, null, null, homeAttributionRepository.get(),
                    bookTrackerRepository.get(), "Clinic Profile");

            if (!vnCallHelper.isVnCallDone(getActivity(), practice.vnNumber, numberCalledEventObj)) {
                vnCallHelper.handleClinicVnCall(getActivity(), practice.id, numberCalledEventObj);
            }
        }
    }

    /**
     * Missing arguments are replaced by an empty bundle, so every value below falls back to its
     * default or null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments() != null ? getArguments() : new Bundle();
        practice = arguments.getParcelable("bundle_practice_profile");
        requestAppointmentEnabled = arguments.getBoolean("bundle_is_request_appointment_enabled", false);
        multiClinicProfile = arguments.getParcelable("bundle_multiclinic_profile");
        initialDoctorList = arguments.getParcelable("bundle_doctor_list");
        doctor = arguments.getParcelable("bundle_doctor");
        offset = arguments.getInt("offset", 0);
        speciality = arguments.getString("SPECIALITY");
        currency = arguments.getString("bundle_currency", "");
        listingRoutedProfile = arguments.getBoolean("isListingRoutedProfile", false);
    }

    /**
     * The three init steps run in this order because initData uses views from initControl; the
     * practice's call visibility and request flag are applied only after the button exists.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.fragment_practice_doctor, container, false);

        initControl();
        initToolBar();
        initData();
        if (null != practice) {
            EstablishmentUtils.setCallVisibility(practice.status, bookAppointmentButton2, getActivity());
            bookAppointmentButton2.setOnClickListener(this);
            requestAppointmentEnabled = practice.requestAppointmentActive;
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * loading is cleared before the visibility check, so a failure while hidden still lets later
     * scrolls request again.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        loading = false;

        if (!CentralUtils.isActivityAlive(getActivity()) || !isVisible()) {
            return;
        }

        setLoading(false);

        // For a failed first page with no network, the list is emptied and the retry container
        // shown; with network, the empty view shows a generic error instead. Later pages keep
        // their rows.
        if (!DeviceUtils.isNetConnected(getActivity())) {
            if (offset == 0) {
                setTitle(false);
                adapter.addRelations(null, false);
                adapter.notifyDataSetChanged();

                showInternetContainer(true);
            }
        } else {
            if (offset == 0) {
                showInternetContainer(false);
                emptyView.setText(getString(R.string.something_went_wrong));
                emptyView.setVisibility(View.VISIBLE);
            }
        }

        footerView.setVisibility(View.GONE);
        // A failed later page shows a toast only if the user was already at the bottom of the
        // list.
        if (offset != 0 && reachedEnd) {
            Toast.makeText(getActivity(),
                    getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops the image queue while paused; onResume starts it again, and both do nothing if no
     * loader was set.
     */
    @Override
    public final void onPause() {
        super.onPause();

        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
    }

    /**
     * Requests the next page when the last visible row is within 10 rows of the end. For example,
     * 15 + 8 + 10 = 33 ≥ 30 loads when 30 rows exist, but not when 40 exist. allLoaded and loading
     * prevent repeat or extra requests.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (visibleItemCount > 0) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                return;
            }

            boolean approachingEnd = firstVisibleItem + visibleItemCount + 10 >= totalItemCount;
            if (!allLoaded && !loading && approachingEnd) {
                loading = true;
                footerView.setVisibility(View.VISIBLE);
                fetchDoctors();
            }

            // Updated on every non-empty scroll event; it is true only when the last row, the
            // footer included, is in view.
            reachedEnd = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // Any change of scroll state hides the keyboard if it is taking input, so the list can
        // scroll unobstructed.
        this.scrollState = scrollState;

        if (inputMethodManager.isAcceptingText()) {
            hideKeyboard();
        }
    }

    public final void setBackStackPrePopListener(FragmentTransitionManager.OnBackStackPrePopListener backStackPrePopListener) {
        this.backStackPrePopListener = backStackPrePopListener;
    }

    /**
     * With a count, the title is the open-bracket string, the count and ")", for example 12
     * doctors followed by ")"; otherwise it is the plain doctors string.
     */
    public final void setTitle(boolean isCount) {
        if (isCount) {
            toolbar2.setTitle(getResources().getString(R.string.doc_open_bracket) + mDoctorsCount + ")");
        } else {
            toolbar2.setTitle(getResources().getString(R.string.doctors));
        }
    }

    public final void showInternetContainer(boolean status) {
        if (status) {
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early when the fragment is no longer attached, leaving loading unchanged.
     */
    @Override
    public final void onResponse(PracticeProfile.DoctorList response) {
        if (!isAdded()) {
            return;
        }
        setLoading(false);
        loading = false;
        showInternetContainer(false);

        // An empty page with no filter text removes the footer from the list; nothing in this
        // class adds it back.
        if ((response.relations == null || response.relations.isEmpty())
                && (searchEditText.getText() == null || searchEditText.getText().toString().trim().isEmpty())) {
            doctorList.removeFooterView(footerView);
        }

        footerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // The first page replaces the rows and sets the total count, showing "no result" when the
        // count is zero or less; later pages are appended.
        if (offset == 0) {
            adapter.addRelations(response.relations, false);
            mDoctorsCount = response.count;

            if (mDoctorsCount <= 0) {
                emptyView.setText(R.string.no_result_found);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                setTitle(true);
            }
        } else {
            adapter.addRelations(response.relations, true);
        }

        // The offset always moves on by the request limit, however many rows the page held.
        offset += 20;

        if (firstLoad) {
            firstLoad = false;
            setSpecialityAdapter(response);

            // The search container is revealed only when the first response reports more than 10
            // doctors.
            if (mDoctorsCount > 10) {
                searchContainer.setVisibility(View.VISIBLE);
            }
        }

        // The adapter holds only verified relations, while the count comes from the server. For
        // example, with a count of 25, pages of 20 and 5 verified rows give 25 rows and set
        // allLoaded.
        allLoaded = (adapter.getCount() == mDoctorsCount);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only afterTextChanged acts: when the field becomes empty, and either a reset was requested
     * or the list is empty, it reloads from the first page.
     */
    public final class SearchTextWatcher2 implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable s) {
            if (s.toString().trim().length() == TEST_LENGTH_MIN &&
                    (PracticeDoctorFragment.this.resetOnEmpty || adapter.isEmpty())) {
                PracticeDoctorFragment.this.resetOnEmpty = false;
                offset = 0;
                PracticeDoctorFragment.this.setTitle(false);
                emptyView.setVisibility(View.GONE);
                setLoading(true);
                // Pending requests with the same tag are cancelled so an older page cannot arrive
                // after the reset and be appended.
                FabricApplication.getInstance().cancelPendingRequests("Practice Doctor");
                fetchDoctors();
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Holds the relation rows shown in the list and handles taps on each row's book or call
     * button.
     */
    public final class DoctorAdapter extends ArrayAdapter<PracticeProfile.Relations> implements View.OnClickListener {

        public final LayoutInflater inflater;
        public final IPlusViewManager viewManager;

        public DoctorAdapter(FragmentActivity activity, IPlusViewManager viewManager) {
            super(activity, R.layout.fragment_doctor_practice);
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.viewManager = viewManager;
        }

        /**
         * With append false the list is cleared first, so a null list, as the error path passes,
         * just empties it. Only relations whose doctor status is "VERIFIED", in any case, are
         * added.
         */
        public final void addRelations(ArrayList<PracticeProfile.Relations> relations, boolean append) {
            if (!append) {
                this.clear();
            }

            if (relations != null) {
                for (PracticeProfile.Relations relation : relations) {
                    if (relation.doctor.verification.verification_status.equalsIgnoreCase("VERIFIED")) {
                        this.add(relation);
                    }
                }
            }
        }

        /**
         * Reuses convertView when given and finds the child views through SparseArrayViewHolder.
         * Because rows are recycled, every field below is set or hidden on each bind.
         */
        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            View row;

            if (convertView == null) {
                row = inflater.inflate(
                        R.layout.item_practice_doctor_list, parent, false);
            } else {
                row = convertView;
            }

            final NetworkImageView doctorImage = SparseArrayViewHolder.get(row, R.id.doctor_image);
            final TextView doctorName = SparseArrayViewHolder.get(row, R.id.doctor_name);
            final TextView doctorSpeciality = SparseArrayViewHolder.get(row, R.id.doctor_speciality);
            final TextView doctorFees = SparseArrayViewHolder.get(row, R.id.doctor_fees);
            final TextView doctorRecommendations = SparseArrayViewHolder.get(row, R.id.doctor_recommendations);
            final TextView textViewStream = SparseArrayViewHolder.get(row, R.id.text_view_speciality_stream);
            ImageView primeBadgeIcon = SparseArrayViewHolder.get(row, R.id.prime_badge_iv);
            final View viewRecommendations = SparseArrayViewHolder.get(row, R.id.doctor_recommendations_layout);
            final Button callBookButton = (Button) SparseArrayViewHolder.get(row, R.id.call_book_appointment);

            PlusLabelView plusView = SparseArrayViewHolder.get(row, R.id.layout_plus_view);
            // The plus label is reset with empty data on each bind, so a recycled row keeps no
            // earlier state.
            viewManager.handleView(plusView, null, 0, new PlusViewData(false, null, null, null), null);

            // The adapter handles the button itself, so a button tap is routed to booking rather
            // than to the list's item click listener.
            callBookButton.setOnClickListener(this); //To handle listview click when button is clicked

            final PracticeProfile.Relations doctor = getItem(position);
            doctorName.setText(doctor.doctor.name);
            final Search.Doctor doc = getDoctor(doctor);

            if (doc != null) {
                // The experience score is shown as a percentage, for example "87%", unless it is
                // empty or the country is Singapore.
                if (!TextUtils.isEmpty(doc.patient_experience_score) && !country.equalsIgnoreCase("Singapore")) {
                    doctorRecommendations.setVisibility(View.VISIBLE);
                    viewRecommendations.setVisibility(View.VISIBLE);
                    doctorRecommendations.setText(doc.patient_experience_score + "%");
                } else {
                    doctorRecommendations.setVisibility(View.GONE);
                    viewRecommendations.setVisibility(View.GONE);
                }
                // Fee rules: a digits-only fee other than "0", with a known currency, is shown
                // formatted, for example "500". A consultation_free relation shows the free text.
                // Otherwise a fee of "0" shows the free text, and anything else, such as an empty
                // fee, a non-digit fee or a missing currency, hides the fee.
                if ((doctor.consultation_fee != null) && (!doctor.consultation_fee.isEmpty()) && (!"0".equalsIgnoreCase(doctor.consultation_fee))
                        && !TextUtils.isEmpty(currency) && TextUtils.isDigitsOnly(doctor.consultation_fee)) {
                    doctorFees.setVisibility(View.VISIBLE);
                    doctorFees.setText(String.format(getString(R.string.doctor_fees_text), currency, Utils.formatInteger(Utils.stringToInt(doctor.consultation_fee))));
                } else if (!doctor.consultation_free) {
                    if ((doctor.consultation_fee != null) && (!doctor.consultation_fee.isEmpty()) && ("0".equalsIgnoreCase(doctor.consultation_fee))) {
                        doctorFees.setVisibility(View.VISIBLE);
                        doctorFees.setText(getString(R.string.doctor_fees_free));
                    } else {
                        doctorFees.setVisibility(View.GONE);
                    }
                } else {
                    doctorFees.setVisibility(View.VISIBLE);
                    doctorFees.setText(getString(R.string.doctor_fees_free));
                }

                Double maxDistance = Utils.MAX_DISTANCE;
                // The placeholder is set before any URL is loaded, so it shows while loading and
                // when no loader exists.
                doctorImage.setDefaultImageResId(R.drawable.ic_doctor_placeholder);

            }

            // Joins the approved, non-blank subspecializations with commas and strips the trailing
            // one, so "A," and "B," become "A,B". With none, the view is hidden.
            String specialities = "";
            if (!doctor.doctor.specializations.isEmpty()) {
                for (int i = 0; i < doctor.doctor.specializations.size(); i++) {
                    if (!TextUtils.isEmpty(doctor.doctor.specializations.get(i).subspecialization.subspecialization.trim()) && doctor.doctor.specializations.get(i).approved) {
                        specialities = specialities + doctor.doctor.specializations.get(i).subspecialization.subspecialization + ",";
                    }
                }
            } else {
                doctorSpeciality.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(specialities)) {
                specialities = specialities.endsWith(",") ? specialities.substring(0, specialities.length() - 1) : specialities;
                doctorSpeciality.setText(specialities);
                doctorSpeciality.setVisibility(View.VISIBLE);
            } else {
                doctorSpeciality.setVisibility(View.GONE);
            }

            // Image URLs are requested only when a loader exists; the URL is picked from the
            // doctor's photos by Utils.
            if (imageLoader != null) {
                doctorImage.setImageUrl(Utils.getDoctorUrl(
                        Utils.getDefaultDoctorImageOtherUrl(doctor.doctor.photos)),
                        imageLoader);
            }

            primeBadgeIcon.setVisibility(doctor.isPrimeEnabled() ? View.VISIBLE : View.GONE);

            // The button label depends on status, request type and the request flag; an empty
            // label hides the button.
            String buttonText = Utils.getAppointmentAction(getActivity(), doctor.status,
                    doctor.requestStatusType, requestAppointmentEnabled);

            if (!TextUtils.isEmpty(buttonText)) {
                callBookButton.setText(buttonText);
                callBookButton.setVisibility(View.VISIBLE);
            } else {
                callBookButton.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(doctor.doctor.specialityStream)) {
                textViewStream.setVisibility(View.GONE);
            } else {
                textViewStream.setVisibility(View.VISIBLE);
                textViewStream.setText(doctor.doctor.specialityStream);
            }

            return row;

        }

        /**
         * Finds the row that holds the tapped button and passes the converted doctor, its prime
         * flag and its wait time as text to handleBooking; taps whose position cannot be found are
         * ignored.
         */
        @Override
        public final void onClick(View view) {
            int pos = PracticeDoctorFragment.this.doctorList.getPositionForView(view);
            if (pos != AdapterView.INVALID_POSITION) {
                PracticeProfile.Relations doctor = getItem(pos);
                PracticeDoctorFragment.this.handleBooking(getDoctor(doctor), doctor.isPrimeEnabled(), String.valueOf(doctor.waitTime), doctor.appointmentPaymentDetails);
            }
        }
    }
}
