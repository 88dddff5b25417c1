package com.priridex.fabric.core.utils;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An AsyncQueryHandler that can also bulk-insert off the main thread, and that reports every
 * finished insert, update and delete through {@link #onQueryComplete(int)} with its token.
 */
public class CustomAsyncQueryHandler extends AsyncQueryHandler {

    private static final ExecutorService BULK_WRITER = Executors.newSingleThreadExecutor();

    private final ContentResolver resolver;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CustomAsyncQueryHandler(ContentResolver cr) {
        super(cr);
        resolver = cr;
    }

    /** Inserts all rows on a worker thread; {@link #onBulkInsertComplete(int)} then runs on the main thread. */
    public void startBulkInsert(int token, Object cookie, Uri uri, ContentValues[] values) {
        BULK_WRITER.execute(() -> {
            int count = resolver.bulkInsert(uri, values);
            mainHandler.post(() -> onBulkInsertComplete(count));
        });
    }

    /** The number of rows a bulk insert stored. */
    public void onBulkInsertComplete(int count) {
    }

    /** An insert, update or delete started with this token has finished. */
    public void onQueryComplete(int marker) {
    }

    @Override
    protected void onInsertComplete(int token, Object cookie, Uri uri) {
        onQueryComplete(token);
    }

    @Override
    protected void onUpdateComplete(int token, Object cookie, int result) {
        onQueryComplete(token);
    }

    @Override
    protected void onDeleteComplete(int token, Object cookie, int result) {
        onQueryComplete(token);
    }
}
