/*
 * Shows the result of creating an ABHA number in a Compose screen, using the address and response
 * body passed in the arguments bundle. The fragment must be built through newInstance, because
 * onCreate calls requireArguments, which throws if no arguments were set. Taps on the success view
 * are tracked and turned into sendOtp calls on the view model. The view model's uiState then
 * drives a loading dialog, an error snackbar, or a transaction that adds the login screen.
 */
package com.priridex.abdm.ui.create.aadhaar.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.abha.number.CreateAbhaResponseBody
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.views.SuccessView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Bundle keys shared by newInstance, which writes the values, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "arg_param1"
private const val ARG_PARAM2 = "arg_param2"

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {

    private val viewModel: SuccessViewModel by viewModels()

    /**
     * May stay null; the view then falls back to the response body's own abhaAddress.
     */
    private var abhaAddress: String? = null
    private var data: CreateAbhaResponseBody? = null

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abhaAddress = requireArguments().getString(ARG_PARAM1)
        data = requireArguments().getParcelable(ARG_PARAM2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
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
        // Collecting the state recomposes this function on each uiState change, and each
        // recomposition runs the when block below again.
        val uiState by viewModel.uiState.collectAsState()
        val scaffoldState = rememberScaffoldState()
        val listState = rememberLazyListState()

        // Keyed on Unit, so the viewed event is sent once when the content enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Success"))
        }

        // While this content is composed, system back finishes the activity instead of getting the
        // default handling.
        BackHandler {
            goToAppHome()
        }

        when (val state = uiState) {
            is SuccessUiState.Loading -> LoadingDialog(isLoading = true)
            is SuccessUiState.Success -> {
                // The login screen is added over this one and pushed to the back stack, so back
                // returns here. withCreateRequest comes from the sendOtp call that produced this
                // state.
                if (!parentFragmentManager.isStateSaved) {
                    // The isStateSaved check skips the commit after the fragment manager has saved
                    // its state. reset runs only inside this branch, so a skipped commit leaves
                    // the Success state in place.
                    parentFragmentManager.beginTransaction()
                        .add(R.id.container, LoginWithNewAddressFragment.newInstance(data, state.withCreateRequest))
                        .addToBackStack(null)
                        .commit()
                    // Clearing the state stops the next recomposition from adding a second login
                    // fragment.
                    viewModel.reset()
                }
            }
            is SuccessUiState.Error -> {
                // Show error
                lifecycleScope.launchWhenCreated {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // coroutine on the fragment's lifecycle scope rather than in composition.
                    scaffoldState.snackbarHostState.showSnackbar(
                        state.exception.message ?: getString(R.string.something_went_wrong)
                    )
                }
                LogUtils.logException(state.exception)
                // Resetting right away stops the same Error from being shown and logged again on
                // the next recomposition.
                viewModel.reset()
            }
            else -> {}
        }

        // The address prefers the argument over the response's value. The number shows "--" when
        // no response was passed.
        Scaffold(scaffoldState = scaffoldState, topBar = {
            AbhaAppBar(stringResource(R.string.creating_new_abha_number)) {
                goToAppHome()
            }
        }, snackbarHost = {
            SnackbarHost(it)
        }, content = {
            SuccessView(
                titleMessage = stringResource(R.string.card_created_message),
                abhaAddress = abhaAddress ?: data?.abhaAddress,
                abhaNo = data?.abhaNumber ?: "--",
                healthCardUrl = data?.abhaNumberCardImage,
                onTap = this::handleInteractions,
                lazyListState = listState
            )
        })
    }

    /**
     * Both actions record an interaction and ask for an OTP for the same address. They differ only
     * in withCreateRequest, which reaches the login screen through the Success state. Any other
     * action is ignored.
     */
    private fun handleInteractions(action: Actions) {
        when (action) {
            is Actions.Success.GotoAbhaHome -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "ABHA Home"
                    )
                )
                viewModel.sendOtp(abhaAddress, withCreateRequest = false)
            }
            is Actions.Success.CreateForFamily -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "Create Family"
                    )
                )
                viewModel.sendOtp(abhaAddress, withCreateRequest = true)
            }
            else -> {}
        }
    }

    /**
     * Sets RESULT_DROP for the activity's caller and finishes the whole activity, not just this
     * fragment.
     */
    private fun goToAppHome() {
        requireActivity().run {
            setResult(RESULT_DROP)
            finish()
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param abhaAddress ABHA Address
         * @return A new instance of fragment [SuccessFragment].
         */
        fun newInstance(
            abhaAddress: String?,
            response: CreateAbhaResponseBody?
        ): SuccessFragment {
            // Either argument may be null; a null is stored as is and read back as null in
            // onCreate.
            return SuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, abhaAddress)
                    putParcelable(ARG_PARAM2, response)
                }
            }
        }
    }
}
