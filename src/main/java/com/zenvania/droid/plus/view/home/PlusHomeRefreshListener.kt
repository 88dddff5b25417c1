/*
 * Reloads the Plus home data on a pull-to-refresh and clears the spinner straight away, without
 * waiting for the load to finish.
 */
package com.zenvania.droid.plus.view.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvania.droid.plus.databinding.FragmentPlusHomeBinding

class PlusHomeRefreshListener(
    val homeFragment: PlusHomeFragment,
    val binding: FragmentPlusHomeBinding
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        homeFragment.plusHomeViewModel.loadData()
        binding.layoutRefresh.isRefreshing = false
    }
}
