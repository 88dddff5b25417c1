/*
 * Shows a paged list of health articles in one of three modes, chosen in onCreate from the
 * arguments: the home feed, one doctor's posts, or one health interest's posts. loadUserFeed
 * fetches home-feed pages, appends them to feedResponse and passes each page to
 * FitJobIntentService. loadPosts fetches doctor or interest pages into doctorPostList or
 * healthInterestFeed. All modes share the page counter: loadMoreFeeds advances it and every
 * re-fetch resets it to 1, and each response gives the adapter the merged list with a flag saying
 * whether page one started it. When the home feed starts offline, it is read through cursor loader
 * 1003 into cachedFeed, and the next load-more or refresh switches back to the network. Only the
 * home feed offers search, which swaps the list's adapter to searchAdapter and back.
 */
package com.priridex.fabric.fit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.error.VolleyError;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.fit.adapters.FeedSearchResultsAdapter;
import com.priridex.fabric.fit.adapters.FitArticlesAdapter;
import com.priridex.fabric.fit.misc.FitAPIActions;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.misc.AnimationUtils;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.ObservableRecyclerViewPlus;
import com.priridex.fabric.ui.scrollviewplus.ObservableScrollViewCallbacks;
import com.priridex.fabric.ui.scrollviewplus.ScrollState;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.FeedList;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FeedResponse;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.NewFeedList;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.PelTracker;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Implements all of its listener interfaces itself, so the adapters, views, loaders and network
 * requests all call back into this one fragment. The mode flags isDoctorFeed and isInterestFeed,
 * set in onCreate, decide which path each callback takes.
 */
