/*
 * Shows a searchable list of cities from a content provider, grouped under country headers with
 * flag images, and lets the user pick one. onActivityCreated wraps a cursor adapter in a sectioned
 * adapter and starts loader 0. onCreateLoader builds the filter and sort order from searchQuery,
 * and onLoadFinished adds a header at each country's first row before swapping in the cursor.
 * Typing in the search view changes searchQuery through onQueryTextChange, which restarts the
 * loader. A row click stores the city in preferences unless the screen was opened from the
 * profile, then either returns the city in a result Intent or launches the main screen, and
 * finishes the activity.
 */
package com.priridex.fabric;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.entity.CityFeatureGatingList;
import com.priridex.fabric.entity.CityFeatures;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.SimpleCursorAdapterPlus;
import com.priridex.fabric.ui.SimpleSectionedListCityFlagAdapter;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class NewCityFragment extends InjectableListFragment

        implements LoaderManager.LoaderCallbacks<Cursor>, SearchView.OnQueryTextListener {
    public static final String TAG = "NewCityFragment";
    /**
     * Priority order for the list: onCreateLoader turns each name into one sort term, so India's
     * cities come first, then Singapore's, and so on, with every other country after these six.
     */
    public static final String[] COUNTRY_ORDER = new String[]{"India", "Singapore", "Indonesia",
            "Philippines", "Brazil", "Malaysia"};

    /**
     * Dagger Lazy wrappers create their object on the first get(); preferenceUtils is used only in
     * onListItemClick and fireBaseUtils only when a city is chosen.
     */
    @Inject
    public Lazy<PreferenceUtils> preferenceUtils;
    @Inject
    public Lazy<FireBaseUtils> fireBaseUtils;

    /**
     * Assigned only in onCreateOptionsMenu, and only when the menu item exists and the fragment is
     * visible, so it may still be null when the collapse listener runs.
     */
    public SearchView searchView;
    public CityCursorAdapter mAdapter;
    public SimpleSectionedListCityFlagAdapter sectionedAdapter;
    /**
     * Current filter, where null means no filter. onQueryTextChange sets it from the typed text,
     * and onCreateLoader then trims it and strips single quotes in place, so later comparisons see
     * the cleaned value.
     */
    public String searchQuery;

    /**
     * Clears the filter when the search action collapses, so the full list comes back.
     */
    public final MenuItem.OnActionExpandListener actionExpandListener =
            new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (searchView != null) {
                        // Submitting the empty query also reaches onQueryTextChange through the
                        // registered listener. The direct call below covers a null searchView;
                        // when both run, the second call returns early because searchQuery is
                        // already null.
                        searchView.setQuery("", true);
                    }
                    onQueryTextChange("");
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // Returning true lets the action view expand.
                    return true;
                }
            };

    /**
     * Both lists are rebuilt from scratch on every onLoadFinished; countryNames is used only to
     * skip countries that already have a header.
     */
    public ArrayList<SimpleSectionedListCityFlagAdapter.Section> sections;
    public ArrayList<String> countryNames;
    /**
     * Read from the arguments in onCreate. It sets the analytics source, decides whether the
     * choice is written to preferences, and decides whether a click returns a result or starts
     * MainActivity.
     */
    public boolean fromProfile;
    /**
     * Used only in onViewCreated, where it suppresses the call to trackAppFirstOpen.
     */
    public boolean pickLocationOnly;
    public String source;

    /**
     * Used only by trackAppFirstOpen to hold the single pending delayed analytics job.
     */
    public final Handler handler = new Handler();

    /**
     * Debounces the "City_Search"/"Unavailable" analytics event: only the last name passed within
     * 3 seconds is logged. A null or empty name returns at once and leaves any pending job in
     * place.
     */
    public void trackAppFirstOpen(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        // Drops the job queued by an earlier call. For example, if "Pu" and then "Pun" both return
        // no rows within 3 seconds, only "Pun" is logged.
        handler.removeCallbacksAndMessages(null);
        // The application context is taken now, while the fragment is attached. getContext() must
        // be non-null at this point, and the delayed job uses only this context and the name.
        Context applicationContext = getContext().getApplicationContext();
        handler.postDelayed(() -> {
                    Bundle params = new Bundle();
                    params.putString("Source", "App First Open");
                    params.putString("Search_Keyword", cityName);
                    new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(applicationContext))
                            .trackEvent("City_Search", "Unavailable", params);
                },
                3000L);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Options-menu callbacks wire the search view into this fragment.
        setHasOptionsMenu(true);
        setEmptyText(getString(R.string.city_no_cities));
        String[] columns = new String[]{"name", BaseColumns._ID, "priridex_id"};
        int[] to = new int[]{R.id.name};
        // Create an empty adapter we will use to display the loaded data.
        mAdapter = new CityCursorAdapter(getActivity(), R.layout.new_item_city, null,
                columns, to, 0);
        sectionedAdapter = new SimpleSectionedListCityFlagAdapter(getActivity(),
                R.layout.item_country_flag, mAdapter);
        setListAdapter(sectionedAdapter);

        // Start out with a progress indicator.
        setListShown(false);
        // This must run after mAdapter is set, because restartLoading shows the empty text instead
        // of loading when mAdapter is null.
        restartLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        // Without arguments, both flags stay false, which behaves as the launch flow.
        if (args != null) {
            fromProfile = args.getBoolean("bundle_from_profile");
            pickLocationOnly = args.getBoolean("pick location only", false);
        }
    }

    /**
     * Builds the query for loader 0 from searchQuery. Without a query it lists all rows passing
     * the deleted_at filter, sorted by country priority, ranking, then name. With a query it keeps
     * rows whose city, state or country name contains the text, and puts names starting with it
     * first.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        StringBuilder sortOrder = new StringBuilder();

        boolean first = true;
        // Produces terms like "country_name!='India',country_name!='Singapore',…". In SQL each
        // term is 0 for its own country and 1 otherwise, so in ascending order an India row
        // (0,1,1,…) comes before a Singapore row (1,0,1,…), and both come before any other country
        // (1,1,1,…).
        for (String countryName : COUNTRY_ORDER) {
            if (first) {
                first = false;
            } else {
                sortOrder.append(",");
            }

            sortOrder.append("country_name").append("!='").append(countryName).append("'");
        }
        String[] selectionArgs = null;
        String selection = null;

        if (searchQuery != null) {
            // The text is spliced between quote characters in the sort and selection strings
            // below, so any single quote is removed first. The cleaned value is written back to
            // searchQuery.
            searchQuery = searchQuery.trim();
            searchQuery = searchQuery.replaceAll("'", "");
            // A prefix-match term sorted DESC, after the country terms. For "Ban", a city named
            // "Bangalore" (term 1) comes before a same-country row that matches only through its
            // state or country name (term 0); ranking then breaks ties.
            sortOrder.append(",").append("name").append(" LIKE " + "'")
                    .append(searchQuery).append("%' DESC");
            sortOrder.append(",").append("ranking");

            // Applies the same deleted_at filter as the other branch, plus a substring match on
            // city, state or country name.
            selection =
                    "deleted_at = ?"
                            + " AND (name LIKE '%"
                            + searchQuery
                            + "%' OR state_name LIKE '%"
                            + searchQuery
                            + "%' OR country_name LIKE '%"
                            + searchQuery
                            + "%' )";
            // Supplies the value for the single "?" in the selection.
            selectionArgs = new String[]{""};
        } else {
            sortOrder.append(",").append("ranking");
            sortOrder.append(",").append("name");
            selection = "deleted_at = ?";
            selectionArgs = new String[]{""};
        }
        // The projection must include every column that onLoadFinished, onListItemClick and the
        // adapter read by name.
        return CursorUtils.newCursorLoader(getActivity(),
                Cities.City.getContentUri(),
                new String[]{"_id",
                        "priridex_id",
                        "name",
                        "country_name",
                        "currency",
                        "helpline_number",
                        "timezone",
                        "timezone_offset",
                        "ranking",
                        "country_code",
                        "diagnostic",
                        "support_email",
                        "coverage_live"
                },
                selection,
                selectionArgs,
                sortOrder.toString());
    }

    @Override
    public void onLoadFinished(@NotNull Loader<Cursor> loader, Cursor cursor) {

        // With a null cursor the list stays hidden behind its progress indicator.
        if (cursor == null) {
            return;
        }
        // No matches queues the debounced event; with no filter, searchQuery is null and
        // trackAppFirstOpen returns without logging.
        if (cursor.getCount() == 0) {
            trackAppFirstOpen(searchQuery);
        }
        // The empty text includes the current filter, so it is shown if this load has no rows.
        setEmptyText(getString(R.string.no_result_city_selector, searchQuery));
        sections = new ArrayList<>();
        countryNames = new ArrayList<>();
        String countryCode;
        String flagUrl;
        // Walks every row once. Each distinct country gets one header at the position of its first
        // row; for example, India's first row at position 0 gives header "INDIA" at 0.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String country = cursor.getString(cursor.getColumnIndex("country_name"));
                countryCode = cursor.getString(cursor.getColumnIndex("country_code"));
                // The flag URL is derived for every row, but only the value from a country's first
                // row is used in its header.
                flagUrl = Utils.imageFetch(countryCode, getContext());
                if (!countryNames.contains(country)) {
                    countryNames.add(country);
                    // Headers are added only while the activity is alive and the fragment is
                    // attached. Otherwise sections stays empty and the adapter's headers are not
                    // replaced.
                    if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                        sections.add(new SimpleSectionedListCityFlagAdapter.Section(cursor.getPosition(),
                                country.toUpperCase(Locale.US), flagUrl));
                    }
                }
            } while (cursor.moveToNext());
        }

        if (!sections.isEmpty()) {
            // setSections is skipped when no headers were built, so the adapter keeps whatever
            // sections it had before.
            sectionedAdapter.setSections(sections.toArray(
                    new SimpleSectionedListCityFlagAdapter.Section[0]));
        }

        mAdapter.swapCursor(cursor);

        // The list should now be shown.
        setListShownNoAnimation(true);
        // Each reload scrolls back to the top, so a new filter always starts at the first match.
        getListView().setSelection(0);
        // When unfiltered, the menu is rebuilt, which runs onCreateOptionsMenu and
        // onPrepareOptionsMenu again.
        if (searchQuery == null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Very simple ViewHolder.
     */
    public static class ViewHolder {
        /**
         * Caches child lookups in a SparseArray stored as the row view's tag, keyed by view id, so
         * findViewById runs once per id per recycled view. The view's tag must be null or this
         * SparseArray, or the cast fails; a null lookup result is searched again on the next call.
         */
        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (T) childView;
        }
    }

    @Override
    public void onLoaderReset(@NotNull Loader<Cursor> loader) {
        // This is called when the last Cursor provided to onLoadFinished()
        // above is about to be closed. We need to make sure we are no
        // longer using it.
        mAdapter.swapCursor(null);
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Runs each time the menu is prepared and keeps the search action hidden, after
        // onCreateOptionsMenu has wired it.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            searchItem.setVisible(false);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.city, menu);
        final MenuItem menuSearchItem = menu.findItem(R.id.action_search);

        // The search view is configured only while the fragment is visible; otherwise searchView
        // keeps its earlier value.
        if (menuSearchItem != null && isVisible()) {
            searchView = (SearchView) menuSearchItem.getActionView();
            menuSearchItem.setOnActionExpandListener(actionExpandListener);
            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.city_query_hint));
                searchView.setOnQueryTextListener(this);
                searchView.setSubmitButtonEnabled(false);
                // With the submit button off and IME_ACTION_DONE set, filtering happens only
                // through onQueryTextChange on each keystroke.
                searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            TextView searchEditText = null;

            if (searchView != null) {
                // search_src_text is the id of the AppCompat SearchView's internal text field,
                // used here to restyle it and handle its editor actions.
                searchEditText =
                        (AutoCompleteTextView) searchView
                                .findViewById(R.id.search_src_text);
            }

            if (searchEditText != null) {
                searchEditText.setTextColor(
                        getResources().getColor(R.color.edit_text_font));
                searchEditText.setHintTextColor(
                        getResources().getColor(R.color.searchHintColor));
                // The listener is given this fragment as its argument.
                searchEditText.setOnEditorActionListener(new SearchKeyboardDismissListener(this));
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        //Checking whether coming from profile section or launch screen
        if (fromProfile) {
            source = "Profile";
        } else {
            source = "Launch";
        }
        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning true marks the submit as handled; the list is already filtered as the text
        // changes.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Empty text becomes null, so clearing the box matches the "no filter" state. Compare
        // against searchQuery as cleaned by onCreateLoader: after "Del" is loaded, typing "Del "
        // gives "Del " ≠ "Del" and reloads, and the loader then trims it back to "Del".
        String newFilter = !TextUtils.isEmpty(newText) ? newText : null;
        // Don't do anything if the filter hasn't actually changed.
        if ((searchQuery == null && newFilter == null)) {
            return true;
        }
        if ((searchQuery != null && searchQuery.equals(newFilter))) {
            return true;
        }
        searchQuery = newFilter;

        // Reloads only when the filter actually changed; repeated calls with the same text return
        // early above.
        restartLoading();
        return true;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // Column values are read from the adapter's cursor at whatever row it is currently on;
        // nothing here moves it to the clicked position.
        Cursor cursor = mAdapter.getCursor();

        if (cursor == null) {
            return;
        }

        final int cityLocalId = cursor.getInt(cursor.getColumnIndex(BaseColumns._ID));
        final int cityGlobalId = cursor.getInt(cursor.getColumnIndex("priridex_id"));
        final String cityName = cursor.getString(cursor.getColumnIndex("name"));
        final String countryName = cursor.getString(cursor.getColumnIndex("country_name"));
        String countryCode = cursor.getString(cursor.getColumnIndex("country_code"));

        // In the launch flow, the choice is persisted while the activity is alive; in the profile
        // flow, the caller receives it through the result Intent instead.
        if (!fromProfile && CentralUtils.isActivityAlive(getActivity())) {
            preferenceUtils.get().set("selected_city_local_id", cityLocalId);
            preferenceUtils.get().set("selected_city_id", cityGlobalId);
            preferenceUtils.get().set("selected_city_name", cityName);
            preferenceUtils.get().set("selected_country_name", countryName);
            preferenceUtils.get().set("selected_country_code", countryCode);
            preferenceUtils.get().set("selected_currency",
                    cursor.getString(cursor.getColumnIndex("currency")));
            preferenceUtils.get().set("selected_helpline",
                    cursor.getString(cursor.getColumnIndex("helpline_number")));
            preferenceUtils.get().set("selected_support_email",
                    cursor.getString(cursor.getColumnIndex("support_email")));
            preferenceUtils.get().set("selected_timezone",
                    cursor.getString(cursor.getColumnIndex("timezone")));
            preferenceUtils.get().set("selected_timezone_offset",
                    cursor.getString(cursor.getColumnIndex("timezone_offset")));
            preferenceUtils.get().set("selected_location_name", cityName);
            preferenceUtils.get().set("selected_location_type",
                    "city");
            int v_coverage_live = cursor.getInt(cursor.getColumnIndex("coverage_live"));
            // Only the stored value 1 counts as live; 0 or any other number is saved as false.
            boolean coverage_live = v_coverage_live == 1;
            preferenceUtils.get().set("coverage_live", coverage_live);
            CityFeatures.setUpFeatureSetting(getContext().getApplicationContext(), cityName);
            CityFeatureGatingList.CityFeatureGating.updateSharedPref(getActivity(), countryName, cityName, false);
        }

        final Intent intent = new Intent();

        // The bundle is built in both flows, but the Intent is only handed back through setResult
        // in the profile flow.
        Bundle data = new Bundle();
        data.putInt("bundle_city_local_id", cityLocalId);
        data.putInt("bundle_city_id", cityGlobalId);
        data.putString("bundle_city_name", cityName);
        data.putString("bundle_country_name", countryName);
        data.putString("bundle_currency",
                cursor.getString(cursor.getColumnIndex("currency")));
        data.putString("bundle_helpline",
                cursor.getString(cursor.getColumnIndex("helpline_number")));
        data.putString("bundle_support_email",
                cursor.getString(cursor.getColumnIndex("support_email")));
        data.putString("bundle_timezone",
                cursor.getString(cursor.getColumnIndex("timezone")));
        data.putString("bundle_timezone_offset",
                cursor.getString(cursor.getColumnIndex("timezone_offset")));
        data.putString("bundle_country_code",
                cursor.getString(cursor.getColumnIndex("country_code")));

        intent.putExtras(data);
        String action = "Completed";
        String status = "True";

        Event event = new Event();
        event.object = "Location Selector";
        event.action = action;
        // The analytics payload records which screen opened the selector and the chosen city's
        // name.
        event.actionContext = new JsonBuilder().put("Source", source).put("Status", status)
                .put("Value", cityName);
        PelManager.instance.trackEvent(event);

        // This runs on every selection, before the activity is left.
        fireBaseUtils.get().syncConfig();
        if (fromProfile) {
            // The profile flow returns RESULT_OK with the city data to its caller; the launch flow
            // starts MainActivity in a new task. The activity finishes in both cases.
            getActivity().setResult(Activity.RESULT_OK, intent);
        } else {
            MainActivity.startInNewTask(requireActivity());
        }
        getActivity().finish();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Logs a search that ended with no matching rows. It fires only when there is a non-empty
        // filter and the adapter exists with zero items at stop time.
        if (!TextUtils.isEmpty(searchQuery) && mAdapter != null && mAdapter.getCount() == 0) {
            Event event = new Event();
            event.object = "Location Selector";
            event.action = "Interacted";
            event.actionContext = new JsonBuilder().put("Source", source).put("Type", "Search")
                    .put("Search", searchQuery);
            PelManager.instance.trackEvent(event);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // For viewed event of location selector
        Event event = new Event();
        event.object = "Location Selector";
        event.action = "Viewed";
        event.actionContext = new JsonBuilder().put("Source", source);
        PelManager.instance.trackEvent(event);
        // Only in the launch flow with location services on; trackAppFirstOpen then logs only if
        // searchQuery already holds text.
        if (!fromProfile && !pickLocationOnly && LocationUtils.checkLocationServices(getActivity())) {
            trackAppFirstOpen(searchQuery);
        }
    }

    /**
     * Runs loader 0 with the current searchQuery. It does nothing while the fragment is detached;
     * before onActivityCreated has made the adapter, it only shows the empty text and hides the
     * list.
     */
    public void restartLoading() {
        if (mAdapter != null) {
            if (isAdded()) {
                Loader<Cursor> cursorLoader = getLoaderManager().getLoader(0);
                // The first call, or a call after a reset, creates the loader with initLoader;
                // later calls hide the list and use restartLoader, so onCreateLoader runs again
                // with the new filter.
                if (cursorLoader == null || cursorLoader.isReset()) {
                    getLoaderManager().initLoader(0, null, this);
                } else {
                    setListShownNoAnimation(false);
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        } else {
            setEmptyText(getString(R.string.city_no_cities));
            setListShown(false);
        }
    }

    /**
     * Inner cursor adapter that draws each row itself, filling only the city name text.
     */
    public final class CityCursorAdapter extends SimpleCursorAdapterPlus {
        public final LayoutInflater inflater;

        public CityCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to,
                                 int flags) {
            super(context, layout, c, from, to, flags);
            // The inflater comes from the context passed in, which onActivityCreated supplies as
            // the hosting activity.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Recycled row views are reused, so each one inflates once and keeps its ViewHolder
            // cache in its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.new_item_city, parent, false);
            }

            TextView name = ViewHolder.get(convertView, R.id.name);
            // The item at this position is cast to a Cursor, and its "name" column becomes the row
            // text.
            Cursor c = (Cursor) getItem(position);
            name.setText(c.getString(
                    c.getColumnIndex("name")));
            return convertView;
        }
    }
}
