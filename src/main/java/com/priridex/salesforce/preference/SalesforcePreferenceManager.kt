/*
 * Stores Salesforce chat settings as strings in the named preferences store set up by
 * PreferenceUtils, with a getter and a setter for each key. Getters return whatever
 * getStringPreference gives for an unset key, and the nullable setters pass null straight to set.
 * The account UUID is the only value created on demand: the first read generates a random one and
 * saves it.
 */
package com.priridex.salesforce.preference

import android.content.Context

import com.priridex.fabric.core.utils.PreferenceUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.UUID

import javax.inject.Inject

class SalesforcePreferenceManager @Inject constructor(
    @ApplicationContext context: Context
): PreferenceUtils(context, PREFERENCE_NAME) {

    companion object {
        const val PREFERENCE_NAME = "salesforce_preferences"
        const val PREF_ACCOUNT_UUID = "account_uuid"
        const val PREF_ORG_ID = "org_id"
        const val PREF_DEPLOYMENT_ID = "deployment_id"
        const val PREF_LIVE_AGENT_POD = "live_agent_pod"
        const val PREF_END_SURVEY_URL = "end_survey_url"
        const val PREF_HOME_PAGE_URL = "home_page_url"
        const val PREF_DEVELOPER_NAME = "developer_name"
        const val PREF_BUTTON_ID = "button_id"
    }

    /**
     * Each key is removed one at a time, and the account UUID key is not in the list, so the
     * stored UUID survives clear().
     */
    override fun clear() {
        remove(PREFERENCE_NAME)
        remove(PREF_ORG_ID)
        remove(PREF_BUTTON_ID)
        remove(PREF_DEPLOYMENT_ID)
        remove(PREF_LIVE_AGENT_POD)
        remove(PREF_END_SURVEY_URL)
        remove(PREF_HOME_PAGE_URL)
        remove(PREF_DEVELOPER_NAME)
    }

    /**
     * An empty stored value yields a new random UUID that is saved and returned, so later calls
     * return the same one. A stored string that is not in UUID form makes fromString throw.
     */
    fun getAccountUUID(): UUID {
        // Before the account's UUID is synced (saveAccountUUID), a new one is kept for this device.
        return UUID.fromString(getStringPreference(PREF_ACCOUNT_UUID).ifEmpty { UUID.randomUUID().toString().also(::saveAccountUUID) })
    }

    fun getOrgId(): String {
        return getStringPreference(PREF_ORG_ID)
    }

    fun getButtonId(): String {
        return getStringPreference(PREF_BUTTON_ID)
    }

    fun getDeploymentId(): String {
        return getStringPreference(PREF_DEPLOYMENT_ID)
    }

    fun getLiveAgentUrl(): String {
        return getStringPreference(PREF_LIVE_AGENT_POD)
    }

    fun saveLiveAgentUrl(url: String) {
        set(PREF_LIVE_AGENT_POD, url)
    }

    fun saveOrgId(orgId: String) {
        set(PREF_ORG_ID, orgId)
    }

    fun saveButtonId(buttonId: String?) {
        set(PREF_BUTTON_ID, buttonId)
    }

    fun saveDeploymentId(deploymentId: String?) {
        set(PREF_DEPLOYMENT_ID, deploymentId)
    }

    /**
     * getAccountUUID parses this value, so a string that is not in UUID form makes later reads
     * throw.
     */
    fun saveAccountUUID(uuid: String) {
        set(PREF_ACCOUNT_UUID, uuid)
    }

    fun getEndSurveyUrl(): String {
        return getStringPreference(PREF_END_SURVEY_URL)
    }

    fun getHomePageUrl(): String {
        return getStringPreference(PREF_HOME_PAGE_URL)
    }

    fun getDeveloperName(): String {
        return getStringPreference(PREF_DEVELOPER_NAME)
    }

    fun saveEndSurveyUrl(url: String?) {
        set(PREF_END_SURVEY_URL, url)
    }

    fun saveHomePageUrl(url: String) {
        set(PREF_HOME_PAGE_URL, url)
    }

    fun saveDeveloperName(developerName: String?) {
        set(PREF_DEVELOPER_NAME, developerName)
    }


}
