/*
 * Wraps the named "plus" SharedPreferences with typed getters and setters for subscription, plan,
 * UHID, token and appointment values. Kotlin extension properties at the end forward to those
 * methods. Appointment data lives at two levels, general values and values for a selected
 * subscription, and the readers use the selected ones whenever a selected subscription id is
 * stored. A missing key reads as an empty string, false or 0, except the appointment intro flag,
 * which starts as true.
 */
package com.zenvania.droid.plus.common.data

import android.content.SharedPreferences
import com.priridex.fabric.core.extensions.putBoolean
import com.priridex.fabric.core.extensions.putInt
import com.priridex.fabric.core.extensions.putString
import javax.inject.Inject
import javax.inject.Named

class PlusPreferenceUtils @Inject constructor(@Named("plus") private val sharedPreferences: SharedPreferences) {


    companion object {

        private const val UHID_KEY = "plus_uhid"

        private const val PREMIUM_SUB_TOKEN = "sub_token"

        private const val PREMIUM_PLAN_ID = "plus_plan_id"

        private const val PREMIUM_SUBSCRTIPTION_ID = "subscription_id"

        private const val LATEST_SUBSCRIPTION_ID = "latest_subscription_id"

        private const val LATEST_SUBSCRIPTION_PLAN_TYPE = "latest_subscription_plan_type"

        private const val APPOINTMENT_BENEFIT_KEY = "has_appointment_benefit"

        private const val PLUS_APPOINTMENT_REMAINING = "remaining_appointments"

        private const val APPOINTMENT_ONBOARD = "health_plans_appointment_onboard"

        private const val IS_PLUS_ENABLED = "health_plans_enabled"

        private const val LAST_SELECTED_PLAN = "last_selected_plan_id"

        private const val LAST_SELECTED_SUBSCRIPTION = "last_selected_subscription_id"


        private const val SELECTED_SUBSCRIPTION_ID = "selected_subscription_id"

        private const val SELECTED_PLUS_UHID = "selected_plan_uhid"

        private const val SELECTED_SUB_APPOINTMENTS = "selected_sub_appointments"

        private const val SELECTED_APPOINTMENT_BENEFIT_KEY = "selected_has_appointment_benefit"

    }

    /**
     * Reads true until setHideAppointmentIntro stores false, so the intro shows on first use and
     * again after clearData.
     */
    fun canShowAppointmentIntro(): Boolean = sharedPreferences.getBoolean(APPOINTMENT_ONBOARD, true)

    fun clearData() {
        // Removes every key in this preferences file, including the enabled flag and the intro
        // flag, not only subscription data.
        sharedPreferences.edit().clear().apply()
    }

    /**
     * Blanks only the retail, selected and latest subscription ids and the latest plan type. The
     * UHID, token, plan id, appointment values and last-selected ids are kept.
     */
    fun clearDataOnUpdate() {

        val subscriptionId = getSubscriptionId()

        // When no retail subscription id is stored, the method does nothing, even if selected or
        // latest ids are set.
        if (subscriptionId.isEmpty()) return

        setRetailSubscriptionId("")

        setSelectedSubscriptionId("")

        setLatestSubscriptionTypeAndId("", "")


    }

    /**
     * A null or empty selected id reads the general flag, and any other value reads the
     * selected-subscription flag. So after setSelectedSubscriptionId("S1"), a later
     * setHasAppointmentBenefit(true) no longer changes the result.
     */
    internal fun getHasAppointmentBenefit(): Boolean {
        val selectedSubscriptionId = getSelectedSubscriptionId()

        if (selectedSubscriptionId.isNullOrEmpty())
            return sharedPreferences.getBoolean(APPOINTMENT_BENEFIT_KEY, false)

        return getSelectedAppointmentBenefit()

    }

    /**
     * Uses isBlank, so an id made only of whitespace counts as no subscription here, while
     * clearDataOnUpdate's isEmpty check treats it as present.
     */
    fun getHasSubscriptions(): Boolean = !getSubscriptionId().isBlank()

    fun getIsPlusEnabled(): Boolean = sharedPreferences.getBoolean(IS_PLUS_ENABLED, false)

