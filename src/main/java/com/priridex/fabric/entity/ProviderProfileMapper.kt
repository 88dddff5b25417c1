/*
 * Converts a provider profile response into the Search.Doctor model. The nullable overload picks
 * one practice relation and fills clinic, locality, program code, availability and relation id
 * from it. The non-null overload fills only name, doctor id, photo and specialties. Both build one
 * default photo from the profile image and one Specialty for each specialization.
 */
package com.priridex.fabric.entity

import com.priridex.fabric.entity.MyDoctors.Program
import com.priridex.fabric.entity.Search.DoctorPhoto
import com.priridex.fabric.entity.Specialties.Specialty
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld

object ProviderProfileMapper {
    /**
     * Returns null only when response is null. Otherwise it returns a Doctor even when no relation
     * exists, and the relation-based fields then stay null or fall back to 0 or false.
     */
    @JvmStatic
    fun getSearchDoctorFromProviderProfile(response: ProviderProfileResponseOld?, practiceId: Int?): Search.Doctor? {
        response?.run {
            // Without practiceId, the first relation's fabricID is used; a present but empty
            // relations list leaves it null.
            val practiceFabricIdInString = practiceId?.toString()
                ?: data.providerRelations?.relations?.firstOrNull()?.establishment?.fabricID
            // Prefer the relation at the requested practice, else the first one
            val relation = data.providerRelations?.relations?.find { it.establishment.fabricID == practiceFabricIdInString }
                        ?: data.providerRelations?.relations?.firstOrNull()
            val doctorPhotos = ArrayList<DoctorPhoto?>()
            // The profile image goes into both url and photo_url, and the photo is flagged as
            // default under both flag names.
            doctorPhotos.add(DoctorPhoto().also {
                it.url = data.providerProfile.imageURL
                it.photo_url = data.providerProfile.imageURL
                it.is_default = true
                it.photo_default = true
            })
            val doctorProgram = Program()
            // Only the first program's code is kept, and any further programs are ignored.
            doctorProgram.code = relation?.programs?.firstOrNull()?.programCode?.code
            val specialities = ArrayList<Specialty?>()
            data.providerProfile.specializations.forEach {
                val sp = Specialty()
                sp.name = it.subSpeciality.subSpecialityName
                specialities.add(sp)
            }
            return Search.Doctor().also {
                it.photos = doctorPhotos
                it.doctor_name = data.providerProfile.fullName
                it.clinic_name = relation?.establishment?.name
                it.locality = relation?.establishment?.address?.locality?.name
                // A missing or non-numeric fabric id becomes 0, so null or "12a" gives 0 while
                // "345" gives 345.
                it.id = relation?.fabricId?.toIntOrNull() ?: 0
                it.doctor_id = data.providerProfile.fabricID.toIntOrNull() ?: 0
                it.program = doctorProgram
                it.isDoctorAvailableToday = relation?.availabilityInfo?.doctorAvailableToday ?: false
                it.specialties = specialities
            }
        }
        return null
    }

    /**
     * Does the same mapping without choosing a relation, so clinic, locality, program, relation id
     * and availability keep whatever Search.Doctor starts with.
     */
    @JvmStatic
    fun getSearchDoctorFromProviderProfile(response: ProviderProfileResponseOld): Search.Doctor {
        response.run {
            val specialities = ArrayList<Specialty?>()
            data.providerProfile.specializations.forEach {
                val sp = Specialty()
                sp.name = it.subSpeciality.subSpecialityName
                specialities.add(sp)
            }
            val doctorPhotos = ArrayList<DoctorPhoto?>()
            doctorPhotos.add(DoctorPhoto().also {
                it.url = data.providerProfile.imageURL
                it.photo_url = data.providerProfile.imageURL
                it.is_default = true
                it.photo_default = true
            })
            return Search.Doctor().also {
                it.photos = doctorPhotos
                it.doctor_name = data.providerProfile.fullName
                it.doctor_id = data.providerProfile.fabricID.toIntOrNull() ?: 0
                it.specialties = specialities
            }
        }
    }
}
