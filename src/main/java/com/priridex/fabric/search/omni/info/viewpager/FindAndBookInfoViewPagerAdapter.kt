package com.priridex.fabric.search.omni.info.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priridex.fabric.search.omni.info.FindAndBookInfoStep
import java.lang.ref.WeakReference

class FindAndBookInfoViewPagerAdapter(
    fragment: Fragment, private val steps: List<FindAndBookInfoStep>
) : FragmentStateAdapter(fragment) {

    /**
     * Weak references let the pager's released fragments be collected; every request builds a
     * fresh instance and records it here.
     */
    private val fragmentCache = hashMapOf<Int, WeakReference<FindAndBookInfoViewPagerFragment>>()

    override fun createFragment(position: Int): Fragment =
        FindAndBookInfoViewPagerFragment.newInstance(steps[position].image)
        .apply { fragmentCache[position] = WeakReference(this) }

    override fun getItemCount(): Int = steps.size
}
