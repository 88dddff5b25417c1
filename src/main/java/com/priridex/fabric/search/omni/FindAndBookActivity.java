/*
 * Hosts the find-and-book search screen. onCreate takes its extras from the launching intent, or
 * from the saved state on recreation, and uses searchType and openSearch to pick one of two
 * layouts and fragments. It then sets up the toolbar and the location picker and shows the
 * selected location through updateLocationTitle. intentExtras is the shared state: it becomes the
 * fragment arguments, is forwarded to OmniLocationSearchActivity, and is written back in
 * onSaveInstanceState so a recreated activity reads the same values. The location label refreshes
 * when the city-changed local broadcast arrives, and onResume recreates the activity when the
 * selected country has changed.
 */
package com.priridex.fabric.search.omni;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.Slugify;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class FindAndBookActivity extends FindAndBookBaseActivity {

    public static final String TAG = "FindAndBookActivity";
    /**
     * Not read within this class; any caller using it must match the literal key value, not the
     * constant's name.
     */
    public static final String EXTRA_DISPLAY_TEXT =
            "search_text";
    /**
     * Kept so onDestroy can unregister cityChangedReceiver from the same manager it was registered
     * with.
     */
    public LocalBroadcastManager localBroadcastManager;
    /**
     * A value of 1 selects the speciality layout and fragment; it is read from the nested
     * "bundle_search" bundle and stays 0 when that bundle is absent.
     */
    public int searchType;
    public Localities.Locality mSearchLocality;
    /**
     * openSearch comes from a string extra, so only the text "true" (any case) enables it;
     * hasSearchBundle is set to true in onCreate without looking at the bundle.
     */
    public boolean openSearch, hasSearchBundle;
    /**
     * Never null once onCreate has run: it is the intent extras, an empty Bundle, or the restored
     * saved state.
     */
    public Bundle intentExtras;
    public LinearLayout locationContainer;
    public TextView locationTextView;

    @Inject
    public BackstackHelper backstackHelper;

    @Inject
    public Lazy<InternalLinkManager> internalLinkManager;

    @Inject
    public AppShortcutHelper mAppShortcutUtils;

    @Inject
    public Lazy<CouponCodeHandler> couponCodeHandler;

    @Inject public PreferenceUtils mPreferenceUtils;

    /**
     * No search bundle or open_search extra is set, so searchType stays 0 and
     * NewFindAndBookFragment is shown; SINGLE_TOP reuses an instance already on top of the task
     * instead of stacking another.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FindAndBookActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * Empty until the first onResume, which lets that first resume record the country without
     * triggering recreate().
     */
    public String lastCountryName = "";

    /**
     * Type 1 is placed inside the nested "bundle_search" bundle, which is where onCreate reads
     * searchType, so this launch gets the v2 layout and OmniSpecialitySearchFragment.
     */
    public static void startForSpeciality(Context context, Localities.Locality locality) {
        Bundle bundle = new Bundle();
        Bundle bundleSearch = new Bundle();
        bundle.putParcelable("bundle_search_localality", locality);
        bundle.putInt("bundle_search_type", 1);
        bundleSearch.putBundle("bundle_search", bundle);
        Intent intent = new Intent(context, FindAndBookActivity.class);
        intent.putExtra("bundle_search_localality", locality);
        //Skip "My Doctors" section
        intent.putExtra("hide_my_doctors", true);
        intent.putExtras(bundleSearch);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Here the nested "bundle_search" bundle holds only the locality; the search type, match,
     * filters, subscription values and mapping name are top-level extras and reach the fragment
     * through intentExtras as its arguments.
     */
    public static void startForSpeciality(Context context, Localities.Locality locality, ArrayList<Filter> filters, OmniSuggestionMatch match,
                                          String subscriptionId, String subscriptionUhid , String serviceMappingName) {
        Bundle bundle = new Bundle();
        Bundle bundleSearch = new Bundle();
        bundleSearch.putParcelable("bundle_search_localality", locality);

        bundle.putBundle("bundle_search", bundleSearch);
        Intent intent = new Intent(context, FindAndBookActivity.class);
        intent.putExtra("bundle_search_type", "SPECIALITY");
        intent.putExtra("bundle_search_speciality", match);
        intent.putExtra("bundle_search_localality", locality);
        intent.putExtra("hide_my_doctors", true);
        intent.putExtra("filter",  filters);
        intent.putExtra("subscription_id", subscriptionId);
        intent.putExtra("subscription_uhid", subscriptionUhid);
        intent.putExtra("service_category_mapping_name",serviceMappingName);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Replaces whatever fragment occupies fragment_container; when addToBackStack is false, back
     * leaves the activity instead of restoring the previous fragment.
     */
    public final void attachFragment(Fragment fragment, boolean addToBackStack) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        if(addToBackStack) {
            transaction.addToBackStack(null);
        }
        // Lets the commit run even after state has been saved, at the cost that the change can be
        // lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * locationTextView must already be bound, as onCreate does before the first call. Example: a
     * locality whose name matches the slug of the current_location string is treated as "geo
     * location". If my_location_available is true, the label is the saved selected_locality_name,
     * or the city when that is empty. If the flag is false, the final else shows the formatted
     * city title.
     */
    public final void updateLocationTitle() {
        mSearchLocality = LocationUtils.getSelectedLocation(this);

        String localityName = mSearchLocality.name;
        String locationType = mSearchLocality.type;
        String localityTitle = mSearchLocality.locality;
        String cityTitle = mSearchLocality.city;
        boolean isLocationAvailable = mPreferenceUtils.getBooleanPreference("my_location_available", false);

        // Name and type must be non-null here; a name equal to the slugged device-location label
        // overrides whatever type the entry carries.
        if(localityName.equalsIgnoreCase(new Slugify().slugify(getResources().getString(com.priridex.fabric.R.string.current_location)))) {
            locationType = "geo location";
        }

        if (locationType.equals("city")) {
            locationTextView.setText(CentralUtils.getFormattedTitle(cityTitle));
        } else if (locationType.equals("locality")) {
            locationTextView.setText(localityTitle);
        } else if (locationType.equals("geo location") && isLocationAvailable) {
            String location = mPreferenceUtils.getStringPreference("selected_locality_name", "");

            // When both the saved name and the city are empty, the label keeps its previous text.
            if (!TextUtils.isEmpty(location)) {
                locationTextView.setText(location);
            } else if (!TextUtils.isEmpty(cityTitle)) {
                locationTextView.setText(cityTitle);
            }
        }  else {
            locationTextView.setText(CentralUtils.getFormattedTitle(cityTitle));
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // The home link is built and handed to the backstack helper only when no activity sits
        // beneath this one in the task; otherwise the default back handling alone applies.
        if (isTaskRoot()) {
            String homePageLink = internalLinkManager.get().generateInternalLink(
                    "/home");

            backstackHelper.startParentActivities(this, new String[]{homePageLink});
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // On a fresh start the extras come from the intent. On recreation the saved state is used
        // directly, which works because onSaveInstanceState copied every extra into it.
        if (savedInstanceState == null) {
            this.intentExtras = getIntent().getExtras();
            if (this.intentExtras == null) {
                this.intentExtras = new Bundle();
            }
        } else {
            // Restoring - reuse the saved extras
            this.intentExtras = savedInstanceState;
        }

        // Parsed before setContentView because the layout choice depends on it.
        openSearch = Boolean.parseBoolean(
                intentExtras.getString("open_search", "false"));
        Bundle searchBundle = intentExtras.getBundle("bundle_search");
        hasSearchBundle = true;
        // Without the nested bundle, searchType keeps its current value, which is 0 on a new
        // instance.
        if(searchBundle != null) {
            searchType = searchBundle.getInt("bundle_search_type");
        }


        // Search type 1 is the speciality search
        if (hasSearchBundle && (searchType == 1 || openSearch)) {
            // The v2 layout goes with the speciality or open-search mode; the black back icon and
            // the status bar styling below follow the same condition.
            setContentView(R.layout.activity_find_and_book_v2);
        } else {
            setContentView(R.layout.activity_find_and_book);
        }

        if (intentExtras != null) {
            Bundle searchBundleExtra = intentExtras.getBundle("bundle_search");
            if (searchBundleExtra != null) {
                mSearchLocality = searchBundleExtra.getParcelable("bundle_search_localality");
                searchType = searchBundleExtra.getInt("bundle_search_type");
            }

            // Falls back to the stored selection when no locality was passed or when the passed
            // one no longer matches the current selection.
            if (mSearchLocality == null || LocationUtils.checkIfLocationChanged(this, mSearchLocality)) {
                mSearchLocality = LocationUtils.getSelectedLocation(this);
            }

            InternalLinkManager internalLinkManagerInstance = internalLinkManager.get();
            // The coupon code is saved from the intent's data string only for launches that
            // InternalLinkManager identifies as deep links.
            if(InternalLinkManager.fromDeeplink(getIntent().getExtras())) {
                couponCodeHandler.get().saveCouponCodeFromDeepLink(getIntent().getDataString());
            }
        }

        // The default title is cleared; the visible heading comes from toolbar_cust_title, which
        // is set below.
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar_omni_layout);
        if (mToolBar != null) {
            mToolBar.setTitle(null);
        }


            // From here to the navigation listener, mToolBar is used without a null check, so both
            // layouts must contain toolbar_omni_layout with the speciality-search custom layout
            // inside it.
            mToolBar.findViewById(R.id.custom_layout_for_speciality_search).setVisibility(View.VISIBLE);

            locationTextView = (TextView) findViewById(R.id.edit_city);
            TextView titleTextView = (TextView) findViewById(R.id.toolbar_cust_title);
            if (titleTextView != null) {
                titleTextView.setText(R.string.find_doctors);
            }

        if (hasSearchBundle && (searchType == 1 || openSearch)) {
            mToolBar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_black, null));
        } else {
            mToolBar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        }

        // Sends the toolbar arrow through onBackPressed so the task-root home handling applies to
        // it as well.
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        // Both layouts must define ll_location_container, because it is dereferenced without a
        // null check.
        locationContainer = findViewById(R.id.ll_location_container);
        locationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent locationIntent = new Intent(FindAndBookActivity.this, OmniLocationSearchActivity.class);
                // Forwards the current extras so OmniLocationSearchActivity sees the same search context.
                locationIntent.putExtras(intentExtras);
                startActivity(locationIntent);
            }
        });

        ImageView imageView = (ImageView) findViewById(R.id.arrow_down);
        if(imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow reuses the container's click listener, so both open the location
                    // search with the same extras.
                    locationContainer.performClick();
                }
            });
        }


        // The receiver is registered before updateLocationTitle runs, so any later city change
        // refreshes the label; onDestroy unregisters it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter("com.priridex.fabric.action.CITY.CHANGED");

        localBroadcastManager.registerReceiver(cityChangedReceiver, intentFilter);
        updateLocationTitle();

        Bundle b = intentExtras;
        // Re-reads open_search from the same extras, so it yields the same value as the earlier
        // parse.
        openSearch = Boolean.parseBoolean(
                b.getString("open_search", "false"));

        // The white status bar with dark icons goes with the v2 layout and the black back icon
        // chosen under the same condition.
        if ((searchType == 1 || openSearch) && hasSearchBundle) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // A fragment is attached only when the container is empty, so a restored activity keeps
        // the fragment the framework recreated instead of stacking a new one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            if ((searchType == 1 || openSearch)) {

                // Both fragment choices receive the whole extras bundle b as their arguments.
                OmniSpecialitySearchFragment omniSpecialitySearchFragment = OmniSpecialitySearchFragment.newInstance(b);
                attachFragment(omniSpecialitySearchFragment, false);


            } else {
                NewFindAndBookFragment newPageFindAndBookFragment = (NewFindAndBookFragment)
                        Fragment.instantiate(FindAndBookActivity.this, NewFindAndBookFragment.class.getName(), b);
                attachFragment(newPageFindAndBookFragment, false);
            }
        }


        // Passes the launch intent's extras rather than intentExtras; getIntent() still returns
        // the launch intent after recreation.
        mAppShortcutUtils.trackIfAppShortcutSourcePresent(getIntent().getExtras());
    }

    @Override
    public final void onDestroy() {

        // localBroadcastManager is still null if onCreate stopped before registering, and in that
        // case unregistering is skipped.
        if (localBroadcastManager != null && cityChangedReceiver != null) {
            localBroadcastManager.unregisterReceiver(cityChangedReceiver);
        }
        super.onDestroy();
    }


    @Override
    public final void onResume() {
        super.onResume();

        String currentCountryName = LocationUtils.getSelectedCountryName(this);
        // Example: the first resume with country A stores A. A later resume that sees B recreates
        // the activity, so the layout, location and fragment are rebuilt for B.
        if (!TextUtils.isEmpty(lastCountryName) && !lastCountryName.equals(currentCountryName)) {
            recreate();
        }

        // Updated even when recreate() was requested; the new instance starts again with an empty
        // value.
        lastCountryName = currentCountryName;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (intentExtras != null) {
            // Copies every extra into the saved state before the framework adds its own entries;
            // onCreate later treats this whole bundle as the extras.
            outState.putAll(intentExtras);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Created as a field initializer, so it exists before onCreate registers it and is non-null
     * when onDestroy unregisters it.
     */
    public final BroadcastReceiver cityChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateLocationTitle();
        }
    };
}
