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
     * Both callbacks pass isBottomCTAClicked = true and the card's component for tracking.
     */
    @Composable
    fun Content() {
        ProfileCta(
            isProfileCtaVisible.value,
            profileCta,
            constraintLayout,
            performBookAction = {
                val bookTrackerRepository = activity.bookTrackerRepositoryLazy.get()
                activity.callDoctorNumber(
                    bookTrackerRepository,
                    isBottomCTAClicked = true,
                    data = profileCta.component
                )
            },
            performBookV2Action = { actionType ->
                if (actionType == "book_appointment" || actionType == "rfa") {
                    // "book_appointment" and "rfa" start booking with a request fee.
                    activity.openBooking(
                        isRequestFeePEC = true,
                        isBottomCTAClicked = true,
                        data = profileCta.component
                    )
                } else {
                    // Any other action type, including an unknown one, opens a video consult
                    // booking directly on slots for the selected relation.
                    activity.openBooking(
                        patientBasicDetails = activity.providerProfileViewModel.getSelectedRelationId(),
                        isRequestForVideoConsult = true,
                        isBottomCTAClicked = true,
                        data = profileCta.component,
                        openDirectlyToSlots = true
                    )
                }
            }
        )
    }
}
