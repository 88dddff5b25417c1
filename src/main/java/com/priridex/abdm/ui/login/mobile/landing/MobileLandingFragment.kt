/*
 * Shows a Compose screen where the user enters a mobile number and accepts terms before an OTP is
 * requested for linking. Taps on Continue check the number locally and then call the view model's
 * sendOtp. The screen watches the view model's loading, otpSent and error state: a sent OTP saves
 * its transaction data to preferences and opens the OTP fragment, while an error shows a snackbar.
 * Other actions open the terms fragment or switch to the ABHA login fragment in the same
 * container.
 */
package com.priridex.abdm.ui.login.mobile.landing

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.landing.AbhaLoginFragment
import com.priridex.abdm.ui.login.mobile.otp.OtpVerificationFragment
import com.priridex.abdm.ui.t_and_c.TermsFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.defaultPadding
import com.priridex.abdm.utils.get10Digits
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.views.MobileLandingView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MobileLandingFragment : Hilt_MobileLandingFragment() {
    /**
     * Hilt fills this field on attach, so reading it before then throws; mobileNum below is lazy
     * for that reason.
     */
    @Inject
    lateinit var accountsRepository: AccountsRepository

    /**
     * Handed to saveDataToPrefs when the OTP response arrives.
     */
    @Inject
    lateinit var prefUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * Scoped to this fragment, so its state lasts only while this fragment instance exists.
     */
    private val viewModel by viewModels<MobileLandingViewModel>()
    /**
     * Read once, on first composition, and used only as the starting text of the input field.
     */
    private val mobileNum by lazy { accountsRepository.mobileNumber.get10Digits() }

    @Composable
    fun ScreenContent() {
        // Held with remember only, so typed text survives recomposition but not recreation of the
        // view.
        val (mobileNumber, setMobileNumber) = remember { mutableStateOf(mobileNum) }
        val (error, setError) = remember { mutableStateOf(false) }
        // Starts as true, so Continue is enabled until the user unchecks the terms box.
        val (termsAgreed, setTermsAgreed) = remember { mutableStateOf(true) }
        val loading by viewModel.loading.collectAsState()
        val focusManager = LocalFocusManager.current
        val coroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        val otpSent by viewModel.otpSent.collectAsState()
        val exception by viewModel.error.collectAsState()
        // The Unit key runs this once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Link ABHA"))
        }
        // This block runs in the composition body, so it runs again on every recomposition while
        // otpSent is non-null; reset is called once the value is handled.
        otpSent?.let { v ->
            saveDataToPrefs(prefUtils, v.transactionId, v.validTill)
            // Uses add plus back stack, so back from the OTP screen returns here with this
            // fragment's state kept.
            parentFragmentManager.commit {
                val fragment = OtpVerificationFragment.newInstance(mobileNumber)
                add(R.id.container, fragment)
                addToBackStack("OtpVerificationFragment")
            }
            focusManager.clearFocus()
            viewModel.reset()
        }
        // Falls back to a generic string when the exception has no message, then logs it and calls
        // reset, for the same repeat reason as above.
        exception?.let { e ->
            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(e.message ?: getString(R.string.something_went_wrong))
            }
            LogUtils.logException(e)
            viewModel.reset()
        }
        LoadingDialog(loading)

        // Back on this screen closes the whole activity instead of popping a fragment.
        BackHandler {
            requireActivity().finish()
        }
        Scaffold(scaffoldState = scaffoldState, topBar = {
            AbhaAppBar(
                title = stringResource(id = R.string.login_with_abha_address),
                onBackClick = {
                    requireActivity().finish()
                },
            )
        }, bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(defaultPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Enabled only while termsAgreed is true.
                AbhaButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = termsAgreed,
                    onClick = {
                        // A valid number has exactly ten digits
                        if (mobileNumber.length == 10 && TextUtils.isDigitsOnly(mobileNumber)) {
                            // Sent only for input that passes the check, before the OTP request
                            // starts.
                            trackingHelper.sendViewedEvent(
                                mapOf(
                                    "Page Name" to "Link ABHA",
                                    "Interaction Type" to "Continue",
                                    "Mode" to "Number",
                                ),
                            )
                            viewModel.sendOtp(mobileNumber)
                            // Leaves the click lambda so the error flag below is set only for
                            // invalid input, for example "98765" (5 characters) or "98765abcde"
                            // (10 characters, not all digits).
                            return@AbhaButton
                        }
                        setError(true)
                    },
                ) {
                    Text(
                        text = stringResource(R.string.abha_button_continue),
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Offers login by ABHA address, passing along whatever number is currently typed,
                // even if it is invalid.
                AbhaTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.abha_create_using_mobile_button_title),
                ) {
                    focusManager.clearFocus()
                    // Uses replace without a back stack, so this fragment is removed and back from
                    // the ABHA login screen does not come back here.
                    parentFragmentManager.commit {
                        val fragment = AbhaLoginFragment.newInstance(mobileNumber)
                        replace(R.id.container, fragment)
                    }
                    viewModel.reset()
                }
            }
        }, snackbarHost = { hostState ->
            SnackbarHost(hostState = hostState)
        }) {

            // The input, error text and terms checkbox come from this shared view; the state here
            // drives it.
            MobileLandingView(
                title = stringResource(id = R.string.abha_enter_mobile_number),
                subtitle = stringResource(id = R.string.abha_enter_mobile_number_subtitle),
                helperText = stringResource(id = R.string.abha_enter_mobile_number_helper_text),
                isError = error,
                errorText = stringResource(id = R.string.invalid_phone_number),
                mobileNumber = mobileNumber,
                onMobileNumberChange = {
                    setMobileNumber(it)
                    setError(false)
                },
                termsAgreed = termsAgreed,
                onTermsClick = {
                    parentFragmentManager.commit {
                        // Title and content come from string resources of this module.
                        val fragment = TermsFragment.newInstance(
                            title = getString(R.string.terms_and_conditions),
                            content = getString(R.string.abha_terms_content),
                        )
                        add(R.id.container, fragment)
                        // An unnamed back stack entry lets back close the terms page and return to
                        // this screen.
                        addToBackStack(null)
                    }
                },
                onTermsChange = setTermsAgreed,
            )
        }
    }

    /**
     * Builds the UI from Compose instead of an XML layout, wrapped in the app theme.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
         * Takes no arguments; the starting number comes from the repository, not from a Bundle.
         */
        @JvmStatic
        fun newInstance() = MobileLandingFragment()
    }
}
