/*
 * Reads profile arguments once in onCreate into public fields, then uses them to set up and handle
 * a single booking button. setupBookButton and onClick both branch on fromPracticeProfile: one
 * side reads practiceProfile, the other reads doctor. On click, the practice side builds an
 * analytics event and starts the VnCallHelper clinic flow. The doctor side either opens
 * BookAppointmentActivity with a forwarded bundle or, for status "vn", builds an event and starts
 * the doctor flow. onCreate must run before the other methods, since they read the fields it
 * fills.
 */
package com.priridex.fabric;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenvania.droid.plus.common.view.ClickActionListener;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.DoctorProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.pel.android.Event;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class BaseFragment extends InjectableBaseFragment implements View.OnClickListener {

    public static final String EXTRA_SPECIALITY = "extra_speciality";
    public Toolbar toolbar;
    public Bundle argumentsBundle;
    public Search.Doctor doctor;
    public DoctorProfile.Relations relations;
    public PracticeProfile practiceProfile;
    public boolean fromPracticeProfile;
    public DoctorProfile doctorProfile;
    public boolean availableToday;
    public Button bookAppointmentButton;
    /**
     * Stays 1 when there are no arguments, and getInt uses the same fallback when the key is
     * missing.
     */
    public int profileComponentClicked = 1;
    public int practiceId;
    public int doctorId;
    public PreferenceUtils preferenceUtils;
    public boolean hasPrimeDoctor;
    /**
     * Starts empty, and onCreate reads it with an empty fallback, so it stays non-null.
     */
    public String primeWaitTime = "";
    /**
     * Starts empty, but onCreate reads it without a fallback. It becomes null when arguments exist
     * but lack the key.
     */
    public String primePrograms = "";
    public PlusViewData plusData = null;

    @Inject
    public VnCallHelper vnCallHelper;

    /**
     * Both repositories are Lazy, so each is created only on its first get, which happens while
     * building a booking-click event.
     */
    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepository;

    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;

    /**
     * Also stores the toolbar in the field, so callers can use either the return value or the
     * field.
     */
    public final Toolbar initToolbar(View view) {
        toolbar = view.findViewById(R.id.fragment_sliding_toolbar);
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 2));
        return toolbar;
    }

    public final void setupBookButton(View view) {
        bookAppointmentButton = view.findViewById(R.id.btnBookAppointment);
        bookAppointmentButton.setOnClickListener(this);
        // Stays empty when the chosen source is null. For example, fromPracticeProfile true with
        // no practice profile passes "" even if doctor is set, because doctor is only read on the
        // other branch.
        String status = "";
        if (fromPracticeProfile) {
            if (practiceProfile != null) {
                status = practiceProfile.status;
            }
        } else {
            if (doctor != null) {
                status = doctor.status;
            }
        }
        EstablishmentUtils.updateButtonStatus(status, bookAppointmentButton,
                getContext());
    }

    /**
     * The content's layout params must be ConstraintLayout params, or the cast throws
     * ClassCastException. Only VISIBLE reserves the dimen_48 space; INVISIBLE and GONE both reset
     * the margin to 0.
     */
    public final void updateBottomMargin(int visibility, View fragmentContent) {
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) fragmentContent.getLayoutParams();

        if (visibility == View.VISIBLE) {
            params.bottomMargin =
                    getResources().getDimensionPixelSize(R.dimen.dimen_48);
        } else {
            params.bottomMargin = 0;
        }
        // Reassigning the params and requesting layout makes the new margin take effect.
        fragmentContent.setLayoutParams(params);
        fragmentContent.requestLayout();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnBookAppointment) {
            if (fromPracticeProfile) {
                // Falls back to "0" when the subscription id is null or empty, since
                // TextUtils.isEmpty covers both. For example, "17" is kept and null becomes "0".
                String subId = String.valueOf(0);
                subId = !TextUtils.isEmpty(practiceProfile.subscription_id) ?
                        practiceProfile.subscription_id : subId;
                Event pelEvent = SearchResultUtils.getPelEventObjectForNumberCalled(2,
                        practiceProfile.id, subId, practiceProfile.is_open_today, 0,
                        hasPrimeDoctor, primeWaitTime, primePrograms,
                        homeAttributionRepository.get(),
                        bookTrackerRepository.get(), "Profile - Clinic Section");
                // The clinic call flow starts only if the helper reports no finished call for this
                // event.
                if (!vnCallHelper.isVnCallDone(getActivity(),
                        null, pelEvent)) {
                    vnCallHelper.handleClinicVnCall(getActivity(), practiceProfile.id,
                            pelEvent);
                }
            } else {
                if (doctor != null) {
                    // Matching ignores case, so "ABS" also opens booking. Any status other than
                    // abs, request_appointment and vn does nothing on click.
                    if (doctor.status.equalsIgnoreCase("abs") ||
                            doctor.status.equalsIgnoreCase("request_appointment")) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bundle_doctor", doctor);
                        // Speciality and tracker source are forwarded only when the fragment has
                        // arguments, and the tracker source only when non-empty. The booking
                        // screen therefore has to cope with both being absent.
                        if (getArguments() != null) {
                            bundle.putString("extra_speciality",
                                    getArguments().getString("extra_speciality"));
                            String trackerSource =
                                    getArguments().getString("bundle_tracker_source", "");
                            if (!TextUtils.isEmpty(trackerSource)) {
                                bundle.putString("bundle_tracker_source", trackerSource);
                            }
                        }
                        bundle.putString(
                                "bundle_pel_book_action_medium",
                                FindAndBookPelAnalytics.getPelActionMedium(argumentsBundle, "Doctor Profile")
                        );
                        // Prime and plus values are passed on as onCreate read them, so plusData
                        // may be null here.
                        bundle.putBoolean("extra_has_prime_doctor", hasPrimeDoctor);
                        bundle.putString("extra_prime_wait_time", primeWaitTime);
                        bundle.putParcelable("bundle_plus_data", plusData);

                        Intent intent = new Intent(getActivity(), BookAppointmentActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (doctor.status.equalsIgnoreCase("vn")) {
                        int adSubId = 0;
                        // The ad subscription id defaults to 0 when the doctor has no ad. This
                        // path passes it boxed as an Integer, while the clinic path passes a
                        // String.
                        adSubId = doctor.ad != null ? doctor.ad.subscription_id : adSubId;
                        Event pelEvent = SearchResultUtils.getPelEventObjectForNumberCalled(1,
                                doctor.doctor_id, (Integer) adSubId, doctor.isDoctorAvailableToday,
                                doctor.practice_id, hasPrimeDoctor, primeWaitTime, primePrograms,
                                homeAttributionRepository.get(),
                                bookTrackerRepository.get(), "Booking Funnel");
                        if (!vnCallHelper.isVnCallDone(getActivity(),
                                null, pelEvent)) {
                            vnCallHelper.handleDoctorVnCall(getActivity(), doctor.id,
                                    pelEvent);
                        }
                    }
                }
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, every field keeps its declared default. For example,
        // profileComponentClicked stays 1, primeWaitTime stays "" and the parcelables stay null.
        argumentsBundle = getArguments();
        if (argumentsBundle != null) {
            doctor = argumentsBundle.getParcelable("bundle_doctor");
            doctorProfile = argumentsBundle.getParcelable("bundle_doctor_profile");
            relations = argumentsBundle.getParcelable("bundle_relation");
            practiceProfile = argumentsBundle.getParcelable("bundle_practice_profile");
            fromPracticeProfile = argumentsBundle.getBoolean("bundle_is_from_practice_profile"
                    , false);
            // Unlike the other boolean flags, a missing key here yields true.
            availableToday = argumentsBundle.getBoolean("bundle_avl_today", true);
            profileComponentClicked = argumentsBundle.
                    getInt("profile_component_clicked", 1);
            practiceId = argumentsBundle.getInt("record_practice_id", 0);
            doctorId = argumentsBundle.getInt("bundle_doctor_id", 0);
            hasPrimeDoctor =
                    argumentsBundle.getBoolean("extra_has_prime_doctor", false);
            primePrograms = argumentsBundle.getString("extra_prime_programs");
            primeWaitTime = argumentsBundle.getString("extra_prime_wait_time", "");
            plusData = argumentsBundle.getParcelable("bundle_plus_data");
        }

        // preferenceUtils is created only while the activity is alive; otherwise it stays null, so
        // code using the field must check for null.
        if (CentralUtils.isActivityAlive(getActivity())) {
            preferenceUtils = new PreferenceUtils(getContext());
        }
    }

}
