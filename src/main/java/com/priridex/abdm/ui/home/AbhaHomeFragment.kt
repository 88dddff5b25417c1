/*
 * Shows a person's Abha profiles on a Compose screen hosted by a Fragment. onCreate copies the
 * launch arguments into fields, and ScreenContent reads them once to pick a starting profile from
 * one of three sources: the passed list, the passed details, or a bare address. ScreenContent
 * gathers state from a fragment-scoped view model and two activity-scoped view models. From that
 * state it draws a loading dialog or a bottom-sheet layout, shows errors in a snackbar and handles
 * refresh requests. The sheet phase is one MutableState that the action objects share to move the
 * sheet between profile switching, family members, relations and not-found content.
 */
package com.priridex.abdm.ui.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import coil.annotation.ExperimentalCoilApi
import com.google.gson.Gson
import com.priridex.abdm.AbhaIntermediateViewModel
import com.priridex.abdm.components.AbhaBottomSheet
import com.priridex.abdm.components.AbhaNotFoundBottomSheetContent
import com.priridex.abdm.components.LoadingDialog
import com.priridex.abdm.model.response.AbhaAddress
import com.priridex.abdm.model.response.GetAbhaDetailsResponse
import com.priridex.abdm.model.response.mapToAbhaDetails
import com.priridex.abdm.network.ApiException
import com.priridex.abdm.tracking.AbhaTrackingHelper
import com.priridex.abdm.ui.home.components.BottomSheetPhase
import com.priridex.abdm.ui.home.components.FamilyMemberBottomSheetContent
import com.priridex.abdm.ui.home.components.RelationBottomSheetContent
import com.priridex.abdm.ui.home.components.SwitchProfileBottomSheetContent
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.utils.Relations
import com.priridex.abdm.utils.saveDataToPrefs
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AbhaHomeFragment : Hilt_AbhaHomeFragment() {

    /**
     * Holds the last selected profile as JSON under "last_selected_abha_address" and the access
     * token, both read and written in ScreenContent.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    @Inject
    lateinit var trackingHelper: AbhaTrackingHelper

    /**
     * These four fields are set only in onCreate from the arguments and are read by
     * ScreenContent's startup effect, so onCreate must run first.
     */
    private var abhaDetails: GetAbhaDetailsResponse? = null
    /**
     * Can become null in onCreate when the arguments carry no list.
     */
    private var profiles: List<AbhaAddress>? = emptyList()
    /**
     * Seeds createRequest; when true, the screen opens the family-member sheet once.
     */
    private var withCreateRequest: Boolean? = false
    private var abhaAddress: String? = null

    internal val viewModel by viewModels<AbhaHomeViewModel>()
    /**
     * Activity-scoped, so other fragments that ask for the same view model in this activity get
     * this instance.
     */
    internal val intermediateViewModel by activityViewModels<AbhaIntermediateViewModel>()
    private val resultViewModel by activityViewModels<ResultViewModel>()

    @OptIn(ExperimentalMaterialApi::class, ExperimentalCoilApi::class)
    @Composable
    fun ScreenContent() {
        val scaffoldState = rememberScaffoldState()
        val coroutineScope = rememberCoroutineScope()
        // The phase is kept as a MutableState object, not only delegated, because the action
        // objects below receive it and can change the phase themselves.
        val contentPhase = remember {
            mutableStateOf(BottomSheetPhase.SWITCH_PROFILE)
        }
        var bottomSheetPhase by contentPhase

        // The State object is kept beside the delegated value so checkConsent can read the current
        // value rather than a snapshot.
        val selectedIndexState = viewModel.selectedIndex.collectAsState()
        val selectedIndex by selectedIndexState
        val modalBottomSheetState =
            rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
        // Until the flow emits, the list falls back to the profiles passed in the arguments.
        val abhaProfiles by viewModel.profiles.collectAsState(initial = profiles)

        val abhaDetailsState = viewModel.abhaDetails.collectAsState()
        val abhaDetails by abhaDetailsState
        val isAgreedState = viewModel.isAgreed.collectAsState()
        val isAgreed by isAgreedState
        val loading by viewModel.loading.collectAsState()
        val error by viewModel.error.collectAsState()
        val refresh by resultViewModel.refresh.collectAsState()
        val qrCodeSuccess = viewModel.qrCodeSuccess.collectAsState()

        val relations = remember { mutableStateOf(Relations.values()) }
        // Remembered, so withCreateRequest is read only on the first composition.
        var createRequest by remember { mutableStateOf(withCreateRequest) }
        val uiState by viewModel.uiState.collectAsState()
        val activeToken = intermediateViewModel.activeToken.collectAsState()

        // Runs once when the screen enters composition: it logs the page view and starts loading
        // family members.
        LaunchedEffect(Unit) {
            trackingHelper.sendViewedEvent(mapOf("Page Name" to "ABHA Home"))
            viewModel.getFamilyMembers()
        }

        // Keyed on a plain field that is set only in onCreate, so in practice this effect also
        // runs once when the screen is composed.
        LaunchedEffect(profiles) {
            // If nothing is stored, the preference is null, Gson returns null and abha is null.
            val abha = Gson().fromJson(
                preferenceUtils.getStringPreference("last_selected_abha_address"),
                GetAbhaDetailsResponse::class.java
            )
            // When a profile list was passed, the stored address chooses which profile is
            // selected. For example, with three profiles and a stored address equal to the second
            // one, the index is 1; with no match, the fallback given is 0.
            if (profiles.isNotNullAndEmpty()) {
                viewModel.setProfiles(profiles)
                if (abha == null) {
                    val firstProfile = profiles!!.first()
                    viewModel.setSelectedIndex(0)
                    // Shows the first profile's mapped details at once, then fetches the full
                    // details for its address.
                    viewModel.setAbhaDetails(firstProfile.mapToAbhaDetails(), false)
                    viewModel.getAbhaDetails(firstProfile.abhaAddress)
                } else {
                    val index = profiles!!.getIndexOrElse(abha.abhaAddress) { 0 }

                    val profile = profiles!![index]
                    // Stores the token of the matched profile, while the details shown come from
                    // the stored JSON.
                    preferenceUtils.saveDataToPrefs(accessToken = profile.accessToken)
                    viewModel.setSelectedIndex(index)
                    viewModel.setAbhaDetails(abha)
                    viewModel.getAbhaDetails(abha.abhaAddress)
                }
            } else if (this@AbhaHomeFragment.abhaDetails != null) {
                with(this@AbhaHomeFragment.abhaDetails) {
                    viewModel.getProfiles(this?.abhaAddress)
                    this?.run {
                        if (accessTokenExpired == true || accessToken.isNullOrEmpty()) {
                            viewModel.getAbhaDetails(abhaAddress)
                        } else {
                            preferenceUtils.set("abha_access_token", accessToken)
                            preferenceUtils.set("last_selected_abha_address", Gson().toJson(this))
                            viewModel.setAbhaDetails(this)
                            viewModel.getAbhaQrCodeImage()
                        }
                    }
                }
            } else {
                // Only the address is known here, and it may be null when the fragment came from
                // the first factory.
                viewModel.getProfiles(abhaAddress)
                viewModel.getAbhaDetails(abhaAddress)
            }
        }

        // Restarts every time isAgreed changes.
        LaunchedEffect(isAgreed) {
            checkConsent(isAgreedState, this@AbhaHomeFragment, abhaDetailsState, selectedIndexState)
        }

        // This sits in composition, not in an effect, so the call repeats on each recomposition
        // while details exist and consent is true.
        abhaDetails?.let {
            if (isAgreed == true) {
                intermediateViewModel.getActiveTokenIfPresent(it.abhaAddress)
            }
        }

        // Reload the profile handed back by the result screen
        refresh?.let {
            // The result screen sends the address under "_abha_request" and the index under
            // "_result". The default of -1 marks a missing index, so both keys must be present.
            // For example, address "a" with index 2 reloads "a" and selects row 2.
            val address = it.getString("_abha_request")
            val index = it.getInt("_result", -1)
            if (address != null && index >= 0) {
                viewModel.getAbhaDetails(address)
                viewModel.setSelectedIndex(index)
                viewModel.getProfiles(address)
                // Clears the refresh state, so this block does not run again on the next
                // recomposition.
                resultViewModel.reset()
            }
        }

        // Remembered, so the same callback instance is reused across recompositions.
        val onCloseBottomSheetAction: () -> Unit = remember {
            CloseBottomSheetAction(coroutineScope, modalBottomSheetState, contentPhase)
        }

        val showBottomSheet: () -> Unit = remember {
            ShowBottomSheetAction(coroutineScope, modalBottomSheetState)
        }

        // This runs in composition. An unauthorised error also opens the switch-profile sheet.
        // Every error is shown in a snackbar, with an empty string when it has no message, then
        // logged and cleared through reset.
        error?.let {
            if (it is ApiException.UnauthorisedException) {
                bottomSheetPhase = BottomSheetPhase.SWITCH_PROFILE
                showBottomSheet()
            }
            coroutineScope.launch {
                scaffoldState.snackbarHostState.showSnackbar(it.message.orEmpty())
            }
            LogUtils.logException(it)
            viewModel.reset()
        }

        // A one-shot trigger: setting it to false stops later recompositions from reopening the
        // sheet.
        if (createRequest == true) {
            bottomSheetPhase = BottomSheetPhase.CREATE_FOR_FAMILY
            showBottomSheet()
            createRequest = false
        }

        BackHandler(onBack = AbhaHomeBottomSheetDismiss(modalBottomSheetState, coroutineScope, this))

        // Any uiState other than Loading or Success draws nothing while loading is not true.
        if (uiState is AbhaHomeUiState.Loading || loading == true) {
            LoadingDialog(true)
        } else if (uiState is AbhaHomeUiState.Success) {
            // An explicit cast is needed because Kotlin cannot smart-cast a delegated property.
            // The data is the member list for the family sheet.
            val data = (uiState as AbhaHomeUiState.Success).data

            AbhaBottomSheet(
                bottomSheetState = modalBottomSheetState,
                sheetContent = {
                    when (bottomSheetPhase) {
                        BottomSheetPhase.SWITCH_PROFILE -> {
                            SwitchProfileBottomSheetContent(
                                profiles = abhaProfiles,
                                selectedIndex = selectedIndex,
                                isLastSelectedProfileExits = preferenceUtils.getStringPreference(
                                    "last_selected_abha_address"
                                ).isNotNullAndEmpty(),
                                onProfileSelect = AbhaAddressSelectedAction(onCloseBottomSheetAction, this),
                                onCreateNewTap = CreateForRelationAction(
                                    onCloseBottomSheetAction, showBottomSheet, contentPhase
                                ),
                                onLinkTap = LoginForResultAction(this),
                                onCloseTap = onCloseBottomSheetAction
                            )
                        }

                        BottomSheetPhase.CREATE_FOR_FAMILY -> {
                            FamilyMemberBottomSheetContent(
                                members = data,
                                onMemberSelect = CreateForFamilyMemberAction(this, onCloseBottomSheetAction),
                                onCreateForSomeoneElseClick = CreateForRelationAction(
                                    onCloseBottomSheetAction, showBottomSheet, contentPhase
                                ),
                                onCloseTap = onCloseBottomSheetAction
                            )
                        }

                        BottomSheetPhase.CREATE_FOR_RELATION -> {
                            RelationBottomSheetContent(
                                relationList = relations.value,
                                selectedIndex = -1,
                                onRelationSelect = CreateForRelationshipAction(onCloseBottomSheetAction, this),
                                onCloseTap = onCloseBottomSheetAction
                            )
                        }

                        BottomSheetPhase.ABHA_NOT_FOUND -> {
                            AbhaNotFoundBottomSheetContent(
                                abhaAddress = abhaDetails?.abhaAddress ?: abhaAddress.orEmpty(),
                                onCtaClick = {},
                                onClose = onCloseBottomSheetAction
                            )
                        }

                        else -> {
                            // Any phase not listed closes the sheet straight away.
                            onCloseBottomSheetAction()
                        }
                    }
                },
                content = {
                    AbhaHomeScaffoldContent(
                        scaffoldState = scaffoldState,
                        fragment = this,
                        showBottomSheet = showBottomSheet,
                        contentPhase = contentPhase,
                        abhaDetails = abhaDetailsState,
                        qrCodeSuccess = qrCodeSuccess,
                        tokenData = activeToken
                    )
                }
            )
        }
    }

    /**
     * Puts the text on the clipboard under the label "Abha Address" and confirms with a toast.
     */
    internal fun copyText(text: String) {
        val clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Abha Address", text))
        Toast.makeText(requireContext(), "Abha address copied", Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match the factories below. requireArguments throws if the fragment was created
        // without arguments, and keys a factory did not set read as null, or as false for the
        // boolean.
        profiles = requireArguments().getParcelableArrayList<AbhaAddress>("arg_param1")?.toList()
        abhaDetails = requireArguments().getParcelable("arg_param2")
        withCreateRequest = requireArguments().getBoolean("arg_param3")
        abhaAddress = requireArguments().getString("arg_param4")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FabricDroidTheme {
                ScreenContent()
            }
        }
    }

    companion object {
        const val TAG = "AbhaHomeFragment"

        /**
         * Each factory sets only its own keys, so the startup effect sees exactly one source of
         * profile data.
         */
        @JvmStatic
        fun newInstance(profiles: List<AbhaAddress>?) =
            AbhaHomeFragment().apply {
                arguments = Bundle().apply {
                    // A Bundle stores only an ArrayList, so the list is copied into one; a null
                    // list stays null.
                    putParcelableArrayList("arg_param1", profiles?.let { ArrayList(it) })
                }
            }

        @JvmStatic
        fun newInstance(abhaDetails: GetAbhaDetailsResponse?, withCreateRequest: Boolean?) =
            AbhaHomeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("arg_param2", abhaDetails)
                    putBoolean("arg_param3", withCreateRequest ?: false)
                }
            }

        @JvmStatic
        fun newInstance(abhaAddress: String?, withCreateRequest: Boolean?) =
            AbhaHomeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("arg_param3", withCreateRequest ?: false)
                    putString("arg_param4", abhaAddress)
                }
            }
    }
}
