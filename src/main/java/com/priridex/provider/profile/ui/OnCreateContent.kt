/*
 * Composable entry that hands rendering to the activity's ProviderProfileScreen extension.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.Composable

@Composable
fun OnCreateContent(
    activity: ProviderProfileActivityV2,
) {
    activity.ProviderProfileScreen()
}
