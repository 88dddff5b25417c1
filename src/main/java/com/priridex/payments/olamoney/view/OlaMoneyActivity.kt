/*
 * Runs a wallet payment screen whose order, amount, offer text and payment objects come from
 * intent extras written by startOlaMoneyActivityForResult. When the request's gateway passes
 * isDortarix, onCreate creates and initialises a DortarixHelper; openDortarixView later builds a
 * wallet payload and hands it to the helper's process call with this screen's success, error and
 * retry-loading callbacks. Both callbacks re-enter onActivityResult, which sets a result and
 * finishes. The PaymentOptionInterface methods hand a gateway response back to the caller through
 * setResult and finish, and share the one spinner held in progressDialog.
 */
package com.priridex.payments.olamoney.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.payments.PaymentUtils
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.ActivityOlaMoneyBinding
import com.priridex.payments.dortarix.DortarixHelper
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.utils.PaymentsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class OlaMoneyActivity : Hilt_OlaMoneyActivity(), PaymentsHelper.PaymentOptionInterface {
    private lateinit var binding: ActivityOlaMoneyBinding

    /**
     * Every access below uses a safe call, so with no helper the SDK setup, back handling, payload
     * building and onDestroy reset are skipped.
     */
    private var dortarixHelper: DortarixHelper? = null
    /**
     * Filled from intent extras in onCreate; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentRequestResponse: PaymentRequestResponse
    lateinit var paymentResponseObject: PaymentResponseObject
    /**
     * Used for the pay button label and passed as a string to PaymentUtils.openWebView.
     */
    var amountToPay: Double = 0.0
    var creditApplied = false
    var walletApplied = false
    /**
     * At most one dialog from showProgressDialog is on screen, because a new call dismisses the
     * showing one before replacing it.
     */
    private var progressDialog: MaterialProgressDialog? = null
    /**
     * When empty, the offer TextView keeps whatever visibility the layout gave it.
     */
    private lateinit var olaMoneyOfferText: String

    @Inject
    lateinit var paymentRepository: PaymentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOlaMoneyBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            val drawable =
                VectorDrawableCompat.create(resources, R.drawable.ic_back_system_white, null)
            it.setHomeAsUpIndicator(drawable)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(false)
            it.setTitle(R.string.ola_money)
        }
        // The order id is required, though not kept
        intent.extras!!.getString("order_id")!!
        // String and parcelable extras are read with !!, so an intent missing those keys crashes
        // here with a NullPointerException, while missing double and boolean keys fall back to 0.0
        // and false.
        amountToPay = intent.extras!!.getDouble("amount_to_pay")
        olaMoneyOfferText = intent.extras!!.getString("ola_money_offer_text")!!
        paymentRequestResponse = intent.extras!!.getParcelable("payment_request_response")!!
        paymentResponseObject = intent.extras!!.getParcelable("payment_response_object")!!
        creditApplied = intent.extras!!.getBoolean("is_credit_applied")
        walletApplied = intent.extras!!.getBoolean("is_wallet_applied")

        val paymentGateway = paymentRequestResponse.getOlamoneyGateway()
        // Dortarix is set up only for a non-empty gateway that isDortarix accepts. Otherwise
        // dortarixHelper stays null, so openDortarixView does nothing and back presses use the default
        // handling.
        if (paymentGateway != null && paymentGateway.isNotEmpty() && PaymentModeGatewayMapping.PaymentGateway.isDortarix(paymentGateway)) {
            // The service is instantiated before the SDK is initialised with the payment request,
            // and the spinner is shown only after both calls.
            dortarixHelper = DortarixHelper()
            dortarixHelper?.instantiateHyperService(this)
            dortarixHelper?.initialiseDortarixSDK(this,paymentRequestResponse)
            showProgressDialog()
            // The spinner is hidden after 5 seconds whether or not Dortarix setup has finished. If
            // the screen is already finishing by then, hideProgressDialog does nothing.
            Handler(Looper.getMainLooper()).postDelayed(
                { hideProgressDialog() }, 5000
            )
        }


        if (olaMoneyOfferText.isNotEmpty()) {
            binding.olaMoneyOfferTv.text = olaMoneyOfferText
            binding.olaMoneyOfferTv.visibility = View.VISIBLE
        }
        // amountToPay fills the argument of the string resource, so the label follows its Double
        // value.
        binding.buttonPay.text = getString(R.string.payments_pay_with_price, amountToPay)

        binding.buttonPay.setOnClickListener {
            sendError(null)
        }
    }

    /**
     * Builds a new non-cancelable, indeterminate spinner each time; when the activity is finishing
     * nothing is dismissed or shown.
     */
    fun showProgressDialog(message: String = getString(R.string.loading)) {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
            }
            progressDialog = MaterialProgressDialog(this)
            (progressDialog as MaterialProgressDialog).setProgressStyle(ProgressDialog.STYLE_SPINNER)
            (progressDialog as MaterialProgressDialog).setIndeterminate(true)
            (progressDialog as MaterialProgressDialog).setCancelable(false)
            (progressDialog as MaterialProgressDialog).setMessage(message)
            (progressDialog as MaterialProgressDialog).setCanceledOnTouchOutside(false)
            (progressDialog as MaterialProgressDialog).show()
        }
    }

    /**
     * The dialog object is kept after dismissal, and the next showProgressDialog replaces it.
     */
    fun hideProgressDialog() {
        if (!isFinishing && (progressDialog != null) && (progressDialog?.isShowing == true)) {
            progressDialog?.dismiss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through onBackPressed so the helper can consume it first;
        // super's result is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the request code given to dortarixHelper.process. Both the success and error
        // callbacks arrive here, and either way the screen returns RESULT_OK without the Dortarix
        // response data.
        if (requestCode == DortarixHelper.REQUEST_CODE_DORTARIX) {
            val intent = Intent()
            intent.putExtra("extra_is_from_dortarix_callback", true)
            intent.putExtra("extra_payment_option", "Ola Money")
            // The amount comes from the request payload rather than amountToPay, and the gateway
            // is read again from the request.
            intent.putExtra("extra_amount", paymentRequestResponse.payload.amount)
            intent.putExtra("extra_gateway", paymentRequestResponse.getOlamoneyGateway())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        // Dortarix handles back first. The default back runs only when it does not return true,
        // which includes when the helper is null.
        if (dortarixHelper?.onBackPressed() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, and only when onCreate created a helper.
        dortarixHelper?.resetHyperServiceActivityReference(this)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use it without Companion. The keys written here must match
         * those read in onCreate, and the caller receives the result in its onActivityResult under
         * requestCode.
         */
        @JvmStatic
        fun startOlaMoneyActivityForResult(
            activity: Activity,
            orderId: String,
            paymentRequestResponse: PaymentRequestResponse,
            paymentResponseObject: PaymentResponseObject,
            isCreditApplied: Boolean,
            isWalletApplied: Boolean,
            amountToPay: Double,
            olaMoneyOfferText: String,
            requestCode: Int,
        ) {
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            bundle.putParcelable("payment_request_response", paymentRequestResponse)
            bundle.putParcelable("payment_response_object", paymentResponseObject)
            bundle.putBoolean("is_credit_applied", isCreditApplied)
            bundle.putBoolean("is_wallet_applied", isWalletApplied)
            bundle.putDouble("amount_to_pay", amountToPay)
            bundle.putString("ola_money_offer_text", olaMoneyOfferText)
            val intent = Intent(activity, OlaMoneyActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    override fun openWebView(request: GatewayRequest?, analyticsBundle: Bundle?) {
        // amountToPay goes in as its Double text, for example 250.0 becomes "250.0", with the
        // request's signature and null as the last argument.
        PaymentUtils.openWebView(this, request, analyticsBundle, amountToPay.toString(), paymentRequestResponse.getSignature(),null)
    }

    /**
     * This screen always answers false.
     */
    override fun getIsSaveCard(): Boolean {
        return false
    }

    override fun returnRequest(payload: PaymentWebResponse?) {
        // Hides the spinner, records a successful payment using the request payload's amount, then
        // returns the gateway payload with RESULT_OK.
        hideProgressDialog()
        val amount = paymentRequestResponse.payload.amount
        PaymentsAnalytics.trackPaymentSuccessful("Priridex Credits", amount, null, null)
        val intent = Intent()
        intent.putExtra("gateway_response", payload)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun sendError(errorResponse: PaymentWebResponse?) {
        // Errors also finish with RESULT_OK, so the caller has to read "gateway_response", which
        // may be null as it is when the pay button calls this.
        val intent = Intent()
        intent.putExtra("gateway_response", errorResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun displaySnackBar(message: String?) {
        hideProgressDialog()
        // A null or empty message falls back to the generic string, and the !! cannot throw
        // because TextUtils.isEmpty returns true for null.
        val displayMessage = if (TextUtils.isEmpty(message)) getString(R.string.payments_something_went_wrong) else message!!
        SnackbarBuilder(this).apply {
            messageText = displayMessage
            state = SnackbarBuilder.ERROR
        }.show(findViewById(android.R.id.content))
    }

    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    override fun openDortarixView(
        paymentOption: String,
        merchantId: String,
        orderId: String,
        environment: String,
        clientAuthToken: String,
        endUrls: ArrayList<String>,
        upiIntentType: UpiIntentType,
        vpa: String?
    ) {
        // Only orderId, endUrls and clientAuthToken go into the payload, with a fixed wallet code;
        // a null helper or null payload skips process, so the screen stays open with no result
        // set.
        val payload = dortarixHelper?.getWalletPayload(null, orderId, endUrls, clientAuthToken, "OLAMONEY")

        payload?.let {
            // The request code passed here is the one onActivityResult matches, and the two
            // callbacks are method references that route back into it.
            dortarixHelper?.process(
                this,
                DortarixHelper.REQUEST_CODE_DORTARIX,
                payload,
                this::onDortarixProcessSuccess,
                this::onDortarixProcessError,
                paymentRequestResponse,
                ::showRetryLoading
            )
        }
    }

    private fun onDortarixProcessSuccess(requestCode: Int, data: JSONObject) {
        // Wraps the JSON as a string under "response" and calls onActivityResult directly, which
        // finishes the screen with RESULT_OK.
        val intent = Intent()
        intent.putExtra("response", data.toString())
        onActivityResult(requestCode, Activity.RESULT_OK, intent)
    }

    /**
     * Errors take the same route as successes, carrying a "dortarix_error" extra and
     * RESULT_CANCELED.
     */
    private fun onDortarixProcessError(requestCode: Int, data: String) {
        val intent = Intent()
        intent.putExtra("dortarix_error", data)
        onActivityResult(requestCode, Activity.RESULT_CANCELED, intent)
    }

    /**
     * Lets the Dortarix helper show or hide this screen's spinner during retries.
     */
    private fun showRetryLoading(isLoading: Boolean) {
        // True builds a fresh spinner, replacing any showing one, and false dismisses it unless
        // the screen is finishing.
        if (isLoading)
            showProgressDialog()
        else
            hideProgressDialog()
    }
}
