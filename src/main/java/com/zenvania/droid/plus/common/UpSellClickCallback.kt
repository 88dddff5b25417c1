/*
 * Handles the result of an up-sell action as a function of Resource, updating the PlusUpSellView
 * and recording tracking through the manager's PlusPelManager. Loading shows the loader. Success
 * tracks a "Thank You" card view and then either opens the plan-details web page or falls back to
 * the thank-you image. Anything else disables the view.
 */
package com.zenvania.droid.plus.common

import android.app.Activity
import com.zenvania.droid.plus.common.data.models.UpSell
import com.zenvania.droid.plus.common.utils.PlusPelManager
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status
import com.zenvania.droid.plus.common.view.PlusCommonActivity
import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import java.lang.ref.WeakReference

internal class UpSellClickCallback(
    private val plusViewManager: PlusViewManager,
    private val plusViewData: PlusViewData?,
    private val upSell: UpSell,
    private val contextWeakReference: WeakReference<Activity>?,
    private val view: PlusUpSellView) : (Resource<*>?) -> Unit {
    override fun invoke(resource: Resource<*>?) {
        when (resource?.status) {
            Status.LOADING -> {
                view.showLoader()
            }
            Status.SUCCESS -> {
                val pelSource =
                    plusViewData?.upSellData?.upSellSource?.name ?: ""
                val pelSourcePage = plusViewData?.upSellData?.sourcePage ?: ""
                val cardType = upSell.getCardType("Thank You")
                val pelSlug = upSell.slug ?: ""
                val pelVariant = upSell.variation ?: ""
                val pelImageUrl = upSell.imageUrl ?: ""

                // Tracking happens before the activity check, so the event is recorded even when
                // no page opens.
                plusViewManager.plusPelManager.trackUpSellViewed(PlusPelManager.UpSellTrackPayload(
                    product = pelSource,
                    page = pelSourcePage,
                    slug = pelSlug,
                    variation = pelVariant,
                    imageUrl = pelImageUrl,
                    cardType = cardType
                ))
                // The activity is resolved only now. If it has been collected or the up-sell has
                // no slug, no page opens and the thank-you image is shown instead.
                val parent = contextWeakReference?.get()
                if (parent != null && !upSell.slug.isNullOrEmpty()) {
                    view.showMarketing(upSell.imageUrl ?: "")
                    // The page address is built by appending the slug to a fixed path.
                    PlusCommonActivity.startForWebView(
                        parent,
                        "https://www.health-portal.example/plus/plan-details/" + upSell.slug,
                        ""
                    )
                } else {
                    view.showMarketing(upSell.thankYouImage ?: "")
                    // Clearing the listener means later taps do nothing.
                    view.setOnClickListener(null)
                }
            }
            else -> {
                // An error status or a null resource disables the view.
                view.plusDisabled()
            }
        }
    }
}
