/*
 * No-argument callback that has the activity call the doctor's number, getting the repository from
 * bookTrackerRepositoryLazy at call time.
 */
package com.priridex.provider.profile.ui

class BookTrackerCallback(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            activity.callDoctorNumber(
                bookTrackerRepositoryLazy.get(),
                scheduleug = true
            )
        }
    }
}
