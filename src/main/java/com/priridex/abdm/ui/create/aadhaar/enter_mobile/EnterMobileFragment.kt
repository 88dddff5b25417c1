/*
 * Collects a mobile number for creating an ABHA number and moves to the next screen based on what
 * the view model reports. The creator must use newInstance so that onCreate can read the three
 * string arguments. The Compose screen checks the entered number and calls viewModel.sendOtp. The
 * screen then reacts to uiState. A Success state either creates the number at once or opens
 * MobileOtpFragment. AbhaNumberCreated opens SuccessFragment or CreateAbhaFragment. Error shows a
 * snackbar.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.aadhaar.create.CreateAbhaFragment
import com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpFragment
import com.priridex.abdm.ui.create.aadhaar.success.SuccessFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.get10Digits
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.views.MobileLandingView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterMobileFragment : Hilt_EnterMobileFragment() {
    private val viewModel by viewModels<EnterMobileViewModel>()

    /**
     * These fields are set once in onCreate from the arguments. When mobileNumber is null, the
     * input starts empty and the helper text is blank.
     */
    private var mobileNumber: String? = null
    private var relationship: String? = null
    /**
     * The transaction id from the arguments goes to both sendOtp and createAbhaNumber.
     */
    private var transactionId: String? = null

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set. These keys must match the ones written in
        // newInstance.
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
                    ScreenContent()
                }
            }
        }
    }

    @Composable
    fun ScreenContent() {
        var enteredNumber by remember {
            // Pre-fills the field from the argument through get10Digits. A null argument gives an
            // empty string, which leaves Continue disabled until the user types.
            mutableStateOf(mobileNumber?.get10Digits() ?: "")
        }
        // Becomes true when Continue is pressed with an invalid number. It goes back to false on
        // the next edit, which hides the error text again.
        var isError by remember {
            mutableStateOf(false)
        }
        val focusManager = LocalFocusManager.current
        val uiState by viewModel.uiState.collectAsState()
        val scaffoldState = rememberScaffoldState()

        // The Unit key means the view event is sent once when the screen enters composition, not
        // on each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Enter Mobile"))
        }

        // System back is routed the same way as the app bar arrow: popUntil is called with
        // "AbhaAadhaarFragment" instead of the normal one-step pop.
        BackHandler {
            parentFragmentManager.popUntil("AbhaAadhaarFragment")
        }

        // These branches run during composition. Their transactions and calls repeat on every
        // recomposition while uiState keeps the same value. The Success, AbhaNumberCreated and
        // Error branches each call viewModel.reset().
        when (val state = uiState) {
            is EnterMobileUiState.Loading -> {
                LoadingDialog(true)
            }
            is EnterMobileUiState.Success -> {
                // The transaction is opened before the branch. In the linked case it is committed
                // with no operations.
                val ft = parentFragmentManager.beginTransaction()
                viewModel.reset()
                // Mobile already linked: create the ABHA number without an OTP step
                if (state.isMobileLinked) {
                    // A null relationship becomes "" before it is mapped by
                    // getRelationNameFromLabel. This call uses the fragment's argument
                    // transactionId, not state.transactionId.
                    viewModel.createAbhaNumber((relationship ?: "").getRelationNameFromLabel(), transactionId)
                } else {
                    // The OTP screen gets the transaction id carried by the Success state,
                    // together with the number the user typed.
                    var fragment: Fragment = MobileOtpFragment.newInstance(
                        enteredNumber,
                        relationship,
                        state.transactionId,
                    )
                    // add, not replace, keeps this fragment under the new one. Because of
                    // addToBackStack(null), a back press from the new screen returns here.
                    ft.add(R.id.container, fragment)
                    ft.addToBackStack(null)
                }
                ft.commit()
            }
            is EnterMobileUiState.AbhaNumberCreated -> {
                val response = state.response
                val ft = parentFragmentManager.beginTransaction()
                var fragment: Fragment? = null
                // A response with abhaAddress set goes straight to SuccessFragment. Otherwise the
                // whole response is handed to CreateAbhaFragment.
                fragment = if (response.abhaAddress != null) {
                    SuccessFragment.newInstance(response.abhaAddress, response)
                } else {
                    CreateAbhaFragment.newInstance(response)
                }

                ft.add(R.id.container, fragment)
                ft.addToBackStack(null)
                ft.commit()
                viewModel.reset()
            }
            is EnterMobileUiState.Error -> {
                val error = state.exception
                // showSnackbar suspends, so it runs in the fragment's lifecycleScope. If the
                // exception has no message, the generic something_went_wrong string is shown.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(
                        error.message ?: getString(R.string.something_went_wrong),
                    )
                }
                // The exception is also logged through LogUtils before the state is reset.
                LogUtils.logException(error)
                viewModel.reset()
            }
            is EnterMobileUiState.None -> {}
        }

        Scaffold(scaffoldState = scaffoldState, topBar = {
            AbhaAppBar(title = stringResource(id = R.string.creating_new_abha_number), onBackClick = {
                focusManager.clearFocus()
                parentFragmentManager.popUntil("AbhaAadhaarFragment")
            })
        }, bottomBar = {
            Column(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The button is enabled as soon as any text is present. The real check happens in
                // onClick.
                AbhaButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = enteredNumber.isNotEmpty(),
                    onClick = {
                        focusManager.clearFocus()
                        // Only a 10-digit numeric mobile number is accepted
                        if (TextUtils.isDigitsOnly(enteredNumber) && enteredNumber.length == 10) {
                            // Reached only for exactly ten digits. For example, "9876543210"
                            // passes. "987654321" (nine digits) and "98765-43210" set isError
                            // instead.
                            viewModel.sendOtp(enteredNumber, transactionId)
                        } else {
                            isError = true
                        }
                    },
                ) {
                    Text(text = "Continue")
                }
            }
        }, snackbarHost = {
            SnackbarHost(hostState = it)
        }) { innerPadding ->
            MobileLandingView(
                modifier = Modifier.padding(innerPadding),
                title = stringResource(id = R.string.abha_enter_mobile_number),
                subtitle = stringResource(id = R.string.abha_enter_mobile_for_create),
                helperText = if (mobileNumber == null) "" else stringResource(id = R.string.abha_enter_number_for_create_helper_text),
                isError = isError,
                errorText = stringResource(id = R.string.invalid_phone_number),
                mobileNumber = enteredNumber,
                onMobileNumberChange = {
                    enteredNumber = it
                    isError = false
                },
            )
        }
    }

    /**
     * Builds the fragment with its three arguments. Any of them may be null, and onCreate then
     * reads them back as null.
     */
    companion object {
        @JvmStatic
        fun newInstance(mobile: String?, relationship: String?, transactionId: String?) = EnterMobileFragment().apply {
            // The keys "arg_param1" to "arg_param3" hold mobile, relationship and transactionId in
            // that order, matching the reads in onCreate.
            arguments = Bundle().apply {
                putString("arg_param1", mobile)
                putString("arg_param2", relationship)
                putString("arg_param3", transactionId)
            }
        }
    }
}
