/*
 * Runs a Compose sign-in screen where the user logs in with either an ABHA address or an ABHA
 * number plus year of birth. ScreenContent keeps every form value and error flag in remembered
 * Compose state. It validates input as it is typed and again when Continue is pressed, then asks
 * AbhaLoginViewModel to send an OTP. It reacts to each uiState the view model emits: success adds
 * an OTP verification fragment to R.id.container, error shows a snackbar, and both are followed by
 * viewModel.reset(). On the number path, Continue first opens a bottom sheet where the user
 * chooses mobile or Aadhaar OTP, and only that choice sends the request.
 */
package com.priridex.abdm.ui.login.abha.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaBottomSheet
import com.priridex.abdm.components.AbhaBottomSheetHeader
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationFragment
import com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Key under which newInstance stores the mobile string in the fragment arguments.
 */
private const val ARG_PARAM1 = "arg_param1"

@AndroidEntryPoint
class AbhaLoginFragment : Hilt_AbhaLoginFragment() {

    /**
     * The viewModels() delegate scopes the view model to this fragment, so uiState outlives
     * individual recompositions of ScreenContent.
     */
    internal val viewModel: AbhaLoginViewModel by viewModels()

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    companion object {
        /**
         * Used as the back stack name only when the ABHA-number OTP screen is added; the other
         * transactions in this class pass null.
         */
        const val TAG = "AadhaarLoginFragment"

        @JvmStatic
        fun newInstance(mobile: String) =
            AbhaLoginFragment().apply {
                // The argument is read back in onCreate under the same ARG_PARAM1 key.
                arguments = bundleOf(ARG_PARAM1 to mobile)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_PARAM1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView built in code rather than an inflated layout, so the whole
        // screen comes from ScreenContent inside the app theme.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ScreenContent() {
        // 0 shows the ABHA address form, 1 the ABHA number form
        val (selectedView, setSelectedView) = remember { mutableStateOf(0) }
        val (aadhaarNumber, setAadhaarNumber) = remember { mutableStateOf("") }
        val (aadhaarAddress, setAadhaarAddress) = remember { mutableStateOf("") }
        val (aadhaarYoB, setAadhaarYoB) = remember { mutableStateOf("") }
        // Label of the secondary text button under Continue. It starts with the forgot-address
        // text while the address form shows, and onForgot swaps it so it always names the other
        // form.
        val (bottomSheetPrimaryText, setBottomSheetPrimaryText) = remember {
            mutableStateOf(getString(R.string.forgot_abha_address))
        }
        // The sheet starts hidden. Only a valid Continue on the number form shows it, and each of
        // its three actions hides it again.
        val sheetState =
            androidx.compose.material.rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
        val (aadhaarAddressError, setAadhaarAddressError) = remember {
            mutableStateOf(false)
        }
        val (aadhaarNumberError, setAadhaarNumberError) = remember {
            mutableStateOf(false)
        }
        val (aadhaarYoBError, setAadhaarYoBError) = remember {
            mutableStateOf(false)
        }
        // Starts true and is only ever set to true again in onForgot, so the Continue button stays
        // enabled in this code.
        val (continueEnabled, setContinueEnabled) = remember {
            mutableStateOf(true)
        }
        val scaffoldState = androidx.compose.material.rememberScaffoldState()

        // collectAsState triggers a recomposition on every new view model state, and the when
        // block below acts on the state at each recomposition.
        val uiState by viewModel.uiState.collectAsState()

        val localFocusManager = LocalFocusManager.current

        // Keyed on Unit, so the viewed event is sent once each time ScreenContent enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Link ABHA"))
        }

        BackHandler(enabled = false) {
            requireActivity().finish()
        }

        // Any keystroke clears the number error. The number itself is only checked for emptiness
        // on Continue, and its length is capped by the field's maxLength of 15.
        fun onAbhaNumberTypeChange(abhaNumber: String) {
            setAadhaarNumberError(false)
            setAadhaarNumber(abhaNumber)
        }

        // An empty year shows no error so a cleared field is not flagged. Otherwise any length
        // other than 4 is an error: "199" sets it true, "1990" sets it false. Digits are not
        // checked here.
        fun onYoBTypeChange(year: String) {
            setAadhaarYoBError(
                if (year.isEmpty())
                    false else {
                    year.length != 4
                }
            )
            setAadhaarYoB(year)
        }

        // An address must contain "@" and not end with it. "abc@x" passes, while "abc" and "abc@"
        // fail; "@abc" also passes because only the end is checked. An empty field shows no error.
        fun onAbhaAddressTypeChange(address: String) {
            setAadhaarAddressError(
                if (address.isEmpty())
                    false else {
                    address.contains("@").not() || address.endsWith("@")
                }
            )
            setAadhaarAddress(address)
        }

        // The snackbar runs in the fragment's lifecycleScope and waits until the fragment is at
        // least created. The exception is logged at once either way, and a null message gives an
        // empty snackbar text.
        fun invokeErrorMessage(error: ApiException) {
            lifecycleScope.launchWhenCreated {
                scaffoldState.snackbarHostState.showSnackbar(
                    error.message.orEmpty()
                )
            }
            LogUtils.logException(error)
        }

        // This block runs during composition, so it runs again on each recomposition. Every branch
        // except Loading calls viewModel.reset() right after acting on the state.
        when (uiState) {
            is AbhaLoginUiState.Error -> {
                val error = (uiState as AbhaLoginUiState.Error).exception
                // An unauthorised error also adds the session timeout screen with whichever
                // identifier the user typed. Empty fields are passed as null. The snackbar and
                // reset below still run for this error.
                if (error is ApiException.UnauthorisedException) {
                    parentFragmentManager.beginTransaction().apply {
                        add(
                            R.id.container,
                            SessionTimeoutFragment.newInstance(
                                SessionTimeOutObject(
                                    abhaAddress = if (aadhaarAddress.isEmpty()) null else aadhaarAddress,
                                    abhaNumber = if (aadhaarNumber.isEmpty()) null else aadhaarNumber,
                                    context = "LOGIN",
                                    authMode = "MOBILE_OTP"
                                )
                            )
                        )
                        addToBackStack(null)
                        commit()
                    }
                }
                invokeErrorMessage(error)
                viewModel.reset()
            }
            is AbhaLoginUiState.Loading -> {
                // No reset is called here, so the dialog stays up for as long as the state remains
                // Loading.
                LoadingDialog(true)
            }

            is AbhaLoginUiState.OtpSentForNumber -> {
                (uiState as AbhaLoginUiState.OtpSentForNumber).let { result ->
                    parentFragmentManager.beginTransaction().apply {
                        // The response's resultFor picks the next screen. "MOBILE_OTP" opens the
                        // mobile OTP screen with the ABHA number and true. Any other value opens
                        // the Aadhaar OTP screen with the number and year of birth.
                        add(
                            R.id.container,
                            if (result.data.resultFor == "MOBILE_OTP") {
                                MobileOtpVerificationFragment.newInstance(
                                    aadhaarNumber,
                                    "LOGIN",
                                    true
                                )
                            } else {
                                AadhaarOtpVerificationFragment.newInstance(
                                    aadhaarNumber,
                                    aadhaarYoB
                                )
                            }
                        )
                        addToBackStack(TAG)
                        commit()
                    }
                    viewModel.reset()
                }
            }
            is AbhaLoginUiState.OtpSentForAddress -> {
                parentFragmentManager.beginTransaction().apply {
                    // The address path always opens the mobile OTP screen, passing the address and
                    // false instead of a number and true.
                    add(
                        R.id.container,
                        MobileOtpVerificationFragment.newInstance(
                            aadhaarAddress,
                            "LOGIN",
                            false
                        )
                    )
                    addToBackStack(null)
                    commit()
                }
                viewModel.reset()
            }
            else -> {}
        }

        // Both OTP choices send the same number and year of birth and differ only in authMode. The
        // Scaffold passed as the trailing lambda is the content shown beneath the sheet.
        AbhaBottomSheet(
            bottomSheetState = sheetState,
            sheetContent = {
                AbhaLoginBottomSheetContent(
                    onMobileOtp = {
                        viewModel.sendOtpForAbhaNumber(
                            abhaNumber = aadhaarNumber,
                            yearOfBirth = aadhaarYoB,
                            authMode = ApiHelper.AuthMode.MOBILE_OTP,
                        )
                        coroutineScope.launch {
                            // hide() is a suspending animation, so it is launched in the
                            // remembered scope. The OTP request has already been sent before the
                            // sheet starts closing.
                            sheetState.hide()
                        }
                    },
                    onAadhaarOtp = {
                        viewModel.sendOtpForAbhaNumber(
                            abhaNumber = aadhaarNumber,
                            yearOfBirth = aadhaarYoB,
                            authMode = ApiHelper.AuthMode.AADHAAR_OTP,
                        )
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    },
                    onClose = {
                        coroutineScope.launch {
                            sheetState.hide()
                        }
                    }
                )
            },
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                bottomBar = {
                    BottomBarButtons(
                        termsAgreed = continueEnabled,
                        secondaryButtonText = bottomSheetPrimaryText,
                        onContinue = {
                            if (selectedView == 0) {
                                // This repeats the check because a field the user never typed in
                                // has no error flag. An empty or invalid address raises the error
                                // instead of sending a request.
                                if (aadhaarAddressError || aadhaarAddress.isEmpty()) {
                                    setAadhaarAddressError(true)
                                } else {
                                    viewModel.sendOtpForAddress(aadhaarAddress)
                                }
                            } else {
                                // The number is checked before the year, so only the first failing
                                // field is flagged. The year check here also rejects an empty
                                // value, which typing does not. Only when both fields pass does
                                // the sheet open, and the request waits for the user's choice
                                // there.
                                if (aadhaarNumberError || aadhaarNumber.isEmpty()) {
                                    setAadhaarNumberError(true)
                                } else if (aadhaarYoB.isEmpty() || aadhaarYoB.length != 4) {
                                    setAadhaarYoBError(true)
                                } else {
                                    coroutineScope.launch {
                                        sheetState.show()
                                    }
                                }
                            }
                        },
                        onForgot = {
                            localFocusManager.clearFocus()
                            if (selectedView == 0) {
                                // The toggle switches forms and relabels the button so it offers
                                // the way back. Values typed in either form are kept, because
                                // switching never clears them.
                                setSelectedView(1)
                                setBottomSheetPrimaryText(getString(R.string.login_with_abha_address))
                            } else {
                                setSelectedView(0)
                                setBottomSheetPrimaryText(getString(R.string.forgot_abha_address))
                            }
                            setContinueEnabled(true)
                        },
                    )
                }
            ) {
                // A value of 1 shows the number form, and any other value shows the address form.
                if (selectedView == 1) {
                    LoginWithAbhaNumberView(
                        abhaNumber = aadhaarNumber,
                        yearOfBirth = aadhaarYoB,
                        abhaNumberError = aadhaarNumberError,
                        yearOfBirthError = aadhaarYoBError,
                        onAbhaChange = ::onAbhaNumberTypeChange,
                        onYearOfBirthChange = ::onYoBTypeChange,
                        onAnyIme = { localFocusManager.clearFocus() }
                    )
                } else {
                    LoginWithAbhaAddressView(
                        abhaAddressError = aadhaarAddressError,
                        abhaAddress = aadhaarAddress,
                        onAbhaChange = ::onAbhaAddressTypeChange,
                        onAnyIme = { localFocusManager.clearFocus() }
                    )
                }
            }
        }
    }

    /**
     * Two full-width rows make up the sheet, and each whole row is the tap target for its
     * callback.
     */
    @Composable
    fun AbhaLoginBottomSheetContent(
        onMobileOtp: () -> Unit,
        onAadhaarOtp: () -> Unit,
        onClose: () -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            AbhaBottomSheetHeader(
                title = stringResource(id = R.string.verify),
                onClose = onClose
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onMobileOtp)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.using_mobile_otp),
                    style = MaterialTheme.typography.body1,
                )
                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onAadhaarOtp)
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = stringResource(id = R.string.using_aadhaar_otp),
                    style = MaterialTheme.typography.body1,
                )
                Icon(
                    imageVector = Icons.Filled.ChevronRight,
                    contentDescription = null,
                )
            }
        }
    }

    /**
     * termsAgreed sets whether Continue is enabled. The underlined text button below it calls
     * onForgot, whatever its label says.
     */
    @Composable
    fun BottomBarButtons(
        termsAgreed: Boolean,
        secondaryButtonText: String,
        onContinue: () -> Unit,
        onForgot: () -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            AbhaButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = termsAgreed,
                onClick = onContinue
            ) {
                Text(text = stringResource(R.string.abha_button_continue))
            }
            AbhaTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = secondaryButtonText,
                textStyle = TextStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                onClick = onForgot
            )
        }
    }

    @Composable
    fun LoginWithAbhaAddressView(
        abhaAddress: String,
        abhaAddressError: Boolean,
        onAbhaChange: (String) -> Unit,
        onAnyIme: () -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The email keyboard suits the "@" address format. Any IME action calls onAnyIme,
            // which clears focus and hides the keyboard.
            AbhaTextField(
                value = abhaAddress,
                onValueChange = onAbhaChange,
                isError = abhaAddressError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email
                ),
                keyboardActions = KeyboardActions(
                    onAny = { onAnyIme() }
                ),
                helperText = stringResource(R.string.abha_address_field_helper_text),
                errorText = stringResource(R.string.invalid_abha_address_error_text),
                label = "ABHA Address",
            )
        }
    }

    @Composable
    fun LoginWithAbhaNumberView(
        abhaNumber: String,
        yearOfBirth: String,
        abhaNumberError: Boolean,
        yearOfBirthError: Boolean,
        onAbhaChange: (String) -> Unit,
        onYearOfBirthChange: (String) -> Unit,
        onAnyIme: () -> Unit,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // maxLength 15 limits the raw text that is stored. AbhaNumberVisualTransformation
            // changes only how the value is displayed, so the validation and the view model
            // receive the untransformed string.
            AbhaTextField(
                value = abhaNumber,
                onValueChange = onAbhaChange,
                isError = abhaNumberError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onAny = { onAnyIme() }
                ),
                hint = stringResource(R.string.abha_number_placeholder),
                helperText = stringResource(id = R.string.abha_number_field_helper_text),
                errorText = stringResource(id = R.string.abha_number_not_found),
                label = stringResource(R.string.abha_number),
                maxLength = 15,
                visualTransformation = AbhaNumberVisualTransformation
            )
            Spacer(modifier = Modifier.height(16.dp))
            // maxLength 4 caps input at the four characters the year rule expects, so only shorter
            // input can fail the length check.
            AbhaTextField(
                modifier = Modifier.fillMaxWidth(),
                value = yearOfBirth,
                onValueChange = onYearOfBirthChange,
                isError = yearOfBirthError,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                keyboardActions = KeyboardActions(
                    onAny = { onAnyIme() }
                ),
                errorText = stringResource(R.string.invalid_birth_year),
                label = stringResource(R.string.year_of_birth),
                maxLength = 4,
            )
        }
    }

    /**
     * Renders the full screen inside the app theme for the IDE preview pane.
     */
    @Preview(name = "Abha Landing View", showBackground = true)
    @Composable
    fun Preview_AadhaarLoginView() {
        FabricDroidTheme {
            ScreenContent()
        }
    }
}
