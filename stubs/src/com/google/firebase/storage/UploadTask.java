// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

/** Copies content from a Uri into the bucket. */
public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {

    private final StorageReference reference;
    private final Uri source;
    private final StorageMetadata metadata;

    UploadTask(StorageReference reference, Uri source, StorageMetadata metadata) {
        this.reference = reference;
        this.source = source;
        this.metadata = metadata;
    }

    @Override
    TaskSnapshot run() throws Exception {
        File target = reference.file();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new FileNotFoundException("Cannot create " + parent);
        }
        android.content.ContentResolver resolver = reference.getStorage().getContext().getContentResolver();
        long total = -1;
        AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(source, "r");
        if (descriptor != null) {
            total = descriptor.getLength();
            descriptor.close();
        }
        InputStream in = resolver.openInputStream(source);
        if (in == null) {
            throw new FileNotFoundException("Cannot read " + source);
        }
        copy(in, new FileOutputStream(target), total);
        return new TaskSnapshot(target.length(), target.length());
    }

    @Override
    TaskSnapshot snapshot(long bytesTransferred, long totalByteCount) {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }

    /** State of the upload. */
    public class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public StorageReference getStorage() {
            return reference;
        }

        /**
         * Returns whatever putFile was given, or null without metadata; Firebase's snapshot gives
         * the stored object's metadata instead, and this stub stores none with the file.
         */
        public StorageMetadata getMetadata() {
            return metadata;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
