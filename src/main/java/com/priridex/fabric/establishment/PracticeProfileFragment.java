/*
 * Shows a practice's profile screen: header photos, address and distance, today's timings, rating,
 * verified doctors, services, reviews, insurance, a lite map and a call button. It also opens
 * animated child screens for doctors, timings, services or insurance, map and all centres.
 * onCreate reads the starting doctor, the practice profile, the centre profile and flags from the
 * arguments or the saved state. onCreateView binds the views, fills the header from mDoctor unless
 * the screen came from a deep link, then calls loadProfile. The practice arrives through a cached
 * Volley GET in onResponse, which calls showProfile and then opens any child screen named by a
 * deep link. Reviews come separately through Retrofit and are drawn only once profileLoaded is
 * set, so either loadReviews or showProfile may be the one that draws them, whichever finishes
 * last. clickLocked stops a second tap from opening another screen until onResume or onResponse
 * clears it.
 */
package com.priridex.fabric.establishment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.zenvania.droid.plus.common.view.PlusLabelView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.AllCenterTransactionCallbacks;
import com.priridex.fabric.BaseProfileFragment;
import com.priridex.fabric.ClinicMapTransactionCallbacks;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.MultiClickListener;
import com.priridex.fabric.PracticeDoctorTransactionCallbacks;
import com.priridex.fabric.R;
import com.priridex.fabric.TimingsTransactionCallbacks;
import com.priridex.fabric.appointment.BookAppointmentActivity;
import com.priridex.fabric.controller.utils.SphericalUtil;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusViewManager;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.doctor.DoctorUtils;
import com.priridex.fabric.doctorreview.allreviews.ui.AllReviewsActivity;
import com.priridex.fabric.doctorreview.allreviews.util.ReviewHelper;
import com.priridex.fabric.doctorreview.model.EstablishmentFeedback;
import com.priridex.fabric.doctorreview.model.Feedback;
import com.priridex.fabric.doctorreview.repository.ReviewRepository;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.CentresProfile;
import com.priridex.fabric.entity.InsuranceData;
import com.priridex.fabric.entity.InsuranceProviderName;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.entity.TimeSlotFormatted;
import com.priridex.fabric.filter.InsuranceAdapter;
import com.priridex.fabric.misc.BackstackPrepopHolder;
import com.priridex.fabric.misc.ECommerceTracker;
import com.priridex.fabric.misc.ECommerceTrackingHelper;
import com.priridex.fabric.misc.FragmentTransitionManager;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.resulthelpers.SparseArrayViewHolder;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.ui.RoundedMapFragment;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollViewCallbacks;
import com.priridex.fabric.ui.scrollviewplus.ScrollState;
import com.priridex.fabric.utils.PriridexTextUtils;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Establishment profile screen
 *
 */
