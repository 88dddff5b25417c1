/*
 * Shows the phone number to call for one venue passed in the launching bundle: a doctor's clinic,
 * a diagnostic centre, a multi-clinic, or a wellness or fitness centre. It also shows the venue's
 * address, any test price and discount, the distance from the user and an optional map with a
 * driving route. onCreate reads the bundle into the typed field for that kind and sets
 * profileType, and every later step switches on that value. populateDetails fills the header and
 * sends the number request, initVenueLocation parses the venue coordinates and may attach a map
 * fragment, and updateDistanceView decides whether the distance and directions links appear. The
 * map path is asynchronous: onMapReady adds a marker and requests a route, and a successful route
 * draws polylines and then fits the camera. Tapping call builds a tel: URI from the fetched number
 * and dials only once the call permission is granted, while the header taps open the matching
 * profile screen and finish this one.
 */
package com.priridex.fabric.appointment;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.doctor.DoctorProfileActivity;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.VirtualNumber;
import com.priridex.fabric.entity.diagnostic.Diagnostic;
import com.priridex.fabric.entity.diagnostic.DiagnosticProfile;
import com.priridex.fabric.entity.diagnostic.DiagnosticTest;
import com.priridex.fabric.entity.diagnostic.Discount;
import com.priridex.fabric.entity.fitness.Fitness;
import com.priridex.fabric.entity.fitness.FitnessProfile;
import com.priridex.fabric.entity.multiclinic.MultiClinic;
import com.priridex.fabric.entity.wellness.SpaProfile;
import com.priridex.fabric.entity.wellness.SpaSalon;
import com.priridex.fabric.establishment.EstablishmentActivity;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthenticatedJsonRequest;
import com.priridex.fabric.misc.GeoUtils;
import com.priridex.fabric.misc.LatLngParser;
import com.priridex.fabric.misc.LocationHelper;
import com.priridex.fabric.misc.PermissionUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

import java.util.ArrayList;

/**
 * The activity is its own click listener for the headers, the call, navigate and terms views and
 * the dialog button. It is also its own routing listener and its own map-ready callback, so all of
 * these callbacks run on this one instance and share its fields.
 */
