/*
 * Lets Gson read the polymorphic Card type by checking each JSON object's "component" string and
 * parsing the object as the matching Card subclass. Once the factory is registered, create returns
 * an adapter only for Card itself. Reading buffers the object as a tree, picks a subclass from the
 * companion constants and re-parses the tree with that subclass's adapter. Writing goes to Gson's
 * next adapter for Card, and unknown components read as null.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class CardTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Returning null for every other type makes Gson ask later factories, so only values
        // declared as Card pass through here.
        if (type.rawType != Card::class.java) return null

        // Passing this skips this factory, so the delegate is the adapter Gson would pick without
        // it, and write does not loop back into this adapter.
        val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
        val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): T? {
                // The stream can be consumed only once, so the whole object is kept as a tree that
                // can be inspected and then parsed again.
                val jsonElement = elementAdapter.read(`in`)
                // A non-object value makes asJsonObject throw, and a missing "component" key makes
                // get return null, so asString then throws instead of yielding null.
                val componentName = jsonElement.asJsonObject.get("component").asString
                // Example: {"component":"profile_navbar"} matches PROFILE_NAVBAR and becomes
                // Card.NavBar, while an unlisted name falls to else and the card reads as null.
                val cls = when (componentName) {
                    CLINIC_DETAILS -> Card.ClinicDetails::class.java
                    VIDEO_SLOT_ONLY -> Card.VideoOnly::class.java
                    CALL_SLOT_ONLY -> Card.CallOnly::class.java
                    NAVBAR, PROFILE_NAVBAR -> Card.NavBar::class.java
                    CLINIC_PHOTOS -> Card.ClinicPhotos::class.java
                    LOCATION_MAP -> Card.ClinicLocationMap::class.java
                    ABOUT_DOCTOR -> Card.AboutDoctor::class.java
                    PROFILE_CTA -> Card.ProfileCta::class.java
                    SERVICES_AND_PROCEDURES -> Card.ServicesAndProceduresData::class.java
                    PRIRIDEX_ONE_DOCTOR_BASIC_DETAIL -> Card.PriridexOneDoctorBasicDetail::class.java
                    PATIENT_STORIES -> Card.PatientStories::class.java
                    TREATMENT_VIDEOS -> Card.MediaContent::class.java
                    VIDEO_DOCTOR_BASIC_DETAIL -> Card.VideoDoctorBasicDetail::class.java
                    REPORT_ISSUE -> Card.Report::class.java
                    PROFILE_TIMINGS -> Card.ProfileTimings::class.java
                    BOOK_SLOT_ONLY -> Card.BookOnly::class.java
                    PROFILE_VIDEO_PLAYER -> Card.ProfileVideoPlayer::class.java
                    SEPARATOR -> Card.Separator::class.java
                    // Both this name and VIDEO_DOCTOR_BASIC_DETAIL map to VideoDoctorBasicDetail.
                    DOCTOR_BASIC_DETAIL -> Card.VideoDoctorBasicDetail::class.java
                    RECOMMENDATION_RATING -> Card.RecommendationRating::class.java
                    EXCELLENCE_RATING -> Card.ExcellenceRating::class.java
                    INCLINIC_VIDEO_SLOT -> Card.BookVideo::class.java
                    OTHERCLINICCENTERS -> Card.DoctorsAtOtherCentres::class.java
                    else -> null
                }

                // fromJson with a subclass does not recurse, since create returns null unless the
                // raw type is exactly Card; nullSafe makes JSON null read as null.
                @Suppress("UNCHECKED_CAST")
                return cls?.let { gson.fromJson(jsonElement, it) as T }
            }
        }.nullSafe()
    }

    /**
     * Names read compares with the "component" field; a match must be exact, or the card reads as
     * null.
     */
    companion object {
        const val CLINIC_DETAILS = "clinic_details"
        const val ABOUT_DOCTOR = "about_doctor"
        const val CLINIC_PHOTOS = "clinic_photos"
        const val LOCATION_MAP = "location_map"
        const val PROFILE_CTA = "profile_cta"
        const val VIDEO_SLOT_ONLY = "video_slot_only"
        const val CALL_SLOT_ONLY = "call_slot_only"
        const val NAVBAR = "navbar"
        const val PROFILE_NAVBAR = "profile_navbar"
        const val SERVICES_AND_PROCEDURES = "services_and_procedures"
        const val PRIRIDEX_ONE_DOCTOR_BASIC_DETAIL = "priridex_one_doctor_basic_detail"
        const val PATIENT_STORIES = "patient_stories"
        const val TREATMENT_VIDEOS = "treatment_videos"
        const val VIDEO_DOCTOR_BASIC_DETAIL = "video_doctor_basic_detail"
        const val REPORT_ISSUE = "report_issue"
        const val PROFILE_TIMINGS = "profile_timings"
        const val BOOK_SLOT_ONLY = "book_slot_only"
        const val PROFILE_VIDEO_PLAYER = "profile_video_player"
        const val SEPARATOR = "separator"
        const val DOCTOR_BASIC_DETAIL = "doctor_basic_detail"
        const val RECOMMENDATION_RATING = "recommendation_rating"
        const val EXCELLENCE_RATING = "excellence_rating"
        const val INCLINIC_VIDEO_SLOT = "inclinic_video_slot"
        const val OTHERCLINICCENTERS = "other_clinic_centers"
    }
}
