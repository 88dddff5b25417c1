/*
 * Builds the health feed's write requests for likes, bookmarks, shares and health interests. The
 * like, bookmark and interest builders only return the request, so the caller must queue it, while
 * the share counter queues its own. Like and bookmark requests send viewById from userParams along
 * with the auth token from GCMUtils. On success the new state goes to FitJobIntentService as a
 * Bundle before the UpdateActionUI is told. An error only calls revertOnFailure, so no local
 * update is started.
 */
package com.priridex.fabric.fit.misc;

import android.content.Context;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.BookMark;
import com.priridex.healthfeed.PostSocialData;

/**
 * The health feed's write requests: like, bookmark, share count and health interests. The like
 * and bookmark requests report to an UpdateActionUI with the action name ("like" or "bookmark");
 * a confirmed change is also written to the local tables through FitJobIntentService.
 */
public final class FitAPIActions {

    public static final String POSTS_BASE_URL = "https://fit.healthportal.example/api";

    /**
     * The tags endpoint is built from its own base rather than POSTS_BASE_URL.
     */
    public static final String USERS_TAGS_URL = "https://fit.healthapp.example/api" + FitUtils.USERS_TAGS_ENDPOINT;

    /**
     * Screens and holders that changed their state before the server answered.
     */
    public interface UpdateActionUI {
        /**
         * Called after the local update has been queued; updateType is FitUtils.LIKE or
         * FitUtils.FIT_BOOKMARK.
         */
        void updateOnSuccess(String updateType);

        /**
         * Called on any request error so the caller can undo the change it showed early.
         */
        void revertOnFailure(String updateType);
    }

    private FitAPIActions() {
    }

    /**
     * For example, post 42 gives POSTS_BASE_URL, then the curated or plain posts segment, then
     * "/42".
     */
    static String postUrl(int postId, boolean curated) {
        return POSTS_BASE_URL + (curated ? FitUtils.CURATED_POSTS_API_URL : FitUtils.POSTS_API_URL) + "/" + postId;
    }

