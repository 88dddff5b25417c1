/*
 * No-op bottom bar callback so previews render without real behavior.
 */
package com.priridex.abdm.ui.home.share.confirm

internal object PreviewMainSectionBottomBarAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
