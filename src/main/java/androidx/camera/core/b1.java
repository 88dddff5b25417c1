/*
 * Holds one of two deferred tasks together with four captured arguments and picks which one to run
 * from an integer selector. Selector 0 reports an image-save error to the saver's callback. Any
 * other selector runs a consumer on a future and settles a result future.
 */
package androidx.camera.core;

import androidx.media3.common.util.Consumer;
import androidx.media3.session.o3;
import androidx.media3.session.p5;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final /* synthetic */ class b1 implements Runnable {
    /**
     * 0 selects the save-error report; every other value selects the consumer branch.
     */
    public final /* synthetic */ int b;
    public final /* synthetic */ Object c;
    public final /* synthetic */ Object d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;

    public /* synthetic */ b1(int classId, Object first, Object second, Object third, Object fourth) {
        this.b = classId;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.b;
        Object fourth = this.f;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        // The class id selects which task this runnable performs.
        switch (classId) {
            case 0:
                ((ImageSaver) first).g.onError((ImageSaver.SaveError) second, (String) third, (Throwable) fourth);
                return;
            default:
                o3 target = (o3) first;
                SettableFuture resultFuture = (SettableFuture) second;
                Consumer consumer = (Consumer) third;
                ListenableFuture inputFuture = (ListenableFuture) fourth;
                int unused = p5.i;
                // When target.j() is true, the consumer is skipped and the result future is set to
                // null anyway.
                if (!target.j()) {
                    try {
                        // Any Throwable from the consumer goes into the result future instead of
                        // escaping the runnable. A normal return sets the result to null.
                        consumer.accept(inputFuture);
                        resultFuture.set(null);
                        return;
                    } catch (Throwable throwable) {
                        resultFuture.setException(throwable);
                        return;
                    }
                } else {
                    resultFuture.set(null);
                    return;
                }
        }
    }
}
