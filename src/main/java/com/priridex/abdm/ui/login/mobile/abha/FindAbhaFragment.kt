/*
 * Shows the ABHA addresses already mapped to a mobile number and lets the user log in with one of
 * them. onCreate reads the number and address list from the arguments that newInstance writes. The
 * Compose content then observes the view model's token, loading and error states. A token adds
 * SuccessFragment, and an error shows a snackbar. An unauthorised error also opens the
 * session-timeout screen. Both branches call viewModel.reset() after handling. Selecting an
 * account goes through handleInteraction to viewModel.confirmLogin.
 */
package com.priridex.abdm.ui.login.mobile.abha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.config.Actions
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.mobile.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.views.FindAbhaView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindAbhaFragment : Hilt_FindAbhaFragment() {

    private val viewModel: FindAbhaViewModel by viewModels()

    /**
     * Read from the arguments and passed only to SessionTimeOutObject when the session is
     * rejected.
     */
    private var mobileNumber: String? = null

    /**
     * Nullable because Bundle.getStringArray returns null when the stored array was null.
     */
    private var mappedAbhaAddresses: Array<String>? = arrayOf();

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those in newInstance; requireArguments throws if the fragment was
        // created without arguments.
        mobileNumber = requireArguments().getString("arg_param1")
        mappedAbhaAddresses = requireArguments().getStringArray("arg_param2")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    // collectAsState recomposes this block on each new value, so the checks below
                    // rerun on every emission.
                    val accessToken by viewModel.accessToken.collectAsState()
                    val loading by viewModel.loading.collectAsState()
                    val error by viewModel.error.collectAsState()

                    val (showRecovery, setShowRecovery) = remember {
                        mutableStateOf(false)
                    }

                    val mappedAddresses by remember {
                        // remember keeps the first list for the life of the composition; a null
                        // array becomes an empty list.
                        mutableStateOf(mappedAbhaAddresses?.toList() ?: emptyList())
                    }

                    // Without any mapped ABHA address only recovery is possible
                    if(mappedAddresses.isEmpty()){
                        // Nothing here sets it back to false, so an empty list keeps the recovery
                        // flag on.
                        setShowRecovery(true);
                    }

                    // Keyed on Unit, so the viewed event is sent once when the content enters
                    // composition, not on each recomposition.
                    LaunchedEffect(key1 = Unit) {
                        trackingHelper.sendViewedEvent(mapOf("Page Name" to "Existing ABHA Found"))
                    }

                    // This runs whenever a recomposition sees a non-null token, and reset is
                    // called right after the transaction.
                    if (accessToken != null) {
                        parentFragmentManager.beginTransaction().add(
                            R.id.container,
                            SuccessFragment.newInstance(
                                accessToken!!
                            ),
                        ).commit()
                        viewModel.reset()
                    }

                    val scaffoldState = rememberScaffoldState()
                    val coroutineScope = rememberCoroutineScope()

                    error?.let { error ->

                        if (error is ApiException.UnauthorisedException) {
                            // Unlike the success screen, this transaction is added to the back
                            // stack.
                            parentFragmentManager.beginTransaction().add(
                                R.id.container, SessionTimeoutFragment.newInstance(
                                    SessionTimeOutObject(
                                        mobileNumber, context = "LOGIN"
                                    )
                                )
                            ).addToBackStack(null).commit()
                        }

                        // The snackbar is shown for every error, including the unauthorised case;
                        // a null message falls back to the generic string.
                        coroutineScope.launch {
                            scaffoldState.snackbarHostState.showSnackbar(
                                error.message ?: getString(
                                    R.string.something_went_wrong
                                )
                            )
                        }
                        LogUtils.logException(error)
                        viewModel.reset()
                    }

                    // Intercepts system back and sends it to the same destination as the top-bar
                    // back tap.
                    BackHandler {
                        parentFragmentManager.popUntil("OtpVerificationFragment")
                    }

                    FindAbhaView(
                        scaffoldState = scaffoldState,
                        navTitle = stringResource(R.string.login_with_abha_address),
                        isLoading = loading,
                        shouldShowButton = showRecovery,
                        accounts = mappedAddresses,
                        onBackTap = {
                            parentFragmentManager.popUntil("OtpVerificationFragment")
                        },
                        onInteract = ::handleInteraction
                    )
                }
            }
        }
    }

    /**
     * Only AccountSelect is acted on; every other Actions value is ignored.
     */
    private fun handleInteraction(action: Actions) {
        when (action) {
            is Actions.AccountSelect -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        Pair("Page Name", "Existing ABHA Found"),
                        Pair("Interaction Type", "Link ABHA")
                    )
                )
                // The fragment sees the result only through the accessToken and error states
                // collected in onCreateView.
                viewModel.confirmLogin(action.abhaAddress);
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mobileNumber: String,
            mappedAbhaAddress: List<String>? = emptyList()
        ) = FindAbhaFragment().apply {
            arguments = Bundle().apply {
                putString("arg_param1", mobileNumber)
                // For example, passing null stores a null array. onCreate then reads null, which
                // becomes an empty list and turns the recovery flag on. An empty list has the same
                // effect.
                putStringArray("arg_param2", mappedAbhaAddress?.toTypedArray())
            }
        }
    }
}
