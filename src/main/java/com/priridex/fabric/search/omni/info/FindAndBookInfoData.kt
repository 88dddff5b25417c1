/*
 * Groups the button labels, ordered steps and tracking events; skip and tracking may be absent.
 */
package com.priridex.fabric.search.omni.info

data class FindAndBookInfoData(
    val nextCta: FindAndBookInfoCta,
    val finalCta: FindAndBookInfoCta,
    val skipCta: FindAndBookInfoCta?,
    val steps: List<FindAndBookInfoStep>,
    val pelTracking: FindAndBookInfoTracking? = null
)
