/*
 * Supplies CreationExtras for building a view model, as a plain function value.
 */
package com.priridex.feature.consult.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/** Extras Provider for viewModelCreationExtras */
private class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * A non-null producer wins; when it is null, the activity's default extras are returned.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
