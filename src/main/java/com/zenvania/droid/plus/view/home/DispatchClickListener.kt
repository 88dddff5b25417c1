/*
 * Runs one screen's action on a click, picked by caseIndex, after casting the held target to the
 * type that case expects. A target of the wrong type throws ClassCastException on click. Most
 * cases make a single call on a fragment, activity, view model or callback. Case 2 passes the
 * clicked view on to a function, while case 6 calls a function that takes no arguments. Case 5
 * logs an analytics event before starting the upload, and case 9 resets the visible layouts before
 * reloading.
 */
package com.zenvania.droid.plus.view.home

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvania.droid.plus.view.usage.UsageFragment
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.core.utils.animateVisibility
import com.priridex.fabric.module.order.guide.IndividualGuideActivity
import com.priridex.fabric.module.order.upload.UploadPrescriptionFragment
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter
import com.priridex.payments.mypayments.HealthCashHistoryFragment
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.provider.profile.ui.ProfileFooterView
import com.priridex.provider.profile.ui.ProviderProfileActivityV1

/** Shared click listener; [caseIndex] selects which screen's action runs on [target]. */
class DispatchClickListener(val target: Any?, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val fragment = target as CheckupIntroFragment
                fragment.checkupIntroViewModel.loadData()
            }
            1 -> {
                val fragment = target as UsageFragment
                fragment.usageHomeViewModel.loadData()
            }
            2 -> {
                // At runtime only the function's arity is checked, so a function with other
                // parameter types fails when it is invoked rather than at this cast.
                val function = target as (View?) -> Unit
                function.invoke(view)
            }
            3 -> {
                val activity = target as IndividualGuideActivity
                activity.finish()
            }
            4 -> {
                val snackbarView = target as ConstraintLayout
                snackbarView.animateVisibility(false)
            }
            5 -> {
                val fragment = target as UploadPrescriptionFragment
                val event = Event()
                event.`object` = "Order Add Rx"
                event.action = "Completed"
                val builder = JsonBuilder()
                // the adapter holds one extra item besides the images
                builder.put("Rx Image Count", fragment.prescriptionAdapter.itemCount - 1)
                event.objectContext = builder
                // The event is tracked before onUploadButtonClicked runs, so it is sent whatever
                // that call then does.
                PelManager.sharedInstance.trackEvent(event)
                fragment.presenter.onUploadButtonClicked(fragment.isPrescriptionUploadOrder)
            }
            6 -> {
                val cancellationMsgKnowMoreClicked = target as () -> Unit
                cancellationMsgKnowMoreClicked.invoke()
            }
            8 -> {
                val listener = target as SearchResultAdapter.FooterViewAllDoctorCtaClickListener
                listener.onClickListener()
            }
            9 -> {
                val fragment = target as HealthCashHistoryFragment
                val blockPaymentView = fragment.binding.blockPaymentView
                // This retry shows the block view and hides the no-internet layout before
                // reloading the current page.
                ViewUtils.visible(blockPaymentView)
                // The included no-internet layout is hidden through its binding's root, so the
                // whole layout goes, not a single child view.
                val root = fragment.binding.layoutNoInternet.root
                ViewUtils.gone(root)
                // currentPage is passed unchanged, so the retry reloads the same page rather than
                // moving to the next one.
                fragment.loadCreditTransactions(fragment.currentPage)
            }
            else -> {
                // Every index outside 0 to 9, and 7, lands here.
                val activity = target as ProviderProfileActivityV1
                // If there is no footer or it has no ctaData, the click does nothing.
                val footer = activity.viewModel.footerView.value as ProfileFooterView?
                if (footer != null) {
                    val ctaInfo = footer.ctaData
                    if (ctaInfo != null) {
                        activity.handleCtaInfo(ctaInfo)
                    }
                }
            }
        }
    }
}
