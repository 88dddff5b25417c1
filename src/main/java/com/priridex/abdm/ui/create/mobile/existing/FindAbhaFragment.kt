/*
 * Displays, in Compose, the ABHA addresses already mapped to a mobile number, and lets the user
 * link one of them or start a new registration. newInstance packs the arguments into a Bundle,
 * onCreate unpacks them into fields, and onCreateView collects the view model's access token,
 * loading and error flows to render FindAbhaView. Taps reach handleInteraction: linking calls
 * viewModel.confirmLogin, whose token adds SuccessFragment, while creating new adds
 * RegistrationFragment. A token or error is handled during composition and then viewModel.reset()
 * is called.
 */
package com.priridex.abdm.ui.create.mobile.existing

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.priridex.abdm.R
import com.priridex.abdm.config.Actions
import com.priridex.abdm.model.response.FamilyMember
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.create.mobile.registration.RegistrationFragment
import com.priridex.abdm.ui.create.mobile.success.SuccessFragment
import com.priridex.abdm.ui.session_timeout.SessionTimeOutObject
import com.priridex.abdm.ui.session_timeout.SessionTimeoutFragment
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.getRelationNameFromLabel
import com.priridex.abdm.utils.popUntil
import com.priridex.abdm.views.FindAbhaView
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FindAbhaFragment : Hilt_FindAbhaFragment() {
    private var mobileNumber: String? = null
    private var mappedAbhaAddresses: Array<String>? = emptyArray()
    private var relationship: String? = null
    private var relationshipId: String? = null
    private var familyMember: FamilyMember? = null

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    private val viewModel by viewModels<FindAbhaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match those written in newInstance, and requireArguments throws if the
        // fragment was created without an arguments Bundle.
        mobileNumber = requireArguments().getString("arg_param1")
        // This is null when newInstance was given a null list, which is why the field stays
        // nullable.
        mappedAbhaAddresses = requireArguments().getStringArray("arg_param2")
        relationship = requireArguments().getString("arg_param3")
        relationshipId = requireArguments().getString("arg_param4")
        // The cast is to a nullable type, so a missing family member yields null rather than an
        // exception.
        familyMember = requireArguments().getParcelable("arg_param5") as FamilyMember?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FabricDroidTheme {
                    val accessToken by viewModel.accessToken.collectAsState()
                    val loading by viewModel.loading.collectAsState()
                    val error by viewModel.error.collectAsState()
                    // When the mapped list is empty, this flag is set to true and passed to
                    // FindAbhaView as isNotFound. Setting the same value again on later
                    // recompositions changes nothing.
                    val (isExistingUser, setExistingUser) = remember { mutableStateOf(false) }
                    // The remember block reads the argument array once per composition lifetime. A
                    // null array becomes an empty list, which sets the flag above.
                    val mappedAddresses by remember { mutableStateOf(mappedAbhaAddresses?.toList() ?: emptyList()) }
                    if (mappedAddresses.isEmpty()) setExistingUser(true)
                    // Keyed on Unit, so the viewed event fires once when the content enters
                    // composition, not on every recomposition.
                    LaunchedEffect(Unit) {
                        trackingHelper.sendViewedEvent(mapOf("Page Name" to "Existing ABHA Found"))
                    }
                    // This block runs in composition whenever a token is present. SuccessFragment
                    // is added without a back stack entry, and reset follows immediately so the
                    // same token is not handled twice.
                    accessToken?.let {
                        parentFragmentManager.run {
                            beginTransaction().apply {
                                add(
                                    R.id.container,
                                    SuccessFragment.newInstance(it)
                                )
                            }.commit()
                        }
                        viewModel.reset()
                    }
                    val scaffoldState = rememberScaffoldState()
                    val scope = rememberCoroutineScope()

                    // Every error shows a snackbar and is logged. Only an UnauthorisedException
                    // also adds the session-timeout screen, with a back stack entry, carrying the
                    // mobile number and the "LOGIN" context.
                    error?.let { error ->
                        if (error is ApiException.UnauthorisedException) {
                            parentFragmentManager
                                .beginTransaction()
                                .add(
                                    R.id.container,
                                    SessionTimeOutObject(
                                        mobile = mobileNumber,
                                        context = "LOGIN"
                                    ).let { SessionTimeoutFragment.newInstance(it) }
                                )
                                .addToBackStack(null)
                                .commit()
                        }
                        scope.launch {
                            // Falls back to the generic string resource when the exception has no
                            // message.
                            scaffoldState.snackbarHostState.showSnackbar(
                                error.message ?: getString(R.string.something_went_wrong)
                            )
                        }
                        LogUtils.logException(error)
                        viewModel.reset()
                    }

                    // With enabled set to false, this handler does not intercept system back. Only
                    // the view's onBackTap pops to MobileLandingFragment.
                    BackHandler(enabled = false) {
                        parentFragmentManager.popUntil("MobileLandingFragment")
                    }

                    FindAbhaView(
                        scaffoldState = scaffoldState,
                        navTitle = stringResource(R.string.abha_login_app_bar_title),
                        isLoading = loading,
                        isNotFound = isExistingUser,
                        accounts = mappedAddresses,
                        onBackTap = { parentFragmentManager.popUntil("MobileLandingFragment") },
                        onInteract = ::handleInteraction
                    )
                }
            }
        }
    }

    private fun handleInteraction(actions: Actions) {
        when (actions) {
            is Actions.AccountSelect -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "Existing ABHA Found",
                        "Interaction Type" to "Link ABHA"
                    )
                )
                // The relationship name prefers the family member's label, converted by
                // getRelationNameFromLabel, then the relationship argument, then "SELF". For
                // example, with no family member and a null relationship, "SELF" is sent. The id
                // instead prefers the relationshipId argument over the family member's id.
                viewModel.confirmLogin(
                    actions.abhaAddress,
                    familyMember?.relationship?.getRelationNameFromLabel() ?: relationship ?: "SELF",
                    relationshipId ?: familyMember?.relationshipId
                )
            }
            is Actions.CreateNew -> {
                trackingHelper.sendInteractedEvent(
                    mapOf(
                        "Page Name" to "ABHA Success",
                        "Interaction Type" to "Create ABHA"
                    )
                )
                // Unlike the success screen, registration is added to the back stack, so back
                // returns here. It receives the same mobile number, relationship and family member
                // this fragment was given.
                parentFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.container,
                        RegistrationFragment.newInstance(
                            mobileNumber,
                            relationship,
                            relationshipId,
                            familyMember
                        )
                    )
                    .addToBackStack(null)
                    .commit()
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mobileNumber: String,
            mappedAbhaAddress: List<String>? = emptyList(),
            relationship: String?,
            relationshipId: String?,
            familyMember: FamilyMember?,
        ) = FindAbhaFragment().apply {
            arguments = Bundle().apply {
                putString("arg_param1", mobileNumber)
                // A null list is stored as a null array. The default empty list is stored as an
                // empty array, and both end up as an empty address list in the view.
                putStringArray("arg_param2", mappedAbhaAddress?.toTypedArray())
                putString("arg_param3", relationship)
                putString("arg_param4", relationshipId)
                putParcelable("arg_param5", familyMember)
            }
        }
    }
}
