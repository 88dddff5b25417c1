/*
 * Shows the image for one onboarding page, which is a drawable, a URL or a Lottie animation.
 * newInstance stores the image in the arguments and onCreate reads it back. onViewCreated picks a
 * loader by the image's subtype and always loads into the same Lottie view. The pager adapter
 * calls restartAnimation to replay the animation.
 */
package com.priridex.fabric.ui.onboarding.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.ui.databinding.FragmentOnboardingViewPagerBinding
import com.priridex.fabric.ui.onboarding.OnboardingImage

class OnboardingViewPagerFragment : Fragment() {
    private lateinit var binding: FragmentOnboardingViewPagerBinding
    /**
     * Stays null only when the fragment has no arguments, and then onViewCreated shows nothing.
     */
    private var image: OnboardingImage? = null

    companion object {
        private const val IMAGE_KEY = "image"

        fun newInstance(
            onboardingImage: OnboardingImage
        ): OnboardingViewPagerFragment {
            return OnboardingViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(IMAGE_KEY, onboardingImage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            image = args.getParcelable(IMAGE_KEY) ?: error("Image must be passed.")
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentOnboardingViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image?.apply {
            with(binding.lottieView) {
                when (this@apply) {
                    is OnboardingImage.ImageDrawable -> {
                        // Static images load through Glide, tied to this fragment's lifecycle.
                        GlideApp.with(this@OnboardingViewPagerFragment)
                            .load(this@apply.drawable)
                            .into(this)
                    }
                    is OnboardingImage.ImageUrl -> {
                        GlideApp.with(this@OnboardingViewPagerFragment)
                            .load(this@apply.imageUrl)
                            .into(this)
                    }
                    is OnboardingImage.Animation -> {
                        setAnimation(rawResource)
                    }
                }
            }
        }
    }

    fun restartAnimation() {
        // The adapter may call this before the view exists or after the fragment is detached, so
        // both are checked before the binding is used.
        if (isAdded && ::binding.isInitialized) {
            with(binding.lottieView) {
                // A running animation is left alone. Otherwise the progress is reset to 0 so the
                // animation plays from its first frame instead of where it stopped.
                if (!isAnimating) {
                    progress = 0f
                    playAnimation()
                }
            }
        }
    }
}
