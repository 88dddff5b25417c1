// Stand-in for Firebase A/B Testing (com.google.firebase:firebase-abt), which Maven Central does
// not serve.
package com.google.firebase.abt;

/** Error of the A/B testing experiment store. */
public class AbtException extends Exception {

    public AbtException(String message) {
        super(message);
    }

    public AbtException(String message, Exception cause) {
        super(message, cause);
    }
}
