/*
 * Gives the view model store of the lazily resolved owner, resolving that owner on the first call.
 */
package com.priridex.abdm.ui.create.landing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class AbhaAadhaarFragmentStoreProvider(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    return ownerDelegate.value.viewModelStore
  }
}
