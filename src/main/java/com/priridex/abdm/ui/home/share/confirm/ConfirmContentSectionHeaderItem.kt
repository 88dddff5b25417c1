/*
 * Shows a bold h6 heading made of the share-with-hospital prefix string followed by the profile's
 * hospital name, as one lazy list row.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.priridex.abdm.R
import com.priridex.abdm.model.response.ShareAbhaProfile

@Composable
internal fun LazyItemScope.ConfirmContentSectionHeaderItem(profile: ShareAbhaProfile) {
    val headerText = buildAnnotatedString {
        append(stringResource(R.string.share_with_hospital_prefix))
        // The span resets only the hospital name to normal weight. It overrides the bold set on
        // the Text style, so the prefix stays bold and the name stands apart.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
            append(profile.hospitalName)
        }
    }
    Text(
        text = headerText,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold)
    )
}
