/*
 * Shows one clinic or practice location on a map, with its name, address, distance text and a
 * button that opens turn-by-turn directions elsewhere. onCreate reads the saved user position and
 * the address; onCreateView inflates the layout, then setupViews finds the views and initData
 * fills the texts and parses clinicLatLng. onStart and onResume both call loadMap, which after a
 * delay finds or adds the child map and asks for it; onMapReady configures it and adds the marker,
 * then onMapLoaded frames the camera and may start a driving route request. A successful route is
 * drawn by a task that onRoutingSuccess posts to handler, and onPause removes that task if it is
 * still pending. The fields googleMap, currentLatLng and clinicLatLng are shared across these
 * callbacks, so onMapLoaded relies on onMapReady having set googleMap first.
 */
package com.priridex.fabric.doctor;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.directions.route.AbstractRouting;
import com.directions.route.Route;
import com.directions.route.RouteException;
import com.directions.route.Routing;
import com.directions.route.RoutingListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.SphericalUtil;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PlayServicesUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.misc.WeakReferenceRunnable;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class ClinicMapFragment extends HiltInjectableFragment implements OnMapReadyCallback, RoutingListener, GoogleMap.OnMapLoadedCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {

    /**
     * Camera animation length in milliseconds for onMapLoaded; the Math.max(..., 1) calls keep the
     * duration passed to animateCamera above zero.
     */
    public static final int ANIMATION_DURATION = 1500;
    public TextView clinicNameView;
    public TextView clinicAddressView;
    public View rootView;
    public TextView distanceView;

    /**
     * Set in initData from the practice profile or the doctor; while it is null there is no
     * marker, no route and no camera framing, and the navigate button shows a toast.
     */
    public LatLng clinicLatLng;
    /**
     * Last saved user position, read once in onCreate; it stays null unless both saved strings are
     * non-empty.
     */
    public LatLng currentLatLng;

    /**
     * Comes from the arguments, is shown as the address only in doctor mode, and is written back
     * in onSaveInstanceState.
     */
    public String clinicAddress;

    /**
     * Assigned only in onMapReady while the activity is alive; onMapLoaded, route drawing and the
     * permission listener all use it afterwards.
     */
    public GoogleMap googleMap;

    /**
     * Created in onCreate, so it posts to the looper of the thread that ran onCreate; route
     * drawing runs through it so onPause can remove a pending draw.
     */
    public Handler handler;
    /**
     * Most recent drawing task from onRoutingSuccess, kept so onPause can remove it before it
     * runs.
     */
    public WeakReferenceRunnable routeRunnable;
    public LatLngBounds routeBounds;
    /**
     * The distance is computed from coordinates only when this flag is true.
     */
    public boolean myLocationAvailable = false;

    /**
     * onMapLoaded can run once per loadMap call, so this flag limits the location permission
     * request to one per fragment instance.
     */
    public boolean permissionRequested = false;

    /**
     * Pending route request; onStop cancels it so that no result arrives after the fragment stops.
     */
    public Routing routing;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public LocationSettingsRequest locationSettingsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.preferenceUtils != null) {
            myLocationAvailable = this.preferenceUtils.getBooleanPreference("my_location_available", false);
        }

        // The address is read only when arguments exist; otherwise clinicAddress stays null and
        // the address view is set to null in doctor mode.
        if (this.argumentsBundle != null) {
            this.clinicAddress = this.argumentsBundle.getString("bundle_clinic_address");
        }

        handler = new Handler();

        // GeoLocation needs a live activity for its application context; when the activity is
        // gone, currentLatLng stays null.
        if (CentralUtils.isActivityAlive(getActivity())) {
            GeoLocation geoLocation = new GeoLocation(getActivity().getApplicationContext());
            String currentLocationLat = geoLocation.getSavedLocation("location_latitude");
            String currentLocationLon = geoLocation.getSavedLocation("location_longitude");

            if (!TextUtils.isEmpty(currentLocationLat) && !TextUtils.isEmpty(currentLocationLon)) {
                currentLatLng = LocationUtils.parseLatLng(currentLocationLat, currentLocationLon);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is detached from its old parent before a new
        // one is inflated in its place.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        // If inflation throws, the exception is logged, setupViews and initData are skipped, and
        // the earlier rootView (possibly null) is returned.
        try {
            rootView = inflater.inflate(R.layout.fragment_clinic_map, container, false);
            setupViews();
            initData();
        } catch (InflateException e) {
            LogUtils.logException(e);
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The arguments are copied into the saved state first, and the current address is written
        // after them so that it overrides the address from the arguments.
        outState.putAll(this.argumentsBundle);
        outState.putString("bundle_clinic_address", this.clinicAddress);
    }

    /**
     * Must run after rootView is inflated, and before initData, because initData writes into the
     * views assigned here.
     */
    public final void setupViews() {
        setupBookButton(rootView);

        // Clinic name
        clinicNameView = (TextView) rootView.findViewById(R.id.tv_clinic_name);
        // Clinic address
        clinicAddressView = (TextView) rootView.findViewById(R.id.tv_clinic_address);
        // Clinic distance from user
        distanceView = (TextView) rootView.findViewById(R.id.tv_distance_text);

        TextView navigateButton = (TextView) rootView.findViewById(R.id.tv_navigate);

        // Passes the user position only when it is known; openDirections then builds a URI with
        // both origin and destination, or with the destination only.
        navigateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //On click of this button open Google Map app with direction details
                if (currentLatLng != null) {
                    openDirections(ClinicMapFragment.this, currentLatLng, clinicLatLng);
                } else {
                    openDirections(ClinicMapFragment.this, null, clinicLatLng);
                }

            }
        });

        // Google Play services related setup
        View mapLayout = rootView.findViewById(R.id.map_layout);
        // INVISIBLE keeps the map area's space in the layout, so the texts and buttons stay in
        // place when the Play services check fails.
        if (!PlayServicesUtils.checkGooglePlaySevices(getActivity())) {
            mapLayout.setVisibility(View.INVISIBLE);
        }
    }

    public final void initData() {
        if (!CentralUtils.isActivityAlive(getActivity()))
            return;

        /* Initialize the top toolbar */
        Toolbar toolbar = initToolbar(rootView);
        toolbar.setTitle(getResources().getString(R.string.clinic_map_frag_title));

        String clinicName;
        // Practice mode titles with the doctor's clinic name, doctor mode with the doctor's name;
        // either falls back to an empty subtitle when doctor is null.
        if (fromPracticeProfile) {
            if (doctor != null) {
                clinicName = doctor.clinic_name;
            } else {
                clinicName = "";
            }
        } else {
            if (doctor != null) {
                clinicName = doctor.doctor_name;
            } else {
                clinicName = "";
            }
        }
        toolbar.setSubtitle(clinicName);

        String clinicLat;
        String clinicLon;
        String clinicName1;
        String clinicAddress1;
        // The coordinates, name and address come from the practice profile in practice mode and
        // from doctor plus clinicAddress otherwise; when that source is null, clinicLatLng and
        // both texts are left unchanged.
        if (fromPracticeProfile) {
            if (practiceProfile != null) {
                clinicLat = practiceProfile.latitude;
                clinicLon = practiceProfile.longitude;
                clinicName1 = practiceProfile.name;
                clinicAddress1 = practiceProfile.street_address;
                this.clinicLatLng = LocationUtils.parseLatLng(clinicLat, clinicLon);

                this.clinicNameView.setText(clinicName1);
                this.clinicAddressView.setText(clinicAddress1);
            }
        } else {
            if (doctor != null) {
                clinicLat = doctor.latitude;
                clinicLon = doctor.longitude;
                clinicName1 = doctor.clinic_name;
                clinicAddress1 = this.clinicAddress;
                this.clinicLatLng = LocationUtils.parseLatLng(clinicLat, clinicLon);

                this.clinicNameView.setText(clinicName1);
                this.clinicAddressView.setText(clinicAddress1);
            }
        }
        //show distance from user.
        String clinicDistance = "";
        // A distance supplied by doctor in the range [0, MAX_DISTANCE) is shown as is; otherwise
        // it is computed from the two positions, and the text stays empty when neither applies.
        if (doctor != null && doctor.distance >= 0.0f
                && doctor.distance < Utils.MAX_DISTANCE) {
            clinicDistance = String.format(getString(R.string.clinic_distance), doctor.distance);
        } else if (this.currentLatLng != null && this.clinicLatLng != null) {
            // A computed distance needs a clinic latitude and longitude that are both above zero,
            // plus the my-location flag.
            if (this.clinicLatLng.latitude > 0.0
                    && this.clinicLatLng.longitude > 0.0
                    && myLocationAvailable) {
                try {
                    // computeDistanceBetween returns metres, so dividing by 1000 gives kilometres;
                    // for example 2500 m becomes 2.5 and is formatted with doctor_distance.
                    double distance = SphericalUtil.computeDistanceBetween(this.currentLatLng, this.clinicLatLng) / 1000;
                    // Only distances strictly below MAX_DISTANCE are shown; an equal or larger
                    // value leaves the text empty.
                    if (Double.compare(distance, Utils.MAX_DISTANCE) < 0) {
                        clinicDistance = String.format(getString(R.string.doctor_distance), distance);
                    }
                } catch (RuntimeException e) {
                    LogUtils.logException(e);
                }
            }
        }
        this.distanceView.setText(clinicDistance);
    }

    //Open Google Maps Application for direction
    public static void openDirections(ClinicMapFragment clinicMapFragment, LatLng currentLatLng, LatLng clinicLatLng) {
        String uri = "";

        // With both points the URI carries saddr and daddr, for example
        // saddr=12.9,77.6&daddr=13.0,77.7; with only the clinic it carries daddr alone; without
        // the clinic a toast is shown and nothing opens.
        if (currentLatLng != null && clinicLatLng != null) {

            uri = "http://maps.google.com/maps?saddr="
                    + currentLatLng.latitude + ","
                    + currentLatLng.longitude + "&daddr="
                    + clinicLatLng.latitude + ","
                    + clinicLatLng.longitude;

        } else if (clinicLatLng != null) {

            uri = "http://maps.google.com/maps?daddr="
                    + clinicLatLng.latitude + ","
                    + clinicLatLng.longitude;
        } else {

            Toast.makeText(clinicMapFragment.getActivity(), clinicMapFragment.getString(R.string.maps_cannot_open),
                    Toast.LENGTH_LONG).show();
            return;
        }

        if (!TextUtils.isEmpty(uri)) {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
            // The explicit component targets the Maps app directly, and FLAG_ACTIVITY_NEW_DOCUMENT
            // opens it as its own entry in recents.
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            try {
                clinicMapFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logException(e);
                // Google Maps app not available, let any app handle the URI
                try {
                    // The fallback intent has no component, so any app that handles the map URI
                    // can take it; if none can, the install message is shown instead.
                    clinicMapFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                } catch (ActivityNotFoundException e1) {
                    LogUtils.logException(e1);
                    Toast.makeText(clinicMapFragment.getActivity(), clinicMapFragment.getString(R.string.apt_det_actv_maps_install_msg),
                            Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the pending route draw keeps it from touching the map while the fragment is
        // paused.
        if (handler != null) {
            WeakReferenceRunnable r = routeRunnable;
            if (r != null) {
                handler.removeCallbacks(r);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResume also calls loadMap, so each start-and-resume schedules two map lookups and
        // onMapReady can run more than once.
        loadMap();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (routing != null) {
            routing.cancel(true);
        }

        // The client is disconnected only when connected, and it is only used while it is
        // connected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Check if my location is enabled in the map (blue dot). If not, use location service.
        if (googleMap.getMyLocation() == null) {
            // Fused location is queried only when the map has no my-location fix and at least one
            // of fine or coarse permission is granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Later callbacks read this.googleMap, so a null map returns here before the field is
        // assigned.
        if (googleMap == null) {
            return;
        }

        final Activity activity = getActivity();
        if (CentralUtils.isActivityAlive(activity)) {
            this.googleMap = googleMap;
            this.googleMap.getUiSettings().setCompassEnabled(false);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            // The my-location layer is turned on if LocationUtils reports permission, and again if
            // fine-location permission is held according to CompatActivity.
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);

            if (CentralUtils.isActivityAlive(getActivity()) &&
                    LocationUtils.checkLocationPermission(getActivity())) {
                this.googleMap.setMyLocationEnabled(true);
            }

            // Registering here makes onMapLoaded, which frames the camera and starts routing, run
            // for this map instance.
            googleMap.setOnMapLoadedCallback(this);
            if (CompatActivity.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.setMyLocationEnabled(true);
            }

            ClinicMapLocationClickListener clinicMapLocationClickListener = new ClinicMapLocationClickListener(ClinicMapFragment.this);
            googleMap.setOnMyLocationButtonClickListener(clinicMapLocationClickListener);

            // Add marker for the clinic
            if (clinicLatLng != null) {
                try {
                    googleMap.addMarker(new MarkerOptions()
                            .position(clinicLatLng)
                            .title(doctor != null ? doctor.clinic_name : practiceProfile.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker))
                            .draggable(false));
                } catch (RuntimeException e) {
                    LogUtils.logException(e);
                }
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // This is where plotting of route happens
        final Activity activity = getActivity();
        if (CentralUtils.isActivityAlive(activity)) {
            Fragment mapFragment = getChildFragmentManager().findFragmentById(R.id.map);
            if (mapFragment != null) {
                View mapView = mapFragment.getView();
                // Padding is a quarter of the smaller map side, never below 10 px: a 1080x1600
                // view gives min(270, 400) = 270, while a 30x20 view gives min(7, 5) = 5, raised
                // to 10.
                int width = mapView.getWidth();
                int height = mapView.getHeight();
                int length = width / 4;
                int padding = (length < height / 4) ? length : height / 4;
                if (padding < 10) {
                    padding = 10;
                }

                if (mapView.getViewTreeObserver().isAlive()) {
                    // zoom to current location and clinic location, with the bounds being the container for both
                    if (currentLatLng != null) {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        if (currentLatLng != null) {
                            builder.include(currentLatLng);
                        }

                        if (clinicLatLng != null) {
                            builder.include(clinicLatLng);
                        }

                        if (currentLatLng != null || clinicLatLng != null) {
                            // The bounds are stored in routeBounds, and the camera animation uses
                            // the stored value.
                            routeBounds = builder.build();
                        }

                        LatLngBounds bounds = routeBounds;
                        if (bounds != null) {
                            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                            googleMap.animateCamera(cu, Math.max(ANIMATION_DURATION, 1), null);
                        }
                    } else if (clinicLatLng != null) {
                        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(clinicLatLng, MAP_DEFAULT_ZOOM);
                        googleMap.animateCamera(cu, Math.max(ANIMATION_DURATION, 1), null);
                    }
                }
            }
        }

        // Plot the route from current location
        float distance = 0;
        if (doctor != null && doctor.distance >= 0.0f
                && doctor.distance < Utils.MAX_DISTANCE) {
            distance = doctor.distance;
        } else if (this.currentLatLng != null && this.clinicLatLng != null) {
            if (this.clinicLatLng.latitude > 0.0
                    && this.clinicLatLng.longitude > 0.0
                    && myLocationAvailable) {
                try {
                    distance = (float) (SphericalUtil.computeDistanceBetween(this.currentLatLng, this.clinicLatLng) / 1000);
                } catch (RuntimeException e) {
                    LogUtils.logException(e);
                }
            }
        }
        // A route is requested only for a distance above 0 and below MAX_DISTANCE, with fine
        // permission and both points; otherwise, if the clinic is known, the camera jumps to it at
        // zoom 15, replacing the framing above.
        if (distance > 0.0f
                && Float.compare(distance, Utils.MAX_DISTANCE.floatValue()) < 0
                && CompatActivity.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (currentLatLng != null && clinicLatLng != null) {
                try {
                    // The route result is delivered to onRoutingSuccess, which draws it on the map.
                    routing = new Routing.Builder()
                            .travelMode(AbstractRouting.TravelMode.DRIVING)
                            .withListener(this)
                            .waypoints(currentLatLng, clinicLatLng)
                            .build();
                    // execute runs the request asynchronously; a RuntimeException from building or
                    // starting it is logged and no route is drawn.
                    routing.execute();
                } catch (RuntimeException e) {
                    LogUtils.logException(e);
                }
            }
        } else if (clinicLatLng != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(clinicLatLng, 15));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(15), 2000, null);
        }

        // Ask permission for location if not already given
        if (!permissionRequested && getActivity() instanceof CompatActivity) {
            LocationPermissionListener listener = new LocationPermissionListener();
            ((CompatActivity) getActivity()).requestPermission(listener, Manifest.permission.ACCESS_FINE_LOCATION);
            permissionRequested = true;
        }
    }

    @Override
    public void onRoutingFailure(RouteException e) {

    }

    @Override
    public void onRoutingStart() {

    }

    /**
     * Draws the returned routes on the map.
     */
    @Override
    public void onRoutingSuccess(final ArrayList<Route> routes, int shortestRouteIndex) {
        // The drawing task holds the activity only through a weak reference and checks that the
        // activity is alive and the fragment attached before it draws. Every non-null route is
        // drawn as a 5 px line in priridex_blue, not only the shortest one.
        routeRunnable = new WeakReferenceRunnable<Activity>() {
            @Override
            public void run() {
                final Activity loc = activityRef.get();
                if (CentralUtils.isActivityAlive(loc) && isAdded() && !isDetached() && routes != null) {
                    for (Route route : routes) {
                        if (route != null) {
                            PolylineOptions polyOptions = new PolylineOptions();
                            polyOptions.color(ContextCompat.getColor(getActivity(), R.color.priridex_blue));
                            polyOptions.width(5);
                            polyOptions.addAll(route.getPoints());
                            googleMap.addPolyline(polyOptions);
                        }
                    }
                }
            }
        };

        // The weak reference is set before posting so that activityRef is filled by the time run
        // executes.
        routeRunnable.setActivityWeakReference(getActivity());
        handler.post(routeRunnable);
    }

    @Override
    public void onRoutingCancelled() {

    }

    @Override
    public void onResume() {
        super.onResume();
        loadMap();
    }

    /**
     * Returns at once unless the activity is alive and the fragment is added and not detached.
     * After 600 ms it checks the same state again, reuses the child map at R.id.map or adds a new
     * one, and calls getMapAsync, which leads to onMapReady.
     */
    public final void loadMap() {
        try {
            if (!CentralUtils.isActivityAlive(getActivity()) || !isAdded() || isDetached()) {
                return;
            }

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Activity activity = getActivity();
                    if (!CentralUtils.isActivityAlive(activity) || !isAdded() || isDetached()) {
                        return;
                    }
                    SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
                    if (mapFragment == null) {
                        mapFragment = new SupportMapFragment();
                        // commitAllowingStateLoss lets the add go through even after the state has
                        // been saved, so the delayed task does not throw at that point.
                        getChildFragmentManager().beginTransaction().
                                add(R.id.map, mapFragment).commitAllowingStateLoss();
                    }
                    mapFragment.getMapAsync(ClinicMapFragment.this);

                }
            }, 600);
        } catch (NumberFormatException nfe) {
            LogUtils.logException(nfe);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onResult passes to startResolutionForResult; when the user
        // accepts the location settings change, the map is reloaded.
        switch (requestCode) {
            case 1: // location settings resolution
                if (resultCode == Activity.RESULT_OK) {
                    loadMap();
                }
        }
    }

    /**
     * Reuses the fragment tagged ClinicAddress when it exists, in which case the new data is not
     * applied; otherwise it replaces the container with a new instance and adds the change to the
     * back stack.
     */
    public static void show(FragmentManager fragmentManager, Bundle data, int container) {
        ClinicMapFragment fragment = (ClinicMapFragment) fragmentManager.findFragmentByTag("ClinicAddress");
        if (fragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragment = new ClinicMapFragment();
            fragment.setArguments(data);
            fragmentTransaction.replace(container, fragment, "ClinicAddress");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();

        // SUCCESS reloads the map, RESOLUTION_REQUIRED shows the system settings dialog with
        // request code 1, and any other status code is ignored.
        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                loadMap();
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                try {
                    status.startResolutionForResult(getActivity(), 1);
                } catch (IntentSender.SendIntentException e) {
                    LogUtils.logException(e);
                }
        }
    }

    /**
     * Handles the answer to the request made in onMapLoaded: when permission is granted and the
     * map is ready, it turns on the my-location button and layer. If googleMap is still null, it
     * does nothing, because onMapReady checks the permissions itself.
     */
    public final class LocationPermissionListener extends CompatActivity.OnPermissionChangedListener {
        @Override
        public void onPermissionChange(boolean permitted, boolean flag, String permission) {

        }

        @Override
        public void onRequestComplete(boolean permissionsGranted, ArrayList<String> permittedList, ArrayList<String> deniedList) {
            if (permissionsGranted) {
                if (googleMap != null) {
                    googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                    if (CompatActivity.checkPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            || CompatActivity.checkPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        googleMap.setMyLocationEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * Zoom level used in onMapLoaded when there is no user position and the camera centres on the
     * clinic alone.
     */
    public static final int MAP_DEFAULT_ZOOM = 14;
}
