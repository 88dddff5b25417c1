/*
 * Forwards each invocation to the activity's showDisclaimerText and returns its result.
 */
package com.priridex.provider.profile.ui

internal class ShowDisclaimerTextFunction(
    private val receiver: ProviderProfileActivityV2
) : () -> Unit {
    override fun invoke() = receiver.showDisclaimerText()
}
