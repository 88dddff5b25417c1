/*
 * Shows a support web page in a WebView and keeps the toolbar and back key in step with the page's
 * own navigation. onCreate builds an https URL carrying the transaction and doctor ids and loads
 * it with token, account and platform headers. The page calls the bridge registered as
 * SupportInterface: onNewPageLoad raises navigationDepth and turns the close icon into a back
 * arrow. handleBack, reached from the back key, the toolbar or the page, asks the page to step
 * back and lowers the count. LoaderWebViewClient shows the loader at each page start, and only the
 * page's onLoad call hides it.
 */
package com.priridex.fabric.consult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.KeyboardUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.consult.utils.ConsultUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

@AndroidEntryPoint
public class ConsultFaqActivity extends ConsultFaqBaseActivity{
    /**
     * Keys for the launch extras, reused as saved-state keys so onCreate reads both sources the
     * same way.
     */
    public static final String ARG_TRANSACTION_ID = "transaction_id";
    public static final String ARG_DOCTOR_ID = "doctor_id";

    public WebView webView;
    public Toolbar toolbar;
    public PreferenceUtils preferenceUtils;
    public String transactionId;
    public String doctorId;
    public View loaderView;
    // Number of pages opened inside the support web page
    public int navigationDepth;
    public static final String HTTPS_WITH_SCHEME = "https://";

    public static void start(String transactionId, String doctorId, Context context) {
        Intent intent = new Intent(context, ConsultFaqActivity.class);
        intent.putExtra(ARG_TRANSACTION_ID, transactionId);
        intent.putExtra(ARG_DOCTOR_ID, doctorId);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        preferenceUtils = new PreferenceUtils(this);

        // After recreation the ids come from the bundle written by onSaveInstanceState rather than
        // from the intent.
        if(savedInstanceState == null){
            transactionId = getIntent().getStringExtra(ARG_TRANSACTION_ID);
            doctorId = getIntent().getStringExtra(ARG_DOCTOR_ID);
        }else {
            transactionId = savedInstanceState.getString(ARG_TRANSACTION_ID);
            doctorId = savedInstanceState.getString(ARG_DOCTOR_ID);
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.support));
        toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
        // Depth starts at zero, so the toolbar button first closes the screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        webView = (WebView) findViewById(R.id.web_view);
        webView.setDrawingCacheEnabled(true);
        webView.setWebViewClient(new LoaderWebViewClient());
        // bridge is a field set at construction, so it already holds a value here even though it
        // is declared further down. Its methods run on a WebView thread, which is why they post UI
        // work with runOnUiThread.
        webView.addJavascriptInterface(bridge, "SupportInterface");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString(getString(R.string.app_name));

        loaderView = findViewById(R.id.web_view_loader);

        Uri.Builder parameters = new Uri.Builder()
                .scheme("https")
                .authority("www.healthcare.example")
                .appendPath("consult")
                .appendPath("direct")
                .appendPath("support")
                .appendQueryParameter("transactionId", transactionId)
                .appendQueryParameter("doctorId", doctorId);

        // These headers go only with this first request; pages the site opens later are loaded
        // without them.
        HashMap<String, String> headers = new HashMap<>();

        headers.put("hybrid", String.valueOf(true));

        headers.put("X-PROFILE-TOKEN",
                preferenceUtils.getStringPreference("profile_token")
        );

        headers.put("priridex-account-id", ConsultUtils.getAccountId(preferenceUtils));

        headers.put("platform", "Android");

        webView.loadUrl(parameters.toString(), headers);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // At depth zero the back key finishes the activity and still falls through to super.
        // Otherwise the key is consumed and steps the page back, e.g. depth 2 goes to 1 and the
        // back arrow stays.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (navigationDepth == 0) {
                finish();
            } else {
                handleBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Asks the page to go back one step and restores the close button on the last step
    public final void handleBack() {
        // The check runs before the decrement, so going from depth 1 to 0 restores the close icon
        // and its finish listener.
        webView.loadUrl("javascript:WebviewInterface.onSupportBack()");
        if (navigationDepth <= 1) {
            toolbar.setNavigationOnClickListener(v -> finish());
            toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
        }
        toolbar.invalidate();
        KeyboardUtils.hideSoftKeyboard(this);
        navigationDepth--;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {

        outState.putString(ARG_TRANSACTION_ID, transactionId);
        outState.putString(ARG_DOCTOR_ID, doctorId);

        super.onSaveInstanceState(outState);
    }

    public final WebViewBridge bridge = new WebViewBridge();

    public interface NavigationListener {
        void onClose();

        void onBack();
    }

    // Methods called by the support page through "SupportInterface"
    public final class WebViewBridge implements NavigationListener {

        /**
         * Each new page, e.g. depth 0 to 1, swaps the close button for a back arrow whose click
         * routes to onBack.
         */
        @JavascriptInterface
        public void onNewPageLoad() {
            runOnUiThread(() -> {
                navigationDepth++;
                toolbar.setNavigationOnClickListener(v -> onBack());
                toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
                toolbar.invalidate();
            });
        }

        @JavascriptInterface
        public void showFullScreen() {
            // Resetting to zero makes the next back key finish the activity; the toolbar icon is
            // left unchanged here.
            navigationDepth = 0;
            runOnUiThread(() -> webView.setDrawingCacheEnabled(true));
        }

        @Override
        @JavascriptInterface
        public void onClose() {
            finish();
        }

        @JavascriptInterface
        public void onLoad() {
            runOnUiThread(() -> loaderView.setVisibility(View.GONE));
        }

        @Override
        @JavascriptInterface
        public void onBack() {
            // handleBack touches the WebView and toolbar, so it is posted to the UI thread.
            runOnUiThread(() -> handleBack());
        }
    }

    /**
     * Shows the loader at the start of every page load; it stays until the page calls onLoad.
     */
    public final class LoaderWebViewClient extends WebViewClient {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loaderView.setVisibility(View.VISIBLE);
        }

    }
}
