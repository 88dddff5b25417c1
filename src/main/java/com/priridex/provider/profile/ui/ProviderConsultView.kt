/*
 * Holds display state for one consult card; the defaults describe a hidden card with no text and
 * no call-to-action type.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.provider.profile.data.model.CtaInfoNameType

data class ProviderConsultView(
    val visibility: Int = View.GONE,
    val titleText: String? = null,
    val subtitleText: String? = null,
    val ctaText: String? = null,
    val ctaType: CtaInfoNameType? = null,
)
