/*
 * Forwards each call to the supplied producer and returns whichever ViewModelStoreOwner it yields.
 */
package com.priridex.abdm.ui.create.landing

import androidx.lifecycle.ViewModelStoreOwner

internal class AbhaAadhaarFragmentOwnerProvider(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
  public override operator fun invoke(): ViewModelStoreOwner {
    return this.ownerProducer.invoke()
  }
}
