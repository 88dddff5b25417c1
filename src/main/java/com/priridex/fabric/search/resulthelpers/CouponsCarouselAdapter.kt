/*
 * Feeds a list of search banners to coupon card view holders. setData replaces the whole list and
 * row position, then redraws every item. onCreateViewHolder passes the current item count and row
 * position into each new holder, so setData must run before views are created.
 */
package com.priridex.fabric.search.resulthelpers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.ViewUtils

class CouponsCarouselAdapter(
    private val clickListener: OnCouponInteractionListener?,
    private val doctorSearch: DoctorSearch?,
    private val doctorSearchAnalytics: DoctorSearchAnalytics?,
) : RecyclerView.Adapter<CouponsCarouselViewHolder>() {
    private val searchCouponsData = arrayListOf<SearchBanner>()
    var rowPosition: Int? = null

    /**
     * A null list only clears the items. The rowPosition stored here reaches holders created after
     * this call but not holders that already exist.
     */
    fun setData(dataList: ArrayList<SearchBanner>? = arrayListOf(), rowPosition: Int) {
        searchCouponsData.clear()
        dataList?.let { searchCouponsData.addAll(it) }
        this.rowPosition = rowPosition

        notifyDataSetChanged()
    }

    override fun getItemCount() = searchCouponsData.size

    override fun onBindViewHolder(holder: CouponsCarouselViewHolder, position: Int) {
        holder.bind(searchCouponsData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponsCarouselViewHolder {
        val holder = CouponsCarouselViewHolder.create(
            parent,
            searchCouponsData.size,
            clickListener,
            doctorSearch,
            doctorSearchAnalytics,
            rowPosition,
        )
        val rowWidth = ViewUtils.deviceWidthPixels(holder.itemView)

        // With more than one coupon, each card takes 85% of the screen width so the next one peeks in
        if (searchCouponsData.size > 1) {
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                // For example, on a 1080px-wide device this gives 1080*85/100 = 918px; integer
                // division drops any fraction.
                width = rowWidth.times(85).div(100)
            }
        }

        return holder
    }
}
