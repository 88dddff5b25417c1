/*
 * Performs the slow part of logout on whichever thread subscribes it. It wipes content-provider
 * tables, plus data, WebView cookies and web storage. Then, for an authorized user with a network
 * connection, it asks the server to delete the profile token. Unless it is already disposed, it
 * emits one value and completes once its local work has been attempted, so the caller learns that
 * the work finished, not whether each step succeeded.
 */
package com.priridex.fabric.logout

import android.content.Context
import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebStorage

import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.utils.DeviceUtils
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.GCMUtils

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * profileToken and userAuthorized are snapshots, because clearData blanks the stored token before
 * this runs.
 */
class ClearDataSubscriber(private val logoutHelper: LogoutHelper, private val context: Context,
                          private val plusRepository: IPlusRepository, private val userAuthorized: Boolean,
                          private val profileToken: String) : ObservableOnSubscribe<Int> {

    override fun subscribe(e: ObservableEmitter<Int>) {
        if (!e.isDisposed) {
            try {
                // A RuntimeException from any step in this block skips the steps after it, but not
                // the token revocation below.
                LogoutHelper.clearContentProviderData(context)
                plusRepository.clearData()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookies(null)
                cookieManager.removeSessionCookies(null)
                cookieManager.flush()

                WebStorage.getInstance().deleteAllData()
            } catch (ex: RuntimeException) {
                LogUtils.logException(ex)
            }

            // Revoke the profile token on the server only for an authorized, online user
            if (userAuthorized && DeviceUtils.isNetConnected(context)) {
                try {
                    GCMUtils.patchUserInformation(context)
                    if (!TextUtils.isEmpty(profileToken)) {
                        // The request runs on its own io subscription held in the helper's
                        // compositeDisposable, so the onComplete below does not wait for it.
                        logoutHelper.accountsApiService
                            .deleteProfileToken(profileToken)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({}) { t -> LogUtils.logException(t) }
                            .let { logoutHelper.compositeDisposable.add(it) }
                    }
                } catch (ex: RuntimeException) {
                    LogUtils.logException(ex)
                }

            }
            e.onNext(SUCCESS)
            e.onComplete()
        }
    }

    companion object {
        private val SUCCESS = 1
    }
}
