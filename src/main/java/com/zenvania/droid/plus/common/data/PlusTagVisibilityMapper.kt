package com.zenvania.droid.plus.common.data

import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

/**
 * Converts the [Resource] of the subscription count to [Boolean] indicating if the Plus tag is to be displayed.
 */
internal object PlusTagVisibilityMapper : (Resource<Int>) -> Boolean {

    override fun invoke(resource: Resource<Int>) = when (resource.status) {
        Status.LOADING, Status.ERROR -> false
        Status.SUCCESS -> {
            val count = resource.data

            // Shown only for a successful count of zero or less. Null data hides the tag.
            count != null && count <= 0
        }
    }

}
