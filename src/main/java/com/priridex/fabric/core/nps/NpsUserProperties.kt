package com.priridex.fabric.core.nps

/**
 * What the NPS survey is told about a plan member: the plan and how much of it was used.
 */
data class NpsUserProperties(
    val marketingPlanType: String? = null,
    val bookingCount: Int = 0,
    val consultCount: Int = 0,
    val savings: Int = 0
) {
    /** Without a plan type there is nothing to survey. */
    fun isValid(): Boolean = !marketingPlanType.isNullOrEmpty()

    fun getNpsPropertiesMap(): HashMap<String, String> = hashMapOf(
        "Plan Type" to (marketingPlanType ?: ""),
        "Booking Count" to bookingCount.toString(),
        "Consult Count" to consultCount.toString(),
        "Savings" to savings.toString()
    )
}
