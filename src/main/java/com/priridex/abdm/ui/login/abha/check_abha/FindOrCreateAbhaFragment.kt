/*
 * Shows a list of existing ABHA addresses passed in through fragment arguments and, when the user
 * picks one, asks the view model for an access token for it. The composable collects the view
 * model's state flow. Loading shows a dialog and Success pushes a success screen. Error shows a
 * snackbar and, for an unauthorised response, also pushes a session-timeout screen. Each handled
 * Success or Error is followed by reset(), so the one-shot navigation or snackbar is not repeated
 * on the next recomposition. The system back press and the view's back tap both pop the stack
 * towards the Aadhaar login entry.
 */
package com.priridex.abdm.ui.login.abha.check_abha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.views.FindAbhaView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FindOrCreateAbhaFragment : Hilt_FindOrCreateAbhaFragment() {
    /**
     * Null when the arguments held no address array. onCreate overwrites the empty default, and
     * ScreenContent falls back to an empty list when it finds null.
     */
    private var abhaAddresses: List<String>? =
        emptyList()
    /**
     * Read from the arguments and used only in the session-timeout screen, which is opened when
     * the token request is rejected as unauthorised.
     */
    private var abhaNumber: String? = null
    private val viewModel: FindOrCreateAbhaViewModel by viewModels()

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * Only account selection starts work; any other Actions value coming from the list view is
     * ignored.
     */
    private fun handleInteractions(actions: Actions) {
        if (actions is Actions.AccountSelect) {
            viewModel.getAbhaAccessToken(actions.abhaAddress)
        }
    }

    @Composable
    fun ScreenContent() {
        val scaffoldState = rememberScaffoldState()
        // Remembered without keys, so recompositions keep the list taken at first composition. An
        // empty list makes the view show its not-found state.
        val abhaAddresses = remember { mutableStateOf(this.abhaAddresses ?: emptyList()) }
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on Unit, so the viewed event is sent once when the screen enters composition, not
        // on each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Existing ABHA Found"))
        }
        // handle on back press
        BackHandler(true) {
            // Passes the Aadhaar login tag to popUntil, the same target the view's back tap uses
            // below.
            parentFragmentManager.popUntil("AadhaarLoginFragment")
        }
        when (uiState) {
            is FindAbhaUiState.Loading -> {
                LoadingDialog(
                    isLoading = true,
                )
            }
            is FindAbhaUiState.Success -> {
                val selectedAbha = (uiState as FindAbhaUiState.Success).abhaAddress
                // The success screen is added on top of this one rather than replacing it, and the
                // transaction goes on the back stack.
                parentFragmentManager.commit {
                    add(R.id.container, SuccessFragment.newInstance(selectedAbha))
                    addToBackStack(null)
                }
                // Setting the state back to None is what stops this branch from adding another
                // success screen on the next recomposition.
                viewModel.reset()
            }
            is FindAbhaUiState.Error -> {
                val exception = (uiState as FindAbhaUiState.Error).exception
                // For an unauthorised response a session-timeout screen is pushed, carrying the
                // ABHA number and the fixed LOGIN and AADHAAR_OTP values. The snackbar below still
                // runs for this case too.
                if (exception is ApiException.UnauthorisedException) {
                    parentFragmentManager.commit {
                        add(
                            R.id.container,
                            SessionTimeoutFragment.newInstance(
                                SessionTimeOutObject(abhaNumber = abhaNumber, context = "LOGIN", authMode = "AADHAAR_OTP")
                            )
                        )
                        addToBackStack(null)
                    }
                }
                // showSnackbar suspends, so it runs in the fragment's lifecycle scope. The
                // exception's message is shown when present, otherwise the generic
                // something-went-wrong string.
                lifecycleScope.launchWhenCreated {
                    val message = exception.message ?: getString(R.string.something_went_wrong)
                    scaffoldState.snackbarHostState.showSnackbar(message)
                }
                LogUtils.logException(exception)
                viewModel.reset()
            }
            FindAbhaUiState.None -> {}
        }
        val loadingMessage = stringResource(id = R.string.select_abha_to_login)
        val dataMessage = stringResource(id = R.string.still_want_to_create_new)
        val btnText = stringResource(id = R.string.login_existing_abha)
        // The locals do not line up with the parameter names: title gets the select-to-login text,
        // buttonLabel gets the create-new text and navTitle gets the login-existing text.
        // isLoading stays false because loading is drawn by LoadingDialog above.
        FindAbhaView(
            scaffoldState = scaffoldState,
            title = loadingMessage,
            buttonLabel = dataMessage,
            navTitle = btnText,
            isNotFound = abhaAddresses.value.isEmpty(),
            isLoading = false,
            accounts = abhaAddresses.value,
            onBackTap = {
                parentFragmentManager.popUntil("AadhaarLoginFragment")
            },
            onInteract = ::handleInteractions
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys arg_param1 and arg_param2 must match those written in newInstance. A missing
        // address array becomes a null list here.
        abhaAddresses = requireArguments().getStringArray("arg_param1")?.toList()
        abhaNumber = requireArguments().getString("arg_param2")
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

    companion object {

        fun newInstance(
            abhaAddresses: List<String>?,
            abhaNumber: String? = null
        ): FindOrCreateAbhaFragment {
            return FindOrCreateAbhaFragment().apply {
                arguments = Bundle().apply {
                    // A null list is stored as a null array, which onCreate reads back as null.
                    putStringArray("arg_param1", abhaAddresses?.toTypedArray())
                    putString("arg_param2", abhaNumber)
                }
            }
        }
    }
}
