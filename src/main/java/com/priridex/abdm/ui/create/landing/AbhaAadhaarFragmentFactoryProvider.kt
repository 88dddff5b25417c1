/*
 * Chooses the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.priridex.abdm.ui.create.landing

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class AbhaAadhaarFragmentFactoryProvider(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Reading the value initializes the lazy owner on the first call, and later calls reuse it.
    val hasDefaultProviderFactory: HasDefaultViewModelProviderFactory? = this.ownerDelegate.value as?
        HasDefaultViewModelProviderFactory
    return hasDefaultProviderFactory?.defaultViewModelProviderFactory ?:
    this.fragment.defaultViewModelProviderFactory
  }
}
