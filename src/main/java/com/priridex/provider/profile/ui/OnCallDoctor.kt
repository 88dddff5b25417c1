/*
 * Starts a doctor call with the lazily obtained tracker repository and fixed clinic flags.
 */
package com.priridex.provider.profile.ui

private fun ProviderProfileActivityV2.onCallDoctor() {
    callDoctorNumber(
        bookTrackerRepositoryLazy.get(),
        isDirectToClinic = false,
        isEverSelectedPaidForClinic = true,
    )
}
