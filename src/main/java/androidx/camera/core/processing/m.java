/*
 * AsyncFunction that runs once a Surface is available. It wraps that Surface, state stored on the
 * SettableSurface, and the captured transform options, size, crop, rotation and mirroring into a
 * new p. It then records that p on the surface and returns it as an already-completed future. The
 * use count is raised before p is built, so a closed surface fails the chain instead of producing
 * an output.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class m implements AsyncFunction {
    public final SettableSurface a;
    public final SurfaceOutput.GlTransformOptions b;
    public final Size c;
    public final Rect d;
    public final int e;
    public final boolean f;

    public m(SettableSurface surface,
             SurfaceOutput.GlTransformOptions transformOptions,
             Size size,
             Rect cropRect,
             int rotation,
             boolean mirrored) {
        this.a = surface;
        this.b = transformOptions;
        this.c = size;
        this.d = cropRect;
        this.e = rotation;
        this.f = mirrored;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceOutput.GlTransformOptions options = this.b;
        Size size = this.c;
        Rect rect = this.d;
        int rotation = this.e;
        boolean mirrored = this.f;
        Surface surface = (Surface) obj;
        int classInit = SettableSurface.w;
        SettableSurface settableSurface = this.a;
        settableSurface.getClass();
        // getClass() throws NullPointerException on a null Surface, so a missing surface fails
        // before the use count changes.
        surface.getClass();
        try {
            // If this throws SurfaceClosedException, no output is built, and the catch returns a
            // failed future carrying that exception.
            settableSurface.incrementUseCount();
            p out = new p(surface, settableSurface.q,
                    settableSurface.g, settableSurface.f, options, size, rect, rotation, mirrored);
            // The listener on out.m is registered with the direct executor, so it runs on
            // whichever thread completes that future.
            out.m.addListener(new n(settableSurface,
                    0), CameraXExecutors.directExecutor());
            settableSurface.s = out;
            return Futures.immediateFuture(out);
        } catch (DeferrableSurface.SurfaceClosedException closedException) {
            return new androidx.camera.core.impl.utils.futures.c_2.a_2(closedException);
        }
    }
}
