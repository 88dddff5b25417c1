/*
 * Builds a fresh MutableLiveData flag, initially false, each time it is invoked.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.MutableLiveData

private object ProviderProfileViewModelV1ShouldShowNewUI : () -> MutableLiveData<Boolean> {
  override fun invoke(): MutableLiveData<Boolean> = MutableLiveData(false)
}
