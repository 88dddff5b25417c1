/*
 * Builds and queues the order module's network calls for serviceability, cart lookup, credits,
 * subscriptions and promotions, and starts order placement, with each call reading its headers and
 * profile token when it is made. Most methods build a PriridexGsonRequest, attach the headers from
 * plusRepository, and hand it to the shared queue on OrderApplication. Results come back through
 * the caller's Volley listeners. placeOrder instead checks the application's slot timer, adds
 * marketing attributes to the order, and passes it to OrderService in a foreground-service Intent.
 * syncFeedbackTags runs its request synchronously and replaces the cached feedback tags and
 * remarks in the content provider.
 */
package com.priridex.fabric.module.order.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.misc.SlotCountDownTimer;
import com.priridex.fabric.module.order.model.AreaServiceableResponse;
import com.priridex.fabric.module.order.model.CartDataModel;
import com.priridex.fabric.module.order.model.FeedbackTags;
import com.priridex.fabric.module.order.model.FeedbackTagsResponse;
import com.priridex.fabric.module.order.model.OrderCredits;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PromotionalBanner;
import com.priridex.fabric.module.order.promotion.OrderPromotion;
import com.priridex.fabric.module.order.subscription.model.Subscription;
import com.priridex.fabric.module.order.subscription.model.SubscriptionSchedule;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.Map;

import javax.inject.Inject;

public final class OrderRequestHelper {

    /**
     * Application context, injected with the ApplicationContext qualifier; used to read screen
     * density, start OrderService and reach the content resolver.
     */
    public final Context context;
    /**
     * Source of the stored "profile_token" and "coupon_code" strings; each is read when a request
     * is built, so a token saved later is picked up by the next call.
     */
    public final PreferenceUtils preferenceUtils;
    public final MarketingRepository marketingRepository;
    /**
     * Supplies the extra order headers, which every request here fetches again when it is built.
     */
    public final IPlusRepository plusRepository;

    /**
     * Every argument is stored as it is passed; the Hilt factory supplies them.
     */
    @Inject
    public OrderRequestHelper(
            @ApplicationContext Context context,
            final PreferenceUtils preferenceUtils,
            final MarketingRepository marketingRepository,
            IPlusRepository plusRepository
    ) {
        this.context = context;
        this.preferenceUtils = preferenceUtils;
        this.marketingRepository = marketingRepository;
        this.plusRepository = plusRepository;
    }

    /**
     * Returns whatever is stored under "profile_token"; the requests below pass this value
     * straight through as their token.
     */
    public final String getProfileToken() {
        return preferenceUtils.getStringPreference("profile_token");
    }