    /**
     * viewById is the login user id, or the auth token while logged out (as the post requests send).
     */
    static ArrayMap<String, String> userParams(Context context) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put(FitUtils.REQUEST_PARAM_VIEW_BY_ID,
                PreferenceUtils.getBooleanPrefs(context, "logged_in")
                        ? PreferenceUtils.getStringPrefs(context, "login_user_id")
                        : GCMUtils.getAuthToken(context));
        return params;
    }

    /**
     * Likes the post, or unlikes it when unlike is true.
     */
    public static Request createLikeRequest(final Context context, final int postId, final boolean unlike,
                                            final UpdateActionUI updateActionUI, boolean curated) {
        ArrayMap<String, String> params = userParams(context);
        // The target state is sent, not a toggle. unlike=false sends "1" and unlike=true sends
        // "0".
        params.put("isLiked", unlike ? "0" : "1");
        return new PriridexGsonRequest<>(Request.Method.POST, postUrl(postId, curated) + "/" + FitUtils.LIKE,
                PostSocialData.class, GCMUtils.getAuthToken(context), params,
                new Response.Listener<PostSocialData>() {
                    @Override
                    public void onResponse(PostSocialData response) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(FitUtils.REQUEST_PARAM_POST_ID, postId);
                        // The stored like state is the inverse of unlike, matching the isLiked
                        // value that was sent.
                        bundle.putBoolean("isLiked", !unlike);
                        // Starting the service comes before the UI callback, so the screen hears
                        // of success once the local write has been requested, not necessarily
                        // finished.
                        FitJobIntentService.startFitService(context, "com.priridex.fabric.action.ACTION_UPDATE_LIKE_STATUS", bundle);
                        updateActionUI.updateOnSuccess(FitUtils.LIKE);
                    }
                },
                error -> updateActionUI.revertOnFailure(FitUtils.LIKE));
    }

    /**
     * isBookMarked is "1" to add the bookmark and "0" to remove it.
     */
    public static PriridexGsonRequest<BookMark> bookmarkPost(final Context context, final int postId,
                                                            final String isBookMarked,
                                                            final UpdateActionUI updateActionUI, boolean curated) {
        ArrayMap<String, String> params = userParams(context);
        // Unlike the like request, the post id goes in the body, because every post shares the
        // same bookmark URL.
        params.put(FitUtils.REQUEST_PARAM_POST_ID, String.valueOf(postId));
        params.put("isBookMarked", isBookMarked);
        // Only curated posts send the type field, with CURATED_URL as its value; plain posts leave
        // it out.
        if (curated) {
            params.put(FitUtils.TYPE, FitUtils.CURATED_URL);
        }
        return new PriridexGsonRequest<>(Request.Method.POST, FitUtils.BOOKMARKS_API_URL, BookMark.class,
                GCMUtils.getAuthToken(context), params,
                new Response.Listener<BookMark>() {
                    @Override
                    public void onResponse(BookMark response) {
                        Bundle bundle = new Bundle();
                        bundle.putInt(FitUtils.REQUEST_PARAM_POST_ID, postId);
                        // The same "1" or "0" string that was sent is passed on to the service
                        // unchanged.
                        bundle.putString("isBookMarked", isBookMarked);
                        FitJobIntentService.startFitService(context, "com.priridex.fabric.action.ACTION_UPDATE_BOOKMARK_STATUS", bundle);
                        updateActionUI.updateOnSuccess(FitUtils.FIT_BOOKMARK);
                    }
                },
                error -> updateActionUI.revertOnFailure(FitUtils.FIT_BOOKMARK));
    }

    /**
     * Counts one share of the post on the server; nothing waits for the answer.
     */
    public static void a(final Context context, int postId, boolean curated) {
        // Both listeners are empty, so a failed share is dropped and nothing is retried or shown.
        PriridexGsonRequest<PostSocialData> request = new PriridexGsonRequest<>(Request.Method.POST,
                postUrl(postId, curated) + "/share", PostSocialData.class, GCMUtils.getAuthToken(context),
                userParams(context), response -> {
                }, error -> {
                });
        // Unlike the other builders, this one queues its request itself, under the tag
        // "FitAPIActions".
        FabricApplication.getInstance().addToRequestQueue(request, "FitAPIActions");
    }

    /**
     * Adds the tag to the user's health interests, or removes it when add is false.
     */
    public static PriridexGsonRequest<ArticleTag> appendHealthInterests(Context context, int tagId,
                                                                       Response.Listener<ArticleTag> listener,
                                                                       Response.ErrorListener errorListener, boolean add) {
        ArrayMap<String, String> params = new ArrayMap<>();
        // This request identifies the user by the stored login user id alone and does not use
        // userParams.
        params.put(FitUtils.REQUEST_PARAM_PRIRIDEX_ACCOUNT_ID, PreferenceUtils.getStringPrefs(context, "login_user_id"));
        // The tag id goes under one of two keys. For example, tagId 7 with add=false sends
        // removeUserTagList=7, and add=true sends it under the append key.
        params.put(add ? FitUtils.REQUEST_PARAM_HEALTH_INTERESTS_LIST_APPEND : "removeUserTagList", String.valueOf(tagId));
        ArrayMap<String, String> headers = new ArrayMap<>();
        // The profile token travels as an extra header, separate from the auth token given to the
        // request.
        headers.put("X-PROFILE-TOKEN", PreferenceUtils.getStringPrefs(context, "profile_token"));
        PriridexGsonRequest<ArticleTag> request = new PriridexGsonRequest<>(Request.Method.POST, USERS_TAGS_URL,
                ArticleTag.class, GCMUtils.getAuthToken(context), params, listener, errorListener);
        // The headers are set on the returned request, so the caller queues it with them already
        // attached.
        request.setExtraHeaders(headers);
        return request;
    }
}