    fun getLastSelectedPlanId(): String? = sharedPreferences.getString(LAST_SELECTED_PLAN, "")

    fun getLastSelectedSubscription(): String? = sharedPreferences.getString(LAST_SELECTED_SUBSCRIPTION, "")

    internal fun getLatestSubscriptionId(): String? = sharedPreferences.getString(LATEST_SUBSCRIPTION_ID, "")

    internal fun getLatesSubscriptoinPlanType(): String? = sharedPreferences.getString(LATEST_SUBSCRIPTION_PLAN_TYPE, "")

    /**
     * Uses the same selection as getHasAppointmentBenefit and returns 0 when neither count was
     * written. The general count is ignored while a selected subscription id is stored.
     */
    fun getRemainingAppointments(): Int {

        val selectedSubscriptionId = getSelectedSubscriptionId()

        if (selectedSubscriptionId.isNullOrEmpty())
            return sharedPreferences.getInt(PLUS_APPOINTMENT_REMAINING, 0)

        return getSelectedAppointmentRemaining()

    }

    /**
     * The empty-string default makes a missing key read as empty rather than null; the
     * subscription id, token and UHID getters use the same default.
     */
    fun getRetailPlanId(): String = sharedPreferences.getString(PREMIUM_PLAN_ID, "")!!

    internal fun getSelectedAppointmentBenefit(): Boolean {
        return sharedPreferences.getBoolean(SELECTED_APPOINTMENT_BENEFIT_KEY, false)
    }

    internal fun getSelectedAppointmentRemaining(): Int {
        return sharedPreferences.getInt(SELECTED_SUB_APPOINTMENTS, 0)
    }

    /**
     * Falls back to the base UHID when the selected UHID is missing or empty, so callers get the
     * base value until a selected one is set.
     */
    internal fun getSelectedPlusUhid(): String {
        val selectedPlusUhid = sharedPreferences.getString(SELECTED_PLUS_UHID, "")

        if (selectedPlusUhid.isNullOrEmpty()) return getUhid()

        return selectedPlusUhid
    }

    internal fun getSelectedSubscriptionId(): String? {
        return sharedPreferences.getString(SELECTED_SUBSCRIPTION_ID, "")
    }

    fun getSubscriptionId(): String = sharedPreferences.getString(PREMIUM_SUBSCRTIPTION_ID, "")!!

    fun getSubscriptionToken(): String = sharedPreferences.getString(PREMIUM_SUB_TOKEN, "")!!

    internal fun getUhid(): String = sharedPreferences.getString(UHID_KEY, "")!!

    internal fun setHasAppointmentBenefit(value: Boolean) {
        sharedPreferences.putBoolean(APPOINTMENT_BENEFIT_KEY, value)
    }

    fun setHideAppointmentIntro() {
        sharedPreferences.putBoolean(APPOINTMENT_ONBOARD, false)
    }

    /**
     * Takes no argument and only stores true; within this class only clearData turns it back off.
     */
    fun setIsPlusEnabled() { sharedPreferences.putBoolean(IS_PLUS_ENABLED, true) }

    fun setLastSelectedPlanId(value: String) { sharedPreferences.putString(LAST_SELECTED_PLAN, value) }

    fun setLastSelectedSubscription(value: String) { sharedPreferences.putString(LAST_SELECTED_SUBSCRIPTION, value) }

    /**
     * Writes the two keys one after the other, taking the id first and the type second;
     * clearDataOnUpdate blanks both through this method.
     */
    internal fun setLatestSubscriptionTypeAndId(subscriptionId: String, type: String) {
        sharedPreferences.putString(LATEST_SUBSCRIPTION_ID, subscriptionId)
        sharedPreferences.putString(LATEST_SUBSCRIPTION_PLAN_TYPE, type)
    }

    fun setRemainingAppointments(remainingAppts: Int) {
        sharedPreferences.putInt(PLUS_APPOINTMENT_REMAINING, remainingAppts)
    }

    fun setRetailPlanId(planId: String) {
        sharedPreferences.putString(PREMIUM_PLAN_ID, planId)
    }

