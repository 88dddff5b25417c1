/*
 * Ends an upload stream once the download URL lookup finishes: on success it emits the URL string
 * and completes, otherwise it logs and errors with the task's exception as the cause.
 */
package com.priridex.fabric.consult.connect.library.rx;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.priridex.fabric.core.utils.LogUtils;

public final class DownloadUrlCompleteListener implements OnCompleteListener<Uri> {
    public final StorageUploadEvents.StorageUploadListener uploadListener;

    public DownloadUrlCompleteListener(StorageUploadEvents.StorageUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    @Override
    public final void onComplete(@NonNull Task<Uri> task) {
        if (task.isSuccessful()) {
            Uri downloadUri = task.getResult();
            // The emitter belongs to the upload listener that started the lookup, so the URL is
            // emitted on the subscriber's upload stream.
            this.uploadListener.emitter.onNext(downloadUri.toString());
            this.uploadListener.emitter.onComplete();
        } else {
            // The logged exception carries only the message; the cause is attached only to the one
            // sent to the subscriber.
            LogUtils.logException(new Exception("Failed to get download uri"));
            this.uploadListener.emitter.onError(new Exception("Failed to get download uri", task.getException()));
        }
    }
}
