/*
 * Decides, after Firebase authentication, whether a new custom token must be requested from the
 * backend.
 */
package com.priridex.fabric.consult.connect.login;

import androidx.camera.camera2.internal.o0;
import androidx.collection.ArrayMap;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.login.model.Authentication;
import com.priridex.fabric.module.consult.model.FirebaseCustomToken;
import com.priridex.fabric.module.consult.utils.ConsultUtils;
import com.priridex.fabric.network.RestApi;

import io.reactivex.functions.Consumer;

public final class AuthenticationHandler implements Consumer<Authentication> {
  public final LoginPresenter presenter;
  public final boolean wasLoggedIn;

  public AuthenticationHandler(LoginPresenter presenter, boolean wasLoggedIn) {
    this.presenter = presenter;
    this.wasLoggedIn = wasLoggedIn;
  }

  @Override public void accept(Authentication authentication) {
    // Nothing happens when the user was not logged in before this authentication attempt.
    if (wasLoggedIn) {
      // The cached session is reused only when authentication succeeded and its user id equals the
      // stored account id; a failure or a different user falls through to the token request.
      boolean restoreFromCache = authentication.isSuccess() ?
              ConsultUtils.getAccountId(presenter.preferences).equals(authentication.getUser().id) : false;
      if (!restoreFromCache) {
        LogUtils.logBreadcrumbs("Fetch Token From Api");
        ArrayMap<String, String> params = new ArrayMap<>();
        // The request sends the stored account id as priridex_account_id, together with the
        // presenter's default headers.
        params.put("priridex_account_id", ConsultUtils.getAccountId(presenter.preferences));
        new RestApi(null, presenter.context).getAsync("https://api.example/api/firebase/custom_token", params,
                presenter.getDefaultHeaders(), FirebaseCustomToken.class, new o0(presenter, 6));
      }
    }
  }
}
