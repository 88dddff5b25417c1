/*
 * Persists feed posts, post details, authors, article tags and like, bookmark and social counts
 * into the app's content provider through a ContentResolver. Each static helper wraps a Bundle in
 * an Intent with its own action string and starts the service; onHandleIntent, run by
 * IntentService on its worker thread one intent at a time, routes the action to a handler. The
 * insert handlers query by id first and then update an existing row or insert a new one, while the
 * status handlers only update rows that already exist. The resolver is set in onCreate, which runs
 * before any intent is handled.
 */
package com.priridex.fabric.fit.misc;

import android.app.IntentService;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.priridex.fabric.fit.entity.ArticleTag;
import com.priridex.fabric.fit.entity.DetailPost;
import com.priridex.fabric.fit.entity.FeedList;
import com.priridex.fabric.fit.entity.FeedObject;
import com.priridex.fabric.fit.entity.FeedResponse;
import com.priridex.fabric.fit.entity.FitAuthor;
import com.priridex.fabric.fit.entity.FitPost;
import com.priridex.fabric.fit.entity.PostSocialData;

import java.util.ArrayList;

/**
 * A service to communicate with the Fit's ContentProvider
 */
public class FitService extends IntentService {

    /**
     * IntentService is instantiated by the system with a no-argument constructor; the name labels
     * its worker thread.
     */
    public FitService() {
        super("FitService");
    }

