package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.FocusMeteringResult;

/**
 * Result listener that settles the pending focus result in a once its conditions hold.
 */
public final class d2 implements Camera2CameraControlImpl.CaptureResultListener {
    public final k2 a;
    public final boolean b;
    public final long c;

    public d2(k2 controller, boolean useAfState, long startTimeNanos) {
        this.a = controller;
        this.b = useAfState;
        this.c = startTimeNanos;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        boolean hasRegions;
        this.a.getClass();
        Integer afState = (Integer) totalCaptureResult.get(CaptureResult.CONTROL_AF_STATE);
        if (this.a.q.length > 0) {
            hasRegions = true;
        } else {
            hasRegions = false;
        }
        // Only when a.q is non-empty. With b set and an AF state present, the state is read only
        // while the previous state h is ACTIVE_SCAN: FOCUSED_LOCKED sets m, NOT_FOCUSED_LOCKED
        // clears m, and both set l.
        // Without b or an AF state, m and l are both set straight away.
        if (hasRegions) {
            if (this.b && afState != null) {
                if (this.a.h.intValue() == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                    if (afState.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        this.a.m = true;
                        this.a.l = true;
                    } else if (afState.intValue() == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        this.a.m = false;
                        this.a.l = true;
                    }
                }
            } else {
                this.a.m = true;
                this.a.l = true;
            }
        }
        // Completes once l is set and h accepts the result against start time c. It cancels a.j,
        // sets a.t with m, clears both, and returns true.
        if (this.a.l && Camera2CameraControlImpl.h(totalCaptureResult, this.c)) {
            boolean focused = this.a.m;
            if (this.a.j != null) {
                this.a.j.cancel(true);
                this.a.j = null;
            }
            if (this.a.t != null) {
                this.a.t.set(new FocusMeteringResult(focused));
                this.a.t = null;
            }
            return true;
        }
        // Records the latest non-null AF state, so the next result is compared against it.
        if (!this.a.h.equals(afState) && afState != null) {
            this.a.h = afState;
        }
        return false;
    }
}
