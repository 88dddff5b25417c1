/*
 * Shows a paged onboarding flow chosen by the OnboardingType passed in the fragment arguments.
 * onCreate turns that type into OnboardingData through the injected factory. onViewCreated builds
 * the pager from its steps, wires the skip and proceed buttons, and keeps the step counter, title
 * and button label in step with the selected page. Each button click sends a tracking event before
 * it acts.
 */
package com.priridex.fabric.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.ui.R
import com.priridex.fabric.ui.databinding.FragmentOnboardingBinding
import com.priridex.fabric.ui.onboarding.viewpager.OnboardingViewPagerAdapter
import com.priridex.pel.android.helper.actionContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment() {

    private lateinit var binding: FragmentOnboardingBinding

    private lateinit var onboardingType: OnboardingType

    internal lateinit var onboardingData: OnboardingData

    @Inject
    lateinit var onboardingFactory: OnboardingFactory

    companion object {
        private const val KEY_ONBOARDING_TYPE = "type"

        @JvmStatic
        fun newInstance(onboardingType: OnboardingType) = OnboardingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_ONBOARDING_TYPE, onboardingType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing parcel throws with a localized message instead of leaving onboardingType
            // unset.
            onboardingType = it.getParcelable(KEY_ONBOARDING_TYPE)
                ?: throw IllegalStateException(getString(R.string.onboarding_type_unavailable_error))
            // Hilt injects fields in onAttach, so onboardingFactory is already set when onCreate
            // runs.
            onboardingData = onboardingFactory.getOnboardingData(onboardingType)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // At least one step is needed, because steps[0] is read below and the pager is built from
        // this list.
        if (onboardingData.steps.isEmpty()) {
            throw IllegalStateException("Steps must not be empty!")
        }
        binding.skipCta.apply {
            // skipCta is optional: when it is null the button is hidden and its text is null.
            visibility = if (onboardingData.skipCta != null) View.VISIBLE else View.GONE
            text = onboardingData.skipCta?.text
        }
        binding.proceedCta.apply {
            text = onboardingData.nextCta.text
        }
        binding.skipCta.setOnClickListener {
            trackInteractionEvent("skip")
            // Skipping leaves onboarding the way back does.
            activity?.onBackPressed()
        }
        binding.proceedCta.setOnClickListener {
            trackInteractionEvent("next")
            with(binding.animationViewpager) {
                // Advances one page at a time; on the last page it leaves onboarding instead.
                if (currentItem < onboardingData.steps.lastIndex) {
                    currentItem += 1
                } else {
                    activity?.onBackPressed()
                }
            }
        }

        // The step text is 1-based, so page 0 shows step 1.
        binding.stepTv.text = getString(R.string.onboarding_step_text, 1)
        binding.title.text = onboardingData.steps[0].title

        binding.animationViewpager.apply {
            val onboardingSteps = onboardingData.steps
            val adapter = OnboardingViewPagerAdapter(
                this@OnboardingFragment,
                onboardingSteps
            )
            this.adapter = adapter
            isUserInputEnabled = true
            this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // In onPageScrolled, suppose the user swipes from page 0 to 1 while currentItem is 0:
            // position 0 with offset 0.25 gives alpha 0.75. Once currentItem becomes 1 during the
            // same drag, position 0 no longer matches it, so alpha follows the offset and the text
            // fades back in.
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Fade the step text and title while the user scrolls
                    val offset =
                        if (position == currentItem) 1 - positionOffset else positionOffset
                    binding.stepTv.alpha = offset
                    binding.title.alpha = offset
                }

                override fun onPageSelected(position: Int) {
                    // The adapter gets the new position before the labels change.
                    adapter.initAnimationIfRequired(position)
                    val steps = onboardingData.steps
                    binding.stepTv.text =
                        getString(R.string.onboarding_step_text, position + 1)
                    binding.title.text = steps[position].title
                    // With 3 steps, pages 0 and 1 show nextCta and page 2 shows finalCta, matching
                    // the proceed click that leaves onboarding on the last page.
                    binding.proceedCta.text =
                        if (position == steps.lastIndex) onboardingData.finalCta.text else onboardingData.nextCta.text
                }
            })
        }
        // The indicator is attached only after the adapter has been set on the pager.
        binding.indicator.setViewPager(binding.animationViewpager)
    }

    /**
     * Does nothing when pelTracking or its interactedEvent is null. Otherwise it adds the CTA name
     * and the 1-based current page to the event's action context and sends it. Because the click
     * handlers call this before changing the page, Step is the page the click happened on.
     */
    internal fun trackInteractionEvent(ctaName: String) {
        onboardingData.pelTracking?.interactedEvent?.let {
            it.actionContext() {
                put("CTA", ctaName)
                put("Step", binding.animationViewpager.currentItem + 1)
            }
            PelManager.instance.trackEvent(it)
        }
    }

}
