/*
 * Lets the user choose a city or locality as the search location and finishes with RESULT_OK once
 * a choice is saved. An empty query, or the current-location label, builds a fixed default list: a
 * current-location row, an optional search-in-city row and an optional remotely enabled city row.
 * A cursor loader then adds recent location searches, and a cached request fetches top localities
 * for the selected city. Typed text is debounced by 300 ms and sent to the suggestions API. Every
 * row lives in one shared suggestions list that SuggestionAdapter2 reads by position, with
 * item_type choosing the layout. The current-location row asks for the fine-location permission
 * and runs LocationFetchTask, whose result goes through selectSuggestion: it looks up the city off
 * the main thread, stores its coverage flag and saves the location via GeoLocation.
 */
package com.priridex.fabric.search.omni;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.q3;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import android.os.AsyncTask;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.entity.Cities;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.DispatchingClickListener;
import com.priridex.fabric.consult.connect.sendbird.SendbirdClickListener;
import com.priridex.fabric.consult.paid.DialogDismissListener;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.extensions.StringsHelper;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.ui.dialogs.DialogClickListener;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.doctorreview.allreviews.ui.ClickDispatcher;
import com.priridex.fabric.entity.TopLocalitiesData;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.omnihelpers.OmniSearchTrackerHelper;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionsAPICall;
import com.priridex.fabric.search.resulthelpers.WrapContentLinearLayoutManager;
import com.priridex.fabric.utils.AppShortcutHelper;
import com.zenvania.droid.plus.view.home.PlusHomeClickListener;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class OmniLocationSearchActivity extends OmniLocationSearchBaseActivity
        implements View.OnClickListener,
                ClearableEditText.Listener,
                LoaderManager.LoaderCallbacks<Cursor>,
                View.OnFocusChangeListener,
                TextView.OnEditorActionListener {
    public static final int DEFAULT_ID = 0;
    /**
     * Localized label of the current-location entry, read in onCreate; the text watcher and
     * showSuggestionsList compare the query against it so that the label text is treated like an
     * empty query.
     */
    public String currentLocationName;
    public ClearableEditText searchBar;
    public View progressContainer;
    public RecyclerPlusView resultsRecyclerView;
    public SuggestionAdapter2 suggestionAdapter;
    /**
     * Backing list of the adapter, read by position in getItemViewType and onBindViewHolder; it is
     * cleared in place rather than replaced, so the adapter sees each change once it is notified.
     */
    public ArrayList<OmniSuggestionMatch> suggestions = new ArrayList<>();
    /**
     * Last query handed to a search; it starts empty so onCreate shows the default list, and the
     * text watcher compares new text against it to skip repeated searches.
     */
    public String query = "";
    public final ArrayList<OmniSuggestionMatch> searchResults = new ArrayList<>();
    /**
     * Holds the subscription of each city lookup started by selectSuggestion; created first in
     * onCreate and disposed in onDestroy.
     */
    public CompositeDisposable disposables;
    @Inject public PreferenceUtils preferenceUtils;
    @Inject public Lazy<FireBaseUtils> fireBaseUtils;
    @Inject public FirebaseRemoteConfig remoteConfig;
    public final SearchTextWatcher2 searchTextWatcher = new SearchTextWatcher2();
    /**
     * Reads query when it runs, not when it is posted, so a delayed run searches the latest text.
     */
    public final Runnable searchRunnable = () -> showSuggestionsList(query);
    // Shared so that a pending search can be cancelled when the text changes again
    private final Handler searchHandler = new Handler();
    /**
     * Launch extras under the key bundle_search; they carry the locality and speciality read in
     * onCreate and are written back in onSaveInstanceState.
     */
    public Bundle searchBundle;
    /**
     * Location the screen opens with, used as the starting point in tracking and overwritten field
     * by field in saveLocation; onCreate makes sure it is non-null.
     */
    public OmniSuggestionMatch currentLocation;
    public View errorView;
    @Inject public Lazy<SearchTrackingRepository> searchTrackingRepository;
    /**
     * Success listener for the suggestions API call made in showSuggestionsList.
     */
    public final OmniLocationSuggestionsListener suggestionListener =
            new OmniLocationSuggestionsListener(this);
    /**
     * Error side of the same API call; it switches the screen to an error state.
     */
    public final ErrorResponseListener errorListener = new ErrorResponseListener();
    /**
     * Optional speciality from the launch bundle, passed to the tracking events.
     */
    public OmniSuggestionMatch speciality;
    public Toolbar toolbar;
    @Inject public AppShortcutHelper appShortcutHelper;
    @Inject public OmniSearchTrackerHelper searchTrackerHelper;
    /**
     * Set just before each suggestions API call.
     */
    public Timestamp lastRequestTime;
    public long elapsedTime;

    /**
     * Copies the four location fields into a Locality for the tracking helper, mapping suggestion
     * to name; other fields of the match are dropped. The argument must be non-null.
     */
    public static Localities.Locality toLocality(OmniSuggestionMatch omniSuggestionMatch) {
        Localities.Locality locality = new Localities.Locality();
        locality.city = omniSuggestionMatch.city;
        locality.name = omniSuggestionMatch.suggestion;
        locality.type = omniSuggestionMatch.type;
        locality.locality = omniSuggestionMatch.locality;
        return locality;
    }

    public final class ErrorResponseListener implements Response.ErrorListener {
        private ErrorResponseListener() {}

        @Override
        public final void onErrorResponse(VolleyError volleyError) {
            OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
            // Errors that arrive after the activity is gone are ignored. Otherwise the progress
            // view is hidden and the error state is chosen by connectivity: 301 when the device is
            // online and 302 when it is offline.
            if (CentralUtils.isActivityAlive(activity)) {
                activity.progressContainer.setVisibility(View.GONE);
                if (DeviceUtils.isNetConnected(activity)) {
                    activity.showErrorState(301);
                } else {
                    activity.showErrorState(302);
                }
            }
        }
    }

    /**
     * Fetches the device location off the main thread and hands a successful result to
     * selectSuggestion; it is started from the current-location row only after the fine-location
     * permission is granted and location services pass their check.
     */
    public final class LocationFetchTask extends AsyncTask {
        public final Context context;

        public LocationFetchTask(OmniLocationSearchActivity omniLocationSearchActivity) {
            this.context = omniLocationSearchActivity;
        }

        // Before the background work: show the progress view
        @Override
        public final void onPreExecute() {
            OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
            // UI work is skipped when the activity is gone or its views are not yet bound.
            if (CentralUtils.isActivityAlive(activity) && activity.progressContainer != null) {
                activity.resultsRecyclerView.setVisibility(View.GONE);
                activity.progressContainer.setVisibility(View.VISIBLE);
            }
        }

        // Background work: fetch the device location
        @Override
        public final Object doInBackground(Object[] locationArr) {
            // Runs on the background thread and blocks until GeoLocation reports; the
            // LocationStatus it returns is cast back in onPostExecute.
            return new GeoLocation(this.context.getApplicationContext())
                    .updateLocationSynchronous(true, true);
        }

        // After the background work: select the fetched location or report the failure
        @Override
        public final void onPostExecute(Object result) {
            GeoLocation.LocationStatus locationStatus = (GeoLocation.LocationStatus) result;
            OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
            if (CentralUtils.isActivityAlive(activity) && activity.progressContainer != null) {
                // A null status, or one without a new fix, counts as a failure and only shows a
                // snackbar; the screen stays open.
                if (locationStatus == null || !locationStatus.isNewLocationFetched) {
                    Snackbar.make(
                                    activity.progressContainer,
                                    activity.getString(R.string.loc_unable_to_fetch),
                                    Snackbar.LENGTH_LONG)
                            .show();
                } else {
                    // Builds a match from the fetched names, with the locality name used as both
                    // suggestion and locality. The type geo location is neither city nor locality,
                    // so selectSuggestion looks up the city field and saveLocation takes its
                    // generic branch.
                    OmniSuggestionMatch omniMatch = new OmniSuggestionMatch();
                    omniMatch.city = locationStatus.cityName;
                    omniMatch.suggestion = locationStatus.localityName;
                    omniMatch.locality = omniMatch.suggestion;
                    omniMatch.type = "geo location";
                    activity.selectSuggestion(omniMatch);
                }
                // Restores the list and hides the progress and error views on both outcomes.
                activity.resultsRecyclerView.setVisibility(View.VISIBLE);
                activity.errorView.setVisibility(View.GONE);
                activity.progressContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only onTextChanged does work: it turns edits into debounced searches and swaps the toolbar
     * icon between back and close.
     */
    public final class SearchTextWatcher2 implements TextWatcher {
        private SearchTextWatcher2() {}

        @Override
        public final void afterTextChanged(Editable editable) {}

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence text, int start, int before, int count) {
            OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
            String locationName = activity.currentLocationName;
            // Handles an edit of the current-location label: deleting one or two characters from
            // it clears the whole field instead of searching the broken label. setText re-enters
            // this watcher with empty text, and the local text is reset so the rest of this call
            // also treats the field as empty.
            if (activity.isStringModified(locationName, text)) {
                activity.searchBar.setText("");
                text = "";
            }
            // Single-character input is ignored, but empty input passes, so clearing the field
            // brings the default list back. Example: typing P does nothing, while Pu schedules a
            // search for Pu.
            if (text.length() > 1 || text.length() == 0) {
                String trimmedText = text.toString().trim();
                // Searches are skipped for the label itself and for text equal, after trimming, to
                // the last query. So Pu followed by a trailing space sends no new request.
                if (trimmedText != null
                        && !trimmedText.equals(locationName)
                        && !TextUtils.equals(trimmedText, activity.query)) {
                    activity.query = trimmedText;
                    // Debounce the search while the user is typing
                    Handler handler = activity.searchHandler;
                    Runnable deferredSearch = activity.searchRunnable;
                    // The pending run is removed first, so only the last edit within 300 ms
                    // reaches showSuggestionsList; typing Pun 100 ms after Pu cancels the Pu
                    // search.
                    handler.removeCallbacks(deferredSearch);
                    handler.postDelayed(deferredSearch, 300);
                }
            }
            // Non-empty text shows the back icon and empty text the close icon; the typeface is
            // set to regular in both cases.
            if (text.length() > 0) {
                activity.searchBar.setTypeface(FontUtils.getTypeface(activity, FontUtils.REGULAR));
                Toolbar toolbar = activity.toolbar;
                if (toolbar != null) {
                    toolbar.setNavigationIcon(
                            VectorDrawableCompat.create(
                                    activity.getResources(),
                                    R.drawable.ic_back_system_white,
                                    null));
                    return;
                }
                return;
            }
            activity.searchBar.setTypeface(FontUtils.getTypeface(activity, FontUtils.REGULAR));
            Toolbar toolbar2 = activity.toolbar;
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(
                        VectorDrawableCompat.create(
                                activity.getResources(),
                                R.drawable.ic_cross_system_white,
                                null));
            }
        }
    }

    /**
     * Appends one titled block to the suggestions list: a header row with item_type item type
     * header, then the matches in order. An empty match list adds nothing, not even the header,
     * and an empty title adds the matches without a header. The adapter is not notified here.
     */
    public final void addSection(String title, ArrayList<OmniSuggestionMatch> matches) {
        if (!matches.isEmpty()) {
            if (!TextUtils.isEmpty(title)) {
                OmniSuggestionMatch omniSuggestionMatch = new OmniSuggestionMatch();
                omniSuggestionMatch.suggestion = title;
                omniSuggestionMatch.item_type = "item type header";
                this.suggestions.add(omniSuggestionMatch);
            }
            this.suggestions.addAll(matches);
        }
    }

    /**
     * Empties the shared list in place, creating it first if it is null; the adapter is not
     * notified here.
     */
    public final void clearSuggestions() {
        if (this.suggestions == null) {
            this.suggestions = new ArrayList<>();
        }
        this.suggestions.clear();
    }

    @Override
    public void didClearText(View view) {}

    @Override
    public final void isEnabled(View view, boolean enabled) {}

    // True when the text differs from label by one or two removed characters
    public final boolean isStringModified(String label, CharSequence text) {
        // Example: label Current Location with text Current Locati leaves on, two characters, so
        // the result is true. Text Current Loc leaves ation, five characters, so false. Equal
        // strings leave nothing and text not found leaves the whole label, and both give false.
        if (label == null || text == null) {
            return false;
        }
        String replace = label.replace(text, "");
        return !replace.isEmpty() && replace.length() <= 2;
    }

    /**
     * Shows the error container in place of the list and progress views, then fills it by code.
     * 301 shows a generic error with refresh text and 302 a no-internet message. 303 shows no
     * location found, hides the detail text and retry button, and tracks a city-unavailable event
     * for the current query. Any other code shows the container without changing its contents. The
     * retry button is wired to this activity's onClick.
     */
    public final void showErrorState(int errorCode) {
        ImageView imageView = (ImageView) this.errorView.findViewById(R.id.error_image);
        TextView boldMessageView = (TextView) this.errorView.findViewById(R.id.error_message_bold);
        TextView regularMessageView = (TextView) this.errorView.findViewById(R.id.error_message_regular);
        Button button = (Button) this.errorView.findViewById(R.id.retry_button);
        button.setOnClickListener(this);
        this.errorView.setVisibility(View.VISIBLE);
        this.resultsRecyclerView.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.GONE);
        if (errorCode != 301) {
            if (errorCode != 302) {
                if (errorCode != 303) {
                    return;
                }
                boldMessageView.setText(getString(R.string.no_location_found));
                regularMessageView.setVisibility(View.GONE);
                imageView.setImageDrawable(
                        VectorDrawableCompat.create(
                                getResources(), R.drawable.ic_no_results, null));
                button.setVisibility(View.GONE);
                this.searchTrackerHelper.trackCitySearchUnavailable("Omni_Search", this.query);
                return;
            }
            boldMessageView.setText(getString(R.string.houston_we_have_a_problem));
            regularMessageView.setText(getString(R.string.you_are_not_connected_to_internet));
            imageView.setImageDrawable(
                    VectorDrawableCompat.create(getResources(), R.drawable.ic_no_internet, null));
            return;
        }
        boldMessageView.setText(getString(R.string.general_error));
        regularMessageView.setText(getString(R.string.refresh_the_page));
        imageView.setImageDrawable(
                VectorDrawableCompat.create(getResources(), R.drawable.ic_error_generic, null));
    }

    /**
     * Tracks the completion event first, while currentLocation still holds the starting location,
     * then copies the chosen match into GeoLocation and currentLocation; tracking after the copy
     * would report the new location as the starting one.
     */
    public final void saveLocation(OmniSuggestionMatch omniSuggestionMatch) {
        GeoLocation geoLocation = new GeoLocation(this);
        this.searchTrackerHelper.trackLocationCompletedEvent(
                this.query,
                toLocality(this.currentLocation),
                this.speciality,
                omniSuggestionMatch,
                this);
        // A city stores its name as both city and location name, with an empty locality; example:
        // a match Pune of type city saves city Pune, name Pune and an empty locality.
        if ("city".equals(omniSuggestionMatch.type)) {
            geoLocation.setLocation(
                    omniSuggestionMatch.suggestion,
                    omniSuggestionMatch.suggestion,
                    omniSuggestionMatch.type,
                    "",
                    omniSuggestionMatch.country);
            this.currentLocation.type = omniSuggestionMatch.type;
            this.currentLocation.suggestion = omniSuggestionMatch.suggestion;
            this.currentLocation.city = omniSuggestionMatch.suggestion;
            this.currentLocation.locality = "";
        } else if ("locality".equals(omniSuggestionMatch.type)) {
            String city = omniSuggestionMatch.city;
            // GeoLocation is updated only when the locality carries a city name, but
            // currentLocation is updated either way; the locality name serves as both suggestion
            // and locality.
            if (city != null && !city.isEmpty()) {
                geoLocation.setLocation(
                        omniSuggestionMatch.city,
                        omniSuggestionMatch.suggestion,
                        omniSuggestionMatch.type,
                        omniSuggestionMatch.suggestion,
                        omniSuggestionMatch.country);
            }
            this.currentLocation.suggestion = omniSuggestionMatch.suggestion;
            this.currentLocation.type = omniSuggestionMatch.type;
            this.currentLocation.locality = omniSuggestionMatch.suggestion;
            this.currentLocation.city = omniSuggestionMatch.city;
        } else {
            // Any other type, such as geo location from LocationFetchTask, keeps the match's own
            // locality field instead of reusing the suggestion.
            String city = omniSuggestionMatch.city;
            if (city != null && !city.isEmpty()) {
                geoLocation.setLocation(
                        omniSuggestionMatch.city,
                        omniSuggestionMatch.suggestion,
                        omniSuggestionMatch.type,
                        omniSuggestionMatch.locality,
                        omniSuggestionMatch.country);
            }
            this.currentLocation.suggestion = omniSuggestionMatch.suggestion;
            this.currentLocation.type = omniSuggestionMatch.type;
            this.currentLocation.locality = omniSuggestionMatch.locality;
            this.currentLocation.city = omniSuggestionMatch.city;
        }
        // Runs after every branch, including those that skipped setLocation.
        geoLocation.broadcastLocationUpdate();
        this.appShortcutHelper.setupAppShortcuts(true);
    }

    /**
     * Final step of a choice: it resolves the city to look up, reads the city from the local
     * cities table off the main thread and records its coverage flag. It then saves the location,
     * syncs remote config and finishes with RESULT_OK. The lookup key is the suggestion for a city
     * and the city field otherwise; example: a locality Baner in Pune looks up Pune.
     */
    public final void selectSuggestion(OmniSuggestionMatch omniSuggestionMatch) {
        String cityName;
        if ("city".equals(omniSuggestionMatch.type)) {
            cityName = omniSuggestionMatch.suggestion;
        } else {
            cityName = omniSuggestionMatch.city;
        }
        this.progressContainer.setVisibility(View.VISIBLE);
        // Copied into a variable assigned once so the observer and the lambda can capture it;
        // cityName is assigned in two branches.
        String selectedCity = cityName;
        SingleObserver<Cursor> snglObserver =
                new SingleObserver<Cursor>() {

                    @Override
                    public void onError(Throwable error) {
                        // Errors are only logged; the location is not saved and the activity does
                        // not finish.
                        LogUtils.logException(error);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the subscription lets onDestroy dispose it, so onSuccess is
                        // not delivered to a destroyed activity.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Cursor cursor) {
                        OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
                        // Passing false writes only the coverage flag; this call does not store
                        // the city name.
                        OmniLocationSearchActivity.storeCoverageStatus(
                                cursor,
                                activity.preferenceUtils,
                                selectedCity,
                                false);
                        // The cursor is closed before the location is saved; finish runs only
                        // after the save, the config sync and the result code.
                        CursorUtils.closeCursor(cursor);
                        activity.progressContainer.setVisibility(View.GONE);
                        activity.saveLocation(omniSuggestionMatch);
                        activity.fireBaseUtils.get().syncConfig();
                        activity.setResult(RESULT_OK);
                        activity.finish();
                    }
                };

        // The lookup runs on the io scheduler and is observed on the main thread. Main-thread
        // delivery is required because onSuccess touches views.
        // Looks the city up in the local cities table.
        Single.create((SingleOnSubscribe<Cursor>) emitter ->
                        emitter.onSuccess(Cities.getLimitedCityCursor(this, selectedCity)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(snglObserver);
    }

    @Override
    public final void onBackPressed() {
        // Back is refused while no city has been selected; a dialog asks for a location instead,
        // so the screen cannot be left without one.
        if (TextUtils.isEmpty(LocationUtils.getSelectedCityName(this))) {
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.please_select_a_location))
                    .setPositiveButton(R.string.okay_caps, new DialogDismissListener(1))
                    .create()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the retry button of the error view is handled; it reruns the last query, which may
        // be the empty default list.
        if (view.getId() == R.id.retry_button) {
            showSuggestionsList(this.query);
        }
    }

    /**
     * Order matters: disposables and currentLocation are set before the views are bound, and
     * showSuggestionsList runs last because it touches the views, the adapter and
     * currentLocation.type.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_location_search);
        this.disposables = new CompositeDisposable();
        // After recreation the saved state is read, and on first launch the intent extras that
        // start() fills under bundle_search.
        if (bundle == null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            this.searchBundle = bundle.getBundle("bundle_search");
        }
        this.currentLocationName = getResources().getString(R.string.current_location);
        Bundle searchBundle = this.searchBundle;
        if (searchBundle != null) {
            Localities.Locality locality = (Localities.Locality) searchBundle.getParcelable("bundle_search_localality");
            this.speciality =
                    (OmniSuggestionMatch) this.searchBundle.getParcelable("bundle_search_speciality");
            if (locality != null) {
                OmniSuggestionMatch omniSuggestionMatch = new OmniSuggestionMatch();
                this.currentLocation = omniSuggestionMatch;
                omniSuggestionMatch.suggestion = locality.name;
                omniSuggestionMatch.type = locality.type;
                omniSuggestionMatch.locality = locality.locality;
                omniSuggestionMatch.city = locality.city;
            }
        }
        // Falls back to the saved preferences when the bundle gave no locality, or one lacking a
        // name or type, so currentLocation is non-null after this block.
        if (this.currentLocation == null
                || TextUtils.isEmpty(this.currentLocation.suggestion)
                || TextUtils.isEmpty(this.currentLocation.type)) {
            this.currentLocation = new OmniSuggestionMatch();
            this.currentLocation.suggestion =
                    this.preferenceUtils.getStringPreference("selected_location_name");
            this.currentLocation.type =
                    this.preferenceUtils.getStringPreference("selected_location_type");
            this.currentLocation.locality =
                    this.preferenceUtils.getStringPreference("selected_locality_name");
            this.currentLocation.city = LocationUtils.getSelectedCityName(this);
        }
        this.progressContainer = findViewById(R.id.progressContainer);
        this.resultsRecyclerView = (RecyclerPlusView) findViewById(R.id.results_recycler_view);
        ClearableEditText clearableEditText = (ClearableEditText) findViewById(R.id.et_search_bar);
        this.searchBar = clearableEditText;
        clearableEditText.setHint(getResources().getString(R.string.search_localities_cities));
        this.searchBar.setCustomClearIcon(R.drawable.ic_cross_solid_grey);
        this.searchBar.setOnFocusChangeListener(this);
        this.searchBar.setOnEditorActionListener(this);
        this.searchBar.addTextChangedListener(this.searchTextWatcher);
        this.errorView = findViewById(R.id.error_view_container);
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar_with_search_bar);
        this.toolbar = toolbar2;
        if (toolbar2 != null) {
            toolbar2.setNavigationIcon(R.drawable.ic_cross_system_white);
            this.toolbar.setNavigationOnClickListener(
                    new DispatchingClickListener(this, 7));
        }
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager =
                new WrapContentLinearLayoutManager(this);
        this.resultsRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        this.resultsRecyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(this, R.drawable.fabric_omni_list_separator)));
        this.suggestionAdapter = new SuggestionAdapter2();
        this.resultsRecyclerView.setAdapter(this.suggestionAdapter);
        showSuggestionsList(this.query);
    }

    /**
     * The id and args are ignored; the loader reads only recent location searches, newest first
     * and then by rank. LIMIT 5 is appended to the sort clause, so at most five rows come back.
     */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return CursorUtils.newCursorLoader(
                this,
                OmniSuggestionMatch.getContentUri(),
                OmniSuggestionMatch.OmniSuggestionsColumns.ColumnNames,
                "omni_search_type = ?",
                new String[] {"location_search"},
                "modified_at DESC,suggestion_rank DESC LIMIT 5");
    }

    /**
     * Disposing cancels pending city lookups, so their onSuccess cannot touch views or call finish
     * on a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
        this.searchBar.removeTextChangedListener(this.searchTextWatcher);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Tracks the start of a location search each time the bar gains focus, with the starting
        // location and speciality.
        if (hasFocus) {
            this.searchTrackerHelper.trackLocationInitiatedEvent(
                    toLocality(this.currentLocation), this.speciality);
        }
    }

    /**
     * Turns history rows into recent-search items and splices them, behind a recent-search header,
     * into the shared list under the fixed top rows. Rows that the match parser returns as null
     * are skipped, and an empty cursor changes nothing. The cursor must be non-null and is
     * iterated from its current position.
     */
    @Override
    public final void onLoadFinished(
            Loader<Cursor> loader, Cursor cursor) {
        ArrayList historyMatches = new ArrayList();
        while (cursor.moveToNext()) {
            OmniSuggestionMatch omniSuggestionMatch = new OmniSuggestionMatch().getMatchFromCursor(cursor);
            if (omniSuggestionMatch != null) {
                omniSuggestionMatch.item_type = "item type history suggestions";
                omniSuggestionMatch.is_recent_search = true;
                historyMatches.add(omniSuggestionMatch);
            }
        }
        if (!historyMatches.isEmpty()) {
            String header = StringsHelper.capitalizeAllWords(getString(R.string.recent_search));
            ArrayList<OmniSuggestionMatch> recentSection = new ArrayList<>();
            if (!TextUtils.isEmpty(header)) {
                OmniSuggestionMatch headerMatch = new OmniSuggestionMatch();
                headerMatch.suggestion = header;
                headerMatch.item_type = "item_type_recent_search_header";
                recentSection.add(headerMatch);
            }
            recentSection.addAll(historyMatches);
            // Recent searches go below the current location and current city rows
            if (this.suggestions.size() < 2) {
                this.suggestions.addAll(recentSection);
            } else if (this.suggestions.get(1).item_type.equalsIgnoreCase("item type current city")) {
                this.suggestions.addAll(2, recentSection);
            } else {
                this.suggestions.addAll(1, recentSection);
            }
            // The adapter is notified only when rows were inserted.
            if (this.suggestionAdapter != null) {
                this.suggestionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {}

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle searchBundle = this.searchBundle;
        if (searchBundle != null) {
            outState.putBundle("bundle_search", searchBundle);
        }
        if (this.currentLocation != null) {
            outState.putParcelable("bundle_search_localality", this.currentLocation);
        }
    }

    /**
     * Two paths, chosen by the query. An empty query, or the current-location label, builds the
     * default list at once and starts two async fills: the history loader and a cached request for
     * the selected city's top localities. Any other query clears the list, shows progress and
     * calls the suggestions API, whose listeners handle the result.
     */
    public final void showSuggestionsList(String newQuery) {
        this.query = newQuery;
        this.errorView.setVisibility(View.GONE);
        String currentQuery = this.query;
        if (TextUtils.isEmpty(currentQuery) || currentQuery.equals(this.currentLocationName)) {
            clearSuggestions();
            this.resultsRecyclerView.setVisibility(View.VISIBLE);
            OmniSuggestionMatch omniSuggestionMatch = new OmniSuggestionMatch();
            omniSuggestionMatch.suggestion = getResources().getString(R.string.current_location);
            omniSuggestionMatch.item_type = "item type current location";
            this.suggestions.add(omniSuggestionMatch);
            // currentLocation.type must be non-null here. The search-in-entire-city row is added
            // only when the current location is not a city and a selected city exists; example: a
            // locality in Pune adds a row with the formatted text for Pune.
            if (!this.currentLocation.type.equalsIgnoreCase("city")
                    && !TextUtils.isEmpty(LocationUtils.getSelectedCityName(this))) {
                OmniSuggestionMatch entireCityMatch = new OmniSuggestionMatch();
                entireCityMatch.suggestion =
                        String.format(
                                getString(R.string.search_in_entire_city),
                                LocationUtils.getSelectedCityName(this));
                entireCityMatch.item_type = "item type current city";
                this.suggestions.add(entireCityMatch);
            }
            // A fixed city row added when the remote flag is on; recordHistory keeps it out of
            // history.
            if (this.remoteConfig.getBoolean("tawang_location_enabled")) {
                OmniSuggestionMatch tawangDMSuggestionMatch = new OmniSuggestionMatch();
                tawangDMSuggestionMatch.suggestion = "Tawang";
                tawangDMSuggestionMatch.type = "city";
                tawangDMSuggestionMatch.country = "India";
                tawangDMSuggestionMatch.item_type = "item type city suggestions";
                this.suggestions.add(tawangDMSuggestionMatch);
            }
            this.progressContainer.setVisibility(View.GONE);
            this.resultsRecyclerView.setVisibility(View.VISIBLE);
            this.errorView.setVisibility(View.GONE);
            if (CentralUtils.isActivityAlive(this)) {
                SuggestionAdapter2 suggestionAdapter2 = this.suggestionAdapter;
                if (suggestionAdapter2 != null) {
                    suggestionAdapter2.notifyDataSetChanged();
                }
            }
            // initLoader creates the loader the first time or after a reset; otherwise
            // restartLoader discards the old result and queries again, so history recorded since
            // the last load shows up.
            Loader loader = getSupportLoaderManager().getLoader(0);
            if (loader == null || loader.isReset()) {
                getSupportLoaderManager().initLoader(0, null, this);
            } else {
                getSupportLoaderManager().restartLoader(0, null, this);
            }
            // Builds the path /cityinformations/<city>.json for the selected city, for example
            // /cityinformations/Pune.json, appended to the localized API base URL. The parameter
            // map asks to include top_localities, and OmniTopLocalitiesListener receives the
            // response.
            StringBuilder cityPath = new StringBuilder();
            cityPath.append("/cityinformations/");
            cityPath.append(LocationUtils.getSelectedCityName(this));
            cityPath.append(".json");
            ArrayMap queryParams = new ArrayMap();
            queryParams.put("include", "top_localities");
            Request request =
                    new PriridexFabricGsonRequest<>(
                            Request.Method.GET,
                            Utils.getHealthApiUrlWithLocale() + cityPath.toString(),
                            TopLocalitiesData.class,
                            GCMUtils.getAuthToken(this),
                            null,
                            null,
                            queryParams,
                            new OmniTopLocalitiesListener(this),
                            null);
            // With caching on, Volley can answer a repeated open of the default list from its
            // cache.
            request.setShouldCache(true);
            FabricApplication.getInstance().addToRequestQueue(request);
            return;
        }
        // The list is emptied and hidden behind the progress view until the API listeners act.
        clearSuggestions();
        this.resultsRecyclerView.setVisibility(View.GONE);
        this.progressContainer.setVisibility(View.VISIBLE);
        this.lastRequestTime = new Timestamp(System.currentTimeMillis());
        new OmniSuggestionsAPICall()
                .makeGetSuggestionsAPICall(
                        this, "location_search", newQuery, this.suggestionListener, this.errorListener);
    }

    /**
     * Reads the activity's suggestions list by position. Each item_type maps to a view type and
     * holder class, and onBindViewHolder casts the holder by the same item_type, so both switches
     * and onCreateViewHolder must stay in step.
     */
    public final class SuggestionAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private SuggestionAdapter2() {}

        public final OmniLocationSearchActivity getActivity() {
            return OmniLocationSearchActivity.this;
        }

        /**
         * Saves a chosen match as a location-search history row, updating an existing row for it
         * or inserting a new one. Null matches, matches with no type and the fixed Tawang entry
         * are not recorded. Setting omni_search_type to location_search makes the row match the
         * loader's selection in onCreateLoader.
         */
        public final void recordHistory(OmniSuggestionMatch omniSuggestionMatch) {
            if (omniSuggestionMatch != null
                    && !TextUtils.isEmpty(omniSuggestionMatch.type)
                    && !"Tawang".equalsIgnoreCase(omniSuggestionMatch.suggestion)
                    && !"Tawang".equalsIgnoreCase(omniSuggestionMatch.city)) {
                omniSuggestionMatch.omni_search_type = "location_search";
                OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
                Cursor historyCursor = omniSuggestionMatch.getHistoryCursor(activity, omniSuggestionMatch);
                // A null cursor, or one with no rows, means there is no history entry yet.
                if (historyCursor == null || !historyCursor.moveToFirst()) {
                    omniSuggestionMatch.insertIntoHistory(activity, omniSuggestionMatch, false);
                } else {
                    omniSuggestionMatch.updateHistory(activity, historyCursor);
                }
                if (historyCursor != null) {
                    historyCursor.close();
                }
            }
        }

        @Override
        public final int getItemCount() {
            return OmniLocationSearchActivity.this.suggestions.size();
        }

        @Override
        public final int getItemViewType(int position) {
            // item_type must be non-null; the getClass call throws NullPointerException on a null
            // value. Types without a case, including city, locality and top-locality suggestions,
            // map to 2.
            String itemType = OmniLocationSearchActivity.this.suggestions.get(position).item_type;
            itemType.getClass();
            switch (itemType) {
                case "item type history suggestions":
                    return 1;
                case "item type header":
                    return 0;
                case "item type current location":
                    return 3;
                case "item type current city":
                    return 4;
                case "item_type_recent_search_header":
                    return 5;
                default:
                    return 2;
            }
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            String label;
            OmniLocationSearchActivity activity = OmniLocationSearchActivity.this;
            OmniSuggestionMatch omniSuggestionMatch = activity.suggestions.get(position);
            String itemType = omniSuggestionMatch.item_type;
            itemType.getClass();
            switch (itemType) {
                case "item type header":
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
                    headerViewHolder.headerNameView.setText(omniSuggestionMatch.suggestion);
                    headerViewHolder.headerActionView.setVisibility(View.GONE);
                    return;
                case "item type locality suggestions":
                    // Example: suggestion Baner with city Pune shows Baner, Pune, with the part
                    // matching the lowercased query highlighted.
                    if (TextUtils.isEmpty(omniSuggestionMatch.city)) {
                        label = omniSuggestionMatch.suggestion;
                    } else {
                        label =
                                omniSuggestionMatch.suggestion
                                        + ", "
                                        + omniSuggestionMatch.city;
                    }
                    ((SuggestionViewHolder) viewHolder)
                            .nameView.setText(
                                    FontUtils.highlight(
                                            activity,
                                            activity.query.toLowerCase(Locale.US),
                                            label));
                    return;
                // Only the recent-search header shows the clear action, and plain headers hide it;
                // this matters because holders are reused between the two header types.
                case "item_type_recent_search_header":
                    HeaderViewHolder headerViewHolder2 = (HeaderViewHolder) viewHolder;
                    headerViewHolder2.headerNameView.setText(omniSuggestionMatch.suggestion);
                    headerViewHolder2.headerActionView.setText(R.string.clear);
                    headerViewHolder2.headerActionView.setOnClickListener(
                            new ClickDispatcher(2, this, omniSuggestionMatch));
                    headerViewHolder2.headerActionView.setVisibility(View.VISIBLE);
                    return;
                case "item type city suggestions":
                    ((SuggestionViewHolder) viewHolder)
                            .nameView.setText(
                                    FontUtils.highlight(
                                            activity,
                                            activity.query.toLowerCase(Locale.US),
                                            omniSuggestionMatch.suggestion));
                    return;
                case "item type current city":
                    ((CurrentCityViewHolder) viewHolder)
                            .nameView.setText(omniSuggestionMatch.suggestion);
                    return;
                // The label comes from resources; the row's stored suggestion text is not shown.
                case "item type current location":
                    ((CurrentLocationViewHolder) viewHolder)
                            .nameView.setText(
                                    activity.getResources()
                                            .getString(R.string.select_current_location));
                    return;
                case "item type top localities suggestions":
                    ((SuggestionViewHolder) viewHolder).nameView.setText(omniSuggestionMatch.suggestion);
                    return;
                // The type is shown in capitals; a city hides the detail line, and other types
                // show their city in it.
                case "item type history suggestions":
                    HistoryViewHolder historyViewHolder = (HistoryViewHolder) viewHolder;
                    historyViewHolder.nameView.setText(omniSuggestionMatch.suggestion);
                    historyViewHolder.typeView.setText(omniSuggestionMatch.type.toUpperCase());
                    if ("city".equalsIgnoreCase(omniSuggestionMatch.type)) {
                        historyViewHolder.detailView.setVisibility(View.GONE);
                        return;
                    } else {
                        historyViewHolder.detailView.setText(omniSuggestionMatch.city);
                        return;
                    }
                // Types without a case are left showing whatever the holder already displays.
                default:
                    return;
            }
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View inflate =
                    q3.a(viewGroup, R.layout.item_omni_search_suggestion, viewGroup, false);
            if (viewType != 0) {
                if (viewType == 1) {
                    return new HistoryViewHolder(inflate);
                }
                if (viewType == 2) {
                    return new SuggestionViewHolder(inflate);
                }
                if (viewType == 3) {
                    return new CurrentLocationViewHolder(inflate);
                }
                if (viewType == 4) {
                    return new CurrentCityViewHolder(inflate);
                }
                if (viewType != 5) {
                    return new SuggestionViewHolder(inflate);
                }
            }
            View inflate2 =
                    q3.a(
                            viewGroup,
                            R.layout.item_omnni_search_header,
                            viewGroup,
                            false);
            return new HeaderViewHolder(inflate2);
        }

        /**
         * Header rows set no click listener on their root; only the action text reacts, and only
         * once it is bound as a recent-search header.
         */
        public final class HeaderViewHolder extends RecyclerView.ViewHolder {
            public final TextView headerActionView;
            public final TextView headerNameView;

            public HeaderViewHolder(View view) {
                super(view);
                this.headerNameView = (TextView) view.findViewById(R.id.header_name_tv);
                this.headerActionView = (TextView) view.findViewById(R.id.header_action_tv);
                view.setOnClickListener(null);
            }
        }

        /**
         * Plain suggestion row; its root click goes to a listener given this holder.
         */
        public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
            public static final int defaultViewType = 0;

            /** The list this row belongs to. */
            public SuggestionAdapter2 getAdapter() {
                return SuggestionAdapter2.this;
            }
            public final TextView nameView;

            public SuggestionViewHolder(View view) {
                super(view);
                this.nameView = (TextView) view.findViewById(R.id.suggestion_name);
                view.setOnClickListener(
                        new DialogClickListener(this, 4));
            }
        }

        /**
         * Row for searching the entire city, styled azure and bold so it stands apart from
         * suggestions.
         */
        public final class CurrentCityViewHolder extends RecyclerView.ViewHolder {
            public static final int defaultViewType = 0;
            public final TextView nameView;
            public final SuggestionAdapter2 adapter = SuggestionAdapter2.this;

            public CurrentCityViewHolder(View view) {
                super(view);
                TextView textView = (TextView) view.findViewById(R.id.suggestion_name);
                this.nameView = textView;
                        textView.setTextColor(
                        ContextCompat.getColor(OmniLocationSearchActivity.this, R.color.azure));
                this.nameView.setTypeface(
                        FontUtils.getTypeface(OmniLocationSearchActivity.this, FontUtils.BOLD));
                view.setOnClickListener(
                        new PlusHomeClickListener(this, 10));
            }
        }

        /**
         * Same styling as the city row plus the location icon; tapping it starts the permission
         * flow below.
         */
        public final class CurrentLocationViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;

            public CurrentLocationViewHolder(View view) {
                super(view);
                TextView textView = (TextView) view.findViewById(R.id.suggestion_name);
                this.nameView = textView;
                        textView.setTextColor(
                        ContextCompat.getColor(OmniLocationSearchActivity.this, R.color.azure));
                this.nameView.setTypeface(
                        FontUtils.getTypeface(OmniLocationSearchActivity.this, FontUtils.BOLD));
                ((ImageView) view.findViewById(R.id.current_loc_icon)).setVisibility(View.VISIBLE);
                view.setOnClickListener(new CurrentLocationClickListener(this));
            }

            public final class CurrentLocationClickListener implements View.OnClickListener {
                public final CurrentLocationViewHolder holder;

                public CurrentLocationClickListener(CurrentLocationViewHolder currentLocationViewHolder) {
                    this.holder = currentLocationViewHolder;
                }

                @Override
                public final void onClick(View view) {
                    // The location is fetched only after the permission request completes;
                    // onPermissionChange does nothing.
                    CompatActivity.OnPermissionChangedListener permissionResultListener =
                            new PermissionResultListener(this);
                    OmniLocationSearchActivity.this.requestPermission(
                            permissionResultListener, "android.permission.ACCESS_FINE_LOCATION");
                }

                public final class PermissionResultListener
                        extends CompatActivity.OnPermissionChangedListener {
                    public final CurrentLocationClickListener clickListener;

                    public PermissionResultListener(
                            CurrentLocationClickListener currentLocationClickListener) {
                        super();
                        this.clickListener = currentLocationClickListener;
                    }

                    @Override
                    public final void onPermissionChange(boolean granted, boolean showRationale, String permission) {}

                    @Override
                    public final void onRequestComplete(
                            boolean granted, ArrayList<String> grantedList, ArrayList<String> deniedList) {
                        // The fetch task runs only when the permission is granted and the
                        // location-services check passes.
                        if (granted
                                && LocationUtils.checkOrEnableLocationServices(
                                        OmniLocationSearchActivity.this)) {
                            new LocationFetchTask(OmniLocationSearchActivity.this)
                                    .execute(new Location[0]);
                        }
                    }
                }
            }
        }

        /**
         * Shows the type and detail lines.
         */
        public final class HistoryViewHolder extends RecyclerView.ViewHolder {
            public static final int defaultViewType = 0;
            public final TextView detailView;
            public final TextView nameView;
            public final TextView typeView;

            public HistoryViewHolder(View view) {
                super(view);
                this.nameView = (TextView) view.findViewById(R.id.suggestion_name);
                this.detailView = (TextView) view.findViewById(R.id.suggestion_detail);
                TextView textView = (TextView) view.findViewById(R.id.suggestion_type);
                this.typeView = textView;
                textView.setVisibility(View.VISIBLE);
                this.detailView.setVisibility(View.VISIBLE);
                view.setOnClickListener(
                        new SendbirdClickListener(this, 4));
            }
        }
    }

    /**
     * Wraps the given bundle under bundle_search, the key onCreate reads; with a null bundle no
     * extras are sent and onCreate falls back to preferences.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, OmniLocationSearchActivity.class);
        // An instance already on top is reused.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        if (bundle != null) {
            Bundle extras = new Bundle();
            extras.putBundle("bundle_search", bundle);
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * Sends no extras, so the starting location comes from preferences. RESULT_OK is set only
     * after a choice succeeds in selectSuggestion, and back is refused until a city is selected.
     */
    public static void startForResult(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), OmniLocationSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Stores the coverage_live flag from the first row of the city cursor: true only when that
     * column equals 1. An empty cursor, or one that cannot move to its first row, stores false.
     * Example: a row with coverage_live 0 stores false. The cursor is left open for the caller to
     * close.
     */
    public static void storeCoverageStatus(
            Cursor cursor, PreferenceUtils preferenceUtils, String cityName, boolean storeCityName) {
        if (CursorUtils.isCursorEmpty(cursor) || !cursor.moveToFirst()) {
            preferenceUtils.set("coverage_live", Boolean.FALSE);
        } else {
            preferenceUtils.set(
                    "coverage_live",
                    cursor.getInt(cursor.getColumnIndex("coverage_live")) == 1);
            // The city name is written only for a non-empty result and only when storeCityName is true.
            if (storeCityName) {
                preferenceUtils.set("selected_city_name", cityName);
            }
        }
    }
}
