/*
 * Shows a list of cities grouped under country headers, lets the user narrow it with a search
 * query or detect the current location, and records the chosen city. The fragment's arguments
 * decide the path: opened from the profile it hands the pick back as an activity result, otherwise
 * it saves the city to preferences, completes onboarding and starts BoardingActivity. Cities come
 * from a content provider through loader 0, whose query onCreateLoader rebuilds from the shared
 * searchQuery field each time loadCities restarts it. Location detection runs on an io thread, and
 * analytics events are sent for views, interactions, completions and searches with no result.
 */
package com.priridex.fabric;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.ui.ListFragmentPlus;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.AnalyticsTracker;
import com.priridex.fabric.core.utils.ContentQueryUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.Preferences;
import com.priridex.fabric.core.utils.SessionManager;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.CityFeatures;
import com.priridex.fabric.misc.AnalyticsProvider;
import com.priridex.fabric.misc.CountryCodes;
import com.priridex.fabric.misc.LocationFetcher;
import com.priridex.fabric.misc.LocationFetcher.LocationResult;
import com.priridex.fabric.ui.CountryAdapter;
import com.priridex.fabric.ui.CursorListAdapter;
import com.priridex.pel.android.AnalyticsEvent;
import com.priridex.pel.android.EventTracker;
import com.priridex.pel.android.helper.AnalyticsParams;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as its own click listener for the current-location row, its own search listener and its
 * own loader callbacks, so those three flows all share this instance's fields.
 */
