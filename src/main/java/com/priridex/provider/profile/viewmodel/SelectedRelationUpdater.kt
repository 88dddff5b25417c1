/*
 * On each Output it receives, replaces the value of the supplied MediatorLiveData with the
 * relation that the view model's getProviderRelation derives from that output.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.MediatorLiveData
import com.priridex.fabric.core.utils.Output
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.model.ProviderRelations

class SelectedRelationUpdater(
    private val relationData: MediatorLiveData<ProviderRelations.Relation>,
    private val viewModel: ProviderProfileViewModelV1
) :
    (Output<ProviderProfileResponseOld>) -> Unit {
    override fun invoke(
        output: Output<ProviderProfileResponseOld>
    ) {
        // Assigning value directly must happen on the main thread, as LiveData requires.
        relationData.value = viewModel.getProviderRelation(output)
    }
}
