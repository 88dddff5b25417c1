// Stand-in for the payments SDK (in.dortarix hypersdk/services), which Maven Central does not
// serve. Without the SDK and its servers no payment can be made: initiate succeeds, and every
// process request completes with a cancelled, not-paid result.
package in.dortarix.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import in.dortarix.hypersdk.ui.HyperPaymentsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class HyperServices {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FragmentActivity activity;
    private HyperPaymentsCallback callback;
    private boolean initialised;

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
