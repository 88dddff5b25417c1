/*
 * Drives a speciality search screen: the search field feeds a 300 ms debounced query that either
 * reloads the recent-search history through a cursor loader (empty text) or requests remote
 * suggestions (non-empty text). Results end up in the shared items list, and SuggestionsAdapter
 * maps each entry's item_type string to a view type and a row layout. Taps route through
 * openMatch, openConsultOption or openSearchResults, which record tracking data and start a
 * profile, establishment, consultation or results activity. The v2 layout also fetches frequent
 * specialities and a horizontal card list of doctors, shown while the field is focused and empty.
 * Several lifecycle pairs must stay matched: receiver registration, text listeners, the static
 * FontUtils.highlightV2 flag and the image loader queue.
 */
package com.priridex.fabric.search.omni;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.q3;
import androidx.camera.core.processing.o;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.zenvania.droid.plus.view.members.ActionClickListener;
import com.zenvania.droid.plus.view.members.BoundClickListener;
import com.zenvania.droid.plus.view.members.DispatchingClickListener;
import com.priridex.abdm.ui.home.share.qrcode.ClickActionListener;
import com.priridex.book.FindAndBookPelAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentClickListener;
import com.priridex.fabric.appointment.OnClickDispatcher;
import com.priridex.fabric.configurable.fields.view.MultiClickListener;
import com.priridex.fabric.consult.connect.message.MultiActionClickListener;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.extensions.StringsHelper;
import com.priridex.fabric.core.marketing.data.model.LocationSearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.establishment.EstablishmentActivity;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.utils.Objects;
import com.priridex.fabric.phr.profile.questions.views.ProfileErrorListener;
import com.priridex.fabric.phr.profile.questions.views.ProfileResponseListener;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPICall;
import com.priridex.fabric.search.result.SearchResultActivity;
import com.priridex.home.databinding.CardHomeItemDetailSmallBinding;
import com.priridex.home.model.Card;
import com.priridex.home.model.Section;
import com.priridex.home.view.ConsultationOptionActivity;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class OmniSpecialitySearchFragment extends OmniSpecialitySearchBaseFragment implements
        View.OnClickListener, ClearableEditText.Listener, View.OnFocusChangeListener, TextView.OnEditorActionListener,
        LoaderManager.LoaderCallbacks<Cursor> {
    public static final String PEL_KEY_SPECIALITY = "Speciality";
    public static final String TAG = "OmniSpecialitySearchFragment";
    /**
     * Location the search runs in. It comes from the "bundle_search_localality" parcelable when
     * one is restored, and otherwise from preferences through loadLocality. The city-change
     * broadcast also rebuilds it through loadLocality.
     */
    public Localities.Locality locality;
    /**
     * Speciality the user last picked or came in with. openMatch passes its suggestion text as the
     * speciality label to the profile and establishment screens, and onCreate seeds searchText
     * from it when no explicit search text was given.
     */
    public OmniSuggestionMatch selectedMatch;
    /**
     * The single list behind SuggestionsAdapter. Positions in it are adapter positions, so every
     * add, remove or clear has to be followed by a notify call (refreshAdapter or
     * notifyItemRemoved), or the RecyclerView will read stale indexes.
     */
    public ArrayList<OmniSuggestionMatch> items = new ArrayList<>();
    public View rootView;
    public TextView consultedCountView;
    /**
     * Cached frequent specialities. While it stays empty, showSuggestionsList requests top
     * suggestions again on every v2 call. addFrequentSearches copies it into items below a header
     * only when items is empty.
     */
    public final ArrayList<OmniSuggestionMatch> frequentSearches = new ArrayList<>();
    public SimpleImageLoader imageLoader;
    /**
     * Cards for the horizontal doctors list. While it has no cards, showSuggestionsList requests
     * the consult-doctor data again on every v2 call. MyDoctorSectionAdapter copies the cards when
     * it is constructed.
     */
    public Section openSearchResults = new Section();

    public ArrayList<Filter> filters;

    /**
     * Last query accepted by scheduleSearch, trimmed. The text watcher compares against it to skip
     * repeats, and searchRunnable reads it when the delayed search fires.
     */
    public String searchText = "";
    /**
     * Text restored from "search_text". When it is non-empty it takes priority over selectedMatch
     * as the starting query.
     */
    public String initialSearchText;
    public long searchStartTime;
    public String searchType = "";
    public ClearableEditText searchBar;
    public ImageView searchImage;
    /**
     * Stamped with the wall-clock time each time a non-empty query is sent to the suggestions API.
     */
    public Timestamp lastRequestTime;
    /**
     * Bundle the restored state was read from. onSaveInstanceState writes it back whole, so the
     * same keys survive recreation.
     */
    public Bundle savedArgs;
    public final ArrayList<OmniSuggestionMatch> pendingResults = new ArrayList<>();
    /**
     * Kept in a final field so the exact instance added in onCreateView can be removed again in
     * onDetach.
     */
    public final SearchTextWatcher2 textWatcher = new SearchTextWatcher2();
    public LocalBroadcastManager localBroadcastManager;
    public MyDoctorSectionAdapter doctorSectionAdapter;
    // Single handler so that a pending search can be cancelled by the next keystroke
    private final Handler searchHandler = new Handler(Looper.getMainLooper());
    /**
     * Reads searchText when it runs, not when it is posted, so a rescheduled run always searches
     * the latest accepted text.
     */
    public final Runnable searchRunnable = () -> showSuggestionsList(searchText);
    /**
     * Chooses the layout, error views, divider drawable and row types. onCreate sets it to true
     * before onCreateView reads it.
     */
    public boolean isV2Layout;

    public SuggestionsAdapter suggestionsAdapter;
    public View progressContainer, errorLayout;
    public RecyclerPlusView doctorsRecycler, suggestionsRecycler;
    public DividerItemDecoration dividerDecoration;
    @Inject
    public Lazy<InternalLinkManager> internalLinkManager;

    @Inject
    public PreferenceUtils preferenceUtils;

    @Inject
    public Lazy<UserProfileHelper> userProfileHelper;

    @Inject
    public ProviderProfileAbTestUtils providerProfileAbTestUtils;

    @Inject
    public Lazy<SearchTrackingRepository> searchTrackingRepository;

    @Inject
    public OmniSearchTrackerHelper searchTrackerHelper;

    /**
     * Response handlers handed to OmniSuggestionsAPICall in showSuggestionsList.
     * searchResultCallback is passed as the second (error) argument of all three calls,
     * consultDoctorCallback goes with the consult-doctor request, and suggestionsCallback goes
     * with the per-query suggestions request.
     */
    public final o topSuggestionsListener = new o(this, 1);
    public final ProfileResponseListener consultDoctorCallback = new ProfileResponseListener(1, this);
    public final ProfileErrorListener searchResultCallback = new ProfileErrorListener(1, this);
    public final OmniSpecialitySuggestionsListener suggestionsCallback = new OmniSpecialitySuggestionsListener(this);
    public String omniSearchSource;

    /**
     * Registered in onCreateView and unregistered in onDestroyView. On a city change it rebuilds
     * locality from preferences first, then reruns the current query, so the rerun already uses
     * the new city.
     */
    public final BroadcastReceiver cityChangedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.priridex.fabric.action.CITY.CHANGED".equals(action)) {
                loadLocality();
                showSuggestionsList(searchText);
            }
        }
    };

    /**
     * Required by ClearableEditText.Listener. Enable-state changes need no handling here.
     */
    @Override
    public final void isEnabled(View view, boolean enabled) {
    }

    /**
     * Resets searchText before refreshing, so the empty-query path (recent history) runs right
     * away without waiting for the debounce.
     */
    @Override
    public final void didClearText(View view) {
        searchText = "";
        showSuggestionsList("");
    }

    /**
     * Upper-cases the first character and lower-cases the rest using the default locale; for
     * example "cARDIO surgery" becomes "Cardio surgery". Null and empty input are returned
     * unchanged.
     */
    public static String capitalizeFirstLetter(String input) {
        return ((input == null || input.isEmpty()) ? input
                : input.substring(0, 1).toUpperCase() + input.substring(1).toLowerCase());
    }

    /**
     * Static entry for tapping a doctor, clinic or hospital suggestion at the given items index.
     * The completed-query event is tracked before the type check, so it is recorded even when the
     * entry is null or of another type. Any other type opens nothing.
     */
    public static void openMatch(OmniSpecialitySearchFragment fragment, int position) {
        OmniSuggestionMatch match = fragment.items.get(position);
        fragment.searchTrackerHelper.trackQueryCompletedEvent(fragment.searchText, fragment.searchType,
                fragment.locality, match, fragment.searchBar.hasFocus(), fragment.searchStartTime);
        // items.get can hold a null entry, so the lookup result is checked here after tracking.
        if (match != null) {
            if ("doctor".equals(match.type)) {
                Search.Doctor doctor = new Search.Doctor();
                doctor.doctor_id = match.doctor_id;
                doctor.doctor_name = match.suggestion;
                doctor.practice_id = match.practice_id;
                // Speciality's display name
                String speciality = fragment.selectedMatch != null
                        ? fragment.selectedMatch.suggestion
                        : null;
                // Falls back to city-level tracking when no locality name is stored. For example,
                // locality "" with city "Pune" gives locality "Pune" and type "city".
                String locality, type;
                locality = fragment.locality.locality;
                type = fragment.locality.type;
                if (TextUtils.isEmpty(locality)) {
                    locality = fragment.locality.city;
                    type = "city";
                }
                String latitude = null;
                String longitude = null;
                // Coordinates are read from preferences only for a device-location search. For
                // every other type, latitude and longitude stay null.
                if ("geo location".equalsIgnoreCase(type)) {
                    latitude = fragment.preferenceUtils.getStringPreference("location_latitude");
                    longitude = fragment.preferenceUtils.getStringPreference("location_longitude");
                }

                // Looks the country name up from the context; the conditional hands back the same
                // lookup result, so null stays null.
                String country = LocationUtils.getSelectedCountryName(fragment.getContext()) != null
                        ? LocationUtils.getSelectedCountryName(fragment.getContext()) : null;

                // Location and query attributes are stored in the shared tracking repository
                // before the profile starts, so the next screen can read them.
                LocationSearchTrackingAttributes locationSearchTrackingAttributes;
                locationSearchTrackingAttributes = new LocationSearchTrackingAttributes(
                        locality, type, null, latitude, longitude, fragment.locality.city, country);
                fragment.searchTrackingRepository.get().setLocationAttributes(locationSearchTrackingAttributes);

                QuerySearchTrackingAttributes querySearchTrackingAttributes = new QuerySearchTrackingAttributes(
                        match.suggestion, match.category_type, null, null, null
                );
                fragment.searchTrackingRepository.get().setQueryAttributes(querySearchTrackingAttributes);

                // An A/B check picks which provider profile screen opens. Both receive the same
                // doctorUuid, speciality and flag arguments.
                if (fragment.providerProfileAbTestUtils.isOldDoctorProfile()) {
                    ProviderProfileActivityV1.startProfile(fragment.getActivity(),
                            match.doctorUuid, "", "", speciality, "", "", null, true);
                } else {
                    ProviderProfileActivityV2.startProfile(fragment.getActivity(),
                            match.doctorUuid, "", "", speciality, "", "", null, true);
                }

            } else if ("clinic".equals(match.type)
                    || "hospital".equals(match.type)) {
                // Clinics and hospitals open the establishment screen, with a Search.Doctor that
                // carries only practice_id and clinic_name.
                Search.Doctor doctor = new Search.Doctor();
                doctor.practice_id = match.practice_id;
                doctor.clinic_name = match.suggestion;
                Bundle args = new Bundle();
                args.putBoolean("bundle_is_from_omni_search", true);
                args.putParcelable("bundle_doctor", doctor);
                args.putSerializable("bundle_establishment_type",
                        EstablishmentUtils.EstablishmentType.PRACTICE);
                String pelActionMedium;
                // The speciality extra is added only when a speciality was previously selected.
                // Without one, the establishment screen gets no speciality filter key.
                if (fragment.selectedMatch != null) {
                    args.putString("extra_speciality", fragment.selectedMatch.suggestion);
                }

                Intent startIntent = new Intent(fragment.getActivity(), EstablishmentActivity.class);

                // Derives the booking analytics medium from the fragment's arguments. "Clinic
                // Listing" is passed in as the default.
                pelActionMedium = FindAndBookPelAnalytics
                        .getPelActionMedium(fragment.getArguments(), "Clinic Listing");

                args.putString("bundle_pel_book_action_medium", pelActionMedium);

                startIntent.putExtras(args);
                fragment.getActivity().startActivity(startIntent);
            }
        }
    }

    /**
     * Records a tapped suggestion in local history under "speciality_search", the same type
     * onCreateLoader filters on, so the entry appears among the recent searches. An existing row
     * is updated and a new one is inserted otherwise, which keeps duplicates out.
     */
    public static void saveSearchHistory(OmniSpecialitySearchFragment fragment, OmniSuggestionMatch favorite) {
        favorite.omni_search_type = "speciality_search";

        Cursor cursor = favorite.getHistoryCursor(fragment.getActivity(), favorite);
        if (cursor != null && cursor.moveToFirst()) {
            favorite.updateHistory(fragment.getActivity(), cursor);
        } else {
            favorite.insertIntoHistory(fragment.getActivity(), favorite, false);
        }

        // The cursor is closed on both paths, after the update or insert has used it.
        CursorUtils.closeCursor(cursor);
    }

    /**
     * Standard factory. The caller's bundle becomes the fragment arguments that onCreate later
     * reads "bundle_search" from.
     */
    public static OmniSpecialitySearchFragment newInstance(Bundle args) {
        OmniSpecialitySearchFragment fragment = new OmniSpecialitySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deletes a recent segment or speciality entry from stored history and from the visible list.
     * Segments are keyed by practice_id, specialities by suggestion text.
     */
    public final void removeItem(OmniSuggestionMatch match, int position) {
        if (match.item_type.equalsIgnoreCase("item type segment recent search")) {
            match.deleteSegmentSearchHistoryItem(getContext(), match.practice_id);
        }
        if (match.item_type.equalsIgnoreCase("item type speciality recent search")) {
            match.deleteSpecialitySearchHistoryItem(getContext(), match.suggestion);
        }
        // The index is looked up again from the match itself, because the position captured when
        // the row was bound can be out of date after earlier removals. An entry already gone (-1)
        // is skipped.
        position = items.indexOf(match);
        if (position >= 0) {
            items.remove(position);
            suggestionsAdapter.notifyItemRemoved(position);
        }
        // In the recent-search list, index 0 is the header entry. One remaining entry means only
        // the header is left, so the whole list is emptied and redrawn.
        if (items.size() == 1) {
            clearSuggestions();
            refreshAdapter();
        }
    }

    /**
     * Shows the frequent specialities under their own header, but only when some are cached and
     * items is empty. Otherwise it would mix into existing suggestions.
     */
    public final void addFrequentSearches() {
        if (frequentSearches.size() != 0 && items.size() == 0) {
            // The header-skip flag is turned on for the header-led frequent and recent lists, and
            // showSuggestionsList turns it off again at the start of each refresh.
            dividerDecoration.setSkipHeader(true);
            OmniSuggestionMatch suggestionMatch = new OmniSuggestionMatch();
            suggestionMatch.display_name = getString(R.string.frequently_searched_specialities);
            suggestionMatch.item_type = "item type frequent search header";
            items.add(suggestionMatch);
            addSuggestions(frequentSearches);
            suggestionsRecycler.setVisibility(View.VISIBLE);
            setProgressVisible(false);
            refreshAdapter();
        }
    }

    /**
     * Null and empty lists are ignored, so callers can pass possibly empty result lists without
     * checking first.
     */
    public final void addSuggestions(ArrayList<OmniSuggestionMatch> suggestions) {
        if (suggestions == null || suggestions.isEmpty()) {
            return;
        }
        items.addAll(suggestions);
    }

    /**
     * Prefers the city already on locality and falls back to the "selected_city_name" preference
     * when it is null or empty.
     */
    public final String getSelectedCityName() {
        String currentCityName = "";
        if (!TextUtils.isEmpty(locality.city)) {
            currentCityName = locality.city;
        } else {
            currentCityName = preferenceUtils
                    .getStringPreference("selected_city_name");
        }
        return currentCityName;
    }

    /**
     * Recreates the list if it is null so callers never hit a null items, then notifies the
     * adapter so no stale rows remain on screen.
     */
    public final void clearSuggestions() {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        refreshAdapter();
    }

    /**
     * Converts density-independent pixels with the display metrics and truncates toward zero. For
     * example, 20 dp at density 2.75 is 55.0, which gives 55 px.
     */
    public final int dpToPx(int dp) {
        Resources r = getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    /**
     * Records the pick as selectedMatch. Only when the screen was opened with deep-link source
     * "AppHome" does it track and open the consultation option screen; every other source goes to
     * the search results instead.
     */
    public final void openConsultOption(OmniSuggestionMatch match) {
        selectedMatch = match;
        Intent intent = new Intent(getActivity(), ConsultationOptionActivity.class);
        intent.putExtra("query_type", match.original_keyword);
        intent.putExtra("query_text", match.suggestion);
        intent.putExtra("category", match.category);
        // Only the first problem area id is forwarded, and nothing is added when the list is
        // empty.
        if (!match.problem_area_ids.isEmpty()) {
            intent.putExtra("problem_area_id", match.problem_area_ids.get(0));
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Objects.equals(omniSearchSource, "AppHome")) {
            searchTrackerHelper.trackQueryCompletedEvent(searchText, searchType,
                    locality, match, searchBar.hasFocus(), searchStartTime);
            startActivity(intent);
        } else {
            openSearchResults(match);
        }
    }

    /**
     * Tracks the completed query, then opens results with the chosen speciality, location and
     * filters. The extra keys match the ones onCreate reads, so the same bundle shape works in
     * both directions.
     */
    public final void openSearchResults(OmniSuggestionMatch match) {
        selectedMatch = match;
        searchTrackerHelper.trackQueryCompletedEvent(searchText, searchType, locality, match, searchBar.hasFocus(), searchStartTime);
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("bundle_search_speciality", match);
        intent.putExtra("bundle_search_localality", locality);
        intent.putExtra("bundle_filter_search_new", filters);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Always builds a new Locality from the stored location preferences. The city uses
     * getSelectedCityName, which checks the new object's city first and then falls back to the
     * city preference.
     */
    public final void loadLocality() {
        locality = new Localities.Locality();
        locality.name = preferenceUtils.getStringPreference("selected_location_name");
        locality.type = preferenceUtils.getStringPreference("selected_location_type");
        locality.locality = preferenceUtils.getStringPreference("selected_locality_name");
        locality.city = getSelectedCityName();
    }

    public final void refreshAdapter() {
        suggestionsAdapter.notifyDataSetChanged();
    }

    /**
     * Debounces searches by 300 ms: each accepted call removes the pending run and posts a new
     * one, so only the last query typed within the window is searched. Null is ignored, and a
     * repeat of the current text is skipped unless it is empty.
     */
    public final void scheduleSearch(final String query) {
        if (query == null) {
            return;
        }
        // Empty text is always rescheduled, so clearing or refocusing an empty field reloads the
        // recent history even when searchText is already empty.
        if (query.isEmpty() || !TextUtils.equals(query, searchText)) {
            searchText = query;

            searchHandler.removeCallbacks(searchRunnable);
            searchHandler.postDelayed(searchRunnable, 300);
        }
    }

    @Override
    public final void onClick(View view) {
        // The retry button sits inside the error layout that showError fills. It hides the error
        // and reruns the current query.
        if (view.getId() == R.id.retry_button) {
            errorLayout.setVisibility(View.GONE);
            showSuggestionsList(searchText);
        }
    }

    /**
     * Restores the search state. A saved instance state takes priority over the "bundle_search"
     * argument bundle, and locality falls back to preferences when neither provides one.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedArgs = savedInstanceState;
        } else if (getArguments() != null) {
            savedArgs = getArguments().getBundle("bundle_search");
        }
        if (savedArgs != null) {
            locality = savedArgs.getParcelable("bundle_search_localality");
            selectedMatch = savedArgs.getParcelable("bundle_search_speciality");
            initialSearchText = savedArgs.getString("search_text");
            filters = savedArgs.getParcelableArrayList("filter");
            // The starting query comes from explicit text first, with an empty search type.
            // Otherwise it comes from the preselected speciality, whose type becomes the search
            // type.
            if (!TextUtils.isEmpty(initialSearchText)) {
                searchText = initialSearchText;
                searchType = "";
            } else if (selectedMatch != null) {
                searchText = selectedMatch.suggestion;
                searchType = selectedMatch.type;
            }
        }
        if (locality == null) {
            loadLocality();
        }

        // Set before onCreateView, which chooses the v2 layout and its extra views from this flag.
        isV2Layout = true;
        imageLoader = FabricApplication.getInstance().getImageLoader();
    }

    /**
     * Loads recent speciality searches from local history for the current locale, newest first,
     * with suggestion_rank breaking ties. The loader id and args are not used by the query.
     */
    @NonNull
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] selectionArgs;
        String selection;
        String sortOrder;
        Uri CONTENT_URI = OmniSuggestionMatch.getContentUri();
        String[] columns;
        columns = OmniSuggestionMatch.OmniSuggestionsColumns.ColumnNames;
        selectionArgs = new String[]{Utils.getLocaleString(), "speciality_search"};
        selection = "selected_locale= ? AND omni_search_type=?";
        // The row limit is appended to the ORDER BY text, so the provider returns at most 10 rows.
        sortOrder = "modified_at DESC,suggestion_rank DESC LIMIT 10";
        return CursorUtils.newCursorLoader(getActivity(), CONTENT_URI, columns, selection, selectionArgs, sortOrder);
    }

    /**
     * Inflates the layout, wires the lists and the search field, then tracks the search start and
     * shows results for the restored text at once, without waiting for the debounce.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The receiver is registered for each created view and unregistered in onDestroyView,
        // which keeps exactly one registration per view lifetime.
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter("com.priridex.fabric.action.CITY.CHANGED");
        localBroadcastManager.registerReceiver(cityChangedReceiver, intentFilter);

        if (isV2Layout) {
            rootView = inflater.inflate(R.layout.fragment_omni_speciality_search_v2, container, false);
            // The "query" parameter of the hosting activity's launch URI becomes omniSearchSource,
            // which openConsultOption compares with "AppHome".
            Intent intent = getActivity().getIntent();

            if (intent != null) {
                Uri uri = intent.getData();
                if (uri != null) {
                    omniSearchSource = uri.getQueryParameter("query");
                }
            }
            // FontUtils.highlightV2 is a static flag shared with FontUtils.highlight. It is set
            // while a v2 screen is visible (here and in onResume) and cleared in onPause and
            // onDestroyView.
            FontUtils.highlightV2 = true;
        } else {
            rootView = inflater.inflate(R.layout.fragment_omni_speciality_search, container, false);
        }

        progressContainer = rootView.findViewById(R.id.progressContainer);
        if (isV2Layout) {
            errorLayout = rootView.findViewById(R.id.error_layout);
        } else {
            errorLayout = rootView.findViewById(R.id.error_view_container);
        }
        consultedCountView = rootView.findViewById(R.id.tv_doctors_consulted);

        // setup listView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Suggestions use a vertical list. The divider decoration is kept in a field because the
        // header-skip flag changes as the list content changes.
        suggestionsRecycler = rootView.findViewById(R.id.recycler_view_list);
        suggestionsRecycler.setLayoutManager(layoutManager);
        Drawable defaultDivider = ContextCompat.getDrawable(getActivity(), R.drawable.fabric_omni_list_separator);
        Drawable searchDivider = isV2Layout
                ? ContextCompat.getDrawable(getActivity(), R.drawable.fabric_omni_list_separator_v2)
                : defaultDivider;
        dividerDecoration = new DividerItemDecoration(searchDivider);
        suggestionsRecycler.addItemDecoration(dividerDecoration);
        suggestionsAdapter = new SuggestionsAdapter();
        suggestionsRecycler.setAdapter(suggestionsAdapter);

        // The doctors list exists only in the v2 layout and scrolls horizontally. doctorsRecycler
        // and doctorSectionAdapter stay null in the other layout.
        if (isV2Layout) {
            doctorsRecycler = rootView.findViewById(R.id.recycler_view_list2);
            LinearLayoutManager doctorLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            doctorsRecycler.setLayoutManager(doctorLayoutManager);
            doctorSectionAdapter = new MyDoctorSectionAdapter();
            doctorsRecycler.setAdapter(doctorSectionAdapter);
        }

        searchBar = rootView.findViewById(R.id.search_bar);
        searchImage = rootView.findViewById(R.id.search_bar_image);
        searchBar.requestFocus();
        searchImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_system_blue));
        // A Brazilian user gets a dedicated hint. In the v2 layout, other users keep the hint
        // defined in the layout file.
        if (userProfileHelper.get().isBrazilianUser()) {
            searchBar.setHint(R.string.search_box_hint_brazil);
        } else if (!isV2Layout) {
            searchBar.setHint(R.string.search_box_hint);
        }
        searchBar.setEllipsize(TextUtils.TruncateAt.END);
        searchBar.setOnFocusChangeListener(this);
        searchBar.setOnEditorActionListener(this);
        searchBar.addTextChangedListener(textWatcher);
        // The watcher is already attached, so setText fires it. Because the text equals
        // searchText, scheduleSearch skips it unless the text is empty, and showSuggestionsList
        // below performs the search directly. The cursor is moved to the end of the restored text.
        if (!TextUtils.isEmpty(searchText)) {
            searchBar.setText(searchText);
            searchBar.setSelection(searchText.length());
        }
        searchTrackerHelper.trackQueryInitiatedEvent(searchText, locality, searchType);
        showSuggestionsList(searchText);
        return rootView;
    }

    /**
     * Undoes what onCreateView set up: clears the shared highlight flag and unregisters the city
     * receiver registered there.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FontUtils.highlightV2 = false;
        if (localBroadcastManager != null && cityChangedReceiver != null) {
            localBroadcastManager.unregisterReceiver(cityChangedReceiver);
        }
    }

    /**
     * Detaches the watcher and the field listeners so that late text or focus events can no longer
     * call into this fragment.
     */
    @Override
    public final void onDetach() {
        if (searchBar != null) {
            if (textWatcher != null) {
                searchBar.removeTextChangedListener(textWatcher);
            }
            searchBar.setOnFocusChangeListener(null);
            searchBar.setOnEditorActionListener(null);
        }
        super.onDetach();
    }

    /**
     * Returning false leaves the keyboard action to the field's default handling.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    /**
     * On focus, rescheduling the current text re-runs a search only when it is empty, which brings
     * back recent history; the icon switches between blue when focused and grey when not.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            scheduleSearch(searchText);
            searchImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_system_blue));
        } else {
            searchImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_system_grey));
        }
    }

    @Override
    public final void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Pauses shared image loading and clears the highlight flag while the screen is not in front.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FontUtils.highlightV2 = false;
        if (null != imageLoader) {
            imageLoader.stopProcessingQueue();
        }
    }

    /**
     * Restores the highlight flag for v2, redraws rows with it, and resumes the image queue. The
     * loader is fetched again if it is still null.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (isV2Layout) {
            FontUtils.highlightV2 = true;
        }
        refreshAdapter();
        if (null == imageLoader) {
            imageLoader = FabricApplication.getInstance().getImageLoader();
        }
        imageLoader.startProcessingQueue();
    }

    /**
     * Writes the restored bundle back, so onCreate reads the same keys straight from the saved
     * state after recreation.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (savedArgs != null) {
            outState.putAll(savedArgs);
        }
    }

    /**
     * Shows the doctors strip and its count label only once cards exist. It caps the suggestions
     * list at 460 dp through its ConstraintLayout max height and hides the progress view.
     */
    public final void updateDoctorSectionVisibility() {
        if (!doctorSectionAdapter.cards.isEmpty()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) suggestionsRecycler.getLayoutParams();
            params.matchConstraintMaxHeight = dpToPx(460);
            suggestionsRecycler.setLayoutParams(params);
            consultedCountView.setVisibility(View.VISIBLE);
            doctorsRecycler.setVisibility(View.VISIBLE);
            setProgressVisible(false);
        }
    }

    // errorCode: 301 generic error, 302 no connection, 303 no results
    public final void showError(int errorCode) {
        // Every call shows the error layout, hides the list and progress view, and wires retry to
        // this fragment's onClick.
        errorLayout.setVisibility(View.VISIBLE);
        ImageView image = errorLayout.findViewById(R.id.error_image);
        TextView boldText = errorLayout.findViewById(R.id.error_message_bold);
        TextView regularText = errorLayout.findViewById(R.id.error_message_regular);
        TextView thankYou = errorLayout.findViewById(R.id.no_results);
        TextView noResultTxt = errorLayout.findViewById(R.id.no_results_suggestion_text);
        Button retryButton = errorLayout.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
        suggestionsRecycler.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);

        // The v2 no-results views are hidden first and only turned back on by code 303, so a
        // generic or network error never shows them.
        if (isV2Layout) {
            thankYou.setVisibility(View.GONE);
            noResultTxt.setVisibility(View.GONE);
        }

        // Codes 301 and 302 both show an image, texts and a retry button, differing only in the
        // text and icon. Any other code leaves only the visibility changes above.
        switch (errorCode) {
            case 301:
                boldText.setText(getString(R.string.general_error));
                regularText.setText(getString(R.string.refresh_the_page));
                image.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_error_generic, null));
                retryButton.setVisibility(View.VISIBLE);
                regularText.setVisibility(View.VISIBLE);
                boldText.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                break;
            case 302:
                boldText.setText(getString(R.string.houston_we_have_a_problem));
                regularText.setText(getString(R.string.you_are_not_connected_to_internet));
                image.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_no_internet, null));
                retryButton.setVisibility(View.VISIBLE);
                regularText.setVisibility(View.VISIBLE);
                boldText.setVisibility(View.VISIBLE);
                image.setVisibility(View.VISIBLE);
                break;
            case 303:
                // In v2, no results empties the list, shows the no-results texts and falls back to
                // frequent specialities, which appear only when some are cached.
                if (isV2Layout) {
                    retryButton.setVisibility(View.GONE);
                    regularText.setVisibility(View.GONE);
                    boldText.setVisibility(View.GONE);
                    image.setVisibility(View.GONE);
                    clearSuggestions();
                    thankYou.setVisibility(View.VISIBLE);
                    noResultTxt.setVisibility(View.VISIBLE);
                    addFrequentSearches();

                } else {
                    boldText.setText(getString(R.string.no_result_found));
                    regularText.setVisibility(View.GONE);
                    image.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_no_results, null));
                    retryButton.setVisibility(View.GONE);
                    boldText.setVisibility(View.VISIBLE);
                    image.setVisibility(View.VISIBLE);
                }
                // The unavailable event is tracked for code 303 in both layouts.
                searchTrackerHelper.trackOmniSearchUnavailable(searchText);
                break;
            default:
                break;
        }
    }

    public final boolean isEmptySearchFocused() {
        return searchBar.hasFocus() && searchText.isEmpty();
    }

    public final void setProgressVisible(boolean visible) {
        progressContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Refreshes what the list shows for a query. Empty text restarts the recent-history loader,
     * which answers in onLoadFinished; other text hides the list, shows progress and requests
     * remote suggestions for "speciality_search". It returns early once the activity is gone or
     * the fragment is not added.
     */
    public final void showSuggestionsList(String query) {

        if (!CentralUtils.isActivityAlive(getActivity()) || !isAdded()) {
            // activity not running / fragment is not added
            return;
        }

        errorLayout.setVisibility(View.GONE);
        // The v2 extras are reset on every refresh. The doctors strip and count stay hidden until
        // updateDoctorSectionVisibility shows them again for an empty focused search.
        if (isV2Layout) {
            dividerDecoration.setSkipHeader(false);
            doctorsRecycler.setVisibility(View.GONE);
            consultedCountView.setVisibility(View.GONE);
            // Frequent and consult-doctor data are re-requested only while their caches are empty,
            // so once filled they are fetched once per fragment instance.
            if (frequentSearches.size() == 0) {
                setProgressVisible(true);
                OmniSuggestionsAPICall apiCall = new OmniSuggestionsAPICall();
                apiCall.makeTopSuggestionsAPICall(getContext(), (com.android.volley.plus.Response.Listener) topSuggestionsListener, searchResultCallback);
            }
            if (openSearchResults.getCards().isEmpty()) {
                OmniSuggestionsAPICall apiCall = new OmniSuggestionsAPICall();
                apiCall.makeConsultDoctorAPICall(getContext(), consultDoctorCallback, searchResultCallback);
            }
        }
        // The list is cleared before the loader runs, so only recent searches appear for an empty
        // query.
        if (TextUtils.isEmpty(query)) {
            clearSuggestions();
            // Need to show suggestion for recently searched speciality
            Loader<Cursor> loader = getActivity().getSupportLoaderManager().getLoader(0);
            // A live loader is restarted to re-query history, which picks up entries changed by
            // saveSearchHistory or removeItem. Otherwise it is created with this fragment as
            // callback.
            if ((loader != null) && !loader.isReset()) {
                getActivity().getSupportLoaderManager().restartLoader(0, null, this);
            } else {
                getActivity().getSupportLoaderManager().initLoader(0, null, this);
            }
        } else {
            // The list stays hidden with progress shown until the suggestion callbacks respond.
            suggestionsRecycler.setVisibility(View.GONE);
            setProgressVisible(true);
            lastRequestTime = new Timestamp(System.currentTimeMillis());
            OmniSuggestionsAPICall apiCall = new OmniSuggestionsAPICall();
            apiCall.makeGetSuggestionsAPICall(getContext(), "speciality_search", query, suggestionsCallback, searchResultCallback);
        }

    }

    /**
     * Turns history rows into the recent-search list, but only while the field is focused and
     * empty. Results that arrive after the user typed something are dropped.
     */
    @Override
    public final void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {

        if (!CentralUtils.isActivityAlive(getActivity()) || isDetached() || !isAdded()) {
            return;
        }
        if (isEmptySearchFocused()) {
            if (isV2Layout) {
                updateDoctorSectionVisibility();
                // An empty history in v2 shows frequent specialities instead. The check is
                // repeated because updateDoctorSectionVisibility runs first.
                if (cursor.getCount() < 1 && isEmptySearchFocused()) {
                    addFrequentSearches();
                }
            }
            // Builds a header entry followed by speciality rows, and collects segment rows in a
            // separate list, so specialities always come before segments.
            if (isEmptySearchFocused() && cursor.getCount() >= 1) {
                ArrayList<OmniSuggestionMatch> recentSearch = new ArrayList<>();
                ArrayList<OmniSuggestionMatch> recentSearchSegments = new ArrayList<>();

                OmniSuggestionMatch suggestionMatch = new OmniSuggestionMatch();

                if (isV2Layout) {
                    suggestionMatch.display_name = getString(R.string.continue_searching_for);
                } else {
                    suggestionMatch.display_name = StringsHelper.capitalizeAllWords(getString(R.string.recent_search));
                }
                suggestionMatch.item_type = "type recent search header";
                recentSearch.add(suggestionMatch);
                // Iterates from the cursor's current position. Each row is typed by its stored
                // item_type, and types matched by neither branch are left out.
                while (cursor.moveToNext()) {
                    OmniSuggestionMatch match = new OmniSuggestionMatch().getMatchFromCursor(cursor);
                    if (match != null) {
                        match.is_recent_search = true;
                        // Older stored speciality and segment types are normalised to the v2
                        // recent-search types when v2 is active. Because the type is rewritten
                        // first, the new-type checks below no longer match, so each row is added
                        // at most once.
                        if (match.item_type.equalsIgnoreCase("type speciality suggestion") ||
                                match.item_type.equalsIgnoreCase("type top default suggestion")) {
                            match.item_type = "type speciality suggestion";
                            if (isV2Layout) {
                                match.item_type = "item type speciality recent search";
                            }
                            recentSearch.add(match);
                        } else if (match.item_type.equalsIgnoreCase("type segment suggestion")) {
                            if (isV2Layout) {
                                match.item_type = "item type segment recent search";
                            }
                            recentSearchSegments.add(match);
                        }

                        // Newer stored types map to recent-search row types in India and to plain
                        // suggestion rows elsewhere. For example, outside India a stored "item
                        // type new segment suggestion" becomes "type segment suggestion" and gets
                        // a SegmentViewHolder.
                        if (match.item_type.equalsIgnoreCase("item type new speciality suggestion") ||
                                match.item_type.equalsIgnoreCase("type top default suggestion") ||
                                match.item_type.equalsIgnoreCase("item type frequent search")) {
                            match.item_type = "item type speciality recent search";
                            if (!HomeScreenAbTestUtils.isCountryIndia(requireContext())) {
                                match.item_type = "type speciality suggestion";
                            }
                            recentSearch.add(match);
                        } else if (match.item_type.equalsIgnoreCase("item type new segment suggestion")) {
                            match.item_type = "item type segment recent search";
                            if (!HomeScreenAbTestUtils.isCountryIndia(requireContext())) {
                                match.item_type = "type segment suggestion";
                            }
                            recentSearchSegments.add(match);
                        }
                    }
                }
                // The header-skip flag is set because the list starts with a header entry.
                // clearSuggestions runs before adding so earlier rows do not stay.
                dividerDecoration.setSkipHeader(true);
                clearSuggestions();
                if (isV2Layout) {
                    // v2 keeps the header plus at most 3 specialities, and at most 3 segments. For
                    // example, 6 speciality rows and 5 segment rows give 1 + 3 + 3 = 7 entries.
                    recentSearch = new ArrayList<>(recentSearch.subList(0, Math.min(4, recentSearch.size())));
                    recentSearchSegments = new ArrayList<>(recentSearchSegments.subList(0, Math.min(3, recentSearchSegments.size())));
                }
                addSuggestions(recentSearch);
                addSuggestions(recentSearchSegments);

                setProgressVisible(false);
                // Progress is hidden either way, but the list is shown only with a network
                // connection.
                if (DeviceUtils.isNetConnected(getActivity())) {
                    suggestionsRecycler.setVisibility(View.VISIBLE);
                }
                refreshAdapter();
            }
        }
    }

    /**
     * Binds the doctor cards to the horizontal strip. The cards are copied from openSearchResults
     * when the adapter is created in onCreateView, so later changes to that section are not
     * visible through this list.
     */
    public final class MyDoctorSectionAdapter extends RecyclerView.Adapter<MyDoctorSectionAdapter.ViewHolder> {
        public List<Card> cards = new ArrayList<>(openSearchResults.getCards());

        @NonNull
        @Override
        public final MyDoctorSectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CardHomeItemDetailSmallBinding binding = DataBindingUtil.inflate(inflater, R.layout.card_home_item_detail_small, parent, false);
            return new MyDoctorSectionAdapter.ViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(@NonNull MyDoctorSectionAdapter.ViewHolder holder, int position) {
            Card card = cards.get(position);
            holder.binding.setSection(card);
            // Each card row gets a click listener bound to this adapter and its card. Padding is
            // set in code so each card gets 20 dp on both sides.
            holder.itemView.setOnClickListener(new BoundClickListener(2, this, card));
            int paddingInPx = dpToPx(20);
            holder.itemView.setPadding(paddingInPx, 0, paddingInPx, 0);
        }

        @Override
        public final int getItemCount() {
            return cards.size();
        }

        /**
         * Resolves a card deep link into an internal intent. Nothing starts when the link resolves
         * to no intent.
         */
        public final void startDeeplink(String deeplink) {
            Intent profileIntent = internalLinkManager.get().getIntentByUrl(deeplink);
            if (profileIntent != null) {
                startActivity(profileIntent);
            }
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {
            public final CardHomeItemDetailSmallBinding binding;

            public ViewHolder(CardHomeItemDetailSmallBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Turns the entries of items into rows. getItemViewType maps each item_type string to an int,
     * onCreateViewHolder builds the holder for that int, and onBindViewHolder casts the holder
     * back by the same item_type, so the mappings in these methods must agree.
     */
    public final class SuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /** The fragment this list belongs to. */
        public OmniSpecialitySearchFragment getFragment() {
            return OmniSpecialitySearchFragment.this;
        }

        @NonNull
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types 1 and 3 share a layout but use different holders, and so do 4, 5 and 6. Types
            // 0 and 7 inflate the same header layout, where type 7 is reshaped into a thin divider
            // when it is bound.
            switch (viewType) {
                case 1:
                    View specialityView = q3.a(parent, R.layout.item_omni_search_suggestion, parent, false);
                    return new SpecialityViewHolder(specialityView);

                case 2:
                    View segmentView = q3.a(parent, R.layout.item_omni_search_segment_suggestion, parent, false);
                    return new SegmentViewHolder(segmentView);

                case 3:
                    View mainView = q3.a(parent, R.layout.item_omni_search_suggestion, parent, false);
                    return new FacetViewHolder(mainView);
                case 4:

                    View recentSearchView = q3.a(parent, R.layout.omni_search_list, parent, false);
                    return new RecentSearchViewHolder(recentSearchView);

                case 5:

                    View newSpecialityView = q3.a(parent, R.layout.omni_search_list, parent, false);
                    return new NewSpecialityViewHolder(newSpecialityView);

                case 6:

                    View segmentRecentView = q3.a(parent, R.layout.omni_search_list, parent, false);
                    return new SegmentRecentViewHolder(segmentRecentView);

                case 0:
                    View headerView = q3.a(parent, R.layout.item_omnni_search_header, parent, false);
                    // In v2, header rows get a white background and a 4 dp start padding.
                    if (isV2Layout) {
                        headerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
                        headerView.setPadding(dpToPx(4), 0, 0, 0);
                    }

                    return new HeaderViewHolder(headerView);

                case 7:
                    View dividerLineView = q3.a(parent, R.layout.item_omnni_search_header, parent, false);
                    return new DividerViewHolder(dividerLineView);
            }
            // getItemViewType only returns 0 to 7, so this return is not reached through this
            // adapter.
            return null;
        }

        /**
         * Rows are recycled, so every branch sets each visibility it uses on every bind. Otherwise
         * a value left from another row type would remain.
         */
        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            OmniSuggestionMatch match = items.get(position);
            switch (match.item_type) {
                case "type header":

                    HeaderViewHolder header = (HeaderViewHolder) holder;
                    header.headerNameView.setText(match.display_name);
                    // The top specialities and top tests headers have no action, while other plain
                    // headers show "see all" bound to their position.
                    if (match.display_name.equalsIgnoreCase(getString(R.string.top_specialites)) ||
                            match.display_name.equalsIgnoreCase(getString(R.string.top_tests))) {
                        header.headerActionView.setVisibility(View.GONE);
                    } else {
                        header.headerActionView.setText(R.string.see_all);
                        header.headerActionView.setOnClickListener(new OmniSpecialityItemClickListener(this, position));
                        header.headerActionView.setVisibility(View.VISIBLE);
                    }
                    break;
                case "type recent search header":
                    HeaderViewHolder recentSearch = (HeaderViewHolder) holder;
                    recentSearch.headerNameView.setText(match.display_name);
                    recentSearch.headerActionView.setText(R.string.clear);
                    // The recent-search header offers "clear" with a listener that holds the
                    // header entry.
                    recentSearch.headerActionView.setOnClickListener(new MultiActionClickListener(1, this, match));
                    recentSearch.headerActionView.setVisibility(View.VISIBLE);
                    break;
                case "item type frequent search header":
                    HeaderViewHolder frequentSearch = (HeaderViewHolder) holder;
                    frequentSearch.headerNameView.setText(match.display_name);
                    frequentSearch.headerActionView.setVisibility(View.GONE);
                    break;
                case "item type divider line":
                    DividerViewHolder divider = (DividerViewHolder) holder;
                    divider.headerNameView.setVisibility(View.GONE);
                    divider.headerActionView.setVisibility(View.GONE);
                    // Divider rows use a fixed height of 10 raw pixels and 27 dp margins at both
                    // ends, with no top or bottom margin.
                    divider.itemView.getLayoutParams().height = 10;
                    ViewGroup.MarginLayoutParams dividerParams = (ViewGroup.MarginLayoutParams) divider.itemView.getLayoutParams();
                    int endPadding = dpToPx(27);
                    int topBottomMargin = dpToPx(0);
                    dividerParams.setMargins(endPadding, topBottomMargin, endPadding, topBottomMargin);
                    divider.itemView.setLayoutParams(dividerParams);
                    divider.itemView.requestLayout();
                    break;

                case "type speciality suggestion":
                case "type top default suggestion":
                    // Handle Speciality section
                    SpecialityViewHolder speciality = (SpecialityViewHolder) holder;
                    // Matching parts of the suggestion are highlighted against the lower-cased
                    // query. The type label is hidden for top default suggestions.
                    speciality.suggestionNameView.setText(FontUtils.highlight(getActivity(),
                            searchText.toLowerCase(Locale.US), match.suggestion));
                    speciality.suggestionTypeView.setText(match.display_name);
                    speciality.suggestionTypeView.setVisibility(match.item_type.equalsIgnoreCase("type top default suggestion")
                            ? View.GONE : View.VISIBLE);
                    break;

                case "item type segment recent search":
                case "item type new segment suggestion":
                    // Handle Segment section
                    SegmentRecentViewHolder segmentRecent = (SegmentRecentViewHolder) holder;
                    // The location line starts from the city and prepends the locality, or
                    // locality_rank when the locality is empty. For example, locality "Baner" and
                    // city "Pune" show "Baner, Pune".
                    String locality2 = match.city;
                    segmentRecent.nameView.setText(FontUtils.highlight(getActivity(),
                            searchText.toLowerCase(Locale.US), match.suggestion));
                    segmentRecent.specialityView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(match.subspeciality)) {
                        segmentRecent.specialityView.setText(capitalizeFirstLetter(match.subspeciality));
                    } else {
                        segmentRecent.specialityView.setText(capitalizeFirstLetter(match.display_name));

                    }
                    // Display both locality and city if locality is populated
                    if (!TextUtils.isEmpty(match.locality)) {
                        locality2 = match.locality + ", " + locality2;
                    } else if (!TextUtils.isEmpty(match.locality_rank)) {
                        locality2 = match.locality_rank + ", " + locality2;
                    }
                    segmentRecent.locationView.setText(locality2);
                    segmentRecent.locationView.setVisibility(View.VISIBLE);

                    segmentRecent.iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    // The remove button is hidden by default and shown only for stored recent
                    // segments, with a listener holding the match and its position.
                    ImageView cancel = segmentRecent.cancelView;
                    cancel.setVisibility(View.GONE);

                    if (match.item_type.equalsIgnoreCase("item type segment recent search")) {
                        cancel.setVisibility(View.VISIBLE);
                        cancel.setImageResource(R.drawable.ic_cross_slate_grey);
                        cancel.setOnClickListener(new OmniSuggestionClickListener(this, match, position));
                    }

                    Drawable placeHolderDrawable = ImageUtils.getDefaultImageForUser(getActivity(), match.display_photo_placeholder, "",
                            match.display_photo_placeholder.length(), "is_omni_suggestion");

                    // Glide loads the photo into the icon and shows the placeholder drawable until
                    // the image arrives.
                    GlideApp.with(segmentRecent.itemView)
                            .load(match.display_photo_url)
                            .placeholder(placeHolderDrawable)
                            .into(segmentRecent.iconView);
                    break;

                case "item type speciality recent search":
                case "item type frequent search":
                    // Recent or frequent speciality search
                    RecentSearchViewHolder newSpecialityView = (RecentSearchViewHolder) holder;
                    // Recent and frequent speciality rows are forced to 60 dp height, with a
                    // regular font and a timer icon, before the frequent-search overrides below.
                    ViewGroup.LayoutParams layoutParams = newSpecialityView.itemView.getLayoutParams();
                    layoutParams.height = dpToPx(60);
                    newSpecialityView.itemView.setLayoutParams(layoutParams);
                    newSpecialityView.itemView.requestLayout();
                    newSpecialityView.nameView.setText(match.suggestion);
                    newSpecialityView.nameView.setTypeface(ResourcesCompat.getFont(requireActivity(), R.font.lato_regular));
                    newSpecialityView.iconView.setImageResource(R.drawable.ic_timer);
                    newSpecialityView.iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    newSpecialityView.iconView.requestLayout();
                    newSpecialityView.cancelView.setImageResource(R.drawable.ic_cross_slate_grey);
                    newSpecialityView.iconView.setVisibility(View.VISIBLE);
                    newSpecialityView.cancelView.setVisibility(View.VISIBLE);
                    newSpecialityView.cancelView.setOnClickListener(new OmniSuggestionSecondaryClickListener(this, match, position));
                    // Frequent rows replace the icon, hide the remove button and the subtitle,
                    // then leave the switch early so the subtitle is not shown again.
                    if (match.item_type.equalsIgnoreCase("item type frequent search")) {
                        newSpecialityView.iconView.setImageResource(R.drawable.ic_arrow_expand);
                        newSpecialityView.cancelView.setVisibility(View.GONE);
                        newSpecialityView.specialityView.setVisibility(View.GONE);
                        break;
                    }
                    newSpecialityView.specialityView.setText(capitalizeFirstLetter(match.display_name));
                    newSpecialityView.specialityView.setVisibility(View.VISIBLE);

                    break;
                case "item type new speciality suggestion":
                    NewSpecialityViewHolder speciality2 = (NewSpecialityViewHolder) holder;
                    speciality2.nameView.setText(FontUtils.highlight(getActivity(),
                            searchText.toLowerCase(Locale.US), match.suggestion));
                    speciality2.specialityView.setText(capitalizeFirstLetter(match.display_name));
                    speciality2.specialityView.setVisibility(match.item_type.equalsIgnoreCase("type top default suggestion") ?
                            View.GONE : View.VISIBLE);
                    speciality2.iconView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    speciality2.iconView.requestLayout();
                    // An empty load means Glide shows only the placeholder search icon.
                    GlideApp.with(speciality2.itemView).load("")
                            .placeholder(R.drawable.search_icon)
                            .into(speciality2.iconView);
                    break;

                case "type segment suggestion":
                    // Handle Segment section
                    SegmentViewHolder segment = (SegmentViewHolder) holder;
                    segment.segmentNameView.setText(FontUtils.highlight(getActivity(),
                            searchText.toLowerCase(Locale.US), match.suggestion));

                    // Display the entity if present
                    if (!TextUtils.isEmpty(match.subspeciality)) {
                        segment.specialityView.setVisibility(View.VISIBLE);
                        String subSpeciality = match.subspeciality;
                        // Same capitalisation as capitalizeFirstLetter, applied inline. The
                        // surrounding check guarantees a non-empty string, so substring(0, 1) is
                        // valid.
                        subSpeciality = subSpeciality.substring(0, 1).toUpperCase() + subSpeciality.substring(1).toLowerCase();
                        segment.specialityView.setText(subSpeciality);
                    } else {
                        segment.specialityView.setVisibility(View.GONE);
                    }

                    // Display the locality if populated
                    if (!TextUtils.isEmpty(match.locality)) {
                        segment.locationView.setText(match.locality);
                        segment.locationView.setVisibility(View.VISIBLE);
                    } else {
                        segment.locationView.setVisibility(View.GONE);
                    }

                    // Add the seperator for entity and locality
                    if (!TextUtils.isEmpty(match.subspeciality) && !TextUtils.isEmpty(match.locality)) {
                        // The separator shows only when both the subspeciality and the locality
                        // are present, so it never trails a single value.
                        segment.separatorView.setVisibility(View.VISIBLE);
                    } else {
                        segment.separatorView.setVisibility(View.GONE);
                    }

                    placeHolderDrawable = ImageUtils.getDefaultImageForUser(getActivity(), match.display_photo_placeholder, "",
                            match.display_photo_placeholder.length(), "is_omni_suggestion");

                    GlideApp.with(segment.itemView)
                            .load(match.display_photo_url)
                            .placeholder(placeHolderDrawable)
                            .into(segment.iconView);

                    break;

                case "item type facet segment":
                    FacetViewHolder facet = (FacetViewHolder) holder;
                    facet.suggestionNameView.setText(FontUtils.highlight(getActivity(),
                            searchText.toLowerCase(Locale.US), match.display_name));
                    break;

                default:
                    break;
            }
        }

        /**
         * Header-like types return 0 and the divider returns 7. Unknown types default to 1 and get
         * a SpecialityViewHolder, but onBindViewHolder leaves them unbound.
         */
        @Override
        public final int getItemViewType(int position) {
            OmniSuggestionMatch match = items.get(position);
            switch (match.item_type) {
                case "type speciality suggestion":
                case "type top default suggestion":
                    return 1;

                case "item type facet segment":
                    return 3;

                case "type header":
                case "type recent search header":
                case "item type frequent search header":
                    return 0;

                case "item type speciality recent search":
                case "item type frequent search":
                    return 4;

                case "type segment suggestion":
                    return 2;
                case "item type new speciality suggestion":
                    return 5;
                case "item type segment recent search":
                case "item type new segment suggestion":
                    return 6;

                case "item type divider line":
                    return 7;

                default:
                    return 1;

            }
        }

        @Override
        public final int getItemCount() {
            return items.size();
        }
    }

    /**
     * Row holder for speciality suggestions, typed "type speciality suggestion" and "type top
     * default suggestion". Its row click listener is built once in the constructor with this
     * holder.
     */
    public final class SpecialityViewHolder extends RecyclerView.ViewHolder {
        public final TextView suggestionNameView, suggestionTypeView;
        public final OmniSpecialitySearchFragment fragment = OmniSpecialitySearchFragment.this;

        public SpecialityViewHolder(View itemView) {
            super(itemView);
            suggestionNameView = itemView.findViewById(R.id.suggestion_name);
            suggestionTypeView = itemView.findViewById(R.id.suggestion_type);
            itemView.setOnClickListener(new AppointmentClickListener(this, 4));
        }
    }

    /**
     * Row holder for segment suggestions. It finds its name, subtitle, separator, location and
     * icon views once, and registers the row click with this holder.
     */
    public final class SegmentViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TextView segmentNameView, locationView, specialityView;
        public final ImageView separatorView, iconView;
        public final OmniSpecialitySearchFragment fragment = OmniSpecialitySearchFragment.this;

        public SegmentViewHolder(View itemView) {
            super(itemView);
            segmentNameView = itemView.findViewById(R.id.segment_name);
            specialityView = itemView.findViewById(R.id.segment_speciality);
            separatorView = itemView.findViewById(R.id.text_separator);
            locationView = itemView.findViewById(R.id.segment_location);
            iconView = itemView.findViewById(R.id.segment_icon);
            itemView.setOnClickListener(new MultiClickListener(this, 2));
        }
    }

    public final class FacetViewHolder extends RecyclerView.ViewHolder {
        public final TextView suggestionNameView;

        public FacetViewHolder(View itemView) {
            super(itemView);
            suggestionNameView = itemView.findViewById(R.id.suggestion_name);
            itemView.setOnClickListener(new DispatchingClickListener(this, 5));
        }
    }

    /**
     * Header holder shared by the plain, recent and frequent header types. onBindViewHolder sets
     * the name text and the visibility of the action.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerNameView, headerActionView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(null);
            headerNameView = itemView.findViewById(R.id.header_name_tv);
            headerActionView = itemView.findViewById(R.id.header_action_tv);
        }
    }

    public final class DividerViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerNameView, headerActionView;

        public DividerViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(null);
            headerNameView = itemView.findViewById(R.id.header_name_tv);
            headerActionView = itemView.findViewById(R.id.header_action_tv);
        }
    }

    /**
     * Holder for recent and frequent speciality rows. onBindViewHolder attaches the remove
     * listener to cancelView for each match, while the row listener is set once here.
     */
    public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TextView nameView;
        public final ImageView cancelView;
        public final TextView specialityView;
        public final ImageView iconView;

        public RecentSearchViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            cancelView = itemView.findViewById(R.id.cancel_action);
            iconView = itemView.findViewById(R.id.icon_omni);
            specialityView = itemView.findViewById(R.id.speciality);
            itemView.setOnClickListener(new ActionClickListener(this, 5));
        }
    }

    public final class NewSpecialityViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView specialityView;
        public final ImageView iconView;
        public final OmniSpecialitySearchFragment fragment = OmniSpecialitySearchFragment.this;

        public NewSpecialityViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            specialityView = itemView.findViewById(R.id.speciality);
            iconView = itemView.findViewById(R.id.icon_omni);
            itemView.setOnClickListener(new OnClickDispatcher(this, 4));
        }
    }

    public final class SegmentRecentViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TextView nameView;
        public final TextView specialityView;
        public final ImageView iconView, cancelView;
        public final TextView locationView;
        public final OmniSpecialitySearchFragment fragment = OmniSpecialitySearchFragment.this;

        public SegmentRecentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            specialityView = itemView.findViewById(R.id.speciality);
            locationView = itemView.findViewById(R.id.location);
            iconView = itemView.findViewById(R.id.icon_omni);
            cancelView = itemView.findViewById(R.id.cancel_action);
            itemView.setOnClickListener(new ClickActionListener(this, 7));
        }
    }

    /**
     * Feeds typed text into scheduleSearch. Text whose untrimmed length is exactly 1 is ignored,
     * so searches start at two characters and an empty field reloads history.
     */
    public final class SearchTextWatcher2 implements TextWatcher {

        @Override
        public final void afterTextChanged(Editable s) {
            // The case-insensitive comparison with the trimmed text skips repeats. For example,
            // adding a trailing space to "eye" gives "eye " of length 4, which trims back to "eye"
            // and schedules nothing.
            if ((s.length() > 1 || s.length() == 0) && (!searchText.equalsIgnoreCase(s.toString().trim()))) {
                scheduleSearch(s.toString().trim());
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Fires on each edit before afterTextChanged. The second call for the same text is
            // then dropped by scheduleSearch, which keeps at most one pending search.
            if (s.length() > 1 || s.length() == 0) {
                scheduleSearch(s.toString().trim());
            }
        }

    }

}
