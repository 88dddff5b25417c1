/*
 * Hosts the consultation chat screen. onCreate picks the chat to show from deeplink extras, a URI
 * query or path, plain extras, or saved state, and adds MessagesFragment to fragment_container.
 * Image-related activity and permission results are forwarded to that fragment, while support,
 * rating and deletion results are handled here. The view model's LiveData drive the cancellation
 * popups and the instant flow through observers, and back presses go to the fragment first.
 */
package com.priridex.fabric.consult.connect.message;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.connect.message.MessageActivityViewModel;
import com.priridex.fabric.module.consult.misc.ConsultCancellationHelper;
import com.priridex.fabric.module.consult.network.entity.CancellationCTAResponse;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Timer;

import javax.inject.Inject;

@AndroidEntryPoint
public class MessageActivity extends MessageBaseActivity implements Utils.OnFragmentInteractionListener {

    /**
     * Default rating used when the result bundle has no "rating" key.
     */
    public static final int ZERO = 0;

    @Inject
    public Lazy<InAppReviewHelper> inAppReviewHelper;
    @Inject
    public ViewModelFactory viewModelFactory;
    public LocalBroadcastManager localBroadcastManager;
    public CompositeDisposable disposables;
    public MessagesFragment messagesFragment;
    public ConsultCancellationPopupFragment cancellationPopupFragment;
    public Timer timer;
    public CancellationCTAResponse cancellationCtaResponse;
    public MessageActivityViewModel viewModel;

