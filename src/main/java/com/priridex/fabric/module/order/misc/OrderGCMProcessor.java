/*
 * Turns an order push message into local state changes, analytics events and system notifications.
 * handleGCMMessage parses the JSON "message" extra into an OrderMessage and hands it to
 * processOrderMessage. That method runs a fixed chain of checks and stops at the first that
 * applies: order feature disabled, upgrade required, upgrade version announcement, abandoned cart
 * or search campaigns, then messages for the logged-in user. For that user it routes a deeplink,
 * posts an automated reorder prompt, or reacts to the order status by refreshing the order,
 * writing the status to the Orders content provider and notifying. The helpers at the end read the
 * context, preferenceUtils and orderUuid fields that the first two methods set.
 */
package com.priridex.fabric.module.order.misc;

import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.BaseGCMProcessor;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.notification.template.BaseTemplate;
import com.priridex.fabric.core.notification.template.BigPictureStyleTemplate;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.feedback.FeedbackActivity;
import com.priridex.fabric.module.order.model.AbandonedSearch;
import com.priridex.fabric.module.order.model.OrderMessage;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.order.R;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps per-message state in public fields. Each handleGCMMessage call overwrites context and
 * preferenceUtils, and processOrderMessage overwrites orderUuid, so values from an earlier message
 * stay in place until replaced.
 */
public class OrderGCMProcessor extends BaseGCMProcessor {

