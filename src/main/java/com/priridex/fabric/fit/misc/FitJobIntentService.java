/*
 * Queues health-feed database work and runs it later, one intent per call. startFitService packs
 * an action name and a bundle into an intent and passes it to enqueueWork under JOB_ID.
 * onHandleWork receives that intent and calls the one FitJobServiceHelper method whose action
 * string matches, passing the bundle on unread. No state is kept between intents, since each one
 * gets its own helper.
 */
package com.priridex.fabric.fit.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Queued writes of the health feed's local tables. Each action's bundle goes to the matching
 * FitJobServiceHelper handler; an unknown action does nothing.
 */
@AndroidEntryPoint
public final class FitJobIntentService extends HiltInjectedIntentService {

    /**
     * Every call to startFitService enqueues under this one id, so all of this service's work
     * shares a single job.
     */
    public static final int JOB_ID = 3636006;

    /**
     * startFitService writes the bundle under this key and onHandleWork reads it back.
     */
    public static final String EXTRA_BUNDLE = "com.priridex.fabric.extra.BUNDLE";

    public static void startFitService(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(context, FitJobIntentService.class);
        intent.setAction(action);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        enqueueWork(context, FitJobIntentService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // An intent with no action can match no case, so it is dropped before a helper is built.
        if (intent.getAction() == null) {
            return;
        }
        // This is null when the intent carries no bundle; the handler receives it as it is.
        Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
        // A fresh helper is built for each intent, on the application context rather than the
        // service itself.
        FitJobServiceHelper helper = new FitJobServiceHelper(getApplicationContext());
        switch (intent.getAction()) {
            case "com.priridex.fabric.action.ACTION_INSERT_ARTICLE_TAGS":
                helper.handleInsertArticleTags(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_INSERT_USER_FEED":
                helper.handleActionInsertUserFeed(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_INSERT_POST_DETAIL":
                helper.handleActionInsertDetailPost(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_UPDATE_LIKE_STATUS":
                helper.handleUpdateLikeStatus(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_UPDATE_BOOKMARK_STATUS":
                helper.handleUpdateBookMarkStatus(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_UPDATE_HEALTH_INTERESTS":
                helper.handleUpdateHealthInterests(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_RE_FETCH_USER_FEED":
                helper.handleReFetchUserFeed(bundle);
                break;
            case "com.priridex.fabric.action.ACTION_UPDATE_SOCIAL_DATA":
                helper.handleUpdateSocialData(bundle);
                break;
        }
    }
}
