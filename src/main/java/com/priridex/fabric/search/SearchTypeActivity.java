/*
 * Hosts the omni-search screen. It reads a nested search bundle from the launching intent or from
 * saved state, shows a speciality picker or a location picker in one container, and keeps the
 * toolbar and the location label in step with what is shown. The pickers report a chosen
 * speciality or locality through handleSearchSelection, which logs analytics and opens the search
 * results, started either by the fragment or by this activity. The current locality is rebuilt
 * from shared preferences on create, resume and back press, so those preferences act as state
 * shared with other screens.
 */
package com.priridex.fabric.search;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.MainActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.Analytics;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.analytics.EventTracker;
import com.priridex.fabric.base.BaseActivity;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LocationHelper;
import com.priridex.fabric.misc.TextLocalizer;
import com.priridex.fabric.result.SearchResultActivity;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public class SearchTypeActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener,
                                                                AppUtils.AnalyticsListener {

    /**
     * Public and never set in this class; its value is copied into every bundle built by
     * buildSearchArguments.
     */
    public Boolean isFromSpecialityListing = false;

    public LocationFragment locationFragment;
    /**
     * Read from the search bundle; when true, a selection only closes this screen and neither
     * tracks analytics nor opens results.
     */
    boolean isFromHomeSpeciality;
    /**
     * Launch fragment type
     * Values:
     * 1 - SpecialityFragment
     * 2 - LocationFragment
     */
    private int searchType;
    /**
     * Nested bundle stored under bundle_search; when it is absent, searchType stays 0 and
     * addInitialFragment adds no fragment.
     */
    private Bundle searchBundle;
    private TextView toolbarTitle;
    private ImageView arrowDown;
    /**
     * The intent extras on first launch, or the saved state on re-creation; passed as arguments to
     * each fragment and copied back into saved state.
     */
    private Bundle arguments;
    private View customToolbar;
    private SpecialityFragment specialityFragment;
    private EventParams eventProperties;
    /**
     * User selections Handlers
     */
    private String cityName = "";
    private String countryName = "";
    /**
     * Starts non-null; updateLocationLabel overwrites its fields in place from preferences, and
     * handleSearchSelection may replace it with the picker's selection.
     */
    private Localities.Locality locality = new Localities.Locality();
    private Specialties.Specialty speciality = new Specialties.Specialty();
    //Views
    private LinearLayout locationContainer;
    private TextView editCity;
    //Preferences
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Toolbar toolbar;
    /**
     * Taken from the launch extras; when true, finish also starts MainActivity.
     */
    private boolean fromNotification = false;
    /**
     * Values 1 and 2 choose which notification label is tracked in onCreate; 0 when the bundle
     * lacks the key.
     */
    private int omniSegmentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchtype);
        preferences = FabricApplication.getPreferences(getApplicationContext());
        editor = preferences.edit();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        customToolbar = toolbar.findViewById(R.id.custom_layout_for_omni_toolbar);
        editCity = (TextView) findViewById(R.id.edit_city);
        locationContainer = (LinearLayout) findViewById(R.id.ll_location_container);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_cust_title);


        arrowDown = (ImageView) findViewById(R.id.arrow_down);

        // Saved state can stand in for the extras because onSaveInstanceState copies all of the
        // original arguments into it, so the same keys are found either way.
        if (savedInstanceState == null) {
            arguments = getIntent().getExtras();
        } else {
            arguments = savedInstanceState;
        }
        searchBundle = arguments.getBundle("bundle_search");
        if (searchBundle != null) {
            searchType = searchBundle.getInt("bundle_search_type");
            isFromHomeSpeciality = searchBundle.getBoolean("isFromHomeSpecialityFragment", false);
            omniSegmentType = searchBundle.getInt("omni_segment_type", 0);
        }

        fromNotification = arguments.getBoolean("bundle_is_from_notification");

        // Notification launches log which omni segment was opened, and report a campaign id when
        // the extras carry a non-empty one; other segment values log no segment event.
        if (fromNotification){
            if (omniSegmentType == 2) {
                AppUtils.trackEvent("Growth Hack", "Notification click", "Doctor omni search", null);
            } else if (omniSegmentType == 1) {
                AppUtils.trackEvent("Growth Hack", "Notification click", "Diagnostic omni search", null);
            }
            String campaignId = arguments.getString("campaignId");
            if (!TextUtils.isEmpty(campaignId)){
                EventTracker.trackCampaign(campaignId);
            }
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Tapping the location row records a location-change event with this activity's parameters
        // before swapping in the location picker.
        locationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventParams eventParams = new EventParams();
                EventTracker.addEventParams(eventParams, "Others", "Others");
                EventTracker.addActivityParams(eventParams, SearchTypeActivity.this);
                Analytics.track(getString(R.string.OMNI_LOCATION_CHANGE_TAP), eventParams.build());
                showLocationFragment();
            }
        });
        // The arrow reuses the container's click handler, so both log the same event and open the
        // same picker.
        arrowDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationContainer.callOnClick();
            }
        });
        // The label is filled before any fragment is added, so the locality field already holds
        // the stored selection.
        updateLocationLabel();
        addInitialFragment();
        getSupportFragmentManager().a(SearchTypeActivity.this);
        eventProperties = new EventParams();
    }

    /**
     * Type 1 shows the speciality picker with the custom title and back icon; type 2 shows the
     * location picker with a plain title and a close icon; any other value adds nothing. The
     * fragment gets the same arguments bundle the activity read in onCreate.
     */
    private void addInitialFragment() {
        if (getSupportFragmentManager().a(R.id.fragment_container) == null) {
            if (searchType == 1) {
                toolbar.setTitle(null);
                customToolbar.setVisibility(View.VISIBLE);
                toolbarTitle.setText(R.string.find_book);
                toolbar.setNavigationIcon(R.drawable.ic_back_white);
                specialityFragment = (SpecialityFragment) Fragment.instantiate(this, SpecialityFragment.class.getName(), arguments);
                replaceFragment(specialityFragment);

            } else if (searchType == 2) {
                customToolbar.setVisibility(View.GONE);
                toolbar.setTitle(R.string.frag_search_sel_location);
                toolbar.setNavigationIcon(R.drawable.ic_cross_white);
                locationFragment = (LocationFragment) Fragment.instantiate(this, LocationFragment.class.getName(), arguments);
                replaceFragment(locationFragment);
            }
        }
    }

    /**
     * Used only for the first fragment; showLocationFragment builds its own transaction for later
     * swaps.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.b(R.id.fragment_container, fragment);
        transaction.b();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();
        AppUtils.trackScreen("SearchTypeActivity");
    }

    /**
     * Acitivity lifecycle
     */
    @Override
    public void onResume() {
        // Refreshes the label so a location stored by another screen while this one was paused is
        // shown on return.
        super.onResume();
        updateLocationLabel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void finish() {
        super.finish();
        // For notification launches, MainActivity is started after this screen finishes; the
        // slide-down exit animation applies to every close.
        if(fromNotification){
            startActivity(new Intent(this,MainActivity.class));
        }
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All original arguments are saved as well, so onCreate finds bundle_search and the
        // notification flags under the same keys after re-creation.
        outState.putAll(arguments);
        outState.putBundle("bundle_search", searchBundle);
        outState.putInt("bundle_search_type", searchType);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void handleSearchSelection(Bundle arguments) {
        // Either value may be null, depending on which picker reported; the key names are used
        // exactly as the pickers write them.
        Localities.Locality locality = arguments.getParcelable("bundle_search_localality");
        Specialties.Specialty speciality = arguments.getParcelable("bundle_search_speciality");
        if (isFromHomeSpeciality) {
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), SearchResultActivity.class);
            // True when the screen was opened from an existing search, which changes how the
            // results screen is started below.
            boolean isFromSearch = searchBundle.getBoolean("is_from_search", false);
            // The speciality field is replaced and tracked only when the selection has a non-empty
            // type and the speciality picker exists; otherwise the field keeps its previous value.
            if (speciality != null && !TextUtils.isEmpty(speciality.type) && specialityFragment != null) {
                this.speciality = speciality;
                AppUtils.trackEvent("SearchTypeActivity", "query", this.speciality.name, null);
                AppUtils.trackEvent("SearchTypeActivity", "query-type", this.speciality.type, null);
                eventProperties.put(getString(R.string.QUERY_PROPERTY), this.speciality.name)
                        .put(getString(R.string.SEARCH_TYPE_PROPERTY), this.speciality.type);
            }
            // Same rule for the locality: a typed selection from an existing location picker
            // replaces the field and adds the location properties.
            if (locality != null && !TextUtils.isEmpty(locality.type) && locationFragment != null) {
                this.locality = locality;
                String locationName;
                // For a geo location the tracked name is the stored locality text from
                // LocationHelper rather than the locality's own name.
                if (this.locality.type.equalsIgnoreCase("geo location") && locationFragment != null) {
                    locationName = new LocationHelper(getApplicationContext()).getString("location_locality");
                }else {
                    locationName = this.locality.name;
                }
                AppUtils.trackEvent("SearchTypeActivity", "location", locationName, null);
                AppUtils.trackEvent("SearchTypeActivity", "location-type", this.locality.type, null);
                eventProperties.put(getString(R.string.SEARCH_LOCALITY_PROPERTY), locationName)
                        .put(getString(R.string.SEARCH_LOCALITY_TYPE_PROPERTY), this.locality.type);

            }
            // These properties are added on every selection, so the button-click event always
            // carries the button label, the stored city and the omnisearch source.
            eventProperties.put(getString(R.string.BUTTON_TYPE_PROPERTY), getString(R.string.SEARCH_LABEL));
            eventProperties.put(getString(R.string.SEARCH_CITY_PROPERTY), preferences.getString("selected_city_name", ""));
            eventProperties.put(getString(R.string.SEARCH_SOURCE_PROPERTY), getString(R.string.SEARCH_SOURCE_OMNISEARCH));
            Analytics.track(getString(R.string.BUTTON_CLICK_EVENT), eventProperties.build());

        /*
         * Pass the input arguments
         */
            if (specialityFragment != null && speciality != null) {
                // This branch needs the speciality picker and a non-null speciality parameter.
                // With isFromSearch, clear-top is set, the arguments are nested under
                // bundle_omni_input and the fragment starts the results screen with request code
                // 36; otherwise the arguments are spread as flat extras and this activity starts
                // it with request code 38.
                if (isFromSearch) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                if (isFromSearch) {
                    intent.putExtra("bundle_omni_input", buildSearchArguments());
                    specialityFragment.startForResult(specialityFragment.getActivity(), intent, 36);
                } else {
                    intent.putExtras(buildSearchArguments());
                    startActivityForResult(intent, 38);
                }
            } else if (locationFragment != null && locality != null) {
                if (isFromSearch) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                if (isFromSearch) {
                    intent.putExtra("bundle_omni_input", locationFragment.buildOmniInput());
                    locationFragment.startForResult(locationFragment.getActivity(), intent, 36);
                } else {
                    intent.putExtras(locationFragment.buildOmniInput());
                    startActivityForResult(intent, 38);
                }
            }
        }
    }

    /**
     * Packs the locality and speciality fields, the omni-search flag and isFromSpecialityListing
     * into a new bundle; the locality is included only when it is non-null.
     */
    public Bundle buildSearchArguments() {
        Bundle resultBundle = new Bundle();
        if (locality != null) {
            resultBundle.putInt("bundle_search_type", 2); //location
            resultBundle.putParcelable("bundle_search_localality", locality);
        }
        resultBundle.putInt("bundle_search_type", 1); //speciality
        resultBundle.putParcelable("bundle_search_speciality", speciality);
        resultBundle.putBoolean("bundle_is_from_omni_search", true);
        resultBundle.putBoolean("is_from_speciality_listing", isFromSpecialityListing);
        return resultBundle;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The menu key is consumed here and never reaches default handling; every other key, and a
        // null event, goes to the superclass.
        if (null != event && event.getKeyCode() == KeyEvent.KEYCODE_MENU)
            return true;
        return super.dispatchKeyEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }


    /**
     * Creates a fresh location picker on every call and stores it in the field, so
     * handleSearchSelection later takes the location branch only if no speciality picker exists.
     * The toolbar switches to the location style, and onBackStackChanged restores the search
     * style.
     */
    private void showLocationFragment() {
        locationFragment = (LocationFragment) Fragment.instantiate(this, LocationFragment.class.getName(), arguments);
        FragmentTransaction transaction = getSupportFragmentManager().a();
        transaction.b(R.id.fragment_container, locationFragment).a("location");
        transaction.b();
        customToolbar.setVisibility(View.GONE);
        toolbar.setTitle(R.string.frag_search_sel_location);
        toolbar.setNavigationIcon(R.drawable.ic_cross_white);
    }

    /**
     * Rebuilds the locality field from preferences and sets the label by type. Example: type
     * locality with stored locality Park and city Town shows Park,Town; type landmark uses the
     * location name in place of the locality. A geo location is honoured only when the GPS flag is
     * set; without it, or for an unknown type, the locality falls back to the city with type city.
     */
    private void updateLocationLabel() {
        cityName = getCityName();
        countryName = getCountryName();
        if (locality != null) {
            boolean isGPSLocationAvailable = preferences.getBoolean("my_location_available", false);
            String locName = preferences.getString("selected_location_name", "");
            String locType = preferences.getString("selected_location_type", "");
            // A stored name equal to the localized current-location string is treated as a geo
            // location whatever type was stored.
            if (locName.equalsIgnoreCase(new TextLocalizer().localize(getResources().getString(R.string.current_location)))) {
                locType = "geo location";
            }
            // This local string shadows the field, which is why the field is reached through
            // this.locality below.
            String locality = preferences.getString("selected_locality_name", "");
            this.locality.name = locName;
            this.locality.type = locType;
            this.locality.locality = locality;
            if (locType.equals("city")) {
                editCity.setText(AppUtils.formatCityName(cityName));
            } else if (locType.equals("locality")) {
                editCity.setText(locality + "," + cityName);
            } else if (locType.equals("landmark")) {
                String text = locName + "," + cityName;
                editCity.setText(text);
            } else if (locType.equals("geo location") && isGPSLocationAvailable) {
                String geoAddressStr = preferences.getString("location_locality", "");
                if (!TextUtils.isEmpty(geoAddressStr)) {
                    if (!TextUtils.isEmpty(cityName)) {
                        // The city is appended only when one is stored; with no geo text and no
                        // city the label is left unchanged.
                        editCity.setText(geoAddressStr + "," + cityName);
                    } else {
                        editCity.setText(geoAddressStr);
                    }
                } else if (!TextUtils.isEmpty(cityName)) {
                    editCity.setText(cityName);
                }
                // The display name is replaced by the SpecialityFragment constant, while the label
                // keeps the readable address.
                this.locality.name = SpecialityFragment.GEO_LOCATION;
                this.locality.type = "geo location";
            } else {
                this.locality.name = cityName;
                this.locality.type = "city";
                editCity.setText(AppUtils.formatCityName(cityName));
            }
        }
    }

    public String getCityName() {
        // Returns an empty string when no city has been stored.
        String cityName = ((preferences.getString("selected_city_name", "")));
        return cityName;
    }

    private String getCountryName() {
        String countryName = "";
        // Guarded because the name may be asked for before preferences are loaded; it then stays
        // empty.
        if (preferences != null)
            countryName = preferences.getString("selected_country_name", "");
        return countryName;
    }

    //Restore the search toolbar once the back stack is empty
    @Override
    public void onBackStackChanged() {
        int backStackCount = getSupportFragmentManager().e();
        if (backStackCount == 0) {
            // Same title, visibility and icon as the type-1 setup in addInitialFragment.
            toolbar.setTitle(null);
            customToolbar.setVisibility(View.VISIBLE);
            toolbarTitle.setText(R.string.find_book);
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
        }
    }

    /**
     * Returns true only for the speciality screen, after clearing its selection and going back;
     * for other types it returns false and leaves back handling to the caller. The label is
     * refreshed first in both cases, and an IllegalStateException thrown while going back is
     * swallowed.
     */
    public boolean handleBackPress() {
        boolean isSearchView = true;
        updateLocationLabel();

        if (searchType == 1) {
                try {
                    if (specialityFragment != null) {
                        specialityFragment.clearSelection();
                    }
                    onBackPressed();
                } catch (java.lang.IllegalStateException e) {
                    //ignored
                }

        } else {
            isSearchView = false;
        }
        return isSearchView;
    }

}
