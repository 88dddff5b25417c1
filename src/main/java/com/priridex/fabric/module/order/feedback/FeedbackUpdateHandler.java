/*
 * Handles completion of the asynchronous feedback update and moves the user to the next screen.
 * When the update with token 102 finishes and the fragment's activity is still alive, it hides the
 * progress dialog and notifies observers of the order content URI. It then either returns to order
 * start or launches a screen chosen by the feedback action, finishing the current activity in
 * every branch.
 */
package com.priridex.fabric.module.order.feedback;

import com.priridex.pel.android.helper.JsonBuilder;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.controller.ratings.ui.AppRatingTask;
import com.priridex.fabric.controller.ratings.ui.RatingAlertActivity;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.model.OrderViewData;
import com.priridex.fabric.module.order.model.PharmaFeedback;
import com.priridex.pel.android.Event;

public final class FeedbackUpdateHandler extends AsyncQueryHandler {
    public final FeedbackFragment.SubmitResponseListener fragmentListener;
    public final PharmaFeedback feedback;

    public FeedbackUpdateHandler(FeedbackFragment.SubmitResponseListener fragmentListener,
                                 ContentResolver contentResolver,
                                 PharmaFeedback feedback) {
        super(contentResolver);
        this.fragmentListener = fragmentListener;
        this.feedback = feedback;
    }

    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        super.onUpdateComplete(token, cookie, result);
        // Only the update started with token 102 is handled; other tokens get the superclass
        // callback alone.
        if (token == 102) {
            FeedbackFragment.SubmitResponseListener listener = fragmentListener;
            // Skips all navigation when CentralUtils reports the fragment's activity is not alive,
            // since each later step uses that activity.
            if (CentralUtils.isActivityAlive(
                    listener.feedbackFragment.getActivity())) {
                FeedbackFragment fragment = listener.feedbackFragment;
                if (CentralUtils.isActivityAlive(fragment.getActivity())
                        && fragment.progressDialog != null
                        && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
                // Notifies content observers of the order URI so they pick up the completed
                // update.
                fragment.getContext().getContentResolver()
                        .notifyChange(OrderViewData.CONTENT_URI, null);
                // Without the rating page flag or a feedback action, the user goes straight to
                // order start with empty arguments.
                if (!fragment.showRatingPage ||
                        TextUtils.isEmpty(feedback.feedbackAction)) {
                    OrderGateway.startOrder(fragment.getActivity(), "", "");
                    fragment.getActivity().finish();
                } else {
                    //when the app may not ask for a rating, go back to order home instead
                    if ("STORE_RATING".equals(feedback.feedbackAction) &&
                            !TextUtils.isEmpty(feedback.feedback)) {
                        AppRatingTask ratingTask = new AppRatingTask(fragment.getActivity(), "orderComplete");
                        if (!ratingTask.getRateUsState()) {
                            OrderGateway.startOrder(fragment.getActivity(), "", "");
                            fragment.getActivity().finish();
                            return;
                        }
                        CentralUtils.copyToClipboard(fragment.getContext(), "FeedbackFragment", feedback.feedback);
                    }
                    FragmentActivity activity = fragment.getActivity();
                    Intent intent;
                    // feedbackAction cannot be null here because of the isEmpty check above;
                    // unknown actions fall back to order home, the same as ORDER_HOME.
                    switch (feedback.feedbackAction) {
                        case "REFER_SCREEN":
                            // Referral launches are tracked as an analytics event before
                            // ReferralShareActivity opens.
                            Event event = new Event();
                            event.object = "Order Referral";
                            event.action = "Initiated";
                            event.actionContext = new JsonBuilder().put("Action Source", "post feedback");
                            PelManager.instance.trackEvent(event);
                            intent = new Intent(activity, ReferralShareActivity.class);
                            break;
                        case "STORE_RATING":
                            intent = RatingAlertActivity.getStarterIntent(activity, "orderComplete");
                            break;
                        case "ORDER_HOME":
                            intent = OrderGateway.getOrderHomeIntent(activity);
                            break;
                        default:
                            intent = OrderGateway.getOrderHomeIntent(activity);
                            break;
                    }
                    fragment.startActivity(intent);
                    fragment.getActivity().finish();
                }
            }
        }
    }
}
