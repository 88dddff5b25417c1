/*
 * Bridges ImageReader's image-available callback to a CameraX listener. Under the owner's lock it
 * checks the owner's closed flag. If the owner is not closed, it posts a task that carries the
 * owner and listener to the captured executor.
 */
package androidx.camera.core;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

public final /* synthetic */ class b_2 implements ImageReader.OnImageAvailableListener {
    public final /* synthetic */ d_2 a;
    public final /* synthetic */ Executor b;
    public final /* synthetic */ ImageReaderProxy.OnImageAvailableListener c;

    public /* synthetic */ b_2(d_2 owner, Executor executor, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.a = owner;
        this.b = executor;
        this.c = onImageAvailableListener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        d_2 owner = this.a;
        Executor executor = this.b;
        ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = this.c;
        // Reading c under lock b means a concurrent change to c made under the same lock cannot
        // interleave with this check and post.
        synchronized (owner.b) {
            if (!owner.c) {
                // The listener is not called on ImageReader's thread. Instead, a c_2 task built
                // with 0, the owner and the listener is posted to the executor.
                executor.execute(new c_2(0, owner, onImageAvailableListener));
            }
        }
    }
}
