/*
 * Shows a Compose OTP screen for logging in with an ABHA address and drives it from the view
 * model's UI state. onCreate reads the create response and the create-request flag from the
 * arguments that newInstance packed, so the fragment must be built through newInstance. A valid
 * OTP goes to verifyOtp; the OtpVerified state then triggers getAbhaDetails, and the
 * GetAbhaDetails state pushes ConsentFragment. Each handled state calls viewModel.reset() so that
 * a recomposition does not repeat its side effect.
 */
package com.priridex.abdm.ui.create.aadhaar.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.ui.create.aadhaar.consent.ConsentFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginWithNewAddressFragment : Hilt_LoginWithNewAddressFragment() {

    /**
     * Source of uiState; its verify, resend and details calls move the screen through the states
     * handled in the composable below.
     */
    private val viewModel: LoginWithNewAddressViewModel by viewModels()

    /**
     * Drives the resend countdown shown by OtpVerificationView and is restarted after each resend.
     */
    private val countdownViewModel: CountdownTimerViewModel by viewModels()

    /**
     * Set in onCreate from the arguments; its abhaAddress is passed to both verifyOtp and
     * getAbhaDetails, and a null response passes a null address.
     */
    private var response: CreateAbhaResponseBody? = null
    private var withCreateRequest: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val scaffoldState = rememberScaffoldState()
                    // Local error flag: handleInteraction sets it when the OTP length is wrong,
                    // and onChange clears it on the next edit.
                    val (otpError, setOtpError) = remember { mutableStateOf(false) }
                    val uiState by viewModel.uiState.collectAsState()
                    // Binding uiState to a local val lets each branch smart-cast and read fields
                    // such as state.abhaDetails.
                    when (val state = uiState) {
                        is OtpVerificationUiState.Loading -> {
                            LoadingDialog(isLoading = true)
                        }
                        is OtpVerificationUiState.OtpResend -> {
                            countdownViewModel.restartTimer()
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.otp_sent_to_number),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Returning to a neutral state keeps the toast and timer restart from
                            // firing again on the next recomposition.
                            viewModel.reset()
                        }
                        is OtpVerificationUiState.OtpVerified -> {
                            // Verification only chains into the details fetch, using the same
                            // address and the flag taken from the arguments.
                            viewModel.getAbhaDetails(response?.abhaAddress, withCreateRequest)
                            viewModel.reset()
                        }
                        is OtpVerificationUiState.GetAbhaDetails -> {
                            // add keeps this fragment under the consent screen, and addToBackStack
                            // lets back return to the OTP entry.
                            parentFragmentManager.beginTransaction().apply {
                                add(
                                    R.id.container,
                                    ConsentFragment.newInstance(
                                        state.abhaDetails,
                                        state.withCreateRequest ?: false
                                    )
                                )
                                addToBackStack(null)
                                commit()
                            }
                            // Reset so a later recomposition does not add the consent screen again.
                            viewModel.reset()
                        }
                        is OtpVerificationUiState.Error -> {
                            // showSnackbar suspends, so it runs in a coroutine; a null exception
                            // message falls back to the generic string.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    state.exception.message
                                        ?: getString(R.string.something_went_wrong)
                                )
                            }
                            LogUtils.logException(state.exception)
                            viewModel.reset()
                        }
                        else -> { }
                    }
                    // Drawn in every state, so the loading dialog and snackbar appear over the OTP
                    // form rather than replacing it.
                    OtpVerificationView(
                        navTitle = stringResource(id = R.string.login_with_abha_address),
                        titleText = stringResource(id = R.string.enter_mobile_otp),
                        subtitleText = stringResource(id = R.string.otp_sent_to_number),
                        viewModel = countdownViewModel,
                        error = otpError,
                        errorText = stringResource(R.string.abha_invalid_otp),
                        scaffoldState = scaffoldState,
                        onBackTap = { parentFragmentManager.popBackStack() },
                        onInteraction = {
                            handleInteraction(it) {
                                setOtpError(true)
                            }
                        },
                        onChange = {
                            setOtpError(false)
                        })
                }
            }
        }
    }

    /**
     * Only Otp actions do anything, and GetOtpOnCall is ignored. For example, "12345" has length
     * 5, so it sets the error and returns without a call, while "123456" reaches verifyOtp.
     */
    private fun handleInteraction(
        actions: Actions,
        onInvalidOtp: () -> Unit
    ) {
        when (actions) {
            is Actions.Otp -> {
                when (actions) {
                    is Actions.Otp.VerifyOtp -> {
                        // An OTP must be exactly six characters long
                        if (actions.data.length != 6) {
                            onInvalidOtp.invoke()
                            return
                        }
                        viewModel.verifyOtp(response?.abhaAddress, actions.data)
                    }
                    is Actions.Otp.ResendOtp -> {
                        viewModel.resendOtp()
                    }
                    is Actions.Otp.GetOtpOnCall -> {}
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Packs both values under the keys that onCreate reads back, so the key strings here and
         * there must match.
         */
        fun newInstance(response: CreateAbhaResponseBody?, withCreateRequest: Boolean) =
            LoginWithNewAddressFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param1", response)
                    putBoolean("arg_param2", withCreateRequest)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without arguments, and a missing
        // parcelable leaves response null.
        response = requireArguments().getParcelable("arg_param1")
        // A missing key yields false, which matches how the GetAbhaDetails branch treats a null
        // flag.
        withCreateRequest = requireArguments().getBoolean("arg_param2", false)
    }
}
