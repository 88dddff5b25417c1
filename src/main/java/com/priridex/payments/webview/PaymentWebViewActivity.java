/*
 * Hosts a WebView that posts a gateway request as a form to the given url, watches page loads for
 * the redirect path, and returns the parsed gateway response to the caller as the activity result.
 * onCreate reads the extras, encodes the request and starts the post. PaymentWebViewClient shows a
 * loading dialog for each page; on the redirect it records analytics, sets the result and
 * finishes. Back and the home button both go through confirmExit and cancelPayment, which set a
 * cancel result, log a drop event and ask the server to cancel the order. The screen closes only
 * when the server reports success, and onDestroy disposes the pending cancel call.
 */
package com.priridex.payments.webview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.payments.R;
import com.priridex.payments.model.GatewayRequest;
import com.priridex.payments.model.PaymentOptionType;
import com.priridex.payments.model.PaymentWebResponse;
import com.priridex.payments.network.PaymentsService;
import com.priridex.payments.utils.PaymentsAnalytics;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * {@link PaymentWebViewActivity} contains the Gateway PaymentRequest WebView and is responsible
 * for displaying payment web pages and returning back the PaymentResponse after the completion
 * of the payment.
 */

@AndroidEntryPoint
public class PaymentWebViewActivity extends HiltInjectableActivity {

  /**
   * Extra keys read in onCreate; the payment option and gateway are read with the literal keys
   * "Payment Option" and "Gateway" instead of constants.
   */
  public static final String BUNDLE_EXTRA_DATA = "data";
  public static final String BUNDLE_EXTRA_URL = "url";
  public static final String BUNDLE_EXTRA_AMOUNT = "amount";
  public static final String BUNDLE_EXTRA_SIGNATURE = "signature";
  public static final String BUNDLE_EXTRA_TOOLBAR_TEXT = "toolbar_text";

  public GatewayRequest gatewayRequest;
  public AdvancedWebView webView;
  public AlertDialog pageLoadingDialog;
  public MaterialProgressDialog cancelProgressDialog;
  /**
   * Compared ignoring case against the card option type in confirmExit; it is empty when the extra
   * is absent.
   */
  public String paymentOption;
  public String gateway;
  /**
   * Read without a default, so it is null when the extra is missing; it is passed unchanged with
   * the cancel request.
   */
  public String signature;
  public SnackbarBuilder snackbarBuilder;
  /**
   * Holds the cancel-request subscription so that onDestroy can stop its callbacks.
   */
  private final CompositeDisposable compositeDisposable = new CompositeDisposable();

  @Inject
  public PaymentsService mPaymentsService;
  @Inject
  public AccountsRepository accountsRepository;

  /**
   * FLAG_ACTIVITY_FORWARD_RESULT moves the calling activity's result target to this activity, so
   * if the caller was started for a result, the result set here goes to the caller's own caller.
   */
  public static void startActivity(Context context, Bundle bundle) {
    Intent intent = new Intent(context, PaymentWebViewActivity.class);
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_web_view);

    Bundle bundle = getIntent().getExtras();

    webView = findViewById(R.id.payment_web_view);

    // Defaults to an empty string and is used only by the analytics calls in PaymentWebViewClient.
    String amount = bundle.getString(BUNDLE_EXTRA_AMOUNT, "");
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadsImagesAutomatically(true);
    webView.setWebViewClient(new PaymentWebViewClient(amount));
    gatewayRequest = bundle.getParcelable(BUNDLE_EXTRA_DATA);

