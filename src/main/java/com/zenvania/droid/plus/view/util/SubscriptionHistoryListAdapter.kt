/*
 * Shows subscription history rows from values, each with a start date, validity text, an active or
 * expired tag and a cost. onCreateViewHolder inflates a row, onBindViewHolder fills it from values
 * at that position, and each holder sends clicks to listener with the matching item. Assigning
 * values does not refresh the list by itself, so the RecyclerView shows the new items only after a
 * notify call.
 */
package com.zenvania.droid.plus.view.util

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.ItemSubscriptionHistoryBinding
import com.priridex.fabric.core.extensions.ViewUtils

class SubscriptionHistoryListAdapter(
    val listener: (SubscriptionHistoryListItemViewObject) -> Any) :
  RecyclerView.Adapter<SubscriptionHistoryListAdapter.SubscriptionListViewHolder>() {

  var values: List<SubscriptionHistoryListItemViewObject> = emptyList()

  override fun getItemCount() = values.size

  override fun onCreateViewHolder(parent: ViewGroup,
                                  viewType: Int): SubscriptionListViewHolder {
    val binding = ItemSubscriptionHistoryBinding.bind(
        LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_history,
            parent, false))
    return SubscriptionListViewHolder(binding)
  }

  override fun onBindViewHolder(holder: SubscriptionListViewHolder, position: Int) {
    val item = values[position]

    holder.titleStartDate.text = item.expandedDate(item.startDate)
    val validityDetails = item.validityString
    // The plural uses months as the quantity and months - 1 as the argument. For example, "3"
    // picks the quantity-3 form, shows 2, then " : " and period. An item without both dates has
    // empty months and shows the period alone.
    val months = validityDetails.getValue("months").toIntOrNull()
    val detailsText = if (months == null) "${validityDetails["period"]}" else "${holder.binding.root.context.resources.getQuantityString(
        R.plurals.abbrev_num_months_plus_usage, months,
        months - 1
    )} : ${validityDetails["period"]}"
    holder.validityDetails.text = detailsText

    val isActive = item.isActive

    val expiredView = holder.expiredTag
    val activeTag = holder.activeTag
    // Both tags are set on every bind, so a recycled row never shows both tags or a stale tag.
    if (isActive) {
      ViewUtils.visible(activeTag)
      ViewUtils.gone(expiredView)
    } else {
      ViewUtils.gone(activeTag)
      ViewUtils.visible(expiredView)
    }
    // planCost is passed as the format argument of rupee_string_plus.
    val price = holder.binding.root.context.getString(R.string.rupee_string_plus, item.planCost)
    holder.costView.text = price
  }


  /**
   * The holder is inner so its click handler can read the adapter's listener and the current
   * values.
   */
  inner class SubscriptionListViewHolder(val binding: ItemSubscriptionHistoryBinding) :
      RecyclerView.ViewHolder(binding.root) {

    /**
     * The views are looked up once per holder, so each bind reuses them.
     */
    val titleStartDate: TextView = binding.titleStartDate
    val validityDetails: TextView = binding.validityDetails
    val activeTag: TextView = binding.activeTag
    val expiredTag: TextView = binding.expiredTag
    val costView: TextView = binding.subscriptionCost

    init {
      binding.root.setOnClickListener {
        val position = adapterPosition
        // adapterPosition is NO_POSITION while a removal or update is pending. Without this check,
        // values[-1] would throw.
        if (position != RecyclerView.NO_POSITION) listener(values[position])
      }
    }
  }
}
