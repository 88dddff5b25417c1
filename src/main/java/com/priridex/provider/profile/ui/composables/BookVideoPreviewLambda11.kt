/*
 * A callback taking a nullable String that does nothing; INSTANCE is shared.
 */
package com.priridex.provider.profile.ui.composables

internal class BookVideoPreviewLambda11 : (String?) -> Unit {

    override fun invoke(it: String?) {
    }

    companion object {
        @JvmField
        val INSTANCE = BookVideoPreviewLambda11()
    }
}
