/*
 * Renders the fragment's ConfirmContentSection for previews using ShareAbhaProfile.sample instead
 * of live data.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.abdm.model.response.ShareAbhaProfile

@Composable
private fun PreviewMainSectionContent(
    fragment: ConfirmFragment,
    context: Context,
    paddingValues: PaddingValues
) {
    with(fragment) {
        // The caller's padding values are applied to the whole section through its Modifier.
        ConfirmContentSection(
            Modifier.padding(paddingValues),
            context,
            ShareAbhaProfile.sample
        )
    }
}
