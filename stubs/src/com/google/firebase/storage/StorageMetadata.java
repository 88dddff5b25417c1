// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage), which Maven
// Central does not serve.
package com.google.firebase.storage;

/** Content type and disposition of an uploaded file. */
public class StorageMetadata {

    /**
     * Only these two values are kept; Firebase's metadata also holds cache control, encoding,
     * language and custom entries.
     */
    private final String contentType;
    private final String contentDisposition;

    private StorageMetadata(Builder builder) {
        contentType = builder.contentType;
        contentDisposition = builder.contentDisposition;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }

    public static class Builder {
        private String contentType;
        private String contentDisposition;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setContentDisposition(String contentDisposition) {
            this.contentDisposition = contentDisposition;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(this);
        }
    }
}
