/*
 * Fills a lazy list with two rows for one profile: its hospital header and its info card.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.priridex.abdm.model.response.ShareAbhaProfile

private fun LazyListScope.ConfirmContentSectionLazyColumn(
    profile: ShareAbhaProfile,
    fragment: ConfirmFragment,
    context: Context
) {
    // Items appear in the order they are added, so the header stays above the card.
    item {
        ConfirmContentSectionHeaderItem(profile = profile)
    }

    item {
        ConfirmContentSectionInfoItem(
            fragment = fragment,
            context = context,
            profile = profile
        )
    }
}
