/*
 * Turns an incoming push message into a system notification. The screen it opens depends on the
 * message's "type" extra and, for "ut" messages, on a deep link or the "ls" tag. handleGCMMessage
 * reads the intent extras and builds one Intent or a back stack of Intents. It wraps them in an
 * immutable PendingIntent and passes a template and a channel id to the inherited
 * generateNotification. Some branches first write coupon or credit values into PreferenceUtils or
 * send an analytics event. The login check relies on accountsRepository, which field injection
 * sets after construction, so it must be set before a "ut" message is handled.
 */
package com.priridex.fabric.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.diagnostics.utils.DiagnosticsUtils;
import com.priridex.fabric.LauncherActivity;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.BaseGCMProcessor;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.notification.template.BaseTemplate;
import com.priridex.fabric.core.notification.template.BigPictureStyleTemplate;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.fit.DetailActivity;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity;
import com.priridex.fabric.search.omni.FindAndBookActivity;
import com.priridex.healthfeed.FitPost;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the application context and two helpers received through the constructor;
 * accountsRepository is filled in separately by field injection.
 */
public final class GenericGCMProcessor extends BaseGCMProcessor {

    /**
     * Application context, read into appContext and used for templates and for most
     * PendingIntents.
     */
    public final Context context;
    /**
     * Receives coupon and free-credit values written by the "ct", "ph" and "dx" branches.
     */
    public final PreferenceUtils preferenceUtils;
    public final DiagnosticsUtils diagnosticsUtils;
    /**
     * Not final and not set by the constructor: it holds null until the members injector assigns
     * it, and the "ut" branch calls it directly.
     */
    @Inject
    public AccountsRepository accountsRepository;

