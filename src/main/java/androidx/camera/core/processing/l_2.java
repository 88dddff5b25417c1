/*
 * Holds two objects for whichever of six callback interfaces invokes it. The six jobs are sending
 * a video surface to a remote session, telling browser listeners that search results changed,
 * compiling and binding a SQL statement before applying a function, storing a future's completer
 * on a SettableSurface, reporting a transformation error, and a task continuation that
 * re-dispatches an intent in one case. Each method casts b and c to its own types, so an instance
 * only works through the interface its constructor arguments were chosen for.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Size;
import android.view.Surface;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.IMediaSession;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.g1;
import androidx.media3.session.k_2$b;
import androidx.media3.transformer.TransformationException;
import androidx.media3.transformer.Transformer;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.ArrayList;

public final class l_2 implements CallbackToFutureAdapter.Resolver, Continuation, Consumer, g1.c_2, ListenerSet.Event, Function {
    public final Object b;
    public final Object c;

    public l_2(Object source, Object value) {
        this.b = source; this.c = value;
    }

    @Override
    public void a(IMediaSession service, int seq) throws RemoteException {
        g1 session = (g1) this.b;
        Surface surface = (Surface) this.c;
        service.setVideoSurface(session.c, seq, surface);
    }

    @Override
    public void accept(Object listener) {
        k_2$b callback = (k_2$b) this.b;
        String query = (String) this.c;
        ((MediaBrowser.Listener) listener).onSearchResultChanged(callback.this$0.p, query, 0, null);
    }

    @Override
    public Object apply(Object database) {
        androidx.room.m.b_2 callback = (androidx.room.m.b_2) this.b;
        Function function = (Function) this.c;
        SupportSQLiteProgram helper = ((SupportSQLiteDatabase) database).compileStatement(callback.b);
        // Statement parameters are 1-based, so the list element at position i binds to index i +
        // 1; for example, the third argument (i = 2) binds to placeholder 3.
        int i = 0;
        while (true) {
            ArrayList arrayList = callback.c;
            if (i < arrayList.size()) {
                int index = i + 1;
                Object arg = arrayList.get(i);
                if (arg == null) {
                    helper.bindNull(index);
                } else if (arg instanceof Long) {
                    helper.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Double) {
                    helper.bindDouble(index, ((Double) arg).doubleValue());
                } else if (arg instanceof String) {
                    helper.bindString(index, (String) arg);
                } else if (arg instanceof byte[]) {
                    helper.bindBlob(index, (byte[]) arg);
                }
                i = index;
            } else {
                // The function receives the statement only after the loop has gone through every
                // argument.
                return function.apply(helper);
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SettableSurface surface = (SettableSurface) this.b;
        Size size = (Size) this.c;
        // Keeping the completer on the surface lets the surface complete this future later, and
        // the returned string only labels it for debugging.
        surface.l = completer;
        return "SettableFuture size: " + size + " hashCode: " + surface.hashCode();
    }

    @Override
    public void invoke(Object listener) {
        Transformer.b_2 state = (Transformer.b_2) this.b;
        TransformationException exception = (TransformationException) this.c;
        ((Transformer.Listener) listener).onTransformationError(state.a, exception);
    }

    @Override
    public Object then(Task task) {
        Context context = (Context) this.b;
        Intent intent = (Intent) this.c;
        Object classInit = FcmBroadcastProcessor.c;
        // The task is returned unchanged unless the device runs Android O or later and the task's
        // result, read as an Integer, equals 402.
        if (!PlatformVersion.isAtLeastO() || ((Integer) task.getResult()).intValue() != 402) {
            return task;
        }
        // In that case the intent goes through FcmBroadcastProcessor.a, and its task is chained
        // with continueWith, using the two supplied objects as the executor and the continuation.
        return FcmBroadcastProcessor.a(context, intent)
                .continueWith(new androidx.media3.exoplayer.hls.offline.a_2(),
                        new androidx.compose.ui.graphics.colorspace.a_2(5));
    }
}