public class VnDetailsActivity extends BaseActivity implements View.OnClickListener,
        RoutingListener,
        GoogleMap.d,
        GoogleMap.e,
        GoogleMap.f,
        OnMapReadyCallback {

    /**
     * Source kinds, one for each bundle key checked in readIntentExtras. The chosen value is
     * stored in profileType and drives every switch below. Values start at 1, so a profileType of
     * 0 means no recognised key was found, and then no case of any switch matches.
     */
    private static final int VN_INTENT_FROM_DOCTOR = 1;
    private static final int VN_INTENT_FROM_DIAGNOSTIC_PROFILE = 2;
    private static final int VN_INTENT_FROM_DIAGNOSTIC = 3;
    private static final int VN_INTENT_FROM_MULTICLINIC = 4;
    private static final int VN_INTENT_FROM_WELLNESS_PROFILE = 5;
    private static final int VN_INTENT_FROM_WELLNESS_RECORD = 6;
    private static final int VN_INTENT_FROM_FITNESS_RECORD = 7;
    private static final int VN_INTENT_FROM_FITNESS_PROFILE = 8;

    /**
     * Read from the incoming bundle under is_rateapp_closed and written back under the same key in
     * onSaveInstanceState, so the flag survives recreation.
     */
    private boolean rateAppClosed = false;
    private ActionBar actionBar;
    /**
     * Holds either the launching intent's extras or, after recreation, the saved state.
     * onSaveInstanceState stores the same keys, so readIntentExtras treats both alike.
     */
    private Bundle arguments;
    /**
     * userLatLng comes from the stored user location and venueLatLng from the venue's coordinate
     * strings. Either may stay null, and the map, distance, route and directions steps each check
     * them before use.
     */
    private LatLng userLatLng, venueLatLng;
    /**
     * The raw user coordinate strings are kept beside the parsed point because canShowDistance
     * tests the strings, not the LatLng.
     */
    private String userLatitude, userLongitude;
    private View progressContainer;
    private TextView progressText, testName, testFee;
    private MaterialProgressBar progressBar;
    private LinearLayout doctorHeader, callHeader, testHeader, clinicHeader, multiClinicHeader;
    private TextView doctorName, doctorSpeciality, practiceName, practiceLocality, vnInfoText;
    private TextView navigateText, distanceText, couponCodeText, mceName, mceLocality;
    private TextView testDiscountFee;
    private ImageView doctorImage, wellnessIcon, addressImage;

    private Search.Doctor doctor;
    private DiagnosticProfile diagnosticProfile;
    private DiagnosticTest selectedTest;
    private Diagnostic.DiagnosticResult diagnosticRecord;
    private MultiClinic.MultiClinicResult multiClinic;
    private SpaProfile wellnessProfile;
    private SpaSalon.SpaSalonResult wellnessRecord;
    private FitnessProfile fitnessProfile;
    private Fitness.FitnessResult fitnessRecord;
    private PracticeProfile practiceProfile;
    /**
     * Set once in readIntentExtras to one of the VN_INTENT_FROM_* values and never changed
     * afterwards.
     */
    private int profileType;

    private com.android.volley.plus.cache.SimpleImageLoader imageLoader;

    private View mapLayout, testFeeLayout, couponCodeLayout;
    private TextView callNumberText;
    /**
     * Created on each tap of the info menu item and dismissed through onClick when its OK button
     * is pressed.
     */
    private Dialog readMeDialog = null;
    private Button okButton;
    private com.priridex.fabric.ui.Button callButton;
    private AuthenticatedJsonRequest<VirtualNumber> virtualNumberRequest;
    /**
     * Holds the last successful server response. It stays null until the request succeeds, and the
     * call button does nothing while it is null.
     */
    private VirtualNumber virtualNumber;
    private TextView termsView, vnCountryText;
    private Toolbar toolbar;
    private GoogleMap map;
    private SupportMapFragment mapFragment;
    /**
     * The padding and the bounds are computed in updateMapCamera and computeBounds but read later
     * inside a camera-change listener, so they are kept as fields rather than locals.
     */
    private int mapPadding;
    private LatLngBounds bounds;
    /**
     * True between onResume and onPause. onBackPressed acts only while it is true.
     */
    private boolean resumed;
    private MarkerOptions markerOptions;
    /**
     * Built when the call button is tapped and read by startCall from the permission callback,
     * which may run later.
     */
    private Uri callUri;
    private EventParams analyticsTracker;

    private String currencySymbol, currencyCode;
    private SharedPreferences preferences;

    /**
     * Kept so that onStop can cancel a route request still in flight.
     */
    private Routing routeTask;

    /**
     * Order matters here. The action bar and the image loader must exist, and bindViews must run,
     * before readIntentExtras, because that method sets titles, loads the doctor photo and calls
     * populateDetails. readUserLocation runs before initVenueLocation so the user point is known
     * when the map later asks for a route. updateDistanceView runs last because it checks texts
     * that populateDetails has already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vn_details);
        // A fresh start uses the intent extras. Recreation uses the saved bundle instead, which
        // onSaveInstanceState filled with those extras plus the current objects.
        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
        } else {
            arguments = savedInstanceState;
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupActionBar();

        // The selected currency code comes from the shared preferences and is turned into the
        // symbol used in every fee text below.
        preferences = FabricApplication.getPreferences(getApplicationContext());
        currencyCode = preferences.getString("selected_currency", "");
        currencySymbol = AppUtils.getCurrencySymbol(getResources(), getPackageName(), currencyCode);

        initAnalytics();
        initImageLoader();
        bindViews();
        readIntentExtras();
        readUserLocation();

        initVenueLocation();
        updateDistanceView();
    }

    /**
     * Creates the event parameter holder shared by the click handlers. It starts tagged with the
     * virtual-number product type, and the diagnostic handlers re-tag it before they track an
     * event.
     */
    private void initAnalytics() {
        analyticsTracker = new EventParams();
        EventTracker.setContext(analyticsTracker, this);
        EventTracker.setProductType(analyticsTracker, getString(R.string.PRODUCT_TYPE_VN),
                getString(R.string.Other_Type));
    }

    /**
     * Picks the source kind from the first bundle key that matches, in this order: doctor,
     * diagnostic record, diagnostic profile, multi-clinic, fitness profile, fitness record,
     * wellness profile, wellness record. A bundle holding several keys is therefore treated as the
     * first of them. Only that kind's field and title are filled, and then populateDetails sends
     * the number request. A null bundle returns before populateDetails, so no request is made.
     */
    private void readIntentExtras() {
        new com.google.gson.e();
        if (arguments == null) {
            return;
        }

        rateAppClosed = arguments.getBoolean("is_rateapp_closed",
                false);

        if (arguments.containsKey("bundle_doctor")) {
            profileType = VN_INTENT_FROM_DOCTOR;
            // The default doctor drawable is set first, so the view shows something while the
            // remote photo loads or when the doctor has no photos.
            doctorImage.setImageResource(R.drawable.doctor_image);
            doctor = arguments.getParcelable("bundle_doctor");
            // load image for doctor
            if (doctor != null && doctor.photos != null && !doctor.photos.isEmpty()) {
                // An empty primary photo URL falls back to the alternate URL taken from the same
                // photo list. The loader is also given a placeholder chosen from the doctor
                // object.
                String imageUrl = AppUtils.getPhotoUrl(doctor.photos);
                if (imageUrl.isEmpty())
                    imageUrl = AppUtils.getFallbackPhotoUrl(doctor.photos);
                imageLoader.get(AppUtils.getImageUrl(imageUrl),
                        doctorImage, AppUtils.getPlaceholder(doctor));
            }
        } else if (arguments.containsKey("bundle_diag_record")) {
            profileType = VN_INTENT_FROM_DIAGNOSTIC;
            actionBar.b(R.string.title_activity_vn_details_diag);
            diagnosticRecord =
                    arguments.getParcelable("bundle_diag_record");
            // The selected test is optional. When it is present, populateDetails uses it in
            // preference to the first test in the venue's own list.
            selectedTest = arguments.getParcelable("bundle_selected_test");

        } else if (arguments.containsKey("bundle_diagnostic_profile")) {
            profileType = VN_INTENT_FROM_DIAGNOSTIC_PROFILE;
            actionBar.b(R.string.title_activity_vn_details_diag);
            diagnosticProfile =
                    arguments.getParcelable("bundle_diagnostic_profile");
            selectedTest = arguments.getParcelable("bundle_selected_test");

        } else if (arguments.containsKey("bundle_multiclinic_profile")) {
            profileType = VN_INTENT_FROM_MULTICLINIC;
            actionBar.b(R.string.title_vn_details_multi_clinic);

            // The multi-clinic key can carry either of two parcel types. A MultiClinicResult is
            // used directly, while a PracticeProfile is copied into a new MultiClinicResult, so
            // the rest of the class reads only multiClinic.
            Parcelable data = arguments.getParcelable("bundle_multiclinic_profile");

            if (data instanceof MultiClinic.MultiClinicResult) {
                //this is for MCEs
                multiClinic = arguments.getParcelable("bundle_multiclinic_profile");
                if (arguments.containsKey("bundle_reach_ad_data")) {
                    // Reach Ad
                    if (multiClinic != null) {
                        // For a reach ad, the ad object is taken from a doctor parcel stored under
                        // a separate key. A missing doctor parcel leaves the ad null.
                        Search.Doctor doctorData = (Search.Doctor) arguments.getParcelable(
                                "bundle_reach_ad_data");
                        multiClinic.ad = (doctorData != null) ? doctorData.ad : null;
                    }
                }
            } else if (data instanceof PracticeProfile) {
                practiceProfile = (PracticeProfile) data;
                if (practiceProfile != null) {
                    // Only the id, name, locality name, coordinates and street address are copied,
                    // which are the multiClinic fields the rest of this class reads. A null
                    // locality leaves that field unset.
                    multiClinic = new MultiClinic.MultiClinicResult();
                    multiClinic.id = practiceProfile.id;
                    multiClinic.name = practiceProfile.name;
                    if (practiceProfile.locality != null) {
                        multiClinic.locality = practiceProfile.locality.name;
                    }
                    multiClinic.latitude = practiceProfile.latitude;
                    multiClinic.longitude = practiceProfile.longitude;
                    multiClinic.street_address = practiceProfile.street_address;
                    if (arguments.containsKey("bundle_reach_ad_data")) {
                        // Reach Ad
                        Search.Doctor doctorData = (Search.Doctor) arguments.getParcelable(
                                "bundle_reach_ad_data");
                        multiClinic.ad = (doctorData != null) ? doctorData.ad : null;
                    }
                }
            }

        } else if (arguments.containsKey("bundle_fitness_profile")) {
            profileType = VN_INTENT_FROM_FITNESS_PROFILE;
            fitnessProfile = arguments.getParcelable("bundle_fitness_profile");
            // Title choice: both the gym and yoga flags give the combined title, gym alone gives
            // the gym title, and any other case, including neither flag, gives the yoga title.
            if (fitnessProfile.practice_types.gym && fitnessProfile.practice_types.yoga) {
                actionBar.b(R.string.title_activity_vn_details_gym_yoga);
            } else if (fitnessProfile.practice_types.gym) {
                actionBar.b(R.string.title_activity_vn_details_gym);
            } else {
                actionBar.b(R.string.title_activity_vn_details_yoga);
            }

        } else if (arguments.containsKey("bundle_fitness_record")) {
            profileType = VN_INTENT_FROM_FITNESS_RECORD;
            fitnessRecord = arguments.getParcelable("bundle_fitness_record");
            if (fitnessRecord.practice_types.gym && fitnessRecord.practice_types.yoga) {
                actionBar.b(R.string.title_activity_vn_details_gym_yoga);
            } else if (fitnessRecord.practice_types.gym) {
                actionBar.b(R.string.title_activity_vn_details_gym);
            } else {
                actionBar.b(R.string.title_activity_vn_details_yoga);
            }

        } else if (arguments.containsKey("bundle_wellness_profile")) {
            profileType = VN_INTENT_FROM_WELLNESS_PROFILE;
            wellnessProfile = arguments.getParcelable("bundle_wellness_profile");
            // Spa is checked first, so a venue flagged as both spa and salon gets the spa title.
            // The combined spa and salon title appears only when neither flag is set.
            if (wellnessProfile.practice_types.spa) {
                actionBar.b(R.string.title_activity_vn_details_spa);
            } else if (wellnessProfile.practice_types.salon) {
                actionBar.b(R.string.title_activity_vn_details_salon);
            } else {
                actionBar.b(R.string.title_activity_vn_details_spa_salon);
            }

        } else if (arguments.containsKey("bundle_wellness_record")) {
            profileType = VN_INTENT_FROM_WELLNESS_RECORD;
            wellnessRecord = arguments.getParcelable("bundle_wellness_record");
            if (wellnessRecord.practice_types.spa) {
                actionBar.b(R.string.title_activity_vn_details_spa);
            } else if (wellnessRecord.practice_types.salon) {
                actionBar.b(R.string.title_activity_vn_details_salon);
            } else {
                actionBar.b(R.string.title_activity_vn_details_spa_salon);
            }
        }

        // populateDetails runs here, before readUserLocation and initVenueLocation, so the header
        // and the number request never depend on coordinates.
        populateDetails();
    }

    /**
     * Uses the application's shared loader. This must run before readIntentExtras, which loads the
     * doctor photo through it, and before onResume starts its queue.
     */
    private void initImageLoader() {
        imageLoader = FabricApplication.getInstance().getImageLoader();
    }

    /**
     * Reads the saved user coordinates as strings. userLatLng is parsed only when both are
     * non-empty; otherwise it stays null, and the route and the camera bounds are skipped.
     */
    private void readUserLocation() {
        LocationHelper locationHelper = new LocationHelper(getApplicationContext());
        userLatitude = locationHelper.getValue("location_latitude");
        userLongitude = locationHelper.getValue("location_longitude");
        if (!TextUtils.isEmpty(userLatitude) && !TextUtils.isEmpty(userLongitude)) {
            userLatLng = LatLngParser.parse(userLatitude, userLongitude);
        }
    }

    /**
     * Parses the current kind's coordinate strings into venueLatLng, then decides whether to show
     * the map. A coordinate that is not a number makes Double.parseDouble throw; the outer catch
     * absorbs that, and venueLatLng stays null.
     */
    private void initVenueLocation() {
        try {
            switch (profileType) {
                case VN_INTENT_FROM_DOCTOR:
                    if (doctor != null
                            && !TextUtils.isEmpty(doctor.latitude)
                            && !TextUtils.isEmpty(doctor.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(doctor.latitude),
                                Double.parseDouble(doctor.longitude));
                    }
                    break;
                case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                    if (diagnosticProfile != null
                            && diagnosticProfile.practice != null
                            && !TextUtils.isEmpty(diagnosticProfile.practice.latitude)
                            && !TextUtils.isEmpty(diagnosticProfile.practice.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(diagnosticProfile.practice
                                .latitude),
                                Double.parseDouble(diagnosticProfile.practice.longitude));
                    }
                    break;
                case VN_INTENT_FROM_DIAGNOSTIC:
                    if (diagnosticRecord != null
                            && !TextUtils.isEmpty(diagnosticRecord.latitude)
                            && !TextUtils.isEmpty(diagnosticRecord.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(diagnosticRecord.latitude),
                                Double.parseDouble(diagnosticRecord.longitude));
                    }
                    break;
                case VN_INTENT_FROM_MULTICLINIC:
                    if (multiClinic != null
                            && !TextUtils.isEmpty(multiClinic.latitude)
                            && !TextUtils.isEmpty(multiClinic.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(multiClinic.latitude),
                                Double.parseDouble(multiClinic.longitude));
                    }
                    break;

                case VN_INTENT_FROM_WELLNESS_PROFILE:
                    if (wellnessProfile != null
                            && !TextUtils.isEmpty(wellnessProfile.latitude)
                            && !TextUtils.isEmpty(wellnessProfile.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(wellnessProfile.latitude),
                                Double.parseDouble(wellnessProfile.longitude));
                    }
                    break;

                case VN_INTENT_FROM_WELLNESS_RECORD:
                    if (wellnessRecord != null
                            && !TextUtils.isEmpty(wellnessRecord.latitude)
                            && !TextUtils.isEmpty(wellnessRecord.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(wellnessRecord.latitude),
                                Double.parseDouble(wellnessRecord.longitude));
                    }
                    break;

                case VN_INTENT_FROM_FITNESS_RECORD:
                    if (fitnessRecord != null && !TextUtils.isEmpty(fitnessRecord.latitude)
                            && !TextUtils
                            .isEmpty(fitnessRecord.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(fitnessRecord.latitude),
                                Double.parseDouble(fitnessRecord.longitude));
                    }
                    break;
                case VN_INTENT_FROM_FITNESS_PROFILE:
                    if (fitnessProfile != null
                            && !TextUtils
                            .isEmpty(fitnessProfile.latitude)
                            && !TextUtils
                            .isEmpty(fitnessProfile.longitude)) {
                        venueLatLng = new LatLng(Double.parseDouble(fitnessProfile.latitude),
                                Double.parseDouble(fitnessProfile.longitude));
                    }
                    break;
            }


            // show the map only when it is available and the location permission is granted
            if (venueLatLng != null
                    && (PermissionUtils.isMapAvailable(this)
                    && BaseActivity
                    .hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION))) {
                // Any exception while attaching the fragment hides the map area instead of failing
                // the screen. On success the map itself arrives later, through onMapReady.
                try {
                    initMapFragment();
                } catch (Exception e) {
                    mapLayout.setVisibility(View.GONE);
                }
            } else {
                mapLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reports the screen view on each start, with the id of the shown entity. The screen name and
     * the numeric argument differ by kind, and the current kind's entity field must already have
     * been set by readIntentExtras.
     */
    @Override
    public void onStart() {
        super.onStart();

        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                AppUtils.trackScreen("VirtualNumberActivity",
                        7,
                        String.valueOf(doctor.doctor_id));
                break;

            case VN_INTENT_FROM_DIAGNOSTIC:
                AppUtils.trackScreen("DiagnosticVirtualNumberActivity",
                        14,
                        String.valueOf(diagnosticRecord.id));
                break;

            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                AppUtils.trackScreen("DiagnosticVirtualNumberActivity",
                        14,
                        String.valueOf(diagnosticProfile.practice.id));
                break;
            case VN_INTENT_FROM_MULTICLINIC:
                AppUtils.trackScreen("MCEVirtualNumberActivity",
                        14,
                        String.valueOf(multiClinic.id));
                break;
            case VN_INTENT_FROM_WELLNESS_PROFILE:
                AppUtils.trackScreen("WellnessVirtualNumberActivity",
                        14,
                        String.valueOf(wellnessProfile.id));

                break;
            case VN_INTENT_FROM_WELLNESS_RECORD:
                AppUtils.trackScreen("WellnessVirtualNumberActivity",
                        14,
                        String.valueOf(wellnessRecord.id));
                break;

            case VN_INTENT_FROM_FITNESS_RECORD:
                AppUtils.trackScreen("FitnessVirtualNumberActivity",
                        14,
                        String.valueOf(fitnessRecord.id));
                break;

            case VN_INTENT_FROM_FITNESS_PROFILE:
                AppUtils.trackScreen("FitnessVirtualNumberActivity",
                        14,
                        String.valueOf(fitnessProfile.id));
                break;

        }
    }

    /**
     * Cancels the pending number request and the route request so their results are not delivered
     * to a stopped screen. Each is created only after onCreate has run, so each is null-checked
     * first.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (virtualNumberRequest != null) {
            virtualNumberRequest.cancel();
        }
        if (routeTask != null) {
            routeTask.cancel(true);
        }

    }

    /**
     * The shared image loader's queue is started and stopped with the activity's visibility, and
     * the resumed flag used by onBackPressed follows the same calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        imageLoader.startProcessingQueue();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
    }

    /**
     * Looks up the map fragment by its container id and, if one is found, runs a fragment
     * transaction on it. An IllegalStateException from the fragment manager, which it can throw
     * once the activity state has been saved, is ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            SupportMapFragment f = (SupportMapFragment) (getSupportFragmentManager()
                    .findFragmentById(R.id.map));
            if (f != null) {
                getSupportFragmentManager().beginTransaction().a(f).a();
            }
        } catch (IllegalStateException e) {

        }
    }

    /**
     * Configures the support action bar and sets a white back arrow. This must run before
     * readIntentExtras, which changes titles through actionBar.
     */
    private void setupActionBar() {
        actionBar = getSupportActionBar();
        actionBar.d(true);
        actionBar.b(true);
        actionBar.a(false);
        getSupportActionBar().b(ContextCompat.getDrawable(this, R.drawable.ic_back_white));
    }


    /**
     * Looks up every view used later and wires this activity as the click listener for the doctor,
     * clinic and multi-clinic headers, the navigate text, the call button and the terms link. The
     * test fee views are found here but are filled only for the two diagnostic kinds.
     */
    private void bindViews() {
        doctorHeader = (LinearLayout) findViewById(R.id.doctor_header);
        clinicHeader = (LinearLayout) findViewById(R.id.clinic_header);
        testHeader = (LinearLayout) findViewById(R.id.test_header);

        doctorName = (TextView) findViewById(R.id.doctor_name);
        doctorSpeciality = (TextView) findViewById(R.id.doctor_speciality);
        testFeeLayout = findViewById(R.id.test_fee_layout);
        testName = (TextView) findViewById(R.id.test_name);
        testFee = (TextView) findViewById(R.id.test_fee);
        testDiscountFee = (com.priridex.fabric.ui.text.TextView) findViewById(R.id.test_discount_fee);
        doctorHeader.setOnClickListener(this);
        doctorImage = (ImageView) findViewById(R.id.imgDoctor);

        practiceName = (TextView) findViewById(R.id.practice_name);
        practiceLocality = (TextView) findViewById(R.id.practice_locality);

        mapLayout = findViewById(R.id.map_layout);

        navigateText = (TextView) findViewById(R.id.navigate_txt);
        navigateText.setOnClickListener(this);

        distanceText = (TextView) findViewById(R.id.distance_txt);
        progressContainer = findViewById(R.id.progressContainer);
        progressBar = (MaterialProgressBar) findViewById(R.id.progess_bar);
        progressText = (TextView) findViewById(R.id.progressText);
        callHeader = (LinearLayout) findViewById(R.id.call_header);
        callNumberText = (TextView) findViewById(R.id.tv_call_num);

        callButton = (com.priridex.fabric.ui.Button) findViewById(R.id.btn_call);
        vnInfoText = (TextView) findViewById(R.id.tv_vn_info);
        callButton.setOnClickListener(this);
        termsView = (com.priridex.fabric.ui.text.TextView) findViewById(R.id.terms);
        termsView.setOnClickListener(this);
        clinicHeader.setOnClickListener(this);

        couponCodeText = (com.priridex.fabric.ui.text.TextView) findViewById(R.id
                .tv_coupon_code);
        couponCodeLayout = findViewById(R.id.ll_coupon_code);

        //multiclinic header
        multiClinicHeader = (LinearLayout) findViewById(R.id.multi_clinic_header);
        multiClinicHeader.setOnClickListener(this);
        addressImage = (ImageView) findViewById(R.id.vn_img_address);
        mceName = (TextView) findViewById(R.id.mce_name);
        mceLocality = (TextView) findViewById(R.id.mce_locality);
        wellnessIcon = (ImageView) findViewById(R.id.ic_wellness);
    }


    /**
     * Shows the call area, starts the number request, then fills the header for the current kind.
     * The test header starts hidden and is shown only when a diagnostic test name is found. Every
     * kind except doctor hides the doctor header, and every non-diagnostic kind hides the coupon
     * row.
     */
    public void populateDetails() {
        callHeader.setVisibility(View.VISIBLE);
        callButton.setVisibility(View.VISIBLE);
        // The request is sent before the switch, but it reads the same kind-specific fields, so
        // readIntentExtras must already have set them.
        requestVirtualNumber();
        testHeader.setVisibility(View.GONE);
        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                doctorName.setText(doctor.doctor_name);
                practiceName.setText(doctor.clinic_name);
                // Only the first speciality is shown. An empty list leaves the speciality text as
                // it is in the layout.
                if (!doctor.specialties.isEmpty()) {
                    String specialty = doctor.specialties.get(0).specialty;
                    doctorSpeciality.setText(specialty);
                }

                practiceLocality.setText(doctor.locality);
                couponCodeLayout.setVisibility(View.GONE);
                break;
            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE: {
                // The fee is kept twice. As text, it decides whether the fee row shows. As an int,
                // it feeds the discount arithmetic and the visibility of the fee text.
                String testName = "";
                String testFee = "";
                int testFeeNum = 0;
                doctorHeader.setVisibility(View.GONE);
                practiceName.setText(diagnosticProfile.practice.name);
                practiceLocality.setText(diagnosticProfile.practice.locality.name);
                // A test chosen by the caller wins; otherwise the first test in the profile's list
                // is used. With neither, the name and fee stay empty and the test rows stay
                // hidden.
                if (selectedTest != null) {
                    testName = selectedTest.test_name;
                    testFee = String.valueOf(selectedTest.price_max);
                    testFeeNum = selectedTest.price_max;
                } else if (diagnosticProfile.diagnostic_tests != null &&
                        !diagnosticProfile.diagnostic_tests.isEmpty()) {
                    testName = diagnosticProfile.diagnostic_tests.get(0).test_name;
                    testFee = String.valueOf(diagnosticProfile.diagnostic_tests.get(0).price_max);
                    testFeeNum = diagnosticProfile.diagnostic_tests.get(0).price_max;
                }
                if (!TextUtils.isEmpty(testName)) {
                    testHeader.setVisibility(View.VISIBLE);
                    this.testName.setText(testName);
                }
                if (!TextUtils.isEmpty(testFee)) {
                    this.testFeeLayout.setVisibility(View.VISIBLE);
                    // The fee text goes back through AppUtils.toInt before formatting, so it is
                    // shown as a formatted number with the currency symbol rather than as the raw
                    // string.
                    int fee = AppUtils.toInt(testFee);
                    this.testFee.setText(String.format(getString(R.string.doctor_fees_text), currencySymbol, AppUtils.formatPrice(fee)));
                } else {
                    testFeeLayout.setVisibility(View.GONE);
                }
                // get discount value
                if (diagnosticProfile.practice.practice_discounts != null &&
                        !diagnosticProfile.practice.practice_discounts.isEmpty()) {
                    // Only the practice's first discount is applied. A percentage discount of 10
                    // on a fee of 500 gives 500 - (10*500)/100 = 450 and the label 10%. A flat
                    // discount of 100 gives 400 and the currency symbol followed by 100. The
                    // division is integer division, so 15 percent of 333 is 4995/100 = 49, leaving
                    // 284.
                    Discount discount = diagnosticProfile.practice.practice_discounts.get(0);
                    String discountSymbol = "";
                    int discountedFee = 0;
                    if (discount.discount_type.equalsIgnoreCase("percentage")) {
                        discountSymbol = discount.discount + "%";
                        discountedFee = testFeeNum - ((discount.discount * testFeeNum) / 100);
                    } else {
                        discountSymbol = currencySymbol + String.valueOf(discount.discount);
                        discountedFee = testFeeNum - discount.discount;
                    }

                    // The discounted fee is shown, with the original fee struck through, only when
                    // it is still above zero. A discount equal to or larger than the fee leaves
                    // the original price unmarked.
                    if (discountedFee > 0) {
                        this.testDiscountFee.setText(String.format(getString(R.string.doctor_fees_text),
                                currencySymbol, AppUtils.formatPrice(discountedFee)));
                        this.testFee.setPaintFlags(this.testFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // The coupon row needs both a code and a positive discount amount; otherwise
                    // it is hidden.
                    if (!TextUtils.isEmpty(discount.coupon_code) && discount.discount > 0) {
                        couponCodeText.setText(String.format(getString(R.string
                                        .coupon_code),
                                discount.coupon_code,
                                discountSymbol));
                    } else {
                        couponCodeLayout.setVisibility(View.GONE);
                    }
                } else {
                    couponCodeLayout.setVisibility(View.GONE);
                }
                // A fee of zero hides the fee text even though its row may have been made visible
                // above, so a price of 0 is not displayed.
                if (testFeeNum > 0) {
                    this.testFee.setVisibility(View.VISIBLE);
                } else {
                    this.testFee.setVisibility(View.GONE);
                }
                break;
            }
            // Uses the same layout as the profile case but reads the search record. Here, when the
            // fee comes from the record's first test, the fee text is filled only if that price is
            // above zero, so such a zero-priced test leaves the fee row hidden.
            case VN_INTENT_FROM_DIAGNOSTIC: {
                String testName = "";
                String testFee = "";
                int testFeeNum = 0;
                doctorHeader.setVisibility(View.GONE);
                practiceName.setText(diagnosticRecord.name);
                practiceLocality.setText(diagnosticRecord.locality);
                if (selectedTest != null) {
                    testName = selectedTest.test_name;
                    testFee = String.valueOf(selectedTest.price_max);
                    testFeeNum = selectedTest.price_max;
                } else if (diagnosticRecord.diagnostic_tests != null &&
                        !diagnosticRecord.diagnostic_tests.isEmpty()) {
                    // Tests in a record hold their name under test.name, unlike the profile's
                    // tests, which hold it directly as test_name.
                    testName = diagnosticRecord.diagnostic_tests.get(0).test.name;
                    if (diagnosticRecord.diagnostic_tests.get(0).price_max > 0) {
                        testFee = String.valueOf(diagnosticRecord.diagnostic_tests.get(0)
                                .price_max);
                    }
                    testFeeNum = diagnosticRecord.diagnostic_tests.get(0).price_max;
                }
                if (!TextUtils.isEmpty(testName)) {
                    testHeader.setVisibility(View.VISIBLE);
                    this.testName.setText(testName);
                }
                if (!TextUtils.isEmpty(testFee)) {
                    this.testFeeLayout.setVisibility(View.VISIBLE);
                    int fee = AppUtils.toInt(testFee);
                    this.testFee.setText(String.format(getString(R.string.doctor_fees_text), currencySymbol, AppUtils.formatPrice(fee)));
                } else {
                    testFeeLayout.setVisibility(View.GONE);
                }
                // get discount value
                if (diagnosticRecord.practice_discounts != null &&
                        !diagnosticRecord.practice_discounts.isEmpty()) {
                    String discountSymbol = "";
                    int discountedFee = 0;
                    // Same arithmetic as the profile case, read from the record's first discount:
                    // a percentage discount of 20 on 250 gives 250 - 5000/100 = 200.
                    if (diagnosticRecord.practice_discounts.get(0).discount_type.equalsIgnoreCase
                            ("percentage")) {
                        discountSymbol = diagnosticRecord.practice_discounts.get(0).discount + "%";
                        discountedFee = testFeeNum - ((diagnosticRecord.practice_discounts.get(0)
                                .discount * testFeeNum) / 100);
                    } else {
                        discountSymbol = currencySymbol +
                                String.valueOf(diagnosticRecord.practice_discounts.get(0)
                                        .discount);
                        discountedFee = testFeeNum -
                                diagnosticRecord.practice_discounts.get(0)
                                        .discount;
                    }

                    if (discountedFee > 0) {
                        this.testDiscountFee.setText(String.format(getString(R.string.doctor_fees_text)
                                , currencySymbol, AppUtils.formatPrice(discountedFee)));
                        this.testFee.setPaintFlags(this.testFee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // Unlike the profile case, a coupon code alone is enough to show the coupon
                    // row here; the discount amount is not checked.
                    if (!TextUtils.isEmpty(diagnosticRecord.practice_discounts.get(0).coupon_code)) {
                        couponCodeText.setText(String.format(getString(R.string.coupon_code),
                                diagnosticRecord.practice_discounts.get(0).coupon_code,
                                discountSymbol));
                    } else {
                        couponCodeLayout.setVisibility(View.GONE);
                    }
                } else {
                    couponCodeLayout.setVisibility(View.GONE);
                }
                if (testFeeNum > 0) {
                    this.testFee.setVisibility(View.VISIBLE);
                } else {
                    this.testFee.setVisibility(View.GONE);
                }
                break;
            }
            // The multi-clinic, wellness and fitness kinds share one layout. The doctor header and
            // locality line are hidden, and the multi-clinic header shows the name and locality.
            // The practice name view is switched to multiple lines so it can hold the full street
            // address.
            case VN_INTENT_FROM_MULTICLINIC:
                doctorHeader.setVisibility(View.GONE);
                couponCodeLayout.setVisibility(View.GONE);
                // The multi-clinic and both fitness kinds swap in the grey location icon; the
                // wellness kinds keep the icon from the layout.
                addressImage.setImageResource(R.drawable.ic_location_grey);
                multiClinicHeader.setVisibility(View.VISIBLE);
                practiceLocality.setVisibility(View.GONE);
                if (multiClinic != null) {
                    mceName.setText(multiClinic.name);
                    mceLocality.setText(multiClinic.locality);
                    practiceName.setSingleLine(false);
                    practiceName.setText(multiClinic.street_address);
                }
                break;

            case VN_INTENT_FROM_WELLNESS_PROFILE:
                doctorHeader.setVisibility(View.GONE);
                multiClinicHeader.setVisibility(View.VISIBLE);
                practiceLocality.setVisibility(View.GONE);
                couponCodeLayout.setVisibility(View.GONE);
                if (wellnessProfile != null) {
                    mceName.setText(wellnessProfile.name);
                    mceLocality.setText(wellnessProfile.locality);
                    practiceName.setSingleLine(false);
                    practiceName.setText(wellnessProfile.street_address);
                }
                break;

            case VN_INTENT_FROM_WELLNESS_RECORD:
                doctorHeader.setVisibility(View.GONE);
                multiClinicHeader.setVisibility(View.VISIBLE);
                practiceLocality.setVisibility(View.GONE);
                couponCodeLayout.setVisibility(View.GONE);
                if (wellnessRecord != null) {
                    mceName.setText(wellnessRecord.name);
                    mceLocality.setText(wellnessRecord.locality);
                    practiceName.setSingleLine(false);
                    practiceName.setText(wellnessRecord.street_address);
                }
                break;

            case VN_INTENT_FROM_FITNESS_RECORD:
                doctorHeader.setVisibility(View.GONE);
                couponCodeLayout.setVisibility(View.GONE);
                addressImage.setImageResource(R.drawable.ic_location_grey);
                multiClinicHeader.setVisibility(View.VISIBLE);
                practiceLocality.setVisibility(View.GONE);
                if (fitnessRecord != null) {
                    mceName.setText(fitnessRecord.name);
                    mceLocality.setText(fitnessRecord.locality);
                    practiceName.setSingleLine(false);
                    practiceName.setText(fitnessRecord.street_address);
                }
                break;
            case VN_INTENT_FROM_FITNESS_PROFILE:
                doctorHeader.setVisibility(View.GONE);
                couponCodeLayout.setVisibility(View.GONE);
                addressImage.setImageResource(R.drawable.ic_location_grey);
                multiClinicHeader.setVisibility(View.VISIBLE);
                practiceLocality.setVisibility(View.GONE);
                if (fitnessProfile != null) {
                    mceName.setText(fitnessProfile.name);
                    mceLocality.setText(fitnessProfile.locality);
                    practiceName.setSingleLine(false);
                    practiceName.setText(fitnessProfile.street_address);
                }
                break;


        }
    }

    /**
     * Reuses a map fragment already attached to the container, as happens after recreation, and
     * creates and adds a new one only when none is found. getMapAsync then hands the map to
     * onMapReady, which starts the marker and route setup.
     */
    private void initMapFragment() {
        FragmentManager fm = getSupportFragmentManager();
        mapFragment = (SupportMapFragment) fm
                .findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().a(R.id.map, mapFragment).a();
        }
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Stores the map and applies its settings, then adds a marker at the venue. The marker is
     * added only when venueLatLng exists, and a route is requested right after it. That route is
     * drawn only if the user location is also known.
     */
    private void setUpMap(GoogleMap googleMap) {
        map = googleMap;
        map.b();
        if (AppUtils.isLocationServiceEnabled((Context) this)) {
            map.a(true);
        }
        map.getUiSettings().c(true);
        map.getUiSettings().a(false);
        map.a((GoogleMap.f) VnDetailsActivity.this);
        map.a((GoogleMap.d) VnDetailsActivity.this);

        if (BaseActivity.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            map.a(true);
        }
        LatLng marker = venueLatLng;
        try {
            if (marker != null) {
                markerOptions = new MarkerOptions();
                markerOptions.position(venueLatLng);
                // The marker title comes from the clinic or venue name field of the current kind.
                switch (profileType) {
                    case VN_INTENT_FROM_DOCTOR:
                        markerOptions.a(doctor.clinic_name);
                        break;
                    case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                        markerOptions.a(diagnosticProfile.practice.name);
                        break;
                    case VN_INTENT_FROM_DIAGNOSTIC:
                        markerOptions.a(diagnosticRecord.name);
                        break;
                    case VN_INTENT_FROM_WELLNESS_PROFILE:
                        markerOptions.a(wellnessProfile.name);
                        break;
                    case VN_INTENT_FROM_WELLNESS_RECORD:
                        markerOptions.a(wellnessRecord.name);
                        break;

                    case VN_INTENT_FROM_FITNESS_RECORD:
                        markerOptions.a(fitnessRecord.name);
                        break;
                    case VN_INTENT_FROM_FITNESS_PROFILE:
                        markerOptions.a(fitnessProfile.name);
                        break;
                }
                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker));
                map.addMarker(markerOptions);
                requestRoute();
            }
        } catch (NumberFormatException n) {
            n.printStackTrace();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }

    /**
     * Hides the distance and navigate views first, then shows them as the data allows. With both
     * user and venue coordinates, the distance is divided by 1000 before display (2500 becomes
     * 2.5). It is shown only when below AppUtils.MAX_DISTANCE, while navigate is shown either way.
     * Any exception hides both again. Venue coordinates alone are enough to show navigate, since
     * openDirections can build a destination-only URL. Finally, the clinic header is hidden when
     * the name, locality and distance texts are all empty.
     */
    private void updateDistanceView() {
        distanceText.setVisibility(View.GONE);
        navigateText.setVisibility(View.GONE);
        if (canShowDistance()) {
            try {
                Double distance = GeoUtils.distanceBetween(
                        venueLatLng, userLatLng) / 1000.0;
                if (distance < AppUtils.MAX_DISTANCE) {
                    distanceText.setText(String.format(getString
                            (R.string.doctor_distance), distance));
                    distanceText.setVisibility(View.VISIBLE);
                }
                navigateText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                distanceText.setVisibility(View.GONE);
                navigateText.setVisibility(View.GONE);
            }
        }
        if (hasVenueCoordinates()) {
            navigateText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(practiceName.getText()) &&
                TextUtils.isEmpty(practiceLocality.getText()) &&
                TextUtils.isEmpty(distanceText.getText())) {
            clinicHeader.setVisibility(View.GONE);
        }
    }

    /**
     * True when both user coordinate strings and the current kind's venue coordinate strings are
     * non-empty. It checks only that the strings are present, not that they parse. An unknown kind
     * returns false.
     */
    private boolean canShowDistance() {
        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                return !TextUtils.isEmpty(userLatitude)
                        && !TextUtils.isEmpty(userLongitude)
                        && doctor != null
                        && !TextUtils.isEmpty(doctor.latitude)
                        && !TextUtils.isEmpty(doctor.longitude);

            case VN_INTENT_FROM_DIAGNOSTIC:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        diagnosticRecord != null &&
                        !TextUtils.isEmpty(diagnosticRecord.latitude) &&
                        !TextUtils.isEmpty(diagnosticRecord.longitude);

            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        diagnosticProfile != null &&
                        diagnosticProfile.practice != null &&
                        !TextUtils.isEmpty(diagnosticProfile.practice.latitude) &&
                        !TextUtils.isEmpty(diagnosticProfile.practice.longitude);
            case VN_INTENT_FROM_MULTICLINIC:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        multiClinic != null &&
                        !TextUtils.isEmpty(multiClinic.latitude) &&
                        !TextUtils.isEmpty(multiClinic.longitude);
            case VN_INTENT_FROM_WELLNESS_PROFILE:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        wellnessProfile != null &&
                        !TextUtils.isEmpty(wellnessProfile.latitude) &&
                        !TextUtils.isEmpty(wellnessProfile.longitude);

            case VN_INTENT_FROM_WELLNESS_RECORD:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        wellnessRecord != null &&
                        !TextUtils.isEmpty(wellnessRecord.latitude) &&
                        !TextUtils.isEmpty(wellnessRecord.longitude);

            case VN_INTENT_FROM_FITNESS_RECORD:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        fitnessRecord != null &&
                        !TextUtils.isEmpty(fitnessRecord.latitude) &&
                        !TextUtils.isEmpty(fitnessRecord.longitude);

            case VN_INTENT_FROM_FITNESS_PROFILE:
                return !TextUtils.isEmpty(userLatitude) &&
                        !TextUtils.isEmpty(userLongitude) &&
                        fitnessProfile != null &&
                        !TextUtils.isEmpty(fitnessProfile.latitude) &&
                        !TextUtils.isEmpty(fitnessProfile.longitude);

        }

        return false;
    }

    /**
     * Makes the same venue checks as canShowDistance but ignores the user location, so navigate
     * can appear when only the venue is known.
     */
    private boolean hasVenueCoordinates() {
        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                return doctor != null
                        && !TextUtils.isEmpty(doctor.latitude)
                        && !TextUtils.isEmpty(doctor.longitude);

            case VN_INTENT_FROM_DIAGNOSTIC:
                return diagnosticRecord != null &&
                        !TextUtils.isEmpty(diagnosticRecord.latitude) &&
                        !TextUtils.isEmpty(diagnosticRecord.longitude);
            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                return diagnosticProfile != null &&
                        diagnosticProfile.practice != null &&
                        !TextUtils.isEmpty(diagnosticProfile.practice.latitude) &&
                        !TextUtils.isEmpty(diagnosticProfile.practice.longitude);
            case VN_INTENT_FROM_MULTICLINIC:
                return multiClinic != null &&
                        !TextUtils.isEmpty(multiClinic.latitude) &&
                        !TextUtils.isEmpty(multiClinic.longitude);

            case VN_INTENT_FROM_WELLNESS_PROFILE:
                return wellnessProfile != null &&
                        !TextUtils.isEmpty(wellnessProfile.latitude) &&
                        !TextUtils.isEmpty(wellnessProfile.longitude);

            case VN_INTENT_FROM_WELLNESS_RECORD:
                return wellnessRecord != null &&
                        !TextUtils.isEmpty(wellnessRecord.latitude) &&
                        !TextUtils.isEmpty(wellnessRecord.longitude);

            case VN_INTENT_FROM_FITNESS_RECORD:
                return fitnessRecord != null &&
                        !TextUtils.isEmpty(fitnessRecord.longitude) && !TextUtils.isEmpty
                        (fitnessRecord.latitude);
            case VN_INTENT_FROM_FITNESS_PROFILE:
                return fitnessProfile != null &&
                        !TextUtils.isEmpty(fitnessProfile.longitude) && !TextUtils.isEmpty
                        (fitnessProfile.latitude);

        }
        return false;
    }

    /**
     * Builds a maps URL with start and destination when both points exist: a user at 12.9,77.6 and
     * a venue at 13.0,77.7 give saddr=12.9,77.6&daddr=13.0,77.7. With no user point the URL holds
     * only the destination, and with no destination a toast is shown and nothing opens. The Google
     * Maps app's activity is targeted first. If it is not installed, a plain view intent that any
     * app can handle is tried, and only if that also fails is the install message shown.
     */
    private void openDirections(LatLng userLatLng, LatLng destinationLatLng) {
        String uri = null;
        if (userLatLng != null && destinationLatLng != null) {
            uri = "http://maps.google.com/maps?saddr=" + userLatLng.latitude +
                    "," + userLatLng.longitude + "&daddr=" + destinationLatLng.latitude + "," +
                    destinationLatLng.longitude;
        } else if (destinationLatLng != null) {
            uri = "http://maps.google.com/maps?daddr=" + destinationLatLng.latitude + "," +
                    destinationLatLng.longitude;
        } else {
            Toast.makeText(this, getString(R.string.maps_cannot_open),
                    Toast.LENGTH_LONG).show();
            return;
        }
        if (!TextUtils.isEmpty(uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            intent.setClassName("com.google.android.apps.maps",
                    "com.google.android.maps.MapsActivity");
            // With this flag, the launched maps screen is cleared from this task when the task is
            // reset from the launcher.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                try {
                    Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(uri));
                    startActivity(unrestrictedIntent);
                } catch (ActivityNotFoundException innerEx) {
                    Toast.makeText(this, getString(R.string.apt_det_actv_maps_install_msg),
                            Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * Saves every original intent extra first, then writes the current kind's key with the live
     * object, so a recreated activity reads the same keys through arguments. For the multi-clinic
     * kind the saved object is the MultiClinicResult, even when a PracticeProfile arrived, so a
     * restore takes the MultiClinicResult branch.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putAll(getIntent().getExtras());
        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                outState.putParcelable("bundle_doctor", doctor);
                break;

            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                outState.putParcelable("bundle_diagnostic_profile", diagnosticProfile);
                outState.putParcelable("bundle_selected_test", selectedTest);
                break;

            case VN_INTENT_FROM_DIAGNOSTIC:
                outState.putParcelable("bundle_diag_record", diagnosticRecord);
                outState.putParcelable("bundle_selected_test", selectedTest);
                break;
            case VN_INTENT_FROM_MULTICLINIC:
                outState.putParcelable("bundle_multiclinic_profile", multiClinic);
                break;

            case VN_INTENT_FROM_WELLNESS_PROFILE:
                outState.putParcelable("bundle_wellness_profile", wellnessProfile);
                break;

            case VN_INTENT_FROM_WELLNESS_RECORD:
                outState.putParcelable("bundle_wellness_record", wellnessRecord);
                break;

            case VN_INTENT_FROM_FITNESS_RECORD:
                outState.putParcelable("bundle_fitness_record", fitnessRecord);
                break;
            case VN_INTENT_FROM_FITNESS_PROFILE:
                outState.putParcelable("bundle_fitness_profile", fitnessProfile);
                break;
        }
        // Stored last so the live flag replaces the value copied from the intent extras above.
        outState.putBoolean("is_rateapp_closed", rateAppClosed);
    }

    /**
     * Back is ignored unless the activity is resumed. When it is resumed, the default handling
     * runs and finish is also called.
     */
    @Override
    public void onBackPressed() {
        if (resumed) {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Shows the progress text and makes the call area invisible, though it still takes space,
     * while the number loads. Doctors send their practice-doctor id with type clinic; each other
     * known kind sends a practice id with its own type, and every request also sends source
     * android. The request is queued on the application's shared queue under a tag and kept in a
     * field so onStop can cancel it. Results go to responseListener or errorListener.
     */
    private void requestVirtualNumber() {
        progressContainer.setVisibility(View.VISIBLE);
        callHeader.setVisibility(View.INVISIBLE);
        progressText.setText(getString(R.string.apt_det_actv_phone_msg));
        android.support.v4.f.a params = new android.support.v4.f.a<>();
        switch (profileType) {
            case VN_INTENT_FROM_DOCTOR:
                params.put("practice_doctor_id", String.valueOf(doctor.id));
                params.put("type", "clinic");
                break;

            case VN_INTENT_FROM_DIAGNOSTIC_PROFILE:
                params.put("practice_id", String.valueOf(diagnosticProfile.practice.id));
                params.put("type", "diagnostic");
                break;
            case VN_INTENT_FROM_DIAGNOSTIC:
                params.put("practice_id", String.valueOf(diagnosticRecord.id));
                params.put("type", "diagnostic");
                break;
            case VN_INTENT_FROM_MULTICLINIC:
                params.put("practice_id", String.valueOf(multiClinic.id));
                params.put("type", "clinic");
                break;

            case VN_INTENT_FROM_WELLNESS_PROFILE:
                params.put("practice_id", String.valueOf(wellnessProfile.id));
                params.put("type", "wellness-center");
                break;

            case VN_INTENT_FROM_WELLNESS_RECORD:
                params.put("practice_id", String.valueOf(wellnessRecord.id));
                params.put("type", "wellness-center");
                break;

            case VN_INTENT_FROM_FITNESS_RECORD:
                params.put("practice_id", String.valueOf(fitnessRecord.id));
                params.put("type", "fitness-center");
                break;
            case VN_INTENT_FROM_FITNESS_PROFILE:
                params.put("practice_id", String.valueOf(fitnessProfile.id));
                params.put("type", "fitness-center");
                break;
        }

        params.put("source", "android");
        // The listeners passed here are field initialisers, so they exist before onCreate calls
        // this method.
        virtualNumberRequest = new AuthenticatedJsonRequest<VirtualNumber>(0,
                AppUtils.BASE_URL
                        + "/vn/vnpractice", VirtualNumber.class, null,
                params,
                responseListener,
                errorListener);
        FabricApplication.getInstance().addToRequestQueue(virtualNumberRequest,
                "Virtual Number Details");
    }


    // capturing response
    Response.Listener<VirtualNumber> responseListener =
            new Response.Listener<VirtualNumber>() {

                @Override
                public void onResponse(VirtualNumber response) {
                    showNumber(response);
                }

                // Hides the progress, shows the call area and stores the response; a null response
                // leaves the call text unset. If the practice number has a phone, that phone is
                // shown and the info text is hidden. Otherwise the shared number is shown, with
                // the extension included when there is one. The info text is left as laid out only
                // in that extension case.
                public void showNumber(VirtualNumber response) {
                    progressContainer.setVisibility(View.GONE);
                    callHeader.setVisibility(View.VISIBLE);
                    setVirtualNumber(response);
                    if (getVirtualNumber() == null) {
                        return;
                    }
                    if (getVirtualNumber() != null && !TextUtils.isEmpty(
                            getVirtualNumber().vn_practice_number.phone_no)) {
                        callNumberText.setText("" + getVirtualNumber()
                                .vn_practice_number.phone_no);
                        vnInfoText.setVisibility(View.GONE);
                    } else if (TextUtils.isEmpty(getVirtualNumber().extension)) {
                        vnInfoText.setVisibility(View.GONE);
                        callNumberText
                                .setText(String
                                        .format(getString(R.string
                                                        .apt_det_actv_call_num_msg_without_ext),
                                                getVirtualNumber().vn_phone_number.number));
                    } else {
                        callNumberText.setText(String
                                .format(getString(R.string.apt_det_actv_call_num_msg),
                                        getVirtualNumber().vn_phone_number.number,
                                        getVirtualNumber().extension));
                    }

                }
            };

    /**
     * On failure, the progress area stays visible but its spinner is hidden and its text replaced
     * by an error message, and the call area is removed. A missing network response or a status
     * code of -1 selects the no-internet message; any other failure gets the generic one.
     */
    Response.ErrorListener errorListener =
            new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    String message = getString(R.string.something_wrong_msg);
                    if (error.networkResponse == null || error.networkResponse.statusCode == -1) {
                        message = getString(R.string.no_inetrnet);
                    }
                    progressContainer.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    callHeader.setVisibility(View.GONE);
                    progressText.setText(message);
                }
            };

    /**
     * Handles every wired view by its id. The header taps open the related profile screen with the
     * entity in the bundle and then finish this activity, so going back does not return here.
     */
    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        switch (v.getId()) {
            case R.id.doctor_header:
                Intent intent = null;
                // The doctor branch sends the doctor and marks the launch as coming from details.
                // The diagnostic branches send the profile or the record with the diagnostic
                // establishment type, and only the profile branch adds is_from_details.
                if (profileType == VN_INTENT_FROM_DOCTOR) {
                    AppUtils.trackEvent("Virtual Number Details", "Doctor Profile", null, null);
                    intent = new Intent(this, DoctorProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    args.putParcelable("bundle_doctor", doctor);
                    args.putBoolean("is_from_details", true);
                } else if (profileType == VN_INTENT_FROM_DIAGNOSTIC_PROFILE) {
                    AppUtils.trackEvent("Virtual Number Details", "Diagnostic Profile", null, null);
                    intent = new Intent(this, EstablishmentActivity.class);
                    args.putParcelable("bundle_diagnostic_profile", diagnosticProfile);
                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.DIAGNOSTIC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    args.putBoolean("is_from_details", true);
                } else {
                    AppUtils.trackEvent("Virtual Number Details", "Diagnostic Profile", null, null);
                    intent = new Intent(this, EstablishmentActivity.class);
                    args.putParcelable("bundle_diag_record", diagnosticRecord);
                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.DIAGNOSTIC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }

                intent.putExtras(args);
                startActivity(intent);
                finish();

                break;
            case R.id.navigate_txt:
                EventTracker.setContext(analyticsTracker, this);
                // The analytics differ by kind, but every kind ends in openDirections with the
                // same two points. The wellness and fitness kinds send no event here.
                if (profileType == VN_INTENT_FROM_DOCTOR
                        || profileType == VN_INTENT_FROM_MULTICLINIC) {
                    Analytics.trackEvent(getString(R.string
                            .CLINIC_PROFILE_DIRECTIONS), analyticsTracker.getParams());
                    AppUtils.trackEvent("Virtual Number Details", "Show Direction", "Clinic", null);
                } else if (profileType == VN_INTENT_FROM_DIAGNOSTIC
                        || profileType == VN_INTENT_FROM_DIAGNOSTIC_PROFILE) {
                    EventTracker.setProductType(analyticsTracker, getString(R.string.PRODUCT_TYPE_DIAGNOSTIC),
                            getString(R.string.DIAGNOSTIC_VN_DETAILS));
                    Analytics
                            .trackEvent(getString(R.string.DIAGNOSTIC_VN_DETAIL_DIRECTIONS_TAP),
                                    analyticsTracker.getParams());
                    AppUtils.trackEvent("Virtual Number Details", "Show Direction", "Diagnostic", null);
                }
                openDirections(userLatLng, venueLatLng);
                break;
            case R.id.multi_clinic_header:
                args = new Bundle();
                if (profileType == VN_INTENT_FROM_MULTICLINIC && multiClinic != null) {
                    // For a multi-clinic, a minimal doctor object holding just the clinic name,
                    // locality and practice id is sent with the practice establishment type. The
                    // wellness and fitness kinds pass their own object with their own type. A kind
                    // that matches none of these, or a null object, still opens the establishment
                    // screen, with an empty bundle.
                    Search.Doctor doctor = new Search.Doctor();
                    doctor.clinic_name = multiClinic.name;
                    doctor.locality = multiClinic.locality;
                    doctor.practice_id = multiClinic.id;
                    args.putParcelable("bundle_doctor", doctor);

                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.PRACTICE);
                } else if (profileType == VN_INTENT_FROM_WELLNESS_PROFILE && wellnessProfile != null) {
                    args.putParcelable("bundle_wellness_profile", wellnessProfile);

                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.WELLNESS);
                } else if (profileType == VN_INTENT_FROM_WELLNESS_RECORD && wellnessRecord != null) {
                    args.putParcelable("bundle_wellness_record", wellnessRecord);

                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.WELLNESS);
                } else if (profileType == VN_INTENT_FROM_FITNESS_PROFILE && fitnessProfile != null) {
                    args.putParcelable("bundle_fitness_profile", fitnessProfile);
                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.FITNESS);
                } else if (profileType == VN_INTENT_FROM_FITNESS_RECORD && fitnessRecord != null) {
                    args.putParcelable("bundle_fitness_record", fitnessRecord);

                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.FITNESS);
                }
                Intent i = new Intent(this, EstablishmentActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtras(args);
                startActivity(i);
                finish();
                break;
            case R.id.clinic_header:
                // Only the two diagnostic kinds react here: the header gets a selector background,
                // and the establishment screen opens with the profile or the record. Taps for any
                // other kind do nothing.
                if (profileType == VN_INTENT_FROM_DIAGNOSTIC_PROFILE) {
                    // The context's getDrawable needs API 21, so older versions use the deprecated
                    // call on the resources.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        clinicHeader.setBackground(getDrawable(R.drawable
                                .fabric_list_selector_glass));
                    } else {
                        clinicHeader.setBackgroundDrawable(getResources().getDrawable(R.drawable
                                .fabric_list_selector_glass));
                    }
                    intent = new Intent(this, EstablishmentActivity.class);
                    args.putParcelable("bundle_diagnostic_profile", diagnosticProfile);
                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.DIAGNOSTIC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    args.putBoolean("is_from_details", true);
                    intent.putExtras(args);
                    startActivity(intent);
                    finish();
                } else if (profileType == VN_INTENT_FROM_DIAGNOSTIC) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        clinicHeader.setBackground(getDrawable(R.drawable
                                .fabric_list_selector_glass));
                    } else {
                        clinicHeader.setBackgroundDrawable(getResources().getDrawable(R.drawable
                                .fabric_list_selector_glass));
                    }
                    intent = new Intent(this, EstablishmentActivity.class);
                    args.putParcelable("bundle_diag_record", diagnosticRecord);
                    args.putSerializable("bundle_establishment_type", EstablishmentUtils
                            .EstablishmentType.DIAGNOSTIC);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(args);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.btn_call:
                EventTracker.setContext(analyticsTracker, this);
                AppUtils.trackUserAction("Doctor Call", this);
                // Doctor and multi-clinic log the clinic call event; the fitness, wellness and
                // diagnostic kinds log their own category. The diagnostic kinds also re-tag the
                // tracker with the diagnostic product type before tracking.
                if (profileType == VN_INTENT_FROM_DOCTOR
                        || profileType == VN_INTENT_FROM_MULTICLINIC) {
                    Analytics.trackEvent(getString(R.string
                            .CLINIC_PROFILE_DETAIL_CALL), analyticsTracker.getParams());
                    AppUtils.trackEvent("Virtual Number Details", "Call Doctor", null, null);
                } else if (profileType == VN_INTENT_FROM_MULTICLINIC) {
                    AppUtils.trackEvent("Virtual Number Details", "Call Clinic", null, null);
                } else if (profileType == VN_INTENT_FROM_FITNESS_RECORD
                        || profileType == VN_INTENT_FROM_FITNESS_PROFILE) {
                    AppUtils.trackEvent("Virtual Number Details", "Call Fitness", null, null);
                } else if (profileType == VN_INTENT_FROM_WELLNESS_PROFILE
                        || profileType == VN_INTENT_FROM_WELLNESS_RECORD) {
                    AppUtils.trackEvent("Virtual Number Details", "Call Wellness", null, null);
                } else if (profileType == VN_INTENT_FROM_FITNESS_RECORD
                        || profileType == VN_INTENT_FROM_FITNESS_PROFILE) {
                    AppUtils.trackEvent("Virtual Number Details", "Call Fitness", null, null);
                } else if (profileType == VN_INTENT_FROM_DIAGNOSTIC
                        || profileType == VN_INTENT_FROM_DIAGNOSTIC_PROFILE) {
                    AppUtils.trackEvent("Virtual Number Details", "Call Diagnostic", null, null);
                    EventTracker.setProductType(analyticsTracker, getString(R.string.PRODUCT_TYPE_DIAGNOSTIC),
                            getString(R.string.DIAGNOSTIC_VN_DETAILS));
                    Analytics
                            .trackEvent(getString(R.string.DIAGNOSTIC_VN_DETAIL_CALL_TAP),
                                    analyticsTracker.getParams());
                }
                // Nothing happens until a number has been fetched. When the shared number is
                // empty, the practice phone is dialled. Otherwise the shared number is used, with
                // any extension appended after a comma, which dialers treat as a pause before
                // sending the extra digits: number 5550100 with extension 42 gives tel:5550100,42.
                if (getVirtualNumber() != null) {
                    String number = getVirtualNumber().vn_phone_number
                            .number;
                    if (TextUtils.isEmpty(number)) {
                        callUri = Uri.parse("tel:" + getVirtualNumber().vn_practice_number.phone_no);
                    } else {
                        String extension = getVirtualNumber().extension;
                        if (TextUtils.isEmpty(extension)) {
                            callUri = Uri.parse("tel:" + number);
                        } else {
                            // separate extension with a comma
                            callUri = Uri.parse("tel:" + number + "," + extension);
                        }
                    }
                    try {
                        // Dialling waits for the CALL_PHONE permission. startCall runs only in the
                        // callback, and only when it reports the permission granted, so callUri
                        // must be set before this call. An ActivityNotFoundException thrown while
                        // this call runs shows the no-dialler toast.
                        checkPermissions(new BaseActivity.PermissionCallback() {
                            @Override
                            public void onPermissionResult(boolean isGranted, boolean
                                    permissionDeniedPermanently, String permission) {

                            }

                            @Override
                            public void onPermissionsResult(boolean areAllPermissionsGranted, ArrayList<String>
                                    permissionsDenied, ArrayList<String> permissionsDeniedPermanently) {
                                super.onPermissionsResult(areAllPermissionsGranted, permissionsDenied,
                                        permissionsDeniedPermanently);
                                if (areAllPermissionsGranted) {
                                    startCall();
                                }
                            }
                        }, new String[]{Manifest.permission.CALL_PHONE});

                    } catch
                            (ActivityNotFoundException activityException) {
                        Toast.makeText(this, getString(R
                                .string.no_dialar_app), Toast
                                .LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.terms:
                EventTracker.setContext(analyticsTracker, this);
                // Terms events are logged for the doctor, wellness and diagnostic kinds only. The
                // terms page then opens for every kind.
                if (profileType == VN_INTENT_FROM_DOCTOR) {
                    Analytics.trackEvent(getString(R.string
                            .CLINIC_PROFILE_TNC), analyticsTracker.getParams());
                    AppUtils.trackEvent("Virtual Number Details", "Terms & Conditions", "Clinic", null);
                } else if (profileType == VN_INTENT_FROM_WELLNESS_PROFILE
                        || profileType == VN_INTENT_FROM_WELLNESS_RECORD) {
                    AppUtils.trackEvent("Virtual Number Details", "Terms & Conditions", "Wellness", null);
                } else if (profileType == VN_INTENT_FROM_DIAGNOSTIC
                        || profileType == VN_INTENT_FROM_DIAGNOSTIC_PROFILE) {
                    AppUtils.trackEvent("Virtual Number Details", "Terms & Conditions", "Diagnostic", null);
                    EventTracker.setProductType(analyticsTracker, getString(R.string.PRODUCT_TYPE_DIAGNOSTIC),
                            getString(R.string.DIAGNOSTIC_VN_DETAILS));
                    Analytics
                            .trackEvent(getString(R.string.DIAGNOSTIC_VN_DETAIL_TNC_TAP),
                                    analyticsTracker.getParams());
                }
                AppUtils.openTermsAndConditions(this);
                break;
            // The OK button belongs to the info dialog, so this case can only arrive after
            // onOptionsItemSelected has created readMeDialog.
            case R.id.button_ok:
                readMeDialog.dismiss();
                break;
        }
    }

    /**
     * Dials callUri directly with ACTION_CALL, which places the call without a dialer confirmation
     * and needs the CALL_PHONE permission checked in onClick.
     */
    public void startCall() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(callUri);
        startActivityForResult(callIntent, 2323);
    }

    /**
     * Keeps the menu in a field and inflates the info item into it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.vn, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private Menu menu = null;

    /**
     * Home acts as back. The info item logs an event by kind: doctor counts as clinic, and any
     * kind that is not fitness or wellness counts as diagnostic. It then opens a dialog with no
     * title that shows the helpline text. The item stays disabled until that dialog is dismissed,
     * so repeated taps cannot stack dialogs.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.vn_info:
                item.setEnabled(false);
                if (profileType == VN_INTENT_FROM_DOCTOR) {
                    AppUtils.trackEvent("Virtual Number Details", "Virtual number Info", "Clinic", null);
                } else if (profileType == VN_INTENT_FROM_FITNESS_PROFILE || profileType == VN_INTENT_FROM_FITNESS_RECORD) {
                    AppUtils.trackEvent("Virtual Number Details", "Virtual number Info", "Fitness", null);

                } else if (profileType == VN_INTENT_FROM_WELLNESS_PROFILE
                        || profileType == VN_INTENT_FROM_WELLNESS_RECORD) {
                    AppUtils.trackEvent("Virtual Number Details", "Virtual number Info", "Wellness", null);
                } else {
                    AppUtils.trackEvent("Virtual Number Details", "Virtual number Info", "Diagnostic", null);
                }
                readMeDialog = new Dialog(this);
                readMeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                readMeDialog.setContentView(R
                        .layout.fragment_read_me);
                vnCountryText = (TextView) readMeDialog.findViewById(R.id
                        .tv_vn_country);
                vnCountryText.setText(!TextUtils.isEmpty
                        (buildHelplineText()) ? buildHelplineText() : "");
                okButton = (Button) readMeDialog.findViewById(R.id
                        .button_ok);
                okButton.setOnClickListener(this);
                readMeDialog.show();
                readMeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        item.setEnabled(true);
                    }
                });
                break;


        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the helpline message, a space, the saved helpline number and a newline, followed by
     * the timing message. With no preferences the result is empty.
     */
    private String buildHelplineText() {
        StringBuilder detailsLineText = new StringBuilder();
        if (preferences != null) {
            detailsLineText.append(getResources().getString(R.string.vn_msg)).append
                    (" ").append(preferences.getString("selected_helpline", ""))
                    .append("\n");
            detailsLineText.append(getResources().getString(R.string.vn_msg_timing));
        }
        return detailsLineText.toString();
    }

    /**
     * Accessors for the number that the response listener sets and the call handler reads.
     */
    public VirtualNumber getVirtualNumber() {
        return virtualNumber;
    }

    public void setVirtualNumber(VirtualNumber virtualNumber) {
        this.virtualNumber = virtualNumber;
    }


    /**
     * Requests a driving route between the user and the venue, and only when both points exist;
     * the result arrives in onRoutingSuccess or onRoutingFailure. Any exception while building or
     * starting the request is ignored, which leaves the map with just the marker.
     */
    private void requestRoute() {
        if (userLatLng != null && venueLatLng != null) {
            try {
                routeTask = new Routing.Builder().travelMode(AbstractRouting.TravelMode
                        .DRIVING).withListener(this).waypoints(userLatLng, venueLatLng).build();
                routeTask.execute();
            } catch (Exception e) {

            }
        }
    }

    /**
     * A failed route draws nothing on the map.
     */
    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    /**
     * Posts the drawing through a Handler on the current thread's looper. When the post runs, it
     * skips the drawing if the activity is no longer active or no routes came back. Each non-null
     * route is added to the map as a polyline built from its points, after which b_ fits the
     * camera.
     */
    @Override
    public void onRoutingSuccess(final ArrayList<Route> routes, int arg1) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The activity state is checked when the post runs rather than when the result
                // arrived, since the two can be apart in time.
                if (!AppUtils.isActivityActive(VnDetailsActivity.this) || routes == null) {
                    return;
                }
                for (final Route route : routes) {
                    if (route == null) {
                        continue;
                    }
                    PolylineOptions options = new PolylineOptions();
                    options.a(getResources().getColor(R.color.priridex_blue));
                    options.a(5.0F);
                    options.addAll(route.getPoints());
                    map.addPolyline(options);
                }

                // after the route is drawn, reset the camera to the new bounds and animate the panning
                b_();
            }
        });
    }

    @Override
    public void c_() {

    }

    /**
     * The map arrives asynchronously after initMapFragment. A null map is ignored and leaves the
     * area without a marker or route.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (googleMap != null) {
            setUpMap(googleMap);
        }
    }

    @Override
    public boolean d() {
        return false;
    }

    /**
     * Moves the camera once the map area has a size. If the layout already has a non-zero width or
     * height, the update runs at once; otherwise it waits for the next global layout.
     */
    @Override
    public void b_() {
        if (mapLayout.getHeight() > 0 || mapLayout.getWidth() > 0) {
            updateMapCamera();
            return;
        }

        ViewTreeObserver observer = mapLayout.getViewTreeObserver();
        if (!observer.isAlive()) {
            return;
        }
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so each call of b_ updates the
                // camera at most once. Versions before API 16 need the older removal method.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    mapLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mapLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                updateMapCamera();
            }
        });
    }

    /**
     * Needs the map fragment's view for its size; without it, nothing moves. With a user location,
     * it computes bounds around both points and installs a one-shot camera-change listener that
     * animates to those bounds with the padding, so the fit happens on the map's next camera
     * change rather than here. Without a user location, the camera animates to the venue at zoom
     * 14.
     */
    private void updateMapCamera() {
        if (getMapFragmentView() == null) {
            return;
        }

        final View mapView = getMapFragmentView();
        mapPadding = computeMapPadding(mapView.getWidth(), mapView.getHeight());
        ViewTreeObserver observer = mapView.getViewTreeObserver();
        // An observer that is no longer alive must not be used, so no camera change is attempted.
        if (!observer.isAlive()) {
            return;
        }
        if (userLatLng != null) {
            // zoom out the map to include the venue and user location
            computeBounds();
            if (bounds != null) {
                // The listener reads bounds and mapPadding from fields when it fires, so any later
                // computeBounds or padding change made before the next camera change alters the
                // fit.
                map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
                    @Override
                    public void onCameraChange(CameraPosition cameraPosition) {
                        moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                                mapPadding));
                        // Clearing the listener after the first change makes the fit one-shot.
                        // Without it, every later camera change, including the end of this fit's
                        // own animation, would move the camera back to the bounds.
                        map.setOnCameraChangeListener(null);
                    }
                });
            }
            return;
        }

        // no user location, just position the venue location on the map header
        if (venueLatLng != null) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(venueLatLng, 14f));
        }
    }

    /**
     * Finds the map fragment by its container id and returns its view, or null when the fragment
     * is absent or has no view yet.
     */
    private View getMapFragmentView() {
        Fragment f = getSupportFragmentManager()
                .findFragmentById(R.id.map);

        return f != null ? f.getView() : null;
    }

    /**
     * The padding is a quarter of the smaller side, with a minimum of 10. A 1080 by 600 view gives
     * min(270, 150) = 150, while a 20 by 40 view gives 5, which is raised to 10.
     */
    private int computeMapPadding(int width, int height) {
        int minimumPadding = 10;
        int padding = Math.min(width / 4,
                height / 4);
        padding = Math.max(padding, minimumPadding);
        return padding;
    }

    /**
     * Every camera move in this class goes through here and is animated, with no completion
     * callback.
     */
    private void moveCamera(CameraUpdate update) {
        animateCamera(update, null, true);
    }

    /**
     * moveCamera always passes true, so map.animateCamera with the given callback is the branch
     * taken from this class.
     */
    private void animateCamera(CameraUpdate update, GoogleMap.CancelableCallback callback, boolean animated) {
        if (animated) {
            map.animateCamera(update, callback);
        } else {
            map.a(update);
        }
    }


    /**
     * Builds bounds from whichever points are present. With only one point, the bounds collapse
     * onto it. When neither point exists, the build is skipped, because the builder needs at least
     * one point, and the previous bounds stay in place.
     */
    private void computeBounds() {
        LatLngBounds.Builder resultBoundsBuilder = new LatLngBounds.Builder();
        if (userLatLng != null) {
            resultBoundsBuilder.include(userLatLng);
        }
        if (venueLatLng != null) {
            resultBoundsBuilder.include(venueLatLng);
        }
        if (userLatLng != null || venueLatLng != null) {
            bounds = resultBoundsBuilder.build();
        }
    }


}