@AndroidEntryPoint
public class FitArticlesListFragment extends AbstractFitArticlesListFragment implements
        SwipeRefreshLayout.OnRefreshListener, FitArticlesAdapter.FitArticlesAdapterCallback, View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor>, com.android.volley.plus.Response.Listener,
        com.android.volley.plus.Response.ErrorListener, ObservableScrollViewCallbacks,
        FeedSearchResultsAdapter.SearchResultAdapterCallback {

    /**
     * Used as the fragment-manager tag and the back-stack name, and also as the request tag of the
     * health-interest toggle in onOptionsItemSelected, which onStop cancels by the same tag.
     */
    public static final String FRAGMENT_TAG = FitArticlesListFragment.class.getSimpleName();
    /**
     * These three argument keys are read only by show(), which folds them into one ArticleTag
     * before the fragment receives its arguments.
     */
    public static final String HEALTH_INTEREST_SLUG = "tagSlug";
    public static final String HEALTH_INTEREST_NAME = "tagName";
    public static final String HEALTH_INTEREST_ID = "tagId";

    /**
     * The position last reported through onItemSelectedListener. onActivityResult checks it
     * against each list in turn to find the post whose like state it overwrites.
     */
    public int selectedItemPosition;

    // check whether the fragment is instantiated from the doctor profile
    public boolean isDoctorFeed;

    // check whether the fragment is instantiated by tapping on the health interest
    public boolean isInterestFeed;

    /**
     * Set from the close_host argument in onCreate; false when the argument is absent.
     */
    public boolean closeHost;

    // keep info about the page
    public int page = 1; // Keeps a track of how many times the list has been loaded

    // user feed response object
    public FeedResponse feedResponse;

    // object for doctor posts
    public FeedList doctorPostList;

    // object for health interest posts
    public FeedResponse healthInterestFeed;

    // keep track of the selected doctor
    public Search.Doctor doctor;

    // number of posts of the selected doctor
    public int doctorPostCount;

    // health interest object
    public ArticleTag articleTag;

    // swipe refresh layout
    public SwipeRefreshLayout swipeRefresh;

    // Adapters
    public FitArticlesAdapter feedAdapter;

    // ImageLoader
    public SimpleImageLoader imageLoader;

    // feed list
    public ObservableRecyclerViewPlus feedRecyclerView;

    // no internet layout
    public View internetContainer;

    // search input
    public EditText searchEditText;

    // keep info about the search page
    public int searchPage = 1;

    /**
     * Replaced by every search that is not a load-more, then handed to searchAdapter.initData as
     * the adapter's list.
     */
    public NewFeedList searchResults = new NewFeedList();

    // the layout that is displayed to the user when he has to search for an article
    public View searchLayout;

    // layout holding the search input
    public View searchTextLayout;

    // the close icon that the user is allowed to click on to delete the searched text from edit text
    public ImageView searchCloseIcon;

    // check if the user has clicked on the search layout
    public boolean searchActive;

    // network error handling
    public final FeedErrorListener feedErrorListener = new FeedErrorListener();

    // preferences
    public PreferenceUtils preferenceUtils;

    /**
     * Created only for the home feed in onCreateView, so in doctor and interest modes it stays
     * null, as do the other search views.
     */
    public FeedSearchResultsAdapter searchAdapter;

    // snackbar anchor
    public CoordinatorLayout coordinatorLayout;

    // the layout that is displayed when the content is loading
    public RelativeLayout contentProgress;

    // Text writted on top of the progressbar
    public TextView loaderText;

    // the top education view that is displayed to the user
    public View educationView;

    /**
     * Visible only in doctor mode. Its inner toolbar shows the post count and the doctor's name,
     * and a tap on it scrolls the list back to the top through onClick.
     */
    public View doctorToolbar;

    /**
     * Built in onLoadFinished from the stored home-feed rows. loadUserFeed sends it to the
     * re-fetch service while no network feed exists yet, and onActivityResult can update likes in
     * it.
     */
    public FeedResponse cachedFeed;
    /**
     * True while the list shows cachedFeed. It makes loadMoreFeeds do a full network refresh
     * instead of asking for the next page, and it keeps loadUserFeed from hiding the list behind
     * the progress view.
     */
    public boolean showingCachedFeed;

    // keep track of the health interest feed listener
    public OnShowHealthInterestFeedFragment healthInterestFeedListener;

    // boolean to check if user has seen the education view dialog or not
    public boolean healthEducationSeen;

    /**
     * Created in onCreate with this fragment and passed to FitUtils only for the share target that
     * takes a dialog.
     */
    public ShareDialog shareDialog;

    // common layout for health feed search
    public View interestsContainer;

    // the empty content layout that is displayed to the user
    public View emptyContentView;
    /**
     * This is the btn_no_posts_retry view, so tapping it retries the same way btn_retry does.
     * Search listings also swap its image in updateEmptyState.
     */
    public ImageView noResultsIcon;
    /**
     * Only search listings change this text, either to the no-results string or to empty.
     */
    public TextView noDataText;

    // local broadcast manager
    public LocalBroadcastManager localBroadcastManager;

    // health interest update receiver
    public final HealthInterestUpdateReceiver healthInterestReceiver = new HealthInterestUpdateReceiver();

    // toolbar title for home tab. Only for home tab, all other cases it is empty
    public String toolbarTitle;

    // health interest toolbar
    public Toolbar interestsToolbar;

    /**
     * Created and initialised in onCreate, which runs before onCreateView passes it to
     * FitArticlesAdapter.
     */
    public InAppReviewHelper inAppReviewHelper;

    /**
     * Adds a fragment only when none with FRAGMENT_TAG is already in the manager, so a repeated
     * call does nothing. If the bundle has a non-empty tag name, the three tag keys become a
     * parcelable ArticleTag plus the interest-tap flag, which is the form onCreate reads. If
     * building the tag throws, the bundle is cleared and the fragment opens as the home feed,
     * because onCreate then finds neither mode flag.
     */
    public static void show(FragmentManager fragmentManager, Bundle argumentsBundle, int containerId, boolean isRtl) {
        FitArticlesListFragment fragment = (FitArticlesListFragment)
                fragmentManager.findFragmentByTag(FitArticlesListFragment.FRAGMENT_TAG);

        if (fragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragment = new FitArticlesListFragment();

            // paste the argumentsBundle into ArticleTag object
            if (!StringUtils.isEmptyString(argumentsBundle.getString(HEALTH_INTEREST_NAME))) {
                String tagName = argumentsBundle.getString(HEALTH_INTEREST_NAME);
                String tagId = argumentsBundle.getString(HEALTH_INTEREST_ID);
                String tagSlug = argumentsBundle.getString(HEALTH_INTEREST_SLUG);
                try {
                    ArticleTag articleTag = new ArticleTag(tagName, tagId, tagSlug);
                    // Clearing first removes the raw tag strings and every other key the caller
                    // supplied, so the fragment sees only the two keys written next.
                    argumentsBundle.clear();
                    argumentsBundle.putParcelable("health_interest_selected", articleTag);
                    argumentsBundle.putBoolean("is_from_interest_tap", true);
                } catch (RuntimeException runtimeException) {
                    argumentsBundle.clear();
                    LogUtils.logException(runtimeException);
                }
            }
            // The arguments are set even when there is no tag name, so other keys, such as the
            // doctor flag onCreate checks, reach the fragment unchanged.
            fragment.setArguments(argumentsBundle);

            // Slide-in and slide-out animations are used only for right-to-left layouts; other
            // layouts use the default transition.
            if (isRtl) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_right);
            }
            fragmentTransaction.replace(containerId, fragment, FitArticlesListFragment.FRAGMENT_TAG);
            fragmentTransaction.addToBackStack(FRAGMENT_TAG);
            // commitAllowingStateLoss lets this succeed even after the host's state is saved, but
            // the transaction can then be lost if that saved state is restored.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }

    /**
     * Loads the user feed page by page.
     *
     * @param showProgress     whether to display the loading progress bar or not
     * @param reFetchFromSever whether to re-fetch all the feeds from the server or not.
     */
    public final void loadUserFeed(boolean showProgress, boolean reFetchFromSever) {

        // The full-screen progress view replaces the list only when no cached feed is on screen,
        // so a cached list stays visible while the network copy loads. The loader text depends on
        // the logged_in preference.
        if (showProgress && !showingCachedFeed) {
            swipeRefresh.setVisibility(View.GONE);
            contentProgress.setVisibility(View.VISIBLE);
            loaderText.setText(preferenceUtils.getBooleanPreference("logged_in") ? R.string.loading_your_feed : R.string.loading_feed);
        }

        // A re-fetch turns off pull-to-refresh until the response or error listener turns it back
        // on. For the home feed it also sends the service the current list, or cachedFeed when no
        // network list exists yet, with delete_feedlist set.
        if (reFetchFromSever) {
            swipeRefresh.setEnabled(false);
            Bundle bundle = new Bundle();
            if (!isInterestFeed && !isDoctorFeed) {
                bundle.putParcelable("feedlist_bundle", (feedResponse == null) ? cachedFeed : feedResponse);
                bundle.putBoolean("delete_feedlist", true);
                FitJobIntentService.startFitService(getContext(), "com.priridex.fabric.action.ACTION_RE_FETCH_USER_FEED", bundle);
            }
        }

        // A re-fetch, or a first call with no list yet, starts from a fresh FeedResponse, so both
        // callbacks below always find a non-null list to fill or check.
        if (reFetchFromSever || feedResponse == null) {
            feedResponse = new FeedResponse();
        }
        // Paging restarts only on a re-fetch. A plain call keeps page, which loadMoreFeeds has
        // already advanced: after two pages it sets page to 3, and this request asks for page 3.
        if (reFetchFromSever) {
            page = 1;
        }

        String url = "https://feed.example/api/feed";

        // Each home page asks for 10 posts for the stored user id. Page numbers start at 1, and
        // showDate is the current time formatted by ConsultDateUtils.
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("viewById", preferenceUtils.getStringPreference("login_user_id"));
        params.put("limit", "10");
        params.put("page", String.valueOf(page));
        params.put("showDate", ConsultDateUtils.simpleDateFormat.format(Calendar.getInstance().getTime()));

        // The request carries only query params and headers.
        PriridexGsonRequest<FeedResponse> request = new PriridexGsonRequest<>(Request.Method.GET, url, FeedResponse.class, null, params,
                new com.android.volley.plus.Response.Listener<FeedResponse>() {
                    // Hides every loading indicator and turns pull-to-refresh back on before any
                    // check, so even a null body or a finished activity ends the loading state.
                    @Override
                    public void onResponse(final FeedResponse feedResponseResp) {
                        contentProgress.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        swipeRefresh.setEnabled(true);
                        swipeRefresh.setRefreshing(false);

                        emptyContentView.setVisibility(View.GONE);

                        // Everything below touches views, preferences and the context, so it runs
                        // only while the activity is alive and only when a body was parsed.
                        if (CentralUtils.isActivityAlive(getActivity()) && feedResponseResp != null) {
                            String trackViewSource;
                            String trackViewSourceName;
                            boolean trackView = false;
                            // Chooses the analytics source for the listing event: the doctor's
                            // name, Home, or the interest's tag name.
                            if (isDoctorFeed) {
                                trackViewSource = doctor.doctor_name;
                                trackViewSourceName = "Doctor Profile Listing";
                            } else if (!isInterestFeed) {
                                trackView = true;
                                trackViewSource = "Home";
                                trackViewSourceName = "Home Listing";
                            } else {
                                trackViewSource = articleTag.tagName;
                                trackViewSourceName = "HI Listing";
                            }

                            // Every doctor and interest page is tracked. On the home feed the
                            // first page is not tracked and later pages are: home page 1 sends no
                            // event, while home page 2 sends one with page 2.
                            if (!trackView || page != 1) {
                                FitPelManager.trackHFListingViewed(getContext(), trackViewSource, trackViewSourceName, page);
                            }

                            // count and hasSavedArticles are overwritten by each page, while posts
                            // are appended. Example: two pages of 10 give 20 entries in
                            // feedResponse.feed and the count from the second page. A first page
                            // starts the list: re-fetches that overlap (each explore tab's stop
                            // sends one) each bring page 1.
                            if (page == 1) {
                                feedResponse.feed.clear();
                            }
                            feedResponse.count = feedResponseResp.count;
                            feedResponse.hasSavedArticles = feedResponseResp.hasSavedArticles;
                            // The flag is stored on every page, so the saved preference always
                            // matches the newest response.
                            preferenceUtils.set("saved_articles", feedResponse.hasSavedArticles);
                            feedResponse.feed.addAll(feedResponseResp.feed);
                            // Marks articles as present before the list is checked; if the merged
                            // list turns out empty, the else branch below switches to the empty
                            // view.
                            updateEmptyState(true, false);
                            setContentVisible(true);
                            // Only the home feed is handed to the service, and only the page just
                            // received, not the merged list.
                            if (!isInterestFeed && !isDoctorFeed) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("feedlist_bundle", feedResponseResp);
                                FitJobIntentService.startFitService(getContext(), "com.priridex.fabric.action.ACTION_INSERT_USER_FEED", bundle);
                            }
                            if (!CollectionUtils.isEmptyList(feedResponse.feed)) {
                                // Passes page == 1 so the adapter knows whether the list has just
                                // restarted or grown by one page.
                                feedAdapter.initData(feedResponse, page == 1);
                                // The education overlay is shown only for an interest feed, only
                                // on page 1, and only while the preference read in onCreateView
                                // was false. A tap on it fades it out through onClick.
                                if (page == 1 && !healthEducationSeen && (isInterestFeed)) {
                                    educationView.setVisibility(View.VISIBLE);
                                    educationView.setOnClickListener(FitArticlesListFragment.this);
                                }
                            } else {
                                updateEmptyState(false, false);
                            }
                        }
                    }
                },
                new com.android.volley.plus.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // When offline, a non-empty list gets a snackbar and an empty one is
                        // replaced by the no-internet layout. When online, a non-empty list gets a
                        // snackbar and anything else shows the empty view.
                        if (CentralUtils.isActivityAlive(getActivity())) {
                            if (!DeviceUtils.isNetConnected(getContext())) {
                                if (!CollectionUtils.isEmptyList(feedResponse.feed)) {
                                    showSnackbar(R.string.something_went_wrong, 1);
                                } else {
                                    setContentVisible(false);
                                }
                            } else {
                                if (feedResponse != null && !CollectionUtils.isEmptyList(feedResponse.feed)) {
                                    showSnackbar(R.string.something_went_wrong, 1);
                                } else {
                                    updateEmptyState(false, false);
                                }
                            }
                            swipeRefresh.setEnabled(true);
                        }
                    }
                });

        // Every home-feed request sends the device size and profile token from preferences, plus
        // API version 2.2.
        ArrayMap<String, String> headers = new ArrayMap<>();
        headers.put("X-DEVICE-SIZE", preferenceUtils.getStringPreference("X-DEVICE-SIZE"));
        headers.put("fit-api-version", "2.2");
        headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"));
        request.setExtraHeaders(headers);

        // Response caching is off, so every page comes from the server. The feed_request tag lets
        // onStop cancel a home-feed request that is still in flight.
        request.setShouldCache(false);
        FabricApplication.getInstance().addToRequestQueue(request, "feed_request");
    }

    // load doctor or health interest posts
    public final void loadPosts(boolean showProgress, boolean reFetchFromSever) {
        // Unlike loadUserFeed, this shows the progress view without hiding the list. The ternary
        // binds looser than the concatenation, so doctor mode shows only its own string, and
        // interest mode appends a space and the tag name.
        if (showProgress) {
            contentProgress.setVisibility(View.VISIBLE);
            loaderText.setText(isDoctorFeed ? getString(R.string.loading_doctor_posts) : getString(R.string.loading_interests_posts) + " " + articleTag.tagName);
        }

        // A re-fetch resets page and replaces only the current mode's list, so the response below
        // appends onto an empty list.
        if (reFetchFromSever) {
            page = 1;
            if (isDoctorFeed) {
                doctorPostList = new FeedList();
            } else {
                healthInterestFeed = new FeedResponse();
            }
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        String url;
        // Doctor posts are filtered by doctor id and by published status only when a doctor with a
        // positive id is known; otherwise only the shared parameters below are sent.
        if (isDoctorFeed) {
            url = "https://feed.example/api/posts";
            if (doctor != null && doctor.doctor_id > 0) {
                params.put("doctorFabricId", String.valueOf(doctor.doctor_id));
                params.put("publishStatus", "PUBLISHED");
            }
        } else {
            // Interest posts use the feed endpoint, filtered by the tag's numeric id, with tips
            // set to false.
            url = "https://feed.example/api/feed";
            params.put("masterTagId", String.valueOf(articleTag.id));
            params.put("tips", String.valueOf(false));
        }

        params.put("viewById", preferenceUtils.getStringPreference("login_user_id"));
        // These pages hold 5 posts, half the home feed's 10.
        params.put("limit", "5");
        params.put("page", "" + page);
        ArrayMap<String, String> headers = new ArrayMap<>();
        // Each mode parses a different response type, so each branch builds its own request and
        // listener. Both branches share feedErrorListener and the posts_request tag that onStop
        // cancels.
        if (isDoctorFeed) {
            PriridexGsonRequest<FeedList> request = new PriridexGsonRequest<>(Request.Method.GET, url, FeedList.class, null, params,
                    new com.android.volley.plus.Response.Listener<FeedList>() {
                        // Tracks the page before looking at the body. Only a page that has posts
                        // hides the progress view and the spinner, extends doctorPostList, takes
                        // the server's count and refreshes the adapter.
                        @Override
                        public void onResponse(FeedList respPostList) {
                            String source = doctor.doctor_name;
                            FitPelManager.trackHFListingViewed(getContext(), source, "Doctor Listing", page);
                            if (respPostList != null) {
                                if (!CollectionUtils.isEmptyList(respPostList.postlist)) {
                                    if (contentProgress.getVisibility() == View.VISIBLE) {
                                        contentProgress.setVisibility(View.GONE);
                                    }
                                    if (swipeRefresh.isRefreshing()) {
                                        swipeRefresh.setRefreshing(false);
                                    }
                                    // Posts are appended while count is overwritten by the newest
                                    // page. For example, two pages of 5 leave 10 posts and the
                                    // second page's count.
                                    doctorPostList.postlist.addAll(respPostList.postlist);
                                    doctorPostList.count = respPostList.count;
                                    feedAdapter.initDoctorPostList(doctorPostList, page == 1);
                                }
                            }
                        }
                    }, feedErrorListener);

            // Doctor requests send the device size and profile token but no API version header,
            // unlike the interest branch.
            headers.put("X-DEVICE-SIZE", preferenceUtils.getStringPreference("X-DEVICE-SIZE"));
            headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"));
            request.setExtraHeaders(headers);
            FabricApplication.getInstance().addToRequestQueue(request, "posts_request");
        } else {
            PriridexGsonRequest<FeedResponse> request = new PriridexGsonRequest<>(Request.Method.GET, url, FeedResponse.class, null, params,
                    new com.android.volley.plus.Response.Listener<FeedResponse>() {
                        // Follows the same steps as the doctor branch, but on healthInterestFeed
                        // and its feed field, with the tag name as the tracked source.
                        @Override
                        public void onResponse(FeedResponse respHealthInterestFeedList) {
                            String displayName = articleTag.tagName;
                            FitPelManager.trackHFListingViewed(getContext(), displayName, "HI Listing", page);
                            if (respHealthInterestFeedList != null && !CollectionUtils.isEmptyList(respHealthInterestFeedList.feed)) {
                                if (contentProgress.getVisibility() == View.VISIBLE) {
                                    contentProgress.setVisibility(View.GONE);
                                }
                                if (swipeRefresh.isRefreshing()) {
                                    swipeRefresh.setRefreshing(false);
                                }
                                healthInterestFeed.feed.addAll(respHealthInterestFeedList.feed);
                                healthInterestFeed.count = respHealthInterestFeedList.count;
                                feedAdapter.initHealthInterestsData(healthInterestFeed, page == 1);
                            }
                        }
                    }, feedErrorListener);

            headers.put("X-DEVICE-SIZE", preferenceUtils.getStringPreference("X-DEVICE-SIZE"));
            headers.put("fit-api-version", "2.2");
            headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"));
            request.setExtraHeaders(headers);
            FabricApplication.getInstance().addToRequestQueue(request, "posts_request");
        }
    }

    /**
     * Shows either the list or the empty view, and always hides the progress view. For a search
     * listing the icon and text depend on query length: "flu" has 3 characters and gets the
     * no-results message, while "fl" leaves the empty view blank.
     */
    public final void updateEmptyState(boolean isArticlesPresent, boolean isSearchListing) {
        swipeRefresh.setVisibility(isArticlesPresent ? View.VISIBLE : View.GONE);
        emptyContentView.setVisibility(isArticlesPresent ? View.GONE : View.VISIBLE);
        contentProgress.setVisibility(View.GONE);
        if (isSearchListing) {
            if (searchEditText.getText().length() > 2) {
                noResultsIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_no_results));
                noDataText.setText(R.string.fit_search_no_results);
            } else {
                noResultsIcon.setImageDrawable(null);
                noDataText.setText("");
            }
        }
    }

    /**
     * Toggles between the feed and the no internet layout
     */
    public final void setContentVisible(boolean visible) {
        // Leaves emptyContentView and contentProgress untouched, so callers hide those themselves
        // where needed.
        swipeRefresh.setVisibility(visible ? View.VISIBLE : View.GONE);
        internetContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * While the cached feed is shown, reaching the end triggers a full network refresh instead of
     * page 2 of the cache. Otherwise page is advanced before the load, because both loaders read
     * that field: page 1 becomes 2, and then page 2 is requested.
     */
    @Override
    public final void loadMoreFeeds() {
        if (!showingCachedFeed) {
            page++;
            if (isDoctorFeed || isInterestFeed) {
                loadPosts(false, false);
            } else {
                loadUserFeed(false, false);
            }
        } else {
            refreshView();
        }
    }

    /**
     * Clears the cached flag first so loadUserFeed shows the progress view. For the home feed it
     * also restores the interests row, then jumps to the top and re-fetches from page 1.
     */
    @Override
    public final void refreshView() {
        showingCachedFeed = false;
        if (!isDoctorFeed && !isInterestFeed) {
            interestsContainer.setVisibility(View.VISIBLE);
        }
        feedRecyclerView.scrollToPosition(0);
        loadUserFeed(true, true);
    }

    /**
     * Advances searchPage first, so searchArticles, called with loadMore set, asks for the next
     * page of the trimmed query.
     */
    @Override
    public final void fetchMoreSearchResults() {
        searchPage++;
        searchArticles(searchEditText.getText().toString().trim(), true);
    }

    @Override
    public final void onItemSelectedListener(int position) {
        selectedItemPosition = position;
    }

    /**
     * Returns whether article search is active/not
     *
     * @return true if user's search listing is active
     */
    public final boolean getArticleSearchActive() {
        return searchActive;
    }

    /**
     * Searches articles from fit server based on search query provided by user
     *
     * @param searchQuery Text that is entered whilst searching for articles
     */
    public final void searchArticles(final String searchQuery, boolean loadMore) {
        String url = "https://feed.example/api/search";

        ArrayMap<String, String> params = new ArrayMap<>();
        // A new search sends page 1 without changing searchPage; only load-more requests send the
        // counter.
        params.put("page", loadMore ? String.valueOf(searchPage) : "1");
        params.put("limit", "10");
        params.put("q", searchQuery);

        PriridexGsonRequest<NewFeedList> request = new PriridexGsonRequest<>(Request.Method.GET, url, NewFeedList.class, null, params,
                new com.android.volley.plus.Response.Listener<NewFeedList>() {
                    @Override
                    public void onResponse(NewFeedList searchResultList) {
                        // Every accepted response tracks a listing view and sends one HF Search
                        // interaction event. The event carries the search term, with the state
                        // FAILED for an empty page or SUCCESS otherwise.
                        if (CentralUtils.isActivityAlive(getActivity()) && searchResultList != null) {
                            FitPelManager.trackHFListingViewed(getContext(), "Search", "Search Listing", searchPage);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            Event pelEvent = new Event();
                            pelEvent.setCategory("HF Search");
                            pelEvent.action = "Interacted";
                            JsonBuilder jsonBuilder = new JsonBuilder();
                            pelEvent.objectContext = jsonBuilder.put(getString(R.string.SEARCH_TERM), searchQuery);
                            // A page counts as empty only when it has no posts and a count of zero
                            // or less. The empty state then shows the no-results view for queries
                            // longer than 2 characters.
                            if (CollectionUtils.isEmptyList(searchResultList.postlist) && searchResultList.count <= 0) {
                                updateEmptyState(false, true);
                                pelEvent.actionContext = new JsonBuilder().put(getString(R.string.INTERACTION_STATE), getString(R.string.FAILED));
                            } else {
                                updateEmptyState(true, true);
                                if (!loadMore) {
                                    searchResults = searchResultList;
                                    // swapAdapter with true removes and recycles the views of the
                                    // previous adapter before the search results are bound.
                                    feedRecyclerView.swapAdapter(searchAdapter, true);
                                    searchAdapter.initData(searchResults);
                                } else {
                                    // addData appends the new page to searchResults, the list
                                    // the adapter holds.
                                    searchAdapter.addData(searchResultList);
                                }

                                pelEvent.actionContext = new JsonBuilder().put(getString(R.string.INTERACTION_STATE), getString(R.string.SUCCESS));
                            }
                            PelTracker.INSTANCE.track(pelEvent);
                        }
                    }
                }, new com.android.volley.plus.Response.ErrorListener() {
            // Any search failure only shows a snackbar; the list and searchResults stay as they
            // were.
            @Override
            public void onErrorResponse(VolleyError error) {
                showSnackbar(R.string.something_went_wrong, 1);
            }
        });

        // Search requests send the API version and profile token but no device-size header.
        ArrayMap<String, String> headers = new ArrayMap<>();

        headers.put("fit-api-version", "2.2");
        headers.put("X-PROFILE-TOKEN", preferenceUtils.getStringPreference("profile_token"));
        request.setExtraHeaders(headers);
        FabricApplication.getInstance().addToRequestQueue(request, "search_request");
    }

    /**
     * Loader 1003 reads the stored home feed. A live loader with that id is restarted so the
     * cursor is queried again; otherwise a new loader is created. Its rows arrive in
     * onLoadFinished.
     */
    public final void initializeFeedLoader() {
        Loader<Cursor> fitLoader = getLoaderManager().getLoader(1003);
        if (fitLoader != null && !fitLoader.isReset()) {
            getLoaderManager().restartLoader(1003, null, this);
        } else {
            getLoaderManager().initLoader(1003, null, this);
        }
    }

    /**
     * Interest-mode posts are tagged with the HI listing type before the detail screen opens. When
     * there is a parent fragment it starts the activity, so the result for code 101 goes to the
     * parent rather than to this fragment.
     */
    @Override
    public final void launchDetailActivity(FitPost post, boolean isCuratedArticle) {
        if (isInterestFeed) {
            post.postDetails.featuredPostType = getString(R.string.HI_LISTING);
        }

        Intent intent = new Intent(getContext(), DetailActivity.class);
        // The post is cast to Parcelable for the extra, so FitPost must implement Parcelable.
        intent.putExtra("post_bundle", (Parcelable) post);

        if (isCuratedArticle) {
            intent.putExtra("is_curated_article", true);
        }
        if (getParentFragment() != null) {
            getParentFragment().startActivityForResult(intent, 101);
        } else {
            startActivityForResult(intent, 101);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Copies the like state returned by the detail screen onto the item at
        // selectedItemPosition in the first list long enough to hold it, checked in this order:
        // feedResponse, cachedFeed, doctorPostList, healthInterestFeed. With 12 home posts and
        // position 5, feedResponse.feed[5] is updated and the other lists are never checked. The
        // adapter is refreshed whether or not any list matched.
        if (requestCode == 101) {
            if (intent != null) {
                FitPost fitPost = intent.getParcelableExtra("post_bundle");
                if (fitPost != null) {
                    int likeCount = fitPost.postDetails.likeCount;
                    // isLiked is stored as an int: 1 means liked and 0 means not liked.
                    boolean isLiked = fitPost.postDetails.isLiked == 1;
                    if (!((selectedItemPosition >= 0) &&
                            (feedResponse != null) &&
                            (feedResponse.feed.size() > selectedItemPosition))) {
                        if (!((selectedItemPosition >= 0) &&
                                (cachedFeed != null) &&
                                !cachedFeed.feed.isEmpty() &&
                                (cachedFeed.feed.size() > selectedItemPosition))) {
                            if (!((selectedItemPosition >= 0) &&
                                    (doctorPostList != null) &&
                                    !doctorPostList.postlist.isEmpty() &&
                                    (doctorPostList.postlist.size() > selectedItemPosition))) {
                                if ((selectedItemPosition >= 0) &&
                                        (healthInterestFeed != null) &&
                                        !healthInterestFeed.feed.isEmpty() &&
                                        (healthInterestFeed.feed.size() > selectedItemPosition)) {
                                    healthInterestFeed.feed.get(selectedItemPosition).postDetails.isLiked = isLiked ? 1 : 0;
                                    healthInterestFeed.feed.get(selectedItemPosition).postDetails.likeCount = likeCount;
                                }
                            } else {
                                doctorPostList.postlist.get(selectedItemPosition).postDetails.isLiked = isLiked ? 1 : 0;
                                doctorPostList.postlist.get(selectedItemPosition).postDetails.likeCount = likeCount;
                            }
                        } else {
                            cachedFeed.feed.get(selectedItemPosition).postDetails.isLiked = isLiked ? 1 : 0;
                            cachedFeed.feed.get(selectedItemPosition).postDetails.likeCount = likeCount;
                        }
                    } else {
                        feedResponse.feed.get(selectedItemPosition).postDetails.isLiked = isLiked ? 1 : 0;
                        feedResponse.feed.get(selectedItemPosition).postDetails.likeCount = likeCount;
                    }
                    //update the feed
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }

        // super runs for every request code, after the like sync.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void showExplore() {
        Intent intent = new Intent(getContext(), ExploreActivity.class);
        intent.putExtra("explore_tab_type", "Explore");
        startActivity(intent);
    }

    @Override
    public final void showBookmarks() {
        Intent intent = new Intent(getContext(), ReadLaterActivity.class);
        startActivity(intent);
    }

    /**
     * Builds the same two-key bundle that show() produces and passes it to the host. If the host
     * does not implement the callback, the tap does nothing.
     */
    @Override
    public final void showHealthInterestFeedFragment(ArticleTag articleTag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_interest_tap", true);
        bundle.putParcelable("health_interest_selected", articleTag);
        if (healthInterestFeedListener != null) {
            healthInterestFeedListener.showHealthInterestFeedFragment(bundle);
        }
    }

    /**
     * Registers the interest-update receiver with the local broadcast manager for as long as the
     * fragment is attached; onDetach unregisters it. It also restarts the shared image loader's
     * queue, and keeps the host as the interest-feed callback when the host implements that
     * interface.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter localFilter = new IntentFilter("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
        localBroadcastManager.registerReceiver(healthInterestReceiver, localFilter);
        imageLoader = FabricApplication.getInstance().getFitImageLoader();
        imageLoader.startProcessingQueue();
        if (context instanceof OnShowHealthInterestFeedFragment) {
            healthInterestFeedListener = (OnShowHealthInterestFeedFragment) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(healthInterestReceiver);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.fit_user_education_layout:
                AnimationUtils.fadeOutAndHideView(educationView, 700, false);
                break;
            case R.id.article_search_layout:
                // Check whether the progressbar is currently being displayed to the user or not
                if (contentProgress.getVisibility() != View.VISIBLE) {
                    // Search mode opens only when nothing is loading. The search bar replaces the
                    // search entry row, the keyboard opens, the list switches to the search
                    // adapter on a white background, and pull-to-refresh is turned off.
                    searchActive = true;
                    searchLayout.setVisibility(View.GONE);
                    searchCloseIcon.setVisibility(View.GONE);
                    searchEditText.requestFocus();
                    searchEditText.setCursorVisible(true);
                    // display the searching text
                    loaderText.setText(R.string.searching_text);
                    // show keyboard
                    KeyboardUtils.showSoftKeyboard(getActivity(), searchEditText);

                    searchTextLayout.setVisibility(View.VISIBLE);

                    feedRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                    feedRecyclerView.setAdapter(searchAdapter);
                    swipeRefresh.setEnabled(false);
                }
                break;
            case R.id.article_search_edit_text_icon:
                // The icon inside the search field leaves search mode.
                setupUserFeedAfterSearch();
                break;
            case R.id.btn_retry:
            case R.id.btn_no_posts_retry:
                // Retry re-fetches the listing of the current mode.
                if (DeviceUtils.isNetConnected(getContext())) {
                    setContentVisible(true);
                    if (isDoctorFeed || isInterestFeed) {
                        loadPosts(true, true);
                    } else {
                        loadUserFeed(true, true);
                    }
                } else {
                    setContentVisible(false);
                    showSnackbar(R.string.no_internet, 1);
                }
                break;
            case R.id.article_search_close:
                // This acts only when there is text, clears it, and runs a search with an empty query.
                if (searchEditText.getText().length() > 0) {
                    searchEditText.setText("");
                    searchArticles("", false);
                    searchCloseIcon.setVisibility(View.INVISIBLE);
                    KeyboardUtils.showSoftKeyboard(getActivity(), searchEditText);
                }
                break;
            // Tapping the doctor toolbar scrolls the list back to the top.
            case R.id.fragment_sliding_toolbar:
                feedRecyclerView.smoothScrollToPosition(0);
                break;
            default:
        }
    }

    /**
     * Undoes what the search-layout tap set up: it restores the feed adapter, the grey background
     * and pull-to-refresh, hides the keyboard and shows the list. The typed text and searchResults
     * are kept.
     */
    public final void setupUserFeedAfterSearch() {
        searchActive = false;
        searchLayout.setVisibility(View.VISIBLE);
        loaderText.setText(preferenceUtils.getBooleanPreference("logged_in") ? R.string.loading_your_feed : R.string.loading_feed);
        searchEditText.clearFocus();
        searchEditText.setCursorVisible(false);

        //  reset the  recycler view
        swipeRefresh.setEnabled(true);
        feedRecyclerView.setAdapter(feedAdapter);
        feedRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pale_grey));

        KeyboardUtils.hideSoftKeyboard(getActivity());
        updateEmptyState(true, false);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fit_article_list, container, false);

        // The home toolbar is shown only when a title came from the arguments or the saved state.
        Toolbar toolbar = rootView.findViewById(R.id.homeToolbar);
        toolbar.setTitle(toolbarTitle);
        toolbar.setVisibility(TextUtils.isEmpty(toolbarTitle) ? View.GONE : View.VISIBLE);

        doctorToolbar = rootView.findViewById(R.id.doctorToolbar);
        doctorToolbar.setVisibility(isDoctorFeed ? View.VISIBLE : View.GONE);

        interestsToolbar = rootView.findViewById(R.id.interestsToolbar);
        interestsToolbar.setVisibility(isInterestFeed ? View.VISIBLE : View.GONE);

        // The interests row belongs to the home feed only.
        interestsContainer = rootView.findViewById(R.id.interests_container);
        interestsContainer.setVisibility(isDoctorFeed || isInterestFeed ? View.GONE : View.VISIBLE);
        // The row's height is the start offset of the refresh spinner, and the spinner ends 200
        // pixels below it.
        int adjustedReassignedHeight = interestsContainer.getHeight();

        coordinatorLayout = (CoordinatorLayout) rootView.findViewById(R.id.fragment_fit_coordinator);

        // Search views exist only in the home feed, so in doctor and interest modes searchAdapter
        // and every search field stay null.
        if (!isDoctorFeed && !isInterestFeed) {
            searchAdapter = new FeedSearchResultsAdapter(getContext(), imageLoader, this);
            searchLayout = rootView.findViewById(R.id.article_search_layout);
            searchLayout.setOnClickListener(this);
            searchTextLayout = rootView.findViewById(R.id.article_search_text_layout);
            ImageView searchEditTextIcon = rootView.findViewById(R.id.article_search_edit_text_icon);
            searchEditTextIcon.setOnClickListener(this);
            searchCloseIcon = rootView.findViewById(R.id.article_search_close);
            searchCloseIcon.setOnClickListener(this);
            searchEditText = rootView.findViewById(R.id.article_search_edit_text);
            searchEditText.addTextChangedListener(new ArticlesSearchTextWatcher(this));
        }
        contentProgress = rootView.findViewById(R.id.fit_article_list_rl_content_progress);
        loaderText = (TextView) rootView.findViewById(R.id.fit_loader_text);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_container);
        swipeRefresh.setColorSchemeResources(R.color.azure);
        swipeRefresh.setProgressViewOffset(false, adjustedReassignedHeight, adjustedReassignedHeight + 200);
        swipeRefresh.setOnRefreshListener(this);

        emptyContentView = rootView.findViewById(R.id.fit_ll_content_empty);
        noDataText = (TextView) rootView.findViewById(R.id.no_data_text);
        noResultsIcon = rootView.findViewById(R.id.btn_no_posts_retry);
        noResultsIcon.setOnClickListener(this);

        feedRecyclerView = (ObservableRecyclerViewPlus) rootView.findViewById(R.id.fit_article_list);
        feedRecyclerView.setScrollViewCallbacks(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setHasFixedSize(false);
        feedRecyclerView.addOnChildAttachStateChangeListener(new ArticleShareCleanupListener());

        // Tells the adapter whether this is a doctor-or-interest listing and whether it is an
        // interest listing, and passes it the review helper created in onCreate.
        feedAdapter = new FitArticlesAdapter(requireActivity(), this, isDoctorFeed || isInterestFeed, isInterestFeed, inAppReviewHelper);
        feedRecyclerView.setAdapter(feedAdapter);

        internetContainer = rootView.findViewById(R.id.internet_container);
        View retryButton = rootView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        educationView = rootView.findViewById(R.id.fit_user_education_layout);
        if (isDoctorFeed) {
            if (doctorToolbar != null) {
                // A host DetailActivity hides its floating social bar while the doctor's posts are
                // shown.
                if (getActivity() instanceof DetailActivity) {
                    ((DetailActivity) getActivity()).showFloatingSocialBar(false);
                }
                doctorToolbar.setVisibility(View.VISIBLE);
                Toolbar mToolbar = (Toolbar) doctorToolbar.findViewById(R.id.fragment_sliding_toolbar);
                // A post count of 7 gives the all-posts text followed by " (7)"; the subtitle is
                // the doctor's name when one is known.
                mToolbar.setTitle(getString(R.string.doctor_activity_all_posts_text) + " (" + doctorPostCount + ")");
                if (doctor != null) {
                    mToolbar.setSubtitle(doctor.doctor_name);
                }
                mToolbar.setOnClickListener(this);
                mToolbar.setNavigationOnClickListener(new ArticlesListBackstackClickListener(this));
            }
        } else if (isInterestFeed) {
            // The interest toolbar becomes the activity's action bar, so the menu built in
            // onCreateOptionsMenu shows the add-interest icon there.
            if (interestsToolbar != null) {
                interestsToolbar.setVisibility(View.VISIBLE);
                ((AppCompatActivity) getActivity()).setSupportActionBar(interestsToolbar);
                interestsToolbar.setTitle(articleTag.tagName);
                interestsToolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
                interestsToolbar.setNavigationOnClickListener(new ArticlesListBackClickListener(this));
                setHasOptionsMenu(true);
                getActivity().invalidateOptionsMenu();
            }
            // Read only in interest mode; loadUserFeed's education-overlay check depends on it.
            healthEducationSeen = preferenceUtils.getBooleanPreference("health_detail_education");
        }

        // The home feed reuses a list restored from saved state. Without one, it loads page 1 from
        // the network when online, or reads the stored feed through the loader when offline.
        if (!isDoctorFeed && !isInterestFeed) {
            if (feedResponse != null && !CollectionUtils.isEmptyList(feedResponse.feed)) {
                feedAdapter.initData(feedResponse, true);
            } else {
                if (DeviceUtils.isNetConnected(getContext())) {
                    showingCachedFeed = false;
                    loadUserFeed(true, false);
                } else {
                    initializeFeedLoader();
                }
            }
        } else if (isInterestFeed) {
            Loader<Cursor> interestsLoader = getLoaderManager().getLoader(1004);
            if (interestsLoader != null && !interestsLoader.isReset()) {
                getLoaderManager().restartLoader(1004, null, this);
            } else {
                getLoaderManager().initLoader(1004, null, this);
            }
            if (healthInterestFeed != null) {
                if (!CollectionUtils.isEmptyList(healthInterestFeed.feed)) {
                    feedAdapter.initHealthInterestsData(healthInterestFeed, true);
                }
            } else {
                healthInterestFeed = new FeedResponse();
                if (DeviceUtils.isNetConnected(getContext())) {
                    loadPosts(true, false);
                } else {
                    setContentVisible(false);
                }
            }
        } else {
            // In doctor mode onCreate has already set doctorPostList from the arguments or to an
            // empty list, so a non-empty list is shown here without a request.
            if (doctorPostList != null) {
                if (!CollectionUtils.isEmptyList(doctorPostList.postlist)) {
                    contentProgress.setVisibility(View.GONE);
                    feedAdapter.initDoctorPostList(doctorPostList, true);
                }
            } else {
                doctorPostList = new FeedList();
                if (DeviceUtils.isNetConnected(getContext())) {
                    loadPosts(true, false);
                } else {
                    setContentVisible(false);
                }
            }
        }

        return rootView;
    }

    /**
     * Routes the share through FitUtils according to the identifier. An unknown identifier shares
     * nothing, but the interaction is still tracked.
     */
    @Override
    public final void shareArticle(int itemPosition, String SHARE_IDENTIFIER, FitPost fitPost) {
        switch (SHARE_IDENTIFIER) {
            case "generic_share":
                FitUtils.sharePost(fitPost, getContext());
                break;
            case "facebook":
                FitUtils.shareArticleToFacebook(getContext(), fitPost, shareDialog);
                break;
            case "twitter":
                FitUtils.shareArticleToSocialNetwork(getContext(), "twitter", fitPost);
                break;
            case "whatsapp":
                FitUtils.shareArticleToSocialNetwork(getContext(), "whatsapp", fitPost);
                break;
            default:
        }
        FitPelManager.trackHFMiscInteracted(getActivity(), SHARE_IDENTIFIER, fitPost, itemPosition);
    }

    /**
     * Restores the saved lists, page and mode first. The arguments are read afterwards, so
     * whenever they are present they decide the mode, the page and the title.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            feedResponse = savedInstanceState.getParcelable("feed_respose_bundle");
            doctorPostList = savedInstanceState.getParcelable("bundle_doctor_post_list");
            healthInterestFeed = savedInstanceState.getParcelable("bundle_health_interest_feed_list");
            page = savedInstanceState.getInt("feed_page_number");
            isDoctorFeed = savedInstanceState.getBoolean("is_doctor_feed", false);
            isInterestFeed = savedInstanceState.getBoolean("is_interest_feed", false);
            toolbarTitle = savedInstanceState.getString("home_toolbar_title", "");
        }

        Bundle args = getArguments();
        boolean infoFromIntent = false;
        if (args != null) {
            // The doctor flag takes priority: the interest flag is read only when the doctor flag
            // is false.
            isDoctorFeed = args.getBoolean("is_from_doctor_profile", false);
            if (isDoctorFeed) {
                doctor = args.getParcelable("bundle_doctor");
                doctorPostCount = args.getInt("no_of_doctor_posts");

                // Posts passed in with the arguments start the doctor listing at page 1.
                doctorPostList = args.getParcelable("feedlist_bundle");
                page = 1;
                if (doctorPostList == null) {
                    // When no posts were passed in, page starts at 0, so the first loadMoreFeeds
                    // call advances it to 1 and fetches the first page.
                    page = 0;
                    doctorPostList = new FeedList();
                }
                String source = doctor.doctor_name;
                // Tracks the doctor listing at once, with page 1 or 0 depending on whether posts
                // were passed in.
                FitPelManager.trackHFListingViewed(getContext(), source, "Doctor Listing", page);
            } else {
                //Find out whether the user has tapped on the health interest
                isInterestFeed = args.getBoolean("is_from_interest_tap", false);
                // The tag is read only on an interest tap, from the key written by show() and by
                // showHealthInterestFeedFragment.
                if (isInterestFeed && args.getParcelable("health_interest_selected") != null) {
                    articleTag = args.getParcelable("health_interest_selected");
                }
            }
            closeHost = args.getBoolean("close_host", false);
            toolbarTitle = args.getString("home_toolbar_title", "");
            infoFromIntent = true;
        }

        // Without arguments both mode flags are forced to false, overriding any restored mode, so
        // the fragment falls back to the home feed.
        if (!infoFromIntent) {
            isDoctorFeed = isInterestFeed = false;
        }

        // These objects are created here because onCreateView and later callbacks use them.
        shareDialog = new ShareDialog(this);
        preferenceUtils = new PreferenceUtils(getContext());
        inAppReviewHelper = new InAppReviewHelper(getContext());
        inAppReviewHelper.initInAppReview();
    }

    @Override
    public final void onDownMotionEvent() {

    }

    /**
     * Image loading pauses while the list is moving and resumes once scrolling is idle or stopped.
     * A moving list also hides the keyboard.
     */
    @Override
    public final void onUpOrCancelMotionEvent(ScrollState scrollState) {
        if (imageLoader != null) {
            if (scrollState == ScrollState.IDLE || scrollState == ScrollState.STOP) {
                imageLoader.startProcessingQueue();
            } else {
                imageLoader.stopProcessingQueue();
                KeyboardUtils.hideSoftKeyboard(getActivity());
            }
        }
    }

    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loader 1003 queries the FitPost join URI without a filter. Loader 1004 selects the
        // ArticleTag row whose id equals articleTag.id. Any other id returns null.
        switch (id) {
            case 1003:
                return CursorUtils.newCursorLoader(getContext(), FitPost.CONTENT_JOIN_URI, FitPost.FEED_POST_JOIN_PROJECTION, null, null, null);
            case 1004:
                String selection = "id = ?";
                String[] selectionArgs = new String[]{Integer.toString(articleTag.id)};
                return CursorUtils.newCursorLoader(getContext(), ArticleTag.CONTENT_URI, ArticleTag.ARTICLE_TAGS_PROJECTION, selection, selectionArgs, null);
        }
        return null;
    }

    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        switch (loader.getId()) {
            case 1003:
                if (cursor != null) {
                    // A cursor with rows becomes a fresh cachedFeed and sets showingCachedFeed. An
                    // empty or closed cursor means nothing is stored: online, the feed is fetched
                    // from page 1; offline, only the no-internet layout is shown.
                    if (cursor.getCount() > 0 && !cursor.isClosed()) {
                        showingCachedFeed = true;
                        cachedFeed = new FeedResponse();
                        // moveToFirst must come before the do-while, which reads the first row
                        // before calling moveToNext.
                        cursor.moveToFirst();
                        do {
                            FitPost post = new FitPost();

                            post.postDetails.postId = cursor.getInt(cursor.getColumnIndex("postId"));
                            post.postDetails.softDeleted = cursor.getInt(cursor.getColumnIndex("softDeleted"));
                            post.postDetails.createdAt = cursor.getString(cursor.getColumnIndex("createdAt"));
                            post.postDetails.modifiedAt = cursor.getString(cursor.getColumnIndex("modifiedAt"));
                            post.postDetails.title = cursor.getString(cursor.getColumnIndex("title"));
                            post.postDetails.contentTxt = cursor.getString(cursor.getColumnIndex("contentTxt"));
                            post.postDetails.postImageUrl = cursor.getString(cursor.getColumnIndex("postImageUrl"));
                            post.postDetails.publishStatus = cursor.getString(cursor.getColumnIndex("publishStatus"));
                            post.postDetails.publishedAt = cursor.getString(cursor.getColumnIndex("publishedAt"));
                            post.postDetails.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
                            post.postDetails.viewCount = cursor.getInt(cursor.getColumnIndex("viewCount"));
                            post.postDetails.likeCount = cursor.getInt(cursor.getColumnIndex("likeCount"));

                            post.postDetails.isLiked = cursor.getInt(cursor.getColumnIndex("isLiked"));
                            post.postDetails.isFeatured = cursor.getInt(cursor.getColumnIndex("isFeatured"));

                            post.author.name = cursor.getString(cursor.getColumnIndex("name"));
                            post.author.specialization = cursor.getString(cursor.getColumnIndex("specialization"));
                            post.author.imageUrl = cursor.getString(cursor.getColumnIndex("imageUrl"));
                            post.author.fabricId = cursor.getInt(cursor.getColumnIndex("fabricId"));

                            // The healthInterest column holds the post's tags as a JSON array, and
                            // the type token lets Gson build an ArrayList of ArticleTag from it.
                            // An empty column leaves topTags at FitPost's default.
                            TypeToken<ArrayList<ArticleTag>> typeToken = new ArticleTagListTypeToken();
                            Type articleTagTypeList = typeToken.getType();
                            String topTags = cursor.getString(cursor.getColumnIndex("healthInterest"));
                            if (!TextUtils.isEmpty(topTags)) {
                                post.postDetails.topTags = new Gson().fromJson(topTags, articleTagTypeList);
                            }

                            post.postDetails.featuredPostType = cursor.getString(cursor.getColumnIndex("featuredPostType"));

                            // Each post is wrapped in a FeedObject, the element type of
                            // FeedResponse.feed.
                            FeedObject feedObject = new FeedObject(post);
                            cachedFeed.feed.add(feedObject);

                        } while (cursor.moveToNext());

                        if (!CollectionUtils.isEmptyList(cachedFeed.feed)) {
                            updateEmptyState(true, false);
                            feedAdapter.initData(cachedFeed, true);
                        }
                    } else {
                        updateEmptyState(false, false);
                        if (DeviceUtils.isNetConnected(getActivity())) {
                            showingCachedFeed = false;
                            loadUserFeed(true, true);
                        } else {
                            internetContainer.setVisibility(View.VISIBLE);
                            contentProgress.setVisibility(View.GONE);
                            emptyContentView.setVisibility(View.GONE);
                        }
                    }
                    // The loader owns the cursor and closes it itself.
                }
                break;
            case 1004:
                if (cursor != null) {
                    // Only isSelected is taken from the stored tag. The menu is then rebuilt so
                    // onCreateOptionsMenu picks the matching icon.
                    if (cursor.moveToFirst() && cursor.getCount() > 0) {
                        articleTag.isSelected = cursor.getInt(cursor.getColumnIndex("isSelected"));
                        getActivity().invalidateOptionsMenu();
                        setHasOptionsMenu(true);
                    }
                }
                break;
        }
    }

    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The "Read later" row counts from the saved-articles setting, which Read later changes under the feed.
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving an interest feed marks the education overlay as seen, so the next interest
        // feed's onCreateView reads true and skips it.
        if (isInterestFeed) {
            preferenceUtils.set("health_detail_education", true);
        }
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cancels in-flight requests by tag: the interest toggle, the request for the current
        // mode, and the adapter and share tags. Volley does not deliver responses for cancelled
        // requests.
        FabricApplication.getInstance().cancelPendingRequests(FRAGMENT_TAG);
        if (!isInterestFeed && !isDoctorFeed) {
            FabricApplication.getInstance().cancelPendingRequests("feed_request");
        } else {
            FabricApplication.getInstance().cancelPendingRequests("posts_request");
        }
        FabricApplication.getInstance().cancelPendingRequests("In the Feed Adapter");
        FabricApplication.getInstance().cancelPendingRequests("share_request");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets both mode flags; onCreate sets them again from the saved state or the arguments.
        isDoctorFeed = isInterestFeed = false;
    }

    @Override
    public final void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
    }

    /**
     * Handles the result of the toggle sent from onOptionsItemSelected. Any ArticleTag response
     * flips articleTag.isSelected locally, 1 to 0 or 0 to 1, whatever the body holds. It then
     * broadcasts the update, passes the tag to the service, shows an added or removed snackbar,
     * tracks the interaction and rebuilds the menu.
     */
    @Override
    public final void onResponse(Object o) {
        if (o != null && CentralUtils.isActivityAlive(getActivity())) {
            if (o instanceof ArticleTag) {
                articleTag.isSelected = (articleTag.isSelected == 1) ? 0 : 1;
                Intent intent = new Intent("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
                // A positive selected_interests makes every registered
                // HealthInterestUpdateReceiver that shows the home feed re-fetch it.
                intent.putExtra("selected_interests", 1);
                localBroadcastManager.sendBroadcast(intent);
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED", articleTag);
                FitJobIntentService.startFitService(getContext(), "com.priridex.fabric.action.ACTION_UPDATE_HEALTH_INTERESTS", bundle);
                if (articleTag.isSelected == 1) {
                    showSnackbar(R.string.health_interest_added, 0);
                } else {
                    showSnackbar(R.string.health_interest_removed, 0);
                }
                FitPelManager.trackHFHealthInterestsInteracted(getActivity(), articleTag, getString(R.string.HI_LISTING), -1);
                setHasOptionsMenu(true);
                getActivity().invalidateOptionsMenu();
            }
        }
    }

    /**
     * Toggle errors come here and change nothing: no snackbar is shown and the selection stays as
     * it was.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
    }

    @Override
    public final void onRefresh() {
        // When online, pull-to-refresh re-fetches page 1 for the current mode. When offline it
        // shows a snackbar, stops the spinner and hides the progress view, leaving the list as it
        // is.
        if (DeviceUtils.isNetConnected(getContext())) {
            if (isDoctorFeed || isInterestFeed) {
                loadPosts(false, true);
            } else {
                showingCachedFeed = false;
                loadUserFeed(false, true);
            }
        } else {
            showSnackbar(R.string.no_internet, 1);
            swipeRefresh.setRefreshing(false);
            contentProgress.setVisibility(View.GONE);
        }
    }

    public final void scrollTop() {
        feedRecyclerView.smoothScrollToPosition(0);
    }

    @Override
    public final void showSnackbar(final int message, final int state) {
        // Skipped once the activity is gone, because it needs the activity and the coordinator
        // anchor. This class passes state 1 for errors and 0 for the interest added or removed
        // messages.
        if (CentralUtils.isActivityAlive(getActivity())) {
            SnackbarBuilder snackbarBuilder = new SnackbarBuilder(getActivity());
            snackbarBuilder.setMessageText(getString(message))
                    .setState(state)
                    .show(coordinatorLayout);
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The shared menu's bookmark item is hidden here. The add-interest item shows the done
        // icon when articleTag.isSelected is 1 and the add icon otherwise.
        menuInflater.inflate(R.menu.feed_interest_menu, menu);
        MenuItem healthInterestMenuItem = menu.findItem(R.id.add_interest);
        MenuItem bookmarkItem = menu.findItem(R.id.bookmark);
        if (bookmarkItem != null) {
            bookmarkItem.setVisible(false);
        }
        healthInterestMenuItem.setIcon(articleTag.isSelected == 1 ? R.drawable.ic_done_solid_system_white : R.drawable.ic_add_outline_system_white);
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up button finishes the host activity in every mode except doctor mode.
                if (!isDoctorFeed) {
                    getActivity().finish();
                }
                break;
            case R.id.add_interest:
                AnimationUtils.fadeOutAndHideView(educationView, 700, false);
                if (DeviceUtils.isNetConnected(getContext())) {
                    // Passes whether the tag is currently unselected. The result arrives in
                    // onResponse, and onStop cancels the request through FRAGMENT_TAG.
                    PriridexGsonRequest<ArticleTag> request = FitAPIActions.appendHealthInterests(getContext(),
                            articleTag.id, this, this, articleTag.isSelected == 0);
                    FabricApplication.getInstance().addToRequestQueue(request, FRAGMENT_TAG);
                } else {
                    showSnackbar(R.string.no_internet, 1);
                }
                break;
        }
        // Returns false in every case, so normal menu handling continues after this method.
        return false;
    }

    /**
     * Shared by both loadPosts requests. It clears any loading indicator and reports a generic
     * error, leaving the lists as they were.
     */
    final class FeedErrorListener implements com.android.volley.plus.Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (contentProgress.getVisibility() == View.VISIBLE) {
                contentProgress.setVisibility(View.GONE);
            }
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            showSnackbar(R.string.something_went_wrong, 1);
        }
    }

    /**
     * Implemented by a host that opens an interest listing; onAttach picks it up from the context.
     */
    public interface OnShowHealthInterestFeedFragment {
        void showHealthInterestFeedFragment(Bundle bundle);
    }

    /**
     * Registered in onAttach for the interest-update action. The broadcast sent from onResponse
     * reaches it, so a home feed that is attached reloads after an interest toggle.
     */
    private class HealthInterestUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared case-insensitively. Only a positive selected_interests value
            // triggers the home-feed re-fetch and scroll to the top, and only on the home feed.
            if ((intent != null) && "com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED".equalsIgnoreCase(intent.getAction())
                    && ((intent.getIntExtra("selected_interests", 0)) > 0)
                    && !isDoctorFeed && !isInterestFeed) {
                showingCachedFeed = false;
                loadUserFeed(true, true);
                if (!isDoctorFeed && !isInterestFeed) {
                    interestsContainer.setVisibility(View.VISIBLE);
                }
                feedRecyclerView.scrollToPosition(0);
            }
        }
    }
}
