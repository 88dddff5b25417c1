/*
 * Bridges image analysis into a future. When CallbackToFutureAdapter builds the future,
 * attachCompleter posts a b0 task to the captured executor. That task carries the owner, both
 * images, the matrix, the crop rect, the analyzer and the completer. The future therefore
 * completes only when that task finishes, not when attachCompleter returns.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final /* synthetic */ class a0 implements CallbackToFutureAdapter.Resolver {
    public final /* synthetic */ c0 b;
    public final /* synthetic */ Executor c;
    public final /* synthetic */ ImageProxy d;
    public final /* synthetic */ Matrix e;
    public final /* synthetic */ ImageProxy f;
    public final /* synthetic */ Rect g;
    public final /* synthetic */ ImageAnalysis.Analyzer h;

    public /* synthetic */ a0(c0 owner, Executor executor, ImageProxy image, Matrix matrix, ImageProxy outputImage, Rect rect, ImageAnalysis.Analyzer analyzer) {
        this.b = owner;
        this.c = executor;
        this.d = image;
        this.e = matrix;
        this.f = outputImage;
        this.g = rect;
        this.h = analyzer;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ImageProxy image = this.d;
        Matrix matrix = this.e;
        ImageProxy outputImage = this.f;
        Rect rect = this.g;
        ImageAnalysis.Analyzer analyzer = this.h;
        c0 owner = this.b;
        // getClass throws NullPointerException when owner is null, so the failure occurs here
        // before anything is scheduled.
        owner.getClass();
        // Passing the completer into the task is what lets the task complete the future from the
        // executor's thread.
        this.c.execute(new b0(owner, image, matrix, outputImage, rect, analyzer, completer));
        // CallbackToFutureAdapter uses the returned object only as a descriptive label for the
        // future.
        return "analyzeImage";
    }
}
