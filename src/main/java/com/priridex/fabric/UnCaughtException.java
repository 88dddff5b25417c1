/*
 * Crash handler that logs an "App"/"Crashed" analytics event through FirebaseAnalyticsManager,
 * then passes the thread and throwable to the default handler captured at construction, so the
 * usual crash handling still runs.
 */
package com.priridex.fabric;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

public class UnCaughtException implements Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UnCaughtException() {
        // Captured once, at construction; if no default handler was set then, the field is null
        // and the delegation below throws NullPointerException.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        FirebaseAnalyticsManager manager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(FabricApplication.getInstance()));
        manager.trackEvent("App", "Crashed", null);
        defaultHandler.uncaughtException(thread, throwable);
    }
}
