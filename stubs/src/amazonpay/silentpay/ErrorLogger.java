// Stand-in for the Amazon Pay SDK (amazonpay.silentpay), which Maven Central does not serve.
package amazonpay.silentpay;

import android.util.Log;

/** Writes SDK errors to the log. */
public class ErrorLogger {

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
