package com.priridex.provider.profile.data.model

import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class ProviderRelations {

    class Relation(
        @SerializedName("id") private val id: String,
        @SerializedName("status") private val status: String,
    ) {

        class Establishment(
            @SerializedName("id") private val id: String,
            @SerializedName("status") private val status: String?,
        ) {

            @Keep
            @Parcelize
            data class SectionItem(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            @Keep
            @Parcelize
            data class ProductCard(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            @Keep
            @Parcelize
            data class SubHeader(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            data class Photo(
                @SerializedName("id") val id: String?,
                @SerializedName("status") val status: String?,
                @SerializedName("url") val url: String,
                @SerializedName("alternate_text") val alternateText: Any?,
                @SerializedName("primary") val primary: Boolean?,
                @SerializedName("original_url") val originalURL: String?,
                @SerializedName("logo") val logo: Boolean?,
                @SerializedName("tags") val tags: List<Any>?,
            )

            /**
             * Both values stay strings and are shown exactly as received. They are never parsed as
             * numbers.
             */
            @Keep
            @Parcelize
            data class Score(
                @SerializedName("max_score") val maxScore: String?,
                @SerializedName("rating") val rating: String?,
            ) : Parcelable {

                // Rating in a larger text size followed by "/maxScore" in a smaller one
                @IgnoredOnParcel
                val finalScore: CharSequence
                    get() {
                        val maxScoreLocal: String = "/$maxScore"

                        val detailReference: SpannableString = SpannableString(rating)
                        // The true flag measures the size in density-independent pixels rather
                        // than raw pixels, so the rating is 30dp.
                        rating?.let { detailReference.setSpan(AbsoluteSizeSpan(30, true), 0, rating.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }

                        val score = SpannableString(maxScoreLocal)
                        // Inclusive-inclusive flags make text inserted at either end of this range
                        // take the smaller size as well.
                        score.setSpan(AbsoluteSizeSpan(20, true), 0, maxScoreLocal.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        // TextUtils.concat keeps each part's spans. For example, rating "4.5" and
                        // maxScore "5" give "4.5/5", with "4.5" at 30dp and "/5" at 20dp.
                        return TextUtils.concat(detailReference, score)
                    }
            }
        }
    }
}
