/*
 * Starts Firebase authentication and owns the state its handlers share: the context, preferences,
 * local broadcast manager and the CompositeDisposable holding live subscriptions.
 * startAuthenticate subscribes an AuthenticationHandler, which may call back into
 * getDefaultHeaders for a token request. logout or AuthResultBroadcaster clears the subscriptions.
 */
package com.priridex.fabric.consult.connect.login;

import android.content.Context;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.consult.connect.library.login.service.LoginService;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class LoginPresenter {

  public final CompositeDisposable disposables = new CompositeDisposable();
  public final LoginService loginService;
  public final Context context;
  public final PreferenceUtils preferences;
  public final LocalBroadcastManager broadcastManager;

  public LoginPresenter(LoginService loginService, Context context) {
    this.loginService = loginService;
    this.context = context;
    this.preferences = new PreferenceUtils(context);
    this.broadcastManager = LocalBroadcastManager.getInstance(context);
  }

  public void startAuthenticate() {
    LogUtils.logBreadcrumbs("Initiate Firebase Authentication");
    // The "logged_in" preference, false when unset, is read before subscribing and fixed into the
    // handler for this attempt.
    boolean wasLoggedIn = preferences.getBooleanPreference("logged_in", Boolean.FALSE);
    // Errors from the authentication stream are only logged; successful results go to
    // AuthenticationHandler.
    Disposable disposable = loginService.getAuthentication().subscribe(
            new AuthenticationHandler(this, wasLoggedIn), LogUtils::logException);
    this.disposables.add(disposable);
  }

  public void logout() {
    loginService.logout();
    disposables.clear();
  }

  public ArrayMap<String, String> getDefaultHeaders() {
    ArrayMap<String, String> values = NetworkUtils.getDefaultHeaders();
    // A missing profile token is sent as an empty header value rather than left out.
    String token = preferences.getStringPreference("profile_token", "");
    values.put("X-PROFILE-TOKEN", token);
    values.put("Accept", "application/json");
    values.put("source", "source");
    return values;
  }
}
