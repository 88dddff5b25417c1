// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve. Buckets are directories under the app's files dir.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    private final Context context;
    private final String defaultBucket;

    private FirebaseStorage(FirebaseApp app) {
        context = app.getApplicationContext();
        String bucket = app.getOptions().getStorageBucket();
        defaultBucket = bucket == null || bucket.isEmpty() ? "default" : bucket;
    }

    public static FirebaseStorage getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        return new FirebaseStorage(app);
    }

    Context getContext() {
        return context;
    }

    File bucketDir(String bucket) {
        return new File(new File(context.getFilesDir(), "firebase-storage"), bucket);
    }

    /** The root of the app's default bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, defaultBucket, "");
    }

    /** A location given as gs://bucket/path. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        if (!"gs".equals(uri.getScheme()) || uri.getAuthority() == null) {
            throw new IllegalArgumentException("The storage Uri could not be parsed: " + fullUrl);
        }
        String path = uri.getPath() == null ? "" : uri.getPath();
        return new StorageReference(this, uri.getAuthority(), path);
    }
}