    @Inject
    public GenericGCMProcessor(@ApplicationContext final Context context, final PreferenceUtils preferenceUtils, final DiagnosticsUtils diagnosticsUtils) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
        this.diagnosticsUtils = diagnosticsUtils;
    }

    @Override
    public final void handleGCMMessage(final Context context, final Intent intent, final IPlusRepository repository) {

        // getExtras() is read without a null check; a message without a "type" extra ends here
        // with no notification.
        final String type = intent.getExtras().getString("type");
        if (type == null) {
            return;
        }

        // The same fixed id is passed to generateNotification for every message type.
        final int notificationId = 543;

        final Bundle extras = intent.getExtras();
        // Inside this method the name context means the parameter, not this field; the fd, dro, wv
        // and dx branches build their intents with the parameter instead of appContext.
        final Context appContext = this.context;
        // Stays null when a "ut" branch finds nothing to open, and the check after the inner
        // switch then skips posting.
        PendingIntent pendingIntent = null;

        Intent innerIntent;
        switch (type) {
            case "upgrade_available": {
                final String title = intent.getStringExtra("title");
                final String message = intent.getStringExtra("message");
                // Both fields are required; an empty title or message drops the upgrade notice
                // silently.
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                    return;

                }
                // Uses the market URI when the store app package is installed, otherwise the web
                // store page, so the tap always has a handler.
                final Uri uri = Utils.isPackageInstalled("com.android.vending", appContext) ?
                        Uri.parse("market://details?id=com.priridex.fabric") :
                        Uri.parse("http://play.google.com/store/apps/details?id=com.priridex.fabric");

                innerIntent = new Intent(Intent.ACTION_VIEW);
                innerIntent.setData(uri);
                innerIntent.putExtra("is_from_notification", true);
                innerIntent.putExtra("acknowledgment_bundle", extras);

                // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent,
                // and FLAG_IMMUTABLE keeps the receiving side from altering it.
                pendingIntent = PendingIntent.getActivity(appContext, 0, innerIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat
                        .BigTextStyle().bigText(message);
                // The big text style lets the full message show when the notification is expanded,
                // while the plain message serves as the collapsed text.
                final BaseTemplate baseTemplate = new BaseTemplate(this.context, title, bigTextStyle, message, true, pendingIntent);
                generateNotification(appContext, notificationId, baseTemplate, "notification.channel.updates_and_offers");
                break;
            }
            case "ut": {
                // "ut" messages are shown only to logged-in users; others are dropped before any
                // intent is built.
                if (!accountsRepository.isUserLoggedIn()) {
                    return;
                }
                final String lifeStreamTag = intent.getStringExtra("ls");

                // A "dco" tag is logged as an exception and the message is dropped.
                if ("dco".equalsIgnoreCase(lifeStreamTag)) {
                    LogUtils.logException(new IllegalArgumentException("Diagnostic omni search is no longer supported"));
                    return;
                }

                final String title = intent.getStringExtra("title");
                String message = intent.getStringExtra("message");
                if (TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
                    return;
                }
                Context notificationContext = appContext;

                // A non-empty "deeplink" extra takes priority over the ls tag, whatever its value.
                String deepLink = null;
                if (intent.getExtras() != null) {
                    deepLink = intent.getExtras().getString("deeplink");
                }
                if (!StringUtils.isEmptyString(deepLink)) {
                    // When newIntentWithDeeplink returns null, pendingIntent stays null and no
                    // notification is posted for this message.
                    Intent deeplinkIntent = MainActivity.newIntentWithDeeplink(appContext, intent.getExtras().getString("deeplink"));
                    if (deeplinkIntent != null) {
                        // Every push extra is copied onto the deep link intent, so the opened
                        // screen can read campaign and tracking fields.
                        deeplinkIntent.putExtras(intent.getExtras());
                        deeplinkIntent.putExtra("is_from_notification", true);
                        pendingIntent = PendingIntent.getActivity(appContext, 0, deeplinkIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    }
                } else if (!TextUtils.isEmpty(lifeStreamTag)) {
                    innerIntent = null;
                    switch (lifeStreamTag) {
                        case "fd":
                            // Feed detail: the post comes either from the JSON string in the
                            // "custom" extra or, when that is absent, from flat extras.
                            innerIntent = new Intent(context, DetailActivity.class);
                            String gcmBundle = intent.getStringExtra("custom");

                            FitPost fitPost = null;
                            String postId;
                            String postImgUrl;
                            String postDescription;
                            if (gcmBundle != null) {
                                String custom = intent.getStringExtra("custom");

                                try {
                                    JSONObject jsonObject = new JSONObject(custom);

                                    // The post fields live at the path a.data.data inside the
                                    // custom JSON.
                                    if (jsonObject.getJSONObject("a") != null &&
                                            jsonObject.getJSONObject("a").getJSONObject("data") != null
                                            && jsonObject.getJSONObject("a").getJSONObject("data").getJSONObject("data") != null) {

                                        JSONObject postData = jsonObject.getJSONObject("a")
                                                .getJSONObject("data").getJSONObject("data");

                                        final String expDetailId = postData.getString("id");
                                        postId = expDetailId;

                                        // The image name is appended to a fixed base address for
                                        // the post, while the raw name also goes out as the "img"
                                        // extra.
                                        final String expDetailImg = "http://links.example/" + postData.getString("img");
                                        postImgUrl = expDetailImg;

                                        // On the JSON path is_curated_article is set only when
                                        // true; a non-curated post leaves the extra unset.
                                        if (postData.getString("postType").equalsIgnoreCase("curated"))
                                            innerIntent.putExtra("is_curated_article", true);

                                        innerIntent.putExtra("img", postData.getString("img"));

                                        final String expDetailDesc = postData.getString("desc");
                                        postDescription = expDetailDesc;
                                    } else {
                                        postId = null;
                                        postImgUrl = null;
                                        postDescription = null;
                                    }
                                } catch (ClassCastException | NumberFormatException | JSONException e) {
                                    LogUtils.logException(e);
                                    postId = null;
                                    postImgUrl = null;
                                    postDescription = null;
                                }
                            } else {

                                // Flat path: the same fields are read straight from the extras,
                                // and is_curated_article is always set to true or false.
                                final String expDetailId = intent.getStringExtra("id");
                                postId = expDetailId;

                                final String expDetailImg = "http://links.example/" + intent.getStringExtra("img");
                                postImgUrl = expDetailImg;

                                final String expDetailDesc = intent.getStringExtra("desc");
                                postDescription = expDetailDesc;
                                if (intent.hasExtra("postType")
                                        && "curated".
                                        equalsIgnoreCase(intent.getStringExtra("postType"))) {
                                    innerIntent.putExtra("is_curated_article", true);
                                } else {
                                    innerIntent.putExtra("is_curated_article", false);
                                }

                            }

                            // A FitPost needs all three values, and postId is parsed as an int;
                            // for example "42" gives post 42.
                            if (!TextUtils.isEmpty(postId) &&
                                    !TextUtils.isEmpty(postImgUrl) &&
                                    !TextUtils.isEmpty(postDescription)) {

                                fitPost = new FitPost("",
                                        Integer.parseInt(postId), postImgUrl, postDescription);
                            }

                            // MainActivity sits under the detail screen in the task stack, so Back
                            // from the post lands on home.
                            final Intent[] expDetailIntents = new Intent[] {
                                    new Intent(context, MainActivity.class),
                                    innerIntent
                            };
                            // Without a post there is no detail screen to open, so no notification is shown
                            if (fitPost != null) {
                                expDetailIntents[1].putExtra("post_bundle", fitPost);
                                final Bundle bundle = new Bundle();
                                // campaignId is written first, but putAll then copies every push
                                // extra over it, so a "campaignId" key in the push would replace
                                // the value from "cid".
                                final String campaignId = intent.getStringExtra("cid");
                                if (!TextUtils.isEmpty(campaignId)) {
                                    bundle.putString("campaignId", campaignId);
                                }
                                bundle.putAll(intent.getExtras());
                                expDetailIntents[1].putExtras(bundle);
                                expDetailIntents[1].putExtra("bundle_is_from_notification", true);
                                expDetailIntents[1].putExtra("is_from_notification", true);
                                // The same merged bundle is also nested under
                                // acknowledgment_bundle.
                                expDetailIntents[1].putExtra("acknowledgment_bundle", bundle);

                                // The distinct request codes 1001, 1002, 1004 and 1006 give each
                                // stack its own PendingIntent, so updating one does not replace
                                // another's extras.
                                pendingIntent = PendingIntent.getActivities(context, 1001, expDetailIntents,
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            }
                            break;
                        case "dro":
                            // Opens search with search type 1 and segment type 2, passed as a
                            // nested "bundle_search" bundle.
                            innerIntent = new Intent(context, FindAndBookActivity.class);
                            final Bundle searchBundle = new Bundle();
                            searchBundle.putInt("bundle_search_type", 1);
                            searchBundle.putInt("omni_segment_type", 2);
                            innerIntent.putExtra("bundle_search", searchBundle);

                            final Intent[] intents = new Intent[] {
                                    new Intent(context, MainActivity.class),
                                    innerIntent
                            };
                            // Same extras merge as the feed branch: cid as campaignId, then all
                            // push extras over it.
                            final Bundle bundle = new Bundle();
                            final String campaignId = intent.getStringExtra("cid");
                            if (!TextUtils.isEmpty(campaignId)) {
                                bundle.putString("campaignId", campaignId);
                            }
                            bundle.putAll(intent.getExtras());
                            intents[1].putExtras(bundle);
                            intents[1].putExtra("bundle_is_from_notification", true);
                            intents[1].putExtra("is_from_notification", true);
                            intents[1].putExtra("acknowledgment_bundle", bundle);
                            // The search screen receives an empty title.
                            intents[1].putExtra("bundle_title", "");
                            pendingIntent = PendingIntent.getActivities(context, 1002, intents,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        case "wv":
                            final String blogUrl = "http://links.example/";
                            // The "url" extra is a path appended to a fixed base address and
                            // opened in the in-app web view, stacked above home.
                            final String url = blogUrl + intent.getStringExtra("url");

                            final Intent webIntent = WebViewActivity.getIntent(context,
                                    "", url);

                            GCMProcessor.addUtmExtras(webIntent, extras);

                            final Intent[] webIntents = new Intent[] {
                                    new Intent(context, MainActivity.class),
                                    webIntent
                            };
                            pendingIntent = PendingIntent.getActivities(context, 1004, webIntents,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        case "dx": {
                            // Only the campaign id "credit added notification" stores a free
                            // credit; amount and expiry must both be non-empty, and the source is
                            // always "login_healthcash".
                            if ("credit added notification".equals(intent.getStringExtra("cid"))) {
                                String creditAmount = intent.getStringExtra("credit_amount");
                                String creditExpiry = intent.getStringExtra("credit_expiry_date");

                                if (!TextUtils.isEmpty(creditAmount) && !TextUtils.isEmpty(creditExpiry)) {
                                    preferenceUtils.set("free_credit", creditAmount);
                                    preferenceUtils.set("free_credit_validity", creditExpiry);
                                    preferenceUtils.set("free_credit_source", "login_healthcash");
                                }
                            }
                            Intent dxIntent = diagnosticsUtils.getDxIntent(context, intent);

                            // Boolean.valueOf gives true only for "true" in any letter case; null
                            // or any other text gives false, and the dx intent then gets no copied
                            // extras.
                            boolean showDialog = Boolean.valueOf(intent.getStringExtra("show_dialog"));
                            if (showDialog) {
                                copyNotificationExtras(dxIntent, intent);
                            }
                            final Intent[] apptIntents = new Intent[] {
                                    new Intent(context, MainActivity.class),
                                    dxIntent
                            };
                            pendingIntent = PendingIntent.getActivities(context, 1006, apptIntents,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            break;
                        }
                        default: {
                            // Remaining tags open a single screen that carries the notification extras
                            final Bundle notificationBundle = new Bundle();
                            switch (lifeStreamTag) {
                                case "ct": {
                                    // With a "dl" link, any coupon code is saved and the link is
                                    // routed through MainActivity; without one, home opens with
                                    // is_from_consult set.
                                    final String consultDeepLink = intent.getStringExtra("dl");
                                    if (!StringUtils.isEmptyString(consultDeepLink)) {
                                        final String consultCouponCode = intent.getStringExtra("campaign_code");
                                        if (!TextUtils.isEmpty(consultCouponCode)) {
                                            preferenceUtils.set("coupon_deeplink", consultCouponCode);
                                        }
                                        innerIntent = MainActivity.newIntentWithDeeplink(appContext, consultDeepLink);
                                        copyNotificationExtras(innerIntent, intent);
                                        final String problemAreaId = intent.getStringExtra("id");
                                        if (!TextUtils.isEmpty(problemAreaId)) {
                                            // Integer.valueOf stores the id as an Integer extra;
                                            // for example "7" gives 7.
                                            innerIntent.putExtra("problem_area_id", Integer.valueOf(problemAreaId));
                                        }
                                    } else {
                                        innerIntent = new Intent(appContext, MainActivity.class);
                                        notificationBundle.putBoolean("is_from_consult", true);
                                    }
                                    break;
                                }
                                case "ge": {
                                    final String genericDeepLink = intent.getStringExtra("dl");
                                    if (!StringUtils.isEmptyString(genericDeepLink)) {
                                        // The link is sent as an ACTION_VIEW intent with the URI
                                        // as data.
                                        innerIntent = new Intent(Intent.ACTION_VIEW);
                                        innerIntent.setData(Uri.parse(genericDeepLink));
                                        copyNotificationExtras(innerIntent, intent);
                                    } else {
                                        innerIntent = new Intent(appContext, MainActivity.class);
                                    }
                                    break;
                                }
                                case "ph": {
                                    // The checks run in order: the order feature turned off opens
                                    // the launcher, a required upgrade opens the upgrade screen,
                                    // and only otherwise is the order flow built.
                                    if (!OrderUtils.isOrderEnabled(appContext)) {
                                        innerIntent = new Intent(appContext, LauncherActivity.class);
                                    } else if (OrderGateway.isUpgradeRequired(appContext)) {
                                        innerIntent = new Intent(appContext, OrderUpgradeActivity.class);
                                    } else {
                                        final String orderCampaignId = intent.getStringExtra("cid");
                                        final String orderCampaignSource = intent.getStringExtra("cs");
                                        final String orderCouponCode = intent.getStringExtra("campaign_code");
                                        final String orderDeepLink = intent.getStringExtra("dl");
                                        if (!TextUtils.isEmpty(orderCouponCode)) {
                                            preferenceUtils.set("coupon_code", orderCouponCode);
                                        }
                                        if (!TextUtils.isEmpty(orderDeepLink)) {
                                            // A null route from generateRoute falls back to the
                                            // order home screen, the same as a missing link.
                                            innerIntent = new OrderGateway().generateRoute(orderDeepLink, appContext);
                                        } else {
                                            innerIntent = null;
                                        }
                                        if (innerIntent == null) {
                                            innerIntent = OrderGateway.getOrderHomeIntent(appContext);
                                        }
                                        // Sends an order notification event marked "marketing",
                                        // adding campaign id and source only when present.
                                        final Event event = new Event();
                                        event.object = "Order Notification";
                                        event.action = "Sent";
                                        final JsonBuilder properties = new JsonBuilder().put("Notification Type", "marketing");
                                        if (!TextUtils.isEmpty(orderCampaignId)) {
                                            properties.put("Campaign Id", orderCampaignId);
                                        }
                                        if (!TextUtils.isEmpty(orderCampaignSource)) {
                                            properties.put("Campaign Source", orderCampaignSource);
                                        }
                                        event.actionContext = properties;
                                        PelManager.instance.trackEvent(event);
                                        if (Boolean.valueOf(intent.getStringExtra("show_dialog"))) {
                                            copyNotificationExtras(innerIntent, intent);
                                        }
                                    }
                                    break;
                                }
                                case "dco":
                                    innerIntent = null;
                                    break;
                                default:
                                    innerIntent = new Intent(appContext, MainActivity.class);
                            }
                            // Shared tail for every inner tag that produced an intent.
                            if (innerIntent != null) {
                                final String notificationCampaignId = intent.getStringExtra("cid");
                                if (!TextUtils.isEmpty(notificationCampaignId)) {
                                    notificationBundle.putString("campaignId", notificationCampaignId);
                                }
                                // At this point notificationBundle holds only campaignId, this
                                // flag and, for "ct", is_from_consult; those go onto the intent,
                                // and the full push extras are merged only into the nested
                                // acknowledgment copy afterwards.
                                notificationBundle.putBoolean("bundle_is_from_notification", true);
                                innerIntent.putExtras(notificationBundle);
                                innerIntent.putExtra("is_from_notification", true);
                                notificationBundle.putAll(intent.getExtras());
                                innerIntent.putExtra("acknowledgment_bundle", notificationBundle);
                                GCMProcessor.addUtmExtras(innerIntent, intent.getExtras());
                                pendingIntent = PendingIntent.getActivity(appContext, 0, innerIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            }
                            break;
                        }
                    }
                } else {
                    // With no deep link and no tag, the existing home screen is reused: CLEAR_TOP
                    // removes activities above it and SINGLE_TOP stops a second copy from being
                    // created.
                    innerIntent = new Intent(appContext, MainActivity.class);
                    innerIntent.putExtra("is_from_notification", true);
                    innerIntent.putExtra("acknowledgment_bundle", extras);
                    GCMProcessor.addUtmExtras(innerIntent, extras);
                    innerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    pendingIntent = PendingIntent.getActivity(appContext, 0, innerIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                if (pendingIntent != null) {
                    BigPictureStyleTemplate template = new BigPictureStyleTemplate(this.context, pendingIntent, intent, title, message);
                    // Feed posts go to the health tips channel; every other "ut" notification uses
                    // updates and offers.
                    final String channelId = "fd".equalsIgnoreCase(lifeStreamTag)
                            ? "notification.channel.health_tips" : "notification.channel.updates_and_offers";
                    generateNotification(notificationContext, notificationId, template, channelId);

                    final Bundle bundle = intent.getExtras();
                    // For pushes that CleverTap identifies as its own, a viewed event is recorded
                    // with the extras after the notification is posted.
                    if (bundle != null && CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                        CleverTapAPI.getDefaultInstance(notificationContext,null)
                                .pushNotificationViewedEvent(bundle);
                    }
                }
                break;
            }
            case "custom_message": {
                final String title = intent.getStringExtra("title");
                // Unlike the other types, no empty check is made; title and message are passed
                // through as they are.
                final String message = intent.getExtras().getString("message");

                innerIntent = new Intent(appContext, MainActivity.class);
                innerIntent.putExtra("is_from_notification", true);
                innerIntent.putExtra("acknowledgment_bundle", extras);
                GCMProcessor.addUtmExtras(innerIntent, extras);

                pendingIntent = PendingIntent.getActivity(appContext, 0, innerIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat
                        .BigTextStyle().bigText(message);
                final BaseTemplate baseTemplate = new BaseTemplate(this.context, title, bigTextStyle, message, true, pendingIntent);
                generateNotification(appContext, notificationId, baseTemplate, "notification.channel.updates_and_offers");
                break;
            }
        }
    }

    /**
     * Copies ten fixed string extras from the push onto the target. Missing strings become null
     * extras, and show_dialog becomes a boolean extra that is true only for the text "true".
     */
    public static void copyNotificationExtras(final Intent targetIntent, final Intent sourceIntent) {
        // Read the notification extras from the source intent
        String campaignId = sourceIntent.getStringExtra("cid");
        String campaignSource = sourceIntent.getStringExtra("cs");
        String campaignCode = sourceIntent.getStringExtra("campaign_code");
        String promotionDetails = sourceIntent.getStringExtra("promotion_details");
        String title = sourceIntent.getStringExtra("title");
        String message = sourceIntent.getStringExtra("message");
        String imgUrl = sourceIntent.getStringExtra("img_url");
        String bTitle = sourceIntent.getStringExtra("b_title");
        String desc = sourceIntent.getStringExtra("desc");
        String showDialog = sourceIntent.getStringExtra("show_dialog");

        // Add the extras to the targetIntent
        targetIntent.putExtra("title", title);
        targetIntent.putExtra("message", message);
        targetIntent.putExtra("img_url", imgUrl);
        targetIntent.putExtra("b_title", bTitle);
        targetIntent.putExtra("desc", desc);
        targetIntent.putExtra("cid", campaignId);
        targetIntent.putExtra("cs", campaignSource);
        targetIntent.putExtra("campaign_code", campaignCode);
        targetIntent.putExtra("promotion_details", promotionDetails);
        targetIntent.putExtra("show_dialog", Boolean.valueOf(showDialog));
    }


}
