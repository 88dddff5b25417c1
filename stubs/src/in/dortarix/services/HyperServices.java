// Stand-in for the payments SDK (in.dortarix hypersdk/services), which Maven Central does not
// serve. Without the SDK and its servers no payment can be made: initiate succeeds, and every
// process request completes with a cancelled, not-paid result. Only a test can make one payment
// succeed (chargeNextPayment): the stand-in then plays the gateway, reports the charge to the
// backend (the stub server's gateway notice) and answers CHARGED if the backend accepted it.
package in.dortarix.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class HyperServices {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity activity;
    private HyperPaymentsCallback callback;
    private boolean initialised;

    /** The amount the next payment is charged, set only by a test; null: nothing is charged. */
    private static volatile String testChargeAmount;

    /**
     * For tests only: the next payment request is charged this amount through the backend's
     * gateway notice; the backend accepts it only if it matches what the order still owes.
     */
    public static void chargeNextPayment(String amount) {
        testChargeAmount = amount;
    }

    public HyperServices(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Nothing to download ahead of time. */
    public static void preFetch(Context context, JSONObject payload) {
    }

    public void initiate(FragmentActivity activity, JSONObject initiatePayload, HyperPaymentsCallback callback) {
        this.activity = activity;
        this.callback = callback;
        initialised = true;
        JSONObject result = new JSONObject();
        try {
            result.put("event", "initiate_result");
            result.put("requestId", initiatePayload.optString("requestId"));
            result.put("service", initiatePayload.optString("service"));
            result.put("payload", new JSONObject().put("status", "success"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(result);
    }

    public boolean isInitialised() {
        return initialised;
    }

    /** Answers the request with a cancelled result: nothing is charged. */
    public void process(FragmentActivity activity, JSONObject processPayload) {
        this.activity = activity;
        if (!initialised) {
            throw new IllegalStateException("process called before initiate");
        }
        JSONObject request = processPayload.optJSONObject("payload");
        final String amount = testChargeAmount;
        if (amount != null && isPayment(request)) {
            testChargeAmount = null;
            chargeThroughBackend(processPayload, request, amount);
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("event", "process_result");
            result.put("requestId", processPayload.optString("requestId"));
            result.put("service", processPayload.optString("service"));
            result.put("error", true);
            result.put("errorCode", "USER_ABORTED");
            result.put("errorMessage", "Payment not made: the payments SDK is not available");
            JSONObject payload = new JSONObject();
            payload.put("action", request == null ? "" : request.optString("action"));
            payload.put("status", "user_aborted");
            result.put("payload", payload);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send(result);
    }

    /** A payment (not a lookup such as the UPI app list or a wallet action). */
    private static boolean isPayment(JSONObject request) {
        if (request == null || request.optString("orderId").isEmpty() || request.optBoolean("getAvailableApps")) {
            return false;
        }
        String action = request.optString("action");
        return !action.equals("eligibility") && !action.equals("createWallet")
                && !action.equals("refreshWalletBalances") && !action.equals("linkWallet");
    }

    /** Reports the charge to the backend off the main thread and answers with its verdict. */
    private void chargeThroughBackend(final JSONObject processPayload, final JSONObject request, final String amount) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean charged = postCharge(request.optString("orderId"), amount);
                JSONObject result = new JSONObject();
                try {
                    result.put("event", "process_result");
                    result.put("requestId", processPayload.optString("requestId"));
                    result.put("service", processPayload.optString("service"));
                    result.put("error", !charged);
                    JSONObject payload = new JSONObject();
                    payload.put("action", request.optString("action"));
                    payload.put("orderId", request.optString("orderId"));
                    if (charged) {
                        payload.put("status", "CHARGED");
                    } else {
                        result.put("errorCode", "AUTHORIZATION_FAILED");
                        result.put("errorMessage", "Payment not made: the charge was refused");
                        payload.put("status", "authorization_failed");
                    }
                    result.put("payload", payload);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                send(result);
            }
        }, "gateway-stand-in").start();
    }

    private static boolean postCharge(String orderId, String amount) {
        String backend = System.getProperty("priridex.backend", "");
        if (backend.isEmpty()) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend + "/stub-gateway/charge").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String form = "orderId=" + URLEncoder.encode(orderId, "UTF-8") + "&amount=" + URLEncoder.encode(amount, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            return status == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private void send(final JSONObject event) {
        final HyperPaymentsCallback target = callback;
        if (target == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onEvent(event, null);
            }
        });
    }

    /** No SDK screen is open, so back is never handled here. */
    public boolean onBackPressed() {
        return false;
    }

    public void resetActivity(FragmentActivity activity) {
        this.activity = activity;
    }
}
