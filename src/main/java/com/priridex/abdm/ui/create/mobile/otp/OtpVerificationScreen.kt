/*
 * A Fragment shows an OTP entry screen in Compose for the mobile number it was given, and acts on
 * each result its view model publishes. onCreate reads the arguments, and onCreateView hosts
 * ScreenContent. ScreenContent collects the view model's flows and handles each non-null value as
 * a side effect. A verified OTP saves the transaction data and opens FindAbhaFragment, a resend
 * saves the new data and shows a toast, a timer flag drives the countdown, and an error shows a
 * snackbar; each handler then calls reset(). User actions from OtpVerificationView go back to the
 * view model through onInteraction.
 */
package com.priridex.abdm.ui.create.mobile.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.mobile.existing.FindAbhaFragment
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
class OtpVerificationScreen : Hilt_OtpVerificationScreen() {

    /**
     * Passed to saveDataToPrefs with each transaction id and validTill that comes back from a
     * verify or a resend.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private val otpVerificationViewModel: OtpVerificationViewModel by viewModels()
    /**
     * Handed to OtpVerificationView as its viewModel and started or paused only through the
     * updateTimer flag.
     */
    private val countdownTimerViewModel: CountdownTimerViewModel by viewModels()

    /**
     * These stay null until onCreate copies them from the arguments; mobileNumber must be set by
     * then, because onCreateView unwraps it with !!.
     */
    private var mobileNumber: String? = null
    private var relationship: String? = null
    private var relationshipId: String? = null
    private var familyMember: FamilyMember? = null

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads. familyMember is read back with
         * getParcelable, so it is stored as a Parcelable.
         */
        fun newInstance(
            mobile: String,
            relationship: String?,
            relationshipId: String?,
            familyMember: FamilyMember?
        ): OtpVerificationScreen {
            val fragment = OtpVerificationScreen()
            fragment.arguments = bundleOf(
                Pair("arg_param1", mobile),
                Pair("arg_param2", relationship),
                Pair("arg_param3", relationshipId),
                Pair("arg_param4", familyMember)
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field stays null, and the !! in onCreateView then throws a
        // NullPointerException.
        arguments?.let {
            mobileNumber = it.getString("arg_param1")
            relationship = it.getString("arg_param2")
            relationshipId = it.getString("arg_param3")
            familyMember = it.getParcelable("arg_param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FabricDroidTheme {
                // A fragment built without newInstance, or with a null mobile argument, fails
                // here.
                ScreenContent(mobileNumber!!)
            }
        }
    }

    @Composable
    fun ScreenContent(number: String) {
        val loading by otpVerificationViewModel.loading.collectAsState()
        val verifyOtp by otpVerificationViewModel.verifyOtp.collectAsState()
        val resendOtp by otpVerificationViewModel.resendOtp.collectAsState()
        val error by otpVerificationViewModel.error.collectAsState()
        val updateTimer by otpVerificationViewModel.updateTimer.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        // The inline OTP error flag is kept only in composition, so the view model never sees it.
        val (isOtpErrorVisible, setOtpError) = remember { mutableStateOf(false) }
        val scaffoldState = rememberScaffoldState()

        // The Unit key makes the viewed event fire once when the content enters composition, not
        // on every recomposition.
        LaunchedEffect(key1 = Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Enter OTP"))
        }

        // The handlers below run during composition, so they run again on every recomposition
        // while their value stays non-null. Each one therefore ends with reset().
        verifyOtp?.let { otpResponse ->
            val transactionId = otpResponse.transactionId
            val validTill = otpResponse.validTill
            saveDataToPrefs(preferenceUtils, transactionId, validTill)
            // add rather than replace keeps this screen under FindAbhaFragment, and
            // addToBackStack(null) lets Back return to it.
            val fragmentTransaction = parentFragmentManager.beginTransaction()
            val findAbhaFragment = FindAbhaFragment.newInstance(
                number,
                otpResponse.mappedAddresses,
                relationship,
                relationshipId,
                familyMember
            )
            fragmentTransaction.add(R.id.container, findAbhaFragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
            otpVerificationViewModel.reset()
        }

        // A resend produces a new transaction, so its id and validTill are saved over the earlier
        // ones before the toast confirms the new OTP.
        resendOtp?.let { otpResponse ->
            val transactionId = otpResponse.transactionId
            val validTill = otpResponse.validTill
            saveDataToPrefs(preferenceUtils, transactionId, validTill)
            focusManager.clearFocus()
            Toast.makeText(
                requireContext(),
                getString(R.string.otp_sent_to_number),
                Toast.LENGTH_SHORT
            )
                .show()
            otpVerificationViewModel.reset()
        }

        // true starts the countdown and false pauses it; for example, a flag of false from the
        // view model stops the timer shown in OtpVerificationView.
        updateTimer?.let { startTimer ->
            if (startTimer) {
                countdownTimerViewModel.startTimer()
            } else {
                countdownTimerViewModel.pauseTimer()
            }
            otpVerificationViewModel.reset()
        }

        error?.let { exception ->
            coroutineScope.launch {
                val message = exception.message ?: getString(R.string.something_went_wrong)
                scaffoldState.snackbarHostState.showSnackbar(message)
            }
            // The exception is logged as soon as the handler runs, whether or not the snackbar is
            // still showing.
            LogUtils.logException(exception)
            otpVerificationViewModel.reset()
        }

        LoadingDialog(loading)

        // GetOtpOnCall is accepted and does nothing. Any Actions type without a branch throws
        // IllegalArgumentException, so a new action sent by the view needs a case here.
        OtpVerificationView(
            navTitle = stringResource(R.string.abha_create_app_bar_title),
            titleText = stringResource(R.string.abha_otp_header, number),
            viewModel = countdownTimerViewModel,
            error = isOtpErrorVisible,
            errorText = stringResource(R.string.otp_error),
            scaffoldState = scaffoldState,
            onBackTap = {
                parentFragmentManager.popBackStack()
            },
            onInteraction = { action ->
                when (action) {
                    is Actions.Otp.VerifyOtp ->
                        if (action.data.length != 6) {
                            // Any entry that is not exactly 6 characters, such as "12345", shows
                            // the error without calling the view model. onChange hides it
                            // again.
                            setOtpError(true)
                        } else {
                            // The Continue event is sent only for a 6-character entry, just before
                            // verifyOtp is requested.
                            trackingHelper.sendInteractedEvent(
                                data = mapOf(
                                    "Page Name" to "Enter OTP",
                                    "OTP Type" to "Mobile",
                                    "Interaction Type" to "Continue",
                                )
                            )
                            otpVerificationViewModel.verifyOtp(action.data)
                        }

                    is Actions.Otp.ResendOtp -> otpVerificationViewModel.resendOtp()

                    is Actions.Otp.GetOtpOnCall -> {}

                    else -> throw IllegalArgumentException(
                        "Invalid action provided. " +
                                "If required, please add a case to the when statement here"
                    )
                }
            },
            onChange = { setOtpError(false) }
        )
    }
}
