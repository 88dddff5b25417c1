/*
 * Forwards each invocation to the activity's tracking for opening the sort.
 */
package com.priridex.provider.profile.ui

internal class TrackPatientStoriesSortOpen(private val activity: ProviderProfileActivityV2) :
    () -> Unit {
    override fun invoke() = activity.trackPatientStoriesSortOpen()
}
