package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the activity-scoped ViewModel, falling back to the
 * hosting activity's defaults when no producer is given or it returns null.
 */
internal class ActivityCreationExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null producer result wins. The activity's defaults are read only otherwise, and
        // that read needs the fragment attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
