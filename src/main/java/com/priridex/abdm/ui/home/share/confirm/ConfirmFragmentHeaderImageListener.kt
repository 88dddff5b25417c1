/*
 * Coil image request listener that ignores the start, success and cancel events and only acts when
 * a load fails.
 */
package com.priridex.abdm.ui.home.share.confirm

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.priridex.fabric.core.utils.LogUtils

private class ConfirmFragmentHeaderImageListener : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        // The failure's throwable is logged and nothing else is done with the request.
        LogUtils.logException(result.throwable)
    }
}
