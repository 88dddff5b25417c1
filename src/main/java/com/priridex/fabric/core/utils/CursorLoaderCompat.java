/*
 * Runs a ContentResolver query on a worker thread and hands the Cursor to the loader's listener on
 * the UI thread, keeping the latest result in the cursor field. The loader framework drives the
 * order: onStartLoading forces a load, loadInBackground queries, deliverResult swaps in the new
 * cursor and closes the old one, and onReset cancels and closes what is held. Cancellation reaches
 * the running query through a CancellationSignal guarded by a lock on this object.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContentResolverCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.os.OperationCanceledException;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;

@Deprecated
public class CursorLoaderCompat extends AsyncTaskLoader<Cursor> {

    /**
     * Registered on each loaded cursor; on a data change it marks the content changed and forces a
     * reload.
     */
    public final Loader<Cursor>.ForceLoadContentObserver forceLoadContentObserver =
            new Loader.ForceLoadContentObserver();
    public Uri uri;
    public String[] projection;
    public String selection;
    public String[] selectionArgs;
    public String sortOrder;
    public Cursor cursor;
    public CancellationSignal cancellationSignal;

    /**
     * Leaves the query fields null; loadInBackground reads them as they stand.
     */
    public CursorLoaderCompat(@NonNull Context context) {
        super(context);
    }

    /* Runs on the UI thread */
    @Override
    public void deliverResult(Cursor cursor) {
        if (isReset()) {
            // An async query came in while the loader is stopped
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        Cursor oldCursor = this.cursor;
        this.cursor = cursor;

        if (isStarted()) {
            super.deliverResult(cursor);
        }

        // The old cursor is closed only after the new one is delivered, so the listener has
        // switched first; the identity check keeps a re-delivered cursor open.
        if (oldCursor != null && oldCursor != cursor && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    /**
     * Creates a loader that runs the given query.
     */
    public CursorLoaderCompat(@NonNull Context context, @NonNull Uri uri, @Nullable String[] projection,
                        @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrder) {
        super(context);
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    /* Runs on a worker thread */
    @Override
    public Cursor loadInBackground() {
        // Checking cancellation and creating the signal under the same lock as
        // cancelLoadInBackground means a cancel either stops the load here or reaches the signal.
        synchronized (this) {
            if (isLoadInBackgroundCanceled()) {
                throw new OperationCanceledException();
            }
            cancellationSignal = new CancellationSignal();
        }
        try {
            final Cursor cursor =
                    ContentResolverCompat.query(getContext().getContentResolver(), uri, projection, selection,
                            selectionArgs, sortOrder, cancellationSignal);
            if (cursor != null) {
                try {
                    // Ensure the cursor window is filled.
                    cursor.getCount();
                    cursor.registerContentObserver(forceLoadContentObserver);
                } catch (RuntimeException ex) {
                    // Nobody else holds the cursor yet, so it is closed before the error is
                    // rethrown.
                    cursor.close();
                    throw ex;
                }
            }
            return cursor;
        } finally {
            // Clearing the signal under the lock keeps a late cancel away from a query that has
            // already finished.
            synchronized (this) {
                cancellationSignal = null;
            }
        }
    }

    @Override
    public void cancelLoadInBackground() {
        synchronized (this) {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
            }
        }
    }

    /* Runs on the UI thread */
    @Override
    public void onCanceled(Cursor cursor) {
        // A cursor from a canceled load is never delivered, so it is closed here.
        CursorUtils.closeCursor(cursor);
    }

    @Override
    protected void onStartLoading() {
        // Reloads when data changed while stopped or when nothing has been loaded yet.
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        cancelLoad();
        CursorUtils.closeCursor(cursor);
        // Nulling the field makes the next onStartLoading load again.
        cursor = null;
    }
}
