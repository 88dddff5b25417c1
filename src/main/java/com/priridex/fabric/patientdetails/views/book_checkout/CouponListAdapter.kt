/*
 * A RecyclerView adapter that inflates one coupon item view per CouponDetailsSection. It passes
 * each holder the onCouponApplied callback, which takes a String.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.databinding.ItemBookCouponBinding
import com.priridex.fabric.patientdetails.models.CouponDetailsSection

class CouponListAdapter(
    private val onCouponApplied: (String) -> Unit
) : RecyclerView.Adapter<CouponListItemViewHolder>() {
    private val couponList: MutableList<CouponDetailsSection> = ArrayList()

    override fun getItemCount(): Int = couponList.size

    /**
     * Appends to the rows already held and does not replace them, so passing the same list twice
     * shows each coupon twice; every row is then rebound.
     */
    fun update(data: List<CouponDetailsSection>) {
        couponList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CouponListItemViewHolder, position: Int) {
        // Every row gets the same callback, and the holder decides what String it passes to it.
        holder.bind(couponList[position], onCouponApplied)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CouponListItemViewHolder {
        val itemBinding = ItemBookCouponBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return CouponListItemViewHolder(itemBinding)
    }

}
