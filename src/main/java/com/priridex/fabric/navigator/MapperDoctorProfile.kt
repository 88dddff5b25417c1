/*
 * Converts provider-profile data (a full ProviderProfile, its lighter Meta, or loose fields) plus
 * one practice relation into Search.Doctor objects, filling each one in place field by field. The
 * map builders set name, coordinates and clinic, then pass that same doctor to the matching
 * getDoctorForCta overload. That overload fills ids, location, ratings, status, specialties,
 * availability, program code, a single default photo and market type. getDoctorForEstablishment
 * fills only practice fields, and every CTA builder uses ctaInfoToStatus to turn the CTA type into
 * a status string.
 */
package com.priridex.fabric.navigator

import com.priridex.fabric.entity.MyDoctors
import com.priridex.fabric.entity.Search
import com.priridex.fabric.entity.Specialties
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.Meta
import com.priridex.provider.profile.data.model.Program
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations

class MapperDoctorProfile {

    /**
     * Only the map builders set latitude and longitude, each null when the address lacks it;
     * getDoctorForCta writes the name and clinic again with the same values.
     */
    fun getDoctorForMap(
        relation: ProviderRelations.Relation, doctorProfile: ProviderProfile
    ): Search.Doctor {
        val doctor = Search.Doctor()
        doctor.doctor_name = doctorProfile.fullName
        doctor.latitude =
            relation.establishment.address.latitude?.toString()
        doctor.longitude =
            relation.establishment.address.longitude?.toString()
        doctor.clinic_name = relation.establishment.name
        // Passes null as the CTA type, so the status of map entries always ends up null.
        return getDoctorForCta(doctor, doctorProfile, relation, null)
    }

    /**
     * Mutates and returns the doctor it is given. Because the defaulted doctor parameter comes
     * first, a caller that wants a fresh doctor must pass the remaining arguments by name.
     */
    fun getDoctorForCta(
        doctor: Search.Doctor = Search.Doctor(),
        doctorProfile: ProviderProfile,
        relation: ProviderRelations.Relation,
        ctaInfoNameType: CtaInfoNameType?
    ): Search.Doctor {
        doctor.id = relation.fabricId.toInt()
        doctor.doctor_id = doctorProfile.fabricID.toInt()
        // A missing establishment id becomes 0 here, while getDoctorForEstablishment uses -1 for
        // the same case.
        doctor.practice_id = relation.establishment.fabricID?.toInt() ?: 0
        doctor.doctor_name = doctorProfile.fullName
        doctor.clinic_name = relation.establishment.name
        doctor.locality = relation.establishment.address.locality.name
        doctor.city = relation.establishment.address.city.cityName ?: ""
        doctor.reviews_count = doctorProfile.externalData?.recommendation?.responseCount ?: 0
        // A missing score is stored as the string "0", and missing review counts as 0, whenever
        // any link in the chain is null.
        doctor.patient_experience_score =
            doctorProfile.externalData?.recommendation?.patientExperienceScore?.toString() ?: 0.toString()
        doctor.status = ctaInfoToStatus(ctaInfoNameType)

        //To fill specialties
        val specialties = ArrayList<Specialties.Specialty>()
        // Builds one Specialty per specialization, in profile order, carrying only its
        // sub-speciality name.
        for (specialization in doctorProfile.specializations) {
            val specialty = Specialties.Specialty()
            specialty.name = specialization.subSpeciality.subSpecialityName
            specialties.add(specialty)
        }
        doctor.specialties = specialties

        //To fill specialInterests
        doctor.specialInterest = doctorProfile.specialInterest
        doctor.isDoctorAvailableToday = relation.availabilityInfo?.doctorAvailableToday ?: false
        //To fill default photo
        val photo = Search.DoctorPhoto()
        photo.url = doctorProfile.imageURL
        photo.is_default = true
        // Creates a Program only when absent, so a doctor passed in keeps its own Program object
        // and only its code is replaced.
        if (doctor.program == null) {
            doctor.program = MyDoctors.Program()
        }
        doctor.program.code = relation.programsToString()

        // The photos field is always replaced by a one-element list holding the profile image
        // marked as default.
        val list = ArrayList<Search.DoctorPhoto>()
        list.add(photo)
        doctor.photos = list

        //fill market type
        doctor.marketType = relation.establishment.attributes?.marketType ?: ""
        return doctor
    }

