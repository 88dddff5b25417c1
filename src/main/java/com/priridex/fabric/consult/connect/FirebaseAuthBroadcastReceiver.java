/*
 * Receives broadcasts and forwards the extras of those with the firebaseAuth action to a listener
 * supplied at construction. Intents that are null, carry another action or have no extras are
 * ignored.
 */
package com.priridex.fabric.consult.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class FirebaseAuthBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_FIREBASE_AUTH = "com.priridex.fabric.action.firebaseAuth";

    public final FirebaseAuthBroadCastListener authListener;

    public interface FirebaseAuthBroadCastListener {
        void onFirebaseAuthCompleted(Bundle bundle);
    }

    public FirebaseAuthBroadcastReceiver(FirebaseAuthBroadCastListener authListener) {
        this.authListener = authListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            // With the constant first, a null action does not throw, and a missing bundle leaves
            // nothing to hand on.
            if (ACTION_FIREBASE_AUTH.equals(action) && bundle != null) {
                if (authListener != null) {
                    authListener.onFirebaseAuthCompleted(bundle);
                }
            }
        }
    }
}
