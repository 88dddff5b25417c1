/*
 * Turns a list of CtaInfo entries into a ProviderProfileCta holding visibility flags, titles and
 * the CtaInfo objects used for the footer and profile sections. getProviderProfileCta keeps only
 * entries from CtaInfoUtils.liveCtaList and walks them once by ctaInfoNameType. That pass collects
 * titles and the first CtaInfo of each group. Precedence rules then clear conflicting titles, and
 * CtaVisibility and CtaText are derived from the titles left. Consult entries count only when the
 * caller reports their data available, and instant only when enabled, so results depend on these
 * flags and on list order.
 */
package com.priridex.provider.profile.data.model

import com.priridex.book.data.model.CtaVisibility

data class ProviderProfileCta(
    val ctaVisibility: CtaVisibility = CtaVisibility(),
    val ctaText: CtaText = CtaText(),
    val footerCta: CtaInfo? = null,
    val rightFooterCta: CtaInfo? = null,
    val leftFooterCta: CtaInfo? = null,
    val profileConsultSectionCta: CtaInfo? = null,
    val profileBookSectionCta: CtaInfo? = null
)

/**
 * This function is used to extracts call-to-action (CTA) information from a list of CtaInfo objects.
 *
 * @param scheduleConsultDataAvailable Whether data is available for scheduled consultations
 * @param anytimeConsultDataAvailable Whether data is available for anytime consultations
 * @param isInstantConsultEnabled Whether instant consultation feature is enabled
 * @return ProviderProfileCta containing visibility flags, CTA text content, and CTA info objects
 */
