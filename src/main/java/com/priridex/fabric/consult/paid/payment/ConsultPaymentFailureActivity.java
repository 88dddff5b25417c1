/*
 * Handles a failed consultation payment: the user can retry the payment, call for help, or go back
 * to the conversation. onCreate reads the doctor, thread, patient and coupon details from the
 * intent or from saved state. A retry builds a JSON payload, posts it on an AsyncTask and turns
 * the JSON response into a form string and a parsed response object. The task then opens the
 * existing conversation when the response names a private thread, and otherwise opens
 * PaymentWebViewActivity for a result. onActivityResult maps the returned result codes to success,
 * a retry cap, a pending hook or cancellation. threadId, responseString and paymentResponse are
 * shared between the background task, the result handler and the navigation methods.
 */
package com.priridex.fabric.consult.paid.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.d;
import android.support.v7.a.e;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.volley.plus.toolbox.VolleyTickle;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.AnalyticsTracker;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.ConversationActivity;
import com.priridex.fabric.entity.ActiveConsultationsEntity;
import com.priridex.fabric.entity.PaymentResponseObject;
import com.priridex.fabric.entity.consult.PaymentPostObject;
import com.priridex.fabric.misc.ApiPostRequest;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.core.ui.widgets.Toolbar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsultPaymentFailureActivity extends e implements View.OnClickListener {

    /**
     * The launching intent's extras, or the copy saved in onSaveInstanceState. Every detail field
     * below is read from it.
     */
    private Bundle extras;
    private SharedPreferences prefs;

    /**
     * Assigned in setupClickListeners during onCreate. The retry task uses it for the request, the
     * queue, the dialog and the activity checks.
     */
    private Context context;
    /**
     * Written by the retry task on its worker thread. openPaymentWebView reads it after
     * onPostExecute, and needs both this and responseString to be present.
     */
    private PaymentResponseObject paymentResponse;
    private String responseString;

    /**
     * Kept as a string and parsed with Integer.valueOf wherever a thread object or payload is
     * built. A null or non-numeric value throws NumberFormatException there. A non-empty thread id
     * from the web view result or the retry response replaces it.
     */
    private String threadId;
    private String doctorName;
    private String doctorPicUrl;
    private int subscriptionId;
    private int doctorId;

    private String patientAge, patientGender, patientEmail, patientName;
    private int problemId;
    private String questionText;
    private String couponApplied;
    /**
     * Counts retry taps made while AppUtils.a returned true. It is reset in setupClickListeners
     * and is not part of the saved state, so a recreated screen counts from zero.
     */
    private int retryCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consult_payment_failure_layout);

        prefs = FabricApplication.a(this);

        if (savedInstanceState != null) {
            extras = savedInstanceState.getBundle("bundle_slug");
        } else {
            if (getIntent() != null)
                extras = getIntent().getExtras();
        }

        if (extras != null) {
            threadId = extras.getString("bundle_thread_id");
            doctorId = extras.getInt("doctor_id");
            doctorName = extras.getString("bundle_doctor_name");
            doctorPicUrl = extras.getString("bundle_doctor_pic_url");

            patientAge = extras.getString("age", "");
            patientGender = extras.getString("gender", "");
            patientEmail = extras.getString("email", "");
            patientName = extras.getString("name", "");
            questionText = extras.getString("bundle_question_text", "");
            // Defaults to 1 when absent. buildRetryPayload also maps an explicit 0 to 1.
            subscriptionId = extras.getInt("subscription_id", 1);
            couponApplied = extras.getString("coupon_applied", "");
            problemId = extras.getInt("bundle_id_problem", 0);
        }

        setupToolbar();
        setupClickListeners();
        AnalyticsTracker.trackScreen(getString(R.string.PAYMENT_FAILURE_SCREEN));
    }

    private void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setTitleTextColor(d.c(this, R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back returns to the conversation when a thread id is known, and otherwise
                    // simply closes this screen.
                    if (!TextUtils.isEmpty(threadId)) {
                        openConversation();
                    } else {
                        finish();
                    }
                }
            });
            toolbar.setTitle(R.string.payment_failure_title);
        }
    }

    private void openConversation() {
        Intent intent = new Intent(this, ConversationActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing ConversationActivity in the task and clears
        // the activities above it, instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActiveConsultationsEntity.PrivateThreads privateThreads = new ActiveConsultationsEntity.PrivateThreads();
        privateThreads.id = Integer.valueOf(threadId);
        privateThreads.doctorId = doctorId;
        privateThreads.doctorName = doctorName;
        privateThreads.profilePicture = doctorPicUrl;
        Bundle args = new Bundle();
        args.putParcelable("bundle_thread", privateThreads);
        args.putString("chat_source", getString(R.string.PAYMENT_FAILURE_SCREEN));
        intent.putExtras(args);
        startActivity(intent);
        finish();
    }

    private void setupClickListeners() {
        context = this;
        findViewById(R.id.payment_retry_button).setOnClickListener(this);
        findViewById(R.id.call_consult_tv).setOnClickListener(this);
        findViewById(R.id.call_consult_tv2).setOnClickListener(this);
        retryCount = 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.payment_retry_button:
                // When AppUtils.a returns false, only the no-internet snackbar is shown and
                // retryCount is unchanged.
                if (AppUtils.a((Context) this)) {
                    retryCount++;
                    try {
                        // buildRetryPayload runs synchronously inside retryPayment. A bad thread
                        // or account id therefore throws NumberFormatException here, shows the
                        // snackbar and skips the analytics event. A JSONException is only printed.
                        retryPayment();
                        AnalyticsTracker.trackEvent(getString(R.string.PAYMENT_FAILURE_SCREEN),
                                getString(R.string.PAYMENT_RETRY_CLICK));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        Snackbar.make(findViewById(R.id.failure_ll),
                                getString(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show();
                    }

                } else {
                    Snackbar.make(findViewById(R.id.failure_ll),
                            getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
                }
                break;

            case R.id.call_consult_tv:
            // Both call views open the dialer with the same number prefilled. Nothing is dialled
            // until the user confirms.
            case R.id.call_consult_tv2:
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:+15555550100"));
                startActivity(callIntent);
                break;
        }
    }

    public void openPaymentWebView() {
        // Request code 13389 is matched in onActivityResult. If the task left either value empty,
        // only the error snackbar appears.
        if (paymentResponse != null && responseString != null && !TextUtils.isEmpty(responseString)) {
            Bundle bundle = new Bundle();
            bundle.putString("payment_title", getString(R.string.payment_title_consult));
            bundle.putParcelable("response", paymentResponse);
            bundle.putString("response_string", responseString);

            Intent intent = new Intent(this, PaymentWebViewActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 13389);
        } else {
            Snackbar.make(
                    findViewById(R.id.failure_ll),
                    getString(R.string.something_went_wrong),
                    Snackbar.LENGTH_LONG).
                    show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("bundle_slug", extras);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-empty thread id in the result replaces threadId before the code is examined. Code
        // 24412 leads to onPaymentSuccess. Code 24414 finishes only once retryCount exceeds 2: for
        // example, it finishes after the third retry but not the second. Code 24415 calls
        // onPaymentPending.
        switch (requestCode) {
            case 13389 :
                if (data != null && resultCode != 0) {
                    String value = data.getStringExtra("bundle_thread_id");
                    if (!TextUtils.isEmpty(value))
                        threadId = value;

                    if (resultCode == 24412) {
                        onPaymentSuccess();
                    } else if (resultCode == 24414) {
                        if(retryCount > 2) {
                            Toast.makeText(this, getString(R.string.payment_retry_count_msg), Toast.LENGTH_LONG).show();
                            finish();
                        }
                    } else if (resultCode == 24415) {
                        onPaymentPending();
                    }
                }
                // Result code 0 is RESULT_CANCELED. This screen then passes 999 to its own caller
                // and closes.
                if (resultCode == 0) {
                    setResult(999);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void onPaymentPending() {
    }

    private void onPaymentSuccess() {
        Toast.makeText(this, "Payment success!", Toast.LENGTH_LONG).show();
        // With a thread id, opens the conversation with the expectations dialog flag and the
        // payment screen as chat source. Without one, it just finishes.
        if (threadId != null && !TextUtils.isEmpty(threadId)) {
            Intent intent = new Intent(this, ConversationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActiveConsultationsEntity.PrivateThreads privateThreads = new ActiveConsultationsEntity.PrivateThreads();
            privateThreads.id = Integer.valueOf(threadId);
            privateThreads.doctorId = doctorId;
            privateThreads.doctorName = doctorName;
            privateThreads.profilePicture = doctorPicUrl;

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_thread", privateThreads);
            bundle.putBoolean("show_expectations_dialog", true);
            bundle.putString("chat_source", getString(R.string.PAYMENT_SCREEN));
            intent.putExtras(bundle);

            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    private void retryPayment() throws JSONException {

        // A local class, so it can read and write the activity's fields. The payload is built
        // before execute, which keeps parsing errors on the calling thread.
        class PaymentRetryTask extends AsyncTask {

            private ProgressDialog progressDialog;
            private NetworkResponse response;
            private String threadIdValue;
            private boolean threadIdFound;

            @Override
            protected Object doInBackground(Object[] params) {
                return sendRetryRequest((JSONObject[]) params);
            }

            @Override
            protected void onPostExecute(Object result) {
                onRequestDone((String) result);
            }

            @Override
            protected void onProgressUpdate(Object[] values) {
                onProgress((Void[]) values);
            }

            protected String sendRetryRequest(JSONObject... jsonObjects) {

                // VolleyTickle runs the request synchronously on the worker thread. Only status
                // 200 or 201 is parsed, and then only while AppUtils.c returns true for the
                // context. Otherwise the previous responseString is returned unchanged.
                ApiPostRequest<PaymentResponseObject> request = new ApiPostRequest<>
                        (1, "https://consult.example/api/payment/request",
                                PaymentResponseObject.class, ConsultUtils.b(prefs),
                                jsonObjects[0].toString(), null, null, context);

                RequestTickle queue = VolleyTickle.newRequestTickle(context);
                queue.add(request);
                response = queue.start();
                if (AppUtils.c((Activity) context)) {
                    if (response.statusCode == 200 || response.statusCode == 201) {
                        JSONObject obj;
                        try {
                            obj = new JSONObject(VolleyTickle.parseResponse(response));
                        } catch (JSONException e) {
                            // A body that is not a JSON object is treated as empty, which leaves
                            // responseString as just "source=android".
                            obj = new JSONObject();
                        }
                        // Build the gateway form string; a private_thread_id means the thread already exists
                        StringBuilder sb = new StringBuilder();
                        Iterator<String> iterator = obj.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (!key.equals("private_thread_id")) {
                                sb.append(key);
                                sb.append("=");
                                try {
                                    if (key.equals("suborders"))
                                        sb.append(obj.get(key).toString());
                                    else if (key.contains("url") || key.equals("userName")
                                            || key.equals("userEmail") || key.equals("userPhone")) {
                                        try {
                                            sb.append(URLEncoder.encode(obj.get(key).toString(), "UTF-8"));
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    } else
                                        sb.append(obj.get(key).toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                sb.append("&");
                            } else {
                                // Finding private_thread_id ends the loop, so any keys iterated
                                // after it are left out of the form string. The task later uses
                                // this value to open the chat.
                                threadIdFound = true;
                                try {
                                    threadIdValue = obj.get(key).toString();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                        }
                        sb.append("source=android");
                        responseString = sb.toString();
                        Gson gson = new Gson();
                        try {
                            // The same body is parsed again into the typed object that is passed
                            // to the web view. A Gson parse failure leaves it null, which makes
                            // openPaymentWebView show the error snackbar instead.
                            paymentResponse = gson.fromJson(VolleyTickle.parseResponse(response), PaymentResponseObject.class);
                        } catch (JsonParseException e) {
                            paymentResponse = null;
                        }
                    }
                }
                return responseString;
            }

            protected void onRequestDone(String res) {
                // The dialog exists only if onPreExecute passed the same AppUtils.c check. A
                // thread id from the response takes priority over opening the payment page.
                if (AppUtils.c((Activity) context)) {
                    progressDialog.dismiss();
                    if (threadIdFound && !TextUtils.isEmpty(threadIdValue)) {
                        threadId = threadIdValue;
                        openConversation();
                    } else
                        openPaymentWebView();
                }
            }

            @Override
            protected void onPreExecute() {
                if (AppUtils.c((Activity) context)) {
                    progressDialog = new ProgressDialog(context);
                    progressDialog.setMessage("Redirecting to Payment Gateway");
                    progressDialog.show();
                }
            }

            protected void onProgress(Void... values) {
                // Do nothing
            }
        }

        PaymentRetryTask paymentRetryTask = new PaymentRetryTask();
        paymentRetryTask.execute(new JSONObject[]{buildRetryPayload()});
    }

    /**
     * Serialised with Gson and re-parsed into a JSONObject for the task. The account id from
     * ConsultUtils.a and threadId are parsed with Integer.valueOf, so either one being null or
     * non-numeric throws NumberFormatException to the caller.
     */
    private JSONObject buildRetryPayload() throws JSONException {

        PaymentPostObject.RetryPaymentPostObject postObject =
                new PaymentPostObject.RetryPaymentPostObject(
                        true,
                        subscriptionId == 0 ? 1 : subscriptionId,
                        Integer.valueOf(ConsultUtils.a(prefs)),
                        Integer.valueOf(threadId),
                        doctorId,
                        couponApplied,
                        String.valueOf(problemId)
                );

        Gson gsonObj = new Gson();
        String jsonStr = gsonObj.toJson(postObject);
        return new JSONObject(jsonStr);
    }
}
