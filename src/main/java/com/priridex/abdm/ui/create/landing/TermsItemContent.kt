/*
 * Renders a lazy-list item that shows the fragment's terms view with 20dp top padding. It passes
 * through the current radio index, the agreed flag and setTermsAgreed, the callback the view uses
 * to change that flag.
 */
package com.priridex.abdm.ui.create.landing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TermsItemContent(
    private val fragment: AbhaAadhaarFragment,
    private val selectedRadioIndex: Int,
    private val termsAgreed: Boolean,
    private val setTermsAgreed: (Boolean) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        fragment.TermsAndConditionsView(
            Modifier.padding(top = 20.dp),
            selectedRadioIndex,
            termsAgreed,
            setTermsAgreed
        )
    }
}
