/*
 * Renders the fragment's ConfirmBottomBar for previews, wired to a callback that does nothing.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.compose.runtime.Composable

@Composable
private fun PreviewMainSectionBottomBarContent(fragment: ConfirmFragment) {
    with(fragment) {
        ConfirmBottomBar(PreviewMainSectionBottomBarAction)
    }
}
