/*
 * Loads one URL, taken from the launching intent's data URI, into an AdvancedWebView. The extras
 * supply the title, a notification flag and a flag asking for the profile token. When the token is
 * wanted, the first load sends it as an X-PROFILE-TOKEN header read through LoginUtils. The
 * activity passes lifecycle, activity results and back presses to the web view, and the web view
 * calls back to drive the progress bar and the toolbar title. A launch from a notification is
 * tracked only on first creation, and finishing such a launch opens MainActivity.
 */
package com.priridex.fabric;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.a.e;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.tracking.EventTracker;
import com.priridex.fabric.ui.AdvancedWebView;

public class WebViewActivity extends e implements AdvancedWebView.AdvancedWebViewListener {

    private android.support.v7.a.a actionBar;
    private Toolbar toolbar;
    private Uri url;

    private AdvancedWebView webView;
    /**
     * Starts empty, becomes null if the extras lack "bundle_title", and is replaced from the page
     * only while it is empty or null.
     */
    private String title = "";
    /**
     * Decides both the notification tracking in onCreate and the return to MainActivity in finish.
     */
    private boolean fromNotification = false;
    private ProgressBar progressBar;
    private Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        if (getIntent() != null) {
            extras = getIntent().getExtras();
            url = getIntent().getData();
        }
        boolean isProfileTokenRequired = false;
        if (extras != null) {
            title = extras.getString("bundle_title");
            fromNotification = extras.getBoolean("bundle_is_from_notification");
            // Defaults to false when the key is missing, so the URL loads without the header.
            isProfileTokenRequired = extras.getBoolean("user_profile_token", false);
            // The check for no saved state keeps a recreated activity, for example after rotation,
            // from counting the same notification click twice.
            if (fromNotification && savedInstanceState == null) {
                AppUtils.trackEvent("Growth Hack", "Notification click", "Web View", null);
                String campaignId = extras.getString("campaignId");
                // The campaign id is optional. A missing or empty id skips only the EventTracker
                // call.
                if (!TextUtils.isEmpty(campaignId)) {
                    EventTracker.track(campaignId);
                }
            }
        }
        setupToolbar();
        progressBar = (ProgressBar) findViewById(R.id.progress);
        webView = (AdvancedWebView) findViewById(R.id.wv_main);
        // The web view must be set up before the first load and before any lifecycle calls are
        // forwarded to it.
        webView.init(this, this);
        // Without a data URI nothing is loaded and the page stays blank.
        if (url != null) {
            if (isProfileTokenRequired) {
                String profileToken = LoginUtils.getValue(WebViewActivity.this, "profile_token");
                ArrayMap<String, String> headerMaps = new ArrayMap<>();
                headerMaps.put("X-PROFILE-TOKEN", profileToken);
                webView.loadUrl(url.toString(), headerMaps);
            } else
                webView.loadUrl(url.toString());
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        actionBar = c();
        actionBar.d(true);
        actionBar.b(true);
        actionBar.a(true);
        actionBar.a(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        // The home item finishes the screen, but the result still comes from super, so home is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        // The web view is paused before super.onPause, mirroring onResume, where it resumes after
        // super.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The web view is released before the activity is torn down.
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is also handed to the web view, whatever the request code.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // The web view reports whether the activity should handle the back press itself
        if (!webView.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // Shown at every page start and hidden again in onPageFinished.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageTitleSet(String title) {
        // Uses the web view's own title, not the parameter, and only when no title came from the
        // extras. Once updateTitle stores a value, later pages keep the first title.
        if (!TextUtils.isEmpty(webView.getTitle()) && TextUtils.isEmpty(this.title))
            updateTitle(webView.getTitle());
    }

    @Override
    public void onPageFinished(String url) {
        progressBar.setVisibility(View.GONE);
        // A screen opened with the forgot-password title closes itself once a page finishes at the
        // fixed accounts home URL.
        if (getResources().getString(R.string.forget_password).equals(title) && url.equals("https://accounts.example/home_new"))
            finish();
    }

    /**
     * Load errors, downloads and external URLs are ignored on this screen.
     */
    @Override
    public void onError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
    }

    @Override
    public void onExternalUrl(String url) {

    }

    private void updateTitle(String title) {
        // Storing the title makes later onPageTitleSet calls see a non-empty value and skip the
        // update.
        this.title = title;
        actionBar.a(this.title);
    }

    @Override
    public void finish() {
        // A notification-opened page starts MainActivity before closing, with a left-to-right
        // slide, so leaving lands in the main screen.
        if (fromNotification) {
            startActivity(new Intent(WebViewActivity.this, MainActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        super.finish();
    }
}
