/*
 * Lets the signed-in user view and edit their profile. onCreate binds the form, fills it from the
 * LoginData parcel in the launching intent's extras, and reads the stored profile token. Each
 * field is edited through a picker or a child screen: the date picker, the blood-group spinner,
 * the city screen on request 101, mobile verification on 204, the camera on 301 and the gallery on
 * 302. Their results flow back into the views and fields that submitProfile reads. Pressing Done
 * validates the name, gathers the form into a Bundle and posts it as a profile update; on success
 * it uploads any newly chosen picture and finishes with result code 22. All requests are tagged
 * with TAG, so onPause can cancel them together.
 */
package com.priridex.fabric.userprofile;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.MenuItemCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Toast;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import com.google.i18n.phonenumbers.Phonenumber;
import com.priridex.fabric.CityActivity;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.analytics.ScreenTracker;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.entity.LoginData;
import com.priridex.fabric.entity.Upload;
import com.priridex.fabric.fit.ExploreActivity;
import com.priridex.fabric.fit.misc.FITWebengageEvents;
import com.priridex.fabric.login.MobileVerificationActivity;
import com.priridex.fabric.login.ProfilePictureView;
import com.priridex.fabric.misc.AccountRequest;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.FilePathUtils;
import com.priridex.fabric.misc.UploadRequest;
import com.priridex.fabric.ui.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.ui.text.TextView;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own date-set listener and spinner selection listener, so picker results land
 * directly in onDateSet and onItemSelected. Most view clicks go instead through the single
 * clickListener below.
 */
