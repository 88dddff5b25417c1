/*
 * Holds the fit feature's shared key strings, endpoint paths and request codes, plus the helpers
 * that share a post to a chooser, Twitter, WhatsApp or Facebook. All share text comes from
 * buildShareText. It quotes the title and adds the author only when the post has no source link,
 * which is the same test isCuratedPost makes. Before any share that carries a real share URL is
 * launched, FitAPIActions.a is called with the post's id (or its postId when id is zero or
 * negative) and the curated flag. The social and Facebook paths fall back to a fixed app link when
 * shareUrl is empty and skip that call, while sharePost always makes it.
 */
package com.priridex.fabric.fit.misc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.healthfeed.FitPost;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class FitUtils {

    public static final String BUNDLE_IS_FROM_DEEP_LINK = "from_deep_link";

    public static final String BUNDLE_IS_FROM_ARTICLE_HYPER_LINK = "from_article_hyper_link";

    /**
     * The same article prefix in http and https form, so a link compared against only one of them
     * would miss the other scheme.
     */
    public static final String ARTICLE_HYPERLINK_URL_START = "http://www.healthfeed.example/healthfeed/";

    public static final String ARTICLE_HYPERLINK_URL_START_S = "https://www.healthfeed.example/healthfeed/";

    public static final String FIT_BASE_API_URL = "https://fit.healthfeed.example/api";

    /**
     * Built from FIT_BASE_API_URL when the class loads, so changing the base moves the bookmark,
     * search and feed URLs together.
     */
    public static final String BOOKMARKS_API_URL = FIT_BASE_API_URL + "/v1/bookmark/posts";

    public static final String SEARCH_API_URL = FIT_BASE_API_URL + "/search";

    public static final String FEED_API_URL = FIT_BASE_API_URL + "/feed";

    /**
     * Relative paths with no host, unlike the full URLs above, so each must be joined to a base
     * before it can be requested.
     */
    public static final String USER_TAGS_ENDPOINT = "/v1/user/tags";

    public static final String USERS_TAGS_ENDPOINT = "/users/tags";

    public static final String TAG_EXPLORE_ENDPOINT = "/v1/explore/tag";

    public static final String CURATED_POSTS_API_URL = "/curatedposts";

    /**
     * Unlike the neighbouring paths, this one has no leading slash.
     */
    public static final String CURATED_URL = "curated";

    public static final String POSTS_API_URL = "/posts";

    public static final String REQUEST_PARAM_PRIRIDEX_ACCOUNT_ID = "priridexAccountId";

    public static final String REQUEST_PARAM_PUBLISH_STATUS = "publishStatus";

    public static final String REQUEST_PARAM_VIEW_BY_ID = "viewById";

    public static final String REQUEST_PARAM_DOCTOR_ID = "doctorFabricId";

    public static final String REQUEST_PARAM_POST_ID = "postId";

    public static final String ORDER_BY = "orderBy";

    public static final String MODIFIED_AT = "modifiedAt";

    public static final String SHOW_DATE = "showDate";

    public static final String REQUEST_PARAM_LIMIT = "limit";

    public static final String REQUEST_PARAM_PAGE = "page";

    public static final String REQUEST_PARAM_HEALTH_INTERESTS_LIST_APPEND = "addUserTagList";

    public static final String PUBLISH_VALUE_PUBLISHED = "PUBLISHED";

    public static final String REQUEST_PARAM_QUERY = "q";

    public static final String SIZE_SMALL = "small";

    public static final String SIZE_MEDIUM = "medium";

    public static final String SIZE_LARGE = "large";

    public final static String SIZE_XLARGE = "xlarge";

    public static final String LIKE = "like";

    public static final String FACEBOOK_SHARE = "facebook";

    public static final String TWITTER_SHARE = "twitter";

    public static final String WHATSAPP_SHARE = "whatsapp";

    public static final String GENERIC_SHARE = "generic_share";

    public static final String TYPE = "type";

    public static final String POST_TYPE = "postType";

    public static final String REQUEST_ARTICLE_TAG_FEED = "masterTagId";

    public static final String FIT_BOOKMARK = "bookmark";

    public static final String HEALTH_INTERESTS_UPDATED = "com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED";

    //api versions
    public static final String API_VERSION_KEY = "fit-api-version";

    public static final String FEED_API_VERSION_VALUE = "2.2";

    public static final String API_VERSION_VALUE = "2.1";

    //Request codes
    public static final int LAUNCH_DETAIL_PAGE = 101;

    /**
     * For these bundle and extra keys, the string value, not the field name, is what gets stored
     * and looked up, so sender and receiver must share the constant.
     */
    public static final String SAVED_ARTICLES = "saved_articles";

    public static final String BUNDLE_BOOKMARKED_FEEDLIST = "bundle_bookmarked_articles";

    public static final String BUNDLE_HEALTH_INTERESTS = "health_interests_bundle";

    public static final String BUNDLE_HEALTH_INTEREST_FEED_LIST = "bundle_health_interest_feed_list";

    public static final String BUNDLE_SELECTED_ARTICLE_POSITION = "bundle_selected_article_position";

    public static final String BUNDLE_FIT_SOCIAL_DATA = "fit_social_data";

    public static final String BUNDLE_DOCTOR_POST_LIST = "bundle_doctor_post_list";

    public static final String DELETE_FEEDLIST = "delete_feedlist";

    public static final String POST_BUNDLE = "post_bundle";

    public static final String BOOKMARK_CHANGED = "bookmark_chagned";

    public static final String FEED_PAGE_NUMBER = "feed_page_number";

    public static final String LISTING_POSITION = "listing_position";

    public static final String FEED_RESPONSE_BUNDLE = "feed_respose_bundle";

    public static final String IS_FROM_DOCTOR_PROFILE = "is_from_doctor_profile";

    public static final String IS_DOCTOR_FEED = "is_doctor_feed";

    public static final String IS_INTEREST_FEED = "is_interest_feed";

    public static final String IS_FROM_INTEREST_TAP = "is_from_interest_tap";

    public static final String IS_CURATED_ARTICLE = "is_curated_article";

    public static final String CURATED_ARTICLE_URL = "curated_article_url";

    public static final String FEEDLIST_BUNDLE = "feedlist_bundle";

    public static final String NO_DOCTOR_POSTS = "no_of_doctor_posts";

    public static final String HOME_TOOLBAR_TITLE = "home_toolbar_title";

    public static final int READ_LATER_REQUEST = 234;

    public static final int BOOKMARK_CHANGED_RESULT = 265;

    public static final String KEY_HEALTH_LIST_EDUCATION = "health_list_education";

    public static final String KEY_HEALTH_DETAIL_EDUCATION = "health_detail_education";

    public static final String KEY_BOOKMARK_EDUCATION = "bookmark_education";

    public static final String SELECTED_INTERESTS = "selected_interests";

    public static final String IMAGE_CACHE_DIR = "fit";

    public static final String HEALTH_INTEREST_SELECTED = "health_interest_selected";

    public static final String EXPLORE_BANNER_REMIND_LATER = "explore_banner_remind_later";

    public static final String REQUEST_TIPS = "tips";

    public static final String DEVICE_SIZE = "X-DEVICE-SIZE";

    /**
     * Returns the y extent, in pixels, that Display.getSize reports for the default display of the
     * window service.
     */
    public static int getScreenHeight(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Marks the post through FitAPIActions.a and then offers its share text to any app that
     * accepts plain-text ACTION_SEND.
     */
    public static void sharePost(FitPost fitPost, Context context) {
        String shareText = buildShareText(fitPost);

        // The intent is wrapped in a chooser below, so the user picks the target app on each share
        // rather than a saved default.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // Fall back to postId when the numeric id is not set
        FitAPIActions.a(context, fitPost.postDetails.id <= 0 ? fitPost.postDetails.postId : fitPost.postDetails.id,
                isCuratedPost(fitPost));
        // Runs only after the FitAPIActions.a call, so that call has already been made even if the
        // user dismisses the chooser.
        context.startActivity(Intent.createChooser(sendIntent, "Share post"));
    }

    /**
     * Rebuilds a minimal FitPost from four string extras and hands it to the FitPost overload.
     * Missing extras default to empty strings, so a missing or non-numeric postId makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static void sharePost(Bundle postData, Context context) {
        String title = postData.getString("postTitle", "");
        String id = postData.getString("postId", "");
        String name = postData.getString("authorName", "");
        String url = postData.getString("shareUrl", "");

        FitPost post = new FitPost(title, Integer.parseInt(id), "", "");
        post.author.name = name;
        post.postDetails.shareUrl = url;
        FitUtils.sharePost(post, context);
    }

    /**
     * Only TWITTER_SHARE and WHATSAPP_SHARE are handled; any other type, including FACEBOOK_SHARE,
     * does nothing, as does a null post. Each branch uses buildShareText when shareUrl is
     * non-empty, and otherwise the title, the download text and a fixed app link tagged for that
     * network.
     */
    public static void shareArticleToSocialNetwork(Context context, String shareType, FitPost post) {
        if (post != null) {
            switch (shareType) {
                case TWITTER_SHARE:
                    String tweetText;
                    String tweetUrl;
                    // ACTION_VIEW on a tweet-intent web URL can open in a browser, not only in an
                    // installed app.
                    Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                    if (!StringUtils.isEmptyString(post.postDetails.shareUrl)) {
                        FitAPIActions.a(context, post.postDetails.id <= 0 ? post.postDetails.postId : post.postDetails.id,
                                isCuratedPost(post));
                        String message = buildShareText(post);
                        // The text is URL-encoded before it goes into the query. For example, "A"
                        // ~ u becomes %22A%22+%7E+u, since quotes and the tilde are escaped and
                        // spaces become plus signs.
                        try {
                            message = URLEncoder.encode(message, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            // UTF-8 is supported on every Java platform, so this catch is not
                            // expected to run.
                            throw new RuntimeException("URLEncoder.encode() failed for " + message);
                        }
                        tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s", message);
                    } else {
                        tweetText = post.postDetails.title + " " + context.getString(R.string.download_app_text) +
                                "http://healthfeed.onelink.example/APP_LINK_ID?pid=twitter";
                        try {
                            tweetText = URLEncoder.encode(tweetText, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException("URLEncoder.encode() failed for " + tweetText);
                        }
                        tweetUrl = String.format("https://twitter.com/intent/tweet?text=%s", tweetText);
                    }
                    shareIntent.setData(Uri.parse(tweetUrl));

                    // When several com.twitter packages resolve, each one overwrites the last, so
                    // the last match wins. With no match the intent stays unrestricted and any
                    // handler, such as a browser, may take it.
                    final PackageManager packManager = context.getPackageManager();
                    final List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(shareIntent, 0);

                    for (final ResolveInfo resolveInfo : resolvedInfoList) {
                        if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.twitter")) {
                            shareIntent.setPackage(resolveInfo.activityInfo.packageName);
                        }
                    }
                    context.startActivity(shareIntent);
                    break;
                case WHATSAPP_SHARE:
                    // Pinned to the WhatsApp package, so startActivity throws
                    // ActivityNotFoundException when it isn't installed; hasWhatsappInstalled is
                    // the check for that.
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    whatsappIntent.setPackage("com.whatsapp");
                    if (!StringUtils.isEmptyString(post.postDetails.shareUrl)) {
                        FitAPIActions.a(context, post.postDetails.id <= 0 ? post.postDetails.postId : post.postDetails.id,
                                isCuratedPost(post));
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, buildShareText(post));
                    } else {
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT,
                                post.postDetails.title + " " +
                                        context.getString(R.string.download_app_text) +
                                        "http://healthfeed.onelink.example/APP_LINK_ID?pid=whatsapp"
                        );
                    }
                    context.startActivity(whatsappIntent);
                    break;
            }
        }
    }

    /**
     * Builds a Facebook link share and shows it through the caller's dialog. With a share URL, the
     * quote is the quoted title, plus " by " and the author unless the post has a source link.
     * Without one, the quote is the bare title and the link is a fixed app link.
     */
    public static void shareArticleToFacebook(Context context, FitPost post, ShareDialog shareDialog) {
        ShareLinkContent shareLinkContent;
        if (!StringUtils.isEmptyString(post.postDetails.shareUrl)) {
            FitAPIActions.a(context, post.postDetails.id <= 0 ? post.postDetails.postId : post.postDetails.id,
                    isCuratedPost(post));
            shareLinkContent = new ShareLinkContent.Builder()
                    .setQuote(!StringUtils.isEmptyString(post.postDetails.sourceLink) ? "\"" + post.postDetails.title + "\"" :
                            ("\"" + post.postDetails.title + "\"" + " by " + post.author.name))
                    .setContentUrl(Uri.parse(post.postDetails.shareUrl))
                    .build();
        } else {
            shareLinkContent = new ShareLinkContent.Builder()
                    .setQuote(post.postDetails.title)
                    .setContentUrl(Uri.parse("http://healthfeed.onelink.example/APP_LINK_ID?pid=facebook"))
                    .build();
        }
        shareDialog.show(shareLinkContent);
    }

    /**
     * Reports whether the WhatsApp package is present: a null context gives false, and
     * getPackageInfo throwing NameNotFoundException also gives false.
     */
    public static boolean hasWhatsappInstalled(Context context) {
        if (context == null) {
            return false;
        }

        try {
            context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Needs a non-null post and postDetails. With title Sleep, share URL u and a source link, the
     * result is "Sleep" ~ u. Without a source link and with author N, it is "Sleep" by N ~ u.
     */
    public static String buildShareText(FitPost fitPost) {
        return !StringUtils.isEmptyString(fitPost.postDetails.sourceLink) ?
                "\"" + fitPost.postDetails.title + "\"" + " ~ " + fitPost.postDetails.shareUrl :
                "\"" + fitPost.postDetails.title + "\"" + " by " + fitPost.author.name + " ~ " + fitPost.postDetails.shareUrl;
    }

    /**
     * A post is curated when it has a non-empty sourceLink. Unlike buildShareText, this tolerates
     * a null post or null postDetails and returns false for them.
     */
    public static boolean isCuratedPost(FitPost fitPost) {
        return fitPost != null && fitPost.postDetails != null &&
                !StringUtils.isEmptyString(fitPost.postDetails.sourceLink);
    }
}
