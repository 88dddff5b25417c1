/*
 * Renders the fragment's ConfirmTopBar for previews with a callback that does nothing.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.compose.runtime.Composable

@Composable
private fun PreviewMainSectionTopBarContent(fragment: ConfirmFragment) {
    with(fragment) {
        ConfirmTopBar(PreviewMainSectionTopBarAction)
    }
}
