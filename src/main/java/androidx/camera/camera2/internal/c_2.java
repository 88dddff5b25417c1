/*
 * Holds stateless helpers. The instance implements several single-method interfaces with unrelated
 * jobs: a non-empty cursor check, an already-resolved Task, a bundle decoder, a cache key that
 * falls back to the URI, a decelerate easing, and a color response function. The static helpers
 * extend PathBuilder paths, fail a completer, and assemble strings.
 */
package androidx.camera.camera2.internal;

import android.database.Cursor;
import android.os.Bundle;

import androidx.camera.core.CameraControl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.media3.common.Bundleable;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.session.LibraryResult;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.priridex.fabric.misc.Utils;

public final class c_2 implements DoubleFunction, Interpolator, CacheKeyFactory, Bundleable.Creator, SQLiteEventStore.a_2, SuccessContinuation {
    /**
     * Closes two nodes and six replaceable groups in a fixed order. That order must mirror how
     * they were opened, or the composer's group stack no longer matches. It returns
     * isTraceInProgress, read after all the groups are closed.
     */
    public static boolean f(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.a_2
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = SQLiteEventStore.g;
        return Boolean.valueOf(cursor.getCount() > 0);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        return Tasks.forResult(null);
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return LibraryResult.e(bundle, 2);
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public final String buildCacheKey(DataSpec dataSpec) {
        String key = dataSpec.key;
        // An explicit key wins. When the key is null, the URI string is used instead, so two specs
        // with the same URI and no key share one cache entry.
        return key == null ? dataSpec.uri.toString() : key;
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Looks up the decelerate easing on every call and narrows its double result to float.
        return (float) Easing.getInterpolator("decelerate").get(f);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
        return ColorSpaceKt.absRcpResponse(d, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
    }

    /**
     * dy, dx and dy2 are relative moves, but y is an absolute y; the subpath is closed afterwards.
     */
    public static void h(PathBuilder pathBuilder, float dy, float dx, float dy2, float y) {
        // For example, h(p, 2, 1, 1, 5) starting from (0, 0) visits (0, 2), then (1, 3), then (1,
        // 5), and then closes the subpath.
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
    }

    /**
     * Unlike h and b, this leaves the subpath open for further commands. For example, g(p, 1, 1,
     * 2, 3) from (0, 0) reaches (1, 1), then (3, 1), then (3, 4).
     */
    public static void g(PathBuilder pathBuilder, float dx, float dy, float dx2, float dy2) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * For example, b(p, -2, 1) from (3, 4) goes to (3, 2), then (4, 2), and close then returns to
     * the subpath's start.
     */
    public static void b(PathBuilder pathBuilder, float dy, float dx) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
    }

    /**
     * Closes the current subpath before moveTo, so the line from (x, y) to (x2, y2) begins a new
     * one.
     */
    public static void c(PathBuilder pathBuilder, float x, float y, float x2, float y2) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineTo(x2, y2);
    }

    /**
     * Fails the completer with OperationCanceledException carrying the given message.
     */
    public static void d(String message, CallbackToFutureAdapter.Completer completer) {
        completer.setException(new CameraControl.OperationCanceledException(message));
    }

    /**
     * Only value passes through Utils.encode; suffix is appended unchanged.
     */
    public static void e(String value, StringBuilder sb, String suffix) {
        sb.append(Utils.encode(value));
        sb.append(suffix);
    }

    /**
     * capacity is only the builder's initial capacity, not a length limit. For example, a(16, "w",
     * 3, "x") returns "w3x".
     */
    public static String a(int capacity, String prefix, int number, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(number).append(suffix).toString();
    }
}
