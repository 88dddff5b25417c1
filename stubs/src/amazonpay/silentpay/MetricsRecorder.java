// Stand-in for the Amazon Pay SDK (amazonpay.silentpay), which Maven Central does not serve.
package amazonpay.silentpay;

import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

/** Counts authorization events (kept in memory and logged). */
public class MetricsRecorder {

    private static final Map<AuthorizationMetrics.Event, Integer> COUNTS =
            new EnumMap<>(AuthorizationMetrics.Event.class);

    public static synchronized void record(AuthorizationMetrics.Event event) {
        Integer count = COUNTS.get(event);
        COUNTS.put(event, count == null ? 1 : count + 1);
        Log.d("APayMetrics", event + " x" + COUNTS.get(event));
    }
}
