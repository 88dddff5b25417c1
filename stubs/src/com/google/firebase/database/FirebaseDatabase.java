// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven
// Central does not serve. Each app's database is a local in-memory tree, which first holds what the
// database's host keeps (its REST root, <databaseUrl>/.json), reached through the app's one backend
// setting (BackendHost), as the real client reads the server's data before it answers.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.priridex.fabric.core.network.BackendHost;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final LocalTree tree = new LocalTree();
    private final String url;
    /** The host the tree was last read from. */
    private String readFrom;

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(FirebaseApp.DEFAULT_APP_NAME);
    }

    public static FirebaseDatabase getInstance(FirebaseApp app) {
        return getInstance(app.getName(), app.getOptions().getDatabaseUrl());
    }

    private static FirebaseDatabase getInstance(String appName) {
        return getInstance(appName, null);
    }

    private static synchronized FirebaseDatabase getInstance(String appName, String url) {
        FirebaseDatabase database = INSTANCES.get(appName);
        if (database == null) {
            database = new FirebaseDatabase(url);
            INSTANCES.put(appName, database);
        }
        return database;
    }

    public DatabaseReference getReference() {
        read();
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        read();
        return new DatabaseReference(this, Query.split(path));
    }

    /** Reads the host's tree once per host (the real one can't be had); an unreachable host leaves the local tree. */
    @SuppressWarnings("unchecked")
    private synchronized void read() {
        String root = url == null ? null : BackendHost.url(url + "/.json");
        if (root == null || root.equals(url + "/.json") || root.equals(readFrom)) {
            return;
        }
        readFrom = root;
        try {
            URLConnection connection = new URL(root).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
            Map<String, Object> held = LocalTree.GSON.fromJson(in, Map.class);
            in.close();
            if (held != null) {
                tree.update(Collections.<String>emptyList(), held);
            }
        } catch (Exception e) {
            // offline: what this device holds
        }
    }
}
