/*
 * Form screen for adding a delivery address, or editing one passed in the launching Intent, acting
 * as the view half of SaveAddressContract while SaveAddressPresenter holds the logic. onCreate
 * picks the presenter constructor by add or edit mode, binds every field and listener, and calls
 * presenter.start last, so all views exist before the presenter calls back into setAddress,
 * setActiveLabel or showInputError. Location comes from a place picker or a pincode screen, chosen
 * by the remote config flag order_new_location_flow; both report back through onActivityResult to
 * the presenter. An analytics event is sent when the form opens and when it is cancelled.
 */
package com.priridex.fabric.module.order.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.transition.TransitionManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.appointment.AddressClickListener;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.module.order.location.SaveAddressContract.FieldErrorType;
import com.priridex.fabric.module.order.location.SaveAddressContract.LabelType;
import com.priridex.fabric.module.order.location.places.PlacePickerActivity;
import com.priridex.fabric.module.order.misc.OrderDbHelper;
import com.priridex.fabric.module.order.misc.UserLoaderManager;
import com.priridex.fabric.module.order.model.Addresses;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityHelper;
import com.priridex.order.R;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class SaveAddressActivity extends SaveAddressBaseActivity implements SaveAddressContract.View {
    /**
     * Keys for Intent extras. onActivityResult reads the location keys from the result of the
     * place or pincode screen, and EXTRA_ADDRESS also carries the address to edit into this
     * screen.
     */
    public static final String EXTRA_GEO_STRING = "extra_geo_string";
    public static final String EXTRA_ADDRESS = "extra_address";
    public static final String EXTRA_LATITUDE = "extra_latitude";
    public static final String EXTRA_LONGITUDE = "extra_longitude";
    public static final String EXTRA_PINCODE = "extra_pincode";
    public static final String EXTRA_SUBAREA_ID = "extra_subarea_id";
    public static final String EXTRA_CITY_NAME = "extra_city_name";

    public TextInputEditText houseNoEditText;
    public TextInputLayout houseNoLayout;
    public TextInputEditText streetDetailsEditText;
    public TextInputLayout streetDetailsLayout;
    public TextInputEditText nameEditText;
    public TextInputLayout nameLayout;
    public TextInputEditText mobileEditText;
    public TextInputLayout mobileLayout;
    public TextInputEditText otherLabelEditText;
    public TextView pincodeText;
    public TextInputEditText pincodeEditText;
    public TextInputEditText emailEditText;
    public TextInputLayout emailLayout;
    public RadioButton homeRadioButton;
    public RadioButton officeRadioButton;
    public RadioButton otherRadioButton;
    public TextInputLayout otherLabelLayout;
    public ViewGroup rootLayout;
    public TextInputLayout pincodeTextInputLayout;
    public View pincodeLayout;
    public TextView placeText;
    public View placeLayout;
    /**
     * True when the remote config flag selects the place picker flow. updateLocationViews then
     * shows the place row and the editable pincode field; when false it shows the pincode row with
     * its change button instead.
     */
    public boolean isPlacesFlow;

    /**
     * Built in onCreate rather than injected, because its constructor depends on whether an
     * address was passed in; onDestroy clears its view reference so it stops holding this
     * activity.
     */
    public SaveAddressPresenter presenter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Read from the "is_prescription_upload_order" extra; when true, the Viewed and Cancelled
     * events both carry "Action Source" set to "Upload Prescription".
     */
    public boolean isPrescriptionUpload;

    @Inject
    public SaveAddressRepo saveAddressRepo;

    @Inject
    public OrderDbHelper orderDbHelper;

    /**
     * Wrapped in Lazy so the helper is only built when add mode calls get() in onCreate; edit mode
     * never builds it.
     */
    @Inject
    public Lazy<OrderServiceabilityHelper> orderServiceabilityHelper;

    /**
     * Add mode: without EXTRA_ADDRESS, onCreate gives the presenter a UserLoaderManager and the
     * serviceability helper. The caller sees RESULT_OK for requestCode only when goBack reports a
     * save.
     */
    public static void start(@NonNull Activity activity, int requestCode, boolean isPrescriptionUpload) {
        Intent intent = new Intent(activity, SaveAddressActivity.class);
        intent.putExtra("is_prescription_upload_order", isPrescriptionUpload);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Edit mode: the address travels as a Parcelable under EXTRA_ADDRESS, and onCreate hands it to
     * the presenter and titles the screen edit_address.
     */
    public static void startForResult(@NonNull Activity activity, @NonNull Addresses.Address address, int requestCode, boolean isPrescriptionUpload) {
        Intent intent = new Intent(activity, SaveAddressActivity.class);
        intent.putExtra(SaveAddressActivity.EXTRA_ADDRESS, address);
        intent.putExtra("is_prescription_upload_order", isPrescriptionUpload);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only a save sets RESULT_OK. A cancel leaves the Activity default of RESULT_CANCELED and logs
     * a Cancelled form event instead. Either way the screen finishes.
     */
    @Override
    public void goBack(boolean saved) {
        if (saved) {
            setResult(RESULT_OK);
        } else {
            Event event = new Event();
            event.object = "Order Address Form";
            event.action = "Cancelled";
            JsonBuilder json = new JsonBuilder();
            if (isPrescriptionUpload) json.put("Action Source", "Upload Prescription");
            event.objectContext = json;
            PelManager.getSharedInstance().trackEvent(event);
        }
        finish();
    }

    /**
     * Fills only fields whose value is non-empty, so blank parts of the address never overwrite
     * what is already typed. updateLocationViews runs first so the correct pincode row is visible
     * before text is set.
     */
    @Override
    public void setAddress(@NonNull Addresses.Address address) {
        updateLocationViews();
        if (!TextUtils.isEmpty(address.building))
            houseNoEditText.setText(address.building);
        if (!TextUtils.isEmpty(address.streetDetails))
            streetDetailsEditText.setText(address.streetDetails);
        if (!TextUtils.isEmpty(address.geoString))
            placeText.setText(address.geoString);
        if (!TextUtils.isEmpty(address.pincode)) {
            // The pincode goes into both the read-only text and the editable field, because which
            // of the two is visible depends on isPlacesFlow.
            pincodeText.setText(address.pincode);
            pincodeEditText.setText(address.pincode);
        }
        if (!TextUtils.isEmpty(address.addresseeName))
            nameEditText.setText(address.addresseeName);
        if (!TextUtils.isEmpty(address.addresseePhoneNumber))
            mobileEditText.setText(address.addresseePhoneNumber);
        if (!TextUtils.isEmpty(address.addresseeEmail))
            emailEditText.setText(address.addresseeEmail);
        // An empty label leaves the radio buttons as they are. "HOME" and "OFFICE" select their
        // buttons. Any other text, for example "Gym", is a custom label: it is written to the
        // other-label field and Other is checked.
        if (TextUtils.isEmpty(address.label)) return;
        switch (address.label) {
            case "HOME":
                setActiveLabel(LabelType.HOME);
                break;
            case "OFFICE":
                setActiveLabel(LabelType.OFFICE);
                break;
            default:
                otherLabelEditText.setText(address.label);
                setActiveLabel(LabelType.OTHER);
                break;
        }
    }

    @Override
    public void setActiveLabel(int labelType) {
        // The delayed transition on rootLayout animates the other-label field showing or hiding.
        // Only OTHER makes that field visible. An unknown labelType starts the transition but
        // changes nothing.
        TransitionManager.beginDelayedTransition(rootLayout, null);
        switch (labelType) {
            case LabelType.HOME:
                otherLabelLayout.setVisibility(View.GONE);
                homeRadioButton.setChecked(true);
                break;
            case LabelType.OFFICE:
                otherLabelLayout.setVisibility(View.GONE);
                officeRadioButton.setChecked(true);
                break;
            case LabelType.OTHER:
                otherLabelLayout.setVisibility(View.VISIBLE);
                otherRadioButton.setChecked(true);
                break;
        }
    }

    @Override
    public void showError() {
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(this);
        snackbarBuilder.messageText = getString(R.string.something_went_wrong);
        snackbarBuilder.state = 1;
        snackbarBuilder.show(findViewById(android.R.id.content));
    }

    @Override
    public void startPlacesScreenForLocation() {
        // The request code here matches one of the two codes handled in onActivityResult.
        PlacePickerActivity.startForLocation(this, 242);
    }

    @Override
    public void startPincodeScreenForLocation(@Nullable String pincode) {
        // Passes the current pincode, which may be null, together with the other request code
        // handled in onActivityResult.
        OrderServiceabilityActivityOld.startForPincode(this, pincode, 241);
    }

    /**
     * Each case first clears the error on every other field, so at most one field shows an error
     * at a time. It then sets the failing field's message and asks that field's parent, through
     * requestChildFocus, to bring it into view. For name, mobile and email, blank picks the
     * required-field message over a format message. House number, street, label and pincode always
     * show the required-field message. An unknown type leaves all errors untouched.
     */
    @Override
    public void showInputError(int fieldErrorType, boolean blank) {
        switch (fieldErrorType) {

            case FieldErrorType.HOUSE_NO:
                nameLayout.removeError();
                streetDetailsLayout.removeError();
                mobileLayout.removeError();
                otherLabelLayout.removeError();
                emailLayout.removeError();
                pincodeTextInputLayout.removeError();
                houseNoLayout.setError(getString(R.string.required_field));
                houseNoEditText.getParent().requestChildFocus(houseNoEditText, houseNoEditText);
                break;

            case FieldErrorType.STREET_DETAILS:
                nameLayout.removeError();
                houseNoLayout.removeError();
                mobileLayout.removeError();
                pincodeTextInputLayout.removeError();
                otherLabelLayout.removeError();
                emailLayout.removeError();
                streetDetailsLayout.setError(getString(R.string.required_field));
                streetDetailsEditText.getParent().requestChildFocus(streetDetailsEditText, streetDetailsEditText);
                break;

            case FieldErrorType.NAME:
                houseNoLayout.removeError();
                streetDetailsLayout.removeError();
                mobileLayout.removeError();
                otherLabelLayout.removeError();
                pincodeTextInputLayout.removeError();
                if (blank) nameLayout.setError(getString(R.string.required_field));
                else nameLayout.setError(getString(R.string.invalid_user_name));
                emailLayout.removeError();
                nameEditText.getParent().requestChildFocus(nameEditText, nameEditText);
                break;

            case FieldErrorType.MOBILE_NO:
                nameLayout.removeError();
                houseNoLayout.removeError();
                streetDetailsLayout.removeError();
                otherLabelLayout.removeError();
                emailLayout.removeError();
                pincodeTextInputLayout.removeError();

                if (blank) mobileLayout.setError(getString(R.string.required_field));
                else mobileLayout.setError(getString(R.string.invalid_mobile_no_msg));
                mobileEditText.getParent().requestChildFocus(mobileEditText, mobileEditText);
                break;

            case FieldErrorType.INVALID_LABEL:
                houseNoLayout.removeError();
                streetDetailsLayout.removeError();
                mobileLayout.removeError();
                emailLayout.removeError();
                pincodeTextInputLayout.removeError();
                nameLayout.removeError();

                otherLabelLayout.setError(getString(R.string.required_field));
                otherLabelEditText.getParent().requestChildFocus(otherLabelEditText, otherLabelEditText);
                break;

            case FieldErrorType.INVALID_EMAIL:
                houseNoLayout.removeError();
                streetDetailsLayout.removeError();
                mobileLayout.removeError();
                nameLayout.removeError();
                pincodeTextInputLayout.removeError();
                otherLabelLayout.removeError();

                if (blank) emailLayout.setError(getString(R.string.required_field));
                else emailLayout.setError(getString(R.string.invalid_email_error_msg));
                emailEditText.getParent().requestChildFocus(emailEditText, emailEditText);
                break;

            case FieldErrorType.INVALID_PINCODE:
                houseNoLayout.removeError();
                streetDetailsLayout.removeError();
                otherLabelLayout.removeError();
                mobileLayout.removeError();
                emailLayout.removeError();
                nameLayout.removeError();

                pincodeTextInputLayout.removeError();
                pincodeTextInputLayout.setError(getString(R.string.required_field));
                pincodeEditText.getParent().requestChildFocus(pincodeEditText, pincodeEditText);
                break;
        }
    }

    /**
     * Handles results from both location screens with the same code path; all request codes still
     * reach super afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 241 || requestCode == 242) {
            // The keyboard is hidden 200 ms later on a Handler tied to this thread, not at once.
            new Handler().postDelayed(() -> KeyboardUtils.hideSoftKeyboard(this), 200);
            // The address field is replaced by the returned EXTRA_ADDRESS, which becomes null if
            // the result lacks it. A missing subarea id defaults to 0.
            if (data != null) {
                String pincode = data.getStringExtra(EXTRA_PINCODE);
                String latitude = data.getStringExtra(EXTRA_LATITUDE);
                String longitude = data.getStringExtra(EXTRA_LONGITUDE);
                String geoString = data.getStringExtra(EXTRA_GEO_STRING);
                this.address = data.getParcelableExtra(EXTRA_ADDRESS);
                int subAreaId = data.getIntExtra(EXTRA_SUBAREA_ID, 0);
                presenter.onResultFromLocationCheck(pincode, latitude, longitude, subAreaId, geoString);
            } else {
                // With no result Intent, for example when the user backs out, the presenter still
                // gets called, with empty strings and subarea 0.
                presenter.onResultFromLocationCheck("", "", "", 0, "");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the address from the latest location-screen result; it stays null until one arrives or
     * when the result carries no EXTRA_ADDRESS.
     */
    @Nullable public Addresses.Address address;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_save_address);

        final Bundle extras = getIntent().getExtras();

        Event event = new Event();
        event.object = "Order Address Form";
        event.action = "Viewed";
        final JsonBuilder eventData = new JsonBuilder();
        // Read here so the Viewed event can record which location flow is active.
        isPlacesFlow = FirebaseRemoteConfig.getInstance().getBoolean("order_new_location_flow");
        eventData.put("Is places flow", isPlacesFlow);

        if (extras != null)
            isPrescriptionUpload = extras.getBoolean("is_prescription_upload_order");

        // Edit mode is chosen only when the Intent holds a non-null address Parcelable; otherwise
        // the form opens empty in add mode.
        if (extras != null && extras.getParcelable(EXTRA_ADDRESS) != null) {
            Addresses.Address address = extras.getParcelable(EXTRA_ADDRESS);

            if (address != null) {
                eventData.put("Is Edit Mode", true);
                eventData.put("Address Label", address.label);
                setTitle(R.string.edit_address);
                // The edit-mode presenter gets only the address and the database helper, with no
                // loader or serviceability helper.
                presenter = new SaveAddressPresenter(this, address, orderDbHelper);
            } else
                finish();
            if (isPrescriptionUpload) eventData.put("Action Source", "Upload Prescription");
            event.objectContext = eventData;
            PelManager.getSharedInstance().trackEvent(event);

        } else {
            eventData.put("Is Edit Mode", false);
            setTitle(R.string.add_new_address);
            // Add mode creates a UserLoaderManager on this activity's loader manager and forces
            // the lazy serviceability helper to be built.
            presenter = new SaveAddressPresenter(this,
                    new UserLoaderManager(this, getSupportLoaderManager()),
                    orderServiceabilityHelper.get(), orderDbHelper);
            if (isPrescriptionUpload) eventData.put("Action Source", "Upload Prescription");
            event.objectContext = eventData;
            PelManager.getSharedInstance().trackEvent(event);
        }

        // The app's Toolbar widget is assigned to an androidx Toolbar variable, so it must be a
        // subtype of it. Back navigation goes through BackClickListener.
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        houseNoEditText = findViewById(R.id.edit_text_house_no);
        houseNoLayout = findViewById(R.id.house_no_text_input_layout);

        streetDetailsEditText = findViewById(R.id.edit_text_street_details);
        streetDetailsLayout = findViewById(R.id.street_details_text_input_layout);

        nameEditText = findViewById(R.id.edit_text_name);
        nameLayout = findViewById(R.id.name_text_input_layout);

        mobileEditText = findViewById(R.id.edit_text_mobile);
        mobileLayout = findViewById(R.id.mobile_text_input_layout);

        otherLabelEditText = findViewById(R.id.edit_text_other_label);

        pincodeText = findViewById(R.id.pincode_text);
        findViewById(R.id.change_pincode_button).setOnClickListener(v -> presenter.onChangePincodeClicked());

        emailEditText = findViewById(R.id.edit_text_email);
        emailLayout = findViewById(R.id.email_text_input_layout);

        houseNoEditText.setOnFocusChangeListener(new HouseNoFocusListener(this));
        streetDetailsEditText.setOnFocusChangeListener(new StreetDetailsFocusListener(this));
        nameEditText.setOnFocusChangeListener(new NameFocusListener(this));
        mobileEditText.setOnFocusChangeListener(new MobileFocusListener(this));

        final View confirmButton = findViewById(R.id.confirm_button);
        // The fields and the radio buttons are read when the button is clicked: the address is posted to the
        // server first, then saved here with its server id.
        confirmButton.setOnClickListener(new AddressClickListener(1, this, confirmButton));

        homeRadioButton = findViewById(R.id.home_radio_button);
        homeRadioButton.setOnClickListener(view -> presenter.onLabelClicked(LabelType.HOME));

        officeRadioButton = findViewById(R.id.office_radio_button);
        officeRadioButton.setOnClickListener(view -> presenter.onLabelClicked(LabelType.OFFICE));

        otherRadioButton = findViewById(R.id.other_radio_button);
        otherRadioButton.setOnClickListener(view -> presenter.onLabelClicked(LabelType.OTHER));

        otherLabelLayout = findViewById(R.id.other_label_layout);

        rootLayout = findViewById(R.id.root_layout);

        pincodeTextInputLayout = findViewById(R.id.pincode_text_input_layout);
        pincodeLayout = findViewById(R.id.pincode_layout);

        pincodeEditText = findViewById(R.id.edit_text_pincode);
        // Focusing the pincode field clears its error, so the message from showInputError goes
        // away once the user starts correcting it.
        pincodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) pincodeTextInputLayout.removeError();
        });

        placeLayout = findViewById(R.id.place_layout);
        placeText = findViewById(R.id.place_text);

        findViewById(R.id.change_place_button).setOnClickListener(v -> startPlacesScreenForLocation());

        // After recreation this restores the flag written in onSaveInstanceState; on a first
        // launch it is false. presenter.start receives it so it can tell the two apart.
        boolean startedForLocation = savedInstanceState != null ? savedInstanceState.getBoolean("started_for_location") : false;
        isPlacesFlow = FirebaseRemoteConfig.getInstance().getBoolean("order_new_location_flow");

        // Must run after the place and pincode views are bound, or it would hit null fields. It
        // also runs before presenter.start, so the right rows are shown even if start does not
        // call setAddress.
        updateLocationViews();

        // Kept as the last step because the presenter may immediately call view methods that touch
        // every field bound above.
        presenter.start(startedForLocation, isPlacesFlow);
    }

    /**
     * Shows one of two location inputs. In the places flow, the place row and the editable pincode
     * field are visible. Otherwise, the read-only pincode row with its change button is visible.
     */
    public void updateLocationViews() {
        if (isPlacesFlow) {
            placeLayout.setVisibility(View.VISIBLE);
            pincodeLayout.setVisibility(View.GONE);
            pincodeTextInputLayout.setVisibility(View.VISIBLE);
        } else {
            placeLayout.setVisibility(View.GONE);
            pincodeLayout.setVisibility(View.VISIBLE);
            pincodeTextInputLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Detaches the presenter from this activity and disposes any subscriptions held in
     * disposables.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
        disposables.dispose();
    }

    /**
     * Writes the presenter's startedForLocation before calling super, so it is in the bundle that
     * onCreate reads on restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("started_for_location", presenter.startedForLocation);
        super.onSaveInstanceState(outState);
    }
}
