/*
 * Holds a provider profile that Gson fills from JSON, with each nested data class matching one
 * nested object by its @SerializedName key. The outer class also derives display strings from its
 * specializations. The getters for specialization names, first specialization and master
 * speciality all read one private cache. The first read fills that cache with the approved
 * specializations, or with every specialization when none is approved, and later reads reuse it.
 */
package com.priridex.provider.profile.data.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so Kotlin's non-null types are not checked when parsing;
 * a key missing from the JSON leaves that field null even where the type says it cannot be.
 */
data class ProviderProfile(
    @SerializedName("id") val id: String,
    @SerializedName("fabric_id") val fabricID: String,
    @SerializedName("awards") val awards: List<Award>?,
    @SerializedName("full_name") val fullName: String,
    @SerializedName("external_data") val externalData: ProviderExternalData?,
    @SerializedName("experiences") val experiences: List<Experience>,
    @SerializedName("years_of_experience") val yearsOfExperience: Int,
    @SerializedName("specialist_years_of_experience") val specialistYearsOfExperience: Int,
    @SerializedName("memberships") val memberships: List<Membership>?,
    @SerializedName("image_url") val imageURL: String?,
    @SerializedName("profile_url") val profileUrl: String,
    @SerializedName("procedures") val procedures: List<Procedure>?,
    @SerializedName("qualifications") val qualifications: List<Qualification>,
    @SerializedName("registrations") val registrations: List<Registration>?,
    @SerializedName("services") val services: List<Service>?,
    @SerializedName("specializations") val specializations: List<Specialization>,
    @SerializedName("speciality_stream") val specialityStream: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("registration_verified") val registrationVerified: Boolean,
    @SerializedName("can_claim") val canClaim: Boolean,
    @SerializedName("is_associated_with_top_Hospitals") val isAssociatedWithTopHospitals: Boolean?,
    @SerializedName("doctor_recommendations_data") val doctorRecommendationsData: DoctorRecommendationsData?,
    @SerializedName("care_one_image") val careOneImage: String?,
    @SerializedName("claim_info") val claimInfo: ClaimInfo?,
) {
    data class DoctorRecommendationsData(
        @SerializedName("title") val title: String?,
        @SerializedName("recommendations") val recommendations: List<DoctorRecommendationsItemData>
    )

    data class DoctorRecommendationsItemData(
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("title_text") val titleText: String,
        @SerializedName("body_text") val bodyText: String?
    )

    data class ClaimInfo(
        @SerializedName("valid_for_claim") val validForClaim: Boolean,
        @SerializedName("is_already_claimed") val isAlreadyClaimed: Boolean
    )

    // @Keep stops code shrinking from removing or renaming this class. Registration uses this
    // Council, while Membership declares its own Council with a non-null name.
    @Keep
    data class Council(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?
    )

    data class ProviderExternalData(
        @SerializedName("recommendation") val recommendation: Recommendation?
    ) {
        data class Recommendation(
            @SerializedName("recommendation") val recommendation: Int?,
            @SerializedName("response_count") val responseCount: Int?,
            @SerializedName("recommendation_percent") val recommendationPercent: Int?,
            @SerializedName("patient_experience_score") val patientExperienceScore: Int?
        )
    }

    // Only Specialization and its nested types are Parcelable, so this part of the profile can go
    // into a Bundle or Intent. Every nested type here must stay Parcelable for @Parcelize to
    // generate code.
    @Parcelize
    data class Specialization(
        @SerializedName("approved") val approved: Boolean,
        @SerializedName("is_special_interest") val isSpecialInterest: Boolean,
        @SerializedName("status") val status: String,
        @SerializedName("subspeciality") val subSpeciality: SubSpeciality,
        @SerializedName("master_specialization") val masterSpecialization: MasterSpecialization?
    ) : Parcelable {
        /**
         * The null defaults also give the class a no-argument constructor.
         */
        @Parcelize
        data class MasterSpecialization(
            @SerializedName("speciality") val speciality: Speciality? = null,
        ) : Parcelable

        @Parcelize
        data class Speciality(
            @SerializedName("id") val id: String? = null,
            @SerializedName("salutation") val salutation: String? = null,
            @SerializedName("clinic_label") val clinicLabel: String? = null,
            @SerializedName("doctor_label") val doctorLabel: String? = null,
            @SerializedName("patient_label") val patientLabel: String? = null,
            @SerializedName("practice_label") val practiceLabel: String? = null,
            @SerializedName("slug") val slug: String? = null,
            @SerializedName("speciality_name") val specialityName: String? = null,
        ) : Parcelable

        @Parcelize
        data class SubSpeciality(
            @SerializedName("id") val id: String,
            @SerializedName("sub_speciality_name") val subSpecialityName: String,
            @SerializedName("clinic_label") val clinicLabel: String,
            @SerializedName("is_service_subspeciality") val isServiceSubspeciality: Boolean,
            @SerializedName("is_special_interest") val isSpecialInterest: Boolean
        ) : Parcelable
    }

    data class Qualification(
        @SerializedName("master_college") val masterCollege: Name,
        @SerializedName("master_qualification") val masterQualification: Name,
        @SerializedName("completion_year") val completionYear: Int
    )

    // Because expiryYear is typed Any?, Gson keeps whatever JSON type arrives: a number comes back
    // as a Double, text as a String and an object as a map.
    data class Registration(
        @SerializedName("council") val council: Council?,
        @SerializedName("expiry_year") val expiryYear: Any?,
        @SerializedName("id") val id: String?,
        @SerializedName("number") val number: String?,
        @SerializedName("registration_year") val registrationYear: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("verified") val verified: Boolean
    )

    data class Experience(
        @SerializedName("id") val id: String,
        @SerializedName("organization_name") val organizationName: String,
        @SerializedName("role") val role: String,
        @SerializedName("tenure_end") val tenureEnd: String?,
        @SerializedName("tenure_start") val tenureStart: String?,
        @SerializedName("verified") val verified: Boolean,
        @SerializedName("status") val status: String
    )

    data class Award(
        @SerializedName("title") val title: String
    )

    data class Procedure(
        @SerializedName("procedure") val procedure: ProcedureDetail
    ) {
        data class ProcedureDetail(
            @SerializedName("name") val name: String
        ) {
            override fun toString(): String = "Procedure(name=$name)"
        }
    }

    data class Service(
        @SerializedName("service") val service: Name
    )

    // Only the council name is read here, and it is declared non-null, unlike the outer Council.
    data class Membership(
        @SerializedName("council") val council: Council
    ) {
        data class Council(
            @SerializedName("name") val name: String
        )
    }

    // This cache is declared in the class body, not the constructor, so the data class equals,
    // hashCode, toString and copy ignore it; a copy starts with an empty cache.
    private var specializationList: List<Specialization>? = null

    // Approved specializations, or all of them when none is approved; computed once.
    private val approvedSpecializationList: List<Specialization>
        get() {
            // Example: with approved flags [true, false] the cache holds only the first item; with
            // [false, false] nothing passes the filter, so ifEmpty falls back to both items.
            if (specializationList == null) {
                specializationList = specializations.filter {
                    it.approved
                }.ifEmpty { specializations }
            }
            // The branch above assigns the cache whenever it was null, so the value is set by the
            // time it is returned here.
            return specializationList!!
        }
    // Keeps the order of the cached list. The result is never actually null, even though the type
    // allows it.
    val listOfSpecializationName: List<String>?
        get() = approvedSpecializationList.map {
            it.subSpeciality.subSpecialityName
        }
    // Null only when specializations itself is empty, because the cache then holds nothing.
    val firstSpecialization: String?
        get() = if (approvedSpecializationList.isNotEmpty()) approvedSpecializationList[0].subSpeciality.subSpecialityName else null
    val specialInterest: String
        get() {
            // Searches the full specializations list, not the approved cache, and takes the first
            // entry flagged as a special interest. Its clinic label, for example "Cardiology",
            // gives "Special Interest in Cardiology". If there is no such entry or its label is
            // empty, the result is "".
            val clinicLabel = specializations.find {
                it.isSpecialInterest
            }?.subSpeciality?.clinicLabel ?: ""
            return if (clinicLabel.isNotEmpty()) "Special Interest in $clinicLabel" else ""
        }
    val masterSpecialityName: String?
        get() {
            // Keeps only cached entries whose nested speciality name is neither null nor blank.
            // Example: if the first entry has a blank name and the second has "Medicine", the list
            // is ["Medicine"].
            val masterSpecialityNames =
                approvedSpecializationList.filter {
                    !it.masterSpecialization?.speciality?.specialityName.isNullOrBlank()
                }.map {
                    it.masterSpecialization?.speciality?.specialityName
                }
            // Falls back to the first cached sub-speciality name when no entry has a master
            // speciality name, so the result is null only if specializations is empty.
            return masterSpecialityNames.firstOrNull() ?: firstSpecialization
        }
}
