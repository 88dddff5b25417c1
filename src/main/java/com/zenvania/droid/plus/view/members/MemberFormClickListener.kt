/*
 * Handles form-screen clicks with the same index-and-cast dispatch: a relationship picker, back
 * navigation, an internal deep link, a location change, a dismiss with tracking, coupon
 * submission, a clinic map and hiding a player error. Most of the logic sits in the coupon branch.
 * That branch takes one of two flows depending on whether an order is attached, checks the typed
 * code, and hides the keyboard. It then either returns the code to the caller or starts a request
 * and observes its LiveData results.
 */
package com.zenvania.droid.plus.view.members

import androidx.camera.camera2.internal.ResultObserver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.view.PlusBottomSheetDialogFragment
import com.priridex.fabric.consult.connect.message.UpcomingConsultDetailActivity
import com.priridex.fabric.home.aurora.ui.MainFragment
import com.priridex.fabric.module.order.cart.DrugCartActivity
import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.fabric.module.order.prescription.ui.PrescriptionServiceErrorFragment
import com.priridex.fabric.offers.ui.OffersListActivity
import com.priridex.provider.profile.ui.BookClinicVisitFragment
import com.priridex.provider.profile.ui.ProviderBookingView
import com.priridex.provider.profile.ui.ProviderProfileActivityV1
import com.priridex.video.MediaPlayer

/**
 * Shared click listener; [actionIndex] selects which kind of [target] handles the click.
 */
class MemberFormClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The same dispatch rule applies here: the index must match the target's type, and every
        // index outside 0..8, and 6, does nothing.
        when (actionIndex) {
            0 -> (target as AddChildFragment).run {
                activity?.let {
                    // The picker shows minorRelations, and the chosen position is looked up in
                    // that same list, so the list must keep its order while the dialog is open.
                    PlusBottomSheetDialogFragment.newInstance(
                        data = minorRelations.toTypedArray(),
                        header = resources.getString(R.string.select_relationship)
                    ).setListener { position ->
                        addMemberViewModel.onRelationSelected(minorRelations[position])
                    }.show(it.supportFragmentManager, "dialog")
                }
            }
            1 -> (target as UpcomingConsultDetailActivity).run {
                onBackPressed()
            }
            2 -> (target as MainFragment).run {
                // The path is first turned into an internal link and then into an intent; if no
                // intent resolves, nothing is started.
                val abdmLinkPath = internalLinkManager.get().generateInternalLink(
                    "/abdm/abha"
                )
                internalLinkManager.get().getIntentByUrl(abdmLinkPath)
                    ?.let { startActivity(it) }
            }
            3 -> (target as DrugCartActivity).run {
                // The activity and its launcher are passed along so the location change can report
                // back through that launcher.
                serviceabilityManager.get().changeLocation(this, substituteLauncher)
            }
            4 -> (target as PrescriptionServiceErrorFragment).run {
                // Unlike the other listener's "Add medicines" path, this one only finishes and
                // tracks with the "Dismiss" label.
                activity?.finish()
                PrescriptionUploadHelper.trackErrorInteracted(
                    orderPelManager, "Dismiss"
                )
            }
            5 -> (target as OffersListActivity).run {
                // With an order attached, the coupon applies to that order; with no order, it
                // applies to a consult.
                if (order != null) {
                    // TextUtils.isEmpty treats both null and "" as empty, so either shows the
                    // error below.
                    if (!TextUtils.isEmpty(viewModel.mCouponCodeInput.value)) {
                        val imm: InputMethodManager? =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        val view: View? = this.currentFocus

                        // The keyboard is hidden only when both the input service and a focused
                        // view exist.
                        if (imm != null && view != null) {
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }

                        // Prescription-upload orders are not applied here: the code goes back in a
                        // result intent with result code 1, and the caller applies it.
                        if (order!!.isPrescriptionUploadOrder()) {
                            val intent = Intent()
                            intent.putExtra(
                                "coupon_code", viewModel.mCouponCodeInput.value
                            )
                            setResult(1, intent)
                            finish()
                        } else {
                            // Each click adds fresh observers for the summary response and the
                            // error, after the progress dialog is shown.
                            progressDialog.show()
                            viewModel.setOrderCouponApplyRepository(order)
                            viewModel.orderSummaryResponse.observe(this, cartClickListener)
                            viewModel.orderSummaryError.observe(this, ResultObserver(this, 1))
                        }
                    } else {
                        // The same failure message covers an empty code in the order flow.
                        binding.couponCodeError.visibility = View.VISIBLE
                        binding.couponCodeError.text =
                            getString(com.priridex.fabric.R.string.coupon_application_failed)
                    }
                } else {
                    // The consult flow also rejects codes that contain "/"; for example, "ABC/1"
                    // shows the error instead of being sent.
                    if (!TextUtils.isEmpty(viewModel.mCouponCodeInput.value) &&
                        !viewModel.mCouponCodeInput.value!!.contains("/")
                    ) {
                        val imm: InputMethodManager? =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        val view: View? = this.currentFocus

                        if (imm != null && view != null) {
                            imm.hideSoftInputFromWindow(view.windowToken, 0)
                        }
                        progressDialog.show()
                        viewModel.setConsultCouponApplyRepository(couponParams)
                        viewModel.consultCouponResponse.observe(this, couponObserver)
                    } else {
                        binding.couponCodeError.visibility = View.VISIBLE
                        binding.couponCodeError.text =
                            getString(com.priridex.fabric.R.string.coupon_application_failed)
                    }
                }
            }
            7 -> (target as ProviderProfileActivityV1).run {
                showClinicMap("Map")
            }
            8 -> (target as MediaPlayer).run {
                // Only hides the error overlay; playback is not touched.
                binding.layoutError.root.visibility = View.GONE
            }
        }
    }
}
