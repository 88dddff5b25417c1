/*
 * Shows an OTP request screen for a mobile number passed in the fragment arguments, and binds that
 * number to a view model scoped to the fragment. Tapping the send button starts the view model's
 * sendOtp stream. The progress bar is shown and the view is disabled until either the success
 * handler or the error handler restores them. A successful response hands the OTP token to the
 * attached context, which must implement OnOtpSentListener; any other outcome shows a toast. The
 * request subscription lives in a composite disposable that is cleared when the view is destroyed.
 */
package com.priridex.payments.phonepe.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.addSchedulersForNetworkCall
import com.priridex.fabric.core.extensions.disableView
import com.priridex.fabric.core.extensions.enableView
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showNoConnectivityToast
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.payments.R
import com.priridex.payments.databinding.FragmentPhonePeOtpBinding
import com.priridex.payments.phonepe.model.PhonePeResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel
import com.priridex.payments.phonepe.utils.PhonePeEventTracker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class PhonePeOtpFragment : Hilt_PhonePeOtpFragment() {

    companion object {

        /**
         * Stores the number under "mobile_number", the same key onCreate reads back, so both
         * places must keep that key in step.
         */
        fun newInstance(context: Context, mobileNumber: String): Fragment {
            val args = Bundle()
            args.putString("mobile_number", mobileNumber)
            return Fragment.instantiate(context, PhonePeOtpFragment::class.java.name, args)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Keeps the OTP request subscription so that onDestroyView can drop it once the view is gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Nullable so the inflated views can be released in onDestroyView, and set again in
     * onCreateView.
     */
    private var binding: FragmentPhonePeOtpBinding? = null
    private lateinit var mobileNumber: String
    private lateinit var viewModel: PhonePeViewModel
    private var otpSentListener: OnOtpSentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without the mobile number argument, so it must be
        // created through newInstance.
        mobileNumber = arguments?.getString("mobile_number")!!
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement OnOtpSentListener makes this cast throw a
        // ClassCastException.
        otpSentListener = context as OnOtpSentListener
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_phone_pe_otp,
                container, false
        )
        // The injected factory must be set before this runs, and the view model lives as long as
        // this fragment.
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(PhonePeViewModel::class.java)
        // The number is set before binding, so the view model holds it when the layout binds to
        // it.
        viewModel.mobileNumber = mobileNumber
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.buttonSendOtp.setOnClickListener { sendOTP() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        // After clearing, a response that arrives later reaches neither handler.
        disposables.clear()
    }

    internal fun sendOTP() {
        // When offline, only a toast is shown, and no request is made or tracked.
        if (isNetConnected) {
            binding!!.progressBar.progressBar.visibility = View.VISIBLE
            disableView()
            disposables.add(
                    viewModel.sendOtp()
                            .addSchedulersForNetworkCall()
                            .subscribe({ response ->
                                handleSendOtpSuccsess(response)
                            }, { error ->
                                handleSendOtpError(error)
                            })
            )
            // Tracked as soon as the request starts, so failed requests are counted as well.
            PhonePeEventTracker.trackSendCode()
        } else {
            showNoConnectivityToast()
        }
    }

    private fun handleSendOtpSuccsess(response: PhonePeSendOtpResponse) {
        // A response that failed on the server still comes through this path, so the outcome
        // depends on isSuccessful and not on the stream erroring.
        if (response.isSuccessful()) {
            showShortToast(R.string.send_otp_successful)
            // The payload and its token are asserted non-null whenever the response counts as
            // successful.
            otpSentListener?.onOtpSent(response.payload!!.otpToken!!)
        } else {
            // send OTP failed.
            response.message?.let { showShortToast(it) }
        }

        // Runs for both outcomes and undoes the progress bar and disabled view set up in sendOTP.
        binding!!.progressBar.progressBar.visibility = View.GONE
        enableView()
    }

    private fun handleSendOtpError(e: Throwable) {
        // Falls back to a generic failure string when no message can be taken from the throwable.
        when (val errorMessage = PhonePeResponse.getErrorMessage(e)) {
            null -> showShortToast(R.string.send_otp_failure)
            else -> showShortToast(errorMessage)
        }

        binding!!.progressBar.progressBar.visibility = View.GONE
        enableView()
    }

    interface OnOtpSentListener {
        fun onOtpSent(otpToken: String)
    }
}
