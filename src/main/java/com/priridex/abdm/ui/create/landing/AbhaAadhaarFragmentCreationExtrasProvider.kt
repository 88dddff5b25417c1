/*
 * Supplies the CreationExtras for creating a view model. An explicit producer's result wins, then
 * the owner's default extras, then an empty set.
 */
package com.priridex.abdm.ui.create.landing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class AbhaAadhaarFragmentCreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    val extras: CreationExtras? = this.extrasProducer?.invoke()
    return if (extras != null) {
      extras
    } else {
      // The lazy owner is resolved only when there is no producer or it returns null. Owners
      // without a default factory fall back to CreationExtras.Empty.
      val hasDefaultProviderFactory: HasDefaultViewModelProviderFactory? = this.ownerDelegate.value as?
          HasDefaultViewModelProviderFactory
      hasDefaultProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
  }
}
