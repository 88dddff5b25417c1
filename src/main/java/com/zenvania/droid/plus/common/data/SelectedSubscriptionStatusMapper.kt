package com.zenvania.droid.plus.common.data

import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

/**
 * Maps a successful [Usage] list resource to whether its data is present; any other status maps to null.
 */
internal object SelectedSubscriptionStatusMapper : (Resource<List<Usage>>) -> Boolean? {

    /**
     * Null means still undecided (loading or error). An empty list still maps to true because only
     * null data is checked.
     */
    override fun invoke(resource: Resource<List<Usage>>): Boolean? = when {
        resource.status === Status.SUCCESS -> resource.data != null
        else -> null
    }

}
