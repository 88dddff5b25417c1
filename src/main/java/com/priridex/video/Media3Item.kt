/*
 * Parcelable content record that holds a playable URI plus optional display, cost, recommendation,
 * call-to-action and footer text. Every field except contentId and isPlaying is nullable, and
 * fromUri builds a bare item from just a URI.
 */
package com.priridex.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class Media3Item(
    val contentId: String,
    val uri: String?,
    val title: String?,
    val thumbnail: String?,
    val costRange: String?,
    val patientStories: String?,
    val recommendationScore: String?,
    val ctaText: String?,
    val ctaRedirectUrl: String?,
    val footerTitle: String?,
    val footerImageUrl: String?,
    val footerDescription: String?,
    val contentDuration: Int?,
    val isPlaying: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Gives each call a fresh random UUID as contentId, so two calls with the same URI yield
         * items that differ only by ID; all other fields are null and isPlaying is false.
         */
        fun fromUri(uri: String?): Media3Item {
            return Media3Item(
                contentId = UUID.randomUUID().toString(),
                uri = uri,
                title = null,
                thumbnail = null,
                costRange = null,
                patientStories = null,
                recommendationScore = null,
                ctaText = null,
                ctaRedirectUrl = null,
                footerTitle = null,
                footerImageUrl = null,
                footerDescription = null,
                contentDuration = null
            )

        }

    }
}
