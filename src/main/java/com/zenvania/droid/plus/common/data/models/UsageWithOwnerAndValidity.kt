/*
 * Room relation result: an embedded Subscription with the Usage and Member rows sharing its
 * subscription_id, plus totals derived from that usage.
 */
package com.zenvania.droid.plus.common.data.models

import androidx.room.Embedded
import androidx.room.Relation

class UsageWithOwnerAndValidity {
	@Embedded
	var subscription: Subscription = Subscription()

	@Relation(
		parentColumn = "subscription_id",
		entityColumn = "subscription_id",
	)
	var usage: List<Usage> = ArrayList()

	@Relation(parentColumn = "subscription_id", entityColumn = "subscription_id")
	lateinit var owner: List<Member>

	val bookUsageCount: Int
		get() = this.usage.count { it.serviceName == "Appointment" }

	val consultUsageCount: Int
		get() = this.usage.count { it.serviceName == "Speciality Consult" }

	/**
	 * Sums roi over all usage rows, e.g. roi values 100 and 250 give 350; with no usage the result
	 * is 0.
	 */
	val amountSaved: Int
		get() {
			var amount = 0
			this.usage.forEach {
				amount += it.roi
			}
			return amount
		}
}
