// Stand-in for the payments SDK (in.dortarix hypersdk), which Maven Central does not serve.
package in.dortarix.hypersdk.data;

/** Lets an event handler answer the SDK. */
public interface DortarixResponseHandler {
    void onResponse(String response);

    void onError(String error);
}
