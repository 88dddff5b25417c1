// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.error;

import com.android.volley.plus.NetworkResponse;

/** Error: the server answered with an error status. */
public class ServerError extends VolleyError {

    public ServerError() {
    }

    public ServerError(NetworkResponse response) {
        super(response);
    }

    public ServerError(Throwable cause) {
        super(cause);
    }

    public ServerError(NetworkResponse response, Throwable cause) {
        super(response, cause);
    }
}
