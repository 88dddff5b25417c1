/*
 * Wraps the list of a user's existing transactions and answers category questions about the most
 * recent one. When the list is empty, both flags are false.
 */
package com.priridex.fabric.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExistingTransactions(
    @SerializedName("existing_transactions") val existingTransactions: List<ExistingTransaction> = emptyList(),
) : Parcelable {
    /**
     * Treats the last element as the latest, so the result depends on the order of the list as
     * received. Returns null when the list is empty.
     */
    fun getLatestTransaction(): ExistingTransaction? = existingTransactions.lastOrNull()

    /**
     * A missing transaction falls back to NONE, which matches neither category flag.
     */
    private val latestTransactionAppointmentType: ExistingAppointmentType
        get() = getLatestTransaction()?.transactionType ?: ExistingAppointmentType.NONE

    val isLatestTransactionTypeIsInClinic: Boolean
        get() = ExistingAppointmentType.IN_CLINIC == latestTransactionAppointmentType

    val isLatestTransactionTypeIsOnlineConsult: Boolean
        get() = ExistingAppointmentType.ONLINE_CONSULT == latestTransactionAppointmentType
}
