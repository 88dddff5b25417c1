/*
 * Wraps the fragment's onUserDetailsPatchSuccess as a plain no-argument function value.
 */
package com.priridex.fabric.module.consult.summary.view

internal class UserDetailsPatchSuccessCallback(private val fragment: PaymentSummaryFragment) : () -> Unit {
    override fun invoke() {
        fragment.onUserDetailsPatchSuccess()
    }
}
