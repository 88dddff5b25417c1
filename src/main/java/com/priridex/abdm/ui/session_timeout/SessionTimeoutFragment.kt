/*
 * Lets the user verify an OTP again after a session timeout, then returns to the previous screen.
 * onCreate reads the SessionTimeOutObject argument, which drives both the OTP sent on entry and
 * the verification. Each new send restarts the countdown and stores the transaction id and
 * validity in preferences. A successful verification refreshes the activity-scoped ResultViewModel
 * with the persistent data and pops this fragment. Errors appear once as a snackbar and are then
 * cleared.
 */
package com.priridex.abdm.ui.session_timeout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.home.ResultViewModel
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SessionTimeoutFragment : Hilt_SessionTimeoutFragment() {

    /**
     * Set in onCreate and passed unchanged to the view model for both sending and verifying.
     */
    private var sessionObject: SessionTimeOutObject? = null

    companion object {
        fun newInstance(sessionObject: SessionTimeOutObject) = SessionTimeoutFragment().apply {
            arguments = Bundle().apply {
                // Uses the same key that onCreate reads with getParcelable.
                putParcelable("arg_param1", sessionObject)
            }
        }
    }

    @Inject
    lateinit var preferenceUtils: PreferenceUtils
    /**
     * Scoped to this fragment and handed to OtpVerificationView. It is started here on entry and
     * again after each new send.
     */
    private val countdownTimerViewModel by viewModels<CountdownTimerViewModel>()
    private val viewModel by viewModels<SessionTimeoutViewModel>()
    /**
     * Scoped to the activity, so the refresh after verification reaches the same instance that
     * other fragments in this activity get.
     */
    private val resultViewModel by activityViewModels<ResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionObject = requireArguments().getParcelable("arg_param1")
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

    /**
     * Maps OTP view actions to view model calls. onInvalidOtp runs only when the entered code has
     * the wrong length.
     */
    private fun handleInteraction(actions: Actions, onInvalidOtp: () -> Unit) {
        when (actions) {
            is Actions.Otp.VerifyOtp -> {
                // Only 6-character codes reach the view model. For example, "12345" calls
                // onInvalidOtp and makes no verify call.
                if (actions.data.length != 6) {
                    onInvalidOtp.invoke()
                } else {
                    // A non-empty ABHA address selects the address-based verify call, and
                    // otherwise the whole session object is passed.
                    if (sessionObject?.abhaAddress.isNotNullAndEmpty()) {
                        viewModel.verifyOtp(
                            sessionObject?.abhaAddress,
                            otp = actions.data,
                        )
                    } else {
                        viewModel.verifyOtp(
                            sessionObject,
                            otp = actions.data,
                        )
                    }
                }
            }

            is Actions.Otp.GetOtpOnCall -> {
                // No implementation required
            }

            is Actions.Otp.ResendOtp -> {
                // Resend uses the same session object as the send made on entry.
                viewModel.sendOtp(sessionObject)
            }

            else -> {
                // Any other action throws, so every new action the view can emit needs its own
                // case here.
                throw IllegalArgumentException(
                    "Invalid action provided. " +
                        "If required, please add a case to the when statement here"
                )
            }
        }
    }

    @Composable
    fun ScreenContent() {
        val loading by viewModel.loading.collectAsState()
        val verifyOtp by viewModel.verifyOtp.collectAsState()
        val error by viewModel.error.collectAsState()
        val sendOtp by viewModel.sendOtp.collectAsState()
        // remember keeps the flag across recompositions. The length check sets it, and onChange
        // clears it.
        var otpError by remember {
            mutableStateOf(false)
        }
        val scaffoldState = rememberScaffoldState()
        val composableScope = rememberCoroutineScope()
        // Keyed on sessionObject, so the first OTP send and the countdown start once when the
        // screen enters composition.
        LaunchedEffect(sessionObject) {
            viewModel.sendOtp(sessionObject)
            countdownTimerViewModel.startTimer()
        }

        // Keyed on sendOtp, so this runs once each time a new sendOtp value arrives.
        LaunchedEffect(sendOtp) {
            // sendOtp is null until a send succeeds, so nothing is restarted or saved before the
            // first response arrives.
            sendOtp?.let {
                countdownTimerViewModel.startTimer()
                saveDataToPrefs(
                    preferenceUtils,
                    it.transactionId,
                    it.validTill,
                )
            }
        }
        LaunchedEffect(verifyOtp) {
            verifyOtp?.run {
                // The persistent data goes to the shared ResultViewModel before popping, so the
                // screen underneath can refresh with it.
                resultViewModel.refresh(sessionObject?.persistentData)
                parentFragmentManager.popBackStack()
            }
        }
        // reset sets the error back to null, so each error gives one snackbar and one log entry
        // rather than one per recomposition.
        error?.run {
            composableScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    message ?: getString(R.string.something_went_wrong),
                )
            }
            LogUtils.logException(this)
            viewModel.reset()
        }

        // Covers both the send and the verify requests while the view model's loading flag is
        // true.
        LoadingDialog(loading)

        OtpVerificationView(
            navTitle = stringResource(R.string.session_timed_out),
            titleText = stringResource(R.string.session_time_out_header),
            subtitleText = null,
            viewModel = countdownTimerViewModel,
            error = otpError,
            errorText = stringResource(R.string.otp_error),
            scaffoldState = scaffoldState,
            onBackTap = {
                parentFragmentManager.popBackStack()
            },
            onInteraction = {
                handleInteraction(it) {
                    // Marks the field as wrong after a length failure, and it stays marked until
                    // the next edit triggers onChange.
                    otpError = true
                }
            },
            onChange = {
                otpError = false
            },
        )
    }
}
