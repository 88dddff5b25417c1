/*
 * Shows one onboarding intro animation and reports when it finishes. newInstance stores the
 * animation in the fragment arguments, and onCreate reads it back. onViewCreated gives its
 * resource to the Lottie view and attaches an animator listener. The host registers through
 * setListener and hears only about the animation ending; start, repeat and cancel are ignored.
 */
package com.priridex.fabric.ui.onboarding

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.priridex.fabric.ui.databinding.FragmentOnboardingIntroBinding

class OnboardingIntroFragment : Fragment() {

    private lateinit var binding: FragmentOnboardingIntroBinding
    private lateinit var introAnimation: OnboardingIntroAnimation
    /**
     * Null until setListener is called, so an animation that ends before then reaches nobody.
     */
    private var listener: OnboardingInteraction? = null

    companion object {
        private const val ANIMATION_KEY = "intro_animation"

        /**
         * Use this factory method to create a new instance of OnboardingIntroFragment.
         */
        @JvmStatic
        fun newInstance(
            introAnimation: OnboardingIntroAnimation
        ): OnboardingIntroFragment {
            return OnboardingIntroFragment()
                .apply {
                    arguments = Bundle().apply {
                        // Kept as a Parcelable in the arguments so onCreate can read it again when
                        // the fragment is recreated.
                        putParcelable(ANIMATION_KEY, introAnimation)
                    }
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the bundle has no animation under the key, so the fragment must be built
        // through newInstance.
        arguments?.let { args ->
            introAnimation = args.getParcelable(ANIMATION_KEY) ?: error("Animation must be passed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingIntroBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            lottieView.setAnimation(introAnimation.animationResource)
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                // The listener is read when the animation ends, so one set after the view was
                // created still gets the callback.
                override fun onAnimationEnd(animation: Animator) {
                    listener?.onAnimationEnd()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
        }
    }

    fun setListener(interaction: OnboardingInteraction) {
        this.listener = interaction
    }
}