fun List<CtaInfo>?.getProviderProfileCta(
    scheduleConsultDataAvailable: Boolean,
    anytimeConsultDataAvailable: Boolean,
    isInstantConsultEnabled: Boolean
): ProviderProfileCta {
    val list = CtaInfoUtils.liveCtaList(this)
    if (list.isNullOrEmpty()) {
        // With no live CTAs, CtaText stays default and every CtaInfo field stays null; visibility
        // only sets scheduleConsultBottom = true.
        return ProviderProfileCta(
            CtaVisibility(scheduleConsultBottom = true)
        )
    }

    var footerCtaInfo: CtaInfo? = null
    var onlyScheduleAnytimeConsultCta: CtaInfo? = null
    var onlyBookCallRequestCta: CtaInfo? = null
    var bookTitle: String? = null
    var rfaTitle: String? = null
    var callTitle: String? = null
    var scheduleConsultTitle: String? = null
    /**
     * Schedule consult title used when Book or RFA is also available.
     */
    var scheduleConsultFallbackTitle: String? = null
    var anytimeTitle: String? = null
    var instantTitle: String? = null

    /**
     * These three setters keep the first CtaInfo they receive and never replace it, so list order
     * decides the footer and section picks.
     */
    fun setFooterCtaInfo(ctaInfo: CtaInfo) {
        if (footerCtaInfo == null) {
            footerCtaInfo = ctaInfo
        }
    }

    fun setScheduleAnytimeConsultCta(ctaInfo: CtaInfo) {
        if (onlyScheduleAnytimeConsultCta == null) {
            onlyScheduleAnytimeConsultCta = ctaInfo
        }
    }

    fun setBookCallRequestCta(ctaInfo: CtaInfo) {
        if (onlyBookCallRequestCta == null) {
            onlyBookCallRequestCta = ctaInfo
        }
    }

    /**
     * Titles are overwritten by later entries of the same type, unlike the first-wins CtaInfo
     * picks.
     */
    list.forEach { ctaInfo ->
        when (ctaInfo.ctaInfoNameType) {
            CtaInfoNameType.BOOK -> {
                bookTitle = ctaInfo.title
                setFooterCtaInfo(ctaInfo)
                setBookCallRequestCta(ctaInfo)
            }
            CtaInfoNameType.RFA -> {
                rfaTitle = ctaInfo.title
                setFooterCtaInfo(ctaInfo)
                setBookCallRequestCta(ctaInfo)
            }
            CtaInfoNameType.CALL -> {
                callTitle = ctaInfo.title
                setFooterCtaInfo(ctaInfo)
                setBookCallRequestCta(ctaInfo)
            }
            CtaInfoNameType.CONSULT_SCHEDULED -> {
                if (scheduleConsultDataAvailable) {
                    // This depends on order: [CONSULT_SCHEDULED, BOOK] sets scheduleConsultTitle,
                    // while [BOOK, CONSULT_SCHEDULED] sets the fallback title instead.
                    if (bookTitle.isNullOrBlank() && rfaTitle.isNullOrBlank()) {
                        scheduleConsultTitle = ctaInfo.title
                    } else {
                        scheduleConsultFallbackTitle = ctaInfo.title
                    }
                    setFooterCtaInfo(ctaInfo)
                    setScheduleAnytimeConsultCta(ctaInfo)
                }
            }
            CtaInfoNameType.CONSULT_ANYTIME -> {
                if (anytimeConsultDataAvailable) {
                    anytimeTitle = ctaInfo.title
                    setFooterCtaInfo(ctaInfo)
                    setScheduleAnytimeConsultCta(ctaInfo)
                }
            }
            // Instant only sets a title and never a footer or section CtaInfo; when disabled it
            // clears any title set earlier.
            CtaInfoNameType.CONSULT_INSTANT -> if (isInstantConsultEnabled) {
                instantTitle = ctaInfo.title
            } else {
                instantTitle = null
            }
            else -> Unit
        }
    }

    /**
     * These clears touch titles only, so footerCtaInfo or the section CTAs may still hold an entry
     * whose title was removed, e.g. an anytime entry listed before the schedule one.
     */
    if (!scheduleConsultTitle.isNullOrBlank()) {
        /**
         * Only Schedule is present then Anytime and the schedule fallback are null
         */
        anytimeTitle = null
        scheduleConsultFallbackTitle = null
    }

    if (!scheduleConsultFallbackTitle.isNullOrBlank()) {
        /**
         * When the schedule fallback CTA is present, Anytime is not shown.
         */
        anytimeTitle = null
    }

    /**
     * If RFA came before BOOK, onlyBookCallRequestCta and footerCtaInfo still hold the RFA entry
     * although its title is cleared.
     */
    if (!bookTitle.isNullOrBlank()) {
        /**
         * when book is present then rfa must not be present
         */
        rfaTitle = null
    }

    /**
     * Instant is ignored here, so a list with only an instant CTA, or only blank titles, still
     * asks for the bottom schedule consult.
     */
    val scheduleConsultBottom = bookTitle.isNullOrBlank() &&
            rfaTitle.isNullOrBlank() &&
            callTitle.isNullOrBlank() &&
            scheduleConsultTitle.isNullOrBlank() &&
            scheduleConsultFallbackTitle.isNullOrBlank() &&
            anytimeTitle.isNullOrBlank()

    /**
     * Each flag is true only for a non-blank title that survived the clears.
     */
    val ctaVisibility = CtaVisibility(
        isBookAvailable = !bookTitle.isNullOrBlank(),
        isRfaAvailable = !rfaTitle.isNullOrBlank(),
        isCallAvailable = !callTitle.isNullOrBlank(),
        isScheduleAvailable = !scheduleConsultTitle.isNullOrBlank(),
        isScheduleFallbackAvailable = !scheduleConsultFallbackTitle.isNullOrBlank(),
        isAnytimeAvailable = !anytimeTitle.isNullOrBlank(),
        isInstantAvailable = !instantTitle.isNullOrBlank(),
        scheduleConsultBottom = scheduleConsultBottom
    )

    val ctaText = CtaText(
        bookTitle = bookTitle,
        rfaTitle = rfaTitle,
        callTitle = callTitle,
        scheduleTitle = scheduleConsultTitle,
        scheduleFallbackTitle = scheduleConsultFallbackTitle,
        anytimeTitle = anytimeTitle,
        instantTitle = instantTitle
    )

    /**
     * The right footer prefers the book/RFA/call CTA and falls back to the consult CTA. The left
     * footer shows the consult CTA only beside one of those: BOOK plus CONSULT_ANYTIME gives right
     * BOOK and left anytime, while anytime alone gives right anytime and left null.
     */
    return ProviderProfileCta(
        ctaVisibility,
        ctaText,
        footerCtaInfo,
        rightFooterCta = onlyBookCallRequestCta ?: onlyScheduleAnytimeConsultCta,
        leftFooterCta = if (onlyBookCallRequestCta != null) onlyScheduleAnytimeConsultCta else null,
        profileConsultSectionCta = onlyScheduleAnytimeConsultCta,
        profileBookSectionCta = onlyBookCallRequestCta
    )
}
