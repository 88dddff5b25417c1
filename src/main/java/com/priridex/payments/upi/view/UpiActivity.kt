/*
 * Runs the UPI payment screen: the caller starts it with an order, the backend payment response
 * and credit and wallet flags, and always gets back a RESULT_OK intent describing the outcome. A
 * typed VPA is checked through the repository before Pay is enabled. When the backend gateway is
 * Dortarix, the installed UPI apps are found and shown as a grid of one-tap intent options. Both
 * paths go through initiateSaveGateway, which hands this activity to PaymentsHelper as its
 * PaymentOptionInterface. Dortarix results come back through onDortarixProcessSuccess or
 * onDortarixProcessError, are routed into onActivityResult by request code, and end in
 * returnPaymentResult, which finishes the activity.
 */
package com.priridex.payments.upi.view

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.ui.widgets.GridSpacingItemDecoration
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.PaymentUtils
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.PaymentsHelper.PaymentOptionInterface
import com.priridex.payments.R
import com.priridex.payments.adapter.UpiIntentAdapter
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.ActivityUpiBinding
import com.priridex.payments.dortarix.DortarixHelper
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import com.priridex.payments.model.UpiParams
import com.priridex.payments.model.isPackageInstalled
import com.priridex.payments.model.parseUpiInstalledApps
import com.priridex.payments.utils.PaymentsAnalytics
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject

/**
 * Hilt injects paymentRepository while super.onCreate runs, so the repository can be used anywhere
 * after that call in onCreate.
 */
@AndroidEntryPoint
class UpiActivity : Hilt_UpiActivity(), PaymentOptionInterface {
    /**
     * There is at most one dialog at a time: showProgressDialog dismisses the old one before it
     * stores a new one here.
     */
    private var progressDialog: MaterialProgressDialog? = null
    private lateinit var orderId: String
    /**
     * Read from the "amount_to_pay" extra in onCreate. It is shown on the Pay button and passed to
     * PaymentsHelper and the web view.
     */
    private var amountToPay: Double = 0.toDouble()
    private lateinit var paymentRequestResponse: PaymentRequestResponse
    private lateinit var paymentResponseObject: PaymentResponseObject
    /**
     * Together with isWalletApplied, this picks applyCredits instead of initiateWebView in
     * initiateSaveGateway.
     */
    private var isCreditApplied = false
    private var isWalletApplied = false

    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Assigned only when app discovery succeeds. It holds the backend's intent apps that are also
     * installed on the device.
     */
    private lateinit var upiIntentTypes: ArrayList<UpiIntentType>
    private lateinit var upiIntentAdapter: UpiIntentAdapter

    /**
     * Set in openDortarixView for intent payments and cleared after every onActivityResult, so
     * request 787 can report which app paid.
     */
    private var selectedUpiIntentType: UpiIntentType? = null

    internal lateinit var binding: ActivityUpiBinding
    /**
     * Stays null unless the backend UPI gateway is Dortarix, and every use of it is null-safe.
     */
    private var dortarixHelper: DortarixHelper? = null

    /**
     * Holds the VPA validation subscriptions. It is cleared on each new qualifying VPA edit and in
     * onDestroy.
     */
    internal val compositeDisposable = CompositeDisposable()

    companion object {
        // Request code for the installed-apps query. Its results are handled inside the Dortarix
        // callbacks and never reach the when in onActivityResult.
        const val REQUEST_CODE_DORTARIX_GET_APPS_UPI = 788

        @JvmStatic
        fun startUpiActivityForResult(
            activity: Activity,
            orderId: String,
            paymentRequestResponse: PaymentRequestResponse,
            paymentResponseObject: PaymentResponseObject,
            isCreditApplied: Boolean,
            isWalletApplies: Boolean,
            amountToPay: Double,
            requestCode: Int
        ) {
            // These keys must match the reads in onCreate. onCreate uses !! on order_id and on
            // both parcelables, so leaving any of them out makes the activity throw on start.
            val intentData = Bundle().apply {
                putString("order_id", orderId)
                putParcelable("payment_request_response", paymentRequestResponse)
                putParcelable("payment_response_object", paymentResponseObject)
                putBoolean("is_credit_applied", isCreditApplied)
                putBoolean("is_wallet_applied", isWalletApplies)
                putDouble("amount_to_pay", amountToPay)
            }

            val intent = Intent(activity, UpiActivity::class.java).apply {
                putExtras(intentData)
            }

            activity.startActivityForResult(intent, requestCode)
        }
    }

