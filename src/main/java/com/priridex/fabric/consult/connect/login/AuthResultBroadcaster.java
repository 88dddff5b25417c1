/*
 * Reports an authentication outcome to the rest of the app as a local broadcast carrying a success
 * flag, logging the failure first when authentication did not succeed.
 */
package com.priridex.fabric.consult.connect.login;

import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;

import io.reactivex.functions.Consumer;

public final class AuthResultBroadcaster implements Consumer<Authentication> {
  public final LoginPresenter presenter;

  public AuthResultBroadcaster(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Authentication authentication) {
    if (!authentication.isSuccess()) LogUtils.logException(authentication.getFailure());
    Bundle bundle = new Bundle();
    bundle.putBoolean("bundle_extras_boolean", authentication.isSuccess());
    Intent intent = new Intent("com.priridex.fabric.action.firebaseAuth");
    intent.putExtras(bundle);
    presenter.broadcastManager.sendBroadcast(intent);
    // clear disposes every subscription the presenter holds but keeps the container usable for a
    // later startAuthenticate.
    presenter.disposables.clear();
  }
}
