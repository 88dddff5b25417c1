/*
 * On a retry click, this records the error interaction, hides the error view and asks the fragment
 * to load all cards again.
 */
package com.priridex.home.view

import android.view.View
import com.priridex.fabric.core.extensions.gone
import com.priridex.home.databinding.FragmentSectionAllCardsBinding
import com.priridex.home.utils.SectionAllCardsEventTracker

class ErrorRetryClickListener(
    private val fragment: SectionAllCardsFragment,
    private val binding: FragmentSectionAllCardsBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireContext throws if the fragment is no longer attached when clicked.
        SectionAllCardsEventTracker.Error.trackInteracted(fragment.requireContext())
        binding.errorView.root.gone()
        fragment.loadAllCards()
    }
}
