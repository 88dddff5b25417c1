/*
 * Forwards a read-all click to the activity's handleReadAllClick.
 */
package com.priridex.provider.profile.ui

internal class ReadAllClickAction(private val activity: ProviderProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.handleReadAllClick()
    }
}
