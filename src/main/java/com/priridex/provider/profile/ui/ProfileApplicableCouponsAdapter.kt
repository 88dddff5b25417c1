/*
 * Lists applicable coupons in a RecyclerView, sending each tapped coupon's deeplink to the click
 * listener; setData replaces the list, and rows widen for a carousel when several coupons are
 * held.
 */
package com.priridex.provider.profile.ui

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload

/**
 * ProfileApplicableCouponsAdapter
 */
@StabilityInferred(parameters = 0)
class ProfileApplicableCouponsAdapter(private val clickListener: (String) -> Unit) :
    RecyclerView.Adapter<ProfileApplicableCouponsVH>() {
    private val coupons = arrayListOf<ApplicableCouponsPayload>()
    override fun getItemCount(): Int = coupons.size

    /**
     * Copies the items, so later edits to the caller's list don't reach the adapter, then rebinds
     * all rows.
     */
    fun setData(dataList: ArrayList<ApplicableCouponsPayload>) {
        coupons.clear()
        coupons.addAll(dataList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileApplicableCouponsVH, position: Int) =
        holder.bind(coupons[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProfileApplicableCouponsVH {
        val vh =
            ProfileApplicableCouponsVH.create(parent, coupons.size, clickListener)
        ViewUtils.deviceWidthPixels(vh.itemView).let {
            // Replaces the width set in create: on a 1080 px screen, 945 becomes 1080 * 85 / 100 =
            // 918.
            if (coupons.size > 1) vh.itemView.layoutParams = vh.itemView.layoutParams.apply {
                width = it * 85 / 100
            }
        }
        return vh
    }
}
