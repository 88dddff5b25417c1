package com.priridex.fabric.search.establishment.model

import com.priridex.fabric.entity.Search

/**
 * Only practice id, clinic name and locality are filled. Other Doctor fields keep their defaults.
 */
fun EstablishmentProfile.toSearchDoctor(): Search.Doctor =
    Search.Doctor().apply {
        practice_id = fabricId.toInt()
        clinic_name = name
        locality = address.locality.name
    }
