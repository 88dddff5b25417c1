/*
 * Pages through onboarding steps, building one image fragment per step. It remembers each fragment
 * it creates by position, so a caller can restart that page's animation when the page is shown.
 */
package com.priridex.fabric.ui.onboarding.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.priridex.fabric.ui.onboarding.OnboardingStep
import java.lang.ref.WeakReference

internal class OnboardingViewPagerAdapter(
    fragment: Fragment,
    private val steps: List<OnboardingStep>
) : FragmentStateAdapter(fragment) {

    /**
     * Weak references let pages that the pager destroys be garbage collected; if the reference is
     * cleared or the position is missing, initAnimationIfRequired does nothing.
     */
    private val fragments: HashMap<Int, WeakReference<OnboardingViewPagerFragment>> = hashMapOf()

    override fun createFragment(position: Int): Fragment {
        return OnboardingViewPagerFragment.newInstance(
            steps[position].image
        ).also {
            fragments[position] = WeakReference(it)
        }
    }

    override fun getItemCount(): Int = steps.size

    /**
     * With no live cached fragment, nothing is done.
     */
    fun initAnimationIfRequired(position: Int) {
        fragments[position]?.get()?.also {
            it.restartAnimation()
        }
    }
}
