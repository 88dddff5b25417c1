/*
 * Fragment that runs a PhonePe wallet payment and reports the outcome to its host activity through
 * PaymentListener. newInstance packs the order details into arguments, and onCreate reads the
 * amount and gateway back. onCreateView creates PhonePeViewModel and binds it to the layout. The
 * Function1 handler classes in this package call the public handle methods. handlePaymentSuccess
 * turns an initiate-payment response into a PhonePe transaction intent, which is started with
 * request code 1001. The call order matters: onAttach sets the listener, onCreate sets the fields,
 * and onCreateView sets viewModel, which startPayment and the handlers need.
 */
package com.priridex.payments.phonepe.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.phonepe.intent.sdk.api.PhonePe
import com.phonepe.intent.sdk.api.PhonePeInitException
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.databinding.FragmentPhonePeWalletBinding
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.phonepe.model.PhonePeDebitResponse
import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse
import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel
import com.priridex.payments.phonepe.utils.PhonePeEventTracker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class PhonePeWalletFragment : Hilt_PhonePeWalletFragment() {
    @Inject
    lateinit var paymentRepository: PaymentRepository

    /**
     * Cleared in onDestroyView. clear() disposes the current subscriptions but leaves the
     * container usable if the view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only in onCreateView. If startPayment or a handle method runs before that, an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var viewModel: PhonePeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set from the host context in onAttach. Every call goes through ?., so it is skipped while
     * the listener is null.
     */
    private var paymentListener: PaymentListener? = null
    /**
     * Stays 0.0 until onCreate reads the arguments. Failure tracking sends it as text, so 250.0
     * becomes "250.0".
     */
    private var paymentAmount: Double = 0.0
    /**
     * Set only in onCreate, and only when arguments exist. If it was never set, reading it in a
     * failure path throws.
     */
    private lateinit var gateway: String

    companion object {

        /**
         * The bundle keys here must match the ones read in onCreate. Fragment.instantiate keeps
         * the arguments, so they survive when the fragment is recreated.
         */
        fun newInstance(
            context: Context,
            orderId: String,
            paymentAmount: Double,
            applyCredits: Boolean,
            gateway: String
        ): Fragment {
            val args = Bundle()
            args.putString("order_id", orderId)
            args.putDouble("payment_amount", paymentAmount)
            args.putBoolean("apply_credits", applyCredits)
            args.putString("payment_gateway", gateway)
            return Fragment.instantiate(context, PhonePeWalletFragment::class.java.name, args)
        }
    }

    /**
     * Chooses pay or add-money tracking from viewModel.hasEnoughBalance. The !! throws if that
     * LiveData has no value yet. If PhonePe is missing, the toast is shown and the event is still
     * tracked. The parameter hides the paymentAmount field.
     */
    fun startPayment(paymentAmount: Double, orderId: String) {
        if(viewModel.hasEnoughBalance.value!!) {
            if (!PhonePe.isAppInstalled()) {
                showShortToast(R.string.install_phone_pe)
            }

            PhonePeEventTracker.trackPay(paymentAmount.toString(), orderId)
        } else {
            if (!PhonePe.isAppInstalled()) {
                showShortToast(R.string.install_phone_pe)
            }
            PhonePeEventTracker.trackAddMoney(paymentAmount.toString(), orderId)
        }
    }

    /**
     * A null result from the view model means the request is invalid. The listener then gets a
     * failure with mappedStatus "invalid payment request", and the failure is tracked. A non-null
     * result launches PhonePe with code 1001, and its result comes back in onActivityResult.
     */
    fun handlePaymentSuccess(it: PhonePeInitiatePaymentResponse) {
        val transactionRequest = viewModel.handleInitiatePaymentResponse(it)
        if (transactionRequest != null) {
            try {

                val intent: Intent = PhonePe.getTransactionIntent(transactionRequest)
                startActivityForResult(intent, 1001)
            } catch (e: PhonePeInitException) {

                // An SDK init failure is logged, shown as a toast and reported to the listener
                // as a failed payment.
                LogUtils.logException(e)
                showShortToast(R.string.phone_pe_payment_failed)
                val response = PaymentWebResponse()
                response.status = "failure"
                paymentListener?.onPaymentFailed(response)
            }
        } else {
            showShortToast(R.string.phone_pe_payment_failed)
            val response = PaymentWebResponse()
            response.status = "failure"
            response.mappedStatus = "invalid payment request"
            paymentListener?.onPaymentFailed(response)
            PhonePeEventTracker.trackPaymentFailure(
                paymentAmount.toString(),
                "invalid payment request",
                gateway
            )
        }
    }

    fun handlePaymentError(it: Throwable) {

    }

    /**
     * The view model handles the balance response, and this fragment keeps no balance state of its
     * own.
     */
    fun handleGetWalletBalanceSuccess(it: PhonePeGetBalanceResponse) {
        viewModel.handleGetBalanceResponse(it)
    }

    fun handleGetWalletBalanceError(it: Throwable) {

    }

    fun handleCheckPaymentStatusSuccess(it: PhonePeDebitResponse) {

    }

    fun handleCheckPaymentStatusError(it: Throwable) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result not coming from the PhonePe transaction is reported as a failed payment
        if (requestCode != 1001) {
            // This failure payload and its tracking call are the same as in the null-request
            // branch of handlePaymentSuccess.
            val response = PaymentWebResponse()
            response.status = "failure"
            response.mappedStatus = "invalid payment request"
            paymentListener?.onPaymentFailed(response)
            PhonePeEventTracker.trackPaymentFailure(
                paymentAmount.toString(),
                "invalid payment request",
                gateway
            )
        }
    }

    /**
     * The host activity must implement this interface, or the cast in onAttach fails.
     */
    interface PaymentListener {
        fun onPaymentComplete(payload: PaymentWebResponse)
        fun onPaymentFailed(payload: PaymentWebResponse)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement PaymentListener.
        paymentListener = context as PaymentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, paymentAmount stays 0.0 and gateway is never set. The !! calls throw
        // if order_id or payment_gateway is missing. orderId and applyCredits are read but only
        // kept as locals.
        arguments?.let {
            val orderId = it.getString("order_id")!!
            paymentAmount = it.getDouble("payment_amount")
            val applyCredits = it.getBoolean("apply_credits")
            gateway = it.getString("payment_gateway")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding =
            DataBindingUtil.inflate<FragmentPhonePeWalletBinding>(
                inflater, R.layout.fragment_phone_pe_wallet,
                container, false
            )
        // The view model is scoped to this fragment, so it survives a configuration change.
        // setPaymentAmount is called again each time the view is created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PhonePeViewModel::class.java)
        viewModel.setPaymentAmount(paymentAmount)
        dataBinding.viewModel = viewModel

        // Using viewLifecycleOwner stops the binding from observing LiveData once the view is
        // destroyed, even if the fragment itself lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
