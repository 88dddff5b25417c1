/*
 * Opens the doctor's health feed on click. It passes the navigator the activity's fragment
 * manager, the footer-less container, and the post count and feed list held in the PostDetails
 * given at construction. It then records a Healthfeed CTA click.
 */
package com.priridex.provider.profile.ui

import android.view.View
import com.priridex.fabric.controller.navigator.ProviderProfileNavigator
import com.priridex.fabric.controller.network.PostDetails

class FeedNavigationClickListener(private val activity: ProviderProfileActivityV1,
                                  private val postDetails: PostDetails) : View.OnClickListener {
    /**
     * The navigator's value is cast to ProviderProfileNavigator, so any other type throws
     * ClassCastException; a missing doctor name or fabric id is sent as an empty string instead of
     * stopping navigation.
     */
    override fun onClick(view: View?) {
        (activity.providerProfileNavigator.get() as ProviderProfileNavigator)
                .showFeedForDoctor(
                        activity.supportFragmentManager,
                        activity.binding.fragmentContainerWithoutFooter.id,
                        activity.providerProfileViewModel.doctorName ?: "",
                        activity.providerProfileViewModel.providerFabricId
                                ?: "",
                        postDetails.postCount,
                        postDetails.feedList)
        activity.trackCtaClick("Healthfeed")
    }
}
