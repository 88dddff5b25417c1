/*
 * No-argument callback that sends a back press through the activity's back-pressed dispatcher, so
 * registered back handlers receive it.
 */
package com.priridex.provider.profile.ui

private class ProfileNavigateBackAction(private val activity: ProviderProfileActivityV2) :
    Function0<Unit> {
    override fun invoke() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
