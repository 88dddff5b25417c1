// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.toolbox;

import android.content.Context;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;
import java.io.UnsupportedEncodingException;

/** Builds RequestTickles, the synchronous form of a request queue. */
public class VolleyTickle {

    private static final String DEFAULT_CACHE_DIR = "volley_tickle";

    /**
     * @param stack the HTTP stack to use, or null for HttpURLConnection
     */
    public static RequestTickle newRequestTickle(Context context, HttpStack stack) {
        Context appContext = context.getApplicationContext();
        File cacheDir = new File(appContext.getCacheDir(), DEFAULT_CACHE_DIR);
        return new RequestTickle(new DiskBasedCache(cacheDir),
                new BasicNetwork(new BridgeStack(appContext, stack)));
    }

    public static RequestTickle newRequestTickle(Context context) {
        return newRequestTickle(context, null);
    }

    /** The reply body as text, in the charset its headers name (ISO-8859-1 when none). */
    public static String parseResponse(NetworkResponse response) {
        if (response == null || response.data == null) {
            return null;
        }
        try {
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            return new String(response.data);
        }
    }
}
