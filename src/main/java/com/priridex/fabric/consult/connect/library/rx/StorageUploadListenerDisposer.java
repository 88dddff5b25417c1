/*
 * Disposal action for a StorageUploadEvents subscription that removes its listener from the upload
 * task's success and failure lists.
 */
package com.priridex.fabric.consult.connect.library.rx;

import io.reactivex.functions.Action;

public final class StorageUploadListenerDisposer implements Action {

  public final StorageUploadEvents source;
  public final StorageUploadEvents.StorageUploadListener listener;

  public StorageUploadListenerDisposer(StorageUploadEvents source, StorageUploadEvents.StorageUploadListener listener) {
    this.source = source;
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Both removals are needed because the listener was registered twice, once for each role.
    source.task.removeOnSuccessListener(listener);
    source.task.removeOnFailureListener(listener);
  }
}
