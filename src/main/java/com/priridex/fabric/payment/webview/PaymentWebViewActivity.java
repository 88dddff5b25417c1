/*
 * Hosts a payment gateway page in a web view. The launch extras give a target URL, a JSON object
 * of form fields and a toolbar title, and onCreate turns the JSON into a URL-encoded body and
 * posts it to that URL. GatewayWebViewClient checks each page that starts loading, and once a URL
 * carries a non-empty JsonData query parameter it parses that into a PaymentWebResponse and
 * returns it as the result under gateway_response. Leaving by back or home goes through a
 * confirmation dialog that instead returns a failure response marked as cancelled by the user.
 */
package com.priridex.fabric.payment.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.d;
import android.support.v7.a.e;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priridex.fabric.R;
import com.priridex.fabric.entity.payment.PaymentWebResponse;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.ui.AdvancedWebView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Used as a payment gateway webview; posts the form data to the gateway and returns its response.
 */
public class PaymentWebViewActivity extends e {
    private AdvancedWebView webView;
    /**
     * Built at the end of onCreate after the post is issued; page callbacks arrive later on the
     * main thread, so the client finds it assigned.
     */
    private d progressDialog;

    /**
     * Starts the webview with the given extras.
     *
     * @param context Context.
     */
    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PaymentWebViewActivity.class);
        intent.putExtras(bundle);
        // FLAG_ACTIVITY_FORWARD_RESULT hands the caller's own result target to this activity, so
        // the gateway response goes to whoever started the caller for a result.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment_web_view);

        webView = (AdvancedWebView) findViewById(R.id.payment_web_view);
        setupWebView();
        // The launch intent is expected to carry extras; the keys read are toolbar_text, url and
        // data, each defaulting to an empty string.
        Bundle extras = getIntent().getExtras();
        setupToolbar(extras.getString("toolbar_text", ""));
        String action = extras.getString("url", "");
        String postData = buildFormData(extras.getString("data", ""));
        // The form body goes out as a POST to the gateway URL rather than as a GET query.
        webView.postUrl(action, postData.getBytes());

        d.a builder = new d.a(this);
        builder.a(false);
        builder.b(R.layout.layout_progress);
        progressDialog = builder.b();
    }


    /**
     * Encodes a JSON object string as key=value& pairs, appending keys as they stand and
     * URL-encoding each value's toString as UTF-8, in the order the keys iterator yields; for
     * example {"amount":100,"name":"A B"} gives amount=100&name=A+B&. If parsing or encoding
     * throws, the exception is printed and whatever was built so far is returned, which is empty
     * when parsing fails.
     */
    private String buildFormData(String data) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(URLEncoder.encode(json.get(key).toString(), "UTF-8"));
                stringBuilder.append("&");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // The custom client is what spots the gateway redirect carrying the result.
        webView.setWebViewClient(new GatewayWebViewClient());
    }

    private void setupToolbar(String title) {
        a((Toolbar) findViewById(R.id.toolbar));
        android.support.v7.a.a actionBar = c();
        if (actionBar != null) {
            actionBar.d(true);
            actionBar.b(true);
            actionBar.a(true);
            actionBar.a(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home asks for confirmation just like back; the event is still passed to the superclass
        // afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                showExitDialog();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the activity only finishes if the user confirms in the
        // dialog.
        showExitDialog();
    }

    private void showExitDialog() {
        new d.a(this)
                .a(R.string.debit_credit_exit_message)
                .a(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Confirming returns RESULT_OK, not a cancel code, so the outcome has to
                        // be read from the status inside gateway_response.
                        setResult(RESULT_OK, buildCancelledResult());
                        finish();
                    }
                })
                .b(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Declining only closes the dialog and leaves the gateway page as it was.
                        dialogInterface.dismiss();
                    }
                }).b().show();
    }

    /**
     * Uses the same extra key as finishWithResponse, with status failure and message user
     * cancelled, so both exits return the same shape.
     */
    private Intent buildCancelledResult() {
        PaymentWebResponse paymentResponse = new PaymentWebResponse();
        paymentResponse.status = "failure";
        paymentResponse.message = "user cancelled";

        Intent intent = new Intent();
        intent.putExtra("gateway_response", paymentResponse);
        return intent;
    }


    /**
     * Reached from the client once a URL carries JsonData; the parsed response is passed through
     * unchanged.
     */
    private void finishWithResponse(PaymentWebResponse paymentWebResponse) {
        Intent intent = new Intent();
        intent.putExtra("gateway_response", paymentWebResponse);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        // The web view is paused before the superclass, the reverse of the order used in onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        webView.onDestroy();
        super.onDestroy();
    }

    /**
     * Shows the dialog for every page load and scans every started URL for the gateway result.
     */
    class GatewayWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Any finished page dismisses the dialog, whether or not it carried a result.
            progressDialog.dismiss();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressDialog.show();
            try {
                // The URL is decoded once and &quot; entities turned back into quotes, so
                // ...?JsonData=%7B%22status%22%3A%22success%22%7D becomes
                // ...?JsonData={"status":"success"} before Uri.parse splits the query.
                String decodedUrl = URLDecoder.decode(url, "utf-8");
                decodedUrl = decodedUrl.replace("&quot;", "\"");
                Uri uri = Uri.parse(decodedUrl);
                if (!AppUtils.isNullOrEmpty(uri.getQueryParameter("JsonData"))) {
                    String jsonData = uri.getQueryParameter("JsonData");
                    // Gson maps the JSON fields onto PaymentWebResponse; the dialog is dismissed
                    // first so it is not left open over the finishing activity.
                    PaymentWebResponse paymentResponse = new com.google.gson.Gson().fromJson(jsonData, PaymentWebResponse.class);
                    progressDialog.dismiss();
                    finishWithResponse(paymentResponse);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            super.onPageStarted(view, url, favicon);
        }

    }

}
