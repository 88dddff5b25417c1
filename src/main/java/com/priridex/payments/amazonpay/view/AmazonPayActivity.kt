/*
 * Runs an Amazon Pay checkout screen that pays either through the PaymentsHelper web flow or, when
 * the gateway is Dortarix, through a tokenized Dortarix wallet. onCreate reads the launch extras,
 * builds PaymentsHelper and, five seconds later, starts its web flow; for Dortarix it also
 * schedules a wallet refresh on the same delay. The PaymentOptionInterface callbacks, above all
 * openDortarixView, store the client token and endUrls, then create, link or pay with the wallet.
 * Every Dortarix result is funnelled into onActivityResult under request codes 786, 788 or 789,
 * which update linkingWalletResponse and walletLinkRequired or finish the activity.
 */
package com.priridex.payments.amazonpay.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.gson.Gson
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.PaymentUtils
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.ActivityAmazonPayBinding
import com.priridex.payments.dortarix.DortarixHelper
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.utils.PaymentsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

/**
 * Implements PaymentsHelper.PaymentOptionInterface, and onCreate passes this activity into the
 * PaymentsHelper it builds, so openWebView, returnRequest, sendError, displaySnackBar,
 * dismissProgressDialog and openDortarixView are the points where that helper's web flow hands
 * control back here.
 */
