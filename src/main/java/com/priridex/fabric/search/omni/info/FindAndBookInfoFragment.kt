/*
 * Shows a paged walkthrough of info steps, each with an image, title and subtitle, supplied by an
 * injected factory once the view exists. The proceed button advances the ViewPager2 one page per
 * tap and leaves the screen from the last page. A page-change callback keeps the step label,
 * title, subtitle and button text in line with the selected page, and fades the label and title
 * during swipes. Each proceed tap is reported to PelManager with the button text and the current
 * one-based step.
 */
package com.priridex.fabric.search.omni.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.priridex.fabric.R
import com.priridex.fabric.consult.connect.message.SwitchClickListener
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.databinding.FragmentFindAndBookInfoBinding
import com.priridex.fabric.search.omni.info.viewpager.FindAndBookInfoViewPagerAdapter
import com.priridex.pel.android.helper.actionContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FindAndBookInfoFragment : Hilt_FindAndBookInfoFragment() {

    @Inject
    lateinit var findAndBookInfoFactory: FindAndBookInfoFactory
    /**
     * Set in onViewCreated; reading it earlier, including through trackInteractionEvent, throws
     * because it is lateinit.
     */
    internal lateinit var findAndBookInfoData: FindAndBookInfoData
    private lateinit var binding: FragmentFindAndBookInfoBinding

    companion object {
        @JvmStatic
        fun newInstance(): FindAndBookInfoFragment = FindAndBookInfoFragment().apply { arguments = Bundle() }
    }

    fun trackInteractionEvent(ctaName: String) {
        // Nothing is sent when either the tracking data or its interacted event is null.
        findAndBookInfoData.pelTracking?.interactedEvent?.let {
            it.actionContext() {
                put("CTA", ctaName)
                // Pages are zero-based, so the first page reports Step 1.
                put("Step", binding.animationViewpager.currentItem + 1)
            }
            PelManager.sharedInstance.trackEvent(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentFindAndBookInfoBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again on every view creation, so a recreated view picks up whatever the factory
        // returns at that time.
        findAndBookInfoData = findAndBookInfoFactory.getSearchHomeInfoData()
        // The title and subtitle below index steps[0], so an empty list is rejected up front.
        if (findAndBookInfoData.steps.isEmpty()) {
            throw IllegalStateException("Steps must not be empty!")
        }
        binding.skipCta.isVisible = findAndBookInfoData.skipCta != null
        binding.proceedCta.text = findAndBookInfoData.nextCta.text

        binding.skipCta.setOnClickListener(SwitchClickListener(this, 5))
        binding.proceedCta.setOnClickListener {
            // Tracked before the page changes, so the reported step is the page the tap was made
            // on.
            trackInteractionEvent(binding.proceedCta.text.toString())
            with(binding.animationViewpager) {
                // Advances one page at a time; the last page closes the info screen.
                if (currentItem < findAndBookInfoData.steps.lastIndex) {
                    currentItem += 1
                } else {
                    activity?.onBackPressed()
                }
            }
        }

        // Labels for page 0 are filled here by hand, matching what onPageSelected writes for later
        // pages.
        binding.stepTv.text = getString(
            R.string.onboarding_step_text,
            1
        )
        binding.title.text = findAndBookInfoData.steps[0].title
        binding.subtitle.text = findAndBookInfoData.steps[0].subtitle
        with(binding.animationViewpager) {
            adapter = FindAndBookInfoViewPagerAdapter(this@FindAndBookInfoFragment, findAndBookInfoData.steps)
            isUserInputEnabled = true
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                @SuppressLint("SetTextI18n")
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Fade the step label and title in step with the swipe
                    var alpha = positionOffset
                    // Moving forward from the current page fades the label and title out, so from
                    // page 0 with offset 0.3 the alpha is 0.7. In every other case alpha follows
                    // the offset directly. The subtitle is not faded.
                    if (position == currentItem) {
                        alpha = 1 - positionOffset
                    }
                    with(binding) {
                        stepTv.alpha = alpha
                        title.alpha = alpha
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    findAndBookInfoData.run {
                        val steps = this.steps
                        with(binding) {
                            stepTv.text = getString(R.string.onboarding_step_text, position + 1)
                            title.text = steps[position].title
                            subtitle.text = steps[position].subtitle
                            // With three steps, lastIndex is 2, so only the third page shows the
                            // final CTA text.
                            proceedCta.text = if (position == steps.lastIndex) finalCta.text else nextCta.text
                        }
                    }
                }
            })
        }
        binding.indicator.setViewPager(binding.animationViewpager)
    }
}
