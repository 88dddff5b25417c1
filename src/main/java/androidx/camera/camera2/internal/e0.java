/*
 * Runs one of four jobs on target c with argument d, chosen by b. It can report a surface-reset
 * error for a session config, cancel a processing image reader's pending work, or assign a
 * CameraController's camera selector. It can also pass a finished library result to a media
 * session.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.view.CameraController;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.session.LibraryResult;

import com.google.common.util.concurrent.ListenableFuture;

public final class e0 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int b;
    public final Object c;
    public final Object d;

    public e0(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object argument = this.d;
        Object target = this.c;
        switch (this.b) {
            case 0:
                ((SessionConfig.ErrorListener) target).onError((SessionConfig) argument, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                return;
            case 1:
                androidx.camera.core.h1 processingImageReader = (androidx.camera.core.h1) target;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                // Under lock a, cancels future s if it is still running and then calls q.c. The
                // optional completer is completed only after the lock is released and the cleanup
                // is done; a null completer is allowed.
                synchronized (processingImageReader.a) {
                    if (!processingImageReader.s.isDone()) {
                        processingImageReader.s.cancel(true);
                    }
                    processingImageReader.q.c();
                }
                if (completer != null) {
                    completer.set(null);
                    return;
                }
                return;
            case 2:
                ((CameraController) target).a = (CameraSelector) argument;
                return;
            default:
                androidx.media3.session.c3 session = (androidx.media3.session.c3) target;
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                int i2 = androidx.media3.session.c3.D;
                session.getClass();
                // A null result from x is dropped. Any other result goes to t whatever its code,
                // unlike d0, which calls w only when the code is not 0.
                LibraryResult libraryResult = (LibraryResult) androidx.media3.session.c3.x(listenableFuture);
                if (libraryResult != null) {
                    session.t(libraryResult);
                    return;
                }
                return;
        }
    }
}
