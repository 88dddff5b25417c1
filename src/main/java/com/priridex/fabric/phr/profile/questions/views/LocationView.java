/*
 * A profile question view whose answer is a location, taken either from the device or from a city
 * the user picks. The current-city button passes network and Play Services checks and then hands
 * off to gpsListener. GpsCheckListener and PermissionRequestListener then show progressDialog and
 * start a LocationManager that reports back to this view. onLocationChanged reverse-geocodes the
 * fix in AddressTask and keeps the result in address. A picked city arrives through
 * onLocationResult, which clears address so that moveToNext saves the city name and country code
 * instead. moveToNext writes all location keys, saves and advances.
 */
package com.priridex.fabric.phr.profile.questions.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.connectivity.Connectivity;
import com.priridex.fabric.connectivity.OnGpsCheckListener;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.ui.dialogs.ConfirmationDialogFragment;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LocationManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PlayServicesUtils;
import com.priridex.fabric.misc.NewCitySelectionActivity;
import com.priridex.fabric.phr.profile.questions.adapter.QuestionAdapter;
import com.priridex.phr.profile.questions.model.BaseQuestion;
import com.priridex.phr.profile.questions.model.OptionDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationView extends AbsQuestionView implements LocationManager.LocationListener {

    public static final int defaultCode = 0;
    public ArrayList<OptionDetail> options;
    /**
     * Stays null until the first checkGps call; the GPS alert can only appear after that call, so
     * the alert's handler can use it.
     */
    public Connectivity gpsCheck;
    public OnGpsCheckListener gpsListener = new GpsCheckListener(this);
    /**
     * Set only by a successful AddressTask and cleared by onLocationResult; while it is non-null,
     * moveToNext ignores cityName and countryCode.
     */
    public Address address;
    public String countryCode;
    public String cityName;
    /**
     * Created by PermissionRequestListener before each fetch; dismissProgress tolerates it being
     * null.
     */
    public MaterialProgressDialog progressDialog;

    public LocationView(Context context, BaseQuestion baseQuestion, QuestionAdapter.QuestionActionEvent actionListener) {
        super(context, baseQuestion, actionListener);
        setTag("Location");
    }

    @Override
    public View getBottomView() {
        return inflater.inflate(R.layout.answer_location_bottom, this, false);
    }

    @Override
    public View getInputView() {
        return inflater.inflate(R.layout.answer_location_input, this, false);
    }

    @Override
    public final void moveToNext() {
        sendUpdatedEvent();
        // If reading the address or writing a field throws, the error is only logged: fields
        // already set stay set, and the step still saves and advances.
        try {
            if (address != null) {
                ArrayList<String> displayAddress = new ArrayList<>();
                // getMaxAddressLineIndex() is the index of the last line, so it is included
                for (int index = 0; index <= address.getMaxAddressLineIndex(); index++) {
                    displayAddress.add(address.getAddressLine(index));
                }

                String locality = address.getLocality();
                String subLocality = address.getSubLocality();
                String countryCode = address.getCountryCode();
                String state = address.getAdminArea();
                String latitude = String.valueOf(address.getLatitude());
                String longitude = String.valueOf(address.getLongitude());
                String pincode = String.valueOf(address.getPostalCode());
                // Address lines are joined with single spaces, so ["12 Main St", "Springfield"]
                // becomes "12 Main St Springfield".
                String streetAddress = TextUtils.join(" ", displayAddress);

                // The geocoded locality fills the city key and the sub-locality fills the locality
                // key.
                setLocationData(locality, subLocality, countryCode, state, latitude, longitude, pincode, streetAddress);
            } else {
                // A picked city only supplies city and country, so the other six keys are written
                // as null.
                setLocationData(cityName, null, countryCode, null, null, null, null, null);
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        saveData();
        actionListener.onNext();
    }

    @Override
    public void setUpView() {
        this.options = getOptions();

        TextView currentCityTv = (TextView) findViewById(R.id.current_city_tv);
        // Needs at least two options: index 0 labels the current-city button and index 1 labels
        // the pick-city button; fewer options throw IndexOutOfBoundsException.
        currentCityTv.setText(options.get(0).displayString);
        View currentCityView = findViewById(R.id.current_city);
        currentCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Checks run in order: no network opens a confirmation dialog, missing Play
                // Services shows a snackbar, and only when both pass is GPS checked.
                if (!ContextUtils.isNetConnected(getContext())) {
                    showConfirmationDialog(getContext().getString(R.string.no_internet),
                            getContext().getString(R.string.no_internet_cap),
                            getContext().getString(R.string.enable_internet_caps),
                            getContext().getString(R.string.cancel),
                            new LocationSettingsListener(LocationView.this));
                } else if (!PlayServicesUtils.checkGooglePlaySevices(getContext())) {
                    Snackbar.make(
                            null, LocationView.this, getContext().getString(R.string.no_play_services), Snackbar.LENGTH_SHORT)
                            .show();
                } else {
                    gpsListener.checkGps();
                }
            }
        });


        TextView pickCityTv = (TextView) findViewById(R.id.pick_city_tv);
        pickCityTv.setText(options.get(1).displayString);
        View pickCityView = findViewById(R.id.pick_city);
        pickCityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The picker is started with request code 100; onLocationResult reads the
                // bundle_city_name and bundle_country_code extras from such a result.
                Intent intent = new Intent(getContext(), NewCitySelectionActivity.class);
                intent.putExtra("bundle_from_profile", true);
                intent.putExtra("pick location only", true);
                ((Activity) getContext()).startActivityForResult(intent, 100);
                ((Activity) getContext()).overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
            }
        });

        TextView locationText = (TextView) findViewById(R.id.location_text);
        ArrayList<String> answer = getAnswer();
        // Only the first saved answer is shown; with no answer the text stays hidden until
        // onLocationResult or AddressTask makes it visible.
        if (answer.size() > 0) {
            locationText.setText(answer.get(0));
        } else {
            locationText.setVisibility(GONE);
        }
    }

    public void setLocationData(String city, String locality, String country, String state, String latitude,
                                String longitude, String pincode, String streetAddress) {
        // The city is sent to Firebase before the question keys are written, on both the geocoded
        // path and the picked-city path.
        FireBaseUtils.setUserProfileLocationInFirebase(getContext(),
                city);
        setData(null, "city", city);
        setData(null, "locality", locality);
        setData(null, "country", country);
        setData(null, "state", state);
        setData(null, "latitude", latitude);
        setData(null, "longitude", longitude);
        setData(null, "pincode", pincode);
        setData(null, "street_address", streetAddress);
    }

    public final void onLocationResult(Intent data) {
        TextView locationView = (TextView) findViewById(R.id.location_text);
        locationView.setVisibility(View.VISIBLE);
        setDataModified(true);
        // Dropping the geocoded address makes moveToNext take the picked-city branch instead of
        // saving an older device location.
        this.address = null;

        // The result intent must carry extras, or getString fails on a null bundle; a missing key
        // leaves that field null.
        BaseBundle bundle = data.getExtras();
        cityName = bundle.getString("bundle_city_name");
        countryCode = bundle.getString("bundle_country_code");

        locationView.setText(cityName);
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void showConfirmationDialog(String title, String description,
                                        String positiveText, String neutralText,
                                        ConfirmationDialogFragment.OnDialogActionButtonClickListener listener) {
        ConfirmationDialogFragment.Builder builder = new ConfirmationDialogFragment.Builder();
        builder.title = title;
        builder.description = description;
        // Button labels are upper-cased and nulls pass through unchanged; the neutral text becomes
        // the dialog's negative button.
        builder.positiveText = positiveText != null ? positiveText.toUpperCase() : positiveText;
        builder.negativeText = neutralText != null ? neutralText.toUpperCase() : neutralText;
        builder.listener = listener;
        builder.cancelable = false;
        builder.create().
                show(((CompatActivity) getContext()).getSupportFragmentManager(), "dialog");
    }

    public final void showGpsAlert(String title, String description, String positiveText, String neutralText) {
        showConfirmationDialog(title, description,
                positiveText, neutralText,
                new ConfirmationDialogFragment.OnDialogActionButtonClickListener() {
                    @Override
                    public final void onDialogActionButtonClicked(int actionCode, ConfirmationDialogFragment dialogFragment) {
                        // Only two action codes are handled; any other code leaves the dialog
                        // showing.
                        switch (actionCode) {
                            case 663:
                                dialogFragment.dismiss();
                                gpsCheck.enable();
                                break;
                            case 418:
                                dialogFragment.dismiss();
                                gpsListener.onGpsIgnore();
                                break;
                        }
                    }
                });
    }

    @Override
    public final void onLocationSettingFailed(@NonNull Status status) {
        // Dismisses the spinner and shows a message, then starts the Status resolution with
        // request code 1 so the user can change location settings.
        if (CentralUtils.isActivityAlive((Activity) getContext())) {
            dismissProgress();
            Snackbar.make(
                    null, LocationView.this, getContext().getString(R.string.unable_to_fetch_location), Snackbar.LENGTH_SHORT)
                    .show();
            try {
                status.startResolutionForResult((Activity) getContext(), 1);
            } catch (IntentSender.SendIntentException e) {
                LogUtils.logException(e);
            }
        }
    }

    @Override
    public final void onLocationPermissionNotAvailable() {
        // Permission loss ends the fetch quietly: the spinner closes and a message is shown, with
        // no retry.
        if (CentralUtils.isActivityAlive((Activity) getContext())) {
            dismissProgress();
            Snackbar.make(
                    null, LocationView.this, getContext().getString(R.string.unable_to_fetch_location), Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public final void onLocationFetchFailed() {
        if (CentralUtils.isActivityAlive((Activity) getContext())) {
            dismissProgress();
            Snackbar.make(
                    null, LocationView.this, getContext().getString(R.string.unable_to_fetch_location), Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public final void onLocationChanged(@NonNull Location location) {
        // A null location or an exception closes the spinner at once; otherwise the spinner stays
        // up until AddressTask finishes.
        if (CentralUtils.isActivityAlive((Activity) getContext())) {
            try {
                if (location != null) {
                    AddressTask task = new AddressTask(getContext(), location.getLatitude(), location.getLongitude());
                    task.execute();
                } else {
                    dismissProgress();
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                dismissProgress();
            }
        }
    }

    /**
     * Reverse-geocodes one coordinate pair: doInBackground runs off the main thread, and
     * onPostExecute updates the view on the main thread.
     */
    public final class AddressTask extends AsyncTask<Void, Void, Address> {
        public final Context context;
        public final double latitude;
        public final double longitude;

        public AddressTask(Context context, double latitude, double longitude) {
            this.context = context;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Address doInBackground(Void... params) {
            // The device's default locale sets the language of the returned names, and at most one
            // result is requested.
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = null;
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException | IllegalArgumentException e) {
                LogUtils.logException(e);
            }
            // Returns null when the geocoder fails with an I/O error, rejects the coordinates, or
            // finds no match.
            return addresses != null && addresses.size() > 0 ? addresses.get(0) : null;
        }

        @Override
        public final void onPostExecute(Address address) {
            // If the activity is gone, nothing is updated and the spinner is not dismissed. On
            // failure, any earlier address is kept but the data is marked unmodified.
            if (CentralUtils.isActivityAlive((Activity) context)) {
                if (address != null) {
                    TextView locationView = (TextView) findViewById(R.id.location_text);
                    locationView.setVisibility(View.VISIBLE);
                    locationView.setText(address.getLocality());
                    setDataModified(true);
                    LocationView.this.address = address;
                } else {
                    Snackbar.make(
                            null, LocationView.this, "Unable to fetch address", Snackbar.LENGTH_SHORT)
                            .show();
                    setDataModified(false);
                }
                dismissProgress();
            }
        }
    }
}
