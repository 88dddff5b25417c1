/*
 * Adapts a session-opening callback to a future-chaining step. The constructor captures the
 * callback, camera device, session configuration and output list. When the previous stage
 * finishes, apply runs the callback with those captured values and returns the callback's future
 * as the step's result.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class b_2 implements AsyncFunction {
    public final WaitForRepeatingRequestStart.OpenCaptureSession a;
    public final CameraDevice b;
    public final SessionConfigurationCompat c;
    public final List d;

    public b_2(
            WaitForRepeatingRequestStart.OpenCaptureSession session,
            CameraDevice cameraDevice,
            SessionConfigurationCompat sessionConfig,
            List outputs) {
        this.a = session;
        this.b = cameraDevice;
        this.c = sessionConfig;
        this.d = outputs;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        // The cast result is never read, so the previous stage's value only signals that this step
        // may start. A non-null value that is not a List still throws ClassCastException here.
        List list = (List) value;
        return a.run(b, c, d);
    }
}
