/*
 * Declares the reactive contract for signing in with a custom token, signing out, and reading the
 * current authentication as an Authentication stream.
 */
package com.priridex.fabric.module.consult.connect.library.login.database;

import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.Observable;

public interface AuthDatabase {

    Observable<Authentication> loginWithCustomToken(String customToken);

    void logout();

    Observable<Authentication> readAuthentication();
}