    /**
     * Launches with request code 1013. After a successful deletion this activity sets result 1014
     * for the caller.
     */
    public static void startActivityForResult(Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, MessageActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 1013);
    }

    /**
     * The helper's flag is keyed by the view model's transaction id. Every call that finds the
     * flag set shows a new sticky popup instance.
     */
    public final void showStickyPopupIfNeeded() {
        boolean isStickyPopupVisible = ConsultCancellationHelper.Companion.isStickyPopupVisible(
                getApplicationContext(), viewModel.getTransactionId());
        if (!isStickyPopupVisible) {
            return;
        }

        CancellationStickyPopupFragment cancellationStickyPopupFragment =
                new CancellationStickyPopupFragment();
        cancellationStickyPopupFragment.show(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Support request result: the success snackbar is shown only for RESULT_OK.
            case 1000:
                if (RESULT_OK == resultCode) {
                    SnackbarBuilder snackbarBuilder = new SnackbarBuilder(this)
                            .setMessageText(R.string.consult_support_success);
                    snackbarBuilder.state = 0;
                    snackbarBuilder.duration = -1;
                    snackbarBuilder.show(findViewById(android.R.id.content));
                }
                break;
            // These request codes belong to the chat fragment. They are forwarded only while it is
            // attached and are dropped otherwise.
            case 13389:
            case 1865:
            case 1866:
            case 1867:
                if (messagesFragment != null && messagesFragment.isAdded()) {
                    messagesFragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            case 1230:
                // Rating result 1231 needs both data and a live activity. Only a 5-star rating
                // opens the in-app review flow. For example, 4 stars does nothing, while 5 calls
                // launchInAppReviewFlow.
                if ((resultCode == 1231) && (data != null) &&
                        CentralUtils.isActivityAlive(this)) {
                    Bundle rateAndReviewDataBundle = data.getExtras();
                    if (rateAndReviewDataBundle != null &&
                            CentralUtils.isActivityAlive(this)) {
                        int ratingStars =
                                rateAndReviewDataBundle.getInt("rating", ZERO);
                        if (ratingStars == 5) {
                            InAppReviewHelper helper = inAppReviewHelper.get();
                            helper.launchInAppReviewFlow(this, new AppRatingCallback(this));
                        }
                    }
                } else if (resultCode == 11) {
                    // Result 11 is a deletion. A missing extra defaults to true, so it counts as
                    // success: the query list is refreshed by local broadcast, result 1014 is set
                    // and the screen closes.
                    if (data.getBooleanExtra("delete_consultation_success", true)) {
                        localBroadcastManager.sendBroadcast(new Intent(
                                "com.priridex.fabric.action.REFRESH_QUERIES"));
                        setResult(1014);
                        finish();
                    } else {
                        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(this)
                                .setMessageText(R.string.consultation_delete_response_error);
                        snackbarBuilder.state = 0;
                        snackbarBuilder.duration = -1;
                        snackbarBuilder.show(findViewById(android.R.id.content));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The activity handles back when the fragment is missing or initFeedback returns false.
        if (messagesFragment == null || !messagesFragment.initFeedback()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onFragmentInteraction(Bundle bundle) {
        //do nothing
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory must already be injected at this point, so this has to stay after
        // super.onCreate.
        viewModel =
                new ViewModelProvider(this, viewModelFactory).get(MessageActivityViewModel.class);
        setContentView(R.layout.activity_boarding);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        disposables = new CompositeDisposable();
        cancellationPopupFragment = new ConsultCancellationPopupFragment();
        new CancellationStickyPopupFragment();

        Bundle extras = getIntent().getExtras();
        // Deeplink path. If the extras carry no Chat, one is built from "chat_id" with
        // subscriptionPlanId -1 and put back, and chat_source is set before the extras are passed
        // to the fragment.
        if (extras != null && InternalLinkManager.fromDeeplink(extras)) {
            Chat receivedChatObject = extras.getParcelable("chat_object");
            if (receivedChatObject == null) {
                receivedChatObject = new Chat();
                String chatId = extras.getString("chat_id");
                receivedChatObject.id = chatId;
                receivedChatObject.subscriptionPlanId = -1;
                extras.putParcelable("chat_object", receivedChatObject);
            }
            extras.putString("chat_source", "TODO_CARD");
            messagesFragment = MessagesFragment.show(getSupportFragmentManager(), R.id.fragment_container, extras);
        } else if (getIntent().getData() != null) {
            // A "chat_id" query parameter wins. Otherwise the second path segment is used, e.g.
            // path /chat/abc gives segments [chat, abc] and id "abc". With no id, no fragment is
            // shown and messagesFragment stays null.
            Uri uri = getIntent().getData();
            String chatId = uri.getQueryParameter("chat_id");
            List<String> segments;
            if (chatId == null) {
                segments = uri.getPathSegments();
                chatId = segments.size() > 1 ? segments.get(1) : null;
            }
            if (!TextUtils.isEmpty(chatId)) {
                Chat chat = new Chat();
                chat.id = chatId;
                Bundle bundle = new Bundle();
                bundle.putParcelable("chat_object", chat);
                messagesFragment = MessagesFragment.show(getSupportFragmentManager(), R.id.fragment_container, bundle);
            }
        } else if (savedInstanceState == null) {
            // Fresh launch without a deeplink or URI: the fragment gets the raw intent extras.
            messagesFragment = MessagesFragment.show(getSupportFragmentManager(), R.id.fragment_container,
                    getIntent().getExtras());
        } else {
            // On recreation, the existing fragment is fetched under the key written in
            // onSaveInstanceState instead of adding a second copy.
            Fragment fragment = getSupportFragmentManager().getFragment(savedInstanceState,
                    "Conversation Activity");
            messagesFragment = (MessagesFragment) fragment;
        }

        // Only the "wait" CTA is handled: it brings back the sticky popup when it is due.
        viewModel.getPopupCtaClicked().observe(this, ctaClicked -> {
            if ("wait".equals(ctaClicked)) {
                showStickyPopupIfNeeded();
            }
        });
        // Chat updates go to the cancellation popup observer, and start-instant events go to the
        // instant observer.
        viewModel.getChat().observe(this, new CancellationPopupObserver(this));
        viewModel.getStartInstant().observe(this, new InstantActivityObserver(this));
        ConsultUtils.clearAttributionTrackingData();
        inAppReviewHelper.get().initInAppReview();
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel stops any scheduled tasks and purge drops them from the queue. A cancelled Timer
        // cannot schedule again, so a new one is needed afterwards.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests 1863 and 1864 are forwarded, and only when the fragment is attached.
        boolean isImagePermissions = (requestCode == 1863 ||
                requestCode == 1864);
        boolean isFragmentReady = (messagesFragment != null && messagesFragment.isAdded());
        if (isImagePermissions && isFragmentReady) {
            messagesFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate. putFragment requires the fragment to be in
        // this manager, hence the isAdded check.
        if( messagesFragment != null && messagesFragment.isAdded()) {
            getSupportFragmentManager().
                    putFragment(outState, "Conversation Activity", messagesFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every subscription but leaves the container usable.
        if (disposables != null) {
            disposables.clear();
        }
    }

}
