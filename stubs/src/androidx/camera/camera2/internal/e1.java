// Stand-in for androidx.camera.camera2.internal.e1, a helper the app's shrinker placed in that
// package and which no served camera2 artifact holds: the tree's Room migrations and database
// callbacks call it to run several SQL statements in order.
package androidx.camera.camera2.internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class e1 {
    private e1() {
    }

    /** Runs each statement on the database, in the order given. */
    public static void d(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
