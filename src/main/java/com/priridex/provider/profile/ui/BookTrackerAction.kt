package com.priridex.provider.profile.ui

import com.priridex.fabric.core.marketing.utils.BookTrackerRepository

/**
 * Callback for calling the doctor's number through the book tracker repository.
 */
private class BookTrackerAction(
    private val activity: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() {
        // The repository is resolved only when this callback actually runs.
        val bookTrackerRepository: BookTrackerRepository = activity.bookTrackerRepositoryLazy.get()
        // Makes a plain phone call, not a VoIP call.
        activity.callDoctorNumber(
            bookTrackerRepository,
            isVoipCallDoctor = false,
            shouldUpdateResponse = true
        )
    }
}
