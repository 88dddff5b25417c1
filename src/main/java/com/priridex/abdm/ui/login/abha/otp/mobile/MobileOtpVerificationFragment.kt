/*
 * Shows a Compose screen where the user enters a mobile OTP, sends it to
 * MobileOtpVerificationViewModel, and reacts to the view model's uiState by navigating, restarting
 * the countdown or showing an error. newInstance stores three arguments. onCreate then reads them
 * into inputData and abhaNumberLogin, and onCreateView composes ScreenContent, which relies on
 * both fields. After navigating or handling an error, the screen calls reset() on the view model
 * so the same state is not handled again.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaFragment
import com.priridex.abdm.ui.login.abha.success.SuccessFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileOtpVerificationFragment : Hilt_MobileOtpVerificationFragment() {
    /**
     * The first fragment argument. It is passed to resendOtp and verifyOtpForAddress and forwarded
     * to whichever fragment is opened next.
     */
    private var inputData: String? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * Only a value of true selects verifyOtp; false or null selects verifyOtpForAddress.
     */
    private var abhaNumberLogin: Boolean? = false
    /**
     * Shared with OtpVerificationView as its timer, and restarted here when the state becomes
     * OtpResend.
     */
    private val countdownViewModel: CountdownTimerViewModel by viewModels()
    private val mobileOtpViewModel by viewModels<MobileOtpVerificationViewModel>()

    @Preview(name = "Mobile Otp Verification Fragment", showBackground = true)
    @Composable
    fun Preview_ScreenContent() {
        FabricDroidTheme {
            ScreenContent()
        }
    }

    @Composable
    fun ScreenContent() {
        val state = mobileOtpViewModel.uiState.collectAsState()
        // Remembered across recompositions. It is set to true when a submitted OTP has the wrong
        // length and cleared by onChange on the next edit.
        var otpError by remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()

        // Keyed on Unit, so the viewed event fires once each time the screen enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Enter OTP"))
        }

        // Pressing system back pops the back stack, the same as onBackTap in the view.
        BackHandler() {
            parentFragmentManager.popBackStack()
        }

        when(val state = state.value) {
            is MobileOtpVerificationUiState.Loading -> {
                LoadingDialog(true)
            }

            is MobileOtpVerificationUiState.OtpVerified -> {
                // Keyed on the state object, so the transaction is committed once per OtpVerified
                // value. add keeps this fragment underneath, and addToBackStack lets back return
                // to it.
                LaunchedEffect(state) {
                    parentFragmentManager.beginTransaction().add(
                        R.id.container, FindOrCreateAbhaFragment.newInstance(state.mappedAddress, inputData)
                    ).addToBackStack(null).commit()
                    mobileOtpViewModel.reset()
                }
            }

            is MobileOtpVerificationUiState.OtpVerifiedForAddress -> {
                // Same navigation pattern as OtpVerified, but opens SuccessFragment with only
                // inputData.
                LaunchedEffect(state) {
                    parentFragmentManager.beginTransaction().add(
                        R.id.container, SuccessFragment.newInstance(inputData)
                    ).addToBackStack(null).commit()
                    mobileOtpViewModel.reset()
                }
            }

            is MobileOtpVerificationUiState.OtpResend -> {
                // Runs directly in the composition body when the view model reports OtpResend.
                countdownViewModel.restartTimer()
            }

            is MobileOtpVerificationUiState.Error -> {
                // showSnackbar suspends, so it runs in the fragment's lifecycleScope. A null
                // exception message falls back to the generic string.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(
                        state.exception.message ?: getString(R.string.something_went_wrong)
                    )
                }
                val exception =  state.exception
                LogUtils.logException(exception)
                // Called after logging so the state moves away from Error.
                mobileOtpViewModel.reset()
            }

            else -> Unit
        }

        val loginWithAbhaAddress = stringResource(id = R.string.login_with_abha_address)
        val loginWithMobileOtp = stringResource(id = R.string.login_with_mobile_otp)
        val abhaOtpSubHeader = stringResource(id = R.string.abha_otp_sub_header)
        val abhaInvalidOtp = stringResource(id = R.string.abha_invalid_otp)

        OtpVerificationView(
            navTitle = loginWithAbhaAddress,
            titleText = loginWithMobileOtp,
            subtitleText = abhaOtpSubHeader,
            error = otpError,
            errorText = abhaInvalidOtp,
            scaffoldState = scaffoldState,
            onBackTap = { parentFragmentManager.popBackStack() },
            viewModel = countdownViewModel,
            onInteraction = { action ->
                when(action) {
                    is Actions.Otp.VerifyOtp -> {
                        // Only an OTP of exactly 6 characters reaches the view model. Any other
                        // length just sets the error flag, which onChange clears.
                        if (action.data.length != 6) otpError = true
                        else {
                            // The interaction is tracked only after the length check passes, so
                            // only 6-character submissions are counted.
                            trackingHelper.sendInteractedEvent(mapOf(
                                "Page Name" to "Enter OTP",
                                "OTP Type" to "Mobile",
                                "Interaction Type" to "Continue"
                            ))
                            // For example, with abhaNumberLogin true and OTP "123456", the call is
                            // verifyOtp(true, "123456"). Otherwise it is
                            // verifyOtpForAddress(inputData, "123456").
                            if (abhaNumberLogin == true) {
                                mobileOtpViewModel.verifyOtp(true, action.data)
                            } else {
                                mobileOtpViewModel.verifyOtpForAddress(inputData, action.data)
                            }
                        }
                    }
                    is Actions.Otp.ResendOtp -> {
                        // Both branches make the same call with inputData.
                        if (abhaNumberLogin == true) {
                            mobileOtpViewModel.resendOtp(inputData)
                        } else {
                            mobileOtpViewModel.resendOtp(inputData)
                        }
                        // The toast appears right after the request is made, without waiting for
                        // the view model's result.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.otp_sent_to_number),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    is Actions.Otp.GetOtpOnCall -> {
                        //no-op
                    }
                    else -> throw IllegalArgumentException("Invalid action provided. If required, please add a case in the when statement here")
                }
            },
            onChange = { otpError = false }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, for example not
        // through newInstance.
        inputData = requireArguments().getString("arg_param1")
        requireArguments().getString("arg_param2")
        // getBoolean returns false when the key is missing, which selects the verifyOtpForAddress
        // path.
        abhaNumberLogin = requireArguments().getBoolean("arg_param3")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The content is wrapped in FabricDroidTheme, as in the preview.
        setContent {
            FabricDroidTheme {
                ScreenContent()
            }
        }
    }

    companion object {
        /**
         * Stores arguments under the keys onCreate reads: data as inputData, otpContext as the
         * second key, and isAbhaNumberLogin as the flag that chooses the verify call.
         */
        fun newInstance(data: String, otpContext: String, isAbhaNumberLogin: Boolean) =
            MobileOtpVerificationFragment().apply {
                arguments = bundleOf(
                    "arg_param1" to data,
                    "arg_param2" to otpContext,
                    "arg_param3" to isAbhaNumberLogin
                )
            }
    }
}