public class CityFragment extends ListFragmentPlus implements
        View.OnClickListener, SearchView.OnQueryTextListener,
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Array order sets the order of country groups in the list: onCreateLoader turns each entry
     * into a sort key, so India's cities come first, then Singapore's, and so on; other countries
     * follow.
     */
    public static final String countries[] = {
            "India", "Singapore", "Indonesia", "Philippines", "Brazil", "Malaysia"};

    /**
     * Lazy wrappers mean the injected objects are only created on the first get() call.
     */
    @Inject
    public dagger.Lazy<Preferences> preferences;

    @Inject
    public dagger.Lazy<SessionManager> boardingManager;

    /**
     * Supplies the app_on_boarding value attached to every analytics event this fragment sends.
     */
    @Inject
    public dagger.Lazy<AnalyticsProvider> boardingTracker;

    private View currentLocationLayout;
    MaterialProgressBar progressBar;
    private SearchView searchView;
    private String source;
    private String searchQuery;
    private CityAdapter cityAdapter;
    private CountryAdapter countryAdapter;
    private boolean fromProfile;
    private boolean pickLocationOnly;
    /**
     * True while a location detection is running.
     */
    boolean locating;
    /**
     * Kept so onStop can cancel a detection still in flight.
     */
    Disposable disposable;
    /**
     * Both lists are rebuilt on every load; seenCountries makes sure each country gets only one
     * header.
     */
    private ArrayList<CountryAdapter.CountryItem> countryItems;
    private ArrayList<String> seenCountries;

    //to post city log after 3 secs when there is no city
    private Handler handler = new Handler();

    @Override
    public void onCreate(final Bundle bundle) {
        // Injection runs before super.onCreate, so the lazy fields are set before any lifecycle
        // code can read them.
        AndroidSupportInjection.inject(this);
        super.onCreate(bundle);
        // Without arguments both flags stay false, which selects the launch path.
        if (getArguments() != null) {
            fromProfile = getArguments().getBoolean("bundle_from_profile");
            pickLocationOnly = getArguments().getBoolean("pick location only", false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup,
            final Bundle bundle) {
        View layout = inflater.inflate(R.layout.fragment_city, viewGroup, false);
        currentLocationLayout = layout.findViewById(R.id.currentLocationLayout);
        progressBar = layout.findViewById(R.id.location_progress_bar);
        currentLocationLayout.setOnClickListener(this);
        // From the profile the location shortcut is hidden, and source tags every later analytics
        // event with the entry path.
        if (fromProfile) {
            currentLocationLayout.setVisibility(View.GONE);
            source = "Profile";
        } else {
            currentLocationLayout.setVisibility(View.VISIBLE);
            source = "Launch";
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsEvent event = new AnalyticsEvent();
        event.category = "Location Selector";
        event.action = "Viewed";
        event.properties = new AnalyticsParams()
                .put("Source", source)
                .put("app_on_boarding", boardingTracker.get().getAppOnBoarding());
        EventTracker.getInstance().track(event);
        // Only on the launch path with location permission granted; scheduleUnavailableLog also
        // returns early unless a search query is already set.
        if (!fromProfile && !pickLocationOnly && LocationUtils.hasLocationPermission(getActivity())) {
            scheduleUnavailableLog("App First Open", searchQuery);
        }
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);
        setEmptyText(getString(R.string.city_no_cities));
        // The city adapter holds the cursor, and the country adapter wraps it, so the list shows
        // the country adapter.
        cityAdapter = new CityAdapter(getActivity(), R.layout.item_city_list, null,
                new String[] {"name", "_id", "priridex_id"}, new int[] {R.id.name}, 0);
        countryAdapter = new CountryAdapter(getActivity(), R.layout.item_country_flag, cityAdapter);
        setListAdapter(countryAdapter);
        // The list stays hidden until onLoadFinished shows it.
        setListShown(false);
        loadCities();
    }

    private void loadCities() {
        if (cityAdapter != null) {
            if (isAdded()) {
                // A loader that is missing or reset is created fresh. An existing one is restarted
                // so onCreateLoader runs again with the current searchQuery; initLoader would
                // reuse the old query.
                Loader<Object> cityLoader = getLoaderManager().getLoader(0);
                if (cityLoader == null || cityLoader.isReset()) {
                    getLoaderManager().initLoader(0, null, this);
                } else {
                    // Hides the list while the new query runs.
                    super.updateListShown(false, false);
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        } else {
            setEmptyText(getString(R.string.city_no_cities));
            setListShown(false);
        }
    }

    /**
     * The locating flag stops a second detection from starting while one is running. This method
     * sets it before subscribing, and every terminal callback clears it.
     */
    final void fetchCurrentLocation() {
        if (locating) {
            return;
        }
        locating = true;
        // observeOn and subscribeOn together make findLocation run on an io thread while all
        // callbacks below arrive on the main thread.
        Maybe.fromCallable(this::findLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MaybeObserver<LocationResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onStop can dispose it; once disposed no terminal callback
                        // runs, which is why onStop clears locating itself.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull LocationFetcher.LocationResult location) {
                        progressBar.setVisibility(View.GONE);
                        // This a successful location detection scenario
                        String message = "";
                        if (location != null) {
                            // Saves the detected place, logs a completed launch, then finishes
                            // this activity and starts BoardingActivity, the same end as picking a
                            // city by hand.
                            new LocationFetcher(getActivity())
                                    .saveLocation(location.cityName, location.locationName, "geo location",
                                            location.locationName, location.details);
                            logCompleted("Launch", "True", location.cityName, boardingTracker.get().getAppOnBoarding());
                            finishOnboarding();
                            getActivity().finish();
                            BoardingActivity.start(getActivity());
                        } else {
                            logCompleted("Launch", "False", "Unavailable", boardingTracker.get().getAppOnBoarding());
                            message = getString(R.string.city_unavailable);
                        }
                        showMessage(message);
                        locating = false;
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        progressBar.setVisibility(View.GONE);
                        // This is a failure full location detection scenario
                        showMessage(getString(R.string.city_unavailable));
                        locating = false;
                    }

                    @Override
                    public void onComplete() {
                        progressBar.setVisibility(View.GONE);
                        // This is a failure full location detection scenario
                        showMessage(getString(R.string.city_unavailable));
                        locating = false;
                    }
                });
    }

    /**
     * Blocking call, run off the main thread by fetchCurrentLocation; an exception thrown here
     * arrives in onError.
     */
    private LocationResult findLocation() throws Exception {
        LocationFetcher locationFetcher = new LocationFetcher(getActivity());
        return locationFetcher.detectLocation(true, true);
    }

    final void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            // The snackbar is anchored to the progress bar, so it needs the fragment's views to
            // exist.
            Snackbar.make(progressBar, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.city, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // Search is wired only when the fragment is visible; searchView may still be null, so each
        // use checks it.
        if (menuItem != null && isVisible()) {
            searchView = (SearchView) menuItem.getActionView();
            MenuItemCompat.setOnActionExpandListener(menuItem, queryExpandListener);
            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.city_query_hint));
                searchView.setOnQueryTextListener(this);
                searchView.setSubmitButtonEnabled(false);
                // With the submit button off and the IME action set to done, the editor listener
                // below can handle the done key.
                searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            // Adding done and keyboard close button on pressing the done
            AutoCompleteTextView editText = searchView == null ? null
                    : (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            if (editText != null) {
                editText.setTextColor(getResources().getColor(R.color.edit_text_font));
                editText.setHintTextColor(getResources().getColor(R.color.searchHintColor));
                editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                        // Done hides the keyboard and returns true to consume the action; any
                        // other action returns false and keeps its default handling.
                        if (actionId == EditorInfo.IME_ACTION_DONE) {
                            if (ActivityUtils.isActivityValid(getActivity())) {
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        if (menuItem != null) {
            // Runs each time the menu is prepared, so the search item is hidden each time.
            menuItem.setVisible(false);
        }
    }

    private final MenuItemCompat.OnActionExpandListener queryExpandListener = new MenuItemCompat.OnActionExpandListener() {
        @Override
        public boolean onMenuItemActionExpand(MenuItem item) {
            return true;
        }

        @Override
        public boolean onMenuItemActionCollapse(MenuItem item) {
            // Clearing the query may already call onQueryTextChange through the listener; the
            // direct call below then stops at its null check, since searchQuery is already null.
            if (searchView != null) {
                searchView.setQuery("", true);
            }
            onQueryTextChange("");
            return true;
        }
    };

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String havingClause;
        StringBuilder sortOrderBuilder = new StringBuilder();
        // SQLite evaluates country_name!='India' to 0 for Indian rows and 1 for others, so sorting
        // ascending on one key per country lists rows in array order. A Brazil row scores
        // 1,1,1,1,0,1 and sorts after every Philippines row, which scores 1,1,1,0,1,1.
        for (String country: countries) {
            if (sortOrderBuilder.length() > 0) {
                sortOrderBuilder.append(",");
            }
            sortOrderBuilder.append("country_name!='").append(country).append("'");
        }
        String[] colummns = new String[] {"_id", "priridex_id",
                "name", "country_name", "currency",
                "helpline_number", "timezone", "timezone_offset",
                "ranking", "country_code", "diagnostic", "support_email", "coverage_live"
        };
        if (searchQuery != null) {
            // The trimmed text is written back to the field, so onQueryTextChange later compares
            // new input against it. Quotes are removed because the text is placed between single
            // quotes in the clauses below, where a quote would end the literal.
            searchQuery = searchQuery.trim().replaceAll("'", "");
            // this is to put the matched text on top in the list
            // hence DESC
            sortOrderBuilder.append(",").append("name").append(" LIKE '").append(searchQuery).append("%' DESC");
            sortOrderBuilder.append(",").append("ranking");
            // Matches the query anywhere in the city, state or country name. The one placeholder
            // is bound by the single selection argument passed to createLoader.
            havingClause = "deleted_at" + " = ? AND (" +
                    "name" + " LIKE '%" + searchQuery + "%' OR " +
                    "state_name" + " LIKE '%" + searchQuery + "%' OR " +
                    "country_name" + " LIKE '%" + searchQuery + "%' " +
                    ")";

        } else {
            havingClause = "deleted_at" + " = ?";
            // With no query, each country group is ordered by ranking and then by name.
            sortOrderBuilder.append(",").append("ranking");
            sortOrderBuilder.append(",").append("name");
        }

        return ContentQueryUtils.createLoader(getActivity(), Cities.City.getContentUri(), colummns,
                havingClause, new String[] {""}, sortOrderBuilder.toString());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen after a search that found nothing logs that search once.
        if (!TextUtils.isEmpty(searchQuery) && cityAdapter != null && cityAdapter.getCount() == 0) {
            logInteraction(source, "Search", searchQuery, boardingTracker.get().getAppOnBoarding());
        }
        // Disposing stops the callbacks that would clear locating and hide the progress bar, so
        // both are reset here.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            locating = false;
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null) {
            // Accounting for all the data load failure scenarios, considering failure if the count is 0
            if (cursor.getCount() == 0) {
                // An empty result only leads to a log if a non-empty query is set.
                scheduleUnavailableLog("App First Open", searchQuery);
            } else {
                currentLocationLayout.setVisibility(fromProfile ? View.GONE : View.VISIBLE);
            }

            // no_result_city_selector is formatted with the query and shown if the list is empty.
            setEmptyText(getString(R.string.no_result_city_selector, searchQuery));
            countryItems = new ArrayList<>();

            seenCountries = new ArrayList<>();

            // Rows come grouped by country, so the first row of each new country gives the
            // header's list position. The country name is upper-cased with Locale.US so the result
            // does not depend on the device locale.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(cursor.getColumnIndex("country_name"));
                    String code = cursor.getString(cursor.getColumnIndex("country_code"));
                    code = CountryCodes.getCountryFlag(code, getContext());
                    if (!seenCountries.contains(name)) {
                        seenCountries.add(name);
                        // Skips headers when the activity is no longer valid or the fragment is
                        // detached.
                        if (ActivityUtils.isActivityValid(getActivity()) && isAdded()) {
                            countryItems.add(new CountryAdapter.CountryItem(
                                    cursor.getPosition(), name.toUpperCase(Locale.US), code));
                        }
                    }
                } while (cursor.moveToNext());
            }

            // Headers are replaced only when at least one was built.
            if (!countryItems.isEmpty()) {
                countryAdapter.setCountries(countryItems.toArray(new CountryAdapter.CountryItem[0]));
            }
            // changeCursor also closes the cursor the adapter held before.
            cityAdapter.changeCursor(cursor);
            super.updateListShown(true, false);
            // Scrolls back to the top after each new result.
            getListView().setSelection(0);

            if (searchQuery == null) {
                // Runs only without a query, so the menu is rebuilt for the unfiltered list and
                // not on each keystroke.
                getActivity().supportInvalidateOptionsMenu();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the cursor that the loader is about to close.
        cityAdapter.changeCursor(null);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returns true so the submit is handled here and nothing else acts on it.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Empty text becomes null, so clearing the box gives the unfiltered query. Repeated or
        // still-empty input returns early without reloading.
        s = TextUtils.isEmpty(s) ? null : s;

        if (searchQuery == null && s == null) {
            return true;
        }
        if (searchQuery != null && searchQuery.equals(s)) {
            return true;
        }
        searchQuery = s;
        loadCities();
        return true;
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        Cursor cursor = cityAdapter.getCursor();
        if (cursor == null) {
            return;
        }

        // The values are read from the city adapter's cursor, not from position or id.
        int localId = cursor.getInt(cursor.getColumnIndex("_id"));
        int cityId = cursor.getInt(cursor.getColumnIndex("priridex_id"));
        String cityName = cursor.getString(cursor.getColumnIndex("name"));
        String country = cursor.getString(cursor.getColumnIndex("country_name"));
        String countryCode = cursor.getString(cursor.getColumnIndex("country_code"));

        // Only the launch path saves the pick; the profile path only returns it. coverage_live is
        // saved as true only when the column holds exactly 1.
        if (!fromProfile && ActivityUtils.isActivityValid(getActivity())) {
            preferences.get().put("selected_city_local_id", Integer.valueOf(localId));
            preferences.get().put("selected_city_id", Integer.valueOf(cityId));
            preferences.get().put("selected_city_name", (Object) cityName);
            preferences.get().put("selected_country_name", (Object) country);
            preferences.get().put("selected_country_code", (Object) countryCode);
            preferences.get().put("selected_currency", (Object) cursor.getString(cursor.getColumnIndex("currency")));
            preferences.get().put("selected_helpline", (Object) cursor.getString(cursor.getColumnIndex("helpline_number")));
            preferences.get().put("selected_support_email", (Object) cursor.getString(cursor.getColumnIndex("support_email")));
            preferences.get().put("selected_timezone", (Object) cursor.getString(cursor.getColumnIndex("timezone")));
            preferences.get().put("selected_timezone_offset", (Object) cursor.getString(cursor.getColumnIndex("timezone_offset")));
            preferences.get().put("selected_location_name", (Object) cityName);
            preferences.get().put("selected_location_type", (Object) "city");
            preferences.get().put("coverage_live", Boolean.valueOf(cursor.getInt(cursor.getColumnIndex("coverage_live")) == 1));

            CityFeatures.setUpFeatureSetting(getContext().getApplicationContext(), cityName);
            CityFeatureGatingList.CityFeatureGating.updateSharedPref(getActivity(), country, cityName, false);
        }

        Intent intent = new Intent();
        Bundle outBundle = new Bundle();
        outBundle.putInt("bundle_city_local_id", localId);
        outBundle.putInt("bundle_city_id", cityId);
        outBundle.putString("bundle_city_name", cityName);
        outBundle.putString("bundle_country_name", country);
        outBundle.putString("bundle_currency", cursor.getString(cursor.getColumnIndex("currency")));
        outBundle.putString("bundle_helpline", cursor.getString(cursor.getColumnIndex("helpline_number")));
        outBundle.putString("bundle_support_email", cursor.getString(cursor.getColumnIndex("support_email")));
        outBundle.putString("bundle_timezone", cursor.getString(cursor.getColumnIndex("timezone")));
        outBundle.putString("bundle_timezone_offset", cursor.getString(cursor.getColumnIndex("timezone_offset")));
        outBundle.putString("bundle_country_code", cursor.getString(cursor.getColumnIndex("country_code")));

        intent.putExtras(outBundle);
        // Logged on both paths, tagged with the source set in onCreateView.
        logCompleted(source, "True", cityName, boardingTracker.get().getAppOnBoarding());

        // Onboarding is completed on both paths before the activity finishes.
        finishOnboarding();

        if (fromProfile) {
            // The profile caller gets the bundle with RESULT_OK; the launch path moves on to
            // BoardingActivity.
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            BoardingActivity.start(getActivity());
        }
        getActivity().finish();
    }

    /**
     * Static and using no fields, so callers pass the source and onboarding value themselves.
     */
    static void logInteraction(String source, String type, String search, String appOnBoarding) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.category = "Location Selector";
        event.action = "Interacted";
        event.properties = new AnalyticsParams()
                .put("Source", source)
                .put("Type", type)
                .put("Search", search)
                .put("app_on_boarding", appOnBoarding);
        EventTracker.getInstance().track(event);
    }

    /**
     * status is "True" with the chosen city or "False" with "Unavailable" when detection finds
     * nothing.
     */
    static void logCompleted(String source, String status, String value, String appOnBoarding) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.category = "Location Selector";
        event.action = "Completed";
        event.properties = new AnalyticsParams()
                .put("Source", source)
                .put("Status", status)
                .put("Value", value)
                .put("app_on_boarding", appOnBoarding);
        EventTracker.getInstance().track(event);
    }

    /**
     * Works as a debounce: an empty query does nothing, and each call cancels any pending log, so
     * typing "xy" and then "xyz" within three seconds logs only "xyz". The application context is
     * taken now, because the post runs later, when the fragment may have left its activity.
     */
    private void scheduleUnavailableLog(String source, String searchQuery) {
        if (TextUtils.isEmpty(searchQuery)) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        Context context = getContext().getApplicationContext();
        handler.postDelayed(() -> logCitySearchUnavailable(source, searchQuery, context), 3000);
    }

    /**
     * Static so the delayed task does not hold the fragment.
     */
    private static void logCitySearchUnavailable(String source, String searchQuery, Context context) {
        Bundle params = new Bundle();
        params.putString("Source", source);
        params.putString("Search_Keyword", searchQuery);
        new AnalyticsTracker(FirebaseAnalytics.getInstance(context))
                .logEvent("City_Search", "Unavailable", params);
    }

    void finishOnboarding() {
        // Called from both completion paths, the city pick and the detected location.
        boardingManager.get().completeOnboarding();
    }

    @Override
    public void onClick(View v) {
        ((CompatActivity) getActivity()).requestPermission(new CompatActivity.PermissionCallback() {
            @Override
            public void onPermissionsResult(boolean allGranted, ArrayList<String> deniedPermissions,
                    ArrayList<String> deniedButDontAskAgainPermissions) {
                super.onPermissionsResult(allGranted, deniedPermissions, deniedButDontAskAgainPermissions);
                if (!allGranted) {
                    return;
                }

                if (LocationUtils.isLocationAvailable(getActivity())) {
                    // The progress bar is shown here and hidden again by each detection callback
                    // or by onStop.
                    progressBar.setVisibility(View.VISIBLE);
                    logInteraction("Launch", "Current Location", "", boardingTracker.get().getAppOnBoarding());
                    fetchCurrentLocation();
                }
            }

            @Override
            public void onPermissionRationale(String permission) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Inner class, not static, so each adapter holds a reference to this fragment.
     */
    public final class CityAdapter extends CursorListAdapter {

        private LayoutInflater inflater;

        public CityAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to,
                int flags) {
            // The superclass always gets item_city_list and no cursor; the layout, cursor and
            // flags arguments are not passed on, and rows get data later through changeCursor.
            super(context, R.layout.item_city_list, null, from, to, 0);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int pos, View v, ViewGroup p) {
            if (v == null) {
                v = inflater.inflate(R.layout.item_city_list, p, false);
            }
            // The tag of each recycled row holds a SparseArray keyed by view id, so the name
            // TextView is looked up only the first time a row view is used.
            SparseArray<View> holders = (SparseArray<View>) v.getTag();
            if (holders == null) {
                holders = new SparseArray<View>();
                v.setTag(holders);
            }

            View v_;
            v_ = holders.get(R.id.name);
            if (v_ == null) {
                v_ = v.findViewById(R.id.name);
                holders.put(R.id.name, v_);
            }

            TextView tvTmp = (TextView) v_;
            // getItem is cast to a Cursor, and the row text comes from its name column.
            Cursor cursor = (Cursor) getItem(pos);
            tvTmp.setText(cursor.getString(cursor.getColumnIndex("name")));
            return v;
        }


    }
}
