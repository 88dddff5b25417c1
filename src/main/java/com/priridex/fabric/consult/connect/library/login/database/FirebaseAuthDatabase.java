/*
 * Adapts Firebase Auth to AuthDatabase by turning the current user and custom-token sign-in into
 * RxJava Observables of Authentication. Both reads and sign-ins emit one Authentication and then
 * complete: on success it carries the user's data, and on failure it wraps an exception, so
 * failure arrives as a value. Sign-in goes through TokenSignInSubscriber, which uses the public
 * auth field and attaches AuthCompleteListener to the Firebase task.
 */
package com.priridex.fabric.consult.connect.library.login.database;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.priridex.fabric.module.consult.connect.library.login.database.AuthDatabase;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public final class FirebaseAuthDatabase implements AuthDatabase {

	public final FirebaseAuth auth;

	public FirebaseAuthDatabase(FirebaseAuth auth) {
		this.auth = auth;
	}

	/**
	 * A missing photo becomes an empty string, so the model's photo URL is not null here. The uid
	 * and display name are passed on as Firebase returns them.
	 */
	public static Authentication toAuthentication(@NonNull FirebaseUser firebaseUser) {
		Uri photoUri = firebaseUser.getPhotoUrl();
		String photoUrl = photoUri == null ? "" : photoUri.toString();
		return new Authentication(
				new com.priridex.fabric.module.consult.connect.library.login.model.FirebaseUser(
						firebaseUser.getUid(),
						firebaseUser.getDisplayName(),
						photoUrl));
	}

	@Override public Observable<Authentication> readAuthentication() {
		// Emits the signed-in user once, or a failed Authentication when nobody is signed in, and
		// completes.
		return Observable.create(emitter -> {
			// The current user is read when the stream is subscribed, not when readAuthentication
			// is called.
			FirebaseUser user = auth.getCurrentUser();
			emitter.onNext(user != null ? toAuthentication(user)
					: new Authentication(new IllegalStateException("No signed-in Firebase user")));
			emitter.onComplete();
		});
	}

	@Override public Observable<Authentication> loginWithCustomToken(@NonNull String token) {
		// Observable.create calls the subscriber on each subscription, so every subscriber starts
		// its own sign-in and calling this alone does nothing.
		return Observable.create(new TokenSignInSubscriber(this, token));
	}

	@Override public void logout() {
		auth.signOut();
	}

	public static final class AuthCompleteListener implements OnCompleteListener<AuthResult> {

		public final ObservableEmitter<Authentication> emitter;

		public AuthCompleteListener(ObservableEmitter<Authentication> emitter) {
			this.emitter = emitter;
		}

		/**
		 * Runs when the Firebase task finishes. A successful task is mapped from its user, and a
		 * failed task wraps its exception; both paths emit once and then complete.
		 */
		@Override public void onComplete(@NonNull Task<AuthResult> task) {
			if (task.isSuccessful()) {
				AuthResult authResult = task.getResult();
				this.emitter.onNext(toAuthentication(authResult.getUser()));
			} else {
				this.emitter.onNext(new Authentication(task.getException()));
			}
			this.emitter.onComplete();
		}
	}
}
