/*
 * No-op top bar callback so previews render without real navigation.
 */
package com.priridex.abdm.ui.home.share.confirm

internal object PreviewMainSectionTopBarAction : () -> Unit {
    override fun invoke() = Unit
}
