/*
 * Filters a possibly null list of call-to-actions into a new list, keeping input order, and a null
 * receiver yields an empty list. The JvmName lets Java call these as static methods of
 * CtaInfoUtils.
 */
@file:JvmName("CtaInfoUtils")

package com.priridex.provider.profile.data.model

/**
 * Keeps live entries that are book, RFA or call.
 */
fun List<CtaInfo>?.liveBookCallCtaList(): List<CtaInfo> {
    val list = mutableListOf<CtaInfo>()
    this?.forEach { ctaInfo ->
        if (ctaInfo.isBookOrRfa() || ctaInfo.isCall()) {
            if (ctaInfo.isLive()) {
                list.add(ctaInfo)
            }
        }
    }
    return list
}

fun List<CtaInfo>?.liveCallCtaList(): List<CtaInfo> {
    val list = mutableListOf<CtaInfo>()
    this?.forEach { ctaInfo ->
        if (ctaInfo.isCall()) {
            if (ctaInfo.isLive()) {
                list.add(ctaInfo)
            }
        }
    }
    return list
}

/**
 * Covers anytime and scheduled consults only.
 */
fun List<CtaInfo>?.liveConsultCtaList(): List<CtaInfo> {
    val list = mutableListOf<CtaInfo>()
    this?.forEach { ctaInfo ->
        if (ctaInfo.isConsultCta()) {
            if (ctaInfo.isLive()) {
                list.add(ctaInfo)
            }
        }
    }
    return list
}

/**
 * Keeps live entries of any resolved type.
 */
fun List<CtaInfo>?.liveCtaList(): List<CtaInfo> {
    val list = mutableListOf<CtaInfo>()
    this?.forEach { ctaInfo ->
        if (!ctaInfo.isNull()) {
            if (ctaInfo.isLive()) {
                list.add(ctaInfo)
            }
        }
    }
    return list
}

/**
 * Does not check status, so non-live entries stay.
 */
fun List<CtaInfo>?.viewProfileCtaList(): List<CtaInfo> {
    val list = mutableListOf<CtaInfo>()
    this?.forEach { ctaInfo ->
        if (ctaInfo.isViewProfile()) {
            list.add(ctaInfo)
        }
    }
    return list
}
