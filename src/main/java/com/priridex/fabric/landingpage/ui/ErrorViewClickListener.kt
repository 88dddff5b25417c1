/*
 * Handles a tap on the landing page's error view: it logs the interaction, hides the error view,
 * and then asks the fragment to load the home content again.
 */
package com.priridex.fabric.landingpage.ui

import android.view.View
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.databinding.FragmentLandingPageBinding
import com.priridex.fabric.landingpage.utils.LandingPageEventTracker

class ErrorViewClickListener(
    private val fragment: LandingPageFragment,
    private val binding: FragmentLandingPageBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        LandingPageEventTracker.Error.trackInteracted(fragment.requireContext())
        ViewUtils.gone(binding.errorView.root)
        fragment.loadHome()
    }
}