@AndroidEntryPoint
public class PracticeProfileFragment extends PracticeProfileFragmentBase
        implements Response.Listener<PracticeProfile>, Response.ErrorListener, ObservableScrollViewCallbacks,
        View.OnClickListener, BackstackPrepopHolder, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Serves two purposes: it tags every Volley request queued here, so onDestroyView can cancel
     * them as a group, and onCreateView compares it with "PracticeProfile" to set isPractice.
     */
    public static final String TAG = "PracticeProfile";
    /**
     * Holds the instance most recently created by show(); the static reloadCentreProfile acts on
     * this instance and not on whichever fragment calls it.
     */
    public static PracticeProfileFragment currentInstance;

    /**
     * Built from the activity in onCreate; onCreateView uses it, not its own inflater parameter,
     * to inflate the map and address block.
     */
    public LayoutInflater inflater;
    /**
     * Gallery loader shared with PracticeDoctorAdapter for doctor photos; its queue runs between
     * onResume and onPause.
     */
    public SimpleImageLoader imageLoader;
    /**
     * Visible while a profile request is in flight; updateViewsOnScroll ignores scrolling while it
     * shows.
     */
    public View progressContainer;
    /**
     * Shown only when showProfile receives a null profile.
     */
    public View noDataContainer;
    /**
     * Holds the error text and the retry button; shown when offline in loadProfile or on a Volley
     * error.
     */
    public View internetContainer;
    /**
     * Hidden unless the clinic score parses to 0.5 or more.
     */
    public View ratingContainer;
    /**
     * Kept so showProfile can look up the payments strip after inflation.
     */
    public View mRootView;

    public TextView offerText;
    public View offersView;
    /**
     * Filled by onErrorResponse with either the no-internet or the generic error message.
     */
    public TextView errorText;

    public android.widget.TextView ratingText;
    public RatingBar ratingBar;

    public View reviewsContainer;
    public LinearLayoutCompat reviewsList;
    public android.widget.TextView storyTitle;

    /**
     * Row showing up to three of today's sessions; tapping it opens the timings screen.
     */
    public View timingItemView;

    /**
     * Clinic-level call button; it is shown and wired only when the loaded practice reports
     * isCallEnabled.
     */
    public Button callButton;
    public TextView availabilityText;
    public TextView distanceText;

    /**
     * Hidden when the practice has no street address; it is also the view the map screen's
     * transition grows from.
     */
    public View clinicAddressLayout;

    public ListView insuranceListView;
    /**
     * Created empty in onCreateView.
     */
    public InsuranceAdapter insuranceAdapter;

    public LinearLayoutCompat profileLayout;
    public TextView allCentresText;

    /**
     * Cleared before each insurance request in showProfile.
     */
    public ArrayList<InsuranceProviderName> insuranceProviders;

    public ListView serviceListView;
    public ListView doctorListView;
    /**
     * Both adapters are rebuilt on every showProfile call rather than refilled.
     */
    public PracticeServiceAdapter serviceAdapter;
    public PracticeDoctorAdapter doctorAdapter;

    /**
     * Shown by showProfile; it is also the start view of the timings transition.
     */
    public View timingsLayout;

    public TextView addressText;

    public TextView doctorSeeAllView;
    public TextView serviceSeeAllView;

    /**
     * Doctor taken from the search result that opened the screen, or restored from saved state, or
     * built from establishment_id on a deep link. Its slug or practice_id chooses the request URL,
     * and its ad carries the offer, the speciality and the subscription id. When the screen came
     * from omni search, showProfile replaces it with the first relation of the practice. Most
     * paths dereference it without a null check.
     */
    public Search.Doctor mDoctor;
    /**
     * Centre chosen from the all-centres list; when it is set, loadProfile goes through
     * reloadCentreProfile instead of the practice request.
     */
    public CentresProfile mCentreProfile;
    /**
     * The loaded practice; if it is passed in the arguments, loadProfile shows it directly without
     * any network call.
     */
    public PracticeProfile mPracticeProfile;
    /**
     * Set by most onClick branches before they open another screen. It is also set by
     * onViewCreated for child deep links, and cleared in onResume and after deep-link navigation
     * in onResponse. While it is true, onClick and the share item do nothing.
     */
    public boolean clickLocked;
    /**
     * Created in onCreateView; onBackKeyPressed calls it to animate a child screen back out.
     */
    public FragmentTransitionManager.OnBackStackPrePopListener backStackListener;
    /**
     * Set from the launch arguments (and kept across recreation) when the profile was opened from the
     * omni search.
     */
    public boolean isFromOmniSearch;

    public View serviceListContainer;
    public View doctorListContainer;

    public TextView allReviewsText;

    public TextView allInsuranceText;

    /**
     * First comes from the saved selected_currency preference in onCreate. showProfile then
     * replaces it with the currency of the practice's city when a code is found. The doctor list
     * shows fees only when this is non-empty.
     */
    public String currencySymbol;

    public View mapLayout;
    public View distanceLayout;
    /**
     * Null until the map is ready. onResume re-attaches the click listener to it, and showProfile
     * sets it back to null when it removes the map fragment.
     */
    public GoogleMap googleMap;

    public LinearLayout insuranceContainer;

    /**
     * Last marker tapped before the map screen opened.
     */
    public Marker selectedMarker;

    /**
     * View the services or insurance transition grows from, chosen in openServices by
     * profileComponentClicked.
     */
    public View transitionTargetView;

    /**
     * getArguments() on first creation, otherwise the saved state bundle written by
     * onSaveInstanceState. Every later lookup of a launch key reads from this bundle.
     */
    public Bundle arguments;

    public boolean isFromListing = false;
    public boolean isListingRoutedProfile = false;
    /**
     * 1 means the services list and 2 the insurance list; the value is passed on to
     * ProfileListComponentFragment.
     */
    public int profileComponentClicked = 1;
    /**
     * Taken from mDoctor.ad.speciality and sent as the specialization query parameter of the
     * practice request.
     */
    public String specialization = "";
    /**
     * Saved country name; the doctor adapter hides recommendation scores for Singapore and uses
     * the approved-specialization rule for India.
     */
    public String countryName;
    /**
     * Offer text and end date from mDoctor's ad, drawn as the offers strip in onCreateView.
     */
    public String offerLine = "";
    public String offerEndDate = "";
    /**
     * Passed on to the booking screen and to the doctor call handler.
     */
    public String mappedSpeciality;
    /**
     * Default display height in pixels, used as the page count for the services and insurance
     * transition.
     */
    public int screenHeight;

    /**
     * Computed by InternalLinkManager.fromDeeplink from the launch arguments. When true, the
     * header is not prefilled from mDoctor, and a bare mDoctor may be built from establishment_id.
     */
    public boolean isDeeplink;

    /**
     * Does nothing when no instance has been created through show().
     */
    public static void reloadCentreProfile(CentresProfile mCentreProfile) {
        PracticeProfileFragment practiceProfileFragment = PracticeProfileFragment.currentInstance;
        if (practiceProfileFragment != null) {
            practiceProfileFragment.reloadProfile(mCentreProfile);
        }
    }

    /**
     * Replaces whatever is in data_container with a new instance and records it as
     * currentInstance. commitAllowingStateLoss lets this run even after the host saved its state.
     * The commit is asynchronous, so the fragment's lifecycle starts later, not inside this call.
     */
    public static PracticeProfileFragment show(FragmentManager manager, Bundle arguments) {
        FragmentTransaction transaction = manager.beginTransaction();
        PracticeProfileFragment fragment = new PracticeProfileFragment();
        fragment.setArguments(arguments);
        transaction.replace(R.id.data_container, fragment);
        transaction.commitAllowingStateLoss();
        PracticeProfileFragment.currentInstance = fragment;
        return fragment;
    }

    @Inject
    public VnCallHelper vnCallHelper;
    @Inject
    public PreferenceUtils preferenceUtils;
    @Inject
    public Lazy<HomeAttributionRepository> homeAttributionRepository;
    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;
    @Inject
    public ReviewRepository reviewRepository;
    @Inject
    public IPlusViewManager plusViewManager;
    @Inject
    public Lazy<UserProfileHelper> userProfileHelper;
    @Inject
    public ProviderProfileAbTestUtils abTestUtils;


    /**
     * Result of the latest loadReviews call; it is null before a response arrives and after a
     * failure. openAllReviews reads its count without a null check.
     */
    public EstablishmentFeedback establishmentFeedback;

    //Flag to check if profile has already loaded
    public boolean profileLoaded;

    /**
     * Order matters here: the open child screen is popped first through onBackKeyPressed, then the
     * new centre is stored. Next, mDoctor's clinic name, locality and photos are patched so the
     * header matches. Only then are the details and reviews requested. mDoctor and the centre's
     * locality must be non-null.
     */
    public final void reloadProfile(CentresProfile mCentreProfile) {
        onBackKeyPressed(); //Navigate out of child fragment
        this.mCentreProfile = mCentreProfile; //Store the new centre
        mDoctor.clinic_name = mCentreProfile.name; //Update the doctor model
        mDoctor.locality = mCentreProfile.locality.name; //Update the doctor model
        mDoctor.practice_photos = mCentreProfile.photos; //Update the doctor model
        centreProfileTask(mCentreProfile);  //Fetch details of the new centre
        loadReviews(mCentreProfile.id);     //Load reviews of new centre
    }

    /**
     * Requests /practices/{centre id} with the doctors, facilities and reviews relations. The
     * fragment itself is both the success and the error listener, so the result lands in
     * onResponse or onErrorResponse. Unlike practiceProfileTask, it sends no specialization, no
     * slug flag and no fabric_token.
     */
    public final void centreProfileTask(CentresProfile mCentreProfile) {
        progressContainer.setVisibility(View.VISIBLE);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("with_relations", "true");
        // Four doctors are fetched while the list shows at most three. A fourth verified doctor is
        // what makes doctorItemCount exceed three and shows the see-all link.
        params.put("doctors_limit", "4");
        params.put("facilities_limit", "3");
        params.put("reviews_limit", "1");
        PriridexGsonRequest<PracticeProfile> gsonRequest = new PriridexGsonRequest<>(
                Request.Method.GET,
                Utils.getHealthApiUrlWithLocale() + "/practices/" + mCentreProfile.id,
                PracticeProfile.class,
                GCMUtils.getAuthToken(getActivity()), params,
                this, this);
        // With caching on, Volley may answer from its cache before or instead of the network.
        gsonRequest.setShouldCache(true);
        gsonRequest.setVersionHeader("3.0");
        // The TAG lets onDestroyView cancel this request if the view goes away first.
        FabricApplication.getInstance().addToRequestQueue(gsonRequest, TAG);
    }

    /**
     * Same relation limits as centreProfileTask. It also adds the ad's specialization when there
     * is one, marks a slug lookup, and sends the fabric_token preference.
     */
    public final void practiceProfileTask() {
        progressContainer.setVisibility(View.VISIBLE);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("with_relations", "true");
        params.put("doctors_limit", "4");
        params.put("facilities_limit", "3");
        params.put("reviews_limit", "1");
        if (!TextUtils.isEmpty(specialization)) {
            params.put("specialization", specialization);
        }
        // is_slug accompanies a path segment that holds the slug instead of the numeric id.
        if (!TextUtils.isEmpty(mDoctor.slug)) {
            params.put("is_slug", "true");
        }
        // The practice is looked up by slug when one is known, else by id
        String url = Utils.getHealthApiUrlWithLocale() + "/practices/"
                + (TextUtils.isEmpty(mDoctor.slug) ? String.valueOf(mDoctor.practice_id) : mDoctor.slug);
        // This constructor also carries the saved fabric_token value, which defaults to an empty
        // string.
        PriridexGsonRequest<PracticeProfile> gsonRequest = new PriridexGsonRequest<>(
                Request.Method.GET,
                url,
                PracticeProfile.class,
                GCMUtils.getAuthToken(getActivity()),
                preferenceUtils.getStringPreference("fabric_token", ""),
                params,
                this, this);
        gsonRequest.setShouldCache(true);
        gsonRequest.setVersionHeader("3.0");
        FabricApplication.getInstance().addToRequestQueue(gsonRequest, TAG);
    }

    /**
     * A centre profile takes priority, then a profile passed in the arguments, then a network
     * fetch. Offline, only the retry container is shown, and the retry button calls this method
     * again once the device is connected.
     */
    public final void loadProfile() {
        //Check network status here itself
        if (Utils.isNetConnected(getActivity())) {
            internetContainer.setVisibility(View.GONE);
            if (mCentreProfile != null) {
                // This goes through the static currentInstance and its reloadProfile, so mDoctor
                // must already be set.
                reloadCentreProfile(mCentreProfile);
            } else if (mPracticeProfile != null) {
                showProfile(mPracticeProfile);
            } else {
                practiceProfileTask();
            }
        } else {
            internetContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a Clinic Profile "Interacted" event made of the common practice properties plus the
     * interaction name, such as "Map" or "All Doctors".
     */
    public final void trackInteraction(String interaction) {
        JsonBuilder properties = buildTrackingParams();
        properties.put("Interaction", interaction);
        PelManager.instance.trackEvent("Clinic Profile", "Interacted", properties, null, new JsonBuilder());
    }

    /**
     * Returns an empty builder until mPracticeProfile is set. Promotion Id is added only when the
     * ad id is positive; for example, ad.id 0 leaves it out even if subscription_id is set.
     */
    public final JsonBuilder buildTrackingParams() {
        JsonBuilder properties = new JsonBuilder();
        if (mPracticeProfile != null) {
            if (mPracticeProfile.relations != null) {
                properties.put("Doctor Count", mPracticeProfile.relations.size());
            }

            // The rating is added only when the clinic score string is non-empty; clinic_score
            // itself is assumed non-null.
            if (!TextUtils.isEmpty(mPracticeProfile.clinic_score.clinic_score)) {
                properties.put("Rating", mPracticeProfile.clinic_score.clinic_score);
            }
            if (mDoctor != null) {
                properties.put("Rating Count", mDoctor.recommendation);
                if (mDoctor.ad != null) {
                    if (mDoctor.ad.id > 0) {
                        properties.put("Promotion Id", mDoctor.ad.subscription_id);
                    }
                }
            }
            properties.put("Establishment Id", mPracticeProfile.id);
        }
        return properties;
    }

    @Override
    public final FragmentTransitionManager.OnBackStackPrePopListener getBackStackPrePopListener() {
        return backStackListener;
    }

    /**
     * Turns one practice relation into the Search.Doctor that booking, calling and omni-search
     * need. It combines the relation's doctor fields with the practice's name, locality,
     * coordinates and photos.
     */
    public final Search.Doctor getDoctor(PracticeProfile.Relations relation) {
        Search.Doctor doctor = new Search.Doctor();
        doctor.id = relation.id;
        doctor.doctor_id = relation.doctor.id;
        doctor.practice_id = mPracticeProfile.id;
        doctor.doctor_name = relation.doctor.name;
        doctor.clinic_name = mPracticeProfile.name;
        doctor.patient_experience_score = relation.doctor.recommendation.patient_experience_score;

        // response_count is a string; it is parsed only when non-empty, and parseInt throws on
        // anything that is not a number.
        if (!relation.doctor.recommendation.response_count.isEmpty()) {
            doctor.reviews_count = Integer.parseInt(relation.doctor.recommendation.response_count);
        }

        doctor.locality = mPracticeProfile.locality.name;
        doctor.locality_latitude = mPracticeProfile.latitude;
        doctor.locality_longitude = mPracticeProfile.longitude;
        if (doctor.ad != null) {
            doctor.ad.speciality = mDoctor.ad.speciality;
            doctor.ad.subscription_id = mDoctor.ad.subscription_id;
        }
        // Fees go through Utils.stringToInt, and only when the relation has a non-empty fee
        // string.
        if (relation.consultation_fee != null && !relation.consultation_fee.isEmpty()) {
            doctor.consultation_fees = Utils.stringToInt(relation.consultation_fee);
        }

        // request_appointment overrides the plain status unless the status is "abs". For example,
        // status "book" with requestStatusType "request_appointment" gives "request_appointment",
        // while status "abs" stays "abs".
        if (!relation.status.equalsIgnoreCase("abs")
                && !TextUtils.isEmpty(relation.requestStatusType)
                && relation.requestStatusType.equalsIgnoreCase("request_appointment")) {
            doctor.status = relation.requestStatusType;
        } else {
            doctor.status = relation.status;
        }

        doctor.gender = relation.doctor.gender;
        doctor.recommendation = relation.doctor.recommendation.recommendation;
        doctor.experience_years = relation.doctor.experience_years;

        ArrayList<Search.DoctorPhoto> photos = relation.doctor.photos;

        for (int i = photos.size() - 1; i >= 0; i--) {
            Search.DoctorPhoto photo = photos.get(i);
            if (photo.photo_default) {
                photo.url = photo.photo_url;
                photo.is_default = true;
                photos.add(photo);
                break;
            }
        }
        doctor.photos = photos;
        doctor.practice_photos = mPracticeProfile.photos;

        // Each qualification name is copied into a fresh Search.Qualification.
        if (!relation.doctor.qualifications.isEmpty()) {
            for (BaseProfile.Qualifications relationQualification : relation.doctor.qualifications) {
                Search.Qualification qualification = new Search.Qualification();
                qualification.qualification = relationQualification.qualification.name;
                doctor.qualifications.add(qualification);
            }
        }

        // Only the first specialization's subspecialization becomes the doctor's specialty.
        if (!relation.doctor.specializations.isEmpty()) {
            Specialties.Specialty speciality = new Specialties.Specialty();
            speciality.specialty = !relation.doctor.specializations.isEmpty()
                    ? relation.doctor.specializations.get(0).subspecialization.subspecialization
                    : "";
            doctor.specialties.add(speciality);
        }

        Search.Availibility availibility = new Search.Availibility();
        // The slot length comes from the practice's country, and each weekday's timings are
        // checked against it to fill the availability flags.
        int clinicMinute = Utils.slotCount(mPracticeProfile.locality.city.state.country.name);
        availibility.monday = relation.visit_timings.monday.checkAvailability(clinicMinute);
        availibility.tuesday = relation.visit_timings.tuesday.checkAvailability(clinicMinute);
        availibility.wednesday = relation.visit_timings.wednesday.checkAvailability(clinicMinute);
        availibility.thursday = relation.visit_timings.thursday.checkAvailability(clinicMinute);
        availibility.friday = relation.visit_timings.friday.checkAvailability(clinicMinute);
        availibility.saturday = relation.visit_timings.saturday.checkAvailability(clinicMinute);
        availibility.sunday = relation.visit_timings.sunday.checkAvailability(clinicMinute);
        doctor.availibility = availibility;

        doctor.recommendation = relation.doctor.recommendation.recommendation;
        doctor.experience_years = relation.doctor.experience_years;
        return doctor;
    }

    /**
     * Returns null unless the practice, its locality and its public URL are all present. Otherwise
     * the title is "name locality", so "Sunrise Clinic" in "Baner" becomes "Sunrise Clinic Baner".
     * onStart and showProfile start the action and onStop ends it.
     */
    @Nullable
    public final Action buildAppIndexAction() {
        String title = mPracticeProfile == null || mPracticeProfile.locality == null ? null
                : String.format("%s %s", mPracticeProfile.name, mPracticeProfile.locality.name);
        String url = mPracticeProfile == null ? null : mPracticeProfile.publicProfileUrl;
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return null;
        } else {
            return new Action.Builder(Action.Builder.VIEW_ACTION)
                    .setObject(title, url)
                    .build();
        }
    }

    /**
     * Fetches feedback for the practice asynchronously through Retrofit. The result is kept in
     * establishmentFeedback in every case, but it is drawn only if showProfile has already run and
     * the activity is alive. Otherwise showProfile draws it later from the stored field.
     */
    public final void loadReviews(int practiceId) {
        reviewRepository.getReviews(String.valueOf(practiceId), true, 3)
                .enqueue(new Callback<EstablishmentFeedback>() {
                    @Override
                    public void onResponse(@NonNull Call<EstablishmentFeedback> call,
                                           @NonNull retrofit2.Response<EstablishmentFeedback> response) {
                        // For an unsuccessful HTTP response Retrofit's body() is null, which
                        // showReviews treats as having no reviews.
                        establishmentFeedback = response.body();
                        if (profileLoaded && CentralUtils.isActivityAlive(getActivity())) {
                            showReviews(establishmentFeedback);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<EstablishmentFeedback> call, @NonNull Throwable t) {
                        // On a network failure the stored feedback is cleared, so a later
                        // showProfile hides the reviews section.
                        establishmentFeedback = null;
                    }
                });
    }

    /**
     * Does nothing for a null doctor. A doctor whose status is "VN" takes the call path, which
     * records an interaction, builds a call event and starts the call. Any other status opens
     * BookAppointmentActivity with the doctor and the prime, wait-time, source and speciality
     * extras. The doctor's ad, when present, is tagged with the Clinic_Profile- location type
     * first.
     */
    public final void openBookingOrCall(Search.Doctor doctor, boolean isPrimeAvailable, String waitTime, String programCode) {
        if (doctor != null) {
            if (doctor.ad != null) {
                doctor.ad.location_type = "Clinic_Profile-";
            }

            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(mappedSpeciality)) {
                bundle.putString("search_mapped_speciality", mappedSpeciality);
            }

            if ("VN".equalsIgnoreCase(doctor.status)) {
                trackInteraction("Call");

                // The subscription id comes from mDoctor's ad if it has one, else from the
                // practice's subscription_id, else it stays "0".
                String subscriptionId = String.valueOf(0);
                if (mDoctor != null && mDoctor.ad != null) {
                    subscriptionId = String.valueOf(mDoctor.ad.subscription_id);
                } else if (!TextUtils.isEmpty(mPracticeProfile.subscription_id)) {
                    subscriptionId = mPracticeProfile.subscription_id;
                }

                // The leading 1 and the "Profile - Clinic Section" source tell this event apart
                // from the clinic-level call in onClick, which uses 2.
                Event event = SearchResultUtils.getPelEventObjectForNumberCalled(
                        1,
                        doctor.id,
                        subscriptionId,
                        doctor.isDoctorAvailableToday,
                        doctor.practice_id,
                        isPrimeAvailable,
                        waitTime,
                        programCode,
                        homeAttributionRepository.get(),
                        bookTrackerRepository.get(),
                        "Profile - Clinic Section"
                );

                // The call is started and the e-commerce call event tracked only when isVnCallDone
                // returns false for this number and event.
                if (!vnCallHelper.isVnCallDone(getActivity(), doctor.vnNumber, event)) {
                    vnCallHelper.handleDoctorVnCall(getActivity(), doctor.id, event, mappedSpeciality);
                    trackCallEvent();
                }
            } else {
                trackInteraction(FindAndBookPelAnalytics.getDefaultStatus(doctor.status));

                // The activity is checked before getActivity() is used, since this may run from an
                // adapter click after the host has gone.
                if (CentralUtils.isActivityAlive(getActivity())) {
                    bundle.putParcelable("bundle_doctor", doctor);

                    Intent intent = new Intent(getActivity(), BookAppointmentActivity.class);
                    bundle.putString("bundle_pel_book_action_medium", FindAndBookPelAnalytics.getPelActionMedium(arguments, "Clinic Profile"));
                    bundle.putBoolean("extra_has_prime_doctor", isPrimeAvailable);
                    bundle.putString("extra_prime_wait_time", waitTime);
                    bundle.putString("extra_page_source", "EstablishmentProfilePage");
                    if (getArguments() != null) {
                        bundle.putString("extra_speciality", getArguments().getString("extra_speciality"));
                    }
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the full doctor list as a child screen that grows from doctorListContainer over
     * headerView. touchActive is cleared so scrolling does not repaint the toolbar during the
     * child screen; backStackListener sets it again on the way back.
     */
    public final void openDoctorsList() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_is_from_practice_profile", true);

        if (mDoctor != null && mDoctor.ad != null) {
            mDoctor.ad.location_type = "Clinic_Profile-";
        }

        bundle.putParcelable("bundle_doctor", mDoctor);
        bundle.putParcelable("bundle_practice_profile", mPracticeProfile);
        bundle.putString("bundle_currency", currencySymbol);
        if (getArguments() != null) {
            bundle.putString("extra_speciality", getArguments().getString("extra_speciality"));
        }

        View targetView = doctorListContainer;

        touchActive = false;
        // Unlike openTimings and openMap, this passes 0 instead of savedOffset as the offset.
        transitionManager = new FragmentTransitionManager(targetView, headerView,
                maxPageCount, scrollView.getCurrentScrollY(), 0, (page, smooth) -> scrollToPage(page),
                new PracticeDoctorTransactionCallbacks(this, bundle));
        transitionManager.enterAnimate();
    }

    /**
     * Copies every launch argument and then overrides the practice, doctor and primary practice
     * id, so mDoctor and arguments must be non-null.
     */
    public final void openTimings() {
        Bundle bundle = new Bundle();
        bundle.putAll(arguments);
        bundle.putInt("bundle_primary_practice_id", mDoctor.practice_id);
        bundle.putParcelable("bundle_practice_profile", mPracticeProfile);
        bundle.putParcelable("bundle_doctor", mDoctor);
        bundle.putBoolean("bundle_is_from_practice_profile", true);

        if (getArguments() != null) {
            bundle.putString("extra_speciality", getArguments().getString("extra_speciality"));
        }

        View targetView = timingsLayout;

        touchActive = false;
        // The transition starts from timingsLayout with the current scroll position and
        // savedOffset.
        transitionManager = new FragmentTransitionManager(targetView, headerView,
                maxPageCount, scrollView.getCurrentScrollY(), savedOffset, (page, smooth) -> scrollToPage(page),
                new TimingsTransactionCallbacks(this, bundle));
        transitionManager.enterAnimate();
    }

    /**
     * Fills the whole screen from a loaded practice. A null profile only shows the no-data view.
     * Otherwise it marks profileLoaded and works down the sections in order: address, distance,
     * timings, rating, all centres, payments, doctors, reviews, services, insurance, header
     * photos, call button, map, analytics and app indexing.
     */
    public final void showProfile(PracticeProfile profile) {
        mPracticeProfile = profile;
        progressContainer.setVisibility(View.GONE);
        if (mPracticeProfile != null) {
            profileLoaded = true;
            try {
                // Any null in locality or city is caught here, which leaves currencySymbol as the
                // value set in onCreate.
                String currencyCode = Utils.getCurrencyCode(getActivity(), mPracticeProfile.locality.city);
                if (!TextUtils.isEmpty(currencyCode)) {
                    currencySymbol = Utils.getCurrencySymbol(getResources(), getActivity().getPackageName(), currencyCode);
                }
            } catch (NullPointerException e) {
                LogUtils.logException(e);
            }
            profileLayout.setVisibility(View.VISIBLE);

            addressText.setText(mPracticeProfile.street_address);
            addressText.setVisibility(TextUtils.isEmpty(mPracticeProfile.street_address) ? View.GONE : View.VISIBLE);

            // This layout is hidden when the address is empty, and nothing in showProfile shows it
            // again.
            if (TextUtils.isEmpty(mPracticeProfile.street_address)) {
                clinicAddressLayout.setVisibility(View.GONE);
            }

            // The distance row starts hidden. It shows whenever the practice coordinates parse,
            // even if the user's location is unknown or too far away; in that case the text is
            // empty. For example, 2,500 m becomes 2.5 km and is formatted with doctor_distance
            // only if 2.5 is below Utils.MAX_DISTANCE.
            distanceLayout.setVisibility(View.GONE);
            String distance = null;
            try {
                GeoLocation location = new GeoLocation(getActivity().getApplicationContext());
                LatLng latLng = LocationUtils.parseLatLng(
                        location.getSavedLocation("location_latitude"),
                        location.getSavedLocation("location_longitude"));
                LatLng latLng2 = LocationUtils.parseLatLng(mPracticeProfile.latitude, mPracticeProfile.longitude);

                if (latLng != null && latLng2 != null) {
                    double distanceInMetres = SphericalUtil.computeDistanceBetween(latLng, latLng2);
                    double distanceInKm = distanceInMetres / 1000;
                    if (distanceInKm < Utils.MAX_DISTANCE) {
                        distance = String.format(getString(R.string.doctor_distance), distanceInKm);
                        distanceLayout.setVisibility(View.VISIBLE);
                    }
                }

                // No distance in range clears the text
                if (distance == null) {
                    distance = "";
                }

                if (latLng2 != null) {
                    distanceLayout.setVisibility(View.VISIBLE);
                }
            } catch (RuntimeException runtimeException) {
                if (distance == null) {
                    distance = "";
                }
                distanceLayout.setVisibility(View.GONE);
                LogUtils.logException(runtimeException);
            }

            if (distanceText != null) {
                distanceText.setText(distance);
            }

            timingsLayout.setVisibility(View.VISIBLE);

            // Today's timings are read only while the activity is alive; otherwise the row stays
            // hidden.
            TimeSlotFormatted todaysTime = null;
            if (CentralUtils.isActivityAlive(getActivity())) {
                todaysTime = Utils.getTodaysTime(
                        getActivity(), mPracticeProfile.timings,
                        Utils.slotCount(mPracticeProfile.locality.city.state.country.name));
            }
            if (todaysTime != null) {
                timingItemView.setVisibility(View.VISIBLE);
                TextView tvTimings1 = timingItemView.findViewById(R.id.timings_session1);
                TextView tvTimings2 = timingItemView.findViewById(R.id.timings_session2);
                TextView tvTimings3 = timingItemView.findViewById(R.id.timings_session3);
                tvTimings1.setText(todaysTime.session1);
                tvTimings2.setText(todaysTime.session2);
                tvTimings3.setText(todaysTime.session3);

                // A session is shown only when it is non-empty and not just "-", so "10:00 AM -
                // 1:00 PM" shows while "-" or "" hides that line.
                tvTimings1.setVisibility(!TextUtils.isEmpty(todaysTime.session1)
                        && !todaysTime.session1.trim().equalsIgnoreCase("-")
                        ? View.VISIBLE : View.GONE);

                tvTimings2.setVisibility(!TextUtils.isEmpty(todaysTime.session2)
                        && !todaysTime.session2.trim().equalsIgnoreCase("-")
                        ? View.VISIBLE : View.GONE);

                tvTimings3.setVisibility(!TextUtils.isEmpty(todaysTime.session3)
                        && !todaysTime.session3.trim().equalsIgnoreCase("-")
                        ? View.VISIBLE : View.GONE);
            } else {
                timingItemView.setVisibility(View.GONE);
            }

            if (mPracticeProfile.is_open_today) {
                availabilityText.setText(getResources().getString(R.string.clinic_profile_available));
                availabilityText.setTextColor(getResources().getColor(R.color.priridex_green_new));
            } else {
                availabilityText.setText(getResources().getString(R.string.clinic_profile_unavailable));
                availabilityText.setTextColor(getResources().getColor(R.color.grey_cal));
            }

            // The score is parsed as a float. "4.2" shows the text and a 4.2 bar, "0.3" hides the
            // rating, and an unparsable string is logged and hidden.
            try {
                if (!TextUtils.isEmpty(profile.clinic_score.clinic_score)
                        && Float.valueOf(profile.clinic_score.clinic_score) >= 0.5f) {

                    ratingContainer.setVisibility(View.VISIBLE);
                    ratingText.setText(profile.clinic_score.clinic_score);
                    ratingBar.setRating(Float.valueOf(profile.clinic_score.clinic_score));
                } else {
                    ratingContainer.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                LogUtils.logException(e);
                ratingContainer.setVisibility(View.GONE);
            }

            // The all-centres link appears only for a group of more than one centre; a count of 5
            // fills the string with 5.
            allCentresText.setVisibility((mPracticeProfile.group_data != null && mPracticeProfile.group_data.count > 1)
                    ? View.VISIBLE : View.GONE);
            if (allCentresText.getVisibility() == View.VISIBLE) {
                allCentresText.setText(getString(R.string.practice_fragment_all_centres, mPracticeProfile.group_data.count));
            }

            if (CentralUtils.isActivityAlive(getActivity())) {
                doctorAdapter = new PracticeDoctorAdapter(getActivity());
            }

            // The payments strip appears only if at least one relation is prepaid. Its discount
            // line appears only when the derived discount value is above zero.
            int discountIndicator = 0;
            float discountValue = 0;
            LinearLayout paymentLayout = mRootView.findViewById(R.id.payments_layout);
            if (mPracticeProfile != null && mPracticeProfile.relations != null && !mPracticeProfile.relations.isEmpty()) {
                for (PracticeProfile.Relations relations : mPracticeProfile.relations) {
                    if (relations.appointmentPaymentDetails.discount > discountValue) {
                        if (Utils.stringToInt(relations.consultation_fee) > 0) {
                            discountValue = 100 * (relations.appointmentPaymentDetails.discount / Utils.stringToInt(relations.consultation_fee));
                        }
                    }
                    if (relations.appointmentPaymentDetails.prepaid) {
                        discountIndicator = 1;
                    }
                }
            }

            if (mPracticeProfile != null && discountIndicator != 0) {
                paymentLayout.setVisibility(View.VISIBLE);
                TextView discountView = paymentLayout.findViewById(R.id.payment_discount_tv);
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setMaximumFractionDigits(2);
                // Whole values print without decimals and others with up to two digits, so 20.0
                // shows "20" and 12.345 shows "12.35".
                if (discountValue > 0) {
                    discountView.setText(
                            String.format(getString(R.string.percent_off),
                                    ((int) discountValue) == discountValue ? Integer.toString((int) discountValue) :
                                            decimalFormat.format(discountValue)));
                } else {
                    discountView.setVisibility(View.GONE);
                }
            } else {
                paymentLayout.setVisibility(View.GONE);
            }

            // Only doctors whose verification status is VERIFIED are added. itemCount counts them
            // all while getCount shows at most three, so the see-all link appears from the fourth
            // verified doctor on.
            if (doctorAdapter != null) {
                if (mPracticeProfile.relations != null) {
                    int mIndex = 0;
                    for (PracticeProfile.Relations relations : mPracticeProfile.relations) {
                        if (relations.doctor.verification.verification_status.equalsIgnoreCase("VERIFIED")) {
                            doctorAdapter.add(relations);
                            doctorAdapter.itemCount++;
                            if (mIndex <= 3) {
                                relations.isPrimeEnabled();
                            }
                            mIndex++;
                        }
                    }
                }
                doctorListView.setAdapter(doctorAdapter);
                if (doctorAdapter.itemCount <= 3) {
                    doctorSeeAllView.setVisibility(View.GONE);
                } else {
                    doctorSeeAllView.setVisibility(View.VISIBLE);
                }
                // Sizes the list view to its rows so the embedded list shows every row it lists.
                EstablishmentUtils.setListViewHeightBasedOnChildren(doctorListView);
            }

            //Reviews are fetched here when the practice was opened by slug
            if (!TextUtils.isEmpty(mDoctor.slug)) {
                loadReviews(profile.id);
            } else {
                // For id lookups, reviews were requested in onCreateView. If they already arrived
                // they are drawn now; otherwise the section hides until the callback, which draws
                // them because profileLoaded is now true.
                if (CentralUtils.isActivityAlive(getActivity())) {
                    if (establishmentFeedback != null) {
                        showReviews(establishmentFeedback);
                    } else {
                        reviewsContainer.setVisibility(View.GONE);
                    }
                } else {
                    reviewsContainer.setVisibility(View.GONE);
                }
            }

            // The service list shows at most the first three facilities and hides when there are
            // none. The see-all link and item taps are enabled only when facilities_count is 3 or
            // more. For example, a count of 2 shows both facilities with no link, while a count of
            // 5 shows three with the link.
            if (CentralUtils.isActivityAlive(getActivity())) {
                serviceAdapter = new PracticeServiceAdapter(getActivity());
            }
            if (serviceAdapter != null) {
                List<BaseProfile.Facilities> facilities = mPracticeProfile.facilities;
                serviceAdapter.clear();
                if (facilities != null) {
                    for (BaseProfile.Facilities facility : facilities) {
                        if (serviceAdapter.itemCount < 3) {
                            serviceAdapter.add(facility);
                            serviceAdapter.itemCount++;
                        }
                    }
                }
                serviceListView.setAdapter(serviceAdapter);
                if (serviceAdapter.itemCount == 0) {
                    serviceListContainer.setVisibility(View.GONE);
                } else if (mPracticeProfile.facilities_count < 3) {
                    serviceSeeAllView.setVisibility(View.GONE);
                    serviceListView.setOnItemClickListener(null);
                } else {
                    serviceSeeAllView.setVisibility(View.VISIBLE);
                    serviceListView.setOnItemClickListener(new PracticeProfileFirstTabClickListener(this));
                }

                if (serviceAdapter.itemCount > 0) {
                    EstablishmentUtils.setListViewHeightBasedOnChildren(serviceListView);
                }
            }

            // From omni search there is no search doctor, so the first relation becomes mDoctor
            // for the screens opened later.
            if (mPracticeProfile.relations != null && !mPracticeProfile.relations.isEmpty() && isFromOmniSearch) {
                mDoctor = getDoctor(mPracticeProfile.relations.get(0));
            }

            // Insurance providers are fetched only for Brazilian users: three at offset 0 for this
            // practice, with replies handled by the separate insurance listeners.
            if (userProfileHelper.get().isBrazilianUser()) {
                insuranceProviders.clear();
                ArrayMap<String, String> params = new ArrayMap<>();
                params.put("practice_id", "" + mPracticeProfile.id);
                params.put("limit", "3");
                params.put("offset", "0");

                PriridexGsonRequest<InsuranceData> request = new PriridexGsonRequest<InsuranceData>(
                        Request.Method.GET,
                        Utils.getHealthApiUrlWithLocale() + "/suggestion/insuranceproviders",
                        InsuranceData.class,
                        GCMUtils.getAuthToken(getActivity()), params,
                        new PracticeProfileInsuranceListener(this), new PracticeProfileInsuranceErrorListener(this));

                FabricApplication.getInstance().addToRequestQueue(request, TAG);
            }

            if (mPracticeProfile != null) {
                // The header is refilled from the loaded practice, replacing the values prefilled
                // from mDoctor in onCreateView.
                toolbar.setTitle(CentralUtils.getFormattedTitle(mPracticeProfile.name));
                toolbar.setSubtitle(mPracticeProfile.locality.name);
                toolbar.findViewById(R.id.action_share).setVisibility(View.VISIBLE);
                updateToolbarBackground(0);

                // Logo photos are skipped; when the practice has photos, the URL list is rebuilt
                // from them.
                if (!mPracticeProfile.photos.isEmpty()) {
                    photoUrls.clear();
                    for (PracticePhoto photo : mPracticeProfile.photos) {
                        if (!photo.logo) {
                            photoUrls.add(photo.url);
                        }
                    }
                }

                if (photoUrls.isEmpty()) {
                    // With no photos, the placeholder drawable's id is stored as a string in place
                    // of a URL, and the page indicator is hidden.
                    photoUrls.add(String.valueOf(R.drawable.ic_clinics_placeholder));
                    circlePageIndicator.setVisibility(View.GONE);
                } else {
                    circlePageIndicator.setVisibility(View.VISIBLE);
                }

                BaseProfileFragment.PracticePhotoPagerAdapter adapter =
                        new BaseProfileFragment.PracticePhotoPagerAdapter(getChildFragmentManager(), photoUrls.size());
                autoScrollViewPager.setAdapter(adapter);
                circlePageIndicator.setViewPager(autoScrollViewPager);
                mDoctor.practice_photos = mPracticeProfile.photos;
            }

            // The call button is wired to onClick's btnBookAppointment case, which starts the
            // clinic-level call.
            if (mPracticeProfile.isCallEnabled()) {
                callButton.setEnabled(true);
                callButton.setVisibility(View.VISIBLE);
                callButton.setText(getString(R.string.action_call));
                callButton.setOnClickListener(this);
            } else {
                callButton.setVisibility(View.GONE);
            }

            // Parseable coordinates show a lite-mode map without compass or map toolbar. The map
            // fragment is created once under the ClinicMapFragment tag and reused on later calls.
            // Without coordinates, any existing map fragment is removed and googleMap is cleared.
            LatLng mapLatLng = LocationUtils.parseLatLng(mPracticeProfile.latitude, mPracticeProfile.longitude);
            if (mapLatLng != null) {
                mapLayout.setVisibility(View.VISIBLE);
                RoundedMapFragment mapFragment = (RoundedMapFragment) getChildFragmentManager().findFragmentByTag("ClinicMapFragment");
                if (mapFragment == null) {
                    GoogleMapOptions options = new GoogleMapOptions();
                    options.mapType(GoogleMap.MAP_TYPE_NORMAL);
                    options.compassEnabled(false);
                    options.mapToolbarEnabled(false);
                    options.liteMode(true);

                    mapFragment = RoundedMapFragment.newInstance(options);
                    getChildFragmentManager()
                            .beginTransaction()
                            .add(R.id.doctor_clinic_map, mapFragment, "ClinicMapFragment")
                            .commitAllowingStateLoss();
                }
                // The ready callback receives the practice's position for the marker.
                mapFragment.getMapAsync(new PracticeProfileMapReadyCallback(this, mapLatLng));
            } else {
                mapLayout.setVisibility(View.GONE);
                RoundedMapFragment mapFragment = (RoundedMapFragment) getChildFragmentManager().findFragmentByTag("ClinicMapFragment");
                if (mapFragment != null) {
                    getChildFragmentManager().beginTransaction().remove(mapFragment).commitAllowingStateLoss();
                    googleMap = null;
                }
            }

            // The "Viewed" event adds the default transaction type, an app-link URL built from the
            // app's scheme and host with the establishment id, the query speciality and the
            // referrer when one is known.
            JsonBuilder properties = buildTrackingParams();

            properties.put("Default Transaction Type",
                    FindAndBookPelAnalytics.getDefaultStatus(mPracticeProfile.status));
            properties.put("Establishment Id", mPracticeProfile.id);
            properties.put("dl", getString(R.string.app_link_scheme) + "://"
                    + getString(R.string.app_link_host) + "/establishment?establishment_id=" + mPracticeProfile.id);
            properties.put("type", "marketplace");

            if (getArguments() != null) {
                properties.put("Query Value", getArguments().getString("extra_speciality"));
            }

            if (getActivity() != null) {
                Uri referrer = ActivityCompat.getReferrer(getActivity());
                if (referrer != null) {
                    String referrerString = referrer.toString();
                    String referrerAttribute = DoctorUtils.getReferrerAttribute(getContext(), referrerString);
                    if (!TextUtils.isEmpty(referrerAttribute)) {
                        properties.put("Referrer", referrerAttribute);
                    }
                }
            }
            PelManager.instance.trackEvent("Clinic Profile", "Viewed", properties, null, null);

            // Starts app indexing as soon as the data exists, since onStart may have run before
            // the profile arrived and found nothing to index.
            Action indexing = buildAppIndexAction();
            if (indexing != null) {
                FirebaseUserActions.getInstance().start(indexing);
            }

        } else {
            noDataContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Hides the section for null feedback, a zero count or a detached fragment. Otherwise it sets
     * a pluralized title, shows the all-reviews link only for more than three reviews, and draws
     * at most three rows. Row taps go to onClick, whose layout_feedback_compact case opens all
     * reviews.
     */
    public final void showReviews(EstablishmentFeedback establishmentFeedback) {
        ReviewHelper reviewHelper = new ReviewHelper();

        if (establishmentFeedback == null
                || establishmentFeedback.getCount() == 0
                || getContext() == null) {
            reviewsContainer.setVisibility(View.GONE);
            return;
        }

        reviewsContainer.setVisibility(View.VISIBLE);
        storyTitle.setVisibility(View.VISIBLE);
        storyTitle.setText(getContext().getResources()
                .getQuantityString(R.plurals.clinic_profile_stories, establishmentFeedback.getCount()));

        boolean hasMore = establishmentFeedback.getCount() > 3;
        allReviewsText.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        allReviewsText.setText(
                getContext().getResources().getQuantityString(R.plurals.feedback_with_count,
                        establishmentFeedback.getCount(),
                        establishmentFeedback.getCount()));

        // Old rows are cleared first because this can run twice for the same data, once from the
        // callback and once from showProfile.
        reviewsList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(reviewsContainer.getContext());
        int feedbackSize = Math.min(establishmentFeedback.getFeedbacks().size(), 3);
        for (int i = 0; i < feedbackSize; i++) {
            Feedback feedback = (Feedback) establishmentFeedback.getFeedbacks().get(i);
            View view = inflater.inflate(R.layout.item_feedback_compact, reviewsList, false);
            view.setOnClickListener(this);

            android.widget.TextView reviewFor = view.findViewById(R.id.text_view_review_for);
            android.widget.TextView reviewText = view.findViewById(R.id.text_view_review);
            android.widget.TextView replyText = view.findViewById(R.id.text_view_reply);
            android.widget.TextView userAndTime = view.findViewById(R.id.text_view_user_and_time);
            ImageView recommendation = view.findViewById(R.id.image_view_recommendation);

            // The line names the doctor and appends the feedback contexts joined by ", "; contexts
            // "Fever" and "Cough" give "… Fever, Cough".
            StringBuilder buffer = new StringBuilder(getString(R.string.consulted_doctor, feedback.getDoctor().getName()));
            List<Feedback.Context> contextList = feedback.getContexts();
            if (contextList != null && !feedback.getContexts().isEmpty()) {
                buffer.append(' ');
                for (Feedback.Context specialityModel : contextList) {
                    if (contextList.indexOf(specialityModel) > 0) {
                        buffer.append(", ");
                    }
                    buffer.append(specialityModel.getText());
                }
            }
            reviewFor.setText(buffer);

            // Review text is drawn only when the review, its survey response and its text are all
            // present; otherwise the line is hidden.
            if (feedback.getReview() != null
                    && feedback.getReview().getSurveyResponse() != null
                    && feedback.getReview().getSurveyResponse().getReviewText() != null) {
                reviewText.setText(reviewHelper.getReviewSpannable(
                        feedback.getReview(),
                        new PracticeProfileAlertAction(this)));
            } else {
                reviewText.setVisibility(View.GONE);
            }

            // A reply is shown as the bold "replied" prefix followed by the quoted reply text.
            if (feedback.getReview() != null && feedback.getReview().getReviewReply() != null) {
                replyText.setVisibility(View.VISIBLE);
                SpannableStringBuilder replyBuffer = new SpannableStringBuilder();
                String replyBy = getString(R.string.replied, feedback.getDoctor().getName());
                replyBuffer.append(replyBy);
                replyBuffer.setSpan(
                        new TextAppearanceSpan(getContext(), R.style.AppTheme_Text_Small_Bold),
                        0, replyBy.length() - 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                replyBuffer.append(" \"" + feedback.getReview().getReviewReply().getReplyText() + "\"");
                replyText.setText(replyBuffer);
            } else {
                replyText.setVisibility(View.GONE);
            }

            if (feedback.hasRecommended()) {
                recommendation.setImageResource(R.drawable.ic_like_grey);
            } else {
                recommendation.setImageResource(R.drawable.ic_dislike_grey);
            }
            StringBuilder buffer1 = new StringBuilder();
            // A missing review or an anonymous response shows "verified patient"; otherwise the
            // patient's name is shown. Either way it is followed by a bullet and the relative time
            // the feedback was answered.
            if (feedback.getReview() == null || feedback.getReview().getSurveyResponse().getAnonymous()) {
                buffer1.append(getString(R.string.review_verified_patient));
            } else {
                buffer1.append(getString(R.string.user_with_verified, feedback.getPatient().getName()));
            }
            buffer1.append(" \u2022 ")
                    .append(TimeUtils.getRelativeAppTime(getContext(), feedback.getAnsweredAt()));
            userAndTime.setText(buffer1);

            reviewsList.addView(view);
        }
    }

    /**
     * profileComponentClicked picks the start view: 1 for the services container and 2 for the
     * insurance container. The inline callbacks show ProfileListComponentFragment in the child
     * manager and pop it again on back. The page count here is screenHeight, not maxPageCount.
     */
    public final void openServices() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_practice_profile", mPracticeProfile);
        bundle.putBoolean("bundle_is_from_practice_profile", true);
        bundle.putInt("profile_component_clicked", profileComponentClicked);
        bundle.putInt("record_practice_id", mPracticeProfile.id);

        touchActive = false;

        if (profileComponentClicked == 1) {
            transitionTargetView = serviceListContainer;
        } else if (profileComponentClicked == 2) {
            transitionTargetView = insuranceContainer;
        }
        FragmentTransitionManager.FragmentTransactionCallbacks callbacks =
                new FragmentTransitionManager.FragmentTransactionCallbacks() {
                    @Override
                    public final void doPopBackStack() {
                        getChildFragmentManager().popBackStack();
                    }

                    @Override
                    public final void showFragment() {
                        ProfileListComponentFragment.show(getChildFragmentManager(), bundle);
                    }
                };
        transitionManager = new FragmentTransitionManager(transitionTargetView, headerView, screenHeight,
                scrollView.getCurrentScrollY(), 0, (page, smooth) -> scrollToPage(page), callbacks);
        transitionManager.enterAnimate();
    }


    /**
     * Starts the all-reviews screen with the practice and the current review count, so
     * establishmentFeedback must be non-null when this is called. The subscription id falls back
     * the same way as in openBookingOrCall.
     */
    public final void openAllReviews() {
        String subscriptionId = String.valueOf(0);
        if (mDoctor != null && mDoctor.ad != null) {
            subscriptionId = String.valueOf(mDoctor.ad.subscription_id);
        } else if (!TextUtils.isEmpty(mPracticeProfile.subscription_id)) {
            subscriptionId = mPracticeProfile.subscription_id;
        }
        AllReviewsActivity.start(
                this,
                String.valueOf(mPracticeProfile.id),
                establishmentFeedback.getCount(),
                mPracticeProfile.name,
                mPracticeProfile,
                mPracticeProfile.is_open_today,
                subscriptionId);
    }

    /**
     * Reached from a tap on the map or a marker; it opens the map child screen, growing from the
     * address layout, with every launch argument plus the practice.
     */
    public final void openMap() {
        trackInteraction("Map");
        Bundle bundle = new Bundle();
        bundle.putAll(arguments);
        bundle.putParcelable("bundle_practice_profile", mPracticeProfile);
        bundle.putBoolean("bundle_is_from_practice_profile", true);
        if (getArguments() != null) {
            bundle.putString("extra_speciality", getArguments().getString("extra_speciality"));
        }

        View targetView = clinicAddressLayout;
        touchActive = false;
        transitionManager = new FragmentTransitionManager(targetView, headerView, maxPageCount,
                scrollView.getCurrentScrollY(), savedOffset, (page, smooth) -> scrollToPage(page),
                new ClinicMapTransactionCallbacks(this, bundle));
        transitionManager.enterAnimate();
    }

    /**
     * Child screens live in fragment_container through the child manager, so results reach the one
     * currently shown there.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only the doctor and the omni flag are added here; on recreation onCreate reads this bundle
     * in place of the arguments.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("bundle_doctor", mDoctor);
        outState.putBoolean("bundle_is_from_omni_search", isFromOmniSearch);
    }

    /**
     * A child deep link other than NONE locks clicks until onResponse opens that child screen;
     * onResume also clears the lock.
     */
    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (arguments.getSerializable("child_deep_link_path") != null &&
                arguments.getSerializable("child_deep_link_path")
                        != EstablishmentChildDeepLinkType.NONE) {
            clickLocked = true;
        }
    }

    /**
     * Reads all screen state from arguments and then derives the scroll thresholds. lastPageIndex
     * is |toolbarHeight − dimen_145 (+8dp in landscape)| + dimen_145. For example, with dimen_145
     * at 435 px and a 168 px toolbar in portrait, offset = |−435 + 168| = 267 and lastPageIndex =
     * 267 + 435 = 702.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            arguments = getArguments();
        } else {
            arguments = savedInstanceState;
        }

        mDoctor = arguments.getParcelable("bundle_doctor");
        isFromListing = arguments.getBoolean("is_from_listing", false);
        isListingRoutedProfile = arguments.getBoolean("isListingRoutedProfile", false);
        mPracticeProfile = arguments.getParcelable("bundle_practice_profile");
        isDeeplink = InternalLinkManager.fromDeeplink(getArguments());
        isFromOmniSearch = arguments.getBoolean("bundle_is_from_omni_search", false);
        mCentreProfile = arguments.getParcelable("bundle_centre_profile");
        mappedSpeciality = arguments.getString("search_mapped_speciality");

        // On a deep link without a doctor, a bare doctor is built from establishment_id. A missing
        // value gives id 0, and a non-numeric value makes parseInt throw.
        if (this.mDoctor == null && isDeeplink) {
            mDoctor = new Search.Doctor();
            mDoctor.practice_id = Integer.parseInt(arguments.getString("establishment_id", "0"));
        }

        // The offer is taken only when the ad has a non-empty offer line, and the speciality only
        // when the ad names one.
        if (mDoctor != null && mDoctor.ad != null && !TextUtils.isEmpty(mDoctor.ad.offer_line)) {
            offerLine = mDoctor.ad.offer_line;
            offerEndDate = mDoctor.ad.offer_end;
        }

        if (mDoctor != null && mDoctor.ad != null && !TextUtils.isEmpty(mDoctor.ad.speciality)) {
            specialization = mDoctor.ad.speciality;
        }

        inflater = LayoutInflater.from(getActivity());
        String currencyCode = preferenceUtils.getStringPreference("selected_currency", "");
        // This symbol comes from the user's saved currency; showProfile may replace it with the
        // practice's own.
        currencySymbol = Utils.getCurrencySymbol(getResources(), getActivity().getPackageName(), currencyCode);
        int offset = -(getResources().getDimensionPixelSize(R.dimen.dimen_145));
        // The toolbar height is resolved from the theme's actionBarSize only once, while it is
        // still 0.
        if (toolbarHeight == 0) {
            getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
            toolbarHeight =
                    TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        offset += toolbarHeight;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            offset += DeviceUtils.dpToPx(getActivity(), 8.0F);
        }
        offset = Math.abs(offset);
        lastPageIndex = offset + getResources().getDimensionPixelSize(R.dimen.dimen_145);
        savedOffset = getResources().getDimensionPixelSize(R.dimen.dimen_145);

        // Both fields hold the default display height in pixels; maxPageCount feeds most
        // transitions and screenHeight the services one.
        maxPageCount = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        screenHeight = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        countryName = preferenceUtils.getStringPreference("selected_country_name", "");
    }

    /**
     * Binds every view, sets up the photo pager and toolbar, wires the click listeners and
     * prefills the header from mDoctor. It then starts loadProfile and, for id lookups,
     * loadReviews, and finally creates backStackListener.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_profile_practice, container, false);

        // TAG is always "PracticeProfile" in this class, so isPractice is always set to true here.
        if (PriridexTextUtils.equals("PracticeProfile", TAG)) {
            isPractice = true;
        }

        //Setup the global imageloader which is used by the doctor adapter
        imageLoader = FabricApplication.getInstance().getGalleryPracticeLoader();
        toolbar = mRootView.findViewById(R.id.toolbar);
        headerView = mRootView.findViewById(R.id.fragment_container);
        ViewCompat.setElevation(headerView, 40.0F);
        clinicAddressLayout = mRootView.findViewById(R.id.clinic_address_layout);
        doctorListContainer = mRootView.findViewById(R.id.doctorListContainer);
        serviceListContainer = mRootView.findViewById(R.id.serviceListContainer);

        autoScrollViewPager = mRootView.findViewById(R.id.photos_pager);
        // The photo pager auto-advances every 3000 ms, keeps two pages off screen and scrolls four
        // times slower than the default.
        autoScrollViewPager.setInterval(3000);
        autoScrollViewPager.setOffscreenPageLimit(2);
        autoScrollViewPager.setOnTouchListener(this);
        autoScrollViewPager.setScrollDurationFactor(4);

        toolbar.inflateMenu(R.menu.clinic_profile);
        toolbar.setBackgroundResource(R.drawable.fabric_tour_actionbar_background_protection);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new MultiClickListener(this, 0));
        circlePageIndicator = mRootView.findViewById(R.id.indicator);

        callButton = mRootView.findViewById(R.id.btnBookAppointment);
        timingsLayout = mRootView.findViewById(R.id.timings_layout);

        ratingContainer = mRootView.findViewById(R.id.view_rating);
        ratingBar = mRootView.findViewById(R.id.clinic_rating);
        ratingText = mRootView.findViewById(R.id.text_view_rating);

        allCentresText = mRootView.findViewById(R.id.tv_all_centres);
        allCentresText.setOnClickListener(this);

        timingItemView = mRootView.findViewById(R.id.clinic_timing_item);
        timingItemView.setOnClickListener(this);
        availabilityText = mRootView.findViewById(R.id.tv_clinic_availability);

        progressContainer = mRootView.findViewById(R.id.progressContainer);
        noDataContainer = mRootView.findViewById(R.id.noDataContainer);

        reviewsContainer = mRootView.findViewById(R.id.reviews_layout);
        storyTitle = mRootView.findViewById(R.id.story_title);
        reviewsList = mRootView.findViewById(R.id.ll_reviews);
        allReviewsText = mRootView.findViewById(R.id.tv_all_reviews);
        allReviewsText.setOnClickListener(this);

        internetContainer = mRootView.findViewById(R.id.internet_container);
        mRootView.findViewById(R.id.btn_retry).setOnClickListener(this);
        addressText = mRootView.findViewById(R.id.tv_clinic_address);

        insuranceListView = mRootView.findViewById(R.id.insuranceList);
        insuranceListView.setScrollContainer(false);
        allInsuranceText = mRootView.findViewById(R.id.tv_all_insurance);
        allInsuranceText.setOnClickListener(this);
        insuranceAdapter = new InsuranceAdapter(getActivity(), new ArrayList<>(), false);
        insuranceProviders = new ArrayList<>();
        insuranceContainer = mRootView.findViewById(R.id.insuranceListContainer);

        doctorListView = mRootView.findViewById(R.id.doctorList);
        doctorListView.setOnItemClickListener(new PracticeProfileResultClickListener(this));

        serviceListView = mRootView.findViewById(R.id.serviceList);
        doctorListView.setScrollContainer(false);
        serviceListView.setScrollContainer(false);
        TextView allTimings = mRootView.findViewById(R.id.tv_all_timings);

        distanceText = mRootView.findViewById(R.id.tv_distance_text);

        doctorSeeAllView = mRootView.findViewById(R.id.doctor_see_all);
        serviceSeeAllView = mRootView.findViewById(R.id.service_see_all);
        allTimings.setOnClickListener(this);
        doctorSeeAllView.setOnClickListener(this);
        serviceSeeAllView.setOnClickListener(this);

        scrollView = mRootView.findViewById(R.id.scroll_view);
        scrollView.setScrollViewCallbacks(this);

        profileLayout = mRootView.findViewById(R.id.practice_profile_layout);

        // This local container differs from the distanceLayout field. The include is inflated into
        // it, and the map and distance views are then found from the root.
        ViewGroup distanceLayout = mRootView.findViewById(R.id.practice_location_container);
        distanceLayout.removeAllViews();
        View includeView = this.inflater.inflate(R.layout.layout_clinic_map_address, distanceLayout, false);
        distanceLayout.addView(includeView);

        if (includeView != null) {
            mapLayout = mRootView.findViewById(R.id.map_layout);
            this.distanceLayout = mRootView.findViewById(R.id.distance_layout);
        }

        offersView = mRootView.findViewById(R.id.ll_offers);
        offerText = offersView.findViewById(R.id.tv_offer_text);

        errorText = mRootView.findViewById(R.id.tv_err_msg);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.blue_twilight_primary);

        // Outside deep links the header is drawn at once from mDoctor, before the practice loads,
        // so mDoctor must be non-null there.
        if (!isDeeplink) {
            toolbar.setTitle(CentralUtils.getFormattedTitle(mDoctor.clinic_name));
            toolbar.setSubtitle(mDoctor.locality);
            updateToolbarBackground(0);

            if (!mDoctor.practice_photos.isEmpty()) {
                for (PracticePhoto photo : mDoctor.practice_photos) {
                    if (!photo.logo) {
                        photoUrls.add(photo.url);
                    }
                }
            }

            // No usable photo gives the placeholder drawable id and hides the page indicator,
            // matching showProfile.
            if (photoUrls.isEmpty()) {
                photoUrls.add(String.valueOf(R.drawable.ic_clinics_placeholder));
                circlePageIndicator.setVisibility(View.GONE);
            }

            BaseProfileFragment.PracticePhotoPagerAdapter adapter =
                    new BaseProfileFragment.PracticePhotoPagerAdapter(getChildFragmentManager(), photoUrls.size());
            autoScrollViewPager.setAdapter(adapter);
            circlePageIndicator.setViewPager(autoScrollViewPager);
        }

        // The offer strip shows the offer line with the end date as "dd MMM" in English. If the
        // date does not parse, only the bare offer line is shown.
        if (!TextUtils.isEmpty(offerLine)) {
            offersView.setVisibility(View.VISIBLE);
            String formattedDate = "";
            try {
                Date date = Utils.SIMPLE_DATE_FORMAT_DD_MM_YYYY.parse(offerEndDate);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
                formattedDate = dateFormat.format(date);
            } catch (ParseException e) {
                LogUtils.logException(e);
            }

            offerText.setText(TextUtils.isEmpty(formattedDate) ? offerLine
                    : String.format(getString(R.string.clinic_offer_line), offerLine, formattedDate));
        }

        // Reviews are requested here only for id lookups. For slug lookups the id is not known
        // until the practice loads, so showProfile requests them instead.
        loadProfile();

        if (TextUtils.isEmpty(mDoctor.slug)) {
            loadReviews(mDoctor.practice_id);
        }

        // Back on an open child screen: the screen shrinks back and is popped, and scrolling
        // drives the header again.
        backStackListener = () -> {
            touchActive = true;
            if (transitionManager != null) {
                transitionManager.exitAnim();
            }
        };
        // Turns on scroll-driven toolbar fading once the view is ready.
        touchActive = true;
        return mRootView;
    }

    /**
     * Only acts while the activity is alive and the fragment is visible. It picks the no-internet
     * message when offline and the generic one otherwise, then swaps the spinner for the retry
     * container.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            if (!Utils.isNetConnected(getActivity())) {
                errorText.setText(getString(R.string.no_internet_cap));
            } else {
                errorText.setText(getString(R.string.something_went_wrong));
            }
            progressContainer.setVisibility(View.GONE);
            internetContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every branch except retry sets clickLocked before acting, so a second tap is ignored until
     * onResume or onResponse clears the lock.
     */
    @Override
    public final void onClick(View v) {
        if (clickLocked) return;

        switch (v.getId()) {
            case R.id.tv_all_reviews:
                clickLocked = true;
                trackInteraction("All Feedback");
                openAllReviews();
                break;

            case R.id.layout_feedback_compact:
                clickLocked = true;
                trackInteraction("Feedback");
                openAllReviews();
                break;

            case R.id.tv_all_insurance:
                clickLocked = true;
                trackInteraction("All insurances");
                profileComponentClicked = 2;
                openServices();
                break;

            case R.id.tv_all_centres:
                clickLocked = true;
                trackInteraction("All Centres");
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_practice_profile", mPracticeProfile);
                bundle.putInt("bundle_primary_practice_id", mPracticeProfile.id);
                bundle.putBoolean("bundle_is_from_practice_profile", true);
                bundle.putString("bundle_centre_profile", "multi_clinic");
                if (getArguments() != null) {
                    bundle.putString("extra_speciality", getArguments().getString("extra_speciality"));
                }
                touchActive = false;
                transitionManager = new FragmentTransitionManager(allCentresText, headerView, maxPageCount,
                        scrollView.getCurrentScrollY(), savedOffset, (page, smooth) -> scrollToPage(page),
                        new AllCenterTransactionCallbacks(this, bundle));
                transitionManager.enterAnimate();
                break;

            // Booking from the practice page uses the starting doctor with no prime flag, no wait
            // time and no program code.
            case R.id.book_appointment:
                clickLocked = true;
                openBookingOrCall(mDoctor, false, "", null);
                break;

            // The clinic-level call: event type 2 with the practice id, today's open flag and no
            // doctor id. The subscription id falls back from mDoctor's ad to the practice's own,
            // then to "0".
            case R.id.btnBookAppointment:
                clickLocked = true;
                trackInteraction("Profile Call");
                String subscriptionId = String.valueOf(0);
                if (mDoctor != null && mDoctor.ad != null) {
                    subscriptionId = String.valueOf(mDoctor.ad.subscription_id);
                } else if (!TextUtils.isEmpty(mPracticeProfile.subscription_id)) {
                    subscriptionId = mPracticeProfile.subscription_id;
                }

                Event event = SearchResultUtils.getPelEventObjectForNumberCalled(
                        2,
                        mPracticeProfile.id,
                        subscriptionId,
                        mPracticeProfile.is_open_today,
                        0,
                        false,
                        null,
                        null,
                        homeAttributionRepository.get(),
                        bookTrackerRepository.get(),
                        "Clinic Profile");

                if (!vnCallHelper.isVnCallDone(getActivity(), mPracticeProfile.vnNumber, event)) {
                    vnCallHelper.handleClinicVnCall(getActivity(), mPracticeProfile.id, event);
                    trackCallEvent();
                }
                break;

            // Retry does not lock clicks and reloads only when the device is connected.
            case R.id.btn_retry:
                if (Utils.isNetConnected(getActivity())) {
                    loadProfile();
                }
                break;

            case R.id.tv_all_timings:
                clickLocked = true;
                trackInteraction("All Timings");
                openTimings();
                break;

            case R.id.clinic_timing_item:
                clickLocked = true;
                trackInteraction("Slot Selection");
                openTimings();
                break;

            case R.id.doctor_see_all:
                clickLocked = true;
                trackInteraction("All Doctors");
                openDoctorsList();
                break;

            case R.id.service_see_all:
                clickLocked = true;
                trackInteraction("All Services");
                profileComponentClicked = 1;
                openServices();
                break;

            default:
                break;
        }
    }

    /**
     * Home finishes the activity with a slide-out animation. Share sends the clinic profile unless
     * clicks are locked, and it returns false so the event is not marked as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return true;
            case R.id.action_share:
                if (clickLocked) return false;
                clickLocked = false;
                trackInteraction("Share");
                DoctorUtils.shareProfile(getActivity(), DoctorUtils.ProfileType.CLINIC_PROFILE, mPracticeProfile);
                return false;
        }
        return false;
    }

    /**
     * Returns true and runs backStackListener only when a child screen is on the back stack and
     * the listener exists; reloadProfile relies on this to leave a child screen first.
     */
    public final boolean onBackKeyPressed() {
        if (getChildFragmentManager().getBackStackEntryCount() > 0 && backStackListener != null) {
            backStackListener.onBackStackPrePop();
            return true;
        }
        return false;
    }

    /**
     * The toolbar fades in over one toolbar height past lastPageIndex. For example, with
     * lastPageIndex 702 and toolbarHeight 168, scrollY 786 gives alpha (786 − 702) / 168 = 0.5,
     * scrollY 900 is clamped to 1, and anything below 702 gives 0.
     */
    public final void updateViewsOnScroll(int scrollY) {
        if (progressContainer != null && progressContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!touchActive) {
            return;
        }

        if (lastPageIndex <= scrollY) {
            float alpha = (float) (scrollY - lastPageIndex) / (float) toolbarHeight;
            alpha = Math.abs(alpha);
            alpha = Math.min(alpha, 1f);
            alpha = Math.max(alpha, 0f);
            updateToolbarBackground(alpha);
        } else {
            updateToolbarBackground(0);
        }
    }

    @Override
    public final void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        updateViewsOnScroll(scrollY);
    }

    /**
     * Required by the scroll and pager listener interfaces; these events need no handling here.
     */
    @Override
    public final void onDownMotionEvent() {}

    @Override
    public final void onUpOrCancelMotionEvent(ScrollState scrollState) {}

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {}

    /**
     * Clears the click lock and re-attaches the menu listener. It also re-attaches the map click
     * listener that onMapClick and onMarkerClick removed, and restarts the image loader's queue.
     */
    @Override
    public final void onResume() {
        super.onResume();
        clickLocked = false;
        toolbar.setOnMenuItemClickListener(this);
        if (googleMap != null) {
            googleMap.setOnMapClickListener(this);
        }
        if (imageLoader == null) {
            imageLoader = FabricApplication.getInstance().getGalleryPracticeLoader();
        }
        imageLoader.startProcessingQueue();
    }

    /**
     * Ends the same indexing action that onStart began.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Action indexing = buildAppIndexAction();
        if (indexing != null) {
            FirebaseUserActions.getInstance().end(indexing);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Action indexing = buildAppIndexAction();
        if (indexing != null) {
            FirebaseUserActions.getInstance().start(indexing);
        }
    }

    /**
     * The image queue is stopped before the superclass pause and started again in onResume.
     */
    @Override
    public final void onPause() {
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
        super.onPause();
    }

    /**
     * Cancels every request tagged with TAG so replies do not arrive for a fragment without views.
     */
    @Override
    public final void onDestroyView() {
        FabricApplication.getInstance().cancelPendingRequests(TAG);
        super.onDestroyView();
    }

    /**
     * Ignores replies once the activity has gone or the fragment is detached. After drawing the
     * profile, a DOCTORS or SERVICES deep link opens that child screen and releases the click
     * lock. A REVIEWS link only releases the lock.
     */
    @Override
    public final void onResponse(PracticeProfile data) {
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            showProfile(data);
            if (arguments.getSerializable("child_deep_link_path") ==
                    EstablishmentChildDeepLinkType.DOCTORS) {
                openDoctorsList();
                clickLocked = false;
            }
            if (arguments.getSerializable("child_deep_link_path") ==
                    EstablishmentChildDeepLinkType.SERVICES) {
                openServices();
                clickLocked = false;
            }
            if (arguments.getSerializable("child_deep_link_path") ==
                    EstablishmentChildDeepLinkType.REVIEWS) {
                clickLocked = false;
            }
        }
    }

    /**
     * The click listener is removed before opening the map so a second tap cannot open it twice;
     * onResume attaches it again.
     */
    @Override
    public final void onMapClick(LatLng latLng) {
        if (googleMap != null) {
            googleMap.setOnMapClickListener(null);
        }
        openMap();
    }

    /**
     * Returning true consumes the tap, so the map's default marker handling does not run. Both
     * listeners are removed before the map screen opens.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        if (googleMap != null) {
            googleMap.setOnMapClickListener(null);
            googleMap.setOnMarkerClickListener(null);
        }
        openMap();
        return true;
    }

    /**
     * Records an e-commerce call event for the loaded practice.
     */
    public final void trackCallEvent() {
        ECommerceTracker.trackECommerceEvent(
                ECommerceTrackingHelper.callProductForEstablishment(mPracticeProfile),
                ECommerceTrackingHelper.callActionForEstablishment(), true);
    }

    /**
     * The caller keeps itemCount in step with add(), and getCount reports at most three rows
     * whatever has been added.
     */
    public static final class PracticeServiceAdapter extends ArrayAdapter<BaseProfile.Facilities> {
        public final LayoutInflater inflater;
        public final boolean itemsEnabled;
        public int itemCount;

        public PracticeServiceAdapter(FragmentActivity activity) {
            super(activity, R.layout.item_doctor_services);
            itemsEnabled = true;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public final boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public final boolean isEnabled(int position) {
            return itemsEnabled;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only the facility name is rebound.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_doctor_services, parent, false);
            }
            TextView textName = (TextView) SparseArrayViewHolder.get(convertView, R.id.info_child_text);
            BaseProfile.Facilities service = getItem(position);
            textName.setText(service.facility.name);
            return convertView;
        }

        @Override
        public final int getCount() {
            return itemCount > 3 ? 3 : itemCount;
        }
    }

    /**
     * An inner class, because rows read the fragment's currencySymbol, countryName, imageLoader
     * and practice, and clicks use getDoctor and openBookingOrCall.
     */
    public final class PracticeDoctorAdapter extends ArrayAdapter<PracticeProfile.Relations> implements View.OnClickListener {

        public final LayoutInflater inflater;
        public int itemCount;

        public PracticeDoctorAdapter(FragmentActivity activity) {
            super(activity, R.layout.item_practice_doctor_list);
            this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        /**
         * Shows at most three rows: five verified doctors display as three, with the see-all link
         * covering the rest.
         */
        @Override
        public final int getCount() {
            return itemCount > 3 ? 3 : itemCount;
        }

        @NonNull
        @Override
        public final View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = this.inflater.inflate(R.layout.item_practice_doctor_list, parent, false);
            }
            NetworkImageView doctorImage = (NetworkImageView) SparseArrayViewHolder.get(view, R.id.doctor_image);
            android.widget.TextView textName = (android.widget.TextView) SparseArrayViewHolder.get(view, R.id.doctor_name);
            android.widget.TextView speciality = (android.widget.TextView) SparseArrayViewHolder.get(view, R.id.doctor_speciality);
            android.widget.TextView textFees = (android.widget.TextView) SparseArrayViewHolder.get(view, R.id.doctor_fees);
            android.widget.TextView textRecommend = (android.widget.TextView) SparseArrayViewHolder.get(view, R.id.doctor_recommendations);
            android.widget.TextView textViewSpeciality = (android.widget.TextView) SparseArrayViewHolder.get(view, R.id.text_view_speciality_stream);
            ImageView primeBadge = (ImageView) SparseArrayViewHolder.get(view, R.id.prime_badge_iv);
            View layoutRecommendations = SparseArrayViewHolder.get(view, R.id.doctor_recommendations_layout);
            Button callButton = (Button) SparseArrayViewHolder.get(view, R.id.call_book_appointment);
            PlusLabelView plusLabelView = (PlusLabelView) SparseArrayViewHolder.get(view, R.id.layout_plus_view);

            // Each row's action button shares this adapter as its listener; onClick works out the
            // row from the view's position in doctorListView.
            callButton.setOnClickListener(this);
            PracticeProfile.Relations relation = getItem(position);
            textName.setText(relation.doctor.name);
            textFees.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(relation.doctor.specialityStream)) {
                textViewSpeciality.setVisibility(View.GONE);
            } else {
                textViewSpeciality.setVisibility(View.VISIBLE);
                textViewSpeciality.setText(relation.doctor.specialityStream);
            }

            // The score is hidden when it is empty or the country is Singapore; otherwise "87" is
            // shown as "87%".
            if (TextUtils.isEmpty(relation.doctor.recommendation.patient_experience_score) || countryName.equalsIgnoreCase("Singapore")) {
                textRecommend.setVisibility(View.GONE);
                layoutRecommendations.setVisibility(View.GONE);
            } else {
                textRecommend.setVisibility(View.VISIBLE);
                layoutRecommendations.setVisibility(View.VISIBLE);
                textRecommend.setText(String.format("%s%%", relation.doctor.recommendation.patient_experience_score));
            }

            // Fee rules in order: a digits-only, non-zero fee with a known currency symbol is
            // formatted, so "500" is shown with the symbol. Otherwise a free-consultation flag or
            // a fee of "0" shows the free text, and anything else hides the fee.
            if (relation.consultation_fee != null && !relation.consultation_fee.isEmpty()
                    && !relation.consultation_fee.equals("0")
                    && !TextUtils.isEmpty(currencySymbol)
                    && TextUtils.isDigitsOnly(relation.consultation_fee)) {
                textFees.setVisibility(View.VISIBLE);
                textFees.setText(String.format(
                        getString(R.string.doctor_fees_text),
                        currencySymbol, Utils.formatInteger(Utils.stringToInt(relation.consultation_fee))));
            } else if (relation.consultation_free) {
                textFees.setVisibility(View.VISIBLE);
                textFees.setText(getString(R.string.doctor_fees_free));
            } else if (relation.consultation_fee != null &&
                    !relation.consultation_fee.isEmpty() &&
                    "0".equals(relation.consultation_fee)) {
                textFees.setVisibility(View.VISIBLE);
                textFees.setText(getString(R.string.doctor_fees_free));
            } else {
                textFees.setVisibility(View.GONE);
            }

            // For India the first approved, non-blank subspecialization is shown. Elsewhere only
            // the first entry is used, and only if it is not blank.
            if (!relation.doctor.specializations.isEmpty()) {
                if (countryName.equalsIgnoreCase("India")) {
                    for (int i = 0; i < relation.doctor.specializations.size(); i++) {
                        if (!TextUtils.isEmpty(relation.doctor.specializations.get(i).subspecialization.subspecialization.trim())
                                && relation.doctor.specializations.get(i).approved) {
                            speciality.setVisibility(View.VISIBLE);
                            speciality.setText(relation.doctor.specializations.get(i).subspecialization.subspecialization);
                            break;
                        } else {
                            speciality.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (!relation.doctor.specializations.isEmpty()
                            && !TextUtils.isEmpty(relation.doctor.specializations.get(0).subspecialization.subspecialization.trim())) {
                        speciality.setVisibility(View.VISIBLE);
                        speciality.setText(relation.doctor.specializations.get(0).subspecialization.subspecialization);
                    } else {
                        speciality.setVisibility(View.GONE);
                    }
                }

            } else {
                speciality.setVisibility(View.GONE);
            }

            // The placeholder shows until the photo loads, and it remains when no image loader is
            // available.
            doctorImage.setDefaultImageResId(R.drawable.ic_doctor_placeholder);
            if (imageLoader != null) {
                doctorImage.setImageUrl(
                        Utils.getDoctorUrl(Utils.getDefaultDoctorImageOtherUrl(relation.doctor.photos)),
                        imageLoader);
            }

            primeBadge.setVisibility(relation.isPrimeEnabled() ? View.VISIBLE : View.GONE);

            // The plus label reflects the relation's plus and cashback program codes.
            plusViewManager.handleView(
                    plusLabelView,
                    null,
                    0,
                    new PlusViewData(
                            relation.isProgramCodePlus(),
                            new PlusViewData.PlusCashBackData(relation.isPlusCashBackProgramCode(), 0),
                            null,
                            null),
                    null);

            // The button text comes from the relation's status, its request status type and the
            // practice's request-appointment flag. A call action gets button level 1 and any other
            // action level 0, while an empty action hides the button.
            String action = Utils.getAppointmentAction(getActivity(), relation.status, relation.requestStatusType, mPracticeProfile.requestAppointmentActive);
            if (!TextUtils.isEmpty(action)) {
                // Set button level based upon action's type
                if (action.equalsIgnoreCase(getActivity().getResources().getString(R.string.action_call))) {
                    callButton.setButtonLevel(1);
                } else {
                    callButton.setButtonLevel(0);
                }
                callButton.setText(action);
                callButton.setVisibility(View.VISIBLE);
            } else {
                callButton.setVisibility(View.GONE);
            }
            return view;
        }

        /**
         * Builds the booking doctor from the tapped row and passes its prime flag, wait time and
         * program code. The call_book_appointment branch ignores clickLocked, while
         * book_appointment respects it and sets it.
         */
        @Override
        public final void onClick(View view) {
            int position = doctorListView.getPositionForView(view);
            if (position != AdapterView.INVALID_POSITION) {
                PracticeProfile.Relations item = getItem(position);
                Search.Doctor doctor = getDoctor(item);
                Bundle bundle = new Bundle();
                bundle.putParcelable("bundle_doctor", doctor);
                switch (view.getId()) {
                    case R.id.call_book_appointment:
                        openBookingOrCall(doctor, item.isPrimeEnabled(),
                                String.valueOf(item.waitTime), item.program.code);
                        break;

                    case R.id.book_appointment:
                        if (clickLocked) return;
                        clickLocked = true;
                        openBookingOrCall(doctor, item.isPrimeEnabled(),
                                String.valueOf(item.waitTime), item.program.code);
                        break;
                }
            }
        }
    }
}
