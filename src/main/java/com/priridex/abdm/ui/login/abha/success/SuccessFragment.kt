/*
 * Shows the screen reached after an ABHA address login succeeds. It fetches the account details
 * for the address passed in its arguments and renders them in a Compose view inside the fragment.
 * newInstance stores the address in the arguments bundle, onCreate reads it back, and
 * ScreenContent asks the view model for details once, then reacts to each ui state by showing a
 * loader, keeping the response or showing a snackbar. Tapping the home action either returns the
 * response to the calling activity or pushes ConsentFragment, depending on whether the response
 * says the user agreed, while any back navigation finishes the activity with RESULT_DROP.
 */
package com.priridex.abdm.ui.login.abha.success

import android.app.Activity
import android.content.Intent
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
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
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The [SuccessFragment] class is responsible to show/render the content of
 * Success view in a [Fragment].
 *
 */
@AndroidEntryPoint
internal class SuccessFragment : Hilt_SuccessFragment() {

    private val viewModel: SuccessViewModel by viewModels()

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * Null when no arguments were set or the key is absent, and then passed as null to
     * getAbhaDetails.
     */
    private var abhaAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the address is in place before the LaunchedEffect in ScreenContent
        // requests details.
        arguments?.let { abhaAddress = it.getString(ARG_PARAM1) }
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
        val uiState by viewModel.uiState.collectAsState()
        // Keeps the last successful response across recompositions; the Success state is reset
        // right after, so this remembered copy is what SuccessView keeps reading.
        val (response, setResponse) = remember { mutableStateOf<GetAbhaDetailsResponse?>(null) }
        val scaffoldState = rememberScaffoldState()
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Animates the list to index 1 on the composition's scope, so the scroll is cancelled if
        // ScreenContent leaves composition.
        val scrollToTheEnd = {
            coroutineScope.launch {
                listState.animateScrollToItem(1)
            }
        }

        // Keyed on Unit, so the viewed event and the details request run once when ScreenContent
        // enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Success"))
            viewModel.getAbhaDetails(abhaAddress)
        }

        // Back press leaves the flow to the app home
        BackHandler { goToAppHome() }

        when (uiState) {
            is SuccessUiState.Loading -> {
                LoadingDialog(isLoading = true)
            }
            is SuccessUiState.Success -> {
                // The response is stored before reset clears the Success state, so this branch
                // does not run again for the same result; the scroll then brings the second list
                // item into view.
                setResponse((uiState as SuccessUiState.Success).response)
                viewModel.reset()
                scrollToTheEnd()
            }
            is SuccessUiState.Error -> {
                val uiError = (uiState as SuccessUiState.Error).exception
                // The message falls back to a generic string when the exception carries none.
                lifecycleScope.launchWhenCreated {
                    val text = uiError.message ?: getString(R.string.something_went_wrong)
                    scaffoldState.snackbarHostState.showSnackbar(text)
                }
                LogUtils.logException(uiError)
                // Reset after logging so the same error is not shown and logged again on the next
                // recomposition.
                viewModel.reset()
            }
            else -> {}
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AbhaAppBar(
                    title = stringResource(R.string.login_with_abha_address),
                    onBackClick = { goToAppHome() }
                )
            },
            snackbarHost = { SnackbarHost(it) },
            content = {
                SuccessView(
                    titleMessage = stringResource(R.string.card_linked_message),
                    abhaAddress = response?.abhaAddress,
                    abhaNo = response?.abhaNumber ?: "--",
                    lazyListState = listState,
                    onTap = { action ->
                        handleInteractions(action, response)
                    }
                )
            }
        )
    }

    private fun handleInteractions(action: Actions, response: GetAbhaDetailsResponse?) {
        when (action) {
            is Actions.Success.GotoAbhaHome -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "ABHA Home"
                    )
                )
                // Only an explicit true counts; a null response or a false or null flag leads to
                // the consent step.
                if (response?.isAgreed == true) {
                    requireActivity().run {
                        // The caller receives RESULT_OK with the whole response under the
                        // "_result" key.
                        setResult(Activity.RESULT_OK, Intent().putExtra("_result", response))
                        finish()
                    }
                } else {
                    // add keeps this fragment beneath ConsentFragment, and the back stack entry
                    // lets back return here.
                    parentFragmentManager.beginTransaction().run {
                        // add ConsentFragment.class to the container
                        add(
                            R.id.container,
                            ConsentFragment.newInstance(response)
                        )
                        addToBackStack(null)
                        commit()
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Shared by the system back handler and the app bar back button.
     */
    private fun goToAppHome() {
        requireActivity().run {
            setResult(RESULT_DROP)
            finish()
        }
    }

    companion object {
        private const val ARG_PARAM1 = "arg_param1"

        /**
         * Use this factory method to create a new instance of this
         * fragment using the provided parameters.
         *
         * @param abhaAddress will be used getting ABHA Details
         * @return A new instance of fragment [SuccessFragment].
         */
        fun newInstance(abhaAddress: String?): SuccessFragment {
            // The address travels in the arguments bundle, which is kept when the fragment is
            // recreated, unlike a constructor parameter.
            return SuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, abhaAddress)
                }
            }
        }
    }
}
