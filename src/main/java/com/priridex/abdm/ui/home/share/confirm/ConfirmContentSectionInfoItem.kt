/*
 * Shows a profile's ABHA info card as a lazy list row by delegating to the fragment's
 * AbhaInfoCard.
 */
package com.priridex.abdm.ui.home.share.confirm

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.priridex.abdm.model.response.ShareAbhaProfile

@Composable
internal fun LazyItemScope.ConfirmContentSectionInfoItem(
    fragment: ConfirmFragment,
    context: Context,
    profile: ShareAbhaProfile
) {
    // Making the fragment the receiver gives access to AbhaInfoCard.
    with(fragment) {
        AbhaInfoCard(
            context,
            profile
        )
    }
}
