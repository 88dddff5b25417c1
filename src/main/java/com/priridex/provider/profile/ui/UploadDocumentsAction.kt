/*
 * Only logs an "Upload Documents" interaction on the activity; no upload is started here.
 */
package com.priridex.provider.profile.ui

internal class UploadDocumentsAction(private val activity: ProviderProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.trackInteraction("Upload Documents")
    }
}
