/*
 * Lists the user's bookmarked posts, loading them from the bookmark posts endpoint ten per page
 * and appending each page to bookmarkedArticles, which the adapter is re-initialized with after
 * every successful response. onCreate either restores the list, page and selected position saved
 * by onSaveInstanceState or starts the first fetch; onRefresh resets to page 1 and replaces the
 * list, while fetchMoreArticles advances the page and appends. showItemRemovedSnackbar sends an
 * un-bookmark request at once and offers a single undo that re-bookmarks the post, with failures
 * coming back through revertOnFailure. Posts open in DetailActivity under request code 101, and a
 * removal reported from there dismisses the remembered row.
 */
package com.priridex.fabric.fit;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.fit.adapters.BookmarksAdapter;
import com.priridex.fabric.fit.misc.FitAPIActions;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.ui.recyclerview.SimpleItemTouchHelperCallback;
import com.priridex.healthfeed.BookMark;
import com.priridex.healthfeed.FeedObject;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.NewFeedList;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class ReadLaterActivity extends AbstractInjectableActivity implements View.OnClickListener, BookmarksAdapter.BookmarkAdapterCallback,
        SwipeRefreshLayout.OnRefreshListener, FitAPIActions.UpdateActionUI {
    /**
     * Index of the single flag in the one-element array shared by the undo listener and the
     * snackbar callback.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public Button healthFeedButton;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout progressLayout;
    public View progressView;
    public View internetContainer;
    public ImageView noBookmarkImage;
    public TextView loaderText;

    public SimpleImageLoader imageLoader;
    public BookmarksAdapter bookmarksAdapter;
    public NewFeedList bookmarkedArticles;
    /**
     * Page last requested, starting at 1; fetchMoreArticles raises it before fetching, and a
     * failed load-more lowers it again.
     */
    public int currentPage = 1;
    /**
     * Adapter position of the post opened in DetailActivity, or -1 when none has been opened;
     * onActivityResult dismisses this row.
     */
    public int selectedArticlePosition = -1;
    /**
     * Set when DetailActivity reports a removal for a known position; while true,
     * showItemRemovedSnackbar skips its undo snackbar, and that method clears it again.
     */
    public boolean bookmarkChanged;

    /**
     * Filled by ReadLaterActivity_MembersInjector; fetchBookmarks reads login id, device size and
     * profile token from it, so injection has to happen before the first fetch.
     */
    @Inject
    public PreferenceUtils mPreferenceUtils;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same keys that onSaveInstanceState writes; a missing page falls back to 1.
        if (savedInstanceState != null) {
            bookmarkedArticles = savedInstanceState.getParcelable("bundle_bookmarked_articles");
            selectedArticlePosition = savedInstanceState.getInt("bundle_selected_article_position");
            currentPage = savedInstanceState.getInt("bundle_current_page", 1);
        }
        setContentView(R.layout.activity_read_later);
        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_read_later_toolbar);
        toolbar.setTitle(getString(R.string.profile_read_later));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));

        progressLayout = (LinearLayout) findViewById(R.id.read_later_progress_layout);
        progressView = findViewById(R.id.read_later_progress);
        noBookmarkImage = (ImageView) findViewById(R.id.no_bookmark_image);
        healthFeedButton = (Button) findViewById(R.id.viewHealthFeedButton);
        healthFeedButton.setOnClickListener(this);
        loaderText = (TextView) findViewById(R.id.loader_text);

        internetContainer = findViewById(R.id.internet_container);
        findViewById(R.id.btn_retry).setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.read_later_swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.azure);
        swipeRefreshLayout.setProgressViewOffset(false,
                toolbar.getHeight(),
                toolbar.getHeight() + 100);
        recyclerView = (RecyclerView) findViewById(R.id.read_later_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        FabricApplication application = FabricApplication.getInstance();
        imageLoader = application.getFitImageLoader();
        bookmarksAdapter = new BookmarksAdapter(this, ReadLaterActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // While a refresh is running, drag gestures are intercepted so the list cannot be scrolled
        // underneath the spinner.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return swipeRefreshLayout.isRefreshing()
                        && rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING;
            }
        });
        // The swipe callback drives the same adapter that is then set on the list, so swiping a
        // row acts on bookmarksAdapter.
        ItemTouchHelper.Callback callback =
                new SimpleItemTouchHelperCallback(bookmarksAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(bookmarksAdapter);

        // A fresh start creates an empty holder; if its post list is empty the current page is
        // fetched with the full-screen loader, and pull-to-refresh stays disabled until a response
        // or error re-enables it.
        if (bookmarkedArticles == null) {
            bookmarkedArticles = new NewFeedList();
            if (CollectionUtils.isEmptyList(bookmarkedArticles.postlist)) {
                fetchBookmarks(false, true);
                swipeRefreshLayout.setEnabled(false);
            }
        } else {
            // A restored, non-empty list is shown without any network call; a restored empty list
            // goes straight to the empty state.
            if (!CollectionUtils.isEmptyList(bookmarkedArticles.postlist)) {
                updateListState(false, false);
                recyclerView.setVisibility(View.VISIBLE);
                bookmarksAdapter.initData(bookmarkedArticles);
            } else {
                updateListState(true, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
        // Cancels every request tagged "ReadLaterActivity", which covers the bookmark list
        // fetches.
        FabricApplication.getInstance().cancelPendingRequests("ReadLaterActivity");
    }

    /**
     * Keys must match the ones onCreate reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("bundle_bookmarked_articles", bookmarkedArticles);
        outState.putInt("bundle_selected_article_position", selectedArticlePosition);
        outState.putInt("bundle_current_page", currentPage);
    }

    /**
     * clearCurrentList replaces the list (refresh), otherwise the page is appended; showProgress
     * shows the full-screen loader. When offline, a plain or load-more fetch shows the retry
     * container, while a refresh shows a snackbar and stops the pull spinner.
     */
    public void fetchBookmarks(final boolean clearCurrentList, boolean showProgress) {
        if (DeviceUtils.isNetConnected(ReadLaterActivity.this)) {
            if (showProgress) {
                updateListState(true, false);
            }
            if (clearCurrentList) {
                // The list is emptied before the request, but the adapter only sees the change
                // when a response arrives.
                bookmarkedArticles.postlist = new ArrayList<>();
            }
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            // viewById is sent only when a login id is stored.
            String loginUserId = mPreferenceUtils.getStringPreference("login_user_id");
            if (!StringUtils.isEmptyString(loginUserId)) {
                arrayMap.put("viewById", loginUserId);
            }
            // For example, after two fetchMoreArticles calls from page 1 the query carries page=3
            // and limit=10, ordered by modifiedAt.
            arrayMap.put("page", String.valueOf(currentPage));
            arrayMap.put("limit", "10");
            arrayMap.put("orderBy", "modifiedAt");
            PriridexGsonRequest<NewFeedList> query = new PriridexGsonRequest<NewFeedList>(
                    Request.Method.GET,
                    "https://fit.healthfeed.example/api/v1/bookmark/posts",
                    NewFeedList.class,
                    null,
                    arrayMap,
                    new Response.Listener<NewFeedList>() {
                        @Override
                        public void onResponse(NewFeedList response) {
                            // Responses can arrive after the activity is gone, so views are
                            // touched only while it is alive.
                            if (CentralUtils.isActivityAlive(ReadLaterActivity.this)) {
                                swipeRefreshLayout.setEnabled(true);
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                // A non-empty page clears the retry container, overwrites count,
                                // appends the posts and re-initializes the adapter with the whole
                                // accumulated list.
                                if (!CollectionUtils.isEmptyList(response.postlist)) {
                                    // The listing-viewed event is tracked only for refreshes, not
                                    // for the first load or for later pages.
                                    if(clearCurrentList) {
                                        FitPelManager.trackHFListingViewed(ReadLaterActivity.this, getString(R.string.BOOKMARK_LISTING),
                                                getString(R.string.BOOKMARK_LISTING), currentPage);
                                    }
                                    if (internetContainer.getVisibility() == View.VISIBLE) {
                                        setInternetVisible(false);
                                    }
                                    bookmarkedArticles.count = response.count;
                                    bookmarkedArticles.postlist.addAll(response.postlist);
                                    updateListState(false, false);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    bookmarksAdapter.initData(bookmarkedArticles);
                                } else if (clearCurrentList || showProgress) {
                                    bookmarksAdapter.initData(bookmarkedArticles);
                                    updateListState(true, true);
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Pull-to-refresh is re-enabled and its spinner stopped on errors too,
                            // mirroring the success path.
                            if (CentralUtils.isActivityAlive(ReadLaterActivity.this)) {
                                swipeRefreshLayout.setEnabled(true);
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                if (DeviceUtils.isNetConnected(ReadLaterActivity.this)) {
                                    if (showProgress) {
                                        updateListState(false, false);
                                    }
                                    // A failed load-more rolls the page back, so page 3 failing
                                    // leaves currentPage at 2 and the next fetchMoreArticles asks
                                    // for page 3 again; a refresh keeps page 1.
                                    if (!clearCurrentList && currentPage > 1) {
                                        currentPage--;
                                    }
                                    if (recyclerView != null) {
                                        showMessageSnackbar(getString(R.string.something_went_wrong), 1);
                                    }
                                } else {
                                    // An error while offline shows the retry container instead of
                                    // a snackbar.
                                    setInternetVisible(true);
                                }
                            }
                        }
                    });
            // Device size and profile token come from preferences, next to a fixed API version of
            // "2.1".
            ArrayMap<String, String> headers = new ArrayMap<>();
            headers.put("X-DEVICE-SIZE", mPreferenceUtils.getStringPreference("X-DEVICE-SIZE"));
            headers.put("fit-api-version", "2.1");
            headers.put("X-PROFILE-TOKEN", mPreferenceUtils.getStringPreference("profile_token"));
            query.setExtraHeaders(headers);
            // The "ReadLaterActivity" tag is what onPause cancels by.
            FabricApplication.getInstance().addToRequestQueue(query, "ReadLaterActivity");
        } else if (!clearCurrentList) {
            // Offline on a first load or load-more: the retry container replaces the loader.
            setInternetVisible(true);
        } else {
            // Offline on a refresh: the list stays as it is, and only the snackbar and the stopped
            // spinner show the failure.
            showNoInternetSnackbar();
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The retry container and the progress layout are always toggled in opposite directions.
     */
    public void setInternetVisible(boolean isVisible) {
        internetContainer.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
        progressLayout.setVisibility((isVisible) ? View.GONE : View.VISIBLE);
    }

    /**
     * (true, false) shows the loader and hides the list, (false, false) shows the list, and (true,
     * true) turns the progress layout into the empty state with message, image and feed button.
     * Pull-to-refresh is disabled only in the (true, true) case.
     */
    public void updateListState(boolean isRefreshing, boolean isEmptyState) {
        progressLayout.setVisibility((isRefreshing) ? View.VISIBLE : View.GONE);
        if (isEmptyState) {
            loaderText.setText(R.string.read_more_and_add);
            progressView.setVisibility(View.GONE);
            noBookmarkImage.setVisibility(View.VISIBLE);
            healthFeedButton.setVisibility(View.VISIBLE);
        }
        recyclerView.setVisibility((isRefreshing) ? View.GONE : View.VISIBLE);
        internetContainer.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(!isRefreshing || !isEmptyState);
    }

    /**
     * Always shown in the error style on the list, and nothing is shown once recyclerView is null.
     */
    public void showMessageSnackbar(String key, int type) {
        if (recyclerView != null) {
            SnackbarBuilder builder = new SnackbarBuilder(this);
            builder.messageText = key;
            builder.state = SnackbarBuilder.ERROR;
            builder.show(recyclerView);
        }
    }

    /**
     * Restarts paging at 1 and replaces the list, using the pull spinner instead of the
     * full-screen loader.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        fetchBookmarks(true, false);
    }

    /**
     * The position is kept so that a removal reported back from the detail screen can dismiss the
     * matching row.
     */
    @Override
    public void launchDetailActivity(FitPost fitPost, int position, boolean isForCuratedPost) {
        selectedArticlePosition = position;
        fitPost.postDetails.featuredPostType = getString(R.string.BOOKMARK_LISTING);
        Intent detailActivityIntent = new Intent(this, DetailActivity.class);
        detailActivityIntent.putExtra("post_bundle", fitPost);
        if (isForCuratedPost) {
            detailActivityIntent.putExtra("is_curated_article", true);
        } else {
            detailActivityIntent.putExtra("is_curated_article", false);
        }
        startActivityForResult(detailActivityIntent, 101);
    }

    /**
     * A removal reported from the detail screen dismisses the remembered row and switches to the
     * empty state if no posts remain; any other request code clears bookmarkChanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // The result code and the key "bookmark_chagned" must match the sender exactly.
                // This activity sets the same code and key on its own result.
                if (resultCode == FitUtils.BOOKMARK_CHANGED_RESULT && data != null) {
                    boolean isBookMarkChanged = data.getBooleanExtra("bookmark_chagned", false);
                    if (isBookMarkChanged) {
                        // With position -1 the flag stays false, so the next
                        // showItemRemovedSnackbar still offers its undo snackbar.
                        if (selectedArticlePosition >= 0) bookmarkChanged = true;
                        bookmarksAdapter.onItemDismiss(selectedArticlePosition);
                        if (bookmarkedArticles != null && bookmarkedArticles.postlist != null) {
                            if (bookmarkedArticles.postlist.isEmpty())
                                updateListState(true, true);
                        }
                    }
                }
                break;
            default:
                bookmarkChanged = false;
                break;
        }
    }

    /**
     * The page is advanced before the fetch so the request asks for the next page; an error rolls
     * it back.
     */
    @Override
    public void fetchMoreArticles() {
        currentPage++;
        fetchBookmarks(false, false);
    }

    /**
     * Retry refetches the current page with the loader when the activity is alive and online, and
     * otherwise shows the retry container again; the empty-state button opens the article list.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                if (CentralUtils.isActivityAlive(this) && DeviceUtils.isNetConnected(getApplicationContext())) {
                    fetchBookmarks(false, true);
                } else {
                    setInternetVisible(true);
                }
                break;
            case R.id.viewHealthFeedButton:
                FitArticlesListActivity.start(this);
                break;
        }
    }

    /**
     * Success leaves the UI as the removal already left it.
     */
    @Override
    public void updateOnSuccess(String successMessage) {
    }

    /**
     * Called when a bookmark request sent with this activity as its callback fails; the last
     * dismissed row is restored through undoItemDismiss.
     */
    @Override
    public void revertOnFailure(String errorMessage) {
        if (CentralUtils.isActivityAlive(this)) {
            if (recyclerView != null) {
                showMessageSnackbar(getString(R.string.something_went_wrong), 1);
            }
            bookmarksAdapter.undoItemDismiss();
        }
    }

    /**
     * The un-bookmark request is sent at once, before the snackbar appears. The undo snackbar is
     * shown unless bookmarkChanged is set, and the activity result is set in every case so the
     * caller learns that bookmarks changed.
     */
    @Override
    public void showItemRemovedSnackbar(FeedObject feedObject, boolean isEmpty) {
        if (feedObject == null) {
            return;
        }
        // A one-element array lets both anonymous listeners read and flip the same undo flag.
        final boolean[] states = {false};
        final FitPost fitPost = new FitPost(feedObject.postDetails, feedObject.author);
        fitPost.postDetails.isBookmarked = 0;
        // "0" asks the server to remove the bookmark; the undo path sends "1" for the same post.
        PriridexGsonRequest<BookMark> request = FitAPIActions.bookmarkPost(this, fitPost.postDetails.postId, "0", this, FitUtils.isCuratedPost(fitPost));
        FabricApplication.getInstance().addToRequestQueue(request, "ReadLaterBookmark");

        if (recyclerView != null && !bookmarkChanged) {
            View.OnClickListener onActionListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag makes undo work only once, so repeated taps send a single
                    // re-bookmark request.
                    if (!states[DEFAULT_INDEX]) {
                        states[DEFAULT_INDEX] = true;
                        bookmarksAdapter.undoItemDismiss();
                        fitPost.postDetails.isBookmarked = 1;
                        PriridexGsonRequest<BookMark> request = FitAPIActions.bookmarkPost(ReadLaterActivity.this, fitPost.postDetails.postId, "1", ReadLaterActivity.this, FitUtils.isCuratedPost(fitPost));
                        FabricApplication.getInstance().addToRequestQueue(request, "ReadLaterBookmark");
                    }
                }
            };
            Snackbar.Callback onSnackbarDismissed = new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar transientBottomBar, int event) {
                    transientBottomBar.dismiss();
                    // Unless undo was used, the saved count is decremented when the snackbar
                    // closes. The empty state follows only if undo was not used and the list
                    // had become empty.
                    swipeRefreshLayout.setEnabled(true);
                    if (!states[DEFAULT_INDEX]) mPreferenceUtils.decrementInt("saved_articles");
                    if (!states[DEFAULT_INDEX] && isEmpty) updateListState(true, true);
                }

                // Pull-to-refresh is disabled while the snackbar is on screen and re-enabled in
                // onDismissed.
                @Override
                public void onShown(Snackbar transientBottomBar) {
                    swipeRefreshLayout.setEnabled(false);
                }
            };
            SnackbarBuilder builder = new SnackbarBuilder(this)
                    .setActionText(R.string.undo)
                    .setMessageText(R.string.bookmark_removed);
            builder.actionListener = onActionListener;
            builder.callback = onSnackbarDismissed;
            builder.show(recyclerView);
        }
        // Cleared so only the one call after a detail-screen removal skips the snackbar.
        bookmarkChanged = false;
        // Uses the same result code and "bookmark_chagned" key that onActivityResult checks for.
        Intent intent = new Intent();
        intent.putExtra("bookmark_chagned", true);
        intent.putExtra("post_bundle", new FitPost(feedObject.postDetails, feedObject.author));
        setResult(FitUtils.BOOKMARK_CHANGED_RESULT, intent);
    }

    @Override
    public void showNoInternetSnackbar() {
        showMessageSnackbar(getString(R.string.no_internet), 1);
    }

}
