/*
 * Implements LoginService by passing each call straight to the injected AuthDatabase, with no
 * mapping, caching or error handling of its own. Its streams and side effects are therefore
 * exactly those of that database.
 */
package com.priridex.fabric.consult.connect.library.login.service;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.consult.connect.library.login.database.AuthDatabase;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.Observable;

public final class FirebaseLoginService  implements LoginService {
	public final AuthDatabase authDatabase;
	public FirebaseLoginService(AuthDatabase authDatabase) {
		this.authDatabase = authDatabase;
	}

	@Override public Observable<Authentication> getAuthentication() {
		return this.authDatabase.readAuthentication();
	}

	@Override public Observable<Authentication> loginWithCustomToken(@NonNull String token) {
		return this.authDatabase.loginWithCustomToken(token);
	}

	@Override public void logout() {
		this.authDatabase.logout();
	}
}
