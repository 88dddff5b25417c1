/*
 * Draws the landing screen for entering an ABHA or Aadhaar number, and moves on to an OTP screen
 * when the view model reports success. All screen values and their setters come in through the
 * constructor, so this class holds no state of its own and only passes values down to the child
 * composables. Each call first checks the current `uiState` and, depending on it, shows a loading
 * dialog, adds an OTP fragment on top, or shows an error snackbar. It then builds the scaffold
 * with the top bar, bottom bar and input list.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.ui.create.aadhaar.otp.aadhaar.AadhaarOtpFragment
import com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationFragment
import com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationFragment
import com.priridex.abdm.utils.getRelationship
import com.priridex.abdm.utils.getRelationshipId
import com.priridex.fabric.core.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Built each time the caller recomposes and called with `invoke`. Read-only values come paired
 * with setter callbacks, so every edit goes back to the caller, which holds the state.
 */
@OptIn(ExperimentalMaterialApi::class)
class LandingScaffoldContent(
    private val fragment: AbhaAadhaarFragment,
    private val scaffoldState: ScaffoldState,
    private val uiState: State<AbhaAadhaarUiState>,
    private val abhaNumber: String,
    private val aadhaarNumber: String,
    private val selectedRadioIndex: Int,
    private val setSelectedRadioIndex: (Int) -> Unit,
    private val termsAgreed: Boolean,
    private val setAbhaNumberError: (Boolean) -> Unit,
    private val focusManager: FocusManager,
    private val abhaNumberError: Boolean,
    private val scope: CoroutineScope,
    private val setAadhaarNumberError: (Boolean) -> Unit,
    private val aadhaarNumberError: Boolean,
    private val bottomSheetState: ModalBottomSheetState,
    private val setAbhaNumber: (String) -> Unit,
    private val setAadhaarNumber: (String) -> Unit,
    private val setTermsAgreed: (Boolean) -> Unit
) {

    @Composable
    operator fun invoke() {
        // This `when` runs on every recomposition. Each handled branch ends with `reset()` on the
        // view model, because a state left unchanged would start its transaction or snackbar again
        // on the next recomposition.
        when (val currentState = uiState.value) {
            is AbhaAadhaarUiState.Loading -> {
                // While loading, the dialog is drawn above the scaffold built below, not in place
                // of it.
                LoadingDialog(true)
            }
            is AbhaAadhaarUiState.SuccessForAbhaNumber -> {
                // Uses the parent fragment manager, so the OTP fragment goes into the same
                // container that holds this fragment.
                val transaction =
                    fragment.parentFragmentManager.beginTransaction()

                // Only the exact string "MOBILE_OTP" opens the mobile OTP screen. Any other auth
                // mode, including an unexpected one, falls to the Aadhaar OTP verification screen.
                val otpFragment: Fragment = when (currentState.authMode) {
                    "MOBILE_OTP" -> {
                        // The relationship name and id are worked out from the fragment's family
                        // member together with its stored relationship values, and both are passed
                        // on.
                        OtpVerificationFragment.newInstance(  abhaNumber,
                            getRelationship(
                            familyMember = fragment.familyMember,
                            relationship = fragment.relationship
                        ),
                            getRelationshipId(
                                familyMember = fragment.familyMember,
                                relationshipId = fragment.relationshipId
                            ))
                    }
                    else -> {
                        // Gets the same ABHA number and relationship arguments as the mobile
                        // branch, so the two screens start from the same data.
                        AadhaarOtpVerificationFragment.newInstance(abhaNumber,
                            getRelationship(
                                familyMember = fragment.familyMember,
                                relationship = fragment.relationship
                            ),
                            getRelationshipId(
                                familyMember = fragment.familyMember,
                                relationshipId = fragment.relationshipId
                            ))
                    }
                }
                // `add` keeps this fragment alive underneath the OTP fragment instead of replacing
                // it.
                transaction.add(R.id.container, otpFragment)
                // Popping this back stack entry removes the OTP fragment and shows this screen
                // again.
                transaction.addToBackStack("AbhaAadhaarFragment")
                transaction.commit()
                // Reset comes after `commit`, once the transaction has been scheduled.
                fragment.viewModel.reset()
            }
            is AbhaAadhaarUiState.SuccessForAadhaarNumber -> {
                // The transaction id from the success state is passed into the Aadhaar OTP screen
                // together with the number that was typed.
                val transactionId = currentState.transactionId

                val transaction =
                    fragment.parentFragmentManager.beginTransaction()

                // Unlike the ABHA branch, this one passes only the relationship name, not the
                // relationship id.
                val otpFragment: AadhaarOtpFragment =
                    AadhaarOtpFragment.newInstance(aadhaarNumber, transactionId,
                        getRelationship(
                            familyMember = fragment.familyMember,
                            relationship = fragment.relationship
                        ))
                // Same add, back stack name and reset order as the ABHA branch, so back from
                // either OTP screen returns here.
                transaction.add(R.id.container, otpFragment)
                transaction.addToBackStack("AbhaAadhaarFragment")
                transaction.commit()
                fragment.viewModel.reset()

            }
            is AbhaAadhaarUiState.Error -> {
                val exception = currentState.exception

                // The snackbar block runs in the fragment's lifecycle scope once the fragment is
                // at least CREATED. It gets the scaffold state so it can post into this screen's
                // snackbar host.
                fragment.lifecycleScope.launchWhenCreated(
                    ErrorSnackbarLaunch(
                        scaffoldState,
                        exception,
                        fragment
                    )
                )
                // The exception is logged as well as shown, so it is recorded even if the snackbar
                // is never seen.
                LogUtils.logException(exception)

                fragment.viewModel.reset()
            }
            else -> Unit
        }

        // The scaffold is built on every call, whatever the state, so the form stays drawn under a
        // loading dialog.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                TopBarContent(
                    selectedRadioIndex = selectedRadioIndex,
                    setSelectedRadioIndex = { index ->
                        setSelectedRadioIndex(index)
                    },
                    fragment = fragment
                )
            },
            bottomBar = {
                LandingBottomSheetContent(
                    abhaNumber = abhaNumber,
                    aadhaarNumber = aadhaarNumber,
                    termsAgreed = termsAgreed,
                    selectedRadioIndex = selectedRadioIndex,
                    setAbhaNumberError = setAbhaNumberError,
                    focusManager = focusManager,
                    abhaNumberError = abhaNumberError,
                    scope = scope,
                    setAadhaarNumberError = setAadhaarNumberError,
                    aadhaarNumberError = aadhaarNumberError,
                    fragment = fragment,
                    bottomSheetState = bottomSheetState
                )
            },
            snackbarHost = { SnackbarHost(it) },
            content = { innerPadding ->
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding) // Padding around all columns

                LazyColumn(
                    modifier = modifier.padding(20.dp),
                ) {
                    // The input field for the current selection; it gets both numbers, their
                    // setters and their error flags.
                    item {
                        AbhaAadhaarInputs(
                            selectedRadioIndex = selectedRadioIndex,
                            fragment = fragment,
                            abhaNumber = abhaNumber,
                            setAbhaNumber = { input ->
                                setAbhaNumber(input)
                            },
                            abhaNumberError = abhaNumberError,
                            aadhaarNumber = aadhaarNumber,
                            setAadhaarNumber = { input ->
                                setAadhaarNumber(input)
                            },
                            aadhaarNumberError = aadhaarNumberError,
                            focusManager = focusManager
                        )
                    }

                    // The terms checkbox; `termsAgreed` from here is also passed to the bottom
                    // bar.
                    item {
                        TermsAgreement(
                            fragment = fragment,
                            selectedRadioIndex = selectedRadioIndex,
                            termsAgreed = termsAgreed,
                            setTermsAgreed = { agreed ->
                                setTermsAgreed(agreed)
                            }
                        )
                    }

                    // The selection footer appears only when radio index 0 is selected. For index
                    // 1 or any other index the list has just the two items above.
                    if (selectedRadioIndex == 0) {
                        item {
                            SelectionFooter(
                                fragment = fragment,
                                setSelectedRadioIndex = { index ->
                                    setSelectedRadioIndex(index)
                                }
                            )
                        }
                    }
                }
            }
        )
    }
}
