/*
 * On a swipe-to-refresh gesture, triggers a reload through loadData and clears the refresh
 * indicator straight away instead of waiting for any later signal.
 */
package com.zenvania.droid.plus.view.members

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenvania.droid.plus.databinding.FragmentMembersHomeBinding

class MembersRefreshListener(val binding: FragmentMembersHomeBinding, val fragment: MembersHomeFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.memberHomeViewModel.loadData()
        binding.layoutRefresh.isRefreshing = false
    }
}
