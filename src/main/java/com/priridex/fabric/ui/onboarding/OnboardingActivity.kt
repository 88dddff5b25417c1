/*
 * Hosts the onboarding flow for the OnboardingType carried in the launch intent built by
 * newInstance. On a first launch it gets that type's data from the injected factory and tracks the
 * viewed event. It then shows either an intro fragment or the onboarding fragment. When the intro
 * reports onAnimationEnd, it is removed and the onboarding fragment takes its place in the same
 * container.
 */
package com.priridex.fabric.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priridex.fabric.core.R
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.ui.databinding.ActivityOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity(), OnboardingInteraction {
    @Inject
    lateinit var onboardingFactory: OnboardingFactory

    private lateinit var onboardingType: OnboardingType

    /**
     * Uses add rather than replace, so any intro fragment must already have been removed.
     */
    private fun showOnboardingFragment() {
        supportFragmentManager.beginTransaction().apply {
            add(R.id.container, OnboardingFragment.newInstance(onboardingType))
        }.commit()
    }

    private fun init() {
        // A missing extra fails fast with an exception instead of showing an empty flow.
        onboardingType = intent.getParcelableExtra(PARAM_ONBOARDING_TYPE)
            ?: throw IllegalStateException(getString(R.string.onboarding_type_unavailable_error))

        val onboardingData = onboardingFactory.getOnboardingData(onboardingType)
        // This runs only on a fresh start, so a configuration change does not send the viewed
        // event again.
        onboardingData.pelTracking?.viewedEvent?.let {
            PelManager.sharedInstance.trackEvent(it)
        }

        val introFragment =
            onboardingData.introAnimation?.let { OnboardingIntroFragment.newInstance(it) }
        // A null introAnimation skips the intro and shows the steps at once.
        if (introFragment != null) {
            introFragment.setListener(this)
            supportFragmentManager.beginTransaction().apply {
                add(R.id.container, introFragment, INTRO_FRAG_TAG)
            }.commit()
        } else {
            showOnboardingFragment()
        }
    }

    override fun onAnimationEnd() {
        // If no intro fragment is attached under the tag, this does nothing.
        val introFrag =
            (supportFragmentManager.findFragmentByTag(INTRO_FRAG_TAG) as? OnboardingIntroFragment)
                ?: return
        supportFragmentManager.beginTransaction().apply {
            remove(introFrag)
        }.commit()

        showOnboardingFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With saved state, the fragment manager restores the earlier fragments itself, so init is
        // skipped to avoid duplicates. Only the type is read again, and a restored intro gets this
        // new activity as its listener.
        if (savedInstanceState == null) {
            init()
        } else {
            onboardingType = intent.getParcelableExtra(PARAM_ONBOARDING_TYPE)
                ?: throw IllegalStateException(getString(R.string.onboarding_type_unavailable_error))
            (supportFragmentManager.findFragmentByTag(INTRO_FRAG_TAG) as? OnboardingIntroFragment)?.setListener(
                this
            )
        }
    }

    companion object {
        private const val INTRO_FRAG_TAG = "intro_frag"
        private const val PARAM_ONBOARDING_TYPE = "type"

        /**
         * Keeps the extra key private to this class.
         */
        fun newInstance(context: Context, type: OnboardingType): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(PARAM_ONBOARDING_TYPE, type)
            }
        }
    }
}
