/*
 * Callback object that forwards a PreferredLanguageDto to the fragment's setPreferredLanguage,
 * usable as a (PreferredLanguageDto) -> Unit.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.module.consult.model.PreferredLanguageDto

class PreferredLanguageSelectionHandler(private val fragment: PaymentSummaryFragment) :
    (PreferredLanguageDto) -> Unit {
    override fun invoke(language: PreferredLanguageDto) {
        fragment.setPreferredLanguage(language)
    }
}
