/*
 * Wraps WebView so that its own forwarding clients stay installed. setWebViewClient and
 * setWebChromeClient only store the caller's clients, and the forwarding clients report to the
 * Listener first, then pass each call on to the stored client. Headers kept in httpHeaders and a
 * rewrite by BackendHost.url apply to every loadUrl. File uploads need a host Activity: the chrome
 * client starts a chooser with REQUEST_CODE_FILE_PICKER and keeps the page's callback until the
 * Activity passes the result to onActivityResult. onDestroy detaches and destroys the view, and
 * the track methods send analytics events through PelManager.
 */
package com.priridex.fabric.core.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.pel.android.helper.JsonBuilder;

import java.lang.ref.WeakReference;
import com.priridex.fabric.core.network.BackendHost;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView that reports page events to a Listener, keeps extra HTTP headers for every loadUrl,
 * goes back in its history on back presses and offers a file chooser for upload fields. The
 * clients set by callers keep working: the view's own clients hand every call on to them.
 */
public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String userAgent, String contentDisposition,
                                 String mimeType, long contentLength);

        void onExternalPageRequest(String url);

        void onReceivedTitle(String title);
    }

    /**
     * The host Activity must pass results with this request code to onActivityResult; other codes
     * are ignored there.
     */
    public static final int REQUEST_CODE_FILE_PICKER = 51427;

    /**
     * Held weakly so the view does not keep a finished Activity alive; the built-in chooser is
     * skipped once that Activity is gone.
     */
    protected WeakReference<Activity> activity;
    protected Listener listener;
    protected WebViewClient customWebViewClient;
    protected WebChromeClient customWebChromeClient;
    protected ValueCallback<Uri[]> fileUploadCallback;
    /**
     * Sent with every loadUrl. The map is live, so headers added later apply only to later loads.
     */
    protected final Map<String, String> httpHeaders = new HashMap<>();

    public AdvancedWebView(Context context) {
        super(context);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        if (context instanceof Activity) {
            // A view created with a non-Activity context has no host until setListener supplies
            // one.
            activity = new WeakReference<>((Activity) context);
        }
        // The super calls bypass the overrides below, which would only store these clients as
        // custom ones.
        super.setWebViewClient(new ForwardingWebViewClient());
        super.setWebChromeClient(new ForwardingWebChromeClient());
        // Download requests are reported only to the Listener; nothing here starts a download.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null) {
                listener.onDownloadRequested(url, userAgent, contentDisposition, mimeType, contentLength);
            }
        });
    }

    public void setListener(Activity activity, Listener listener) {
        // A null activity clears the host, which turns off the built-in file chooser.
        this.activity = activity == null ? null : new WeakReference<>(activity);
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Stored only. The forwarding client installed in init passes calls on to it, so replacing
        // it never stops the Listener reports.
        customWebViewClient = client;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        customWebChromeClient = client;
    }

    public void addHttpHeader(String name, String value) {
        httpHeaders.put(name, value);
    }

    public void removeHttpHeader(String name) {
        httpHeaders.remove(name);
    }

    @Override
    public void loadUrl(String url) {
        // Every URL goes through BackendHost.url first; the two-argument overload does the same.
        url = BackendHost.url(url);
        // Without stored headers, the one-argument load is used.
        if (httpHeaders.isEmpty()) {
            super.loadUrl(url);
        } else {
            super.loadUrl(url, httpHeaders);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // A copy, so per-call headers never end up in the stored map, and they override stored
        // headers of the same name. Example: stored {A: 1} plus {A: 2, B: 3} sends {A: 2, B: 3},
        // while httpHeaders stays {A: 1}.
        Map<String, String> headers = new HashMap<>(httpHeaders);
        if (additionalHttpHeaders != null) {
            headers.putAll(additionalHttpHeaders);
        }
        super.loadUrl(BackendHost.url(url), headers);
    }

    /**
     * Goes one page back when the history allows it. Returns true when there is nothing to go
     * back to, so the caller should handle the back press itself.
     */
    public boolean onBackPressed() {
        if (canGoBack()) {
            goBack();
            return false;
        }
        return true;
    }

    /**
     * Hands the picked file(s) to the upload field that opened the chooser.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_PICKER || fileUploadCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            // A multiple selection arrives as ClipData with one item per file; a single pick
            // arrives as the intent's data.
            if (intent.getClipData() != null) {
                int count = intent.getClipData().getItemCount();
                results = new Uri[count];
                for (int i = 0; i < count; i++) {
                    results[i] = intent.getClipData().getItemAt(i).getUri();
                }
            } else if (intent.getData() != null) {
                results = new Uri[]{intent.getData()};
            }
        }
        // A cancelled or empty result sends null. The callback is then cleared, so the page is
        // answered exactly once.
        fileUploadCallback.onReceiveValue(results);
        fileUploadCallback = null;
    }

    public void onDestroy() {
        try {
            // Detaches the view first. Any failure here is ignored, so destroy still runs.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(this);
            }
            removeAllViews();
        } catch (Exception ignored) {
        }
        destroy();
    }

    public void trackWebViewOpened(String url) {
        trackWebView("Opened", url);
    }

    public void trackWebViewEnded(String url) {
        trackWebView("Ended", url);
    }

    protected void trackWebView(String action, String url) {
        // Sends the category "Web View", the given action and the URL as a JSON property.
        PelManager.getInstance().trackEvent("Web View", action, new JsonBuilder().put("URL", url));
    }

    protected class ForwardingWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures reach the Listener, so failed subresources do not report a
            // page error; the custom client still sees every error.
            if (listener != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        request.getUrl().toString());
            }
            if (customWebViewClient != null) {
                customWebViewClient.onReceivedError(view, request, error);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Without a custom client this returns false, letting the WebView load the URL itself.
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The default returns null, so the WebView fetches the resource normally.
            return customWebViewClient != null ? customWebViewClient.shouldInterceptRequest(view, request)
                    : super.shouldInterceptRequest(view, request);
        }
    }

    protected class ForwardingWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (listener != null) {
                listener.onReceivedTitle(title);
            }
            if (customWebChromeClient != null) {
                customWebChromeClient.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes only to the custom client; the Listener has no progress callback.
            if (customWebChromeClient != null) {
                customWebChromeClient.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       android.webkit.GeolocationPermissions.Callback callback) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback);
            } else {
                // Without a custom client, every geolocation request is refused and the refusal is
                // not remembered.
                callback.invoke(origin, false, false);
            }
        }

        @Override
        public void onPermissionRequest(android.webkit.PermissionRequest request) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onPermissionRequest(request);
            } else {
                // Without a custom client, page permission requests are denied as well.
                request.deny();
            }
        }

        @Override
        public boolean onConsoleMessage(android.webkit.ConsoleMessage consoleMessage) {
            return customWebChromeClient != null ? customWebChromeClient.onConsoleMessage(consoleMessage)
                    : super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onShowCustomView(android.view.View view, CustomViewCallback callback) {
            if (customWebChromeClient != null) {
                customWebChromeClient.onShowCustomView(view, callback);
            } else {
                // Without a custom client, full-screen content is refused at once by reporting it
                // as hidden.
                callback.onCustomViewHidden();
            }
        }

        @Override
        public void onHideCustomView() {
            if (customWebChromeClient != null) {
                customWebChromeClient.onHideCustomView();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // A custom client that returns true owns the callback. If it returns false, the
            // built-in chooser runs instead.
            if (customWebChromeClient != null
                    && customWebChromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            Activity host = activity == null ? null : activity.get();
            if (host == null) {
                // Returning false tells the WebView that no chooser was shown, so the page's
                // callback is not kept.
                return false;
            }
            if (fileUploadCallback != null) {
                // An earlier pending upload is answered with null before its callback is replaced,
                // so no page request is left waiting.
                fileUploadCallback.onReceiveValue(null);
            }
            fileUploadCallback = filePathCallback;
            Intent intent = fileChooserParams.createIntent();
            // Multiple selection is allowed only for fields in MODE_OPEN_MULTIPLE;
            // onActivityResult handles both result shapes.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,
                    fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
            host.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE_FILE_PICKER);
            return true;
        }
    }
}
