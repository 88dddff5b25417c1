/*
 * Routes a view click to one of several screen classes, picked by the integer `action` given at
 * construction. Each branch casts `target` to the class it expects, so `action` and `target` must
 * be paired correctly or the click throws ClassCastException. Branch 0 opens a date picker that
 * hands its result to DatePickedListener. The other branches each do one thing: launch an internal
 * link, go back, apply a coupon, open a recent search result or show the clinic map.
 */
package com.zenvania.droid.plus.view.members

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryFragment
import com.priridex.fabric.module.order.track.OrderTrackActivityOld
import com.priridex.fabric.offers.models.Coupons
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.fabric.search.omni.OmniSpecialitySearchFragment
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.provider.profile.ui.BookClinicVisitFragment
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // The picker opens on today's date; Calendar.MONTH is zero-based, which is what
            // DatePickerDialog takes.
            0 -> this.target.let({
                it as AddAdultFragment
                val calendar = GregorianCalendar()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                // With no context (fragment not attached) the dialog is null, and both safe calls
                // below skip showing anything.
                val dialog =
                    it.context?.let { context ->
                        DatePickerDialog(
                            context,
                            DatePickedListener(it), year, month, day
                        )
                    }
                // Capping maxDate at the current time stops any future date from being chosen.
                dialog?.datePicker?.maxDate = Date().time
                dialog?.show()
            })
            1 -> this.target.let({
                it as MainFragment
                // Turns the path into an internal link through the manager and starts it as a
                // deeplink from the fragment.
                it.startDeeplink(
                    (it.internalLinkManager.get() as InternalLinkManager).generateInternalLink(
                        "/profile/healthcash"
                    )
                )
            })
            3 -> this.target.let({
                it as OrderTrackActivityOld
                it.onBackPressed()
            })
            4 -> this.target.let({
                it as OffersListActivity
                // The clicked view must carry a Coupons object as its tag, or this cast throws.
                val coupon = view.tag as Coupons
                val order = it.order
                // For a prescription-upload order, the coupon code goes back to the caller in a
                // result intent with code 1 and the activity closes. Otherwise the coupon is saved
                // through the view model and its response is observed with the activity as
                // lifecycle owner.
                if (order != null && order.isPrescriptionUploadOrder()) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("coupon_code", coupon.couponCode)
                    it.setResult(1, returnIntent)
                    it.finish()
                } else {
                    val viewModel = it.viewModel
                    viewModel.setCouponPreferenceRepository(
                        coupon.product.id,
                        coupon.couponCode,
                        coupon
                    )
                    it.viewModel.getSaveCouponPreferenceResponse()
                        .observe(it, it.orderTrackingListener)
                }
            })
            5 -> this.target.let({
                it as OmniSpecialitySearchFragment.RecentSearchViewHolder
                val fragment = (it.bindingAdapter as OmniSpecialitySearchFragment.SuggestionsAdapter).fragment
                // The adapter returns -1 when the holder is not bound to a position; the click is
                // then ignored and no history is saved.
                val pos = it.getAdapterPosition()
                if (pos != -1) {
                    val entyRes = fragment.items.get(pos)
                    // item_type is compared case-insensitively. A segment search opens the match;
                    // speciality and frequent searches go to the consult options only when problem
                    // areas exist and the test flag is off, otherwise to the search results.
                    if (entyRes.item_type.equals("item type segment recent search", ignoreCase = true)) {
                        OmniSpecialitySearchFragment.openMatch(fragment, pos)
                    } else if ((entyRes.item_type.equals("item type speciality recent search", ignoreCase = true) || entyRes.item_type
                            .equals("item type frequent search", ignoreCase = true))) {
                        if (!entyRes.problem_area_ids.isEmpty()
                            && !DoctorSearchAbTestUtils.mergeListingWithoutIntermediateScreen()
                        ) {
                            fragment.openConsultOption(entyRes)
                        } else {
                            fragment.openSearchResults(entyRes)
                        }
                    }
                    // Runs for every valid position, including item types that match none of the
                    // branches above.
                    OmniSpecialitySearchFragment.saveSearchHistory(fragment, entyRes)
                }
            })
            else -> this.target.let({
                // Takes every action value not listed above.
                it as ProviderProfileActivityV1
                it.showClinicMap("Map")
            })
        }
    }
}
