/*
 * Shows the appointments screen. On create it starts passing the view model's event stream to
 * onView, reports connectivity once, and renders Compose content inside the app theme. The view
 * model lives here, and the action classes and list content reach it through this activity. UI
 * presses go through onPress, which tracks each event and then dispatches on its action type. Two
 * composables build the delete confirmation dialog and the full-width delete button.
 */
package com.priridex.appointments.listing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.priridex.fabric.compose.core.theme.FabricDroidTheme
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.tracking.trackPelEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.black
import com.priridex.fabric.compose.core.theme.red
import com.priridex.fabric.compose.core.theme.white

@AndroidEntryPoint
class AppointmentsActivity : Hilt_AppointmentsActivity() {
    /**
     * Hilt fills this in when onCreate runs, so reading it any earlier throws, because it is
     * lateinit.
     */
    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    companion object {
        /**
         * The optional bundle is copied into the intent extras; with a null bundle the screen
         * starts with no extras.
         */
        fun start(activity: Activity, argument: Bundle? = null) {
            val intent = Intent(activity, AppointmentsActivity::class.java)
            argument?.let { intent.putExtras(it) }
            activity.startActivity(intent)
        }
    }

    /**
     * Created lazily on first access and kept across configuration changes, so every class that
     * reaches it through the activity shares one instance.
     */
    internal val viewModel by viewModels<AppointmentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection is suspended while the lifecycle is below CREATED and ends when the
        // lifecycle scope is cancelled on destroy.
        lifecycleScope.launchWhenCreated {
            viewModel.pelEvent.collect { event: Event? ->
                onView(event)
            }
        }
        // Connectivity is checked only once here, so later network changes are not passed on by
        // this activity.
        viewModel.isConnected(this.isNetConnected())

        setContent {
            FabricDroidTheme(
                content = { AppointmentsContent(this) }
            )
        }
    }

    /**
     * onRestart runs when the activity comes back from the stopped state, for example after a
     * redirected screen closes, so the list is reloaded on every return.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.refreshAppointments()
    }

    internal val onView: (Event?) -> Unit = {
    }


    /**
     * Every event is tracked before dispatch. For edit_appointment, edit mode flips from its
     * current value, so true becomes false, and the pending delete list is cleared in both cases.
     * A redirect whose link resolves to no intent does nothing. Any other type, including a null
     * event, is printed.
     */
    internal val onPress: (Event?) -> Unit = {
        trackPelEvent(it)
        when (it?.action?.type) {
            "native_back" -> finish()
            "edit_appointment" -> {
                val isEdit = viewModel.editAppointments.value
                viewModel.enableEdit(!isEdit)
                viewModel.clearAppointmentsToDeleteList()
            }

            "redirect" -> internalLinkManager.getIntentByUrl(it?.action?.actionData?.getRequiredDeeplinkOrRoute())
                ?.let { redirectIntent -> startActivity(redirectIntent) }

            else -> println(it?.action?.type)
        }
    }

}

@Composable
fun DeleteAlertDialog(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // The empty onDismissRequest keeps the dialog open on outside taps and back presses, so only
    // the confirm or cancel button can end it.
    AlertDialog(
        onDismissRequest = { },
        buttons = {
            Row(
                modifier = modifier.padding(all = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons have weight 0.5, so they share equally the width left over after
                // the 16 dp spacer.
                Button(
                    onClick = onConfirm,
                    modifier = modifier.weight(0.5F),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = red,
                        contentColor = white
                    )
                ) {
                    Text(text = "Yes, please", fontWeight = FontWeight.Bold)
                }
                Spacer(modifier = modifier.width(16.dp))
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(0.5F),
                    border = BorderStroke(2.dp, black),
                    shape = RoundedCornerShape(6.dp)
                ) {
                    Text(text = "Cancel", fontWeight = FontWeight.W400)
                }
            }
        },
        title = { Text(text = title, style = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.W700)) },
        text = { Text(text = subtitle, style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400)) },
    )
}

@Composable
fun DeleteLayout(
    modifier: Modifier,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // The button fills the surface width, and its 16 dp padding insets it from the edges. The
    // caller sets the background color, and the text stays white.
    Surface(modifier = modifier.fillMaxWidth()) {
        Button(
            onClick = onClick,
            modifier = modifier
                .testId("delete_button")
                .fillMaxWidth()
                .padding(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                contentColor = white
            )
        ) {
            Text(
                text = "Delete",
                modifier = modifier
                    .padding(6.dp)
                    .testId("delete_button_text"),
                fontWeight = FontWeight.Bold
            )
        }
    }
}
