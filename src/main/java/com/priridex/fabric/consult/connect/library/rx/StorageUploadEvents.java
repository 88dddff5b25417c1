/*
 * Bridges a storage upload task to an Observable of one string. The listener is registered for
 * success and failure. On success, mode 7 emits the uploaded file's storage path at once. Any
 * other mode starts a download URL lookup, and DownloadUrlCompleteListener later emits the URL and
 * completes the stream. Disposal removes the success and failure registrations.
 */
package com.priridex.fabric.consult.connect.library.rx;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;

public final class StorageUploadEvents<T> implements ObservableOnSubscribe<T> {

  public final UploadTask task;
  public final int uploadMode;

  public StorageUploadEvents(UploadTask task, int uploadMode) {
    this.task = task;
    this.uploadMode = uploadMode;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {

    // The mode is copied into the listener so onSuccess can choose the result without reaching
    // back to this object.
    final StorageUploadListener<T> listener = new StorageUploadListener<>(emitter, uploadMode);
    task
            .addOnSuccessListener(listener)
            .addOnFailureListener(listener);

    // Detaches only the upload task callbacks; a download URL lookup that has already started is
    // not covered.
    emitter.setDisposable(Disposables.fromAction(new StorageUploadListenerDisposer(this, listener)));
  }

  public static final class StorageUploadListener<T>
          implements OnSuccessListener<UploadTask.TaskSnapshot>, OnFailureListener {

    public final ObservableEmitter<T> emitter;
    public final int uploadMode;

    public StorageUploadListener(ObservableEmitter<T> emitter, int uploadMode) {
      this.emitter = emitter;
      this.uploadMode = uploadMode;
    }

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot uploadTaskSnapshot) {
      if (!emitter.isDisposed()) {
        try {
          // Mode 7 emits the storage path; other modes resolve the download url
          if (uploadMode == 7) {
            // Unchecked cast; it relies on T being String, which is how
            // FirebaseObservableListeners builds this class.
            emitter.onNext((T) (String) uploadTaskSnapshot.getStorage().getPath());
            emitter.onComplete();
          } else {
            // Emission is deferred: the stream stays open until the URL task completes in
            // DownloadUrlCompleteListener.
            uploadTaskSnapshot.getStorage().getDownloadUrl()
                    .addOnCompleteListener(new DownloadUrlCompleteListener(this));
          }
        } catch (Exception e) {
          // Errors thrown while starting the lookup end the stream here; later lookup failures are
          // reported by DownloadUrlCompleteListener.
          emitter.onError(e);
        }
      }
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
      if (!emitter.isDisposed()) {
        emitter.onError(e);
      }
    }
  }
}
