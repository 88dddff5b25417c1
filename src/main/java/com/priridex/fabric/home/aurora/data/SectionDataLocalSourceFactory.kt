/*
 * Creates a fresh SectionDataLocalSource each time the paging library asks for one, and posts it
 * to sourceLiveData so observers can reach whichever source is current.
 */
package com.priridex.fabric.home.aurora.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.home.model.Section

class SectionDataLocalSourceFactory(
    private val context: Context,
    private val preferenceUtils: PreferenceUtils
) : DataSource.Factory<Int, Section>() {

    val sourceLiveData = MutableLiveData<SectionDataLocalSource>()

    override fun create(): DataSource<Int, Section> {
        val source = SectionDataLocalSource(context, preferenceUtils)
        sourceLiveData.postValue(source)
        return source
    }
}
