/*
 * Each call returns a new MutableLiveData holding false, never a shared instance.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.MutableLiveData

object OtherDetailsVisibilityFactory :
    () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>(false)
}
