/*
 * Pairs a target and a payload for one of two callbacks: a remote session command that sends the
 * payload's media items as a bundle list, or a future resolver that queues an image-processing
 * request. Each path casts b and c to different types, so an instance works only through the
 * interface that matches its constructor arguments.
 */
package androidx.camera.core.processing;

import android.os.RemoteException;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.BundleListRetriever;
import androidx.media3.common.util.BundleableUtil;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.g1;

import java.util.List;

public final class j_2 implements CallbackToFutureAdapter.Resolver, g1.c_2 {
    public final Object b;
    public final Object c;

    public j_2(Object target, Object payload) {
        this.b = target;
        this.c = payload;
    }

    @Override
    public final void a(IMediaSession service, int seq) throws RemoteException {
        g1 session = (g1) this.b;
        List mediaItems = (List) this.c;
        session.getClass();
        service.addMediaItems(session.c, seq, new BundleListRetriever(BundleableUtil.toBundleList(mediaItems)));
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        InternalImageProcessor processor = (InternalImageProcessor) this.b;
        ImageProcessor.Request request = (ImageProcessor.Request) this.c;
        processor.getClass();
        processor.a.execute(new k_2(processor, 0, completer, request));
        // The returned string only labels the future for debugging, and the request's hash code
        // tells concurrent requests apart.
        return "InternalImageProcessor#process " + request.hashCode();
    }
}
