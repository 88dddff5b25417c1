/*
 * Runs one of three jobs, chosen by b, on c and d. Case 0 calls k2.b with a completer. Case 1
 * reports a camera id as unavailable through the wrapper's callback. Any other value flushes and
 * releases an AudioTrack, opens a ConditionVariable, and decrements a counter shared on
 * DefaultAudioSink.
 */
package androidx.camera.camera2.internal;

import android.media.AudioTrack;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class c2 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int b;
    public final Object c;
    public final Object d;

    public c2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                ((k2) this.c).b((CallbackToFutureAdapter.Completer) this.d);
                return;
            case 1:
                CameraManagerCompat.a_2 callbackWrapper = (CameraManagerCompat.a_2) this.c;
                String cameraId = (String) this.d;
                callbackWrapper.b.onCameraUnavailable(cameraId);
                return;
            default:
                AudioTrack audioTrack = (AudioTrack) this.c;
                ConditionVariable conditionVariable = (ConditionVariable) this.d;
                float f = DefaultAudioSink.DEFAULT_PLAYBACK_SPEED;
                // Because the finally block always runs, the condition opens and the counter drops
                // even if flush or release throws, so any thread waiting on the condition is not
                // left blocked.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    conditionVariable.open();
                    // The read-modify-write on g0 happens under lock e0, so concurrent release
                    // tasks do not lose decrements. Only the task that takes the count to 0 shuts
                    // f0 down and nulls it. For example, with two pending releases, 2 to 1 leaves
                    // f0 alone and 1 to 0 shuts it down.
                    synchronized (DefaultAudioSink.e0) {
                        int remaining = DefaultAudioSink.g0 - 1;
                        DefaultAudioSink.g0 = remaining;
                        if (remaining == 0) {
                            DefaultAudioSink.f0.shutdown();
                            DefaultAudioSink.f0 = null;
                        }
                    }
                }
        }
    }
}
