/*
 * Callback for the future that yields a SurfaceOutput. On success it hands the output and then the
 * request to processorNode.b. It also registers a q listener that keeps the output surface's
 * rotation in step with the request. On failure it tells the request that no surface will be
 * provided.
 */
package androidx.camera.core.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class s implements FutureCallback {
    public final SurfaceProcessorNode d;
    public final SurfaceRequest a;
    public final SettableSurface b;
    public final SettableSurface c;

    public s(SurfaceProcessorNode processorNode,
                          SurfaceRequest request,
                          SettableSurface inputSurface,
                          SettableSurface outputSurface) {
        this.d = processorNode;
        this.a = request;
        this.b = inputSurface;
        this.c = outputSurface;
    }

    @Override
    public final void onFailure(@NonNull Throwable throwable) {
        // This signals the requester that the failed chain will supply no surface.
        this.a.willNotProvideSurface();
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        SurfaceOutput surfaceOutput = (SurfaceOutput) result;
        surfaceOutput.getClass();
        SurfaceProcessorNode processorNode = this.d;
        // The output surface is passed before the input request, and rotation updates arrive on
        // the main thread through the executor given below.
        processorNode.b.onOutputSurface(surfaceOutput);
        processorNode.b.onInputSurface(this.a);
        this.a.setTransformationInfoListener(CameraXExecutors.mainThreadExecutor(),
                new q(surfaceOutput, this.b,
                        this.c));
    }
}
