package com.priridex.abdm.ui.create.aadhaar.create

/**
 * Zero-argument callback that does nothing when invoked.
 */
internal object PreviewScreenContentLambda2 : Function0<Unit> {
    override fun invoke() {}
}
