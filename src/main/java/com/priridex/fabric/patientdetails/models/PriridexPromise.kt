package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class PriridexPromise(
    @SerializedName("important_notes")
    val importantNotes: ImportantNotes? = null,
    @SerializedName("priridex_promise")
    val priridexPromise: PriridexPromiseData? = null

) {
    companion object {
        /**
         * CARD_NAME is the same string as the serialized key of the priridexPromise field.
         */
        const val CARD_NAME = "priridex_promise"
        const val WEIGHT = 100
    }
}
