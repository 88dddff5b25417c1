/*
 * Zero-argument callback that does nothing, for slots expecting () -> Unit.
 */
package com.priridex.abdm.ui.create.aadhaar.create

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
