// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.error;

/** Error: the connection or read timed out. */
public class TimeoutError extends VolleyError {

    public TimeoutError() {
    }

    public TimeoutError(Throwable cause) {
        super(cause);
    }
}
