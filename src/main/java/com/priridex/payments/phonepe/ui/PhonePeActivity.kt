/*
 * Runs a PhonePe linking or payment flow in one activity by swapping fragments in one container.
 * Callers start it through one of two companion builders, which put the same extras under
 * different actions. onCreate copies the extras into fields and picks the first fragment from the
 * action. Linking goes from the OTP fragment to the verification fragment to the wallet fragment
 * through listener callbacks, while payment starts at the wallet fragment. The wallet fragment's
 * outcome goes back to the caller as the "gateway_response" extra, and the activity then finishes.
 */
package com.priridex.payments.phonepe.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.core.extensions.getVectorDrawable
import com.priridex.fabric.core.extensions.replaceFragment
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.payments.R
import com.priridex.payments.databinding.ActivityPhonePeLinkBinding
import com.priridex.payments.model.PaymentWebResponse
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each fragment listener interface it implements lets that fragment hand control back here to move
 * to the next step.
 */
@AndroidEntryPoint
class PhonePeActivity : Hilt_PhonePeActivity(), PhonePeOtpFragment.OnOtpSentListener,
    PhonePeVerificationFragment.OnVerificationListener, PhonePeWalletFragment.PaymentListener {

    companion object {
        /**
         * Start [PhonePeActivity] for linking PhonePe
         * @param activity [Activity]
         * @param mobileNumber [String] consumer mobile number
         * @param orderId [String]
         * @param paymentAmount [Double] amount to be paid
         * @param requestCode [Int]
         */
        @JvmStatic
        fun startForLinking(
            activity: Activity,
            mobileNumber: String,
            orderId: String,
            paymentAmount: Double,
            applyCredits: Boolean,
            gateway: String,
            requestCode: Int
        ) {
            // onCreate matches this action string to choose the first fragment, so the two strings
            // must stay identical.
            val intent = Intent(activity, PhonePeActivity::class.java).apply {
                action = "com.priridex.payments.action.LINK_PHONE_PE"
                putExtra("mobile_number", mobileNumber)
                putExtra("order_id", orderId)
                putExtra("payment_amount", paymentAmount)
                putExtra("apply_credits", applyCredits)
                putExtra("payment_gateway", gateway)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Start [PhonePeActivity] for paying with PhonePe
         * @param activity [Activity]
         * @param mobileNumber [String] consumer mobile number
         * @param orderId [String]
         * @param paymentAmount [Double] amount to be paid
         * @param requestCode [Int]
         */
        @JvmStatic
        fun startForPayment(
            activity: Activity,
            mobileNumber: String,
            orderId: String,
            paymentAmount: Double,
            applyCredits: Boolean,
            gateway: String,
            requestCode: Int
        ) {
            // The extras are the same as in startForLinking, and only the action differs. That
            // action makes onCreate open the wallet fragment directly.
            val intent = Intent(activity, PhonePeActivity::class.java).apply {
                action = "com.priridex.payments.action.PAYMENT"
                putExtra("mobile_number", mobileNumber)
                putExtra("order_id", orderId)
                putExtra("payment_amount", paymentAmount)
                putExtra("apply_credits", applyCredits)
                putExtra("payment_gateway", gateway)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * onCreate assigns every lateinit field from the launching intent, and a missing string extra
     * becomes an empty string.
     */
    private lateinit var mobileNumber: String
    private lateinit var orderId: String
    private var paymentAmount: Double = 0.0
    private var applyCredits: Boolean = false
    private lateinit var gateway: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileNumber = intent.getStringExtra("mobile_number") ?: ""
        orderId = intent.getStringExtra("order_id") ?: ""
        paymentAmount = intent.getDoubleExtra("payment_amount", 0.0)
        applyCredits = intent.getBooleanExtra("apply_credits", false)
        gateway = intent.getStringExtra("payment_gateway").orEmpty()
        val binding = setDataBindingView(R.layout.activity_phone_pe_link) as ActivityPhonePeLinkBinding
        val title = getString(R.string.title_phone_pe_activity)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = title
        binding.toolbar.navigationIcon = getVectorDrawable(R.drawable.ic_back_system_white)

        // This runs only on first creation, because after recreation the restored fragment is kept
        // and the flow does not restart. An action other than the two known ones shows no
        // fragment.
        if (savedInstanceState == null) intent.action?.let {
            when (it) {
                "com.priridex.payments.action.LINK_PHONE_PE" -> {
                    val fragment = PhonePeOtpFragment.newInstance(
                        context = this,
                        mobileNumber = mobileNumber
                    )
                    replaceFragment(fragment, R.id.layout_fragment)
                }

                "com.priridex.payments.action.PAYMENT" -> onVerificationComplete()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Tapping the toolbar's navigation icon sends android.R.id.home, which is handled like a
        // back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * The OTP fragment calls this, and the token it gives is passed on to verification together
     * with the stored mobile number.
     */
    override fun onOtpSent(otpToken: String) {
        val fragment = PhonePeVerificationFragment.newInstance(
            context = this,
            otpToken = otpToken,
            mobileNumber = mobileNumber
        )
        replaceFragment(fragment, R.id.layout_fragment)
    }

    /**
     * The wallet fragment is built from the fields set in onCreate.
     */
    override fun onVerificationComplete() {
        val fragment = PhonePeWalletFragment.newInstance(
            context = this,
            orderId = orderId,
            paymentAmount = paymentAmount,
            applyCredits = applyCredits,
            gateway = gateway
        )
        replaceFragment(fragment, R.id.layout_fragment)
    }

    override fun onPaymentComplete(payload: PaymentWebResponse) {
        // Inside with, this is the new Intent, so setResult receives it, while finish() still
        // resolves to the activity.
        with(Intent()) {
            putExtra("gateway_response", payload)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    /**
     * Failure is also returned as RESULT_OK, so callers must read the gateway_response payload,
     * not the result code, to tell success from failure.
     */
    override fun onPaymentFailed(payload: PaymentWebResponse) {
        with(Intent()) {
            putExtra("gateway_response", payload)
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

}
