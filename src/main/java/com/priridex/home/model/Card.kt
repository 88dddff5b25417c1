/*
 * Holds one home-screen card as read from JSON by either Moshi or Gson, so each serialized field
 * carries both libraries' name annotations. Almost every field is nullable, and most default to an
 * empty string or null. A few display flags are computed from the image type, subtitle and label
 * URL on first access and then cached. Helper methods sort the card by its type string through
 * CardType, scale a height from the image aspect ratio and resolve the background colour. A shared
 * DiffUtil callback compares cards by data-class equality.
 */
package com.priridex.home.model

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Data-class equality covers every constructor parameter, including position, tag and
 * nextChevronResId. Two cards that differ in any one of them are therefore unequal for the diff
 * callback below.
 */
data class Card(
    @Json(name = "content_label")
    @SerializedName("content_label") val contentLabel: String? = "",
    val title: String? = "",
    @Json(name = "title_image_url")
    @SerializedName("title_image_url") val titleImageUrl: String? = "",
    @Json(name = "subtitle")
    @SerializedName("subtitle") val subTitle: String? = "",
    @Json(name = "cta_text") @SerializedName("cta_text") val ctaText: String? = "",
    @Json(name = "deeplink") @SerializedName("deeplink") val deeplink: String? = "",
    @Json(name = "image_url") @SerializedName("image_url") val imageUrl: String? = "",
    @Json(name = "background_color") @SerializedName("background_color") val backgroundColor: String? = "",
    @Json(name = "label") @SerializedName("label") val label: String? = "",
    @Json(name = "label_url") @SerializedName("label_url") val labelUrl: String? = "",
    val size: String? = "",
    @Json(name = "image_type") @SerializedName("image_type") val imageType: String? = "",
    @Json(name = "type") @SerializedName("type") val type: String = "",
    @Json(name = "original_price") @SerializedName("original_price") val originalPrice: String? = "",
    @Json(name = "current_price") @SerializedName("current_price") val currentPrice: String? = "",
    @Json(name = "discount") @SerializedName("discount") val discount: String? = "",
    @Transient
    val nextChevronResId: Int = 0,
    val tag: String? = "",
    val position: Int? = null,
    @Json(name = "label_background_color") @SerializedName("label_background_color") val backgroundColorLabel: String? = "",
    @Json(name = "label_text_color") @SerializedName("label_text_color") val textColorLabel: String? = "",
    @Json(name = "title_text_color") @SerializedName("title_text_color") val textColorTitle: String? = "",
    @Json(name = "subtitle_text_color") @SerializedName("subtitle_text_color") val textColorSubTitle: String? = "",
    @Json(name = "strike_through_subtitle") @SerializedName("strike_through_subtitle") val strikeThroughSubTitle: String? = "",
    @Json(name = "image_height") @SerializedName("image_height") val imageHeight: Float? = null,
    @Json(name = "image_width") @SerializedName("image_width") val imageWidth: Float? = null,
    @Json(name = "body") @SerializedName(value = "body") val body: String? = "",
    @Json(name = "header_text") @SerializedName(value = "header_text") val headerText: String? = "",
    @Json(name = "is_image_card") @SerializedName(value = "is_image_card") val isImageCard: Boolean? = null,
    @SerializedName("footer") val footer: Footer? = null,
    @Json(name = "consult_qna_data") @SerializedName(value = "consult_qna_data") val consultQnaData: ConsultQnaData? = null,
    @Json(name = "details_card_data") @SerializedName(value = "details_card_data") val detailsCardData: DetailsCardData? = null,
    @Json(name = "top_label_data") @SerializedName(value = "top_label_data") val topLabelData: ImageLabelData? = null,
    @Json(name = "bottom_label_data") @SerializedName(value = "bottom_label_data") val bottomLabelData: ImageLabelData? = null,
    @Json(name = "tracking_data") @SerializedName("tracking_data") val trackingData: List<TrackingData>? = null,
    @Json(name = "min_lines") @SerializedName(value = "min_lines") val minLines: Int? = null,
    @Json(name = "is_recommended") @SerializedName(value = "is_recommended") val isRecommended: Boolean? = null,
    @Json(name = "next_page_data") @SerializedName(value = "next_page_data") val nextPageData: NextPageData? = null,
) {

    // @delegate:Transient marks the hidden Lazy backing field, so serializers skip it. NONE mode
    // uses no locking. Two threads could each compute the value, but both get the same Boolean.
    @delegate:Transient
    val circleCrop by lazy(LazyThreadSafetyMode.NONE) {
        // This is an exact, case-sensitive match. A null imageType gives false.
        this.imageType == "circle"
    }

    @delegate:Transient
    val fitCenter by lazy(LazyThreadSafetyMode.NONE) {
        this.imageType == "fit_center"
    }

    // The label image is shown only when there is no subtitle but a label URL is present.
    @delegate:Transient
    val showLabelImage by lazy(LazyThreadSafetyMode.NONE) {
        // A subtitle made only of whitespace counts as absent here, just like null.
        this.subTitle.isNullOrBlank() && !this.labelUrl.isNullOrBlank()
    }

    fun isCardBanner() = CardType.fromValue(this.type) == CardType.CARD_BANNER

    // This is true for either of the two full-width banner types.
    fun isFullBanner() = CardType.fromValue(this.type) == CardType.FULL_BANNER || CardType.fromValue(this.type) == CardType.INFO_BANNER_FULL

    // The width share uses Int division before the Float ratio is applied. For example, 1000 at
    // 50% gives 500, and 500 × 300f / 600f gives 250. An odd width such as 333 at 50% gives 166,
    // not 166.5. toInt() then cuts off any fraction.
    fun getCardHeight(currentCardWidth: Int, percentageWidth: Int = 100): Int? {
        return if (this.imageHeight != null && this.imageWidth != null) {
            ((currentCardWidth * percentageWidth / 100) * this.imageHeight / this.imageWidth).toInt()
        } else {
            // This is null whenever either image dimension is missing, and the caller decides the
            // fallback.
            null
        }
    }

    // A null or unparseable colour string gives opaque white instead of throwing. Color.parseColor
    // accepts #RRGGBB, #AARRGGBB or a known colour name.
    fun getParsedBackgroundColor(): Int {
        return backgroundColor?.let {
            try {
                Color.parseColor(it)
            } catch (e: Exception) {
                Color.parseColor("#ffffff")
            }
        } ?: Color.parseColor("#ffffff")
    }


    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Card> = object : DiffUtil.ItemCallback<Card>() {
            // Both checks use full equality. An edited card is therefore seen as a different item,
            // not a changed one. areContentsTheSame is reached only after that check passes, so it
            // always returns true.
            override fun areItemsTheSame(oldCard: Card, newCard: Card): Boolean = oldCard == newCard
            override fun areContentsTheSame(oldCard: Card, newCard: Card): Boolean = oldCard == newCard
        }
    }
}
