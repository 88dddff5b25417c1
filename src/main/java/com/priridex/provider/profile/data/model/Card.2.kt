package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a when over Card must cover every variant; adding one makes such exhaustive checks
 * fail to compile until handled.
 */
sealed class Card {

    // Card variant that offers booking by phone call, with its call-to-action and the nested types it uses.
    data class CallOnly(
        val component: String,
        val header: List<IconText>,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String?,
        val subtext: String,
        @SerializedName("fee_amount")
        val feeAmount: String?,
        @SerializedName("call_appointment_text")
        val callAppointmentText: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        @SerializedName("call_appointment_subtext")
        val callAppointmentSubtext: String,
        val cta: Cta
    ) : Card() {
        /**
         * Gson fills these fields without calling the constructor, so the null defaults apply only
         * to instances built in Kotlin.
         */
        data class Cta(
            val component: String? = null,
            val label: String,
            val interactions: Interactions? = null
        ) {
            data class Interactions(
                val onPress: OnPress,
                val onLoad: OnLoad
            ) {
                data class OnPress(
                    val action: Action,
                    @SerializedName("pel_data")
                    val pelData: PelData
                ) {
                    data class Action(
                        val type: String,
                        val data: Data
                    ) {
                        /**
                         * Phone number and extension stay strings, which keeps leading zeros and
                         * formatting characters intact.
                         */
                        data class Data(
                            @SerializedName("phone_number")
                            val phoneNumber: String,
                            val extension: String
                        )
                    }

                    /**
                     * doctor_id must arrive as a JSON number within Int range.
                     */
                    data class PelData(
                        @SerializedName("doctor_id")
                        val doctorId: Int
                    )
                }
            }
        }
    }
}
