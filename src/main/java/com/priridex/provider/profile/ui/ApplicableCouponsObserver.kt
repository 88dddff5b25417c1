/*
 * Builds the horizontal coupon carousel once a coupon request succeeds. The list itself is read
 * from the view model's applicableCoupons, not from the observed Output. On every success the
 * carousel is reset: padding and side margins go to zero, old decorations are removed, one new
 * decoration is chosen by coupon count, and a fresh adapter is attached last.
 */
package com.priridex.provider.profile.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.Output
import com.priridex.home.view.decoration.new_.CarouselMarginDecoration
import com.priridex.home.view.decoration.new_.DecorationWithIndicator
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import java.util.ArrayList

class ApplicableCouponsObserver(private val activity: ProviderProfileActivityV1)
    : Observer<Output<ArrayList<ApplicableCouponsPayload>?>> {

    override fun onChanged(output: Output<ArrayList<ApplicableCouponsPayload>?>) {
        if (output is Output.Success) {
            // A null list in the view model becomes an empty list, so the adapter always gets
            // data.
            val filteredApplicableCouponsList: ArrayList<ApplicableCouponsPayload> =
                activity.providerProfileViewModel.applicableCoupons ?: arrayListOf()
            val couponsCarousel = activity.binding.viewApplicableCouponsSection.rvCouponsCarousel

            couponsCarousel.visible()
            couponsCarousel.layoutManager = LinearLayoutManager(couponsCarousel.context, LinearLayoutManager.HORIZONTAL, false)

            val couponsAdapter = ProfileApplicableCouponsAdapter(activity::onApplicableCouponsClicked).apply {
                setData(filteredApplicableCouponsList)
            }
            val layoutParams = couponsCarousel.layoutParams as ConstraintLayout.LayoutParams
            couponsCarousel.setPadding(0, 0, 0, 0)
            layoutParams.marginStart = 0
            layoutParams.marginEnd = 0

            // Decorations from any earlier success are removed first, so repeated emissions never
            // stack decorations.
            while (couponsCarousel.itemDecorationCount > 0) {
                couponsCarousel.removeItemDecorationAt(0)
            }
            // A null list maps to -1, so it takes the margin branch just like 0 or 1 coupons; for
            // example, 3 coupons gives 3 > 1 and uses the indicator decoration.
            if ((activity.providerProfileViewModel.applicableCoupons?.size ?: -1) > 1) {
                couponsCarousel.addItemDecoration(DecorationWithIndicator())
            } else {
                couponsCarousel.addItemDecoration(CarouselMarginDecoration())
            }

            couponsCarousel.adapter = couponsAdapter
        }
    }
}
