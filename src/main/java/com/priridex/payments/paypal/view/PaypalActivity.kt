/*
 * Shows a PayPal payment screen for one order and returns the gateway's outcome to the activity
 * that launched it. A caller starts it through startPaypalActivityForResult, which packs the order
 * id, request and response models, credit and wallet flags, amount and offer text into extras;
 * onCreate reads them back. Tapping pay shows a blocking spinner and passes this activity to
 * PaymentsHelper as its PaymentOptionInterface. The interface methods below then do the rest:
 * openWebView fetches a PayPal redirection URL and opens the web view, and returnRequest and
 * sendError put the gateway response into the result and finish. The progressDialog and
 * disposables fields are shared across these callbacks and released in onDestroy.
 */
package com.priridex.payments.paypal.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.PaymentUtils
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.ActivityPaypalBinding
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.utils.PaymentsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class PaypalActivity : Hilt_PaypalActivity(), PaymentsHelper.PaymentOptionInterface {

    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    /**
     * Hides the spinner first, because the non-cancelable dialog would otherwise sit over the
     * error. A null or empty message falls back to the generic error string.
     */
    override fun displaySnackBar(message: String?) {

        hideProgressDialog()
        val message = if (TextUtils.isEmpty(message)) {
            getString(R.string.payments_something_went_wrong)
        } else message
        SnackbarBuilder(this).apply {
            this.messageText = message
            this.state = SnackbarBuilder.ERROR
        }.show(findViewById(android.R.id.content))
    }

    /**
     * This flow always reports that no card is to be saved.
     */
    override fun getIsSaveCard(): Boolean {
        return false
    }

    /**
     * Does nothing when no dialog has been created yet or the current one is already dismissed.
     */
    fun hideProgressDialog() {
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use this without going through Companion.
         */
        @JvmStatic
        fun startPaypalActivityForResult(
            activity: Activity,
            orderId: String,
            paymentRequestResponse: PaymentRequestResponse,
            paymentResponseObject: PaymentResponseObject,
            isCreditApplied: Boolean,
            isWalletApplied: Boolean,
            amountToPay: Double,
            paypalOfferText: String,
            requestCode: Int
        ) {
            // The extra keys here must match the ones onCreate reads; a renamed key leaves
            // onCreate with a null value.
            val bundle = Bundle()
            bundle.putString("order_id", orderId)
            bundle.putParcelable("payment_request_response", paymentRequestResponse)
            bundle.putParcelable("payment_response_object", paymentResponseObject)
            bundle.putBoolean("is_credit_applied", isCreditApplied)
            bundle.putBoolean("is_wallet_applied", isWalletApplied)
            bundle.putDouble("amount_to_pay", amountToPay)
            bundle.putString("paypal_offer_text", paypalOfferText)

            val paypalIntent = Intent(activity, PaypalActivity::class.java)
            paypalIntent.putExtras(bundle)
            activity.startActivityForResult(paypalIntent, requestCode)
        }
    }

    private lateinit var binding: ActivityPaypalBinding
    /**
     * Stays null until the first showProgressDialog, and is replaced on each later call.
     */
    private var progressDialog: MaterialProgressDialog? = null
    private lateinit var orderId: String
    private var amountToPay = 0.0
    private lateinit var paypalOfferText: String
    private lateinit var paymentRequestResponse: PaymentRequestResponse
    private lateinit var paymentResponseObject: PaymentResponseObject

    @Inject
    lateinit var paymentRepository: PaymentRepository

    private var creditApplied: Boolean = false
    private var walletApplied: Boolean = false
    /**
     * Holds the subscription made in openWebView so that onDestroy can dispose it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPaypalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(
                VectorDrawableCompat.create(resources, R.drawable.ic_back_system_white, null))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(false)
            setTitle(R.string.paypal)
        }

        // The string and parcelable extras are asserted non-null, so a launch without them throws
        // here. getDouble and getBoolean instead fall back to 0.0 and false when a key is absent.
        orderId = intent.extras!!.getString("order_id")!!
        amountToPay = intent.extras!!.getDouble("amount_to_pay")
        paypalOfferText = intent.extras!!.getString("paypal_offer_text")!!
        paymentRequestResponse = intent.extras!!.getParcelable("payment_request_response")!!
        paymentResponseObject = intent.extras!!.getParcelable("payment_response_object")!!
        creditApplied = intent.extras!!.getBoolean("is_credit_applied")
        walletApplied = intent.extras!!.getBoolean("is_wallet_applied")

        // With empty offer text, the offer view keeps the visibility set in the layout.
        if (paypalOfferText.isNotEmpty()) {
            binding.paypalOfferTv.text = paypalOfferText
            binding.paypalOfferTv.visibility = View.VISIBLE
        }
        // The raw Double goes into the format string, so 149.5 is shown however the resource
        // formats it.
        binding.buttonPay.text = getString(R.string.payments_pay_with_price, amountToPay)

        // PaymentsHelper builds PayPal's gateway request (the order the web view cancels on back)
        // and hands it to openWebView, as the merged ActionClickListener (type 4) holds this click.
        binding.buttonPay.setOnClickListener {
            showProgressDialog("loading")
            val paymentsHelper = PaymentsHelper(this, amountToPay, paymentRequestResponse, paymentResponseObject, creditApplied, walletApplied, "paypal", paymentRepository)
            // With neither credits nor wallet applied, the web view flow starts directly.
            // Otherwise credits are applied first, and both paths use the same paypalGateway.
            if (!creditApplied && !walletApplied) paymentsHelper.initiateWebView(paymentRequestResponse.paypalGateway, this)
            else paymentsHelper.applyCredits(paymentRequestResponse.paypalGateway, this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the pending request stops onSuccess from opening a web view after the screen
        // is gone.
        disposables.clear()
        hideProgressDialog()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home arrow acts like the back button, and super is still called afterwards.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showProgressDialog(message: String?) {
        // The old dialog is dismissed before the field is overwritten; otherwise it would stay on
        // screen with no reference left to close it.
        progressDialog?.apply {
            if (isShowing) {
                dismiss()
            }
        }

        progressDialog = MaterialProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setCancelable(false)
            setMessage(message)
            setCanceledOnTouchOutside(false)
            // The dialog is not shown on an activity that is already finishing, so its window is
            // never attached to one being torn down.
            if (!isFinishing) {
                show()
            }
        }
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
    }

    override fun openWebView(
        gatewayRequest: GatewayRequest?,
        bundle: Bundle?
    ) {
        // The request is keyed only by the orderId from the extras. gatewayRequest and bundle are
        // just passed on to PaymentUtils.openWebView.
        paymentRepository.initiatePaypalPayment(orderId)
            .subscribe(object: SingleObserver<PaymentRequestResponse> {
                override fun onError(error: Throwable) {
                    // On failure the spinner is hidden and the error logged, and no snackbar is
                    // shown.
                    hideProgressDialog()
                    LogUtils.logException(error)
                }

                override fun onSubscribe(disposable: Disposable) {
                    disposables.add(disposable)
                }

                override fun onSuccess(paymentRequestResponse: PaymentRequestResponse) {
                    hideProgressDialog()
                    // A null or empty redirect URL leaves the user on this screen with the spinner
                    // hidden.
                    val redirectUrl = paymentRequestResponse.payload.redirectionUrl
                    if (!redirectUrl.isNullOrEmpty()) {
                        // The signature is taken from the response received at launch, not from
                        // this fresh one. The outer field needs this@PaypalActivity because the
                        // parameter shadows it.
                        PaymentUtils.openWebView(
                            this@PaypalActivity,
                            gatewayRequest,
                            bundle,
                            amountToPay.toString(),
                            this@PaypalActivity.paymentRequestResponse.signature,
                            redirectUrl
                        )
                    }
                }

            })
    }

    override fun returnRequest(payload: PaymentWebResponse?) {
        hideProgressDialog()
        // The amount tracked comes from the launch-time response payload, not from amountToPay.
        PaymentsAnalytics.trackPaymentSuccessful(
            "Priridex Credits",
            paymentRequestResponse.payload.amount,
            null,
            null
        )
        val returnIntent = Intent().apply {
            putExtra("gateway_response", payload)
        }
        // Success returns RESULT_OK with the gateway payload under gateway_response.
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Errors also return RESULT_OK, so the caller must tell outcomes apart by the gateway_response
     * contents. The spinner is not hidden here; onDestroy hides it after finish.
     */
    override fun sendError(errorResponse: PaymentWebResponse?) {
        val returnIntent = Intent().apply {
            putExtra("gateway_response", errorResponse)
        }
        setResult(RESULT_OK, returnIntent)
        finish()
    }

}
