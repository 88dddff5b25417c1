/*
 * Collects a delivery address in two stages: a map stage, where the LocationPickerFragment placed
 * in R.id.container reports a picked point through the listener callbacks, and a form stage, where
 * a bottom sheet slides up for building, street, name, phone and label. onLocationSelected turns
 * clicks off, and the serviceability callbacks turn them back on and record whether the area is
 * served and its sub-area id. Confirming a served point opens the form, and confirming the form
 * validates it and writes the address through the content resolver, inserting a new row or
 * updating the one being edited. For a logged-in user a cursor loader pre-fills name and phone
 * from stored login data.
 */
package com.priridex.fabric.order.location;

import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import androidx.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.gms.maps.model.LatLng;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.entity.LoginData;
import com.priridex.fabric.entity.pharma.Addresses;
import com.priridex.fabric.entity.pharma.AreaServiceableResponse;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.order.OrderDeeplinkHelper;
import com.priridex.fabric.order.util.OrderAnalytics;
import com.priridex.fabric.ui.Button;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.text.TextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.regex.Pattern;

public class LocationPickerActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>,View.OnClickListener, LocationPickerFragment.LocationPickerListener {

    /**
     * Loader id passed in onCreate and matched again in onCreateLoader and onLoadFinished, so all
     * three must use this same constant.
     */
    private static final int LOADER_LOGIN_CUSTOMER_DATA = 8967;