public class EditUserProfileActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    /**
     * Tags analytics screen views and every request this screen adds to the queue, so
     * cancelPendingRequests(TAG) in onPause reaches both the profile update and the picture
     * upload.
     */
    private static final String TAG = "EditUserProfileActivity";
    private LoginData loginData;
    /**
     * Holds the date the picker opens on. bindViews sets a default, populateProfile overwrites it
     * with a stored dob, and each onDateSet overwrites it again.
     */
    private Calendar dobCalendar;
    private MaterialEditText nameEditText;
    private TextView emailText;
    private TextView countryCodeText;
    private TextView telText;
    private View divider;
    private ImageView telIndicator;
    private RadioButton maleRadio;
    private RadioButton femaleRadio;

    private Resources resources;
    private TextView dobTextView;
    private TextView cityText;
    private NetworkImageView userImage;
    private ProfilePictureView facebookPicture;
    private SharedPreferences preferences;
    private ScrollView scrollView;
    private LinearLayout progressContainer;
    private ImageView editImage;
    private MaterialProgressDialog progressDialog;

    private SharedPreferences.Editor preferencesEditor;
    private Spinner bloodGroupSpinner;
    private Date dob;
    private Date today;
    /**
     * profileToken is read from preferences under profile_token in onCreate, with an empty string
     * if absent. It is passed to the update request, the upload request and mobile verification.
     */
    private String gender, dobInput, profileToken;
    private String mobileNumber;
    private String countryCode;
    private String userName;
    /**
     * Mirrors R.array.blood_groups, which is also the spinner's adapter data, so an index into
     * this array is a spinner position.
     */
    private String[] bloodGroups;
    /**
     * The current blood-group label. onItemSelected overwrites it on every spinner selection,
     * including the ones populateProfile makes in code.
     */
    private String bloodGroup;
    /**
     * Path of the resized picture from the camera or the gallery. uploadPicture uploads only when
     * this path is non-empty; otherwise the activity just finishes.
     */
    private String picturePath;

    protected RelativeLayout telLayout;
    private com.android.volley.plus.cache.SimpleImageLoader imageCache;
    private Uri photoUri;
    /**
     * photoDir is the per-user folder built by preparePhotoDir. uploadDir is reassigned to the
     * resized upload file each time an image task runs.
     */
    private File photoDir, uploadDir;
    /**
     * Both formats use the application locale and are created when the activity object is
     * constructed, so the application instance must already exist by then. With an English locale
     * the display pattern gives text such as 05 March 1992, and submitProfile parses that text
     * back, so both formats must keep the same pattern and locale.
     */
    private SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMMM yyyy", FabricApplication.getInstance().getLocale());
    private SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd", FabricApplication.getInstance().getLocale());
    /**
     * country holds a country name, not a code. It comes from AppUtils.getCountryName, the stored
     * selected_country_name or the city screen, and is converted to a code only where one is
     * needed. timeZone is set only by the city screen, so it stays null unless a city was picked.
     */
    private String formattedDob, city, country, timeZone;
    private NetworkImageView countryFlag;
    private View countryDivider;
    private RelativeLayout interestsLayout;
    protected RelativeLayout dobLayout;
    protected RelativeLayout bloodGroupLayout;
    protected RelativeLayout cityLayout1;
    protected RelativeLayout nameLayout;
    /**
     * Stays null until initTracking runs at the end of onCreate, yet every tracked click case
     * below dereferences it.
     */
    EventParams trackingParams = null;
    EventParams trackingParamsAlt;
    /**
     * Created once in bindViews and then reused, so showPhotoDialog can check isVisible on the
     * same instance before showing it again.
     */
    PhotoSourceDialog photoDialog;
    private Toolbar toolbar;
    private Bundle extras;

    /**
     * One listener serves the layout's rows, the Done action view and the photo dialog's buttons,
     * dispatching on the view id. Most cases record their analytics event before they act.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.image_edit:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.PROFILE_PHOTO_EDIT), trackingParams.getParams());

                    AppUtils.trackEvent(TAG, "Change profile pic", null, null);
                    ScreenTracker.trackElement(EditUserProfileActivity.this, getString(R.string.ACCOUNTS_SCREEN_EDITPROFILE),
                            getString(R.string.ACCOUNTS_ELEMENT_EDITPROFILE_UPDATEPHOTO));
                    showPhotoDialog();
                    break;
                // A click on the phone row and a click on its indicator both open mobile
                // verification.
                case R.id.layout_tel:
                case R.id.tel_indicator:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.BUTTON_PROFILE_MOBILE_EDIT), trackingParams.getParams());
                    ScreenTracker.trackElement(EditUserProfileActivity.this, getString(R.string.ACCOUNTS_SCREEN_EDITPROFILE),
                            getString(R.string.ACCOUNTS_ELEMENT_EDITPROFILE_CHANGEPHONE));
                    verifyMobile();
                    break;
                case R.id.layout_bloodgrp:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.PROFILE_BLOOD_CHANGE), trackingParams.getParams());

                    // Forwards a click anywhere on the row to the spinner, so the spinner opens
                    // its list of choices.
                    bloodGroupSpinner.performClick();
                    break;

                case R.id.layout_interests:
                    FITWebengageEvents.trackEvent(getString(R.string.FEED_HEALTH_INTEREST_BUTTON_TAP),
                            getString(R.string.USER_EDIT_PROFILE), getString(R.string.HEALTH_INTEREST_BUTTON),
                            getString(R.string.TAP), EditUserProfileActivity.this, null);
                    openExplore();

                    break;
                case R.id.et_dob:
                case R.id.layout_dob:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.PROFILE_DOB_CHANGE), trackingParams.getParams());

                    // Opens the picker on dobCalendar's current date.
                    showDatePicker();
                    break;
                case R.id.layout_city:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.PROFILE_CITY_CHANGE), trackingParams.getParams());

                    Intent mapsActivity = new Intent(v.getContext(), CityActivity.class);
                    // Starts the city screen with request code 101. onActivityResult reads the
                    // returned extras whenever data comes back, whatever the result code.
                    mapsActivity.putExtra("value", true);
                    mapsActivity.putExtra("from_sigup", true);
                    startActivityForResult(mapsActivity, 101);
                    overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);

                    break;
                case R.id.button_camera:
                    AppUtils.trackEvent(TAG, "Select pic from camera", null, null);

                    // Closes the source dialog before the permission is requested, but only while
                    // the activity is still alive.
                    if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                        if (photoDialog != null) {
                            photoDialog.dismiss();
                        }
                    }

                    // Only onPermissionsResult does anything here. When every requested permission
                    // is granted, the camera opens; a denial ends the flow.
                    PermissionCallback callback = new PermissionCallback() {
                        @Override
                        public void onPermissionChecked(boolean hasAllPermissions, boolean showRationale, String requestCode) {

                        }

                        @Override
                        public void onPermissionsResult(boolean allGranted, ArrayList<String> holdPermissions, ArrayList<String> rejectedPermissions) {
                            super.onPermissionsResult(allGranted, holdPermissions, rejectedPermissions);
                            if (allGranted) {
                                openCamera();
                            }
                        }
                    };
                    requestPermission(callback, android.Manifest.permission.CAMERA);

                    break;
                case R.id.button_gallery:
                    AppUtils.trackEvent(TAG, "Select pic from gallery", null, null);

                    if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                        if (photoDialog != null) {
                            photoDialog.dismiss();
                        }
                    }

                    // Reuses the callback variable for the gallery path. The gallery opens only
                    // after WRITE_EXTERNAL_STORAGE is granted.
                    callback = new PermissionCallback() {
                        @Override
                        public void onPermissionChecked(boolean hasAllPermissions, boolean showRationale, String requestCode) {

                        }

                        @Override
                        public void onPermissionsResult(boolean allGranted, ArrayList<String> holdPermissions, ArrayList<String> rejectedPermissions) {
                            super.onPermissionsResult(allGranted, holdPermissions, rejectedPermissions);
                            if (allGranted) {
                                openGallery();
                            }
                        }
                    };

                    requestPermission(callback, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    break;
                // Reached from the Done action view that onCreateOptionsMenu wires to this
                // listener.
                case R.id.action_done:
                    EventTracker.addCommonParams(trackingParams, EditUserProfileActivity.this);
                    Analytics.trackEvent(getString(R.string.BUTTON_PROFILE_DONE), trackingParams.getParams());
                    ScreenTracker.trackElement(EditUserProfileActivity.this, getString(R.string.ACCOUNTS_SCREEN_EDITPROFILE),
                            getString(R.string.ACCOUNTS_ELEMENT_EDITPROFILE_UPDATEPROFILE));
                    submitProfile();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        imageCache = FabricApplication.getInstance().getImageLoader();
        preferences = FabricApplication.getPreferences(getApplicationContext());
        preferencesEditor = preferences.edit();
        setupToolbar();
        // Views are bound before populateProfile so it has views to write into. bindViews also
        // sets the default dobCalendar, which a stored dob then replaces.
        bindViews();
        ScreenTracker.trackScreen(this, getString(R.string.ACCOUNTS_SCREEN_EDITPROFILE));
        // Without extras the form keeps its layout defaults and loginData stays null.
        // applyCityResult checks for that null before using loginData.
        extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            loginData = extras.getParcelable("user_profile_data");
            populateProfile(loginData);
        }

        // Read after the form is filled. The token is only used later, when the user submits,
        // verifies a number or uploads a picture.
        profileToken = preferences.getString("profile_token", "");

        //tracking analytics
        initTracking();
    }

    /**
     * Builds the shared tracking parameters once: the common params plus an Other_Type entry whose
     * key and value are the same string.
     */
    private void initTracking() {
        trackingParams = new EventParams();
        trackingParamsAlt = new EventParams();
        EventTracker.addCommonParams(trackingParams, this);
        EventTracker.addParam(trackingParams, getString(R.string.Other_Type), getString(R.string.Other_Type));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the form from a LoginData; a null argument leaves every view untouched. The shared
     * image cache is cleared first, so the pictures shown here are fetched again rather than taken
     * from it.
     */
    private void populateProfile(LoginData result) {
        if (result != null) {
            imageCache.clearCache();

            // Shows the facebookPicture view only when a facebook_uid exists and no picture was
            // uploaded, that is, when the flag is empty or false. When the flag is true, the
            // network image is shown instead, with a URL built from the stored login_user_id. In
            // any other case both views keep their layout visibility.
            if (!TextUtils.isEmpty(result.facebook_uid) && (TextUtils.isEmpty(result.has_picture_uploaded) ||
                    result.has_picture_uploaded.toLowerCase().equalsIgnoreCase("false"))) {
                facebookPicture.setVisibility(View.VISIBLE);
                userImage.setVisibility(View.GONE);
                facebookPicture.setPresetSize(-1);
                facebookPicture.setProfileId(result.facebook_uid);

            } else if (!TextUtils.isEmpty(result.has_picture_uploaded) && (result.has_picture_uploaded.toLowerCase().equalsIgnoreCase("true"))) {
                String url = "https://profile-images.example/" + preferences.getString("login_user_id","") + "/" + "original";
                userImage.b(url, imageCache);

                facebookPicture.setVisibility(View.GONE);
                userImage.setVisibility(View.VISIBLE);
            }

            // Places the cursor after the existing name, so typing appends to it.
            if (!AppUtils.isNullOrEmpty(result.name)) {
                nameEditText.setText(result.name);
                nameEditText.setSelection(result.name.length());
            }
            emailText.setText(result.email);

            // A number is shown only when both mobile and country are known. For example, a parsed
            // number with country code 91 puts +91 in countryCodeText and the national digits in
            // telText. If parsing returns null, the texts keep their layout values, but the colour
            // and visibility still change. Without both values, the add-number prompt is shown in
            // the accent colour, and the code and divider are hidden.
            if (!TextUtils.isEmpty(result.mobile) && !TextUtils.isEmpty(result.country)) {
                Phonenumber.PhoneNumber phoneData = AppUtils.parsePhoneNumber(result.mobile, result.country);
                if (phoneData != null) {
                    telText.setText(Long.toString(phoneData.getNationalNumber()));
                    String countrycode = Integer.toString(phoneData.getCountryCode());
                    // Integer.toString never produces a plus sign, so the prefix is added here.
                    if (!countrycode.startsWith("+")) {
                        countrycode = "+" + countrycode;
                    }
                    countryCodeText.setText(countrycode);
                }
                telText.setTextColor(getResources().getColor(R.color.color_profile_text));
                countryCodeText.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            } else {
                telText.setText(R.string.add_number);
                telText.setTextColor(getResources().getColor(R.color.priridex_blue));
                countryCodeText.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            // City and country come from the profile only as a pair. If either is missing, both
            // fall back to the last selected names stored in preferences, which have built-in
            // defaults of their own.
            if (!TextUtils.isEmpty(result.city) && !TextUtils.isEmpty(result.country)) {
                cityText.setText(result.city);
                country = AppUtils.getCountryName(result.country);
            } else {
                cityText.setText(preferences.getString("selected_city_name", "Bangalore"));
                country = preferences.getString("selected_country_name", "India");
            }

            // The flag depends on result.country alone. The ISO code is kept in countryCode and
            // the flag URL for it is passed to the flag view; without a country, the flag and its
            // divider are hidden.
            if(!TextUtils.isEmpty(result.country)){
                countryCode = AppUtils.getCountryIsoCode(result.country,EditUserProfileActivity.this);
                countryFlag.a(AppUtils.getFlagUrl(countryCode),imageCache);
                countryDivider.setVisibility(View.VISIBLE);
            } else{
                countryFlag.setVisibility(View.GONE);
                countryDivider.setVisibility(View.GONE);
            }


            // Gender is matched against m and f ignoring case and stored as M or F. Any other
            // value leaves both radios unchecked and gender null, so submitProfile sends no
            // gender.
            if (!TextUtils.isEmpty(result.gender)) {
                if (result.gender.toLowerCase().equalsIgnoreCase("m")) {
                    maleRadio.setChecked(true);
                    gender = "M";
                } else if (result.gender.toLowerCase().equalsIgnoreCase("f")) {
                    femaleRadio.setChecked(true);
                    gender = "F";
                }
            }

            // dob arrives as yyyy-MM-dd, e.g. 1992-03-05. It is shown in the display format and
            // copied into dobCalendar so the picker opens on it. A parse failure is only logged,
            // and the text and calendar keep their previous values.
            if (!TextUtils.isEmpty(result.dob)) {
                try {
                    dobTextView.setText(displayDateFormat.format(apiDateFormat.parse(result.dob)));
                    dobTextView.setTextColor(getResources().getColor(R.color.color_profile_text));
                    dobCalendar.setTime(apiDateFormat.parse(result.dob));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Selects the spinner entry equal to the stored group, ignoring case. The loop does
            // not stop at a match, and a value missing from the list leaves the spinner where it
            // was. An empty stored group selects position 0.
            if (!TextUtils.isEmpty(result.blood_group)) {
                int i = 0;
                for (String item : bloodGroups) {
                    if (result.blood_group.toLowerCase().equals(item.toLowerCase())){
                        bloodGroupSpinner.setSelection(i);
                        bloodGroup = item;
                    }
                    i++;
                }
            } else {
                bloodGroupSpinner.setSelection(0);
            }
        }
    }

    /**
     * Looks up the views and attaches their listeners, so it must run before populateProfile. The
     * photo dialog is also created here, before any click can ask to show it.
     */
    private void bindViews() {

        photoDialog = new PhotoSourceDialog();
        scrollView = (ScrollView) findViewById(R.id.parallax_view);
        progressContainer = (LinearLayout) findViewById(R.id.progressContainer);
        emailText = (TextView) findViewById(R.id.email);
        countryCodeText = (TextView) findViewById(R.id.country_code);
        telText = (TextView) findViewById(R.id.tel_num);
        divider = findViewById(R.id.divider);
        telIndicator = (ImageView) findViewById(R.id.tel_indicator);
        telIndicator.setOnClickListener(clickListener);
        telLayout = (RelativeLayout) findViewById(R.id.layout_tel);
        telLayout.setOnClickListener(clickListener);

        nameEditText = (MaterialEditText) findViewById(R.id.name);

        bloodGroupLayout = (RelativeLayout) findViewById(R.id.layout_bloodgrp);
        bloodGroupLayout.setOnClickListener(clickListener);
        bloodGroupSpinner = (Spinner) findViewById(R.id.bloodgroup);
        bloodGroupSpinner.setOnItemSelectedListener(this);
        // The same array backs the adapter, so spinner positions match the indices populateProfile
        // walks and the entry 0 that submitProfile checks.
        bloodGroups = getResources().getStringArray(R.array.blood_groups);

        bloodGroupSpinner.setAdapter(new ArrayAdapter(this, R.layout.item_country_spinner, R.id.item, bloodGroups));

        maleRadio = (RadioButton) findViewById(R.id.radio_male);
        femaleRadio = (RadioButton) findViewById(R.id.radio_female);

        dobTextView = (TextView) findViewById(R.id.et_dob);
        dobLayout = (RelativeLayout) findViewById(R.id.layout_dob);
        dobLayout.setOnClickListener(clickListener);

        // Sets the picker's default date for when no dob is known. Calendar months count from 0,
        // so MONTH 1 is February, giving 1 February 1990.
        dobCalendar = Calendar.getInstance();
        dobCalendar.set(Calendar.YEAR, 1990);
        dobCalendar.set(Calendar.MONTH, 1);
        dobCalendar.set(Calendar.DAY_OF_MONTH, 1);

        cityText = (TextView) findViewById(R.id.city);
        countryFlag = (NetworkImageView) findViewById(R.id.country_flag);
        countryDivider = findViewById(R.id.country_divider);

        cityLayout1 = (RelativeLayout) findViewById(R.id.layout_city);
        cityLayout1.setOnClickListener(clickListener);

        userImage = (NetworkImageView) findViewById(R.id.user_image);
        facebookPicture = (ProfilePictureView) findViewById(R.id.fb_image);
        facebookPicture.setPresetSize(-4);

        editImage = (ImageView) findViewById(R.id.image_edit);
        editImage.setOnClickListener(clickListener);

        nameLayout = (RelativeLayout) findViewById(R.id.layout_name);
        nameLayout.setOnClickListener(clickListener);

        // The interests row is looked up, shown and wired only when the feed is enabled. Otherwise
        // interestsLayout stays null and the row keeps its layout visibility.
        if (ConsultUtils.isFeedEnabled(this)) {
            interestsLayout = (RelativeLayout) findViewById(R.id.layout_interests);
            interestsLayout.setVisibility(View.VISIBLE);
            interestsLayout.setOnClickListener(clickListener);
        }

    }

    private void setupToolbar() {
        a(toolbar);
        c().c(14);
        c().d(R.drawable.ic_cross_white);
        c().d(true);
        c().b(true);
        c().a(true);
        c().b(R.string.title_activity_editprofile);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The Done item carries its own action view, and clicks on an action view do not reach
        // onOptionsItemSelected. Its click is therefore routed to clickListener's action_done
        // case.
        getMenuInflater().inflate(R.menu.menu_profile_edit, menu);
        MenuItem item = menu.findItem(R.id.action_done);
        MenuItemCompat.getActionView(item).setOnClickListener(clickListener);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity and then continues into default, so the base class still
        // handles that item too. The Done item submits the form and consumes the event.
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                closeActivity();
            default:
                result = super.onOptionsItemSelected(item);
                break;
            case R.id.action_done:
                EventTracker.addCommonParams(trackingParams, this);
                Analytics.trackEvent(getString(R.string.BUTTON_PROFILE_DONE), trackingParams.getParams());
                submitProfile();
                result = true;
                break;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Leaving the screen dismisses the progress and photo dialogs. It also cancels every
        // queued request tagged TAG, so their listeners are not called after the pause.
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        dismissDialog(photoDialog);
        FabricApplication.getInstance().cancelPendingRequests(TAG);
        // The form comes back so Done can be pressed again after a cancelled request.
        progressContainer.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppUtils.trackScreenView(TAG);
    }

    /**
     * Lets any image picker answer through a chooser, using request code 302. The returned URI is
     * handled in onActivityResult once storage permission is granted.
     */
    public void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 302);
    }

    /**
     * Opens the explore screen on its followed tab; no result is awaited.
     */
    private void openExplore() {
        Intent explore = new Intent(EditUserProfileActivity.this, ExploreActivity.class);
        explore.putExtra("explore_tab_type", "explore_tab_type_followed");
        startActivity(explore);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    /**
     * Validates and collects the form before sending it. The name must be 3 to 50 characters
     * inclusive; a two-letter name, for example, shows the invalid-name error and nothing is sent.
     */
    private void submitProfile() {

        userName = nameEditText.getText().toString();
        if (userName.length() >= 3 && userName.length() <= 50) {
            // Rebuilds the phone number as code plus digits, e.g. +91 and 9876543210 give
            // +919876543210. A code text without a plus gets one, so an empty code yields just +
            // before the digits.
            String telCode = countryCodeText.getText().toString();
            if (!telCode.startsWith("+")) {
                telCode = "+" + telCode;
            }
            mobileNumber = telCode + telText.getText().toString();
            city = cityText.getText().toString();
            dobInput = dobTextView.getText().toString();

            // The displayed date is parsed back to yyyy-MM-dd, so 05 March 1992 becomes
            // 1992-03-05. On a parse failure, formattedDob keeps its earlier value, which is null
            // on the first submit, so no dob is sent.
            if (!TextUtils.isEmpty(dobInput)) {
                try {
                    formattedDob = apiDateFormat.format(displayDateFormat.parse(dobInput));
                    dob = apiDateFormat.parse(formattedDob);
                    today = apiDateFormat.parse(apiDateFormat.format(new Date()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }


            // country is a name at this point and is converted here into the code sent as
            // form_country.
            String code = AppUtils.getCountryCode(country);

            Bundle userBundle = new Bundle();
            userBundle.putString("form_user_name", userName);
            userBundle.putString("form_mobile_number", mobileNumber);
            userBundle.putString("form_city", city);
            userBundle.putString("form_country", code);
            // Null unless the city screen returned a time zone.
            userBundle.putString("time_zone", timeZone);

            if (!TextUtils.isEmpty(formattedDob)) {
                userBundle.putString("form_dob", formattedDob);
            }

            if (!TextUtils.isEmpty(gender)) {
                userBundle.putString("form_gender", gender);
            }

            // Comparing against the array's first label, ignoring case, turns that choice into an
            // empty form_blood_group. Any other label is sent as it is.
            if (!TextUtils.isEmpty(bloodGroup)) {
                // The first entry of the list stands for no blood group
                String group[] = getResources().getStringArray(R.array.blood_groups);
                if (bloodGroup.equalsIgnoreCase(group[0])) {
                    userBundle.putString("form_blood_group", "");
                } else {
                    userBundle.putString("form_blood_group", bloodGroup);
                }
            }

            // Without a network, only a toast is shown and the form stays as it is.
            if (AppUtils.isNetworkAvailable(this)) {
                sendProfileUpdate(userBundle);
            } else {
                Toast.makeText(this, getString(R.string.no_inetrnet), Toast.LENGTH_SHORT).show();
            }

        } else {
            nameEditText.setError(Html.fromHtml(String.format(getString(R.string
                    .patient_name_invalid), getResources().getString(R.string.error_color))));
        }
    }

    private void sendProfileUpdate(Bundle userBundle) {
        // Hides the form behind the progress view until a response arrives. Both response
        // listeners show the form again.
        progressContainer.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

        String requestUrl = "https://accounts.example" + "/update_profile_with_token";
        String userName = userBundle.getString("form_user_name");
        String gender = userBundle.getString("form_gender");
        String mobileNumber = userBundle.getString("form_mobile_number");
        String dob = userBundle.getString("form_dob");
        String bloodGroup = userBundle.getString("form_blood_group");
        String city = userBundle.getString("form_city");
        String country = userBundle.getString("form_country");
        String timezone = userBundle.getString("time_zone");

        //tracking analytics
        EventParams trackingParamsAlt = new EventParams();
        // A local EventParams, shadowing the field of the same name, sends every submitted value,
        // time zone included, as user attributes. The time zone never goes into the request
        // parameters.
        trackingParamsAlt.add(getString(R.string.USER_NAME), userName)
                .add(getString(R.string.USER_GENDER), gender)
                .add(getString(R.string.USER_MOBILE_NUMBER), mobileNumber)
                .add(getString(R.string.USER_DOB), dob)
                .add(getString(R.string.USER_BLOOD_GROUP), bloodGroup)
                .add(getString(R.string.USER_CITY), city)
                .add(getString(R.string.USER_TIMEZONE), timezone);
        Analytics.setUserAttributes(trackingParamsAlt.getParams());

        // Empty values are left out of the request, except blood_group, which is always present
        // and is empty when no group was chosen. A mobile value containing the text Add Mobile
        // Number is also left out.
        ArrayMap<String, String> params = new ArrayMap<String, String>();
        if (!TextUtils.isEmpty(userName))
            params.put("name", userName);
        if (!TextUtils.isEmpty(mobileNumber) && !mobileNumber.contains("Add Mobile Number"))
            params.put("mobile", mobileNumber);
        if (!TextUtils.isEmpty(city))
            params.put("city", city);
        if (!TextUtils.isEmpty(country))
            params.put("country", country);
        if (!TextUtils.isEmpty(gender))
            params.put("gender", gender);
        if (!TextUtils.isEmpty(dob))
            params.put("dob", dob);
        if (!TextUtils.isEmpty(bloodGroup))
            params.put("blood_group", bloodGroup);
        else
            params.put("blood_group", "");

        // Carries the stored profile token and the collected parameters. Success goes to
        // loginResponseListener and failure to errorListener; the TAG tag lets onPause cancel the
        // request.
        AccountRequest<LoginData> loginRequest = new AccountRequest<LoginData>(1, requestUrl, LoginData.class, profileToken, params,
                loginResponseListener, errorListener);

        FabricApplication.getInstance().addToRequestQueue(loginRequest, TAG);
    }

    /**
     * Runs after a successful profile update. With a picture path, it queues an upload request
     * that carries the file under the photo key. Without one, it sets result 22 and finishes at
     * once.
     */
    private void uploadPicture() {

        String requestUrl = "https://accounts.example" + "/upload_display_picture_with_token";

        if (picturePath != null && !TextUtils.isEmpty(picturePath)) {
            UploadRequest<Upload> uploadRequest = new UploadRequest<Upload>(1, requestUrl, Upload.class, profileToken, null,
                    uploadResponseListener, uploadErrorListener);

            uploadRequest.a("photo", picturePath);
            uploadRequest.b(true);

            FabricApplication.getInstance().addToRequestQueue(uploadRequest, TAG);
        } else {
            setResult(22);
            closeActivity();
        }
    }

    /**
     * On upload success, the network image URL for this user is invalidated in the cache. The
     * picture decoded from the local file at 780 by 780 is then handed to the cache with that URL
     * and the image view. The activity finishes with result 22.
     */
    Response.Listener<Upload> uploadResponseListener = new Response.Listener<com.priridex.fabric.entity.Upload>() {
        @Override
        public void onResponse(com.priridex.fabric.entity.Upload upload) {
            setResult(22);
            String url = "https://profile-images.example/" + preferences.getString("login_user_id","") + "/" + "original";
            imageCache.invalidate(url);
            userImage.setVisibility(View.VISIBLE);
            facebookPicture.setVisibility(View.GONE);
            imageCache.set(url, userImage, AppUtils.decodeBitmap(picturePath, 780, 780));

            closeActivity();
        }
    };


    /**
     * An upload failure only shows a toast. The profile update has already succeeded, and the
     * activity stays open.
     */
    Response.ErrorListener uploadErrorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            Toast.makeText(EditUserProfileActivity.this, getString(R.string.update_failed_try_again), Toast
                    .LENGTH_SHORT)
                    .show();
        }
    };

    /**
     * The profile is saved and the form is shown again. The picture step follows only if the
     * network is still available; otherwise the screen simply stays open.
     */
    Response.Listener<LoginData> loginResponseListener = new Response.Listener<LoginData>() {
        @Override
        public void onResponse(LoginData result) {
            progressContainer.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            if (AppUtils.isNetworkAvailable(EditUserProfileActivity.this)) {
                uploadPicture();
            }
        }
    };

    /**
     * Chooses between the invalid-name toast and the generic one by looking for a name entry in
     * the errors object of the response body. A missing body, or one that is not JSON, is caught
     * as NullPointerException or JSONException and leads to the generic toast.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {

        @Override
        public void onErrorResponse(VolleyError error) {
            Boolean badName = false;
            try {
                String errorData = AppUtils.getResponseBody(error.networkResponse);

                JSONObject json = new JSONObject(errorData);
                JSONObject errors = (JSONObject) json.get("errors");
                badName = errors.has("name");

            } catch (JSONException e) {
                e.printStackTrace();

            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The form is shown again in every failure case, so the user can correct it and
            // resubmit.
            progressContainer.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);

            if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                if (badName)
                    Toast.makeText(EditUserProfileActivity.this, getString(R.string.invalid_user_name), Toast
                            .LENGTH_SHORT).show();
                else
                    Toast.makeText(EditUserProfileActivity.this, getString(R.string
                            .update_failed_try_again), Toast
                            .LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Fires on user choices and on populateProfile's setSelection calls, which keeps bloodGroup
     * equal to the label on display.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        bloodGroup = (String) parent.getItemAtPosition(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Takes the clicked radio button. Every click records the gender-change event, but gender
     * changes only when the clicked button ends up checked.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        switch (view.getId()) {
            case R.id.radio_male:
                EventTracker.addCommonParams(trackingParams, this);
                Analytics.trackEvent(getString(R.string.PROFILE_GENDER_CHANGE), trackingParams.getParams());
                if (checked)
                    gender = "M";
                break;

            case R.id.radio_female:
                EventTracker.addCommonParams(trackingParams, this);
                Analytics.trackEvent(getString(R.string.PROFILE_GENDER_CHANGE), trackingParams.getParams());
                if (checked)
                    gender = "F";
                break;
        }
    }

    /**
     * Opens on dobCalendar's date and caps the selectable date at the current moment, so a future
     * birth date cannot be chosen.
     */
    private void showDatePicker() {
        final DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, dobCalendar
                .get(Calendar.YEAR), dobCalendar.get(Calendar.MONTH), dobCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance(FabricApplication.getInstance().getLocale())
                .getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * monthOfYear counts from 0 like Calendar.MONTH, so it is stored unchanged. The formatted text
     * set here is what submitProfile later parses back.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dobCalendar.set(Calendar.YEAR, year);
        dobCalendar.set(Calendar.MONTH, monthOfYear);
        dobCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        dobTextView.setText(displayDateFormat.format(dobCalendar.getTime()));
        dobTextView.setTextColor(getResources().getColor(R.color.color_profile_text));
    }

    /**
     * Shows the photo dialog only while the activity is alive and the dialog is not already
     * visible, so repeated taps don't show it twice.
     */
    private void showPhotoDialog() {
        if (AppUtils.isActivityAlive(EditUserProfileActivity.this) && !photoDialog.isVisible()) {
            photoDialog.show(getSupportFragmentManager(), "Dailog");
        }
    }

    /**
     * Dialog offering the camera or the gallery as the picture source. Its body comes from
     * dailog_file_add, and both of its buttons feed the activity's clickListener, which handles
     * button_camera and button_gallery.
     */
    @SuppressLint("ValidFragment")
    public class PhotoSourceDialog extends com.avast.android.dialogs.b.a {

        /**
         * Inflates dailog_file_add, passes it to the builder and returns the same builder.
         */
        @Override
        public com.avast.android.dialogs.a.b.a a(com.avast.android.dialogs.a.b.a alertDialogBuilder) {
            alertDialogBuilder.a(LayoutInflater.from(getActivity())
                    .inflate(R.layout.dailog_file_add, null));

            return alertDialogBuilder;
        }

        /**
         * The listeners are attached here because the buttons exist only once the dialog's view
         * has been created.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            view.findViewById(R.id.button_camera).setOnClickListener(clickListener);
            view.findViewById(R.id.button_gallery).setOnClickListener(clickListener);
        }
    }

    /**
     * Capturing needs mounted external storage. The full-size image is written to the original
     * file, which CameraCaptureTask reads back after request 301.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        boolean isStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        if (isStorageAvailable) {
            preparePhotoDir();
            File photoFile = getPhotoFile(photoDir.getPath(), true);
            // Building the upload file's path also creates its folder, which the resize step later
            // writes into.
            File photoUploadFile = getPhotoFile(photoDir.getPath(), false);
            photoUri = Uri.fromFile(photoFile);
            AppLogger.log(null, "File URI = " + photoUri.toString());
            if (photoUri == null) {
                AppLogger.log(null, "Cannot find a place to put photo");
                Toast.makeText(EditUserProfileActivity.this, getString(R.string.cannot_take_pic), Toast.LENGTH_LONG).show();
            } else {

                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 301);
            }
        } else {
            AppLogger.log(null, "Cannot find a place to put photo");
            Toast.makeText(EditUserProfileActivity.this, getString(R.string.cannot_take_pic), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Results from the child screens are handled by request code. Codes 204 (mobile), 301 (camera)
     * and 302 (gallery) count only with RESULT_OK. Code 101 (city) counts whenever data is
     * returned.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 204:
                    if (data != null) {
                        // The verified number is parsed against the code for the current country
                        // and split into code and national digits, as in populateProfile. A failed
                        // parse leaves the shown number unchanged.
                        Object country_code = data.getExtras().get("current_user_mobile");
                        Phonenumber.PhoneNumber phoneData = AppUtils.parsePhoneNumber(country_code.toString(), AppUtils.getCountryCode(country));

                        if (phoneData != null) {
                            telText.setText(Long.toString(phoneData.getNationalNumber()));
                            String countrycode = Integer.toString(phoneData.getCountryCode());
                            if (!countrycode.startsWith("+")) {
                                countrycode = "+" + countrycode;
                            }
                            countryCodeText.setText(countrycode);
                        }
                    }
                    break;
                case 301:
                    // The camera permission is checked again before the captured file is resized
                    // in the background.
                    PermissionCallback callback = new PermissionCallback() {
                        @Override
                        public void onPermissionChecked(boolean hasAllPermissions, boolean showRationale, String requestCode) {

                        }

                        @Override
                        public void onPermissionsResult(boolean allGranted, ArrayList<String> holdPermissions, ArrayList<String> rejectedPermissions) {
                            super.onPermissionsResult(allGranted, holdPermissions, rejectedPermissions);
                            if (allGranted) {
                                new CameraCaptureTask().execute();
                            }
                        }
                    };
                    requestPermission(callback, android.Manifest.permission.CAMERA);
                    break;

                case 302:
                    // Storage permission is needed to read the picked file. data comes from the
                    // enclosing call and is read only once the permission is granted.
                    callback = new PermissionCallback() {
                        @Override
                        public void onPermissionChecked(boolean hasAllPermissions, boolean showRationale, String requestCode) {

                        }

                        @Override
                        public void onPermissionsResult(boolean allGranted, ArrayList<String> holdPermissions, ArrayList<String> rejectedPermissions) {
                            super.onPermissionsResult(allGranted, holdPermissions, rejectedPermissions);
                            if (allGranted) {
                                Uri selectedImage = data.getData();
                                new ImagePickTask().execute(selectedImage);
                            }
                        }
                    };
                    requestPermission(callback, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
            }
        }

        // The city screen's extras are applied even without RESULT_OK, as long as an intent came
        // back.
        if (requestCode == 101 && data != null) {
            applyCityResult(data.getExtras());
        }
    }

    /**
     * Shows a progress dialog, resizes the captured original into the upload file off the main
     * thread, then displays the result and stores its path in picturePath.
     */
    private class CameraCaptureTask extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                progressDialog = new MaterialProgressDialog(EditUserProfileActivity.this);
                progressDialog.setMessage(getString(R.string.adding_pic));
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // An empty path is returned when the folder is missing. onPostExecute then shows
            // nothing and picturePath becomes empty, so no upload happens.
            String resizedPath = "";
            preparePhotoDir();
            if (photoDir != null && photoDir.exists()) {
                File originalImage = getPhotoFile(photoDir.getPath(), true);
                uploadDir = getPhotoFile(photoDir.getPath(), false);
                // The picture is resized to fit 780 by 780. The same bounds are used when decoding
                // for display and when handing the picture to the cache after upload.
                resizedPath = AppUtils.resizeImage(originalImage.getPath(), uploadDir.getPath(), 780, 780, true);
            }
            return resizedPath;
        }

        @Override
        protected void onPostExecute(final String result) {
            // Results that arrive after the activity is gone are ignored, including the dialog
            // dismissal.
            if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                progressDialog.dismiss();
                picturePath = result;
                if (!TextUtils.isEmpty(result)) {
                    BitmapDrawable cameraBitmap = new BitmapDrawable(resources, AppUtils.decodeBitmap(result, 780, 780));
                    if (userImage != null) {
                        facebookPicture.setVisibility(View.GONE);
                        userImage.setVisibility(View.VISIBLE);
                        userImage.setImageDrawable(cameraBitmap);
                    }
                }
                super.onPostExecute(result);
            }
        }
    }

    /**
     * Follows the same flow as CameraCaptureTask, but for a gallery URI: resolve the URI to a file
     * path, resize it into the upload file, then show it.
     */
    public class ImagePickTask extends AsyncTask<Uri, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                progressDialog = new MaterialProgressDialog(EditUserProfileActivity.this);
                progressDialog.setMessage(getString(R.string.adding_pic));
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(Uri... params) {
            String resizedPath = resizePickedImage(params);
            return resizedPath;
        }

        @Override
        protected void onPostExecute(final String result) {
            showPickedImage(result);
        }

        /**
         * If the folder is missing or either path is empty, the source path is returned unresized,
         * possibly null, and becomes picturePath as it is.
         */
        protected String resizePickedImage(Uri... params) {
            String selectedImgPath = FilePathUtils.getPath(EditUserProfileActivity.this, params[0]);
            preparePhotoDir();
            if (photoDir != null && photoDir.exists()) {
                uploadDir = getPhotoFile(photoDir.getPath(), false);
                if (!TextUtils.isEmpty(selectedImgPath) && !TextUtils.isEmpty(uploadDir.getPath())) {
                    selectedImgPath = AppUtils.resizeImage(selectedImgPath, uploadDir.getPath(), 780, 780, true);
                }
            }
            return selectedImgPath;
        }

        protected void showPickedImage(String result) {
            if (AppUtils.isActivityAlive(EditUserProfileActivity.this)) {
                progressDialog.dismiss();
                picturePath = result;
                if (!TextUtils.isEmpty(result)) {
                    BitmapDrawable drawablePickedImage = new BitmapDrawable(resources, AppUtils.decodeBitmap(result, 780, 780));
                    if (userImage != null) {
                        userImage.setVisibility(View.VISIBLE);
                        facebookPicture.setVisibility(View.GONE);
                        userImage.setImageDrawable(drawablePickedImage);
                    }
                }

                super.onPostExecute(result);
            }
        }
    }

    /**
     * Builds the per-user folder from the disk cache directory plus profile_files and the stored
     * login_user_id, and creates it if needed. openCamera and both image tasks call this before
     * using photoDir.
     */
    private void preparePhotoDir() {
        photoDir = com.android.volley.plus.misc.Utils.getDiskCacheDir(this, "profile_files" + File.separator + preferences.getString("login_user_id",""));
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
    }

    /**
     * Returns a fixed file name inside an original or an upload subfolder, creating the subfolder
     * first. Each new capture or pick therefore overwrites the previous file of that kind.
     */
    private File getPhotoFile(String parentPath, boolean original) {
        String folderName = (original) ? "original" : "upload";

        File imagePikFolder = new File(parentPath + File.separator + "bundle_user_file_name"
                + File.separator + folderName);

        if (!imagePikFolder.exists()) {
            imagePikFolder.mkdirs();
        }

        return new File(imagePikFolder.getPath() + File.separator + "bundle_user_file_name" + ".jpg");
    }

    // Dismisses the dialog if it is showing; any failure while dismissing is only logged
    public void dismissDialog(DialogFragment dialog) {
        try {
            if (dialog != null && dialog.isVisible()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the city screen's result into the form: city text, country name, ISO code and flag,
     * and time zone. loginData's country code is updated too, when a profile was passed in.
     */
    private void applyCityResult(Bundle result) {
        cityText.setText(result.getString("bundle_city_name"));
        country = result.getString("bundle_country_name");
        countryCode = AppUtils.getCountryIsoCode(result.getString("bundle_country_code"),EditUserProfileActivity.this);
        countryFlag.a(AppUtils.getFlagUrl(countryCode),imageCache);
        timeZone = result.getString("bundle_timezone");
        if (loginData != null) {
            loginData.country = AppUtils.getCountryCode(country);
        }
    }

    /**
     * Every finish in this screen, from the home button and from the upload paths, goes through
     * here.
     */
    private void closeActivity() {
        finish();
    }

    /**
     * Starts mobile verification with the profile token and a flag marking the edit-profile screen
     * as the caller. The verified number comes back under request code 204.
     */
    private void verifyMobile() {

        AppUtils.trackEvent(TAG, "Verify mobile", null, null);

        Intent intent = new Intent(this, MobileVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("profile_token", profileToken);
        bundle.putBoolean("bundle_if_from_edit_profile", true);
        intent.putExtras(bundle);

        startActivityForResult(intent, 204);
    }

}
