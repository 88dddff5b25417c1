/*
 * Observer that loads the URL and header map published by WebViewViewModel into the activity's web
 * view.
 */
package com.priridex.fabric.module.order;

import androidx.collection.ArrayMap;
import androidx.core.util.Pair;
import androidx.lifecycle.Observer;

public final class WebViewLoadObserver implements Observer<Pair<String, ArrayMap<String,
            String>>> {

    public final OrderWebViewActivity activity;

    public WebViewLoadObserver(OrderWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Pair<String, ArrayMap<String, String>> webviewInfo) {
        // first is the URL and second the extra request headers, as built in setInputData.
        activity.webView.loadUrl(webviewInfo.first,
                webviewInfo.second);
    }
}
