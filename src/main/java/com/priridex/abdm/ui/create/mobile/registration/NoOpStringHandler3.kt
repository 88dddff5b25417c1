/*
 * Accepts any string and does nothing with it, leaving all state unchanged.
 */
package com.priridex.abdm.ui.create.mobile.registration

internal object NoOpStringHandler3 : (String) -> Unit {
    override fun invoke(text: String) { }
}
