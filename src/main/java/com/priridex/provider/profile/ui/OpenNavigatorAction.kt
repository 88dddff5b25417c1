/*
 * Fetches the activity's navigator through get() on each call and navigates from the activity.
 */
package com.priridex.provider.profile.ui

internal class OpenNavigatorAction(private val activity: ProviderProfileActivity) : () -> Unit {
    override fun invoke() {
        val navigator = activity.navigator.get()

        navigator.navigate(activity)
    }
}
