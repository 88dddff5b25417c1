/*
 * Checks whether ordering can go ahead from the current location before moving on to the order
 * screens. A ServiceabilityPresenterImpl, built with a ServiceabilityChecker and a
 * ConnectionChecker, drives the screen through the ServiceabilityView calls. It is started with a
 * MapPresenter on each resume and stopped on each pause. In turn it shows progress or errors, asks
 * for location settings, or calls navigateNext. The single error button only asks the presenter to
 * retry, and the presenter decides what follows.
 */
package com.priridex.fabric.order.serviceability;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.common.api.Status;
import com.priridex.fabric.R;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.order.location.LocationPickerActivity;
import com.priridex.fabric.order.others.ConnectionChecker;
import com.priridex.fabric.order.others.MapPresenter;
import com.priridex.fabric.order.search.DrugCartActivity;
import com.priridex.fabric.order.search.DrugSearchActivity;
import com.priridex.fabric.ui.text.TextView;

import java.util.ArrayList;

public class OrderServiceabilityActivity extends BaseActivity implements View.OnClickListener,
        ServiceabilityContract.ServiceabilityView {
    private ServiceabilityContract.ServiceabilityPresenter servicePresenter;
    /**
     * -99 marks that no existing order was passed in. It is also the default when the intent is
     * read.
     */
    private int orderId = -99;
    private View errorLayout;
    private View progressLayout;
    private ImageView errorImage;
    private TextView errorText;
    private Button errorButton;
    /**
     * An optional intent to start in place of the default next screen. It is null when the caller
     * supplied none.
     */
    private Intent serviceIntent;
    private MapPresenter mapPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_availability);
        orderId = getIntent().getIntExtra("orderid", -99);
        serviceIntent = getIntent().getParcelableExtra("serviceability_intent");
        bindViews();

        servicePresenter = new ServiceabilityPresenterImpl(this,
                new ServiceabilityChecker(this), new ConnectionChecker(this));
        // The map presenter gets the service presenter so both act on the same check. It is passed
        // back to that presenter on each start.
        mapPresenter = new MapPresenter(this, servicePresenter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting in onResume and stopping in onPause reruns the check each time the screen
        // returns, for instance after the user changes settings or picks a location elsewhere.
        servicePresenter.start(mapPresenter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        servicePresenter.stop();
    }

    @Override
    public void showProgress() {
        errorLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Swaps the progress view for the error view and fills it by code. Codes 1 and 4 hide the
     * button, while codes 2, 3 and 5 show it with their own label. Any other code only swaps the
     * two views and leaves the previous text and image.
     */
    @Override
    public void showError(int error, String info) {
        errorLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        switch (error) {
            case 1:
                errorButton.setVisibility(View.GONE);
                errorText.setText(getString(R.string.no_play_services));
                errorImage.setImageResource(R.drawable.image_order_no_service);
                break;
            case 2:
                errorButton.setVisibility(View.VISIBLE);
                errorButton.setText(getString(R.string.enable_internet_caps));
                errorText.setText(getString(R.string.no_internet_home_page));
                errorImage.setImageResource(R.drawable.ic_internet_error);
                break;
            case 3:
                errorButton.setVisibility(View.VISIBLE);
                errorButton.setText(getString(R.string.enable_location_caps));
                errorText.setText(getString(R.string.no_location_services_home_page));
                errorImage.setImageResource(R.drawable.image_order_no_service);
                break;
            case 4:
                errorButton.setVisibility(View.GONE);
                errorText.setText(getString(R.string.something_went_wrong));
                errorImage.setImageResource(R.drawable.ic_something_wrong);
                break;
            case 5:
                errorButton.setVisibility(View.VISIBLE);
                errorButton.setText(getString(R.string.change_location));
                // When info is empty the error text is not changed, so whatever text the view held
                // before stays shown.
                if (!TextUtils.isEmpty(info)) {
                    errorText.setText(info);
                }
                errorImage.setImageResource(R.drawable.image_order_location_not_serviceable);
                break;
        }
    }

    @Override
    public void openLocationPicker() {
        final Intent locationIntent = new Intent(this, LocationPickerActivity.class);
        Bundle locationArgs = new Bundle();
        locationArgs.putBoolean("bundle_is_from_order_home", true);
        locationIntent.putExtras(locationArgs);
        // The flag tells the picker it was opened from this flow. The check reruns on resume after
        // the picker returns.
        startActivity(locationIntent);
    }

    @Override
    public void openSettings() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * First asks for fine location permission. Only when it is granted and location is already on
     * does it start the resolution carried by status, with request code 0. If location is off,
     * nothing further happens here.
     */
    @Override
    public void resolveLocationSettings(final Status status) {
        requestPermissions(new PermissionCallback() {

            @Override
            public void onPermissionResult(boolean granted, boolean shown, String permission) {

            }

            @Override
            public void onPermissionResult(boolean success,
                                           ArrayList<String> permissionsGranted,
                                           ArrayList<String> permissionsDenied) {
                super.onPermissionResult(success, permissionsGranted,
                        permissionsDenied);
                if (success) {
                    if (AppUtils.isLocationEnabled(OrderServiceabilityActivity.this)) {
                        try {
                            // If the resolution cannot be started, or the call throws
                            // NullPointerException, the system location settings open instead.
                            status.startResolutionForResult(OrderServiceabilityActivity.this, 0);
                        } catch (IntentSender.SendIntentException |
                                NullPointerException e) {
                            startActivity(new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }
                }
            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void navigateNext() {
        // The order of precedence is a supplied serviceIntent first, then the cart for an existing
        // order, then drug search for a new order.
        if (serviceIntent == null) {
            if (orderId != -99) {
                final Intent i = new Intent(this, DrugCartActivity.class);
                Bundle bundle = new Bundle();
                // Update orderid
                i.putExtra("orderid", orderId);
                i.putExtras(bundle);
                startActivity(i);
            } else {
                startActivity(new Intent(this, DrugSearchActivity.class));
            }
        } else {
            startActivity(serviceIntent);
        }
        // Finishing removes this screen, so pressing back on the next screen does not return here.
        finish();
    }

    @Override
    public boolean isLocationEnabled() {
        return AppUtils.isLocationEnabled(this);
    }

    private void bindViews() {
        errorLayout = findViewById(R.id.error_layout);
        progressLayout = findViewById(R.id.progress_layout);
        errorImage = (ImageView) findViewById(R.id.error_image);
        errorText = (TextView) findViewById(R.id.error_text);
        errorButton = (Button) findViewById(R.id.error_button);
        errorButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The same retry call serves every error code that shows the button.
        if (v.getId() == errorButton.getId()) {
            servicePresenter.retry();
        }
    }
}
