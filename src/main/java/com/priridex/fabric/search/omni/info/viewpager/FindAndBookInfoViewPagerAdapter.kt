package com.priridex.fabric.search.omni.info.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priridex.fabric.search.omni.info.FindAndBookInfoStep
import java.lang.ref.WeakReference

class FindAndBookInfoViewPagerAdapter(
    fragment: Fragment, private val steps: List<FindAndBookInfoStep>
) : FragmentStateAdapter(fragment) {

    /**
     * Weak references let the pager's released fragments be collected; a cleared or missing entry
     * falls through to building a fresh instance.
     */
    private val fragmentCache = hashMapOf<Int, WeakReference<FindAndBookInfoViewPagerFragment>>()

    override fun createFragment(position: Int): Fragment = fragmentCache[position]
        ?.get() ?: FindAndBookInfoViewPagerFragment.newInstance(steps[position].image)
        .apply { fragmentCache[position] = WeakReference(this) }

    override fun getItemCount(): Int = steps.size
}
