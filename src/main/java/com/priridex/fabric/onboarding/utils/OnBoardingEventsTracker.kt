/*
 * Sends onboarding and location analytics events through the shared PelManager instance. Each
 * method builds one event with a fixed category and action. Most methods attach the caller's value
 * as a single object-context entry. The two guided-prompt events also look up the selected
 * location through the injected application context each time they are sent. No state is kept
 * between calls, so the methods can be called in any order.
 */
package com.priridex.fabric.onboarding.utils

import android.content.Context
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import com.priridex.pel.android.helper.trackEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class OnBoardingEventsTracker @Inject constructor(@ApplicationContext private val context: Context) {

    fun trackLoginInteracted(type: String) {
        PelManager.Instance.trackEvent {
            category = "Login"
            action = "Interacted"

            objectContext {
                of("Login Interaction" to type)
            }
        }
    }

    fun trackAuthenticationInteracted(type: String) {
        PelManager.Instance.trackEvent {
            category = "Authentication"
            action = "Interacted"

            objectContext {
                of("Authentication Interaction" to type)
            }
        }
    }

    fun trackTutorialViewedEvent(tutorialName: String) {
        PelManager.Instance.trackEvent {
            category = "App Tutorial"
            action = "Viewed"

            objectContext {
                of("screen_name" to tutorialName)
            }
        }
    }

    fun trackLocationPromptInteracted(cta: String) {
        PelManager.Instance.trackEvent {
            category = "Location Prompt"
            action = "Interacted"

            objectContext {
                of("CTA" to cta)
            }
        }
    }

    /**
     * This is the only event sent with no object context, just category and action.
     */
    fun trackLocationPromptViewed() {
        PelManager.Instance.trackEvent {
            category = "Location Prompt"
            action = "Viewed"
        }
    }

    /**
     * Logged under the App Home category, with a constant true flag that marks the view as coming
     * from the guided prompt.
     */
    fun trackGuidedPromptViewed() {
        PelManager.Instance.trackEvent {
            category = "App Home"
            action = "Viewed"

            objectContext {
                of("guided prompt viewed" to true)
                // The city is read when the event is built, so it reflects the selection at that
                // moment.
                of("city" to LocationUtils.getSelectedLocationAsText(context))
            }
        }
    }

    /**
     * Uses the Location Selector category, not Location Prompt, and attaches the current city next
     * to the CTA type.
     */
    fun trackGuidedPromptInteracted(ctaType: String) {
        PelManager.Instance.trackEvent {
            category = "Location Selector"
            action = "Interacted"

            objectContext {
                of("cta type" to ctaType)
                of("city" to LocationUtils.getSelectedLocationAsText(context))
            }
        }
    }

    companion object
}
