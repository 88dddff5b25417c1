/*
 * Shows one health-feed article and keeps its like, bookmark, share and read-progress state in
 * step with the server and with the screen that opened it. onCreate resolves the post from a deep
 * link, a parcelable extra or a numeric postId. For a listing open it then reads the cached row
 * through loader 1001 in onLoadFinished, while notification and link opens go straight to the
 * network through refreshDetail and fetchPostDetails. Every network request is queued under the
 * "DETAIL" tag, which onDestroy cancels. Like and bookmark requests report back through
 * updateOnSuccess and revertOnFailure, and the outcome reaches the caller through setResult.
 * Scrolling drives two things: swapping the floating bar for the inline social bar, and read-depth
 * analytics kept in readMilestones.
 */
package com.priridex.fabric.fit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.extensions.ContextUtils;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.fit.adapters.DetailAuxiliaryArticlesAdapter;
import com.priridex.fabric.fit.adapters.ExploreTagsAdapter;
import com.priridex.fabric.fit.adapters.HealthTagAdapter;
import com.priridex.fabric.fit.misc.FitAPIActions;
import com.priridex.fabric.fit.misc.FitJobIntentService;
import com.priridex.fabric.fit.misc.FitPelManager;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.fit.misc.HealthfeedAbTestUtils;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.ui.carouselscroller.HorizontalDividerItemDecoration;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.BookMark;
import com.priridex.healthfeed.DetailPost;
import com.priridex.healthfeed.FeedList;
import com.priridex.healthfeed.FitDetailDeepLinkHelper;
import com.priridex.healthfeed.FitPost;
import com.priridex.healthfeed.PostSocialData;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;
import com.priridex.provider.profile.ui.ProviderProfileActivityV1;
import com.priridex.provider.profile.ui.ProviderProfileActivityV2;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class DetailActivity extends AbstractDetailActivity
        implements View.OnClickListener,
        LoaderManager.LoaderCallbacks<Cursor>,
        FitAPIActions.UpdateActionUI,
        NestedScrollView.OnScrollChangeListener,
        Response.Listener,
        Response.ErrorListener,
        DetailAuxiliaryArticlesAdapter.DetailAuxiliaryPostsCallback,
        ExploreTagsAdapter.ExploreAdapterCallback {
    /**
     * These internal-link paths are passed by setupCtaVariant to showPrimaryCta and
     * showSecondaryCta. SEARCH_LISTING_PATH is used only with a "?speciality=" query appended, and
     * only when the author has a specialization.
     */
    public static final String SEARCH_PATH = "/search";
    public static final String SEARCH_LISTING_PATH = "/search/listing";
    public static final String CONSULT_PAID_CONSULTATIONS_PATH = "/consult/paid_consultations";

    public static final String TYPE_PRIMARY_BUTTON = "Primary Button";
    public static final String TYPE_SECONDARY_BUTTON = "Secondary Button";

    @Inject public Lazy<FitDetailDeepLinkHelper> deepLinkHelperLazy;
    @Inject public Lazy<InternalLinkManager> internalLinkManager;
    @Inject public BackstackHelper backstackHelper;
    @Inject public HealthfeedAbTestUtils healthfeedAbTestUtils;
    @Inject public ProviderProfileAbTestUtils abTestUtils;
    @Inject public Lazy<InAppReviewHelper> inAppReviewHelperLazy;
    /**
     * Starts true. populateViews and the fetch response both recompute it. When it is false,
     * bindPostImage hides the post and author images, and bindAuthor leaves the author image
     * untouched.
     */
    public boolean hasPostImage = true;
    public DetailWebChromeClient chromeClient;
    public View customView;
    /**
     * Holds the WebView height recorded in onPageFinished. While it is 0, onScrollChange skips
     * read-depth tracking entirely.
     */
    public int contentHeight = 0;
    /**
     * Read once in onCreate. Adding it to the scroll offset makes each milestone measure the
     * bottom edge of the viewport, not the top.
     */
    public int screenHeight = 0;
    public MenuItem bookmarkMenuItem;
    public ImageView authorImage;
    public TextView authorName;
    public TextView authorSpeciality;
    public TextView postDate;
    public FrameLayout detailFrame;
    public CoordinatorLayout mainContent;
    public NestedScrollView scrollView;
    public NetworkImageView postImage;
    public TextView postTitle;
    public LinearLayoutCompat floatingBar;
    public LinearLayout socialBar;
    public TextView floatingLikeText;
    public View floatingLikeLayout;
    public ImageView floatingLikeImage;
    public View detailLikeLayout;
    public ImageView detailLikeImage;
    public TextView detailLikeText;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public WebView contentWebView;
    public View progressBar;
    public HealthTagAdapter healthTagAdapter;
    public RecyclerView healthInterestRecycler;
    public DetailAuxiliaryArticlesAdapter authorPostsAdapter;
    public RecyclerView authorPostsRecycler;
    public ConstraintLayout authorAllPostsHeader;
    public LinearLayout authorPostsLayout;
    public TextView authorAllPosts;
    public Button curatedReadMore;
    public LinearLayout relatedArticlesLayout;
    public TextView relatedArticlesLabel;
    public RecyclerView relatedPostsRecycler;
    public DetailAuxiliaryArticlesAdapter relatedPostsAdapter;
    public SimpleImageLoader imageLoader;
    public boolean fromNotification;
    /**
     * trackReadEvent counts each event it sends. A 100% event is dropped while this is still 0, so
     * a full read only counts after at least one earlier milestone was reported.
     */
    public int readEventCount = 0;
    /**
     * Begins as an empty FeedList, so the author-all-posts click has a non-null list to pass even
     * before any response arrives. fetchAuthorPosts replaces it when the author's feed returns
     * more than one post.
     */
    public FeedList relatedFeed = new FeedList();
    public boolean fromDeepLink;
    public boolean fromArticleHyperLink;
    public boolean fromArticleLink;
    public CoordinatorLayout bookmarkSnackbarLayout;
    public SnackbarBuilder snackbarBuilder;
    /**
     * The list item view tapped in launchDetailArticle. onActivityResult for request 101 writes
     * the returned like count into its articleLikeTv label.
     */
    public View pendingArticleView;
    public View internetContainer;
    public boolean fromDoctorProfile;
    public SharedPreferences prefs;
    public int articlesReadCount;
    public String source;
    public int listingPosition;
    /**
     * Set after a share intent is launched. onResume consumes it and starts the in-app review flow
     * at most once per share.
     */
    public boolean sharePending;
    /**
     * Set in onPageFinished together with contentHeight. trackReadEvent measures the read duration
     * from this time.
     */
    public long startTime = 0;
    /**
     * Assigned in setupCtaVariant. openInternalLink calls name() on it, so CTA clicks depend on
     * setupCtaVariant having run first.
     */
    public HealthfeedAbTestUtils.CtaVariants ctaVariant;
    /**
     * The first populated section below the article. onScrollChange checks whether it is visible
     * to decide between the floating bar and the inline social bar. While it is null, the floating
     * bar is shown on upward scrolls.
     */
    public RecyclerView visibilityTarget;
    /**
     * Set when a tapped health-feed link inside the article opens another DetailActivity. While it
     * is true, onPause leaves this WebView running.
     */
    public boolean navigatedToArticle;
    public boolean curated;
    /**
     * Becomes true only when bindContent gets non-empty content. Bookmarking needs it, and so does
     * showing the author-post and related sections as VISIBLE rather than INVISIBLE.
     */
    public boolean contentLoaded;
    /**
     * Keys run "0", "10" … "100" and all start false in onCreate. trackScrollDepth fires only for
     * a key whose value is currently false, so each band is reported once until trackReadEvent
     * resets them all.
     */
    public final ArrayMap<String, Boolean> readMilestones = new ArrayMap<>();
    public View userEducationLayout;
    public View articleTagLayout;
    /**
     * The article being shown. A fetch response replaces the whole object; the loader, like,
     * bookmark and result handlers each change single fields of it.
     */
    public FitPost post;

    /**
     * Reads the raw resource line by line and appends '\n' after every line, so the result always
     * ends with a newline. On an IOException it logs and returns null, and bindContent then
     * concatenates the text "null" into the page.
     */
    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader bufferedreader = new BufferedReader(inputreader);
        String line;
        StringBuilder builder = new StringBuilder();

        try {
            while ((line = bufferedreader.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
        } catch (IOException e) {
            LogUtils.logException(e);
            return null;
        }
        return builder.toString();
    }

    /**
     * Expects "postId" in the bundle as a decimal string. Anything unparsable, including the
     * default "", throws NumberFormatException to the caller. putExtras copies every bundle key
     * after post_bundle is set. A postType of "Curated" in any letter case marks the article
     * curated, and from_article_hyper_link makes onCreate fetch the post from the network.
     */
    @SuppressWarnings("unchecked")
    public static void start(final Context context, Bundle bundle) {
        Intent intent = new Intent(context, DetailActivity.class);
        String postId = bundle.getString("postId", "");
        intent.putExtra(
                "post_bundle", new FitPost("", Integer.parseInt(postId), "", ""));
        intent.putExtras(bundle);
        intent.putExtra(
                "is_curated_article",
                bundle.getString("postType", "").equalsIgnoreCase("curated"));
        intent.putExtra("from_article_hyper_link", true);
        context.startActivity(intent);
    }

    /**
     * The requestCode comes back in the caller's onActivityResult along with any result this
     * screen sets through updateOnSuccess or sendBookmarkRequest. The slide transition applies to
     * this launch only.
     */
    @SuppressWarnings("unchecked")
    public static void startForResult(
            Activity activity, boolean isFromDoctorProfile, FitPost fitPost, int requestCode) {
        Intent intent = new Intent(activity, DetailActivity.class);
        intent.putExtra("is_from_doctor_profile", isFromDoctorProfile);
        intent.putExtra("post_bundle", fitPost);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void addToSelectedList(ArticleTag interest, boolean addToList) {}

    /**
     * Records the CTA click against the current A/B variant first, and then resolves the path to a
     * full internal link through InternalLinkManager and starts the matching intent.
     */
    public void openInternalLink(String internalLink, String contextPageName) {
        FitPelManager.trackABTestCTAInteracted(
                this, ctaVariant.name(), contextPageName, internalLink);
        String url = internalLinkManager.get().generateInternalLink(internalLink);
        startActivity(internalLinkManager.get().getIntentByUrl(url));
    }

    /**
     * chromeClient is created only in bindContent. Callers check inCustomView first, and
     * customView is only ever set by that client, so the client exists whenever this runs.
     */
    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    /**
     * When offline, hides the post image and shows the retry container. When online, a curated
     * article opened from a listing is bound at once from the data it arrived with, and the
     * network fetch follows. The progress bar appears only for non-curated posts, since curated
     * ones already show content.
     */
    public void refreshDetail() {
        if (DeviceUtils.isNetConnected(this)) {
            if (curated && !fromArticleLink && !fromNotification) bindContent(post);
            fetchPostDetails(!curated);
        } else {
            postImage.setVisibility(View.INVISIBLE);
            internetContainer.setVisibility(View.VISIBLE);
        }
    }

    public boolean inCustomView() {
        return (customView != null);
    }

    /**
     * Needs a Toolbar with id toolbar in the layout, because getSupportActionBar is used without a
     * null check. invalidateOptionsMenu rebuilds the menu through onCreateOptionsMenu, which sets
     * the bookmark icon from post.
     */
    public void initActionBar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        final androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setHomeButtonEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        ab.setHomeAsUpIndicator(
                VectorDrawableCompat.create(
                        this.getResources(), R.drawable.ic_back_system_white, null));
        invalidateOptionsMenu();
    }

    /**
     * Loader id 1001 is the cached-post query built in onCreateLoader. An existing loader that has
     * not been reset is restarted so the query runs again. Otherwise initLoader creates the loader
     * or reattaches to it, and results arrive in onLoadFinished.
     */
    public void initializeLoader() {
        Loader<Cursor> l = getSupportLoaderManager().getLoader(1001);
        if (l != null && !l.isReset()) getSupportLoaderManager().restartLoader(1001, null, this);
        else getSupportLoaderManager().initLoader(1001, null, this);
    }

    /**
     * Binds whatever post holds at this moment, which for link and notification opens may be just
     * an id. For that reason hasPostImage is forced true for article links: the image arrives
     * later. For example, a listing post with an empty postImageUrl gives false, and the image is
     * hidden.
     */
    public void populateViews() {
        hasPostImage = (fromArticleLink || !TextUtils.isEmpty(post.postDetails.postImageUrl));

        bindPostImage(post);

        postTitle.setText(post.postDetails.title);
        if (post.author != null) {

            if (!curated) bindAuthor(post);
            else if (!TextUtils.isEmpty(post.author.source)) bindCuratedAuthor(post);

            // Author posts are requested only when the author has a positive fabric id. With no
            // network, the user sees no_internet instead.
            if (DeviceUtils.isNetConnected(this)) {
                if (post.author.fabricId > 0) {
                    fetchAuthorPosts();
                }
            } else showSnackBar(R.string.no_internet, 1);
        }

        if (!TextUtils.isEmpty(post.postDetails.publishedAt))
            postDate.setText(TimeUtils.getFitCommentDate(post.postDetails.publishedAt));

        if (DeviceUtils.isNetConnected(this)) {
            // viewById carries the logged-in user id when logged_in is set, and the GCM auth token
            // otherwise. fetchPostDetails uses the same choice.
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("postId", String.valueOf(post.postDetails.postId));

            if (PreferenceUtils.getBooleanPrefs(this, "logged_in"))
                params.put("viewById", PreferenceUtils.getStringPrefs(this, "login_user_id"));
            else params.put("viewById", GCMUtils.getAuthToken(this));

            if (curated) params.put("type", "curated");

            // Related-article results and errors go to RelatedArticlesResponseListener and
            // RelatedArticlesErrorListener, each built with this activity.
            PriridexGsonRequest<FeedList> getDetailRequest =
                    new PriridexGsonRequest<FeedList>(
                            Request.Method.GET,
                            "https://fit.healthportal.example/api/related/articles",
                            FeedList.class,
                            GCMUtils.getAuthToken(this),
                            params,
                            new RelatedArticlesResponseListener(this),
                            new RelatedArticlesErrorListener(this));
            ArrayMap<String, String> extraHeaders = new ArrayMap<String, String>();
            extraHeaders.put(
                    "X-DEVICE-SIZE",
                    PreferenceUtils.getStringPrefs(this, "X-DEVICE-SIZE"));
            extraHeaders.put(
                    "X-PROFILE-TOKEN",
                    PreferenceUtils.getStringPrefs(this, "profile_token"));
            getDetailRequest.setExtraHeaders(extraHeaders);
            // The "DETAIL" tag lets onDestroy cancel this request together with every other
            // request from this screen.
            FabricApplication.getInstance().addToRequestQueue(getDetailRequest, "DETAIL");

        } else {
            showSnackBar(R.string.something_went_wrong, 1);
        }

        bindLikeState(post);
    }

    /**
     * Requests the curatedposts or posts endpoint for the post id with fit-api-version 2.1. On a
     * non-empty response it passes the list to FitJobIntentService with the insert-detail action,
     * replaces post with the first entry, records a view event and binds only what has not been
     * bound already.
     */
    public void fetchPostDetails(final boolean showProgressBar) {
        progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        final String authToken = GCMUtils.getAuthToken(this);
        final String loginToken = PreferenceUtils.getStringPrefs(this, "login_user_id");
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(
                "viewById",
                PreferenceUtils.getBooleanPrefs(this, "logged_in") == false
                        ? authToken
                        : loginToken);

        ArrayMap<String, String> extraHeaders = new ArrayMap<>();
        extraHeaders.put("fit-api-version", "2.1");
        extraHeaders.put("X-DEVICE-SIZE", PreferenceUtils.getStringPrefs(this, "X-DEVICE-SIZE"));
        extraHeaders.put("X-PROFILE-TOKEN", PreferenceUtils.getStringPrefs(this, "profile_token"));
        final PriridexGsonRequest<FeedList> detailRequest =
                new PriridexGsonRequest<FeedList>(
                        Request.Method.GET,
                        "https://fit.healthportal.example/api"
                                + (curated ? "/curatedposts" : "/posts")
                                + "/"
                                + post.postDetails.postId,
                        FeedList.class,
                        authToken,
                        params,
                        new Response.Listener<FeedList>() {
                            @Override
                            public void onResponse(FeedList feedList) {
                                // A null or empty post list leaves the screen unchanged, and the
                                // progress bar keeps its current state.
                                if (feedList != null && !CollectionUtils.isEmptyList(feedList.postlist)) {

                                    progressBar.setVisibility(View.GONE);

                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("feedlist_bundle", feedList);
                                    bundle.putBoolean("delete_feedlist", false);
                                    FitJobIntentService.startFitService(
                                            DetailActivity.this,
                                            "com.priridex.fabric.action.ACTION_INSERT_POST_DETAIL",
                                            bundle);

                                    // Replaces the local object whole, so earlier local edits to
                                    // post, such as like or bookmark flags, give way to the server
                                    // copy.
                                    post = feedList.postlist.get(0);

                                    if (post != null) {

                                        JsonBuilder extra = new JsonBuilder().put(
                                                getString(R.string.ARTICLE_SOURCE), source).put(
                                                getString(R.string.LISTING_POSITION), listingPosition);
                                        FitPelManager.trackHFArticleIntereactedEvent(
                                                DetailActivity.this,
                                                post,
                                                getString(R.string.VIEW),
                                                true,
                                                extra);

                                        // This condition is the exact negation of the one
                                        // refreshDetail uses to bind early. Content is therefore
                                        // bound here only when refreshDetail has not already bound
                                        // it.
                                        if (!curated || fromArticleLink || fromNotification)
                                            bindContent(post);
                                        hasPostImage =
                                                !TextUtils.isEmpty(post.postDetails.postImageUrl);

                                        // Link and notification opens start from a post with only
                                        // an id, so image, author and like state can be bound only
                                        // once this full copy arrives.
                                        if (fromArticleLink || fromNotification) {
                                            bindPostImage(post);
                                            bindAuthor(post);
                                            bindLikeState(post);
                                        }
                                        // Inside this branch curated is true, so showHealthfeedCTA
                                        // receives false and hides both CTA button rows.
                                        if (curated) {
                                            bindCuratedAuthor(post);
                                            showHealthfeedCTA(!curated);
                                        }

                                        setupCtaVariant();
                                    }
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A response can arrive after the activity is finishing, so views
                                // are touched only while CentralUtils reports it alive.
                                if (CentralUtils.isActivityAlive(DetailActivity.this)) {
                                    showSnackBar(R.string.something_went_wrong, 1);
                                    internetContainer.setVisibility(View.GONE);
                                }
                            }                        });
        extraHeaders.put(
                "X-PROFILE-TOKEN",
                PreferenceUtils.getStringPrefs(this, "profile_token"));
        detailRequest.setExtraHeaders(extraHeaders);
        FabricApplication.getInstance().addToRequestQueue(detailRequest, "DETAIL");
    }

    /**
     * Asks for page 1 of at most 5 published posts by the author. Responses with fewer than two
     * posts hide the author header. Otherwise the current post is filtered out, up to 3 of the
     * rest are shown, and the "all posts" link appears only when the server returned more than 3.
     */
    public void fetchAuthorPosts() {

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("doctorFabricId", String.valueOf(post.author.fabricId));
        params.put("page", "1");
        params.put("limit", "5");
        params.put("publishStatus", "PUBLISHED");

        final PriridexGsonRequest<FeedList> getAuthorPostsRequest =
                new PriridexGsonRequest<FeedList>(
                        Request.Method.GET,
                        "https://fit.healthportal.example/api/posts",
                        FeedList.class,
                        GCMUtils.getAuthToken(this),
                        params,
                        new Response.Listener<FeedList>() {
                            @Override
                            public void onResponse(FeedList feedList) {
                                if (feedList == null) return;
                                // For example, 5 posts that include the current one leave 4 after
                                // filtering. Three are shown, and authorAllPosts is visible
                                // because 5 > 3. A single returned post goes to the else branch.
                                if (feedList.postlist != null
                                        && feedList.postlist.size() > 1) {
                                    relatedFeed = feedList;
                                    ArrayList<FitPost> filteredList = new ArrayList<>();
                                    for (int i = 0; i < relatedFeed.postlist.size(); i++) {
                                        if (relatedFeed.postlist.get(i).postDetails.postId
                                                != post.postDetails.postId)
                                            filteredList.add(relatedFeed.postlist.get(i));
                                    }
                                    if (CollectionUtils.isEmptyList(relatedFeed.postlist)) return;
                                    authorAllPosts.setVisibility(
                                            feedList.postlist.size() > 3
                                                    ? View.VISIBLE
                                                    : View.GONE);
                                    int maxCount = (filteredList.size() > 3) ? 3 : filteredList.size();
                                    if (filteredList.size() > 0) {
                                        ArrayList<FitPost> postList = new ArrayList<>();
                                        for (int i = 0; i < maxCount; i++) {
                                            postList.add(filteredList.get(i));
                                        }
                                        // If the article body is already shown, the section
                                        // becomes visible at once and a DeferredScrollRunnable is
                                        // queued on the main thread. Otherwise the section stays
                                        // INVISIBLE until bindContent reveals it.
                                        if (contentLoaded) {
                                            authorPostsLayout.setVisibility(View.VISIBLE);
                                            Handler handler = new Handler();
                                            handler.post(
                                                    new DeferredScrollRunnable(DetailActivity.this));
                                        } else {
                                            authorPostsLayout.setVisibility(View.INVISIBLE);
                                        }
                                        authorPostsAdapter.initData(postList);
                                    }
                                } else {
                                    // A null list or one with fewer than two posts removes the
                                    // author header. The related label then gets a 22-pixel top
                                    // margin in its place; the error listener below applies the
                                    // same change.
                                    authorAllPostsHeader.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams params =
                                            (LinearLayout.LayoutParams)
                                                    relatedArticlesLabel.getLayoutParams();
                                    params.topMargin = 22;
                                    relatedArticlesLabel.setLayoutParams(params);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (CentralUtils.isActivityAlive(DetailActivity.this)) {
                                    authorAllPostsHeader.setVisibility(View.GONE);
                                    LinearLayout.LayoutParams params =
                                            (LinearLayout.LayoutParams)
                                                    relatedArticlesLabel.getLayoutParams();
                                    params.topMargin = 22;
                                    relatedArticlesLabel.setLayoutParams(params);
                                }
                            }                        });
        ArrayMap<String, String> extraHeaders = new ArrayMap<String, String>();
        extraHeaders.put(
                "X-DEVICE-SIZE",
                PreferenceUtils.getStringPrefs(this, "X-DEVICE-SIZE"));
        extraHeaders.put(
                "X-PROFILE-TOKEN",
                PreferenceUtils.getStringPrefs(this, "profile_token"));
        getAuthorPostsRequest.setExtraHeaders(extraHeaders);
        FabricApplication.getInstance().addToRequestQueue(getAuthorPostsRequest, "DETAIL");
    }

    /**
     * Remembers the tapped item so onActivityResult can update its like label. Request 101 is the
     * code that updateOnSuccess in the child activity uses with setResult.
     */
    @Override
    public void launchDetailArticle(FitPost post, View itemView) {
        pendingArticleView = itemView;
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("post_bundle", post);
        if (FitUtils.isCuratedPost(post)) intent.putExtra("is_curated_article", true);
        else intent.putExtra("is_curated_article", false);
        startActivityForResult(intent, 101);
    }

    /**
     * Fetches the A/B variant, logs that the experiment was viewed and chooses the primary and
     * secondary CTAs. For a specialization of "Dentist", the listing path becomes
     * "/search/listing?speciality=Dentist"; with no specialization it falls back to the plain
     * search path.
     */
    public void setupCtaVariant() {
        if (post != null) {

            ctaVariant = healthfeedAbTestUtils.getVariant();
            FitPelManager.trackABTestCTAExperimentViewed(this, ctaVariant.name());

            String parseSpecialty = "";
            if (!TextUtils.isEmpty(post.author.specialization)) {
                parseSpecialty =
                        SEARCH_LISTING_PATH
                                + "?speciality="
                                + post.author.specialization;
            } else {
                parseSpecialty = SEARCH_PATH;
            }

            // The consult variants all use the paid-consultations path for the primary button and
            // differ only in the secondary one. The listing and search variants show a single
            // find-a-doctor button.
            switch (ctaVariant) {
                case CONSULT_VARIANT:
                    showPrimaryCta(
                            R.string.chat_with_a_doctor, CONSULT_PAID_CONSULTATIONS_PATH);
                    break;
                case CONSULT_SEARCH_VARIANT:
                    showPrimaryCta(
                            R.string.chat_with_a_doctor, CONSULT_PAID_CONSULTATIONS_PATH);
                    showSecondaryCta(SEARCH_PATH);
                    break;
                case CONSULT_LISTING_VARIANT:
                    showPrimaryCta(
                            R.string.chat_with_a_doctor, CONSULT_PAID_CONSULTATIONS_PATH);
                    showSecondaryCta(parseSpecialty);
                    break;
                case LISTING_VARIANT:
                    showPrimaryCta(R.string.find_a_doctor, parseSpecialty);
                    break;
                case SEARCH_VARIANT:
                    showPrimaryCta(R.string.find_a_doctor, SEARCH_PATH);
                    break;
            }
        }
    }

    /**
     * Request 101 returns the child article after a like. Its like count and normalized liked
     * flag, where any value other than 1 becomes 0, are copied onto post. The tapped item's label
     * is set through the likes plural; for example, a count of 3 selects the plural form for 3.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);

        if (requestCode == 101) {
            if (returnIntent == null) return;
            FitPost returnPost = returnIntent.getParcelableExtra("post_bundle");
            if (returnPost != null) {
                int likeCount = returnPost.postDetails.likeCount;
                int isLiked = (returnPost.postDetails.isLiked == 1) ? 1 : 0;

                post.postDetails.likeCount = likeCount;
                post.postDetails.isLiked = isLiked;

                if (pendingArticleView != null) {
                    TextView likeText = pendingArticleView.findViewById(R.id.articleLikeTv);
                    likeText.setText(
                            getResources()
                                    .getQuantityString(
                                            R.plurals.likes, likeCount, likeCount));
                }
            }
        } else if (requestCode == FitUtils.READ_LATER_REQUEST && resultCode == FitUtils.BOOKMARK_CHANGED_RESULT && returnIntent != null) {
            // BOOKMARK_CHANGED_RESULT is the result code sendBookmarkRequest sets. There, "bookmark_chagned" is true
            // when the post ended up unbookmarked, so a matching post is marked unbookmarked here
            // too.
            boolean bookmarkChanged = returnIntent.getBooleanExtra("bookmark_chagned", false);
            if (bookmarkChanged) {
                // The returned post's id must equal the current one for the local flag to be
                // cleared and the menu icon redrawn.
                FitPost returnPost = returnIntent.getParcelableExtra("post_bundle");
                if (returnPost.postDetails.postId == post.postDetails.postId) {
                    post.postDetails.isBookmarked = 0;
                    invalidateOptionsMenu();
                }
            }
        }
    }

    /**
     * super.onBackPressed finishes the activity first. When it was the root of its task, with
     * nothing beneath it, BackstackHelper then starts the home screen and the health-feed list so
     * back navigation lands somewhere.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.isTaskRoot()) {
            String[] backStack =
                    new String[] {
                        internalLinkManager.get().generateInternalLink("/home"),
                        internalLinkManager.get().generateInternalLink("/healthfeed/list")
                    };
            backstackHelper.startParentActivities(this, backStack);
        }
    }

    /**
     * Dispatches on the clicked view id. extra and article_type are fresh JSON builders for the
     * analytics payload of whichever case runs.
     */
    @Override
    public void onClick(View v) {
        JsonBuilder extra = new JsonBuilder();
        JsonBuilder article_type = new JsonBuilder();

        switch (v.getId()) {
            case R.id.author_layout:
                {
                    // The doctor profile needs a real author with a positive fabric id. Without
                    // one the tap is ignored.
                    if (post == null
                            || post.author == null
                            || post.author.fabricId <= 0) break;

                    Event event = new Event();
                    event.setCategory("HF Misc");
                    event.action = "Interacted";
                    extra.put(
                            getString(R.string.INTERACTION_TYPE),
                            getString(R.string.DOCTOR_PROFILE));
                    event.actionContext = extra;

                    // Curated posts report their publisher source as the name, and doctor posts
                    // report the author's name.
                    article_type
                            .put(
                                    getString(R.string.PUBLISHER_TYPE),
                                    getString(
                                            FitUtils.isCuratedPost(post)
                                                    ? R.string.CURATED
                                                    : R.string.DOCTOR))
                            .put(
                                    getString(R.string.PUBLISHER_NAME),
                                    FitUtils.isCuratedPost(post)
                                            ? post.author.source
                                            : post.author.name)
                            .put(getString(R.string.PUBLISHER_ID), post.author.fabricId);
                    event.objectContext = article_type;

                    PelManager.Instance.trackEvent(event);

                    // The profile screen version follows the A/B flag, and both versions open by
                    // the author's uuid.
                    if (abTestUtils.isOldDoctorProfile())
                        ProviderProfileActivityV1.startProfile(DetailActivity.this, post.author.uuid);
                    else
                        ProviderProfileActivityV2.startProfile(DetailActivity.this, post.author.uuid);
                    break;
                }
            case R.id.button_share_whatsapp:
            case R.id.button_floating_share_whatsapp:
                {
                    // A share needs network access and a non-empty shareUrl. With network but no
                    // URL the tap does nothing, and without network the no_internet snackbar
                    // shows.
                    if (DeviceUtils.isNetConnected(this)) {
                        if (post != null
                                && post.postDetails != null
                                && !TextUtils.isEmpty(post.postDetails.shareUrl)) {
                            extra.put(
                                    getString(R.string.SHARE_SOURCE),
                                    getString(R.string.ARTICLE_PAGE));
                            extra.put(
                                    getString(R.string.SHARE_MEDIUM),
                                    getString(R.string.WHATSAPP));
                            FitPelManager.trackHFArticleIntereactedEvent(
                                    this,
                                    post,
                                    getString(R.string.SHARE),
                                    true,
                                    extra);
                            FitUtils.shareArticleToSocialNetwork(this, "whatsapp", post);
                            sharePending = true;
                        }
                    } else showSnackBar(R.string.no_internet, 1);
                    break;
                }
            case R.id.button_share_more:
            case R.id.button_floating_share_more:
                {
                    if (DeviceUtils.isNetConnected(this)) {
                        if (post != null
                                && post.postDetails != null
                                && !TextUtils.isEmpty(post.postDetails.shareUrl)) {

                            extra.put(
                                    getString(R.string.SHARE_SOURCE),
                                    getString(R.string.ARTICLE_PAGE));
                            FitPelManager.trackHFArticleIntereactedEvent(
                                    this,
                                    post,
                                    getString(R.string.SHARE),
                                    true,
                                    extra);
                            FitUtils.sharePost(post, this);
                            sharePending = true;
                        }
                    } else showSnackBar(R.string.no_internet, 1);
                    break;
                }
            case R.id.detail_like_layout:
            case R.id.floating_like_layout:
                {
                    if (DeviceUtils.isNetConnected(this)) {
                        if (post != null && post.postDetails != null) {
                            // A post that is already liked sends an unlike. Both like buttons stay
                            // disabled until updateOnSuccess or revertOnFailure turns them back
                            // on. The review flow is offered only when the tap is a like, that is,
                            // when isLiked was 0.
                            DetailPost fitPost = post.postDetails;
                            boolean unlike = (fitPost.isLiked == 1) ? true : false;
                            Request likeRequest =
                                    FitAPIActions.createLikeRequest(
                                            this,
                                            fitPost.postId,
                                            unlike,
                                            DetailActivity.this,
                                            curated);
                            FabricApplication.getInstance().addToRequestQueue(likeRequest, "DETAIL");
                            detailLikeLayout.setEnabled(false);
                            floatingLikeLayout.setEnabled(false);
                            if (post.postDetails.isLiked == 0)
                                inAppReviewHelperLazy
                                        .get()
                                        .launchInAppReviewFlow(
                                                this, new DetailArticleRatingCallback(this));
                        }
                    } else showSnackBar(R.string.no_internet, 1);
                    break;
                }
            case R.id.btn_view_feed:
                {
                    String url = internalLinkManager.get().generateInternalLink("/healthfeed/list");
                    startActivity(internalLinkManager.get().getIntentByUrl(url));
                    break;
                }
            case R.id.fit_user_education_layout:
                userEducationLayout.setVisibility(View.GONE);
                break;
            // Opens the author's article list in detail_frame_container, passing relatedFeed,
            // which holds the author posts, along with its count.
            case R.id.author_all_posts:
                if (post == null) break;

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_doctor_profile", true);
                Search.Doctor doctor = new Search.Doctor();
                doctor.doctor_name = post.author.name;
                doctor.doctor_id = post.author.fabricId;
                bundle.putParcelable("bundle_doctor", doctor);
                bundle.putInt("no_of_doctor_posts", relatedFeed.count);
                bundle.putParcelable("feedlist_bundle", relatedFeed);
                FitArticlesListFragment.show(
                        getSupportFragmentManager(), bundle, R.id.detail_frame_container, true);
                break;
            // Retrying needs the network. It re-fetches with the progress bar shown and binds the
            // views again.
            case R.id.btn_retry:
                if (DeviceUtils.isNetConnected(this)) {
                    internetContainer.setVisibility(View.GONE);
                    fetchPostDetails(true);
                    populateViews();
                } else {
                    showSnackBar(R.string.no_internet, 1);
                }
                break;
            case R.id.curated_read_more:
                if (!curated) break;

                Bundle detailBundle = new Bundle();
                detailBundle.putParcelable("post_bundle", post);

                if (post.postDetails.sourceLink.startsWith("https://")) {
                    detailBundle.putString(
                            "curated_article_url", post.postDetails.sourceLink);
                    CuratedArticleDetailFragment.show(
                            getSupportFragmentManager(),
                            detailBundle,
                            R.id.detail_frame_container);
                    showFloatingSocialBar(true);
                } else {
                    Intent intent =
                            new Intent(
                                    Intent.ACTION_VIEW, Uri.parse(post.postDetails.sourceLink));
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Steps run in a fixed order: resolve post, pick the analytics source, bind views and
     * listeners, start loading, then reset milestones and prepare the review flow. Views must be
     * bound before refreshDetail or populateViews runs, since both touch them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fit_detail);

        screenHeight = FitUtils.getScreenHeight(this);
        imageLoader = FabricApplication.getInstance().getFitImageLoader();

        Bundle extras = getIntent().getExtras();
        boolean deepLink = false;

        // The intent's data URL is treated as a deep link only when the helper accepts it. If its
        // article id does not parse as an int, deepLink stays false and the extras path below is
        // taken instead.
        final String url = getIntent().getDataString();
        if (deepLinkHelperLazy.get().isValidDeepLink(url)) {
            String postIdentifier = deepLinkHelperLazy.get().getArticleId(url);
            try {
                post = new FitPost("", Integer.parseInt(postIdentifier), "", "");
                deepLink = true;
            } catch (NumberFormatException nfe) {
                LogUtils.logException(nfe);
            }
        }

        if (deepLink) {
            fromDeepLink = true;
        } else if (extras != null) {
            // The value is turned into a string and then a Boolean. A Boolean true or the string
            // "true" in any case gives true; a missing key becomes "null", which gives false.
            fromNotification =
                    Boolean.valueOf(String.valueOf(extras.get("bundle_is_from_notification")));

            post = (FitPost) extras.getParcelable("post_bundle");
            // Without a parcelable post, the postId string is parsed. A missing or non-numeric id,
            // which includes the default "", sends the user to the health-feed list and finishes
            // this screen.
            if (post == null) {
                try {
                    String postId = extras.getString("postId", "");
                    post = new FitPost("", Integer.parseInt(postId), "", "");
                } catch (Exception e) {
                    LogUtils.logException(e);
                    String feedUrl = internalLinkManager.get().generateInternalLink("/healthfeed/list");
                    startActivity(internalLinkManager.get().getIntentByUrl(feedUrl));
                    finish();
                    return;
                }
            }
            listingPosition = extras.getInt("listing_position", 0);
            fromDeepLink = extras.getBoolean("from_deep_link", false);
            fromArticleHyperLink = extras.getBoolean("from_article_hyper_link", false);
            fromDoctorProfile = extras.getBoolean("is_from_doctor_profile");
            // The curated extra and the post's own type are combined with OR, so either one alone
            // marks the article curated.
            curated =
                    extras.getBoolean("is_curated_article", false) || FitUtils.isCuratedPost(post);
        }

        prefs = FabricApplication.getSharedPreference(getApplicationContext());
        // A running total kept across articles. trackScrollDepth adds 100 for each article read to
        // the end.
        articlesReadCount = prefs.getInt("com.priridex.fabric.fit.EXTRA_ARTICLES_READ_COUNT", 0);

        // The source label used for analytics takes the first match among deep link, notification
        // and doctor profile, and defaults to the home listing. A recognized featuredPostType on
        // the post then overrides it.
        fromArticleLink = fromDeepLink || fromArticleHyperLink;
        source = getString(R.string.HOME_LISTING);
        if (fromDeepLink) {
            source = getString(R.string.DEEPLINK);
        } else if (fromNotification) {
            source = getString(R.string.NOTIFICATION);
        } else if (fromDoctorProfile) {
            source = getString(R.string.DOCTOR_PROFILE_LISTING);
        }

        if (post != null && !TextUtils.isEmpty(post.postDetails.featuredPostType)) {

            if (post.postDetails.featuredPostType.equals(
                    getString(R.string.RECOMMENDED_FOR_YOU))) {
                source = getString(R.string.RECOMMENDED_FOR_YOU);
            } else if (post.postDetails.featuredPostType.equals(
                    getString(R.string.MORE_FROM_AUTHOR))) {
                source = getString(R.string.MORE_FROM_AUTHOR);
            } else if (post.postDetails.featuredPostType.equals(
                    getString(R.string.HI_LISTING))) {
                source = getString(R.string.HI_LISTING);
            } else if (post.postDetails.featuredPostType.equals(
                    getString(R.string.BOOKMARK_LISTING))) {
                source = getString(R.string.BOOKMARK_LISTING);
            } else if (post.postDetails.featuredPostType.equals(
                    getString(R.string.BOOKMARK_LISTING))) {
                source = getString(R.string.BOOKMARK_LISTING);
            } else if (post.postDetails.featuredPostType.equals(
                    getString(R.string.SEARCH_LISTING))) {
                source = getString(R.string.SEARCH_LISTING);
            }
        }

        initActionBar();

        mainContent = this.findViewById(R.id.detail_main_content);
        bookmarkSnackbarLayout = this.findViewById(R.id.bookmark_snackbar_cl);
        scrollView = this.findViewById(R.id.scroll_view);
        scrollView.setOnScrollChangeListener(this);

        internetContainer = this.findViewById(R.id.internet_container);
        internetContainer.setVisibility(View.GONE);

        RelativeLayout authorLayout = this.findViewById(R.id.author_layout);
        authorLayout.setOnClickListener(this);

        authorImage = this.findViewById(R.id.author_image);
        authorName = this.findViewById(R.id.author_name_tv);
        authorSpeciality = this.findViewById(R.id.author_speciality_tv);
        postDate = this.findViewById(R.id.post_date);

        detailFrame = this.findViewById(R.id.detail_frame_container);

        postImage = this.findViewById(R.id.post_image);
        postTitle = this.findViewById(R.id.post_title);
        progressBar = this.findViewById(R.id.post_progress_bar);

        floatingBar = this.findViewById(R.id.detail_floating_bar);
        floatingBar.setBackgroundColor(
                ContextCompat.getColor(this,
                        R.color.white));
        floatingLikeText = this.findViewById(R.id.floating_like_text);
        floatingLikeLayout = this.findViewById(R.id.floating_like_layout);
        floatingLikeLayout.setOnClickListener(this);
        floatingLikeImage = this.findViewById(R.id.floating_like_image);
        ImageView floatingShareButton = this.findViewById(R.id.button_floating_share_more);
        floatingShareButton.setOnClickListener(this);

        ImageView floatingWhatsappButton = this.findViewById(R.id.button_floating_share_whatsapp);

        contentWebView = this.findViewById(R.id.post_content);
        contentWebView.setOnClickListener(null);

        curatedReadMore = this.findViewById(R.id.curated_read_more);
        curatedReadMore.setOnClickListener(this);

        socialBar = this.findViewById(R.id.detail_social_bar);
        ImageView shareMoreButton = this.findViewById(R.id.button_share_more);
        shareMoreButton.setOnClickListener(this);
        ImageView shareWhatsappButton = this.findViewById(R.id.button_share_whatsapp);
        // The WhatsApp buttons become visible and clickable only when WhatsApp is installed.
        // Otherwise they keep their layout visibility and get no click listener.
        if (FitUtils.hasWhatsappInstalled(this)) {
            shareWhatsappButton.setVisibility(View.VISIBLE);
            floatingWhatsappButton.setVisibility(View.VISIBLE);
            shareWhatsappButton.setOnClickListener(this);
            floatingWhatsappButton.setOnClickListener(this);
        }
        detailLikeLayout = this.findViewById(R.id.detail_like_layout);
        detailLikeLayout.setOnClickListener(this);
        detailLikeImage = this.findViewById(R.id.detail_like_image);
        detailLikeText = this.findViewById(R.id.detail_like_text);

        this.findViewById(R.id.btn_retry).setOnClickListener(this);

        Button viewFeedButton = findViewById(R.id.btn_view_feed);
        // A curated article opened from a notification shows the view-feed button and hides both
        // CTA button rows.
        if (fromNotification && curated) {
            viewFeedButton.setVisibility(View.VISIBLE);
            scrollView.setPadding(0, 0, 0, viewFeedButton.getHeight());
            showHealthfeedCTA(!curated);
        }
        viewFeedButton.setOnClickListener(this);

        articleTagLayout = this.findViewById(R.id.article_tag_layout);

        LinearLayoutManager healthInterestLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        healthInterestRecycler = findViewById(R.id.article_health_interests_carousel);
        healthInterestRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration(
                        (int)
                                getResources()
                                        .getDimensionPixelSize(R.dimen.dimen_12)));
        healthInterestRecycler.setLayoutManager(healthInterestLayoutManager);
        healthTagAdapter = new HealthTagAdapter(this, this, imageLoader, "box");
        healthInterestRecycler.setAdapter(healthTagAdapter);

        authorPostsLayout = this.findViewById(R.id.author_posts_layout);
        authorPostsRecycler = this.findViewById(R.id.author_posts_recycler);
        authorPostsAdapter =
                new DetailAuxiliaryArticlesAdapter(
                        this, DetailAuxiliaryArticlesAdapter.ARTICLE_TYPE_AUTHOR_POSTS);
        LinearLayoutManager authorPostsLayoutManager = new LinearLayoutManager(this);
        authorPostsRecycler.setLayoutManager(authorPostsLayoutManager);
        // Nested scrolling is switched off on each list inside the NestedScrollView, so the lists
        // scroll with the page instead of on their own.
        authorPostsRecycler.setNestedScrollingEnabled(false);
        authorPostsRecycler.setAdapter(authorPostsAdapter);

        authorAllPostsHeader = findViewById(R.id.author_all_posts_header);
        authorAllPosts = findViewById(R.id.author_all_posts);
        authorAllPosts.setOnClickListener(this);

        relatedArticlesLayout = findViewById(R.id.related_articles_layout);
        relatedArticlesLabel = findViewById(R.id.related_articles_label);
        relatedPostsRecycler = findViewById(R.id.related_posts_recycler);
        LinearLayoutManager relatedPostsLayoutManager = new LinearLayoutManager(this);
        relatedPostsAdapter =
                new DetailAuxiliaryArticlesAdapter(
                        this, DetailAuxiliaryArticlesAdapter.ARTICLE_TYPE_RELATED_ARTICLES);
        relatedPostsRecycler.setLayoutManager(relatedPostsLayoutManager);
        relatedPostsRecycler.setNestedScrollingEnabled(false);
        relatedPostsRecycler.setAdapter(relatedPostsAdapter);

        // The bookmark hint shows until the bookmark_education preference is true. onStop sets it,
        // so the hint appears only until this screen is first stopped.
        userEducationLayout = findViewById(R.id.fit_user_education_layout);
        if (!PreferenceUtils.getBooleanPrefs(this, "bookmark_education")) {
            userEducationLayout.setVisibility(View.VISIBLE);
            userEducationLayout.setOnClickListener(this);
        } else {
            userEducationLayout.setVisibility(View.GONE);
            userEducationLayout.setOnClickListener(null);
        }

        // Listing opens read the local cache first through the loader. Notification and link opens
        // go to the network. Both paths then bind the current post through populateViews.
        if (post != null) {
            if (!fromNotification && !fromArticleLink) {
                initializeLoader();
            } else {
                refreshDetail();
            }
            populateViews();
        } else {
            showSnackBar(R.string.something_went_wrong, 1);
        }
        new ShareDialog(this);

        // Creates the eleven keys "0" to "100" in steps of 10, each false, ready for
        // trackScrollDepth.
        for (int i = 0; i < 11; i++) {
            readMilestones.put(String.valueOf(i * 10), false);
        }
        inAppReviewHelperLazy.get().initInAppReview();
    }

    /**
     * Uses postId when it is positive and falls back to id. With neither positive the method
     * returns null, and no cursor query is run.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String identifier = "postId = ?";
        String[] selectionArgs = null;
        Loader<Cursor> mCursorLoader = null;
        int postId =
                post.postDetails.postId > 0 ? post.postDetails.postId : post.postDetails.id;
        if (postId > 0) {
            selectionArgs = new String[] {Integer.toString(postId)};
            mCursorLoader =
                    CursorUtils.newCursorLoader(
                            this,
                            FitPost.CONTENT_FULL_JOIN_URI,
                            FitPost.DETAIL_POST_JOIN_PROJECTION,
                            identifier,
                            selectionArgs,
                            null);
        }
        return mCursorLoader;
    }

    /**
     * The bookmark item is hidden while FitArticlesListFragment is on screen, found by its tag.
     * Its star is solid when isBookmarked is 1.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_detail_bookmark, menu);
        bookmarkMenuItem = menu.findItem(R.id.bookmark);
        if (getSupportFragmentManager().findFragmentByTag(FitArticlesListFragment.FRAGMENT_TAG)
                == null) {
            bookmarkMenuItem.setVisible(true);
        } else bookmarkMenuItem.setVisible(false);
        if (post != null)
            bookmarkMenuItem.setIcon(
                    post.postDetails.isBookmarked == 1
                            ? R.drawable.ic_star_solid_white
                            : R.drawable.ic_star_system_white);
        return true;
    }

    /**
     * Cancels every request queued under the "DETAIL" tag, including likes and bookmarks still in
     * flight.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FabricApplication.getInstance().cancelPendingRequests("DETAIL");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.toString();
    }

    /**
     * Back first closes a fullscreen video, then steps back through the WebView's history, and
     * only after that falls through to the normal back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            if (customView == null && contentWebView.canGoBack()) {
                contentWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {}

    /**
     * Bookmarking needs both network and loaded content. With network but no content yet, the tap
     * does nothing. The menu item stays disabled until updateOnSuccess or revertOnFailure turns it
     * back on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.bookmark:
                if (DeviceUtils.isNetConnected(this)) {
                    if (contentLoaded) {
                        bookmarkMenuItem.setEnabled(false);
                        sendBookmarkRequest();
                    }
                } else {
                    showSnackBar(R.string.no_internet, 1);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The image loader's queue stops while the screen is paused. The WebView is paused too, unless
     * the pause comes from opening an article linked inside it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }

        if (!navigatedToArticle) {
            contentWebView.onPause();
        }
    }

    /**
     * The generic listener only reacts to a BookMark response, which it answers with the saved
     * snackbar and its view-all action.
     */
    @Override
    public void onResponse(Object o) {
        if (o instanceof BookMark) {
            showBookmarkSnackbar(
                    getString(R.string.bookmark_saved),
                    getString(R.string.view_all),
                    false,
                    false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        imageLoader.startProcessingQueue();
        contentWebView.onResume();
        // Clearing the flag right after launching the review flow means a single share starts it
        // only once, even across later resumes.
        if (sharePending) {
            inAppReviewHelperLazy
                    .get()
                    .launchInAppReviewFlow(this, new SwitchingBooleanCallback(this, 0));
            sharePending = false;
        }
    }

    /**
     * On a downward scroll, once the target section comes into view, the floating bar is replaced
     * by the inline social bar. On any other scroll, including no vertical change, the floating
     * bar comes back when the target is visible or missing. getLocalVisibleRect overwrites
     * scrollBounds with the target's visible part.
     */
    @Override
    public void onScrollChange(
            NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if (scrollY - oldScrollY > 0) {
            if (visibilityTarget != null
                    && visibilityTarget.getLocalVisibleRect(scrollBounds)
                    && floatingBar.getVisibility() == View.VISIBLE) {
                floatingBar.setVisibility(View.GONE);
                socialBar.setVisibility(View.VISIBLE);
            }
        } else if (visibilityTarget == null || visibilityTarget.getLocalVisibleRect(scrollBounds)) {
            floatingBar.setVisibility(View.VISIBLE);
            socialBar.setVisibility(View.GONE);
        }

        // Maps the scroll position inside the article to a 10% read milestone
        if (contentHeight > 0) {

            // Worked example: contentHeight 2000 gives an increment of 200. With scrollY 100, a
            // WebView top of 600 and screenHeight 1200, the position is 100 - 600 + 1200 + 5 =
            // 705, which lies in [600, 800) and reports 30.
            boolean scrollingDown = (oldScrollY < scrollY);
            int increment = contentHeight / 10;
            int normalizedScrollPos =
                    scrollY
                            - contentWebView.getTop()
                            + screenHeight
                            + 5;
            if (normalizedScrollPos >= increment && normalizedScrollPos < increment * 2) {
                trackScrollDepth(10, scrollingDown);

            } else if (normalizedScrollPos >= increment * 2
                    && normalizedScrollPos < increment * 3) {
                trackScrollDepth(20, scrollingDown);

            } else if (normalizedScrollPos >= increment * 3
                    && normalizedScrollPos < increment * 4) {
                trackScrollDepth(30, scrollingDown);

            } else if (normalizedScrollPos >= increment * 4
                    && normalizedScrollPos < increment * 5) {
                trackScrollDepth(40, scrollingDown);

            } else if (normalizedScrollPos >= increment * 5
                    && normalizedScrollPos < increment * 6) {
                trackScrollDepth(50, scrollingDown);

            } else if (normalizedScrollPos >= increment * 6
                    && normalizedScrollPos < increment * 7) {
                trackScrollDepth(60, scrollingDown);

            } else if (normalizedScrollPos >= increment * 7
                    && normalizedScrollPos < increment * 8) {
                trackScrollDepth(70, scrollingDown);

            } else if (normalizedScrollPos >= increment * 8
                    && normalizedScrollPos < increment * 9) {
                trackScrollDepth(80, scrollingDown);

            } else if (normalizedScrollPos >= increment * 9 - 5
                    && normalizedScrollPos < contentHeight) {
                trackScrollDepth(90, scrollingDown);

            } else if (normalizedScrollPos > contentHeight) {
                trackScrollDepth(100, scrollingDown);
            }
        }
    }

    /**
     * Stopping the screen marks the bookmark hint as seen and closes any fullscreen video.
     */
    @Override
    public void onStop() {
        super.onStop();
        PreferenceUtils.set(this, "bookmark_education", true);

        if (inCustomView()) {
            hideCustomView();
        }
    }

    /**
     * Hides the floating bar and opens the article list for the tapped tag inside
     * detail_frame_container.
     */
    @Override
    public void openHealthInterestScreen(ArticleTag articleTag) {
        showFloatingSocialBar(false);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_interest_tap", true);
        bundle.putParcelable("health_interest_selected", articleTag);
        FitArticlesListFragment.show(
                getSupportFragmentManager(), bundle, R.id.detail_frame_container, true);
    }

    /**
     * Acts only on downward scrolls and only when the milestone is currently false. Milestones
     * below 100 are marked and reported straight away. 100 also requires 90 to be already marked;
     * it then adds 100 to the persistent count. On the third full read the count reaches exactly
     * 300, which starts the review flow.
     */
    public void trackScrollDepth(int percent, boolean scrollingDown) {

        if (Boolean.FALSE
                .equals(readMilestones.getOrDefault(String.valueOf(percent), null))) {

            if (scrollingDown) {
                if (percent < 100) {

                    readMilestones.put(String.valueOf(percent), true);

                    trackReadEvent(percent);
                }
                else if (Boolean.TRUE.equals(
                            readMilestones.getOrDefault(String.valueOf(90), null))) {

                    readMilestones.put(String.valueOf(percent), true);

                    SharedPreferences.Editor editor = prefs.edit();
                    articlesReadCount += percent;
                    editor.putInt(
                            "com.priridex.fabric.fit.EXTRA_ARTICLES_READ_COUNT", articlesReadCount);
                    editor.apply();

                    if (articlesReadCount == 300)
                        inAppReviewHelperLazy
                                .get()
                                .launchInAppReviewFlow(
                                        this, new DetailReadTagRatingCallback(this));

                    trackReadEvent(percent);

                }
            }

        }
    }

    /**
     * Copies the author onto post. When an image URL is present, it is loaded through Glide with a
     * placeholder. Otherwise a drawable is built from initials, skipping a leading prefix from the
     * list. "Dr. Jane Doe" gives "JD" with a count of 2, and "Kiran" gives "K" with a count of 1.
     */
    public void bindAuthor(FitPost fitPost) {
        if (fitPost != null) {
            if (fitPost.author != null) {
                post.author = fitPost.author;
                if (!TextUtils.isEmpty(fitPost.author.imageUrl)) {
                    if (hasPostImage) {
                        authorImage.setVisibility(View.VISIBLE);
                        GlideApp.with(this)
                                .load(post.author.imageUrl)
                                .placeholder(R.drawable.ic_doctor_placeholder)
                                .into(authorImage);
                    }
                } else if (!TextUtils.isEmpty(fitPost.author.name)) {
                    String initialsToShow = "";

                    // Name prefixes skipped when taking initials
                    ArrayList<String> headerList =
                            new ArrayList<String>() {
                                {
                                    add("Dr.");
                                    add("Mr.");
                                    add("Ms.");
                                    add("Mrs.");
                                    add("Lt.");
                                }
                            };

                    int initialsCount = 1;
                    // Trimming and splitting on runs of spaces removes empty pieces between words.
                    // The prefix match is exact and case-sensitive, so "dr." is not skipped.
                    List<String> divided = Arrays.asList(fitPost.author.name.trim().split(" +"));

                    if (divided.size() > 0) {
                        // Handle case where name starts with a prefix
                        if (headerList.contains(divided.get(0))) {
                            initialsToShow = divided.get(1).substring(0, 1);
                            if (divided.size() > 2 && !TextUtils.isEmpty(divided.get(2))) {
                                initialsToShow =
                                        new StringBuilder(initialsToShow)
                                                .append(divided.get(2).substring(0, 1))
                                                .toString();
                                initialsCount = 2;
                            }
                        } else {
                            initialsToShow = (divided.get(0)).substring(0, 1);
                            if (divided.size() > 1 && !TextUtils.isEmpty(divided.get(1))) {
                                initialsToShow =
                                        new StringBuilder(initialsToShow)
                                                .append(divided.get(1).substring(0, 1))
                                                .toString();
                                initialsCount = 2;
                            }
                        }
                    } else {
                        initialsToShow = divided.get(0);
                    }
                    Drawable drawable =
                            ImageUtils.getDefaultImageForContact(
                                    this.getResources(),
                                    initialsToShow,
                                    initialsToShow.trim(),
                                    initialsCount);

                    if (hasPostImage) {
                        authorImage.setImageDrawable(drawable);
                        authorImage.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(fitPost.author.name)) authorName.setText(fitPost.author.name);
                if (!TextUtils.isEmpty(fitPost.author.specialization))
                    authorSpeciality.setText(fitPost.author.specialization);
            }
            if (!TextUtils.isEmpty(fitPost.postDetails.publishedAt))
                postDate.setText(TimeUtils.getFitCommentDate(fitPost.postDetails.publishedAt));

            // Article-link opens always request the author's posts here. Notification opens do so
            // only when the author has a positive fabric id.
            if (fromArticleLink || (fromNotification && (fitPost.author.fabricId > 0))) {
                fetchAuthorPosts();
            }
        }
    }

    /**
     * Always hides the retry container and the progress bar and shows the WebView. Only non-empty
     * content goes further: it sets contentLoaded, reveals sections held INVISIBLE, picks the
     * visibility target, loads the styled HTML and binds tags and like state.
     */
    public void bindContent(FitPost fitPost) {
        internetContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        contentWebView.setVisibility(View.VISIBLE);

        if ((fromArticleLink || fromNotification)) postTitle.setText(fitPost.postDetails.title);

        if (!TextUtils.isEmpty(fitPost.postDetails.contentTxt)) {
            contentLoaded = true;
            String content = fitPost.postDetails.contentTxt;
            DetailWebViewClient detailWebViewClient = new DetailWebViewClient();
            contentWebView.setWebViewClient(detailWebViewClient);
            chromeClient = new DetailWebChromeClient();
            contentWebView.setWebChromeClient(chromeClient);

            if (authorPostsLayout.getVisibility() == View.INVISIBLE)
                authorPostsLayout.setVisibility(View.VISIBLE);
            if (relatedArticlesLayout.getVisibility() == View.INVISIBLE)
                relatedArticlesLayout.setVisibility(View.VISIBLE);
            if (articleTagLayout.getVisibility() == View.INVISIBLE)
                articleTagLayout.setVisibility(View.VISIBLE);

            // The visibility target is the first section that has items: health tags, then author
            // posts, then related posts as the fallback.
            if (healthTagAdapter.getItemCount() > 0) {
                visibilityTarget = healthInterestRecycler;
            } else if (authorPostsAdapter.getItemCount() > 0) {
                visibilityTarget = authorPostsRecycler;
            } else {
                visibilityTarget = relatedPostsRecycler;
            }

            Handler handler = new Handler();
            handler.post(new DeferredScrollRunnable(DetailActivity.this));

            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            // The raw CSS text goes inside the body ahead of the article HTML. The empty base URL
            // and empty history URL are passed to loadDataWithBaseURL unchanged.
            String cssStyle = readRawTextFile(this, R.raw.fit_content_css);
            String cssEncodedStr = "<body>" + cssStyle + content + "</body>";

            contentWebView.loadDataWithBaseURL("", cssEncodedStr, "text/html", "UTF-8", "");

            // contentLoaded was set true above, so whenever tags exist, the tag row is shown and
            // becomes the visibility target.
            if (fitPost.postDetails != null && fitPost.postDetails.topTags.size() > 0) {
                healthTagAdapter.initData(fitPost.postDetails.topTags);
                if (!contentLoaded) {
                    articleTagLayout.setVisibility(View.INVISIBLE);
                } else {
                    visibilityTarget = healthInterestRecycler;
                    articleTagLayout.setVisibility(View.VISIBLE);
                }
            }

            if (fitPost.postDetails.isLiked == 1) {
                detailLikeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_heart_filled_system_blue));
                floatingLikeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_heart_filled_system_blue));
            } else {
                detailLikeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_heart_grey));
                floatingLikeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_heart_grey));
            }
            detailLikeText.setText(String.valueOf(fitPost.postDetails.likeCount));
            floatingLikeText.setText(String.valueOf(fitPost.postDetails.likeCount));
        }
    }

    /**
     * Sets the filled heart only when liked and leaves the icons unchanged otherwise, while the
     * count labels are always refreshed.
     */
    public void bindLikeState(FitPost fitPost) {
        if (fitPost.postDetails.isLiked == 1) {
            detailLikeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_heart_filled_system_blue));
            floatingLikeImage.setImageDrawable(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_heart_filled_system_blue));
        }
        detailLikeText.setText(String.valueOf(fitPost.postDetails.likeCount));
        floatingLikeText.setText(String.valueOf(fitPost.postDetails.likeCount));
    }

    /**
     * Without a post image, the author image is hidden as well, and the author-post section gets
     * an 8-pixel top padding. With one, a placeholder shows until the URL, if there is one, loads
     * through imageLoader.
     */
    public void bindPostImage(FitPost fitPost) {
        if (hasPostImage) {
            postImage.setVisibility(View.VISIBLE);
            postImage.setDefaultImageResId(R.drawable.ic_health_articles_placeholder);
            if (!TextUtils.isEmpty(fitPost.postDetails.postImageUrl)) {
                postImage.setFadeInImage(true);
                postImage.setImageUrl(fitPost.postDetails.postImageUrl, imageLoader);
            }
        } else {
            authorImage.setVisibility(View.GONE);
            authorPostsLayout.setPadding(0, 8, 0, 0);
            postImage.setVisibility(View.GONE);
        }
    }

    /**
     * Curated posts show the publisher source as the author name with no image or specialty. The
     * date comes from modifiedAt instead of publishedAt.
     */
    public void bindCuratedAuthor(FitPost fitPost) {
        authorImage.setVisibility(View.GONE);
        authorSpeciality.setVisibility(View.GONE);
        authorName.setText(fitPost.author.source);
        if (!TextUtils.isEmpty(fitPost.postDetails.modifiedAt))
            postDate.setText(TimeUtils.getFitCommentDate(fitPost.postDetails.modifiedAt));
    }

    /**
     * Configures both copies of the primary button, the fixed one in the social bar and the one in
     * the floating bar. The label string also serves as the context page name in the click
     * analytics.
     */
    public void showPrimaryCta(int resourceId, String url) {

        String contextPageName = getResources().getString(resourceId);

        LinearLayout primaryCta = findViewById(R.id.button_primary_cta_fixed);
        android.widget.TextView primaryCtaText = findViewById(R.id.text_view_primary_cta_fixed);
        primaryCtaText.setText(resourceId);
        primaryCta.setOnClickListener(new DetailItemClickListener(this, url, contextPageName));
        primaryCta.setVisibility(View.VISIBLE);

        LinearLayout primaryCtaDrawer = findViewById(R.id.button_primary_cta_floating);
        android.widget.TextView primaryCtaDrawerText = findViewById(R.id.text_view_primary_cta_floating);
        primaryCtaDrawerText.setText(resourceId);
        primaryCtaDrawer.setOnClickListener(
                new DetailActionClickListener(this, url, contextPageName));
        primaryCtaDrawer.setVisibility(View.VISIBLE);
    }

    /**
     * A failed like changed nothing on screen, so the like buttons are only re-enabled. A failed
     * bookmark flips back the flag that sendBookmarkRequest toggled ahead of the response and
     * redraws the icon.
     */
    @Override
    public void revertOnFailure(String updateType) {
        if (CentralUtils.isActivityAlive(this)) {
            switch (updateType) {
                case "like":
                    if (!ContextUtils.isNetConnected(this))
                        showSnackBar(R.string.no_internet, 1);

                    detailLikeLayout.setEnabled(true);
                    floatingLikeLayout.setEnabled(true);
                    break;
                case "bookmark":
                    post.postDetails.isBookmarked = post.postDetails.isBookmarked == 1 ? 0 : 1;
                    bookmarkMenuItem.setEnabled(true);
                    invalidateOptionsMenu();
                    break;
            }
        }
    }

    /**
     * The secondary button is always labelled find_a_doctor. Only its target URL changes with the
     * variant.
     */
    public void showSecondaryCta(String url) {

        String entryName = getResources().getString(R.string.find_a_doctor);

        android.widget.Button secondaryCta = findViewById(R.id.button_secondary_cta_fixed);
        secondaryCta.setText(R.string.find_a_doctor);
        secondaryCta.setOnClickListener(
                new DetailSecondaryClickListener(this, url, entryName));
        secondaryCta.setVisibility(View.VISIBLE);

        android.widget.Button secondaryCtaDrawer = findViewById(R.id.button_secondary_cta_floating);
        secondaryCtaDrawer.setText(R.string.find_a_doctor);
        secondaryCtaDrawer.setOnClickListener(
                new SearchClickListener(this, 0, url, entryName));
        secondaryCtaDrawer.setVisibility(View.VISIBLE);
    }

    /**
     * Sends "1" to add a bookmark and "0" to remove one, then flips the local flag before the
     * response arrives. revertOnFailure undoes the flip. For example, isBookmarked 1 sends "0",
     * the flag becomes 0, and bookmark_chagned is true in the result.
     */
    public void sendBookmarkRequest() {
        PriridexGsonRequest bookmarkRequest =
                FitAPIActions.bookmarkPost(
                        this,
                        post.postDetails.postId,
                        (post.postDetails.isBookmarked == 1) ? "0" : "1",
                        DetailActivity.this,
                        curated);
        FabricApplication.getInstance().addToRequestQueue(bookmarkRequest, "DETAIL");

        post.postDetails.isBookmarked = post.postDetails.isBookmarked == 1 ? 0 : 1;
        invalidateOptionsMenu();

        Intent returnIntent = new Intent();
        returnIntent.putExtra("bookmark_chagned", post.postDetails.isBookmarked == 0);
        setResult(FitUtils.BOOKMARK_CHANGED_RESULT, returnIntent);
    }

    /**
     * Stores the three values joined by single spaces under source_attribution. For example, "a",
     * "b" and "c" become "a b c". The application context is used, not the context argument.
     */
    public void setConsultAttribution(
            Context context, String source, String medium, String campaign) {
        Context appContext = getApplicationContext();
        com.priridex.fabric.core.utils.PreferenceUtils prefServer =
                new com.priridex.fabric.core.utils.PreferenceUtils(appContext);
        prefServer.set("source_attribution", source + ' ' + medium + ' ' + campaign);
    }

    /**
     * The related section is shown with a deferred scroll once content is loaded. Before that it
     * stays INVISIBLE, and bindContent reveals it later.
     */
    public void setRelatedArtilces(ArrayList<FitPost> filteredPostList) {
        if (contentLoaded) {
            relatedArticlesLayout.setVisibility(View.VISIBLE);
            Handler handler = new Handler();
            handler.post(new DeferredScrollRunnable(DetailActivity.this));
        } else {
            relatedArticlesLayout.setVisibility(View.INVISIBLE);
        }
        relatedPostsAdapter.initData(filteredPostList);
    }

    public void showFloatingSocialBar(boolean show) {
        floatingBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Toggles both CTA button rows together, the one in the floating bar and the one in the inline
     * social bar.
     */
    public void showHealthfeedCTA(boolean show) {
        floatingBar
                .findViewById(R.id.linear_layout_buttons_floating)
                .setVisibility(show ? View.VISIBLE : View.GONE);
        socialBar
                .findViewById(R.id.linear_layout_buttons_fixed)
                .setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing until bookmarkSnackbarLayout has been found in onCreate. The duration argument
     * is stored in the builder's state field.
     */
    @Override
    public void showSnackBar(int messageResId, int duration) {
        if (bookmarkSnackbarLayout != null) {
            SnackbarBuilder snackbarBuilder =
                    new SnackbarBuilder(this).setMessageText(messageResId);
            snackbarBuilder.state = duration;
            snackbarBuilder.show(bookmarkSnackbarLayout);
        }
    }

    /**
     * For a like, the event records the new state, since isLiked == 0 means the tap liked the
     * post. The flag and the count flip, and the post is returned with result 101 so the opening
     * DetailActivity updates its item. For a bookmark the flag was already flipped in
     * sendBookmarkRequest; the saved_articles preference is then incremented or decremented to
     * match.
     */
    @Override
    public void updateOnSuccess(String updateType) {
        if (CentralUtils.isActivityAlive(this)) {
            JsonBuilder extra = new JsonBuilder();
            switch (updateType) {
                case "like":
                    extra.put(getString(R.string.LIKE_SOURCE), getString(R.string.ARTICLE_PAGE));
                    FitPelManager.trackHFArticleIntereactedEvent(
                            this,
                            post,
                            getString(R.string.LIKE),
                            (post.postDetails.isLiked == 0),
                            extra);
                    if (post.postDetails.isLiked == 1) {
                        post.postDetails.isLiked = 0;
                        post.postDetails.likeCount--;
                        detailLikeImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_heart_grey));
                        floatingLikeImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_heart_grey));
                        detailLikeText.setText(String.valueOf(post.postDetails.likeCount));
                        floatingLikeText.setText(String.valueOf(post.postDetails.likeCount));
                    } else {
                        post.postDetails.isLiked = 1;
                        post.postDetails.likeCount++;
                        detailLikeImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_heart_filled_system_blue));
                        floatingLikeImage.setImageDrawable(
                                ContextCompat.getDrawable(
                                        this,
                                        R.drawable.ic_heart_filled_system_blue));
                        detailLikeText.setText(String.valueOf(post.postDetails.likeCount));
                        floatingLikeText.setText(String.valueOf(post.postDetails.likeCount));
                    }
                    detailLikeLayout.setEnabled(true);
                    floatingLikeLayout.setEnabled(true);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("post_bundle", post);
                    setResult(101, returnIntent);
                    break;
                case "bookmark":
                    extra.put(
                            getString(R.string.BOOKMARK_SOURCE), getString(R.string.ARTICLE_PAGE));
                    FitPelManager.trackHFArticleIntereactedEvent(
                            this,
                            post,
                            getString(R.string.BOOKMARK),
                            (post.postDetails.isBookmarked == 1),
                            extra);
                    bookmarkMenuItem.setEnabled(true);
                    if (post.postDetails.isBookmarked == 1) {
                        showBookmarkSnackbar(
                                getString(R.string.bookmark_saved),
                                getString(R.string.view_all),
                                false,
                                false);
                        PreferenceUtils.incrementInt(this, "saved_articles");

                    } else {
                        showBookmarkSnackbar(
                                getString(R.string.bookmark_removed),
                                getString(R.string.undo),
                                true,
                                true);
                        PreferenceUtils.decrementInt(this, "saved_articles");
                    }
                    break;
            }
        }
    }

    @Override
    public void updateTags(ArticleTag articleTag, boolean isAdded) {}

    /**
     * Reuses one builder across calls. The undo callback is attached only when showUndo is true,
     * and ReadLaterClickListener handles the action whenever actionText is not null.
     */
    public void showBookmarkSnackbar(
            String message, String actionText, boolean isRemove, boolean showUndo) {
        if (!CentralUtils.isActivityAlive(this)) return;
        if (snackbarBuilder == null) snackbarBuilder = new SnackbarBuilder(this);
        snackbarBuilder.messageText = message;
        snackbarBuilder.state = SnackbarBuilder.NORMAL;
        if (showUndo) {
            final BookmarkSnackbarCallback callback =
                    new BookmarkSnackbarCallback(DetailActivity.this, isRemove);
            snackbarBuilder.callback = callback;
        } else snackbarBuilder.callback = null;

        if (actionText != null) {
            ReadLaterClickListener readLaterClickListener =
                    new ReadLaterClickListener(this, isRemove, showUndo);
            snackbarBuilder.actionText = actionText;
            snackbarBuilder.actionListener = readLaterClickListener;
        } else {
            snackbarBuilder.actionText = null;
            snackbarBuilder.actionListener = null;
        }
        snackbarBuilder.duration = Snackbar.LENGTH_LONG;
        snackbarBuilder.show(bookmarkSnackbarLayout);
    }

    /**
     * Whole seconds since startTime, stored as a float. startTime is never 0 here, because scroll
     * tracking needs contentHeight > 0 and both values are set together in onPageFinished.
     * Reaching 10 or 100 resets every milestone to false, so those bands can fire again.
     */
    public void trackReadEvent(int percent) {
        float readDurationSec =
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime);

        if (percent == 100 && readEventCount < 1) return;

        readEventCount++;

        FitPelManager.trackHFArticleReadEvent(
                this, post, readDurationSec, percent, readDurationSec);

        if (percent == 100 || percent == 10) {

            for (int i = 0; i < readMilestones.size(); i++) {
                readMilestones.put(readMilestones.keyAt(i), false);
            }
        }
    }

    /**
     * A null cursor is ignored, and an empty one falls back to refreshDetail. For each row, when
     * Utils.isntALaterDate accepts the cached modifiedAt against the post's own, the cached fields
     * are copied in, the post is bound and social data is requested. Otherwise refreshDetail
     * fetches from the network.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getCount() > 0) {

                do {
                    String lastModifiedDatePro =
                            cursor.getString(cursor.getColumnIndex("modifiedAt"));
                    if (Utils.isntALaterDate(lastModifiedDatePro, post.postDetails.modifiedAt)) {
                        post.postDetails.postId =
                                cursor.getInt(cursor.getColumnIndex("postId"));
                        post.postDetails.softDeleted =
                                cursor.getInt(cursor.getColumnIndex("softDeleted"));
                        post.postDetails.createdAt =
                                cursor.getString(cursor.getColumnIndex("createdAt"));
                        post.postDetails.modifiedAt = lastModifiedDatePro;
                        post.postDetails.contentTxt =
                                cursor.getString(
                                        cursor.getColumnIndex("contentTxt"));

                        if (post.author != null)
                            post.author.uuid =
                                    cursor.getString(
                                            cursor.getColumnIndex("doctor_uuid"));

                        // A bookmark flag that is already 1 is kept, so the cached row can only
                        // set it, never clear it.
                        if (post.postDetails.isBookmarked != 1)
                            post.postDetails.isBookmarked =
                                    cursor.getInt(cursor.getColumnIndex("isBookMarked"));

                        // The healthInterest column holds a JSON array of tags. It is parsed only
                        // when non-empty; otherwise the existing topTags are kept.
                        Type listType = new ArticleTagListType().getType();
                        String tagTopJsonString =
                                cursor.getString(cursor.getColumnIndex("healthInterest"));
                        if (!TextUtils.isEmpty(tagTopJsonString)) {
                            post.postDetails.topTags =
                                    new Gson().fromJson(tagTopJsonString, listType);
                        }

                        bindContent(post);
                        if (curated) {
                            bindCuratedAuthor(post);
                            showHealthfeedCTA(!curated);
                        }

                        if (fromNotification || fromArticleLink) {
                            bindPostImage(post);
                        }

                        if (DeviceUtils.isNetConnected(this)) {
                            ArrayMap<String, String> params = new ArrayMap<>();
                            final String authToken = GCMUtils.getAuthToken(this);
                            // Social data comes from the endpoint matching the post type, under
                            // the same "DETAIL" tag. Its handlers receive this activity.
                            PriridexGsonRequest socialDataRequest =
                                    new PriridexGsonRequest<>(
                                            Request.Method.GET,
                                            "https://fit.healthportal.example/api"
                                                    + (curated ? "/curatedposts/" : "/posts/")
                                                    + post.postDetails.postId
                                                    + "/socialdata",
                                            PostSocialData.class,
                                            authToken,
                                            params,
                                            new SocialDataResponseListener(this),
                                            new SocialDataErrorListener(this));
                            FabricApplication.getInstance()
                                    .addToRequestQueue(socialDataRequest, "DETAIL");
                        } else {
                            showSnackBar(R.string.no_internet, 1);
                        }
                    } else {
                        refreshDetail();
                    }
                } while (cursor.moveToNext());
                // Runs after every row has been processed, including rows that only triggered
                // refreshDetail.
                setupCtaVariant();
            } else {
                refreshDetail();
            }
        }
    }

    /**
     * Handles links tapped inside the article. It returns true for every URL, so the WebView never
     * loads a tapped link itself. Only health-feed article links lead anywhere, by opening a new
     * DetailActivity.
     */
    public final class DetailWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("http://www.healthportal.example/healthfeed/")
                    || url.startsWith("https://www.healthportal.example/healthfeed/")) {
                navigatedToArticle = true;
                String[] postLinks = url.split("/");
                int convertNo = 0;
                try {
                    String postId = postLinks[4];
                    String[] postTag = postId.split("-");
                    convertNo = Integer.parseInt(postTag[postTag.length - 1]);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    // A link with no such segment, or one not ending in a number, keeps 0.
                }

                // Only a positive id opens a new screen, but navigatedToArticle is set even when
                // no screen opens.
                if (convertNo > 0) {
                    FitPost fitPost = new FitPost("", convertNo, "", "");
                    Intent intent = new Intent(DetailActivity.this, DetailActivity.class);
                    intent.putExtra("post_bundle", fitPost);
                    intent.putExtra("from_article_hyper_link", true);
                    startActivity(intent);
                }
            }
            return true;
        }

        /**
         * Runs when the page has loaded. It shows the inline social bar and records the WebView
         * height and the start time that read-depth tracking relies on. Curated posts also get the
         * read-more button, and their CTA rows are hidden.
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            socialBar.setVisibility(View.VISIBLE);
            contentHeight = view.getHeight();
            startTime = System.currentTimeMillis();

            if (curated) {
                curatedReadMore.setVisibility(View.VISIBLE);

                showHealthfeedCTA(!curated);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    /**
     * Supports fullscreen video from the article. The poster bitmap and the loading view are each
     * created on first request and reused after that.
     */
    public final class DetailWebChromeClient extends WebChromeClient {
        public Bitmap defaultVideoPoster;
        public View videoProgressView;

        @Override
        public Bitmap getDefaultVideoPoster() {
            if (defaultVideoPoster == null) {
                defaultVideoPoster =
                        BitmapFactory.decodeResource(
                                DetailActivity.this.getResources(),
                                R.drawable.ic_health_articles_placeholder);
            }
            return defaultVideoPoster;
        }

        @Override
        public View getVideoLoadingProgressView() {
            if (videoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(DetailActivity.this);
                videoProgressView = inflater.inflate(R.layout.fit_video_progress, null);
            }
            return videoProgressView;
        }

        /**
         * Returns early when nothing is shown. Otherwise it restores the main layout and the
         * floating bar, removes the video view, tells the WebView the view is hidden and clears
         * customView, so inCustomView turns false.
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customView == null) return;
            mainContent.setVisibility(View.VISIBLE);
            floatingBar.setVisibility(View.VISIBLE);
            detailFrame.setVisibility(View.GONE);
            customView.setVisibility(View.GONE);
            detailFrame.removeView(customView);
            customViewCallback.onCustomViewHidden();
            customView = null;
        }

        /**
         * While one custom view is showing, a second one is refused at once through its callback.
         * Otherwise the main content and the floating bar are hidden, and the view fills
         * detailFrame until onHideCustomView runs.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            mainContent.setVisibility(View.GONE);
            floatingBar.setVisibility(View.GONE);
            detailFrame.setVisibility(View.VISIBLE);
            detailFrame.addView(view);
            customViewCallback = callback;
        }
    }
}
