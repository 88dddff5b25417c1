/*
 * Runs one of two jobs, chosen by which constructor built it. The camera job marks a use case
 * active in the camera's attach state and then calls w on the camera. The session job reads a
 * finished library result future and calls session.w with the info and string unless the result
 * code is 0. Fields c, d, e and f are shared by both jobs but hold different types in each.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class d0 implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final int b;
    public final Object d;
    public final String c;
    public final Object e;
    public final Object f;

    /**
     * Sets b to 0. d holds the camera, c the use case name, e its SessionConfig and f its
     * UseCaseConfig.
     */
    public d0(Camera2CameraImpl camera2CameraImpl, String str, SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        this.b = 0;
        this.d = camera2CameraImpl;
        this.c = str;
        this.e = sessionConfig;
        this.f = useCaseConfig;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.b;
        String str = this.c;
        Object obj = this.f;
        Object obj2 = this.e;
        Object obj3 = this.d;
        switch (i) {
            case 0:
                Camera2CameraImpl camera2CameraImpl = (Camera2CameraImpl) obj3;
                SessionConfig sessionConfig = (SessionConfig) obj2;
                UseCaseConfig useCaseConfig = (UseCaseConfig) obj;
                camera2CameraImpl.getClass();
                camera2CameraImpl.e("Use case " + str + " ACTIVE");
                UseCaseAttachState useCaseAttachState = camera2CameraImpl.b_4;
                // The active flag and the latest configs are both recorded for the same name, and
                // w is called only after both updates.
                useCaseAttachState.setUseCaseActive(str, sessionConfig, useCaseConfig);
                useCaseAttachState.updateUseCase(str, sessionConfig, useCaseConfig);
                camera2CameraImpl.w();
                return;
            default:
                androidx.media3.session.c3 session = (androidx.media3.session.c3) obj3;
                ListenableFuture listenableFuture = (ListenableFuture) obj2;
                MediaSession.b_2 info = (MediaSession.b_2) obj;
                int i2 = androidx.media3.session.c3.D;
                session.getClass();
                // A null result and any nonzero result code both lead to session.w; code 0 does
                // nothing further.
                LibraryResult libraryResult = (LibraryResult) androidx.media3.session.c3.x(listenableFuture);
                if (libraryResult == null || libraryResult.resultCode != 0) {
                    session.w(info, str);
                    return;
                }
                return;
        }
    }

    /**
     * Sets b to 1. The field layout differs from the first constructor: the future goes in e, the
     * info in f, and the string in c.
     */
    public d0(androidx.media3.session.c3 session, ListenableFuture listenableFuture, MediaSession.b_2 info, String str) {
        this.b = 1;
        this.d = session;
        this.e = listenableFuture;
        this.f = info;
        this.c = str;
    }
}