    /**
     * Gives the same result as getDoctorForCta but from loose fields, so a caller without a
     * Relation can build a doctor; here the doctor parameter comes last, so positional calls may
     * leave it out.
     */
    fun getDoctorForCtaNew(
        doctorProfileMeta: com.priridex.provider.profile.data.model.Meta,
        relationFabricId: String?,
        establishmentFabricId: String?,
        establishmentName: String?,
        establishmentLocalityName: String?,
        establishmentCityName: String?,
        availabilityInfo: Boolean?,
        programs: List<Program>?,
        relationMarketType: String?,
        ctaInfoNameType: CtaInfoNameType?,
        doctor: Search.Doctor = Search.Doctor()
    ): Search.Doctor {
        // A null relation id becomes 0; a non-numeric string makes toInt throw
        // NumberFormatException.
        doctor.id = relationFabricId?.toInt() ?: 0
        doctor.doctor_id = doctorProfileMeta.doctorId.toInt()
        doctor.practice_id = establishmentFabricId?.toInt() ?: 0
        doctor.doctor_name = doctorProfileMeta.fullName
        doctor.clinic_name = establishmentName
        doctor.locality = establishmentLocalityName
        doctor.city = establishmentCityName ?: ""
        doctor.reviews_count = doctorProfileMeta.ratingCount ?: 0
        doctor.patient_experience_score =
            doctorProfileMeta.patientExperienceScore?.toString() ?: 0.toString()
        doctor.status = ctaInfoToStatus(ctaInfoNameType)

        //To fill specialties
        doctor.specialties = ArrayList()
        // mapTo appends into the list just assigned and returns it; when subSpecializationsNames
        // is null the safe call yields null, and that null is what gets stored.
        doctor.specialties = doctorProfileMeta.subSpecializationsNames?.mapTo(doctor.specialties) {
            Specialties.Specialty().apply { name = it }
        }

        //To fill specialInterests
        doctor.specialInterest = doctorProfileMeta.specialInterest.let {
            if(it.isNullOrEmpty()) ""
            else it[0]
        }
        doctor.isDoctorAvailableToday = availabilityInfo ?: false
        //To fill default photo
        val photo = Search.DoctorPhoto()
        photo.url = doctorProfileMeta.imageURL
        photo.is_default = true
        if (doctor.program == null) {
            doctor.program = MyDoctors.Program()
        }
        val program: MyDoctors.Program = doctor.program
        // Joins the codes with the default ", " separator, so programs with codes A and B give "A,
        // B"; a null or empty list gives "".
        program.code = if(programs.isNullOrEmpty()) ""
        else programs.joinToString(transform = {it.programCode.code})

        val list = ArrayList<Search.DoctorPhoto>()
        list.add(photo)
        doctor.photos = list

        //fill market type
        doctor.marketType = relationMarketType ?: ""
        return doctor
    }

    /**
     * Meta counterpart of getDoctorForMap; the Meta argument makes the call resolve to the Meta
     * overload of getDoctorForCta.
     */
    fun getDoctorForMapNew(
        relation: ProviderRelations.Relation, doctorProfileMeta: com.priridex.provider.profile.data.model.Meta
    ): Search.Doctor {
        val doctor = Search.Doctor()
        doctor.doctor_name = doctorProfileMeta.fullName
        doctor.latitude =
            relation.establishment.address.latitude?.toString()
        doctor.longitude =
            relation.establishment.address.longitude?.toString()
        doctor.clinic_name = relation.establishment.name
        return getDoctorForCta(doctor, doctorProfileMeta, relation, null)
    }

    /**
     * Fills the same fields as the ProviderProfile overload, but takes ratings, specialties and
     * special interest from Meta, the same way getDoctorForCtaNew does.
     */
    fun getDoctorForCta(
        doctor: Search.Doctor = Search.Doctor(),
        doctorProfileMeta: Meta,
        relation: ProviderRelations.Relation,
        ctaInfoNameType: CtaInfoNameType?
    ): Search.Doctor {
        doctor.id = relation.fabricId.toInt()
        doctor.doctor_id = doctorProfileMeta.doctorId.toInt()
        doctor.practice_id = relation.establishment.fabricID?.toInt() ?: 0
        doctor.doctor_name = doctorProfileMeta.fullName
        doctor.clinic_name = relation.establishment.name
        doctor.locality = relation.establishment.address.locality.name
        doctor.city = relation.establishment.address.city.cityName ?: ""
        doctor.reviews_count = doctorProfileMeta.ratingCount ?: 0
        doctor.patient_experience_score =
            doctorProfileMeta.patientExperienceScore?.toString() ?: 0.toString()
        doctor.status = ctaInfoToStatus(ctaInfoNameType)

        //To fill specialties
        doctor.specialties = ArrayList()
        doctor.specialties = doctorProfileMeta.subSpecializationsNames?.mapTo(doctor.specialties) {
            Specialties.Specialty().apply { name = it }
        }

        //To fill specialInterests
        doctor.specialInterest = doctorProfileMeta.specialInterest.let {
            if(it.isNullOrEmpty()) ""
            else it[0]
        }
        doctor.isDoctorAvailableToday = relation.availabilityInfo?.doctorAvailableToday ?: false
        //To fill default photo
        val photo = Search.DoctorPhoto()
        photo.url = doctorProfileMeta.imageURL
        photo.is_default = true
        if (doctor.program == null) {
            doctor.program = MyDoctors.Program()
        }
        doctor.program.code = relation.programsToString()

        val list = ArrayList<Search.DoctorPhoto>()
        list.add(photo)
        doctor.photos = list

        //fill market type
        doctor.marketType = relation.establishment.attributes?.marketType ?: ""
        return doctor
    }

    fun getDoctorForEstablishment(relation: ProviderRelations.Relation): Search.Doctor {
        val doctor = Search.Doctor()
        // A missing establishment id becomes -1 here, unlike 0 in the CTA builders.
        doctor.practice_id = relation.establishment.fabricID?.toInt() ?: -1
        doctor.clinic_name = relation.establishment.name
        doctor.locality = relation.establishment.address.locality.name
        return doctor
    }

    companion object {
        /**
         * Lives in the companion so it can be called without an instance. BOOK maps to "abs", RFA
         * to "request_appointment" and CALL to "vn"; any other type, or null, gives null.
         */
        fun ctaInfoToStatus(type: CtaInfoNameType?): String? {
            return when (type) {
                CtaInfoNameType.BOOK -> "abs"
                CtaInfoNameType.RFA -> "request_appointment"
                CtaInfoNameType.CALL -> "vn"
                else -> null
            }
        }
    }
}
