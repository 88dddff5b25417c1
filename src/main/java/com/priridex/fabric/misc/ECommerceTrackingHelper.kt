/*
 * Builds the ECommerceProduct and ECommerceAction tracking records from doctor, clinic, ad,
 * appointment and profile models. Every builder is stateless. The only shared values are the two
 * upper-cased source codes: appointment-based builders use appointmentSource and the rest use
 * defaultSource. Where a builder reads prime status, that one flag sets both the
 * "prime"/"non-prime" variant and the 1.0/0.0 value, so a product and its matching action agree.
 * Product and action builders come in pairs per input type, and the two profile overloads return
 * both records at once as a Pair.
 */
package com.priridex.fabric.misc

import com.priridex.fabric.entity.AppointmentObject
import com.priridex.fabric.entity.PracticeProfile
import com.priridex.fabric.entity.Search
import com.priridex.fabric.entity.multiclinic.MultiClinic
import com.priridex.fabric.search.reach.model.ReachAd
import com.priridex.fabric.search.resulthelpers.Result
import com.priridex.profile.feedback.data.model.ProfileFeedback
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations
import kotlin.jvm.JvmStatic

object ECommerceTrackingHelper {

    /**
     * Evaluated once when the object initialises, giving "VN".
     */
    val defaultSource = "vn".uppercase()

    val appointmentSource = "abs".uppercase()

    @JvmStatic
    fun callProductForDoctor(doctor: Search.Doctor): ECommerceProduct {
        // hasPrime() is read separately for value and variant, so both must come from the same
        // doctor state to stay consistent.
        val value = if (doctor.hasPrime()) 1.0 else 0.0
        val variant = if (doctor.hasPrime()) "prime" else "non-prime"
        // The !! on firstSpeciality throws NullPointerException when a doctor has no first
        // speciality, so callers must guarantee one.
        return ECommerceProduct(
                doctor.id.toString(),
                defaultSource,
                doctor.firstSpeciality!!,
                variant,
                value,
                doctor.locality,
                doctor.city,
                "doctor")
    }

    @JvmStatic
    fun callActionForDoctor(doctor: Search.Doctor): ECommerceAction {
        val value = if (doctor.hasPrime()) 1.0 else 0.0
        // The transaction id is left empty because no appointment exists yet. The value repeats
        // the prime check so it matches callProductForDoctor.
        return ECommerceAction("purchase", "", value, defaultSource)
    }

    @JvmStatic
    fun callProductForEstablishment(practiceProfile: PracticeProfile): ECommerceProduct {
        // Establishments are reported as non-prime with value 0.0 and an empty product name,
        // whatever the practice's actual status.
        val variant = "non-prime"
        return ECommerceProduct(
                practiceProfile.id.toString(),
                defaultSource,
                "",
                variant,
                0.0,
                practiceProfile.locality.name,
                practiceProfile.locality.city.name,
                "clinic")
    }

    @JvmStatic
    fun callActionForEstablishment(): ECommerceAction {
        return ECommerceAction("purchase", "", 0.0, defaultSource)
    }

    @JvmStatic
    fun callProductForReachAd(reachAd: ReachAd, mappedSpeciality: String): ECommerceProduct {
        // Location and city are sent as their toString() forms. The variant "reach" marks ad
        // traffic separately from prime and non-prime.
        return ECommerceProduct(
                reachAd.id.toString(),
                defaultSource,
                mappedSpeciality,
                "reach",
                0.0,
                reachAd.primaryPracticeLocation.toString(),
                reachAd.city.toString(),
                "clinic")
    }

    @JvmStatic
    fun eCommerceActionFromAppointment(appointment: AppointmentObject.Appointment): ECommerceAction {
        // Unlike the search-based actions, the appointment id becomes the transaction id, and
        // appointmentSource tags the record as coming from booking.
        val value = if (appointment.isPrime) 1.0 else 0.0
        return ECommerceAction(
                "purchase",
                appointment.id.toString(),
                value,
                appointmentSource
        )
    }

    @JvmStatic
    fun eCommerceProductFromAppointment(appointment: AppointmentObject.Appointment, doctor: Search.Doctor, mappedSpeciality: String?): ECommerceProduct {
        // The precedence is mappedSpeciality, then firstSpeciality, then "". For example, null or
        // "  " with firstSpeciality "Dentist" gives "Dentist", and "Orthodontist" gives
        // "Orthodontist". isNullOrBlank smart-casts mappedSpeciality to non-null in the else
        // branch.
        val productName = if (mappedSpeciality.isNullOrBlank()) doctor.firstSpeciality ?: "" else mappedSpeciality
        // Prime status comes from the appointment, not the doctor, so this can differ from
        // callProductForDoctor for the same doctor.
        val value = if (appointment.isPrime) 1.0 else 0.0
        val variant = if (appointment.isPrime) "prime" else "non-prime"
        return ECommerceProduct(
                doctor.id.toString(),
                appointmentSource,
                productName,
                variant,
                value,
                doctor.locality,
                doctor.city,
                "doctor",
                doctor.marketType,
                doctor.reviews_count,
                doctor.patient_experience_score
        )
    }

