/*
 * Shows search results for a query and a locality. Clinic and hospital queries get an
 * establishment list; every other query gets the general results fragment. onCreate reads the
 * query and locality from the launch intent or from saved state, lets a deeplink override them,
 * and falls back to the stored selected location before attaching the matching fragment. The
 * extras bundle mExtras is the shared state: onCreate, reloadSearchFragment and the city-change
 * receiver all write keys into it before passing it to a fragment. A local broadcast receiver,
 * registered at the end of onCreate and removed in onDestroy, rebuilds the results when the city
 * changes.
 */
package com.priridex.fabric.search.result;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import android.content.IntentFilter;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.search.deeplink.DeeplinkResolver;
import com.priridex.fabric.search.establishment.ui.EstablishmentSearchFragment;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.resulthelpers.DeepLinkExtraParamHelper;
import com.priridex.fabric.search.resulthelpers.FilterParamHelper;
import com.priridex.fabric.search.resulthelpers.FilterParams;
import com.priridex.fabric.utils.PriridexTextUtils;
import com.priridex.provider.profile.utils.CouponCodeHandler;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class SearchResultActivity extends SearchResultActivityBase {
    /**
     * Intent extra key for the filter list passed by the four-argument start method.
     */
    public static final String BUNDLE_FILTER_SEARCH_NEW = "bundle_filter_search_new";
    public static final String BUNDLE_SEARCH_DEEPLINK_CATEGORY = "category";
    /**
     * The city, location type and location value keys match the literal keys onCreate reads when
     * it builds a locality from a deeplink.
     */
    public static final String BUNDLE_SEARCH_DEEPLINK_CITY = "city";
    public static final String BUNDLE_SEARCH_DEEPLINK_LOCATION_TYPE = "location_type";
    public static final String BUNDLE_SEARCH_DEEPLINK_LOCATION_VALUE = "location_value";
    public static final String BUNDLE_SEARCH_DEEPLINK_SPECIALITY = "speciality";
    public static final String BUNDLE_SEARCH_DEEPLINK_TYPE = "type";
    public static final String BUNDLE_SEARCH_TEXT = "search_text";
    public static final String SEARCH_RESULT_DEEPLINK = "/search/listing";
    @Inject
    public BackstackHelper backstackHelper;
    @Inject
    public Lazy<CouponCodeHandler> couponCodeHandler;
    @Inject
    public Lazy<DeeplinkResolver> deeplinkResolver;
    @Inject
    public Lazy<DeepLinkExtraParamHelper> extraParamHelperLazy;
    @Inject
    public Lazy<FilterParamHelper> filterParamHelper;
    /**
     * Set only from a deeplink in onCreate; otherwise it stays null and is put into the
     * establishment extras as null.
     */
    public ArrayList<FilterParams> filterParams;
    /**
     * Shared argument bundle: either the intent extras or the saved state, changed in place before
     * each fragment is created.
     */
    public Bundle mExtras;
    public OmniSuggestionMatch mOmniSuggestionMatch;
    public Localities.Locality mSelectedLocality;
    @Inject
    public Lazy<InternalLinkManager> internalLinkManager;
    public LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Created with the activity so that onDestroy unregisters the same instance that onCreate
     * registered.
     */
    public final CityChangeReceiver mReceiver = new CityChangeReceiver();
    public SearchResultFragment mSearchResultFragment;

    /**
     * An inner class, so it can read and update the activity's query, locality and extras
     * directly.
     */
    public final class CityChangeReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && PriridexTextUtils.equals(intent.getAction(), "com.priridex.fabric.action.CITY.CHANGED")) {
                // Reloads the newly selected location from storage before either fragment is
                // rebuilt with it.
                SearchResultActivity.this.mSelectedLocality = LocationUtils.getSelectedLocation(SearchResultActivity.this);
                // Clinic and hospital queries replace the container with a new establishment
                // fragment; the comparison ignores case, so "Clinic" also matches.
                if ("clinic".equalsIgnoreCase(SearchResultActivity.this.mOmniSuggestionMatch.type) || "hospital".equalsIgnoreCase(SearchResultActivity.this.mOmniSuggestionMatch.type)) {
                    SearchResultActivity.this.mExtras.putParcelable("bundle_query", SearchResultActivity.this.mOmniSuggestionMatch);
                    SearchResultActivity.this.mExtras.putParcelable("bundle_location", SearchResultActivity.this.mSelectedLocality);
                    SearchResultActivity.this.mExtras.putParcelableArrayList("bundle_filters", SearchResultActivity.this.filterParams);
                    EstablishmentSearchFragment fragment = EstablishmentSearchFragment.show(SearchResultActivity.this.mExtras);
                    FragmentTransaction transaction = SearchResultActivity.this.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.search_result_flay_fcontainer, fragment, "EstablishmentSearchFragment");
                    // commitAllowingStateLoss lets the replace go through even if state has
                    // already been saved, at the cost that the change may be lost on restore.
                    transaction.commitAllowingStateLoss();
                    return;
                }
                SearchResultActivity.this.reloadSearchFragment();
            }
        }
    }

    /**
     * Launches the results screen with a locality and a query; FLAG_ACTIVITY_CLEAR_TOP clears any
     * activities above an existing instance of this screen in the task.
     */
    public static void start(Context context, Localities.Locality locality, OmniSuggestionMatch omniSuggestionMatch) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("bundle_search_localality", locality);
        intent.putExtra("bundle_search_speciality", omniSuggestionMatch);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument start, but also passes the filter list under
     * BUNDLE_FILTER_SEARCH_NEW.
     */
    public static void start(Context context, Localities.Locality locality, ArrayList<Filter> filters, OmniSuggestionMatch omniSuggestionMatch) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("bundle_search_speciality", omniSuggestionMatch);
        intent.putExtra("bundle_search_localality", locality);
        intent.putExtra(BUNDLE_FILTER_SEARCH_NEW, filters);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public final void finish() {
        // Sets the exit animation before finishing, so every finish path, including the home
        // button, slides out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        super.finish();
    }

    /**
     * Rebuilds the general results fragment from mExtras after writing the current query and
     * locality into the bundle.
     */
    public final void reloadSearchFragment() {
        if (this.mOmniSuggestionMatch != null) {
            this.mExtras.putParcelable("bundle_search_speciality", this.mOmniSuggestionMatch);
        }
        Localities.Locality locality = this.mSelectedLocality;
        if (locality != null) {
            this.mExtras.putParcelable("bundle_search_localality", locality);
        }
        // Drops any filter stored by onSaveInstanceState so that it is not handed to the new
        // fragment.
        this.mExtras.remove("bundle_filter");
        if (this.mSearchResultFragment != null) {
            // A failed removal is logged, and the new fragment is still shown.
            try {
                getSupportFragmentManager().beginTransaction().remove(this.mSearchResultFragment).commitAllowingStateLoss();
            } catch (RuntimeException e) {
                LogUtils.logException(e);
            }
        }
        // The returned fragment is kept so that onSaveInstanceState and the next reload can reach
        // it.
        this.mSearchResultFragment = SearchResultFragment.show(getSupportFragmentManager(), this.mExtras);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // When this screen is the only one in its task, the home and search links are passed to
        // the backstack helper so parent screens are started behind it.
        if (isTaskRoot()) {
            this.backstackHelper.startParentActivities(this, new String[]{this.internalLinkManager.get().generateInternalLink("/home"), this.internalLinkManager.get().generateInternalLink("/search")});
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        // A fresh launch reads the intent extras; a recreation reuses the saved bundle, which
        // holds the query, locality and filter from onSaveInstanceState.
        if (savedInstanceState == null) {
            this.mExtras = getIntent().getExtras();
        } else {
            this.mExtras = savedInstanceState;
        }
        // Without extras there is nothing to search, so the screen closes.
        if (this.mExtras == null) {
            finish();
            return;
        }
        // Deeplink status is read from the intent extras even on recreation, so the deeplink is
        // parsed again after a restore.
        boolean isComingFromDeeplink = InternalLinkManager.fromDeeplink(getIntent().getExtras());
        this.mOmniSuggestionMatch = (OmniSuggestionMatch) this.mExtras.getParcelable("bundle_search_speciality");
        this.mSelectedLocality = (Localities.Locality) this.mExtras.getParcelable("bundle_search_localality");
        // A labeled block, so the no-query deeplink case can skip the locality fallback below.
        resolveLocality:
        {
            if (isComingFromDeeplink) {
                String deeplink = getIntent().getDataString();
                OmniSuggestionMatch urlQuery = this.deeplinkResolver.get().getSearchQuery(deeplink);
                if (urlQuery == null) {
                    // No search query in the deeplink: open search home instead
                    String doctorSearchLink = this.deeplinkResolver.get().createSearchHomeDeeplink();
                    Intent intent = this.internalLinkManager.get().getIntentByUrl(doctorSearchLink);
                    if (intent != null) {
                        startActivity(intent);
                    }
                    finish();
                    break resolveLocality;
                }
                // The query parsed from the URL replaces any query passed in the extras.
                this.mExtras.putParcelable("bundle_search_speciality", urlQuery);
                this.mOmniSuggestionMatch = urlQuery;
                this.filterParams = this.filterParamHelper.get().getFilterParamsFromDeeplink(deeplink, this.deeplinkResolver.get());
                this.mExtras.putParcelableArrayList("bundle_search_filter_params", this.filterParams);
                this.mExtras.putParcelableArrayList("bundle_search_deep_link_extra_params", this.extraParamHelperLazy.get().getExtraParamsFromDeepLink(deeplink, this.deeplinkResolver.get()));
                this.couponCodeHandler.get().saveCouponCodeFromDeepLink(deeplink);
                // A non-empty location type in the extras builds a new locality that overrides any
                // passed locality; location_value defaults to "", and city may be null.
                String tag_location_type = this.mExtras.getString("location_type");
                if (!TextUtils.isEmpty(tag_location_type)) {
                    Localities.Locality locality = new Localities.Locality();
                    this.mSelectedLocality = locality;
                    locality.city = this.mExtras.getString("city");
                    this.mSelectedLocality.type = tag_location_type;
                    this.mSelectedLocality.locality = this.mExtras.getString("location_value", "");
                    this.mExtras.putParcelable("bundle_search_localality", this.mSelectedLocality);
                }
            }
            // With no locality from the extras or the deeplink, the stored selected location is
            // used; otherwise the given locality is passed to GeoLocation.setLocation.
            if (this.mSelectedLocality == null) {
                this.mSelectedLocality = LocationUtils.getSelectedLocation(this);
                this.mExtras.putParcelable("bundle_search_localality", this.mSelectedLocality);
            } else {
                new GeoLocation(getApplicationContext()).setLocation(this.mSelectedLocality);
            }
        }
        if (this.mOmniSuggestionMatch == null) {
            finish();
            return;
        }
        // The same case-insensitive split as the receiver: clinic and hospital go to the
        // establishment fragment with the query, locality and filters under its own keys.
        if ("clinic".equalsIgnoreCase(this.mOmniSuggestionMatch.type) || "hospital".equalsIgnoreCase(this.mOmniSuggestionMatch.type)) {
            this.mExtras.putParcelable("bundle_query", this.mOmniSuggestionMatch);
            this.mExtras.putParcelable("bundle_location", this.mSelectedLocality);
            this.mExtras.putParcelableArrayList("bundle_filters", this.filterParams);
            EstablishmentSearchFragment fragment = EstablishmentSearchFragment.show(this.mExtras);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.search_result_flay_fcontainer, fragment, "EstablishmentSearchFragment");
            transaction.commitAllowingStateLoss();
        } else {
            // After recreation the fragment manager may already hold the results fragment under
            // the "SEARCH_RESULT" tag; if so it is reused rather than added a second time.
            this.mSearchResultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag("SEARCH_RESULT");
            if (this.mSearchResultFragment == null) {
                this.mSearchResultFragment = SearchResultFragment.show(getSupportFragmentManager(), this.mExtras);
            } else if (this.mSearchResultFragment.baseSearch != null && LocationUtils.checkIfLocationChanged(this, this.mSearchResultFragment.baseSearch.mSearchLocality)) {
                this.mSelectedLocality = LocationUtils.getSelectedLocation(this);
                reloadSearchFragment();
            }
        }
        this.mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The early returns above skip this, leaving mLocalBroadcastManager null, which onDestroy
        // checks before unregistering.
        this.mLocalBroadcastManager.registerReceiver(this.mReceiver, new IntentFilter("com.priridex.fabric.action.CITY.CHANGED"));
    }

    @Override
    public final void onDestroy() {
        LocalBroadcastManager localBroadcastManager = this.mLocalBroadcastManager;
        if (!(localBroadcastManager == null || this.mReceiver == null)) {
            localBroadcastManager.unregisterReceiver(this.mReceiver);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (this.mSearchResultFragment != null) {
            if (this.mSearchResultFragment.baseSearch != null) {
                // Stored under "bundle_filter", which onCreate then finds in mExtras after
                // recreation.
                outState.putParcelable("bundle_filter", this.mSearchResultFragment.baseSearch.getCurrentFilter());
            }
        }
        // Query and locality are saved under the same keys onCreate reads, so a restore follows
        // the same path as a fresh launch.
        outState.putParcelable("bundle_search_speciality", this.mOmniSuggestionMatch);
        outState.putParcelable("bundle_search_localality", this.mSelectedLocality);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Logs a "Search done" event each time the screen starts, so returning to the screen logs
        // it again.
        AppsFlyerUtils.trackEvent(this, "Search done");
    }
}
