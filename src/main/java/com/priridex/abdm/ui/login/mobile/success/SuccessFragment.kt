/*
 * Shows the confirmation screen after an ABHA address login, loads the details for that address
 * through SuccessViewModel and renders them in SuccessView. newInstance stores the address in the
 * fragment arguments, and onCreate reads it back before the composable content first runs.
 * ScreenContent collects the view model's details, loading and error flows. An error is shown once
 * as a snackbar, logged and then cleared with reset. Back press and the app bar both finish the
 * activity with RESULT_DROP, while the home action either returns the details as an OK result or
 * adds ConsentFragment when they are not marked agreed.
 */
package com.priridex.abdm.ui.login.mobile.success

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.consent.ConsentFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.views.SuccessView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// Snackbar host that shows its messages as error snackbars
internal val errorSnackbarHost: @Composable (SnackbarHostState) -> Unit =
    { snackbarHostState: SnackbarHostState ->
        AbhaSnackbar.Error(snackbarHostState)
    }

/**
 * Bundle key that newInstance writes the address under and onCreate reads it back from.
 */
private const val ARG_PARAM1 = "arg_param1"

/**
 * A simple [Fragment] subclass.
 * Use the [SuccessFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {

    private val viewModel: SuccessViewModel by viewModels()
    /**
     * Holds the address read from the arguments, and is null when the arguments lack the key.
     */
    private var abhaAddress: String? = null

    /**
     * Hilt injects this when the fragment attaches, and it sends the viewed and interacted events
     * below.
     */
    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abhaAddress = arguments?.getString(ARG_PARAM1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in Compose rather than inflated, so inflater and container go unused.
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
        // Keyed on the address, so the fetch runs when the content enters composition and again
        // only if the address value changes, not on each recomposition.
        LaunchedEffect(abhaAddress) {
            viewModel.getAbhaDetails(abhaAddress!!)
        }

        val abhaDetail = viewModel.abhaDetails.collectAsState()
        val loading = viewModel.loading.collectAsState()
        val error = viewModel.error.collectAsState()

        val scope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        val state = rememberLazyListState()

        // This check runs during composition, and reset sets the error back to null, so each error
        // gives one snackbar and one log entry instead of one per recomposition.
        val errorRes = error.value
        if (errorRes != null) {
            // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
            // tied to this composition rather than blocking it.
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    errorRes.message ?: resources.getString(R.string.something_went_wrong)
                )
            }
            LogUtils.logException(errorRes)
            viewModel.reset()
        }

        // Keyed on Unit, so the viewed event is sent once each time the content enters
        // composition.
        LaunchedEffect(key1 = Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Success"))
        }

        // Shown while the view model's loading flag is true, which covers the details fetch.
        LoadingDialog(isLoading = loading.value)

        // Back press leaves the flow and returns to the app home
        BackHandler {
            requireActivity().apply {
                // Same result and finish as the app bar back button below, so both exits leave the
                // flow the same way.
                setResult(RESULT_DROP)
                finish()
            }
        }
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AbhaAppBar(
                    title = stringResource(id = R.string.login_with_abha_address),
                    onBackClick = {
                        requireActivity().apply {
                            setResult(RESULT_DROP)
                            finish()
                        }
                    }
                )
            },
            snackbarHost = errorSnackbarHost
        ) { paddingValues ->
            SuccessView(
                modifier = Modifier.padding(paddingValues),
                titleMessage = stringResource(id = R.string.abha_linked_message),
                abhaAddress = abhaAddress,
                abhaNo = abhaDetail.value?.abhaNumber ?: "--",
                lazyListState = state
            ) { action ->
                if (action == Actions.Success.GotoAbhaHome) {
                    // This is null when the fetch has not finished or has failed, and then it
                    // falls to the consent branch below.
                    val response = abhaDetail.value
                    trackingHelper.sendInteractedEvent(
                        mapOf(
                            Pair("Page Name", "ABHA Success"),
                            Pair("Interaction Type", "ABHA Home")
                        )
                    )
                    // Comparing with true treats a null response or a null flag as not agreed.
                    if (response?.isAgreed == true) {
                        requireActivity().apply {
                            val intent = Intent()
                            // The fetched details go back to the calling activity under the
                            // "_result" extra together with RESULT_OK.
                            intent.putExtra("_result", response)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                    } else {
                        // The consent screen is added over this one in R.id.container rather than
                        // replacing it, and it goes on the back stack so back returns here.
                        parentFragmentManager.commit {
                            add(R.id.container, ConsentFragment.newInstance(response))
                            addToBackStack(null)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use SuccessFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(abhaAddress: String?) =
            SuccessFragment().apply {
                // The address is kept in the arguments, so it is still there when the system
                // recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, abhaAddress)
                }
            }
    }
}
