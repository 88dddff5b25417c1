/*
 * Screen for choosing a location. It binds the layout to a PlacesViewModel, shows results as
 * PlaceItemViewModel rows, and turns the view model's LiveData into dialogs, snackbars and updates
 * of the shared RxLocationHelper. Device location arrives through the LocationManager callbacks
 * and is passed to the view model; saved addresses arrive through the AddressUtils callback and
 * seed the list. Every observer is bound to this activity's lifecycle, so it fires only while the
 * activity is started and is dropped when it is destroyed.
 */
package com.priridex.fabric.module.order.location.places;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvania.droid.plus.view.init.EventClickListener;
import com.google.android.gms.common.api.Status;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.RecyclerDividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LocationManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.misc.AddressUtils;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.utils.RxLocationHelper;
import com.priridex.order.R;
import com.priridex.order.databinding.ActivityPlacePickerBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class PlacePickerActivity extends PlacePickerBaseActivity implements
        LocationManager.LocationListener, AddressUtils.Callback {

    /**
     * Request code for the location-settings resolution dialog started in onLocationSettingFailed.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Inject
    public ViewModelFactory viewModelFactory;
    public PlacesViewModel placesViewModel;
    public MaterialProgressDialog progressDialog;

    @Inject
    public PreferenceUtils mPreferenceUtils;

    public LocationManager locationManager;

    @Inject
    public RxLocationHelper locationHelper;

    @Inject
    public AddressUtils addressUtils;

    public static Intent getStartForLocationIntent(@NonNull Activity activity) {
        return new Intent(activity, PlacePickerActivity.class);
    }

    /**
     * The caller receives this screen's result in its onActivityResult under requestCode.
     */
    public static void startForLocation(@NonNull Activity activity, int requestCode) {
        activity.startActivityForResult(getStartForLocationIntent(activity), requestCode);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPlacePickerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_place_picker);

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        binding.toolbar.setNavigationOnClickListener(new EventClickListener(this, 6));

        // The view model must exist before the binding and the observers below use it. Because it
        // comes from ViewModelProvider, it survives configuration changes, so a rotated screen
        // keeps its state.
        placesViewModel = new ViewModelProvider(this, viewModelFactory).get(PlacesViewModel.class);

        binding.setPlacesViewModel(placesViewModel);

        binding.placesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.placesRecyclerView.setAdapter(new BindableRecyclerViewAdapter<PlaceItemViewModel>());
        binding.placesRecyclerView.addItemDecoration(new RecyclerDividerItemDecoration(
                ContextCompat.getDrawable(this, R.drawable.divider), true, true));

        // Transient errors from ErrorViewModel are shown as a snackbar over the window's content
        // view.
        placesViewModel.errorViewModel.showErrorMessage.observe(this, message -> {
            SnackbarBuilder builder = new SnackbarBuilder(this);
            builder.messageText = message;
            builder.duration = 0;
            builder.show(findViewById(android.R.id.content));
        });
        placesViewModel.showServiceabilityProgress.observe(this, new ProgressDialogObserver(this, 0));
        placesViewModel.fetchCurrentLocation.observe(this, new MultiActionObserver(this, 0));
        placesViewModel.addressData.observe(this, new AddressResultObserver(this, 0));
        // The checked place becomes the pharmacy location, serviceable or not.
        placesViewModel.serviceableLiveData.observe(this, response -> {
            locationHelper.setLatitude(response.getLatitude());
            locationHelper.setLongitude(response.getLongitude());
            locationHelper.setPincode(response.getPincode());
            locationHelper.setCityName(response.getCityName());
            locationHelper.setAreaName(response.getAreaName());
            locationHelper.setIsServiceable(response.isServiceable());
        });

        // AddressUtils loads saved addresses through this activity's loader manager and reports
        // them to onFetchComplete.
        addressUtils.init(getSupportLoaderManager());
        addressUtils.setCallback(this);
        placesViewModel.populateAddresses.observe(this, new AddressRefreshObserver(this));

        // This activity is both the context and the listener, so the four location callbacks below
        // receive the manager's results.
        locationManager = new LocationManager(this, this);
    }

    @Override
    public final void onFetchComplete(@NonNull ArrayList<Addresses.Address> addresses) {
        // The saved addresses are handed to the view model unchanged.
        placesViewModel.initializePlacesListWith(addresses);
    }

    @Override
    public final void onLocationChanged(@NonNull Location location) {
        placesViewModel.onCurrentLocationReceived(location.getLatitude(), location.getLongitude());
        // Stopping after the first fix means one location per fetch; no later updates arrive until
        // a new fetch starts.
        locationManager.stopLocationFetch();
    }

    @Override
    public final void onLocationFetchFailed() {
        SnackbarBuilder builder = new SnackbarBuilder(this);
        builder.messageText = getString(R.string.location_fetch_failure);
        builder.duration = 0;
        builder.show(findViewById(android.R.id.content));
    }

    @Override
    public final void onLocationPermissionNotAvailable() {
        // Asks for fine location through the base activity's permission helper;
        // LocationPermissionListener handles the answer.
        requestPermission(new LocationPermissionListener(this), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public final void onLocationSettingFailed(@NonNull Status status) {
        try {
            // Shows the system dialog that lets the user fix location settings; its outcome comes
            // back under DEFAULT_REQUEST_CODE.
            status.startResolutionForResult(this, DEFAULT_REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            // If the dialog cannot be launched, the failure is logged and the user sees the same
            // notice as for a failed fetch.
            LogUtils.logException(e);

            SnackbarBuilder builder = new SnackbarBuilder(this);
            builder.messageText = getString(R.string.location_fetch_failure);
            builder.duration = 0;
            builder.show(findViewById(android.R.id.content));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Hides the keyboard and stops location updates whenever the screen leaves the foreground,
        // so no fix arrives while it is paused.
        KeyboardUtils.hideSoftKeyboard(this);
        locationManager.stopLocationFetch();
    }
}
