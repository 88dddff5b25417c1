/*
 * Lists the navigation menu entries. Each entry has title and icon resources, a deep link path, a
 * divider flag and an optional list of countries, which is empty by default. The constants keep
 * declaration order in values() and ordinal. NavItemsHelper decides at runtime whether ABHA,
 * DIAGNOSTIC_BOOKING and ORDERS are active.
 */
package com.priridex.fabric.home.aurora.data.entity

import com.priridex.fabric.R

enum class NavItems(
    val titleResId: Int,
    val iconResId: Int,
    val deepLinkPath: String,
    val hasDivider: Boolean = false,
    val availableOnlyInCountries: List<String> = listOf()
) {
    /**
     * ABHA, DIAGNOSTIC_BOOKING, ORDERS, CONSULTATIONS, MY_INSURANCE_POLICY and PAYMENTS are the
     * six entries that list only India as an available country.
     */
    ABHA(R.string.abha, R.drawable.ic_create_abha_card, "/abdm/abha", false, listOf("India")),
    APPOINTMENTS(R.string.nav_appointments, R.drawable.ic_nav_appointments, "/profile/appointments"),
    DIAGNOSTIC_BOOKING(
        R.string.nav_dx_order,
        R.drawable.ic_nav_dx_order,
        "/diagnostic/orders",
        false,
        listOf("India")
    ),
    ORDERS(
        R.string.nav_order,
        R.drawable.ic_nav_order,
        "/profile/orders",
        false,
        listOf("India")
    ),
    CONSULTATIONS(
        R.string.nav_chat_with_a_doctor,
        R.drawable.ic_nav_chat,
        "/profile/chats",
        false,
        listOf("India")
    ),
    /**
     * Entries that leave out the trailing arguments get hasDivider false and an empty
     * availableOnlyInCountries list.
     */
    MY_DOCTORS(R.string.nav_my_doctors, R.drawable.ic_nav_my_doctors, "/mydoctor"),
    MEDICAL_RECORDS(
        R.string.nav_medical_records,
        R.drawable.ic_nav_records,
        "/profile/records",
        false
    ),
    MY_INSURANCE_POLICY(
        R.string.nav_my_insurance_policy,
        R.drawable.ic_nav_my_insurance,
        "/myinsurance",
        false,
        listOf("India")
    ),
    REMINDERS(R.string.nav_reminders, R.drawable.ic_nav_reminders, "/profile/reminders"),
    PAYMENTS(
        R.string.nav_my_payments,
        R.drawable.ic_nav_payments,
        "/profile/payments",
        false,
        listOf("India")
    ),
    /**
     * HEALTH_ARTICLES is the only entry with hasDivider set to true.
     */
    HEALTH_ARTICLES(
        R.string.nav_health_articles,
        R.drawable.ic_nav_health_articles,
        "/healthfeed/list",
        true
    ),
    HELP(
        R.string.nav_help,
        R.drawable.ic_nav_help,
        "/support/home",
        false
    ),
    SETTINGS(
        R.string.nav_settings, R.drawable.ic_nav_settings, "/settings",
        false
    ),
    LIKE_US(R.string.nav_like_us, R.drawable.ic_like_grey, "/rateus", false),
    ARE_YOU_A_DOCTOR(
        R.string.are_you_doctor,
        R.drawable.ic_nav_are_you_doctor,
        "/are_you_a_doctor"
    )
    ;
}