    /**
     * Static, set on each onCreate, and used here only to obtain the resolver.
     */
    private static Context appContext;
    private ContentResolver resolver;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        resolver = appContext.getContentResolver();
    }

    /**
     * Every helper follows this pattern; the extra key and action string must match those in
     * onHandleIntent or the intent is ignored.
     */
    public static void insertUserFeed(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.INSERT_USER_FEED");
        context.startService(intent);
    }

    public static void insertPostDetail(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.INSERT_POST_DETAIL");
        context.startService(intent);
    }

    public static void updateLikeStatus(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.UPDATE_LIKE_STATUS");
        context.startService(intent);
    }

    public static void updateSocialData(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.UPDATE_SOCIAL_DATA");
        context.startService(intent);
    }

    /**
     * Queues a delete of the cached feed rows followed by a fresh insert of the given feed.
     */
    public static void refetchUserFeed(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.REFETCH_USER_FEED");
        context.startService(intent);
    }

    public static void insertArticleTags(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.INSERT_ARTICLE_TAGS");
        context.startService(intent);
    }

    public static void updateHealthInterests(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.UPDATE_HEALTH_INTERESTS");
        context.startService(intent);
    }

    public static void updateBookmarkStatus(Context context, Bundle bundle) {
        Intent intent = new Intent(context, FitService.class);
        intent.putExtra("com.priridex.fabric.extra.BUNDLE", bundle);
        intent.setAction("com.priridex.fabric.action.UPDATE_BOOKMARK_STATUS");
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The bundle may be null; some handlers guard against it and fall back to empty
            // defaults.
            Bundle bundle = intent.getBundleExtra("com.priridex.fabric.extra.BUNDLE");
            // Switching on the action string routes each intent to exactly one handler; unknown
            // actions fall through and do nothing.
            switch (intent.getAction()) {
                case "com.priridex.fabric.action.INSERT_USER_FEED":
                    handleInsertFeed(bundle);
                    break;
                case "com.priridex.fabric.action.INSERT_POST_DETAIL":
                    handleInsertPostDetail(bundle);
                    break;
                case "com.priridex.fabric.action.UPDATE_LIKE_STATUS":
                    handleLikeStatus(bundle);
                    break;
                case "com.priridex.fabric.action.UPDATE_SOCIAL_DATA":
                    handleSocialData(bundle);
                    break;
                case "com.priridex.fabric.action.REFETCH_USER_FEED":
                    handleRefetch(bundle);
                    break;
                case "com.priridex.fabric.action.INSERT_ARTICLE_TAGS":
                    handleArticleTags(bundle);
                    break;
                case "com.priridex.fabric.action.UPDATE_HEALTH_INTERESTS":
                    handleHealthInterests(bundle);
                    break;
                case "com.priridex.fabric.action.UPDATE_BOOKMARK_STATUS":
                    handleBookmarkStatus(bundle);
                    break;
            }
        }
    }

    private void handleRefetch(Bundle bundle) {
        Uri FIT_DETAILS_URI = FitPost.postDetailsUri;
        // Deletes every row at postDetailsUri (no selection), so the following insert finds no
        // existing posts and inserts each one.
        resolver.delete(FIT_DETAILS_URI, null, null);
        handleInsertFeed(bundle);
    }

    /**
     * Executes the Insert for the feed's DetailPost and Author
     * details received in the bundle
     *
     * @param bundle the bundle that holds the feed response
     */
    private void handleInsertFeed(Bundle bundle) {
        // An empty response is the default when there is no bundle; getParcelable can still yield
        // null, which the check below handles.
        FeedResponse feedResponse = new FeedResponse();
        if (bundle != null)
            feedResponse = bundle.getParcelable("feedlist_bundle");

        final Uri FIT_DETAILS_URI = FitPost.postDetailsUri;
        final Uri AUTHOR_URI = FitAuthor.authorUri;
        final String[] POST_PROJECTION = {"postId"};
        final String[] AUTHOR_PROJECTION = {"fabricId"};
        Cursor pCursor;
        Cursor aCursor;

        if (feedResponse != null) {
            for (FeedObject feedObject : feedResponse.feed) {
                // Only "article" entries carrying both post details and an author are written;
                // other feed types are skipped.
                if (feedObject.type.equals("article")) {
                    DetailPost dPost = feedObject.postDetails;
                    FitAuthor author = feedObject.author;
                    if (dPost != null && author != null) {
                        FitPost post = new FitPost(dPost, author);
                        ContentValues fitValues = post.getContenValues(
                                FitPost.Columns.postColumns);
                        // The post details are also stored as JSON under healthInterest, and the
                        // author id links the post row to the author table.
                        fitValues.put("healthInterest",
                                dPost.toJsonString());
                        fitValues.put("articleAuthorId", author.fabricId);

                        ContentValues authorValues = post.author.getContenValues(
                                FitAuthor.Columns.columns);
                        String[] postId = {Integer.toString(post.postDetails.postId)};
                        String[] authorId = {Integer.toString(post.author.fabricId)};

                        // Existence checks by id decide between update and insert for the post and
                        // the author.
                        pCursor = resolver.query(
                                FIT_DETAILS_URI, POST_PROJECTION,
                                "postId = ?", postId, null);
                        aCursor = resolver.query(
                                AUTHOR_URI, AUTHOR_PROJECTION,
                                "fabricId = ?", authorId, null);

                        // If either query returns null, this entry is skipped with no write.
                        if (pCursor != null && aCursor != null) {
                            try {
                                if (pCursor.getCount() > 0)
                                    resolver.update(FIT_DETAILS_URI, fitValues,
                                            "postId = ?", postId);
                                else {
                                    resolver.insert(FIT_DETAILS_URI, fitValues);
                                }

                                if (aCursor.getCount() > 0)
                                    resolver.update(AUTHOR_URI, authorValues,
                                            "fabricId = ?", authorId);
                                else
                                    resolver.insert(AUTHOR_URI, authorValues);
                            } finally {
                                pCursor.close();
                                aCursor.close();
                            }
                        }
                    }
                }
            }
        }
    }

    private void handleInsertPostDetail(Bundle bundle) {
        FeedList feedList = new FeedList();
        if (bundle != null)
            feedList = bundle.getParcelable("feedlist_bundle");

        // Full detail rows use postDetailFullUri and detailColumns rather than the feed's
        // postDetailsUri and postColumns.
        Uri FIT_DETAILS_URI = FitPost.postDetailFullUri;
        String[] POST_PROJECTION = {"postId"};
        Uri AUTHOR_URI = FitAuthor.authorUri;
        String[] AUTHOR_PROJECTION = {"fabricId"};
        Cursor pCursor;
        Cursor aCursor;

        if (feedList != null) {
            for (FitPost fPost : feedList.postList) {

                ContentValues fitValues = fPost.getContenValues(
                        FitPost.Columns.detailColumns);

                fitValues.put("healthInterest", fPost.postDetails.toJsonString());
                fitValues.put("articleAuthorId", fPost.author.fabricId);

                ContentValues authorValues = fPost.author.getContenValues(
                        FitAuthor.Columns.columns);

                int extractedPostId = fPost.postDetails.postId;
                String[] postId = {Integer.toString(extractedPostId)};

                pCursor = resolver.query(FIT_DETAILS_URI, POST_PROJECTION,
                        "postId = ?", postId, null);
                String[] authorId = {Integer.toString(fPost.author.fabricId)};

                aCursor = resolver.query(AUTHOR_URI, AUTHOR_PROJECTION,
                        "fabricId = ?", authorId, null);

                // Post and author rows are each upserted, then the table is trimmed with the
                // current post exempt.
                if (pCursor != null) {
                    if (pCursor.getCount() > 0)
                        resolver.update(FIT_DETAILS_URI, fitValues,
                                "postId = ?", postId);
                    else
                        resolver.insert(FIT_DETAILS_URI, fitValues);

                    if (aCursor.getCount() > 0)
                        resolver.update(AUTHOR_URI, authorValues,
                                "fabricId = ?", authorId);
                    else
                        resolver.insert(AUTHOR_URI, authorValues);

                    trimOldPosts(extractedPostId);

                    pCursor.close();
                    aCursor.close();
                }
            }
        }
    }

    /**
     * Trims the post detail table when it holds more than 100 entries
     * by deleting the first entry of the cursor.
     * @param extractedPostId the current post id which was fetched.
     *                        It is inserted right now.
     */
    private void trimOldPosts(int extractedPostId) {
        // Reads the whole table with no sort order; when it holds more than 100 rows, the first
        // row returned is deleted unless it is the post just written. At most one row goes per
        // call, e.g. 101 rows become 100, while 101 rows whose first row is the current post stay
        // at 101.
        Uri FIT_DETAILS_URI = FitPost.postDetailFullUri;
        String[] POST_PROJECTION = FitPost.Columns.detailColumns;
        //query
        Cursor cursor = resolver.query(FIT_DETAILS_URI, POST_PROJECTION,
                null, null, null);

        if (cursor != null) {
            if (cursor.getCount() > 100) {
                cursor.moveToFirst();
                int postId = cursor.getInt(cursor.getColumnIndex("postId"));
                // If the postId being queried isn't same as the one fetched
                // remove it.
                if (extractedPostId != postId) {
                    String[] arrPostId = {Integer.toString(postId)};
                    resolver.delete(FIT_DETAILS_URI, "postId = ?", arrPostId);
                }
            }
            cursor.close();
        }
    }

    private void handleSocialData(Bundle bundle) {
        PostSocialData.SocialData socialData = new PostSocialData.SocialData();
        FitPost post = new FitPost();
        if (bundle != null) {
            // Both parcels replace the empty defaults when a bundle is present.
            socialData = bundle.getParcelable("fit_social_data");
            post = bundle.getParcelable("post_bundle");
        }
        Cursor cursor;

        final String[] PROJECTION = {"postId"};

        ContentValues cvSocial = new ContentValues();
        // The four counts overwrite the stored values directly instead of being adjusted.
        if (socialData != null) {
            cvSocial.put("likeCount", socialData.likeCount);
            cvSocial.put("shareCount", socialData.shareCount);
            cvSocial.put("commentCount", socialData.commentCount);
            cvSocial.put("viewCount", socialData.viewCount);
        }
        String[] socialId = new String[0];
        if (post != null) {
            socialId = new String[]{Integer.toString(post.postDetails.postId)};
        }

        Uri FIT_DETAILS_URI = FitPost.postDetailsUri;

        // Only an existing post row is updated; social data for a post not yet stored is dropped.
        cursor = resolver.query(FIT_DETAILS_URI, PROJECTION,
                "postId = ?", socialId, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                resolver.update(FIT_DETAILS_URI, cvSocial,
                        "postId = ?", socialId);
            }

            cursor.close();
        }
    }

    private void handleLikeStatus(Bundle bundle) {
        // postId and isLiked come from the bundle as primitives; a missing key yields 0 and false.
        int id = bundle.getInt("postId");
        boolean likeStatus = bundle.getBoolean("isLiked");
        final String[] PROJECTION = FitPost.Columns.statsColumns;
        ContentValues likeCV = new ContentValues();
        Cursor cursor;

        String[] likeId = {Integer.toString(id)};
        Uri FIT_DETAILS_URI = FitPost.postDetailsUri;
        cursor = resolver.query(FIT_DETAILS_URI, PROJECTION,
                "postId = ?", likeId, null);

        if (cursor != null) {
            // moveToFirst precedes the count check; on an empty cursor it returns false and the
            // update is skipped.
            cursor.moveToFirst();
            if (cursor.getCount() > 0) {
                // The count moves by one relative to the stored value: stored 5 becomes 6 when
                // liked and 4 when unliked, and each intent shifts it again.
                int likeCount = cursor.getInt(cursor.getColumnIndex("likeCount"));
                if (likeStatus) {
                    likeCV.put("isLiked", 1);
                    likeCV.put("likeCount", likeCount + 1);
                } else {
                    likeCV.put("isLiked", 0);
                    likeCV.put("likeCount", likeCount - 1);
                }
                resolver.update(FIT_DETAILS_URI, likeCV,
                        "postId = ?", likeId);
            }
            cursor.close();
        }
    }

    private void handleHealthInterests(Bundle bundle) {
        // The tag travels under a key shaped like an action string, which the sender must use as
        // well.
        ArticleTag articleTag = bundle.getParcelable(
                "com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
        Uri ARTICLE_TAG_URI = ArticleTag.tagUri;
        String[] PROJECTION = ArticleTag.Columns.columns;
        Cursor cursor;

        if (articleTag != null) {
            ContentValues tagCV = new ContentValues();
            String[] arrayId = {Integer.toString(articleTag.id)};
            // Query the article tag table to check if the tag is already stored.
            // If it is there update the status of selection,
            // else insert it as a non-explore tag.
            cursor = resolver.query(ARTICLE_TAG_URI, PROJECTION,
                    "id = ?", arrayId, null);

            if (cursor != null) {
                cursor.moveToFirst();
                if (cursor.getCount() > 0) {
                    // Any isSelected value other than 1 is stored as 0.
                    tagCV.put("isSelected", articleTag.isSelected == 1 ? 1 : 0);
                    resolver.update(ARTICLE_TAG_URI, tagCV,
                            "id = ?", arrayId);
                } else {
                    // A tag not yet stored is inserted in full with tagCategory forced to
                    // "non_explore".
                    ContentValues contValues = articleTag.getContenValues(
                            ArticleTag.Columns.columns);
                    contValues.put("tagCategory",
                            "non_explore");
                    resolver.insert(ARTICLE_TAG_URI, contValues);
                }
                cursor.close();
            }
        }
    }

    private void handleArticleTags(Bundle bundle) {
        if (bundle != null) {
            // Each tag is upserted by id; tags already stored keep their row with refreshed
            // values.
            ArrayList<ArticleTag> articleTags =
                    bundle.getParcelableArrayList("health_interests_bundle");
            Uri ARTICLE_TAG_URI = ArticleTag.tagUri;
            String[] CHECK_PROJECTION = {"id"};
            Cursor cursor;
            if (resolver != null && articleTags != null) {
                for (ArticleTag tag : articleTags) {
                    if (tag != null) {
                        ContentValues cValues = tag.getContenValues(ArticleTag.Columns.columns);

                        String[] tagId = {Integer.toString(tag.id)};
                        cursor = resolver.query(ARTICLE_TAG_URI, CHECK_PROJECTION,
                                "id = ?", tagId, null);

                        if (cursor != null) {
                            if (cursor.getCount() > 0) {
                                // On update a stored tag's "non_explore" category is promoted to
                                // "followed", and other categories pass through; the change is
                                // also written back to the parceled tag.
                                tag.tagCategory =
                                        tag.tagCategory.equals("non_explore") ?
                                                "followed" : tag.tagCategory;
                                cValues.put("tagCategory", tag.tagCategory);
                                resolver.update(ARTICLE_TAG_URI, cValues,
                                        "id = ?", tagId);

                            } else
                                resolver.insert(ARTICLE_TAG_URI, cValues);
                            cursor.close();
                        }
                    }
                }
            }
        }
    }

    private void handleBookmarkStatus(Bundle bundle) {
        int id = bundle.getInt("postId");
        // The bookmark status arrives as a string; "1" stores 1, any other non-null value stores
        // 0, and null skips the update.
        String bookmarkStatus = bundle.getString("isBookMarked");
        final String[] PROJECTION = FitPost.Columns.detailColumns;
        ContentValues bookmarkCV = new ContentValues();
        Cursor cursor;

        String[] bookmarkId = {Integer.toString(id)};
        // Bookmark state lives on the full detail rows, so the lookup and update use
        // postDetailFullUri.
        Uri FIT_DETAILS_URI = FitPost.postDetailFullUri;
        cursor = resolver.query(FIT_DETAILS_URI, PROJECTION,
                "postId = ?", bookmarkId, null);

        if (cursor != null) {
            cursor.moveToFirst();
            if (cursor.getCount() > 0 && bookmarkStatus != null) {
                if (bookmarkStatus.equalsIgnoreCase("1")) {
                    bookmarkCV.put("isBookMarked", 1);
                } else {
                    bookmarkCV.put("isBookMarked", 0);
                }
                resolver.update(FIT_DETAILS_URI, bookmarkCV,
                        "postId = ?", bookmarkId);
            }
            cursor.close();
        }
    }
}
