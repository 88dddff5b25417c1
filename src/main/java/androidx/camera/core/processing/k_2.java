/*
 * Runnable that picks one of four unrelated jobs by the taskType fixed at construction: running an
 * image processor and completing its future, reporting a Room query's SQL and bound arguments to
 * database.c's onQuery, forwarding a context and intent to AFa1aSDK.a, or calling DuiInterface.g.
 * The owner, arg1 and arg2 fields are cast separately in each case, so the caller must pass
 * objects whose types match the chosen case.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.w;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.appsflyer.internal.AFa1aSDK;

import in.dortarix.hypersdk.core.DuiInterface;
import in.dortarix.hypersdk.safe.DortarixWebView;

import java.util.ArrayList;

public final class k_2 implements Runnable {
    public final int b;

    public final Object c;

    public final Object d;

    public final Object e;

    public k_2(Object owner, int taskType, Object arg1, Object arg2) {
        this.b = taskType;
        this.c = owner;
        this.d = arg1;
        this.e = arg2;
    }

    @Override
    public final void run() {
        int taskType = this.b;
        Object arg2 = this.e;
        Object arg1 = this.d;
        Object owner = this.c;
        switch (taskType) {
            case 0:
                ImageProcessor.Request request = (ImageProcessor.Request) arg2;
                InternalImageProcessor ip = (InternalImageProcessor) owner;
                CallbackToFutureAdapter.Completer completer =  (CallbackToFutureAdapter.Completer) arg1;
                ip.getClass();
                // An exception from process goes to setException, so the future created in j_2
                // completes either way, with a result or with the failure.
                try {
                    completer.set(ip.b.process(request));
                    return;
                } catch (Exception e) {
                    completer.setException(e);
                    return;
                }
            case 1:
                androidx.room.t database = (androidx.room.t) owner;
                SupportSQLiteQuery query = (SupportSQLiteQuery) arg1;
                w program = (w) arg2;
                database.getClass();
                String sql = query.getSql();
                ArrayList bindArgs = program.b;
                database.c.onQuery(sql, bindArgs);
                return;
            case 2:
                AFa1aSDK.a((AFa1aSDK) owner, (Context) arg1, (Intent) arg2);
                return;
            // Every taskType other than 0, 1 or 2 lands here, so an unexpected value runs this
            // branch instead of failing.
            default:
                DuiInterface.g((String) owner, (DortarixWebView) arg1, (String) arg2);
                return;
        }
    }
}
