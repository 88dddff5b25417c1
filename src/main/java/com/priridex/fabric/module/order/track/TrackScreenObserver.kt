/*
 * LiveData observer shared by two screens; arg selects the handler and how target and value are
 * cast, so a mismatched pair throws ClassCastException. arg 0 opens the verification-failure
 * screen for the emitted order and logs that interaction. Any other arg renders a HealthCash
 * summary into the fragment. It fills in the balance and an expiry line, builds tabs over the view
 * pager and sends a "Viewed" analytics event.
 */
package com.priridex.fabric.module.order.track

import com.priridex.pel.android.helper.JsonBuilder
import android.graphics.Color
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.order.track.data.model.Order
import com.priridex.fabric.module.order.verificationfailure.VerificationFailureActivity
import com.priridex.payments.model.HealthCashHomeModel
import com.priridex.payments.mypayments.HealthCashHomeFragment
import com.priridex.payments.viewmodels.HealthCashViewModel
import com.priridex.pel.android.Event

// Shared observer; [arg] selects which screen's handler runs.
class TrackScreenObserver(
    val target: Any, val arg: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (arg) {
            0 -> {
                val activity = target as OrderTrackActivityOld
                val order = value as Order
                VerificationFailureActivity.start(activity, order)
                activity.eventTracker
                    .sendInteractedEvent(order, "Verification failed reasons")
            }
            else -> {
                val fragment = target as HealthCashHomeFragment
                val healthCashFragmentArguments = value as HealthCashHomeModel?
                healthCashFragmentArguments?.let {
                    ViewUtils.gone(fragment.binding.blockPaymentView)
                    ViewUtils.gone(fragment.binding.layoutNoInternet.root)
                    ViewUtils.gone(fragment.binding.paymentErrorScreenLayout.root)
                    fragment.binding.hcBalanceTitle.text = it.healthCash.title
                    fragment.binding.healthcashBalance.text = it.healthCash.balance
                    // The expiry line needs both a non-empty amount and a non-empty day count,
                    // else it is empty. With amount "50", days "0" gives "₹50 expiring today", "1"
                    // gives "₹50 expiring tomorrow" and "7" gives "₹50 expiring in 7 days". A day
                    // count that is not an integer throws NumberFormatException.
                    fragment.binding.hcExpiry.text = it.healthCash.expiryAmount.takeIf { exp -> !exp.isNullOrEmpty() }?.let { exp ->
                        it.healthCash.expiryDays.takeIf { day -> !day.isNullOrEmpty() }?.let { day ->
                            when(day.toInt()){
                                0 -> "\u20B9" + exp + " expiring today"
                                1 -> "\u20B9" + exp + " expiring tomorrow"
                                else -> "\u20B9" + exp + " expiring in " + day + " days"
                            }
                        } ?: ""
                    } ?: ""

                    // The currency sign is stripped, then the rest is parsed as a float and
                    // truncated to whole units: "₹12.75" gives 12, and a non-numeric balance
                    // throws NumberFormatException.
                    var availableBalance = it.healthCash.balance.let { b ->
                        b.replace("\u20B9","").toFloat().toInt()
                    }
                    val pageTitleList: MutableList<String?> = ArrayList()
                    // A positive balance gives tabs "Redeem" then "HealthCash History". Zero or
                    // less gives only the history tab, styled with a white indicator, scrollable
                    // mode and left padding.
                    if(availableBalance > 0) {
                        pageTitleList.add("Redeem")
                    }
                    else {
                        val whiteColor = Color.parseColor("#ffffff")
                        fragment.binding.tabsHealthcash.setSelectedTabIndicatorColor(whiteColor)
                        fragment.binding.tabsHealthcash.setTabMode(TabLayout.MODE_SCROLLABLE)
                        fragment.binding.tabsHealthcash.setPadding(20,0,0,0)
                    }
                    pageTitleList.add("HealthCash History")

                    // The adapter is set before the mediator attaches because
                    // TabLayoutMediator.attach fails on a ViewPager2 with no adapter. Titles are
                    // read from pageTitleList by position, so the list needs one entry per adapter
                    // page.
                    fragment.binding.viewpagerHealthcash.setAdapter(
                        HealthCashHomeFragment.HealthCashHomeViewPagerAdapter(fragment, availableBalance)
                    )
                    TabLayoutMediator(
                        fragment.binding.tabsHealthcash,
                        fragment.binding.viewpagerHealthcash,
                        true,
                        TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab?, position: Int ->
                            tab!!.text = pageTitleList[position]
                        }).attach()

                    // The event reads the view model's stored response, not the emitted model; a
                    // null response leaves out the experiment, balance and expiry keys.
                    val res = fragment.healthCashViewModel.healthCashResponse

                    PelManager.sharedInstance.trackEvent(Event().apply {
                        `object` = "Healthcash"
                        action = "Viewed"

                        JsonBuilder().put("Page Level", "Healthcash").apply {
                            res?.let {
                                if (it.experiment.isNotEmpty()) {
                                    put("Experiment", it.experiment)
                                }
                                put("Healthcash Balance", it.healthCash.balance)
                                put("Healthcash Expiring Earliest", it.healthCash.expiryAmount)
                                // The expiry timeline is added only for a non-empty day count of
                                // zero or more.
                                if (it.healthCash.expiryDays.isNotEmpty() && it.healthCash.expiryDays.toInt() >= 0)
                                    put("Healthcash Expiry Timeline",it.healthCash.expiryDays)
                            }
                            // Source falls back to "Wallet Icon" when the arguments or the key are
                            // missing.
                            put("Source", fragment.arguments?.getString("source", "Wallet Icon") ?: "Wallet Icon")
                            put("Days Since Install", fragment.marketingRepository.get().getDaysSinceInstall())
                        }.also {
                            objectContext = it
                        }
                    })
                }
            }
        }
    }
}
