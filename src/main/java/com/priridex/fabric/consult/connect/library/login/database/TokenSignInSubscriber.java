/*
 * Starts a Firebase custom-token sign-in when the Observable is subscribed. AuthCompleteListener
 * then emits the single Authentication result asynchronously and completes the stream.
 */
package com.priridex.fabric.consult.connect.library.login.database;

import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class TokenSignInSubscriber implements ObservableOnSubscribe<Authentication> {
	public final FirebaseAuthDatabase database;
	public final String token;

	public TokenSignInSubscriber(FirebaseAuthDatabase database, String token) {
		this.database = database;
		this.token = token;
	}

	@Override public void subscribe(ObservableEmitter<Authentication> emitter) {
		database.auth.signInWithCustomToken(token)
				.addOnCompleteListener(new FirebaseAuthDatabase.AuthCompleteListener(emitter));
	}
}
