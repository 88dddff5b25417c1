/*
 * Closes the host activity with RESULT_CANCELED; requireActivity throws if the fragment is
 * detached.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.app.Activity

internal class FinishWithCancelAction(private val fragment: ConfirmFragment) : () -> Unit {
    override fun invoke() = fragment.requireActivity().run {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
