package com.priridex.pdp.network

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState

import com.priridex.fabric.core.utils.ErrorLogger
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the section on the IO dispatcher; a failed fetch yields an empty section, a missing api yields null.
@Composable
fun ComponentLazyLoad(url: String, key: Int, sduiApi: SduiApi?): State<SectionsItem?> =
    produceState<SectionsItem?>(initialValue = SectionsItem(), key) {
        // Until this finishes, the state holds the empty initial section, the same as a failed
        // fetch. A new key cancels this fetch and starts another.
        withContext(Dispatchers.IO) {
            value = try {
                sduiApi?.fetchSection(url)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                SectionsItem()
            }
        }
    }
