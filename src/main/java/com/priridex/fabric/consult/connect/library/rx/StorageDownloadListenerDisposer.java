/*
 * Disposal action for a StorageDownloadEvents subscription that unregisters its listener from the
 * task's success, failure and progress lists.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class StorageDownloadListenerDisposer implements Action {
  public final StorageDownloadEvents source;
  public final StorageDownloadEvents.StorageDownloadListener listener;

  public StorageDownloadListenerDisposer(StorageDownloadEvents source, StorageDownloadEvents.StorageDownloadListener listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Each list is cleared separately because the listener was added three times, once per role.
    source.task.removeOnSuccessListener(listener);
    source.task.removeOnFailureListener(listener);
    source.task.removeOnProgressListener(listener);
  }
}
