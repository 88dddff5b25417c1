/*
 * Presents an android.media.Image as an ImageProxy. Size, format, crop and close calls are
 * forwarded to the image. Each plane is wrapped once in the constructor, and a fixed ImageInfo is
 * built at the same time.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.TagBundle;

import java.nio.ByteBuffer;

@RequiresApi(21)
public final class a_2 implements ImageProxy {
    public final Image b;
    /**
     * Wrappers are created once, in the same order as the image's planes.
     */
    public final a_3[] c;
    public final ImageInfo d;

    /**
     * Forwards stride and buffer queries straight to the wrapped plane on every call.
     */
    public static final class a_3 implements ImageProxy.PlaneProxy {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }

        @Override // androidx.camera.core.ImageProxy.PlaneProxy
        @NonNull
        public final ByteBuffer getBuffer() {
            return this.a.getBuffer();
        }

        @Override // androidx.camera.core.ImageProxy.PlaneProxy
        public final int getPixelStride() {
            return this.a.getPixelStride();
        }

        @Override // androidx.camera.core.ImageProxy.PlaneProxy
        public final int getRowStride() {
            return this.a.getRowStride();
        }
    }

    public a_2(@NonNull Image image) {
        this.b = image;
        Image.Plane[] planes = image.getPlanes();
        // A null plane array becomes an empty array, so getPlanes on this proxy never returns
        // null.
        if (planes != null) {
            this.c = new a_3[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.c[i] = new a_3(planes[i]);
            }
        } else {
            this.c = new a_3[0];
        }
        // Built once with TagBundle.b, the timestamp read at construction, rotation 0 and an
        // identity matrix. Later changes to the image do not update this info.
        this.d = ImmutableImageInfo.create(TagBundle.b, image.getTimestamp(), 0, new Matrix());
    }

    @Override // androidx.camera.core.ImageProxy, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Closing the proxy closes the underlying image, so the planes and their buffers should
        // not be used afterward.
        this.b.close();
    }

    @Override // androidx.camera.core.ImageProxy
    @NonNull
    public final Rect getCropRect() {
        return this.b.getCropRect();
    }

    @Override // androidx.camera.core.ImageProxy
    public final int getFormat() {
        return this.b.getFormat();
    }

    @Override // androidx.camera.core.ImageProxy
    public final int getHeight() {
        return this.b.getHeight();
    }

    @Override // androidx.camera.core.ImageProxy
    @ExperimentalGetImage
    public final Image getImage() {
        // Returns the wrapped image object itself.
        return this.b;
    }

    @Override // androidx.camera.core.ImageProxy
    @NonNull
    public final ImageInfo getImageInfo() {
        return this.d;
    }

    @Override // androidx.camera.core.ImageProxy
    @NonNull
    public final ImageProxy.PlaneProxy[] getPlanes() {
        // Returns the internal array itself, so writing into it changes the planes this proxy
        // reports.
        return this.c;
    }

    @Override // androidx.camera.core.ImageProxy
    public final int getWidth() {
        return this.b.getWidth();
    }

    @Override // androidx.camera.core.ImageProxy
    public final void setCropRect(@Nullable Rect rect) {
        // The rect goes to the image, so getCropRect reflects it on the next call.
        this.b.setCropRect(rect);
    }
}
