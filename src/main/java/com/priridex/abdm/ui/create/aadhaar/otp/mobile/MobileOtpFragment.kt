/*
 * Shows the OTP entry screen for a mobile number and drives the steps that follow a correct OTP,
 * using MobileOtpViewModel for requests and CountdownTimerViewModel for the resend timer.
 * newInstance packs the mobile number, relationship and transaction id into arguments, onCreate
 * reads them into fields, and onCreateView hosts ScreenContent in a ComposeView. User actions from
 * OtpVerificationView call verifyOtp or resendOtp, and each uiState value the view model emits is
 * handled in one when block. Success leads to createAbhaNumber, a created number with an address
 * is linked, and the flow ends on SuccessFragment or CreateAbhaFragment.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileOtpFragment :
    Hilt_MobileOtpFragment() {

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private val countdownViewModel: CountdownTimerViewModel by viewModels()
    private val mobileOtpViewModel by viewModels<MobileOtpViewModel>()

    /**
     * Set once in onCreate from arguments; transactionId is also replaced when an OTP is resent,
     * so verify, resend and create always use the latest id.
     */
    private var mobileNumber: String? = null
    private var relationship: String? = null
    private var transactionId: String? = null

    val viewModel: MobileOtpViewModel
        get() = mobileOtpViewModel

    @Composable
    fun ScreenContent(number: String) {
        val state = viewModel.uiState.collectAsState()
        // Local flag shown by OtpVerificationView; set on a wrong-length OTP and cleared by
        // onChange on the next edit.
        var otpError by remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()

        // System back does the same as the toolbar back tap: pop this fragment off the parent back
        // stack.
        BackHandler {
            parentFragmentManager.popBackStack()
        }

        // These branches run side effects during composition, so the one-shot branches call
        // viewModel.reset() to stop a recomposition from repeating navigation, toasts or
        // snackbars.
        when (state.value) {
            is MobileOtpUiState.AbhaAddressLinkSuccess -> {
                val response = (state.value as MobileOtpUiState.AbhaAddressLinkSuccess).response
                parentFragmentManager.commit {
                    // Added rather than replaced, with a back stack entry, so back from the
                    // success screen returns to this fragment.
                    add(R.id.container, SuccessFragment.newInstance(response.abhaAddress, response))
                    addToBackStack(null)
                }
                viewModel.reset()
            }
            is MobileOtpUiState.AbhaNumberCreated -> {
                val response = (state.value as MobileOtpUiState.AbhaNumberCreated).response
                // A created response that already carries an address is linked first; success then
                // arrives as AbhaAddressLinkSuccess. Without an address the user goes to
                // CreateAbhaFragment to pick one.
                if (response.abhaAddress != null) {
                    viewModel.linkAbha(response.abhaAddress, response.token, response)
                } else {
                    parentFragmentManager.commit {
                        add(R.id.container, CreateAbhaFragment.newInstance(response))
                        addToBackStack(null)
                    }
                    viewModel.reset()
                }
            }
            is MobileOtpUiState.Error -> {
                val error = (state.value as MobileOtpUiState.Error).exception
                // showSnackbar suspends, so it runs in a coroutine; a null exception message falls
                // back to the generic string.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(message = error.message ?: getString(R.string.something_went_wrong))
                }
                LogUtils.logException(error)
                viewModel.reset()
            }
            is MobileOtpUiState.OtpResend -> {
                // Resend returns a new transaction id that replaces the stored one; the countdown
                // restarts so the resend control is timed again.
                transactionId = (state.value as MobileOtpUiState.OtpResend).transactionId
                countdownViewModel.restartTimer()
                Toast.makeText(requireContext(), getString(R.string.otp_sent_to_number), Toast.LENGTH_SHORT).show()
                viewModel.reset()
            }
            is MobileOtpUiState.Success -> {
                // No reset here; the view model moves the state on through createAbhaNumber. A
                // null relationship is passed as an empty label.
                viewModel.createAbhaNumber(getRelationNameFromLabel(relationship ?: ""), transactionId)
            }
            is MobileOtpUiState.Loading -> LoadingDialog(isLoading = true)
            else -> {
                // NOP
            }
        }

        OtpVerificationView(
            navTitle = stringResource(R.string.creating_new_abha_number),
            titleText = stringResource(R.string.abha_otp_header, number),
            viewModel = countdownViewModel,
            error = otpError,
            errorText = stringResource(R.string.otp_error),
            scaffoldState = scaffoldState,
            onBackTap = {
                parentFragmentManager.popBackStack()
            },
            onInteraction = { action ->
                when (action) {
                    is Actions.Otp.VerifyOtp -> {
                        // Only a 6-character OTP is sent; for example "12345" only sets otpError
                        // and makes no request.
                        if (action.data.length != 6) {
                            otpError = true
                        } else {
                            viewModel.verifyOtp(action.data, transactionId)
                        }
                    }
                    is Actions.Otp.ResendOtp -> viewModel.resendOtp(transactionId)
                    else ->
                        throw IllegalArgumentException("Invalid action provided. " +
                            "If required, please add a case to the when statement here"
                        )
                }
            },
            onChange = { otpError = false }
        )
    }

    companion object {
        const val TAG = "MobileOtpFragment"

        /**
         * The argument keys must match the ones onCreate reads; mobile is non-null so arg_param1
         * is always present.
         */
        fun newInstance(mobile: String, relationship: String?, transactionId: String?) =
            MobileOtpFragment().apply {
                arguments = bundleOf(
                    "arg_param1" to mobile,
                    "arg_param2" to relationship,
                    "arg_param3" to transactionId
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileNumber = requireArguments().getString("arg_param1")
        relationship = requireArguments().getString("arg_param2")
        transactionId = requireArguments().getString("arg_param3")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    // Relies on arg_param1 having been set by newInstance; a null number throws
                    // here when the view is created.
                    ScreenContent(mobileNumber!!)
                }
            }
        }
    }
}
