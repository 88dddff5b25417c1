/*
 * Models a feedback submission that Gson serializes. Channel, entity, medium and owning service
 * have fixed defaults. The caller supplies the entity id, the practice slug, the respondee's
 * contact details and the answers.
 */
package com.priridex.fabric.entity

import com.google.gson.annotations.SerializedName

data class FeedbackPatchData(
    @SerializedName("channel") val channel: String? = "mweb",
    @SerializedName("entity") val entity: String? = "PRACTICE_DOCTOR",
    @SerializedName("entity_id") var entityId: Int? = null,
    @SerializedName("medium") val medium: String? = "unified_feedback",
    @SerializedName("owning_service") val owningService: String? = "UnifiedCSAT",
    @SerializedName("practice_slug") var practiceSlug: String? = "",
    @SerializedName("respondee") val respondee: Respondee,
    @SerializedName("answers") val answers: Answers,
) {
    data class Respondee(
        @SerializedName("mobile") var mobile: String? = "",
        @SerializedName("name") var name: String? = "",
        @SerializedName("email") var email: String? = ""
    )
    /**
     * The rating is sent as a string under a numeric answer key rather than under a named field.
     */
    data class Answers(
        @SerializedName("528") var rating: String? = ""
    )
}
