/*
 * Handles AppsFlyer install-conversion data. Every successful callback puts the media source and
 * campaign into the analytics master context. On a first launch it also sets Firebase user
 * properties and starts a config sync, whose completion lets AttributionSyncListener derive a deep
 * link. It then stores acquisition attributes and the install timestamp, and tracks an App Install
 * event that carries every attribution entry. Failures are logged as exceptions.
 */
package com.priridex.fabric.controller.marketing

import com.appsflyer.AppsFlyerConversionListener
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry
import com.priridex.fabric.controller.utils.ConversionUtils
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.toTitleCase
import com.priridex.fabric.core.marketing.data.model.MarketingAttributes
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository
import com.priridex.fabric.core.utils.FireBaseUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.pel.android.Event
import com.priridex.pel.android.PelTracker
import com.priridex.pel.android.helper.JsonBuilder

import javax.inject.Inject

class PriridexAppsFlyerConversionListener @Inject constructor(
    private val marketingRepository: MarketingRepository,
    val deeplinkRegistry: DeepLinkRegistry,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val conversionUtils: ConversionUtils
) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(map: MutableMap<String, Any>?) {
        if (map == null) {
            LogUtils.logException(IllegalStateException("map can't be null"))
            return
        }
        val attributionMap = map
        // toString() turns a missing af_status into "null", which is not organic. Example:
        // {af_status=Organic} gives "Organic" for both values, and {af_status=Non-organic,
        // media_source=googleadwords_int} gives media "googleadwords_int" and campaign "null".
        val isGoogleOrganic = "Organic".equals(attributionMap["af_status"].toString())
        val mediaSource = if (isGoogleOrganic) {
            attributionMap["af_status"].toString()
        } else {
            attributionMap[PROPERTY_MEDIA_SOURCE].toString()

        }

        val campaign = if (isGoogleOrganic) {
            attributionMap["af_status"].toString()
        } else {
            attributionMap[PROPERTY_CAMPAIGN].toString()

        }

        //updating appsflyer attribution to pelmaster context
        val masterContext = JsonBuilder()
        masterContext.put("Apps Flyer Media Source", mediaSource)
        masterContext.put("Apps Flyer Campaign", campaign)
        PelTracker.INSTANCE.setMasterContext(masterContext.build())

        //acquisition attributions first time
        val isFirstLaunch = attributionMap["is_first_launch"]?.toString()?.toBoolean()
        isFirstLaunch?.let { firstLaunch ->
            if (firstLaunch) {
                // Unlike above, missing values become "" here, not "null".
                val media = attributionMap[PROPERTY_MEDIA_SOURCE] ?: ""
                val campaignValue = attributionMap[PROPERTY_CAMPAIGN] ?: ""

                firebaseAnalyticsManager.setUserProperty(
                    PROPERTY_MEDIA_SOURCE,
                    media.toString()
                )
                firebaseAnalyticsManager.setUserProperty(
                    PROPERTY_CAMPAIGN,
                    campaignValue.toString()
                )

                // The listener keeps this same map instance and reads it only when the sync
                // completes, after this method has returned.
                FireBaseUtils.syncConfig(
                    AttributionSyncListener(
                        this,
                        attributionMap
                    )
                )

                val paidInstall = conversionUtils.isPaidInstall(attributionMap)
                // This test is stricter than isGoogleOrganic: af_status must be "Organic" and the
                // media source must also be blank. Example: media "" with af_status "Non-organic"
                // keeps "" for both attributes.
                val isOrganicInstall = media.toString().isBlank() && attributionMap["af_status"] == "Organic"
                val attributionCampaign = if (isOrganicInstall) {
                    "Organic"
                } else {
                    campaignValue
                }
                val attributionMediaSource = if (isOrganicInstall) {
                    "Organic"
                } else {
                    media
                }

                val marketingAttributes = MarketingAttributes.newAcquisitionAttributes(
                    "", attributionMediaSource.toString(),
                    attributionCampaign.toString(), paidInstall, null
                )

                marketingRepository.setAcquisitionAttributes(marketingAttributes)
                marketingRepository.setInstallTimestamp()

                val pelEvent = Event().apply {
                    `object` = "App"
                    action = "Install"
                    actionContext = JsonBuilder().also { builder ->
                        attributionMap.entries.forEach {
                            // Each key gets "Apps Flyer " prepended and underscores turned into
                            // spaces before toTitleCase, so media_source starts as "Apps Flyer
                            // media source"; a null value is sent as "null".
                            builder.put(
                                (
                                    "Apps Flyer " + it.key.replace(
                                        "_", " "
                                    )
                                ).toTitleCase(),
                                it.value.toString()
                            )
                        }
                    }
                }
                PelManager.sharedInstance.trackEvent(pelEvent)
            }
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {
        // A null errorMessage yields an exception with no message.
        LogUtils.logException(IllegalStateException(errorMessage))
    }

    /**
     * App-open attribution is ignored.
     */
    override fun onAppOpenAttribution(map: MutableMap<String, String>?) {}

    override fun onAttributionFailure(errorMessage: String?) {
        LogUtils.logException(IllegalStateException(errorMessage))
    }

    companion object {
        const val PROPERTY_MEDIA_SOURCE = "media_source"
        const val PROPERTY_CAMPAIGN = "campaign"
    }
}
