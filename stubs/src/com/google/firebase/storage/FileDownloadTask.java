// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/** Copies stored content into a local file. */
public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {

    private final StorageReference reference;
    private final File destination;

    FileDownloadTask(StorageReference reference, File destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    TaskSnapshot run() throws Exception {
        File source = reference.file();
        // A missing object raises FileNotFoundException here, where Firebase reports a
        // StorageException with the object-not-found code.
        if (!source.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + reference);
        }
        copy(new FileInputStream(source), new FileOutputStream(destination), source.length());
        return new TaskSnapshot(source.length(), source.length());
    }

    @Override
    TaskSnapshot snapshot(long bytesTransferred, long totalByteCount) {
        return new TaskSnapshot(bytesTransferred, totalByteCount);
    }

    /** State of the download. */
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

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
