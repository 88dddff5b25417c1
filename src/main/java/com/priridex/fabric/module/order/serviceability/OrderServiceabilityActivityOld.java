/*
 * Delivery-serviceability screen that acts as the view for ServiceabilityPresenter. The presenter
 * decides what to check and calls back here to show progress, errors, a pincode form or snackbars,
 * or to finish. onCreate reads the launch extras, keeps a forwarded intent only if it resolves
 * inside this app, binds views, and builds the presenter and LocationManager. onResume and onPause
 * start and stop the presenter, and onDestroy detaches it. The screen ends by opening the next
 * screen in openIntendedActivity or, in pincode mode, by returning coordinates and pincode through
 * goBackWithResult.
 */
package com.priridex.fabric.module.order.serviceability;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.common.api.Status;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LocationManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.order.R;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class OrderServiceabilityActivityOld extends HiltOrderServiceabilityActivityOld
        implements ServiceabilityContract.View, View.OnClickListener {

    /**
     * Zero, the same value as Activity.RESULT_CANCELED, so leaving with back tells a
     * startForPincode caller that no pincode was chosen.
     */
    public static final int DEFAULT_RESULT_CODE = 0;

    public View errorLayout;
    public View progressLayout;
    public ImageView errorImage;
    public Button errorButton;
    public TextView errorText;

    public LinearLayout pincodeLayout;
    public TextInputEditText pincodeEditText;
    public View pincodeProgressView;

    public View nonServiceableImage;
    public TextView nonServiceableText;

    /**
     * Read from the launch intent; openIntendedActivity uses them to pick the next screen when no
     * forwarded intent is kept.
     */
    public String orderUuid, searchTerm, subscriptionUhid;

    @Inject public IAppShortcutHelper mAppShortcutUtils;
    @Inject public DeviceServiceManager mDeviceServiceManager;
    @Inject public OrderRequestHelper mOrderRequestHelper;
    @Inject public PreferenceUtils mPreferenceUtils;
    @Inject public OrderServiceabilityHelper orderServiceabilityHelper;

    public ServiceabilityPresenter presenter;
    public LocationManager locationManager;
    /**
     * Screen to open once serviceability is confirmed; it is null when absent or when it does not
     * resolve to an activity of this app.
     */
    public Intent serviceabilityIntent;

    /**
     * Opens the screen in pincode mode and hands pincode to the presenter. The caller gets
     * RESULT_OK with the extras from goBackWithResult, or code 0 on back.
     */
    public static void startForPincode(@NonNull Activity activity, @Nullable String pincode, int requestCode) {
        Intent intent = new Intent(activity, OrderServiceabilityActivityOld.class);
        intent.putExtra("extra_pincode_mode", true);
        intent.putExtra("extra_pincode", pincode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View view) {
        // Only the error button is registered with this listener; what it does (internet or
        // location) is left to the presenter.
        if (view.getId() == errorButton.getId()) {
            presenter.onErrorButtonClicked();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_availability);

        searchTerm = getIntent().getStringExtra("search_term");
        orderUuid = getIntent().getStringExtra("order_uuid");
        // A deep-link URI's subscription_uhid query parameter wins over the extra of the same
        // name.
        if (getIntent().getData() != null) {
            subscriptionUhid = getIntent().getData().getQueryParameter("subscription_uhid");
        } else {
            subscriptionUhid = getIntent().getStringExtra("subscription_uhid");
        }
        serviceabilityIntent = getIntent().getParcelableExtra("serviceability_intent");
        if (serviceabilityIntent != null) {
            // Only an intent that resolves to an activity in this app's package is kept. Its URI
            // grant flags are removed so launching it later grants no URI access, and any other
            // intent is discarded.
            if (isOwnActivity(serviceabilityIntent)) {
                serviceabilityIntent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
            } else {
                serviceabilityIntent = null;
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable backArrowWhite = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        toolbar.setNavigationIcon(backArrowWhite);
        // Routing the navigation icon through onBackPressed keeps the cancel result that is set
        // there.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        errorLayout = findViewById(R.id.error_layout);
        progressLayout = findViewById(R.id.progress_layout);
        errorImage = findViewById(R.id.error_image);
        errorText = findViewById(R.id.error_text);
        errorButton = findViewById(R.id.error_button);
        errorButton.setOnClickListener(this);

        pincodeLayout = findViewById(R.id.pincode_layout);
        pincodeEditText = findViewById(R.id.pincode_edit_text);
        pincodeProgressView = findViewById(R.id.pincode_progress);

        nonServiceableImage = findViewById(R.id.non_serviceable_image);
        nonServiceableText = findViewById(R.id.non_serviceable_text);

        // Both listeners receive this activity, so text changes and the keyboard action are
        // handled in those helper classes.
        pincodeEditText.addTextChangedListener(new PincodeTextWatcher(this));

        pincodeEditText.setOnEditorActionListener(new PincodeEditorActionListener(this));

        boolean isPincodeMode = getIntent().getBooleanExtra("extra_pincode_mode", false);
        String pincode = getIntent().getStringExtra("extra_pincode");
        // Only the presence of skip_address_check matters, not its value; an extra set to false
        // still turns the skip on.
        boolean skipAddressCheck = getIntent().hasExtra("skip_address_check");

        // Created after the views are bound because its callbacks land on the view methods below;
        // it is started in onResume.
        presenter = new ServiceabilityPresenter(this, orderServiceabilityHelper, isPincodeMode, pincode,
                mDeviceServiceManager, mOrderRequestHelper, skipAddressCheck);

        // Location results go to the presenter, which gets this manager again in onStart.
        locationManager = new LocationManager(this, presenter);

        mAppShortcutUtils.trackIfAppShortcutSourcePresent(getIntent().getExtras());

        Bundle bundle = getIntent().getExtras();

        // Save the coupon code passed along with an internal deep link.
        boolean isInternalDeeplink = (bundle != null) && bundle.getBoolean("is_internal_deeplink", false);
        // The coupon is saved only for internal deep links, and the value is passed through even
        // when coupon_code is absent.
        if (isInternalDeeplink) {
            String couponCode = bundle.getString("coupon_code");
            mPreferenceUtils.set("coupon_code", couponCode);
        }
    }

    /**
     * Resolves through the package manager; an intent that no activity can handle gives null and
     * counts as not own.
     */
    private boolean isOwnActivity(@NonNull Intent intent) {
        ComponentName component = intent.resolveActivity(getPackageManager());
        return component != null && getPackageName().equals(component.getPackageName());
    }

    @Override
    public final void onDestroy() {
        // Clearing the presenter's view reference stops later presenter work from reaching this
        // destroyed activity.
        presenter.view = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The keyboard is hidden and the presenter stopped on every pause; onResume starts it
        // again, so checks restart whenever the screen returns.
        KeyboardUtils.hideSoftKeyboard(this);
        presenter.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.onStart(locationManager);
    }

    @Override
    public final void onBackPressed() {
        // Set before super so the result is in place when the activity finishes.
        setResult(DEFAULT_RESULT_CODE);
        super.onBackPressed();
    }

    @Override
    public final void openIntendedActivity() {
        // With no forwarded intent, a non-empty order uuid opens the cart for that order.
        // Otherwise the order home opens with the search term and subscription uhid.
        if (serviceabilityIntent == null) {
            if (!TextUtils.isEmpty(orderUuid)) {
                Intent intent = new Intent(this, DrugCartActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("order_uuid", orderUuid);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                OrderHomeActivity.startWithSearchTerm(this, searchTerm, subscriptionUhid);
            }
        } else {
            // Extras are non-null here because serviceabilityIntent was read from them. Removing
            // that key keeps the forwarded intent from carrying itself, and the remaining extras
            // are copied onto it.
            Bundle bundle = getIntent().getExtras();
            bundle.remove("serviceability_intent");
            serviceabilityIntent.putExtras(bundle);
            startActivity(serviceabilityIntent);
        }
        // The screen always finishes after handing off, so back does not return to it.
        finish();
    }

    @Override
    public final void openInternetSettings() {
        // Opens the general system settings screen, not a network-specific one.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    @Override
    public final void openLocationSettings(final Status status) {
        // Requests fine location first. The location-settings resolution is shown with request
        // code 0 only when every permission was granted, a status was given and the activity is
        // still alive.
        requestPermission(new CompatActivity.OnPermissionChangedListener() {
            @Override
            public void onPermissionChange(boolean granted, boolean isAllTypePermissionGranted, String permissionName) {

            }

            @Override
            public void onRequestComplete(boolean isAllTypePermissionGranted, ArrayList<String> permissionGrantedList,
                                          ArrayList<String> permissionDeniedList) {

                if (status != null && isAllTypePermissionGranted) {
                    if (CentralUtils.isActivityAlive(OrderServiceabilityActivityOld.this)) {
                        try {
                            status.startResolutionForResult(OrderServiceabilityActivityOld.this, 0);
                        } catch (IntentSender.SendIntentException e) {
                            // A failed resolution launch is only logged; the presenter is not
                            // told.
                            LogUtils.logException(e);
                        }
                    }
                }

                // Any denied permission is reported to the presenter, separately from the
                // resolution branch above.
                if (!permissionDeniedList.isEmpty()) {
                    presenter.onPermissionDenied();
                }
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public final void setPincode(@NonNull String pincode) {
        pincodeEditText.setText(pincode);
    }

    @Override
    public final void goBackWithResult(@NonNull String pincode, @NonNull String latitude, @NonNull String longitude, int subAreaId) {
        Intent intent = new Intent();
        intent.putExtra("extra_latitude", latitude);
        intent.putExtra("extra_longitude", longitude);
        intent.putExtra("extra_pincode", pincode);
        intent.putExtra("extra_subarea_id", subAreaId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void showSnackBar(int type) {
        String message;

        // Type 4 shows the invalid-pincode text and 3 the generic error; any other type still
        // shows a snackbar, with an empty message.
        switch (type) {
            case 4:
                message = getString(R.string.invalid_pincode_msg);
                break;
            case 3:
                message = getString(R.string.something_went_wrong);
                break;
            default:
                message = "";
        }

        SnackbarBuilder builder = new SnackbarBuilder(this);
        builder.messageText = message;
        builder.state = 1;
        builder.show(findViewById(android.R.id.content));
    }

    @Override
    public final void showCheckingIndicator() {
        // The action bar is hidden while the full-screen progress layout is up; showPincodeView
        // and showError show it again.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void pincodeProcessState() {
        pincodeEditText.setFocusable(false);
        pincodeEditText.setFocusableInTouchMode(false);
        pincodeProgressView.setVisibility(View.VISIBLE);
        nonServiceableImage.setVisibility(View.GONE);
        nonServiceableText.setVisibility(View.GONE);
    }

    @Override
    public final void showPincodeView(@Nullable String reason) {
        setTitle(R.string.enter_delivery_pincode);
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        // Animates the visibility changes that follow inside the pincode layout.
        TransitionManager.beginDelayedTransition(pincodeLayout, null);

        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        pincodeLayout.setVisibility(View.VISIBLE);
        pincodeEditText.setEnabled(true);
        pincodeProgressView.setVisibility(View.GONE);

        pincodeEditText.setFocusable(true);
        pincodeEditText.setFocusableInTouchMode(true);
        pincodeEditText.requestFocus();

        // An empty reason means plain entry, so the keyboard opens. A reason means the pincode was
        // not serviceable, so the keyboard closes and the message and image are shown.
        if (TextUtils.isEmpty(reason)) {
            nonServiceableImage.setVisibility(View.GONE);
            nonServiceableText.setVisibility(View.GONE);
            KeyboardUtils.showSoftKeyboard(this, pincodeEditText);
        } else {
            KeyboardUtils.hideSoftKeyboard(this);
            nonServiceableImage.setVisibility(View.VISIBLE);
            nonServiceableText.setVisibility(View.VISIBLE);

            nonServiceableText.setText(reason);
        }
    }

    @Override
    public final void showError(int errorCode) {
        errorLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

        // Code 1 sets up the no-internet error and 2 the location-off error; any other code shows
        // the error layout with whatever texts it held before.
        switch (errorCode) {
            case 1:
                errorButton.setText(getString(R.string.enable_internet_caps));
                errorText.setText(getString(R.string.no_internet_cap));
                errorImage.setImageResource(R.drawable.ic_no_internet);
                setTitle(getString(R.string.enable_internet_services));
                break;
            case 2:
                errorButton.setText(getString(R.string.enable_location_caps));
                errorText.setText(getString(R.string.no_location_services_home_page));
                errorImage.setImageResource(R.drawable.ic_not_servicable);
                setTitle(getString(R.string.enable_location_services));
                break;
        }
    }
}
