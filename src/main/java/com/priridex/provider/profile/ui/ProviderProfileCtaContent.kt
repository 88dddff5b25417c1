package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.composables.ProfileCta

class ProviderProfileCtaContent(
    private val profileCta: Card.ProfileCta,
    private val constraintLayout: ConstraintLayout,
    private val isProfileCtaVisible: State<Boolean>,
    private val activity: ProviderProfileActivityV2
) {
    /**
     * Both callbacks count as footer CTA taps; booking passes the card's component as the section.
     */
    @Composable
    fun Content() {
        ProfileCta(
            isProfileCtaVisible.value,
            profileCta,
            constraintLayout,
            onContactClinic = {
                val bookTrackerRepository = activity.bookTrackerRepositoryLazy.get()
                activity.callDoctorNumber(
                    bookTrackerRepository,
                    isFooterCta = true
                )
            },
            onBookAppointment = { actionType ->
                if (actionType == "book_appointment" || actionType == "rfa") {
                    // "book_appointment" and "rfa" start in-clinic booking.
                    activity.openBooking(
                        isInClinic = true,
                        isFooterCta = true,
                        section = profileCta.component
                    )
                } else {
                    // Any other action type, including an unknown one, opens a video consult
                    // booking for the selected relation.
                    activity.openBooking(
                        isConsult = true,
                        isVideo = true,
                        isFooterCta = true,
                        section = profileCta.component
                    )
                }
            }
        )
    }
}