    paymentOption = bundle.getString("Payment Option", "");
    gateway = bundle.getString("Gateway", "");
    String toolBarText = bundle.getString(BUNDLE_EXTRA_TOOLBAR_TEXT, "");

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setTitle(toolBarText);
    }

    String url = bundle.getString(BUNDLE_EXTRA_URL, "");

    // The gateway request is posted as url-encoded form parameters
    String requestData = new Gson().toJson(gatewayRequest);
    // Builds a form-encoded body from the request's JSON, encoding only the values. For example
    // {"a":"x y","b":2} becomes "a=x+y&b=2&", trailing separator included, and a nested object is
    // sent as its JSON text.
    StringBuilder postParams = new StringBuilder();
    try {
      JSONObject jsonObject = new JSONObject(requestData);
      Iterator<?> keys = jsonObject.keys();
      while (keys.hasNext()) {
        String key = (String)keys.next();
        postParams.append(key).append("=")
                .append(URLEncoder.encode(jsonObject.get(key).toString(), "UTF-8"))
                        .append("&");
      }
    } catch (Exception e) {
      // Any failure is logged and the pairs built so far are still posted, so a request whose JSON
      // cannot be parsed posts an empty body.
      LogUtils.logException(e);
    }

    webView.postUrl(url, postParams.toString().getBytes());

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Not cancelable, so the user cannot dismiss the spinner; only a finished page or the redirect
    // closes it.
    builder.setCancelable(false);
    builder.setView(R.layout.layout_progress);

    // It is assigned after postUrl, which still works because WebView callbacks reach the main
    // thread only after onCreate returns.
    pageLoadingDialog = builder.create();

    signature = bundle.getString(BUNDLE_EXTRA_SIGNATURE);
    cancelProgressDialog = new MaterialProgressDialog(this);
    snackbarBuilder = new SnackbarBuilder(this);
  }

  @Override
  public void onDestroy() {
    // Disposed first so that a late cancel response cannot dismiss dialogs or show a snackbar on a
    // destroyed WebView.
    compositeDisposable.dispose();
    webView.onDestroy();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home button gets the same confirmation as back, and super still supplies the return
    // value.
    if (item.getItemId() == android.R.id.home) {
      confirmExit();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never closes the screen directly; this class calls finish only
    // after a redirect or a successful cancel.
    confirmExit();
  }

  public void confirmExit() {
    // Only the card option asks for confirmation first. Every other option, including an empty
    // one, cancels at once.
    if (PaymentOptionType.DEBIT_CREDIT_CARD.getType().equalsIgnoreCase(paymentOption)) {
      //show dialog
      new AlertDialog.Builder(this)
              .setMessage(R.string.debit_credit_exit_message)
              .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  cancelPayment();
                }
              })
              .setNegativeButton(R.string.no, new DismissClickListener())
              .create()
              .show();
    } else {
      cancelPayment();
    }
  }

  /**
   * This is a WebViewClient instance for the PaymentWebView
   */
  public final class PaymentWebViewClient extends WebViewClient {

    public final String amount;

    public PaymentWebViewClient(String amount) {
      this.amount = amount;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      pageLoadingDialog.dismiss();
      super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

      // Shown at each page start and dismissed in onPageFinished.
      pageLoadingDialog.show();

      // On the redirect the page is not waited for: the response is read from the url itself and
      // the activity finishes at once.
      if (isPaymentRedirectURL(url)) {

        PaymentWebResponse gatewayResponse = getPaymentResponseFromUrl(url);
        if (gatewayResponse != null) {

          // The status is compared ignoring case, and anything other than success is tracked as a
          // failure with its mapped status.
          if (gatewayResponse.status.equalsIgnoreCase("success")) {
            PaymentsAnalytics.trackPaymentSuccessful(paymentOption, amount, gateway, null);
          } else {
            PaymentsAnalytics.trackPaymentFailure(paymentOption,
                    gatewayResponse.mappedStatus, amount, gateway, null);
          }

        } else {
          // A redirect without JsonData is tracked as a failure and still returns RESULT_OK, with
          // a null gateway_response extra.
          PaymentsAnalytics.trackPaymentFailure(paymentOption, null, amount, gateway, null);
        }
        pageLoadingDialog.dismiss();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("gateway_response", gatewayResponse);
        setResult(RESULT_OK, returnIntent);
        finish();
      }
      super.onPageStarted(view, url, favicon);
    }
  }
  @Override
  public void onResume()
  {
    super.onResume();
    // The WebView resumes after the activity and pauses before it, mirroring the lifecycle order.
    webView.onResume();
  }

  @Override
  public void onPause() {
    webView.onPause();
    super.onPause();
  }

  /**
   * Represents whether the Url is a PostPayment redirect or not
   *
   * @param url This is the url loaded by the webview
   * @return true if the url is a redirect url, else false
   */
  public boolean isPaymentRedirectURL(String url) {
    // Only the path is matched, ignoring case, host and query. Any url whose path is
    // /Payments/AndroidRedirect counts as a redirect, but the same path with a trailing slash does
    // not.
    if (url == null) return false;
    Uri uri = Uri.parse(url);
    if (uri == null) return false;
    return "/payments/androidRedirect".equalsIgnoreCase(uri.getPath());
  }


  /**
   * Extracts the {@link PaymentWebResponse} from the given Url
   *
   * @param url This is the url loaded by the webview
   * @return {@link PaymentWebResponse} if the Url has a response embedded, else null
   */
  public PaymentWebResponse getPaymentResponseFromUrl(String url) {

    if (url == null) return null;
    Uri uri = Uri.parse(url);

    if (uri == null) return null;
    // getQueryParameter returns the value already percent-decoded, so the JSON text goes straight
    // to Gson.
    String jsonUrl = uri.getQueryParameter("JsonData");

    if (jsonUrl != null) {
      return new Gson().fromJson(jsonUrl, PaymentWebResponse.class);
    }
    return null;

  }

  /**
   * Cancels the payment, reports the drop and asks the server to cancel the order
   */
  public void cancelPayment() {

    PaymentWebResponse gatewayResponse = new PaymentWebResponse();
    gatewayResponse.status = "cancel";
    gatewayResponse.message = "user cancelled";
    gatewayResponse.furl = gatewayRequest.fUrl;
    gatewayResponse.mappedStatus = "user cancelled";
    Intent returnIntent = new Intent();
    returnIntent.putExtra("gateway_response", gatewayResponse);
    // The result is set before the server call, so it is already in place when a successful
    // response finishes the activity.
    setResult(RESULT_OK, returnIntent);

    // Builds a Payment Dismissed event carrying the payment option; it is tracked whether or not
    // the server cancel later succeeds.
    JsonBuilder actorContext = new JsonBuilder().put("Payments Dropped", "++");
    JsonBuilder objectContext = new JsonBuilder();
    objectContext.put("Payment Option", paymentOption);
    Event paymentDropEvent = new Event();
    paymentDropEvent.object = "Payment";
    paymentDropEvent.action = "Dismissed";
    paymentDropEvent.objectContext = objectContext;
    paymentDropEvent.actorContext = actorContext;
    PelManager.instance.trackEvent(paymentDropEvent);

    cancelProgressDialog.setMessage(getResources().getString(R.string.cancel_payment_progress));
    cancelProgressDialog.show();
    // subscribeOn runs the request on the io scheduler wherever it sits in the chain, and
    // observeOn brings the results back to the main thread for the dialog and snackbar.
    compositeDisposable.add(
            mPaymentsService.cancelPayment(accountsRepository.getProfileToken(),
                    gatewayRequest.orderId, signature)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(baseResponse -> {
                              cancelProgressDialog.dismiss();
                              // Only an apiStatus of success, ignoring case, closes the screen.
                              // Otherwise the snackbar reports the failure, the payment page stays
                              // open and the user can try to leave again.
                              if ("success".equalsIgnoreCase(baseResponse.apiStatus)) {
                                finish();
                              } else {
                                snackbarBuilder.setMessageText(R.string.cancel_payment_failure).setState(SnackbarBuilder.ERROR).show(webView);
                              }
                            },
                            throwable -> {
                              // Errors are handled like an unsuccessful status, so the
                              // subscription always has an error handler.
                              cancelProgressDialog.dismiss();
                              snackbarBuilder.setMessageText(R.string.cancel_payment_failure).setState(SnackbarBuilder.ERROR).show(webView);
                            }));

  }
}
