/*
 * Runs when a Firebase config sync finishes. If the AppsFlyer attribution has no af_dp entry, it
 * asks the conversion listener's ConversionUtils for a deep link built from the media source and
 * campaign, and stores any non-null result in that listener's DeepLinkRegistry.
 */
package com.priridex.fabric.controller.marketing

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class AttributionSyncListener(
    private val conversionListener: PriridexAppsFlyerConversionListener,
    private val attributionMap: MutableMap<String, Any>
) : OnCompleteListener<Void> {
    /**
     * The task's success is not checked, so this runs after a failed sync too.
     */
    override fun onComplete(task: Task<Void>) {
        with(conversionListener) {
            // A missing key becomes "" rather than null, so the string passed on is empty instead
            // of "null".
            val mediaSourceValue = attributionMap["media_source"] ?: ""
            val campaignValue = attributionMap["campaign"] ?: ""
            // Only derive a deep link from the campaign when AppsFlyer supplied none
            if (!attributionMap.containsKey("af_dp")) {
                conversionUtils.getDeepLinkForAttributions(
                    mediaSourceValue.toString(),
                    campaignValue.toString()
                )
                    ?.also { deeplinkRegistry.setDeepLink(it) }
            }
        }
    }
}
