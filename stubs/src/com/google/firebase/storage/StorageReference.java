// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

/** A file location in a bucket. */
public class StorageReference {

    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = normalize(path);
    }

    private static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                normalized.append('/').append(part);
            }
        }
        return normalized.length() == 0 ? "/" : normalized.toString();
    }

    public StorageReference child(String pathString) {
        return new StorageReference(storage, bucket, path + "/" + pathString);
    }

    /** The path in the bucket, starting with "/". */
    public String getPath() {
        return path;
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getBucket() {
        return bucket;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    File file() {
        return new File(storage.bucketDir(bucket), path.substring(1));
    }

    /** Copies the content at uri to this location. */
    public UploadTask putFile(Uri uri) {
        return putFile(uri, null);
    }

    public UploadTask putFile(Uri uri, StorageMetadata metadata) {
        return (UploadTask) new UploadTask(this, uri, metadata).start();
    }

    /** Copies this location's content into destinationFile. */
    public FileDownloadTask getFile(File destinationFile) {
        return (FileDownloadTask) new FileDownloadTask(this, destinationFile).start();
    }

    /** A file:// Uri of the stored content; fails when nothing is stored here. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + this));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    @Override
    public String toString() {
        return "gs://" + bucket + path;
    }
}
