/*
 * Builds and starts the Intents that open the order screens, both from direct calls and from deep
 * links. Many entry points first call isUpgradeRequired, which reads a stored integer preference,
 * and open the upgrade screen instead. Several targets are wrapped: the real Intent goes into the
 * "serviceability_intent" extra of an Intent for the serviceability screen. launchAppIndexOrder
 * rewrites a web or attribution link into the custom order scheme. generateRoute then matches the
 * path against routePatterns to pick an Intent, and startOrderActivity launches it.
 */
package com.priridex.fabric.module.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.cart.DrugCartActivity;
import com.priridex.fabric.module.order.data.OrderPreferences;
import com.priridex.fabric.module.order.feedback.ReferralShareActivity;
import com.priridex.fabric.module.order.feedbackV2.FeedbackActivity;
import com.priridex.fabric.module.order.flow.OrderFlowActivity;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.orderdetails.MyOrdersActivity;
import com.priridex.fabric.module.order.others.OrderUpgradeActivity;
import com.priridex.fabric.module.order.prescription.ui.PrescriptionUploadActivity;
import com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivity;
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity;
import com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NonNls;

public class OrderGateway {
    /**
     * Static and shared by all instances, keyed by each regex's source text and mapped to its
     * compiled Pattern. It stays empty until an OrderGateway is constructed, which generateRoute's
     * instance call ensures.
     */
    public static final HashMap routePatterns = new HashMap();

    /**
     * Each construction puts the same twelve keys again, and put replaces existing entries, so the
     * map never grows past twelve.
     */
    public OrderGateway() {
        routePatterns.put("/home", Pattern.compile("/home"));
        routePatterns.put("/home/referral", Pattern.compile("/home/referral"));
        routePatterns.put("/my_orders", Pattern.compile("/my_orders"));
        routePatterns.put("/search", Pattern.compile("/search"));
        routePatterns.put("/search/[^\\/]*", Pattern.compile("/search/[^\\/]*"));
        routePatterns.put("/drug_search", Pattern.compile("/drug_search"));
        routePatterns.put("/track", Pattern.compile("/track"));
        routePatterns.put("/drug_search/[^\\/]*", Pattern.compile("/drug_search/[^\\/]*"));
        routePatterns.put("/order_details/[^\\/]*", Pattern.compile("/order_details/[^\\/]*"));
        routePatterns.put("/subscriptions", Pattern.compile("/subscriptions"));
        routePatterns.put("/todo", Pattern.compile("/todo"));
        routePatterns.put("/track/[^\\/]*", Pattern.compile("/track/[^\\/]*"));
    }

    /**
     * Cuts the prefix's length plus one more character for the following slash, without checking
     * that the text is there. Example: "/track/abc" with "/track" gives substring(7), "abc". An
     * empty argument yields "".
     */
    public static String stripRoutePrefix(String uri, String routePrefix) {
        String remainder;
        if (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(routePrefix) && routePrefix.length() <= uri.length()) {
            remainder = uri.substring(routePrefix.length() + 1);
        } else {
            remainder = "";
        }
        return remainder;
    }

    /**
     * The caller's bundle is merged into the cart Intent, which the serviceability screen receives
     * as a nested extra rather than being started directly.
     */
    public static Intent getCartIntent(Context context, Bundle bundle) {
        if (isUpgradeRequired(context)) {
            return new Intent(context, OrderUpgradeActivity.class);
        }
        Intent cartIntent = new Intent(context, DrugCartActivity.class);
        cartIntent.putExtras(bundle);
        Intent serviceabilityIntent = new Intent(context, OrderServiceabilityActivity.class);
        serviceabilityIntent.putExtra("serviceability_intent", cartIntent);
        return serviceabilityIntent;
    }

    public static Intent getOrderDetailIntent(@NonNull Context context, @NonNull String orderUuid, @Nullable String subscriptionUhid) {
        return OrderTrackIntermediateActivity.newInstance(context, orderUuid, subscriptionUhid);
    }

    public static Intent getOrderHomeIntent(Context context) {
        return new Intent(context, OrderHomeActivity.class);
    }