    @JvmStatic
    fun eCommerceCallProductFromDoctorResult(doctorResult: Result, queryType: String, queryValue: String): ECommerceProduct {
        val productVariant = if (doctorResult.relation.isPrimeProgram) "prime" else "non-prime"
        val value = if (doctorResult.relation.isPrimeProgram) 1.0 else 0.0
        // The comparison ignores case, so "SubSpeciality" also makes the search query value the
        // product name.
        val productName = if (queryType.equals("subspeciality", true)) queryValue else doctorResult.relation.provider.displaySpecialization ?: ""

        return ECommerceProduct(
                doctorResult.relation.provider.fabricId,
                defaultSource,
                productName,
                productVariant,
                value,
                doctorResult.relation.establishment.address.locality.name,
                doctorResult.relation.establishment.address.city.name,
                "doctor",
                doctorResult.relation.establishment.attributes.marketType,
                doctorResult.relation.provider.feedback.reviewsCount,
                doctorResult.relation.provider.external_data.recommendation.patientExperienceScore.toString()
        )
    }

    @JvmStatic
    fun eCommerceCallActionFromDoctorResult(doctorResult: Result): ECommerceAction {
        val value = if (doctorResult.relation.isPrimeProgram) 1.0 else 0.0
        return ECommerceAction("purchase", "", value, defaultSource)
    }

    @JvmStatic
    fun callProductForEstablishmentSearchResult(clinic: MultiClinic.MultiClinicResult): ECommerceProduct {
        return ECommerceProduct(
                clinic.id.toString(),
                defaultSource,
                "",
                "non-prime",
                0.0,
                clinic.locality,
                clinic.city,
                if (clinic.is_hospital) "hospital" else "clinic"
        )
    }

    fun eCommerceCallForDoctorProfile(
            providerProfile: ProviderProfile,
            profileFeedback: ProfileFeedback?,
            relation: ProviderRelations.Relation,
            queryType: String,
            queryValue: String): Pair<ECommerceProduct, ECommerceAction> {
        val productVariant = if (relation.isPrimeEnabled()) "prime" else "non-prime"
        val value = if (relation.isPrimeEnabled()) 1.0 else 0.0
        // Any missing link in the external-data chain yields "" rather than null.
        val patientExperienceScore = providerProfile.externalData?.recommendation?.patientExperienceScore
                ?.toString()
                ?: ""

        val productName = if (queryType.equals("subspeciality", true)) queryValue else providerProfile.firstSpecialization ?: ""

        val product = ECommerceProduct(
                providerProfile.fabricID,
                defaultSource,
                productName,
                productVariant,
                value,
                relation.establishment.address.locality.name,
                relation.establishment.address.city.cityName ?: "",
                "doctor",
                relation.establishment.attributes?.marketType,
                profileFeedback?.totalCount,
                patientExperienceScore
        )

        // The action reuses the product's value, keeping the pair consistent.
        val action = ECommerceAction("purchase", "", value, defaultSource)

        return Pair(product, action)
    }

    /**
     * This overload draws everything from Meta. A null profileMeta gives an empty id, name and
     * score and a null feedback count, while the location still comes from relation.
     */
    fun eCommerceCallForDoctorProfile(
            profileMeta: Meta?,
            relation: ProviderRelations.Relation,
            queryType: String,
            queryValue: String): Pair<ECommerceProduct, ECommerceAction> {
        val productVariant = if (relation.isPrimeEnabled()) "prime" else "non-prime"
        val value = if (relation.isPrimeEnabled()) 1.0 else 0.0
        val patientExperienceScore = profileMeta?.patientExperienceScore?.toString() ?: ""

        // The first sub-specialisation is used, and getOrNull(0) gives "" on an empty list instead
        // of throwing.
        val productName = if (queryType.equals("subspeciality", true)) queryValue else profileMeta?.subSpecializationsNames?.getOrNull(0) ?: ""
        val productId = profileMeta?.doctorId ?: ""

        val product = ECommerceProduct(
                productId,
                defaultSource,
                productName,
                productVariant,
                value,
                relation.establishment.address.locality.name,
                relation.establishment.address.city.cityName ?: "",
                "doctor",
                relation.establishment.attributes?.marketType,
                profileMeta?.feedbackCount,
                patientExperienceScore
        )

        val action = ECommerceAction("purchase", "", value, defaultSource)

        return Pair(product, action)
    }
}
