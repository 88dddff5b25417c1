// Stand-in for the payments SDK (in.dortarix hypersdk), which Maven Central does not serve.
package in.dortarix.hypersdk.ui;

import in.dortarix.hypersdk.data.DortarixResponseHandler;

import org.json.JSONObject;

/** Receives the SDK's events (initiate_result, process_result, show_loader...). */
public interface HyperPaymentsCallback {
    void onEvent(JSONObject data, DortarixResponseHandler handler);
}
