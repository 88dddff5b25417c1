/*
 * One-argument callback that hands its string straight to the activity's profile share method.
 */
package com.priridex.provider.profile.ui

private class ProfileShareAction(private val activity: ProviderProfileActivityV2) :
    Function1<String, Unit> {
    override fun invoke(it: String) = activity.shareProviderProfile(it)
}