    /**
     * Also the delay before onResume shows the map fragment.
     */
    private final int animationDurationMs = 300; /*Delay for animation*/
    private String addresseeName;
    private String addressLabel;
    private String phoneNumber;
    private String building;
    private String landmark;
    private String geoString;
    /**
     * Intent extras, or the saved copy after recreation. They are handed unchanged to the map
     * fragment and saved again in onSaveInstanceState.
     */
    private Bundle arguments;
    private LatLng selectedLocation; /*saved lat lng*/
    private ScrollView addressInfoLayout;
    /**
     * Stays 0 when the theme does not resolve actionBarSize, and exitAddMode then uses the full
     * screen height.
     */
    private int actionBarHeight;
    // 1 = home, 2 = office, 3 = other
    private int addressType = 1;
    /**
     * -1 means no sub-area id has been received, and saveAddress writes nothing while it holds -1.
     */
    private int subAreaId = -1;
    /**
     * True while the form sheet is up. Back and the toolbar home button then close the sheet
     * instead of the activity.
     */
    private boolean addingNew = false;
    /**
     * Chooses update over insert in saveAddress. It is set only when the extras carry an address.
     */
    private boolean editing = false;
    /**
     * Gates every click in onClick. onLocationSelected clears it and the serviceability callbacks
     * set it again.
     */
    private boolean formEnabled = false;
    /**
     * Decides what the confirm button does in map mode: open the form, or leave for order home.
     */
    private boolean hasServiceArea = false;
    private Addresses.Address addressToEdit;
    private MaterialEditText houseNoEdit;
    private MaterialEditText streetEdit;
    private MaterialEditText nameEdit;
    private MaterialEditText mobileEdit;
    private MaterialEditText labelEdit;
    private RelativeLayout rootLayout;
    private ImageView homeIcon;
    private ImageView officeIcon;
    private ImageView otherIcon;
    private View otherLabelLayout;
    private TextView geoIndicatorText;
    private TextView homeText;
    private TextView officeText;
    private TextView otherText;
    private Button confirmButton;
    private boolean fromOrderHome = false;
    /**
     * Gap kept between the sheet and the screen edge in both mode changes, passed through
     * AppUtils.dpToPx.
     */
    private final int markerOffsetDp = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_picker);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Set back icon
        toolbar.setNavigationIcon(R.drawable.ic_back_white);

        // A recreated activity reads the bundle stored by onSaveInstanceState, so it keeps the
        // same address to edit and flags as the first launch.
        if(savedInstanceState == null) {
            // Obtain argument
            arguments = getIntent().getExtras();
        } else {
            arguments = savedInstanceState.getBundle("bundle_location_picker_activity");
        }

        /*Check if editing */
        if (arguments != null) {
            addressToEdit = arguments.getParcelable("bundle_address");
            if (addressToEdit != null) {
                editing = true;
                setTitle(getResources().getString(R.string.edit_address));
            }
            fromOrderHome = arguments.getBoolean("bundle_is_from_order_home");
        }

        if (OrderAnalytics.isUserLoggedIn(this)) {
            // Only logged-in users get the name and mobile pre-fill. This activity is passed as
            // the callbacks for that loader id.
            getSupportLoaderManager().a(LOADER_LOGIN_CUSTOMER_DATA, null, this);
        }

        // Must run before applyTopInset and fillForm, which use the view fields assigned here.
        initViews();
        applyTopInset();
        if (editing) {
            fillForm(addressToEdit);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the launch arguments are saved. Picked location, mode and flags are not put in the
        // bundle by this code.
        outState.putBundle("bundle_location_picker_activity", arguments);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Show the map fragment after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showLocationFragment();
            }
        }, animationDurationMs);
        OrderAnalytics.trackScreenView(getString(R.string.order_location_picker_screen_view));
    }

    // Show map fragment
    void showLocationFragment() {
        // The delayed post may run after the activity has gone, so nothing is done then.
        if (AppUtils.isActivityAlive(this)) {
            LocationPickerFragment locationPickerFragment = (LocationPickerFragment) getSupportFragmentManager().findFragmentByTag(LocationPickerFragment.TAG);
            // An existing fragment found by tag is reused as it is. Arguments are attached only
            // when a new one is made.
            if (locationPickerFragment == null) {
                locationPickerFragment = new LocationPickerFragment();
                if (arguments != null) {
                    locationPickerFragment.setArguments(arguments);
                }
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
                fragmentTransaction.b(R.id.container, locationPickerFragment, LocationPickerFragment.TAG);
                // An IllegalStateException here is printed and swallowed, so the activity keeps
                // running without crashing.
                try {
                    fragmentTransaction.b();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    void initViews() {
        houseNoEdit = (MaterialEditText) findViewById(R.id.edit_text_house_no);
        streetEdit = (MaterialEditText) findViewById(R.id.edit_text_street_details);
        nameEdit = (MaterialEditText) findViewById(R.id.edit_text_name);
        mobileEdit = (MaterialEditText) findViewById(R.id.edit_text_mobile);
        labelEdit = (MaterialEditText) findViewById(R.id.edit_text_address_label);
        confirmButton = (Button) findViewById(R.id.btn_confirm_location);
        confirmButton.setOnClickListener(this);
        homeIcon = (ImageView) findViewById(R.id.order_edit_area_type_home);
        officeIcon = (ImageView) findViewById(R.id.order_edit_area_type_office);
        otherIcon = (ImageView) findViewById(R.id.order_edit_area_type_other);
        otherLabelLayout = findViewById(R.id.edit_area_other_label_layout);
        geoIndicatorText = (TextView) findViewById(R.id.order_geo_indicator_text);
        homeText = (TextView) findViewById(R.id.order_edit_area_type_home_txt);
        officeText = (TextView) findViewById(R.id.order_edit_area_type_office_txt);
        otherText = (TextView) findViewById(R.id.order_edit_area_type_other_txt);
        homeIcon.setOnClickListener(this);
        officeIcon.setOnClickListener(this);
        otherIcon.setOnClickListener(this);
        homeText.setOnClickListener(this);
        officeText.setOnClickListener(this);
        otherText.setOnClickListener(this);
        addressInfoLayout = (ScrollView) findViewById(R.id.address_info_layout);
        rootLayout = (RelativeLayout) findViewById(R.id.root_layout);
    }

    // Read the action bar height and move the address form below the screen
    private void applyTopInset() {
        // Get default actionbar height
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's action bar size into pixels for the current display. exitAddMode
        // later subtracts it from the screen height.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        }
        DisplayMetrics metrics = OrderAnalytics.getDisplayMetrics(this);
        if (metrics != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) addressInfoLayout.getLayoutParams();
            // A top margin equal to the full screen height, e.g. 1920 px, places the form sheet
            // below the visible area until enterAddMode animates it up.
            int topMargin = metrics.heightPixels;
            params.topMargin = topMargin;
        }
    }

    // Validate all the Form fields
    private boolean validateForm() {
        // The trimmed values are kept in fields because saveAddress reads them afterwards, so this
        // must run before saving.
        building = houseNoEdit.getText().toString().trim();
        landmark = streetEdit.getText().toString().trim();
        phoneNumber = mobileEdit.getText().toString().trim();
        addresseeName = nameEdit.getText().toString().trim();
        addressLabel = labelEdit.getText().toString().trim();
        OrderAnalytics.hideKeyboard(this);

        // Fields are checked in a fixed order: building, street, name, phone presence, phone
        // validity, then label. Only the first failure is marked, and every other field's error is
        // cleared so one message shows at a time.
        if (TextUtils.isEmpty(building)) {
            nameEdit.setError(null);
            streetEdit.setError(null);
            mobileEdit.setError(null);
            labelEdit.setError(null);
            houseNoEdit.setError(getString(R.string.required_field));
            houseNoEdit.getParent().requestChildFocus(houseNoEdit, houseNoEdit);
        } else if (TextUtils.isEmpty(landmark)) {
            nameEdit.setError(null);
            houseNoEdit.setError(null);
            mobileEdit.setError(null);
            labelEdit.setError(null);
            streetEdit.setError(getString(R.string.required_field));
            streetEdit.getParent().requestChildFocus(streetEdit, streetEdit);
        } else if (TextUtils.isEmpty(addresseeName)) {
            houseNoEdit.setError(null);
            streetEdit.setError(null);
            mobileEdit.setError(null);
            labelEdit.setError(null);
            nameEdit.setError(getString(R.string.required_field));
            nameEdit.getParent().requestChildFocus(nameEdit, nameEdit);
        } else if (TextUtils.isEmpty(phoneNumber)) {
            nameEdit.setError(null);
            houseNoEdit.setError(null);
            streetEdit.setError(null);
            labelEdit.setError(null);
            mobileEdit.setError(getString(R.string.required_field));
            houseNoEdit.getParent().requestChildFocus(houseNoEdit, houseNoEdit);
        } else if (!AppUtils.isValidPhoneNumber(phoneNumber,
            LoginUtils
                .getStringPreference(this, "selected_country_code",
                    "IN"))) {
            nameEdit.setError(null);
            houseNoEdit.setError(null);
            streetEdit.setError(null);
            labelEdit.setError(null);
            mobileEdit.setError(getString(R.string.invalid_number));
            houseNoEdit.getParent().requestChildFocus(houseNoEdit, houseNoEdit);
        } else if(addressType == 3 && TextUtils.isEmpty(addressLabel)) {
            nameEdit.setError(null);
            mobileEdit.setError(null);
            streetEdit.setError(null);
            houseNoEdit.setError(null);
            labelEdit.setError(getString(R.string.required_field));
            labelEdit.getParent().requestChildFocus(labelEdit, labelEdit);
        } else {
            // Passing validation returns true even when no location was picked. In that case
            // nothing is saved and onClick just closes the sheet.
            if (selectedLocation != null) {
                saveAddress();
            }
            return true;
        }
        return false;
    }

    // save or update the Address in db
    private void saveAddress() {
        EventParams params = new EventParams();
        // The analytics label is recorded before the home/office override below, so it holds
        // whatever the label field contained.
        params.put("order address location", geoString);
        params.put("order address label", addressLabel);
        OrderAnalytics.trackEvent(getString(R.string.order_address_save_tap), params);
        AppUtils.logEvent(this, "Pharma_location",
            "20");
        // Types 1 and 2 replace the typed label with "HOME" or "OFFICE", which fillForm matches
        // without regard to case when editing later.
        if (addressType == 1) {
            addressLabel = "HOME";
        } else if (addressType == 2) {
            addressLabel = "OFFICE";
        }

        // Both completion callbacks return RESULT_OK and finish, so the activity closes only after
        // the resolver reports the write. The token 101 is not checked.
        AsyncQueryHandler handler = new AsyncQueryHandler(getContentResolver()) {
            @Override
            protected void onInsertComplete(int token, Object cookie, Uri uri) {
                super.onInsertComplete(token, cookie, uri);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onUpdateComplete(int token, Object cookie, int result) {
                super.onUpdateComplete(token, cookie, result);
                setResult(RESULT_OK);
                finish();
            }
        };

        // populate values
        if (!TextUtils.isEmpty(geoString) && subAreaId != -1) {
            ContentValues values = new ContentValues();
            values.put("addressee_name", addresseeName);
            values.put("addressee_phone_no", phoneNumber);
            values.put("building", building);
            values.put("land_mark", landmark);
            values.put("geo_lat", selectedLocation.a);
            values.put("geo_long", selectedLocation.b);
            values.put("label", addressLabel);
            values.put("geo_string", geoString);
            values.put("sub_area_id", subAreaId);
            if (!editing) {
                handler.startInsert(101, null, Addresses.Address.CONTENT_URI, values);
                // The flag is set as soon as the insert is queued, before its completion callback
                // runs.
                LoginUtils.setPreference(this, "is_address_avialable", true);
            } else {
                // The update targets the single row whose _id matches the address passed in the
                // extras.
                handler.startUpdate(101, null, Addresses.Address.CONTENT_URI, values,
                        "_id = ?", new String[]{String.valueOf(addressToEdit.id)});
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar home button behaves like back: it closes the form if open, or else
                // finishes the activity. It returns RESULT_OK when OrderAnalytics reports a saved
                // address.
                if (addingNew) {
                    OrderAnalytics.hideKeyboard(this);
                    exitAddMode();
                } else {
                    if (OrderAnalytics.hasSavedAddress(this)) {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (addingNew) {
            OrderAnalytics.hideKeyboard(this);
            exitAddMode();
        } else {
            // RESULT_OK is returned only when OrderAnalytics reports a saved address. Otherwise
            // the default result is left in place.
            if (OrderAnalytics.hasSavedAddress(this)) {
                setResult(RESULT_OK);
            }
            super.onBackPressed();
        }
    }

    /**
     * Animate Add Address form
     */
    private void animateSheet(final RelativeLayout.LayoutParams params, int from, int to) {
        // Each animated value is written into the shared layout params, and requestLayout redraws
        // the sheet at that margin, so the sheet slides between the two values.
        final ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.d(600L);
        animator.a(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.topMargin = (Integer) animator.getAnimatedValue();
                addressInfoLayout.requestLayout();
            }
        });

        // This listener sets the texts for whatever mode addingNew holds when it runs, so the
        // button and title follow the latest mode switch. In form mode it also focuses the house
        // field and opens the keyboard.
        animator.a(new AnimatorListenerAdapter() {
            @Override
            public void b(Animator animation) {
                super.b(animation);
                // Set focus to first editText
                if (addingNew) {
                    houseNoEdit.requestFocus();
                    OrderAnalytics.showKeyboard(LocationPickerActivity.this, houseNoEdit);
                    confirmButton.setText(R.string.save_and_proceed_caps);
                    setTitle(R.string.add_new_address);
                } else {
                    confirmButton.setText(R.string.confirm_location_caps);
                    setTitle(R.string.drop_pin_at_the_delivery_location);
                }
                // Scrolls the form to the top in both modes.
                addressInfoLayout.smoothScrollTo(0, 0);
            }
        });

        animator.a();
    }

    /*Exit Add mode and show map view*/

     public void exitAddMode() {
         // Cleared first so the animation listener picks the map texts.
         addingNew = false;
         geoIndicatorText.setText(getResources().getString(R.string.order_place_marker_message));
         DisplayMetrics metrics = OrderAnalytics.getDisplayMetrics(this);
         if (metrics != null) {
             RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addressInfoLayout.getLayoutParams();
             // E.g. with 1920 px height, 168 px action bar and a 50 dp offset giving 150 px, the
             // sheet margin runs from 150 to 1752. It starts from the offset, not from the margin
             // 0 that enterAddMode left.
             int topMargin = metrics.heightPixels - actionBarHeight;
             int bottomMargin = AppUtils.dpToPx(this, markerOffsetDp);
             // Start animation
             animateSheet(params, bottomMargin, topMargin);
         }
         // Drops focus from the form fields so no field keeps input once the map is shown again.
         clearCurrentFocus();
     }

    public void enterAddMode() {
        OrderAnalytics.trackScreenView(getString(R.string.order_add_address_screen_view));
        addingNew = true;
        // The indicator shows the picked address text while the form is open. exitAddMode restores
        // the placement hint.
        geoIndicatorText.setText(geoString);
        DisplayMetrics metrics = OrderAnalytics.getDisplayMetrics(this);
        if (metrics != null) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addressInfoLayout
                .getLayoutParams();
            // E.g. 1920 px height and a 150 px offset animate the margin from 1770 to 0, so the
            // sheet covers the screen.
            int topMargin = metrics.heightPixels;
            int bottomMargin = AppUtils.dpToPx(this, markerOffsetDp);
            // Start animation
            animateSheet(params, topMargin - bottomMargin, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while formEnabled is false, that is after a new location and before a
        // serviceability callback or setLoading(true).
        if(formEnabled) {
            switch (v.getId()) {
                case R.id.order_edit_area_type_home_txt:
                case R.id.order_edit_area_type_home:
                    selectAddressType(v.getId());
                    break;
                case R.id.order_edit_area_type_office_txt:
                case R.id.order_edit_area_type_office:
                    selectAddressType(v.getId());
                    break;
                case R.id.order_edit_area_type_other_txt:
                case R.id.order_edit_area_type_other:
                    selectAddressType(v.getId());
                    // The label field only exists for "other", so focus moves there right after
                    // selectAddressType makes it visible.
                    labelEdit.requestFocus();
                    break;
                case R.id.btn_confirm_location:
                    // Map mode: a served area opens the form. An unserved one sends the user to
                    // order home, unless they came from there, in which case the button is hidden
                    // by onNonServiceable anyway.
                    if(!addingNew) {
                        if(hasServiceArea) {
                            enterAddMode();
                            EventParams params = new EventParams();
                            params.put("Order location-picker confirm tap", geoString);
                            OrderAnalytics.trackEvent(getString(R.string.order_location_picker_confirm_tap), params);
                        } else {
                            if (!fromOrderHome) {
                                startActivity(OrderDeeplinkHelper.getOrderHomeIntent(this));
                                finish();
                            }
                        }
                    } else {
                        // Form mode: a valid form is saved by validateForm itself. The sheet
                        // closes now, while the activity finishes only when the async write
                        // completes.
                        if (validateForm()) {
                            OrderAnalytics.hideKeyboard(this);
                            clearCurrentFocus();
                            exitAddMode();
                        }
                    }
                    break;
            }
        }
    }

    /* handle edit address */
    private void fillForm(Addresses.Address address) {
        // Empty fields in the stored address leave the form fields untouched, so loader pre-fill
        // can still fill them.
        if (!TextUtils.isEmpty(address.building)) {
            houseNoEdit.setText(address.building);
        }
        if (!TextUtils.isEmpty(address.landmark)) {
            streetEdit.setText(address.landmark);
        }
        if (!TextUtils.isEmpty(address.addresseeName)) {
            nameEdit.setText(address.addresseeName);
        }
        if (!TextUtils.isEmpty(address.addresseePhoneNumber)) {
            mobileEdit.setText(address.addresseePhoneNumber);
        }
        if (!TextUtils.isEmpty(address.label)) {
            if ("HOME".equalsIgnoreCase(address.label)) {
                selectAddressType(R.id.order_edit_area_type_home);
            } else if ("OFFICE".equalsIgnoreCase(address.label)) {
                selectAddressType(R.id.order_edit_area_type_office);
            } else {
                selectAddressType(R.id.order_edit_area_type_other);
            }
            // Set after selectAddressType, because that call empties the label field.
            labelEdit.setText(address.label);
        }
    }

    private void selectAddressType(int type) {
        // Every icon and text is reset to grey and the label row hidden and emptied before the
        // chosen type is highlighted. An unknown id leaves all grey and addressType unchanged.
        homeIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_establishment_grey));
        officeIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_doc_experience_grey));
        otherIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_location_grey));

        otherText.setTextColor(ContextCompat.c(this, R.color.grey_cool));
        homeText.setTextColor(ContextCompat.c(this, R.color.grey_cool));
        officeText.setTextColor(ContextCompat.c(this, R.color.grey_cool));
        otherLabelLayout.setVisibility(View.GONE);
        labelEdit.setText("");
        labelEdit.clearFocus();
        switch (type) {
            case R.id.order_edit_area_type_home:
            case R.id.order_edit_area_type_home_txt:
                addressType = 1;
                homeIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_establishment_blue));
                homeText.setTextColor(ContextCompat.c(this, R.color.blue_sky));
                break;
            case R.id.order_edit_area_type_office:
            case R.id.order_edit_area_type_office_txt:
                addressType = 2;
                officeIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_doc_experience_blue));
                officeText.setTextColor(ContextCompat.c(this, R.color.blue_sky));
                break;
            case R.id.order_edit_area_type_other:
            case R.id.order_edit_area_type_other_txt:
                addressType = 3;
                otherIcon.setImageDrawable(ContextCompat.a(this, R.drawable.ic_location_blue));
                otherLabelLayout.setVisibility(View.VISIBLE);
                otherText.setTextColor(ContextCompat.c(this, R.color.blue_sky));
                break;
            default:
                break;
        }
    }

    /* Callbacks - start */
    @Override
    public void onServiceabilityChecked(AreaServiceableResponse areaServiceableResponse) {
        // The sub-area id is taken only when the response has both a city and an area. Otherwise
        // the previous value, possibly -1, is kept.
        hasServiceArea = true;
        formEnabled = true;
        confirmButton.setText(R.string.confirm_location_caps);
        if (areaServiceableResponse.city != null && areaServiceableResponse.city.area != null) {
            subAreaId = areaServiceableResponse.city.area.id;
        }
    }

    @Override
    public void onNonServiceable() {
        hasServiceArea = false;
        formEnabled = true;
        TransitionManager.beginDelayedTransition(rootLayout);
        // Outside the order-home flow the button becomes a cancel-order button handled in onClick.
        // From order home it is hidden, so there is nothing to confirm.
        if(!fromOrderHome) {
            confirmButton.setText(R.string.cancel_order_caps);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public LatLng getCurrentLatLng() {
        // The last point given to onLocationSelected, or null before any.
        return selectedLocation;
    }

    /*Indicator of your location*/
    @Override
    public void onAddressSelected(String address) {
        // Used as the saved geo_string, as the analytics value and as the indicator text in form
        // mode.
        geoString = address;
    }

    @Override
    public void onLocationSelected(LatLng loc) {
        // Clicks stay off until this point's serviceability is reported.
        formEnabled = false;
        selectedLocation = loc;
    }

    private void clearCurrentFocus() {
        // getCurrentFocus returns null when no view has focus, so it is checked first.
        if(getCurrentFocus() != null) {
            getCurrentFocus().clearFocus();
        }
    }
    /*animate rootView change*/

    @Override
    public void setLoading(boolean isLoading) {
        // True enables clicks and shows the button. False is handed to onNonServiceable, which
        // sets formEnabled back to true.
        this.formEnabled = isLoading;
        TransitionManager.beginDelayedTransition(rootLayout);
        if(isLoading) {
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            onNonServiceable();
        }
    }

    /*Callbacks end*/
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> loader = null;
        // Any other id gets a null loader.
        if (id == LOADER_LOGIN_CUSTOMER_DATA) {
            // Queries only the name and mobile columns for the stored login user id.
            String userId = LoginUtils.getStringPreference(this, "login_user_id", "");
            String selection = "user_id = ?";
            String[] selectionArgs = new String[]{userId};
            loader = new CursorLoader(this, LoginData.CONTENT_URI,
                new String[]{"name", "mobile"},
                selection, selectionArgs, null);
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Data can be null
        if(data != null) {
            // Only the first row is read.
            if (loader.getId() == LOADER_LOGIN_CUSTOMER_DATA) {
                if (data.moveToFirst()) {
                    String name = data
                        .getString(data.getColumnIndex("name"));
                    String mobile = data.getString(data.getColumnIndex("mobile"));
                    // Fields that already hold text, from editing or typing, are not overwritten.
                    if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
                        mobileEdit.setText(mobile);
                    }
                    if (!Pattern.compile(".+@.+\\.[a-z]+").matcher(name).matches() &&
                        !name.equalsIgnoreCase("User") &&
                        TextUtils.isEmpty((nameEdit.getText().toString()))) {
                        nameEdit.setText(name);
                    }
                }
            }
        }
    }

    /**
     * Nothing to release, because the cursor values were copied into the text fields and no cursor
     * is kept.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}
}
