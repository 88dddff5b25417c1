/*
 * Full-screen in-app browser. onCreate takes a title and URL from saved state, intent extras or
 * the intent data, then sets up the toolbar, progress bar and WebView. It installs a link router,
 * a geolocation prompt handler and three JavaScript bridges. The page loads only after the fabric
 * token check calls TokenStatusListener, which reads url, mPreferenceUtils and webView from this
 * activity. A location prompt passes through the geolocationOrigin and geolocationCallback fields
 * to onRequestPermissionsResult, and lifecycle and back events are forwarded to the WebView.
 */
package com.priridex.fabric.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PermissionUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class WebViewActivity extends InjectableAppCompatActivity implements AdvancedWebView.Listener {
    public static final String INIT_SOURCE = "initsource";
    public static final String APP = "app";
    public static final String URL_TERMS_AND_CONDITIONS = "https://www.clinic-portal.example/company/terms?param=mobile";
    public static final String URL_PRIME_ONLINE_TERMS_AND_CONDITIONS = "https://www.clinic-portal.example/company/prime-online-consultation-terms?param=mobile";
    /**
     * Extras keys: BUNDLE_URL holds a parcelable Uri and BUNDLE_TITLE a String, and onCreate reads
     * both.
     */
    public static final String BUNDLE_URL = "bundle_url";
    public static final String BUNDLE_TITLE = "bundle_title";

    public AdvancedWebView webView;
    public ProgressBar progressBar;
    public Uri url;
    /**
     * Starts empty so that onReceivedTitle can fill it from the page when no title was passed in.
     */
    public String title = "";
    public ActionBar actionBar;
    public Bundle savedBundle;
    /**
     * Set by the chrome client on each location prompt and answered in onRequestPermissionsResult
     * once the system dialog returns.
     */
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;

    @Inject
    public PreferenceUtils mPreferenceUtils;
    @Inject
    public FirebaseAnalyticsManager mFirebaseAnalyticsManager;
    @Inject
    public IFabricTokenValidator fabricTokenValidator;
    @Inject
    public IPlusRepository iPlusRepository;
    @Inject
    public InternalLinkManager internalLinkManager;

    public static void start(Context context, String title, String url) {
        context.startActivity(getIntent(context, title, url));
    }

    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Stored as a Uri rather than a String because onCreate reads it back with getParcelable.
        intent.putExtra(BUNDLE_URL, Uri.parse(url));
        intent.putExtra(BUNDLE_TITLE, title);
        return intent;
    }

    public static void start(Context context, String url) {
        // Uses the terms title string for whatever URL is passed here.
        start(context, context.getString(R.string.terms_title), url);
    }

    /**
     * The bundle must carry BUNDLE_URL, and may carry BUNDLE_TITLE, for onCreate to find them;
     * without a URL, onCreate falls back to the intent data.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startForTermsAndCondition(Context context) {
        start(context, context.getString(R.string.terms_title), URL_TERMS_AND_CONDITIONS);
    }

    public static void startForPrimeOnlineTermsAndCondition(Context context) {
        start(context, context.getString(R.string.terms_title), URL_PRIME_ONLINE_TERMS_AND_CONDITIONS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the WebView receives the results of activities it started.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the WebView's onBackPressed returns true; a false result
        // means the WebView consumed the back press.
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);

        // Restored state takes priority over the launch extras: after recreation,
        // savedInstanceState is read and the intent extras are ignored.
        if (savedInstanceState != null) {
            savedBundle = savedInstanceState;
        } else {
            savedBundle = getIntent().getExtras();
        }
        if (savedBundle != null) {
            title = savedBundle.getString(BUNDLE_TITLE, "");
            url = savedBundle.getParcelable(BUNDLE_URL);
        }
        // Fallback for launches that give the address as intent data instead of as an extra.
        if (url == null || TextUtils.isEmpty(url.toString())) {
            url = getIntent().getData();
        }
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The back arrow replaces the app icon; onOptionsItemSelected turns its home id into back
        // handling.
        Drawable drawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null);
        actionBar.setHomeAsUpIndicator(drawable);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setTitle(title);
        progressBar = findViewById(R.id.progress);

        webView = findViewById(R.id.wv_main);
        webView.setListener(this, this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String Url) {
                // Routing: http(s) links to the app's own host stay in the WebView, other http(s)
                // links open outside the app, tel: opens the dialer and mailto: opens an email
                // composer. For example, tel:123 becomes an ACTION_DIAL intent and the WebView
                // does not navigate. Any other scheme gets the default behaviour.
                if (URLUtil.isNetworkUrl(Url) && BackendHost.isAppHost(Url)) {
                    return false;
                } else if (URLUtil.isNetworkUrl(Url)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url)));
                    return true;
                } else if (Url.startsWith("tel:")) {
                    Intent dial = new Intent(Intent.ACTION_DIAL);
                    dial.setData(Uri.parse(Url));
                    startActivity(dial);
                    return true;
                } else if (Url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse(Url));
                    startActivity(intent);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, Url);
            }
        };
        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            private boolean locationRationaleShown;

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,
                final GeolocationPermissions.Callback callback) {
                // Kept in fields because the system permission result arrives later, in
                // onRequestPermissionsResult, not in this method.
                geolocationOrigin = origin;
                geolocationCallback = callback;

                PermissionUtils permissionUtils = new PermissionUtils(WebViewActivity.this,
                    new GeolocationPermissionCallback(origin, callback),
                    mFirebaseAnalyticsManager);

                // Ask for the location permission only once per page client
                if (!locationRationaleShown) {
                    // Request code 1001 must match the check in onRequestPermissionsResult.
                    permissionUtils.request(1001,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        getString(R.string.permission_location_rationale));
                    locationRationaleShown = true;
                } else {
                    // Later prompts get an answer straight from the current permission state, with
                    // no dialog, and retain is true.
                    callback.invoke(origin, ContextCompat.checkSelfPermission(WebViewActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED, true);
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);

        // Page scripts call this as Android.postMessage. A reschedule success, cancel success or
        // close message ends the activity, and other messages are ignored. JavaScript interface
        // methods run on a WebView background thread, not the main thread.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String message) {
                if (message.equals("reschedule-appointment-success")
                        || message.equals("cancel-appointment-success")
                        || message.equals("close")) {
                    WebViewActivity.this.finish();
                }
            }
        }, "Android");

        // This bridge and the support bridge both turn a URL into an in-app screen through
        // internalLinkManager, and they do nothing when no intent comes back.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openFreshchat(String url) {
                Intent intent = internalLinkManager.getIntentByUrl(url);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }, "freshchat");

        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void openSupport(String url) {
                Intent intent = internalLinkManager.getIntentByUrl(url);
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }, "support");

        // Kept last because the status callback loads url into webView using mPreferenceUtils, so
        // everything it reads must be set before this call.
        fabricTokenValidator.checkFabricToken(true, new TokenStatusListener(this));
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before the activity's own destroy runs.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The item still goes to super after home has been handled as back.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
        // In the forgot-password flow, identified by the title matching the forget_password
        // string, the screen closes itself once the page reaches the account home address.
        if (title.equals(getResources().getString(R.string.forget_password))) {
            if (url.equals("https://accounts.clinic-portal.example/home_new")) {
                finish();
            }
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        // The WebView is paused before the activity's onPause and resumed after its onResume,
        // mirroring each other.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onReceivedTitle(String title) {
        // Uses the WebView's title rather than the parameter, and only while no title is set, so
        // the first non-empty page title stays for later pages.
        if (!TextUtils.isEmpty(webView.getTitle()) && TextUtils.isEmpty(this.title)) {
            this.title = webView.getTitle();
            actionBar.setTitle(this.title);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            // An empty result array, as when the request is cancelled, counts as a denial. Retain
            // is true in both branches, so the WebView remembers the answer for the origin.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                geolocationCallback.invoke(geolocationOrigin, true, true);
            } else {
                geolocationCallback.invoke(geolocationOrigin, false, true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition,
        String mimeType, long contentLength) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
