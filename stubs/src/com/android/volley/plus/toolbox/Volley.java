// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.toolbox;

import android.content.Context;

import com.android.volley.Cache;
import com.android.volley.plus.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Builds started request queues over the served Volley. */
public class Volley {

    private static final String DEFAULT_CACHE_DIR = "volley";

    /**
     * A started queue whose responses are cached on disk under the app's cache dir.
     *
     * @param stack the HTTP stack to use, or null for HttpURLConnection
     */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack) {
        File cacheDir = new File(context.getCacheDir(), DEFAULT_CACHE_DIR);
        return newRequestQueue(context, stack, new DiskBasedCache(cacheDir));
    }

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

    /** A started queue with the given response cache. */
    public static RequestQueue newRequestQueue(Context context, HttpStack stack, Cache cache) {
        com.android.volley.RequestQueue queue = new com.android.volley.RequestQueue(cache,
                new BasicNetwork(new BridgeStack(context.getApplicationContext(), stack)));
        queue.start();
        return new RequestQueue(queue);
    }
}
