/*
 * Holds fixed AppsFlyer media-source and campaign names, grouped campaign lists, and the consumer
 * deep-link URIs for search, consult and diagnostic screens.
 */
package com.priridex.fabric.controller.marketing

object LegacyAttributionsData {
    const val MEDIA_SOURCE_GOOGLE = "googleadwords_int"
    const val MEDIA_SOURCE_DOUBLECLICK = "doubleclick_int"
    const val CAMPAIGN_T7_CITY = "App Install Android-T7 City-UAC"
    const val CAMPAIGN_CONSULT_APP = "Consult_App_Campaign"
    const val CAMPAIGN_CONSULT_T7_CITY = "Consult Campaign Android-T7 Cities"
    const val CAMPAIGN_CONSULT_NON_T7_CITY = "Consult Campaign Android-Non T7 Cities"
    /**
     * The first two entries repeat the values of CAMPAIGN_CONSULT_T7_CITY and
     * CAMPAIGN_CONSULT_NON_T7_CITY as literals, so editing those constants leaves this list
     * unchanged.
     */
    val consultCampaigns = listOf("Consult Campaign Android-T7 Cities",
        "Consult Campaign Android-Non T7 Cities",
        "Consult Campaign Android-Pune-Hyderabad_Install-Based",
        "Non T7 Cities Firebase In-App",
        "App Install Android-Rest of the cities-UAC Non Brand Keywords",
        "App Install Android-Rest of the cities-UAC Brand Keywords",
        "Consult Campaign Android-Noida-Install based",
        "Vernac-App-Install-Campaign",
        "App Install Android-T7 City-UAC Brand Keywords",
        "Consult Campaign Android-T7 Cities CPR",
        "Consult Campaign Android-T7 Cities Installs")
    /**
     * A one-entry list, so a campaign is only in it when it equals this exact string.
     */
    val dxCampaigns = listOf("SB_UAC_Vol-Installs_DX_T7Cities_English_March_2021")
    const val SEARCH_DEEP_LINK = "priridex://consumer/search"
    const val CONSULT_DEEP_LINK = "priridex://consumer/consult"
    const val DX_DEEP_LINK = "priridex://consumer/diagnostic"
}
