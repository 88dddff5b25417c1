/*
 * Shows the page from the intent's url extra in an AdvancedWebView with caching off, under a
 * toolbar whose title follows the page title. Links under the site prefix load in place with the
 * header and footer parameters added, and other links open in WebViewActivity. Pages can call
 * home.goHome() from JavaScript to reach MainActivity. The implemented view callbacks swap the
 * view with a progress bar or a no-internet panel, and the panel's retry button reloads url once
 * the network is back.
 */
package com.priridex.fabric.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.priridex.fabric.MainActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.WebViewActivity;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.ui.AdvancedWebView;

/**
 * Activity to load Diagnostic webView
 */
public class DxActivity extends android.support.v7.a.e implements View.OnClickListener, AdvancedWebView.a {


    private AdvancedWebView webView;

    private ProgressBar progressBar;

    /**
     * Toolbar title until a page supplies a non-empty one.
     */
    private String title = "Diagnostics";

    /**
     * Page loaded first and again on each successful retry.
     */
    private String url;

    private android.support.v7.a.a actionBar;


    private View internetContainer;

    private ImageView retryButton;

    @Override
    @SuppressLint("AddJavascriptInterface")
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dx);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");

            if (TextUtils.isEmpty(url))
                finish();
        } else {
            finish();
        }


        setupToolbar();
        bindViews();


        if (webView != null) {

            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setDomStorageEnabled(true);
            // The cache is cleared and disabled, so each load goes to the network.
            webView.clearCache(true);
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // registers this activity as the page listener
            webView.a(this, this);

            // own-site pages stay here without header and footer, all others open in WebViewActivity
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view,
                                                        String url) {
                    boolean load = true;

                    // Off-site links go to openInWebView, and so does the diagnostic terms page
                    // even on the site. A site link with no query gets
                    // "?hide=header,footer&initsource=app", one with "?a=1" gets it after "&", and
                    // one that already has the parameters loads unchanged.
                    if (!(url.contains("/company/terms/diagnostic")) && url.startsWith("https://www.clinic.example")) {
                        if (url.startsWith("https://www.clinic.example") && !url.contains("hide=header,footer&initsource=app"))
                            url += (url.contains("?") ? "&" : "?") + "hide=header,footer&initsource=app";
                        view.loadUrl(url);
                        load = true;
                    } else {
                        openInWebView(url);

                        load = true;
                    }

                    // Both branches return true, so the view never loads the original request
                    // itself, and the site branch loads its rewritten url explicitly.
                    return load;
                }
            });


            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int progress) {
                    progressBar.setProgress(progress);
                }


                @Override
                public boolean onConsoleMessage(ConsoleMessage cm) {
                    // Console output goes to AppLogger, and returning true marks it handled.
                    AppLogger.log("Conosle Msg", cm.message());
                    return true;
                }

            });

            // Exposed to page scripts as the object home, and its goHome() starts MainActivity
            // through openHome.
            webView.addJavascriptInterface(
                    new Object() {
                        @JavascriptInterface
                        public void goHome() {
                            openHome();
                        }
                    },
                    "home"
            );


            // An offline start shows the no-internet panel instead of loading.
            if (url != null && AppUtils.isNetworkAvailable(this))
                webView.loadUrl(url);
            else if (!AppUtils.isNetworkAvailable(this)) {
                showNoInternetState(true);
            }

        }
    }

    /**
     * Starts WebViewActivity single-top, with the link as data and an empty title extra.
     */
    private void openInWebView(String url) {

        Intent intent = new Intent(DxActivity.this, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setData(Uri.parse(url));
        Bundle bundle = new Bundle();
        bundle.putString("bundle_title", "");
        intent.putExtras(bundle);

        startActivity(intent);
    }

    private void bindViews() {
        progressBar = (ProgressBar) findViewById(R.id.dx_progress);

        webView = (AdvancedWebView) findViewById(R.id.dxwv_main);
        internetContainer = findViewById(R.id.internet_container);
        retryButton = (ImageView) findViewById(R.id.btn_retry);

        retryButton.setOnClickListener(this);


    }

    private void openHome() {

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes activities above an existing MainActivity in its task, including this
        // one when they share it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);


    }


    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        actionBar = c();

        if (actionBar != null) {
            actionBar.d(true);
            actionBar.b(true);
            actionBar.a(true);
            actionBar.a(title);

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                result = super.onOptionsItemSelected(item);

                break;
        }

        return result;
    }


    @Override
    protected void onResume() {
        super.onResume();

        webView.onResume();
    }


    @SuppressLint("NewApi")
    @Override
    protected void onPause() {

        // The view is paused before super.onPause, in reverse of onResume.
        webView.onPause();
        super.onPause();

    }

    @Override
    protected void onDestroy() {

        webView.b();


        super.onDestroy();
    }


    /**
     * Hides any no-internet panel and the view, and shows the progress bar instead.
     */
    @Override
    public void a(String url, Bitmap favicon) {

        if (internetContainer.getVisibility() == View.VISIBLE) {
            internetContainer.setVisibility(View.GONE);
        }

        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

    }


    /**
     * Hides the progress bar and shows the view again.
     */
    @Override
    public void b(String url) {

        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }


    /**
     * Any error code, not only connectivity ones, shows the no-internet panel.
     */
    @Override
    public void a(int errorCode, String description, String failingUrl) {

        showNoInternetState(true);
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void c(String url) {

    }

    /**
     * Ignores its argument and reads the view's own title, so an empty title keeps the current
     * toolbar text.
     */
    @Override
    public void a(String title) {


        if (!TextUtils.isEmpty(webView.getTitle())) {

            updateTitle(webView.getTitle());

        }


    }

    @Override
    public void a(String url, String suggestedFilename, String mimeType, String userAgent,
                  long contentLength) {


    }


    @Override
    public void onBackPressed() {

        // Finishes only when offline or when the view's c() is true. Otherwise the press does
        // nothing here, since super is not called.
        if ((!AppUtils.isNetworkAvailable(this)) || webView.c()) {
            finish();
        }

    }


    /**
     * Needs actionBar from setupToolbar to be non-null.
     */
    private void updateTitle(String pageTitle) {
        title = pageTitle;
        actionBar.a(title);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_retry:
                // Retry does nothing while still offline.
                if (AppUtils.isNetworkAvailable(this))
                    showNoInternetState(false);
                break;
            default:
                break;

        }


    }



    /**
     * true hides the view and shows the panel with its retry button, and false hides the panel,
     * shows the view and loads url again.
     */
    public void showNoInternetState(boolean flag) {

        if (flag) {
            webView.setVisibility(View.GONE);
            internetContainer.setVisibility(View.VISIBLE);
            retryButton.setVisibility(View.VISIBLE);

        } else {
            internetContainer.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        }
    }
}