    public static Intent getPrescriptionUploadOrderIntent(final Context context, Bundle bundle) {
        if (isUpgradeRequired(context)) {
            return new Intent(context, OrderUpgradeActivity.class);
        }
        Intent uploadIntent = new Intent(context, PrescriptionUploadActivity.class);
        uploadIntent.putExtras(bundle);
        Intent serviceabilityIntent = new Intent(context, OrderServiceabilityActivity.class);
        serviceabilityIntent.putExtra("serviceability_intent", uploadIntent);
        return serviceabilityIntent;
    }

    public static Intent getSearchIntent(@NonNull Context context, @Nullable String subscriptionUhid) {
        // Opens the home screen with an empty search term; subscriptionUhid is stored even when
        // null.
        Intent intent = new Intent(context, OrderHomeActivity.class);
        intent.putExtra("extra_search_term", "");
        intent.putExtra("subscription_uhid", subscriptionUhid);
        return intent;
    }

    public static Intent getStartIntent(final Context context) {
        if (isUpgradeRequired(context)) {
            return new Intent(context, OrderUpgradeActivity.class);
        } else {
            Intent homeIntent = new Intent(context, OrderHomeActivity.class);
            Intent serviceIntent = new Intent(context, OrderServiceabilityActivity.class);
            serviceIntent.putExtra("serviceability_intent", homeIntent);
            return serviceIntent;
        }
    }

    public static Intent getTodoIntent(@NonNull Context context) {
        Intent intent = OrderApplication.instance.getHomeNavigator().getMainActivityIntent(context);
        // setFlags replaces any flags the navigator set. CLEAR_TOP finishes the activities above
        // an existing main activity instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static boolean isUpgradeRequired(Context context) {
        // An unset preference reads as 0. Example: a stored 10 makes this true, and a stored 9
        // makes it false.
        return 9 < new PreferenceUtils(context).getIntegerPreference("dose_upgrade_version", 0);
    }

    public static void launchAppIndexOrder(@NonNull Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Web links keep only scheme, authority, path and fragment, then have their host
            // prefix swapped for the custom scheme.
            if (url.startsWith("https://www.sample.example/order")) {
                Uri uri = Uri.parse(url);
                String normalizedUrl;

                try {
                    URI consentUri = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment());
                    normalizedUrl = consentUri.toString();
                } catch (URISyntaxException exception) {
                    // A path that cannot be rebuilt is logged, and nothing is launched.
                    LogUtils.logException(exception);
                    return;
                }

                url = normalizedUrl.replace("https://www.sample.example/order", "Sample://order");
            } else if (!url.toLowerCase().startsWith("Sample://order".toLowerCase())) {
                UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                // Without this, the sanitizer would drop "af_dp", because no parameter has been
                // registered with it.
                sanitizer.setAllowUnregisteredParamaters(true);
                sanitizer.parseUrl(url);
                String deepLink = sanitizer.getValue("af_dp");
                // getValue returns null when the parameter is absent. Any other value is cleared,
                // so the empty check below skips the launch.
                if (deepLink != null && deepLink.toLowerCase().startsWith("Sample://order".toLowerCase())) {
                    url = deepLink;
                } else {
                    url = "";
                }
            }

