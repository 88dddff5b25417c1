/*
 * Passes feedback facets to the activity only for a Success output; null and any other Output are
 * ignored.
 */
package com.priridex.provider.profile.ui

import com.priridex.fabric.core.utils.Output
import com.priridex.profile.feedback.view.snippet.SnippetFacets

class SetupObservers16(private val activity: ProviderProfileActivityV1) : Function1<Output<SnippetFacets>?, Unit> {
    override fun invoke(output: Output<SnippetFacets>?) {
        run {
            if (output is Output.Success) {
                activity.handleFeedbackResponse(output.value)
            }
        }
    }
}
