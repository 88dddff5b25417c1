/*
 * Presents a single known drug as a one-page substitute list, without any network call.
 * loadInitial wraps the drug in a response whose page and total page are both 1 and posts it
 * through allSubstitutes. It then hands the drug to paging with no next key, so paging asks for
 * nothing more.
 */
package com.priridex.fabric.module.order.track.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.priridex.fabric.module.order.data.SubstitutesResponse
import com.priridex.fabric.module.order.model.Drugs

class SubstitutesDataLocalSource(private val drug: Drugs.Drug) : PageKeyedDataSource<Int, Drugs.Drug>() {

    private val mutableSubstitutes = MutableLiveData<SubstitutesResponse>()
    val allSubstitutes: LiveData<SubstitutesResponse>
        get() = mutableSubstitutes

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, Drugs.Drug>) {

        // The drug's own substituteCount fills the response's count field.
        val substitute = SubstitutesResponse(listOf(drug), drug.substituteCount,
                1, 1)
        mutableSubstitutes.postValue(substitute)
        // The page passed here is 1, and the null next key marks this single item as the end of
        // the list.
        callback.onResult(substitute.drugs?.toList() ?: mutableListOf(), substitute.page, null)
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Drugs.Drug>) {
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Drugs.Drug>) {
    }
}
