/*
 * Gson-mapped bill split row with text, string amount, cut-off, description and nested detail
 * rows.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class BillSplitItem(
  @SerializedName("bill_split_text") val billSplitText: String = "",
  @SerializedName("amount") val amount: String = "",
  @SerializedName("discounted") var discounted: Boolean = false,
  @SerializedName("cut_off") val cutOff: String = "",
  @SerializedName("description") val description: String = "",
  @SerializedName("split_in_detail") val splitInDetail: List<BillSplitInDetail>? = null,
) {
  /**
   * True only when discounted and the amount string is exactly "0", so "0.00" or "0.0" is not
   * free.
   */
  fun isFree() = discounted && amount.lowercase(Locale.ROOT) == "0"
}
