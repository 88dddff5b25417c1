/*
 * Implements five callbacks over one held target, each casting it to its own type. The first
 * applies activated A/B experiments after a Remote Config task. The others forward a player error
 * to listeners, reset video state on a fragment result, hand a camera completer to an executor,
 * and clamp a color-space function's output.
 */
package androidx.camera.camera2.internal

import android.os.Bundle
import android.util.Log
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.FragmentResultListener
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.c0
import androidx.media3.exoplayer.u0
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.priridex.provider.profile.ui.ProviderProfileActivityV2
import org.json.JSONException

class CallbackHandler(val target: Any?) : Continuation<ConfigContainer, Boolean>,
    ListenerSet.Event<Player.Listener>, FragmentResultListener, DoubleFunction,
    CallbackToFutureAdapter.Resolver<Void> {
    override fun then(task: Task<ConfigContainer>): Boolean {
        val remoteConfig: FirebaseRemoteConfig = target as FirebaseRemoteConfig
        if (task.isSuccessful) {
            // On every successful task, d is cleared before the result is checked, so it is
            // emptied even when the result is null.
            remoteConfig.d.clear()
            val configContainer = task.result
            if (configContainer != null) {
                val abtExperiments = configContainer.d
                val abTesting = remoteConfig.b
                if (abTesting != null) {
                    try {
                        // A JSON parse failure is logged and an AbtException is swallowed; in both
                        // cases the method still returns true.
                        abTesting.replaceAllExperiments(FirebaseRemoteConfig.b(abtExperiments))
                    } catch (exception: JSONException) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exception)
                    } catch (exception: AbtException) {
                        // ignored
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
            }
            // True means only that the task succeeded, not that the experiments were replaced.
            return true
        }
        return false
    }

    override fun invoke(listener: Player.Listener) {
        c0.y0
        listener.onPlayerError((target as u0).f)
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val activity: ProviderProfileActivityV2 = target as ProviderProfileActivityV2
        // Both conditions are needed, and a bundle without the flag reads as false.
        if (requestKey == "playlist_finished_request" && bundle.getBoolean("playlist_finished", false)) {
            activity.plusProviderProfileViewModel.resetVideoState()
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val tag: String = "updateSessionConfigAsync"
        val controlImpl: Camera2CameraControlImpl = target as Camera2CameraControlImpl
        controlImpl.b.execute(
            q(0, controlImpl, completer)
        )
        // The returned tag is what the future's debug string shows, while the work itself runs on
        // executor b.
        return tag
    }

    override fun invoke(double: Double): Double {
        val rgb = target as Rgb
        // Clamps k's result into e..f. For example, 1.2 with e 0 and f 1 gives 1.0. coerceIn
        // throws if e exceeds f.
        return rgb.k.invoke(double).coerceIn(rgb.e.toDouble(), rgb.f.toDouble())
    }
}
