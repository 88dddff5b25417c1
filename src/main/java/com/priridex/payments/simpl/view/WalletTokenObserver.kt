/*
 * Observes the single wallet-token request for SimplActivity and registers its subscription in the
 * activity's disposables. A successful token is stored and the payment is restarted, while an
 * unsuccessful response or an error only stops the spinner.
 */
package com.priridex.payments.simpl.view

import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.model.WalletToken
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class WalletTokenObserver(private var activity: SimplActivity) : SingleObserver<WalletToken> {
    override fun onSubscribe(d: Disposable) {
        activity.disposables.add(d)
    }

    /**
     * Hiding the spinner here keeps a failed request from leaving the non-cancellable dialog on
     * screen.
     */
    override fun onError(e: Throwable) {
        ApiErrorHandler.handleException(e, SimplActivity::class.java.simpleName)
        activity.hideProgressDialog()
        LogUtils.logException(e)
    }

    override fun onSuccess(walletToken: WalletToken) {
        // The token must be stored before initiatePayment, because openDortarixView reads it. An
        // unsuccessful response only hides the spinner.
        if (walletToken.isSuccessful) {
            activity.simplWalletToken = walletToken.payload.walletToken
            activity.initiatePayment()
        } else {
            activity.hideProgressDialog()
        }
    }
}