    //dortarix return callback method
    private fun onDortarixProcessError(requestCode: Int, error: String) {
        // A failed app discovery only removes the loader: no result is returned, and the intent
        // grid is never shown.
        if (requestCode == REQUEST_CODE_DORTARIX_GET_APPS_UPI) {
            hideProgressDialog()
        } else {
            // A payment request has failed, so Pay is enabled again and the error is sent through
            // the same route as a real activity result, keeping one exit path.
            binding.buttonPay.isEnabled = true
            val intent = Intent().apply {
                putExtra("dortarix_error", error)
            }
            onActivityResult(requestCode, Activity.RESULT_CANCELED, intent)
        }
    }

    //dortarix return callback method
    private fun onDortarixProcessSuccess(requestCode: Int, response: JSONObject) {
        // Worked example: the backend lists five intent apps, fromValue recognises four, and three
        // of those are installed, so three tiles are shown in three columns.
        if (requestCode == REQUEST_CODE_DORTARIX_GET_APPS_UPI) {
            hideProgressDialog()
            // mapNotNull drops backend values that UpiIntentType.fromValue cannot map.
            val upiIntentTypesBackend = paymentRequestResponse.upiIntentApps.mapNotNull {
                UpiIntentType.fromValue(it)
            }
            val upiIntentTypesFiltered =
                upiIntentTypesBackend.filter { it.isPackageInstalled(response.parseUpiInstalledApps()) }
            upiIntentTypes = ArrayList(upiIntentTypesFiltered)
            if (upiIntentTypes.isNotEmpty()) {
                // Tapping a tile starts an intent payment for that app at once, with no VPA
                // needed.
                upiIntentAdapter = UpiIntentAdapter(upiIntentTypes) {
                    initiateSaveGateway(it)
                }
                binding.upiIntentRecyclerView.apply {
                    visible()
                    // The grid has at most four columns. With 2 apps it has 2 columns, and with 6
                    // apps it has 4 columns over two rows.
                    val spanCount = if (upiIntentTypes.size < 4) upiIntentTypes.size else 4
                    layoutManager = GridLayoutManager(context, spanCount)
                    val spacing = resources.getDimension(R.dimen.dimen_16).toInt()
                    addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, true))
                    adapter = upiIntentAdapter
                }
            } else {
                binding.upiIntentRecyclerView.gone()
            }
        } else {
            // For request codes 786 and 787 the success JSON is wrapped and passed to
            // onActivityResult. There no "dortarix_error" is set, so the caller sees a null error.
            binding.buttonPay.isEnabled = true
            val intent = Intent().apply {
                putExtra("response", response.toString())
            }
            onActivityResult(requestCode, Activity.RESULT_OK, intent)
        }
    }

    /**
     * Passed to dortarixHelper.process so Dortarix can show or hide this activity's loader around
     * its retries.
     */
    private fun showRetryLoading(showLoading: Boolean) {
        if (showLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun getAllInstalledUPIApps() {
        // The false argument and the order id form the discovery payload. If either the helper or
        // the payload is null, no request is made.
        val jsonObject = dortarixHelper?.getUpiAppsPayload(orderId, false)
        jsonObject?.let {
            dortarixHelper?.process(
                this,
                REQUEST_CODE_DORTARIX_GET_APPS_UPI,
                it,
                ::onDortarixProcessSuccess,
                ::onDortarixProcessError,
                paymentRequestResponse,
                ::showRetryLoading
            )
        }
    }

    /**
     * Lets PaymentsHelper remove the loader through the interface without knowing about
     * MaterialProgressDialog.
     */
    override fun dismissProgressDialog() {
        hideProgressDialog()
    }

    override fun displaySnackBar(message: String?) {
        hideProgressDialog()
        // A null or empty message falls back to the generic "something went wrong" string.
        val errorMessage =
            if (TextUtils.isEmpty(message)) getString(R.string.payments_something_went_wrong) else message
        val snackBar = SnackbarBuilder(this)
        snackBar.messageText = errorMessage
        snackBar.state = SnackbarBuilder.ERROR
        snackBar.show(findViewById(android.R.id.content))
    }

    /**
     * The UPI flow has no card to save, so this always answers false.
     */
    override fun getIsSaveCard(): Boolean {
        return false
    }

    /**
     * Does nothing while finishing, so a late callback cannot dismiss a dialog on a closing
     * window.
     */
    fun hideProgressDialog() {
        if (!isFinishing && progressDialog != null && progressDialog!!.isShowing)
            progressDialog?.dismiss()
    }

    /**
     * Always RESULT_OK. Failure is reported only through "dortarix_error", and the app name is added
     * only for intent payments.
     */
    private fun returnPaymentResult(gateway: String?, paymentParams: UpiIntentType?, error: String?) {
        val paymentResultIntent = Intent().apply {
            putExtra("extra_is_from_dortarix_callback", true)
            putExtra("extra_payment_option", "Upi")
            // The amount reported is the backend payload amount, not amountToPay from the extras.
            putExtra("extra_amount", paymentRequestResponse.payload.amount)
            putExtra("extra_gateway", gateway)
            paymentParams?.let {
                putExtra("extra_upi_intent_app_name", it.type)
            }
            putExtra("dortarix_error", error)
        }
        setResult(Activity.RESULT_OK, paymentResultIntent)
        finish()
    }

    /**
     * A null upiIntentType means a UPI Collect payment using the typed VPA, and it stops quietly
     * if the VPA is blank. A non-null value means an intent payment, and no VPA is sent.
     */
    private fun initiateSaveGateway(upiIntentType: UpiIntentType?) {
        if (upiIntentType == null) {
            if (binding.vpaTextInputEditText.text.toString().isBlank()) return
        }
        val message = getString(R.string.loading)
        showProgressDialog(message)
        // Pay stays disabled until a Dortarix callback re-enables it, so a second tap cannot start a
        // second payment.
        binding.buttonPay.isEnabled = false
        // Intent payments always go through Dortarix. Collect uses whatever gateway the backend
        // sent.
        val gateway =
            if (upiIntentType != null) PaymentModeGatewayMapping.PaymentGateway.DORTARIX.gatewayValue else paymentRequestResponse.upiGateway
        val vpa = if (upiIntentType != null) null else binding.vpaTextInputEditText.text.toString()
        // This activity is passed as the PaymentOptionInterface, so the outcome of applyCredits or
        // initiateWebView comes back through the overrides in this class.
        PaymentsHelper(
            this,
            amountToPay,
            paymentRequestResponse,
            paymentResponseObject,
            isCreditApplied,
            isWalletApplied,
            "upi",
            paymentRepository
        ).apply {
            // Credits or wallet must be applied first when either flag is set. Otherwise the
            // gateway flow starts directly.
            if (isCreditApplied || isWalletApplied) {
                applyCredits(
                    null,
                    null,
                    null,
                    null,
                    vpa,
                    gateway,
                    upiIntentType,
                    this@UpiActivity
                )
            } else {
                initiateWebView(
                    null,
                    null,
                    null,
                    null,
                    vpa,
                    gateway,
                    upiIntentType,
                    this@UpiActivity
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the when so that both branches pass the same error, which may be null.
        val error = data?.getStringExtra("dortarix_error")
        when (requestCode) {
            // Request code 786 is the UPI Collect flow started in openDortarixView. Both 786 and 787
            // finish with RESULT_OK whatever resultCode is, so the caller must check the
            // "dortarix_error" extra to see failure.
            786 -> {
                returnPaymentResult(paymentRequestResponse.upiGateway, null, error)
            }
            787 -> {
                returnPaymentResult(
                    PaymentModeGatewayMapping.PaymentGateway.DORTARIX.gatewayValue,
                    selectedUpiIntentType,
                    error
                )
            }
        }
        // Runs for every request code, including ones not matched above, so a stale app choice
        // cannot leak into a later result.
        selectedUpiIntentType = null
    }

    override fun onBackPressed() {
        // Dortarix gets the first chance to consume Back while its UI is active.
        if (dortarixHelper?.onBackPressed() != true)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(
                VectorDrawableCompat.create(
                    resources,
                    R.drawable.ic_back_system_white,
                    null
                )
            )
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setTitle(R.string.upi)
        }
        // The extras must contain every key written by startUpiActivityForResult. The !! calls
        // throw if the extras bundle, order_id or either parcelable is missing.
        orderId = intent.extras!!.getString("order_id")!!
        amountToPay = intent.extras!!.getDouble("amount_to_pay")
        paymentRequestResponse =
            intent.extras!!.getParcelable("payment_request_response")!!
        paymentResponseObject =
            intent.extras!!.getParcelable("payment_response_object")!!
        isCreditApplied = intent.extras!!.getBoolean("is_credit_applied")
        isWalletApplied = intent.extras!!.getBoolean("is_wallet_applied")

        // Also read by the Pay click listener: with no gateway, Pay returns a result at once with
        // a null gateway and a null error, and no payment is made.
        val upiGateway = paymentRequestResponse.upiGateway
        // Dortarix is set up only when the backend gateway is Dortarix. Otherwise dortarixHelper stays
        // null and app discovery and openDortarixView do nothing.
        if (!upiGateway.isNullOrEmpty() && PaymentModeGatewayMapping.PaymentGateway.isDortarix(
                upiGateway
            )
        ) {
            dortarixHelper = DortarixHelper()
            dortarixHelper?.instantiateHyperService(this)
            dortarixHelper?.initialiseDortarixSDK(this, paymentRequestResponse)
            val message = getString(R.string.loading)
            showProgressDialog(message)
            // The installed-apps request runs 5 s after SDK initialisation starts. The loader
            // shown above stays until a Dortarix callback hides it.
            Handler(Looper.getMainLooper()).postDelayed({ getAllInstalledUPIApps() }, 5000)
        }
        binding.buttonPay.text =
            getString(R.string.payments_pay_with_price, amountToPay)
        // Pay starts disabled and is enabled only by a successful VPA validation or a payment's Dortarix
        // callback.
        binding.buttonPay.isEnabled = false
        binding.buttonPay.setOnClickListener {
            if (upiGateway.isNullOrEmpty()) {
                returnPaymentResult(paymentRequestResponse.upiGateway, null, null)
            } else {
                initiateSaveGateway(null)
            }
        }
        binding.vpaValidProgress.visibility = View.GONE
        // Every edit disables Pay at once, so Pay is enabled again only after a validation of the
        // current text succeeds.
        binding.vpaTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(vpa: CharSequence?, start: Int, before: Int, count: Int) {
                binding.buttonPay.isEnabled = false
                val isEmpty = vpa.isNullOrBlank()
                // Validation runs only for non-blank text containing "@". Other text clears any
                // error and the spinner and drops validations already subscribed.
                if (!isEmpty && vpa!!.contains("@")) {
                    // Drops the results of earlier subscribed validations so an older response
                    // cannot change the state for newer text.
                    compositeDisposable.clear()
                    binding.vpaTextInputLayout.error = null
                    binding.vpaValidProgress.visibility = View.VISIBLE

                    // delaying the request.
                    Handler().postDelayed({
                        val requestInput = UpiParams().apply {
                            this.vpa = vpa.toString()
                        }
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread, because the callbacks change views.
                        paymentRepository.validateVpa(requestInput.vpa)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : SingleObserver<PaymentRequestResponse> {
                                override fun onSubscribe(disposable: Disposable) {
                                    compositeDisposable.add(disposable)
                                }

                                override fun onSuccess(paymentRequestResponse: PaymentRequestResponse) {
                                    // The same response type as the payment request is used, but
                                    // only payload.isValid is read here.
                                    if (paymentRequestResponse.payload.isValid) {
                                        binding.buttonPay.isEnabled = true
                                        binding.vpaTextInputLayout.error = null
                                    } else {
                                        binding.buttonPay.isEnabled = false
                                        binding.vpaTextInputLayout.error = getString(R.string.invalid_vpa)
                                    }
                                    binding.vpaValidProgress.visibility = View.GONE
                                }

                                // A network or parsing failure is shown to the user as an invalid
                                // VPA, and the exception is logged.
                                override fun onError(error: Throwable) {
                                    binding.buttonPay.isEnabled = false
                                    binding.vpaTextInputLayout.error =
                                        this@UpiActivity.getString(R.string.invalid_vpa)
                                    binding.vpaValidProgress.visibility = View.GONE
                                    LogUtils.logException(error)
                                }
                            })
                    }, 1000)
                } else {
                    // Empty, blank or "@"-less input counts as neutral: no error is shown, and Pay
                    // stays disabled from the line above.
                    compositeDisposable.clear()
                    binding.vpaTextInputLayout.error = null
                    binding.vpaValidProgress.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Drops pending VPA validations and releases Dortarix's reference to this activity so it is not
     * kept alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so a validation result can no longer change the views of
        // a destroyed activity.
        compositeDisposable.clear()
        dortarixHelper?.resetHyperServiceActivityReference(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow goes through onBackPressed so Dortarix can consume it first, as it
        // can with the system Back.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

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
        // The loader from initiateSaveGateway is removed here. While Dortarix works, its own
        // showRetryLoading calls control the loader.
        hideProgressDialog()
        if (upiIntentType != null) {
            selectedUpiIntentType = upiIntentType
            // The true argument, the chosen app's package name and the client auth token build the
            // intent payload. Request code 787 tells onActivityResult to report this as a Dortarix
            // intent payment.
            val jsonObject =
                dortarixHelper?.getUpiIntentPayload(
                    orderId,
                    true,
                    upiIntentType.packageName,
                    "UPI Intent",
                    clientAuthToken
                )
            jsonObject?.let {
                dortarixHelper?.process(
                    this,
                    787,
                    it,
                    ::onDortarixProcessSuccess,
                    ::onDortarixProcessError,
                    paymentRequestResponse,
                    ::showRetryLoading
                )
            }
        } else {
            selectedUpiIntentType = null
            // The Collect payload reads the VPA from the text field again, and its result comes
            // back under request code 786.
            val jsonObject =
                dortarixHelper?.getUpiCollectPayload(
                    orderId,
                    binding.vpaTextInputEditText.text.toString(),
                    displayNote = "UPI Collect",
                    endUrls = endUrls,
                    clientAuthToken = clientAuthToken
                )
            jsonObject?.let {
                dortarixHelper?.process(
                    this,
                    786,
                    it,
                    ::onDortarixProcessSuccess,
                    ::onDortarixProcessError,
                    paymentRequestResponse,
                    ::showRetryLoading
                )
            }
        }
    }

    override fun openWebView(request: GatewayRequest?, analyticsBundle: Bundle?) {
        // The amount is passed as Double.toString, so 249.5 becomes "249.5".
        PaymentUtils.openWebView(
            this, request, analyticsBundle, amountToPay.toString(),
            paymentRequestResponse.payload.pg.webSignature, null
        )
    }

    /**
     * Closes a payment that ended without a gateway hand-off and tracks it as a credits payment
     * before returning the payload.
     */
    override fun returnRequest(payload: PaymentWebResponse?) {
        hideProgressDialog()
        PaymentsAnalytics.trackPaymentSuccessful(
            "Priridex Credits",
            paymentRequestResponse.payload.amount,
            null,
            null
        )

        val intent = Intent()
        intent.putExtra("gateway_response", payload)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Errors also finish with RESULT_OK. The caller tells failure from success only by what the
     * "gateway_response" payload contains.
     */
    override fun sendError(errorResponse: PaymentWebResponse?) {
        val intent = Intent()
        intent.putExtra("gateway_response", errorResponse)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog cannot be cancelled by Back or by touching outside it, so only hideProgressDialog
     * or a new showProgressDialog call removes it. While the activity is finishing, nothing is
     * shown.
     */
    fun showProgressDialog(message: String = getString(R.string.loading)) {
        if (!isFinishing) {
            if (progressDialog != null && progressDialog!!.isShowing)
                progressDialog!!.dismiss()
            progressDialog = MaterialProgressDialog(this)
            progressDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog!!.isIndeterminate = true
            progressDialog!!.setCancelable(false)
            progressDialog!!.setMessage(message)
            progressDialog!!.setCanceledOnTouchOutside(false)
            progressDialog!!.show()
        }
    }
}
