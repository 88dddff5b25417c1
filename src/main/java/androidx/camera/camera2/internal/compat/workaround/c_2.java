/*
 * Provides static helpers that join strings and append fixed sequences of segments to a
 * PathBuilder, plus a deferred handler whose callback does nothing.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.fragment.app.Fragment;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class c_2 implements Deferred.DeferredHandler {
    /**
     * StringBuilder.append(Object) uses the fragment's toString, or the text "null" when the
     * fragment is null.
     */
    public static String a(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String b(String first, String second) {
        return first + second;
    }

    /**
     * The relative vertical segment starts at the current point. For example, from (2,3) with dy=4
     * it ends at (2,7); the path then runs to (x,y) and closes the subpath.
     */
    public static void c(PathBuilder builder, float dy, float x, float y) {
        builder.verticalLineToRelative(dy);
        builder.lineTo(x, y);
        builder.close();
    }

    /**
     * Each relative segment starts where the previous one ended, so the order fixes the shape:
     * right by dx, vertically to absolute y, right by dx2, then down by dy.
     */
    public static void d(PathBuilder builder, float dx, float y, float dx2, float dy) {
        builder.horizontalLineToRelative(dx);
        builder.verticalLineTo(y);
        builder.horizontalLineToRelative(dx2);
        builder.verticalLineToRelative(dy);
    }

    public static void e(PathBuilder builder, float x, float y, float y2, float x2) {
        builder.lineTo(x, y);
        builder.verticalLineTo(y2);
        builder.horizontalLineTo(x2);
    }

    /**
     * Differs from e only at the start: moveTo begins a new subpath at (x,y), where e draws a line
     * to that point.
     */
    public static void f(PathBuilder builder, float x, float y, float y2, float x2) {
        builder.moveTo(x, y);
        builder.verticalLineTo(y2);
        builder.horizontalLineTo(x2);
    }

    /**
     * The provider is ignored, so resolving the deferred dependency has no effect here.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
    }
}
