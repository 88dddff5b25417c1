package com.priridex.provider.profile.data.model

import com.priridex.book.data.model.CtaVisibility

/**
 * Because every parameter has a default, this class also gets a no-argument constructor.
 */
data class ProviderProfileCta(
    val ctaVisibility: CtaVisibility = CtaVisibility(),
    val ctaText: CtaText = CtaText(),
    val footerCta: CtaInfo? = null,
    val rightFooterCta: CtaInfo? = null,
    val leftFooterCta: CtaInfo? = null,
    val profileConsultSectionCta: CtaInfo? = null,
    val profileBookSectionCta: CtaInfo? = null
)
