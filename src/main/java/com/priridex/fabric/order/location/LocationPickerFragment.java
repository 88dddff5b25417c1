/*
 * Lets the user pick a delivery point on a map, turns it into an address and asks a server whether
 * that point is serviceable, reporting each step to the hosting activity through
 * LocationPickerListener. A point can come from saved state, the arguments' address, stored
 * preferences, a device location fix, the search screen or a new-address result, and each of these
 * ends in moveCamera. Each camera change records the map target as latLng and, when geocodeOnIdle
 * is set, starts an address lookup. Its AddressResultReceiver then triggers fetchServiceability.
 * The Google API client must be connected before the device location is requested, with a
 * permission prompt and a location settings check in between.
 */
package com.priridex.fabric.order.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.ResultReceiver;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.entity.pharma.Addresses;
import com.priridex.fabric.entity.pharma.AreaServiceableResponse;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.AuthenticatedJsonRequest;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.order.utils.OrderAnalytics;
import com.priridex.fabric.order.others.MapTouchHandler;
import com.priridex.fabric.order.others.TouchableMapFragment;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.ui.text.TextView;

import java.util.ArrayList;

/**
 * The fragment itself is the target of every callback: clicks, touches, API client connection
 * events, fused location updates and map readiness all land here, so the fields below are the
 * state they share.
 */
public class LocationPickerFragment extends Fragment implements View.OnClickListener, View.OnTouchListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        OnMapReadyCallback {

    /**
     * Serves as the fragment's identifier and as the tag on queued network requests, which lets
     * onPause and fetchServiceability cancel only this fragment's requests.
     */
    public static final String TAG = LocationPickerFragment.class.getSimpleName();

    private GoogleApiClient apiClient;
    private GoogleMap map;

    private TextView deliveryLocationField;
    private TextView areaStatusMessage;
    private ImageView serviceableAreaTip;
    private ImageView geoLocationMarker;
    private ImageView currentLocationIndicator;
    private ImageView useCurrentLocationButton;

    // whether the settings for location are satisfied?
    private boolean settingsSatisfied = false;

    // location state
    private Status locationStatus;

    /**
     * Counts reconnect attempts after a suspension or failure; it is capped at three and reset to
     * zero on every successful connection.
     */
    private int connectRetries = 0;
    private LocationRequest locationRequest;

    /**
     * The point currently picked: overwritten on every camera change, saved in the instance state
     * bundle, and written to preferences in onStop.
     */
    private LatLng latLng;
    /**
     * True while the picked point follows the device fix; a map touch clears it, and camera
     * changes paint the blue current-location icons only while it holds.
     */
    private boolean showingCurrentLocation;
    /**
     * When false, onMapReady skips centring on latLng; it is cleared before a search or
     * new-address move and set again by the next camera change.
     */
    private boolean shouldCenterCamera = true;
    /**
     * Limits reverse geocoding to one lookup per user action: map release, the current-location
     * button or an activity result sets it, and the next camera change consumes it.
     */
    private boolean geocodeOnIdle = true;

