/*
 * Runs one deferred callback picked by kind, casting target and argument to that branch's types;
 * any unmatched kind, negative ones included, hands a page id to the renderer. The other branches
 * report an active capture session, drop an effects entry, report audio being disabled, store a
 * memory reading, or set a screen title.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer
import com.priridex.diagnostics.DiagnosticsWebViewActivity
import `in`.dortarix.hypersdk.core.Renderer

class ActionRunnable(private val kind: Int, private val target: Any?, private val argument: Any?) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        val r = target as CameraCaptureSessionCompat.c_2
        val session = argument as CameraCaptureSession
        r.a.onActive(session)
      }

      1 -> {
        val r = target as SpecialEffectsController
        val specialEffectsInfo = argument as SpecialEffectsController.a_2
        r.b.remove(specialEffectsInfo)
        // The entry is removed from both collections, not only the first.
        r.c.remove(specialEffectsInfo)
      }

      2 -> {
        val r = target as AudioRendererEventListener.EventDispatcher
        val decoderCounters = argument as DecoderCounters

        synchronized(decoderCounters) {}
        val audioRendererEventListener = r.b
        val i = Util.SDK_INT
        audioRendererEventListener.onAudioDisabled(decoderCounters)
      }

      3 -> {
        val r = target as MemoryGaugeCollector
        val timer = argument as Timer

        val memoryMetricReading = r.b(timer)
        // A null reading is skipped, so the list gets only readings r.b produced.
        if (memoryMetricReading != null) {
          r.memoryMetricReadings.add(memoryMetricReading)
        }
      }

      4 -> {
        val r = target as DiagnosticsWebViewActivity
        val title = argument as String
        // Without an action bar the title is dropped.
        r.mActionBar?.setTitle(title)
      }

      else -> {
        val r = target as Renderer
        val labelPageId = argument as String
        Renderer.b(r, labelPageId)
      }
    }
  }
}
