package com.priridex.fabric.module.consult.connect.library.login.model;

/**
 * The signed-in chat user as the consult chat keeps it: the Firebase uid (the account id it was
 * signed in for), its display name and photo URL ("" when it has none).
 */
public class FirebaseUser {

    public final String id;

    public final String name;

    public final String photoUrl;

    public FirebaseUser(String id, String name, String photoUrl) {
        this.id = id;
        this.name = name;
        this.photoUrl = photoUrl;
    }
}
