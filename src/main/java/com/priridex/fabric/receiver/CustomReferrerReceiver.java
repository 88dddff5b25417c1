/*
 * Reads the store's install referrer once and turns it into a pending deep link and stored
 * preferences. checkInstallReferrer returns at once if "is_referrer_checked" is set. Otherwise it
 * opens an InstallReferrerClient connection on the network executor. On an OK response the
 * listener builds an app-link URL with the referrer as its query, resolves it through
 * DeferredDeeplinkHelper, registers any result and stores it, and then parses the raw referrer
 * with processReferrerParams. The checked flag is set only on the OK path, so any other response
 * leaves the check to run again on the next call.
 */
package com.priridex.fabric.receiver;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.priridex.fabric.R;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.deeplink.DeferredDeeplinkHelper;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.inject.Inject;

public final class CustomReferrerReceiver {
    public static final String TAG = "Custom_Install_Referrer";

    /**
     * Lookup keys for the referrer map; the map's keys are lower-cased, so each is lower-cased
     * before use, for example "docId" becomes "docid".
     */
    public static final String DOCTOR_ID = "docId";
    public static final String PRACTICE_DOCTOR_ID = "pdocId";
    public static final String REFERRER_CODE = "referrer_code";
    public static final String PRODUCT_TYPE = "product";

    public final Context appContext;
    public final PreferenceUtils preferenceUtils;
    public final DeepLinkRegistry deepLinkRegistry;
    public final DeferredDeeplinkHelper deferredDeeplinkHelper;
    public final BaseSchedulerProvider schedulerProvider;

    @Inject
    public CustomReferrerReceiver(@ApplicationContext Context context,
                                   PreferenceUtils preferenceUtils,
                                   DeepLinkRegistry deepLinkRegistry,
                                   DeferredDeeplinkHelper deferredDeeplinkHelper,
                                   BaseSchedulerProvider schedulerProvider) {
        appContext = context;
        this.preferenceUtils =  preferenceUtils;
        this.deepLinkRegistry = deepLinkRegistry;
        this.deferredDeeplinkHelper = deferredDeeplinkHelper;
        this.schedulerProvider = schedulerProvider;
    }

    public final void checkInstallReferrer() {
        // Once an OK response has set this flag, every later call does nothing.
        if (preferenceUtils.getBooleanPreference("is_referrer_checked")) {
            return;
        }

        // The connection is opened off the calling thread; parsing and preference writes happen
        // later in the listener callback.
        schedulerProvider.network().execute(() -> {
            InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(appContext).build();
            // The listener holds the client so that it can read the referrer and close the
            // connection itself.
            referrerClient.startConnection(new InstallReferrerListener(referrerClient, appContext));
        });
    }

    public final class InstallReferrerListener implements InstallReferrerStateListener {
        public final InstallReferrerClient referrerClient;
        public final Context context;

        public InstallReferrerListener(InstallReferrerClient referrerClient, Context context) {
            this.referrerClient = referrerClient;
            this.context = context;
        }

        @Override
        public final void onInstallReferrerSetupFinished(int responseCode) {
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    // Connection established.
                    try {

                        // A missing or empty referrer skips all parsing, but the checked flag
                        // below is still set.
                        if (referrerClient.getInstallReferrer() != null &&
                                !TextUtils.isEmpty(referrerClient.getInstallReferrer()
                                        .getInstallReferrer())) {

                            // Extract install referrer
                            String installReferrer = referrerClient.getInstallReferrer()
                                    .getInstallReferrer();

                            // Create the OneLink deferred deeplink url, with the referral param.
                            // Try and resolve if the apps deeplink Registry for a known deeplink
                            // pattern.

                            String onelinkAppUrl = context.getString(R.string.app_link_scheme) +
                                    "://" +
                                    context.getString(R.string.app_link_host) +
                                    "?" + installReferrer;
                            String deepLinkUrl =
                                    deferredDeeplinkHelper.getDeferredLink(onelinkAppUrl);

                            // Try to set the url
                            if (!TextUtils.isEmpty(deepLinkUrl)) {
                                // Only a non-empty resolution is registered, but the value is
                                // persisted below even when empty.
                                deepLinkRegistry.setDeepLink(deepLinkUrl);
                            }

                            // Persist the OneLink Url for future reference
                            preferenceUtils.set("onelink_deeplink_url", deepLinkUrl);

                            // Process the old style referrer code
                            processReferrerParams(context, installReferrer);
                        }

                    } catch (RemoteException e) {
                        LogUtils.logException(e);
                    }

                    // Runs after the try block, so a RemoteException still marks the check as done
                    // and the read is not retried.
                    preferenceUtils.set("is_referrer_checked", true);
                    break;
            }

            // Runs for every response code, including failures, and closes only a client that
            // reports it is ready.
            if (referrerClient.isReady()) {
                referrerClient.endConnection();
            }
        }