            if (!TextUtils.isEmpty(url)) {
                // generateRoute strips the first 16 characters, so at this point url must begin
                // with the custom order scheme.
                startOrderActivity(context, (new OrderGateway()).generateRoute(url, context));
            }

        }
    }

    public static void startFeedbackActivity(Context context,
                                             String orderUuid, boolean showRatingPage, String orderSource) {
        // The event is tracked before startOrderActivity runs, so it is recorded even when the
        // upgrade screen replaces the feedback screen.
        Event event = new Event();
        event.object = "Order Feedback";
        event.action = "Add Initiated";
        event.objectContext = new JsonBuilder().put("Order Uuid", orderUuid);
        event.actionContext = new JsonBuilder().put("Action Source", orderSource);
        PelManager.instance.trackEvent(event);
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("order_uuid", orderUuid);
        intent.putExtra("arg_show_rating_page", showRatingPage);
        startOrderActivity(context, intent);
    }

    /**
     * Opens the serviceability screen with no wrapped Intent. The uuid and uhid are attached only
     * when the uuid is non-empty.
     */
    public static void startOrder(Context context, String orderUuid, String subscriptionUhid) {
        boolean upgradeStarted;
        if (context != null && isUpgradeRequired(context)) {
            context.startActivity(new Intent(context, OrderUpgradeActivity.class));
            upgradeStarted = true;
        } else {
            upgradeStarted = false;
        }

        if (!upgradeStarted) {
            Intent intent = new Intent(context, OrderServiceabilityActivity.class);
            if (!TextUtils.isEmpty(orderUuid)) {
                intent.putExtra("order_uuid", orderUuid);
                intent.putExtra("subscription_uhid", subscriptionUhid);
            }

            context.startActivity(intent);
        }

    }

    /**
     * When an upgrade is required, the upgrade screen is started and the given Intent is dropped.
     * Because of this, an upgrade Intent returned by generateRoute never opens twice. A null
     * Intent starts nothing unless the upgrade screen is shown.
     */
    public static void startOrderActivity(Context context, Intent intent) {

        boolean isUpgradeRequired;
        if (context != null && isUpgradeRequired(context)) {
            context.startActivity(new Intent(context, OrderUpgradeActivity.class));
            isUpgradeRequired = true;
        } else {
            isUpgradeRequired = false;
        }

        if (!isUpgradeRequired && intent != null) {
            context.startActivity(intent);
        }
    }

    public static void startOrderDetailsActivity(Context context, String orderUuid) {
        // Passes an empty subscription uhid.
        startOrderActivity(context, OrderTrackIntermediateActivity.newInstance(context, orderUuid, ""));
    }

    public static void startReOrderFlow(Context context, String orderUuid, String subscriptionUhid, String orderSource) {
        // With a saved address, the cart opens directly without the serviceability wrapper.
        // Otherwise startOrder sends the user through the serviceability screen.
        if (OrderUtils.isAddressAvailable(context)) {
            Intent cartIntent = new Intent(context, DrugCartActivity.class);
            Bundle bundle = new Bundle();
            cartIntent.putExtra("order_uuid", orderUuid);
            cartIntent.putExtra("subscription_uhid", subscriptionUhid);
            // order_source goes through a bundle while the other values are direct extras;
            // putExtras merges them into the same extras.
            bundle.putString("order_source", orderSource);
            cartIntent.putExtras(bundle);
            // The source is also persisted before launching, so later screens can read it from
            // preferences.
            new OrderPreferences(context).setOrderSource(orderSource);
            startOrderActivity(context, cartIntent);
        } else {
            startOrder(context, orderUuid, subscriptionUhid);
        }

    }

    public static void startReferralShareActivity(Context context, Bundle bundle) {
        Event event = new Event();
        event.object = "Order Referral";
        event.action = "Initiated";
        event.actionContext = new JsonBuilder().put("Action Source", "todo");
        PelManager.instance.trackEvent(event);
        Intent intent = new Intent(context, ReferralShareActivity.class);
        intent.putExtra("referral_share_bundle", bundle);
        startOrderActivity(context, intent);
    }

    public static void uploadImagesForOrder(Context context,
                                            String orderUuid, @NonNls String orderSource, @Nullable Order order) {
        Event event = new Event();
        event.object = "Order Add Rx";
        event.action = "Initiated";
        JsonBuilder json = new JsonBuilder().put("Action Source", orderSource);
        Intent intent = new Intent(context, OrderFlowActivity.class);

        // The order type and the prescription flag are added only for a non-null order marked as a
        // prescription upload order.
        if (order != null && order.isPrescriptionUploadOrder) {
            json.put("Order Type", "Upload Prescription");
            intent.putExtra("is_prescription_upload_order", true);
        }

        event.actionContext = json;
        PelManager.instance.trackEvent(event);
        intent.putExtra("bundle_step", 1);
        intent.putExtra("upload_type", 2);
        intent.putExtra("order_uuid", orderUuid);
        startOrderActivity(context, intent);
    }

    public final Intent generateRoute(String uri, @NonNull Context context) {

        Intent intent = null;
        // When ordering is disabled, the launcher Intent wins over the upgrade check, and both win
        // over any route matching.
        if (!OrderUtils.isOrderEnabled(context)) {
            intent = OrderApplication.instance.getHomeNavigator().getLauncherIntent(context);
        } else if (isUpgradeRequired(context)) {
            intent = new Intent(context, OrderUpgradeActivity.class);
        }

        if (intent != null) {
            return intent;
        }

        // Drop the "Priridex://order" prefix, keeping the leading slash of the route
        String path = uri.substring(16);
        String finalRoute = "";

        // An empty path leaves finalRoute as "", which falls to the default case.
        if (!TextUtils.isEmpty(path)) {

            // matches() needs the whole path, and no two patterns accept the same string, so the
            // HashMap's unordered iteration still finds at most one key.
            for (Object item : routePatterns.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (((Pattern) entry.getValue()).matcher(path).matches()) {
                    finalRoute = (String) entry.getKey();
                    break;
                }
            }
        }

        Intent resultIntent;
        // The switch compares the matched regex source text, so each case label must equal its map
        // key exactly. Matched keys without a case, such as "/home", "/search", "/drug_search" and
        // "/track", go to default.
        switch (finalRoute) {
            case "/search/[^\\/]*": {
                resultIntent = getSearchIntent(context, "");
                resultIntent.putExtra("is_from_deeplink", true);
                // Example: "/search/" matches with an empty segment, and stripRoutePrefix then
                // returns "", giving an empty search term.
                resultIntent.putExtra("extra_search_term", stripRoutePrefix(path, "/search"));
                Intent serviceabilityIntent = new Intent(context, OrderServiceabilityActivity.class);
                serviceabilityIntent.putExtra("serviceability_intent", resultIntent);
                serviceabilityIntent.putExtra("is_from_deeplink", true);
                return serviceabilityIntent;
            }
            case "/drug_search/[^\\/]*":
                resultIntent = new Intent(context, DrugCartActivity.class);
                // The segment after "/drug_search/" is passed to the cart as an order uuid.
                String orderUuid = stripRoutePrefix(path, "/drug_search");
                resultIntent.putExtra("is_from_deeplink", true);
                resultIntent.putExtra("order_uuid", orderUuid);
                intent = new Intent(context, OrderServiceabilityActivity.class);
                intent.putExtra("serviceability_intent", resultIntent);
                intent.putExtra("is_from_deeplink", true);
                return intent;
            // Track and order details routes open the same screen, each with the segment as the
            // order uuid and an empty uhid.
            case "/track/[^\\/]*":
                resultIntent = OrderTrackIntermediateActivity.newInstance(context, stripRoutePrefix(path, "/track"), "");
                resultIntent.putExtra("is_from_deeplink", true);
                return resultIntent;
            case "/order_details/[^\\/]*":
                resultIntent = OrderTrackIntermediateActivity.newInstance(context, stripRoutePrefix(path, "/order_details"), "");
                resultIntent.putExtra("is_from_deeplink", true);
                return resultIntent;
            case "/subscriptions":
                resultIntent = new Intent(context, ActiveRefillsActivity.class);
                resultIntent.putExtra("is_from_deeplink", true);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return resultIntent;
            case "/home/referral":
                resultIntent = new Intent(context, ReferralShareActivity.class);
                resultIntent.putExtra("is_from_deeplink", true);
                return resultIntent;
            case "/todo":
                // Unlike the other routes, this Intent gets no is_from_deeplink extra.
                return getTodoIntent(context);
            case "/my_orders":
                resultIntent = new Intent(context, MyOrdersActivity.class);
                resultIntent.putExtra("is_from_deeplink", true);
                return resultIntent;
            default: {
                // Unmatched and unhandled paths open the search screen with an empty term, inside
                // the serviceability wrapper.
                resultIntent = getSearchIntent(context, "");
                resultIntent.putExtra("is_from_deeplink", true);
                intent = new Intent(context, OrderServiceabilityActivity.class);
                intent.putExtra("serviceability_intent", resultIntent);
                intent.putExtra("is_from_deeplink", true);
                return intent;
            }

        }
    }
}
