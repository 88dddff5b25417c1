// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus;

/** Logging helpers; hands on to Volley's VolleyLog. */
public class VolleyLog {

    public static void v(String format, Object... args) {
        com.android.volley.VolleyLog.v(format, args);
    }

    public static void d(String format, Object... args) {
        com.android.volley.VolleyLog.d(format, args);
    }

    public static void e(String format, Object... args) {
        com.android.volley.VolleyLog.e(format, args);
    }

    public static void e(Throwable tr, String format, Object... args) {
        com.android.volley.VolleyLog.e(tr, format, args);
    }
}