    private LocationPickerListener listener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting here makes a host that lacks the listener fail at attach time with a message
        // naming the host, rather than later inside a callback.
        try {
            this.listener = (LocationPickerListener) activity;
        } catch (ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement LocationPickerListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stored coordinates are used only when nothing else supplied a point, and zero in either
        // one counts as unset; for example, stored "0.0" and "77.5" leave latLng null.
        if (latLng == null) {
            String latStr = LoginUtils.getPreference(getContext(), "last_latitude", "");
            String longStr = LoginUtils.getPreference(getContext(), "last_longitude", "");

            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(longStr)
                    && Double.valueOf(latStr) != 0 && Double.valueOf(longStr) != 0) {
                latLng = new LatLng(Double.valueOf(latStr), Double.valueOf(longStr));
            }
        }
        // Reconnecting here pairs with the disconnect in onStop; without a network only a snackbar
        // is shown and no connection is attempted.
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // reconnects the google api client
            if(apiClient != null)
                apiClient.connect();
        } else {
            showSnackbar(getString(R.string.check_internet));
        }
    }

    @Override
    public void onPause() {
        // Cancels queued requests carrying TAG, the same tag fetchServiceability uses for its
        // serviceability check.
        FabricApplication.getInstance().cancelPendingRequests(TAG);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (apiClient != null && apiClient.d()) {
            apiClient.disconnect();
        }
        // Persists the last point only when both coordinates are non-zero, matching the check in
        // onStart so that a zero point is never stored.
        if (latLng != null && latLng != null && latLng.latitude != 0 && latLng.longitude != 0) {
            LoginUtils.setPreference(getContext(), "last_latitude", String.valueOf(latLng.latitude));
            LoginUtils.setPreference(getContext(), "last_longitude", String.valueOf(latLng.longitude));
        }
    }

    /**
     * Builds the client once, with this fragment as both its connection and its failure callback,
     * and connects it; later calls reuse that client and connect it only when its d() check is
     * false.
     */
    private void connectApiClient() {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .addApi(LocationServices.API)
                    .b();
            apiClient.connect();
        } else {
            if (!apiClient.d()) {
                apiClient.connect();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps apiClient, latLng and the flags across configuration changes,
        // so this setup is not repeated on rotation.
        setRetainInstance(true);
        connectApiClient();
        // Saved state takes priority over arguments; an argument address both seeds latLng and
        // marks the point as not the current location, while arguments without an address make the
        // device location the one shown.
        if (savedInstanceState != null) {
            latLng = savedInstanceState.getParcelable("parcel_latlng");
            locationStatus = savedInstanceState.getParcelable("parcel_location_status");
        } else if (getArguments() != null) {
            Addresses.Address address = getArguments().getParcelable("bundle_address");
            if (address != null) {
                latLng = new LatLng(address.geoLat, address.geoLong);
                showingCurrentLocation = false;
            } else {
                showingCurrentLocation = true;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("parcel_latlng", latLng);
        outState.putParcelable("parcel_location_status", locationStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * The map arrives asynchronously through onMapReady, so the camera listener is installed there
     * rather than here.
     */
    private void initViews(View view) {
        TouchableMapFragment mapFragment = (TouchableMapFragment)
                getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        mapFragment.setMapTouchListener(new MapTouchHandler.MapTouchListener() {

            @Override
            public void onMapTouched() {
                useCurrentLocationButton.setImageResource(R.drawable.ic_current_loc_grey);
                currentLocationIndicator.setImageResource(ContextCompat.getColor(getContext(),
                        android.R.color.transparent));
                showingCurrentLocation = false;
            }

            @Override
            public void onMapReleased() {
                geocodeOnIdle = true;
            }
        });

        deliveryLocationField = (TextView) view.findViewById(R.id.delivery_location_field);
        areaStatusMessage = (TextView) view.findViewById(R.id.order_area_serviceable_status_message);
        serviceableAreaTip = (ImageView) view.findViewById(R.id.order_serviceable_area_msg_tip);
        geoLocationMarker = (ImageView) view.findViewById(R.id.order_geo_location_marker);
        currentLocationIndicator = (ImageView) view.findViewById(R.id.current_location_indicator);
        useCurrentLocationButton = (ImageView) view.findViewById(R.id.use_current_loc);

        useCurrentLocationButton.setOnClickListener(this);
        deliveryLocationField.setOnTouchListener(this);
    }

    /**
     * Builds a fresh request on each call; startLocationUpdates uses whichever request was built
     * last.
     */
    private void createLocationRequest() {
        locationRequest = LocationRequest.a();
        locationRequest.a(100);
        locationRequest.a(30000L);
        locationRequest.b(5000L);
    }

    /**
     * Without fine location permission, this asks the host BaseActivity and calls itself again
     * once all permissions are granted. With it, the device location settings are checked before
     * any updates start. A successful check starts updates, a resolvable one shows the system
     * dialog under request code 198, and any other outcome leaves updates unstarted.
     */
    private void requestLocation() {
        if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
            if (!BaseActivity.hasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
                settingsSatisfied = false;
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof BaseActivity) {
                    BaseActivity.PermissionCallback callback = new BaseActivity.PermissionCallback() {
                        @Override
                        public void onSinglePermissionResult(boolean granted, boolean showRationale, String permission) {
                        }

                        @Override
                        public void onPermissionsResult(boolean hasAllPermissions, ArrayList<String> permissionsGranted, ArrayList<String> permissionsDenied) {
                            super.onPermissionsResult(hasAllPermissions, permissionsGranted, permissionsDenied);
                            if (hasAllPermissions && isAdded()) {
                                requestLocation();
                            }
                        }
                    };
                    ((BaseActivity) activity).requestPermission(callback, "android.permission.ACCESS_FINE_LOCATION");
                }
            } else {
                createLocationRequest();
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                builder.a(true);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(apiClient, builder.a());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        final Status status = locationSettingsResult.a();
                        // Kept so that startLocationUpdates can show the resolution dialog again
                        // later; it is also saved with the instance state.
                        locationStatus = status;
                        switch (status.g()) {
                            case 0: // success
                                settingsSatisfied = true;
                                startLocationUpdates();
                                break;
                            case 6: // resolution required
                                settingsSatisfied = false;
                                startSettingsResolution(status);
                                break;
                            case 8502: // settings change unavailable
                                settingsSatisfied = false;
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * The dialog's outcome returns to onActivityResult under request code 198; if the intent
     * cannot be sent, the failure is only logged.
     */
    private void startSettingsResolution(Status status) {
        try {
            // Show the dialog by calling startResolutionForResult(),
            // and check the result in onActivityResult().
            status.startResolutionForResult(getActivity(), 198);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // A fresh connection resets the retry budget, and the device location is requested only
        // when no usable point is known, so a restored or preset point is not replaced.
        connectRetries = 0;
        if (latLng == null || latLng.latitude == 0 || latLng.longitude == 0) {
            requestLocation();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // After three attempts no more are made until onConnected resets the counter.
        if (connectRetries < 3) {
            apiClient.c();
            connectRetries++;
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (connectRetries < 3 && apiClient != null) {
            apiClient.c();
            connectRetries++;
        }
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        this.map = googleMap;

        map.d().d(true);
        map.d().b(false);

        // Centres on a known point once the map is ready, unless a search or new-address move
        // cleared shouldCenterCamera.
        if (latLng != null && shouldCenterCamera) {
            moveCamera(latLng);
        }

        // Runs on every camera move, including those made by moveCamera. It redraws the marker at
        // the target, records that target as latLng and reports it, then geocodes only if armed.
        // For example, after a search result shouldCenterCamera is false and geocodeOnIdle is
        // true, so the move that follows geocodes once and clears the flag.
        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                map.b();
                map.addMarker(new MarkerOptions()
                        .position(position.target)
                        .b(false)
                        .a(0.0f));

                latLng = map.a().target;

                if (showingCurrentLocation) {
                    useCurrentLocationButton.setImageResource(R.drawable.ic_current_loc_blue);
                    currentLocationIndicator.setImageResource(R.drawable.ic_blue_cur_loc_map);
                }

                if (listener != null) {
                    listener.onLocationSelected(latLng);
                }

                shouldCenterCamera = true;

                if (geocodeOnIdle) {
                    reverseGeocode(latLng);
                    geocodeOnIdle = false;
                }
            }
        });
    }

    /**
     * The new Handler binds to the calling thread's looper, so the receiver's result is delivered
     * on that thread; latitude and longitude travel to FabricService as strings.
     */
    private void reverseGeocode(LatLng latLng) {
        if (isAdded()) {
            Bundle extras = new Bundle();
            AddressResultReceiver receiver = new AddressResultReceiver(new Handler());
            extras.putString("latitude", String.valueOf(latLng.latitude));
            extras.putString("longitude", String.valueOf(latLng.longitude));
            extras.putParcelable("result_receiver", receiver);
            FabricService.startFetchAddress(getContext(), extras);
        }
    }

    @Override
    public void onClick(View view) {
        // When the client passes its d() check, the button resets the serviceability UI to the
        // neutral grey marker and requests a fresh fix. Otherwise it only connects, and
        // onConnected then asks for the location only if latLng is unset or zero.
        switch (view.getId()) {
            case R.id.use_current_loc:
                listener.setLoading(false);
                geocodeOnIdle = true;

                if (apiClient != null && apiClient.d()) {
                    areaStatusMessage.setVisibility(View.INVISIBLE);
                    serviceableAreaTip.setVisibility(View.INVISIBLE);
                    geoLocationMarker.setImageResource(R.drawable.ic_grey_map_marker);
                    useCurrentLocationButton.setImageResource(R.drawable.ic_current_loc_blue);
                    showingCurrentLocation = true;
                    requestLocation();
                } else {
                    connectApiClient();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.delivery_location_field:
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    startActivityForResult(new Intent(getActivity(), LocationSearchActivity.class),
                            202);
                }
                break;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 202: // location search
                if (resultCode == Activity.RESULT_OK) {
                    // shouldCenterCamera is cleared and geocodeOnIdle is set before the move, so
                    // the camera change it causes geocodes the searched point exactly once.
                    LatLng selectedLatLng = data.getParcelableExtra("lat_long");
                    shouldCenterCamera = false;
                    geocodeOnIdle = true;
                    moveCamera(selectedLatLng);
                }
                break;

            case 198: // location settings resolution
                if (resultCode == Activity.RESULT_OK) {
                    // The user accepted the settings dialog, so updates can start without checking
                    // the settings again.
                    settingsSatisfied = true;
                    startLocationUpdates();
                }
                break;

            case 1737: // new address
                if (resultCode == Activity.RESULT_OK) {
                    Addresses.Address address = data.getParcelableExtra("parcel_address");
                    LatLng latLng = new LatLng(address.geoLat, address.geoLong);
                    // geocodeOnIdle makes the resulting move get geocoded.
                    shouldCenterCamera = false;
                    geocodeOnIdle = true;
                    moveCamera(latLng);
                }
                break;
        }
    }

    /**
     * Takes a single fix: updates are removed on the first non-null location, and the camera move
     * that follows drives reporting and geocoding through the camera listener.
     */
    @Override
    public void onLocationChanged(Location location) {
        if (location != null) {
            if (apiClient != null && apiClient.d()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
            }
            latLng = new LatLng(location.getLatitude(), location.getLongitude());
            moveCamera(latLng);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once the listener is cleared, callbacks that check for null skip notifying the host.
        listener = null;
    }

    private void fetchServiceability() {
        if (isAdded()) {
            // Cancelling earlier requests first means only the newest point's answer updates the
            // markers and message.
            FabricApplication.getInstance().cancelPendingRequests(TAG);

            ArrayMap<String, String> requestHeaders =
                    new ArrayMap<>();
            requestHeaders.put("CLIENT-VERSION", "Android-"
                    + OrderAnalytics.getAppVersion(getContext()));

            ArrayMap<String, String> requestParams =
                    new ArrayMap<>();
            requestParams.put("latitude", String.valueOf(latLng.latitude));
            requestParams.put("longitude", String.valueOf(latLng.longitude));

            // While the check is pending, the UI goes back to a neutral state: a grey marker with
            // no message.
            areaStatusMessage.setVisibility(View.INVISIBLE);
            serviceableAreaTip.setVisibility(View.INVISIBLE);
            geoLocationMarker.setImageResource(R.drawable.ic_grey_map_marker);

            AuthenticatedJsonRequest<AreaServiceableResponse> request =
                    new AuthenticatedJsonRequest<AreaServiceableResponse>(
                            0, // GET
                            "https://pharmacy.example/api/v1" + "/location/serviceable",
                            AreaServiceableResponse.class, null, requestParams,
                            new Response.Listener<AreaServiceableResponse>() {

                                @Override
                                public void onResponse(AreaServiceableResponse response) {
                                    if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
                                        // A serviceable point turns the marker green, hands the
                                        // response to the host and calls setLoading(true);
                                        // otherwise the marker turns red, the non-serviceable
                                        // message shows and the host is told.
                                        if (response.isServiceable) {
                                            areaStatusMessage.setVisibility(View.INVISIBLE);
                                            serviceableAreaTip.setVisibility(View.INVISIBLE);
                                            geoLocationMarker.setImageResource(R.drawable.ic_green_map_marker);
                                            if (listener != null) {
                                                listener.onServiceabilityChecked(response);
                                                listener.setLoading(true);
                                            }
                                        } else {
                                            areaStatusMessage.setVisibility(View.VISIBLE);
                                            serviceableAreaTip.setVisibility(View.VISIBLE);
                                            areaStatusMessage.setBackgroundResource(R.drawable.order_nonserviceable_location_msg_bg);
                                            areaStatusMessage.setText(getResources().getString(R.string.non_serviceability_popup_message));
                                            geoLocationMarker.setImageResource(R.drawable.ic_red_map_marker);
                                            if (listener != null) {
                                                listener.onNonServiceable();
                                            }
                                        }
                                    }
                                }
                            },
                            new Response.ErrorListener() {

                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
                                        showSnackbar(getString(R.string.something_went_wrong));
                                        // Moving to latLng fires the camera listener again, which
                                        // re-reports the point but geocodes only if geocodeOnIdle
                                        // was set in the meantime.
                                        moveCamera(latLng);
                                    }
                                }
                            });

            request.a(true);
            request.setHeaders(requestHeaders);
            FabricApplication.getInstance().addToRequestQueue(request, TAG);
        }
    }

    /**
     * Receives the reverse geocoding result through the Handler passed in by reverseGeocode.
     */
    @SuppressLint("ParcelCreator")
    class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Only result code 345 is handled, and any other code is ignored. A null address
            // retries the lookup at the host's current point, or re-centres on latLng when no
            // listener is attached.
            if (resultCode == 345) {
                if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
                    Address address = resultData.getParcelable("parcel_address");
                    if (address != null) {
                        onAddressResolved(address);
                        // Serviceability is checked only after an address is found, and only when
                        // a network is available.
                        if (AppUtils.isNetworkAvailable(getActivity())) {
                            fetchServiceability();
                        } else {
                            showSnackbar(getString(R.string.check_internet));
                        }
                    } else {
                        if (listener != null) {
                            reverseGeocode(listener.getCurrentLatLng());
                        } else {
                            moveCamera(latLng);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the feature name is used; an empty one leaves both the field and the host untouched,
     * and the field is updated only while a listener is attached.
     */
    private void onAddressResolved(Address address) {
        String addressString = address.getFeatureName();
        if (!TextUtils.isEmpty(addressString)) {
            if (listener != null) {
                listener.onAddressSelected(addressString);
                deliveryLocationField.setText(addressString);
            }
        }
    }

    /**
     * Public so that the host can move the picker too; the zoom is fixed at 15, and nothing
     * happens before onMapReady or for a null point.
     */
    public void moveCamera(LatLng latLng) {
        if (map != null && latLng != null) {
            map.a(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    /**
     * Runs only with fine location permission. With satisfied settings, updates are requested once
     * the client passes its d() check, and otherwise the client is only connected. With
     * unsatisfied settings, the stored status shows the resolution dialog again.
     */
    private void startLocationUpdates() {
        if (AppUtils.isActivityAlive(getActivity()) && BaseActivity.hasPermission(getActivity(),
                "android.permission.ACCESS_FINE_LOCATION")) {
            if (settingsSatisfied) {
                if (apiClient != null) {
                    if (!apiClient.d()) {
                        apiClient.connect();
                    } else {
                        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                    }
                } else {
                    connectApiClient();
                }
            } else {
                if (locationStatus != null) {
                    startSettingsResolution(locationStatus);
                }
            }
        }
    }

    private void showSnackbar(String message) {
        // A snackbar needs an attached view, so messages sent before onCreateView or after the
        // view is destroyed are dropped.
        if (getView() != null) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Host contract: it receives the picked point, the address text and the serviceability
     * outcome, toggles loading, and supplies a fallback point when geocoding returns no address.
     */
    public interface LocationPickerListener {

        void onServiceabilityChecked(AreaServiceableResponse response);

        void onAddressSelected(String address);

        void onLocationSelected(LatLng latLng);

        void setLoading(boolean setLoading);

        void onNonServiceable();

        LatLng getCurrentLatLng();
    }
}
