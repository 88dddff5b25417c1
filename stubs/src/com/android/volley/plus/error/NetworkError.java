// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.error;

import com.android.volley.plus.NetworkResponse;

/** Error: the connection failed. */
public class NetworkError extends VolleyError {

    public NetworkError() {
    }

    public NetworkError(NetworkResponse response) {
        super(response);
    }

    public NetworkError(Throwable cause) {
        super(cause);
    }

    public NetworkError(NetworkResponse response, Throwable cause) {
        super(response, cause);
    }
}
