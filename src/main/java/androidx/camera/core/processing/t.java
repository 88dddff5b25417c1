/*
 * Runnable that branches on mode. Mode 0 passes a SurfaceRequest to b.onInputSurface of a
 * SurfaceProcessorWithExecutor. Any other mode looks up a media controller by its binder in the
 * ConnectedControllersManager held by p5 and passes the entry it finds to k.
 */
package androidx.camera.core.processing;

import android.os.IBinder;

import androidx.camera.core.SurfaceRequest;
import androidx.media3.session.ConnectedControllersManager;
import androidx.media3.session.IMediaController;
import androidx.media3.session.MediaSession;
import androidx.media3.session.p5;

public final class t implements Runnable {
    public final int b;

    public final Object c;

    public final Object d;

    public t(int mode, Object holder, Object payload) {
        this.b = mode;
        this.c = holder;
        this.d = payload;
    }

    @Override
    public final void run() {
        int mode = this.b;
        Object payload = this.d;
        Object holder = this.c;
        switch (mode) {
            case 0:
                ((SurfaceProcessorWithExecutor) holder).b.onInputSurface((SurfaceRequest) payload);
                return;
            default:
                p5 owner = (p5) holder;
                IMediaController mediaController = (IMediaController) payload;
                int classInit = p5.i;
                owner.getClass();
                ConnectedControllersManager<IBinder> connectedControllersManager =
                        owner.e;
                MediaSession.ControllerInfo controllerInfo =
                        (MediaSession.ControllerInfo) connectedControllersManager.e(mediaController.asBinder());
                // When the lookup finds no controller for the binder, k is not called and the task
                // does nothing.
                if (controllerInfo != null) {
                    connectedControllersManager.k(controllerInfo);
                    return;
                }
                return;
        }
    }
}
