/*
 * Shows a success screen for the ABHA address passed in, loading that address's details through
 * SuccessViewModel and rendering them with Compose. newInstance puts the address into the
 * arguments, and onCreate reads it back before any view exists. ScreenContent collects the view
 * model's details, loading and error states, which drive the list scroll, the loading dialog and
 * an error snackbar. Every tap, from the app bar or from SuccessView, goes through
 * handleInteractions. That method records a tracking event, then either opens a share chooser or
 * stacks a ConsentFragment over this one.
 */
package com.priridex.abdm.ui.create.mobile.success

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.mobile.consent.ConsentFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.RESULT_DROP
import com.priridex.abdm.views.SuccessView
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class SuccessFragment : Hilt_SuccessFragment() {
    private val viewModel: SuccessViewModel by viewModels()

    @Inject
    lateinit var accountsRepository: AccountsRepository

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Filled in onCreate from the arguments, then read by ScreenContent both to request details
     * and to show the address.
     */
    private var abhaAddress: String? = null

    companion object {
        private const val ARG_PARAM1 = "arg_param1"
        /**
         * The address is stored under ARG_PARAM1 so it survives fragment recreation, and onCreate
         * reads it back with the same key.
         */
        fun newInstance(abhaAddress: String?): SuccessFragment {
            val fragment = SuccessFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, abhaAddress)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without a bundle, so instances should
        // come from newInstance.
        abhaAddress = requireArguments().getString(ARG_PARAM1)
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

        val abhaDetails = viewModel.abhaDetails.collectAsState()
        val loading = viewModel.loading.collectAsState()
        val error = viewModel.error.collectAsState()

        val coroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        val scrollState = rememberLazyListState()

        // Keyed on abhaAddress, so the details request and the viewed event run when this
        // composition starts, not on every recomposition.
        LaunchedEffect(key1 = abhaAddress, block = {
            viewModel.getAbhaDetails(abhaAddress!!)
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Success"))
        })

        // While details are present, each recomposition launches a scroll to item 1. This moves
        // the list past the first item once data has arrived.
        abhaDetails.value?.let {
            coroutineScope.launch {
                scrollState.animateScrollToItem(1)
            }
        }

        // The snackbar uses the error's message, or the generic string when the message is null.
        // Calling reset afterwards clears the error so the next recomposition does not show it
        // again.
        error.value?.let {

            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    message = it.message ?: getString(R.string.something_went_wrong)
                )
            }
            LogUtils.logException(it)
            viewModel.reset()
        }

        LoadingDialog(loading.value)
        // Registered as disabled, so this handler does not take the system back press. goToAppHome
        // is reached only through the app bar's navigation callback.
        BackHandler(false) {
            goToAppHome()
        }
        Scaffold(scaffoldState = scaffoldState,
            topBar = {
                AbhaAppBar(stringResource(id = R.string.abha_create_app_bar_title),
                    actions = {
                        IconButton(onClick = {
                            handleInteractions(Actions.Success.Share, null)
                        })
                        {
                            Icon(imageVector = Icons.Outlined.Share, contentDescription = "")
                        }
                    }) {
                    goToAppHome()
                }
            },
            snackbarHost = { SnackbarHost(it) }
        ) {
            SuccessView(
                modifier = Modifier.padding(it),
                titleMessage = stringResource(id = R.string.card_created_message),
                abhaAddress = abhaAddress,
                abhaNo = abhaDetails.value?.abhaNumber ?: "--",
                lazyListState = scrollState,
                onTap = { action ->
                    handleInteractions(action, abhaDetails.value)
                })
        }
    }

    /**
     * Sets RESULT_DROP on the host activity and then finishes it, so whatever started the activity
     * receives that result code.
     */
    private fun goToAppHome() {
        requireActivity().apply {
            setResult(RESULT_DROP)
            finish()
        }
    }

    /**
     * Each handled action first sends an interaction event tagged with the page name, then acts.
     * Any other action falls to the empty else branch.
     */
    private fun handleInteractions(actions: Actions, abhaDetails: GetAbhaDetailsResponse?) {
        when (actions) {
            is Actions.Success.Share -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "Share"
                    )
                )
                // The shared text is a fixed string resource and does not include the loaded
                // details.
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.abha_share_text),
                    )
                    type = "text/plain"
                }
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.share)
                    )
                )
            }
            is Actions.Success.CreateForFamily -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "Create Family"
                    )
                )
                // Passes true so ConsentFragment is opened for creating an account for a family
                // member.
                openConsent(abhaDetails, true)
            }
            is Actions.Success.GotoAbhaHome -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "ABHA Home"
                    )
                )
                // Passes false, so the same consent screen opens without family creation.
                openConsent(abhaDetails, false)
            }
            else -> {}
        }
    }

    private fun openConsent(abhaDetails: GetAbhaDetailsResponse?, familyCreation:Boolean){
        // Uses add rather than replace, which keeps this fragment under the consent screen.
        // addToBackStack lets a back press pop the consent screen and return here.
        parentFragmentManager.commit {
            add(
                R.id.container,
                ConsentFragment.newInstance(abhaDetails, familyCreation)
            )
            addToBackStack(null)
        }
    }
}
