/*
 * Reduces a usage result to a flag. It is null unless the status is SUCCESS, then true if data is
 * present and false if it is null; an empty list still gives true.
 */
package com.zenvania.droid.plus.common.data

import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.utils.network.Resource
import com.zenvania.droid.plus.common.utils.network.Status

internal object PlusDataSuccessMapper : (Resource<List<Usage>>) -> Boolean? {
    override fun invoke(resource: Resource<List<Usage>>): Boolean? {
        if (resource.status == Status.SUCCESS) {
            return resource.data != null
        }
        return null
    }
}
