/*
 * Shows a Compose list of existing ABHA addresses taken from the fragment arguments. The user can
 * log in with one of them or go on to create a new one. Picking an address calls the view model,
 * and the screen collects the view model's state flow. Success pushes a success screen, an
 * unauthorised error pushes a session-timeout screen, and every error shows a snackbar. After
 * acting on Success or Error the screen resets the view model to None, so the next recomposition
 * sees None and does not repeat the navigation. Arguments must be set through newInstance, because
 * onCreate reads them with requireArguments and the keys must match.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.config.Actions
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.abha_number.create.CreateAbhaFragment
import com.priridex.abdm.ui.create.abha_number.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.abdm.views.FindAbhaView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FindOrCreateAbhaFragment : Hilt_FindOrCreateAbhaFragment() {


    /**
     * Null when the argument array was absent; ScreenContent falls back to an empty list, which
     * shows the not-found state.
     */
    private var abhaAddresses: List<String>? = emptyList()

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper
    /**
     * Passed on unchanged to the create, success and session-timeout screens.
     */
    private var abhaNumber: String? = null
    private var relationship: String? = null
    private var relationshipId: String? = null
    val viewModel: FindOrCreateAbhaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // A missing array leaves the list null rather than empty.
            abhaAddresses = it.getStringArray("arg_param1")?.toList()
            abhaNumber = it.getString("arg_param2")
            relationship = it.getString("arg_param3")
            relationshipId = it.getString("arg_param4")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * Routes actions from FindAbhaView. CreateNew stacks the create screen with a back-stack
     * entry. AccountSelect asks the view model to register the chosen address with
     * existingAbhaAddress true, mapping the relationship label to a name or using SELF when none
     * was passed. Other actions are ignored.
     */
    private fun handleInteractions(event: Actions) {
        when (event) {
            is Actions.CreateNew -> parentFragmentManager.beginTransaction().apply {
                // Uses add, not replace, so this fragment stays underneath and back returns to it.
                add(
                    R.id.container,
                    CreateAbhaFragment.newInstance(abhaNumber, relationship, relationshipId)
                )
                addToBackStack(null)
                commit()
            }
            is Actions.AccountSelect -> viewModel.createAbhaAddress(
                event.abhaAddress,
                relationship?.let { getRelationNameFromLabel(it) } ?: "SELF",
                relationshipId,
                true
            )
            else -> {}
        }
    }

    @Composable
    fun ScreenContent() {

        val snackbarHostState = rememberScaffoldState()
        // Remembered once from the arguments and never changed afterwards, so the list and the
        // not-found flag stay fixed for the screen's life.
        val placeholderList = remember {
            mutableStateOf(abhaAddresses ?: emptyList())
        }

        val uiState = viewModel.uiState.collectAsState()
        // Keyed on Unit, so the view event is sent once when the screen enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Existing ABHA Found"))
        }
        // Back press pops the top back-stack entry instead of using the default handling.
        BackHandler {
            parentFragmentManager.popBackStack()
        }

        when (val state = uiState.value) {
            is FindAbhaUiState.Loading -> {
                LoadingDialog(isLoading = true)
            }
            is FindAbhaUiState.Success -> {
                // This transaction runs during composition; the reset below is what stops it from
                // being committed again on the next recomposition.
                parentFragmentManager.beginTransaction().apply {
                    add(
                        R.id.container,
                        SuccessFragment.newInstance(state.abhaAddress, abhaNumber)
                    )
                    addToBackStack(null)
                    commit()
                }
                viewModel.reset()
            }
            is FindAbhaUiState.Error -> {
                val exception = state.exception
                // Only an unauthorised error opens the session-timeout screen, seeded for an
                // Aadhaar OTP login with the current number; every error, this one included, still
                // gets a snackbar and is logged.
                if (exception is ApiException.UnauthorisedException) {
                    parentFragmentManager.beginTransaction().apply {
                        add(
                            R.id.container,
                            SessionTimeoutFragment.newInstance(
                                SessionTimeOutObject(
                                    abhaNumber = abhaNumber,
                                    context = "LOGIN",
                                    authMode = "AADHAAR_OTP"
                                )
                            )
                        )
                        addToBackStack(null)
                        commit()
                    }
                }
                // Showing a snackbar suspends, so it is launched on the fragment's lifecycle scope
                // rather than inline; the generic string covers a null message.
                lifecycleScope.launchWhenCreated {
                    val msg = exception.message ?: getString(R.string.something_went_wrong)
                    snackbarHostState.snackbarHostState.showSnackbar(msg)
                }
                LogUtils.logException(exception)
                viewModel.reset()
            }
            else -> {}
        }


        // isNotFound is true when the argument array was null or empty.
        FindAbhaView(
            scaffoldState = snackbarHostState,
            title = stringResource(R.string.select_abha_to_login),
            buttonLabel = stringResource(R.string.still_want_to_create_new),
            navTitle = stringResource(R.string.login_existing_abha),
            accounts = placeholderList.value,
            isNotFound = placeholderList.value.isEmpty(),
            onBackTap = { parentFragmentManager.popBackStack() },
            onInteract = ::handleInteractions
        )
    }

    companion object {
        /**
         * abhaNumber defaults to null, but the other parameters must be passed; a null address
         * list is stored as a missing array.
         */
        fun newInstance(
            abhaAddresses: List<String>?,
            abhaNumber: String? = null,
            relationship: String?,
            relationshipId: String?,
        ) = FindOrCreateAbhaFragment().apply {
            arguments = Bundle().apply {
                putStringArray("arg_param1", abhaAddresses?.toTypedArray())
                putString("arg_param2", abhaNumber)
                putString("arg_param3", relationship)
                putString("arg_param4", relationshipId)
            }
        }
    }
}
