/*
 * Runs a payment screen: startSimplActivityForResult packs the order, request, response object,
 * credit and wallet flags, amount and offer text into extras, and onCreate reads them back and
 * shows the amount on the pay button. Tapping pay calls initiatePayment, which passes the work to
 * PaymentsHelper with this activity as the PaymentOptionInterface callback. PaymentsHelper then
 * calls back through openDortarixView, returnRequest, sendError or displaySnackBar. The first
 * three end with setResult and finish, and displaySnackBar leaves the screen open. A single
 * progressDialog field is shared by every path and is released in onDestroy.
 */
package com.priridex.payments.simpl.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.ActivitySimplBinding
import com.priridex.payments.dortarix.DortarixHelper
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.utils.PaymentsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class SimplActivity : Hilt_SimplActivity(), PaymentsHelper.PaymentOptionInterface {

    /**
     * Replaced on each showProgressDialog call. onDestroy dismisses it and sets it to null.
     */
    private var progressDialog: MaterialProgressDialog? = null
    /**
     * Main-looper handler that holds only the 5-second auto-dismiss posted in onCreate. onDestroy
     * removes all its pending callbacks, so the dismiss cannot run after destruction.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var binding: ActivitySimplBinding

    private var dortarixHelper: DortarixHelper? = null
    /**
     * Public so WalletTokenObserver can register its subscription here. It is cleared in
     * onDestroy.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    private var amountToPay = 0.0
    private lateinit var simplOfferText: String

    /**
     * Assigned in onCreate from the extras. Reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentRequestResponse: PaymentRequestResponse
    private lateinit var paymentResponseObject: PaymentResponseObject
    /**
     * These two flags choose the route in initiatePayment. Both false goes straight to the web
     * view, and either one true goes through applyCredits.
     */
    private var isCreditApplied = false
    private var isWalletApplied = false

    /**
     * Set by WalletTokenObserver just before it calls initiatePayment, and read by openDortarixView
     * for the wallet payload. It stays null until a token arrives.
     */
    var simplWalletToken: String? = null

    @Inject
    lateinit var paymentRepository: PaymentRepository

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. The isWalletApplies
         * argument is stored under "is_wallet_applied".
         */
        @JvmStatic
        fun startSimplActivityForResult(
            activity: Activity,
            orderId: String,
            paymentRequestResponse: PaymentRequestResponse,
            paymentResponseObject: PaymentResponseObject,
            isCreditApplied: Boolean,
            isWalletApplies: Boolean,
            amountToPay: Double,
            simplOfferText: String,
            requestCode: Int,
        ) {
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            bundle.putParcelable(
                "payment_request_response",
                paymentRequestResponse
            )
            bundle.putParcelable(
                "payment_response_object",
                paymentResponseObject
            )
            bundle.putBoolean("is_credit_applied", isCreditApplied)
            bundle.putBoolean("is_wallet_applied", isWalletApplies)
            bundle.putDouble("amount_to_pay", amountToPay)
            bundle.putString("simpl_offer_text", simplOfferText)

            val intent = Intent(activity, SimplActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySimplBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar)

        val actionBar = supportActionBar
        actionBar?.apply {
            setHomeAsUpIndicator(
                VectorDrawableCompat.create(
                    resources, R.drawable.ic_back_system_white, null
                )
            )
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
            setTitle(R.string.simpl)
        }

        // The extras are required, and each !! below throws NullPointerException if a string or
        // parcelable key is absent. The boolean and double reads fall back to false and 0.0.
        val bundle = intent.extras!!

        bundle.getString("order_id")!!
        amountToPay = bundle.getDouble("amount_to_pay")
        simplOfferText = bundle.getString("simpl_offer_text")!!
        paymentRequestResponse =
            bundle.getParcelable("payment_request_response")!!
        paymentResponseObject =
            bundle.getParcelable("payment_response_object")!!

        isCreditApplied = bundle.getBoolean("is_credit_applied")
        isWalletApplied = bundle.getBoolean("is_wallet_applied")

        val gateway = paymentRequestResponse.simplGateway
        // The Dortarix SDK is set up only for a Dortarix gateway. Otherwise dortarixHelper stays null,
        // and the back, destroy and Dortarix-view calls do nothing for it.
        if (!TextUtils.isEmpty(gateway) && gateway!!.isNotEmpty() && PaymentModeGatewayMapping.PaymentGateway.isDortarix(gateway)) {
            dortarixHelper = DortarixHelper()
            dortarixHelper?.instantiateHyperService(this)
            dortarixHelper?.initialiseDortarixSDK(this, paymentRequestResponse)
            // The spinner covers SDK initialisation. The delayed post hides it after 5000 ms even
            // if nothing else dismisses it first.
            showProgressDialog()
            handler.postDelayed({ dismissProgressDialog() }, 5000)
        }


        // An empty offer text leaves the offer view with its layout visibility.
        if (simplOfferText.isNotEmpty()) {
            binding.simplOfferTv.text = simplOfferText
            binding.simplOfferTv.visibility = View.VISIBLE
        }

        // The amount is passed as a Double format argument to payments_pay_with_price.
        binding.buttonPay.text = getString(R.string.payments_pay_with_price, amountToPay)
        binding.buttonPay.setOnClickListener(View.OnClickListener {
            initiatePayment()
        })
    }

    /**
     * Builds a new PaymentsHelper on every call, with the "simpl" label and this activity as
     * callback. For example, isCreditApplied false and isWalletApplied true goes to applyCredits,
     * and only the false/false case calls initiateWebView. WalletTokenObserver also calls this
     * after storing the token.
     */
    fun initiatePayment() {
        val paymentsHelper = PaymentsHelper(this, amountToPay, paymentRequestResponse, paymentResponseObject, isCreditApplied, isWalletApplied, "simpl", paymentRepository)
        if (!isCreditApplied && !isWalletApplied) paymentsHelper.initiateWebView(null, null, null, null, null, paymentRequestResponse.simplGateway, null, this)
        else paymentsHelper.applyCredits(null, null, null, null, null, paymentRequestResponse.simplGateway, null, this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any pending wallet-token subscription, so its observer cannot call back into this
        // destroyed activity.
        disposables.clear()

        handler.removeCallbacksAndMessages(null)
        progressDialog?.dismiss()
        progressDialog = null

        // Releases the Dortarix helper's reference to this activity.
        dortarixHelper?.resetHyperServiceActivityReference(this)
    }

    /**
     * Handles only REQUEST_CODE_DORTARIX, whatever resultCode or data arrive. The caller receives
     * RESULT_OK with a Dortarix-callback marker, the "Simpl" option, the payload amount and the
     * gateway. The "response" or "dortarix_error" extras in data are not passed on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code used for the Dortarix process callback
        if (requestCode == DortarixHelper.REQUEST_CODE_DORTARIX) {
            val intent = Intent().apply {
                putExtra("extra_is_from_dortarix_callback", true)
                putExtra("extra_payment_option", "Simpl")
                putExtra(
                    "extra_amount",
                    paymentRequestResponse.payload.amount
                )
                putExtra(
                    "extra_gateway",
                    paymentRequestResponse.simplGateway
                )
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Routed through onBackPressed so Dortarix can intercept the toolbar arrow.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Dortarix gets the first chance to handle back. The default runs only when it returns false
        // or there is no helper.
        if (dortarixHelper?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    /**
     * Builds a wallet-transaction payload from orderId, endUrls, clientAuthToken and
     * simplWalletToken. With no helper, the payload is null and nothing further happens.
     */
    override fun openDortarixView(
        paymentOption: String,
        merchantId: String,
        orderId: String,
        environment: String,
        clientAuthToken: String,
        endUrls: java.util.ArrayList<String>,
        upiIntentType: UpiIntentType?,
        vpa: String?
    ) {
        val payload = dortarixHelper?.getWalletPayload(
            "walletTxn",
            orderId,
            endUrls,
            clientAuthToken,
            "SIMPL",
            null,
            simplWalletToken,
            "ANDROID_SIMPL"
        )

        if (payload != null) {
            // Both the success and the error callbacks are routed into onActivityResult with the
            // request code they receive. Each therefore ends the same way as a real activity
            // result, and the last lambda shows or hides the spinner as Dortarix asks.
            dortarixHelper?.process(
                this,
                DortarixHelper.REQUEST_CODE_DORTARIX, payload,
                { requestCode: Int, response: JSONObject ->
                    val intent = Intent()
                    intent.putExtra("response", response.toString())
                    onActivityResult(requestCode, android.app.Activity.RESULT_OK, intent)
                },
                { requestCode: Int, error: String ->
                    val intent = Intent()
                    intent.putExtra("dortarix_error", error)
                    onActivityResult(requestCode, android.app.Activity.RESULT_CANCELED, intent)
                }, paymentRequestResponse
            ) { show: Boolean ->
                if (show) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }
        }
    }

    override fun openWebView(gatewayRequest: GatewayRequest?, analyticsBundle: Bundle?) {
    }

    /**
     * The success path hides the spinner, records analytics with the payload amount, and returns
     * the PaymentWebResponse under "gateway_response".
     */
    override fun returnRequest(payload: PaymentWebResponse?) {
        dismissProgressDialog()

        val amount: String = paymentRequestResponse.payload.amount
        PaymentsAnalytics.trackPaymentSuccessful("Acme Credits", amount, null)

        val data = Intent()
        data.putExtra("gateway_response", payload)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun displaySnackBar(message: String?) {
        dismissProgressDialog()
        // A null or empty message falls back to the generic error string.
        val displayMessage =
            if (TextUtils.isEmpty(message)) getString(R.string.payments_something_went_wrong) else message
        SnackbarBuilder(this).apply {
            messageText = displayMessage
            state = SnackbarBuilder.ERROR
        }.show(findViewById(android.R.id.content))
    }

    /**
     * Returns the error under the same key and the same RESULT_OK as returnRequest, so the result
     * code alone does not separate success from failure.
     */
    override fun sendError(errorResponse: PaymentWebResponse?) {
        val data = Intent()
        data.putExtra("gateway_response", errorResponse)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    /**
     * Dismisses any dialog already showing before it creates a new one, so only one spinner is on
     * screen. It is not cancellable by back or outside touch. Nothing happens once the activity is
     * finishing.
     */
    fun showProgressDialog(message: String = getString(R.string.loading)) {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
            progressDialog = MaterialProgressDialog(this)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(false)
            progressDialog!!.setMessage(message)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.show()
        }
    }

    /**
     * While finishing, this does nothing, and the dialog is then dismissed by onDestroy.
     */
    fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
    }

    override fun getIsSaveCard(): Boolean {
        return false
    }
}
