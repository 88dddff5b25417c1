/*
 * Turns each non-null token from the scanner view model into a confirm screen that replaces the
 * scanner in the parent's container.
 */
package com.priridex.abdm.ui.home.share.qrcode

import com.priridex.abdm.R
import com.priridex.abdm.ui.home.share.confirm.ConfirmFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the scanner with the confirm screen for every scanned token.
 */
class ShareTokenCollector(private val fragment: QrCodeScannerFragment) : FlowCollector<TokenData?> {
    override suspend fun emit(value: TokenData?) {
        value?.let { token ->
            val transaction = fragment.parentFragmentManager.beginTransaction()
            transaction.replace(R.id.container, ConfirmFragment.newInstance(value.hipId, token.counterId, token.data))
            // No back stack entry is added, so Back does not return to the scanner.
            transaction.commit()
        }
    }
}
