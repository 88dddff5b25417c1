/*
 * Opens the introduction video page when invoked, and the string argument is ignored.
 */
package com.priridex.provider.profile.ui

internal class OpenIntroductionVideo(private val activity: ProviderProfileActivityV2) :
    (String) -> Unit {
    override fun invoke(it: String) {
        activity.openVideoPage(null, "INTRODUCTION", "PROCEDURE")
    }
}
