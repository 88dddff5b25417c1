/*
 * Runs single operations against a DAO that subclasses supply through getDao. runIfCaching needs
 * caching on, online mode and an open database; runForced needs only the open database. Both end
 * in runSafely, which turns any failure into the caller's default and switches local caching off.
 */
package com.sendbird.android;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.sendbird.android.log.Logger;
import com.sendbird.android.utils.NamedExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public abstract class BaseDataSource<Dao> {
    /**
     * When any of the three checks fails, defaultValue comes back without touching the DAO, so the
     * default should read as nothing cached.
     */
    public final <R> R runIfCaching(@NonNull DaoFunction<Dao, R> fn, R defaultValue) {
        Logger.d("BaseDataSource::addDbJob(). useCaching: %s, currentUser: %s, db opened: %s", SendBird.isUsingLocalCaching(), SendBird.getCurrentUser(), DatabaseManager.Holder.INSTANCE.isOpened);

        if (SendBird.isUsingLocalCaching() && !SendBird.isOfflineMode()
                && DatabaseManager.Holder.INSTANCE.isOpened) {
            return runSafely(fn, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * With waitsCompletion false, fn runs on the calling thread; with true, it is submitted to
     * executor and the caller blocks on get until it finishes.
     */
    public final <R> R runForced(@NonNull final DaoFunction<Dao, R> fn, final R defaultValue, boolean waitsCompletion) {
        Logger.d("BaseDataSource::addDbJobForced(). db opened: %s", DatabaseManager.Holder.INSTANCE.isOpened);
        if (!DatabaseManager.Holder.INSTANCE.isOpened) return defaultValue;

        if(waitsCompletion) {
            try {
                return executor.submit(new Callable<R>() {
                    @Override
                    public final R call() {
                        return runSafely(fn, defaultValue);
                    }
                }).get();
            } catch (InterruptedException e) {
                // The queued job stays queued and runs later, so it is not run again here.
                Logger.d(e);
                Thread.currentThread().interrupt();
                return defaultValue;
            } catch (Throwable e) {
                // runSafely does not throw, so an error here comes from the executor,
                // for example a rejected task.
                Logger.d(e);
            }
        }
        // Reached when waitsCompletion is false, or when the executor path threw something other
        // than an interruption; fn then runs on the calling thread.
        return runSafely(fn, defaultValue);
    }

    public final <R> R runSafely(@NonNull DaoFunction<Dao, R> fn, R defaultValue) {
        R result;
        try {
            result = fn.apply(getDao());
        } catch (Throwable t) {
            synchronized (this) {
                Logger.w("++ Changing to useLocalCache=false mode from exception:\n%s", Log.getStackTraceString(t));

                // compareAndSet lets only the first failure that finds caching on clear the cached
                // data; later failures only log and return the default. With no context, caching
                // still goes off but nothing is cleared.
                if (SendBird.localCacheEnabled.compareAndSet(true, false)) {
                    // only clear cache if SendBird caching is working
                    Logger.d("clearing cached data");

                    Context context = SendBird.getSettings().context;
                    if (context != null) {
                        SendBird.clearCachedData(context, new ClearCachedDataCallback());
                    }
                }
            }
            result = defaultValue;
        }
        return result;
    }

    /**
     * Called again on every runSafely call, inside its try, so an exception thrown here is handled
     * like one thrown by fn.
     */
    public abstract Dao getDao();

    /**
     * Each data source instance creates its own executor when it is constructed.
     */
    public final ExecutorService executor = NamedExecutors.INSTANCE.newSingleThreadExecutor("bds-db");

    public interface DaoFunction<Dao, R> {
        R apply(Dao dao);
    }
}
