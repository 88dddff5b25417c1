// Stand-in for Firebase App Indexing (com.google.firebase:firebase-appindexing), which Maven
// Central does not serve.
package com.google.firebase.appindexing.builders;

import com.google.firebase.appindexing.Action;

/** Ready-made actions. */
public class Actions {

    public static Action newView(String name, String url) {
        return new Action.Builder(Action.Builder.VIEW_ACTION).setObject(name, url).build();
    }
}
