/*
 * Shows one appointment's detail as a server-driven screen and turns that screen's events into
 * Android actions. The activity reads ids and flags from its launch intent and asks the view model
 * to load the detail. It then hosts a Compose tree whose sections, bottom-sheet content, refresh
 * state and connectivity all come from view model flows. Presses arrive through onPress, which
 * tracks each event and then branches on the action type into navigation, a PDF download, a phone
 * call or a rating submission. The load runs in onCreate and again on every onRestart. When the
 * screen was opened from the appointment confirmation flow, back leads to the app home rather than
 * closing.
 */
package com.priridex.appointments.detail

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi
import com.priridex.sdui.compose.tracking.trackPelEvent
import com.priridex.sdui.compose.utils.reMap
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentsDetailActivity : Hilt_AppointmentsDetailActivity() {

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    internal val viewModel: AppointmentsDetailViewModel by viewModels()

    /**
     * Read once, on first access, from the launch intent; it stays null when the extra is absent.
     */
    private val referenceId: String? by lazy {
        intent.getStringExtra("reference_id")
    }

    /**
     * Defaults to false, so only launches that set this extra get the redirect-to-home behaviour
     * in onPress and onBackPressed.
     */
    private val isFromAppointmentConfirmationFlow: Boolean by lazy {
        intent.getBooleanExtra(
            "bundle_from_appointment_confirmation",
            false
        ) == true
    }

    /**
     * Tries the typed string extra first, then falls back to the raw extras value cast to a
     * nullable String.
     */
    private val appointmentId: String? by lazy {
        intent.getStringExtra("appointment_id") ?: intent.extras?.get("appointment_id") as String?
    }

    /**
     * Taken from the "Rating Value" extra and passed on to the screen; it is null when that extra
     * is missing.
     */
    internal val csatRating: Float? by lazy {
        intent.extras?.get("Rating Value") as Float?
    }
    @Inject
    lateinit var sduiApi: SduiApi

    companion object {
        @JvmStatic
        fun getIntentForAppointmentCsat(context: Context?, appointmentId: String?): Intent? {
            return Intent(context, AppointmentsDetailActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString("appointment_id", appointmentId)
                bundle.putBoolean("bundle_is_from_appointment_csat_notification", true)
                this.putExtras(bundle)
                putExtra("is_from_notification", true)
            }
        }

        @JvmStatic
        fun start(context: Context, appointmentId: String?) {
            val intent = Intent(context, AppointmentsDetailActivity::class.java)
            intent.putExtras(Bundle().apply { putString("appointment_id", appointmentId) })
            context.startActivity(intent)
        }
    }

    /**
     * Re-fetches the detail with the same id that onCreate used; it is passed into the composables
     * and also called from onRestart.
     */
    internal val refresh: () -> Unit = {
        viewModel.getAppointmentsDetail(id = getId())
    }

    /**
     * Each event is tracked before dispatch, even a null one or one whose action type matches no
     * branch.
     */
    internal val onPress: (Event?) -> Unit = { event ->
        trackPelEvent(event)
        when (event?.action?.type) {
            "native_back" -> if (isFromAppointmentConfirmationFlow) redirectToAppHome() else finish()

            "redirect", "fresh_chat" -> {
                // If the link manager returns no intent for the deeplink or route, nothing is
                // started.
                val uri = event?.action?.actionData?.getRequiredDeeplinkOrRoute()
                internalLinkManager.getIntentByUrl(uri)?.run { startActivity(this) }
            }

            "download" -> {
                // Storage permission is only needed before Android Q
                if (!DeviceUtils.hasQ()) {
                    if (checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1010101
                        )
                    }
                }
                // The download URL is a fixed host with the action's route appended. The request
                // authenticates with the profile token header from the view model and saves the
                // file as invoice.pdf.
                val route = event?.action?.actionData?.route
                val url = "https://www.healthapp.example" + route
                val downloadRequest = DownloadManager.Request(Uri.parse(url))
                    .setShowRunningNotification(true)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setMimeType("application/pdf")
                    .setTitle("Invoice")
                    .setDescription("Downloading Invoice")
                    .setDestinationUri(Uri.fromFile(File("${getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/invoice.pdf")))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        "invoice.pdf"
                    )
                    .setDestinationInExternalFilesDir(
                        this,
                        Environment.DIRECTORY_DOWNLOADS,
                        "invoice.pdf"
                    ).addRequestHeader("X-PROFILE-TOKEN", viewModel.getProfileToken())
                val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(downloadRequest)
            }

            "call" -> internalLinkManager.getIntentByUrl(event?.action?.actionData?.vnPhoneNumber?.fullyQualifiedNumber)?.run { startActivity(this) }

            "submit_rating" -> {
                // Builds the patch path from the action's api plus the survey_id taken from the
                // remapped params; for example, api "rate" and survey_id "42" give "rate/42".
                val submitRatingDialog = event?.action?.actionData?.api + "/" + event?.action?.actionData?.paramsData?.reMap()?.get("survey_id")
                viewModel
                    .patchApi(
                        submitRatingDialog,
                        getId(),
                        event?.action?.actionData?.requestPayload?.reMap(),
                        PressedEventAction(event!!, this)
                    )
            }

            else -> println(event?.action)
        }
    }

    /**
     * Assigned directly, so view events are handled outside this class.
     */
    internal val onView: (Event?) -> Unit = ViewTracker

    /**
     * Applies the same rule as the "native_back" action, so the hardware back key and the
     * on-screen back button behave alike.
     */
    override fun onBackPressed() {
        if (isFromAppointmentConfirmationFlow) {
            redirectToAppHome()
        } else {
            super.onBackPressed()
        }
    }

    private fun redirectToAppHome() {
        internalLinkManager.getIntentByUrl("healthapp://consumer/home")?.run {
            // With CLEAR_TOP and SINGLE_TOP, an existing home activity is brought forward and the
            // activities above it are cleared, rather than a new home being stacked on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event collector starts before the first load, so events the view model emits during
        // loading are forwarded to this activity.
        lifecycleScope.launchWhenCreated {
            viewModel.pelEvent.collect(EventForwarder(this@AppointmentsDetailActivity))
        }
        // Connectivity is recorded before the first fetch; the nullable result of the check counts
        // as connected only when it is true.
        viewModel.isConnected(this@AppointmentsDetailActivity.isNetConnected() == true)
        viewModel.getAppointmentsDetail(id = getId())
        setContent {
            FabricDroidTheme {
                AppointmentsDetailScreen(this@AppointmentsDetailActivity)
            }
        }
    }

    // The reference id takes precedence over the appointment id
    private fun getId() = referenceId ?: appointmentId

    /**
     * Returning to this screen from another activity reloads the detail, so changes made
     * elsewhere, such as a submitted rating, become visible.
     */
    override fun onRestart() {
        super.onRestart()
        refresh()
    }

    @Composable
    fun AppointmentsDetailView(
        viewModel: AppointmentsDetailViewModel,
        isNetConnected: Boolean,
        csatRating: Float? = null,
        refresh: () -> Unit,
        onPress: (Event) -> Unit,
        onView: (Event) -> Unit
    ) {
        // The sheet starts hidden, and the open and close helpers share its coroutine scope to
        // animate it.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
        val coroutineScope = rememberCoroutineScope()
        val closeSheet = CloseSheet(coroutineScope, sheetState)
        val openSheet = OpenSheet(coroutineScope, sheetState)
        // This handler is enabled only while the sheet is visible, so back closes the sheet first
        // and reaches onBackPressed only when the sheet is hidden.
        BackHandler(sheetState.isVisible, BackHandlerAction(coroutineScope, sheetState))
        // The body and the sheet data start as null until the flows emit, and connectivity is
        // assumed to be true until the first value arrives.
        val sduiResponse = viewModel.body.collectAsState(null)
        val modalBottomSheetData = viewModel.modalBottomSheetData.collectAsState(null)
        val swipeRefreshing = viewModel.swipeRefreshing.collectAsState()
        val isConnected = viewModel.isConnected.collectAsState(true)
        Surface(color = MaterialTheme.colors.background) {
            AppointmentsDetailViewContent(
                sheetState,
                modalBottomSheetData,
                closeSheet,
                viewModel,
                onPress,
                onView,
                refresh,
                isConnected,
                swipeRefreshing,
                sduiResponse,
                sduiApi,
                openSheet,
                csatRating,
                isNetConnected,
            )
        }
    }

    /**
     * The screen under its bottom sheet.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun AppointmentsDetailViewContent(
        sheetState: ModalBottomSheetState,
        modalBottomSheetData: State<SectionsItem?>,
        closeSheet: () -> Unit,
        viewModel: AppointmentsDetailViewModel,
        onPress: (Event) -> Unit,
        onView: (Event) -> Unit,
        refresh: () -> Unit,
        isConnected: State<Boolean>,
        swipeRefreshing: State<Boolean>,
        sduiResponse: State<List<SectionsItem>?>,
        sduiApi: SduiApi,
        openSheet: () -> Unit,
        csatRating: Float?,
        isNetConnected: Boolean
    ) {
        // The non-null callbacks are wrapped so that null events are dropped before reaching
        // onPress or onView. The layout builder's result is invoked immediately with the trailing
        // parentheses.
        AppointmentsDetailModalSheetLayout(
            sheetState,
            modalBottomSheetData,
            closeSheet,
            viewModel,
            { event -> event?.let(onPress) },
            { event -> event?.let(onView) },
            0,
            refresh,
            isConnected,
            swipeRefreshing,
            sduiResponse,
            this,
            openSheet,
            csatRating,
            isNetConnected
        )()
    }
}
