/*
 * Runs the OTP step for an Aadhaar number: it verifies the code the user enters and, on success,
 * adds a mobile-number entry screen on top. newInstance packs the Aadhaar number, transaction id
 * and relationship into the arguments, and onCreate reads them back into fields. The Compose
 * content collects AadhaarOtpViewModel.uiState and reacts to the Resend, Verified and Error
 * states, calling viewModel.reset() after handling each one. A resend replaces the stored
 * transaction id, so later verify calls and the next screen use the newest id.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.aadhaar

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
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.CountdownTimerViewModel
import com.priridex.abdm.utils.isTheRelationshipSelf
import com.priridex.abdm.views.OtpVerificationView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AadhaarOtpFragment : Hilt_AadhaarOtpFragment() {
    /**
     * Read only when the relationship is self, to pre-fill the account's own mobile number on the
     * next screen.
     */
    @Inject
    lateinit var accountsRepository: AccountsRepository

    /**
     * Taken from ARG_PARAM1 and passed unchanged to resendOtp.
     */
    private var aadhaarNumber: String? = null

    /**
     * Starts as the argument value and is overwritten by each resend result; verifyOtp and
     * EnterMobileFragment get whatever value it holds at that moment.
     */
    private var transactionId: String? = null

    private val viewModel: AadhaarOtpViewModel by viewModels()

    private val countdownTimerViewModel: CountdownTimerViewModel by viewModels()

    /**
     * A null value means no relationship was supplied, and this decides which mobile number the
     * next screen is given.
     */
    private var relationship: String? = null

    companion object {
        private const val ARG_PARAM1 = "arg_param1"
        private const val ARG_PARAM2 = "arg_param2"
        private const val ARG_PARAM3 = "arg_param3"

        /**
         * The keys must match those read in onCreate. relationship is added with putString after
         * bundleOf, and each value may be null except aadhaarNumber.
         */
        fun newInstance(
            aadhaarNumber: String, transactionId: String?,
            relationship: String?
        ): AadhaarOtpFragment {
            return AadhaarOtpFragment().apply {
                arguments = bundleOf(
                    ARG_PARAM1 to aadhaarNumber, ARG_PARAM2 to transactionId
                ).apply {
                    putString(ARG_PARAM3, relationship)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without a bundle, so create it through
        // newInstance.
        aadhaarNumber = requireArguments().getString(ARG_PARAM1)
        transactionId = requireArguments().getString(ARG_PARAM2)
        relationship = requireArguments().getString(ARG_PARAM3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val scaffoldState = rememberScaffoldState()
                    var showError by remember { mutableStateOf(false) }
                    val uiState by viewModel.uiState.collectAsState()
                    // Binding uiState to resource lets each branch use the fields of its
                    // smart-cast subtype.
                    when (val resource = uiState) {
                        is AadhaarOtpUiState.Loading -> {
                            LoadingDialog(true)
                        }
                        is AadhaarOtpUiState.None -> {}
                        is AadhaarOtpUiState.AadhaarOtpResend -> {
                            // This writes the fragment field during composition, so the next
                            // verify tap sends the new id rather than the one from the arguments.
                            transactionId = resource.transactionId
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.otp_sent_to_aadhaar),
                                Toast.LENGTH_SHORT
                            ).show()
                            // Restarting the timer starts a new resend countdown for the fresh
                            // OTP.
                            countdownTimerViewModel.restartTimer()
                            viewModel.reset()
                        }
                        is AadhaarOtpUiState.AadhaarOtpVerified -> {
                            parentFragmentManager.beginTransaction().apply {
                                // Three outcomes: a null relationship gives an empty string, a
                                // self relationship gives the repository's mobile number, and any
                                // other relationship gives null. For example, relationship "self"
                                // (if isTheRelationshipSelf accepts it) passes the stored number,
                                // while a null relationship passes "".
                                val mobileNumber = when (relationship) {
                                    null -> ""
                                    else -> {
                                        if (relationship!!.isTheRelationshipSelf()) {
                                            accountsRepository.mobileNumber
                                        } else {
                                            null
                                        }
                                    }
                                }
                                // add, not replace, keeps this fragment underneath the
                                // mobile-number screen.
                                add(
                                    R.id.container,
                                    EnterMobileFragment.newInstance(
                                        mobileNumber, relationship,
                                        transactionId
                                    )
                                )
                                // Putting the transaction on the back stack lets Back return to
                                // this OTP screen.
                                addToBackStack(null)
                                commit()
                            }
                            viewModel.reset()
                        }
                        is AadhaarOtpUiState.Error -> {
                            // showSnackbar suspends, so it runs in a coroutine. When the exception
                            // has no message, the generic something_went_wrong text is shown.
                            lifecycleScope.launchWhenCreated {
                                scaffoldState.snackbarHostState.showSnackbar(
                                    resource.exception.message
                                        ?: getString(R.string.something_went_wrong)
                                )
                            }
                            // The exception is logged as well as shown, so a failure is recorded
                            // even after the snackbar goes away.
                            LogUtils.logException(resource.exception)
                            viewModel.reset()
                        }
                        else -> {}
                    }
                    // showError drives the invalid-OTP message. A short code sets it, onChange
                    // clears it on the next edit, and onBackTap pops this fragment off the back
                    // stack.
                    OtpVerificationView(
                        stringResource(id = R.string.creating_new_abha_number),
                        stringResource(id = R.string.enter_mobile_otp),
                        stringResource(id = R.string.otp_sent_to_number),
                        countdownTimerViewModel,
                        showError, stringResource(id = R.string.abha_invalid_otp),
                        scaffoldState,
                        onBackTap = {
                            parentFragmentManager.popBackStack()
                        },
                        onInteraction = { action ->
                            when (action) {
                                is Actions.Otp.VerifyOtp -> {
                                    // Only a complete 6-digit OTP is sent for verification
                                    if (action.data.length == 6) {
                                        // A code like "123456" is verified with the current
                                        // transactionId. "12345" has length 5, so it only sets
                                        // showError and no request is made.
                                        viewModel.verifyOtp(action.data, transactionId)
                                    } else {
                                        // This flag is local Compose state, so setting it
                                        // recomposes the view and shows the abha_invalid_otp text.
                                        showError = true
                                    }
                                }
                                is Actions.Otp.ResendOtp -> viewModel.resendOtp(
                                    aadhaarNumber
                                )
                                else -> {}
                            }
                        },
                        onChange = {
                            showError = false
                        }
                    )
                }
            }
        }
    }
}
