// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A copy that runs in the background; its listeners are called on the main thread, also when
 * added after it finished.
 */
public abstract class StorageTask<SnapshotT> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super SnapshotT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private final List<OnProgressListener<? super SnapshotT>> progressListeners = new ArrayList<>();
    private boolean complete;
    private SnapshotT result;
    private Exception exception;

    /** Does the copy, reporting progress; returns the final snapshot. */
    abstract SnapshotT run() throws Exception;

    /** A snapshot for bytes copied so far. */
    abstract SnapshotT snapshot(long bytesTransferred, long totalByteCount);

    /**
     * The copy starts at once and cannot be paused, resumed or cancelled, unlike Firebase's
     * StorageTask, which offers pause, resume and cancel.
     */
    StorageTask<SnapshotT> start() {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                SnapshotT snapshot = null;
                Exception failure = null;
                try {
                    snapshot = StorageTask.this.run();
                } catch (Exception e) {
                    failure = e;
                }
                finish(snapshot, failure);
            }
        });
        return this;
    }

    void copy(InputStream in, OutputStream out, long total) throws IOException {
        try {
            byte[] buffer = new byte[64 * 1024];
            long copied = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                copied += read;
                progress(snapshot(copied, total));
            }
        } finally {
            in.close();
            out.close();
        }
    }

    private void progress(final SnapshotT snapshot) {
        final List<OnProgressListener<? super SnapshotT>> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(progressListeners);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (OnProgressListener<? super SnapshotT> listener : listeners) {
                    if (stillListening(listener)) {
                        listener.onProgress(snapshot);
                    }
                }
            }
        });
    }

    private synchronized boolean stillListening(Object listener) {
        return progressListeners.contains(listener) || successListeners.contains(listener)
                || failureListeners.contains(listener);
    }

    private void finish(SnapshotT snapshot, Exception failure) {
        synchronized (this) {
            complete = true;
            result = snapshot;
            exception = failure;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver(new ArrayList<>(successListeners), new ArrayList<>(failureListeners));
            }
        });
    }

    private void deliver(List<OnSuccessListener<? super SnapshotT>> onSuccess, List<OnFailureListener> onFailure) {
        if (exception == null) {
            for (OnSuccessListener<? super SnapshotT> listener : onSuccess) {
                if (stillListening(listener)) {
                    listener.onSuccess(result);
                }
            }
        } else {
            for (OnFailureListener listener : onFailure) {
                if (stillListening(listener)) {
                    listener.onFailure(exception);
                }
            }
        }
    }

    private void deliverLate(final OnSuccessListener<? super SnapshotT> onSuccess, final OnFailureListener onFailure) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<OnSuccessListener<? super SnapshotT>> successes = new ArrayList<>();
                List<OnFailureListener> failures = new ArrayList<>();
                if (onSuccess != null) {
                    successes.add(onSuccess);
                }
                if (onFailure != null) {
                    failures.add(onFailure);
                }
                deliver(successes, failures);
            }
        });
    }

    public StorageTask<SnapshotT> addOnSuccessListener(OnSuccessListener<? super SnapshotT> listener) {
        boolean late;
        synchronized (this) {
            successListeners.add(listener);
            late = complete;
        }
        if (late) {
            deliverLate(listener, null);
        }
        return this;
    }

    public StorageTask<SnapshotT> addOnFailureListener(OnFailureListener listener) {
        boolean late;
        synchronized (this) {
            failureListeners.add(listener);
            late = complete;
        }
        if (late) {
            deliverLate(null, listener);
        }
        return this;
    }

    public synchronized StorageTask<SnapshotT> addOnProgressListener(OnProgressListener<? super SnapshotT> listener) {
        progressListeners.add(listener);
        return this;
    }

    public synchronized StorageTask<SnapshotT> removeOnSuccessListener(OnSuccessListener<? super SnapshotT> listener) {
        successListeners.remove(listener);
        return this;
    }

    public synchronized StorageTask<SnapshotT> removeOnFailureListener(OnFailureListener listener) {
        failureListeners.remove(listener);
        return this;
    }

    public synchronized StorageTask<SnapshotT> removeOnProgressListener(OnProgressListener<? super SnapshotT> listener) {
        progressListeners.remove(listener);
        return this;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Gives null before completion and after a failure, whereas a Tasks API task, Firebase's
     * StorageTask included, throws IllegalStateException before completion and
     * RuntimeExecutionException after a failure.
     */
    public synchronized SnapshotT getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
