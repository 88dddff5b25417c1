// Stand-in for the Amazon Pay SDK (amazonpay.silentpay), which Maven Central does not serve.
package amazonpay.silentpay;

/** Authorization events that MetricsRecorder counts. */
public class AuthorizationMetrics {

    public enum Event {
        AUTHORIZE_RESPONSE_PARSING_FAILED
    }
}
