/*
 * Handles a tap on an upsell card in three steps. It records an interaction event with the card's
 * details, then submits an upsell lead built from the repository's template. Each result the
 * submission emits goes to UpSellClickCallback. A missing source, page, slug, variation or image
 * value is sent to tracking as an empty string.
 */
package com.zenvania.droid.plus.common

import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zenvania.droid.plus.common.data.models.UpSell
import com.zenvania.droid.plus.common.utils.PlusPelManager
import com.zenvania.droid.plus.common.view.PlusUpSellView
import com.priridex.fabric.core.interfaces.plus.PlusViewData
import java.lang.ref.WeakReference

class PlusUpSellClickListener(private val viewManager: PlusViewManager,
                              private val viewData: PlusViewData?,
                              private val upSell: UpSell,
                              private val lifecycleOwner: LifecycleOwner,
                              private val upSellView: PlusUpSellView,
                              private val activityRef: WeakReference<Activity>?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val upSellSource = viewData?.upSellData?.upSellSource?.name ?: ""
        val sourcePage = viewData?.upSellData?.sourcePage ?: ""
        val cardType = upSell.getCardType("Thank You")
        val slug = upSell.slug ?: ""
        val variation = upSell.variation ?: ""
        val imageUrl = upSell.imageUrl ?: ""
        val trackPayLoad = PlusPelManager.UpSellTrackPayload(upSellSource, sourcePage, slug, variation, imageUrl, cardType)
        viewManager.plusPelManager.trackUpSellInteracted(trackPayLoad)
        // The stored lead template is copied with this card's source name and details; the source
        // stays null when the view data has none.
        val upSellLead = viewManager.repository.getPlusUpSellLead()
                .copy(source = viewData?.upSellData?.upSellSource?.name,
                details = upSell.details)
        val data = viewManager.repository.putLead(upSellLead)
        // The observer is tied to the given lifecycle owner, and every value the returned live
        // data emits, not only the first, builds and runs a fresh callback.
        data.observe(lifecycleOwner, Observer {
            UpSellClickCallback(viewManager, viewData, upSell, activityRef, upSellView)(it)
        })
    }
}
