/*
 * Shows the Compose screen where the user enters the OTP sent to their mobile number, which the
 * fragment reads from its arguments in onCreate. ScreenContent collects the OTP view model's
 * loading, verify, resend and error flows. Each non-null value is handled in the composition body
 * and then cleared with reset, so it is handled only once. A verified OTP saves its transaction
 * data, stops the countdown and pushes FindAbhaFragment; a resent OTP saves the new data and
 * restarts the countdown; an error shows a snackbar. View actions go through handleInteraction,
 * which checks the OTP length before verifying.
 */
package com.priridex.abdm.ui.login.mobile.otp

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.mobile.abha.FindAbhaFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OtpVerificationFragment :
    Hilt_OtpVerificationFragment() {

    private val countdownViewModel: CountdownTimerViewModel by viewModels()
    private val otpViewModel: OtpVerificationViewModel by viewModels()

    /**
     * Null when the argument is missing; every use below falls back to an empty string.
     */
    private var mobileNumber: String? = null

    @Inject
    lateinit var prefUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    companion object {
        /**
         * The key written here must match the one onCreate reads back.
         */
        fun newInstance(mobile: String?) = OtpVerificationFragment().apply {
            arguments = Bundle().apply {
                putString("arg_param1", mobile)
            }
        }

        const val TAG = "OtpVerificationFragment"
    }

    @Composable
    fun ScreenContent() {
        val isLoading by otpViewModel.loading.collectAsState()
        // Local flag behind the invalid-OTP message: set by the length check in handleInteraction
        // and cleared by onChange on any edit.
        val (otpError, setOtpError) = remember {
            mutableStateOf(false)
        }

        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()

        val verifyOtpApiCallResponse by otpViewModel.verifyOtp.collectAsState()
        val resendOtpApiCallResponse by otpViewModel.resendOtp.collectAsState()
        val error by otpViewModel.error.collectAsState()

        // Keyed on Unit, so the viewed event is sent once when the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            trackingHelper.sendViewedEvent(
                mapOf(
                    "Page Name" to "Enter OTP",
                    "OTP Type" to "Mobile"
                )
            )
        }

        // The reset at the end of this block clears the flow; without it, every recomposition
        // would save the data again and add another FindAbhaFragment.
        verifyOtpApiCallResponse?.let { response ->
            prefUtils.saveDataToPrefs(response.transactionId, response.validTill)
            countdownViewModel.pauseTimer()
            val findAbhaFragment =
                FindAbhaFragment.newInstance(
                    mobileNumber ?: "",
                    response.mappedAddresses
                )
            // add keeps this fragment underneath, and the back stack entry lets back return to the
            // OTP screen.
            parentFragmentManager.commit {
                add(R.id.container, findAbhaFragment)
                addToBackStack(null)
            }
            otpViewModel.reset()
        }

        resendOtpApiCallResponse?.let { response ->
            prefUtils.saveDataToPrefs(response.transactionId, response.validTill)
            // The timer was paused when the resend was requested and restarts only here, once a
            // response arrives.
            countdownViewModel.startTimer()
            Toast.makeText(
                requireContext(),
                getString(R.string.otp_sent_to_number),
                Toast.LENGTH_SHORT
            )
                .show()
            otpViewModel.reset()
        }

        error?.let {
            // showSnackbar suspends, so it runs in the remembered scope rather than in the
            // composition itself.
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    it.message ?: getString(R.string.something_went_wrong)
                )
            }
            LogUtils.logException(it)
            otpViewModel.reset()
        }

        BackHandler(onBack = {
            parentFragmentManager.popBackStack()
        })

        LoadingDialog(isLoading = isLoading)

        OtpVerificationView(
            navTitle = stringResource(R.string.login_with_abha_address),
            titleText = stringResource(R.string.abha_otp_header, mobileNumber ?: ""),
            viewModel = countdownViewModel,
            error = otpError,
            errorText = stringResource(R.string.abha_invalid_otp),
            scaffoldState = scaffoldState,
            onBackTap = {
                parentFragmentManager.popBackStack()
            },
            onInteraction = { action ->
                handleInteraction(action) {
                    setOtpError(true)
                }
            },
            onChange = {
                setOtpError(false)
            }
        )
    }

    /**
     * The callback lets this plain method change composable state it cannot reach directly. For
     * example, input "12345" has length 5 and only triggers onInvalidOtp, while "123456" sends the
     * tracking event and then starts verification.
     */
    private fun handleInteraction(action: Actions, onInvalidOtp: () -> Unit) {
        when (action) {
            is Actions.Otp.VerifyOtp -> {
                // The OTP must be exactly 6 digits long
                if (action.data.length != 6) {
                    onInvalidOtp()
                } else {
                    trackingHelper.sendViewedEvent(
                        mapOf(
                            "Page Name" to "Enter OTP",
                            "OTP Type" to "Mobile",
                            "Interaction Type" to "Continue"
                        )
                    )
                    otpViewModel.verifyOtp(action.data)
                }
            }

            is Actions.Otp.ResendOtp -> {
                // The countdown is paused before the request is sent.
                countdownViewModel.pauseTimer()
                otpViewModel.resendOtp(mobileNumber)
            }

            is Actions.Otp.GetOtpOnCall -> {

            }

            else -> throw IllegalArgumentException("Invalid action provided. If required, please add a case in the when statement")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without a bundle, so newInstance is
        // the way to build it.
        mobileNumber = requireArguments().getString("arg_param1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Compose content is wrapped in the app theme.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }


}
