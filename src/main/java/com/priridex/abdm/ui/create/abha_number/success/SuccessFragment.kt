/*
 * Shows the screen that confirms an ABHA was created. It reads the address passed to newInstance,
 * asks SuccessViewModel to fetch that address's details when the Compose content starts, and
 * renders them through SuccessView inside a Scaffold. A Success state is copied into local Compose
 * state and an Error state becomes a snackbar, and in both cases reset puts the state back to None
 * so each value is handled once. Tapping the home action sends a tracking event and opens
 * ConsentFragment with the fetched response.
 */
package com.priridex.abdm.ui.create.abha_number.success

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.priridex.abdm.components.AbhaSnackbar
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.login.abha.consent.ConsentFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.views.SuccessView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Snackbar host that shows messages as error snackbars.
 */
internal val errorSnackbarHost: @Composable() (SnackbarHostState) -> Unit = {
    AbhaSnackbar.Error(it)
}

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {
    private val viewModel by viewModels<SuccessViewModel>()

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private var abhaAddress: String? = null

    companion object {
        /**
         * Stores the address under "arg_param1" and the number under "arg_param2". onCreate calls
         * requireArguments, which throws if the fragment was built without this bundle, so
         * instances should be created here.
         */
        fun newInstance(abhaAddress: String?, abhaNumber: String?): SuccessFragment {
            val fragment = SuccessFragment()
            val args = Bundle()
            args.putString("arg_param1", abhaAddress)
            args.putString("arg_param2", abhaNumber)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        abhaAddress = requireArguments().getString("arg_param1")
        requireArguments().getString("arg_param2")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply { setContent { FabricDroidTheme { ScreenContent() } } }
    }

    @Composable
    fun ScreenContent() {
        val uiState by viewModel.uiState.collectAsState()
        val scaffoldState: ScaffoldState = rememberScaffoldState()
        val listState = rememberLazyListState()
        // Keeps the last successful response after reset returns uiState to None. It stays null
        // until a fetch succeeds, so the view shows "--" for the number and no address.
        val (response, setResponse) = remember { mutableStateOf<GetAbhaDetailsResponse?>(null) }

        // Keyed on Unit, so the view event and the fetch run once each time this composition
        // starts, not on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Success"))
            viewModel.getAbhaDetails(abhaAddress)
        }

        BackHandler(enabled = false) {
            requireActivity().apply {
                setResult(RESULT_DROP)
                finish()
            }
        }

        when (uiState) {
            is SuccessUiState.Loading -> LoadingDialog(true)
            is SuccessUiState.Success -> {
                // Handled during composition: the response moves into local state and reset sets
                // uiState to None, which causes one more recomposition that falls into the else
                // branch.
                setResponse((uiState as SuccessUiState.Success).response)
                viewModel.reset()
            }
            is SuccessUiState.Error -> {
                val exception = (uiState as SuccessUiState.Error).exception
                // Showing the snackbar is suspending work, so it runs in a coroutine. A null
                // exception message falls back to the generic string, and the exception is logged
                // before the state is cleared.
                lifecycleScope.launchWhenCreated {
                    scaffoldState.snackbarHostState.showSnackbar(exception.message ?: getString(R.string.something_went_wrong))
                }
                LogUtils.logException(exception)
                viewModel.reset()
            }
            else -> {}
        }

        // The app bar back action sets RESULT_DROP on the host activity and finishes it, which
        // ends the whole flow instead of popping only this fragment.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = { AbhaAppBar(title = stringResource(id = R.string.abha_create_app_bar_title), onBackClick = {
                requireActivity().apply {
                    setResult(RESULT_DROP)
                    finish()
                }
            }) },
            snackbarHost = errorSnackbarHost,
            content = { paddingValues ->
                val cardMessage = stringResource(id = R.string.card_created_message)
                SuccessView(
                    titleMessage = cardMessage,
                    abhaAddress = response?.abhaAddress,
                    abhaNo = response?.abhaNumber ?: "--",
                    lazyListState = listState,
                    onTap = { action ->
                        when (action) {
                            is Actions.Success.GotoAbhaHome -> {
                                val trackingMap = mapOf(
                                    "Page Name" to "ABHA Success",
                                    "Interaction Type" to "ABHA Home"
                                )
                                trackingHelper.sendInteractedEvent(trackingMap)
                                // response is still null if the action is tapped before the fetch
                                // succeeds, and it is passed on as it is.
                                navigateToFragment(response)
                            }
                            else -> {}
                        }
                    }
                )
            }
        )
    }

    /**
     * Adds ConsentFragment on top of this one in R.id.container instead of replacing it, and
     * records the transaction on the back stack, so pressing back removes the consent screen and
     * shows this one again.
     */
    private fun navigateToFragment(response: GetAbhaDetailsResponse?) {
        val fragmentManager = parentFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.container, ConsentFragment.newInstance(response))
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
