/*
 * A no-argument callback whose invoke is empty; INSTANCE is the shared copy.
 */
package com.priridex.provider.profile.ui.composables

internal class BookVideoPreviewLambda13 : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = BookVideoPreviewLambda13()
    }
}
