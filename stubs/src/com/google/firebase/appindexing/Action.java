// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which Maven
// Central does not serve.
package com.google.firebase.appindexing;

/** Something the user does with an app page (e.g. views it). */
public class Action {

    private final String type;
    private final String name;
    private final String url;
    private final Metadata metadata;

    private Action(Builder builder) {
        type = builder.type;
        name = builder.name;
        url = builder.url;
        metadata = builder.metadata;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        public static final String VIEW_ACTION = "ViewAction";

        private final String type;
        private String name;
        private String url;
        private Metadata metadata;

        public Builder(String actionType) {
            type = actionType;
        }

        public Builder setObject(String name, String url) {
            this.name = name;
            this.url = url;
            return this;
        }

        public Builder setMetadata(Metadata.Builder metadataBuilder) {
            metadata = metadataBuilder.build();
            return this;
        }

        public Action build() {
            if (name == null || url == null) {
                throw new FirebaseAppIndexingInvalidArgumentException("setObject is required before calling build().");
            }
            return new Action(this);
        }
    }

    /** Whether the action may be uploaded. */
    public static class Metadata {
        private final boolean upload;

        private Metadata(boolean upload) {
            this.upload = upload;
        }

        public boolean getUpload() {
            return upload;
        }

        public static class Builder {
            private boolean upload = true;

            public Builder setUpload(boolean upload) {
                this.upload = upload;
                return this;
            }

            public Metadata build() {
                return new Metadata(upload);
            }
        }
    }
}
