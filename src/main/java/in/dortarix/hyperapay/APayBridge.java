/*
 * Exposes Amazon Pay operations to a web view through JavaScript-callable methods, each of which
 * reports its outcome by invoking a named callback in that web view rather than returning it. The
 * SDK check depends on the API-key asset check and on touching an SDK class. Linking opens the
 * Amazon authorization flow in a black-toolbar Custom Tab and hands the code verifier back to the
 * page. Charging registers a receiver and a listener for the result before starting the Amazon Pay
 * charge, and it unregisters them on every failure path and in terminate.
 */
package in.dortarix.hyperapay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.webkit.JavascriptInterface;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.apay.hardened.external.AmazonPayManager;
import com.amazon.apay.hardened.external.model.APayRequestContext;
import com.amazon.identity.auth.device.AuthError;

import in.dortarix.hyper.bridge.HyperBridge;
import in.dortarix.hyper.core.BridgeComponents;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class APayBridge extends HyperBridge {
    /**
     * Callback name saved by linkAmazonPay, used later by duiAmazonLinkStatus and by
     * linkAmazonPay's own error path, so each new link call replaces the target of both.
     */
    private String amazonLinkCallback = "";
    private static final String LOG_TAG = APayBridge.class.getSimpleName();

    public APayBridge(BridgeComponents bridgeComponents) {
        super(bridgeComponents);
    }

    /**
     * Lists only the root of the app's assets, so the method returns true only when api_key.txt
     * sits at the top level; an IOException is logged and reported as false.
     */
    @JavascriptInterface
    public boolean checkAmazonApiKey() {
        try {
            List<String> files = Arrays.asList(bridgeComponents.getContext().getResources().getAssets().list(""));
            return (files.contains("api_key.txt"));
        } catch (IOException e) {
            bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call","external_sdk", "amazon_utils", "Check Api Key Exception", e);
            return false;
        }
    }

    /**
     * Returns false when the key asset is missing; otherwise it returns true once the Amazon SDK
     * field read completes, and false if that read throws an Exception.
     */
    @JavascriptInterface
    public boolean checkAmazonSdk() {
        boolean apiKeyCheck = checkAmazonApiKey();
        if (apiKeyCheck) {
            try {
                // Touches an SDK class to confirm the Amazon SDK is on the classpath
                String temp = AuthError.AUTH_ERROR_EXECEPTION;
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        // apiKeyCheck is always false at this point, so the method returns false when the key
        // asset is absent.
        return apiKeyCheck;
    }

    /**
     * Callback form of the SDK check, which sends the result to the page as the text "true" or
     * "false".
     */
    @JavascriptInterface
    public void checkAmazonSdk(final String callback) {
        bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, String.valueOf(checkAmazonSdk()));
    }

    /**
     * Forwards a status string from the page to the callback stored by the most recent
     * linkAmazonPay call.
     */
    @JavascriptInterface
    public void duiAmazonLinkStatus(String status) {
        bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(amazonLinkCallback, status);
    }

    /**
     * The code verifier is created before the activity check, and on success it is the value the
     * page receives; a null activity sends a plain message to callback instead.
     */
    @JavascriptInterface
    public void linkAmazonPay(String merchantId, String duiAmazonCallback,  String callback) {
        amazonLinkCallback = duiAmazonCallback;
        String codeVerifier = APayUtils.getCodeVerifier();
        final CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(Color.BLACK)
                .build();
        final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        final CustomTabsIntent customTabIntent = builder.setDefaultColorSchemeParams(colorSchemeParams).build();
        Activity context = bridgeComponents.getActivity();
        if(context == null) {
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, "Activity Context is null");
            return;
        }
        try {
            JSONObject linkAmazonPayObject = new JSONObject();
            linkAmazonPayObject.put("method", "linkAmazonPay");
            linkAmazonPayObject.put("seller_id", merchantId);
            bridgeComponents.getTrackerInterface().trackLifecycle("hypersdk", "info", "third_party_sdk", "amazon_utils", linkAmazonPayObject.toString());
            // The authorization intent carries a challenge derived from codeVerifier, so the page
            // must keep the verifier that is returned below for the matching later step.
            Intent customTabLogin = AmazonPayManager.getAuthorizationIntent(APayRequestContext.create(context, merchantId, customTabIntent), APayUtils.generateCodeChallenge(codeVerifier));
            // The Custom Tab login is started through the fragment hooks with request code 111
            // before callback fires, so the page learns the verifier only after the launch
            // succeeds.
            bridgeComponents.getFragmentHooks().startActivityForResult(customTabLogin, 111,null);
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback, codeVerifier);
        } catch (Exception e) {
            bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call","external_sdk", "amazon_utils", "Error linking amazon pay", e);
            // Failures are sent to the stored link-status callback, not to callback, so the page
            // gets the exception text on the same channel as link status updates.
            bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(amazonLinkCallback, e.toString());
        }
    }

    /**
     * The receiver and the result listener must be set up before the charge starts; every early
     * exit and failure unregisters the receiver so it does not stay registered.
     */
    @JavascriptInterface
    public void amazonPayProcessCharge(final String processPayload, String merchantId, final String callback){
        try {
            bridgeComponents.getReceiverInterface().registerReceiver("amazonpay-result");
            // Maps the fixed listener key to this call's callback, so a later charge call replaces
            // the earlier callback.
            bridgeComponents.getReceiverInterface().addToListenerMap("amazonpay-result-cb",callback);
            Intent completionIntent = new Intent(bridgeComponents.getActivity(), CompletionActivity.class);
            completionIntent.putExtra("action", "COMPLETION");
            Intent cancelIntent = new Intent(bridgeComponents.getActivity(), CompletionActivity.class);
            cancelIntent.putExtra("action", "CANCEL");
            // From Android 12 (API 31) on, a PendingIntent needs an explicit mutability flag, and
            // FLAG_MUTABLE is used; older versions pass 0.
            int flag = 0;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                flag = PendingIntent.FLAG_MUTABLE;
            }
            Activity context = bridgeComponents.getActivity();
            // Without an activity no charge is attempted; the page receives an empty JSON object
            // "{}".
            if(context == null) {
                bridgeComponents.getReceiverInterface().unRegisterReceiver();
                bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback,"{}");
                return;
            }
            // Different request codes, 0 and 1, keep these two PendingIntents distinct, because
            // extras do not count when Android matches PendingIntents and both target
            // CompletionActivity.
            PendingIntent completionActivityPending = PendingIntent.getActivity(bridgeComponents.getContext(), 0 , completionIntent, flag);
            PendingIntent cancelActivityPending = PendingIntent.getActivity(bridgeComponents.getContext(), 1, cancelIntent, flag);
            final CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(Color.BLACK)
                    .build();
            final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            final CustomTabsIntent customTabIntent = builder.setDefaultColorSchemeParams(colorSchemeParams).build();
            JSONObject chargeAmazonPayObject = new JSONObject();
            chargeAmazonPayObject.put("method", "amazonPayProcessCharge");
            chargeAmazonPayObject.put("url", processPayload);
            chargeAmazonPayObject.put("seller_id", merchantId);
            bridgeComponents.getTrackerInterface().trackLifecycle("hypersdk", "info", "third_party_sdk", "amazon_utils", chargeAmazonPayObject.toString());
            // Both PendingIntents are handed to the SDK: one tagged COMPLETION and one tagged
            // CANCEL, each opening CompletionActivity with its action extra.
            AmazonPayManager.charge(APayRequestContext.create(context, merchantId, completionActivityPending,cancelActivityPending, customTabIntent), processPayload);
        }
        catch (Exception e) {
            bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call","external_sdk", "amazon_utils", "Process Charge Exception", e);
            bridgeComponents.getReceiverInterface().unRegisterReceiver();
            try{
                // On failure the page gets a result with the same five keys as a real one, all
                // blank, so it can parse a single shape.
                JSONObject result = new JSONObject();
                result.put("signature","");
                result.put("status","");
                result.put("transactionId","");
                result.put("verificationOperationName","");
                result.put("verificationParameters","");
                bridgeComponents.getCallbackInvoker().invokeCallbackInDUIWebview(callback,result.toString());
            }catch(Exception jsonException){
                bridgeComponents.getTrackerInterface().trackAndLogException(LOG_TAG, "api_call","external_sdk", "amazon_utils", "JSON Exception", jsonException);
            }
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Releases the receiver registered by amazonPayProcessCharge; reset leaves all state,
     * including amazonLinkCallback, untouched.
     */
    @Override
    public void terminate() {
        bridgeComponents.getReceiverInterface().unRegisterReceiver();
    }

}
