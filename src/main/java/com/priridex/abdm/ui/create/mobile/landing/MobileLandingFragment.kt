/*
 * Shows the first step of creating an ABHA by mobile number: a Compose screen where the user
 * enters a number, accepts the terms and asks for an OTP. onCreate reads the newInstance
 * arguments, and for a self relationship it swaps in the account's own number. ScreenContent
 * collects the view model's otpSent, loading and error flows. A sent OTP saves the transaction
 * data, pushes OtpVerificationScreen and resets the view model; an error shows a snackbar, is
 * logged and also resets. Back finishes the whole activity, and the Aadhaar link replaces this
 * screen.
 */
package com.priridex.abdm.ui.create.mobile.landing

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.landing.AbhaAadhaarFragment
import com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen
import com.priridex.abdm.ui.t_and_c.TermsFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.get10Digits
import com.priridex.abdm.utils.isTheRelationshipSelf
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.abdm.views.MobileLandingView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobileLandingFragment : Hilt_MobileLandingFragment() {

    /**
     * Starting number from the arguments or the account; ScreenContent copies it into its own
     * state, so later typing never changes this field.
     */
    private var mobileNumber: String? = null
    private var relationship: String? = null
    private var relationshipId: String? = null
    /**
     * Passed through unchanged to the OTP, Aadhaar and terms flows, and its relationship also
     * feeds the self check in onCreate.
     */
    private var familyMember: FamilyMember? = null

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private val viewModel: MobileLandingViewModel by viewModels()

    companion object {
        const val TAG = "MobileLandingFragment"

        // These keys are shared by newInstance and onCreate, and they must match for the arguments
        // to round-trip.
        private const val ARG_PARAM1 = "arg_param1"

        private const val ARG_PARAM2 = "arg_param2"

        private const val ARG_PARAM3 = "arg_param3"

        private const val ARG_PARAM4 = "arg_param4"

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(
            mobile: String?,
            relationship: String?,
            relationshipId: String?,
            familyMember: FamilyMember?
        ): MobileLandingFragment {
            val fragment = MobileLandingFragment()
            // bundleOf holds the two strings, and relationshipId and the parcelable are then put
            // into the same Bundle; any of the four may be null.
            fragment.arguments = bundleOf(
                ARG_PARAM1 to mobile,
                ARG_PARAM2 to relationship
                ).apply {
                putString(ARG_PARAM3, relationshipId)
                putParcelable(ARG_PARAM4, familyMember)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, so the fragment must be built through
        // newInstance or otherwise given a Bundle.
        mobileNumber = requireArguments().getString(ARG_PARAM1)
        relationship = requireArguments().getString(ARG_PARAM2)
        relationshipId = requireArguments().getString(ARG_PARAM3)
        familyMember = requireArguments().getParcelable<FamilyMember>(ARG_PARAM4)
        // For a self signup, the number that was passed in is discarded and replaced with the
        // account's number passed through get10Digits.
        if (isTheRelationshipSelf(relationship, familyMember?.relationship)) {
            mobileNumber = accountsRepository.mobileNumber.get10Digits()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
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
        // Seeded once from the field by remember; this local shadows the field, so code that needs
        // the original number must qualify it, as the Aadhaar link and helperText do.
        var mobileNumber by remember { mutableStateOf(this.mobileNumber ?: "") }
        var mobileErrorStatus by remember { mutableStateOf(false) }
        // The terms box starts checked, and its value alone enables Continue.
        var isCheckedInitial = remember { mutableStateOf(true) }
        val focusManager = LocalFocusManager.current
        val coroutineScope = rememberCoroutineScope()
        val otpSentResponse by viewModel.otpSent.collectAsState()
        val isLoading by viewModel.loading.collectAsState()
        val error by viewModel.error.collectAsState()

        val scaffoldState = rememberScaffoldState()

        // Keyed on Unit, so the viewed event is sent once when the screen enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Enter Mobile"))
        }

        // Runs during composition whenever otpSent is non-null. viewModel.reset afterwards sets
        // otpSent back to null, which ends this branch on a later recomposition.
        otpSentResponse?.let {
            saveDataToPrefs(preferenceUtils, it.transactionId, it.validTill)
            parentFragmentManager.beginTransaction().run {
                // add rather than replace keeps this screen beneath the OTP screen, and the TAG
                // back-stack entry lets back return here. The typed number is passed on, not the
                // original.
                add(
                    R.id.container,
                    OtpVerificationScreen.newInstance(
                        mobileNumber,
                        relationship,
                        relationshipId,
                        familyMember
                    )
                )
                addToBackStack(TAG)
                commit()
            }
            viewModel.reset()
        }
        // showSnackbar suspends, so it runs in the composition's scope. The message falls back to
        // the generic string when the exception has none. reset clears error so the snackbar and
        // the log happen once per failure.
        error?.let {
            coroutineScope.launch {
                val errorMessage = it.message ?: getString(R.string.something_went_wrong)
                scaffoldState.snackbarHostState.showSnackbar(errorMessage)
            }
            LogUtils.logException(it)
            viewModel.reset()
        }

        // System back finishes the activity instead of popping the fragment back stack, matching
        // the app-bar back action.
        BackHandler {
            requireActivity().finish()
        }

        LoadingDialog(isLoading)

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AbhaAppBar(
                    stringResource(id = R.string.abha_create_app_bar_title),
                    onBackClick = {
                        focusManager.clearFocus()
                        requireActivity().finish()
                    }
                )

            },
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Continue stays disabled while the terms box is unchecked.
                    AbhaButton(
                        Modifier.fillMaxWidth(),
                        enabled = isCheckedInitial.value,
                        onClick = {
                            focusManager.clearFocus()
                            // Only a 10-digit number is accepted
                            if (TextUtils.isDigitsOnly(mobileNumber) && mobileNumber.length == 10) {
                                trackingHelper.sendInteractedEvent(
                                    mapOf(
                                        "Page Name" to "Enter Mobile",
                                        "Interaction Type" to "Continue"
                                    )
                                )
                                // The result comes back asynchronously through otpSent or error,
                                // and both are handled at the top of ScreenContent.
                                viewModel.sendOtp(mobileNumber)
                            } else {
                                // For example, "98765" is all digits but only five long, and
                                // "98765 43210" fails the digit check, so each lands here. Editing
                                // the field clears the flag through onMobileNumberChange.
                                mobileErrorStatus = true
                            }
                        }
                    ) {
                        Text(text = "Continue")
                    }
                    AbhaTextButton(modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.crate_using_abha),
                        TextStyle(
                            fontWeight = FontWeight.ExtraBold,
                            textDecoration = TextDecoration.Underline
                        ),
                        onClick = {
                            parentFragmentManager.beginTransaction().run {
                                // replace removes this screen, and with no addToBackStack, back
                                // cannot return to it. The original argument or account number is
                                // passed, not the typed one.
                                replace(
                                    R.id.container,
                                    AbhaAadhaarFragment.newInstance(
                                        this@MobileLandingFragment.mobileNumber,
                                        relationship,
                                        relationshipId,
                                        familyMember
                                    )
                                )
                                commit()
                            }
                        })
                }
            },
            snackbarHost = { SnackbarHost(it) }
        ) { paddingValues ->
            MobileLandingView(
                title = stringResource(R.string.abha_enter_mobile_number),
                subtitle = stringResource(R.string.abha_enter_mobile_for_create),
                helperText = if (this.mobileNumber != null) stringResource(R.string.abha_enter_number_for_create_helper_text) else "",
                isError = mobileErrorStatus,
                errorText = stringResource(R.string.invalid_phone_number),
                mobileNumber = mobileNumber,
                onMobileNumberChange = {
                    mobileNumber = it
                    mobileErrorStatus = false
                },
                termsAgreed = isCheckedInitial.value,
                onTermsClick = {
                    parentFragmentManager.beginTransaction().run {
                        // Added on top with a back-stack entry, so back pops the terms and shows
                        // this screen again with its view still present.
                        add(
                            R.id.container, TermsFragment.newInstance(
                                getString(R.string.terms_and_conditions),
                                getString(R.string.abha_terms_content)
                            )
                        )
                        addToBackStack(null)
                        commit()
                    }
                },
                onTermsChange = {
                    isCheckedInitial.value = it
                })
        }
    }
}
