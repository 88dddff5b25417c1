package com.priridex.provider.profile.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only a namespace for the nested models. It holds no state of its own.
 */
class ProviderRelations {

    data class Relation(
        @SerializedName("id")
        val id: String
    ) {

        data class Establishment(
            @SerializedName("id")
            val id: String
        ) {

            @Keep
            @Parcelize
            data class Content(
                @SerializedName("description")
                val description: String?,
                @SerializedName("score")
                val score: Score?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("header_text")
                val headerText: String?,
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("subtitle")
                val subtitle: String?
            ) : Parcelable

            data class City(
                @SerializedName("id")
                val id: String?,
                @SerializedName("city_name")
                val cityName: String?,
                @SerializedName("state_name")
                val stateName: String?
            )

            data class Country(
                @SerializedName("id")
                val id: String?,
                @SerializedName("country_name")
                val countryName: String?,
                @SerializedName("country_code")
                val countryCode: String?,
                @SerializedName("currency")
                val currency: String?
            ) {
                /**
                 * Matches the name case-insensitively. A null name counts as not India, and
                 * countryCode is not consulted.
                 */
                fun isIndia() =
                    when (countryName?.equals("india", true)) {
                        true -> true
                        false -> false
                        null -> false
                    }
            }

            @Keep
            @Parcelize
            data class DetailedAuditPreview(
                @SerializedName("data")
                val data: List<Entity>,
                @SerializedName("heading")
                val heading: String?
            ): Parcelable {

                // Start position of each tab: every earlier entity takes its sections plus one header row
                fun tabToIndex(): List<Int> {
                    // Example: section sizes [2, 0, 3] give starts [0, 3, 4]. The last entity's
                    // sections never affect the result, and empty data gives an empty list.
                    var tabIndex = 0
                    return data.mapIndexed { index, _ ->
                        if (index > 0) {
                            // The running total is carried across iterations, so each start
                            // depends on every earlier one being computed first, in index order.
                            tabIndex = data[index - 1].sectionList.size.plus(1).plus(tabIndex)
                        }
                        tabIndex
                    }
                }
            }

            /**
             * When built from Kotlin without a list, sectionList is empty, so tabToIndex counts
             * that entity as a header row only.
             */
            @Keep
            @Parcelize
            data class Entity(
                @SerializedName("id")
                val id: String?,
                @SerializedName("section_list")
                val sectionList: List<SectionItem> = listOf(),
                @SerializedName("title")
                val title: String?,
                @SerializedName("pel_event")
                val pelEvent: PelEvent
            ): Parcelable
        }
    }
}
