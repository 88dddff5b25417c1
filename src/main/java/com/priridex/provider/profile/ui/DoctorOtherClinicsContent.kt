/*
 * Renders the doctor-at-other-clinics section for a card that must be a
 * Card.DoctorsAtOtherCentres, and connects each user action in the DoctorOtherClinics composable
 * to the hosting activity. Opening the full list shows an AllRelationsFragment. Booking gathers
 * clinic data from the tapped clinic's CTA payload, search context from the view model's query and
 * subscription values from the launch intent, then passes them all to the navigator. Choosing
 * another relation updates the query and reloads the profile, and calling hands off to the
 * navigator. Each action that is tracked logs its event after its main work.
 */
package com.priridex.provider.profile.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.provider.profile.data.model.Card
import com.priridex.provider.profile.ui.allrelations.AllRelationsFragment
import com.priridex.provider.profile.ui.composables.DoctorOtherClinics
import com.priridex.sdui.compose.utils.gson

/**
 * Holds the activity that provides the view model, navigator, intent extras and event tracking
 * used by every callback below.
 */
class DoctorOtherClinicsContent(        private val activity: ProviderProfileActivityV2,
private val card: Card) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
        // The cast throws ClassCastException if the card is another subtype; the lambdas are
        // passed by position, so their order must match DoctorOtherClinics's parameter list.
        DoctorOtherClinics(modifier, card as Card.DoctorsAtOtherCentres, {
            val allRelationsFragment = AllRelationsFragment()
            val isOldProfile = false
            // The arguments are set before the fragment is shown, so they are already present when
            // it is attached.
            allRelationsFragment.setArguments(
                Bundle().apply {
                    putBoolean("is_old_profile", isOldProfile)
                }
            )
            activity.showFragmentWithoutFooter(allRelationsFragment, "all_relations_fragment")
            activity.trackProfileEvent(
                "Select Another Clinic",
                component = "In Clinic Appointment View"
            )
        }, { clinic ->
            var relationMarketType: String? = null
            // Each booking field is read through a null-safe chain, so a missing CTA, interaction,
            // action or data gives null rather than throwing.
            val relationId =
                clinic.cta?.interactions?.onPress?.action?.data?.relationId
            val establishmentFabricId =
                clinic.cta?.interactions?.onPress?.action?.data?.establishmentFabricId
            val establishmentName =
                clinic.cta?.interactions?.onPress?.action?.data?.establishmentName
            val establishmentLocalityName =
                clinic.cta?.interactions?.onPress?.action?.data?.establishmentLocalityName
            val establishmentCityName =
                clinic.cta?.interactions?.onPress?.action?.data?.establishmentCityName
            val availabilityInfo =
                clinic.cta?.interactions?.onPress?.action?.data?.availabilityInfo
            val programs =
                clinic.cta?.interactions?.onPress?.action?.data?.programs
            // Gson serialises a null programs value as the text "null", so programData itself is
            // never null.
            val programData =
                gson.toJson(programs)
            relationMarketType = clinic.cta?.interactions?.onPress?.action?.data?.relationMarketType


            // A null prime flag counts as false.
            val primeUser = clinic.isPrimeEnabled ?: false
            // waitTime and the query-derived strings fall back to an empty string, while
            // relationId, the establishment fields, relationMarketType and the subscription extras
            // stay nullable.
            val waitTime =
                clinic.cta?.interactions?.onPress?.action?.data?.waitTime ?: ""
            val plusViewData = activity.providerProfileViewModel.plusViewData
            val mappedSpeciality =
                activity.providerProfileViewModel.providerProfileQuery?.mappedSpeciality
                    ?: ""
            val extraSpeciality =
                activity.providerProfileViewModel.providerProfileQuery?.extraSpeciality
                    ?: ""
            val pelActionMedium =
                activity.providerProfileViewModel.providerProfileQuery?.pelActionMedium
                    ?: ""
            val openSource =
                activity.providerProfileViewModel.providerProfileQuery?.trackSource ?: ""
            val searchQueryValue =
                activity.providerProfileViewModel.providerProfileQuery?.searchQueryValue
                    ?: ""
            val searchQueryType =
                activity.providerProfileViewModel.providerProfileQuery?.searchQueryType
                    ?: ""
            // getExtras can return null, in which case each subscription value is null.
            val subscriptionId =
                activity.getIntent().getExtras()?.getString("subscription_id")
            val subscriptionUhId =
                activity.getIntent().getExtras()?.getString("subscription_uhid")
            val service_category_mapping_name =
                activity.getIntent().getExtras()?.getString("service_category_mapping_name")
            (activity.providerProfileNavigator.get() as ProviderProfileNavigator).handleDoctorBookOnProfilePage(
                activity,
                activity.providerProfileViewModel.providerProfileMetaJson.orEmpty(),
                relationId,
                establishmentFabricId,
                establishmentName,
                establishmentLocalityName,
                establishmentCityName,
                availabilityInfo,
                programData,
                relationMarketType,
                primeUser,
                waitTime,
                plusViewData,
                mappedSpeciality,
                extraSpeciality,
                pelActionMedium,
                openSource,
                searchQueryValue,
                searchQueryType,
                subscriptionId = subscriptionId,
                subscriptionUhid = subscriptionUhId,
                serviceCategoryMappingName = service_category_mapping_name
            )
            // The event is tracked after the navigator call, reusing the same cast as above.
            activity.trackProfileEvent(
                "View All Slots",
                (card as Card.DoctorsAtOtherCentres).component,
                "Doctor At Other Centres"
            )
        }, { relationId ->
            activity.providerProfileViewModel.providerProfileQuery?.relationId = relationId
            // relationId is set first so the fetch requests the newly selected relation, and the
            // previous response is cleared before reloading.
            activity.providerProfileViewModel.clearProviderProfileResponse()
            activity.providerProfileViewModel.fetchProviderProfile()
        }, activity.providerProfileViewModel.providerProfileQuery?.relationId, { clinic ->
            val relationId =
                clinic.cta?.interactions?.onPress?.action?.data?.relationId
            // The call is placed only when the payload has a relation id, but the Call event below
            // is tracked either way.
            if (relationId != null) {
                (activity.providerProfileNavigator.get() as ProviderProfileNavigator).handleVnCall(
                    activity,
                    relationId.toInt(),
                    activity.providerProfileViewModel.getPelEventForDoctorNumberCalled(
                        "Listing",
                        activity.bookTrackerRepositoryLazy.get()
                    ),
                    activity.providerProfileViewModel.providerProfileQuery?.extraSpeciality ?: ""
                )
            }
            activity.trackProfileEvent(
                "Call",
                (card as Card.DoctorsAtOtherCentres).component,
                "Doctor At Other Centres"
            )
        }, { latitude, longitude ->
            activity.providerProfileViewModel.getDistance(latitude, longitude)
        })
    }
}
