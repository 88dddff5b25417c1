/*
 * Declares the login operations: read the current authentication, sign in with a custom token, and
 * sign out.
 */
package com.priridex.fabric.consult.connect.library.login.service;

import androidx.annotation.NonNull;

import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.Observable;

public interface LoginService {
	Observable<Authentication> getAuthentication();

	Observable<Authentication> loginWithCustomToken(@NonNull String token);

	void logout();
}
