package com.priridex.appointments.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.ContextUtils
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.tracking.trackPelEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppointmentsActivity : Hilt_AppointmentsActivity() {
    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    companion object {
        /**
         * Extras are copied onto the intent only when an argument bundle is given; otherwise the
         * screen starts with none.
         */
        fun start(activity: Activity, argument: Bundle? = null) {
            val intent = Intent(activity, AppointmentsActivity::class.java)
            argument?.let { intent.putExtras(it) }
            activity.startActivity(intent)
        }
    }

    internal val viewModel by viewModels<AppointmentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pel events from the view model are handed to onView once the activity is at least
        // created.
        lifecycleScope.launchWhenCreated {
            viewModel.pelEvent.collect { event: Event ->
                onView(event)
            }
        }
        // Connectivity is reported once at creation; RefreshAppointmentsAction reports it again on
        // each manual refresh.
        viewModel.isConnected(ContextUtils.isNetConnected(this))

        setContent {
            FabricDroidTheme(
                content = { AppointmentsContent(this) }
            )
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads the list whenever the user comes back to this screen, such as after a redirect.
        viewModel.refreshAppointments()
    }

    internal val onView: (Event?) -> Unit = {
    }


    /**
     * Every event is tracked before dispatch. Unknown action types are only printed, and a
     * redirect with no resolvable intent does nothing.
     */
    internal val onPress: (Event?) -> Unit = {
        trackPelEvent(it)
        when (it?.action?.type) {
            "native_back" -> finish()
            "edit_appointment" -> {
                val isEdit = viewModel.editAppointments.value
                viewModel.enableEdit(!isEdit)
                // Leaving or entering edit mode drops pending deletion picks, so they never carry
                // over between edit sessions.
                viewModel.clearAppointmentsToDeleteList()
            }

            "redirect" -> internalLinkManager.getIntentByUrl(it?.action?.actionData?.requiredDeeplinkOrRoute)
                ?.let { redirectIntent -> startActivity(redirectIntent) }

            else -> println(it?.action?.type)
        }
    }

}
