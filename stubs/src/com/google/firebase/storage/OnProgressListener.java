// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

/** Told of the bytes copied so far. */
public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
