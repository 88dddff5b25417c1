/*
 * Groups helpers in the d_2 companion that each run a fixed sequence of calls on objects passed
 * in. They cover a composition updater step, a four-part string join, four SQL statements run in
 * order, and four short path segment sequences. Because of @JvmStatic, Java can call each one as a
 * static method on d_2.
 */
package androidx.compose.material.icons.filled

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

/**
 * Shared helpers for composition updates, string building, SQL statements and vector paths.
 */
class d_2 {
    companion object {
        /**
         * Sets configuration through Updater.set, which runs block only when the value differs
         * from the remembered one or during insertion. It then enables reusing, checks
         * checkedComposer against null with parameterName and returns an updater wrapping
         * updaterComposer. The check runs last, so the first two steps have already taken effect
         * if it throws.
         */
        @JvmStatic
        fun a(
            composer: Composer,
            configuration: ViewConfiguration,
            block: Function2<Any?, ViewConfiguration, Unit>,
            checkedComposer: Composer?,
            parameterName: String?,
            updaterComposer: Composer
        ): SkippableUpdater<Any?> {
            Updater<Any?>(composer).set(configuration, block)
            composer.enableReusing()
            Intrinsics.checkNotNullParameter(checkedComposer, parameterName)
            return SkippableUpdater(updaterComposer)
        }

        /**
         * Appends the four strings in order to a builder presized to capacity, which is only a
         * starting size. A null string appends the text null, so b(8, "a", null, "c", "d") gives
         * anullcd.
         */
        @JvmStatic
        fun b(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
        }

        /**
         * Runs the statements one after another. If one throws, the later ones do not run, and the
         * earlier ones stay applied unless the caller wraps the call in a transaction.
         */
        @JvmStatic
        fun c(database: SQLiteDatabase, firstSql: String?, secondSql: String?, thirdSql: String?, fourthSql: String?) {
            database.execSQL(firstSql)
            database.execSQL(secondSql)
            database.execSQL(thirdSql)
            database.execSQL(fourthSql)
        }

        /**
         * Relative steps with no close: starting at (0,0), d(b, 1f, 2f, 3f) visits (1,0), (1,2)
         * and (4,2), leaving the subpath open.
         */
        @JvmStatic
        fun d(builder: PathBuilder, dx: Float, dy: Float, dx2: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineToRelative(dy)
            builder.horizontalLineToRelative(dx2)
        }

        /**
         * Two relative lines, then close draws a straight line back to the start of the current
         * subpath.
         */
        @JvmStatic
        fun e(builder: PathBuilder, dx: Float, dy: Float, dx2: Float, dy2: Float) {
            builder.lineToRelative(dx, dy)
            builder.lineToRelative(dx2, dy2)
            builder.close()
        }

        @JvmStatic
        fun f(builder: PathBuilder, dx: Float, x: Float, y: Float) {
            builder.horizontalLineToRelative(dx)
            builder.lineTo(x, y)
            builder.close()
        }

        /**
         * Mixes one relative step with absolute ones: from (2,2), g(b, 3f, 6f, 1f, 4f) goes to
         * (5,2), (5,6), (1,6) and (1,4), then closes.
         */
        @JvmStatic
        fun g(builder: PathBuilder, dx: Float, y: Float, x: Float, y2: Float) {
            builder.horizontalLineToRelative(dx)
            builder.verticalLineTo(y)
            builder.horizontalLineTo(x)
            builder.verticalLineTo(y2)
            builder.close()
        }
    }
}
