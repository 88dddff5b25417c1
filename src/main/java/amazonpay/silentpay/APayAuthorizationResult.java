/*
 * Wraps an authorization status and rebuilds one from an Intent's extras, yielding null when the
 * status extra is absent or cannot be read.
 */
package amazonpay.silentpay;

import android.content.Intent;

/**
 * Encapsulates the result returned by the web authorization for amazon pay. 
 *
 */
public class APayAuthorizationResult {
    public Status status;

    /**
     * AMAZON PAY authorization result statuses that can be returned.
     */
    public static enum Status {
        SUCCESS,
        FAILURE,
        CANCELLED,
    }
    
    public APayAuthorizationResult(Status status) {
        this.status = status;
     }
    
    public static APayAuthorizationResult fromIntent(Intent intent){
        try
        {
            // A null intent throws NullPointerException here, which the catch turns into a logged
            // failure and a null result.
            if (intent.getExtras() != null && intent.getExtras().containsKey("AUTH_STATUS")) {
                // A non-Status value makes this cast throw ClassCastException, handled below.
                Status status = (Status) intent.getExtras().getSerializable("AUTH_STATUS");
                return new APayAuthorizationResult(status);
            }
           
            return null;
            
        }
        catch(Exception e)
        {
            // Failures are logged and counted as a parsing-failure metric, then fall through to
            // return null.
            ErrorLogger.error("APayAuthResult", "Error while reading authorization result", e);
            MetricsRecorder.record(AuthorizationMetrics.Event.AUTHORIZE_RESPONSE_PARSING_FAILED);
        }
        return null;
    }
}