    /**
     * Sends the coordinates as query params with a null token; for example, 12.97 and 77.59 become
     * latitude "12.97" and longitude "77.59" through String.valueOf.
     */
    public final void checkServiceability(
            final double latitude,
            final double longitude,
            final Response.Listener<AreaServiceableResponse> listener,
            final Response.ErrorListener errorListener
    ) {

        final Map<String, String> params = new ArrayMap<>();
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));

        // The same endpoint serves the pincode lookup below.
        final PriridexGsonRequest<AreaServiceableResponse> areaServiceable =
                new PriridexGsonRequest<>(
                        Request.Method.GET,
                        "https://orders.example/api/v1/location/serviceable",
                        AreaServiceableResponse.class,
                        null,
                        params,
                        listener,
                        errorListener
                );
        // Headers are set after construction and before queueing, so the queued request carries
        // them.
        areaServiceable.setExtraHeaders(plusRepository.getOrderHeaders());
        // The call returns at once; the result reaches listener or errorListener later through the
        // shared queue.
        OrderApplication.getInstance().addToRequestQueue(areaServiceable);
    }

    /**
     * Same endpoint and response type as checkServiceability, but the only param is "pincode", and
     * it is passed as given.
     */
    public final void checkServiceabilityWithPincode(
            final String pincode,
            final Response.Listener<AreaServiceableResponse> listener,
            final Response.ErrorListener errorListener
    ) {

        final Map<String, String> params = new ArrayMap<>();
        params.put("pincode", pincode);
        final PriridexGsonRequest<AreaServiceableResponse> areaServiceable =
                new PriridexGsonRequest<>(
                        Request.Method.GET,
                        "https://orders.example/api/v1/location/serviceable",
                        AreaServiceableResponse.class,
                        null,
                        params,
                        listener,
                        errorListener
                );
        areaServiceable.setExtraHeaders(plusRepository.getOrderHeaders());
        OrderApplication.getInstance().addToRequestQueue(areaServiceable);
    }

    /**
     * The four strings go into the query map without conversion; the response is parsed into
     * CartDataModel.
     */
    public final void getCartData(
            String queryTerm,
            String queryType,
            String latitude,
            String longitude,
            @NonNull final Response.Listener<CartDataModel> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        // The token is read once here and passed to the request, and the request is marked as
        // needing auth.
        final String mToken = getProfileToken();

        final Map<String, String> params = new ArrayMap<>();
        params.put("query_term", queryTerm);
        params.put("query_type", queryType);
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        final PriridexGsonRequest<CartDataModel> request =
                new PriridexGsonRequest<>(
                        Request.Method.GET,
                        "https://orders.example/api/v1/drugsync/by/query",
                        CartDataModel.class,
                        mToken,
                        params,
                        listener,
                        errorListener
                );
        request.setRequiresAuth(true);
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * A POST with no params map, using the constructor that takes the token but no params.
     */
    public final void getCredits(
            @NonNull final Response.Listener<OrderCredits> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        final String token = getProfileToken();
        final PriridexGsonRequest<OrderCredits> request =
                new PriridexGsonRequest<>(
                        Request.Method.POST,
                        "https://orders.example/api/v1/users/credits",
                        OrderCredits.class,
                        token,
                        listener,
                        errorListener
                );
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        request.setRequiresAuth(true);
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Uses the stored token and marks the request as needing auth, like getCredits.
     */
    public final void getNextSubscriptionSchedule(
            @NonNull final Response.Listener<SubscriptionSchedule> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        final String token = getProfileToken();
        // Built with the constructor that takes no method argument, so the default method of
        // PriridexGsonRequest applies.
        final PriridexGsonRequest<SubscriptionSchedule> request =
                new PriridexGsonRequest<>(
                        "https://orders.example/api/v1/subscriptions/nextschedule",
                        SubscriptionSchedule.class,
                        token,
                        listener,
                        errorListener
                );
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        request.setRequiresAuth(true);
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * The request carries the stored token, but this method does not call setRequiresAuth.
     */
    public final void getPromotionInfo(
            @NonNull final Response.Listener<OrderPromotion> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        final String token = getProfileToken();
        final Map<String, String> params = new ArrayMap<>();
        // The screen density string from OrderUtils and the saved coupon code are both read when
        // the call is made.
        params.put("screen_size", OrderUtils.getScreenDensity(context));
        params.put("coupon_code",
                preferenceUtils.getStringPreference("coupon_code"));
        final PriridexGsonRequest<OrderPromotion> request =
                new PriridexGsonRequest<>(
                        Request.Method.GET,
                        "https://orders.example/api/v1/promotion",
                        OrderPromotion.class,
                        token,
                        params,
                        listener,
                        errorListener
                );
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Goes to a separate banner host. bannerType is the only query param, and the request is
     * marked as needing auth.
     */
    public final void getPromotionalOffer(
            String bannerType,
            @NonNull final Response.Listener<PromotionalBanner> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        final String token = getProfileToken();
        final Map<String, String> params = new ArrayMap<>();
        params.put("banner_type", bannerType);
        final PriridexGsonRequest<PromotionalBanner> request =
                new PriridexGsonRequest<>(
                        Request.Method.GET,
                        "https://banners.example/promo_banner",
                        PromotionalBanner.class,
                        token,
                        params,
                        listener,
                        errorListener
                );
        request.setRequiresAuth(true);
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * Reads "profile_token" directly rather than through getProfileToken. The value is the same,
     * and the request uses the constructor without a method argument.
     */
    public final void getSubscriptions(
            @NonNull final Response.Listener<Subscription> listener,
            @NonNull final Response.ErrorListener errorListener
    ) {
        final String token = preferenceUtils.getStringPreference("profile_token");
        final PriridexGsonRequest<Subscription> request =
                new PriridexGsonRequest<>(
                        "https://orders.example/api/v1/subscriptions",
                        Subscription.class,
                        token,
                        listener,
                        errorListener
                );
        request.setExtraHeaders(plusRepository.getOrderHeaders());
        OrderApplication.getInstance().addToRequestQueue(request);
    }

    /**
     * The order is checked against the application-wide slot timer before anything is sent. When
     * the timer is null or finished, the receiver gets ORDER_SLOT_EXPIRED with a null bundle, and
     * no service is started.
     */
    public final void placeOrder(
            @NonNull final Orders.Order order,
            @NonNull final OrderResultReceiver resultReceiver
    ) {
        // Always place prescription order
        if (!order.isPrescriptionUploadOrder()) {
            final SlotCountDownTimer timer = OrderApplication.getInstance().getOrderSlotTimer();
            if ((timer == null) || timer.isFinished()) {
                resultReceiver.send(OrderResultReceiver.ORDER_SLOT_EXPIRED, null);
                return;
            }
        }

        final Bundle bundle = new Bundle();
        // When attributes are present they overwrite the three UTM fields on the caller's own
        // order object. When they are null, the order keeps whatever UTM values it already had.
        final MarketingAttributes marketingAttributes = marketingRepository.getTransactionAttributes();
        if (null != marketingAttributes) {
            order.mUtmCampaign = marketingAttributes.getCampaign();
            order.mUtmSource = marketingAttributes.getSource();
            order.mUtmMedium = marketingAttributes.getMedium();
        }
        // The order must be Parcelable-written after the UTM fields are set, or the service would
        // see the old values.
        bundle.putParcelable("parcel_order", order);
        bundle.putParcelable("result_receiver", resultReceiver);

        // OrderService is selected by the "com.priridex.fabric.action.PLACE_ORDER" action, reads
        // "parcel_order", and reports through "result_receiver". These keys must match on both
        // sides.
        final Intent intent = new Intent(context, OrderService.class);
        intent.putExtras(bundle);
        intent.setAction("com.priridex.fabric.action.PLACE_ORDER");
        // On newer Android versions a service started this way must enter the foreground soon
        // after it starts, which OrderService has to do itself.
        ContextCompat.startForegroundService(context, intent);
    }

    /**
     * Blocks the calling thread until the request completes, because RequestTickle.start() returns
     * the response directly instead of using listeners. That is why both listeners and the
     * response class are null.
     */
    public final void syncFeedbackTags() {
        if (context != null) {
            final String token = getProfileToken();
            Map<String, String> headers = new ArrayMap<>();
            // A single "version-v2" = "true" entry, passed in the constructor slot that the other
            // GET calls use for their query map.
            headers.put("version-v2", Boolean.TRUE.toString());
            final PriridexGsonRequest<Object> request =
                    new PriridexGsonRequest<>(
                            Request.Method.GET,
                            "https://orders.example/api/v1/feedback/tags",
                            null,
                            token,
                            headers,
                            null,
                            null
                    );
            request.setExtraHeaders(plusRepository.getOrderHeaders());
            NetworkResponse networkResponse = null;
            RequestTickle requestTickle = VolleyTickle.newRequestTickle(context, null);
            requestTickle.add(request);
            // A NullPointerException from start() is logged and swallowed. networkResponse then
            // stays null, and nothing below runs.
            try {
                networkResponse = requestTickle.start();
            } catch (NullPointerException npe) {
                LogUtils.logException(npe);
            }

            // Only an HTTP 200 leads to a cache update. Any other status, or a null response,
            // leaves the stored tags and remarks untouched.
            if ((networkResponse != null) && (networkResponse.statusCode == 200)) {
                final FeedbackTags orderFeedbackTags = new FeedbackTags();
                try {
                    final Gson gson = new Gson();
                    // The body is read as a string and mapped onto FeedbackTagsResponse, whose
                    // tags and remarks are copied into a new FeedbackTags holder.
                    final String response = VolleyTickle.parseResponse(networkResponse);
                    final FeedbackTagsResponse feedbackTagsResponse =
                            gson.fromJson(response, FeedbackTagsResponse.class);
                    orderFeedbackTags.feedbackTags = feedbackTagsResponse.tags;
                    orderFeedbackTags.remarks = feedbackTagsResponse.remarks;
                } catch (JsonSyntaxException e) {
                    LogUtils.logException(e);
                    // Returning here, before the deletes, keeps the previously cached rows when
                    // the JSON is malformed.
                    return;
                }

                // Both tables are cleared before any insert, so each successful sync is a full
                // replacement. A response with no tags or no remarks leaves that table empty.
                context.getContentResolver().delete(FeedbackTags.FeedbackTag.CONTENT_URI, null, null);
                context.getContentResolver().delete(FeedbackTags.Remarks.CONTENT_URI, null, null);

                if (orderFeedbackTags.feedbackTags != null
                        && !orderFeedbackTags.feedbackTags.isEmpty()) {
                    // One ContentValues per tag, filled from FeedbackTagColumnsNames and inserted
                    // in a single bulkInsert. Null or empty tag lists skip the insert.
                    ContentValues[] contentValues = new ContentValues[orderFeedbackTags.feedbackTags.size()];
                    for (int i = 0; i < orderFeedbackTags.feedbackTags.size(); i++) {
                        contentValues[i] = orderFeedbackTags.feedbackTags.get(i)
                                .getContentValues(FeedbackTags.FeedbackTag.FeedbackTagColumns.FeedbackTagColumnsNames);

                    }
                    context.getContentResolver().bulkInsert(FeedbackTags.FeedbackTag.CONTENT_URI, contentValues);
                }

                final Map<String, String> map = orderFeedbackTags.remarks;
                if (map != null) {
                    ContentValues[] remarksArray = null;
                    try {
                        // Each remark entry becomes one row with the key as "rating" and the value
                        // as "rating_text"; for example {"1": "Poor"} yields rating "1",
                        // rating_text "Poor". The array is sized from map.size(), and the index
                        // follows the entry iteration.
                        ContentValues[] builtRemarks = new ContentValues[map.size()];
                        int index = 0;
                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("rating", entry.getKey());
                            contentValues.put("rating_text", entry.getValue());
                            builtRemarks[index] = contentValues;
                            index++;
                        }
                        remarksArray = builtRemarks;
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                    // remarksArray stays null when building failed, so a partly filled array is
                    // never inserted.
                    if (remarksArray != null) {
                        context.getContentResolver().bulkInsert(FeedbackTags.Remarks.CONTENT_URI, remarksArray);
                    }
                }
            }
        }
    }
}
