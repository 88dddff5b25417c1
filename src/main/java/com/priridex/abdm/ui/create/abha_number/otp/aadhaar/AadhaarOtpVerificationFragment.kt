/*
 * Shows a Compose screen where the user enters the Aadhaar OTP while creating an ABHA number.
 * newInstance packs the number, relationship and relationship id into arguments; onCreate reads
 * them back into fields, and onCreateView hosts ScreenContent in a ComposeView. ScreenContent
 * watches the view model's uiState: Loading shows a dialog, OtpResend restarts the countdown and
 * shows a toast, Success opens ProfileFragment, and Error shows a snackbar and logs the exception.
 * Taps on the OTP view go back to the view model as verifyOtp or resendOtp calls.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.create.abha_number.profile.ProfileFragment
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
     * These three fields are filled in onCreate from the arguments and may be null, since
     * newInstance accepts nulls. abhaNumber is also passed to resendOtp.
     */
    private var abhaNumber: String? = null
    private var relationshipId: String? = null
    private var relationship: String? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * The same timer instance is handed to OtpVerificationView. It is paused when a resend is
     * requested and restarted once OtpResend arrives.
     */
    val countdownTimerViewModel: CountdownTimerViewModel by viewModels()
    private val aadhaarViewModel: AadhaarOtpVerificationViewModel by viewModels()

    @Preview
    @Composable
    fun Preview_ScreenContent() {
        FabricDroidTheme {
            ScreenContent()
        }
    }

    @Composable
    fun ScreenContent() {
        val uiState = aadhaarViewModel.uiState.collectAsState()
        // Set to true when the OTP is too short, and cleared by any onChange from the view, so the
        // error goes away as soon as the user edits the field.
        val (otpError, setOtpError) = remember {
            mutableStateOf(false)
        }

        val scaffoldState = rememberScaffoldState()
        // System back pops this fragment off the parent back stack, the same as the on-screen back
        // tap.
        BackHandler {
            parentFragmentManager.popBackStack()
        }

        // The branches below run during composition. While a state stays the same, every
        // recomposition would repeat its side effects, so the handled states call reset once their
        // work is done.
        val state = uiState.value
        when (state) {
            is AadhaarOtpUiState.Loading -> LoadingDialog(isLoading = true)
            is AadhaarOtpUiState.OtpResend -> {
                countdownTimerViewModel.restartTimer()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.otp_sent_to_aadhaar),
                    Toast.LENGTH_SHORT
                ).show()
                aadhaarViewModel.reset()
            }
            is AadhaarOtpUiState.Success -> {
                // The profile screen gets the mapped addresses and user profile from the success
                // state, plus the three values this fragment received as arguments.
                val fragment = ProfileFragment.newInstance(
                    mappedAbhaAddresses = state.mappedAddresses,
                    abhaNumber = abhaNumber,
                    relationship = relationship,
                    relationshipId = relationshipId,
                    userProfile = state.userProfile
                )
                parentFragmentManager.beginTransaction()
                    .apply {
                        // add keeps this fragment underneath, and addToBackStack(null) lets back
                        // return to it.
                        add(R.id.container, fragment)
                        addToBackStack(null)
                        commit()
                    }
                aadhaarViewModel.reset()
            }
            is AadhaarOtpUiState.Error -> {
                val exception = state.exception
                // showSnackbar suspends, so it runs in a coroutine. A null exception message falls
                // back to a generic string.
                lifecycleScope.launchWhenCreated {
                    val errorMessage = exception.message ?: getString(R.string.something_went_wrong)
                    scaffoldState.snackbarHostState.showSnackbar(errorMessage)
                }
                LogUtils.logException(exception)
                aadhaarViewModel.reset()
            }
            else -> {}
        }

        OtpVerificationView(
            navTitle = stringResource(id = R.string.abha_create_app_bar_title),
            titleText = stringResource(id = R.string.login_with_aadhaar_otp),
            subtitleText = stringResource(
                id = R.string.abha_otp_sub_header
            ),
            viewModel = countdownTimerViewModel,
            error = otpError,
            scaffoldState = scaffoldState,
            onBackTap = { parentFragmentManager.popBackStack() },
            onInteraction = { action ->
                when (action) {
                    is Actions.Otp.VerifyOtp -> {
                        if (action.data.length < 6) {
                            // An OTP shorter than 6 digits is shown as an error
                            setOtpError(true)
                        } else {
                            // Only input of 6 or more characters reaches the view model, so
                            // "12345" just sets the error flag while "123456" is sent on.
                            aadhaarViewModel.verifyOtp(action.data)
                        }
                    }
                    is Actions.Otp.ResendOtp -> {
                        countdownTimerViewModel.pauseTimer()
                        aadhaarViewModel.resendOtp(abhaNumber)
                    }
                    is Actions.Otp.GetOtpOnCall -> {
                    }
                    else -> {
                        // Any action type not listed above throws, so new actions from
                        // OtpVerificationView need their own case here.
                        throw IllegalArgumentException("Invalid action provided. If required, please add a case to the when statement here")
                    }
                }
            },
            onChange = { setOtpError(false) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones written in newInstance. requireArguments throws if the
        // fragment was created without an arguments bundle.
        abhaNumber = requireArguments().getString("arg_param1")
        relationship = requireArguments().getString("arg_param2")
        relationshipId = requireArguments().getString("arg_param3")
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

    companion object {
        /**
         * Builds the fragment with its inputs in an arguments bundle rather than fields, so
         * onCreate can read them back when the fragment is recreated.
         */
        fun newInstance(abhaNumber: String?, relationship: String?, relationshipId: String?) =
            AadhaarOtpVerificationFragment().apply {
                arguments = bundleOf(
                    "arg_param1" to abhaNumber,
                    "arg_param2" to relationship,
                    "arg_param3" to relationshipId
                )
            }
    }
}
