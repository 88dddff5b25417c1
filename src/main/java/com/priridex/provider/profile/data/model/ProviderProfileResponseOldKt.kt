/*
 * Converts an old-format provider profile plus an optional relation into a BookDoctor for booking.
 */
@file:JvmName("ProviderProfileResponseOldKt")

package com.priridex.provider.profile.data.model

import com.priridex.book.data.model.BookDoctor

/**
 * Without a relation, returns BookDoctor's default constructor values. Ids that don't parse as
 * integers become 0.
 */
fun ProviderProfileResponseOld.toBookDoctor(providerRelation: ProviderRelations.Relation?): BookDoctor {
    return if (providerRelation != null) {
        // Only the first program's code is used. A null or empty list yields an empty string.
        val programCode = if (!providerRelation.programs.isNullOrEmpty()) {
            providerRelation.programs!![0].programCode.code
        } else {
            ""
        }
        BookDoctor(
            relationId = providerRelation.fabricId.toIntOrNull() ?: 0,
            doctorId = this.data.providerProfile.fabricID.toIntOrNull() ?: 0,
            practiceId = providerRelation.establishment.fabricID?.toIntOrNull() ?: 0,
            specialties = this.data.providerProfile.specializations.map { it.subSpeciality.subSpecialityName }
                .toString(),
            specialInterest = this.data.providerProfile.specialInterest,
            programCode = programCode
        )
    } else {
        BookDoctor()
    }
}
