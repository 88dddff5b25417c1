/*
 * Runs one image-analysis pass on the executor. It checks that the owner is still attached, then
 * builds new image info that combines the input image's tag and timestamp with a chosen rotation
 * and the given matrix. It wraps the output image with that info and an optional crop, calls the
 * analyzer, and then completes the future.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

public final /* synthetic */ class b0 implements Runnable {
    public final /* synthetic */ c0 b;
    public final /* synthetic */ ImageProxy c;
    public final /* synthetic */ Matrix d;
    public final /* synthetic */ ImageProxy e;
    public final /* synthetic */ Rect f;
    public final /* synthetic */ ImageAnalysis.Analyzer g;
    public final /* synthetic */ CallbackToFutureAdapter.Completer h;

    public /* synthetic */ b0(c0 owner, ImageProxy image, Matrix matrix, ImageProxy outputImage, Rect rect, ImageAnalysis.Analyzer analyzer, CallbackToFutureAdapter.Completer completer) {
        this.b = owner;
        this.c = image;
        this.d = matrix;
        this.e = outputImage;
        this.f = rect;
        this.g = analyzer;
        this.h = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean useRotation;
        c0 owner = this.b;
        ImageProxy image = this.c;
        Matrix matrix = this.d;
        ImageProxy outputImage = this.e;
        Rect rect = this.f;
        ImageAnalysis.Analyzer analyzer = this.g;
        CallbackToFutureAdapter.Completer completer = this.h;
        // When owner.t is false, the future fails with OperationCanceledException and the analyzer
        // is never called.
        if (!owner.t) {
            completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
            return;
        }
        // Tag and timestamp come from the input image, while the pixels passed on belong to
        // outputImage.
        TagBundle tagBundle = image.getImageInfo().getTagBundle();
        long timestamp = image.getImageInfo().getTimestamp();
        // When owner.f is set, rotation 0 is reported; otherwise owner.c is used. For example,
        // with f false and c 90, the info reports 90.
        if (owner.f) {
            useRotation = false;
        } else {
            useRotation = true;
        }
        ImageInfo imageInfo = ImmutableImageInfo.create(tagBundle, timestamp, useRotation ? owner.c : 0, matrix);
        SettableImageProxy settableImageProxy = new SettableImageProxy(outputImage, null, imageInfo);
        // An empty rect leaves outputImage's own crop unchanged.
        if (!rect.isEmpty()) {
            settableImageProxy.setCropRect(rect);
        }
        analyzer.analyze(settableImageProxy);
        // The future completes only after analyze returns. If analyze throws, this line is skipped
        // and the future is not completed here.
        completer.set(null);
    }
}
