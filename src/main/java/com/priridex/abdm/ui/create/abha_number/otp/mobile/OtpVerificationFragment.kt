/*
 * Shows the mobile OTP entry screen for ABHA number creation as a Compose view hosted in a
 * fragment, and reacts to the verification view model's state. The ABHA number, relationship and
 * relationship ID arrive as fragment arguments: the number is used for resend requests, and all
 * three are handed to the profile screen. User actions from OtpVerificationView become calls to
 * verifyOtp or resendOtp. The resulting uiState is collected, and error, resend and verified
 * states each run a one-off effect followed by viewModel.reset(), since the when block runs again
 * on every recomposition while the state is unchanged.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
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
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpVerificationFragment : Hilt_OtpVerificationFragment() {

    /**
     * Filled only from the arguments in onCreate; nullable because Bundle.getString returns
     * String? even though newInstance requires a non-null number.
     */
    private var abhaNumber: String? = null
    private var relationship: String? = null
    private var relationshipId: String? = null

    private val viewModel by viewModels<OtpVerificationViewModel>()
    private val countdownTimerViewModel by viewModels<CountdownTimerViewModel>()

    /**
     * requireArguments throws IllegalStateException if the fragment was created without an
     * arguments bundle, as happens when newInstance is bypassed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abhaNumber = requireArguments().getString(ARG_ABHA_NUMBER_PARAM)
        relationship = requireArguments().getString(ARG_RELATIONSHIP_PARAM)
        relationshipId = requireArguments().getString(ARG_RELATIONSHIP_ID_PARAM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val scaffoldState = rememberScaffoldState()
                    // Remembered only within the composition; a wrong-length OTP sets it to true
                    // and any input change through onChange clears it.
                    val (isOtpError, setOtpError) = remember { mutableStateOf(false) }

                    // States other than the four handled here fall to else and only draw the view
                    // below.
                    when (val state = viewModel.uiState.collectAsState().value) {
                        is OtpVerificationUiState.Error -> {
                            // showSnackbar suspends, so it is launched on the fragment's lifecycle
                            // scope instead of being called from the composable body.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(state.exception.message ?: getString(R.string.something_went_wrong))
                            }

                            LogUtils.logException(state.exception)
                            viewModel.reset()
                        }
                        is OtpVerificationUiState.Loading -> {
                            // Emitted only while the state is Loading, so the dialog disappears on
                            // the first recomposition with any other state.
                            LoadingDialog(true)
                        }
                        is OtpVerificationUiState.OtpResend -> {
                            // The same countdownTimerViewModel instance is passed to
                            // OtpVerificationView, so restarting it here resets the countdown
                            // shown on screen.
                            countdownTimerViewModel.restartTimer()
                            Toast.makeText(requireContext(), getString(R.string.otp_sent_to_number), Toast.LENGTH_SHORT).show()
                            viewModel.reset()
                        }
                        is OtpVerificationUiState.OtpVerified -> {
                            // add rather than replace keeps this fragment beneath the profile
                            // screen, and addToBackStack(null) lets back navigation return here.
                            parentFragmentManager.beginTransaction()
                                .add(
                                    R.id.container,
                                    ProfileFragment.newInstance(
                                        state.mappedAbhaAddress,
                                        abhaNumber,
                                        relationship,
                                        relationshipId,
                                        state.userProfile
                                    )
                                )
                                .addToBackStack(null)
                                .commit()

                            viewModel.reset()
                        }
                        else -> {}
                    }

                    OtpVerificationView(
                        navTitle = stringResource(R.string.abha_create_app_bar_title),
                        titleText = stringResource(R.string.enter_mobile_otp),
                        subtitleText = stringResource(R.string.otp_sent_to_number),
                        viewModel = countdownTimerViewModel,
                        error = isOtpError,
                        errorText = stringResource(R.string.abha_invalid_otp),
                        scaffoldState = scaffoldState,
                        onBackTap = { parentFragmentManager.popBackStack() },
                        onInteraction = { actions ->
                            when (actions) {
                                is Actions.Otp.VerifyOtp -> {
                                    val otp = actions.data

                                    // An OTP must have exactly six digits before it is sent for verification
                                    if (otp.length != 6) {
                                        // For example, "12345" has length 5, so the error flag is
                                        // set and no request is sent, while "123456" goes to
                                        // verifyOtp; only the length is checked, not whether the
                                        // characters are digits.
                                        setOtpError(true)
                                    } else {
                                        viewModel.verifyOtp(otp)
                                    }
                                }
                                is Actions.Otp.ResendOtp -> {
                                    // Passes whatever was read from the arguments, which is null
                                    // if the ABHA number key was absent.
                                    viewModel.resendOtp(abhaNumber)
                                }
                                else -> {}
                            }
                        },
                        onChange = { setOtpError(false) }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These keys are private, so in the code shown, newInstance is the only writer of these
         * arguments.
         */
        private const val ARG_ABHA_NUMBER_PARAM = "arg_param1"
        private const val ARG_RELATIONSHIP_PARAM = "arg_param2"
        private const val ARG_RELATIONSHIP_ID_PARAM = "arg_param3"

        /**
         * relationship and relationshipId may be null; they are stored as null entries and come
         * back as null in onCreate.
         */
        fun newInstance(abhaNumber: String, relationship: String?, relationshipId: String?) =
            OtpVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ABHA_NUMBER_PARAM, abhaNumber)
                    putString(ARG_RELATIONSHIP_PARAM, relationship)
                    putString(ARG_RELATIONSHIP_ID_PARAM, relationshipId)
                }
            }
    }
}
