// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.error;

import com.android.volley.plus.NetworkResponse;

/** Error: no connection could be made. */
public class NoConnectionError extends NetworkError {

    public NoConnectionError() {
    }

    public NoConnectionError(NetworkResponse response) {
        super(response);
    }

    public NoConnectionError(Throwable cause) {
        super(cause);
    }

    public NoConnectionError(NetworkResponse response, Throwable cause) {
        super(response, cause);
    }
}
