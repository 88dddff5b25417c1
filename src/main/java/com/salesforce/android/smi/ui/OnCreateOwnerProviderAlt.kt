/*
 * Invokes the producer on each call and casts its result to ViewModelStoreOwner, which fails for
 * other values.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OnCreateOwnerProviderAlt(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
