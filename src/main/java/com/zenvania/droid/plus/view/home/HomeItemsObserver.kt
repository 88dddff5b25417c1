/*
 * Keeps only DEFAULT-type home items and hands them to the fragment's child adapter each time
 * nudge details emit. It reads the fragment's hardNudgeExists flag at that moment, so a hard nudge
 * marks every pushed tile as expired.
 */
package com.zenvania.droid.plus.view.home

import androidx.lifecycle.Observer
import com.zenvania.droid.plus.common.data.models.ServiceTileType
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel

class HomeItemsObserver(
    private val model: PlusHomeViewModel,
    private val fragment: PlusHomeFragment
) : Observer<Any?> {

    private var nudgeObserver: Observer<Any?>? = null

    override fun onChanged(t: Any?) {
        // A null list returns here, which leaves the previous nudge observer and its tiles in
        // place.
        val items = t as ArrayList<PlusHomeViewModel.HomeItem>? ?: return
        val list = ArrayList<PlusHomeViewModel.HomeItem>()
        for (item:PlusHomeViewModel.HomeItem in items) {
            if(item.type == ServiceTileType.DEFAULT) {
                list.add(item)
            }
        }
        // The tiles are copied so that later changes to the filter list do not reach what the
        // observer pushes.
        val tiles = ArrayList(list)
        // Every change replaces the nudge observer, so the latest tiles are re-marked each time
        // nudge details emit.
        nudgeObserver?.let { model.nudgeDetails.removeObserver(it) }
        val observer = Observer<Any?> {
            // Expiry can only turn on here: a tile that is already expired stays expired after the
            // hard nudge goes away.
            tiles.forEach { item ->
                item.expired = fragment.hardNudgeExists || item.expired
            }
            fragment.childAdapter.updateValues(tiles, fragment.hardNudgeExists)
        }
        nudgeObserver = observer
        model.nudgeDetails.observe(fragment.viewLifecycleOwner, observer)
    }
}
