/*
 * Routes many unrelated callback interfaces through one class. Each override casts target to the
 * type that its callback expects, and type chooses between the two single-argument invoke
 * branches. The caller must pair each callback with a matching target, or the cast throws
 * ClassCastException. The only state is target and type, plus whatever the overrides write into
 * the target objects.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.FileProvider
import androidx.core.location.LocationManagerCompat
import androidx.core.location.j_2
import androidx.core.os.CancellationSignal
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.MediaControllerImplLegacy
import androidx.media3.session.t5
import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.google.android.material.navigation.NavigationBarView
import com.priridex.fabric.FabricApplication
import com.priridex.fabric.consult.connect.message.MessagesFragment
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.LogUtils
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.attachmentviewer.AttachmentViewerDialog
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import io.reactivex.functions.BiConsumer
import java.io.File
import java.net.URLConnection

public class MultiListener(
    val target: Any?,
    val type: Int
) : CallbackToFutureAdapter.Resolver<Void>, CancellationSignal.OnCancelListener,
    ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, Consumer<Any?>,
    ANRWatchDog.ANRListener, BiConsumer<Any?, Any?>, NavigationBarView.OnItemSelectedListener {
    /**
     * Stores the completer on the target so that the future can be completed later. The returned
     * string only serves as the future's debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        val wait = target as WaitForRepeatingRequestStart
        wait.d = completer
        return "WaitForRepeatingRequestStart[$wait]"
    }

    /**
     * Wraps the raw flag set in Player.Events and passes impl.t() as the player argument to
     * onEvents.
     */
    override fun invoke(o: Any?, set: FlagSet) {
        val impl = target as MediaControllerImplLegacy
        (o as Player.Listener).onEvents(impl.t(), Player.Events(set))
    }

    /**
     * Type 2 sends the available commands from a SimpleBasePlayer.State. Every other type treats
     * target as Metadata, so type 0 with a State target throws on the cast.
     */
    override fun invoke(o: Any?) {
        when (type) {
            2 -> (o as Player.Listener).onAvailableCommandsChanged(
                (target as SimpleBasePlayer.State).availableCommands
            )

            else -> (o as Player.Listener).onMetadata(target as Metadata)
        }
    }

    override fun accept(o: Any?) {
        val parameters = target as PlaybackParameters
        (o as t5).setPlaybackParameters(parameters)
    }

    /**
     * Logs the ANR first, then records an App/Not_Responding analytics event through the manager
     * returned by get().
     */
    override fun onAppNotResponding(e: ANRError) {
        val fabricApplication = target as FabricApplication
        LogUtils.logException(e)
        fabricApplication.firebaseAnalyticsManager.get().trackEvent("App", "Not_Responding", null)
    }

    override fun onCancel() {
        val listener = target as LocationManagerCompat.f_2
        // The flag e is checked and set under the listener's lock, so only the first onCancel runs
        // the cleanup. Any later call returns at once, which makes cancelling more than once
        // harmless.
        synchronized(listener) {
            if (listener.e) {
                return
            }
            listener.e = true
        }
        // The cleanup below runs outside the lock, once e is already set.
        listener.d = null
        listener.a.removeUpdates(listener)
        val timeoutRunnable: j_2? = listener.f
        // The runnable in f is removed from c and cleared only when it is present, so a null f
        // skips this step.
        if (timeoutRunnable != null) {
            listener.c.removeCallbacks(timeoutRunnable)
            listener.f = null
        }
    }

    /**
     * Handles the three attachment menu actions and returns true for every item, including unknown
     * ids, so each selection is reported as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val dialog = target as AttachmentViewerDialog
        when (item.itemId) {
            R.id.action_jump_to -> {
                val entryId = dialog.g
                // A null g makes jumping a no-op.
                if (entryId != null) {
                    (dialog.i.value as CommonViewModel).jumpTo(entryId)
                }
            }

            R.id.action_download -> {
                val fileAsset = dialog.h
                if (fileAsset != null) {
                    dialog.b(fileAsset)
                }
            }

            R.id.action_share -> {
                val fileAsset = dialog.h
                if (fileAsset != null) {
                    val intent = Intent("android.intent.action.SEND")
                    val name = fileAsset.file?.name ?: "*/*"
                    intent.type = URLConnection.guessContentTypeFromName(name)
                    // Assigning flags replaces any existing ones. addFlags then ORs CLEAR_TOP in,
                    // so both flags end up set.
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    var uri: Uri? = null
                    val context = dialog.context
                    // Without a context, uri stays null and that null is stored as the stream
                    // extra.
                    if (context != null) {
                        // FileProvider.getUriForFile throws IllegalArgumentException unless this
                        // authority matches a provider that covers the file's path.
                        val authority = c_2.b(context.packageName, ".com.salesforce.android.smi.ui")
                        val path = fileAsset.file?.path ?: ""
                        uri = FileProvider.getUriForFile(context, authority, File(path))
                    }
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    dialog.startActivity(Intent.createChooser(intent, ""))
                }
            }
        }
        return true
    }

    /**
     * Opens the URI as a voice file only when the fragment is added and the URI is non-null; o1 is
     * ignored. isAdded is checked first, so requireContext is not reached on a detached fragment.
     */
    override fun accept(o: Any?, o1: Any?) {
        val fragment = target as MessagesFragment
        val uri = o as Uri?
        if (fragment.isAdded && uri != null) {
            FileUtils.openFile(fragment.requireContext(), uri, FileUtils.FileType.VOICE)
        }
    }
}