    fun setRetailSubscriptionId(subscriptionId: String) {
        sharedPreferences.putString(PREMIUM_SUBSCRTIPTION_ID, subscriptionId)
    }

    internal fun setSelectedAppointmentBenefit(value: Boolean) {
        sharedPreferences.putBoolean(SELECTED_APPOINTMENT_BENEFIT_KEY, value)
    }

    internal fun setSelectedAppointmentRemaining(value: Int) {
        sharedPreferences.putInt(SELECTED_SUB_APPOINTMENTS, value)
    }

    internal fun setSelectedPlusUhid(value: String) {
        sharedPreferences.putString(SELECTED_PLUS_UHID, value)
    }

    internal fun setSelectedSubscriptionId(value: String) {
        sharedPreferences.putString(SELECTED_SUBSCRIPTION_ID, value)
    }

    fun setSubscriptionToken(token: String) {
        sharedPreferences.putString(PREMIUM_SUB_TOKEN, token)
    }

    fun setUhid(uhid: String) {
        sharedPreferences.putString(UHID_KEY, uhid)
    }
}

/*
 * The stored values under the property names PlusLocalSource and PlusResponseInterceptor read
 * and write them by.
 */
internal var PlusPreferenceUtils.retailPlanId: String
    get() = getRetailPlanId()
    set(value) = setRetailPlanId(value)

/**
 * Reads the same key as retailSubscriptionId but has no setter.
 */
internal val PlusPreferenceUtils.subscriptionId: String get() = getSubscriptionId()

internal var PlusPreferenceUtils.retailSubscriptionId: String
    get() = getSubscriptionId()
    set(value) = setRetailSubscriptionId(value)

/**
 * Assigning null stores an empty string, so the getter then returns empty rather than null.
 * lastSelectedPlanId and selectedSubscriptionId map null the same way.
 */
internal var PlusPreferenceUtils.lastSelectedSubscription: String?
    get() = getLastSelectedSubscription()
    set(value) = setLastSelectedSubscription(value ?: "")

internal var PlusPreferenceUtils.lastSelectedPlanId: String?
    get() = getLastSelectedPlanId()
    set(value) = setLastSelectedPlanId(value ?: "")

/**
 * The getter follows the selected-subscription rule, but the setter writes only the general flag,
 * so a read after a write can differ while a selected subscription id is stored.
 * remainingAppointments behaves the same way.
 */
internal var PlusPreferenceUtils.hasAppointmentBenefit: Boolean
    get() = getHasAppointmentBenefit()
    set(value) = setHasAppointmentBenefit(value)

internal val PlusPreferenceUtils.hasSubscriptions: Boolean get() = getHasSubscriptions()

internal val PlusPreferenceUtils.uhid: String get() = getUhid()

internal var PlusPreferenceUtils.subscriptionToken: String
    get() = getSubscriptionToken()
    set(value) = setSubscriptionToken(value)

internal var PlusPreferenceUtils.selectedSubscriptionId: String?
    get() = getSelectedSubscriptionId()
    set(value) = setSelectedSubscriptionId(value ?: "")

/**
 * Reading returns the base uhid while no selected UHID is set, and writing an empty string brings
 * that fallback back.
 */
internal var PlusPreferenceUtils.selectedPlusUhid: String
    get() = getSelectedPlusUhid()
    set(value) = setSelectedPlusUhid(value)

internal var PlusPreferenceUtils.remainingAppointments: Int
    get() = getRemainingAppointments()
    set(value) = setRemainingAppointments(value)

internal val PlusPreferenceUtils.latesSubscriptoinPlanType: String? get() = getLatesSubscriptoinPlanType()

internal var PlusPreferenceUtils.selectedAppointmentRemaining: Int
    get() = getSelectedAppointmentRemaining()
    set(value) = setSelectedAppointmentRemaining(value)

internal var PlusPreferenceUtils.selectedAppointmentBenefit: Boolean
    get() = getSelectedAppointmentBenefit()
    set(value) = setSelectedAppointmentBenefit(value)

internal val PlusPreferenceUtils.latestSubscriptionId: String? get() = getLatestSubscriptionId()
