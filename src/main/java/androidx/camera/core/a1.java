/*
 * Acts as a close listener: when the proxy it watches closes, it also closes the second captured
 * image, but only when the first captured image is non-null.
 */
package androidx.camera.core;

public final /* synthetic */ class a1 implements ForwardingImageProxy.OnImageCloseListener {
    public final /* synthetic */ ImageProxy a;
    public final /* synthetic */ ImageProxy b;

    public /* synthetic */ a1(ImageProxy first, ImageProxy second) {
        this.a = first;
        this.b = second;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ImageProxy proxy) {
        int unused = ImageProcessingUtil.a;
        // The closed proxy passed in is ignored. The first image only decides whether the second
        // one gets closed.
        if (this.a != null) {
            ImageProxy image = this.b;
            if (image != null) {
                image.close();
            }
        }
    }
}