        /**
         * No reconnection happens here; because the checked flag stays unset, a later
         * checkInstallReferrer call starts a new client.
         */
        @Override
        public final void onInstallReferrerServiceDisconnected() {
            // Try to restart the connection on the
            // next request to refer code
        }
    }

    @Deprecated
    public final void processReferrerParams(Context context, String referrerUrl) {
        String decodedReferrerUrl;

        try {
            // A malformed percent escape raises IllegalArgumentException, which is logged, and the
            // method returns without parsing.
            decodedReferrerUrl = URLDecoder.decode(referrerUrl, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            decodedReferrerUrl = null;
            LogUtils.logException(e);
        }

        if (decodedReferrerUrl == null) {
            return;
        }

        // After decoding, both '@' and '&' separate pairs; for example
        // product%3Dorder%40referrercode%3DX becomes product=order&referrercode=X.
        decodedReferrerUrl = decodedReferrerUrl.replace("@", "&");
        Double maxDistance = Utils.MAX_DISTANCE;
        String referrerParams[] = decodedReferrerUrl.split("&");
        String param[];

        HashMap<String, String> referrerMap = new HashMap<>();
        for (String referrerParam : referrerParams) {
            // Pieces without exactly one '=' are dropped, such as "flag" or "a=b=c". Keys are
            // lower-cased and values are kept as given, and a later duplicate key overwrites an
            // earlier one.
            param = referrerParam.split("=");
            if (param.length == 2) {
                referrerMap.put(param[0].toLowerCase(), param[1]);
            }
        }
        referrerMap.toString();


        // A present product selects the coupon or product handling; without it, only the share-URL
        // and doctor-referral keys are read.
        String productType = referrerMap.get(PRODUCT_TYPE.toLowerCase());
        if (!TextUtils.isEmpty(productType)) {
            String centralReferralPresent = referrerMap.get("centralReferral".toLowerCase());
            // The centralReferral value must equal "true" ignoring case; any other value falls
            // through to the product switch.
            if (!TextUtils.isEmpty(centralReferralPresent) &&
                    Boolean.toString(true).equalsIgnoreCase(centralReferralPresent)) {
                String code = referrerMap.get("referrercode".toLowerCase());
                String discount = referrerMap.get("discount");
                String centralReferral = referrerMap.get("centralReferral".toLowerCase());
                // All three values must be non-empty. The same code is stored under three coupon
                // keys, and the centralReferral value itself goes into central_referrer_code.
                if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(discount) && !TextUtils.isEmpty(centralReferral)) {

                    preferenceUtils.set("coupon_code", code);
                    preferenceUtils.set("consult_coupon_code", code);
                    preferenceUtils.set("central_coupon_code", code);
                    preferenceUtils.set("referee_discount_percentage", discount);
                    preferenceUtils.set("central_referrer_code", centralReferral);
                }
            } else {
                preferenceUtils.set("is_referrer_received", true);

                // The match is case-sensitive, so a product of "phr" sets is_referrer_received but
                // stores no product.
                switch (productType) {
                    case "PHR":
                        preferenceUtils.set("product", "PHR");
                        String onelinkKey = referrerMap.get("ls");
                        if (!TextUtils.isEmpty(onelinkKey)) {
                            preferenceUtils.set("referrer_code", onelinkKey);
                        }
                        break;
                    case "order":
                        preferenceUtils.set("product", "order");
                        String referrerCode = referrerMap.get("referrercode".toLowerCase());
                        if (!TextUtils.isEmpty(referrerCode)) {
                            preferenceUtils.set("coupon_code", referrerCode);
                        }
                        String dl = referrerMap.get("dl".toLowerCase());
                        if (!TextUtils.isEmpty(dl)) {
                            preferenceUtils.set("referrer_dl_value", dl);
                        }
                        break;
                    case "consult":
                        preferenceUtils.set("product", "consult");
                        break;
                }
            }

        } else {
            // The share URL is stored on its own, whether or not the doctor ids below are present.
            String referrerShareUrl = referrerMap.get("share_url".toLowerCase());
            if (!TextUtils.isEmpty(referrerShareUrl)) {
                preferenceUtils.set("install_referrer_share_url",
                        referrerShareUrl);
            }

            String installReferrerDocId = referrerMap.get(DOCTOR_ID.toLowerCase());
            String pratDoctorId = referrerMap.get(PRACTICE_DOCTOR_ID.toLowerCase());
            // Both ids are required; with either one missing, nothing is marked received and no
            // task starts.
            if (!TextUtils.isEmpty(installReferrerDocId) && !TextUtils.isEmpty(pratDoctorId)) {
                preferenceUtils.set("is_referrer_received", true);
                preferenceUtils.set("referrer_doctor_id", installReferrerDocId);
                // The timestamp is stored as a string of epoch milliseconds.
                preferenceUtils.set("referrer_modified_at", String.valueOf(System.currentTimeMillis()));
                Bundle data = new Bundle();
                data.putString("doctor_id", installReferrerDocId);
                data.putString("practice_doctor_id", pratDoctorId);
                // The ids travel in the bundle to a background task, which does the rest of the
                // work.
                BackgroundTaskManager.startTask(context, "type_phr_handler",
                        "tag_insert_my_doctors", data);
            }
        }
    }
}