@AndroidEntryPoint
class AmazonPayActivity : Hilt_AmazonPayActivity(),
    PaymentsHelper.PaymentOptionInterface {

    private lateinit var binding: ActivityAmazonPayBinding
    /**
     * Stays null until the first showProgressDialog call. Each later call replaces it with a new
     * dialog, so this field only ever refers to the newest one.
     */
    private var progressDialog: MaterialProgressDialog? = null
    /**
     * Assigned inside the extras block in onCreate. The delayed initiateWebView task and the 788
     * fallback both read it after that block has run.
     */
    lateinit var paymentsHelper: PaymentsHelper
    private lateinit var paymentRequestResponse: PaymentRequestResponse
    /**
     * Stays null unless the request names a non-empty Dortarix gateway, and every use goes through
     * ?., so with any other gateway the wallet calls below do nothing.
     */
    private var dortarixHelper: DortarixHelper? = null
    private lateinit var orderId: String
    /**
     * Bundle.getDouble gives 0.0 when the key is absent, so a missing amount shows and pays as 0.0
     * instead of throwing.
     */
    private var amountToPay: Double = 0.0
    /**
     * Only a non-empty text makes the offer label visible.
     */
    private lateinit var amazonPayOfferText: String
    /**
     * Holds the wallet state from the last link, refresh or create response. Its token is what
     * openDortarixWalletTransaction pays with.
     */
    private var linkingWalletResponse: DortarixHelper.LinkingWalletResponsePayload? = null
    private lateinit var paymentResponseObject: PaymentResponseObject
    /**
     * Both flags come from the launch extras and are only handed on to PaymentsHelper.
     */
    var isCreditApplied: Boolean = false
    var isWalletApplied: Boolean = false
    /**
     * False until a 786 result reports an unlinked wallet, and set back to false once a 786 result
     * reports a linked one. The pay button and openDortarixView use it to choose between linking
     * or creating the wallet and paying straight away.
     */
    private var walletLinkRequired: Boolean = false
    /**
     * Starts as the token from the launch extras and is overwritten by openDortarixView, so later
     * payloads use the newer value.
     */
    private lateinit var clientAuthToken: String
    /**
     * Set only in openDortarixView. The pay button checks isInitialized so that a tap before then
     * does nothing, where reading it would throw.
     */
    private lateinit var endUrls: ArrayList<String>
    /**
     * Runs the two delayed onCreate tasks on the main thread. onDestroy clears it.
     */
    private val delayedHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var paymentRepository: PaymentRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAmazonPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_back_system_white, null
                )
            )
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
            title = getString(R.string.amazon_pay)
        }

        // Each string and parcelable read below uses !!, so a missing key throws at launch.
        // startAmazonPayActivityForResult writes all eight keys read here.
        intent.extras!!.let {
            orderId = it.getString("order_id")!!
            amountToPay = it.getDouble("amount_to_pay")
            amazonPayOfferText = it.getString("amazon_pay_offer_text")!!
            paymentRequestResponse = it.getParcelable("payment_request_response")!!
            clientAuthToken = it.getString("client_auth_tkn")!!
            paymentResponseObject = it.getParcelable("payment_response_object")!!
            isCreditApplied = it.getBoolean("is_credit_applied")
            isWalletApplied = it.getBoolean("is_wallet_applied")

            // dortarixHelper is created only for a non-empty Dortarix gateway. Otherwise every
            // dortarixHelper?. call in this class does nothing.
            paymentRequestResponse.amazonpayGateway?.let { amazonpayGateway ->
                if (amazonpayGateway.isNotEmpty() && PaymentModeGatewayMapping.PaymentGateway.isDortarix(
                        amazonpayGateway
                    )
                ) {
                    dortarixHelper = DortarixHelper()
                    dortarixHelper?.instantiateHyperService(this)
                    dortarixHelper?.initialiseDortarixSDK(this, paymentRequestResponse)
                    // Shown while the SDK starts up. The dialog shown a few lines below dismisses
                    // this one and replaces it.
                    showProgressDialog()
                    // The refresh is posted before the initiateWebView task below and uses the
                    // same 5000 ms delay, so it reaches the queue first. Its result comes back
                    // under 786.
                    delayedHandler.postDelayed({
                        refreshWallet()
                    }, 5000L)
                }
            }

            // Shown for every gateway and hidden by the first callback or result that calls
            // hideProgressDialog.
            showProgressDialog()
            paymentsHelper = PaymentsHelper(
                this,
                amountToPay,
                paymentRequestResponse,
                paymentResponseObject,
                isCreditApplied,
                isWalletApplied,
                "amazon_pay",
                paymentRepository
            )
        }

        // Posted for every gateway. PaymentsHelper may later call openDortarixView or one of the
        // other interface methods on this activity.
        delayedHandler.postDelayed({
            paymentsHelper.initiateWebView(null, null, null, null, null, "amazon_pay", null, this)
        }, 5000L)

        if (amazonPayOfferText.isNotEmpty()) {
            binding.amazonPayOfferTv.apply {
                text = amazonPayOfferText
                visibility = View.VISIBLE
            }
        }

        binding.buttonPay.apply {
            // The amount fills the string's format argument, for example 499.0 gives the pay label
            // with that price.
            text = getString(R.string.payments_pay_with_price, amountToPay)
            setOnClickListener {
                // When linking is needed, the click starts LINK_PROCESS, which reports back under
                // 786 just like a refresh. Otherwise, once endUrls is stored, it pays with the stored token.
                if (walletLinkRequired) {
                    val linkProcessPayload =
                        dortarixHelper?.getAmazonLinkWalletPayload(
                            action = DortarixHelper.LINK_PROCESS,
                            walletName = "AMAZONPAY",
                            sdkWalletIdentifier = paymentRequestResponse.amazonpaySellerId,
                            clientAuthToken = clientAuthToken,
                            gatewayRefId = paymentRequestResponse.payload.gatewayRefId
                        )
                    linkProcessPayload?.let {
                        dortarixHelper?.process(
                            this@AmazonPayActivity,
                            786,
                            linkProcessPayload,
                            ::onDortarixProcessSuccess,
                            ::onDortarixProcessError,
                            paymentRequestResponse,
                            ::showRetryLoading
                        )
                    }
                } else if (::endUrls.isInitialized) openDortarixWalletTransaction()
            }
        }
    }

    /**
     * Asks Dortarix for current wallet balances. The answer reaches onActivityResult under 786
     * through onDortarixProcessSuccess or onDortarixProcessError. Nothing happens when
     * dortarixHelper is null.
     */
    private fun refreshWallet() {
        val refreshWalletPayLoad =
            dortarixHelper?.getAmazonLinkWalletPayload(
                action = "refreshWalletBalances",
                sdkWalletIdentifier = paymentRequestResponse.amazonpaySellerId,
                clientAuthToken = clientAuthToken,
                gatewayRefId = paymentRequestResponse.payload.gatewayRefId
            )
        refreshWalletPayLoad?.let {
            dortarixHelper?.process(
                this,
                786,
                refreshWalletPayLoad,
                ::onDortarixProcessSuccess,
                ::onDortarixProcessError,
                paymentRequestResponse,
                ::showRetryLoading
            )
        }
    }

    /**
     * The Dortarix result is routed into onActivityResult, so all request codes are handled in one
     * place. The response JSON travels as a string under "response".
     */
    private fun onDortarixProcessSuccess(requestCode: Int, response: JSONObject) {
        hideProgressDialog()
        onActivityResult(
            requestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("response", response.toString())
            }
        )
    }

    /**
     * The synthetic RESULT_CANCELED carries only dortarix_error and no response. Under 786 it is
     * therefore ignored, while under 788 and 789 it still leads to finishWithResult.
     */
    private fun onDortarixProcessError(requestCode: Int, error: String) {
        hideProgressDialog()
        onActivityResult(
            requestCode,
            Activity.RESULT_CANCELED,
            Intent().apply {
                putExtra("dortarix_error", error)
            }
        )
    }

    /**
     * Passed to every process call so that the helper can show or hide this activity's dialog
     * during its retries.
     */
    private fun showRetryLoading(show: Boolean) {
        if (show) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    companion object {

        /**
         * Starts [AmazonPayActivity] with the given payment details for a result.
         */
        @JvmStatic
        fun startAmazonPayActivityForResult(
            activity: Activity,
            orderId: String,
            paymentRequestResponse: PaymentRequestResponse,
            dortarixClientAuthToken: String,
            paymentResponseObject: PaymentResponseObject,
            isCreditApplied: Boolean,
            isWalletApplied: Boolean,
            amountToPay: Double,
            offerText: String,
            requestCode: Int
        ) {

            // The keys written here must match the ones onCreate reads with !!.
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            bundle.putParcelable("payment_request_response", paymentRequestResponse)
            bundle.putParcelable("payment_response_object", paymentResponseObject)
            bundle.putBoolean("is_credit_applied", isCreditApplied)
            bundle.putBoolean("is_wallet_applied", isWalletApplied)
            bundle.putDouble("amount_to_pay", amountToPay)
            bundle.putString("amazon_pay_offer_text", offerText)
            bundle.putString("client_auth_tkn", dortarixClientAuthToken)

            val intent = Intent(activity, AmazonPayActivity::class.java)
            intent.putExtras(bundle)
            // The caller gets this activity's setResult data back under its own requestCode.
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * This flow never asks PaymentsHelper to save a card.
     */
    override fun getIsSaveCard(): Boolean {
        return false
    }

    /**
     * The amount is passed as Double.toString, so 499.0 is sent as "499.0", together with the
     * request signature.
     */
    override fun openWebView(request: GatewayRequest?, analyticsBundle: Bundle?) {
        PaymentUtils.openWebView(
            this,
            request,
            analyticsBundle,
            amountToPay.toString(),
            paymentRequestResponse.signature,
            null
        )
    }

    /**
     * Records a successful payment with the request payload amount, then returns the web response
     * to the caller under gateway_response and closes.
     */
    override fun returnRequest(payload: PaymentWebResponse?) {
        hideProgressDialog()
        PaymentsAnalytics.trackPaymentSuccessful(
            "Priridex Credits", paymentRequestResponse.payload.amount, null, null
        )

        setResult(
            RESULT_OK,
            Intent().apply {
                putExtra(
                    "gateway_response",
                    payload
                )
            }
        )
        finish()
    }

    override fun displaySnackBar(message: String?) {
        hideProgressDialog()
        // A null or empty message falls back to the generic error text.
        val msgText = if (TextUtils.isEmpty(message)) getString(R.string.payments_something_went_wrong) else message
        SnackbarBuilder(this).apply {
            this.messageText = msgText
            this.state = SnackbarBuilder.ERROR
        }.show(findViewById(android.R.id.content))
    }

    /**
     * Error responses also leave with RESULT_OK under the same gateway_response key, so the result
     * code alone does not tell them apart from returnRequest.
     */
    override fun sendError(errorResponse: PaymentWebResponse?) {
        hideProgressDialog()
        setResult(RESULT_OK, Intent().apply { putExtra("gateway_response", errorResponse) })
        finish()
    }

    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    /**
     * Does nothing while finishing or when no dialog is showing. The dialog reference is kept
     * either way.
     */
    fun hideProgressDialog() {
        if (!isFinishing && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it dismisses any dialog that is
     * showing and always builds a fresh one, so at most one dialog from this field is visible.
     */
    fun showProgressDialog(message: String = getString(R.string.loading)) {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }

            progressDialog = MaterialProgressDialog(this)
            progressDialog?.apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
                isIndeterminate = true
                // The dialog cannot be cancelled, so the user cannot dismiss it while a Dortarix
                // call is in progress.
                setCancelable(false)
                setMessage(message)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
    }

    /**
     * When walletLinkRequired is true it creates the wallet under 788. Otherwise it pays at once.
     * If the 786 refresh has not answered yet the flag is still false, so it pays directly and
     * finishes if no token is stored.
     */
    override fun openDortarixView(
        paymentOption: String,
        merchantId: String,
        orderId: String,
        environment: String,
        clientAuthToken: String,
        endUrls: ArrayList<String>,
        upiIntentType: UpiIntentType?,
        vpa: String?
    ) {
        // The token and endUrls are stored here because openDortarixWalletTransaction reads them
        // later.
        this.clientAuthToken = clientAuthToken
        this.endUrls = endUrls
        // The createWallet result is handled under 788. A linked wallet there leads to
        // openDortarixWalletTransaction, and an unlinked one restarts the web flow.
        if (walletLinkRequired) {
            val walletTxnPayLoad =
                dortarixHelper?.getAmazonLinkWalletPayload(
                    action = "createWallet",
                    walletName = "AMAZONPAY",
                    sdkWalletIdentifier = paymentRequestResponse.amazonpaySellerId,
                    clientAuthToken = this.clientAuthToken,
                    gatewayRefId = paymentRequestResponse.payload.gatewayRefId
                )
            walletTxnPayLoad?.let {
                dortarixHelper?.process(
                    this,
                    788,
                    it,
                    ::onDortarixProcessSuccess,
                    ::onDortarixProcessError,
                    paymentRequestResponse,
                    ::showRetryLoading
                )
            }
        } else openDortarixWalletTransaction()
    }

    /**
     * Pays with the token from linkingWalletResponse under 789, and any 789 result then finishes
     * the activity.
     */
    private fun openDortarixWalletTransaction() {
        // A null token means no linked wallet. In that case the activity finishes with the Dortarix
        // callback result instead of paying.
        val amazonWalletBalance = linkingWalletResponse?.token
        if (amazonWalletBalance == null) {
            Toast.makeText(this, getString(R.string.error_wallet_token_null), Toast.LENGTH_SHORT).show()
            finishWithResult()
        } else {
            // The payload combines orderId, the stored endUrls and clientAuthToken with the wallet
            // token as its payment instrument.
            val walletTxnPayLoad =
                dortarixHelper?.getWalletPayload(
                    "walletTxn",
                    orderId,
                    endUrls,
                    clientAuthToken,
                    "AMAZONPAY",
                    "Wallet",
                    amazonWalletBalance,
                    "ANDROID_AMAZONPAY_TOKENIZED"
                )
            showProgressDialog()
            walletTxnPayLoad?.let {
                dortarixHelper?.process(
                    this,
                    789,
                    it,
                    ::onDortarixProcessSuccess,
                    ::onDortarixProcessError,
                    paymentRequestResponse,
                    ::showRetryLoading
                )
            }
        }
    }

    /**
     * Receives both real activity results and the synthetic ones built by onDortarixProcessSuccess
     * and onDortarixProcessError. The dialog is hidden before any request code is examined.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null for the error intents, which carry only dortarix_error.
        val response = data?.getStringExtra("response")
        hideProgressDialog()

        when (requestCode) {
            // Only a successful result with a response string changes state. A cancelled or empty
            // 786 result leaves walletLinkRequired and the labels as they were.
            786 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    response?.let { response ->
                        try {
                            val jsonObject = JSONObject(response)
                            val payload = jsonObject.optJSONObject(
                                "payload"
                            )
                            // Only the nested payload object is parsed. A result that is null or
                            // not linked takes the else branch below.
                            linkingWalletResponse =
                                dortarixHelper?.getLinkingWalletResponse(
                                    payload?.toString(),
                                    "AMAZONPAY"
                                )
                            // A linked wallet shows its current balance and lets the pay button
                            // pay directly. Otherwise the pay button starts LINK_PROCESS, whose
                            // result also returns here.
                            if (linkingWalletResponse?.linked == true) {
                                walletLinkRequired = false
                                binding.amazonPayWalletBalanceTv.apply {
                                    text = getString(
                                        R.string.amazon_pay_wallet_balance,
                                        linkingWalletResponse?.currentBalance
                                    )
                                    visibility = View.VISIBLE
                                }
                            } else {
                                walletLinkRequired = true
                                binding.amazonPayWalletBalanceTv.visibility = View.GONE
                                binding.amazonPayTapToPay.text = getString(R.string.tap_on_link_and_pay_amazon_pay)
                            }
                        } catch (e: java.lang.Exception) {
                            // Only logged, so a malformed response leaves the screen and
                            // walletLinkRequired as they were.
                            LogUtils.logException(e)
                        }
                    }
                }
            }

            // Finishes on success and failure alike, so the caller gets the Dortarix callback
            // extras in both cases.
            789 -> {
                finishWithResult()
            }

            788 -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        if (data != null) {
                            val gson = Gson()
                            // The whole response string is parsed here, unlike 786, which reads
                            // only its payload. Gson returns null for a null string, which the ?.
                            // chain below allows for.
                            val refreshWalletResponse = gson.fromJson(
                                response,
                                DortarixHelper.RefreshAllWalletAfterCreateResponsePayload::class.java
                            )
                            // A linked wallet replaces linkingWalletResponse so its token is used
                            // for the transaction. Otherwise the web flow restarts and returns
                            // through openDortarixView.
                            if (refreshWalletResponse?.wallet?.linked == true) {
                                linkingWalletResponse = refreshWalletResponse.wallet
                                openDortarixWalletTransaction()
                            } else {
                                paymentsHelper.initiateWebView(null, null, null, null, null, "amazon_pay", null, this)
                            }
                        }
                    }

                    else -> finishWithResult()
                }
            }
        }
    }

    /**
     * The result code is always RESULT_OK. These extras mark the result as coming from the Dortarix
     * callback path and carry the amount and gateway.
     */
    private fun finishWithResult() {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra("extra_is_from_dortarix_callback", true)
                putExtra("extra_payment_option", "Amazon Pay")
                putExtra("extra_amount", paymentRequestResponse.payload.amount)
                putExtra("extra_gateway", paymentRequestResponse.amazonpayGateway)
            }
        )
        finish()
    }

    override fun onBackPressed() {
        // Dortarix gets the back press first. The activity only closes when Dortarix does not consume
        // it.
        if (dortarixHelper != null && dortarixHelper?.onBackPressed() == true) {
            // Dortarix handled the back press
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The Up arrow goes through onBackPressed so that Dortarix gets the same first
                // chance.
                onBackPressed()
            }
        }
        // The Up press still reaches super, and its return value is what this method returns.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs only when dortarixHelper was created, and it happens after super.onDestroy().
        dortarixHelper?.resetHyperServiceActivityReference(this)
        // Removing all callbacks drops any refreshWallet or initiateWebView task still waiting out
        // its 5000 ms, so neither runs after the activity is destroyed.
        delayedHandler.removeCallbacksAndMessages(null)
    }
}
