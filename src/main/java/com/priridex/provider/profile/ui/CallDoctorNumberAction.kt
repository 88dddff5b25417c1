/*
 * Wraps callDoctorNumber as a no-argument callback, fetching the repository from
 * bookTrackerRepositoryLazy only when invoked.
 */
package com.priridex.provider.profile.ui

class CallDoctorNumberAction(private val activity: ProviderProfileActivityV2) : () -> Unit {
    override fun invoke() {
        activity.callDoctorNumber(
            bookTrackerRepository = activity.bookTrackerRepositoryLazy.get()
        )
    }
}
