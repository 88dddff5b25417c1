/*
 * Maps an OnboardingType to a fixed OnboardingData description that OnboardingActivity consumes.
 * The factory keeps no state, and every call builds new data and new Event objects.
 */
package com.priridex.fabric.ui.onboarding

import com.priridex.fabric.ui.R
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OnboardingFactory @Inject constructor() {
    /**
     * The when has no else branch, so as an expression it compiles only while every OnboardingType
     * is listed. Adding a type needs a new branch here.
     */
    fun getOnboardingData(onboardingType: OnboardingType) =
        when (onboardingType) {
            // This prescription upload flow has an intro animation and four steps in list order.
            // It also has a skip label and separate labels for the next and final buttons.
            OnboardingType.PrescriptionUpload -> OnboardingData(
                introAnimation = OnboardingIntroAnimation(R.raw.pu_onboarding_intro),
                nextCta = OnboardingCta(text = "Next"),
                finalCta = OnboardingCta(text = "Get Started"),
                skipCta = OnboardingCta(text = "Skip"),
                steps = listOf(
                    OnboardingStep(
                        image = OnboardingImage.Animation(R.raw.pu_onboarding_step_1),
                        title = "Share your prescription"
                    ),
                    OnboardingStep(
                        image = OnboardingImage.Animation(R.raw.pu_onboarding_step_2),
                        title = "Our pharmacist will review your prescription and call back"
                    ),
                    OnboardingStep(
                        image = OnboardingImage.Animation(R.raw.pu_onboarding_step_3),
                        title = "Confirm your order and complete the payment"
                    ),
                    OnboardingStep(
                        image = OnboardingImage.Animation(R.raw.pu_onboarding_step_4),
                        title = "Medicines delivered at your doorstep"
                    )
                ),
                pelTracking = OnboardingTracking(
                    viewedEvent = Event().apply {
                        `object` = "Order Home Segment"
                        action = "Viewed"
                        // Adds the segment type to the event's object context. The interacted
                        // event below sets the same pair.
                        objectContext {
                            put("Segment Type", "Onboarding Slides")
                        }
                    },
                    interactedEvent = Event().apply {
                        `object` = "Order Home Segment"
                        // The object and context match the viewed event, so only the action
                        // differs.
                        action = "Interacted"
                        objectContext {
                            put("Segment Type", "Onboarding Slides")
                        }
                    }
                )
            )
        }
}
