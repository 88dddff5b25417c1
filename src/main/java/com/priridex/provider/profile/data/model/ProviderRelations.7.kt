package com.priridex.provider.profile.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.pel.android.helper.JsonBuilder
import kotlinx.parcelize.Parcelize

class ProviderRelations {
    data class Relation(
        @SerializedName("id")
        val id: String,
        @SerializedName("settings")
        val settings: Settings?
    ) {
        data class Establishment(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("settings")
            val settings: EstablishmentSettings?
        ) {
            data class EstablishmentSettings(
                @SerializedName("is_demo")
                val isDemo: IdValue?,
                @SerializedName("is_abs_active")
                val isAbsActive: IdValue?,
                @SerializedName("is_feedback_enabled")
                val isFeedbackEnabled: IdValue?,
                @SerializedName("is_tab_feedback_enabled")
                val isTabFeedbackEnabled: IdValue?
            )

            data class EstablishmentExternalData(
                @SerializedName("appointment_experience_score")
                val appointmentExperienceScore: Float?
            )

            /**
             * Each settings flag arrives as an object holding an id and a boolean value, not as a
             * bare boolean.
             */
            data class IdValue(
                @SerializedName("id")
                val id: String,
                @SerializedName("value")
                val value: Boolean
            )

            data class IdName(
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String
            )

            @Keep
            @Parcelize
            data class PelEvent(
                @SerializedName("on_view")
                val onView: Event?,
                @SerializedName("on_press")
                val onPress: Event?
            ) : Parcelable

            /**
             * Parcelable so an event can travel in a Bundle. actionContext is a var so callers can
             * replace it after parsing.
             */
            @Parcelize
            data class Event(
                @SerializedName("action_name")
                val actionName: String?,
                @SerializedName("object_name")
                val objectName: String?,
                @SerializedName("object_context")
                val objectContext: LinkedHashMap<String, String>?,
                @SerializedName("action_context")
                var actionContext: LinkedHashMap<String, String>?
            ) : Parcelable {
                /**
                 * Null or empty contexts still give an empty JsonBuilder, never null, so the event
                 * always carries both context objects. Entries are copied in the maps' insertion
                 * order.
                 */
                fun toPelEvent(): com.priridex.pel.android.Event {
                    val objectContextBuilder = JsonBuilder()
                    objectContext?.entries?.forEach {
                        objectContextBuilder.put(it.key, it.value)
                    }

                    val actionContextBuilder = JsonBuilder()
                    actionContext?.entries?.forEach {
                        actionContextBuilder.put(it.key, it.value)
                    }

                    // Null actionName or objectName is passed through unchanged.
                    return com.priridex.pel.android.Event()
                        .setObjectName(objectName)
                        .setAction(actionName)
                        .setObjectContext(objectContextBuilder)
                        .setActionContext(actionContextBuilder)
                }
            }
        }
    }
}
