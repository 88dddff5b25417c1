// Stand-in for androidx.camera.camera2.internal.q3, a helper the app's shrinker placed in that
// package and which no served camera2 artifact holds: the tree's list adapters call it to inflate an
// item layout for a parent.
package androidx.camera.camera2.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class q3 {
    private q3() {
    }

    /** Inflates layout with the parent's context into root (attached when attach is true). */
    public static View a(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
