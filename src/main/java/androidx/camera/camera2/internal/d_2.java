/*
 * Implements zoom for API 30 and above by writing CONTROL_ZOOM_RATIO directly. d records a
 * requested ratio and its completer, and a puts the current ratio into the request options.
 * onCaptureResult completes the pending completer once a result's request carries the awaited
 * ratio. The zoom range is read once in the constructor and backs both b and c.
 */
package androidx.camera.camera2.internal;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.concurrent.futures.CallbackToFutureAdapter;

@RequiresApi(30)
public final class d_2 implements p3.b_2 {

    /**
     * Holds at most one pending completer. A newer request fails the older one with
     * OperationCanceledException before replacing it.
     */
    public CallbackToFutureAdapter.Completer<Void> d;
    /**
     * c is the ratio written into requests, and e is the ratio awaited in results; both start at
     * 1.0.
     */
    public float c = 1.0f;
    public float e = 1.0f;

    @NonNull
    public final CameraCharacteristicsCompat a;

    @NonNull
    public final Range<Float> b;

    public d_2(@NonNull CameraCharacteristicsCompat cameraCharacteristicsCompat) {
        this.a = cameraCharacteristicsCompat;
        this.b = cameraCharacteristicsCompat.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override // p3.b_2
    public final void a(@NonNull Camera2ImplConfig.Builder builder) {
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ZOOM_RATIO, Float.valueOf(this.c));
    }

    @Override // p3.b_2
    public final float b() {
        return this.b.getLower().floatValue();
    }

    @Override // p3.b_2
    public final float c() {
        return this.b.getUpper().floatValue();
    }

    @Override // p3.b_2
    public final void d(float f, @NonNull CallbackToFutureAdapter.Completer<Void> completer) {
        // The old completer is failed before the new one is stored, and e copies c, so results are
        // matched only against the latest request.
        this.c = f;
        CallbackToFutureAdapter.Completer<Void> completer2 = this.d;
        if (completer2 != null) {
            c_2.d("There is a new zoomRatio being set", completer2);
        }
        this.e = this.c;
        this.d = completer;
    }

    @Override // p3.b_2
    public final void e() {
        // Resets the ratio to 1.0, fails any pending completer, and clears d. e keeps its old
        // value, but with d null, onCaptureResult returns early.
        this.c = 1.0f;
        CallbackToFutureAdapter.Completer<Void> completer = this.d;
        if (completer != null) {
            c_2.d("Camera is not active.", completer);
            this.d = null;
        }
    }

    @Override // p3.b_2
    @NonNull
    public final Rect f() {
        Rect rect = (Rect) this.a.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // A missing active array size throws NullPointerException here instead of returning null.
        rect.getClass();
        return rect;
    }

    @Override // p3.b_2
    public final void onCaptureResult(@NonNull TotalCaptureResult totalCaptureResult) {
        if (this.d == null) {
            return;
        }
        CaptureRequest request = totalCaptureResult.getRequest();
        if (request == null) {
            return;
        }
        Float f = (Float) request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
        // Uses exact float equality. For example, if 3.0 is awaited and a result carries 2.0 from
        // an older request, the completer stays pending. Results whose request lacks the key are
        // ignored as well.
        if (f != null && this.e == f.floatValue()) {
            this.d.set(null);
            this.d = null;
        }
    }
}
