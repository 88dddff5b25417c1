/*
 * Bridges a storage file download task to an Observable. subscribe attaches one
 * StorageDownloadListener as the task's success, failure and progress listener. Each progress
 * snapshot goes through the mapper and is emitted. Success completes the stream without a value,
 * and failure errors it. Disposal detaches all three registrations through
 * StorageDownloadListenerDisposer.
 */
package com.priridex.fabric.consult.connect.library.rx;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

public final class StorageDownloadEvents<T> implements ObservableOnSubscribe<T> {

  public final FileDownloadTask task;
  public final Function<FileDownloadTask.TaskSnapshot, T> mapper;

  public StorageDownloadEvents(FileDownloadTask task, Function<FileDownloadTask.TaskSnapshot, T> mapper) {
    this.task = task;
    this.mapper = mapper;
  }

  @Override
  public final void subscribe(ObservableEmitter<T> emitter) {

    // One object fills all three roles, so the disposer can remove the same instance from each
    // list.
    final StorageDownloadListener<T> listener = new StorageDownloadListener<>(emitter, mapper);
    task
            .addOnSuccessListener(listener)
            .addOnFailureListener(listener)
            .addOnProgressListener(listener);

    // Disposing only detaches the callbacks; nothing here cancels the task itself.
    emitter.setDisposable(Disposables.fromAction(new StorageDownloadListenerDisposer(this, listener)));
  }

  public static final class StorageDownloadListener<T>
          implements OnSuccessListener<FileDownloadTask.TaskSnapshot>, OnFailureListener,
          OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final ObservableEmitter<T> emitter;
    public final Function<FileDownloadTask.TaskSnapshot, T> mapper;

    public StorageDownloadListener(
            ObservableEmitter<T> emitter, Function<FileDownloadTask.TaskSnapshot, T> mapper) {
      this.emitter = emitter;
      this.mapper = mapper;
    }

    @Override
    public final void onSuccess(FileDownloadTask.TaskSnapshot downloadTaskSnapshot) {
      if (!emitter.isDisposed()) {
        try {
          // The final snapshot is not passed through the mapper, so the last emitted item is the
          // last progress update.
          emitter.onComplete();
        } catch (Exception exception) {
          emitter.onError(exception);
        }
      }
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
      if (!emitter.isDisposed()) {
        emitter.onError(exception);
      }
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot download) {
      if (!emitter.isDisposed()) {
        try {
          // Each progress callback emits one mapped item, for example a percentage the mapper
          // works out from the snapshot.
          emitter.onNext(mapper.apply(download));
        } catch (Exception exception) {
          emitter.onError(exception);
        }
      }
    }
  }
}
