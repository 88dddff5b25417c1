/*
 * Shows the screen where the user types an ABHA address, sends it to CreateAbhaViewModel, and
 * reacts to the view model's state by navigating or showing errors. The ABHA number and
 * relationship arrive in the argument bundle that newInstance builds and onCreate reads.
 * ScreenContent collects uiState. Loading shows a dialog and Success adds SuccessFragment. A bad
 * request puts its message under the field, an unauthorised error opens the session-timeout
 * screen, and any other error shows a snackbar. After each Success or Error it calls reset, so the
 * handled state is not acted on again.
 */
package com.priridex.abdm.ui.create.abha_number.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.abha_number.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateAbhaFragment : Hilt_CreateAbhaFragment() {

    private var abhaNumber: String? = null
    private var relationshipId: String? = null
    private var relationship: String? = null

    private val viewModel by viewModels<CreateAbhaViewModel>()
    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match newInstance, where arg_param1 is the ABHA number, arg_param2 the
        // relationship id and arg_param3 the relationship label. requireArguments throws if the
        // fragment was created without a bundle.
        abhaNumber = requireArguments().getString("arg_param1")
        relationshipId = requireArguments().getString("arg_param2")
        relationship = requireArguments().getString("arg_param3")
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
        // The typed address, which is also the address later handed to SuccessFragment. errorText
        // drives the field's error display and is set only by a BadRequestException.
        var abhaAddress by remember { mutableStateOf("") }
        var errorText by remember { mutableStateOf<String?>(null) }
        val focusManager = LocalFocusManager.current
        val uiState by viewModel.uiState.collectAsState()
        val scaffoldState = rememberScaffoldState()

        // The Unit key makes this run once when ScreenContent enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Set ABHA Address"))
        }

        BackHandler {
            parentFragmentManager.popBackStack()
        }

        // This branch runs during composition, so every navigation or error side effect is
        // followed by reset(). Without it, each recomposition would repeat the transaction or the
        // snackbar for the same state.
        when (val state = uiState) {
            is CreateAbhaUiState.Loading -> {
                LoadingDialog(isLoading = true)
            }

            is CreateAbhaUiState.Success -> {
                // The success screen is added on top of this one and goes on the back stack. It
                // receives the address as typed, without the prefix that the view model appends.
                parentFragmentManager.commit {
                    add(
                        R.id.container,
                        SuccessFragment.newInstance(abhaAddress, abhaNumber)
                    )
                    addToBackStack(null)
                }
                viewModel.reset()
            }

            is CreateAbhaUiState.Error -> {
                when (val exception = state.exception) {
                    is ApiException.BadRequestException -> {
                        // The server message is shown under the text field instead of in a
                        // snackbar.
                        errorText = exception.message
                    }
                    is ApiException.UnauthorisedException -> {
                        // The session-timeout screen gets the ABHA number and the "CREATE" marker,
                        // with the other two fields null.
                        parentFragmentManager.commit {
                            add(R.id.container,
                                SessionTimeoutFragment.newInstance(SessionTimeOutObject(
                                    abhaNumber, null, null,
                                    "CREATE")))
                            addToBackStack(null)
                        }
                    }
                    else -> {
                        // showSnackbar suspends, so it is launched in the fragment's lifecycle
                        // scope. A null message falls back to the generic error string.
                        lifecycleScope.launchWhenCreated {
                            scaffoldState.snackbarHostState.showSnackbar(
                                exception.message ?: getString(R.string.something_went_wrong)
                            )
                        }
                    }
                }
                // Every error is logged, whichever branch above handled it.
                LogUtils.logException(state.exception)
                viewModel.reset()
            }

            else -> {}
        }

        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                AbhaAppBar(
                    title = stringResource(R.string.abha_create_app_bar_title),
                    onBackClick = {
                        focusManager.clearFocus()
                        parentFragmentManager.popBackStack()
                    }
                )
            },
            bottomBar = {
                Box(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
                    // The button stays disabled while the field is empty. A click sends the
                    // tracking event and then starts creation. The relationship label is converted
                    // with getRelationNameFromLabel, and a null relationship stays null so that
                    // the view model falls back to SELF.
                    AbhaButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = abhaAddress.isNotEmpty(),
                        onClick = {
                            trackingHelper.sendInteractedEvent(mapOf("Page Name" to "Set ABHA Address",
                            "Interaction Type" to "Continue"))
                            viewModel.createAbha(abhaAddress,
                                relationship?.getRelationNameFromLabel(), relationshipId)
                        }
                    ) {
                        Text(text = "Continue")
                    }
                }
            },
            snackbarHost = { SnackbarHost(it) }
        ) {
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(
                    modifier = Modifier.padding(top = 36.dp),
                    text = stringResource(R.string.set_your_abha_address),
                    style = MaterialTheme.typography.h1
                )

                // The subtitle and helper text both insert ABHA_ADDRESS_PREFIX into their string
                // resources.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = stringResource(
                        R.string.create_abha_address_subtitle, ABHA_ADDRESS_PREFIX),
                    style = MaterialTheme.typography.body1.copy(
                        color = lightBlack,
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))
                AbhaTextField(
                    value = abhaAddress,
                    onValueChange = {
                        abhaAddress = it
                    },
                    helperText = stringResource(R.string.create_abha_helper_text, ABHA_ADDRESS_PREFIX),
                    isError = errorText != null,
                    errorText = errorText
                )
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(abhaNumber: String?, relationship: String?, relationshipId: String?) =
            CreateAbhaFragment().apply {
                // The parameter order differs from the key order: relationshipId is stored under
                // arg_param2 and relationship under arg_param3, which is what onCreate reads.
                arguments = bundleOf("arg_param1" to abhaNumber, "arg_param2" to relationshipId)
                    .apply {
                        putString("arg_param3", relationship)
                    }
            }
    }

}
