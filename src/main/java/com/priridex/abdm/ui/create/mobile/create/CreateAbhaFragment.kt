/*
 * Screen where the user picks a suggested ABHA address or types one, submits it for creation, and
 * is then sent to a success screen or a session-timeout screen. newInstance packs the inputs into
 * the fragment's arguments, onCreate copies them into private fields, and onCreateView hosts
 * ScreenContent inside a ComposeView. ScreenContent collects the view model's loading, result and
 * error streams. When a result or an error arrives, it navigates or shows a message during
 * composition and then calls reset so the same value is not handled again on the next
 * recomposition. The text field and the radio group write to the same address state, and the
 * Continue button submits that state.
 */
package com.priridex.abdm.ui.create.mobile.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaAppBar
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaTextField
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.components.ProfileCard
import com.priridex.abdm.components.RadioGroup
import com.priridex.abdm.model.response.RegistrationData
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.network.ApiHelper
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.mobile.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.utils.ABHA_ADDRESS_PREFIX
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects trackingHelper, and the view model is scoped to this fragment; the screen reads its
 * inputs only from the arguments bundle built by newInstance.
 */
@AndroidEntryPoint
class CreateAbhaFragment : Hilt_CreateAbhaFragment() {
    /**
     * Filled in onCreate; stays empty when the argument was missing or null.
     */
    private var relationship = ""
    private var relationshipId = ""
    /**
     * The radio group reports positions within this list, so it must not change while the screen
     * is shown or onChange could read the wrong entry.
     */
    private var suggestions = ArrayList<String>()
    private var mobileNumber = ""
    /**
     * May be null; the profile card then shows an empty title and the gender label for a null
     * value.
     */
    private var registrationData: RegistrationData? = null

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private val viewModel: CreateAbhaViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(
            mobileNumber: String,
            relationship: String?,
            relationshipId: String?,
            suggestions: List<String>,
            registrationData: RegistrationData?
        ): CreateAbhaFragment {
            val fragment = CreateAbhaFragment()
            // Keys arg_param1 to arg_param5 must match the reads in onCreate; a null relationship
            // or relationshipId stored here is read back as an empty string there.
            val args = bundleOf(
                "arg_param1" to relationship,
                "arg_param2" to relationshipId
            )
            // putStringArrayList only accepts an ArrayList, so the incoming List is copied into
            // one.
            args.putStringArrayList("arg_param3", ArrayList(suggestions))
            args.putString("arg_param4", mobileNumber)
            args.putParcelable("arg_param5", registrationData)
            fragment.arguments = args
            return fragment
        }
    }

    @Composable
    fun ScreenContent() {
        var address by remember { mutableStateOf("") }
        // -1 means no radio option is selected.
        var suggestionIndex by remember { mutableStateOf(-1) }
        // Set only from a bad-request error; a non-null value puts the text field into its error
        // state.
        var errorText by remember { mutableStateOf<String?>(null) }
        val focusManager = LocalFocusManager.current
        val loading by viewModel.loading.collectAsState()
        val createAddress by viewModel.createAbha.collectAsState()
        val apiError by viewModel.error.collectAsState()

        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()

        // Rebuilt on every recomposition; for example, age 30 gives the gender label followed by
        // ", 30 yrs old". The null check guards the !! below.
        var ageGender = ApiHelper.GenderValues.getLabel(registrationData?.gender)
        if (registrationData?.age != null) {
            ageGender += ", ${registrationData!!.age} yrs old"
        }

        // Keyed on Unit, so the view event is sent once when the content enters composition, not
        // on each recomposition.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "Set ABHA Address"))
        }

        // Runs during composition. The reset call clears createAbha, which stops the next
        // recomposition from committing the success screen a second time. add keeps this fragment
        // underneath, and addToBackStack lets back return to it.
        createAddress?.let {
            parentFragmentManager.commit {
                add(R.id.container, SuccessFragment.newInstance(it.abhaAddress))
                addToBackStack(null)
            }
            viewModel.reset()
        }

        // The exception type decides the outcome: unauthorised opens the session-timeout screen,
        // bad request shows the message under the field, and any other error shows a snackbar.
        apiError?.let {
            if (it is ApiException.UnauthorisedException) {
                parentFragmentManager.commit {
                    add(
                        R.id.container,
                        SessionTimeoutFragment.newInstance(
                            SessionTimeOutObject(
                                mobile = mobileNumber,
                                context = "CREATE"
                            )
                        )
                    )
                    addToBackStack(null)
                }
            } else if (it is ApiException.BadRequestException) {
                errorText = it.message
            } else {
                // showSnackbar suspends, so it runs in the composition's coroutine scope; a null
                // message falls back to a generic string.
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(
                        it.message ?: getString(R.string.something_went_wrong)
                    )
                }
            }
            // Every error is logged, then cleared so it is not shown again on recomposition.
            LogUtils.logException(it)
            viewModel.reset()
        }

        // Disabled handler, so system back uses the default handling and the app bar's back button
        // is the path that pops here.
        BackHandler(false) {
            parentFragmentManager.popBackStack()
        }

        // Shown for as long as the view model reports loading.
        LoadingDialog(isLoading = loading)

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
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp), contentAlignment = Alignment.Center) {
                    // Enabled only when the address is non-empty. The address is sent as typed,
                    // and the relationship label is converted with getRelationNameFromLabel before
                    // the call.
                    AbhaButton(
                        modifier = Modifier.fillMaxWidth(),
                        enabled = address.isNotEmpty(),
                        onClick = {
                            trackingHelper.sendInteractedEvent(
                                mapOf(
                                    "Page Name" to "Set ABHA Address",
                                    "Interaction Type" to "Continue"
                                )
                            )
                            viewModel.createAbha(
                                abhaAddress = address,
                                relationship = getRelationNameFromLabel(relationship),
                                relationshipId = relationshipId
                            )
                        }
                    ) {
                        Text(text = "Continue")
                    }
                }
            },
            snackbarHost = { hostState -> SnackbarHost(hostState) }
        ) {
            Column(modifier = Modifier.padding(horizontal = 20.dp)) {
                Text(
                    text = stringResource(R.string.set_your_abha_address),
                    modifier = Modifier.padding(top = 36.dp),
                    style = MaterialTheme.typography.h1
                )

                // The border and background share an 8dp rounded shape; the inner padding comes
                // after them so the content sits inside the border.
                ProfileCard(
                    modifier = Modifier
                        .padding(top = 28.dp)
                        .border(1.dp, paleGray, RoundedCornerShape(8.dp))
                        .background(Color.Transparent, RoundedCornerShape(8.dp))
                        .padding(16.dp),
                    imageUrl = "",
                    title = registrationData?.name?.compactName ?: "",
                    subtitle = ageGender
                )

                Text(
                    text = stringResource(R.string.set_your_abha_address),
                    modifier = Modifier.padding(top = 20.dp),
                    style = MaterialTheme.typography.body1.copy(
                        color = lightBlack
                    )
                )

                Spacer(modifier = Modifier.height(12.dp))

                // Typing resets suggestionIndex to -1, so a radio selection does not stay lit once
                // the text differs from the suggestion.
                AbhaTextField(
                    value = address,
                    onValueChange = {
                        address = it
                        suggestionIndex = -1
                    },
                    isError = errorText != null,
                    helperText = stringResource(R.string.create_abha_helper_text, ABHA_ADDRESS_PREFIX),
                    errorText = errorText,
                    trailing = { Text(text = ABHA_ADDRESS_PREFIX) }
                )

                // Choosing an option copies that suggestion into the field; for example, index 1
                // of ["a","b"] sets address to "b" and marks the second option.
                RadioGroup(
                    selected = suggestionIndex,
                    modifier = Modifier.padding(top = 20.dp),
                    data = suggestions,
                    onChange = {
                        suggestionIndex = it
                        address = suggestions[it]
                    }
                )
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle, so
     * newInstance is the expected way to build it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        relationship = requireArguments().getString("arg_param1", "")
        relationshipId = requireArguments().getString("arg_param2", "")
        // A missing list becomes empty, which leaves the radio group with no options.
        suggestions = requireArguments().getStringArrayList("arg_param3") ?: arrayListOf()
        mobileNumber = requireArguments().getString("arg_param4", "")
        // Null when no registration data was passed; ScreenContent handles that case.
        registrationData = requireArguments().getParcelable("arg_param5")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The compose content is wrapped in FabricDroidTheme so MaterialTheme typography and
        // colors apply to ScreenContent.
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    ScreenContent()
                }
            }
        }
    }
}