    /**
     * Used by every helper to build intents, read string resources and reach the content resolver.
     */
    public Context context;
    /**
     * Order id of the message being processed. updateOrderStatus, notifyOrderState and
     * postNotification read it instead of taking it as a parameter, and postNotification derives
     * the notification id from it.
     */
    public String orderUuid;
    public PreferenceUtils preferenceUtils;

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository plusRepository) {
        // The payload is a JSON string under the "message" extra. The whole extras bundle is
        // passed on as well, so UTM extras can be copied onto the notification intents.
        String body = intent.getExtras().getString("message");

        // context and preferenceUtils must be assigned before processOrderMessage runs, because it
        // and the helpers read these fields.
        this.context = context;
        Gson gson = new Gson();
        preferenceUtils = new PreferenceUtils(this.context);

        // Only malformed JSON is caught and logged, which drops the message; exceptions thrown
        // while processing reach the caller.
        try {
            OrderMessage orderMessage = gson.fromJson(body, OrderMessage.class);
            processOrderMessage(orderMessage, intent.getExtras(), plusRepository);
        } catch (JsonSyntaxException e) {
            LogUtils.logException(e);
        }

    }

    /**
     * Each matching branch returns, so later checks never run. For example, a message with
     * UpgradedVersion 12 and purpose abandoned_cart only stores 12 in preferences.
     */
    public final void processOrderMessage(OrderMessage orderMessage, Bundle bundle, IPlusRepository plusRepository) {

        if (!OrderUtils.isOrderEnabled(context)) {
            // Order disabled, return
            return;
        }

        // If upgrade required, post notification for upgrade
        if (OrderGateway.isUpgradeRequired(context)) {
            // While an upgrade is required, every message is turned into a prompt that opens
            // OrderUpgradeActivity with the message text, whatever else the message carries.
            Intent upgradeIntent = new Intent(context, OrderUpgradeActivity.class);
            postNotification(upgradeIntent, orderMessage.notificationMessage, "notification.channel.updates_and_offers", bundle);
            return;
        }

        // Check if upgrade notification received
        boolean upgradeNotificationHandled = false;

        // Values above 9 are saved under "dose_upgrade_version" and end processing. A value of 10
        // is stored, while 9 or below falls through to the purpose checks.
        if (orderMessage.UpgradedVersion > 9) {
            preferenceUtils.set("dose_upgrade_version", orderMessage.UpgradedVersion);
            upgradeNotificationHandled = true;
        }

        if (upgradeNotificationHandled) {
            return;
        }

        boolean abandonCartNotificationHandled = false;

        // Campaign messages are handled before the user check, so abandoned cart and search
        // notifications are shown without comparing the message's user id to the logged-in one.
        if (!TextUtils.isEmpty(orderMessage.purpose)) {
            switch (orderMessage.purpose) {
                case "abandoned_cart":
                    // Sends an "abandoned cart" analytics event, then builds a notification that
                    // opens the cart screen.
                    Event event = new Event();
                    event.object = "Order Notification";
                    event.action = "Sent";
                    JsonBuilder json = new JsonBuilder().put("Notification Type", "abandoned cart");
                    event.objectContext = json;
                    PelManager.getInstance().trackEvent(event);
                    Intent intent = new Intent(context, DrugCartActivity.class);
                    intent.putExtra("is_from_notification", true);
                    GCMProcessor.addUtmExtras(intent, bundle);
                    // Request code 0 with FLAG_UPDATE_CURRENT and no action means a later
                    // abandoned-cart message matches the same PendingIntent. Its extras are
                    // refreshed rather than a new one being created.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.bigText(orderMessage.notificationMessage);
                    if (pendingIntent != null) {
                        BaseTemplate template = new BaseTemplate(context, orderMessage.title, style, orderMessage.notificationMessage, true, pendingIntent);
                        // Both campaign branches pass notification id 1029, so they share one id.
                        generateNotification(context, 1029, template, "notification.channel.updates_and_offers");
                    }

                    abandonCartNotificationHandled = true;
                    break;
                case "abandoned_search":
                    Event event1 = new Event();
                    event1.object = "Order Notification";
                    event1.action = "Sent";
                    JsonBuilder json1 = new JsonBuilder().put("Notification Type", "abandoned search");
                    // The search counts come from a JSON snapshot kept in preferences. When that
                    // snapshot is empty, the event is sent without the two count fields.
                    String data = preferenceUtils.getStringPreference("pref_abandon_search_data");
                    if (!TextUtils.isEmpty(data)) {
                        AbandonedSearch abandonedSearch = new Gson().fromJson(data,
                                AbandonedSearch.class);
                        json1.put("No Of Searches", abandonedSearch.noOfSearches);
                        json1.put("No Of Zero Results", abandonedSearch.noOfZeroResults);
                    }
                    event1.objectContext = json1;
                    PelManager.getInstance().trackEvent(event1);
                    Intent intent1 = new Intent(context, OrderHomeActivity.class);
                    intent1.putExtra("is_from_notification", true);
                    intent1.putExtra("extra_missing_drug_intent", true);
                    GCMProcessor.addUtmExtras(intent1, bundle);
                    PendingIntent pendingIntent1 = PendingIntent.getActivity(context, 0, intent1,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.BigTextStyle style1 = new NotificationCompat.BigTextStyle();
                    style1.bigText(orderMessage.notificationMessage);
                    if (pendingIntent1 != null) {
                        BaseTemplate template1 = new BaseTemplate(context, orderMessage.title, style1, orderMessage.notificationMessage, true, pendingIntent1);
                        generateNotification(context, 1029, template1, "notification.channel.updates_and_offers");
                    }

                    abandonCartNotificationHandled = true;
                    break;
            }
        }

        if (abandonCartNotificationHandled) {
            return;
        }

        // Everything below applies only when the message's user id equals the stored login id,
        // ignoring case. Messages for other users post nothing.
        String userId = preferenceUtils.getStringPreference("login_user_id");

        boolean sameUser = orderMessage.userId.equalsIgnoreCase(userId);
        // Assigned before branching so the helpers below work with this message's order id.
        this.orderUuid = orderMessage.orderUuid;

        if (sameUser) {

            boolean creditsModified = orderMessage.creditsModified;

            // A credit change takes precedence over deeplinks and status. It posts a home-screen
            // notification only when the message text is non-empty.
            if (creditsModified) {
                notifyOrderHome(bundle, orderMessage.notificationMessage);
                return;
            }

            if (TextUtils.isEmpty(orderMessage.deeplink)) {
                // An automated reorder without an order id posts nothing.
                if (orderMessage.automatedReorder) {
                    // Handle push notification for automated reorder
                    if (!TextUtils.isEmpty(orderMessage.orderUuid)) {
                        // Post event
                        Event event = new Event();
                        event.object = "Order Notification";
                        event.action = "Sent";
                        JsonBuilder json = new JsonBuilder().put("Notification Type", "reorder");
                        event.objectContext = json;
                        PelManager.getInstance().trackEvent(event);

                        Intent automatedIntent = new Intent(context, DrugCartActivity.class);
                        // A random action makes this Intent differ from earlier ones under
                        // Intent.filterEquals. Because of that, FLAG_CANCEL_CURRENT with request
                        // code 0 only replaces a PendingIntent with an identical action.
                        automatedIntent.setAction(String.valueOf(Math.random()));
                        automatedIntent.putExtra("order_uuid", orderMessage.orderUuid);
                        automatedIntent.putExtra("from_automated_reorder_notification_click", true);
                        automatedIntent.putExtra("is_from_notification", true);
                        GCMProcessor.addUtmExtras(automatedIntent, bundle);
                        PendingIntent automatedReorderIntent = PendingIntent.getActivity(context, 0, automatedIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        Intent snoozeIntent = new Intent(context, OrderService.class);
                        snoozeIntent.setAction(String.valueOf(Math.random()));
                        // The fixed action overrides the random one set just above and is what
                        // OrderService receives. Since it is constant, each new snooze
                        // PendingIntent matches the previous one under FLAG_CANCEL_CURRENT.
                        snoozeIntent.setAction("com.priridex.fabric.action.AUTOMATED_REORDER_SNOOZE");
                        snoozeIntent.putExtra("order_uuid", orderMessage.orderUuid);
                        snoozeIntent.putExtra("is_from_notification", true);
                        PendingIntent automatedSnoozeIntent = PendingIntent.getService(context, 0, snoozeIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        Intent reorderIntent = new Intent(context, DrugCartActivity.class);
                        reorderIntent.putExtra("order_uuid", orderMessage.orderUuid);
                        reorderIntent.setAction(String.valueOf(Math.random()));
                        reorderIntent.putExtra("from_automated_reorder_order_action_click", true);
                        reorderIntent.putExtra("is_from_notification", true);
                        GCMProcessor.addUtmExtras(reorderIntent, bundle);
                        PendingIntent reorderPendingIntent = PendingIntent.getActivity(context, 0, reorderIntent,
                                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        // The "order now" button opens the cart with
                        // from_automated_reorder_order_action_click. Tapping the notification body
                        // opens it with from_automated_reorder_notification_click. The "remind me"
                        // button starts OrderService instead of an activity.
                        NotificationCompat.Action paymentAction = new NotificationCompat.Action.Builder(0, context.getString(R.string.order_now), reorderPendingIntent).build();
                        NotificationCompat.Action callAction = new NotificationCompat.Action.Builder(0, context.getString(R.string.remind_me), automatedSnoozeIntent).build();
                        ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
                        actions.add(paymentAction);
                        actions.add(callAction);

                        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                        style.bigText(orderMessage.notificationMessage);

                        BaseTemplate template = new BaseTemplate(context, orderMessage.title, style, orderMessage.notificationMessage, true, automatedReorderIntent);
                        template.actions = actions;
                        // Reorder prompts use notification id 256, apart from the 1024 and 1029
                        // used elsewhere.
                        generateNotification(context, 256, template, "notification.channel.updates_and_offers");
                    }
                } else {
                    // Assignee, detail or PICKED_UP changes request a fresh copy of the order
                    // through OrderApiActions with the repository's order headers. This request is
                    // made before, and regardless of, the status handling below.
                    if (orderMessage.assigneeChanged || orderMessage.orderDetailChanged || "PICKED_UP".equalsIgnoreCase(orderMessage.orderStatus)) {
                        Bundle extras = new Bundle();
                        extras.putString("order_uuid", orderMessage.orderUuid);
                        OrderApiActions.getOrder(context, extras, plusRepository.getOrderHeaders());
                    }

                    // Only CANCELLED, DELIVERED and FAILED are written to the local Orders table.
                    // Any other status, such as PICKED_UP, only posts a tracking notification.
                    if ("CANCELLED".equalsIgnoreCase(orderMessage.orderStatus)) {
                        updateOrderStatus(orderMessage.orderStatus);
                    } else if ("DELIVERED".equalsIgnoreCase(orderMessage.orderStatus)) {
                        updateOrderStatus(orderMessage.orderStatus);
                        String message = orderMessage.notificationMessage;

                        if (!TextUtils.isEmpty(message)) {

                            // With no order id, the home notification is posted as well as the
                            // feedback one. Both end up with notification id 1024 in
                            // postNotification because orderUuid is empty.
                            if (TextUtils.isEmpty(this.orderUuid)) {
                                notifyOrderHome(bundle, message);
                            }

                            Intent feedbackIntent = new Intent(context, FeedbackActivity.class);
                            feedbackIntent.putExtra("order_uuid", orderUuid);
                            feedbackIntent.putExtra("is_from_notification", true);
                            feedbackIntent.putExtra("arg_show_rating_page", true);
                            postNotification(feedbackIntent, message, "notification.channel.delivery_status", bundle);
                        }
                    } else if ("FAILED".equalsIgnoreCase(orderMessage.orderStatus)) {
                        updateOrderStatus(orderMessage.orderStatus);
                        notifyOrderState(bundle, orderMessage.notificationMessage);
                    } else {
                        notifyOrderState(bundle, orderMessage.notificationMessage);
                    }
                }
            } else {
                // When generateRoute returns null, no PendingIntent is built and no notification
                // is posted.
                Intent deeplinkIntent = new OrderGateway().generateRoute(orderMessage.deeplink, context);
                GCMProcessor.addUtmExtras(deeplinkIntent, bundle);
                PendingIntent pendingIntent = null;
                if (deeplinkIntent != null) {
                    deeplinkIntent.putExtra("is_from_notification", true);
                    pendingIntent = PendingIntent.getActivity(context, 0, deeplinkIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }

                if (pendingIntent != null) {
                    BigPictureStyleTemplate bigPictureStyleTemplate = new BigPictureStyleTemplate(context, pendingIntent, orderMessage.imageUrl,
                            orderMessage.title, orderMessage.notificationMessage, orderMessage.bigTitle, orderMessage.bigMessage);
                    // Deeplink notifications use id 1024, the same id postNotification falls back
                    // to when there is no order id.
                    generateNotification(context, 1024, bigPictureStyleTemplate, "notification.channel.updates_and_offers");
                }
            }
        }
    }

    /**
     * Stores the status upper-cased with Locale.ROOT, so "delivered" becomes "DELIVERED" whatever
     * the device locale. Only rows whose order_uuid equals the orderUuid field are updated, and
     * String.valueOf turns a null id into the text "null".
     */
    public final void updateOrderStatus(String orderStatus) {
        ContentValues orderValues = new ContentValues();
        orderValues.put("order_status", orderStatus.toUpperCase(Locale.ROOT));
        context.getContentResolver().update(Orders.Order.CONTENT_URI, orderValues,
                "order_uuid = ?", new String[]{String.valueOf(orderUuid)});
    }

    /**
     * Skips null or empty text, so callers can pass the raw notification message without checking
     * it first.
     */
    public final void notifyOrderHome(Bundle bundle, String message) {

        if (TextUtils.isEmpty(message)) {
            return;
        }

        Intent orderHomeIntent = OrderGateway.getOrderHomeIntent(context);
        postNotification(orderHomeIntent, message, "notification.channel.updates_and_offers", bundle);
    }

    /**
     * Empty text posts nothing and sends no event. When orderUuid is empty, the home notification
     * is posted first and the method carries on, so the tracking notification follows with the
     * same id 1024.
     */
    public final void notifyOrderState(Bundle bundle, String body) {

        if (TextUtils.isEmpty(body)) {
            return;
        }

        if (TextUtils.isEmpty(orderUuid)) {
            notifyOrderHome(bundle, body);
        }

        Event event = new Event();
        event.object = "Order Notification";
        event.action = "Sent";
        JsonBuilder json = new JsonBuilder().put("Notification Type", "order state");
        event.objectContext = json;
        PelManager.getInstance().trackEvent(event);
        // The tracking screen intent is built from the current orderUuid field, with an empty
        // second argument.
        Intent trackIntent = OrderTrackIntermediateActivity.newInstance(context, orderUuid, "");
        trackIntent.putExtra("is_from_notification", true);
        postNotification(trackIntent, body, "notification.channel.delivery_status", bundle);
    }

    /**
     * Posts a big-text notification, titled with the app name, that opens the given intent.
     */
    public final void postNotification(Intent intent, String message, String channelId, Bundle bundle) {

        intent.putExtra("is_from_notification", true);
        // The random action and a request code taken from the clock keep each PendingIntent
        // distinct in practice. A new notification then does not overwrite the tap target of an
        // older one.
        intent.setAction(String.valueOf(Math.random()));
        GCMProcessor.addUtmExtras(intent, bundle);
        // Casting currentTimeMillis to int truncates it; the value only serves as a varying
        // request code.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(message);
        BaseTemplate template = new BaseTemplate(context, context.getString(R.string.app_name), style, message, true, pendingIntent);

        // Notifications for one order share the id orderUuid.hashCode(). For example, a PICKED_UP
        // message and a later FAILED message for the same uuid pass the same id, while messages
        // without an order id use 1024.
        if (TextUtils.isEmpty(orderUuid)) {
            generateNotification(context, 1024, template, channelId);
        } else {
            generateNotification(context, orderUuid.hashCode(), template, channelId);
        }
    }

}
