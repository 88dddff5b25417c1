/*
 * Invoking it makes the view model's other-details section visible. Nothing here hides it again.
 */
package com.priridex.provider.profile.ui

class OtherDetailsVisibilityAction(private val activity: ProviderProfileActivityV1) : () -> Unit {
    override fun invoke() {
        activity.providerProfileViewModel.otherDetailsVisibility.value = true
    }
}
