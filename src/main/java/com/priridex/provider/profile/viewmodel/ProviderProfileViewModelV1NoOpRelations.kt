/*
 * A zero-argument callback that does nothing when invoked.
 */
package com.priridex.provider.profile.viewmodel

private object ProviderProfileViewModelV1NoOpRelations : () -> Unit {
  override fun invoke(){
    //no-op
  }
}
