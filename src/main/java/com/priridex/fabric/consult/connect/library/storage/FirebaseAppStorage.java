/*
 * Uploads a local file to Firebase Storage under a per-user, timestamped path, and downloads a
 * stored file to disk, returning each task's events as an RxJava Observable. Both directions pass
 * the Firebase task to the shared FirebaseObservableListeners helper. Downloads also pass
 * ProgressPercentFunction, so progress arrives as a percentage.
 */
package com.priridex.fabric.consult.connect.library.storage;

import android.net.Uri;
import android.text.Html;


import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.priridex.fabric.consult.connect.library.rx.FirebaseObservableListeners;
import com.priridex.fabric.module.consult.connect.library.storage.Storage;

import io.reactivex.Observable;

import java.io.File;
import java.util.Calendar;

public final class FirebaseAppStorage implements Storage {
  public final FirebaseStorage firebaseStorage;
  public final FirebaseObservableListeners listeners;
  /**
   * Root reference of the default bucket, taken once in the constructor; upload paths are built as
   * children of it.
   */
  public StorageReference reference;

  public FirebaseAppStorage(FirebaseStorage firebaseStorage, FirebaseObservableListeners listeners) {
    this.firebaseStorage = firebaseStorage;
    reference = this.firebaseStorage.getReference();
    this.listeners = listeners;
  }

  @Override public Observable<String> uploadFileFor(Uri uri, String userId, int messageType, String docName) {
    // Message type 7 is sent as a PDF and type 2 as a JPEG; any other type keeps an empty content
    // type.
    String contentType = "";
    switch (messageType) {
      case 7:
        contentType = "application/pdf";
        break;
      case 2:
        contentType = "image/jpg";
        break;
    }
    StorageMetadata metadata = new StorageMetadata.Builder().setContentType(contentType).setContentDisposition("attachment").build();

    String pdf = ".pdf";
    // The extension is added only if the name does not already contain it anywhere: "report"
    // becomes "report.pdf", while "a.pdf.txt" is left as it is.
    if (7 == messageType && !docName.contains(pdf)) {
      docName = docName + pdf;
    }
    String jpg = ".jpg";
    if (2 == messageType && !docName.contains(jpg)) {
      docName = docName + jpg;
    }

    // Only PDF and image uploads get a named path; other types use an empty child path
    String path = "";
    // For example, userId "u1", type 7 and docName "report" give "u1/<current
    // millis>_pdf_report.pdf"; the millisecond part keeps repeated uploads of the same name apart.
    if (7 == messageType || 2 == messageType) {
      // escapeHtml turns characters like "&" into "&amp;" before the name goes into the storage
      // path.
      path = new StringBuilder().append(userId).append('/').append(Calendar.getInstance().getTimeInMillis())
              .append(7 == messageType ? "_pdf_" : "_img_").append(Html.escapeHtml(docName)).toString();
    }
    StorageReference child = reference.child(path);

    UploadTask task = child.putFile(uri, metadata);
    return listeners.listenToStorageUploadEvents(task, messageType);
  }

  /**
   * Resolves the file under a fixed bucket URL instead of the default reference, writes it into
   * the given File, and emits download progress as a percentage.
   */
  @Override public Observable<Double> downLoadFileFor(String directorySuffix, File file) {
    StorageReference downloadReference = firebaseStorage.getReferenceFromUrl(
            "gs://app-bucket.example").child(directorySuffix);
    FileDownloadTask fileDownloadTask = downloadReference.getFile(file);
    return listeners.listenToStorageDownloadEvents(fileDownloadTask, new ProgressPercentFunction());
  }
}
