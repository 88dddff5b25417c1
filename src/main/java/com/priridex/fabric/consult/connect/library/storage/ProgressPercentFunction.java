/*
 * Converts a download snapshot into percent complete; for example, 512 of 2048 bytes transferred
 * gives 100.0 * 512 / 2048 = 25.0.
 */
package com.priridex.fabric.consult.connect.library.storage;

import com.google.firebase.storage.FileDownloadTask;

import io.reactivex.functions.Function;

public final class ProgressPercentFunction implements Function<FileDownloadTask.TaskSnapshot, Double> {
  @Override
  public Double apply(FileDownloadTask.TaskSnapshot taskSnapshot) {
    return (100.0 * taskSnapshot.getBytesTransferred()) / taskSnapshot.getTotalByteCount();
  }
}
