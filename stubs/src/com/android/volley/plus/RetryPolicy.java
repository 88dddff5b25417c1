// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

/** Timeout and retry rules of a request; Volley applies them. */
public interface RetryPolicy extends com.android.volley.RetryPolicy {
}
