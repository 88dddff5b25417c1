/*
 * Describes an image label whose fields map from snake_case JSON keys for both Gson and Moshi. The
 * two computed getters turn the stored color strings into Android color ints.
 */
package com.priridex.home.model

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class ImageLabelData(@SerializedName("bg_color") @Json(name = "bg_color")
                          val bgColor: String? = null,
                          @SerializedName("text_color") @Json(name = "text_color")
                          val textColor: String? = null,
                          @SerializedName("image_height") @Json(name = "image_height")
                          val imageHeight: String? = "",
                          @SerializedName("image_url") @Json(name = "image_url")
                          val imageUrl: String? = "",
                          @SerializedName("image_width") @Json(name = "image_width")
                          val imageWidth: String? = "",
                          val text: String? = "") {
  /**
   * Recomputed on every read. A null bgColor, or a string that Color.parseColor rejects by
   * throwing, yields the "#ffffff" fallback instead of failing.
   */
  val labelBackgroundColor: Int
    get() = try {
      if (bgColor != null) {
        Color.parseColor(bgColor)
      } else {
        Color.parseColor("#ffffff")
      }
    } catch (e: Exception) {
      Color.parseColor("#ffffff")
    }

  /**
   * Works like labelBackgroundColor, but uses its own fallback "#2d2d32" when textColor is null or
   * unparsable.
   */
  val labelTextColor: Int
    get() = try {
      if (textColor != null) {
        Color.parseColor(textColor)
      } else {
        Color.parseColor("#2d2d32")
      }
    } catch (e: Exception) {
      Color.parseColor("#2d2d32")

    }
}
