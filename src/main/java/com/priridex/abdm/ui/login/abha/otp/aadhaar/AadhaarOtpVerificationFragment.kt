/*
 * Shows an Aadhaar OTP entry screen in Compose and reacts to the state of the OTP verification
 * view model. newInstance packs the ABHA number and year of birth into the arguments, onCreate
 * reads them back, and onCreateView hosts ScreenContent in a ComposeView. ScreenContent collects
 * the view model's state. A verified result pushes FindOrCreateAbhaFragment onto the container, a
 * resend restarts the countdown timer and shows a toast, and an error shows a snackbar and is
 * logged; each of these three branches then calls reset(). Verify and resend actions from
 * OtpVerificationView go back into the view model.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.login.abha.check_abha.FindOrCreateAbhaFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AadhaarOtpVerificationFragment : Hilt_AadhaarOtpVerificationFragment() {

    /**
     * Both values come from the arguments in onCreate and stay null when the key holds nothing.
     * The ABHA number is passed on to the next fragment, and both values are sent with a resend
     * request.
     */
    private var abhaNumber: String? = null
    private var yearOfBirth: String? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * viewModels() scopes these view models to this fragment, so they outlive recompositions and
     * configuration changes.
     */
    private val timerViewModel: CountdownTimerViewModel by viewModels()

    private val otpViewModel: AadhaarOtpVerificationViewModel by viewModels()

    @Preview
    @Composable
    fun Preview_ScreenContent() {
        FabricDroidTheme {
            ScreenContent()
        }
    }

    @Composable
    fun ScreenContent() {
        val uiState = otpViewModel.uiState.collectAsState()
        // Shows the OTP input error. A submission that is too short sets it, and any edit clears
        // it through onChange.
        val setOtpError = remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()

        // These branches run as side effects during composition. The Loading state is the only one
        // that draws anything here.
        when (val state = uiState.value) {
            is AadhaarOtpVerificationUiState.Loading -> LoadingDialog(true)
            is AadhaarOtpVerificationUiState.OtpVerified -> {
                // The new fragment is added over this one rather than replacing it. Because it
                // goes on the back stack, pressing back returns to this screen.
                FindOrCreateAbhaFragment.newInstance(state.mappedAddresses, abhaNumber).also {
                    parentFragmentManager.commit {
                        add(R.id.container, it)
                        addToBackStack(null)
                    }
                }
                otpViewModel.reset()
            }
            is AadhaarOtpVerificationUiState.OtpResend -> {
                timerViewModel.restartTimer()
                Toast.makeText(requireContext(), getString(R.string.otp_sent_to_aadhaar), Toast.LENGTH_SHORT).show()
                otpViewModel.reset()
            }
            is AadhaarOtpVerificationUiState.Error -> {
                // showSnackbar suspends, so it runs in a coroutine on the fragment's
                // lifecycleScope.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(
                        message = state.exception.message ?: getString(R.string.something_went_wrong)
                    )
                }
                LogUtils.logException(state.exception)
                otpViewModel.reset()
            }
            else -> {}
        }

        OtpVerificationView(
            navTitle = stringResource(R.string.login_with_aadhaar_otp),
            titleText = stringResource(R.string.login_with_abha_address),
            subtitleText = stringResource(R.string.abha_otp_sub_header),
            viewModel = timerViewModel,
            error = setOtpError.value,
            scaffoldState = scaffoldState,
            onBackTap = { parentFragmentManager.popBackStack() },
            onInteraction = { action ->
                when (action) {
                    is Actions.Otp.VerifyOtp -> {
                        // A submission shorter than six characters only raises the error flag. For
                        // example, "12345" sets setOtpError and sends no request, while "123456"
                        // goes to verifyOtp.
                        if (action.data.length < 6) {
                            setOtpError.value = true
                        } else {
                            otpViewModel.verifyOtp(action.data)
                        }
                    }
                    is Actions.Otp.ResendOtp -> otpViewModel.resendOtp(abhaNumber, yearOfBirth)
                    is Actions.Otp.GetOtpOnCall -> {}
                    else -> throw IllegalArgumentException("Invalid action provided. If required, please add a case to the when statement here")
                }
            },
            onChange = {
                setOtpError.value = false
            }
        )
    }

    companion object {

        fun newInstance(
            abhaNumber: String? = null,
            yearOfBirth: String? = null
        ): AadhaarOtpVerificationFragment =
            AadhaarOtpVerificationFragment().apply {
                // These keys must match the ones read in onCreate. Null values are stored as well.
                arguments = bundleOf(
                    "arg_param1" to abhaNumber,
                    "arg_param2" to yearOfBirth
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments() throws if the fragment was built without an arguments bundle, for
        // example through the plain constructor instead of newInstance.
        abhaNumber = requireArguments().getString("arg_param1")
        yearOfBirth = requireArguments().getString("arg_param2")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }
}
