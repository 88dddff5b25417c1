/*
 * Decides how to react when a request is rejected as unauthorized. A 401 carried by a network
 * error is acted on only while the stored logged_in flag is true. A rejection from the accounts
 * host ends the session at once. Any other rejection starts a profile-token check against the
 * logout accounts API, and the user is signed out only if that check also returns 401. Signing out
 * marks the user unauthorized and opens the logout screen only when the app is in the foreground.
 */
package com.priridex.fabric.utils

import android.content.Context
import android.text.TextUtils
import com.android.volley.plus.error.VolleyError
import com.priridex.accounts.network.AccountsApiService
import com.priridex.accounts.utils.AuthenticationHelper
import com.priridex.fabric.AppLifeCycle
import com.priridex.fabric.core.interfaces.root.IRemoteLogoutHelper
import com.priridex.fabric.core.model.LoginData
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.logout.LogoutActivity
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException

class RemoteLogoutHelper @Inject constructor(
        @ApplicationContext private val context: Context,
        private val preferenceUtils: PreferenceUtils,
        private val appLifeCycle: AppLifeCycle,
        @Named("logout") private val accountsApiService: AccountsApiService,
        private val authenticationHelper: AuthenticationHelper
) : IRemoteLogoutHelper {
    /**
     * Holds the in-flight profile-token subscription. It is cleared once a result arrives, which
     * disposes everything the container holds.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun checkForRemoteLogout(error: VolleyError?, url: String) {
        // Null errors, errors without a network response and every status other than 401 are
        // ignored.
        if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {
            if (preferenceUtils.getBooleanPreference("logged_in")) {
                handleUnauthorizedRequest(url)
            }
        }
    }

    override fun handleUnauthorizedRequest(url: String) {
        // A rejection from the accounts server ends the session; elsewhere the profile token is rechecked first
        if (url.contains("https://accounts.healthapp.example")) {
            logUserOut()
        } else {
            verifyProfileToken()
        }
    }

    override fun logUserOut() {
        // The authorized flag is cleared even in the background, where no logout screen is
        // started.
        authenticationHelper.setUserAuthorized(false)
        if (appLifeCycle.isAppInForeground()) {
            LogoutActivity.startForeRemoteLogout(context)
        }
    }

    override fun verifyProfileToken() {
        val profileToken = preferenceUtils.getStringPreference("profile_token", "")
        // A missing or empty stored token can't be checked, so it is treated as a failed session.
        if (TextUtils.isEmpty(profileToken)) {
            logUserOut()
        } else {
            val profileTokenObservable = accountsApiService.getProfileWithToken(profileToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<LoginData>() {
                        override fun onSuccess(loginData: LoginData) {
                            compositeDisposable.clear()
                        }

                        override fun onError(error: Throwable) {
                            // Only an HTTP 401 ends the session; network failures and other status
                            // codes leave the user signed in.
                            if (error is HttpException && error.code() == 401) {
                                logUserOut()
                            }
                            compositeDisposable.clear()
                        }
                    })
            compositeDisposable.add(profileTokenObservable)
        }
    }
}
