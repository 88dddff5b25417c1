// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which Maven
// Central does not serve.
package com.google.firebase.appindexing;

/** An app page that can be found by search: its name, URL and description. */
public class Indexable {

    private final String name;
    private final String url;
    private final String description;

    private Indexable(Builder builder) {
        name = builder.name;
        url = builder.url;
        description = builder.description;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public static class Builder {
        private String name;
        private String url;
        private String description;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Indexable build() {
            if (url == null) {
                throw new FirebaseAppIndexingInvalidArgumentException("setUrl is required before calling build().");
            }
            return new Indexable(this);
        }
    }
}
